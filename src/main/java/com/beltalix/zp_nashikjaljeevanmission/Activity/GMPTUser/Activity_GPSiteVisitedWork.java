/*
 * Lists, for the signed-in gram panchayat user, the site-visit works that getApprovedSiteVisitWork
 * returns, and sends taps on each row to a detail screen or to the row's media links. onCreate
 * reads the user id and login flag from SessionManager and prepares the progress dialog and
 * toolbar. getSthalPahaniKame then binds the RecyclerView and requests the list, with the id
 * parsed as an int. The response either fills the list through Adapter_ApprovedSthalPahaniKame or,
 * when missing or empty, swaps in an empty-state text. The adapter's listener opens
 * Activity_GPSiteVisit with four values as extras, and each media button hands its URL to whatever
 * app handles ACTION_VIEW.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.zp_nashikjaljeevanmission.Adapter.Adapter_ApprovedSthalPahaniKame;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_EsitimatedMeasurement;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;
import com.beltalix.zp_nashikjaljeevanmission.Services.UserServices;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_GPSiteVisitedWork extends AppCompatActivity {
    SessionManager sessionManager;
    String GP_UserId, Login_Flag, Kamache_Nav;
    TextView textview_Emptydata, toolbar_title;
    ProgressDialog progressDialog;
    TextView txtview_kamachenav;
    private RecyclerView rv_sthalpahanikame;
    /**
     * Null until the response arrives; then replaced by the response body, which may itself be
     * null.
     */
    List<Pojo_EsitimatedMeasurement> pojo_esitimatedMeasurements = null;
    private Adapter_ApprovedSthalPahaniKame adapter_sthalPahaniKame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__g_p_site_visited_work);
        try {

            sessionManager = new SessionManager(getApplicationContext());
            // GP_UserId stays a string here and is parsed to an int only when the request is
            // built.
            HashMap<String, String> user = sessionManager.getGPUSerDetails();
            GP_UserId = user.get("GP_UserId");
            Login_Flag = user.get("LoginFlag");

            // Created before getSthalPahaniKame runs, because that method shows it at once.
            progressDialog = new ProgressDialog(Activity_GPSiteVisitedWork.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            txtview_kamachenav = findViewById(R.id.txtview_kamachenav);
            initToolBar();
            getSthalPahaniKame();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Installs the layout's Toolbar as the action bar, blanks the built-in title so only the
     * toolbar_title text shows, and enables the up arrow, whose clicks arrive in
     * onOptionsItemSelected as android.R.id.home. getSupportActionBar is non-null here because
     * setSupportActionBar has just run.
     */
    public void initToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);

            setSupportActionBar(toolbar);

            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("स्थळ पाहणी माहिती");

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps the up arrow to the back action, so it simply pops this screen; any other item shows
     * its title in a toast and then falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the list views, shows the progress dialog and requests the works for this user. Every
     * outcome dismisses the dialog: the response callback, the failure callback, and the catch
     * below, which also covers a GP_UserId that is null or not a number.
     */
    public void getSthalPahaniKame() {

        try {

            rv_sthalpahanikame = findViewById(R.id.rv_sthalpahanikame);
            textview_Emptydata = findViewById(R.id.textview_Emptydata);
            rv_sthalpahanikame.setLayoutManager(new LinearLayoutManager(this));
            rv_sthalpahanikame.setHasFixedSize(true);
            // Turns off the RecyclerView's own nested scrolling, so that when it sits inside a
            // scrolling parent, the parent drives the scroll.
            rv_sthalpahanikame.setNestedScrollingEnabled(false);
            progressDialog.show();
            UserServices userService = APIClient.getClient().create(UserServices.class);
            // The first two arguments are 0, the third is the session id parsed to an int (e.g.
            // "57" becomes 57) and the last is 111, all passed through unchanged. A null or
            // non-numeric id throws NumberFormatException here, before enqueue runs.
            Call<List<Pojo_EsitimatedMeasurement>> call = userService.getApprovedSiteVisitWork(0, 0, Integer.parseInt(GP_UserId), 111);
            call.enqueue(new Callback<List<Pojo_EsitimatedMeasurement>>() {

                @Override
                public void onResponse(Call<List<Pojo_EsitimatedMeasurement>> call, final Response<List<Pojo_EsitimatedMeasurement>> response) {
                    progressDialog.dismiss();
                    // Retrofit leaves body() null on a non-2xx status, so an error reply and an
                    // empty list both end in the empty-state branch below.
                    pojo_esitimatedMeasurements = response.body();
                    adapter_sthalPahaniKame = new Adapter_ApprovedSthalPahaniKame(Activity_GPSiteVisitedWork.this.getApplicationContext(), pojo_esitimatedMeasurements);
                    if (pojo_esitimatedMeasurements == null || pojo_esitimatedMeasurements.isEmpty()) {

                        progressDialog.dismiss();
                        rv_sthalpahanikame.setVisibility(View.GONE);
                        textview_Emptydata.setVisibility(View.VISIBLE);
                    } else {
                        progressDialog.dismiss();
                        rv_sthalpahanikame.setVisibility(View.VISIBLE);
                        textview_Emptydata.setVisibility(View.GONE);
                        // The adapter is attached before its listener is set; taps can only arrive
                        // after this callback returns, so the listener is in place by then.
                        rv_sthalpahanikame.setAdapter(adapter_sthalPahaniKame);

                        // One listener covers the row tap plus six media buttons, a video and five
                        // photos, each read through its own getter.
                        adapter_sthalPahaniKame.setOnItemClickListener(new Adapter_ApprovedSthalPahaniKame.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position) {

                                // getApprove is a three-state Boolean. null is tested first, so
                                // the == true and == false comparisons below, which unbox it,
                                // never see null. All three branches start Activity_GPSiteVisit
                                // with the same four extras, so the approval state does not change
                                // where a row leads.
                                Boolean ActionTaken = pojo_esitimatedMeasurement.getApprove();

                                if(ActionTaken == null){
                                    String Kamache_Nav = pojo_esitimatedMeasurement.getYojnaName();
                                    int Work_Id = pojo_esitimatedMeasurement.getWorkId();
                                    int SiteVisit_Id = pojo_esitimatedMeasurement.getVisitId();
                                    int Estimated_Id = pojo_esitimatedMeasurement.getEstMeastId();

                                    // A screen that reads these extras must use the same keys:
                                    // WorkId_Flag, EstimatedId_Flag, SiteVisitId_Flag and
                                    // KamacheNav_Flag.
                                    Intent intent = new Intent(Activity_GPSiteVisitedWork.this, Activity_GPSiteVisit.class);
                                    Bundle b = new Bundle();
                                    b.putInt("WorkId_Flag", Work_Id);
                                    b.putInt("EstimatedId_Flag", Estimated_Id);
                                    b.putInt("SiteVisitId_Flag", SiteVisit_Id);
                                    b.putString("KamacheNav_Flag", Kamache_Nav);
                                    intent.putExtras(b);
                                    startActivity(intent);
                                }else if(ActionTaken == true){
                                    String Kamache_Nav = pojo_esitimatedMeasurement.getYojnaName();
                                    int Work_Id = pojo_esitimatedMeasurement.getWorkId();
                                    int SiteVisit_Id = pojo_esitimatedMeasurement.getVisitId();
                                    int Estimated_Id = pojo_esitimatedMeasurement.getEstMeastId();

                                    Intent intent = new Intent(Activity_GPSiteVisitedWork.this, Activity_GPSiteVisit.class);
                                    Bundle b = new Bundle();
                                    b.putInt("WorkId_Flag", Work_Id);
                                    b.putInt("EstimatedId_Flag", Estimated_Id);
                                    b.putInt("SiteVisitId_Flag", SiteVisit_Id);
                                    b.putString("KamacheNav_Flag", Kamache_Nav);
                                    intent.putExtras(b);
                                    startActivity(intent);

                                }else if(ActionTaken == false){
                                    String Kamache_Nav = pojo_esitimatedMeasurement.getYojnaName();
                                    int Work_Id = pojo_esitimatedMeasurement.getWorkId();
                                    int SiteVisit_Id = pojo_esitimatedMeasurement.getVisitId();
                                    int Estimated_Id = pojo_esitimatedMeasurement.getEstMeastId();

                                    Intent intent = new Intent(Activity_GPSiteVisitedWork.this, Activity_GPSiteVisit.class);
                                    Bundle b = new Bundle();
                                    b.putInt("WorkId_Flag", Work_Id);
                                    b.putInt("EstimatedId_Flag", Estimated_Id);
                                    b.putInt("SiteVisitId_Flag", SiteVisit_Id);
                                    b.putString("KamacheNav_Flag", Kamache_Nav);
                                    intent.putExtras(b);
                                    startActivity(intent);

                                }


                            }


                            @Override
                            public void onItemViewMoreClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position) {
                                // Each media link is opened with ACTION_VIEW by whatever installed
                                // app handles the URI. If no app can handle it, or the path is
                                // missing, the exception ends in a toast.
                                try {
                                    String VedioLink = pojo_esitimatedMeasurement.getVideoPath();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(VedioLink));
                                    startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(Activity_GPSiteVisitedWork.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onPhotoOneViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position) {
                                try {
                                    String PhotoLink = pojo_esitimatedMeasurement.getPhotoPath();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(PhotoLink));
                                    startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(Activity_GPSiteVisitedWork.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }


                            @Override
                            public void onPhotoTwoViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position) {
                                try {
                                    String PhotoLink = pojo_esitimatedMeasurement.getPhotoPath2();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(PhotoLink));
                                    startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(Activity_GPSiteVisitedWork.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }


                            @Override
                            public void onPhotoThreeViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position) {
                                try {
                                    String PhotoLink = pojo_esitimatedMeasurement.getPhotoPath3();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(PhotoLink));
                                    startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(Activity_GPSiteVisitedWork.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onPhotoFourViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position) {
                                try {
                                    String PhotoLink = pojo_esitimatedMeasurement.getPhotoPath4();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(PhotoLink));
                                    startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(Activity_GPSiteVisitedWork.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onPhotoFiveViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position) {
                                try {
                                    String PhotoLink = pojo_esitimatedMeasurement.getPhotoPath5();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(PhotoLink));
                                    startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(Activity_GPSiteVisitedWork.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
                    }

                }

                @Override
                public void onFailure(Call<List<Pojo_EsitimatedMeasurement>> call, Throwable t) {

                    progressDialog.dismiss();
                    Toast.makeText(Activity_GPSiteVisitedWork.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Dismisses the dialog because it was shown before the lines most likely to throw,
            // such as the parseInt of GP_UserId.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
