/*
 * Runs the app's own Application under Robolectric, since no @Config replaces it, against the
 * in-process API server and the app's database file. The upload test confirms an account, starts
 * the app as a tracker and feeds locations through the location service's use case. It then
 * watches the tracker screen's buffer count as the server goes down and comes back. The cleanup
 * test seeds location rows and waits for them to be pruned.
 */
package com.elvilio.tracker;

import static com.elvilio.tracker.AppHarness.await;
import static com.elvilio.tracker.AppHarness.currentScreen;
import static com.elvilio.tracker.AppHarness.runOnIo;
import static com.elvilio.tracker.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.elvilio.TestServer;
import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.entity.LocationEntity;
import com.elvilio.data.helper.PhoneHelper;
import com.elvilio.domain.interactor.HandleNewLocationUseCase;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.LocationTypeProvider;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.services.location.LocationServiceFused;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * What App starts besides the screens: the sync manager and the history cleanup in WorkManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBackgroundWorkTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** Rx timers (the sync manager's retry delay) run on this clock. */
    private final TestScheduler time = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Set before the activity starts, so timers the app creates run on this clock; tearDown
        // removes the handler again.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        TestServer.stop();
    }

    private static LocationModel fix(double lat) {
        LocationModel location = new LocationModel();
        location.lat = lat;
        location.lng = 11.5;
        location.accuracy = 5;
        location.dateLocation = new Date();
        location.dateReceiving = new Date();
        location.locationTypeProvider = LocationTypeProvider.GPS;
        return location;
    }

    @Test
    public void newLocationsAreUploadedAndTheBufferIsSentOnceTheServerIsBack() throws Exception {
        // Confirmed under the device id from PhoneHelper.getUUID, so the account token is tied to
        // this device's id.
        String token = TestServer.confirmedAccount("+4915112345678", "Fleet", PhoneHelper.getUUID(RuntimeEnvironment.getApplication()));
        AppHarness.grantLocation();
        AppHarness.startAsTracker("+4915112345678", "Fleet", token);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
        // Creating the service exposes its HandleNewLocationUseCase, which the test calls directly
        // with made-up locations.
        HandleNewLocationUseCase handleNewLocation = Robolectric.buildService(LocationServiceFused.class).create().get().updateLocationUseCase;

        handleNewLocation.buildUseCaseObservable(fix(48.1)).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(await(() -> TestServer.locations().size() == 1));
        // The last-sync label must be followed by a digit, meaning a time has been set.
        assertTrue(await(() -> texts(activity.getWindow().getDecorView()).contains("Buffered: 0")
                && texts(activity.getWindow().getDecorView()).stream().anyMatch(text -> text.matches("Last sync: \\d.+"))));

        TestServer.pause();
        handleNewLocation.buildUseCaseObservable(fix(48.2)).subscribeOn(Schedulers.io()).blockingAwait();
        // With the server paused, each new location stays in the buffer, so the count climbs by
        // one per location.
        assertTrue(await(() -> texts(activity.getWindow().getDecorView()).contains("Buffered: 1")));
        handleNewLocation.buildUseCaseObservable(fix(48.3)).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(await(() -> texts(activity.getWindow().getDecorView()).contains("Buffered: 2")));

        TestServer.resume();
        // Advancing the Rx clock 30 seconds fires the sync manager's retry, which sends both
        // buffered locations: three on the server in all, and the count back to 0.
        time.advanceTimeBy(30, TimeUnit.SECONDS);
        assertTrue(await(() -> TestServer.locations().size() == 3));
        assertTrue(await(() -> texts(activity.getWindow().getDecorView()).contains("Buffered: 0")));
    }

    private static LocationEntity row(long receivedAt, boolean synced) {
        LocationEntity entity = new LocationEntity();
        entity.dateLocation = new Date(receivedAt);
        entity.dateReceiving = new Date(receivedAt);
        entity.synced = synced;
        entity.locationTypeProvider = LocationTypeProvider.GPS;
        return entity;
    }

    @Test
    public void historyCleanupDeletesSyncedRowsOlderThanSevenDays() {
        long now = System.currentTimeMillis();
        // Opens the app's database file by its name, so the rows inserted here are the ones the
        // app's cleanup works on.
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, AppDatabase.DATABASE_NAME).build();
        // Room refuses main-thread queries on a database built without allowMainThreadQueries, so
        // inserts and reads go through runOnIo.
        runOnIo(() -> {
            database.locationDao().insert(row(now - 10 * DAY, true));
            database.locationDao().insert(row(now - 10 * DAY, false));
            // Only the 10-day synced row is past seven days and synced. The 10-day unsynced row
            // stays because it is unsynced, and the 1-day row stays because it is recent.
            database.locationDao().insert(row(now - DAY, true));
        });
        // App has enqueued the periodic cleanup, which WorkManager runs through WorkerBindingFactory.
        List<LocationEntity> left = new ArrayList<>();
        assertTrue(await(() -> {
            // await calls this condition repeatedly, so the list is emptied before each read.
            left.clear();
            runOnIo(() -> left.addAll(database.locationDao().getAll().blockingFirst()));
            return left.size() == 2;
        }));
        assertTrue(left.stream().noneMatch(entity -> entity.synced && entity.dateReceiving.getTime() < now - 7 * DAY));
        assertEquals(1, left.stream().filter(entity -> !entity.synced).count());
        database.close();
    }
}
