/*
 * Lists today's recorded locations and offers a button that exports the location log. onCreate
 * injects the ViewModelFactory, and onCreateView inflates the layout and gets the
 * LogLocationViewModel. onViewCreated builds the RecyclerView adapter, feeds it each list the view
 * model publishes and shows errors as long toasts.
 */
package com.elvilio.tracker.screens.logLocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.tracker.App;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentLogLocationBinding;
import com.elvilio.tracker.screens.logLocation.list.LocationRecyclerAdapter;

import java.util.List;

import javax.inject.Inject;

public class LogLocationFragment extends BaseFragment {
    private FragmentLogLocationBinding binding;

    @Inject
    public ViewModelFactory viewModelFactory;
    private LogLocationViewModel mViewModel;
    private LocationRecyclerAdapter locationRecyclerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which needs viewModelFactory.
        App.get().getPresentationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_log_location, container, false);
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogLocationViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh adapter is made each time the view is created. LiveData hands its last list to a
        // new observer, so a recreated view is refilled without a new query.
        locationRecyclerAdapter = new LocationRecyclerAdapter();
        binding.rvListLocation.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvListLocation.setAdapter(locationRecyclerAdapter);
        locationRecyclerAdapter.notifyDataSetChanged();
        // The observer is bound to the view lifecycle, so updates stop after the view is
        // destroyed.
        mViewModel.getLiveLocation().observe(getViewLifecycleOwner(), this::updateListLocation);
        binding.btnExportLogs.setOnClickListener(v -> exportLogs());

        mViewModel.getErrorLiveEvent().observe(getViewLifecycleOwner(),
                e -> showToast(e.getMessage(), Toast.LENGTH_LONG));
    }

    /**
     * Replaces the adapter's data with the latest list, which the view model has already reversed.
     */
    private void updateListLocation(List<LocationModel> locationModels) {
        locationRecyclerAdapter.setData(locationModels);
    }

    /**
     * The view model shows the success toast itself, and a failure arrives through the error event
     * observed in onViewCreated.
     */
    private void exportLogs() {
        mViewModel.exportLocationLogs();
    }

}
