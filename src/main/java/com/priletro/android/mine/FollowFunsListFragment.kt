/*
 * Shows one of four user lists, picked by `type`: my follows, my fans, another user's fans or
 * another user's follows. `onChildCreate` sets the title first and registers two LiveData
 * listeners. It then builds the shared `smartRecyclerView` with the view model, empty state and
 * adapter mode for that type. Row taps go to `toInfo` and message buttons go to `toChat`. In the
 * my-fans list, the follow button calls `mineInfoViewModel` and then flips the row's `mutual` flag
 * and refreshes the list. The listeners keep the rows in step with follow and unfollow actions
 * made elsewhere.
 */
package com.priletro.android.mine

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.EnsureUnFollowDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.base.viewModel.BaseViewModelFactory
import com.priletro.android.bean.FollowFunsBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.databinding.FollowFunsListFragmentBinding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.adapter.FollowFunsAdapter
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.MyFollowListViewModel
import com.priletro.android.net.model.MyFunsListViewModel
import com.priletro.android.net.model.OtherFollowListViewModel
import com.priletro.android.net.model.OtherFunsListViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.snackBar
import com.priletro.android.widget.overlayView.OverlayView

/**
 * 关注或粉丝列表
 */
class FollowFunsListFragment(val type: String, val id: String, val gender: String) :
    BaseOverlayFragment<FollowFunsListFragmentBinding>(FollowFunsListFragmentBinding::inflate) {
    /** 个人资料ViewModel */
    private val mineInfoViewModel: MineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }

    /**
     * Read once, when the fragment is constructed. Its string form goes to the view-model factory,
     * the adapter and the reload parameters, so all of them carry the same value.
     */
    val key = OverlayView.overlayViewNum

    /**
     * The listeners cast `recyclerView.adapter` to a `BaseQuickAdapter`, and that adapter is only
     * installed by the `when (type)` block further down.
     */
    override fun onChildCreate() {
        initTitle()
        getLivedataMsg(this, "un_follow_from_list"){
            // For every list type except `my_funs`, the row of the unfollowed user id is removed.
            // The my-fans list keeps its rows.
            if (type != "my_funs"){
                it as String
                // Starts as a fresh empty bean, so when no row matches the id, this fresh bean is
                // what gets passed to the removal call.
                var removeBean = FollowFunsBean.FollowFunsListBean()
                (cBinding.smartRecyclerView.recyclerView.adapter as BaseQuickAdapter<FollowFunsBean.FollowFunsListBean, *>).apply {
                    // The loop does not stop at the first hit, so with duplicate ids the last
                    // match is removed. For example, if rows 1 and 3 both hold id "7", row 3 is
                    // removed.
                    data.forEach { bean ->
                        if (bean.user.id == it){
                            removeBean = bean
                        }
                    }
                }
                cBinding.smartRecyclerView.removeDataAndNotifyRecyclerView(removeBean)
            }
        }
        // Only `my_follow` and `my_funs` react to this message. The other types fall through the
        // `when` and do nothing.
        getLivedataMsg(this, "follow_from_list") {
            it as String
            when(type){
                "my_follow" -> {
                    (cBinding.smartRecyclerView.recyclerView.adapter as BaseQuickAdapter<FollowFunsBean.FollowFunsListBean, *>).apply {
                        // 查找
                        val idx = this.data.indexOfLast { bean ->
                            bean.user.id == it
                        }
                        // A row that is found is updated in place. If the user is not in the
                        // loaded pages, the list is reloaded with the user id and the key instead.
                        if (idx != -1){
                            // The flag is toggled rather than set, so the same message arriving
                            // twice puts it back to its first value.
                            data[idx].mutual = !data[idx].mutual
                            cBinding.smartRecyclerView.refreshRecyclerView(data)
                            cBinding.smartRecyclerView.scrollTo(0, idx)
                        }else{
                            // 重新加载
                            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to it, "key" to key.toString()))
                        }
                    }
                }
                "my_funs" -> {
                    (cBinding.smartRecyclerView.recyclerView.adapter as BaseQuickAdapter<FollowFunsBean.FollowFunsListBean, *>).apply {
                        // 查找
                        val idx = this.data.indexOfLast { bean ->
                            bean.user.id == it
                        }
                        // Same handling as the `my_follow` branch: toggle the last matching row,
                        // or reload when the id is not found.
                        if (idx != -1){
                            data[idx].mutual = !data[idx].mutual
                            cBinding.smartRecyclerView.refreshRecyclerView(data)
                            cBinding.smartRecyclerView.scrollTo(0, idx)
                        }else{
                            // 重新加载
                            cBinding.smartRecyclerView.reLoadRecyclerView<Any>(mutableMapOf("id" to it, "key" to key.toString()))
                        }
                    }
                }
            }
        }
        // Each type gets its own view model and empty-state image and text. The `other_*` types
        // pass the profile `id` into the factory, while the `my_*` types pass only the key. An
        // unrecognised `type` builds no list at all.
        when(type){
            // 我的关注
            "my_follow" -> {
                // The builder calls are applied in order and end with `buildRecyclerView`. The
                // first lambda handles taps on a whole row and the second handles taps on child
                // views, identified by `view.id`.
                cBinding.smartRecyclerView.get(this)
                    .setViewModel(ViewModelProvider(this, BaseViewModelFactory(mutableMapOf("key" to key.toString())))[MyFollowListViewModel::class.java])
                    .setLayoutManger(LinearLayoutManager(activity))
                    .setIsVerticalScrollBarEnabled(false)
                    .setEmptyImage(R.mipmap.icon_no_follow)
                    .setEmptyText("去关注些感兴趣的人吧~")
                    .setAdapter(FollowFunsAdapter("my_follow", arrayListOf()),{ list, _, i: Int ->
                        // 跳转
                        toInfo(list[i].user.id, list[i].live_info != null)
                    },{ list, view, i: Int ->
                        when(view.id){
                            // 发消息
                            R.id.take_message -> {
                                // The chat id is `imtoken.ext`, an underscore and the user id. For
                                // example, with ext "abc" and id "42" this gives "abc_42", the
                                // same format `toChat` uses to detect the current user.
                                val imChatToken = imtoken.ext + "_" + list[i].user.id
                                toChat(imChatToken, list[i].user.nickname)
                            }
                        }
                    }, key.toString())
                    .buildRecyclerView()
            }
            // Ta的粉丝
            "other_funs" -> {
                cBinding.smartRecyclerView.get(this)
                    .setViewModel(ViewModelProvider(this, BaseViewModelFactory(mutableMapOf("id" to id, "key" to key.toString())))[OtherFunsListViewModel::class.java])
                    .setLayoutManger(LinearLayoutManager(activity))
                    .setIsVerticalScrollBarEnabled(false)
                    .setEmptyImage(R.mipmap.icon_no_funs)
                    .setEmptyText(if (gender == "m") "快去成为他的粉丝吧~" else if (gender == "f") "快去成为她的粉丝吧~" else "快去成为Ta的粉丝吧~")
                    .setAdapter(FollowFunsAdapter("other_funs", arrayListOf()),{ list, _, i: Int ->
                        // 跳转
                        toInfo(list[i].user.id, list[i].live_info != null)
                    },{ list, view, i: Int ->
                        when(view.id){
                            // 发消息
                            R.id.take_message -> {
                                // Built the same way as in the my-follow list, so `toChat` can
                                // still block chatting with yourself.
                                val imChatToken = imtoken.ext + "_" + list[i].user.id
                                toChat(imChatToken, list[i].user.nickname)
                            }
                        }
                    }, key.toString())
                    .buildRecyclerView()
            }
            // Ta的关注
            "other_follow" -> {
                cBinding.smartRecyclerView.get(this)
                    .setViewModel(ViewModelProvider(this, BaseViewModelFactory(mutableMapOf("id" to id, "key" to key.toString())))[OtherFollowListViewModel::class.java])
                    .setLayoutManger(LinearLayoutManager(activity))
                    .setIsVerticalScrollBarEnabled(false)
                    .setEmptyImage(R.mipmap.icon_no_follow)
                    .setEmptyText(if (gender == "m") "他还没有关注的人哦~" else if (gender == "f") "她还没有关注的人哦~" else "Ta还没有关注的人哦~")
                    .setAdapter(FollowFunsAdapter("other_follow", arrayListOf()),{ list, _, i: Int ->
                        // 跳转
                        toInfo(list[i].user.id, list[i].live_info != null)
                    },{ list, view, i: Int ->
                        when(view.id){
                            // 发消息
                            R.id.take_message -> {
                                val imChatToken = imtoken.ext + "_" + list[i].user.id
                                toChat(imChatToken, list[i].user.nickname)
                            }
                        }
                    }, key.toString())
                    .buildRecyclerView()
            }
            // 我的粉丝
            "my_funs" ->{
                // This is the only list whose child-click handler also covers the follow button
                // (`R.id.attention`).
                cBinding.smartRecyclerView.get(this)
                    .setViewModel(ViewModelProvider(this, BaseViewModelFactory(mutableMapOf("key" to key.toString())))[MyFunsListViewModel::class.java])
                    .setLayoutManger(LinearLayoutManager(activity))
                    .setIsVerticalScrollBarEnabled(false)
                    .setEmptyImage(R.mipmap.icon_no_funs)
                    .setEmptyText("无人关注的可怜人")
                    .setAdapter(FollowFunsAdapter("my_funs", arrayListOf()),{ list, _, i: Int ->
                        // 跳转
                        toInfo(list[i].user.id, list[i].live_info != null)
                    },{ list, view, i: Int ->
                        when(view.id){
                            // 点击关注
                            R.id.attention -> {
                                // The action is chosen from the button's current label. "回关"
                                // follows back, "互相关注" asks for confirmation and then unfollows,
                                // and any other label does nothing.
                                if (view is TextView){
                                    if (view.text == "回关"){
                                        // 关注
                                        mineInfoViewModel.getFollow(list[i].user.id){
                                            snackBar("关注成功")
                                            list[i].mutual = true
                                            cBinding.smartRecyclerView.refreshRecyclerView(list)
                                        }
                                    }else if(view.text == "互相关注"){
                                        // 取关
                                        (EnsureUnFollowDialogFragment{
                                            // The unfollow request is made from inside the lambda
                                            // handed to the confirmation dialog.
                                            mineInfoViewModel.getUnFollow(list[i].user.id){
                                                // The row is changed only when the request reports
                                                // success. On failure `mutual` stays true.
                                                if (it.isSuccess){
                                                    snackBar("取消关注成功")
                                                    list[i].mutual = false
                                                    cBinding.smartRecyclerView.refreshRecyclerView(list)
                                                }
                                            }
                                        }).createDialogFragment(activity!!.getActivity()!!)
                                    }
                                }
                            }
                            // The message button works the same way as in the other three lists.
                            R.id.take_message -> {
                                // 消息
                                val imChatToken = imtoken.ext + "_" + list[i].user.id
                                toChat(imChatToken, list[i].user.nickname)
                            }
                        }
                    }, key.toString())
                    .buildRecyclerView()
            }
        }
    }

    /**
     * The my-lists get fixed titles. The other-user lists load that user's profile first and set a
     * gendered title from it.
     */
    private fun initTitle(){
        when(type){
            // 我的关注
            "my_follow" -> {
                cBinding.fragmentTitle.setTitle("我的关注")
            }
            // Ta的粉丝
            "other_funs" -> {
                // The title is set only for gender "m" or "f". For any other gender, a failed
                // request or an empty result, `setTitle` is never called here.
                mineInfoViewModel.getOtherInfo(id){
                    if (it.isSuccess){
                        // Both success and a non-null value are required before the result is cast
                        // to `PersonalInfoBean`.
                        if (it.getOrNull() != null){
                            val bean = it.get() as PersonalInfoBean
                            when (bean.user?.gender) {
                                "m" -> {
                                    cBinding.fragmentTitle.setTitle("他的粉丝")
                                }
                                "f" -> {
                                    cBinding.fragmentTitle.setTitle("她的粉丝")
                                }
                            }
                        }
                    }

                }
            }
            // Ta的关注
            "other_follow" -> {
                // Same flow as the other-fans branch, but with the follow wording.
                mineInfoViewModel.getOtherInfo(id){
                    if (it.isSuccess){
                        if (it.getOrNull() != null){
                            val bean = it.get() as PersonalInfoBean
                            when (bean.user?.gender) {
                                "m" -> {
                                    cBinding.fragmentTitle.setTitle("他的关注")
                                }
                                "f" -> {
                                    cBinding.fragmentTitle.setTitle("她的关注")
                                }
                            }
                        }
                    }
                }
            }
            // 我的粉丝
            "my_funs" ->{
                cBinding.fragmentTitle.setTitle("我的粉丝")
            }
        }
    }

    /**
     * 跳转IM聊天主页
     * @param id String 用户IMToken_ID
     * @param nickName String 用户昵称
     */
    private fun toChat(id: String, nickName: String){
        // The current user's token is built the same way as the row tokens. For example, with own
        // id 42, a target of "abc_42" shows a snackbar and no chat opens. If `myInfo.user` is
        // null, the string "null" is concatenated in its place.
        if (StringUtils.equals(id, imtoken.ext + "_" + myInfo.user?.id)){
            snackBar("您不能与自己聊天")
            return
        }
        // 聊天
        (activity as BaseActivity<*>).addOverlayFragment(MessageChatFragment(id, nickName))
    }

    /** 跳转个人资料 */
    private fun toInfo(id: String, toAudieneActivity: Boolean){
        // Returns early when `isInvalidClick()` reports true, before any navigation.
        if (isInvalidClick()) return
        when {
            // Tapping yourself opens your own profile in "my_info" mode. Because of `toString()`,
            // a null own user compares as the text "null".
            StringUtils.equals(id, myInfo.user?.id.toString()) -> {
                (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("my_info", id))
            }
            // A user with live info is routed according to the activity that hosts this fragment.
            toAudieneActivity -> {
                when {
                    activity is AudienceListActivity -> {
                        // When `getLiveRtcStatus()` is 2, a snackbar asks the viewer to leave the
                        // link-up first. Otherwise all overlays and the current page are closed
                        // before the audience activity is restarted for the tapped user.
                        if ((activity as AudienceListActivity).getLiveRtcStatus() == 2){
                            snackBar("请先退出连线")
                        }else{
                            // 执行到观众页面内的逻辑说明具有直播间信息，进直播间
                            (activity as AudienceListActivity).finishAllOverlayFragment()
                            (activity as AudienceListActivity).finishPage(false)
                            (activity as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java, mutableMapOf("userId" to id,))
                        }
                    }
                    // Inside `LiveActivity`, a live user's profile is shown as an overlay rather
                    // than opening their room.
                    activity is LiveActivity -> {
                        (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info", id))
                    }
                    else -> {
                        (activity as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java, mutableMapOf("userId" to id,))
                    }
                }
            }
            else -> {
                (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info", id))
            }
        }
    }
}
