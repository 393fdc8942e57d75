/*
 * Carries one int type code for an rn interaction, with 500 and 501 as the declared codes. The
 * code can be changed after creation.
 */
package com.priletro.android.model.event;

/**
 *  rn交互事件
 */
public class RnEvent {

    public static final int TYPE_RN_SALEDETAILS = 500;
    //销毁Loading
    public static final int TYPE_RN_LOADING_DONE = 501;


    private int evType;

    public RnEvent(int _type) {
        evType = _type;
    }

    public int getEvType() {
        return evType;
    }

    public void setEvType(int evType) {
        this.evType = evType;
    }


}
