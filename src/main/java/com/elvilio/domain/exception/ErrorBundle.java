package com.elvilio.domain.exception;

/**
 * Interface for model data error.
 */
public interface ErrorBundle {

    /**
     * Pairs the underlying exception with a readable message.
     */
    Exception getException();

    String getErrorMessage();
}
