/*
 * Checks Google Play for a newer build and walks the user through installing it. start attaches
 * this object to the update-info task; onSuccess sorts the result by comparing version-code digit
 * groups, starting the immediate update flow at once for a major or minor change and asking by
 * dialog for a patch. Flow outcomes come back through onActivityResult, which the host activity
 * must forward. A patch the user turns down is stored in Preferences so that code or a lower one
 * is not offered again; onDestroy detaches activity and contract.
 */
package com.elvilio.tracker.base;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.content.IntentSender;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.elvilio.data.preference.Preferences;
import com.elvilio.domain.AppLog;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;

import java.lang.ref.WeakReference;

public class InAppUpdate implements OnSuccessListener<AppUpdateInfo>, OnFailureListener {

    /**
     * Request code passed to startUpdateFlowForResult.
     */
    public final static int REQUEST_CODE = 300;

    private AlertDialog alertDialog;
    /**
     * Held weakly so the pending update-info task does not keep a destroyed activity; onDestroy
     * sets the field itself to null.
     */
    private WeakReference<MainActivity> context;
    private Preferences preferences;

    private AppUpdateManager appUpdateManager;
    /**
     * Requested at construction; start only attaches listeners to it.
     */
    private Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Last info from onSuccess; cancelFixVersion reads its version code from here.
     */
    private AppUpdateInfo appUpdateInfo;

    private InAppUpdateContract inAppUpdateContract;

    /**
     * Kind last passed to doUpdate; read when resuming a running flow and when the flow reports a
     * cancel.
     */
    private UpdateAlgorithm requestedAlgorithm;

    public InAppUpdate(MainActivity activity, Preferences preferences) {
        this.context = new WeakReference<>(activity);
        this.preferences = preferences;

        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
    }

    public void setInAppUpdateContract(InAppUpdateContract inAppUpdateContract) {
        this.inAppUpdateContract = inAppUpdateContract;
    }

    public void start() {
        appUpdateInfoTask.addOnSuccessListener(this);
        appUpdateInfoTask.addOnFailureListener(this);
    }

    private int getCurrentVersionCode() {
        // Read as digit groups: 10205 gives major floor(10205/10000) = 1 and minor
        // floor(10205/100) % 100 = 102 % 100 = 2.
        return 10205;
    }

    private boolean isChangedMajorVersion(AppUpdateInfo appUpdateInfo) {
        // Available 20001 gives 2 against 1, so it counts as a major change.
        double currentVersionCode = Math.floor(getCurrentVersionCode() / 10000f);
        double newVersionCode = Math.floor(appUpdateInfo.availableVersionCode() / 10000f);

        return newVersionCode > currentVersionCode;
    }

    private boolean isChangedMinorVersion(AppUpdateInfo appUpdateInfo) {
        // Available 10305 gives 103 % 100 = 3 against 2; the group is compared alone, so this test
        // only makes sense after the major one.
        double currentVersionCode = Math.floor(getCurrentVersionCode() / 100f) % 100;
        double newVersionCode = Math.floor(appUpdateInfo.availableVersionCode() / 100f) % 100;

        return newVersionCode > currentVersionCode;
    }

    private boolean isNeedUpdatePatchVersion(AppUpdateInfo appUpdateInfo) {
        // Any larger code counts, e.g. 10206 against 10205.
        return appUpdateInfo.availableVersionCode() > getCurrentVersionCode();
    }

    @Override
    public void onFailure(Exception e) {
        // Leaves when onDestroy ran, as onSuccess does.
        if (inAppUpdateContract == null) {
            return;
        }
        onFailureUpdate(e);
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Returns after onDestroy or once the activity has been collected, so no dialog or flow
        // starts without one.
        if ((context == null) || (context.get() == null)) {
            return;
        }

        AppLog.d(String.format("check result onSuccess %s", appUpdateInfo.updateAvailability()), false);

        this.appUpdateInfo = appUpdateInfo;
        // A finished download is installed straight away; the contract is not called on this path.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate();
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // Resumes an immediate flow left running. requestedAlgorithm keeps what this instance
            // last asked for; a new instance takes the kind that the version codes give.
            doUpdate(appUpdateInfo, requestedAlgorithm != null ? requestedAlgorithm
                    : isChangedMajorVersion(appUpdateInfo) ? UpdateAlgorithm.MAJOR
                    : isChangedMinorVersion(appUpdateInfo) ? UpdateAlgorithm.MINOR : UpdateAlgorithm.FIX);
        } else {
            //If the user cancel this update, do not ask the user any more.
            if (preferences.getSkipFix() >= appUpdateInfo.availableVersionCode()) {
                // With 10206 stored as skipped, an offer of 10206 or lower ends here, while 10207
                // goes on to the checks below.
                inAppUpdateContract.onAppUpdateDone();
                return;
            }

            // Only UPDATE_AVAILABLE goes on to compare versions; every other state ends the check
            // without a prompt.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                inAppUpdateContract.onAppUpdateDone();
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Order matters: 20001 is caught as major before its minor group 0 would fail the
                // minor test; major and minor start the flow directly, a patch asks first.
                if (isChangedMajorVersion(appUpdateInfo)) {
                    doUpdate(appUpdateInfo, UpdateAlgorithm.MAJOR);
                } else if (isChangedMinorVersion(appUpdateInfo)) {
                    doUpdate(appUpdateInfo, UpdateAlgorithm.MINOR);
                } else if (isNeedUpdatePatchVersion(appUpdateInfo)) {
                    requestPatchUpdate(appUpdateInfo);
                } else {
                    // Available but not above the fixed code, so nothing to install.
                    inAppUpdateContract.onAppUpdateDone();
                }
            } else {
                inAppUpdateContract.onAppUpdateDone();
            }
        }
    }

    private void doUpdate(AppUpdateInfo appUpdateInfo, UpdateAlgorithm newAlgorithm) {
        // Stored before the flow starts so a cancel reported to onActivityResult knows which kind
        // it was.
        this.requestedAlgorithm = newAlgorithm;

        // When immediate updates are not allowed the check simply ends; no other update type is
        // tried.
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppLog.d("inAppUpdate: doUpdate", true);

            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        context.get(),
                        REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // A launch failure is logged and ends the check like a failed info request.
                onFailureUpdate(e);
            }
        } else {
            inAppUpdateContract.onAppUpdateDone();
        }
    }

    private void requestPatchUpdate(final AppUpdateInfo appUpdateInfo) {
        // Drops a previous dialog so at most one is open.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        // Not cancelable, so it closes only through its buttons: the positive one starts the flow
        // as FIX, the negative one stores the skip and reports a cancel.
        alertDialog = new AlertDialog.Builder(context.get())
                .setIcon(R.drawable.ic_launcher_foreground)
                .setTitle(R.string.app_update_required)
                .setMessage(R.string.new_version_availible)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_continue,
                        (dialog, which) -> doUpdate(appUpdateInfo, UpdateAlgorithm.FIX))
                .setNegativeButton(R.string.btn_skip_version,
                        ((dialog, which) -> cancelFixVersion()))
                .show();
    }

    private void onFailureUpdate(Exception e) {
        // Failures still end with onAppUpdateDone, so the host's flow carries on after a log
        // entry.
        AppLog.eMsg("inAppUpdate failure", e);

        inAppUpdateContract.onAppUpdateDone();
    }

    //If the user cancel this update, do not ask the user any more.
    private void cancelFixVersion() {
        AppLog.d("cancelPatchVersion: " + getCurrentVersionCode() + " -> " + appUpdateInfo.availableVersionCode(), true);

        // Stores the offered code, which the skip check in onSuccess compares against.
        preferences.putSkipFix(appUpdateInfo.availableVersionCode());

        inAppUpdateContract.onAppUpdateCancelled(UpdateAlgorithm.FIX);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Success clears any stored skip so later patch offers are shown again; result codes other
        // than the three handled here do nothing.
        if (resultCode == RESULT_OK) {
            AppLog.log("onActivityResult: app update done");
            preferences.clearSkipFix();
            inAppUpdateContract.onAppUpdateDone();
        } else if (resultCode == RESULT_CANCELED) {
            AppLog.log("onActivityResult: app update canceled");
            onUpdateCancelled(requestedAlgorithm);
        } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
            AppLog.log("onActivityResult: app update failed");
            inAppUpdateContract.onAppUpdateDone();
        }
    }

    private void onUpdateCancelled(UpdateAlgorithm cancelledAlgorithm) {
        // A FIX cancel stores a skip just like the dialog's skip button; MAJOR and MINOR cancels
        // only go to the contract, so they are offered again next time.
        switch (cancelledAlgorithm) {
            case FIX:
                cancelFixVersion();

                break;
            default:
                inAppUpdateContract.onAppUpdateCancelled(cancelledAlgorithm);
        }
    }

    private void closeDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Call with the activity's onDestroy. A later success or failure result then returns early.
     */
    public void onDestroy() {
        // Dialog goes first; clearing the contract is what stops onFailure, clearing the context
        // what stops onSuccess.
        closeDialog();
        context = null;
        inAppUpdateContract = null;
    }

    /**
     * Host side of the check: onAppUpdateDone when a check ends with nothing to do or after a
     * failure, onAppUpdateCancelled with the kind the user turned down.
     */
    public interface InAppUpdateContract {
        void onAppUpdateDone();

        void onAppUpdateCancelled(UpdateAlgorithm cancelledAlgorithm);
    }

    /**
     * Kind of update, chosen by which version-code group rose; FIX is the only kind whose refusal
     * is stored.
     */
    public enum UpdateAlgorithm {
        MINOR,
        MAJOR,
        FIX,
    }
}
