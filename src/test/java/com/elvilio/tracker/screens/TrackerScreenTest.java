/*
 * Checks the tracker screen and the location permission disclosure with a tracker already stored
 * through AppHarness.startAsTracker. Tests drive MainActivity under Robolectric and switch
 * tracking with the ibState button. They observe the effects through the shadow application's
 * started and stopped services, the scheduled alarms, Preferences and the error bar. Permission
 * prompts are answered by answerPermissionRequest, which grants in the shadow and then calls
 * onRequestPermissionsResult. The last test sends boot, package-replaced and alarm broadcasts to
 * check when tracking restarts.
 */
package com.elvilio.tracker.screens;

import static com.elvilio.tracker.AppHarness.await;
import static com.elvilio.tracker.AppHarness.currentScreen;
import static com.elvilio.tracker.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;

import com.elvilio.data.preference.Preferences;
import com.elvilio.tracker.AppHarness;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;
import com.elvilio.tracker.core.EnableTrackingAlarmReceiver;
import com.elvilio.tracker.screens.inAppDisclosurePermission.InAppDisclosurePermission;
import com.elvilio.tracker.screens.logLocation.LogLocationFragment;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.services.location.LocationServiceFused;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The tracker screen and the permission disclosure, with a stored tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerScreenTest {

    private Context context;
    private ShadowApplication application;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        application = shadowOf(RuntimeEnvironment.getApplication());
        // Location is reported as on for each test; the location-off test switches it off after
        // this.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /**
     * The tracker is stored before the activity exists, so the app opens on a tracker screen:
     * TrackerInfoFragment when location is granted, InAppDisclosurePermission otherwise.
     */
    private MainActivity launch(Class<?> screen) {
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> screen.isInstance(currentScreen(activity))));
        return activity;
    }

    /**
     * True only for an intent aimed at LocationServiceFused; the null the shadow returns when no
     * service was started or stopped gives false.
     */
    private static boolean startsTracking(Intent started) {
        return started != null && LocationServiceFused.class.getName().equals(started.getComponent().getClassName());
    }

    private AlarmManager alarms() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static View errorBar(MainActivity activity) {
        return activity.findViewById(R.id.errorBar);
    }

    @Test
    public void showsTheTrackerAndSwitchesTrackingOffAndOn() {
        AppHarness.grantLocation();
        MainActivity activity = launch(TrackerInfoFragment.class);
        View screen = currentScreen(activity).getView();
        // "Last sync: " is matched with nothing after it, and "Buffered: 0" shows that nothing is
        // held yet.
        assertTrue(await(() -> texts(screen).containsAll(Arrays.asList("Fleet", "Phone: +4915112345678",
                "Tracking is on", "Buffered: 0", "Last sync: "))));
        // Opening the screen with tracking enabled starts the fused location service and schedules
        // an alarm.
        assertTrue(startsTracking(application.getNextStartedService()));
        assertNotNull(shadowOf(alarms()).getNextScheduledAlarm());

        // The first tap turns tracking off: the flag is stored as false, the fused service is
        // stopped and no alarm remains scheduled.
        screen.findViewById(R.id.ibState).performClick();
        assertTrue(await(() -> texts(screen).contains("Tracking is off, tap to turn it on")));
        assertFalse(new Preferences(context).isTrackingEnabled());
        assertTrue(startsTracking(application.getNextStoppedService()));
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());

        // A second tap reverses this, and the new alarm's pending operation is a broadcast.
        screen.findViewById(R.id.ibState).performClick();
        assertTrue(await(() -> startsTracking(application.getNextStartedService())));
        assertTrue(new Preferences(context).isTrackingEnabled());
        assertTrue(shadowOf(alarms()).peekNextScheduledAlarm().operation.isBroadcast());

        screen.findViewById(R.id.btnShowLogs).performClick();
        assertTrue(await(() -> currentScreen(activity) instanceof LogLocationFragment));
    }

    /** Answers the system's permission dialog for the last request, as the user would. */
    private static void answerPermissionRequest(MainActivity activity, boolean grant) {
        // Only the most recent request is answered; the permissions are granted in the shadow
        // first, so checks made while the result is handled already see them.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Each requested permission gets the same result; for example, a two-permission request
        // that is granted yields two PERMISSION_GRANTED entries.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void withoutPermissionTheDisclosureAsksAndAcceptStartsTracking() {
        // Activity recognition is granted but location is not, so the app opens on the disclosure.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity activity = launch(InAppDisclosurePermission.class);
        assertTrue(texts(currentScreen(activity).getView()).contains(context.getString(R.string.use_your_location)));

        currentScreen(activity).getView().findViewById(R.id.btnAcceptPermission).performClick();
        // Granting returns to the tracker screen, starts tracking and leaves the error bar hidden.
        answerPermissionRequest(activity, true);
        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
        assertTrue(await(() -> startsTracking(application.getNextStartedService())));
        assertEquals(View.GONE, errorBar(activity).getVisibility());
    }

    @Test
    public void theDisclosureAsksForEveryPermissionNotYetGranted() {
        MainActivity activity = launch(InAppDisclosurePermission.class);
        // Fine location was granted meanwhile; background location is still missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        currentScreen(activity).getView().findViewById(R.id.btnAcceptPermission).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The new request includes background location, and the disclosure stays current until the
        // request is answered.
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
        assertTrue(currentScreen(activity) instanceof InAppDisclosurePermission);
    }

    @Test
    public void theErrorBarOpensTheDisclosureAgainAndOnlyItsAnswerIsHandled() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Location as a whole is on but the GPS provider is off, which is the case the final
        // dialog check relies on.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = launch(InAppDisclosurePermission.class);
        // Declining shows the error bar; a tap on its parent view brings the disclosure back.
        currentScreen(activity).getView().findViewById(R.id.btnRejectPermission).performClick();
        assertTrue(await(() -> errorBar(activity).getVisibility() == View.VISIBLE));

        errorBar(activity).findViewById(R.id.parent).performClick();
        assertTrue(await(() -> currentScreen(activity) instanceof InAppDisclosurePermission));
        currentScreen(activity).getView().findViewById(R.id.btnAcceptPermission).performClick();
        answerPermissionRequest(activity, true);
        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
        // Granted with GPS off: one dialog suggests turning GPS on.
        AppHarness.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void declinedDisclosureShowsTheLocationErrorBar() {
        MainActivity activity = launch(InAppDisclosurePermission.class);
        // Declining moves on to the tracker screen, whose error bar shows the gps_error text.
        currentScreen(activity).getView().findViewById(R.id.btnRejectPermission).performClick();

        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
        assertTrue(await(() -> errorBar(activity).getVisibility() == View.VISIBLE));
        assertTrue(texts(errorBar(activity)).contains(context.getString(R.string.gps_error)));
    }

    @Test
    public void backOnTheDisclosureDeclinesLikeItsButton() {
        MainActivity activity = launch(InAppDisclosurePermission.class);
        // Back declines in the same way and does not finish the activity.
        activity.onBackPressed();

        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
        assertTrue(await(() -> errorBar(activity).getVisibility() == View.VISIBLE));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withLocationOffTheErrorBarShowsUntilTrackingIsSwitchedOff() {
        AppHarness.grantLocation();
        // Permissions are granted but location is off, so the error bar shows while tracking is on
        // and hides once tracking is switched off.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        MainActivity activity = launch(TrackerInfoFragment.class);
        assertTrue(await(() -> errorBar(activity).getVisibility() == View.VISIBLE));

        currentScreen(activity).getView().findViewById(R.id.ibState).performClick();
        assertTrue(await(() -> errorBar(activity).getVisibility() == View.GONE));
    }

    @Test
    public void bootPackageReplacedAndTheAlarmStartTrackingOnlyWhenItIsEnabled() {
        AppHarness.grantLocation();
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        // With the tracker stored as enabled, each of the three broadcasts starts the fused
        // service; the intent's text labels any failing case.
        for (Intent intent : new Intent[]{new Intent(Intent.ACTION_BOOT_COMPLETED), new Intent(Intent.ACTION_MY_PACKAGE_REPLACED),
                new Intent(context, EnableTrackingAlarmReceiver.class)}) {
            context.sendBroadcast(intent);
            assertTrue(intent.toString(), await(() -> startsTracking(application.getNextStartedService())));
        }

        // With tracking disabled, the same broadcasts start nothing; settle lets any pending work
        // run before the check.
        new Preferences(context).putTrackingIsEnabled(false);
        for (Intent intent : new Intent[]{new Intent(Intent.ACTION_BOOT_COMPLETED), new Intent(Intent.ACTION_MY_PACKAGE_REPLACED),
                new Intent(context, EnableTrackingAlarmReceiver.class)}) {
            context.sendBroadcast(intent);
            AppHarness.settle();
            assertNull(application.getNextStartedService());
        }
    }
}
