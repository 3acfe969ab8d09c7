package com.elvilio.domain.interactor;

import com.elvilio.domain.repository.LocationRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class ExportLogsUseCase {
    private LocationRepository locationRepository;

    @Inject
    public ExportLogsUseCase(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;
    }

    /**
     * The folder path is passed through unchanged. No null or existence check happens at this
     * layer.
     */
    public Completable exportLocationLogs(String logFolderPath) {
        return locationRepository.exportLocationLogsJson(logFolderPath);
    }
}
