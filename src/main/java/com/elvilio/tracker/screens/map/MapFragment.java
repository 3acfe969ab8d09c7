/*
 * Shows a Google Map that follows the device's live location. onCreate injects the view-model
 * factory, and onCreateView uses it to build the MapViewModel and asks the child map fragment for
 * the map asynchronously. Once onMapReady receives the map, each location the view model publishes
 * recentres the camera and moves a single marker. Only onMapReady sets mMap, and observing also
 * starts there, so updateCurrentLocation never runs before a map exists.
 */
package com.elvilio.tracker.screens.map;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvilio.tracker.App;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentMapBinding;

import javax.inject.Inject;

public class MapFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback {

    private GoogleMap mMap;
    FragmentMapBinding binding;
    MapViewModel mapViewModel;
    Marker markerLocationCurrent;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns that Bundle rather than null.
     */
    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which passes viewModelFactory to ViewModelProviders.
        App.get().getPresentationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        // The view model is scoped to this fragment, so when the view is rebuilt the same
        // MapViewModel comes back with its location subscription still running.
        mapViewModel = ViewModelProviders.of(this, viewModelFactory).get(MapViewModel.class);
        // The map is a child fragment with id map inside fragment_map, and getMapAsync delivers it
        // later to onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        ((MainActivity) getActivity()).setDrawerTitle(getString(R.string.map));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void updateCurrentLocation(Location newLocation) {
        LatLng myLocation = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());

        // Zoom 15 is applied again on every update, so any zoom the user chose is reset when the
        // next location arrives.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15f));

        // The marker is created on the first update after a map arrives and is only moved after
        // that, which keeps one marker per map.
        if (markerLocationCurrent == null) {
            markerLocationCurrent = mMap.addMarker(new MarkerOptions().position(myLocation));
        } else {
            markerLocationCurrent.setPosition(myLocation);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // A new map has no marker yet. With the view as owner, delivery stops once the view is
        // destroyed.
        markerLocationCurrent = null;
        mapViewModel.locationLiveData.observe(getViewLifecycleOwner(), location -> updateCurrentLocation(location));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
