/*
 * Kind of motion that selects location update settings in LocatorSettingFactory.
 */
package com.elvilio.domain.model;

public enum MotionType {
    MOTION_ANY,
    MOTION_LESS,
    MOTION_VEHICLE
}
