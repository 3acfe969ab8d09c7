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
     * The file path is passed through unchanged. No null or existence check happens at this
     * layer.
     */
    public Completable exportLocationLogs(String logFilePath) {
        return locationRepository.exportLocationLogsJson(logFilePath);
    }
}
