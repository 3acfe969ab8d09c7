/*
 * Maps Google Play services activity recognition codes to the domain MotionType, as a
 * Dagger-injectable singleton with no state.
 */
package com.elvilio.tracker.mapper;

import static com.google.android.gms.location.DetectedActivity.IN_VEHICLE;
import static com.google.android.gms.location.DetectedActivity.ON_BICYCLE;
import static com.google.android.gms.location.DetectedActivity.ON_FOOT;
import static com.google.android.gms.location.DetectedActivity.RUNNING;
import static com.google.android.gms.location.DetectedActivity.STILL;
import static com.google.android.gms.location.DetectedActivity.WALKING;

import com.elvilio.domain.model.MotionType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityRecognitionMapper {

    @Inject
    public ActivityRecognitionMapper() {
    }

    /**
     * STILL and any unlisted code (such as UNKNOWN or TILTING) give MOTION_LESS. Bicycle, foot,
     * walking and running give MOTION_ANY. Only IN_VEHICLE gives MOTION_VEHICLE.
     */
    public MotionType getMotionType(int activityType){
        switch (activityType) {
            case STILL:
                return MotionType.MOTION_LESS;
            case ON_BICYCLE:
            case ON_FOOT:
            case WALKING:
            case RUNNING:
                return MotionType.MOTION_ANY;
            case IN_VEHICLE:
                return MotionType.MOTION_VEHICLE;
            default:
                return MotionType.MOTION_LESS;
        }
    }
}
