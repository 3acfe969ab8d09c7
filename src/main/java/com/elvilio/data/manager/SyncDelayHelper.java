package com.elvilio.data.manager;

/**
 * How long the sync manager waits before it uploads the buffered locations again.
 */
public class SyncDelayHelper {

    private static final long SYNC_DELAY_MS = 30 * 1000;

    public long getSyncDelay() {
        return SYNC_DELAY_MS;
    }
}
