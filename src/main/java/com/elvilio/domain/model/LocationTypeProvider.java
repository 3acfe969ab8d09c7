/*
 * Source of a location fix, held by LocationModel.
 */
package com.elvilio.domain.model;

public enum LocationTypeProvider {
    GPS,
    NETWORK,
    FUSED,
    UNKNOWN
}
