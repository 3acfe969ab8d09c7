/*
 * Drives the tracker status screen: it binds the view model's live data into the data-binding
 * layout, and it forwards taps on the state button to the view model. Permission work runs in
 * requestLocationPermission, which the view model's check event triggers. If fine location is
 * missing, it navigates to a disclosure screen and waits for that screen's boolean answer on this
 * back stack entry's SavedStateHandle. If location is granted, it checks the GPS provider and
 * activity recognition separately. Setup must run in order: onCreate injects viewModelFactory,
 * onCreateView uses it to create mViewModel, and onViewCreated and onResume then rely on
 * mViewModel.
 */
package com.elvilio.tracker.screens.trackerInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.elvilio.tracker.App;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.components.ErrorModel;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentTrackerInfoBinding;
import com.elvilio.tracker.helper.LocationHelper;
import com.elvilio.tracker.screens.inAppDisclosurePermission.model.DisclosurePermission;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrackerInfoFragment extends BaseFragment {

	private FragmentTrackerInfoBinding binding;

	@Inject
	public ViewModelFactory viewModelFactory;

	/**
	 * Result key passed to the disclosure screen and read back from the saved state under the same
	 * name, so both sides must use this string.
	 */
	public String KEY_PERMISSION_RESULT = "key_permission_result";
	/**
	 * Request code sent with the activity recognition permission request.
	 */
	public int ACTIVITY_PERMISSION_CODE = 2;

	private LocationManager locationManager;

	/**
	 * Kept after showErrorPermission so that hideErrorPermission can remove the same banner; it
	 * stays null until the banner is first shown.
	 */
	public ErrorModel errorModel;

	@Override
	public void onResume() {
		super.onResume();
		mViewModel.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removes the location error banner whenever the screen leaves the foreground; onResume
		// recomputes it through the view model.
		hideErrorPermission();
	}


	private TrackerInfoViewModel mViewModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.get().getPresentationComponent().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tracker_info, container, false);
		// Needs viewModelFactory, which is injected in onCreate before this runs.
		mViewModel = ViewModelProviders.of(this, viewModelFactory).get(TrackerInfoViewModel.class);
		locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listenViewModel();

		binding.btnShowLogs.setOnClickListener(view1 ->
				navigator.getNavController(getView()).navigate(R.id.logLocationFragment)
		);

		binding.ibState.setOnClickListener((v) -> mViewModel.changeTrackingState());
	}

	private void listenViewModel() {
		// Each error event becomes a long toast with the error's message.
		mViewModel.getErrorLiveEvent().observe(getViewLifecycleOwner(), s -> showToast(s.getMessage(), Toast.LENGTH_LONG));
		mViewModel.getSyncInfoLiveData().observe(getViewLifecycleOwner(), syncInfoModel -> binding.setSyncInfo(syncInfoModel));
		mViewModel.getTrackingEnabledLiveData().observe(getViewLifecycleOwner(), aBoolean -> binding.setIsTrackerEnabled(aBoolean));

		// The event carries no data; its firing alone starts the location permission flow.
		mViewModel.getInitialPermissionCheckLiveEvent().observe(getViewLifecycleOwner(), aVoid -> requestLocationPermission());

		// True shows the error banner and false removes it, so the view model alone decides
		// whether the banner is visible.
		mViewModel.getPermissionLocationErrorLiveEvent().observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean) {
				showErrorPermission();
			} else {
				hideErrorPermission();
			}
		});
		// Fills the phone number and account name from the current tracker state.
		mViewModel.getTrackerStateLiveData().observe(getViewLifecycleOwner(), phoneTracker -> {
			binding.setPhone(phoneTracker.getPhoneMobileModel().getPhoneNumber());
			binding.setAccountName(phoneTracker.getAccountModel().name);
		});
	}
	private void showErrorPermission() {
		Drawable iconRes = ContextCompat.getDrawable(getContext(), R.drawable.ic_not_interested);
		iconRes.setTint(ContextCompat.getColor(getContext(), R.color.errorColorRed));
		// The banner is red with 0.12 alpha, and tapping it runs the whole permission flow again.
		errorModel = new ErrorModel.ErrorModelBuilder(iconRes, getString(R.string.gps_error))
				.setBackgroundColor(R.color.errorColorRed)
				.setErrorTextColor(R.color.errorColorRed)
				.setAlpha(0.12f)
				.setOnClickListener((v) -> requestLocationPermission())
				.build();

		getParentActivity().showError(errorModel);
	}

	private void hideErrorPermission() {
		if (errorModel != null) {
			getParentActivity().hideError(errorModel);
		}
	}

	/**
	 * Checks only fine location; background location is asked for in the same disclosure request
	 * but is not checked here.
	 */
	private boolean isLocationPermissionGranted() {
		return ContextCompat.checkSelfPermission(
				getContext(), Manifest.permission.ACCESS_FINE_LOCATION
		) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Only the GPS provider counts, so a device with only network location enabled is treated as
	 * having no location and gets the settings dialog.
	 */
	private boolean isSystemLocationAvailable() {
		return this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	private void requestLocationPermission() {

		boolean isLocationPermissionGranted = isLocationPermissionGranted();

		boolean isSystemLocationAvailable = isSystemLocationAvailable();

		boolean activityRecognitionEnabled = LocationHelper.isActivityRecognitionEnabled(requireContext());

		// With location granted, the GPS dialog and the activity recognition request are
		// independent, and both can happen in one pass.
		if (isLocationPermissionGranted) {
			if (!isSystemLocationAvailable) {
				showAlertMessageNoGps();
			}
			if (!activityRecognitionEnabled) {
				requestActivityRecognitionPermission();
			}
		} else {
					// Example: on API 28 the array holds only fine location; on API 29 and later
					// it also holds background location.
					List<String> stringList = new ArrayList<>();
					stringList.add(Manifest.permission.ACCESS_FINE_LOCATION);

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						stringList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
					}

					DisclosurePermission disclosurePermission = new DisclosurePermission(
							R.drawable.ic_map_marker_outline,
							R.drawable.map,
							getString(R.string.use_your_location),
							getString(R.string.background_location_disclosure),
							stringList.toArray(new String[0])
					);

					startDisclosurePermissionForResult(disclosurePermission);
		}
	}

	private void requestActivityRecognitionPermission() {
		// Below Android 10 this does nothing, because activity recognition is not a runtime
		// permission before that level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			requestPermissions(new String[] {Manifest.permission.ACTIVITY_RECOGNITION}, ACTIVITY_PERMISSION_CODE);
		}
	}

	private void showAlertMessageNoGps() {
		// The dialog cannot be cancelled, so the user must choose. Yes opens the system location
		// settings, and onResume checks again after the user returns. No reports a denial, so the
		// error banner appears.
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(getString(R.string.suggest_enable_gps)).setCancelable(false)
				.setPositiveButton("Yes", (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
				.setNegativeButton("No", (dialog, which) -> mViewModel.onLocationsPermissionDenied());

		final AlertDialog alert = builder.create();
		alert.show();
	}

	public void startDisclosurePermissionForResult(DisclosurePermission disclosurePermission) {

		// The action carries the result key, so the disclosure screen writes its answer under the
		// key this method observes.
		TrackerInfoFragmentDirections.ActionTrackerFragmentToDisclosurePermission disclosurePermissionAction =
				TrackerInfoFragmentDirections.actionTrackerFragmentToDisclosurePermission(KEY_PERMISSION_RESULT, disclosurePermission);

		// The disclosure screen reports its result through this entry's saved state
		NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
		SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
		// Drops the result of an earlier run, and the live data its observer is on, so only this
		// run's answer is handled, once.
		savedStateHandle.remove(KEY_PERMISSION_RESULT);
		// LiveData delivers only to a started owner, so this runs after the disclosure screen pops
		// and this entry is back on top. Granted starts tracking when GPS is on and otherwise
		// shows the settings dialog. Activity recognition is requested either way if it is
		// missing.
		savedStateHandle.<Boolean>getLiveData(KEY_PERMISSION_RESULT).observe(backStackEntry, aBoolean -> {
			if (aBoolean) {
				if (isSystemLocationAvailable()) {
					mViewModel.onLocationsPermissionGranted();
				} else {
					showAlertMessageNoGps();
				}
				if (!LocationHelper.isActivityRecognitionEnabled(requireContext())) {
					requestActivityRecognitionPermission();
				}
			} else {
				mViewModel.onLocationsPermissionDenied();
			}
		});

		// The observer is registered before navigating, so the answer cannot arrive before anyone
		// is listening.
		navigator.getNavController(getView()).navigate(disclosurePermissionAction);
	}

}
