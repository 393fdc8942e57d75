/*
 * Groups a status string, a bytes-per-second figure and a frames-per-second object, all non-null
 * at construction.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class LiveStatus implements Serializable {
    private String status = "";
    /**
     * Boxed Float: the setter accepts null, and unboxing a null into a float throws
     * NullPointerException.
     */
    private Float bytesPerSecond = 0F; //码率
    /**
     * The getter returns this same instance, so edits made through it change this status.
     */
    private FramesPerSecond framesPerSecond = new FramesPerSecond(); //帧率

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Float getBytesPerSecond() {
        return bytesPerSecond;
    }

    public void setBytesPerSecond(Float bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }

    public FramesPerSecond getFramesPerSecond() {
        return framesPerSecond;
    }

    public void setFramesPerSecond(FramesPerSecond framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
    }
}
