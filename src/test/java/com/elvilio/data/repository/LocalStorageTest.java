/*
 * Checks the location, phone, app-state, account and device storage against an in-memory Room
 * database. setUp builds the database fresh for each test and tearDown closes it. The location
 * repository gets no API service, so only its local paths run here. The helper location() stores a
 * location through it and returns the stored copy with its id. App-state checks build a new
 * AppStateRepositoryImpl for each stage and wait for the state it publishes, so the preferences
 * and rows written before that build decide the result.
 */
package com.elvilio.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.entity.AccountEntity;
import com.elvilio.data.database.entity.DeviceEntity;
import com.elvilio.data.database.entity.UserEntity;
import com.elvilio.data.helper.DateHelper;
import com.elvilio.data.manager.AppLoggerImpl;
import com.elvilio.data.mapper.AccountMapper;
import com.elvilio.data.mapper.LocationMapper;
import com.elvilio.data.mapper.PhoneMapper;
import com.elvilio.data.mapper.UserMapper;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.AppLog;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.LocationTypeProvider;
import com.elvilio.domain.model.PhoneMobileModel;
import com.elvilio.domain.model.state.AppState;
import com.elvilio.domain.model.state.AppStateTracker;
import com.elvilio.domain.model.state.AppStateWaitInvite;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.AppHarness;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The repositories over a real Room database (native SQLite under Robolectric).
 * A plain Application keeps the app's own start out of these storage checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStorageTest {

    private Context context;
    private AppDatabase database;
    private Preferences preferences;
    private LocationRepositoryImpl locations;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppLog.init(new AppLoggerImpl());
        // The test runs on the main thread, where Room refuses queries by default.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        preferences = new Preferences(context);
        // No test in this class uploads, so the repository never reaches its API service, which is
        // null here.
        locations = new LocationRepositoryImpl(new LocationMapper(), preferences, database.locationDao(), null, context, "http://localhost/");
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * Built anew on each call from the shared preferences and DAOs; the state test builds one per
     * stage.
     */
    private AppStateRepositoryImpl appStateRepository() {
        return new AppStateRepositoryImpl(preferences, database.phoneDao(), new PhoneMapper(), database.accountDao(),
                new AccountMapper(), database.userDao(), new UserMapper());
    }

    /** Waits for the state that the repository rebuilds on io and publishes on the main thread. */
    private static AppState awaitState(AppStateRepositoryImpl repository) {
        // hasValue turns true once the subject holds its first state; calling getValue before that
        // could return null.
        AppHarness.await(() -> repository.getLiveAppState().hasValue());
        return repository.getLiveAppState().getValue();
    }

    private LocationModel location(long receivedAt, float accuracy) {
        LocationModel location = new LocationModel();
        location.lat = 48.1;
        location.lng = 11.5;
        location.accuracy = accuracy;
        location.dateLocation = new Date(receivedAt);
        location.dateReceiving = new Date(receivedAt);
        location.locationTypeProvider = LocationTypeProvider.GPS;
        // updateLocation inserts the row and emits the stored model, whose id the tests later
        // compare against rows read back.
        return locations.updateLocation(location).blockingGet();
    }

    @Test
    public void confirmedPhoneBecomesTheCurrentPhone() {
        PhoneRepositoryImpl phones = new PhoneRepositoryImpl(database.phoneDao(), new PhoneMapper(), preferences);
        PhoneMobileModel saved = phones.saveConfirmedPhone(new PhoneMobileModel(true, "+4915112345678")).blockingGet();

        // Saving a confirmed phone also records its id as the current phone in preferences. Read
        // back, that phone is marked selected, both on its own and in the confirmed list.
        assertEquals(saved.getId().longValue(), preferences.getCurrentPhone());
        PhoneMobileModel current = phones.getCurrentPhone().blockingGet();
        assertEquals("+4915112345678", current.getPhoneNumber());
        assertTrue(current.isSelected());
        assertTrue(phones.getConfirmedPhones().blockingGet().get(0).isSelected());
    }

    @Test
    public void appStateIsRebuiltFromPreferencesAndRows() {
        // With no stored state and no rows, the rebuilt state is IDLE.
        assertEquals(AppWorkState.IDLE, awaitState(appStateRepository()).getAppWorkState());

        new PhoneRepositoryImpl(database.phoneDao(), new PhoneMapper(), preferences)
                .saveConfirmedPhone(new PhoneMobileModel(true, "+4915112345678")).blockingGet();
        // WAIT_INVITE carries the saved phone, so the phone row has to exist before this state is
        // rebuilt.
        preferences.putAppState(AppWorkState.WAIT_INVITE);
        AppState waitInvite = awaitState(appStateRepository());
        assertEquals("+4915112345678", ((AppStateWaitInvite) waitInvite).getPhoneMobileModel().getPhoneNumber());

        AccountEntity account = new AccountEntity();
        account.id = 7;
        account.name = "Fleet";
        account.token = "account-token";
        database.accountDao().saveAccounts(Arrays.asList(account));
        UserEntity user = new UserEntity();
        user.id = 3;
        user.token = "user-token";
        database.userDao().saveUser(user);
        // The account is found through the token put in preferences, here account-token, and the
        // user through the saved row with id 3. No locator settings were stored, so updateTime
        // comes out as 30000.
        preferences.putAuthToken("account-token");
        preferences.putAppState(AppWorkState.TRACKER);
        AppStateTracker tracker = (AppStateTracker) awaitState(appStateRepository());
        assertEquals("Fleet", tracker.getAccountModel().name);
        assertEquals(3, tracker.getUserModel().id);
        assertEquals(30000, tracker.getLocatorSettings().updateTime);
    }

    @Test
    public void locationsAreStoredQueriedSyncedBufferedAndCleared() {
        long today = System.currentTimeMillis();
        // Eight days back, so the old location falls outside today's window: the query from the
        // start to the end of today returns only the recent one.
        long weekAgo = today - 8L * 24 * 3600 * 1000;
        LocationModel old = location(weekAgo, 5);
        LocationModel recent = location(today, 5);

        List<LocationModel> day = locations.getLocationHistory(DateHelper.atStartOfDay(new Date(today)).getTime(),
                DateHelper.atEndOfDay(new Date(today)).getTime()).blockingFirst();
        assertEquals(1, day.size());
        assertEquals(recent.id, day.get(0).id);
        // Both rows start unsynced, so the list and the count both give 2.
        assertEquals(2, locations.getAllNonSynced().blockingGet().size());
        assertEquals(2, (int) locations.getNonSyncedLocationCount().blockingGet());

        locations.markLocationAsSynced(old).blockingGet();
        // Buffering is not syncing: after this step the recent row is still listed as non-synced,
        // only with buffered set. The count drops to 1 because the old row alone became synced.
        locations.markLocationAsBuffered(recent).blockingGet();
        // The range from 0 to weekAgo holds only the old row, which now has synced set and a send
        // date.
        LocationModel storedOld = locations.getLocationHistory(0, weekAgo).blockingFirst().get(0);
        assertTrue(storedOld.synced);
        assertNotNull(storedOld.dateSend);
        assertTrue(locations.getAllNonSynced().blockingGet().get(0).buffered);
        assertEquals(1, (int) locations.getNonSyncedLocationCount().blockingGet());
        // A stored location turned back into a fix keeps its satellites.
        storedOld.satellites = 6;
        assertEquals(6, new LocationMapper().modelToLocation(storedOld).getExtras().getInt("satellites"));

        // Only synced rows in the period go; the unsynced one stays.
        locations.clearSyncedHistoryUntil(0, today).blockingAwait();
        List<LocationModel> left = locations.getAll().blockingFirst();
        assertEquals(1, left.size());
        assertEquals(recent.id, left.get(0).id);
    }

    @Test
    public void lastValidLocationIsTheNewestWithAccuracyUpTo51() {
        // With no rows the Maybe completes empty, so blockingGet returns null.
        assertNull(locations.getLastValidLocation().blockingGet());
        LocationModel valid = location(1000, 51);
        location(2000, 51.5f);
        // Accuracies of 51.5 and -1 fall outside the accepted range, so the location at 1000 ms
        // with exactly 51 wins even though the other two are newer.
        location(3000, -1);
        assertEquals(valid.id, locations.getLastValidLocation().blockingGet().id);
        // A valid location at 1500 ms is newer than the one at 1000 ms, and an accuracy of 0
        // counts as valid, so it replaces the earlier answer.
        LocationModel newer = location(1500, 0);
        assertEquals(newer.id, locations.getLastValidLocation().blockingGet().id);
    }

    @Test
    public void alreadyBufferedLocationIsNotWrittenAgain() {
        LocationModel stored = location(1000, 5);
        stored.buffered = true;
        stored.lat = 1;
        // A model that already has buffered set comes back as the same instance, and the stored
        // row is left alone: lat stays 48.1 and buffered stays false.
        assertSame(stored, locations.markLocationAsBuffered(stored).blockingGet());
        assertEquals(48.1, locations.getAll().blockingFirst().get(0).lat, 0);
        assertFalse(locations.getAll().blockingFirst().get(0).buffered);
    }

    @Test
    public void exportWritesTheLocationsAsJson() throws Exception {
        location(System.currentTimeMillis(), 5);
        File file = new File(context.getFilesDir(), "export.json");
        locations.exportLocationLogsJson(file.getAbsolutePath()).blockingAwait();
        // The export file holds one JSON array entry per stored location, with the latitude under
        // the key Latitude.
        JSONArray json = new JSONArray(new String(Files.readAllBytes(file.toPath())));
        assertEquals(1, json.length());
        assertEquals(48.1, json.getJSONObject(0).getDouble("Latitude"), 0);
    }

    @Test
    public void accountsAreReplacedByIdAndTheDeviceIsKept() {
        AccountEntity account = new AccountEntity();
        account.id = 7;
        account.name = "Fleet";
        database.accountDao().saveAccounts(Arrays.asList(account));
        account.name = "Fleet renamed";
        // Saving an account with an existing id replaces that row rather than adding one, so one
        // account remains and it has the new name.
        database.accountDao().saveAccounts(Arrays.asList(account));
        List<AccountEntity> accounts = database.accountDao().getAccounts().blockingGet();
        assertEquals(1, accounts.size());
        assertEquals("Fleet renamed", accounts.get(0).name);

        DeviceEntity device = new DeviceEntity();
        device.id = 11;
        device.token = "device-token";
        device.created_at = new Date(5000);
        database.deviceDao().saveApiDevice(device);
        assertEquals("device-token", database.deviceDao().getApiDevice().token);
        // The device row keeps its token and its created_at date to the millisecond.
        assertEquals(5000, database.deviceDao().getApiDevice().created_at.getTime());
    }
}
