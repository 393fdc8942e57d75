/*
 * Test screen that wires buttons to app utilities: floating gift banners, skin switching, toasts,
 * snackbars, an overlay profile fragment and an alpha-channel video player. onCreate first checks
 * for deep links and sends any intent whose URI host is "user" to MainActivity2. onNewIntent
 * repeats that check for intents delivered to an instance that is already running. onCreate then
 * logs storage paths and test values, registers LiveData and foreground/background listeners, and
 * calls initPlayer last. onDestroy tears down the download utility.
 */
package com.priletro.android.test

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.databinding.ActivityMain1Binding
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.utils.activityUtils.AppIsFrontOrBack
import com.priletro.android.utils.build
import com.priletro.android.utils.downloadUtils.FilesDownloadUtil
import com.priletro.android.utils.f2
import com.priletro.android.utils.f3
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.logI
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.toast
import com.priletro.android.utils.SkinUtil
import com.priletro.android.widget.floatingscreen.FloatingScreenBean
import com.priletro.android.widget.floatingscreen.FloatingScreenUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity1 : BaseActivity<ActivityMain1Binding>(ActivityMain1Binding::inflate) {

    /**
     * Assigned only in initPlayer at the end of onCreate; the playAlpha click handler reads it,
     * and clicks arrive after onCreate returns.
     */
    lateinit var playerController: PlayerController

    private fun initPlayer() {
        val configuration = Configuration(this@MainActivity1, this)
        // The alpha view is rendered through a GL surface view.
        configuration.alphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW
        playerController = PlayerController.get(
            configuration,
            com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer()
        )

        playerController.setPlayerAction(object : IPlayerAction {
            override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {

            }

            override fun startAction() {

            }

            override fun endAction() {

            }

        })

        playerController.setMonitor(object : IMonitor {

            override fun monitor(result: Boolean, playType: String, what: Int, extra: Int, errorInfo: String) {

            }

        })

        // Puts the player's view into the videoView container, so later playback from playAlpha
        // renders there.
        playerController.attachAlphaView(mBinding.videoView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the download utility together with this activity.
        FilesDownloadUtil.downloadUtilDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        logI("onRestoreInstanceState")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logI("onSaveInstanceState")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With no data in the intent, uri, scheme and host are all null, StringUtils.equals(null,
        // "user") is false, and no redirect happens.
        val uri = intent?.data
        val scheme = uri?.path
        Log.e("xxx dev youguaishou2", "path=$scheme /host=${uri?.host}")
        //host为user的链接跳转到MainActivity2
        if (StringUtils.equals(uri?.host, "user")) {
            startActivity(Intent(this, MainActivity2::class.java))
            // Finishing right after the start means back from MainActivity2 does not return to
            // this screen.
            finish()
        }
    }

    override fun onCreate() {

        FloatingScreenUtils().getInstance().initBulletChat(mBinding.floatingSc.rlFloatingscreen)
        Log.e("dev priletro", intent.toURI())
        val uri = intent?.data
        val scheme = uri?.path
        Log.e("dev youguaishou2", "path=$scheme /host=${uri?.host}")
        //host为user的链接跳转到MainActivity2
        if (StringUtils.equals(uri?.host, "user")) {
            startActivity(Intent(this, MainActivity2::class.java))
            // finish() does not end onCreate, so the setup below still runs even when a redirect
            // happened.
            finish()
        }

        // These directories are only logged; getExternalFilesDir and externalCacheDir can return
        // null when storage is unavailable, hence the safe calls on path1 and path2.
        val externalFilesDir = getExternalFilesDir(null)
        val externalCache = externalCacheDir
        val dir = externalMediaDirs[0]
        val path1 = externalFilesDir?.absolutePath
        val path2 = externalCache?.absolutePath
        val path3 = dir.absolutePath
        logE("$path1------$path2-------$path3")
        logE(path1.toString())

        logE(StringBuilder().build("jjj", "kkk", "lll"), "545454545454")
        // Each listener is keyed by a string and given this activity as LifecycleOwner; received
        // values are only logged.
        getLivedataMsg(this as LifecycleOwner, "test_key") {
            logI(it.toString())
        }

        getLivedataMsg(this as LifecycleOwner, "test_key22222") {
            logI(it.toString())
        }

        f2.invoke(5)
        logE("是f3    " + f3.invoke(5, 6))
        mBinding.btn.setOnClickListener {

        }

        mBinding.btn2.setOnClickListener {
            CoroutineScope(GlobalScope.coroutineContext).launch {
                startActivity(Intent(this@MainActivity1, MainActivity2::class.java))
            }
        }

        mBinding.btn3.setOnClickListener {
            // Each click builds a fresh sample bean and adds it to the floating screen initialised
            // at the top of onCreate with rlFloatingscreen.
            val bean = initFloatingScreenBean()
            FloatingScreenUtils().getInstance().add(bean)
        }

        mBinding.btn4.setOnClickListener {
            // btn4 applies the skintest.skin skin and btn5 restores the default skin.
            SkinUtil.changeSkin("skintest.skin")
            toast("jdjdjdjdj")
        }

        mBinding.btn5.setOnClickListener {
            SkinUtil.defaultSkin()
            toast("jdjdjdjdj", 0, Gravity.CENTER)
        }

        mBinding.btn113.setOnClickListener {
            snackBar("hahahahahahha")
        }

        mBinding.playAlpha.setOnClickListener {
            // baseDir ends with a separator, so the file names below are appended to it directly.
            val baseDir =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + "alphaVideoGift" + File.separator
            // Both orientations point at the same file, each with its own numeric second argument.
            val dataSource = DataSource()
                .setBaseDir(baseDir)
                .setPortraitPath("demo_video.mp4", 2)
                .setLandscapePath("demo_video.mp4", 8)

            dataSource.setLooping(false)

            // Playback starts only if the data source passes isValid; otherwise the click does
            // nothing.
            if (dataSource.isValid()) {
                playerController.start(dataSource)
            }
        }

        mBinding.download.setOnClickListener {

        }


        mBinding.titleView.setTitle("哈哈哈哈哈哈哈").setTitleTextColor(R.color.black)

        mBinding.testDialogBtn.setOnClickListener {
            // A rejected rapid repeat shows a snackbar and returns before any fragment is built.
            if (isInvalidClick()){
                snackBar("快了")
                return@setOnClickListener
            }
            // If user is null, user?.id.toString() yields the string "null", which is passed as
            // the id.
            val fragment = MineInfoFragment("other_info", getMyInfo().user?.id.toString())
            addOverlayFragment(fragment)

        }

        // The callback gets a state string; the foreground and background states are logged, the
        // created state is matched but does nothing, and any other string falls through.
        AppIsFrontOrBack.`is` {
            when (it) {
                "app_is_created" -> {

                }
                "app_is_in_front_of_the_screen" -> {
                    logI("我在前台--mainactivity")
                }
                "app_is_in_back_of_the_screen" -> {
                    logI("我到后台了--mainactivity")
                }

            }

        }

        // Runs last, so playerController is set only once the rest of onCreate has finished.
        initPlayer()

    }

    /**
     * Sample banner data: every field is a string, including counts and the in, out and show
     * times, and title carries HTML font tags that colour the sender and receiver names.
     */
    private fun initFloatingScreenBean(): FloatingScreenBean.TextBean {
        val textBean = FloatingScreenBean.TextBean()
        textBean.type = "1"
        textBean.name = "礼物飘屏"
        textBean.img = "模拟图片"
        textBean.title =
            "<font color=\"#73FFEA\">小爱</font> 赠送 <font color=\"#73FFEA\">热爱每一天</font>  飞吻"
        textBean.gift_img = "模拟图片"
        textBean.gift_name = "飞吻"
        textBean.gift_num = "1"
        textBean.in_time = "3"
        textBean.out_time = "3"
        textBean.show_time = "0"
        textBean.icon_img = "模拟图片"
        return textBean
    }


}
