/*
 * Runs the screen that waits for an invite. It shows the phone number from the view model's
 * wait-invite state and hands each route id the view model emits to the navigator's
 * navigateAndClearStack. Injection in onCreate precedes onCreateView, where the injected factory
 * produces a fragment-scoped view model. Observers are attached in onActivityCreated, after the
 * view and binding exist.
 */
package com.elvilio.tracker.screens.waitInvite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elvilio.tracker.App;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentWaitInviteBinding;

import javax.inject.Inject;

public class WaitInviteFragment extends BaseFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    private WaitInviteViewModel mViewModel;
    private FragmentWaitInviteBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.get().getPresentationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wait_invite, container, false);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(WaitInviteViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tied to the view lifecycle, so observers are removed with the view and not duplicated
        // when it is re-created.
        mViewModel.getRouteEvent().observe(getViewLifecycleOwner(), integer -> {
            navigator.navigateAndClearStack(getView(), integer);
        });
        mViewModel.getAppStateWaitInviteLiveData().observe(getViewLifecycleOwner(), invite -> {
            // Only the phone number is bound; it updates for each new WAIT_INVITE state.
            binding.setPhone(invite.getPhoneMobileModel().getPhoneNumber());
        });
    }

}
