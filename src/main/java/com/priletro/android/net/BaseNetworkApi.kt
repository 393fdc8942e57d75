/*
 * Builds Retrofit services for a subclass's interface type and turns server replies into Result
 * values. A subclass passes its interface as the type argument. serviceClass reads that type back
 * by reflection, and service and uploadService each lazily build a Retrofit proxy for it. Each
 * proxy runs on one of two shared OkHttp clients, and both clients rewrite the User-Agent header.
 * Calls go through getResult or executeResponse, which map the reply's code onto success or
 * failure. For some codes they also notify other parts of the app through sendLivedataMsg or the
 * top activity.
 */
package com.priletro.android.net

import android.os.Build
import android.webkit.WebSettings
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.utils.activity
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit

/**
 * 基础网络接口
 */
abstract class BaseNetworkApi<I>(val baseUrl: String) {

    protected val service: I by lazy {
        // The system property "priletro.api.baseUrl" points the app at another server (e.g. a local
        // stand-in); without it the URL given by the subclass is used.
        getRetrofit(defaultOkHttpClient, System.getProperty("priletro.api.baseUrl", baseUrl)).create(serviceClass)
    }
    /**
     * Uses the longer-timeout client and a base URL read from MMKV on first access. Because the
     * property is lazy, a later change to the stored value is not picked up. Retrofit's builder
     * rejects an empty or malformed base URL, so the stored value must be valid when this is first
     * read.
     */
    protected val uploadService: I by lazy {
        getRetrofit(
            downloadOkHttpClient,
            MMKVUtil.getString("upload_url","")
        ).create(serviceClass)
    }

    private val serviceClass: Class<I>
        get() {
            // Works only when the runtime class directly extends BaseNetworkApi with a concrete
            // class as I, for example class X : BaseNetworkApi<XService>(url). Otherwise one of
            // the casts throws.
            val type = javaClass.genericSuperclass
            return (type as ParameterizedType).actualTypeArguments[0] as Class<I>
        }

    /**
     * Open so a subclass can change the client setup. The RxJava2 adapter also lets interface
     * methods return Rx types.
     */
    protected open fun getRetrofit(okHttpClient: OkHttpClient, url: String): Retrofit {
        logE(MMKVUtil.getString("upload_url",""), "9234928374987")
        return Retrofit.Builder().baseUrl(url).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * 执行请求并按返回码处理结果
     * @param block suspend () -> BaseBean<T>
     * @return Result<T>
     */
    protected suspend fun <T> getResult(block: suspend () -> BaseBean<T>): Result<T> {
        // With RETRY_COUNT = 1 the loop runs once with i = 1. So on that single pass the
        // last-attempt branch for 400 and the side effects in the catch both apply.
        for (i in 1 until RETRY_COUNT + 1) {
            try {
                val response = block()
                // Every code that throws here is caught below, so the caller never sees the thrown
                // message. Those codes, and any code not listed, end at the failure after the
                // loop. Only 200 returns success, and only 201 returns its own failure.
                when (response.code) {
                    200 -> return Result.success(response.data)
                    300 -> throw Throwable("鉴权失败")
                    301 -> throw Throwable("时间戳超时，需同步时间")
                    405 -> throw Throwable("账号被封")
                    406 -> throw Throwable("不显示错误信息")

                    400 -> {

                        // On the last attempt the server's msg is shown as a snackbar on the top
                        // activity. Earlier attempts throw a log-only message and loop again.
                        if (i == RETRY_COUNT && response.code == 400) {
                            val ac = GlobalActivityManager.getTopActivity()
                            if (ac != null) {
                                ac.snackBar(response.msg)
                            }
                            throw Throwable("请求失败")
                        } else {
                            throw Throwable("url:$baseUrl 的第 $i 次请求   response_failed")
                        }
                    }
                    401 -> {
                        val ac = GlobalActivityManager.getTopActivity()
                        if (ac != null) {
                            ac.snackBar(response.msg)
                        }
                        throw Throwable("账号被禁止登陆")
                    }


                    201 -> {
                        // data must be non-null here, since a null makes !! throw and ends like
                        // any other failure. For a TokenBean, the key is appended to the message
                        // so the catch block can extract it.
                        val data = response.data!!
                        if (data is TokenBean) {
                            throw Throwable("登录接口成功但未绑定手机号${data.key}")
                        } else if (response.msg.contains("实名认证")) {
                            val ac = GlobalActivityManager.getTopActivity()
                            if (ac != null) {
                                ac.snackBar(response.msg)
                            }
                            throw Throwable("请先实名认证")
                        }
                        // Returned rather than thrown, so the caller gets "201" as the failure
                        // message.
                        return Result.failure<T>(Throwable("201"))
                    }

                    202 ->
                        throw Throwable("家族邀请满足加入条件")

                    203 ->
                        throw Throwable("发红包消息对方未实名")

                    402 ->
                        throw Throwable("账号申请注册中")


                    410 -> {
                        throw Throwable("账号注销期间")
                    }


                    501 -> {
                        throw Throwable("未开播")
                    }
                    600 -> throw Throwable("清除所有，退回登录页")
                    601 -> throw Throwable("返回值为空")
                }
            } catch (throwable: Throwable) {
                logE(throwable.message.toString(), "+++++++++++++")
                // Side effects fire only when i is 1, so a repeated attempt does not resend them.
                // The checks match substrings of the messages thrown above, so changing the text
                // on either side breaks the link.
                if (i == 1) {
                    if (throwable.message.toString().contains("登录接口成功但未绑定手机号")) {
                        // Removing the prefix leaves only the TokenBean key, which is posted on
                        // both channels.
                        sendLivedataMsg("wechat_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号", ""))
                        sendLivedataMsg("new_bind_mobile", throwable.message!!.replace("登录接口成功但未绑定手机号", ""))

                    }

                    throwable.message.toString().contains("账号被禁止登陆")

                    throwable.message.toString().contains("不显示错误信息")

                    if (throwable.message.toString().contains("账号申请注册中")) {
                        sendLivedataMsg("account_register", "")
                    }

                    if (throwable.message.toString().contains("清除所有") || throwable.message.toString()
                            .contains("鉴权失败")
                    ) {
                        sendLivedataMsg("trtc_clear", "")

                        // clear_all_method runs only when the top activity is a BaseActivity whose
                        // activity resolves. Otherwise only the trtc_clear message is sent.
                        val top = GlobalActivityManager.getTopActivity()
                        val topActivity = top?.activity
                        if (top is BaseActivity<*> && topActivity != null) {
                            top.clear_all_method(topActivity)
                        }
                    }

                    if (throwable.message.toString().contains("时间戳超时")) {

                        sendLivedataMsg("sync_time", "")
                    }


                }
            }

        }

        // Reached when every attempt threw, or when the code matched no branch that returns.
        return Result.failure(Throwable("url:$baseUrl   response_data_is_null"))
    }

    /**
     * getResult for calls written as executeResponse { ... }; a null response counts as a failure.
     */
    protected suspend fun <T> executeResponse(block: suspend () -> BaseBean<T>?): Result<T?> =
        getResult { block()!! }

    /**
     * As above; errorBlock gets the failure, completeBlock runs after either outcome.
     */
    protected suspend fun <T> executeResponse(
        block: suspend () -> BaseBean<T>?,
        errorBlock: suspend (Throwable) -> Any?,
        completeBlock: suspend () -> Unit
    ): Result<T?> {
        // errorBlock runs only on failure and always before completeBlock. completeBlock runs on
        // success too, and the result is returned unchanged.
        val result = executeResponse(block)
        result.exceptionOrNull()?.let { errorBlock(it) }
        completeBlock()
        return result
    }

    companion object {
        /**
         * Used by getResult as the total number of attempts, not the number of extra ones.
         */
        const val RETRY_COUNT = 1  // 最大重试次数

        /**
         * 默认的OKHTTPClient
         */
        private val defaultOkHttpClient by lazy {
            // Shared by every subclass in the process, and created on the first access to any
            // service.
            val builder = OkHttpClient.Builder()
                .callTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            // The header is replaced on every request, and getUserAgent is recomputed for each
            // call.
            builder.addInterceptor { chain ->
                chain.proceed(
                    chain.request()
                        .newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader(
                            "User-Agent", getUserAgent()

                        )
                        .build()
                )
            }

            builder.build()
        }

        /**
         * Used only by uploadService, for transfers that need the 50-second limits.
         */
        private val downloadOkHttpClient by lazy {
            val builder = OkHttpClient.Builder()
                .callTimeout(50, TimeUnit.SECONDS)
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            builder.addInterceptor { chain ->
                chain.proceed(
                    chain.request()
                        .newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader(
                            "User-Agent", getUserAgent()
                        )
                        .build()
                )
            }

            builder.build()
        }

        private fun getUserAgent(): String {

            var userAgent = ""
            // Prefers the WebView default agent string and falls back to the JVM property if that
            // call throws.
            userAgent = if (Build.VERSION.SDK_INT >= 17) {
                try {
                    WebSettings.getDefaultUserAgent(BaseApplication.instance)
                } catch (e: Exception) {
                    System.getProperty("http.agent")
                }

            } else {
                System.getProperty("http.agent")
            }
            val sb = StringBuffer()
            var i = 0
            val length = userAgent.length
            while (i < length) {
                val c = userAgent[i]
                // 非可打印 ASCII 字符转义为 \uXXXX，避免请求头非法
                if (c.code <= 31 || c.code >= 127) {
                    sb.append(String.format("\\u%04x", c.code))
                } else {
                    sb.append(c)
                }
                i++
            }

            // Prefixes the device manufacturer and a space, using "unknown" when the manufacturer
            // is null.
            return (Build.MANUFACTURER ?: "unknown") + " " + sb
        }

    }


}
