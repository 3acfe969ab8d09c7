/*
 * Shows a disclosure for one or more runtime permissions before asking for them, and reports the
 * user's answer to the screen that opened it. The arguments carry the permission request, which is
 * bound to the layout, and a result key. Accepting checks the current grants and either reports
 * success at once or asks the system, whose callback then reports. Every outcome writes a boolean
 * into the previous back stack entry's saved state under the key and then navigates up.
 */
package com.elvilio.tracker.screens.inAppDisclosurePermission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.annimon.stream.Stream;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.base.OnBackPressedListener;
import com.elvilio.tracker.databinding.InAppDisclosurePermissionBinding;
import com.elvilio.tracker.screens.inAppDisclosurePermission.model.DisclosurePermission;

public class InAppDisclosurePermission extends BaseFragment implements OnBackPressedListener {

    /**
     * Lets the system callback be matched to this screen's own request.
     */
    private int PERMISSION_CODE = 112;
    private InAppDisclosurePermissionViewModel mViewModel;

    private InAppDisclosurePermissionBinding binding;
    /**
     * When null, setPermissionResult has nothing to write, but navigation still happens.
     */
    private String resultKey = null;
    private DisclosurePermission disclosurePermission;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.in_app_disclosure_permission, container, false);
        mViewModel = new ViewModelProvider(this).get(InAppDisclosurePermissionViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Has to run before the lines below, since the binding and requestPermission both read
        // disclosurePermission.
        extractParams();
        binding.setRequest(disclosurePermission);
        binding.btnAcceptPermission.setOnClickListener(view -> requestPermission());
        binding.btnRejectPermission.setOnClickListener(view -> onPermissionDeclined());
    }

    private void requestPermission() {
        boolean entirelyGranted;
        // A single permission is checked directly; example: one permission that is already granted
        // reports acceptance with no system dialog.
        if (disclosurePermission.getPermission().length == 1) {
            entirelyGranted = ContextCompat.checkSelfPermission(getContext(), disclosurePermission.getPermission()[0]) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Access counts as granted only when none is denied, so an empty array counts as
            // granted.
            entirelyGranted = !Stream.of(disclosurePermission.getPermission())
                    .filter(it -> ContextCompat.checkSelfPermission(getContext(), it) == PackageManager.PERMISSION_DENIED)
                    .findFirst()
                    .isPresent();
        }
        if(entirelyGranted){
            onPermissionAccepted();
        }else {
            // The system's answer arrives in onRequestPermissionsResult under PERMISSION_CODE.
            requestPermissions(disclosurePermission.getPermission(), PERMISSION_CODE);
        }
    }

    private void extractParams() {
        InAppDisclosurePermissionArgs args = InAppDisclosurePermissionArgs.fromBundle(getArguments());
        disclosurePermission = args.getRequest();
        // fromBundle requires the key to be present, but its value may still be null.
        resultKey = args.getKeyResult();
    }

    /**
     * Back declines, so the screen that asked still gets its answer.
     */
    @Override
    public boolean onBackPressed(NavController navController) {
        onPermissionDeclined();
        return true;
    }

    public void onPermissionDeclined() {
        setPermissionResult(false);
        navigator.getNavController(getView()).navigateUp();
    }

    public void onPermissionAccepted() {
        setPermissionResult(true);
        navigator.getNavController(getView()).navigateUp();
    }

    public void setPermissionResult(boolean permissionResult) {
        if (resultKey == null) {
            return;
        }
        // Needs a previous entry to exist; the result is written before navigateUp because after
        // navigating up the previous entry would no longer be the caller.
        NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        navBackStackEntry.getSavedStateHandle().getLiveData(resultKey).setValue(permissionResult);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_CODE) {
            // Only the first result decides: with two permissions, the first granted and the
            // second denied, the screen reports acceptance; an empty result array counts as
            // declined.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionAccepted();
            } else {
                onPermissionDeclined();
            }
        }
    }
}
