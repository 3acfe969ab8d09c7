/*
 * Maps a MotionType to the LocatorSettings used for location updates.
 */
package com.elvilio.domain.model;

public class LocatorSettingFactory {
    /**
     * Every branch returns HIGH_ACCURACY; only the interval differs: 20000 ms for MOTION_VEHICLE,
     * 40000 ms for MOTION_ANY and 120000 ms for MOTION_LESS. A null argument throws
     * NullPointerException at the switch.
     */
    public static LocatorSettings getLocatorSettings(MotionType motionType){
        switch (motionType){
            case MOTION_ANY:
                return new LocatorSettings(LocatorPriority.HIGH_ACCURACY, 40 * 1000);
            case MOTION_VEHICLE:
                return new LocatorSettings(LocatorPriority.HIGH_ACCURACY, 20 * 1000);
            // MOTION_LESS falls through to default, so any other value also gets the 120000 ms
            // interval.
            case MOTION_LESS:
            default:
                return new LocatorSettings(LocatorPriority.HIGH_ACCURACY, 120 * 1000);
        }
    }
}
