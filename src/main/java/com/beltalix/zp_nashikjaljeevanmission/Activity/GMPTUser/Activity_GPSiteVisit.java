/*
 * Shows one site visit record together with the estimated measurement it belongs to. onCreate
 * reads the user id from the session and the work, estimate and site-visit ids from the intent
 * extras, binds every view, and then starts three asynchronous Retrofit requests one after another
 * without waiting between them. The site-visit reply fills the remark, progress and FSTC boxes.
 * The estimate reply fills the component names and, through getLayout, shows the single panel that
 * matches the sub-component id. The third reply parses the latest FSTC into a field. The three
 * requests share one progress dialog, and none of their callbacks reads what another writes.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_EsitimatedMeasurement;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_SiteVisitMahiti;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;
import com.beltalix.zp_nashikjaljeevanmission.Services.UserServices;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_GPSiteVisit extends AppCompatActivity
{
    SessionManager sessionManager;
    /**
     * One dialog shared by all three requests. Each request shows it before enqueuing and
     * dismisses it on every outcome, so the first reply to arrive hides it even if the other two
     * are still pending.
     */
    ProgressDialog progressDialog;
    /**
     * Privious_FSTC is written only by getLetestSiteVisitDetailsForUpdate and stays null until a
     * non-blank FSTC string arrives.
     */
    Double Privious_FSTC,FSTC;
    TextView toolbar_title,txtview_kamachenav;
    EditText edttxt_upange,edttxt_prakar,edttxt_vyas,edttxt_kholi,edttxt_cpvyas,edttxt_cplambi,edttxt_ashvashakti,edttxt_discharge,
            edttxt_head,edttxt_dvyas,edttxt_dvarg,edttxt_dlambi,edttxt_pvyas,edttxt_plambi,edttxt_prundi,edttxt_punchi,edttxt_alambi,
            edttxt_jkshamata,edttxt_stkshamata,edttxt_stunchi,edttxt_vvvarg,edttxt_vvvyas,edttxt_vvlambi,edttxt_nvyas,edttxt_tfps_unchi,
            edttxt_srlambi,edttxt_srrundi,edttxt_svyas,edttxt_skshamata,edttxt_fstc,edttxt_workpercentage,edttxt_tapshil,edttxt_shera,
            edttxt_trialruntapshil,edttxt_electricworktapshil,edttxt_approchchanneltapshil,edttxt_stdurustitapshil,edttxt_etartapshil,
            edttxt_previousfhtscount;
    LinearLayout lyt_udbhav,lyt_udbhavjcp,lyt_pampingmachine,lyt_dabnalika,lyt_pampgruh,lyt_aprochbridge,lyt_jalshuddhikarankendra,
            lyt_sathvantaki,lyt_vitaranvyavstha,lyt_nalconnection,lyt_twofourpolestr,lyt_switchroom,lyt_samp,lyt_trialrun,lyt_electricwork,
            lyt_approchchannel,lyt_stdurusti,lyt_etar;
    /**
     * GP_UserId and Login_Flag come from the session, Kamache_Nav and Site_Status from the intent
     * extras, and PreviousFSTCCount from the estimate reply.
     */
    String Login_Flag,Kamache_Nav,GP_UserId,PreviousFSTCCount,VisitTapshil,BhautikPragati,Site_Status,Shera,Tapshil;
    /**
     * The first three ids are read from the intent extras in onCreate. UpangeId and SubUpangeId
     * are filled later by the estimate reply, and SubUpangeId chooses the panel in getLayout.
     */
    int Work_Id,Estimated_Id,SiteVisit_Id,UpangeId,SubUpangeId;
    /**
     * Raw measurement strings copied from the estimate reply and passed unchanged to getLayout.
     * They may be null, which TextView.setText shows as empty text.
     */
    String UpangeName,SubUpangeName,Vyas,Ashwshakti,Kholi,Lambi,Discharge,Head,Varg,Unchi,Rundi,Capacity,TrialRun,ElectricWork,Approch_Channel,STDurusti,
    Etar;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__g_p_site_visit);

        // The whole setup is in one try. If any step throws, for example when the intent carries
        // no extras and b is null, the remaining views stay unbound, no request is sent, and only
        // a toast is shown.
        try {
            sessionManager = new SessionManager(getApplicationContext());
            // When the session holds no GP_UserId the value is null, and the later
            // Integer.parseInt in getLetestSiteVisitDetailsForUpdate fails on it.
            HashMap<String, String> user = sessionManager.getGPUSerDetails();
            GP_UserId = user.get("GP_UserId");
            Login_Flag = user.get("LoginFlag");

            Bundle b = getIntent().getExtras();
            // Bundle.getInt returns 0 for a missing key, so an absent id sends 0 to the server
            // instead of failing here.
            Work_Id = b.getInt("WorkId_Flag");
            Estimated_Id = b.getInt("EstimatedId_Flag");
            SiteVisit_Id = b.getInt("SiteVisitId_Flag");
            // getString returns null for a missing key. The title TextView then shows empty text.
            Kamache_Nav = b.getString("KamacheNav_Flag");
            Site_Status = b.getString("Status_Flag");

            // initializing our ProgressDialog
            progressDialog = new ProgressDialog(Activity_GPSiteVisit.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            // The toolbar has its own try, so a failure inside it only shows a toast and onCreate
            // carries on binding the other views.
            initToolBar(); // Intilizing our toolbar to go back
            // getting our kamach nav
            txtview_kamachenav = findViewById(R.id.txtview_kamachenav);
            txtview_kamachenav.setText(Kamache_Nav);

            edttxt_upange = findViewById(R.id.edttxt_upange);
            edttxt_prakar = findViewById(R.id.edttxt_prakar);

            // initializing all widgets as per our layout

            // lnearlayout
            lyt_udbhav = findViewById(R.id.lyt_udbhav);
            lyt_udbhavjcp = findViewById(R.id.lyt_udbhavjcp);
            lyt_pampingmachine = findViewById(R.id.lyt_pampingmachine);
            lyt_dabnalika = findViewById(R.id.lyt_dabnalika);
            lyt_pampgruh = findViewById(R.id.lyt_pampgruh);
            lyt_aprochbridge = findViewById(R.id.lyt_aprochbridge);
            lyt_jalshuddhikarankendra = findViewById(R.id.lyt_jalshuddhikarankendra);
            lyt_sathvantaki = findViewById(R.id.lyt_sathvantaki);
            lyt_vitaranvyavstha = findViewById(R.id.lyt_vitaranvyavstha);
            lyt_nalconnection = findViewById(R.id.lyt_nalconnection);
            lyt_twofourpolestr = findViewById(R.id.lyt_twofourpolestr);
            lyt_switchroom = findViewById(R.id.lyt_switchroom);
            lyt_samp = findViewById(R.id.lyt_samp);
            lyt_trialrun = findViewById(R.id.lyt_trialrun);
            lyt_electricwork = findViewById(R.id.lyt_electricwork);
            lyt_approchchannel = findViewById(R.id.lyt_approchchannel);
            lyt_stdurusti = findViewById(R.id.lyt_stdurusti);
            lyt_etar = findViewById(R.id.lyt_etar);

            edttxt_vyas = findViewById(R.id.edttxt_vyas);
            edttxt_kholi = findViewById(R.id.edttxt_kholi);
            edttxt_cpvyas = findViewById(R.id.edttxt_cpvyas);
            edttxt_cplambi = findViewById(R.id.edttxt_cplambi);
            edttxt_ashvashakti = findViewById(R.id.edttxt_ashvashakti);
            edttxt_discharge = findViewById(R.id.edttxt_discharge);
            edttxt_head = findViewById(R.id.edttxt_head);
            edttxt_dvyas = findViewById(R.id.edttxt_dvyas);
            edttxt_dvarg = findViewById(R.id.edttxt_dvarg);
            edttxt_dlambi = findViewById(R.id.edttxt_dlambi);
            edttxt_pvyas = findViewById(R.id.edttxt_pvyas);
            edttxt_plambi = findViewById(R.id.edttxt_plambi);
            edttxt_prundi = findViewById(R.id.edttxt_prundi);
            edttxt_punchi = findViewById(R.id.edttxt_punchi);
            edttxt_alambi = findViewById(R.id.edttxt_alambi);
            edttxt_jkshamata = findViewById(R.id.edttxt_jkshamata);
            edttxt_stkshamata = findViewById(R.id.edttxt_stkshamata);
            edttxt_stunchi = findViewById(R.id.edttxt_stunchi);
            edttxt_vvvarg = findViewById(R.id.edttxt_vvvarg);
            edttxt_vvvyas = findViewById(R.id.edttxt_vvvyas);
            edttxt_vvlambi = findViewById(R.id.edttxt_vvlambi);
            edttxt_nvyas = findViewById(R.id.edttxt_nvyas);
            edttxt_tfps_unchi = findViewById(R.id.edttxt_tfps_unchi);
            edttxt_srlambi = findViewById(R.id.edttxt_srlambi);
            edttxt_srrundi = findViewById(R.id.edttxt_srrundi);
            edttxt_svyas = findViewById(R.id.edttxt_svyas);
            edttxt_skshamata = findViewById(R.id.edttxt_skshamata);

            edttxt_fstc = findViewById(R.id.edttxt_fstc);
            edttxt_workpercentage = findViewById(R.id.edttxt_workpercentage);
            edttxt_tapshil = findViewById(R.id.edttxt_tapshil);
            edttxt_shera = findViewById(R.id.edttxt_shera);

            edttxt_trialruntapshil = findViewById(R.id.edttxt_trialruntapshil);
            edttxt_electricworktapshil = findViewById(R.id.edttxt_electricworktapshil);
            edttxt_approchchanneltapshil = findViewById(R.id.edttxt_approchchanneltapshil);
            edttxt_stdurustitapshil = findViewById(R.id.edttxt_stdurustitapshil);
            edttxt_etartapshil = findViewById(R.id.edttxt_etartapshil);
            edttxt_previousfhtscount = findViewById(R.id.edttxt_previousfhtscount);

            // These calls must come after every findViewById above, because their callbacks write
            // into those views. Each call returns at once, and the replies arrive on the main
            // thread in any order.
            getSiteVisitDetails(SiteVisit_Id);
            getEstimatedMeasurement(Estimated_Id);
            getLetestSiteVisitDetailsForUpdate(Work_Id,Estimated_Id,SiteVisit_Id);

        }catch (Exception ex)
        {
            // String concatenation turns a null message into the literal text "null", so the toast
            // is never empty.
            Toast.makeText(this, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    public void initToolBar() {
        try {
            Toolbar toolbar =  findViewById(R.id.toolbar);
            // setSupportActionBar must run before getSupportActionBar, which otherwise returns
            // null and makes the two lines below throw.
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("स्थळ पाहणी माहिती");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // Set up the action Bar
            // The built-in title is blanked so that only the custom toolbar_title text is shown.
            getSupportActionBar().setTitle("");
        }catch (Exception ex)
        {
            Toast.makeText(this, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onBackPressed() {
        // Finishes the activity through the default back handling. The up arrow reaches it through
        // onOptionsItemSelected.
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initToolBar. It is handled as a back press
        // and consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other menu item first shows its title as a toast and then falls through to the
        // default handling.
        Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    public void getSiteVisitDetails(int SiteVisitId)
    {
        try {
            // Shown before the request is built, so every path below must dismiss it: null body,
            // success, transport failure and the catch block.
            progressDialog.show();
            // A new service proxy is created for each request from the shared client returned by
            // APIClient.getClient.
            UserServices userServices = APIClient.getClient().create(UserServices.class);

            Call<Pojo_SiteVisitMahiti> call = userServices.getSiteVisitDetails(SiteVisitId);
            call.enqueue(new Callback<Pojo_SiteVisitMahiti>() {
                @Override
                public void onResponse(Call<Pojo_SiteVisitMahiti> call, Response<Pojo_SiteVisitMahiti> response) {
                    // Retrofit gives a null body for non-2xx responses, so such replies only close
                    // the dialog, with no message and no fields changed.
                    if (response.body()==null)
                    {
                        progressDialog.dismiss();
                    }
                    else {
                        progressDialog.dismiss();
                        // These locals are read once from the reply. The four checks below either
                        // copy a value into its box or clear the box when the value is null or
                        // empty, so an older value is never left behind.
                        String VisitTapshil = response.body().getVIsitTapshil();
                        String BhautikPragati = response.body().getBhautikPragati();
                        String Shera = response.body().getShera();
                        String FSTC = response.body().getFSCT();

                        // for visitTapshil
                        if (VisitTapshil !=null && !VisitTapshil.isEmpty()){ edttxt_tapshil.setText(VisitTapshil); }
                        else { edttxt_tapshil.setText(""); }
                        // for BhautikPragati
                        if (BhautikPragati !=null && !BhautikPragati.isEmpty()){ edttxt_workpercentage.setText(BhautikPragati); }
                        else { edttxt_workpercentage.setText(""); }
                        // for stera
                        if (Shera !=null && !Shera.isEmpty()){ edttxt_shera.setText(Shera); }
                        else { edttxt_shera.setText(""); }
                        // for fstc
                        if (FSTC !=null && !FSTC.isEmpty()){ edttxt_fstc.setText(FSTC); }
                        else { edttxt_fstc.setText(""); }
                    }
                }

                @Override
                public void onFailure(Call<Pojo_SiteVisitMahiti> call, Throwable t) {
                    // Reached on network or conversion errors. The error message is shown as a
                    // toast and no box is changed.
                    progressDialog.dismiss();
                    Toast.makeText(Activity_GPSiteVisit.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }
        catch (Exception ex)
        {
            // Catches only errors thrown while building or enqueuing the call. Callback bodies run
            // later, outside this try.
            progressDialog.dismiss();
            Toast.makeText(this, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    public void getEstimatedMeasurement(int EstMeastId)
    {
        try {
            progressDialog.show();
            UserServices userServices = APIClient.getClient().create(UserServices.class);

            // The same show, enqueue, dismiss pattern as getSiteVisitDetails, keyed by the
            // estimate id passed from onCreate.
            Call<Pojo_EsitimatedMeasurement>call = userServices.getEstimatedDeatils(EstMeastId);
            call.enqueue(new Callback<Pojo_EsitimatedMeasurement>() {
                @Override
                public void onResponse(Call<Pojo_EsitimatedMeasurement> call, Response<Pojo_EsitimatedMeasurement> response) {
                    // A non-2xx or empty reply leaves the component names, the panels and the
                    // previous FHTC box untouched.
                    if (response.body()==null)
                    {
                        progressDialog.dismiss();
                    }
                    else{
                        progressDialog.dismiss();
                        // The reply is copied into fields before use, so the values stay available
                        // on the activity after the callback returns.
                        UpangeId = response.body().getUpangeId();
                        UpangeName = response.body().getUpangeName();
                        SubUpangeId = response.body().getSubUpangeId();
                        SubUpangeName = response.body().getSubUpangeName();
                        Vyas = response.body().getVyas();
                        Ashwshakti = response.body().getAshwshakti();
                        Kholi = response.body().getKholi();
                        Lambi = response.body().getLambi();
                        Discharge = response.body().getDischarge();
                        Head = response.body().getHead();
                        Varg = response.body().getVarg();
                        Unchi = response.body().getUnchi();
                        Rundi = response.body().getRundi();
                        Capacity = response.body().getCapacity();
                        // All five detail strings take the same getTapshil value. getLayout shows
                        // at most one of them, chosen by id 36 to 40. For example, SubUpangeId 38
                        // puts that text into edttxt_approchchanneltapshil.
                        TrialRun = response.body().getTapshil();
                        ElectricWork = response.body().getTapshil();
                        Approch_Channel = response.body().getTapshil();
                        STDurusti = response.body().getTapshil();
                        Etar = response.body().getTapshil();

                        // A null or empty name clears the box instead of leaving earlier text.
                        if (UpangeName != null && !UpangeName.isEmpty()) { edttxt_upange.setText(UpangeName); }
                        else { edttxt_upange.setText("");}

                        if (SubUpangeName != null && !SubUpangeName.isEmpty()) { edttxt_prakar.setText(SubUpangeName); }
                        else { edttxt_prakar.setText("");}

                        // we are working with this sub upange id here
                        getLayout(SubUpangeId,Vyas,Ashwshakti,Kholi,Lambi,Discharge,Head,Varg,Unchi,Rundi,Capacity,TrialRun,ElectricWork,
                                Approch_Channel,STDurusti,Etar);
                        // Read after getLayout has run, so the previous FHTC box is filled
                        // whichever panel was chosen, including none.
                        PreviousFSTCCount = response.body().getPreviousFSTCCount();
                        // getting previous fhtc count
                        if (PreviousFSTCCount != null && !PreviousFSTCCount.isEmpty()){edttxt_previousfhtscount.setText(PreviousFSTCCount);}
                        else{edttxt_previousfhtscount.setText("");}

                    }

                }

                @Override
                public void onFailure(Call<Pojo_EsitimatedMeasurement> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_GPSiteVisit.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }
        catch (Exception ex)
        {
            progressDialog.dismiss();
            Toast.makeText(this, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Maps a sub-component id from 1 to 40 onto one of the 18 panels and fills only that panel's
     * boxes. Any other id, such as 0 from a missing value, changes nothing. The method only ever
     * sets VISIBLE, so calling it again with a different id leaves both panels shown.
     */
    public void getLayout(int lyt_id,String Vyas,String Ashwashakti,String kholi,String Lambi,String Discharge,String Head,String Varg,
                          String Unchi,String Rundi,String Capacity,String TrialRun,String ElectricWork,String Approch_Channel,
                          String STDurusti,String Etar)
    {
        // this is our subupange id lyt_id
        if (lyt_id ==1 )
        {
            // Ids 1, 2, 4, 5 and 6 all use the lyt_udbhav panel with Vyas and kholi.
            lyt_udbhav.setVisibility(View.VISIBLE);
            edttxt_vyas.setText(Vyas);
            edttxt_kholi.setText(kholi);
        }
        else if (lyt_id ==2 )
        {
            lyt_udbhav.setVisibility(View.VISIBLE);
            edttxt_vyas.setText(Vyas);
            edttxt_kholi.setText(kholi);
        }
        else if (lyt_id ==3 )
        {
            // Id 3 uses its own panel, which takes Lambi rather than kholi alongside Vyas.
            lyt_udbhavjcp.setVisibility(View.VISIBLE);
            edttxt_cpvyas.setText(Vyas);
            edttxt_cplambi.setText(Lambi);
        }
        else if (lyt_id ==4 )
        {
            lyt_udbhav.setVisibility(View.VISIBLE);
            edttxt_vyas.setText(Vyas);
            edttxt_kholi.setText(kholi);
        }
        else if (lyt_id ==5 )
        {
            lyt_udbhav.setVisibility(View.VISIBLE);
            edttxt_vyas.setText(Vyas);
            edttxt_kholi.setText(kholi);
        }
        else if (lyt_id ==6 )
        {
            lyt_udbhav.setVisibility(View.VISIBLE);
            edttxt_vyas.setText(Vyas);
            edttxt_kholi.setText(kholi);
        }
        else if (lyt_id ==7 )
        {
            // Ids 7 to 10 share the lyt_pampingmachine panel and fill Ashwashakti, Discharge and
            // Head.
            lyt_pampingmachine.setVisibility(View.VISIBLE);
            edttxt_ashvashakti.setText(Ashwashakti);
            edttxt_discharge.setText(Discharge);
            edttxt_head.setText(Head);
        }
        else if (lyt_id ==8 )
        {
            lyt_pampingmachine.setVisibility(View.VISIBLE);
            edttxt_ashvashakti.setText(Ashwashakti);
            edttxt_discharge.setText(Discharge);
            edttxt_head.setText(Head);
        }
        else if (lyt_id ==9 )
        {
            lyt_pampingmachine.setVisibility(View.VISIBLE);
            edttxt_ashvashakti.setText(Ashwashakti);
            edttxt_discharge.setText(Discharge);
            edttxt_head.setText(Head);
        }
        else if (lyt_id ==10 )
        {
            lyt_pampingmachine.setVisibility(View.VISIBLE);
            edttxt_ashvashakti.setText(Ashwashakti);
            edttxt_discharge.setText(Discharge);
            edttxt_head.setText(Head);
        }
        else if (lyt_id ==11 )
        {
            // Ids 11 to 15 share the lyt_dabnalika panel. For example, id 12 makes it visible and
            // fills Vyas, Varg and Lambi.
            lyt_dabnalika.setVisibility(View.VISIBLE);
            edttxt_dvyas.setText(Vyas);
            edttxt_dvarg.setText(Varg);
            edttxt_dlambi.setText(Lambi);
        }
        else if (lyt_id ==12 )
        {
            lyt_dabnalika.setVisibility(View.VISIBLE);
            edttxt_dvyas.setText(Vyas);
            edttxt_dvarg.setText(Varg);
            edttxt_dlambi.setText(Lambi);
        }
        else if (lyt_id ==13 )
        {
            lyt_dabnalika.setVisibility(View.VISIBLE);
            edttxt_dvyas.setText(Vyas);
            edttxt_dvarg.setText(Varg);
            edttxt_dlambi.setText(Lambi);
        }
        else if (lyt_id ==14 )
        {
            lyt_dabnalika.setVisibility(View.VISIBLE);
            edttxt_dvyas.setText(Vyas);
            edttxt_dvarg.setText(Varg);
            edttxt_dlambi.setText(Lambi);
        }
        else if (lyt_id ==15 )
        {
            lyt_dabnalika.setVisibility(View.VISIBLE);
            edttxt_dvyas.setText(Vyas);
            edttxt_dvarg.setText(Varg);
            edttxt_dlambi.setText(Lambi);
        }
        else if (lyt_id ==16 )
        {
            // Id 16 is the only panel that takes four values: Vyas, Lambi, Rundi and Unchi.
            lyt_pampgruh.setVisibility(View.VISIBLE);
            edttxt_pvyas.setText(Vyas);
            edttxt_plambi.setText(Lambi);
            edttxt_prundi.setText(Rundi);
            edttxt_punchi.setText(Unchi);
        }
        else if (lyt_id ==17 )
        {
            // Ids 17 and 18 fill a single length box.
            lyt_aprochbridge.setVisibility(View.VISIBLE);
            edttxt_alambi.setText(Lambi);
        }
        else if (lyt_id ==18 )
        {
            lyt_aprochbridge.setVisibility(View.VISIBLE);
            edttxt_alambi.setText(Lambi);
        }
        else if (lyt_id ==19 )
        {
            // Ids 19 to 22 show only Capacity.
            lyt_jalshuddhikarankendra.setVisibility(View.VISIBLE);
            edttxt_jkshamata.setText(Capacity);
        }
        else if (lyt_id ==20 )
        {
            lyt_jalshuddhikarankendra.setVisibility(View.VISIBLE);
            edttxt_jkshamata.setText(Capacity);
        }
        else if (lyt_id ==21 )
        {
            lyt_jalshuddhikarankendra.setVisibility(View.VISIBLE);
            edttxt_jkshamata.setText(Capacity);
        }
        else if (lyt_id ==22 )
        {
            lyt_jalshuddhikarankendra.setVisibility(View.VISIBLE);
            edttxt_jkshamata.setText(Capacity);
        }
        else if (lyt_id ==23 )
        {
            // Ids 23 to 25 pair Capacity with Unchi.
            lyt_sathvantaki.setVisibility(View.VISIBLE);
            edttxt_stkshamata.setText(Capacity);
            edttxt_stunchi.setText(Unchi);
        }
        else if (lyt_id ==24 )
        {
            lyt_sathvantaki.setVisibility(View.VISIBLE);
            edttxt_stkshamata.setText(Capacity);
            edttxt_stunchi.setText(Unchi);
        }
        else if (lyt_id ==25 )
        {
            lyt_sathvantaki.setVisibility(View.VISIBLE);
            edttxt_stkshamata.setText(Capacity);
            edttxt_stunchi.setText(Unchi);
        }
        else if (lyt_id ==26 )
        {
            // Ids 26 to 28 fill Varg, Vyas and Lambi. These are the same three values as ids 11 to
            // 15, but in different boxes.
            lyt_vitaranvyavstha.setVisibility(View.VISIBLE);
            edttxt_vvvarg.setText(Varg);
            edttxt_vvvyas.setText(Vyas);
            edttxt_vvlambi.setText(Lambi);
        }
        else if (lyt_id ==27 )
        {
            lyt_vitaranvyavstha.setVisibility(View.VISIBLE);
            edttxt_vvvarg.setText(Varg);
            edttxt_vvvyas.setText(Vyas);
            edttxt_vvlambi.setText(Lambi);
        }
        else if (lyt_id ==28 )
        {
            lyt_vitaranvyavstha.setVisibility(View.VISIBLE);
            edttxt_vvvarg.setText(Varg);
            edttxt_vvvyas.setText(Vyas);
            edttxt_vvlambi.setText(Lambi);
        }
        else if (lyt_id ==29 )
        {
            // Ids 29 and 30 show only Vyas.
            lyt_nalconnection.setVisibility(View.VISIBLE);
            edttxt_nvyas.setText(Vyas);
        }
        else if (lyt_id ==30 )
        {
            lyt_nalconnection.setVisibility(View.VISIBLE);
            edttxt_nvyas.setText(Vyas);
        }
        else if (lyt_id ==31 )
        {
            // Ids 31 and 32 show only Unchi.
            lyt_twofourpolestr.setVisibility(View.VISIBLE);
            edttxt_tfps_unchi.setText(Unchi);
        }
        else if (lyt_id ==32 )
        {
            lyt_twofourpolestr.setVisibility(View.VISIBLE);
            edttxt_tfps_unchi.setText(Unchi);
        }
        else if (lyt_id ==33 )
        {
            // Ids 33 and 34 fill Lambi and Rundi.
            lyt_switchroom.setVisibility(View.VISIBLE);
            edttxt_srlambi.setText(Lambi);
            edttxt_srrundi.setText(Rundi);
        }
        else if (lyt_id ==34 )
        {
            lyt_switchroom.setVisibility(View.VISIBLE);
            edttxt_srlambi.setText(Lambi);
            edttxt_srrundi.setText(Rundi);
        }
        else if (lyt_id ==35 )
        {
            // Id 35 is the only mapping that pairs Vyas with Capacity.
            lyt_samp.setVisibility(View.VISIBLE);
            edttxt_svyas.setText(Vyas);
            edttxt_skshamata.setText(Capacity);
        }
        else if (lyt_id ==36 )
        {
            // Ids 36 to 40 each have a single detail box, filled from the matching copy of the
            // getTapshil string.
            lyt_trialrun.setVisibility(View.VISIBLE);
            edttxt_trialruntapshil.setText(TrialRun);
        }
        else if (lyt_id ==37 )
        {
            lyt_electricwork.setVisibility(View.VISIBLE);
            edttxt_electricworktapshil.setText(ElectricWork);
        }
        else if (lyt_id ==38 )
        {
            lyt_approchchannel.setVisibility(View.VISIBLE);
            edttxt_approchchanneltapshil.setText(Approch_Channel);
        }
        else if (lyt_id ==39 )
        {
            lyt_stdurusti.setVisibility(View.VISIBLE);
            edttxt_stdurustitapshil.setText(STDurusti);
        }
        else if (lyt_id ==40 )
        {
            // Id 40 is the last mapped id. Anything above it falls through every branch.
            lyt_etar.setVisibility(View.VISIBLE);
            edttxt_etartapshil.setText(Etar);
        }
    }
    // getting the latest site visit fstc for this work
    public void getLetestSiteVisitDetailsForUpdate(int WorkId,int Esti_Id,int SiteV_Id)
    {
        try {
            // Shown again, even though it may already be showing from the two earlier requests in
            // onCreate.
            progressDialog.show();
            UserServices userServices = APIClient.getClient().create(UserServices.class);

            // Integer.parseInt throws NumberFormatException when GP_UserId is null or not numeric.
            // The catch below then closes the dialog and shows the message, and no request is
            // sent.
            Call<Pojo_SiteVisitMahiti>call = userServices.getLetestSiteVisitDetailsForUpdate(WorkId,Esti_Id,SiteV_Id,Integer.parseInt(GP_UserId),111);
            call.enqueue(new Callback<Pojo_SiteVisitMahiti>() {
                @Override
                public void onResponse(Call<Pojo_SiteVisitMahiti> call, Response<Pojo_SiteVisitMahiti> response) {
                    // A null body leaves Privious_FSTC unchanged.
                    if (response.body()==null)
                    {
                        progressDialog.dismiss();
                    }
                    else{
                        progressDialog.dismiss();
                        // Only this FSTC value is taken from the reply. The other site visit
                        // fields in the body are ignored here.
                        String latestFstc = response.body().getFSCT();
                        if (latestFstc != null && !latestFstc.isEmpty()) {
                            // A string such as "12" becomes 12.0. A blank value skips this, so
                            // Privious_FSTC keeps its earlier value, which is null on first load.
                            Privious_FSTC = Double.parseDouble(latestFstc);
                        }
                    }

                }

                @Override
                public void onFailure(Call<Pojo_SiteVisitMahiti> call, Throwable t) {
                    // On failure Privious_FSTC is not changed, and only the dialog and a toast
                    // react.
                    progressDialog.dismiss();
                    Toast.makeText(Activity_GPSiteVisit.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }
        catch (Exception ex)
        {
            // Also reached by the parseInt failure above, after the dialog was shown at the start
            // of the try.
            progressDialog.dismiss();
            Toast.makeText(this, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
