/*
 * Reads the logged-in GP user's id and name from the session, fills the header, wires three
 * buttons, then asks the server for that user's site-visit counts. The id read in onCreate is the
 * only input to getGPSiteVisitCount, so the session must be read before the request starts. The
 * one progressDialog is shown before the call and dismissed on every outcome of it. Counts arrive
 * asynchronously and are written into four labels, each prefixed with its Marathi caption.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_GPUserSiteVisitCount;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;
import com.beltalix.zp_nashikjaljeevanmission.Services.UserServices;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The GP user's home: the GP's name, its site-visit counts, the way to its complaints and visited
 * works, and logout.
 */
public class Activity_GPDashBoard extends AppCompatActivity {
    SessionManager sessionManager;
    /**
     * Copied from the session once in onCreate; GP_UserId is what the count request sends, and
     * GP_Name only fills the header.
     */
    String GP_UserId, GP_Name;
    TextView toolbar_title, txtview_gpname, txtview_totalvisit, txtview_approvedvisit, txtview_rejectedvisit, txtview_pendingvisit;
    Button btn_grivience, btn_sitevisitedwork, btn_logout;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__g_p_dash_board);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            HashMap<String, String> user = sessionManager.getGPUSerDetails();
            GP_UserId = user.get("GP_UserId");
            GP_Name = user.get("GP_Name");

            // Built once here and reused by getGPSiteVisitCount, which shows it first, so it must
            // exist before that call.
            progressDialog = new ProgressDialog(Activity_GPDashBoard.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Blanks the action bar's own title so only the custom toolbar_title text shows.
            getSupportActionBar().setTitle("");
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("डॅशबोर्ड");

            txtview_gpname = findViewById(R.id.txtview_gpname);
            txtview_totalvisit = findViewById(R.id.txtview_totalvisit);
            txtview_approvedvisit = findViewById(R.id.txtview_approvedvisit);
            txtview_rejectedvisit = findViewById(R.id.txtview_rejectedvisit);
            txtview_pendingvisit = findViewById(R.id.txtview_pendingvisit);
            txtview_gpname.setText(GP_Name);

            btn_grivience = findViewById(R.id.btn_grivience);
            btn_sitevisitedwork = findViewById(R.id.btn_sitevisitedwork);
            btn_logout = findViewById(R.id.btn_logout);
            btn_grivience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Activity_GPDashBoard.this, Activity_GPGrivience.class));
                }
            });
            btn_sitevisitedwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Activity_GPDashBoard.this, Activity_GPSiteVisitedWork.class));
                }
            });
            btn_logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the session and closes the dashboard; nothing new is started, so the
                    // user returns to whatever screen lies below, if any.
                    sessionManager.logoutUser();
                    finish();
                }
            });

            // Called last, after every label the response writes to has been looked up; an
            // exception earlier in setup skips the request entirely.
            getGPSiteVisitCount();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends GP_UserId and fills the four count labels from the answer. A null body, which Retrofit
     * gives for an error status, leaves the labels as the layout set them and only closes the
     * dialog.
     */
    public void getGPSiteVisitCount() {
        try {
            progressDialog.show();
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_GPUserSiteVisitCount> call = service.getGPSiteVisitCount(GP_UserId);
            call.enqueue(new Callback<Pojo_GPUserSiteVisitCount>() {
                @Override
                public void onResponse(Call<Pojo_GPUserSiteVisitCount> call, Response<Pojo_GPUserSiteVisitCount> response) {
                    // Dismissed before the body check so the dialog also closes on an empty or
                    // error answer.
                    progressDialog.dismiss();
                    if (response.body() != null) {
                        // For example, a total of 12 makes this label read "एकूण स्थळ पाहणी : 12";
                        // the other three follow the same caption, colon and value pattern.
                        txtview_totalvisit.setText("एकूण स्थळ पाहणी : " + response.body().getTotalVisit());
                        txtview_approvedvisit.setText("मंजूर : " + response.body().getApprovedVisit());
                        txtview_rejectedvisit.setText("नामंजूर : " + response.body().getRejectedVisit());
                        txtview_pendingvisit.setText("प्रलंबित : " + response.body().getPendingVisit());
                    }
                }

                @Override
                public void onFailure(Call<Pojo_GPUserSiteVisitCount> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_GPDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Covers failures while building or queuing the call, which happen before either
            // callback could dismiss the dialog.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
