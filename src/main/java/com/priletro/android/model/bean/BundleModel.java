/*
 * Holds six string fields: an id, a type, and two pairs of values suffixed _ios and _and. Each
 * defaults to the empty string and is reached only through getters and setters after the implicit
 * no-argument constructor.
 */
package com.priletro.android.model.bean;

public class BundleModel {

    /**
     * id : 1
     * type : 1
     * temp_ios : 1.0.1
     * temp_and : 1.0.1
     * version_ios : 0
     * version_and : 0
     */

    private String id = "";
    private String type = "";
    /**
     * Version-like values are stored as plain text and parsed nowhere here. Plain String ordering
     * would put 1.0.10 before 1.0.9, so any comparison must split the parts first.
     */
    private String temp_ios = "";
    private String temp_and = "";
    private String version_ios = "";
    private String version_and = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTemp_ios() {
        return temp_ios;
    }

    public void setTemp_ios(String temp_ios) {
        this.temp_ios = temp_ios;
    }

    public String getTemp_and() {
        return temp_and;
    }

    public void setTemp_and(String temp_and) {
        this.temp_and = temp_and;
    }

    public String getVersion_ios() {
        return version_ios;
    }

    public void setVersion_ios(String version_ios) {
        this.version_ios = version_ios;
    }

    public String getVersion_and() {
        return version_and;
    }

    public void setVersion_and(String version_and) {
        this.version_and = version_and;
    }
}
