/*
 * Hosts one navigation graph inside a drawer layout that stays locked closed, and routes
 * navigation, back presses, activity results and error display through it. onCreate binds the
 * layout, then registers the activity as the destination listener and as the drawer menu listener.
 * Each destination change closes the drawer and hides the keyboard. A back press goes first to the
 * current child fragment if it implements OnBackPressedListener, then to the default handling, and
 * at the root to a two-press exit. showError and hideError share lastErrorModel, so only the error
 * shown last can hide the bar.
 */
package com.elvilio.tracker;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.annimon.stream.Stream;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.elvilio.domain.AppLog;
import com.elvilio.tracker.base.OnBackPressedListener;
import com.elvilio.tracker.components.ErrorModel;
import com.elvilio.tracker.databinding.ActivityMainBinding;
import com.elvilio.tracker.utils.KeyboardUtils;

import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, NavController.OnDestinationChangedListener {

    private ActionBarDrawerToggle mDrawerToggle;

    ActivityMainBinding binding;
    NavController navController;
    private NavHostFragment navHostFragment;
    private Snackbar exitSnackBar;
    private ErrorModel lastErrorModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is already in place when the layout is
        // inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.tvAppVersion.setText("v1.0.8");
        // Built once here and reused by onBackPressed for each first press at the root.
        exitSnackBar = Snackbar.make(binding.drawerLayout, getString(R.string.tap_back_to_exit), Snackbar.LENGTH_SHORT);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(this);

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        NavigationUI.setupWithNavController(binding.navView, navController);
        // This replaces the item listener that setupWithNavController installed, so menu clicks go
        // through onNavigationItemSelected below instead.
        binding.navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        // While locked closed, the drawer cannot be swiped open by the user.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Opens a maker's autostart settings screen, chosen by a case-insensitive match of
     * Build.MANUFACTURER against four names. For any other maker the intent has no component. The
     * activity starts only when queryIntentActivities finds a match, and any exception thrown on
     * the way is logged and dropped.
     */
    private void startPowerSaverActivity() {
        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("oneplus".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
            }

            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                startActivity(intent);
            }
        } catch (Exception e) {
            AppLog.e(e);
        }
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // Runs on every destination change, including ones started from fragments, so no open
        // drawer or keyboard carries over to the new screen.
        binding.drawerLayout.closeDrawers();
        KeyboardUtils.hideSoftKeyboard(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.history:
                // Popping first makes history and map replace the current destination instead of
                // stacking on it. Settings is pushed on top, so back returns to the prior screen.
                navController.popBackStack();
                navController.navigate(R.id.historyFragment);
                break;
            case R.id.map:
                navController.popBackStack();
                navController.navigate(R.id.mapFragment);
                break;
            case R.id.settings:
                navController.navigate(R.id.settingFragment);
                break;
        }
        // Returning false leaves the tapped item unmarked as selected.
        return false;
    }

    public void setDrawerTitle(String userEmail) {
        getSupportActionBar().setTitle(userEmail);
    }

    private void setupDrawerToggle() {
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.drawerToolbar,
                R.string.app_name, R.string.app_name);
        // syncState matches the toolbar icon to the drawer's current open or closed state; as a
        // drawer listener, the toggle then follows later slides.
        mDrawerToggle.syncState();
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
    }

    /**
     * True for two seconds after the first back press at the root; a second press in that window
     * finishes the activity.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        NavController navController = navHostFragment.getNavController();
        int countBackStack = navController.getBackStack().size();
        // Takes the first child fragment of the host as the visible destination, which assumes the
        // host holds at least one fragment.
        Fragment primaryNavigationFragment = navHostFragment.getChildFragmentManager().getFragments().get(0);

        boolean shouldFragmentHandleBackButton = false;
        if (primaryNavigationFragment instanceof OnBackPressedListener) {
            OnBackPressedListener o = (OnBackPressedListener) primaryNavigationFragment;
            // A true result means the fragment consumed the press, so nothing else runs.
            shouldFragmentHandleBackButton = o.onBackPressed(this.navController);
            if (shouldFragmentHandleBackButton) {
                return;
            }
        }

        // Only the root destination asks for a second back press before exiting
        boolean useDefaultBackButtonBehaviour = shouldFragmentHandleBackButton == false && countBackStack != 2;
        // Any stack size other than two, for example three, gets the normal back navigation.
        if (useDefaultBackButtonBehaviour) {
            super.onBackPressed();
            return;
        }

        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        exitSnackBar.show();

        // The Handler uses this thread's looper, so the flag resets on the UI thread after 2000
        // ms. A second press at 1.5 s exits; one at 2.5 s shows the snackbar again.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every child fragment of the nav host before the default handling
        // runs.
        Stream.of(navHostFragment.getChildFragmentManager().getFragments())
                .forEach(fr -> fr.onActivityResult(requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showError(ErrorModel errorModel) {
        lastErrorModel = errorModel;
        binding.errorBar.setVisibility(View.VISIBLE);
        binding.errorBar.showError(errorModel);
    }

    public void hideError(ErrorModel errorModel) {
        // This compares references: if another error was shown after this one, the call is ignored
        // and the newer error stays visible.
        if (lastErrorModel != errorModel) {
            return;
        }
        lastErrorModel = null;
        binding.errorBar.setVisibility(View.GONE);
    }

}
