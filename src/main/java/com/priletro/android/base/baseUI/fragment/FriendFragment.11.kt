package com.priletro.android.base.baseUI.fragment

import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendIconBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.bean.PuppetBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.utils.GetJsonDataUtil
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible
import org.json.JSONArray

class FriendFragment : BaseFragment<FriendFragmentBinding>() {
    private var puppetMsgTime = 0L
    private var puppetMsgIndex = 0
    private var addFlag = false
    private var liveMsgAutoFlag = false
    private var indexStart = 0
    private var liveIndexStart = 0
    private var beIconIndexStart = 0

    private var maxLiveIconSize = 0
    private var maxUserIconSize = 0

    private var iconDataList = mutableListOf<FriendAroundBean.FriendAroundListBean>()
    private var iconLiveDataList = mutableListOf<FriendAroundBean.LiveListBean>()

    private fun getPuppetData() {
        initAnchorList(true)

        val fileName = "puppet_icon.json"
        val getJsonDataUtil = GetJsonDataUtil()
        val jsonData = getJsonDataUtil.getJson(context, fileName)
        val jsonBean = puppetParseData(jsonData)

        val jsonBean15 = jsonBean
        logE("jsonBean.size=${jsonBean15.size} fjsonBean[0]=${jsonBean15[0].id}/${jsonBean15[0].icon}", "whtt")
        val jsonBeanIcon = ArrayList<FriendAroundBean.FriendAroundListBean>()
        val jsonBeanLive = ArrayList<FriendAroundBean.LiveListBean>()
        // The first maxLiveIconSize entries of the JSON list become live icons. The user icons
        // take the entries that follow.
        for (i in 0 until maxLiveIconSize) {
            val liveBean = FriendAroundBean.LiveUserListBean()
            liveBean.gender = jsonBean15[i].gender
            jsonBeanLive.add(
                FriendAroundBean.LiveListBean(
                    FriendAroundBean.LiveInfoListBean(
                        jsonBean15[i].id,
                        jsonBean15[i].live_title,
                        jsonBean15[i].name,
                        jsonBean15[i].icon,
                    ), user = liveBean
                )
            )
        }
        for (i in 0 until maxUserIconSize) {
            // Keeps the user slice inside the list, so there may be fewer than maxUserIconSize
            // user icons.
            if (i + maxLiveIconSize < jsonBean15.size) {
                val iconBean = FriendAroundBean.FriendAroundListBean(
                    FriendAroundBean.LiveUserListBean(
                        id = jsonBean15[i + maxLiveIconSize].id,
                        nickname = jsonBean15[i + maxLiveIconSize].name,
                        avatar = jsonBean15[i + maxLiveIconSize].icon,
                        gender = jsonBean15[i + maxLiveIconSize].gender
                    ),
                    "1",
                    "",
                    ""
                )
                jsonBeanIcon.add(iconBean)
            }
        }

        puppetIconAdd(IconBean(jsonBeanIcon, jsonBeanLive))
    }

    /**
     * A parse failure ends the loop. Entries read before it are still returned, and unreadable
     * input gives an empty list.
     */
    private fun puppetParseData(result: String): ArrayList<PuppetBean> {
        val detail = ArrayList<PuppetBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    PuppetBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    // Takes the next page of live and user icons, wrapping around to the start of each list.
    private fun getIconList(): IconBean {
        val iconLiveList = ArrayList<FriendAroundBean.LiveListBean>()
        // With wrap-around, e.g. size 10, page 4, start 8: this test fails (10 < 12), entries 8
        // and 9 are taken, then 0 and 1 (end = 4 - (10 - 8) = 2), and the next page starts at 2.
        if (iconLiveDataList.size >= liveIndexStart + maxLiveIconSize) {
            val end = liveIndexStart + maxLiveIconSize
            for (i in liveIndexStart until end) {
                iconLiveList.add(iconLiveDataList[i])
            }
            liveIndexStart = end
            // A page that ends exactly on the last entry sends the next page back to the start
            // instead of leaving the index equal to the size.
            if (liveIndexStart >= iconLiveDataList.size) {
                liveIndexStart = 0
            }
        } else {
            if (iconLiveDataList.size > maxLiveIconSize) {
                for (i in liveIndexStart until iconLiveDataList.size) {
                    iconLiveList.add(iconLiveDataList[i])
                }
                val end = maxLiveIconSize - (iconLiveDataList.size - liveIndexStart)
                for (i in 0 until end) {
                    iconLiveList.add(iconLiveDataList[i])
                }
                liveIndexStart = end
            } else {
                // When the list is no longer than one page, every call returns the whole list and
                // the index stays at 0.
                for (userBean in iconLiveDataList) {
                    iconLiveList.add(userBean)
                }
                liveIndexStart = 0
            }
        }

        logE("getIconList() iconLiveDataList.size=${iconLiveDataList.size} liveIndexStart=$liveIndexStart", "whtt")

        val iconList = ArrayList<FriendAroundBean.FriendAroundListBean>()
        logE("be  be getIconList() iconDataList.size=${iconDataList.size} indexStart=$indexStart beIconIndexStart=$beIconIndexStart", "indexStartwhtt")
        // Same paging as the live list, kept separately through indexStart and maxUserIconSize.
        if (iconDataList.size >= indexStart + maxUserIconSize) {
            val end = indexStart + maxUserIconSize
            for (i in indexStart until end) {
                iconList.add(iconDataList[i])
            }
            indexStart = end
            if (indexStart >= iconDataList.size) {
                indexStart = 0
            }
        } else {
            if (iconDataList.size > maxUserIconSize) {
                for (i in indexStart until iconDataList.size) {
                    iconList.add(iconDataList[i])
                }
                val end = maxUserIconSize - (iconDataList.size - indexStart)
                for (i in 0 until end) {
                    iconList.add(iconDataList[i])
                }
                indexStart = end
            } else {
                for (userBean in iconDataList) {
                    iconList.add(userBean)
                }
                indexStart = 0
            }
        }
        logE("getIconList() iconDataList.size=${iconDataList.size} indexStart=$indexStart beIconIndexStart=$beIconIndexStart", "indexStartwhtt")

        return IconBean(iconList, iconLiveList)
    }

    private fun puppetIconAdd(iconBean: IconBean) {
        // Live icons go into viewList before user icons, so viewList positions 0 until
        // live_list.size line up with live_list. sendPuppetMsg relies on this when it wraps at
        // maxLiveIconSize.
        for ((index1, value) in iconBean.live_list.withIndex()) {
            val tempUserBean = FriendUserBean(
                value.live_info.avatar,
                value.user!!.gender,
                value.live_info.uid,
                value.live_info.nickname,
                "",
                value.live_info,
                value.top,
                value.user,
            )
            // index1 counts within its own list, so live and user icons are both numbered from 0.
            val tempIconView = newIconView(tempUserBean, index1)
            mBinding.clFriend.addView(tempIconView)
            tempIconView.setIconBig(getLivingType(value.live_info))
            if (value.top != null) {
                tempIconView.setLiveTop(value.top!!.avatar)
            }
            if (value.user != null) {
                tempIconView.setLiveLevel(value.user!!.level)
            }
            val anchor = getAnchor(value.live_info.uid, "live")
            tempIconView.x = anchor.anchorX
            tempIconView.y = anchor.anchorY
            viewList.add(
                FriendIconBean(
                    tempIconView, null, tempUserBean, null, false, null, index1.toLong(), 0, anchor,
                )
            )
        }

        for ((index1, value) in iconBean.icon_list.withIndex()) {
            val tempUserBean = FriendUserBean(
                value.user.avatar,
                value.user.gender,
                value.user.id,
                value.user.nickname,
                "",
                online = value.online,
                newpic = value.newpic,
                tips = value.tips,
            )
            val tempIconView = newIconView(tempUserBean, index1)
            mBinding.clFriend.addView(tempIconView)
            val anchor = getAnchor(value.user.id, "user")
            tempIconView.x = anchor.anchorX
            tempIconView.y = anchor.anchorY
            viewList.add(FriendIconBean(tempIconView, null, tempUserBean, null, false, null, anchor = anchor))
        }

        puppetMsgIndex = 0
        var showMsgIconNumber = 0
        for ((index, value) in iconBean.live_list.withIndex()) {
            // Shows at most 7 titles at first. puppetMsgIndex is left one past the last icon that
            // showed a title, so the timed messages carry on from there.
            if (showMsgIconNumber < 7) {
                if (!value.live_info.title.isNullOrEmpty() || value.live_info.title != "") {
                    iconShowMsg(index, value.live_info.title, null, null, null, true)
                    puppetMsgIndex = index + 1
                    showMsgIconNumber++
                }
            } else {
                break
            }
        }

        // These flags are set only after every icon is in viewList, so the message and move logic
        // never see a half-built list.
        liveMsgAutoFlag = true
        addFlag = true
        addMine()
        iconMoveStart()
    }

    private fun sendPuppetMsg() {
        // The first call only records the time. After that, a message goes out at most once every
        // 10000 ms.
        if (puppetMsgTime == 0L) {
            puppetMsgTime = System.currentTimeMillis()
            return
        } else if (System.currentTimeMillis() - puppetMsgTime < 10000) {
            return
        }

        puppetMsgTime = System.currentTimeMillis()
        if (viewList[puppetMsgIndex].userBean.liveInfo != null) {
            iconShowMsg(
                puppetMsgIndex, viewList[puppetMsgIndex].userBean.liveInfo!!.title,
                null, null, null, true
            )
        }
        msgViewExamine()
        puppetMsgIndex += 1
        // Cycles only over the live icons at the front of viewList.
        if (puppetMsgIndex >= maxLiveIconSize) {
            puppetMsgIndex = 0
        }
    }

    private fun sendLiveMsg() {
        // With no icons there is nothing to cycle, so automatic messages are switched off.
        if (viewList.size == 0) {
            liveMsgAutoFlag = false
            return
        }

        if (puppetMsgTime == 0L) {
            puppetMsgTime = System.currentTimeMillis()
            return
        } else if (System.currentTimeMillis() - puppetMsgTime < 10000) {
            return
        }

        puppetMsgTime = System.currentTimeMillis()

        logE("viewList.size=${viewList.size} puppetMsgIndex=$puppetMsgIndex", "whtt")

        // viewList may have shrunk since the last call, so the index is brought back into range
        // before it is used.
        if (puppetMsgIndex >= viewList.size) {
            puppetMsgIndex = 0
        }

        if (viewList[puppetMsgIndex].userBean.liveInfo != null) {
            if (!viewList[puppetMsgIndex].userBean.liveInfo!!.title.isNullOrEmpty()
                || viewList[puppetMsgIndex].userBean.liveInfo!!.title != ""
            ) {
                iconShowMsg(
                    puppetMsgIndex, viewList[puppetMsgIndex].userBean.liveInfo!!.title,
                    null, null, null, true
                )
            } else {
                // An empty title: look further along for the next icon that has one
                val step = viewList.size - 1 - puppetMsgIndex
                if (step > 0) {
                    for (i in 0 until step) {
                        // The offset grows each pass, so from index p the candidates are p+1, p+3,
                        // p+6 and so on, and the search stops once the index passes the end.
                        puppetMsgIndex += (i + 1)
                        if (puppetMsgIndex >= viewList.size) {
                            break
                        }
                        if (viewList[puppetMsgIndex].userBean.liveInfo != null
                            && (!viewList[puppetMsgIndex].userBean.liveInfo!!.title.isNullOrEmpty()
                                    || viewList[puppetMsgIndex].userBean.liveInfo!!.title != "")
                        ) {
                            iconShowMsg(
                                puppetMsgIndex, viewList[puppetMsgIndex].userBean.liveInfo!!.title,
                                null, null, null, true
                            )
                            break
                        }
                    }
                }
            }
        }

        msgViewExamine()
        puppetMsgIndex += 1
        if (puppetMsgIndex >= viewList.size) {
            puppetMsgIndex = 0
        }

        // Automatic messages stop once fewer than 7 icons are holding a message.
        if (viewList.filter { it.tv1MsgBean != null }.size < 7) {
            liveMsgAutoFlag = false
        }
    }

    private var showLiveDataList = mutableListOf<FriendAroundBean.LiveListBean>()
    private var showLiveIndex = 0
    private var wutaiId = ""

    /**
     * start = true begins again at the first entry. Otherwise this moves to the next entry and
     * wraps to 0 after the last one.
     */
    private fun wutaiLivePlay(start: Boolean) {
        if (start) {
            showLiveIndex = 0
        } else {
            showLiveIndex += 1
            if (showLiveIndex >= showLiveDataList.size) {
                showLiveIndex = 0
            }
        }
        logE("wutaiLivePlay showLiveIndex=${showLiveIndex} showLiveDataList.size=${showLiveDataList.size}", "whtt")
        // The current stream is stopped and the stage image shown before the next entry is chosen,
        // so nothing keeps playing if no entry is found.
        txLivePlayer.stopPlay()
        mBinding.ivWutaiImg.visible()
        if (showLiveDataList.isNotEmpty() && showLiveDataList.size > showLiveIndex) {
            if (showLiveDataList[showLiveIndex].live_info != null) {
                wutaiId = showLiveDataList[showLiveIndex].live_info!!.uid
                when (getLivingType(showLiveDataList[showLiveIndex].live_info!!)) {
                    "rtcing" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_rtc_icon)
                        mBinding.livingTitle.text = "连线中"
                    }
                    "pking" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_pk_icon)
                        mBinding.livingTitle.text = "PK中"
                    }
                    "video" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                        mBinding.livingTitle.text = "直播中"
                    }
                    "voice" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_voice_icon3)
                        mBinding.livingTitle.text = "语音中"
                    }
                    else -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                        mBinding.livingTitle.text = "直播中"
                    }
                }
                wutaiLivePlay(showLiveDataList[showLiveIndex])
            } else {
                // An entry without live_info is skipped by moving on one place. This never goes
                // past the last entry, so the recursion always ends.
                if (showLiveIndex < showLiveDataList.size - 1) {
                    wutaiLivePlay(false)
                }
            }
        } else {
            // An empty id means no entry is on stage.
            wutaiId = ""
        }
    }
}
