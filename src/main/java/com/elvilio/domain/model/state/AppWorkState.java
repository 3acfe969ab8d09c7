/*
 * Tags for the five AppState subclasses, one value per class.
 */
package com.elvilio.domain.model.state;

public enum AppWorkState {
    IDLE,
    WAIT_INVITE,
    WAIT_ANSWER_TO_INVITE,
    WAIT_CONFIG,
    TRACKER
}
