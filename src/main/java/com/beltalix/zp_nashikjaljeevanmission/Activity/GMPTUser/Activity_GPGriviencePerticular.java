/*
 * Shows every field of one record chosen on the list screen. onCreate reads the record id from the
 * TakrarId_Flag extra, sets up the progress dialog and toolbar, binds the text views and the four
 * photo rows, and only then calls getGrivienceById. That method queues one Retrofit request. Its
 * callback copies fourteen text values from the response into the views. For each of the four
 * photo paths it either hides the row or makes the row's button open the path with an ACTION_VIEW
 * intent.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Grivience;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;
import com.beltalix.zp_nashikjaljeevanmission.Services.UserServices;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_GPGriviencePerticular extends AppCompatActivity {
    SessionManager sessionManager;
    TextView toolbar_title;

    String GP_UserId;

    ProgressDialog progressDialog;

    /**
     * Declared as TextView despite the edttxt prefix; each one is only ever given text from the
     * response.
     */
    TextView txtview_takrardinank,txtview_vargdinank,edttxt_karyvahidinank,edttxt_nirgatdinank,edttxt_vasti,edttxt_yojana,edttxt_tname,edttxt_taddress,edttxt_tmobilenumber,
        edttxt_tswarup,edttxt_tapshil,edttxt_vshera,edttxt_kshera,edttxt_shera;
    /**
     * Each layout wraps one photo button; the layout is hidden when the matching path is absent,
     * so its button is never reachable without a path.
     */
    LinearLayout lyt_tphotoone, lyt_tphototwo, lyt_kphotoone, lyt_kphototwo;
    Button btn_tphotone, btn_tphototwo, btn_kphotoone, btn_kphototwo;

    /**
     * Set once in onCreate from the extras and passed unchanged to getGrivienceById.
     */
    int Takrar_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__g_p_grivience_perticular);
        try {
            sessionManager = new SessionManager(getApplicationContext());

            HashMap<String, String> user = sessionManager.getGPUSerDetails();
            GP_UserId = user.get("GP_UserId");

            // getExtras returns null when the screen is started without extras; the next line then
            // throws, the catch toasts the message, and no request is made.
            Bundle b = getIntent().getExtras();
            // Bundle.getInt returns 0 when the key is absent, so a missing id still sends a
            // request, with id 0.
            Takrar_Id=b.getInt("TakrarId_Flag");
            progressDialog = new ProgressDialog(Activity_GPGriviencePerticular.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");
            initToolBar();

            // Every view is bound before the request is queued, because the callback writes into
            // each of them.
            txtview_takrardinank = findViewById(R.id.txtview_takrardinank);
            txtview_vargdinank = findViewById(R.id.txtview_vargdinank );
            edttxt_karyvahidinank = findViewById(R.id.edttxt_karyvahidinank);
            edttxt_nirgatdinank = findViewById(R.id.edttxt_nirgatdinank);
            edttxt_vasti  = findViewById(R.id.edttxt_vasti );
            edttxt_yojana = findViewById(R.id.edttxt_yojana);
            edttxt_tname = findViewById(R.id.edttxt_tname);
            edttxt_taddress = findViewById(R.id.edttxt_taddress);
            edttxt_tmobilenumber = findViewById(R.id.edttxt_tmobilenumber);
            edttxt_tswarup = findViewById(R.id.edttxt_tswarup);
            edttxt_tapshil = findViewById(R.id.edttxt_tapshil);
            edttxt_vshera  = findViewById(R.id.edttxt_vshera );
            edttxt_kshera  = findViewById(R.id.edttxt_kshera );
            edttxt_shera = findViewById(R.id.edttxt_shera);

            lyt_tphotoone = findViewById(R.id.lyt_tphotoone);
            lyt_tphototwo = findViewById(R.id.lyt_tphototwo);
            btn_tphotone = findViewById(R.id.btn_tphotone);
            btn_tphototwo = findViewById(R.id.btn_tphototwo);

            lyt_kphotoone = findViewById(R.id.lyt_kphotoone);
            lyt_kphototwo = findViewById(R.id.lyt_kphototwo);
            btn_kphotoone = findViewById(R.id.btn_kphotoone);
            btn_kphototwo = findViewById(R.id.btn_kphototwo);

            getGrivienceById(Takrar_Id);
        } catch (Exception e) {
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void initToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            // The toolbar title is the same fixed text as on the list screen; the default
            // action-bar title is cleared so only this custom text shows.
            toolbar_title.setText("दाखल तक्रारी");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        } catch (Exception e) {
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is handled as back and consumed by returning true; other items toast their
        // title before the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    public void getGrivienceById(int Takrar_Id) {
        try {
            // Shown before the request; the null-body branch, the data branch, onFailure and the
            // catch block each dismiss it.
            progressDialog.show();
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_Grivience> call = service.getGriveinceById(Takrar_Id);
            call.enqueue(new Callback<Pojo_Grivience>() {
                @Override
                public void onResponse(Call<Pojo_Grivience> call, Response<Pojo_Grivience> response) {
                    // Retrofit leaves the body null for non-2xx responses and empty bodies; then
                    // only the dialog is closed, and the views keep their layout defaults.
                    if (response.body() == null) {
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        // Every getter is called on response.body(), which returns the same parsed
                        // object each time.
                        String TDate = response.body().getDate();
                        String VDate = response.body().getAllocationDate();
                        String ADAte = response.body().getActiontakenDate();
                        String NDate = response.body().getFinalDisposalDate();
                        // Unlike the other values, this one goes through String.valueOf, so a null
                        // reference here would be shown as the text null rather than as empty.
                        String Vasti = String.valueOf(response.body().getVastiName());
                        String Yojana =  response.body().getYojnaName();
                        String TName = response.body().getName();
                        String TPatta = response.body().getAddress();
                        String TMobile = response.body().getMobile();
                        String TSwarup = response.body().getTakrarSwarup();
                        String TTapshil = response.body().getTakrarTapshil();
                        String VShera =  response.body().getAllocationRemark();
                        String KShera = response.body().getActiontakenRemark();
                        String Shera = response.body().getFinalRemark();

                        // Values go straight to setText; a null string makes a TextView show
                        // nothing.
                        txtview_takrardinank.setText(TDate);
                        txtview_vargdinank.setText(VDate);
                        edttxt_karyvahidinank.setText(ADAte);
                        edttxt_nirgatdinank .setText(NDate);
                        edttxt_vasti.setText(Vasti);
                        edttxt_yojana.setText(Yojana);
                        edttxt_tname.setText(TName);
                        edttxt_taddress.setText(TPatta);
                        edttxt_tmobilenumber.setText(TMobile);
                        edttxt_tswarup.setText(TSwarup);
                        edttxt_tapshil.setText(TTapshil);
                        edttxt_vshera.setText(VShera);
                        edttxt_kshera.setText(KShera);
                        edttxt_shera.setText(Shera);

                        // photos attached to the complaint
                        String PhotoOne = response.body().getPhotoPath1();
                        String PhotoTwo = response.body().getPhotoPath2();
                        // The null test must come first so that equals and isEmpty are never
                        // called on null; a path of "#" or "" hides the row just as null does.
                        if (PhotoOne == null || PhotoOne.equals("#") || PhotoOne.isEmpty()) {
                            lyt_tphotoone.setVisibility(View.GONE);
                        } else {
                            lyt_tphotoone.setVisibility(View.VISIBLE);
                            // The listener is set only when the row is shown, and the anonymous
                            // class captures the local PhotoOne, which must stay effectively final
                            // for that.
                            btn_tphotone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(PhotoOne));
                                        // The stored path is passed as-is to whichever app handles
                                        // ACTION_VIEW for that URI; with none, the toast says so.
                                        startActivity(i);
                                    } catch (Exception e) {
                                        Toast.makeText(Activity_GPGriviencePerticular.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        // The second photo follows the same rule: null, "#" or empty hides its
                        // row, and any other path opens through ACTION_VIEW.
                        if (PhotoTwo == null || PhotoTwo.equals("#") || PhotoTwo.isEmpty()) {
                            lyt_tphototwo.setVisibility(View.GONE);
                        } else {
                            lyt_tphototwo.setVisibility(View.VISIBLE);
                            btn_tphototwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(PhotoTwo));
                                        startActivity(i);
                                    } catch (Exception e) {
                                        Toast.makeText(Activity_GPGriviencePerticular.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }

                        // photos of the action taken
                        String KPhotoOne = response.body().getActionPhotoPath1();
                        String KPhotoTwo = response.body().getActionPhotoPath2();

                        // Action-taken photos use the same null, "#" or empty test as the record's
                        // own photos, each controlling its own row.
                        if (KPhotoOne == null || KPhotoOne.equals("#") || KPhotoOne.isEmpty()) {
                            lyt_kphotoone.setVisibility(View.GONE);
                        } else {
                            lyt_kphotoone.setVisibility(View.VISIBLE);
                            btn_kphotoone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(KPhotoOne));
                                        // As with the first photo, no matching app or an
                                        // unparsable path ends in the catch below, which toasts
                                        // the message.
                                        startActivity(i);
                                    } catch (Exception e) {
                                        Toast.makeText(Activity_GPGriviencePerticular.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        // An absent second action photo hides only its own row; the first action
                        // photo row is unaffected.
                        if (KPhotoTwo == null || KPhotoTwo.equals("#") || KPhotoTwo.isEmpty()) {
                            lyt_kphototwo.setVisibility(View.GONE);
                        } else {
                            lyt_kphototwo.setVisibility(View.VISIBLE);
                            btn_kphototwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(KPhotoTwo));
                                        startActivity(i);
                                    } catch (Exception e) {
                                        Toast.makeText(Activity_GPGriviencePerticular.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<Pojo_Grivience> call, Throwable t) {
                    // On failure no field is filled; the dialog is closed and the error message
                    // toasted.
                    progressDialog.dismiss();
                    Toast.makeText(Activity_GPGriviencePerticular.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Catches errors raised while creating the service or queuing the call; the dialog
            // shown above is closed here.
            progressDialog.dismiss();
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
