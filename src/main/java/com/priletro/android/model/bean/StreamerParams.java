/*
 * Holds streaming settings (frame rate, three video bitrates, audio bitrate, GOP time, a
 * resolution code and an encode-method code) that start from fixed defaults, which the StartLive
 * constructor can overwrite. That constructor copies the plain numbers as they are but turns the
 * incoming resolution and codec codes into different stored codes. Getters and setters then read
 * or replace any value with no range checks.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class StreamerParams implements Serializable {
    /**
     * These are the values kept when the no-argument constructor is used or StartLive is null: 15,
     * then 300/500/800, then 32, 3, resolution 0 and encode method 3.
     */
    private int mFrameRate = 15;
    private int mMInVideoBitrate = 300;
    private int mDefaultVideoBitrate = 500;
    private int mMaxVideoBitrate = 800;
    private int mAudioBitrate = 32;
    private int mGopTime = 3;
    private int mResolution = 0;
    private int encode_method = 3;

    /**
     * These constants match the codes read from StartLive, not the values stored in mResolution
     * and encode_method.
     */
    private final static int ENCODE_METHOD_SOFTWARE_TYPE = 0;
    private final static int ENCODE_METHOD_HARDWARE_TYPE = 1;

    private final static int RESOLUTION_TYPE_360 = 1;
    private final static int RESOLUTION_TYPE_540 = 2;
    private final static int RESOLUTION_TYPE_720 = 3;

    public StreamerParams() {

    }

    /**
     * A null StartLive leaves every default in place. mAudioBitrate is never read from StartLive,
     * so it stays 32 unless setmAudioBitrate is called.
     */
    public StreamerParams(StartLive mStartLive) {
        if (null != mStartLive) {
            this.mFrameRate = mStartLive.getF_rate();
            this.mMInVideoBitrate = mStartLive.getBr_min();
            this.mDefaultVideoBitrate = mStartLive.getBr_default();
            this.mMaxVideoBitrate = mStartLive.getBr_max();
            this.mGopTime = mStartLive.getGop();
            // An incoming r_type of 1 stores 0, 2 stores 2 and 3 stores 3, and any other value
            // falls back to 0. For example, r_type 4 gives mResolution 0, the same as r_type 1.
            switch (mStartLive.getR_type()) {
                case RESOLUTION_TYPE_360:
                    this.mResolution =  0;
                    break;
                case RESOLUTION_TYPE_540:
                    this.mResolution = 2;
                    break;
                case RESOLUTION_TYPE_720:
                    this.mResolution = 3;
                    break;
                default:
                    this.mResolution = 0;
                    break;

            }
            // A v_code of 0 stores 3 and 1 stores 2. There is no default branch, so any other code
            // keeps the preset 3.
            switch (mStartLive.getV_code()){
                case ENCODE_METHOD_SOFTWARE_TYPE:
                    encode_method = 3;
                    break;
                case ENCODE_METHOD_HARDWARE_TYPE:
                    encode_method = 2;
                    break;
            }

        }
    }

    public int getmFrameRate() {
        return mFrameRate;
    }

    public void setmFrameRate(int mFrameRate) {
        this.mFrameRate = mFrameRate;
    }

    public int getmMInVideoBitrate() {
        return mMInVideoBitrate;
    }

    public void setmMInVideoBitrate(int mMInVideoBitrate) {
        this.mMInVideoBitrate = mMInVideoBitrate;
    }

    public int getmDefaultVideoBitrate() {
        return mDefaultVideoBitrate;
    }

    public void setmDefaultVideoBitrate(int mDefaultVideoBitrate) {
        this.mDefaultVideoBitrate = mDefaultVideoBitrate;
    }

    public int getmMaxVideoBitrate() {
        return mMaxVideoBitrate;
    }

    public void setmMaxVideoBitrate(int mMaxVideoBitrate) {
        this.mMaxVideoBitrate = mMaxVideoBitrate;
    }

    public int getmAudioBitrate() {
        return mAudioBitrate;
    }

    public void setmAudioBitrate(int mAudioBitrate) {
        this.mAudioBitrate = mAudioBitrate;
    }

    public int getmGopTime() {
        return mGopTime;
    }

    public void setmGopTime(int mGopTime) {
        this.mGopTime = mGopTime;
    }

    public int getmResolution() {
        return mResolution;
    }

    public void setmResolution(int mResolution) {
        this.mResolution = mResolution;
    }

    public int getEncode_method() {
        return encode_method;
    }

    public void setEncode_method(int encode_method) {
        this.encode_method = encode_method;
    }
}
