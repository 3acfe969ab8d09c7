package com.elvilio.tracker;

import static com.elvilio.tracker.AppHarness.await;
import static com.elvilio.tracker.AppHarness.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.Navigation;

import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.state.AppWorkState;
import com.elvilio.tracker.screens.InputPhone.InputPhoneFragment;
import com.elvilio.tracker.screens.error.ErrorFragment;
import com.elvilio.tracker.screens.error.ErrorFragmentArgs;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.screens.waitInvite.WaitInviteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app starts as Android starts it: App, then MainActivity with the bootstrap screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void freshInstallOpensPhoneInputAfterTheUpdateCheck() {
        MainActivity activity = launch();
        assertTrue(await(() -> currentScreen(activity) instanceof InputPhoneFragment));
        // The bootstrap screen cleared the back stack behind it.
        assertEquals(2, Navigation.findNavController(activity, R.id.nav_host_fragment).getBackStack().size());
    }

    @Test
    public void storedStateOpensItsScreen() {
        AppHarness.grantLocation();
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        MainActivity tracker = launch();
        assertTrue(await(() -> currentScreen(tracker) instanceof TrackerInfoFragment));

        new Preferences(RuntimeEnvironment.getApplication()).putAppState(AppWorkState.WAIT_INVITE);
        AppHarness.restart();
        MainActivity waitInvite = launch();
        assertTrue(await(() -> currentScreen(waitInvite) instanceof WaitInviteFragment));
    }

    @Test
    public void errorScreenShowsItsArgumentsAndRestartReturnsToBootstrap() {
        MainActivity activity = launch();
        await(() -> currentScreen(activity) instanceof InputPhoneFragment);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.errorFragment,
                new ErrorFragmentArgs.Builder("Title", "Reason").build().toBundle());
        assertTrue(await(() -> currentScreen(activity) instanceof ErrorFragment));
        assertTrue(AppHarness.texts(currentScreen(activity).getView()).containsAll(java.util.Arrays.asList("Title", "Reason")));

        currentScreen(activity).getView().findViewById(R.id.restart).performClick();
        // Bootstrap runs again and, the store being absent, goes on to the screen for the state.
        assertTrue(await(() -> currentScreen(activity) instanceof InputPhoneFragment));
    }

    @Test
    public void backOnTheRootScreenAsksForASecondPressWithinTwoSeconds() {
        MainActivity activity = launch();
        await(() -> currentScreen(activity) instanceof InputPhoneFragment);

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
