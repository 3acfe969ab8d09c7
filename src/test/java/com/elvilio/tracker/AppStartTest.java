/*
 * Each test runs the real start sequence through Robolectric: it builds MainActivity on an App
 * that has just been created, then uses AppHarness.await to pump the main looper until the nav
 * host shows the expected fragment. Stored state is seeded with AppHarness.startAsTracker or
 * Preferences, and AppHarness.restart reruns App.onCreate so the next launched activity reads that
 * state. The tests cover bootstrap routing for each stored state, resuming an update flow through
 * InAppUpdate's callbacks, the error screen's arguments and restart button, and the double back
 * press that exits.
 */
package com.elvilio.tracker;

import static com.elvilio.tracker.AppHarness.await;
import static com.elvilio.tracker.AppHarness.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.Navigation;

import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.base.InAppUpdate;
import com.elvilio.tracker.screens.InputPhone.InputPhoneFragment;
import com.elvilio.tracker.screens.error.ErrorFragment;
import com.elvilio.tracker.screens.error.ErrorFragmentArgs;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.screens.waitInvite.WaitInviteFragment;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app starts as Android starts it: App, then MainActivity with the bootstrap screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * setup() drives create, start and resume, so the nav host already holds its graph; callers
     * must still await, because the bootstrap screen moves on asynchronously.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void freshInstallOpensPhoneInputAfterTheUpdateCheck() {
        MainActivity activity = launch();
        // await gives up with false after 1000 tries spaced 10 ms apart, and assertTrue turns that
        // timeout into a failure.
        assertTrue(await(() -> currentScreen(activity) instanceof InputPhoneFragment));
        // The bootstrap screen cleared the back stack behind it.
        assertEquals(2, Navigation.findNavController(activity, R.id.nav_host_fragment).getBackStack().size());
    }

    @Test
    public void storedStateOpensItsScreen() {
        // The permissions are granted before the tracker is stored, since the tracker screen asks
        // for fine and background location and activity recognition.
        AppHarness.grantLocation();
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        MainActivity tracker = launch();
        assertTrue(await(() -> currentScreen(tracker) instanceof TrackerInfoFragment));

        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        // Only the state changes here; the phone, account and user rows from startAsTracker stay
        // in storage.
        preferences.putAppState(AppWorkState.WAIT_INVITE);
        // The restart is needed so that a new graph restores the changed state before the next
        // activity is launched.
        AppHarness.restart();
        MainActivity waitInvite = launch();
        assertTrue(await(() -> currentScreen(waitInvite) instanceof WaitInviteFragment));

        // A state whose rows are gone (no account has the stored token) starts as a new install.
        preferences.putAuthToken("unknown");
        preferences.putAppState(AppWorkState.TRACKER);
        // Without this restart the new token and state would not be restored from storage for the
        // next launch.
        AppHarness.restart();
        MainActivity idle = launch();
        assertTrue(await(() -> currentScreen(idle) instanceof InputPhoneFragment));
    }

    @Test
    public void anUpdateLeftRunningIsResumedAndItsCancelEndsTheCheck() {
        MainActivity activity = launch();
        List<Object> ends = new ArrayList<>();
        // The update object is built directly on the launched activity, so the test can call its
        // callbacks by hand.
        InAppUpdate update = new InAppUpdate(activity, new Preferences(activity));
        // The contract records each end in order: "done" for a finished update and the algorithm
        // for a cancel, so the assertions can tell which callback fired and how often.
        update.setInAppUpdateContract(new InAppUpdate.InAppUpdateContract() {
            @Override
            public void onAppUpdateDone() {
                ends.add("done");
            }

            @Override
            public void onAppUpdateCancelled(InAppUpdate.UpdateAlgorithm cancelledAlgorithm) {
                ends.add(cancelledAlgorithm);
            }
        });
        // An immediate update to a new major version, started before the activity was recreated.
        PendingIntent flow = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // The update is reported as still in progress with install status DOWNLOADING, so
        // onSuccess has to resume it by starting its flow for a result.
        update.onSuccess(AppUpdateInfo.a(activity.getPackageName(), 20000, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
                InstallStatus.DOWNLOADING, null, 0, 0, 0, 0, 0, flow, flow, flow, flow));
        // The resumed flow uses InAppUpdate.REQUEST_CODE, which is the code that onActivityResult
        // matches on below.
        assertEquals(InAppUpdate.REQUEST_CODE, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A RESULT_CANCELED result under that code reports a cancel of the MAJOR algorithm exactly
        // once, and never "done".
        update.onActivityResult(InAppUpdate.REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList(InAppUpdate.UpdateAlgorithm.MAJOR), ends);

        // A check that fails after the screen is gone ends nothing.
        update.onDestroy();
        // After onDestroy the failure callback adds nothing, so the list still holds only the
        // earlier cancel.
        update.onFailure(new IllegalStateException("Play Store not installed"));
        assertEquals(1, ends.size());
    }

    @Test
    public void errorScreenShowsItsArgumentsAndRestartReturnsToBootstrap() {
        MainActivity activity = launch();
        // Waiting for phone input first means bootstrap has finished its own navigation before the
        // error screen is pushed.
        await(() -> currentScreen(activity) instanceof InputPhoneFragment);
        // The builder takes the title and then the description, which are the two arguments the
        // graph declares for errorFragment.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.errorFragment,
                new ErrorFragmentArgs.Builder("Title", "Reason").build().toBundle());
        assertTrue(await(() -> currentScreen(activity) instanceof ErrorFragment));
        // texts collects only visible TextViews with non-empty text, so both arguments must
        // actually be on screen.
        assertTrue(AppHarness.texts(currentScreen(activity).getView()).containsAll(java.util.Arrays.asList("Title", "Reason")));

        currentScreen(activity).getView().findViewById(R.id.restart).performClick();
        // Bootstrap runs again and, the store being absent, goes on to the screen for the state.
        assertTrue(await(() -> currentScreen(activity) instanceof InputPhoneFragment));
    }

    @Test
    public void backOnTheRootScreenAsksForASecondPressWithinTwoSeconds() {
        MainActivity activity = launch();
        await(() -> currentScreen(activity) instanceof InputPhoneFragment);

        // The first press on the root screen does not finish the activity; it shows a snackbar
        // instead.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null));

        // Idling for 2100 ms passes the two-second window, so the next press counts as a first
        // press again and still does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // This press comes right after the previous one, within the window, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
