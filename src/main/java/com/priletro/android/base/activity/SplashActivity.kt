/*
 * After a countdown of 1, routes the launch by login state. When isLogin() is true, the profile is
 * fetched and cached in MMKV, and the user goes to a PuppetActivity step for a missing gender or
 * birthday, or else to MainActivity. Otherwise the server time offset and a device id are fetched
 * in turn and stored, and the login step of PuppetActivity opens. The device-id request runs
 * inside the time request's callback, and every path ends with finish().
 */
package com.priletro.android.base.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.bean.DeviceIdBean
import com.priletro.android.bean.DeviceTimeBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.databinding.ActivitySplashBinding
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.net.model.DeviceViewModel
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.get
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Scoped to this activity and created on first use inside the countdown callback.
     */
    private val deviceViewModel by lazy {
        ViewModelProvider(this).get(DeviceViewModel::class.java)
    }
    /**
     * Read lazily from the intent; false when the extra is absent.
     */
    private val reLoginFlag by lazy {
        intent.getBooleanExtra("reLoginFlag", false)
    }

    override fun onCreate() {
        // Only a task-root instance continues. A splash started on top of an existing task closes
        // at once, so the screens already in that task stay in front.
        if (!isTaskRoot) {
            finish()
            return
        }
        // onFinish runs once the countdown ends, and lifecycleScope is handed in as the scope it
        // runs in.
        countDownCoroutines(this, 1, onFinish = {
            if (isLogin()) {
                deviceViewModel.getMyInfo {
                    if (it.isSuccess) {
                        if (it.getOrNull() != null) {
                            // The fetched result is stored as JSON under user_info before any
                            // routing check.
                            val json = Gson().toJson(it.get())
                            MMKVUtil.putString("user_info", json)
                            // An around value of "1" stores true and "0" stores false. Any other
                            // value, or a null user or config, leaves the stored flag unchanged.
                            if (getMyInfo().user?.priconfig?.around == "1")
                                MMKVUtil.putBoolean("allow_others_see_around", true)
                            else if (getMyInfo().user?.priconfig?.around == "0")
                                MMKVUtil.putBoolean("allow_others_see_around", false)
                            val gson = Gson()
                            // The JSON of a fresh TokenBean is the fallback when token_info is
                            // missing, so a TokenBean with default fields is still parsed.
                            val jsonTokenBean = Gson().toJson(TokenBean())
                            val tokenBean = gson.fromJson(
                                MMKVUtil.getString("token_info", jsonTokenBean),
                                TokenBean::class.java
                            )
                            // Gender is checked first. Gender "n" goes to the gender step even if
                            // the birthday is empty. Only with another gender does a null or empty
                            // birthday plus new_user lead to the birthday step, and anything else
                            // opens MainActivity.
                            if ((it.get() as PersonalInfoBean).user?.gender == "n") {
                                val intent = Intent(this, PuppetActivity::class.java)
                                intent.putExtra("puppetType", "puppet_gender")
                                intentWithIntent(intent)
                            } else if ((it.get() as PersonalInfoBean).user?.birthday.isNullOrEmpty() && tokenBean.new_user) {
                                val intent = Intent(this, PuppetActivity::class.java)
                                intent.putExtra("puppetType", "puppet_birthday")
                                intentWithIntent(intent)
                            } else
                                intent2class(MainActivity::class.java)
                            // Each exit from the logged-in path posts finish_syncwechat_activity
                            // with an empty payload before this screen finishes.
                            sendLivedataMsg("finish_syncwechat_activity", "")
                            finish()
                        } else {
                            intent2class(MainActivity::class.java)
                            sendLivedataMsg("finish_syncwechat_activity", "")
                            finish()
                        }
                    } else {
                        intent2class(MainActivity::class.java)
                        sendLivedataMsg("finish_syncwechat_activity", "")
                        finish()
                    }
                }
            } else {
                deviceViewModel.getDeviceTime {
                    if (it.isSuccess) {
                        if (it.getOrNull() != null) {
                            // Stores server seconds minus device seconds. Integer division drops
                            // the milliseconds, and toLong throws on non-numeric text. Example:
                            // key "1000" with a device clock of 990000 ms stores 1000 − 990 = 10.
                            MMKVUtil.putLong(
                                "service_time",
                                (it.get() as DeviceTimeBean).key.toLong() - System.currentTimeMillis() / 1000
                            )
                        }
                        // Runs only after the time request succeeds. The login step opens whether
                        // this call fails, succeeds or returns no data, and device_id is written
                        // only when data is present.
                        deviceViewModel.getDeviceJoin {
                            if (it.isSuccess) {
                                if (it.getOrNull() != null) {
                                    MMKVUtil.putString("device_id", (it.get() as DeviceIdBean).deviceid)
                                }
                                val intent = Intent(this, PuppetActivity::class.java)
                                if (reLoginFlag)
                                    intent.putExtra("puppetType", "puppet_login")
                                else
                                    intent.putExtra("puppetType", "puppet_login")
                                intentWithIntent(intent)
                                finish()
                            } else {
                                val intent = Intent(this, PuppetActivity::class.java)
                                if (reLoginFlag)
                                    intent.putExtra("puppetType", "puppet_login")
                                else
                                    intent.putExtra("puppetType", "puppet_login")
                                intentWithIntent(intent)
                                finish()
                            }
                        }
                    } else {
                        // A failed time request skips the device-id request and opens the login
                        // step directly.
                        val intent = Intent(this, PuppetActivity::class.java)
                        if (reLoginFlag)
                            intent.putExtra("puppetType", "puppet_login")
                        else
                            intent.putExtra("puppetType", "puppet_login")
                        intentWithIntent(intent)
                        finish()
                    }
                }
            }

        }, scope = lifecycleScope)
    }

}
