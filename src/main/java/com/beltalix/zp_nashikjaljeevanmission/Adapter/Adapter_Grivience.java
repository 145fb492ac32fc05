/*
 * Shows complaint records in rows and narrows them by a search text through the Filterable
 * contract. Two list references are kept: the full list as given and the list currently shown.
 * Both start as the same list, and the filter rebuilds the shown one from the full one on each
 * query, so one search never narrows the result of the last. Rows and click positions index the
 * shown list, and taps go to a listener that must be set before the first one.
 */
package com.beltalix.zp_nashikjaljeevanmission.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Grivience;
import com.beltalix.zp_nashikjaljeevanmission.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of complaints: date, name, vasti, yojana and swarup. The filter keeps the rows whose shown
 * text contains the typed text, ignoring case; an empty text shows every row again.
 */
public class Adapter_Grivience extends RecyclerView.Adapter<Adapter_Grivience.ViewHolder> implements Filterable {

    Context context;
    List<Pojo_Grivience> pojo_griviences;
    /**
     * Both getItemCount and onBindViewHolder read this list, so after a search, positions refer to
     * it and not to pojo_griviences.
     */
    List<Pojo_Grivience> pojo_grivienceFiltered;
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_Grivience pojo_grivience, int position);
    }

    public Adapter_Grivience(Context context, List<Pojo_Grivience> pojo_griviences) {
        this.context = context;
        this.pojo_griviences = pojo_griviences;
        this.pojo_grivienceFiltered = pojo_griviences;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grivience, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Pojo_Grivience pojo_grivience = pojo_grivienceFiltered.get(position);
        holder.txtview_date.setText(pojo_grivience.getDate());
        holder.txtview_name.setText(pojo_grivience.getName());
        holder.txtview_vasti.setText(pojo_grivience.getVastiName());
        holder.txtview_yojana.setText(pojo_grivience.getYojnaName());
        holder.txtview_swarup.setText(pojo_grivience.getTakrarSwarup());
        // After a search, position counts within the shown list and can differ from the record's
        // place in pojo_griviences; the record itself is passed as well.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, pojo_grivience, position));
    }

    @Override
    public int getItemCount() {
        return pojo_grivienceFiltered == null ? 0 : pojo_grivienceFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both sides are lower-cased with the default locale; for example, typing "NASHIK"
                // matches a row whose vasti is "Nashik".
                String search = charSequence.toString().toLowerCase();
                List<Pojo_Grivience> filtered = new ArrayList<>();
                // The activity builds this adapter over a null list when the answer has no body.
                for (Pojo_Grivience p : pojo_griviences == null ? filtered : pojo_griviences) {
                    // Joins the five shown fields with spaces, so one search can match text in any
                    // of them.
                    String shown = p.getDate() + " " + p.getName() + " " + p.getVastiName() + " "
                            + p.getYojnaName() + " " + p.getTakrarSwarup();
                    // contains("") is true for every string, which is how an empty search brings
                    // every row back.
                    if (shown.toLowerCase().contains(search)) {
                        filtered.add(p);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Filter runs performFiltering off the main thread and this method on it, so the
                // shown list is swapped and the view refreshed only here.
                pojo_grivienceFiltered = (List<Pojo_Grivience>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtview_date, txtview_name, txtview_vasti, txtview_yojana, txtview_swarup;

        public ViewHolder(View itemView) {
            super(itemView);
            txtview_date = itemView.findViewById(R.id.txtview_date);
            txtview_name = itemView.findViewById(R.id.txtview_name);
            txtview_vasti = itemView.findViewById(R.id.txtview_vasti);
            txtview_yojana = itemView.findViewById(R.id.txtview_yojana);
            txtview_swarup = itemView.findViewById(R.id.txtview_swarup);
        }
    }
}
