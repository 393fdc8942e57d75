/*
 * Wraps a single user_amount_limited value that starts at 0 and is printed by toString.
 */
package com.priletro.android.model.bean.livemessage;

public class UserCashModel {
    /**
     * The field is an Integer but the setter takes an int, so setUser_amount_limited can never set
     * it back to null.
     */
    private Integer user_amount_limited = 0;

    public Integer getUser_amount_limited() {
        return user_amount_limited;
    }

    public void setUser_amount_limited(int user_amount_limited) {
        this.user_amount_limited = user_amount_limited;
    }

    @Override
    public String toString() {
        return "UserCashModel{" +
                "user_amount_limited=" + user_amount_limited +
                '}';
    }
}
