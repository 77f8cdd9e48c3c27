/*
 * Keeps the labels by reference together with a selected index, and colours each row in
 * onBindViewHolder by comparing its position to that index. setSelectedPosition only stores the
 * new index, so rows already on screen keep their old colours until the adapter rebinds them. A
 * tap does not change the selection itself; it goes to the listener, which decides whether to
 * select a label and refresh the rows.
 */
package com.quasarix.otoreport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The horizontal tabs of a list of labels: the selected one is highlighted (100 = none), a tap is handed to the listener. */
public class FilterMenuAdapter extends RecyclerView.Adapter<FilterMenuAdapter.ViewHolder> {

    public interface OnMenuClickListener {
        void onMenuClick(int position, String menu, View view);
    }

    private final ArrayList<String> menus;
    private final OnMenuClickListener listener;
    /**
     * 100 means no selection only while the list has at most 100 labels; with more, the label at
     * position 100 starts out highlighted.
     */
    private int selectedPosition = 100;

    /**
     * The list is stored, not copied, so changes the caller makes to it show up in the next bind
     * or item count.
     */
    public FilterMenuAdapter(ArrayList<String> menus, OnMenuClickListener listener) {
        this.menus = menus;
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_filter_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String menu = menus.get(position);
        boolean selected = position == selectedPosition;
        holder.label.setText(menu);
        holder.label.setBackgroundColor(ContextCompat.getColor(holder.label.getContext(), selected ? R.color.primary : R.color.jadwal_tab_normal));
        holder.label.setTextColor(ContextCompat.getColor(holder.label.getContext(), selected ? R.color.white : R.color.odoblack));
        // getAdapterPosition is read at tap time, not at bind time, so it reflects moves made
        // since the row was bound. It can be -1 (NO_POSITION) while an update is pending.
        holder.label.setOnClickListener(view -> listener.onMenuClick(holder.getAdapterPosition(), menu, view));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of list_filter_menu must itself be a TextView, or this cast fails when the
            // holder is created.
            label = (TextView) itemView;
        }
    }
}
