/*
 * Carries one int type code, 100 to 104 among the declared constants. It is chosen at construction
 * and changeable through setmType, and the accessors keep the m prefix in their names.
 */
package com.priletro.android.model.event;

public class UserFragmentEvent {

    public static final int EVENT_BUS_MODIFY_USERINFO = 100;
    public static final int EVENT_BUS_RECHARGE_FINISH = 101;
    public static final int EVENT_USERCENTER_REFRESH = 102;
    public static final int EVENT_FAMILY_INFO_REFRESH = 103;
    public static final int EVENT_BUS_CHARGE_SUCCESS = 104;

    private int mType;


    public UserFragmentEvent(int pType) {
        mType =  pType;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int pType) {
        mType = pType;
    }

}
