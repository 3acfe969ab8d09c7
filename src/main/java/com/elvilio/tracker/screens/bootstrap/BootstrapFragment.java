/*
 * Shows a bare progress bar while the in-app update check runs, then routes onward. onCreate
 * injects the factory and preferences, and onCreateView gets the view model. onViewCreated
 * subscribes to the error event and starts InAppUpdate with this fragment as its contract. The
 * route event is observed only once the update step reports back, so a route the view model
 * emitted earlier stays pending in the single-shot event until then. onActivityResult passes the
 * update flow's result on, and onDestroyView releases the helper.
 */
package com.elvilio.tracker.screens.bootstrap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.elvilio.data.preference.Preferences;
import com.elvilio.tracker.App;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.base.InAppUpdate;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.screens.error.ErrorFragmentArgs;

import javax.inject.Inject;

/**
 * Start screen: runs the update check, and once it ends, done or cancelled, opens the screen for
 * the stored app state with the back stack cleared. An error opens the error screen.
 */
public class BootstrapFragment extends BaseFragment implements InAppUpdate.InAppUpdateContract {

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public Preferences preferences;

    private BootstrapViewModel mViewModel;
    private InAppUpdate inAppUpdate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView uses viewModelFactory.
        App.get().getPresentationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its pending route survive recreation of
        // the view.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(BootstrapViewModel.class);
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // String.valueOf turns a null message into the text "null", so the Builder's non-null
        // check does not throw.
        mViewModel.getErrorLiveEvent().observe(getViewLifecycleOwner(), e -> navigator.navigateAndClearStack(getView(), R.id.errorFragment,
                new ErrorFragmentArgs.Builder(getString(R.string.error_title), String.valueOf(e.getMessage())).build().toBundle()));

        // A new helper is made for each view and released in onDestroyView.
        inAppUpdate = new InAppUpdate(getParentActivity(), preferences);
        inAppUpdate.setInAppUpdateContract(this);
        inAppUpdate.start();
    }

    @Override
    public void onAppUpdateDone() {
        openStartScreen();
    }

    @Override
    public void onAppUpdateCancelled(InAppUpdate.UpdateAlgorithm cancelledAlgorithm) {
        openStartScreen();
    }

    private void openStartScreen() {
        // Observing starts only here, so navigation waits for the update step; a route set earlier
        // is still pending and is handed to this observer.
        mViewModel.getRouteEvent().observe(getViewLifecycleOwner(), route -> navigator.navigateAndClearStack(getView(), route));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MainActivity hands every result to every fragment; only the update flow's is ours.
        if (requestCode == InAppUpdate.REQUEST_CODE && inAppUpdate != null) {
            inAppUpdate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the creation in onViewCreated, so each view's helper is released when that
        // view goes.
        inAppUpdate.onDestroy();
        super.onDestroyView();
    }
}
