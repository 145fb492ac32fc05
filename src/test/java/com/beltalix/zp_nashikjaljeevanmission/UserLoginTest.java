/*
 * Tests Activity_UserLogin built without extras. setUp waits until the level, department and
 * tahsil spinners are filled from the server; chooseSubdivisionUser picks a subdivision user;
 * login then leads either to a stored user session or to the "Unauthorized User" toast. The
 * department spinner follows the level: level 0 gives one department, level 1 gives two.
 */
package com.beltalix.zp_nashikjaljeevanmission;

import static com.beltalix.zp_nashikjaljeevanmission.StubSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.beltalix.zp_nashikjaljeevanmission.Activity.User.Activity_UserLogin;
import com.beltalix.zp_nashikjaljeevanmission.Data.Data_Hudda;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

    /**
     * setUp builds a new activity and looks up these spinners before every test.
     */
    private Activity_UserLogin activity;
    private Spinner level, dept, tahsil, post;

    @Before
    public void setUp() throws Exception {
        StubSupport.start();
        // opened as SessionManager.checkLogin opens it: without extras
        activity = Robolectric.buildActivity(Activity_UserLogin.class).setup().get();
        level = activity.findViewById(R.id.sp_vibhagiystar);
        dept = activity.findViewById(R.id.sp_upvibhag);
        tahsil = activity.findViewById(R.id.sp_taluka);
        post = activity.findViewById(R.id.sp_hudda);
        // The post spinner is not part of this wait; reopeningShowsSevenPosts reads its seven
        // items right after setup.
        await(() -> count(level) == 2 && count(tahsil) == 3 && count(dept) == 1);
    }

    private static int count(Spinner spinner) {
        // Returns 0 before an adapter is set, so a wait on a count cannot pass early.
        return spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    private void login(String username, String password) {
        ((EditText) activity.findViewById(R.id.edtxt_username)).setText(username);
        ((EditText) activity.findViewById(R.id.edtxt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    /**
     * Order matters: selecting level 1 reloads the departments, so index 1 is chosen only after
     * the list has two items, not while the old one-item list is still shown.
     */
    private void chooseSubdivisionUser() throws Exception {
        level.setSelection(1);
        await(() -> count(dept) == 2);
        dept.setSelection(1);
        tahsil.setSelection(1);
        post.setSelection(1);  // "शाखा अभियंता", whose id is 4
    }

    @Test
    public void spinnersFillFromTheServerAndDepartmentsFollowTheLevel() throws Exception {
        assertEquals("जिल्हा स्तर", level.getAdapter().getItem(0));
        assertEquals("ग्रामीण पाणीपुरवठा विभाग", dept.getAdapter().getItem(0));
        assertEquals("इगतपुरी", tahsil.getAdapter().getItem(1));
        assertEquals(7, count(post));
        level.setSelection(1);
        await(() -> count(dept) == 2);
        assertEquals("ग्रा.पा.पु. उपविभाग इगतपुरी", dept.getAdapter().getItem(1));
    }

    @Test
    public void loginSendsThePostsOwnIdAndStoresTheUser() throws Exception {
        chooseSubdivisionUser();
        login("deshmukh", "ps@501");
        await(activity::isFinishing);
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        Map<String, String> user = session.getUserDetails();
        assertTrue(session.isLoggedIn());
        assertEquals("501", user.get("User_Id"));
        assertEquals("22", user.get("Dept_Id"));
        assertEquals("ग्रा.पा.पु. उपविभाग इगतपुरी", user.get("Dept_Name"));
        // Role "4" is the id of the post chosen in chooseSubdivisionUser, and LoginFlag "1" is the
        // flag the launcher gives this login screen.
        assertEquals("4", user.get("Role"));
        assertEquals("उपविभाग स्तर", user.get("DeptLevel_Name"));
        assertEquals("अजय देशमुख", user.get("Name"));
        assertEquals("1", user.get("LoginFlag"));
    }

    @Test
    public void rejectedCredentialsShowUnauthorized() throws Exception {
        chooseSubdivisionUser();
        login("deshmukh", "wrong");
        // The toast appears only after the server's refusal, so the test waits for it.
        await(() -> "Unauthorized User".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(new SessionManager(activity).isLoggedIn());
    }

    @Test
    public void blankUsernameThenBlankPasswordAreRefused() {
        // Unlike the GP test, an empty username is used here, and whitespace is tested only for
        // the password.
        login("", "ps@501");
        assertEquals("कृपया युजरनेम भरा", ShadowToast.getTextOfLatestToast());
        login("deshmukh", "  ");
        assertEquals("कृपया पासवर्ड भरा", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reopeningShowsSevenPosts() {
        // A second activity is built after setUp's. The spinner and the static
        // Data_Hudda.Pojo_Huddas both stay at seven, so each build refills the list instead of
        // appending to it.
        Activity_UserLogin again = Robolectric.buildActivity(Activity_UserLogin.class).setup().get();
        assertEquals(7, count(again.findViewById(R.id.sp_hudda)));
        assertEquals(7, Data_Hudda.Pojo_Huddas.size());
    }
}
