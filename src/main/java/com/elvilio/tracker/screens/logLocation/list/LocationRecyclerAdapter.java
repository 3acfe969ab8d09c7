/*
 * Shows a list of LocationModel rows in a RecyclerView, and each row is inflated from
 * item_location_log and filled through data binding. setData diffs the current list against the
 * new one with LocationDiffCallback, replaces the contents of the same backing list, and then
 * dispatches the computed changes so that only the affected rows redraw. onBindViewHolder and
 * getItemCount both read that one list, so they always see the rows from the last setData.
 */
package com.elvilio.tracker.screens.logLocation.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.tracker.R;
import com.elvilio.tracker.databinding.ItemLocationLogBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationRecyclerAdapter extends RecyclerView.Adapter<LocationRecyclerAdapter.ViewHolder> {

    /**
     * This list is never reassigned: setData swaps its contents in place, and getData returns this
     * live list.
     */
    private List<LocationModel> items = new ArrayList<>();

    public List<LocationModel> getData() {
        return items;
    }

    public void setData(List<LocationModel> data) {
        // Calculate Diff
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LocationDiffCallback(items, data));

        items.clear();
        items.addAll(data);
        // Dispatching after the contents change means the adapter already reports the new count
        // and rows when RecyclerView applies the updates.
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLocationLogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_location_log, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemLocationLogBinding binding;

        public ViewHolder(@NonNull ItemLocationLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LocationModel location) {
            binding.setLocation(location);
            // Applies the new location to the views right away instead of on the next frame, so a
            // recycled row does not keep showing its previous location.
            binding.executePendingBindings();
        }
    }
}
