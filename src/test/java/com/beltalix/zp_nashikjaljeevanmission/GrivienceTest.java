/*
 * Tests the GP complaint list and complaint detail screens against the server that
 * StubSupport.start launches. The list tests log in as gram 101, which has three complaints, or
 * gram 201, which has none, and wait for the RecyclerView adapter. They then check row text, the
 * id a tap passes to Activity_GPGriviencePerticular, pull-to-refresh, text filtering, and loading
 * with no mobile connection and with Wi-Fi only. The detail test opens complaint 5001 by extra and
 * checks every field and which photo rows are shown.
 */
package com.beltalix.zp_nashikjaljeevanmission;

import static com.beltalix.zp_nashikjaljeevanmission.StubSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPGrivience;
import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPGriviencePerticular;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GrivienceTest {

    @Before
    public void setUp() throws Exception {
        StubSupport.start();
    }

    /**
     * Returns -1 before any adapter is set, so a wait for a row count cannot pass before loading
     * ends. It counts all adapter items, not only the laid-out children.
     */
    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheGramsComplaintsAndTapOpensDetail() throws Exception {
        StubSupport.loginGP("101", "गिरणारे", "1");
        Activity_GPGrivience activity = Robolectric.buildActivity(Activity_GPGrivience.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_grivience);
        // Also requires at least two laid-out children, because getChildAt(1) below needs the
        // second row to be bound.
        await(() -> rows(rv) == 3 && rv.getChildCount() >= 2);
        View row = rv.getChildAt(1);
        assertEquals("20-03-2024", text(row, R.id.txtview_date));
        assertEquals("सविता मोरे", text(row, R.id.txtview_name));
        assertEquals("गावठाण", text(row, R.id.txtview_vasti));
        assertEquals("गिरणारे नळ पाणीपुरवठा योजना", text(row, R.id.txtview_yojana));
        assertEquals("गढूळ पाणी", text(row, R.id.txtview_swarup));

        // Tapping the second row passes its complaint id, 5002, in TakrarId_Flag.
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_GPGriviencePerticular.class.getName(), detail.getComponent().getClassName());
        assertEquals(5002, detail.getExtras().getInt("TakrarId_Flag"));

        // pull to refresh loads the list again
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
        // reflection lets the test call onRefresh directly, as a pull gesture would, without
        // simulating touches; getDeclaredField throws NoSuchFieldException if the field is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The old adapter is kept so the wait can tell a reload, which sets a new adapter, from
        // the list that was already loaded.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> rv.getAdapter() != before && rows(rv) == 3);
        // After the reload the refresh indicator must be off again.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void typingFiltersIgnoringCaseAndClearingRestores() throws Exception {
        StubSupport.loginGP("101", "गिरणारे", "1");
        Activity_GPGrivience activity = Robolectric.buildActivity(Activity_GPGrivience.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_grivience);
        await(() -> rows(rv) == 3);
        EditText search = activity.findViewById(R.id.edttxt_searchwork);

        // Filtering runs as the text changes, with no button press. Lowercase "valve" leaves one
        // row, and tapping it must give 5003, so the click uses the filtered item rather than row
        // 0 of the full list.
        search.setText("valve");
        await(() -> rows(rv) == 1 && rv.getChildCount() == 1);
        assertEquals("Ramesh Kale", text(rv.getChildAt(0), R.id.txtview_name));
        rv.getChildAt(0).performClick();
        assertEquals(5003, shadowOf(activity).getNextStartedActivity().getExtras().getInt("TakrarId_Flag"));

        // A village name matches two complaints, and clearing the box with "" restores all three.
        search.setText("ठाकरवाडी");
        await(() -> rows(rv) == 2);
        search.setText("");
        await(() -> rows(rv) == 3);
    }

    @Test
    public void emptyAnswerShowsTheEmptyDataText() throws Exception {
        StubSupport.loginGP("201", "घोटी बु.", "2");
        Activity_GPGrivience activity = Robolectric.buildActivity(Activity_GPGrivience.class).setup().get();
        View empty = activity.findViewById(R.id.textview_Emptydata);
        await(() -> empty.getVisibility() == View.VISIBLE);
        // Once the empty text is visible, the lyt_data container must be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_data).getVisibility());
    }

    @Test
    public void noConnectionShowsTheWarningAndSendsNoRequest() throws Exception {
        StubSupport.loginGP("101", "गिरणारे", "1");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The mobile network is marked disconnected before the activity is built, so the
        // connection check made during setup sees no network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        Activity_GPGrivience activity = Robolectric.buildActivity(Activity_GPGrivience.class).setup().get();
        // The warning dialog is already showing after setup, so getLatestDialog returns it without
        // a wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.bt_close);
        // settle runs the looper for half a second; the adapter is still null afterwards, so no
        // list was loaded.
        StubSupport.settle();
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_grivience)).getAdapter());
        close.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wifiOnlyDeviceLoadsTheList() throws Exception {
        StubSupport.loginGP("101", "गिरणारे", "1");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile entry and a connected Wi-Fi entry, loading must still go ahead. The
        // three-row wait fails if the list never arrives.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);  // no mobile radio
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity_GPGrivience activity = Robolectric.buildActivity(Activity_GPGrivience.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_grivience);
        await(() -> rows(rv) == 3);
    }

    @Test
    public void detailFillsFieldsAndShowsOnlyRealPhotos() throws Exception {
        StubSupport.loginGP("101", "गिरणारे", "1");
        Bundle b = new Bundle();
        b.putInt("TakrarId_Flag", 5001);
        Activity_GPGriviencePerticular activity = Robolectric.buildActivity(Activity_GPGriviencePerticular.class,
                new Intent().putExtras(b)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The wait uses a single field and the rest are asserted right after it, so all fields
        // must be set in the same looper pass.
        await(() -> text(root, R.id.edttxt_tname).equals("गणेश शिंदे"));
        // Dates are shown as two-digit day, two-digit month and four-digit year, for example
        // 05-02-2024.
        assertEquals("05-02-2024", text(root, R.id.txtview_takrardinank));
        assertEquals("06-02-2024", text(root, R.id.txtview_vargdinank));
        assertEquals("12-02-2024", text(root, R.id.edttxt_karyvahidinank));
        assertEquals("15-02-2024", text(root, R.id.edttxt_nirgatdinank));
        assertEquals("ठाकरवाडी", text(root, R.id.edttxt_vasti));
        assertEquals("गिरणारे नळ पाणीपुरवठा योजना", text(root, R.id.edttxt_yojana));
        assertEquals("ठाकरवाडी, गिरणारे", text(root, R.id.edttxt_taddress));
        assertEquals("9822000001", text(root, R.id.edttxt_tmobilenumber));
        assertEquals("पाणी पुरवठा बंद", text(root, R.id.edttxt_tswarup));
        assertEquals("आठ दिवसांपासून नळाला पाणी नाही", text(root, R.id.edttxt_tapshil));
        assertEquals("शाखा अभियंता यांना वर्ग", text(root, R.id.edttxt_vshera));
        assertEquals("पाईपलाईन दुरुस्त केली", text(root, R.id.edttxt_kshera));
        assertEquals("तक्रार निकाली", text(root, R.id.edttxt_shera));

        // A photo row is visible only for a real file address; each of the three hidden rows
        // covers one of the non-address values.
        assertEquals(View.VISIBLE, root.findViewById(R.id.lyt_tphotoone).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.lyt_tphototwo).getVisibility());   // "#"
        assertEquals(View.GONE, root.findViewById(R.id.lyt_kphotoone).getVisibility());   // ""
        assertEquals(View.GONE, root.findViewById(R.id.lyt_kphototwo).getVisibility());   // null

        // The first complainant photo opens with ACTION_VIEW and that file's address as data.
        root.findViewById(R.id.btn_tphotone).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://uploads.example/Takrar/5001_1.jpg", view.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);  // no app can view it
        // The same click after checkActivities(true) cannot resolve the intent, so a toast appears
        // instead.
        root.findViewById(R.id.btn_tphotone).performClick();
        assertNotNull(ShadowToast.getLatestToast());
    }
}
