/*
 * Describes stored LocationModel records and their sync state. Flowable queries stream the full
 * list or a timestamp range. Single calls return the record after it is saved, synced, or marked
 * synced or buffered. Completable calls clear synced history in a range or export logs to a JSON
 * file path. getLastValidLocation can finish empty. The live location and sync info come through
 * BehaviorSubjects, so a late subscriber still gets the latest value.
 */
package com.elvilio.domain.repository;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.SyncInfoModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface LocationRepository {

    Flowable<List<LocationModel>> getAll();

    Single<List<LocationModel>> getAllNonSynced();

    Single<LocationModel> updateLocation(LocationModel location);

    Single<Integer> getNonSyncedLocationCount();

    Maybe<LocationModel> getLastValidLocation();

    Single<LocationModel> synchronizeLocation(LocationModel location);

    Single<LocationModel> markLocationAsSynced(LocationModel location);

    Single<LocationModel> markLocationAsBuffered(LocationModel location);

    void updateSyncInfo(SyncInfoModel info);

    Flowable<List<LocationModel>> getLocationHistory(long fromTimestamp, long toTimestamp);

    Completable clearSyncedHistoryUntil(long fromTimestamp, long toTimestamp);

    Completable exportLocationLogsJson(String filePath);

    BehaviorSubject<LocationModel> getLiveLocation();

    BehaviorSubject<SyncInfoModel> getLiveSyncInfo();
}
