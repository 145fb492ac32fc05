/*
 * Drives the GP site-visit list and detail screens under Robolectric against the server that
 * StubSupport.start launches, after setUp stores a GP session for gram 101 through
 * StubSupport.loginGP. The list test waits for five rows and then checks the row texts, which
 * media buttons are shown, the view intents those buttons start and the extras a row tap passes to
 * Activity_GPSiteVisit. The detail tests build Activity_GPSiteVisit through openVisit with the
 * same four extras, and use shownSections to check that one section layout, or none, is visible
 * for each visit.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser;

import static com.beltalix.zp_nashikjaljeevanmission.StubSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.StubSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The 2000dp-tall screen lets the RecyclerView lay out all five visit rows at once, because a
 * RecyclerView only creates children for the area it can show; on a shorter screen the five-child
 * wait and the getChildAt calls could not be met.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SiteVisitTest {

    /**
     * These are the detail screen's section layouts that shownSections inspects, and the order
     * here is the order of the list it returns. A section left out of this array is never
     * reported, even when it is visible.
     */
    private static final int[] SECTIONS = {R.id.lyt_udbhav, R.id.lyt_udbhavjcp, R.id.lyt_pampingmachine, R.id.lyt_dabnalika,
            R.id.lyt_pampgruh, R.id.lyt_aprochbridge, R.id.lyt_jalshuddhikarankendra, R.id.lyt_sathvantaki,
            R.id.lyt_vitaranvyavstha, R.id.lyt_nalconnection, R.id.lyt_twofourpolestr, R.id.lyt_switchroom, R.id.lyt_samp,
            R.id.lyt_trialrun, R.id.lyt_electricwork, R.id.lyt_approchchannel, R.id.lyt_stdurusti, R.id.lyt_etar};

    /**
     * start returns at once after its first call in this JVM, because it checks the api.base.url
     * property. The GP session is stored here so that it exists before any activity in the test is
     * built.
     */
    @Before
    public void setUp() throws Exception {
        StubSupport.start();
        StubSupport.loginGP("101", "गिरणारे", "1");
    }

    /**
     * Throws ClassCastException if id names a view that is not a TextView, and
     * NullPointerException if no view with that id is under parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so any id inside the activity's content is found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Builds the detail screen with the same four extra keys that the list test reads from the
     * row-tap intent. The work name is "काम " + workId, so workId 11 gives "काम 11", which the
     * detail test expects in txtview_kamachenav. setup() runs create, start and resume before
     * returning.
     */
    private static Activity_GPSiteVisit openVisit(int workId, int estimatedId, int visitId) {
        Bundle b = new Bundle();
        b.putInt("WorkId_Flag", workId);
        b.putInt("EstimatedId_Flag", estimatedId);
        b.putInt("SiteVisitId_Flag", visitId);
        b.putString("KamacheNav_Flag", "काम " + workId);
        return Robolectric.buildActivity(Activity_GPSiteVisit.class, new Intent().putExtras(b)).setup().get();
    }

    /**
     * Returns the SECTIONS ids whose layout is VISIBLE, in SECTIONS order. INVISIBLE and GONE both
     * count as not shown, and an id that is missing from the layout throws NullPointerException.
     */
    private static List<Integer> shownSections(Activity activity) {
        List<Integer> shown = new ArrayList<>();
        for (int id : SECTIONS) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) shown.add(id);
        }
        return shown;
    }

    @Test
    public void listShowsEveryVisitWithItsMediaAndTapOpensDetail() throws Exception {
        // The activity is built without extras, so the list it loads depends only on the session
        // from setUp; the empty-list test changes that session to get a different answer.
        Activity_GPSiteVisitedWork activity = Robolectric.buildActivity(Activity_GPSiteVisitedWork.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_sthalpahanikame);
        // The adapter is set only after the network answer arrives, so the test polls the main
        // looper. Five children means every row was laid out, which the tall screen qualifier
        // makes possible.
        await(() -> rv.getAdapter() != null && rv.getChildCount() == 5);
        View first = rv.getChildAt(0);
        assertEquals("गिरणारे नळ पाणीपुरवठा योजना", text(first, R.id.txtview_yojana));
        assertEquals("उद्भव", text(first, R.id.txtview_upange));
        assertEquals("जॅकवेल कम पंपगृह", text(first, R.id.txtview_prakar));
        assertEquals("10-01-2024", text(first, R.id.txtview_date));
        assertEquals("मंजूर", text(first, R.id.txtview_status));
        // Rows 0, 1 and 2 each carry a different status, so the status text is checked on each of
        // these rows and not only on the first.
        assertEquals("नामंजूर", text(rv.getChildAt(1), R.id.txtview_status));
        assertEquals("प्रलंबित", text(rv.getChildAt(2), R.id.txtview_status));

        // expected[i] is the visibility required of buttons[i] on the first row.
        int[] buttons = {R.id.btn_video, R.id.btn_photoone, R.id.btn_phototwo, R.id.btn_photothree, R.id.btn_photofour, R.id.btn_photofive};
        int[] expected = {View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE};  // "#", "", null hidden
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(expected[i], first.findViewById(buttons[i]).getVisibility());
        }
        // A visible media button starts an ACTION_VIEW intent with that file's address as data.
        // Photo five and the video are clicked because their buttons are the ones shown.
        first.findViewById(R.id.btn_photofive).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, photo.getAction());
        assertEquals("https://uploads.example/Visit/401_5.jpg", photo.getDataString());
        first.findViewById(R.id.btn_video).performClick();
        assertEquals("https://uploads.example/Visit/401.mp4", shadowOf(activity).getNextStartedActivity().getDataString());

        rv.getChildAt(2).performClick();  // a pending visit opens like the others
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_GPSiteVisit.class.getName(), detail.getComponent().getClassName());
        // These are the third row's ids: work 11, estimate 302, visit 403. The detail test opens
        // the same visit with openVisit(11, 302, 403).
        assertEquals(11, detail.getExtras().getInt("WorkId_Flag"));
        assertEquals(302, detail.getExtras().getInt("EstimatedId_Flag"));
        assertEquals(403, detail.getExtras().getInt("SiteVisitId_Flag"));
        // The work-name extra carries the scheme text shown in the row, not the "काम " plus id
        // form that openVisit builds.
        assertEquals("गिरणारे नळ पाणीपुरवठा योजना", detail.getExtras().getString("KamacheNav_Flag"));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);  // no app can view it
        // When no activity can handle the view intent, the click shows a toast instead of failing.
        // Only the presence of a toast is checked, not its text.
        first.findViewById(R.id.btn_photoone).performClick();
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void emptyAnswerShowsTheEmptyDataText() throws Exception {
        // Replaces setUp's session with gram 201, whose list answer is empty.
        StubSupport.loginGP("201", "घोटी बु.", "2");
        Activity_GPSiteVisitedWork activity = Robolectric.buildActivity(Activity_GPSiteVisitedWork.class).setup().get();
        // The empty text and the RecyclerView switch together: once the text is visible, the list
        // must be GONE.
        await(() -> activity.findViewById(R.id.textview_Emptydata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_sthalpahanikame).getVisibility());
    }

    @Test
    public void detailFillsTheVisitAndItsOneSection() throws Exception {
        Activity_GPSiteVisit activity = openVisit(11, 301, 402);
        // Privious_FSTC is part of the wait so that the final assertion on it runs only after it
        // is set, not merely once the field texts are filled.
        await(() -> text(activity, R.id.edttxt_fstc).equals("40") && text(activity, R.id.edttxt_cpvyas).equals("4")
                && activity.Privious_FSTC != null);
        assertEquals("काम 11", text(activity, R.id.txtview_kamachenav));
        assertEquals("बांधकाम सुरू", text(activity, R.id.edttxt_tapshil));
        assertEquals("55", text(activity, R.id.edttxt_workpercentage));
        assertEquals("फोटो अस्पष्ट", text(activity, R.id.edttxt_shera));
        assertEquals("उद्भव", text(activity, R.id.edttxt_upange));
        assertEquals("जॅकवेल कम पंपगृह", text(activity, R.id.edttxt_prakar));
        assertEquals("6", text(activity, R.id.edttxt_cplambi));
        assertEquals("120", text(activity, R.id.edttxt_previousfhtscount));
        // Visit 402 shows only the section for its own component.
        assertEquals(List.of(R.id.lyt_udbhavjcp), shownSections(activity));
        assertEquals(25.0, activity.Privious_FSTC, 0.0);  // visit 401, the latest before 402
    }

    @Test
    public void eachSubUpangeIdShowsItsOwnSectionAndZeroShowsNone() throws Exception {
        // Visit 403, the pending visit from the list, fills the pumping-machine fields; the wait
        // uses horsepower "10" and the other two fields are read right after it.
        Activity_GPSiteVisit pump = openVisit(11, 302, 403);
        await(() -> text(pump, R.id.edttxt_ashvashakti).equals("10"));
        assertEquals(List.of(R.id.lyt_pampingmachine), shownSections(pump));
        assertEquals("120", text(pump, R.id.edttxt_discharge));
        assertEquals("45", text(pump, R.id.edttxt_head));
        assertNull(pump.Privious_FSTC);  // no earlier visit to that component

        // Work 12, visit 404 shows only the lyt_etar section, and the wait uses that section's own
        // text field.
        Activity_GPSiteVisit other = openVisit(12, 303, 404);
        await(() -> text(other, R.id.edttxt_etartapshil).equals("संरक्षक भिंत"));
        assertEquals(List.of(R.id.lyt_etar), shownSections(other));

        // Visit 405 fills no text the test could wait on, so settle runs the looper for half a
        // second. The test then checks that no section became visible and that tapshil stayed
        // empty.
        Activity_GPSiteVisit none = openVisit(12, 304, 405);
        StubSupport.settle();
        assertEquals(List.of(), shownSections(none));
        assertEquals("", text(none, R.id.edttxt_tapshil));
    }
}
