/*
 * Drives MainActivity under Robolectric through the screens a new user meets: phone input, waiting
 * for an invite, answering it, and waiting for configuration. Each screen change is checked with
 * AppHarness.await. TestServer is started before each test and stopped after it, so invites and
 * their acceptance run against it. The helpers build on one another: launchOnPhoneInput opens the
 * phone screen, confirmPhone enters and confirms a German number, and onInviteAnswer then delivers
 * an invite push through FirebasePushService. Stored state is read back through Preferences and
 * through a separate Room handle on the app's database.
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
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;

import com.elvilio.TestServer;
import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.tracker.AppHarness;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;
import com.elvilio.tracker.databinding.FragmentInputPhoneBinding;
import com.elvilio.tracker.screens.InputPhone.InputPhoneFragment;
import com.elvilio.tracker.screens.inviteAnswer.InviteAnswerFragment;
import com.elvilio.tracker.screens.trackerInfo.TrackerInfoFragment;
import com.elvilio.tracker.screens.waitConfig.WaitConfigFragment;
import com.elvilio.tracker.screens.waitInvite.WaitInviteFragment;
import com.elvilio.tracker.services.FirebasePushService;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Onboarding as a new user goes through it: phone, invite push, answer, configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Topic expected after confirming the German number; its suffix is country code 49 followed by
     * the national number 15112345678, the same number confirmPhone enters.
     */
    private static final String TOPIC = "personal_tracker_join_request_4915112345678";

    private Context context;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so requests made during the test reach it;
        // tearDown stops it so one test's server does not stay up into the next.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    /**
     * setup() takes the activity through create, start and resume; the wait fails the test if the
     * phone input screen never becomes current.
     */
    private MainActivity launchOnPhoneInput() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> currentScreen(activity) instanceof InputPhoneFragment));
        return activity;
    }

    /**
     * Takes the binding from the current fragment's root view, so it assumes the current screen is
     * InputPhoneFragment.
     */
    private static FragmentInputPhoneBinding phoneScreen(MainActivity activity) {
        return DataBindingUtil.getBinding(currentScreen(activity).getView());
    }

    /**
     * Selecting DE before typing makes the full number +4915112345678, which TOPIC and the invite
     * pushes use; reaching WaitInviteFragment shows that the number was accepted.
     */
    private MainActivity confirmPhone() {
        MainActivity activity = launchOnPhoneInput();
        FragmentInputPhoneBinding binding = phoneScreen(activity);
        binding.countrySelector.setCountryForNameCode("DE");
        binding.etPhone.setText("15112345678");
        binding.btnConfirm.performClick();
        assertTrue(await(() -> currentScreen(activity) instanceof WaitInviteFragment));
        return activity;
    }

    /** Delivers a push to FirebasePushService as FCM does: the data as the intent's extras. */
    private static void deliver(Map<String, String> data) {
        // The messaging action and a message id give the intent the shape of an FCM delivery; each
        // data entry becomes a string extra.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("google.message_id", "0:1");
        data.forEach(intent::putExtra);
        // Creates the service and hands it the intent through its start command, the route an
        // incoming push takes.
        Robolectric.buildService(FirebasePushService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Flattens a JSON object from TestServer.invite into string pairs, because push data is
     * string-valued; getString coerces non-string values, so a number 5 becomes "5".
     */
    private static Map<String, String> pushData(JSONObject data) throws Exception {
        Map<String, String> map = new java.util.HashMap<>();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, data.getString(key));
        }
        return map;
    }

    /** Whether the current phone's row says that it was typed by hand. */
    private boolean currentPhoneTypedByHand() {
        // The one-element array lets the lambda running on the IO path hand back its result to
        // this method.
        boolean[] manual = new boolean[1];
        AppHarness.runOnIo(() -> {
            // Opens its own handle on the app's database file and closes it after the single read;
            // the read runs on the IO path because Room refuses main-thread queries by default.
            AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, AppDatabase.DATABASE_NAME).build();
            // Looks up the row whose id Preferences holds as the current phone and reads its
            // isManuallyEntered flag.
            manual[0] = database.phoneDao().getSelectedPhone(new Preferences(context).getCurrentPhone()).blockingGet().isManuallyEntered;
            database.close();
        });
        return manual[0];
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Reaches the answer screen with whatever data it is given; tests pass valid or deliberately
     * wrong invites.
     */
    private MainActivity onInviteAnswer(Map<String, String> invite) {
        MainActivity activity = confirmPhone();
        deliver(invite);
        assertTrue(await(() -> currentScreen(activity) instanceof InviteAnswerFragment));
        return activity;
    }

    @Test
    public void phoneInputRefusesAnEmptyNumberAndStoresAValidOne() {
        MainActivity activity = launchOnPhoneInput();
        FragmentInputPhoneBinding binding = phoneScreen(activity);
        // With nothing entered, confirming shows the invalid_phone toast and the phone screen
        // stays current.
        binding.btnConfirm.performClick();
        assertEquals(context.getString(R.string.invalid_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(currentScreen(activity) instanceof InputPhoneFragment);

        binding.countrySelector.setCountryForNameCode("DE");
        binding.etPhone.setText("15112345678");
        binding.btnConfirm.performClick();
        assertTrue(await(() -> currentScreen(activity) instanceof WaitInviteFragment));
        // The waiting screen shows the number in international form, with the country code in
        // front.
        assertTrue(await(() -> texts(currentScreen(activity).getView()).contains("Phone: +4915112345678")));
        // Confirming subscribes the app to the join-request topic for this number.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(TOPIC));
        // A number typed into the field is stored as manually entered.
        assertTrue(currentPhoneTypedByHand());
    }

    @Test
    public void theDevicesNumberIsFilledInWhenReadingItIsGranted() {
        // With READ_PHONE_NUMBERS granted and a line number set, the input screen fills itself in:
        // +4915112345678 splits into country 49 and national number 15112345678.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+4915112345678");
        FragmentInputPhoneBinding binding = phoneScreen(launchOnPhoneInput());
        // The picker formats the national number as it is typed.
        assertEquals("15112345678", binding.etPhone.getText().toString().replace(" ", ""));
        assertEquals(49, binding.countrySelector.getSelectedCountryCodeAsInt());

        binding.btnConfirm.performClick();
        // The test treats -1 as no stored phone, so any other value means the prefilled number was
        // saved.
        assertTrue(await(() -> new Preferences(context).getCurrentPhone() != -1));
        // A number taken from the device is stored as not typed by hand.
        assertFalse(currentPhoneTypedByHand());
    }

    @Test
    public void anInvitePushOpensTheAnswerScreenAndOtherMessagesAreIgnored() throws Exception {
        MainActivity activity = confirmPhone();
        // An empty push and one carrying only an account name are both ignored: after settling,
        // the screen is unchanged and no invite is stored.
        deliver(Collections.emptyMap());
        deliver(Collections.singletonMap("accountName", "Fleet"));
        AppHarness.settle();
        assertTrue(currentScreen(activity) instanceof WaitInviteFragment);
        assertNull(new Preferences(context).getCurrentInvite());

        // A real invite for this number switches to the answer screen, stores the invite, posts
        // notification id 2 and shows the account name.
        deliver(pushData(TestServer.invite("+4915112345678", "Fleet")));
        assertTrue(await(() -> currentScreen(activity) instanceof InviteAnswerFragment));
        assertEquals("Fleet", new Preferences(context).getCurrentInvite().getAccountName());
        assertNotNull(shadowOf(notifications()).getNotification(2));
        assertTrue(await(() -> texts(currentScreen(activity).getView()).contains("Fleet")));
    }

    @Test
    public void acceptRunsTheWholeChainAndOpensTheTracker() throws Exception {
        // Location is granted first, so accepting leads straight to the tracker screen.
        AppHarness.grantLocation();
        MainActivity activity = onInviteAnswer(pushData(TestServer.invite("+4915112345678", "Fleet")));
        View screen = currentScreen(activity).getView();
        screen.findViewById(R.id.btnAccept).performClick();
        // Pending bindings are flushed so the progress view already reflects the click when it is
        // checked.
        DataBindingUtil.getBinding(screen).executePendingBindings();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progress).getVisibility());

        // Once the chain has finished, the join topic is unsubscribed, notification 2 is removed
        // and the default locator settings are saved.
        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(TOPIC));
        assertNull(shadowOf(notifications()).getNotification(2));
        assertEquals(LocatorSettings.defaultConfig(), new Preferences(context).getLocatorSettings());
    }

    @Test
    public void aRefusedOneTimePassShowsTheErrorAndStays() throws Exception {
        // The server is told of an invite, but the push carries a different one-time pass, so
        // accepting fails with a toast containing 422, the HTTP status for an unprocessable
        // request.
        TestServer.invite("+4915112345678", "Fleet");
        Map<String, String> invite = new java.util.HashMap<>();
        invite.put("type", "invite");
        invite.put("accountName", "Fleet");
        invite.put("onetimePass", "wrong");
        MainActivity activity = onInviteAnswer(invite);
        currentScreen(activity).getView().findViewById(R.id.btnAccept).performClick();

        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("422")));
        assertTrue(currentScreen(activity) instanceof InviteAnswerFragment);
        // After the error the screen stays put and the progress view is hidden again.
        assertEquals(View.GONE, currentScreen(activity).getView().findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void rejectReturnsToWaitingWithTheInviteCleared() throws Exception {
        MainActivity activity = onInviteAnswer(pushData(TestServer.invite("+4915112345678", "Fleet")));
        // btnCancel rejects the invite and leads back to waiting.
        currentScreen(activity).getView().findViewById(R.id.btnCancel).performClick();

        assertTrue(await(() -> currentScreen(activity) instanceof WaitInviteFragment));
        assertNull(new Preferences(context).getCurrentInvite());
    }

    @Test
    public void waitingForConfigurationShowsPhoneAndAccountThenOpensTheTracker() {
        AppHarness.grantLocation();
        Preferences preferences = new Preferences(context);
        // Stores a confirmed tracker and sets the state to WAIT_CONFIG, then restarts the harness
        // so the new activity starts from that state.
        AppHarness.startAsTracker("+4915112345678", "Fleet", "token");
        preferences.putAppState(com.elvilio.domain.model.state.AppWorkState.WAIT_CONFIG);
        AppHarness.restart();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(() -> currentScreen(activity) instanceof WaitConfigFragment));
        assertTrue(await(() -> texts(currentScreen(activity).getView()).containsAll(java.util.Arrays.asList("Fleet", "Phone: +4915112345678"))));

        // Default settings apply after 5 s.
        assertTrue(await(() -> currentScreen(activity) instanceof TrackerInfoFragment));
        // Those default settings are what ends up stored in Preferences.
        assertEquals(LocatorSettings.defaultConfig(), preferences.getLocatorSettings());
    }
}
