/*
 * Binds a list of site-visit records to rows and routes taps to a listener the host supplies.
 * onBindViewHolder fills five labels, then hands each of six media buttons to setMedia with that
 * button's path and a callback. A button is therefore shown and wired only when its record has a
 * usable path. The row and every button report the record and its position through one
 * OnItemClickListener, which must be set before the first tap.
 */
package com.beltalix.zp_nashikjaljeevanmission.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_EsitimatedMeasurement;
import com.beltalix.zp_nashikjaljeevanmission.R;

import java.util.List;

/**
 * Rows of site visits: yojana, component, type, date and status, with a video button and photo
 * buttons 1 to 5. A button shows only when its path is not null, "#" or empty.
 */
public class Adapter_ApprovedSthalPahaniKame extends RecyclerView.Adapter<Adapter_ApprovedSthalPahaniKame.ViewHolder> {

    Context context;
    /**
     * Held as the same reference the host passed in; a change to it shows only after the host
     * notifies the adapter.
     */
    List<Pojo_EsitimatedMeasurement> pojo_esitimatedMeasurements;
    OnItemClickListener onItemClickListener;

    /**
     * The video button reports through onItemViewMoreClick, photo buttons one to five each have
     * their own method, and a tap anywhere else on the row goes to onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position);

        void onItemViewMoreClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position);

        void onPhotoOneViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position);

        void onPhotoTwoViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position);

        void onPhotoThreeViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position);

        void onPhotoFourViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position);

        void onPhotoFiveViewClick(View view, Pojo_EsitimatedMeasurement pojo_esitimatedMeasurement, int position);
    }

    public Adapter_ApprovedSthalPahaniKame(Context context, List<Pojo_EsitimatedMeasurement> pojo_esitimatedMeasurements) {
        this.context = context;
        this.pojo_esitimatedMeasurements = pojo_esitimatedMeasurements;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sthalpahanikame, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // pojo and position are captured by the lambdas at bind time, so they describe the row as
        // it was last bound.
        Pojo_EsitimatedMeasurement pojo = pojo_esitimatedMeasurements.get(position);
        holder.txtview_yojana.setText(pojo.getYojnaName());
        holder.txtview_upange.setText(pojo.getUpangeName());
        holder.txtview_prakar.setText(pojo.getSubUpangeName());
        holder.txtview_date.setText(pojo.getDate());
        holder.txtview_status.setText(pojo.getStatus());

        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, pojo, position));
        // Every button goes through setMedia on each bind, so a recycled row shows or hides each
        // button for its new record rather than keeping the old record's state.
        setMedia(holder.btn_video, pojo.getVideoPath(), view -> onItemClickListener.onItemViewMoreClick(view, pojo, position));
        setMedia(holder.btn_photoone, pojo.getPhotoPath(), view -> onItemClickListener.onPhotoOneViewClick(view, pojo, position));
        setMedia(holder.btn_phototwo, pojo.getPhotoPath2(), view -> onItemClickListener.onPhotoTwoViewClick(view, pojo, position));
        setMedia(holder.btn_photothree, pojo.getPhotoPath3(), view -> onItemClickListener.onPhotoThreeViewClick(view, pojo, position));
        setMedia(holder.btn_photofour, pojo.getPhotoPath4(), view -> onItemClickListener.onPhotoFourViewClick(view, pojo, position));
        setMedia(holder.btn_photofive, pojo.getPhotoPath5(), view -> onItemClickListener.onPhotoFiveViewClick(view, pojo, position));
    }

    /**
     * Tests null first, so equals and isEmpty never run on null. For example, "#" or "" hides the
     * button, while "a.jpg" shows it and attaches the listener. A hidden button keeps any old
     * listener, but being gone it cannot be tapped.
     */
    private void setMedia(Button button, String path, View.OnClickListener listener) {
        if (path == null || path.equals("#") || path.isEmpty()) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return pojo_esitimatedMeasurements == null ? 0 : pojo_esitimatedMeasurements.size();
    }

    /**
     * Looks each view up once when the row is inflated, so binding only sets text and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtview_yojana, txtview_upange, txtview_prakar, txtview_date, txtview_status;
        Button btn_video, btn_photoone, btn_phototwo, btn_photothree, btn_photofour, btn_photofive;

        public ViewHolder(View itemView) {
            super(itemView);
            txtview_yojana = itemView.findViewById(R.id.txtview_yojana);
            txtview_upange = itemView.findViewById(R.id.txtview_upange);
            txtview_prakar = itemView.findViewById(R.id.txtview_prakar);
            txtview_date = itemView.findViewById(R.id.txtview_date);
            txtview_status = itemView.findViewById(R.id.txtview_status);
            btn_video = itemView.findViewById(R.id.btn_video);
            btn_photoone = itemView.findViewById(R.id.btn_photoone);
            btn_phototwo = itemView.findViewById(R.id.btn_phototwo);
            btn_photothree = itemView.findViewById(R.id.btn_photothree);
            btn_photofour = itemView.findViewById(R.id.btn_photofour);
            btn_photofive = itemView.findViewById(R.id.btn_photofive);
        }
    }
}
