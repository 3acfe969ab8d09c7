/*
 * Pairs a location priority with an update interval in milliseconds, and supports copying,
 * printing and comparing by value. Instances are mutable through public fields, so clone gives a
 * caller a copy it can change without touching the original.
 */
package com.elvilio.domain.model;

import java.util.Locale;

public class LocatorSettings implements Cloneable{
    public LocatorPriority locatorPriority;
    /**
     * Interval in milliseconds, as printed by toString.
     */
    public int updateTime;

    public LocatorSettings(LocatorPriority locatorPriority, int updateTime) {
        this.locatorPriority = locatorPriority;
        this.updateTime = updateTime;
    }

    /**
     * Leaves locatorPriority null and updateTime 0 until the fields are set.
     */
    public LocatorSettings() {
    }

    /**
     * 30000 ms at HIGH_ACCURACY, between the factory's vehicle and any-motion intervals.
     */
    public static LocatorSettings defaultConfig() {
        return new LocatorSettings(LocatorPriority.HIGH_ACCURACY, 30 * 1000);
    }

    @Override
    public LocatorSettings clone() {
        LocatorSettings cloned = null;
        try {
            cloned = (LocatorSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloned;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "update interval: %d ms\npriority: %s", updateTime, locatorPriority.name());
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==this){
            return true;
        }
        if(!(obj instanceof LocatorSettings)){
            return false;
        }

        LocatorSettings another = (LocatorSettings) obj;
        // Enum values are singletons, so != compares priority by identity.
        if(locatorPriority != another.locatorPriority || updateTime != another.updateTime ){
            return false;
        }

        return true;
    }
}
