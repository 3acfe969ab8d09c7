package com.elvilio.tracker.services.location;

import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;
import com.bosphere.filelogger.FL;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.helper.LocationHelper;
import com.elvilio.tracker.helper.LocationListenerImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Отличие от стандартного LocationService - сервис периодически ждёт фиксацию GPS,
 * ниже приведены правила
 *
 * 1) Включить интервал обновления согласно заданным настройкам
 * выключить после FIX_TIME
 * 2) Для каждого обновления статуса спутников запомнить максимальное количество спутников в фиксации
 * 3) После окончания FIX_TIME отобрать лучшие координаты, согласно правилам выбора координат getMaxPrecisionFix
 * 4) Если координаты найдены принудительно построить маршрут
 * 5) Если координаты не найдены -ничего не делать до следующей попытки по расписанию
 */
public class LocationServiceGpsPersistence extends LocationService implements LocationListenerImpl {

    /**
     * This private field hides the inherited compositeDisposable, so disableProvider clears only
     * the ticks and timers added in this class.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final long FIX_TIME_IN_MS = 15000;
    private final long PERSISTENCE_UPDATE_INTERVAL_IN_MS = 500;
    private final ArrayList<Location> heapLocationFix = new ArrayList<>();

    private GnssStatus.Callback gnssStatusCallback;
    private int lastSatellitesCount = 0;

    public static void start(Context context){
        ContextCompat.startForegroundService(context, new Intent(context, LocationServiceGpsPersistence.class));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        FL.d("p-gps service onDestroy");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Below N no GnssStatus callback is registered, so the satellite count is filled in for
        // each location instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LocationHelper.updateLocationSatellitesApi21(location, locationManager);
        }
        // Collects every update of the current window. makeForceLocationFix empties the list after
        // each window.
        heapLocationFix.add(location);
    }

    // интервал запуска меньше периода обновления на FIX_TIME_IN_MS - время ожидания фиксации
    @Override
    public void configureLocationProvider(LocatorSettings locatorSettings) {
        // Clears earlier ticks and timers and stops updates first, so reconfiguring never leaves
        // two schedules running.
        disableProvider();

        // First tick fires at once, then every updateTime minus FIX_TIME_IN_MS. For example,
        // updateTime 60000 gives a tick every 45000 ms, each opening a 15000 ms fix window. The
        // period is never shorter than a window plus one update interval, so a window has ended
        // before the next one opens.
        Disposable disposable = Observable.interval(0, Math.max(locatorSettings.updateTime - FIX_TIME_IN_MS,
                        FIX_TIME_IN_MS + PERSISTENCE_UPDATE_INTERVAL_IN_MS), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> AppLog.d("p-gps service tick", true))
                .subscribe(aLong -> requestLocationUpdate(locatorSettings));
        compositeDisposable.add(disposable);
    }

    private void requestLocationUpdate(LocatorSettings locatorSettings) {
        final String locationProvider = locationProviderMapper.locationPriorityToProvider(locatorSettings.locatorPriority);
        AppLog.d(String.format(Locale.UK, "configureLocationProvider: %s", locationProvider), true);
        try {
            // A minimum distance of 0 delivers updates every 500 ms even when the device is not
            // moving.
            locationManager.requestLocationUpdates(locationProvider, PERSISTENCE_UPDATE_INTERVAL_IN_MS, 0, this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The status callback and the timers all run on the main looper, so
                // lastSatellitesCount and heapLocationFix are used from that one thread.
                listenSatellites();
            }
        } catch (SecurityException e) {
            AppLog.eMsg("error configure provider", e);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopListenSatellites();
            }
        }

        // через FIX_TIME_IN_MS прервать прием координат фиксаций
        Disposable disposable = Observable.timer(FIX_TIME_IN_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> AppLog.d("p-gps service stop waiting fix", true))
                .subscribe(aLong -> makeForceLocationFix());
        compositeDisposable.add(disposable);
    }

    private void makeForceLocationFix() {
        // Stops updates before choosing, so no location is added while the list is read and
        // cleared.
        locationManager.removeUpdates(this);
        Location bestLocation = getMaxPrecisionFix(heapLocationFix);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopListenSatellites();
            if(bestLocation != null) {
                // Stores the highest satellite count seen during the window, not the count at this
                // fix.
                LocationHelper.putSatellites(bestLocation, lastSatellitesCount);
            }
            // Resets so the next window's maximum starts from zero.
            lastSatellitesCount = 0;
        }

        AppLog.d(String.format(Locale.UK, "p-gps service is fix received: %b", bestLocation != null), true);
        // An empty window ends here with nothing sent; the next tick tries again.
        heapLocationFix.clear();
        if(bestLocation != null) {
            updateLocation(bestLocation);
        }
    }

    private void listenSatellites() {
        gnssStatusCallback = (new GnssStatus.Callback() {
            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                super.onSatelliteStatusChanged(status);
                int satellitesFixCount = LocationHelper.getSatellitesFixCount(status);
                // Keeps only the maximum over the window.
                if(satellitesFixCount > lastSatellitesCount) {
                    lastSatellitesCount = satellitesFixCount;
                }
            }
        });
        locationManager.registerGnssStatusCallback(gnssStatusCallback, new Handler(Looper.getMainLooper()));
    }

    private void stopListenSatellites() {
        // disableProvider can run before listenSatellites ever registered a callback.
        if(gnssStatusCallback != null) {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
        }
    }

    @Override public void disableProvider() {
        locationManager.removeUpdates(this);
        compositeDisposable.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopListenSatellites();
        }
    }

    /**
     * Best fix means the smallest accuracy radius. Returns null for an empty list.
     */
    private Location getMaxPrecisionFix(List<Location> locationList) {
        if(locationList.isEmpty()){
            return null;
        }
        return Stream.of(locationList)
                .min((location1, location2) -> {
                    final float accuracyDiff = location1.getAccuracy() - location2.getAccuracy();
                    // Returns the sign explicitly. Casting the float difference to int would turn
                    // 3.4 - 3.1 = 0.3 into 0 and treat the two fixes as equal.
                    return accuracyDiff == 0f ? 0 : accuracyDiff > 0f ? 1 : -1;
                }).get();
    }
}
