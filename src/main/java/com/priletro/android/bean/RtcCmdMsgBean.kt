/*
 * Carries one command about a user: the user's position and the updated RtcUserBean list.
 */
package com.priletro.android.bean

data class RtcCmdMsgBean(
    //操作指令
    val msgtype: String="",
    val userid: String="",
    //各自的位置
    val location: Int=0,
    //操作完成后的用户列表
    val userlist: MutableList<RtcUserBean > =mutableListOf()
)
