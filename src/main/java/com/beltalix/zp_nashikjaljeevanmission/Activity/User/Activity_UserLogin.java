/*
 * Builds a department-user login form from four pickers and two text fields, then trades the
 * chosen ids and credentials for a user record and stores it in the session. Post titles come from
 * the local Data_Hudda table. Department levels and tahsils come from the server at start, and the
 * department list is fetched again each time a level is picked. The three server lists are kept in
 * fields so Login can map each spinner's selected position back to the record behind it. The
 * progress dialog is shown by the login button and dismissed by whichever of Validation, the
 * callbacks or the catch ends the attempt.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.User;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beltalix.zp_nashikjaljeevanmission.Data.Data_Hudda;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Hudda;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Taluka;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_UpVibhag;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_User;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_VibhagiyStar;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;
import com.beltalix.zp_nashikjaljeevanmission.Services.UserServices;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen for department users: department level, department of that level, tahsil, post,
 * username and password. On success it stores the session and closes itself.
 */
public class Activity_UserLogin extends AppCompatActivity {

    Spinner sp_vibhagiystar, sp_upvibhag, sp_taluka, sp_hudda;
    EditText edtxt_username, edtxt_password;
    Button btn_login;
    SessionManager sessionManager;
    ProgressDialog progressDialog;
    /**
     * Only stored with the session details; it does not change which login request is sent.
     */
    int Login_Flag;
    /**
     * These start empty and are replaced by server lists. Each spinner's positions index the list
     * behind it, so a list and its spinner adapter are always replaced together.
     */
    List<Pojo_VibhagiyStar> pojo_vibhagiyStars = new ArrayList<>();
    List<Pojo_UpVibhag> pojo_upVibhags = new ArrayList<>();
    List<Pojo_Taluka> pojo_talukas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_login);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            // SessionManager.checkLogin opens this screen without extras: it is the department
            // user's login, flag 1.
            Login_Flag = getIntent().getIntExtra("LoginFlag_Id", 1);
            progressDialog = new ProgressDialog(Activity_UserLogin.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            sp_vibhagiystar = findViewById(R.id.sp_vibhagiystar);
            sp_upvibhag = findViewById(R.id.sp_upvibhag);
            sp_taluka = findViewById(R.id.sp_taluka);
            sp_hudda = findViewById(R.id.sp_hudda);
            edtxt_username = findViewById(R.id.edtxt_username);
            edtxt_password = findViewById(R.id.edtxt_password);
            btn_login = findViewById(R.id.btn_login);

            // Runs before Data_Hudda.Pojo_Huddas is read. Titles are copied in list order, so
            // spinner position n names entry n, which Login relies on when it reads the post back
            // by position.
            Data_Hudda.Hudda_titles();
            List<String> huddas = new ArrayList<>();
            for (Pojo_Hudda pojo_hudda : Data_Hudda.Pojo_Huddas) {
                huddas.add(pojo_hudda.getHudda_Name());
            }
            sp_hudda.setAdapter(spinnerAdapter(huddas));

            // Setting the level adapter makes the spinner report its first item as selected, so
            // the department list loads once without a tap, and again on every new level.
            sp_vibhagiystar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes pojo_vibhagiyStars, which holds because the level adapter
                    // was built from that same list.
                    getUpVibhag(pojo_vibhagiyStars.get(position).getDeptLevelId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            btn_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shown before validation so that Validation can dismiss it when a field is
                    // blank.
                    progressDialog.show();
                    Login();
                }
            });

            // Both requests are queued at once; whichever answers first fills its spinner first.
            getVibhagiyStar();
            getTaluka();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps names in the platform's plain spinner row and dropdown row layouts; all four spinners
     * use it.
     */
    ArrayAdapter<String> spinnerAdapter(List<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public void getVibhagiyStar() {
        try {
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<List<Pojo_VibhagiyStar>> call = service.getVibhagiyStar();
            call.enqueue(new Callback<List<Pojo_VibhagiyStar>>() {
                @Override
                public void onResponse(Call<List<Pojo_VibhagiyStar>> call, Response<List<Pojo_VibhagiyStar>> response) {
                    // A null body keeps the empty list and sets no adapter, so no level can be
                    // picked and no department request follows.
                    if (response.body() != null) {
                        pojo_vibhagiyStars = response.body();
                        List<String> names = new ArrayList<>();
                        for (Pojo_VibhagiyStar pojo : pojo_vibhagiyStars) {
                            names.add(pojo.getDeptLevelName());
                        }
                        sp_vibhagiystar.setAdapter(spinnerAdapter(names));
                    }
                }

                @Override
                public void onFailure(Call<List<Pojo_VibhagiyStar>> call, Throwable t) {
                    Toast.makeText(Activity_UserLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the departments of one level. Each answer replaces both the list and the adapter, so
     * the spinner never points into a stale list.
     */
    public void getUpVibhag(int DeptLevelId) {
        try {
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<List<Pojo_UpVibhag>> call = service.getUpVibhag(DeptLevelId);
            call.enqueue(new Callback<List<Pojo_UpVibhag>>() {
                @Override
                public void onResponse(Call<List<Pojo_UpVibhag>> call, Response<List<Pojo_UpVibhag>> response) {
                    // Unlike the other loaders, a null body here clears the list, so a level with
                    // no answer leaves an empty spinner rather than the previous level's
                    // departments.
                    pojo_upVibhags = response.body() == null ? new ArrayList<>() : response.body();
                    List<String> names = new ArrayList<>();
                    for (Pojo_UpVibhag pojo : pojo_upVibhags) {
                        names.add(pojo.getDeptName());
                    }
                    sp_upvibhag.setAdapter(spinnerAdapter(names));
                }

                @Override
                public void onFailure(Call<List<Pojo_UpVibhag>> call, Throwable t) {
                    Toast.makeText(Activity_UserLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getTaluka() {
        try {
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<List<Pojo_Taluka>> call = service.getTaluka();
            call.enqueue(new Callback<List<Pojo_Taluka>>() {
                @Override
                public void onResponse(Call<List<Pojo_Taluka>> call, Response<List<Pojo_Taluka>> response) {
                    // A null body leaves the tahsil spinner without an adapter, so no tahsil can
                    // be chosen.
                    if (response.body() != null) {
                        pojo_talukas = response.body();
                        List<String> names = new ArrayList<>();
                        for (Pojo_Taluka pojo : pojo_talukas) {
                            names.add(pojo.getTahsilName());
                        }
                        sp_taluka.setAdapter(spinnerAdapter(names));
                    }
                }

                @Override
                public void onFailure(Call<List<Pojo_Taluka>> call, Throwable t) {
                    Toast.makeText(Activity_UserLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Username is checked before password, so only the first blank field is reported.
     */
    public boolean Validation() {
        // trim makes a field of only spaces count as blank; for example "   " becomes "" and is
        // rejected.
        if (edtxt_username.getText().toString().trim().isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(this, "कृपया युजरनेम भरा", Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtxt_password.getText().toString().trim().isEmpty()) {
            progressDialog.dismiss();
            Toast.makeText(this, "कृपया पासवर्ड भरा", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Validates the form, maps each spinner position to its record and sends tahsil id, department
     * id, post id, username and password. With a body, it stores the user and closes; with none,
     * it reports an unauthorized user.
     */
    public void Login() {
        try {
            if (Validation()) {
                String UserName = edtxt_username.getText().toString().trim();
                String Password = edtxt_password.getText().toString().trim();
                // getSelectedItemPosition is -1 on a spinner with no items, so get throws here
                // when a list never loaded. The catch below then dismisses the dialog and shows
                // the message.
                Pojo_VibhagiyStar vibhagiyStar = pojo_vibhagiyStars.get(sp_vibhagiystar.getSelectedItemPosition());
                Pojo_UpVibhag upVibhag = pojo_upVibhags.get(sp_upvibhag.getSelectedItemPosition());
                Pojo_Taluka taluka = pojo_talukas.get(sp_taluka.getSelectedItemPosition());
                // The post is sent as its own id; the list order differs from the ids.
                Pojo_Hudda hudda = Data_Hudda.Pojo_Huddas.get(sp_hudda.getSelectedItemPosition());

                UserServices service = APIClient.getClient().create(UserServices.class);
                // Hudda_Id is kept as text and parsed here; for example "3" is sent as 3. A
                // non-numeric id throws NumberFormatException into the catch below.
                Call<Pojo_User> call = service.login(taluka.getTahsil_Id(), upVibhag.getDeptId(), Integer.parseInt(hudda.getHudda_Id()), UserName, Password);
                call.enqueue(new Callback<Pojo_User>() {
                    @Override
                    public void onResponse(Call<Pojo_User> call, Response<Pojo_User> response) {
                        progressDialog.dismiss();
                        // Retrofit also gives a null body for error statuses, so every non-success
                        // answer is reported as unauthorized.
                        if (response.body() == null) {
                            Toast.makeText(Activity_UserLogin.this, "Unauthorized User", Toast.LENGTH_SHORT).show();
                        } else {
                            String User_Id = String.valueOf(response.body().getPSUserId());
                            // Both session writes use the same id text; for example, a PSUserId of
                            // 42 is stored as "42". The department and post come from the form,
                            // and the name comes from the answer.
                            sessionManager.createLoginSession(User_Id);
                            sessionManager.createSessionforUser_Details(User_Id, String.valueOf(upVibhag.getDeptId()), upVibhag.getDeptName(),
                                    hudda.getHudda_Id(), vibhagiyStar.getDeptLevelName(), response.body().getName(), String.valueOf(Login_Flag));
                            // Closing returns to the screen that opened this one; no next screen
                            // is started here.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<Pojo_User> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            // Reached when a list lookup or the id parse fails, before any callback could dismiss
            // the dialog.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
