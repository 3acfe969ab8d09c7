/*
 * DiffUtil calls the size methods first, then areItemsTheSame to pair old rows with new ones, and
 * areContentsTheSame only for pairs that already matched. A matched pair is redrawn when its
 * synced flag or its send date differs, and changes to other fields do not count.
 */
package com.elvilio.tracker.screens.logLocation.list;

import androidx.recyclerview.widget.DiffUtil;

import com.elvilio.domain.model.LocationModel;

import java.util.List;
import java.util.Objects;

/**
 * Rows are the same location when their ids match, and unchanged while the shown sync state is.
 */
public class LocationDiffCallback extends DiffUtil.Callback {

    private final List<LocationModel> oldList;
    private final List<LocationModel> newList;

    public LocationDiffCallback(List<LocationModel> oldList, List<LocationModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null ids as equal, so rows with no id match each other.
        return Objects.equals(oldList.get(oldItemPosition).id, newList.get(newItemPosition).id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        LocationModel oldItem = oldList.get(oldItemPosition);
        LocationModel newItem = newList.get(newItemPosition);
        // dateSend is compared with Objects.equals, so a null date on both sides counts as
        // unchanged.
        return oldItem.synced == newItem.synced && Objects.equals(oldItem.dateSend, newItem.dateSend);
    }
}
