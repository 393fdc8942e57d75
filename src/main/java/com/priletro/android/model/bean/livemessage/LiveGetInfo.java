/*
 * Groups one fetch of live-room data: the room record, a list of LiveSaleInfo bonus entries, a
 * list of LiveComment chat entries and an Integer second, all null until set. The getters return
 * the stored lists themselves, so changes a caller makes to them appear in this object.
 */
package com.priletro.android.model.bean.livemessage;

import com.priletro.android.model.bean.LiveSaleInfo;

import java.io.Serializable;
import java.util.List;

public class LiveGetInfo implements Serializable {

    // 直播间信息
    private GetInfoLive live;
    // 带货红包
    private List<LiveSaleInfo> bonus;
    // 聊天信息
    private List<LiveComment> comment;
    private Integer second;

    public GetInfoLive getLive() {
        return live;
    }

    public void setLive(GetInfoLive live) {
        this.live = live;
    }

    public List<LiveSaleInfo> getBonus() {
        return bonus;
    }

    public void setBonus(List<LiveSaleInfo> bonus) {
        this.bonus = bonus;
    }

    public List<LiveComment> getComment() {
        return comment;
    }

    public void setComment(List<LiveComment> comment) {
        this.comment = comment;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }
}
