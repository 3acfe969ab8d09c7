/*
 * Runs the screen that waits for tracker configuration. It fills the phone and account-name
 * bindings from the view model's wait-config state. Five seconds after the view is created, it
 * asks the view model to apply the default settings. Injection in onCreate has to finish before
 * onCreateView, because onCreateView builds the view model with the injected factory. When the
 * view model emits a route id, the fragment passes it to the navigator's navigateAndClearStack
 * together with the current view.
 */
package com.elvilio.tracker.screens.waitConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elvilio.domain.helper.RxHelper;
import com.elvilio.tracker.App;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentWaitConfigBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WaitConfigFragment extends BaseFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    private WaitConfigViewModel viewModel;
    private FragmentWaitConfigBinding binding;
    /**
     * Holds the five-second timer subscription. onDestroyView disposes it so applyConfig is not
     * called after the view is gone.
     */
    Disposable disposableApplyConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets viewModelFactory, which onCreateView reads next.
        App.get().getPresentationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wait_config, container, false);
        // The view model is scoped to this fragment, so it is reused when the view is re-created
        // and its app-state subscription is not repeated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WaitConfigViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancels a timer that has not fired yet before the view is torn down.
        RxHelper.dispose(disposableApplyConfig);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observable.timer emits once after 5 seconds on its default computation scheduler, and
        // observeOn moves the call to the main thread. Each new view starts a fresh timer, so
        // every re-created view triggers another applyConfig.
        disposableApplyConfig = Observable.timer(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        l -> viewModel.applyConfig()
                );

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so re-created views do not stack observers.
        viewModel.getRouteEvent().observe(getViewLifecycleOwner(), integer -> {
            navigator.navigateAndClearStack(getView(), integer);
        });

        // Runs for the latest WAIT_CONFIG state and for each later one.
        viewModel.getWaitConfigLiveData().observe(getViewLifecycleOwner(), config -> {
            binding.setPhone(config.getPhoneMobileModel().getPhoneNumber());
            binding.setAccountName(config.getAccountModel().name);
        });
    }
}
