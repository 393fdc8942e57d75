/*
 * Routes a tapped push notification to the screen named by its "type" extra: the system-message
 * list, a user profile, a live room, or the splash screen for anything else. A user who is not
 * logged in goes through clear_all_method before any extra is read. onCreate and onNewIntent use
 * the same dispatch. Only onCreate checks whether an AudienceListActivity is already on top, and
 * only onCreate reports the click back to the push SDK through pushClick. Fragments opened here
 * live in the binding's overlay view, and finishOverlayFragment closes the activity once that
 * overlay is empty.
 */
package com.priletro.android.push

import android.content.Intent
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.igexin.sdk.PushManager
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.databinding.ActivityPushBinding
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.message.MessageFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.GeTuiPushViewModel
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isAlive
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.setSystemMsg
import com.priletro.android.utils.activityUtils.ActivityUtils
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.mmkv.MMKVUtil
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID

class GeTuiPushActivity : BaseActivity<ActivityPushBinding>(ActivityPushBinding::inflate) {

    /**
     * Resolved lazily, so ViewModelProvider is first asked when a branch that makes a network call
     * ("msglist" or "live") runs, after the activity exists.
     */
    private val geTuiPushViewModel by lazy {
        ViewModelProvider(this)[GeTuiPushViewModel::class.java]
    }

    override fun onCreate() {
        // Returning here skips routing and also skips the pushClick report at the end of onCreate.
        if (!isLogin()) {
            clear_all_method(this)
            return
        }
        intent?.apply {
            // toString() turns a missing extra into the text "null", which matches no case and
            // falls through to the splash branch.
            when (getStringExtra("type").toString()) {
                "msglist" -> {
                    // The message list is shown whether or not the fetch succeeded. On success,
                    // the fetch time is stored under "system_msg_time" and the result is saved for
                    // the current user id; an empty MessageSystemBean is used when the success
                    // value is null.
                    geTuiPushViewModel.getAppSystemMsg {
                        if (it.isSuccess) {
                            MMKVUtil.putLong(
                                "system_msg_time",
                                System.currentTimeMillis()
                            )
                            setSystemMsg(
                                getMyInfo().user?.id.toString(),
                                it.getOrNull() ?: MessageSystemBean()
                            )
                        }
                        mBinding.overlayView.addFragment(MessageFragment())
                    }
                }
                "user" -> {
                    // The profile is added 10 ms later and only if the activity is still alive
                    // then. The mode is "my_info" when "value" equals the current user's id, so
                    // "42" against own id "42" gives "my_info"; any other value gives
                    // "other_info".
                    Handler().postDelayed({
                        if (this@GeTuiPushActivity.isAlive) {
                            mBinding.overlayView.addFragment(
                                MineInfoFragment(
                                    if (this@apply.getStringExtra("value").toString() ==
                                        getMyInfo().user?.id.toString()
                                    ) {
                                        "my_info"
                                    } else {
                                        "other_info"
                                    },
                                    this.getStringExtra("value").toString()
                                )
                            )
                        }
                    }, 10)
                }
                "live" -> {
                    // The callback decides between opening the live room and leaving, based on the
                    // status fetched for the user id in "value".
                    geTuiPushViewModel.getLivestatus(this.getStringExtra("value").toString()) {
                        // A room counts as live only when the call succeeded and liveinfo is
                        // non-null; a failed call takes the same path as an offline room.
                        if (it.isSuccess && it.getOrNull()?.liveinfo != null) {
                            // In the live case both values of "online" lead to the same steps;
                            // "online" only changes the outcome when the room is not live.
                            if (this.getStringExtra("online").isNullOrEmpty()) {
                                // If an AudienceListActivity is on top and its getLiveRtcStatus()
                                // returns 2, no room is opened and this activity just finishes.
                                // Otherwise finishTopAllActivity is called with
                                // AudienceListActivity, and a new one is started for the user with
                                // closeVoice "true".
                                if (GlobalActivityManager.getTopActivity()?.javaClass?.simpleName == "AudienceListActivity") {
                                    // The cast relies on the simple-name match on the line above.
                                    if ((GlobalActivityManager.getTopActivity() as AudienceListActivity).getLiveRtcStatus() != 2) {
                                        GlobalActivityManager.finishTopAllActivity(AudienceListActivity::class.java)
                                        this@GeTuiPushActivity.intent2classWithValues(AudienceListActivity::class.java,
                                            mutableMapOf(
                                                "userId" to this.getStringExtra("value").toString(),
                                                "closeVoice" to "true"
                                            ))
                                    }
                                } else {
                                    GlobalActivityManager.finishTopAllActivity(AudienceListActivity::class.java)
                                    this@GeTuiPushActivity.intent2classWithValues(AudienceListActivity::class.java,
                                        mutableMapOf(
                                            "userId" to this.getStringExtra("value").toString(),
                                            "closeVoice" to "true"
                                        ))
                                }
                                finish()
                            } else {
                                if (GlobalActivityManager.getTopActivity()?.javaClass?.simpleName == "AudienceListActivity") {
                                    if ((GlobalActivityManager.getTopActivity() as AudienceListActivity).getLiveRtcStatus() != 2) {
                                        GlobalActivityManager.finishTopAllActivity(AudienceListActivity::class.java)
                                        this@GeTuiPushActivity.intent2classWithValues(AudienceListActivity::class.java,
                                            mutableMapOf(
                                                "userId" to this.getStringExtra("value").toString(),
                                                "closeVoice" to "true"
                                            ))
                                    }
                                } else {
                                    GlobalActivityManager.finishTopAllActivity(AudienceListActivity::class.java)
                                    this@GeTuiPushActivity.intent2classWithValues(AudienceListActivity::class.java,
                                        mutableMapOf(
                                            "userId" to this.getStringExtra("value").toString(),
                                            "closeVoice" to "true"
                                        ))
                                }
                                finish()
                            }
                        } else {
                            // When the room is not live, an empty "online" sends the user to
                            // SplashActivity; otherwise this activity simply closes.
                            if (this.getStringExtra("online").isNullOrEmpty()) {
                                this@GeTuiPushActivity.intent2class(SplashActivity::class.java)
                                finish()
                            } else {
                                finish()
                            }
                        }
                    }
                }
                else -> {
                    this@GeTuiPushActivity.intent2class(SplashActivity::class.java)
                    finish()
                }
            }
        } ?: run {
            // Reached only when the activity has no intent, because apply returns its non-null
            // receiver.
            finish()
        }
        // Runs right after dispatch, while the network callbacks may still be pending; its Boolean
        // result is ignored.
        pushClick(intent)
    }

    /**
     * After the base handling, an empty or null overlay list means nothing is left to show.
     * MainActivity is started first only when ActivityUtils.activityList holds a single activity,
     * so closing does not leave the app without a screen.
     */
    override fun finishOverlayFragment(finishDirect: Boolean) {
        super.finishOverlayFragment(finishDirect)
        mBinding.overlayView.fragmentList.let {
            if (it.isNullOrEmpty()) {
                if (ActivityUtils.activityList.size == 1) {
                    this@GeTuiPushActivity.intent2class(MainActivity::class.java)
                }
                finish()
            }
        }
    }

    /**
     * Handles a push delivered to this running instance; the parameter, not getIntent(), supplies
     * the extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!isLogin()) {
            clear_all_method(this)
            return
        }
        intent?.apply {
            when (getStringExtra("type").toString()) {
                "msglist" -> {
                    geTuiPushViewModel.getAppSystemMsg {
                        if (it.isSuccess) {
                            MMKVUtil.putLong(
                                "system_msg_time",
                                System.currentTimeMillis()
                            )
                            setSystemMsg(
                                getMyInfo().user?.id.toString(),
                                it.getOrNull() ?: MessageSystemBean()
                            )
                        }
                        mBinding.overlayView.addFragment(MessageFragment())
                    }
                    // Each routed branch returns here, so no pushClick report is sent for a
                    // repeated intent.
                    return
                }
                "user" -> {
                    Handler().postDelayed({
                        if (this@GeTuiPushActivity.isAlive) {
                            mBinding.overlayView.addFragment(
                                MineInfoFragment(
                                    if (this@apply.getStringExtra("value").toString() ==
                                        getMyInfo().user?.id.toString()
                                    ) {
                                        "my_info"
                                    } else {
                                        "other_info"
                                    },
                                    this.getStringExtra("value").toString()
                                )
                            )
                        }
                    }, 10)
                    return
                }
                "live" -> {
                    geTuiPushViewModel.getLivestatus(this.getStringExtra("value").toString()) {
                        if (it.isSuccess && it.getOrNull()?.liveinfo != null) {
                            if (this.getStringExtra("online").isNullOrEmpty()) {
                                // Unlike onCreate, nothing checks which activity is on top and
                                // finishTopAllActivity is not called; a new AudienceListActivity
                                // is started whenever the room is live.
                                this@GeTuiPushActivity.intent2classWithValues(AudienceListActivity::class.java,
                                    mutableMapOf(
                                        "userId" to this.getStringExtra("value").toString(),
                                        "closeVoice" to "true"
                                    ))
                                finish()
                            } else {
                                this@GeTuiPushActivity.intent2classWithValues(AudienceListActivity::class.java,
                                    mutableMapOf(
                                        "userId" to this.getStringExtra("value").toString(),
                                        "closeVoice" to "true"
                                    ))
                                finish()
                            }
                        } else {
                            if (this.getStringExtra("online").isNullOrEmpty()) {
                                this@GeTuiPushActivity.intent2class(SplashActivity::class.java)
                                finish()
                            } else {
                                finish()
                            }
                        }
                    }
                    return
                }
                else -> {
                    this@GeTuiPushActivity.intent2class(SplashActivity::class.java)
                    finish()
                }
            }
        } ?: run {
            finish()
        }
    }

    /**
     * 统计汇报调用方法
     */
    fun pushClick(intent: Intent?): Boolean {
        // Any exception thrown while reading extras, hashing or sending gives false.
        return try {
            // A missing "gttask" becomes the text "null" and is still used in the check id and the
            // feedback call.
            val aPushMessageMessageTask =
                intent?.getStringExtra("gttask").toString()
            val aPushMessageMessageAction =
                intent?.getStringExtra("gtaction")
            val aPushMessageClientId =
                PushManager.getInstance().getClientid(this)
            // A dash-free random UUID (32 hex characters) makes each check id different even for
            // the same task and client.
            val aRandomNumber =
                UUID.randomUUID().toString().replace("-", "")
            // The check id is the task, the client id and the random part joined together, in that
            // order, before hashing.
            val aCheckID =
                aPushMessageMessageTask + aPushMessageClientId + aRandomNumber
            val md5 = MessageDigest.getInstance("MD5")
            val messageDigest = md5.digest(aCheckID.toByteArray())
            // Signum 1 makes the digest a positive number, so the hex text has no minus sign.
            val no = BigInteger(1, messageDigest)
            // toString(16) drops leading zeros, so a digest starting with byte 0x0a yields 31
            // characters instead of 32.
            val aStatCheckID = no.toString(16)
            // A null "gtaction" returns false. A non-numeric one makes parseInt throw, which the
            // catch turns into false. Otherwise the result of sendFeedbackMessage is returned.
            aPushMessageMessageAction?.let {
                PushManager.getInstance().sendFeedbackMessage(
                    this,
                    aPushMessageMessageTask, aStatCheckID, Integer.parseInt(it)
                )
            } ?: return false
        } catch (exception: Exception) {
            false
        }
    }
}
