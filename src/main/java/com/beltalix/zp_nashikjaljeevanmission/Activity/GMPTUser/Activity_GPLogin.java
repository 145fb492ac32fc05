/*
 * Runs the sign-in screen for gram panchayat users and, at the same time, checks with the server
 * whether the installed build is still accepted. onCreate reads a login flag from the launching
 * intent, builds one progress dialog that both network calls share, starts the version check and
 * wires the login button. Pressing the button shows the dialog, then Login validates the two
 * fields and posts the trimmed credentials through Retrofit. A non-null reply is written into
 * SessionManager and the dashboard replaces this screen. If the version check gets no body back, a
 * dialog the user cannot cancel sends them to a download and closes this screen.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_AppDetails;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_GPUser;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;
import com.beltalix.zp_nashikjaljeevanmission.Services.UserServices;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_GPLogin extends AppCompatActivity {

    EditText edtxt_gppassword, edtxt_gpusername;
    String UserName, Password;
    SessionManager sessionManager;
    Button btn_login;
    /**
     * Read once from the "LoginFlag_Id" extra and stored into the session as a string after a
     * successful login, e.g. 2 becomes "2".
     */
    int Login_Flag;
    /**
     * Shared by the login and version-check requests; every callback and failure path calls
     * dismiss on it, whether or not that request showed it.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__g_p_login);
        try {
            sessionManager = new SessionManager(getApplicationContext());

            // If the launching intent carries no extras, getExtras() returns null, the exception
            // lands in the catch below as a toast, and the lines after this one are not run.
            Login_Flag = getIntent().getExtras().getInt("LoginFlag_Id");
            progressDialog = new ProgressDialog(Activity_GPLogin.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            // Fires the asynchronous version check before the views are bound; its result arrives
            // later through the Retrofit callback in getAppDeatils(int).
            getAppDeatils();
            edtxt_gpusername = findViewById(R.id.edtxt_gpusername);
            edtxt_gppassword = findViewById(R.id.edtxt_gppassword);
            btn_login = findViewById(R.id.btn_login);
            btn_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is shown before validation, which is why Validation dismisses it
                    // on each failing branch.
                    progressDialog.show();
                    Login();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the username before the password and stops at the first blank one, so only one toast
     * appears; because of trim, a field holding only spaces counts as blank. Returns true only
     * when both fields have non-space text, and then leaves the progress dialog showing for the
     * request.
     */
    public boolean Validation() {

        if (edtxt_gpusername.getText().toString().trim().isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(this, "कृपया युजरनेम भरा", Toast.LENGTH_SHORT).show();
            return false;

        } else if (edtxt_gppassword.getText().toString().trim().isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(this, "कृपया पासवर्ड भरा", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void Login() {

        try {
            if (Validation()) {
                try {
                    UserName = edtxt_gpusername.getText().toString().trim();
                    Password = edtxt_gppassword.getText().toString().trim();

                    UserServices service = APIClient.getClient().create(UserServices.class);
                    Call<Pojo_GPUser> call = service.gpUSerlogin(UserName, Password);
                    // enqueue returns at once; on Android, Retrofit delivers onResponse and
                    // onFailure on the main thread, so the callbacks may touch views and start
                    // activities.
                    call.enqueue(new Callback<Pojo_GPUser>() {
                        @Override
                        public void onResponse(Call<Pojo_GPUser> call, Response<Pojo_GPUser> response) {
                            progressDialog.dismiss();
                            // Retrofit leaves body() null for non-2xx status codes, so a rejected
                            // login and a server error both end here as "Unauthorized User".
                            if (response.body() == null) {
                                progressDialog.dismiss();
                                Toast.makeText(Activity_GPLogin.this, "Unauthorized User", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                int GP_UserId = response.body().getGram_Id();
                                String GP_Name = response.body().getGramName();
                                String Name = response.body().getName();
                                int Tahsil_Id = response.body().getTahsil_Id();
                                String TahsilName = response.body().getTahsilName();

                                // The numeric ids are stored as decimal strings, e.g. a gram id of
                                // 57 is saved as "57"; the id is written before the detail fields.
                                sessionManager.CreateGPLoginSession(String.valueOf(GP_UserId));
                                sessionManager.CreateSessionforGP_Details(GP_Name, Name, String.valueOf(Tahsil_Id), TahsilName, String.valueOf(Login_Flag));

                                Intent intent = new Intent(Activity_GPLogin.this, Activity_GPDashBoard.class);
                                startActivity(intent);
                                // finish only schedules this activity's destruction, so the field
                                // clearing below still runs.
                                finish();
                                edtxt_gpusername.setText("");
                                edtxt_gppassword.setText("");
                            }


                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            progressDialog.dismiss();
                            Toast.makeText(Activity_GPLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the installed versionCode from PackageManager and hands it to the overload; if the
     * lookup fails, the catch shows a toast and the server check is skipped.
     */
    public void getAppDeatils() {
        try {
            PackageManager manager = getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            int versionCode = info.versionCode;

            getAppDeatils(versionCode);

        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the version code to the server. A null body, which includes any non-2xx status, is
     * taken as a build that needs updating and opens the update dialog; a non-null body only
     * dismisses the progress dialog.
     */
    public void getAppDeatils(int Version_Code) {

        try {

            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_AppDetails> call = service.getAppDetails(Version_Code);
            call.enqueue(new Callback<Pojo_AppDetails>() {
                @Override
                public void onResponse(Call<Pojo_AppDetails> call, Response<Pojo_AppDetails> response) {
                    progressDialog.dismiss();
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        showUpdateAppDialog();
                    } else {
                        progressDialog.dismiss();
                    }


                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_GPLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a title-less dialog from dialog_alert with a transparent window background, so only
     * the layout's own shapes show. Its only exit is the update button, which opens the download
     * address with ACTION_VIEW, finishes this screen and dismisses the dialog.
     */
    private void showUpdateAppDialog() {
        try {
            Dialog dialog = new Dialog(Activity_GPLogin.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_alert);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Non-cancelable, so the back key and outside taps cannot close it.
            dialog.setCancelable(false);

            TextView btn_update;

            btn_update = dialog.findViewById(R.id.btn_update);

            btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://updates.example/APKFile/Jal_Jeevan_Mission_App.apk"));
                    startActivity(i);
                    // Finishing here means that coming back from the browser or installer does not
                    // land on this login screen.
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
