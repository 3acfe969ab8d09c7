/*
 * Stand-in for Google Play services' location API (play-services-location), which needs the
 * device's Play services: same package and names, only the members this app calls.
 */
package com.google.android.gms.location;

/** Whether fixes are to be had; the stand-in never reports a change. */
public final class LocationAvailability {
}
