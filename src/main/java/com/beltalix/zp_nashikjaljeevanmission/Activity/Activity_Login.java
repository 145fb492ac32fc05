/*
 * Decides at launch whether to skip straight to the GP dashboard, and otherwise wires two buttons
 * that each open a login screen with an integer flag in its extras. The session check runs before
 * any view lookup, so a logged-in GP user never sees the buttons. openLogin packs the flag under
 * "LoginFlag_Id", which Activity_UserLogin reads back with a default of 1. Any exception during
 * setup is shown as a short toast carrying its message.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPDashBoard;
import com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser.Activity_GPLogin;
import com.beltalix.zp_nashikjaljeevanmission.Activity.User.Activity_UserLogin;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

/**
 * The launcher. A GP user already logged in goes straight to the GP dashboard; anyone else picks
 * the GP login (flag 4) or the department-user login (flag 1).
 */
public class Activity_Login extends AppCompatActivity {

    SessionManager sessionManager;
    Button btn_gplogin, btn_userlogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__login);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            if (sessionManager.isGPLoggedIn()) {
                startActivity(new Intent(Activity_Login.this, Activity_GPDashBoard.class));
                // finish drops this launcher, so Back from the dashboard does not come back here;
                // return skips wiring buttons that would never be shown.
                finish();
                return;
            }
            btn_gplogin = findViewById(R.id.btn_gplogin);
            btn_userlogin = findViewById(R.id.btn_userlogin);
            btn_gplogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLogin(Activity_GPLogin.class, 4);
                }
            });
            btn_userlogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLogin(Activity_UserLogin.class, 1);
                }
            });
        } catch (Exception e) {
            // Prefixing "" turns a null message into the text "null" instead of passing null to
            // the toast.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The flag travels in a Bundle under LoginFlag_Id. This activity stays open underneath, so
     * when a login screen finishes, the user lands here again.
     */
    public void openLogin(Class<?> login, int Login_Flag) {
        Intent intent = new Intent(Activity_Login.this, login);
        Bundle b = new Bundle();
        b.putInt("LoginFlag_Id", Login_Flag);
        intent.putExtras(b);
        startActivity(intent);
    }
}
