package com.elvilio.tracker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvilio.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, as Android would: the API server stand-in runs, Robolectric builds
 * MainActivity (App first), the looper runs until the first screen opens; it prints that screen
 * with its texts and saves a PNG of the window to target/screen.png.
 * Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        TestServer.start();
        AppHarness.resetWorkManager();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppHarness.await(() -> {
            Fragment screen = AppHarness.currentScreen(activity);
            return screen != null && !(screen instanceof com.elvilio.tracker.screens.bootstrap.BootstrapFragment);
        });
        Fragment screen = AppHarness.currentScreen(activity);
        View window = activity.getWindow().getDecorView();
        System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        for (String text : AppHarness.texts(window)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window saved to " + png.getAbsolutePath());
        TestServer.stop();
    }
}
