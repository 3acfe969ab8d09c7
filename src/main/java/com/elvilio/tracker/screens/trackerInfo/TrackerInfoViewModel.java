/*
 * Holds the tracker screen's state. Preferences are the source of truth for whether tracking is
 * on. The constructor seeds the tracking flag and fires a permission check if tracking is on but
 * location or activity recognition is off. It then subscribes to two RxJava streams, which run on
 * the io scheduler and deliver on the main thread into LiveData. Their disposables go into the
 * inherited compositeDisposable. Fragment callbacks report permission answers back through
 * onLocationsPermissionGranted and onLocationsPermissionDenied.
 */
package com.elvilio.tracker.screens.trackerInfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.interactor.GetLiveAppStateUseCase;
import com.elvilio.domain.interactor.GetLiveSyncStateUseCase;
import com.elvilio.domain.model.SyncInfoModel;
import com.elvilio.domain.model.state.AppStateTracker;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.TrackingSystemManager;
import com.elvilio.tracker.base.BaseViewModel;
import com.elvilio.tracker.helper.LocationHelper;
import com.elvilio.tracker.helper.SingleLiveEvent;
import com.elvilio.tracker.screens.InitialRouteFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TrackerInfoViewModel extends BaseViewModel {

	private final GetLiveAppStateUseCase getLiveAppStateUseCase;
	private final Preferences preferences;
	private final TrackingSystemManager trackerSystemManager;
	private final GetLiveSyncStateUseCase syncStateUseCase;
	private final Context context;

	private final SingleLiveEvent<Integer> routeEvent = new SingleLiveEvent<>();
	private final SingleLiveEvent<Void> permissionCheckLiveEvent = new SingleLiveEvent<>();
	/**
	 * True asks the screen to show the location error banner, and false asks it to remove the
	 * banner.
	 */
	private final SingleLiveEvent<Boolean> permissionLocationErrorLiveEvent = new SingleLiveEvent<>();

	private final MutableLiveData<AppStateTracker> trackerStateLiveData = new MutableLiveData<>();
	private final MutableLiveData<SyncInfoModel> syncInfoLiveData = new MutableLiveData<>();
	private final MutableLiveData<Boolean> trackingEnabledLiveData = new MutableLiveData<>();


	@Inject
	public TrackerInfoViewModel(GetLiveAppStateUseCase getLiveAppStateUseCase,
	                            GetLiveSyncStateUseCase syncStateUseCase,
	                            TrackingSystemManager trackerSystemManager,
	                            Preferences preferences,
	                            Context context) {
		this.getLiveAppStateUseCase = getLiveAppStateUseCase;
		this.preferences = preferences;
		this.trackerSystemManager = trackerSystemManager;
		this.syncStateUseCase = syncStateUseCase;
		this.context = context;

		// Set before any observer exists; LiveData hands the latest value to each new observer.
		trackingEnabledLiveData.setValue(preferences.isTrackingEnabled());

		if (preferences.isTrackingEnabled()) {
			if (!LocationHelper.isLocationEnabled(context) || !LocationHelper.isActivityRecognitionEnabled(context)) {
				// Null is the only value a Void event can hold; only the firing matters.
				permissionCheckLiveEvent.setValue(null);
			}
		}
		listenAppState();
		listenSyncState();
	}

	private void listenAppState() {
		Disposable disposable = getLiveAppStateUseCase.buildUseCaseObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(appState -> {
					// States other than TRACKER produce a route id for routeEvent. The cast
					// assumes a TRACKER state is always an AppStateTracker.
					if (appState.getAppWorkState().equals(AppWorkState.TRACKER)) {
						AppStateTracker appStateTracker = (AppStateTracker) appState;
						trackerStateLiveData.setValue(appStateTracker);
					} else {
						routeEvent.setValue(InitialRouteFactory.getInitialRoute(appState));
					}
				}, this::handleError);

		this.compositeDisposable.add(disposable);
	}

	private void listenSyncState() {
		Disposable disposable = syncStateUseCase.buildUseCaseObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this.syncInfoLiveData::setValue, this::handleError);
		compositeDisposable.add(disposable);
	}

	/**
	 * Called after a granted disclosure answer when GPS is on: it starts tracking and clears the
	 * banner.
	 */
	public void onLocationsPermissionGranted() {
		trackerSystemManager.tryStartTracking();
		permissionLocationErrorLiveEvent.setValue(false);
	}

	public void onLocationsPermissionDenied() {
		permissionLocationErrorLiveEvent.setValue(true);
	}

	public MutableLiveData<Boolean> getTrackingEnabledLiveData() {
		return trackingEnabledLiveData;
	}

	public MutableLiveData<AppStateTracker> getTrackerStateLiveData() {
		return trackerStateLiveData;
	}

	public MutableLiveData<SyncInfoModel> getSyncInfoLiveData() {
		return syncInfoLiveData;
	}

	public SingleLiveEvent<Void> getInitialPermissionCheckLiveEvent() {
		return permissionCheckLiveEvent;
	}

	public SingleLiveEvent<Boolean> getPermissionLocationErrorLiveEvent() {
		return permissionLocationErrorLiveEvent;
	}

	/**
	 * Example: tracking on and location off means no start and the banner turns on. Tracking on
	 * and location on means a start and the banner turns off. With tracking off, the banner turns
	 * off whatever the location state.
	 */
	public void onResume() {

		boolean isTrackingEnabled = preferences.isTrackingEnabled();

		boolean isLocationEnabled = LocationHelper.isLocationEnabled(context);

		if (isLocationEnabled && isTrackingEnabled) {
			trackerSystemManager.tryStartTracking();
		}

		permissionLocationErrorLiveEvent.setValue(!isLocationEnabled && isTrackingEnabled);
	}

	/**
	 * Persists the flipped flag before acting on it. When tracking was on, it stops tracking and
	 * clears the banner. When tracking was off, it starts tracking if location is on, and
	 * otherwise fires the permission check that makes the fragment run its permission flow.
	 */
	public void changeTrackingState() {

		boolean isTrackingEnabled = preferences.isTrackingEnabled();
		preferences.putTrackingIsEnabled(!isTrackingEnabled);
		trackingEnabledLiveData.setValue(!isTrackingEnabled);

		if (isTrackingEnabled) {
			trackerSystemManager.stopTracking();
			permissionLocationErrorLiveEvent.setValue(false);
		} else {
			if (LocationHelper.isLocationEnabled(context)) {
				trackerSystemManager.tryStartTracking();
			} else {
				permissionCheckLiveEvent.setValue(null);
			}
		}
	}
}
