/*
 * Checks SessionManager.checkLogin: with only a GP session it starts Activity_UserLogin from the
 * application context, and once a user session exists it starts nothing and both sessions stay
 * logged in.
 */
package com.beltalix.zp_nashikjaljeevanmission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.beltalix.zp_nashikjaljeevanmission.Activity.User.Activity_UserLogin;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void checkLoginOpensUserLoginOnlyWithoutAUserSession() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager session = StubSupport.loginGP("101", "गिरणारे", "1");
        session.checkLogin();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_UserLogin.class.getName(), login.getComponent().getClassName());
        // A start from the application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK
        // must be set.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        session.createLoginSession("501");
        session.checkLogin();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(session.isGPLoggedIn() && session.isLoggedIn());
    }
}
