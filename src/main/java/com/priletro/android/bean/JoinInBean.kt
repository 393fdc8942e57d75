/*
 * Carries what a client gets on joining a live room as one Serializable value, nesting a
 * DayinfoBean of daily figures; most fields default to empty beans, strings or lists.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Only actenter and duration_act lack defaults, so each call must pass them, even as null;
 * enterSvga is the sole var and can be set after construction.
 */
data class JoinInBean(val live_info:LiveInfoBean?=LiveInfoBean(),
                      val user:UserBean?=UserBean(),
                      val dayinfo:DayinfoBean?=DayinfoBean(),
                      val join_msg:LiveMsgBean.MsgJoinInBean =LiveMsgBean.MsgJoinInBean(),
                      val history_num:Int=10, val rtc:Boolean=false,
                      val actenter:List<ActenterBean>?,
                      val duration_act:DurationActBean?,
                      val image:Boolean=false,
                      var enterSvga:LiveMsgBean.EnterSvgaBean?=null,
                      val family: FamilyInfoBean?=null): Serializable {

    data class DayinfoBean(val income: String = "",
                           val liveNum:String="",
                           val inLive:String="",
                           val top:List<TopBean>?= arrayListOf(),
                           val livehot:String="",
                           val week4day:String="",
                           val week3day:String="",
                           val hot_act:HotActBean?=HotActBean(),
                           val rank: DayInfoRankBean?=null
    ): Serializable
}
