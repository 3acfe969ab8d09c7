/*
 * Shows an error screen whose title and message come from the navigation arguments, with a restart
 * button that sends the user to the bootstrap destination.
 */
package com.elvilio.tracker.screens.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.databinding.FragmentErrorBinding;

public class ErrorFragment extends BaseFragment {
    FragmentErrorBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Data binding gives onViewCreated direct fields for the title, message and restart views;
        // attachToRoot is false because the fragment manager attaches the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.errorTitle.setText(ErrorFragmentArgs.fromBundle(getArguments()).getTitle());
        binding.errorMessage.setText(ErrorFragmentArgs.fromBundle(getArguments()).getDescription());
        // Passes the fragment's root from getView(), not the clicked button, to the inherited
        // navigator together with the bootstrap destination id.
        binding.restart.setOnClickListener(view1 -> navigator.navigateAndClearStack(getView(), R.id.bootstrapFragment));
    }
}
