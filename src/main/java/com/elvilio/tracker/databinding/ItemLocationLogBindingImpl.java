/*
 * Renders one LocationModel as labelled text lines: id, send date, coordinates, accuracy,
 * satellites, receive and fix times, speed, heading and GPS validity. A sync block is shown only
 * for synced locations. setLocation and invalidateAll set dirty bits and request a rebind.
 * executeBindings then copies and clears the mask under the lock, reads each model field once,
 * builds every string, and writes the ten text views and the block's visibility in one pass. Views
 * without a public field are kept in mboundView fields named after their slot.
 */
package com.elvilio.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvilio.data.helper.DateHelper;
import com.elvilio.domain.model.LocationModel;
import com.elvilio.tracker.R;

import java.util.Date;

public class ItemLocationLogBindingImpl extends ItemLocationLogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cbSynced has an id but no expression. It sits at slot 12, after the views in slots 0 to
        // 11 that the constructor stores and clears.
        sViewsWithIds.put(R.id.cbSynced, 12);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final AppCompatTextView mboundView10;

    @NonNull
    private final AppCompatTextView mboundView11;

    @NonNull
    private final AppCompatTextView mboundView3;

    @NonNull
    private final AppCompatTextView mboundView4;

    @NonNull
    private final AppCompatTextView mboundView5;

    @NonNull
    private final AppCompatTextView mboundView6;

    @NonNull
    private final AppCompatTextView mboundView7;

    @NonNull
    private final AppCompatTextView mboundView8;

    @NonNull
    private final AppCompatTextView mboundView9;

    public ItemLocationLogBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the size of the slot array, covering indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemLocationLogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (ConstraintLayout) bindings[2]
            );
        // All bits start set. invalidateAll below narrows the mask to 0x2, which still passes the
        // 0x3 test, so the first pass draws every line.
        this.mDirtyFlags = -1;
        this.appCompatTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.syncBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Other ids leave the location untouched and return false.
        if (4 == variableId) {
            setLocation((LocationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable LocationModel Location) {
        this.mLocation = Location;
        synchronized(this) {
            // 0x1 flags a new location. Together with 0x2 from invalidateAll it makes up the 0x3
            // test that gates every update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass renders a single model even if
        // setLocation runs again meanwhile.
        LocationModel mLocation = this.mLocation;
        Date locationDateSend = null;
        boolean locationDateSendNull = false;
        java.lang.String idText = null;
        java.lang.String headingText = null;
        java.lang.String gpsValidityText = null;
        java.lang.String latLngText = null;
        java.lang.String accuracyText = null;
        java.lang.String satellitesText = null;
        java.lang.String receivedText = null;
        java.lang.String fixTimeText = null;
        java.lang.String speedText = null;
        int syncBlockVisibility = 0;

        // With a null model every value keeps its default below. The lines then read, for example,
        // 'satellites: 0', 'accuracy: 0.0' and 'id: null', and the sync block is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            double locationLat = 0.0;
            int locationSatellites = 0;
            float locationAccuracy = 0;
            Long locationId = null;
            float locationSpeed = 0;
            Date locationDateReceiving = null;
            Date locationDateLocation = null;
            double locationLng = 0.0;
            boolean locationSynced = false;
            float locationBearing = 0;

            if (mLocation != null) {
                locationDateSend = mLocation.dateSend;
                locationLat = mLocation.lat;
                locationSatellites = mLocation.satellites;
                locationAccuracy = mLocation.accuracy;
                locationId = mLocation.id;
                locationSpeed = mLocation.speed;
                locationSynced = mLocation.synced;
                locationBearing = mLocation.bearing;
                locationDateReceiving = mLocation.dateReceiving;
                locationDateLocation = mLocation.dateLocation;
                locationLng = mLocation.lng;
            }
            if (locationSynced) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

            boolean locationGpsValidity = LocationModel.isGpsValidity(mLocation);
            locationDateSendNull = locationDateSend == null;

            satellitesText = "satellites: " + locationSatellites;
            accuracyText = "accuracy: " + locationAccuracy;
            idText = "id: " + locationId;
            // For example, synced true gives View.VISIBLE. false gives View.GONE, which hides the
            // block and releases its layout space.
            syncBlockVisibility = locationSynced ? View.VISIBLE : View.GONE;
            headingText = "heading: " + locationBearing;
            java.lang.String dateReceivingText = DateHelper.format(locationDateReceiving, "dd MMM HH:mm:ss");
            // A missing send date sets 0x20 and a present one sets 0x10. Only 0x10 is tested
            // further down.
            if (locationDateSendNull) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // Numbers are appended with Java's default string conversion. For example, speed 3.5f
            // gives 'speed: 3.5 m/s'.
            speedText = "speed: " + locationSpeed + " m/s";
            fixTimeText = "fixTime: " + DateHelper.format(locationDateLocation, "dd MMM HH:mm:ss");
            receivedText = "received: " + dateReceivingText;
            gpsValidityText = "gpsValidity: " + String.valueOf(locationGpsValidity);
            // For example, lat 52.5 and lng 13.4 give 'lat/lng : 52.5; 13.4'.
            latLngText = "lat/lng : " + locationLat + "; " + locationLng;
        }
        // the send date is only formatted when it is present
        java.lang.String dateSendFormatted = null;
        if ((dirtyFlags & 0x10L) != 0) {
            dateSendFormatted = DateHelper.format(locationDateSend, "dd MMM HH:mm:ss");
        }
        java.lang.String dateSendText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null send date is shown as empty text. Unlike the other lines, this one has no
            // label prefix.
            dateSendText = locationDateSendNull ? "" : dateSendFormatted;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every line is rewritten in the same pass whenever either dirty bit was set. If
            // neither was set, no view is touched.
            TextViewBindingAdapter.setText(this.appCompatTextView, idText);
            TextViewBindingAdapter.setText(this.mboundView10, headingText);
            TextViewBindingAdapter.setText(this.mboundView11, gpsValidityText);
            TextViewBindingAdapter.setText(this.mboundView3, dateSendText);
            TextViewBindingAdapter.setText(this.mboundView4, latLngText);
            TextViewBindingAdapter.setText(this.mboundView5, accuracyText);
            TextViewBindingAdapter.setText(this.mboundView6, satellitesText);
            TextViewBindingAdapter.setText(this.mboundView7, receivedText);
            TextViewBindingAdapter.setText(this.mboundView8, fixTimeText);
            TextViewBindingAdapter.setText(this.mboundView9, speedText);
            // The visibility is set on the view directly, not through a binding adapter.
            this.syncBlock.setVisibility(syncBlockVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
