/*
 * Requested accuracy level for location updates, held by LocatorSettings.
 */
package com.elvilio.domain.model;

public enum LocatorPriority {
    HIGH_ACCURACY,
    BALANCED_ACCURACY,
    LOW_ACCURACY
}
