/*
 * Holds a single integer limit that defaults to 0, with a getter, a setter and toString. Unlike
 * several beans in this package, it does not implement Serializable.
 */
package com.priletro.android.model.bean;

public class GetCashModel {
    private int star_amount_limited = 0;

    public int getStar_amount_limited() {
        return star_amount_limited;
    }

    public void setStar_amount_limited(int star_amount_limited) {
        this.star_amount_limited = star_amount_limited;
    }

    @Override
    public String toString() {
        return "GetCashModel{" +
                "star_amount_limited=" + star_amount_limited +
                '}';
    }
}
