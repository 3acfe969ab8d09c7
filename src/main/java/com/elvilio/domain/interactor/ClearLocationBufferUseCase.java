/*
 * Asks LocationRepository to clear synced history up to a cutoff one week before now.
 */
package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import io.reactivex.Completable;

import java.util.Calendar;

import javax.inject.Inject;

public class ClearLocationBufferUseCase {
    private LocationRepository locationRepository;

    @Inject
    public ClearLocationBufferUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    public Completable clearSyncedBuffer() {
        // The cutoff is taken when this method runs, not at subscription. Adding -7 days keeps the
        // time of day and rolls back into the previous month when needed.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return locationRepository.clearSyncedHistoryUntil(0, calendar.getTimeInMillis());
    }

}
