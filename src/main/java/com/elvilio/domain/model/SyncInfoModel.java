/*
 * Pairs a buffer size with the time of the last sync, both fixed at construction.
 */
package com.elvilio.domain.model;

import java.util.Date;

public class SyncInfoModel {
    private int bufferSize;
    private Date lastSync;

    /**
     * bufferSize is unboxed into an int field, so a null argument throws NullPointerException.
     */
    public SyncInfoModel(Integer bufferSize, Date lastSync) {
        this.bufferSize = bufferSize;
        this.lastSync = lastSync;
    }

    public int getBufferSize(){
        return bufferSize;
    }

    /**
     * Returns the stored Date itself, which may be null.
     */
    public Date getLastSyncTime(){
        return lastSync;
    }
}
