package com.elvilio.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.elvilio.data.database.dao.LocationDao;
import com.elvilio.data.database.entity.LocationEntity;
import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.data.model.LocationLogModel;
import com.elvilio.data.net.ApiService;
import com.elvilio.data.net.model.ApiLocationModel;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.SyncInfoModel;
import com.elvilio.domain.repository.LocationRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Stores locations in the local database and uploads them to urlApiLocation. The latest location
 * and sync info are held in in-memory BehaviorSubjects.
 */
public class LocationRepositoryImpl implements LocationRepository {

    private String urlApiLocation;
    private LocationDao locationDao;

    private Preferences preferences;
    private LocationMapper locationMapper;
    private ApiService apiService;
    private Context context;

    private BehaviorSubject<LocationModel> subjectLocation;
    private BehaviorSubject<SyncInfoModel> subjectSyncInfo;

    @Inject
    public LocationRepositoryImpl(LocationMapper locationMapper, Preferences preferences, LocationDao locationDao, ApiService apiService, Context context, @Named("api_url_loc") String urlApiLocation) {
        this.preferences = preferences;
        this.locationDao = locationDao;
        this.locationMapper = locationMapper;
        this.apiService = apiService;
        this.urlApiLocation = urlApiLocation;
        this.context = context;
        this.subjectLocation = BehaviorSubject.create();
        this.subjectSyncInfo = BehaviorSubject.create();
    }

    @Override
    public Single<LocationModel> updateLocation(LocationModel locationModel) {
        // Runs on subscription. The inserted row id is written into the same model instance, which
        // is also what getLiveLocation subscribers receive.
        return Single.fromCallable(() -> {
            long insertedId = locationDao.insert(locationMapper.modelToEntity(locationModel));
            locationModel.id = insertedId;
            return locationModel;
        }).doOnSuccess(model -> subjectLocation.onNext(locationModel));
    }

    @Override
    public BehaviorSubject<LocationModel> getLiveLocation() {
        return subjectLocation;
    }

    @Override
    public Flowable<List<LocationModel>> getAll() {
        return locationDao.getAll()
            .map(entities -> locationMapper.entitiesToModel(entities));
    }

    @Override
    public Single<List<LocationModel>> getAllNonSynced() {
        return locationDao.getAllNonSynced()
            .map(entities -> locationMapper.entitiesToModel(entities));
    }

    @Override
    public Flowable<List<LocationModel>> getLocationHistory(long dateFrom, long dateTo) {
        return locationDao.getPeriodLocation(dateFrom, dateTo)
            .map(entities -> locationMapper.entitiesToModel(entities));
    }

    @Override
    public Single<LocationModel> synchronizeLocation(LocationModel location) {
        // The row is marked synced only after sendLocation succeeds. A failed send leaves both the
        // row and the model unchanged.
        return Single.just(location)
            .map(loc -> locationMapper.prepareSendModel(loc))
            .map(sendModel -> new Gson().toJson(sendModel, ApiLocationModel.class))
            .flatMap(jsonString -> apiService.sendLocation(urlApiLocation, jsonString))
            .map(resp -> location)
            .flatMap(locationUploaded -> markLocationAsSynced(locationUploaded));
    }

    @Override
    public Single<LocationModel> markLocationAsBuffered(LocationModel location) {
        // Already buffered: no database write, and the same instance is returned.
        if (location.buffered) {
            return Single.just(location);
        }

        return Single.fromCallable(() -> {
            LocationEntity entity = locationMapper.modelToEntity(location);
            // The update writes the whole entity mapped from the model, not just this flag.
            entity.buffered = true;
            locationDao.update(entity);
            // The model changes only after the database write succeeds.
            location.buffered = true;
            return location;
        });
    }

    @Override
    public Single<LocationModel> markLocationAsSynced(LocationModel location) {
        if (location.synced) {
            return Single.just(location);
        }

        return Single.fromCallable(() -> {
            // One timestamp is shared by entity and model, so both record the same send time.
            Date sendDate = new Date();
            LocationEntity entity = locationMapper.modelToEntity(location);
            entity.synced = true;
            entity.dateSend = sendDate;
            locationDao.update(entity);
            location.synced = true;
            location.dateSend = sendDate;
            return location;
        });
    }

    @Override
    public Maybe<LocationModel> getLastValidLocation() {
        return locationDao.getLastValidLocation()
            .map(entity -> locationMapper.modelFromEntity(entity));
    }

    @Override
    public void updateSyncInfo(SyncInfoModel syncInfoModel) {
        // Memory only. The latest value is replayed to new subscribers and is not shared with
        // other repository instances.
        subjectSyncInfo.onNext(syncInfoModel);
    }

    @Override
    public BehaviorSubject<SyncInfoModel> getLiveSyncInfo() {
        return subjectSyncInfo;
    }

    @Override
    public Completable exportLocationLogsJson(String filePath) {
        // take(1) exports the first list and ends the stream, so the Completable finishes even if
        // getAll keeps emitting.
        return getAll()
            .take(1)
            .flatMapCompletable(fullLocationList -> Completable.fromAction(() -> {
                List<LocationLogModel> logModels = locationMapper.modelsToLogs(fullLocationList);
                String json = new Gson().toJson(logModels);
                // FileWriter truncates, so any existing file at filePath is overwritten. The writer
                // is closed even when writing fails.
                try (BufferedWriter writer = new BufferedWriter(new FileWriter(filePath))) {
                    writer.write(json);
                    writer.flush();
                }
            }));
    }

    @Override
    public Single<Integer> getNonSyncedLocationCount() {
        // The DAO count is narrowed to int by the cast.
        return Single.fromCallable(() -> (int) locationDao.getNonSyncedCount());
    }

    @Override
    public Completable clearSyncedHistoryUntil(long fromTime, long toTime) {
        return Completable.fromAction(() -> locationDao.clearSyncedBuffer(fromTime, toTime));
    }
}
