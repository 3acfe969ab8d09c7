package com.elvilio.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkManagerImpl;

import com.elvilio.data.database.AppDatabase;
import com.elvilio.data.database.entity.AccountEntity;
import com.elvilio.data.database.entity.PhoneEntity;
import com.elvilio.data.database.entity.UserEntity;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.model.state.AppWorkState;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests of the running app share: a fresh WorkManager for each new App, waiting for the
 * app's background work, and reading the screen that is open.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /**
     * WorkManager keeps its instance in static fields, which outlive one test's App; App.onCreate
     * initialises it again, so they are cleared first.
     */
    public static void resetWorkManager() {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app again, as a new process would, on what is stored now: a new graph restores
     * the state from storage.
     */
    public static App restart() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    /**
     * Stores a tracker that has accepted an invite (phone, account with its token, user, state
     * TRACKER), then restarts the app on it.
     */
    public static App startAsTracker(String phone, String accountName, String accountToken) {
        App app = (App) RuntimeEnvironment.getApplication();
        Preferences preferences = new Preferences(app);
        runOnIo(() -> {
            AppDatabase database = Room.databaseBuilder(app, AppDatabase.class, AppDatabase.DATABASE_NAME).build();
            PhoneEntity phoneEntity = new PhoneEntity();
            phoneEntity.phone = phone;
            preferences.putCurrentPhone(database.phoneDao().insert(phoneEntity));
            AccountEntity account = new AccountEntity();
            account.id = 1;
            account.name = accountName;
            account.token = accountToken;
            database.accountDao().saveAccounts(Collections.singletonList(account));
            UserEntity user = new UserEntity();
            user.id = 1;
            database.userDao().saveUser(user);
            database.close();
        });
        preferences.putAuthToken(accountToken);
        preferences.putAppState(AppWorkState.TRACKER);
        return restart();
    }

    /** Grants what the tracker screen asks for: fine and background location, activity recognition. */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /** Runs storage work off the main thread, where Room allows it, and waits for it. */
    public static void runOnIo(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, while io work goes on, for up to 10 s. */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets queued main-thread and background work run for a moment, for checks that nothing happens. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The fragment shown in the activity's nav host. */
    public static Fragment currentScreen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(0);
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
