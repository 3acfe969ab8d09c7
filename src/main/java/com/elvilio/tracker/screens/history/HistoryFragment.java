/*
 * Shows one day's recorded locations as a blue line on a Google map, with a menu date picker for
 * choosing the day. The view model owns the selected day and publishes a pair made of the range
 * start and the location list. The map callback subscribes to that pair, so nothing is drawn until
 * the map is ready. Each published list moves the camera to its last point and then either creates
 * the line or replaces its points. Picking a date asks the view model to load that day, and the
 * result comes back through the same observer.
 */
package com.elvilio.tracker.screens.history;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.Stream;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.tracker.App;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentHistoryBinding;
import com.elvilio.tracker.utils.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

public class HistoryFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback {
    /**
     * The one line on the current map; null until the first history reaches that map, after which
     * only its points are replaced, so no second line is ever added.
     */
    Polyline polyline;
    FragmentHistoryBinding binding;
    HistoryViewModel historyViewModel;
    /**
     * Assigned only in onMapReady; showHistory is reached only from the observer registered after
     * this assignment.
     */
    private GoogleMap mMap;
    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection fills viewModelFactory, which onCreateView reads, so it has to happen before
        // the view is created.
        App.get().getPresentationComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // Scoped to this fragment, so the view model and the day it has loaded outlive recreations
        // of the view.
        historyViewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel.class);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously in onMapReady, and observation starts only there.
        mapFragment.getMapAsync(this);
        ((MainActivity) getActivity()).setDrawerTitle(getString(R.string.history));
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // A new map has no line yet. The view's lifecycle ends this observer with the view.
        polyline = null;
        // A value the LiveData already holds is delivered as soon as observation starts, so the
        // chosen day is redrawn on a freshly created map.
        historyViewModel.locationLiveData.observe(getViewLifecycleOwner(), history -> {
            // The entry key is the start of the selected range, shown as the date label.
            binding.setSelectedDate(DateUtils.formatDate(history.getKey(), DateUtils.presentationDateFormat));
            showHistory(history.getValue());
        });
    }

    public void showHistory(List<LocationModel> history) {
        List<LatLng> points = Stream.of(history).map(item -> new LatLng(item.lat, item.lng)).toList();

        // Example: three points move the camera to the third point at zoom 18; an empty list
        // leaves the camera where it is and shows a snackbar instead.
        if (!history.isEmpty()) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(points.size() - 1), 18));
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.history_empty), Snackbar.LENGTH_SHORT).show();
        }

        // An empty list still creates a line with no points, or clears the existing one, so the
        // previous day's track does not stay on screen.
        if (polyline == null) {
            PolylineOptions polylineOptions = new PolylineOptions()
                    .width(7)
                    .color(Color.BLUE);
            polylineOptions.addAll(points);
            polyline = mMap.addPolyline(polylineOptions);
        } else {
            polyline.setPoints(points);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.history_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_calendar) {
            // The picker opens on today's date in the device time zone.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

            // The month the dialog reports is zero-based and goes to getDayStartEnd unchanged,
            // with day first.
            DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> historyViewModel.selectDay(DateUtils.getDayStartEnd(day, month, year));

            new DatePickerDialog(Objects.requireNonNull(getActivity()), listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        return super.onOptionsItemSelected(item);
    }
}
