package com.priletro.android.login.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.baseUI.fragment.MainTabFragment
import com.priletro.android.constant.PuppetType
import com.priletro.android.databinding.ActivityMainPuppetBinding
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.fragment.LoginGenderFragment
import com.priletro.android.login.fragment.MobileLoginFragment
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.isLogin

/**
 * 木偶页: the logged-out home. It shows MainTabFragment in preview mode (the friends page only)
 * and pushes the login, gender and birthday steps onto its PuppetOverlayView by the "puppetType"
 * extra (PuppetType).
 */
class PuppetActivity : BaseActivity<ActivityMainPuppetBinding>(ActivityMainPuppetBinding::inflate) {

    /**
     * How often the login agreement dialog was closed in a row (LoginAgreementDialogFragment).
     */
    var rejectNum = 0

    private val puppetType by lazy {
        intent.getStringExtra("puppetType") ?: PuppetType.PUPPET_DEFAULT
    }

    companion object {
        /**
         * Opens the logged-out home with the given puppetType; id is handed on as "puppetId".
         */
        fun puppetInto(type: String, id: String, activity: Activity) {
            val intent = Intent(activity, PuppetActivity::class.java)
            intent.putExtra("puppetType", type)
            intent.putExtra("puppetId", id)
            activity.startActivity(intent)
        }

        /**
         * Starts [cls] and runs [block] on it once it has been created.
         */
        fun <T : Activity> translationToActivity(cls: Class<T>, block: T.() -> Unit) {
            val top = GlobalActivityManager.getTopActivity() ?: return
            top.application.registerActivityLifecycleCallbacks(object : SimpleCreatedCallback() {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    if (cls.isInstance(activity)) {
                        activity.application.unregisterActivityLifecycleCallbacks(this)
                        block(cls.cast(activity)!!)
                    }
                }
            })
            top.startActivity(Intent(top, cls))
        }
    }

    override fun onCreate() {
        mBinding.llBtn.gone()
        mBinding.viewPager2.adapter = ViewpagerActivityAdapter(this, mutableListOf(MainTabFragment()))
        mBinding.viewPager2.isUserInputEnabled = false
        // The first step is pushed once the overlay is laid out, so its sheet height applies.
        mBinding.overlayView.post {
            when (puppetType) {
                PuppetType.PUPPET_LOGIN -> addPuppetOverlayFragment(LoginFragment())
                // LoginGenderFragment asks the birthday after the gender of a new user
                PuppetType.PUPPET_GENDER, PuppetType.PUPPET_BIRTHDAY -> addPuppetOverlayFragment(LoginGenderFragment())
            }
        }
        //第三方登录成功后关闭登录页
        getLivedataMsg(this, "finish_login_activity") {
            finish()
        }
        //第三方登录未绑定手机号: bind one with the key the server returned
        getLivedataMsg(this, "new_bind_mobile") {
            addPuppetOverlayFragment(MobileLoginFragment("mobile_bind", it.toString()))
        }
    }

    override fun finishOverlayFragment(finishDirect: Boolean) {
        if (mBinding.overlayView.fragmentList.size > 0) {
            mBinding.overlayView.removeFragment()
        } else {
            super.finishOverlayFragment(finishDirect)
        }
    }

    /**
     * NewMobileLoginFragment ends a phone login by finishing this screen before any user info is
     * stored; SplashActivity then takes the logged-in path (gender / birthday step or MainActivity).
     */
    override fun finish() {
        if (isLogin() && getMyInfo().user?.id.isNullOrEmpty()) intent2class(SplashActivity::class.java)
        super.finish()
    }

    private abstract class SimpleCreatedCallback : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
