/*
 * Pairs two VersionItem values, one kept under Android and one under iOS, with plain accessors. It
 * is not Serializable, and both fields stay null until set. toString prints each item through its
 * own toString, or as "null".
 */
package com.priletro.android.model.bean;

public class UpdateVersion {
    private VersionItem Android;
    private VersionItem iOS;

    public UpdateVersion() {
    }

    public UpdateVersion(VersionItem android, VersionItem iOS) {
        Android = android;
        this.iOS = iOS;
    }

    public VersionItem getAndroid() {
        return Android;
    }

    public void setAndroid(VersionItem android) {
        Android = android;
    }

    public VersionItem getiOS() {
        return iOS;
    }

    public void setiOS(VersionItem iOS) {
        this.iOS = iOS;
    }

    @Override
    public String toString() {
        return "UpdateVersion{" +
                "Android=" + Android +
                ", iOS=" + iOS +
                '}';
    }
}
