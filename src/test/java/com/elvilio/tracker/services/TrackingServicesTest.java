/*
 * Exercises the location services and activity recognition without a device. Simulated fixes and
 * GNSS status are fed into the shadow LocationManager, and the test reads back what lands in the
 * app's Room database and on TestServer. Rx computation timers run on a TestScheduler, so fake-fix
 * and window timing advance only when a test moves that clock, while SystemClock and wall time are
 * moved separately for the fixes' timestamps. setUp enables and grants location and posts a
 * battery level of 50 out of 100. Each test then stores a tracker, starts one service, and
 * observes it through listening and storedFixes.
 */
package com.elvilio.tracker.services;

import static com.elvilio.tracker.AppHarness.await;
import static com.elvilio.tracker.AppHarness.runOnIo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.room.Room;

import com.elvilio.TestServer;
import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.entity.LocationEntity;
import com.elvilio.data.helper.PhoneHelper;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.LocationTypeProvider;
import com.elvilio.domain.model.LocatorPriority;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.AppHarness;
import com.elvilio.tracker.services.location.LocationServiceFused;
import com.elvilio.tracker.services.location.LocationServiceGps;
import com.elvilio.tracker.services.location.LocationServiceGpsPersistence;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The location services and activity recognition, fed by fixes simulated on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingServicesTest {

    /** Rx timers (fake fixes, the persistent service's windows) run on this clock. */
    private final TestScheduler time = new TestScheduler();
    private Context context;
    private ShadowLocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Routes every computation scheduler to the test clock; this must happen before any
        // service subscribes, and tearDown clears it so later tests get real time again.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        context = RuntimeEnvironment.getApplication();
        locationManager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setLocationEnabled(true);
        AppHarness.grantLocation();
        // The broadcast is sticky, so registering for ACTION_BATTERY_CHANGED later returns it;
        // level 50 on a scale of 100 is the 50 percent the fused test expects.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        TestServer.stop();
    }

    /**
     * Longitude is fixed at 11.5 and both timestamps come from the current clocks; the satellites
     * extra of 7 is what the fused service is expected to store as is.
     */
    private static Location fix(String provider, double lat, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(11.5);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putInt("satellites", 7);
        location.setExtras(extras);
        return location;
    }

    /**
     * blockingFirst takes the query's first emission, i.e. the rows as they stand; its own handle
     * keeps the read apart from the services' database use.
     */
    private List<LocationEntity> storedFixes() {
        List<LocationEntity> rows = new ArrayList<>();
        runOnIo(() -> {
            AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, AppDatabase.DATABASE_NAME).build();
            rows.addAll(database.locationDao().getAll().blockingFirst());
            database.close();
        });
        return rows;
    }

    /**
     * A provider counts as in use while the shadow holds at least one update listener for it.
     */
    private boolean listening(String provider) {
        return !locationManager.getLocationUpdateListeners(provider).isEmpty();
    }

    @Test
    public void fusedServiceStoresAndUploadsFixesInTheForegroundAndFillsGapsWithFakeOnes() throws Exception {
        // The account is confirmed for this device's id, and its token is stored with the tracker,
        // so the upload checked below can reach TestServer.locations().
        String token = TestServer.confirmedAccount("+4915112345678", "Fleet", PhoneHelper.getUUID(context));
        AppHarness.startAsTracker("+4915112345678", "Fleet", token);
        LocationServiceFused service = Robolectric.buildService(LocationServiceFused.class).create().startCommand(0, 1).get();
        // The service runs in the foreground under notification id 1.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        // High accuracy, the default, is the GPS provider.
        assertTrue(await(() -> listening(LocationManager.GPS_PROVIDER)));

        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.1, 5));
        assertTrue(await(() -> storedFixes().size() == 1));
        LocationEntity stored = storedFixes().get(0);
        assertEquals(LocationTypeProvider.GPS, stored.locationTypeProvider);
        assertEquals(5, stored.accuracy, 0);
        assertEquals(50, stored.batteryPercent);
        assertEquals(7, stored.satellites);
        assertTrue(await(() -> TestServer.locations().size() == 1));

        // No fix within the interval (30 s) plus 15 s: the last valid one is stored again as a fake.
        time.advanceTimeBy(45, TimeUnit.SECONDS);
        assertTrue(await(() -> storedFixes().size() == 2));
        // The fake copies the last fix's position but carries accuracy -1 and 0 satellites.
        LocationEntity fake = storedFixes().get(1);
        assertEquals(48.1, fake.lat, 0);
        assertEquals(-1, fake.accuracy, 0);
        assertEquals(0, fake.satellites);
    }

    private void transition(int activity) {
        // An ENTER transition at the current elapsed time, put in the intent under the extra key
        // that ActivityTransitionResult reads results from.
        ActivityTransitionEvent event = new ActivityTransitionEvent(activity, ActivityTransition.ACTIVITY_TRANSITION_ENTER, SystemClock.elapsedRealtimeNanos());
        Intent intent = new Intent(context, ActivityRecognitionIntentService.class)
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT",
                        new ActivityTransitionResult(Collections.singletonList(event)));
        Robolectric.buildService(ActivityRecognitionIntentService.class, intent).create().startCommand(0, 1);
    }

    private long gpsInterval() {
        // Interval of the first GPS request the shadow recorded.
        return locationManager.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis();
    }

    @Test
    public void activityTransitionsApplyTheSettingsOfTheirMotionToTheRunningService() {
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        Robolectric.buildService(LocationServiceFused.class).create();
        // The running service starts at 30 s; STILL is expected to move both the stored settings
        // and the live request to 120 s, and IN_VEHICLE to 20 s, without restarting the service.
        assertTrue(await(() -> listening(LocationManager.GPS_PROVIDER) && gpsInterval() == 30000));
        Preferences preferences = new Preferences(context);

        transition(DetectedActivity.STILL);
        assertTrue(await(() -> preferences.getLocatorSettings().updateTime == 120000 && gpsInterval() == 120000));
        transition(DetectedActivity.IN_VEHICLE);
        assertTrue(await(() -> preferences.getLocatorSettings().updateTime == 20000 && gpsInterval() == 20000));
    }

    @Test
    public void gpsServicesStoreFixesFromTheProviderOfThePriority() {
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        Robolectric.buildService(LocationServiceGps.class).create().startCommand(0, 1);
        assertTrue(await(() -> listening(LocationManager.GPS_PROVIDER)));
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.1, 5));
        // The fix is stored once the satellites in use are known.
        AppHarness.settle();
        // Three GPS satellites; usedInFix is true only where svid < 3, so for svid 1 and 2, and
        // the stored count is 2 rather than the extra's 7.
        GnssStatus.Builder status = new GnssStatus.Builder();
        for (int svid = 1; svid <= 3; svid++) {
            status.addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 30, 45, 90, true, true, svid < 3, false, 0, false, 0);
        }
        locationManager.simulateGnssStatus(status.build());
        assertTrue(await(() -> storedFixes().size() == 1));
        assertEquals(2, storedFixes().get(0).satellites);

        // Two fixes without extras before the next status: the newer one is stored, once.
        for (double lat : new double[]{48.2, 48.3}) {
            // Each bare fix comes 31 s after the previous one, just past the 30 s interval.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
            Location bare = fix(LocationManager.GPS_PROVIDER, lat, 5);
            bare.setExtras(null);
            locationManager.simulateLocation(bare);
        }
        AppHarness.settle();
        locationManager.simulateGnssStatus(status.build());
        assertTrue(await(() -> storedFixes().size() == 2));
        // A further status with no new fix in between stores nothing more.
        locationManager.simulateGnssStatus(status.build());
        AppHarness.settle();
        assertEquals(2, storedFixes().size());
        assertEquals(48.3, storedFixes().get(1).lat, 0);

        // Balanced is the network provider, which has no GNSS status: its fixes are stored at once.
        new Preferences(context).putLocatorSettings(new LocatorSettings(LocatorPriority.BALANCED_ACCURACY, 30000));
        // Restarted so the next service reads the balanced settings, under which it listens on the
        // network provider.
        AppHarness.restart();
        Robolectric.buildService(LocationServiceGps.class).create().startCommand(0, 1);
        assertTrue(await(() -> listening(LocationManager.NETWORK_PROVIDER)));
        locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 48.4, 30));
        assertTrue(await(() -> storedFixes().size() == 3));
    }

    @Test
    public void persistentGpsServiceStoresTheMostAccurateFixOfEachWindow() {
        // An interval shorter than two windows: they still follow one another.
        new Preferences(context).putLocatorSettings(new LocatorSettings(LocatorPriority.HIGH_ACCURACY, 20000));
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        Robolectric.buildService(LocationServiceGpsPersistence.class).create().startCommand(0, 1);
        AppHarness.settle();
        // The first window opens at once and listens for 15 s.
        time.advanceTimeBy(0, TimeUnit.SECONDS);
        assertTrue(await(() -> listening(LocationManager.GPS_PROVIDER)));
        // Two fixes one second apart in the same window, with accuracy 20 and then 4; the smaller
        // value, 4 m at latitude 48.2, is the one stored when the window closes.
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.1, 20));
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.2, 4));
        AppHarness.settle();

        // Closing the window stores its best fix and removes the GPS listener.
        time.advanceTimeBy(15, TimeUnit.SECONDS);
        assertTrue(await(() -> storedFixes().size() == 1));
        assertEquals(48.2, storedFixes().get(0).lat, 0);
        assertFalse(listening(LocationManager.GPS_PROVIDER));

        // The next window opens once this one has ended.
        time.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        // The next window is listening again 0.5 s after the first closed, at 15.5 s on the Rx
        // clock, even though the interval is 20 s.
        assertTrue(await(() -> listening(LocationManager.GPS_PROVIDER)));
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.3, 8));
        AppHarness.settle();
        time.advanceTimeBy(15, TimeUnit.SECONDS);
        // That window's only fix, at latitude 48.3, becomes the second stored row.
        assertTrue(await(() -> storedFixes().size() == 2));
        assertEquals(48.3, storedFixes().get(1).lat, 0);
    }
}
