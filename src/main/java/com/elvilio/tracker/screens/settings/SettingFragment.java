/*
 * Lets the user edit the locator's update interval and priority and then save them. The
 * SettingViewModel publishes the stored settings, which are bound into the layout. The seek bar
 * and radio group write each change straight into the view model's working copy, and the save
 * button asks the view model to apply it. When applying succeeds, stopScreenEvent fires and the
 * fragment pops itself off the back stack.
 */
package com.elvilio.tracker.screens.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.elvilio.domain.model.LocatorPriority;
import com.elvilio.tracker.App;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.SettingFragmentBinding;

import javax.inject.Inject;

public class SettingFragment extends Fragment implements View.OnClickListener {

    SettingFragmentBinding binding;
    private SettingViewModel settingViewModel;

    @Inject
    public ViewModelFactory viewModelFactory;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads viewModelFactory.
        App.get().getPresentationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false);
        settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        ((MainActivity) getActivity()).setDrawerTitle(getString(R.string.settings));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnSave.setOnClickListener(this::onClick);

        // Each emission rebinds the whole settings object and rewrites the time label from its
        // updateTime.
        settingViewModel.settingsLiveData.observe(getViewLifecycleOwner(), settings -> {
            binding.setSettings(settings);
            binding.tvTimeCurrent.setText(formatCurrentTime(settings.updateTime));
        });

        // The event carries no value, so any emission, including the null that the view model
        // sets, pops this screen.
        settingViewModel.stopScreenEvent.observe(getViewLifecycleOwner(), aVoid -> getFragmentManager().popBackStack());

        binding.sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is taken as seconds and stored unchanged as the update time; for
                // example, progress 30 gives updateTime 30 and a label ending in 30 sec.
                binding.tvTimeCurrent.setText(formatCurrentTime(progress));
                settingViewModel.setLocatorUpdateTime(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.rgPriority.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked radio button to a priority, and any id other than the high and
            // low-power buttons, including the balanced one, selects BALANCED_ACCURACY.
            switch (checkedId) {
                case R.id.rPriorityHigh:
                    settingViewModel.setLocatorPriority(LocatorPriority.HIGH_ACCURACY);
                    break;
                case R.id.rPriorityLowPower:
                    settingViewModel.setLocatorPriority(LocatorPriority.LOW_ACCURACY);
                    break;
                case R.id.rPriorityBalanced:
                default:
                    settingViewModel.setLocatorPriority(LocatorPriority.BALANCED_ACCURACY);
            }
        });
    }

    private String formatCurrentTime(int progress) {
        // The label is the localized current_value text, then a colon, the number and " sec"; for
        // example, progress 45 yields that text followed by ": 45 sec".
        return getContext().getString(R.string.current_value) + ": " + progress + " sec";
    }

    @Override
    public void onClick(View v) {
        settingViewModel.updateSettings();
    }
}
