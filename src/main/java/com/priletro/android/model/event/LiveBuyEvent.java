/*
 * Carries a live-purchase type code plus an optional delivery address and goods item. The
 * constructor sets only the type, so address and liveGoods stay null until their setters run.
 */
package com.priletro.android.model.event;

import com.priletro.android.model.bean.DeliverAddress;
import com.priletro.android.model.bean.livemessage.LiveGoods;

public class LiveBuyEvent {
    public static final int EVENT_LIVE_BUY_SUCCESS_EVENT = 24;

    private DeliverAddress address;

    public DeliverAddress getAddress() {
        return address;
    }

    public void setAddress(DeliverAddress address) {
        this.address = address;
    }

    /**
     * Together with 24 declared above, the codes run from 21 to 26. Keep any new value distinct
     * from all six.
     */
    public static final int EVENT_LIVE_START_ADDRESS_DIALOG = 21;
    public static final int EVENT_LIVE_START_PAY_DIALOG = 22;
    public static final int EVENT_LIVE_PAY_SUCCESS_MSG = 23;
    public static final int EVENT_LIVE_UPLOAD_ADDRESS_SUCCESS = 25;
    public static final int EVENT_LIVE_GOODS_PRICE_CHANGED = 26;

    private LiveGoods liveGoods;

    public LiveGoods getLiveGoods() {
        return liveGoods;
    }

    public void setLiveGoods(LiveGoods liveGoods) {
        this.liveGoods = liveGoods;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LiveBuyEvent(int type) {
        this.type = type;
    }
}
