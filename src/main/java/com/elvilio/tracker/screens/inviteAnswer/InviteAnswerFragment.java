/*
 * Shows a pending invite's phone number and account name and lets the user accept or reject it.
 * onCreate injects the ViewModelFactory, and onCreateView uses it to get the
 * InviteAnswerViewModel. onViewCreated then wires observers for state, loading, errors and route
 * events, and forwards button clicks to the view model. The screen leaves only when the view model
 * emits a route.
 */
package com.elvilio.tracker.screens.inviteAnswer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elvilio.tracker.App;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentInviteAnswerBinding;

import javax.inject.Inject;

public class InviteAnswerFragment extends BaseFragment {
    FragmentInviteAnswerBinding binding;

    @Inject
    public ViewModelFactory viewModelFactory;
    private InviteAnswerViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onCreateView reads viewModelFactory.
        App.get().getPresentationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_answer, container, false);
        // The view model is scoped to this fragment, so it and its subscriptions outlive a
        // recreated view.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(InviteAnswerViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each observer uses the view lifecycle, so it detaches when the view is destroyed. A
        // route clears the back stack, so this screen cannot be reached with Back afterwards.
        mViewModel.getRouteEvent().observe(getViewLifecycleOwner(), route -> navigator.navigateAndClearStack(getView(), route));

        mViewModel.getInviteAnswerLiveData().observe(getViewLifecycleOwner(), state -> {
            binding.setPhone(state.getPhoneMobileModel().getPhoneNumber());
            binding.setAccountName(state.getInviteAccountModel().getAccountName());
        });

        mViewModel.getErrorLiveEvent().observe(getViewLifecycleOwner(), e -> showToast(e.getMessage(), Toast.LENGTH_LONG));

        mViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), isLoading -> {
            binding.setLoading(isLoading);
        });

        // Clicks before any invite state has arrived do nothing, because both view model methods
        // return early on a null state.
        binding.btnAccept.setOnClickListener(v -> mViewModel.acceptInvite());
        binding.btnCancel.setOnClickListener(v -> mViewModel.rejectInvite());
    }
}
