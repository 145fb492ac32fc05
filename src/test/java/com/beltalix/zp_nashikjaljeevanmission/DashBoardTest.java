/*
 * Checks the GP dashboard: after StubSupport.loginGP stores a session, Activity_GPDashBoard shows
 * the gram name and the visit counts from the server, and its buttons start the complaint and
 * site-visit lists. Logout clears all four session kinds and opens Activity_Login. next pops the
 * next intent the activity started, so each click is checked by exactly one next call, in click
 * order.
 */
package com.beltalix.zp_nashikjaljeevanmission;

import static com.beltalix.zp_nashikjaljeevanmission.StubSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.beltalix.zp_nashikjaljeevanmission.Activity.Activity_Login;
import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPDashBoard;
import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPGrivience;
import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPSiteVisitedWork;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    @Before
    public void setUp() throws Exception {
        // Only the first call in the JVM launches the server; later calls return as soon as
        // api.base.url is set.
        StubSupport.start();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Throws NullPointerException if the activity started nothing since the last call.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsNameAndVisitCountsAndOpensTheLists() throws Exception {
        StubSupport.loginGP("101", "गिरणारे", "1");
        Activity_GPDashBoard activity = Robolectric.buildActivity(Activity_GPDashBoard.class).setup().get();
        // The counts arrive after the server answers, so the test waits on the total. The total of
        // 5 matches the approved, rejected and pending counts checked below: 2 + 1 + 2 = 5.
        await(() -> text(activity, R.id.txtview_totalvisit).equals("एकूण स्थळ पाहणी : 5"));
        assertEquals("गिरणारे", text(activity, R.id.txtview_gpname));
        assertEquals("मंजूर : 2", text(activity, R.id.txtview_approvedvisit));
        assertEquals("नामंजूर : 1", text(activity, R.id.txtview_rejectedvisit));
        assertEquals("प्रलंबित : 2", text(activity, R.id.txtview_pendingvisit));

        activity.findViewById(R.id.btn_grivience).performClick();
        assertEquals(Activity_GPGrivience.class.getName(), next(activity));
        activity.findViewById(R.id.btn_sitevisitedwork).performClick();
        assertEquals(Activity_GPSiteVisitedWork.class.getName(), next(activity));
    }

    @Test
    public void logoutClearsEverySessionAndOpensLogin() {
        // Stores the GP, user, C and KA sessions, so the logout check below covers each kind.
        SessionManager session = StubSupport.loginGP("101", "गिरणारे", "1");
        session.createLoginSession("501");
        session.CreateCLoginSession("7");
        session.CreateKALoginSession("9");
        Activity_GPDashBoard activity = Robolectric.buildActivity(Activity_GPDashBoard.class).setup().get();
        // Logout takes effect within the click; nothing is awaited before the stored session is
        // read again.
        activity.findViewById(R.id.btn_logout).performClick();

        // A new SessionManager on the application reads back what logout stored.
        SessionManager after = new SessionManager(RuntimeEnvironment.getApplication());
        assertFalse(after.isGPLoggedIn() || after.isLoggedIn() || after.isCLoggedIn() || after.isKALoggedIn());
        assertEquals(null, after.getGPUSerDetails().get("GP_UserId"));
        assertEquals(Activity_Login.class.getName(), next(activity));
        // isFinishing shows that the dashboard called finish after starting the login screen.
        assertTrue(activity.isFinishing());
    }
}
