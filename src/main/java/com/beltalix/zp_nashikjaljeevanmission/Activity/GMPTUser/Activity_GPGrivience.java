/*
 * Shows a pull-to-refresh list of records fetched for the signed-in user, and opens a record's
 * detail screen when one is tapped. onCreate reads the user and tahsil ids from the session,
 * builds the progress dialog and toolbar, hooks refresh and calls getGrivience; each refresh calls
 * it again. getGrivience first checks connectivity through DetectConnection and shows a warning
 * dialog when offline. Otherwise it queues a Retrofit request whose callback shows either the list
 * or an empty-data message, then wires the tap and search-filter listeners to the new adapter. The
 * TakrarId_Flag extra is what Activity_GPGriviencePerticular reads to know which record to load.
 */
package com.beltalix.zp_nashikjaljeevanmission.Activity.GMPTUser;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltalix.zp_nashikjaljeevanmission.Adapter.Adapter_Grivience;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Grivience;
import com.beltalix.zp_nashikjaljeevanmission.R;
import com.beltalix.zp_nashikjaljeevanmission.Services.APIClient;
import com.beltalix.zp_nashikjaljeevanmission.Services.UserServices;
import com.beltalix.zp_nashikjaljeevanmission.Session.SessionManager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_GPGrivience extends AppCompatActivity {
    SessionManager sessionManager;
    EditText edttxt_searchwork;

    /**
     * Read from the session as strings in onCreate and parsed to ints on every request in
     * getGrivience; a null or non-numeric value makes parseInt throw there, not here.
     */
    String GP_UserId,Tahsil_Id;
    TextView toolbar_title,textview_Emptydata;

    private Adapter_Grivience adapter_grivience;
    private RecyclerView rv_grivience;
    LinearLayout lyt_data;

    SwipeRefreshLayout swipe_container;
    ProgressDialog progressDialog;

    /**
     * Holds the last response body: null until the first response arrives, and null again whenever
     * a response carries no body.
     */
    List<Pojo_Grivience> pojo_griviences = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__g_p_grivience);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            swipe_container = findViewById(R.id.swipe_container);

            // Only the GP_UserId and Tahsil_Id keys of this map are used; a missing key yields
            // null, which fails later at parseInt.
            HashMap<String, String> user = sessionManager.getGPUSerDetails();
            GP_UserId = user.get("GP_UserId");
            Tahsil_Id = user.get("Tahsil_Id");

            // Created once and reused across refreshes; getGrivience shows it, and every callback
            // and catch path dismisses it.
            progressDialog = new ProgressDialog(Activity_GPGrivience.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");
            initToolBar();

            edttxt_searchwork = findViewById(R.id.edttxt_searchwork);
            swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is stopped at once because the progress dialog shown by
                    // getGrivience takes over as the loading indicator.
                    swipe_container.setRefreshing(false);
                    getGrivience();
                }
            });

            getGrivience();
        } catch (Exception e) {
            // Any exception during setup shows its message in a toast instead of crashing, leaving
            // the screen as far as it got.
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void initToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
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
        // The Up arrow enabled in initToolBar arrives as android.R.id.home; it is handled as back
        // and consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other item only shows its title in a toast before falling through to the default
        // handling.
        Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    public void getGrivience() {
        try {
            // When offline only the warning dialog appears; no request is made, so the list keeps
            // whatever it showed before.
            if ( !DetectConnection.checkInternetConnection(this)) {
                showCustomDialog();
            } else {
                // The views are looked up and the layout manager is replaced on every online call,
                // so each refresh repeats this setup.
                lyt_data=findViewById(R.id.lyt_data);
                rv_grivience = findViewById(R.id.rv_grivience);
                textview_Emptydata=findViewById(R.id.textview_Emptydata);

                rv_grivience.setLayoutManager(new LinearLayoutManager(this));
                rv_grivience.setHasFixedSize(true);
                rv_grivience.setNestedScrollingEnabled(false);
                // The dialog is shown before parseInt runs, so the catch block's dismiss also
                // covers a bad id in the session.
                progressDialog.show();

                UserServices userService = APIClient.getClient().create(UserServices.class);
                // The two session ids are parsed to ints, for example "12" and "305" become 12 and
                // 305; the other arguments are fixed values passed unchanged on every call.
                Call<List<Pojo_Grivience>> call = userService.getGrivience(0,Integer.parseInt(Tahsil_Id),Integer.parseInt(GP_UserId),0,"01-01-1900","01-01-1900");
                call.enqueue(new Callback<List<Pojo_Grivience>>() {
                    @Override
                    public void onResponse(Call<List<Pojo_Grivience>> call, Response<List<Pojo_Grivience>> response) {
                        progressDialog.dismiss();
                        pojo_griviences = response.body();
                        // The adapter is built even for a null or empty body, so the search
                        // watcher below always has an adapter to call.
                        adapter_grivience = new Adapter_Grivience(getApplicationContext(),pojo_griviences);

                        // A null or empty body takes the else branch, which hides the data layout
                        // and list and shows the empty-data text.
                        if (pojo_griviences != null && !pojo_griviences.isEmpty()) {
                            progressDialog.dismiss();
                            lyt_data.setVisibility(View.VISIBLE);
                            rv_grivience.setVisibility(View.VISIBLE);
                            textview_Emptydata.setVisibility(View.GONE);

                            rv_grivience.setAdapter(adapter_grivience);
                            adapter_grivience.setOnItemClickListener(new Adapter_Grivience.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Pojo_Grivience pojo_grivience, int position) {
                                    // The tapped record's id travels under the key TakrarId_Flag,
                                    // which the detail screen reads back with getInt.
                                    int Takrar_Id = pojo_grivience.getTakrarId();
                                    Intent intent = new Intent(Activity_GPGrivience.this, Activity_GPGriviencePerticular.class);
                                    Bundle b = new Bundle();
                                    b.putInt("TakrarId_Flag",Takrar_Id);
                                    intent.putExtras(b);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            progressDialog.dismiss();
                            lyt_data.setVisibility(View.GONE);
                            rv_grivience.setVisibility(View.GONE);
                            textview_Emptydata.setVisibility(View.VISIBLE);
                        }

                        // The watcher is attached only after a response, so typing before the
                        // first response filters nothing; afterwards each change passes the full
                        // current text to the adapter's filter.
                        edttxt_searchwork.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }
                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                adapter_grivience.getFilter().filter(charSequence);
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<List<Pojo_Grivience>> call, Throwable t) {
                        // On a network or conversion failure the dialog is closed and the error
                        // message toasted; the list views are left as they were.
                        progressDialog.dismiss();
                        Toast.makeText(Activity_GPGrivience.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            // Covers exceptions thrown before the callback, such as a parseInt failure or an error
            // creating the service.
            progressDialog.dismiss();
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds a cancelable, untitled warning dialog from dialog_warning whose bt_close button
     * closes it.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied first, so only the width and height change and
        // everything else stays as the dialog set it.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        AppCompatButton dialogButton = dialog.findViewById(R.id.bt_close);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The wrap-content size is applied only once the dialog is showing and its window exists
        // on screen.
        dialog.getWindow().setAttributes(lp);
    }
    /**
     * Returns true when the Wi-Fi or the mobile NetworkInfo exists and is connected. A device with
     * no mobile radio has no mobile NetworkInfo, so Wi-Fi alone is enough. Each && keeps
     * isConnected() from being called on a null.
     */
    public static class DetectConnection {
        public static boolean checkInternetConnection(Context context) {
            ConnectivityManager con_manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return ((wifi != null && wifi.isConnected())
                    || (mobile != null && mobile.isConnected()));

        }
    }
}
