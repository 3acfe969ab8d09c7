/*
 * Every test starts from setUp: a tracker stored by startAsTracker, location turned on and
 * granted, three location rows written straight to the database, and MainActivity awaited until
 * the tracker info screen appears. Screens are reached through the drawer menu via openFromDrawer,
 * and maps are obtained with getMapAsync plus await. Fixes are pushed through the LocationManager
 * shadow once a created LocationServiceFused has registered its listeners. The tests check bar
 * titles, settings persistence and the provider request that follows a save, the live marker,
 * history polylines for a chosen day, and the log list with its JSON export.
 */
package com.elvilio.tracker.screens;

import static com.elvilio.tracker.AppHarness.await;
import static com.elvilio.tracker.AppHarness.currentScreen;
import static com.elvilio.tracker.AppHarness.runOnIo;
import static com.elvilio.tracker.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.entity.LocationEntity;
import com.elvilio.data.helper.DateHelper;
import com.elvilio.data.helper.FileHelper;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.LocationTypeProvider;
import com.elvilio.domain.model.LocatorPriority;
import com.elvilio.tracker.AppHarness;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;
import com.elvilio.tracker.screens.history.HistoryFragment;
import com.elvilio.tracker.screens.logLocation.LogLocationFragment;
import com.elvilio.tracker.screens.map.MapFragment;
import com.elvilio.tracker.screens.settings.SettingFragment;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.services.location.LocationServiceFused;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * The drawer's screens and the location log, for a tracker with stored locations.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * One day is 86,400,000 ms; the long literal keeps this product, and uses such as 3 * DAY, in
     * long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private Context context;
    private MainActivity activity;
    /**
     * Noon of the current day in epoch milliseconds; it is set in setUp and used both for the rows
     * and for the expected values.
     */
    private long today;

    /**
     * Every row shares longitude 11.5, accuracy 5 and the GPS provider; only latitude and receive
     * time vary. For example, row(48.2, today) gets a dateLocation of today - 60000.
     */
    private static LocationEntity row(double lat, long receivedAt) {
        LocationEntity entity = new LocationEntity();
        entity.lat = lat;
        entity.lng = 11.5;
        entity.accuracy = 5;
        // Fixed a minute before it was received.
        entity.dateLocation = new Date(receivedAt - 60 * 1000);
        entity.dateReceiving = new Date(receivedAt);
        entity.locationTypeProvider = LocationTypeProvider.GPS;
        return entity;
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Location is switched on in the shadow so the app sees location services as enabled.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        AppHarness.grantLocation();
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        // Today's two fixes an hour apart (noon, so both stay today), and one of yesterday.
        Calendar noon = Calendar.getInstance();
        // Only the hour is set, and minutes, seconds and millis keep their current values:
        // 09:17:05 becomes 12:17:05, so today minus one hour is still the same day.
        noon.set(Calendar.HOUR_OF_DAY, 12);
        today = noon.getTimeInMillis();
        // The rows are written on a separate thread because Room rejects main-thread queries by
        // default. They are inserted after the tracker is stored and before launch, and the log
        // test expects the first two inserts to get ids 1 and 2.
        runOnIo(() -> {
            AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, AppDatabase.DATABASE_NAME).build();
            database.locationDao().insert(row(48.1, today - 3600 * 1000));
            database.locationDao().insert(row(48.2, today));
            database.locationDao().insert(row(47.9, today - DAY));
            database.close();
        });
        // The activity is launched only after the rows exist; reaching the tracker info screen
        // shows that the stored tracker state was restored.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
    }

    /**
     * performIdentifierAction fires the drawer item as a tap would, without opening the drawer,
     * then waits for the given fragment class and returns it.
     */
    private Fragment openFromDrawer(int item, Class<?> screen) {
        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(item, 0);
        assertTrue(await(() -> screen.isInstance(currentScreen(activity))));
        return currentScreen(activity);
    }

    /**
     * The one-slot array holds the result, because the lambda can only capture effectively final
     * locals. The callback runs on the main looper, which await pumps; the result stays null if
     * the map is not ready within 10 s.
     */
    private static GoogleMap mapOf(Fragment screen) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        await(() -> map[0] != null);
        return map[0];
    }

    @Test
    public void drawerItemsOpenTheirScreensWithTheBarsTitle() {
        openFromDrawer(R.id.history, HistoryFragment.class);
        // The bar title follows the destination that was opened.
        assertEquals("History", activity.getSupportActionBar().getTitle());
        openFromDrawer(R.id.map, MapFragment.class);
        assertEquals("Map", activity.getSupportActionBar().getTitle());
        openFromDrawer(R.id.settings, SettingFragment.class);
        assertEquals("Settings", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void settingsShowTheStoredValuesAndSaveReconfiguresTheService() {
        // Creating the service first means a LocationServiceFused is running when settings are
        // saved, which the final provider assertion depends on.
        Robolectric.buildService(LocationServiceFused.class).create();
        Fragment screen = openFromDrawer(R.id.settings, SettingFragment.class);
        SeekBar interval = screen.getView().findViewById(R.id.sbTime);
        // 30000 ms and high priority are the values shown before any save; await is used because
        // they may be applied after the view is created.
        assertTrue(await(() -> interval.getProgress() == 30000));
        assertTrue(((RadioButton) screen.getView().findViewById(R.id.rPriorityHigh)).isChecked());

        // The test picks new values, 60000 ms and low power, and then saves them.
        interval.setProgress(60000);
        ((RadioButton) screen.getView().findViewById(R.id.rPriorityLowPower)).performClick();
        screen.getView().findViewById(R.id.btnSave).performClick();

        // Leaving the settings screen marks the end of the save, so the stored preferences are
        // read only after that.
        assertTrue(await(() -> !(currentScreen(activity) instanceof SettingFragment)));
        Preferences preferences = new Preferences(context);
        assertEquals(LocatorPriority.LOW_ACCURACY, preferences.getLocatorSettings().locatorPriority);
        assertEquals(60000, preferences.getLocatorSettings().updateTime);
        // Low power takes fixes from the network provider, at the new interval.
        assertTrue(await(() -> shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).stream().anyMatch(request -> request.getIntervalMillis() == 60000)));
    }

    /**
     * The fix uses GPS at longitude 11.5, and its wall time and elapsed realtime come from the
     * current clocks, so each fix is stamped with the time it is simulated.
     */
    private static Location fix(double lat) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(11.5);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setExtras(new Bundle());
        return location;
    }

    @Test
    public void mapPutsOneMarkerAndTheCameraOnTheLiveLocation() {
        Robolectric.buildService(LocationServiceFused.class).create();
        GoogleMap map = mapOf(openFromDrawer(R.id.map, MapFragment.class));
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The test waits until a GPS listener is registered, because simulateLocation only reaches
        // listeners that already exist.
        await(() -> !shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        shadowOf(locationManager).simulateLocation(fix(48.3));
        // Exactly one marker must sit at 48.3, with the camera centred on it.
        assertTrue(await(() -> map.getMarkers().size() == 1 && map.getMarkers().get(0).getPosition().latitude == 48.3));
        assertEquals(new LatLng(48.3, 11.5), map.getCamera().getTarget());

        // The next fix comes after the interval.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        // After 31 s, which is past the 30000 ms interval shown in settings, this second fix is
        // expected to move the marker.
        shadowOf(locationManager).simulateLocation(fix(48.4));
        assertTrue(await(() -> map.getMarkers().get(0).getPosition().latitude == 48.4));
        // The marker is moved rather than added, so there is still only one.
        assertEquals(1, map.getMarkers().size());

        // The new view's map must show the last known fix, 48.4, without a new fix arriving.
        GoogleMap newMap = mapAfterSettingsClose(MapFragment.class);
        assertTrue(await(() -> newMap.getMarkers().size() == 1 && newMap.getMarkers().get(0).getPosition().latitude == 48.4));
    }

    /** Opens settings on top, which destroys the screen's view, and goes back to a new view and map. */
    private GoogleMap mapAfterSettingsClose(Class<?> screen) {
        openFromDrawer(R.id.settings, SettingFragment.class);
        activity.onBackPressed();
        assertTrue(await(() -> screen.isInstance(currentScreen(activity))));
        return mapOf(currentScreen(activity));
    }

    @Test
    public void historyDrawsTheChosenDayAsOneLine() {
        Fragment screen = openFromDrawer(R.id.history, HistoryFragment.class);
        GoogleMap map = mapOf(screen);
        // The default day is today: both of today's rows in time order, 48.1 and then 48.2, while
        // yesterday's row is left out.
        assertTrue(await(() -> map.getPolylines().size() == 1));
        assertEquals(Arrays.asList(new LatLng(48.1, 11.5), new LatLng(48.2, 11.5)), map.getPolylines().get(0).getPoints());
        // The camera rests on the latest point of the line.
        assertEquals(new LatLng(48.2, 11.5), map.getCamera().getTarget());

        // The same Calendar is reused below for the day three days back.
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(today - DAY);
        shadowOf(activity).clickMenuItem(R.id.nav_calendar);
        // The calendar item opens a DatePickerDialog, which getLatestDialog returns.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yesterday holds one row, so the single line now has one point.
        assertTrue(await(() -> map.getPolylines().get(0).getPoints().equals(Arrays.asList(new LatLng(47.9, 11.5)))));
        assertEquals(1, map.getPolylines().size());

        yesterday.setTimeInMillis(today - 3 * DAY);
        shadowOf(activity).clickMenuItem(R.id.nav_calendar);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A day with no rows keeps the polyline but with no points, and shows the history_empty
        // snackbar.
        assertTrue(await(() -> map.getPolylines().get(0).getPoints().isEmpty()));
        assertTrue(await(() -> {
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && snackbar.getText().toString().equals(context.getString(R.string.history_empty));
        }));

        // The chosen day's line is drawn again on the new map.
        GoogleMap newMap = mapAfterSettingsClose(HistoryFragment.class);
        // The new map again draws one empty line, so the chosen day survives the view being
        // rebuilt.
        assertTrue(await(() -> newMap.getPolylines().size() == 1 && newMap.getPolylines().get(0).getPoints().isEmpty()));
    }

    @Test
    public void logListsTodayNewestFirstAndExportsThemAsJson() throws Exception {
        // The log screen is opened from the tracker info screen's button, not from the drawer.
        currentScreen(activity).getView().findViewById(R.id.btnShowLogs).performClick();
        assertTrue(await(() -> currentScreen(activity) instanceof LogLocationFragment));
        RecyclerView list = currentScreen(activity).getView().findViewById(R.id.rvListLocation);
        // The list should contain only today's two rows, not yesterday's.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        // The RecyclerView has no size until it is measured and laid out, and until then
        // getChildAt returns no rows; a 1000 by 2000 area fits both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first child is the newer row, id 2 at 48.2, so the list is newest first.
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("id: 2", "lat/lng : 48.2; 11.5", "accuracy: 5.0")));
        assertTrue(texts(list.getChildAt(1)).contains("id: 1"));
        // The fix time is the fix's own, not the time it was received.
        assertTrue(texts(list.getChildAt(1)).contains("fixTime: " + DateHelper.format(new Date(today - 3600 * 1000 - 60 * 1000), "dd MMM HH:mm:ss")));

        // Export writes to FileHelper's logs file and is expected to show a toast reading "Export
        // to " followed by that path.
        currentScreen(activity).getView().findViewById(R.id.btnExportLogs).performClick();
        String path = FileHelper.getLocationLogsFile(context);
        assertTrue(await(() -> ("Export to " + path).equals(ShadowToast.getTextOfLatestToast())));
        // The file must parse as a JSON array whose first object has a LocationDate key; only a
        // lower bound of two entries is checked.
        JSONArray exported = new JSONArray(new String(Files.readAllBytes(new File(path).toPath())));
        assertNotNull(exported.getJSONObject(0).getString("LocationDate"));
        assertTrue(exported.length() >= 2);
    }
}
