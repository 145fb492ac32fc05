/*
 * Tests the launcher and the GP login. Activity_Login sends each button to its login screen with
 * its LoginFlag_Id, or goes straight to Activity_GPDashBoard when a GP session exists.
 * Activity_GPLogin refuses blank fields with toasts, stores the session and opens the dashboard on
 * good credentials, and shows "Unauthorized User" on bad ones. On create it checks the app version
 * with the server and shows a non-cancelable update dialog when the version is not accepted.
 * openGPLogin and login drive the screen as the launcher and a user would.
 */
package com.beltalix.zp_nashikjaljeevanmission;

import static com.beltalix.zp_nashikjaljeevanmission.StubSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.beltalix.zp_nashikjaljeevanmission.Activity.Activity_Login;
import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPDashBoard;
import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPLogin;
import com.beltalix.zp_nashikjaljeevanmission.Activity.User.Activity_UserLogin;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        StubSupport.start();
    }

    /**
     * Uses flag 4, the value the launcher passes for the GP login, which the good-login test later
     * reads back as LoginFlag.
     */
    private Activity_GPLogin openGPLogin() {
        Bundle b = new Bundle();
        b.putInt("LoginFlag_Id", 4);
        return Robolectric.buildActivity(Activity_GPLogin.class, new Intent().putExtras(b)).setup().get();
    }

    /**
     * Validation runs on the click, so each call produces either a toast or a request.
     */
    private void login(Activity_GPLogin activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.edtxt_gpusername)).setText(username);
        ((EditText) activity.findViewById(R.id.edtxt_gppassword)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void launcherOpensEachLoginWithItsFlag() {
        Activity_Login launcher = Robolectric.buildActivity(Activity_Login.class).setup().get();
        launcher.findViewById(R.id.btn_gplogin).performClick();
        Intent gp = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Activity_GPLogin.class.getName(), gp.getComponent().getClassName());
        assertEquals(4, gp.getExtras().getInt("LoginFlag_Id"));

        launcher.findViewById(R.id.btn_userlogin).performClick();
        Intent user = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Activity_UserLogin.class.getName(), user.getComponent().getClassName());
        assertEquals(1, user.getExtras().getInt("LoginFlag_Id"));
        // The launcher stays open after starting either login screen.
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void launcherSkipsToDashboardWhenGPLoggedIn() {
        StubSupport.loginGP("101", "गिरणारे", "1");
        // With a GP session stored, the launcher starts the dashboard during setup and finishes,
        // without any click.
        Activity_Login launcher = Robolectric.buildActivity(Activity_Login.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Activity_GPDashBoard.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void blankUsernameThenBlankPasswordAreRefused() throws Exception {
        Activity_GPLogin activity = openGPLogin();
        // Whitespace-only input counts as blank, and the username is checked before the password.
        login(activity, "  ", "gp@101");
        assertEquals("कृपया युजरनेम भरा", ShadowToast.getTextOfLatestToast());
        login(activity, "girnare", " ");
        assertEquals("कृपया पासवर्ड भरा", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goodLoginStoresSessionAndOpensDashboard() throws Exception {
        Activity_GPLogin activity = openGPLogin();
        login(activity, "girnare", "gp@101");
        // The login answer arrives asynchronously; once the activity is finishing, the success
        // path has run and the session and started intent can be checked.
        await(activity::isFinishing);
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        Map<String, String> user = session.getGPUSerDetails();
        assertTrue(session.isGPLoggedIn());
        assertEquals("101", user.get("GP_UserId"));
        assertEquals("गिरणारे", user.get("GP_Name"));
        assertEquals("1", user.get("Tahsil_Id"));
        // LoginFlag is the flag openGPLogin passed in, stored as the string "4".
        assertEquals("4", user.get("LoginFlag"));
        assertEquals(Activity_GPDashBoard.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The log line ends the path with a space, so this match also proves that no query string
        // follows the path.
        assertTrue(StubSupport.log().contains("POST /SelectGPUserLogin "));  // the password is not in the URL
    }

    @Test
    public void rejectedCredentialsShowUnauthorized() throws Exception {
        Activity_GPLogin activity = openGPLogin();
        login(activity, "girnare", "wrong");
        // The toast appears only after the server's refusal arrives, so the test waits for it.
        await(() -> "Unauthorized User".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new SessionManager(activity).isGPLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void acceptedVersionShowsNoUpdateDialog() throws Exception {
        Activity_GPLogin activity = openGPLogin();
        // There is nothing to wait for, so settle runs the looper for half a second before the
        // test checks that no dialog appeared.
        StubSupport.settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unacceptedVersionShowsUpdateDialog() throws Exception {
        // Sets the installed versionCode to 11 before the activity is built, so the version check
        // made on create sees a version the server does not accept.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 11;
        Activity_GPLogin activity = openGPLogin();
        // Requiring btn_update means that any other dialog shown earlier cannot satisfy the wait.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Because the dialog is not cancelable, back or an outside tap cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_update).performClick();
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        // Update starts an ACTION_VIEW intent and finishes the login screen.
        assertTrue(activity.isFinishing());
    }
}
