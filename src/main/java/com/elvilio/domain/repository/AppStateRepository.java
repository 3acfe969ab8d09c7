/*
 * Takes AppWorkState updates and exposes AppState through a BehaviorSubject, which hands each new
 * subscriber the latest value.
 */
package com.elvilio.domain.repository;

import com.elvilio.domain.model.state.AppState;
import com.elvilio.domain.model.state.AppWorkState;

import io.reactivex.subjects.BehaviorSubject;

public interface AppStateRepository {

    void updateAppState(AppWorkState workState);

    BehaviorSubject<AppState> getLiveAppState();
}
