/*
 * Base for a foreground location-tracking service whose subclasses supply the actual location
 * source. onCreate marks the service running, starts it in the foreground with the locator
 * notification and holds a partial wake lock. It also starts a handler thread and subscribes to
 * live settings; each emitted setting is stored and passed to configureLocationProvider.
 * Subclasses forward fixes to updateLocation, which logs them and hands them to the location use
 * case. onDestroy reverses this: it disposes work, releases the wake lock, disables the provider
 * and quits the handler thread.
 */
package com.elvilio.tracker.services.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;

import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.interactor.GetLiveSettingUseCase;
import com.elvilio.domain.interactor.HandleNewLocationUseCase;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.App;
import com.elvilio.tracker.helper.LocationHelper;
import com.elvilio.tracker.helper.LocationListenerImpl;
import com.elvilio.tracker.mapper.LocationProviderMapper;
import com.elvilio.tracker.notification.AppNotificationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

abstract public class LocationService extends Service implements LocationListenerImpl {

    /**
     * Static, so isIsRunning can be read without a service reference; it is set in onCreate and
     * cleared in onDestroy.
     */
    private static boolean isRunning = false;
    @Inject
    public GetLiveSettingUseCase getLiveSettingUseCase;
    @Inject
    public HandleNewLocationUseCase updateLocationUseCase;
    @Inject
    public CompositeDisposable compositeDisposable;
    @Inject
    public LocationMapper locationMapper;
    @Inject
    public LocationProviderMapper locationProviderMapper;
    protected Handler mServiceHandler;
    protected LocatorSettings locatorSettings;
    protected LocationManager locationManager;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private final String wakeLockTag = "com.elvilio.tracker:LocationManagerService";

    public LocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.d("create location service", true);
        isRunning = true;
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // Injection must come before the settings subscription below, which uses
        // getLiveSettingUseCase and compositeDisposable.
        App.get().getAppComponent().inject(this);

        // The locator notification id is shared with the provider callbacks, which replace this notification
        // rather than adding another.
        startForeground(AppNotificationManager.locator_notification_id,
                AppNotificationManager.createLocatorNotification(getApplicationContext(), true));

        // The partial wake lock keeps the CPU running while the screen is off, and it is held
        // until onDestroy.
        requestWakeLock();

        HandlerThread thread = new HandlerThread("com.elvilio.tracker:endlessThread");
        thread.start();

        // The handler runs on the new thread's looper; onDestroy quits that looper to end the
        // thread.
        mServiceHandler = new Handler(thread.getLooper());

        // The settings stream may emit many times. Each emission is stored and reconfigures the
        // provider on the main thread, and the subclass decides how earlier requests are dropped.
        Disposable disposable = getLiveSettingUseCase.buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (locatorSettings) -> {
                            AppLog.d("new settings received", true);
                            this.locatorSettings = locatorSettings;
                            configureLocationProvider(locatorSettings);
                        },
                        e -> AppLog.eMsg("error applying settings", e)
                );
        compositeDisposable.add(disposable);
    }

    public abstract void configureLocationProvider(LocatorSettings locatorSettings);

    public abstract void disableProvider();

    @Override
    public void onProviderEnabled(String provider) {
        startForeground(AppNotificationManager.locator_notification_id,
                AppNotificationManager.createLocatorNotification(getApplicationContext(), true));
    }

    @Override
    public void onProviderDisabled(String provider) {
        // One provider turning off switches the notification to its disabled form only when
        // location as a whole is off.
        if (!LocationHelper.isLocationEnabled(getApplicationContext())) {
            startForeground(AppNotificationManager.locator_notification_id,
                    AppNotificationManager.createLocatorNotification(getApplicationContext(), false));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.d("onStartCommand", true);
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        AppLog.d("destroy location service", true);
        // Use-case work and subscriptions are stopped first, so no further fix is stored while the
        // wake lock is released and provider updates are removed.
        updateLocationUseCase.dispose();
        compositeDisposable.clear();
        releaseWakeLock();
        disableProvider();
        // Ends the handler thread started in onCreate.
        mServiceHandler.getLooper().quitSafely();
    }

    protected void logLocation(Location location) {
        // A value of -1 means the satellite count is unknown, used when the fix carries no
        // satellites extra.
        int satellites = -1;

        if (location.getExtras() != null && location.getExtras().containsKey("satellites")) {
            satellites = location.getExtras().getInt("satellites", -1);
        }

        AppLog.d(String.format(Locale.UK, "location: %f %f; sat: %d", location.getLatitude(), location.getLongitude(), satellites), false);
    }

    protected void updateLocation(Location location) {
        logLocation(location);

        // Each fix starts its own subscription in the shared composite; nothing is done on
        // completion and errors are only logged.
        Disposable disposable = updateLocationUseCase.buildUseCaseObservable(locationMapper.locationToModel(location, getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                        }, // nothing to do on complete,
                        e -> AppLog.eMsg("error update location", e)
                );
        compositeDisposable.add(disposable);
    }

    protected void requestWakeLock() {
        try {
            // The lock is acquired with no timeout, so it stays held until releaseWakeLock runs.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
            wakeLock.acquire();
        } catch (NullPointerException e) {
            AppLog.eMsg("requestWakeLock error in LocationService", e);
        }
    }

    protected void releaseWakeLock() {

        // This guards against a lock that was never created or is no longer held, because
        // releasing an unheld wake lock throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public static boolean isIsRunning() {
        return isRunning;
    }
}
