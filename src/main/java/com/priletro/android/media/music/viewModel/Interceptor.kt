/*
 * Sets up the shared OkHttp and Retrofit client for the music API. baseInterceptor adds a channel
 * header to every request and reports suspect responses to Bugly crash reporting.
 * loggerInterceptor logs traffic only in debuggable builds. retrofit lazily chains both
 * interceptors, base first, with Gson conversion and RxJava2 call adaptation.
 */
package com.priletro.android.media.music.viewModel

import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.priletro.android.base.BaseApplication
import com.priletro.android.bean.BaseBean
import com.priletro.android.utils.myInfo
import com.priletro.android.net.NetworkApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val baseInterceptor: Interceptor by lazy {
    Interceptor { chain ->
        val request = chain.request().newBuilder().addHeader("android-channel", getChannelCode(BaseApplication.instance) )
            .build()
        val response = chain.proceed(request)
        // A response body can be read only once, so its bytes are kept here and a new body is
        // built from them at the end.
        var bodyBytes = response.body?.bytes()
        var stringjson: String? = null
        try {
            stringjson = bodyBytes?.let { String(it) }
            // A 200 response is reported only when the request carried a sign header and the
            // parsed code is 0; any non-200 status is always reported, with scene tag 208446.
            if (response.code == 200) {
                val sign = request.headers("sign")
                // A body that isn't BaseBean-shaped JSON, or a null body, makes this throw, and
                // the catch reports it.
                if (sign.isNotEmpty() && ( Gson().fromJson(stringjson, BaseBean::class.java).code == 0)) {
                    CrashReport.setUserSceneTag(BaseApplication.instance, 208445)
                    CrashReport.postCatchedException(
                        Throwable(
                            "id:${myInfo.user?.id} url:${request.url} httpcode:${response.code} body:$stringjson"
                        )
                    )

                }
            } else {
                CrashReport.setUserSceneTag(BaseApplication.instance, 208446)
                CrashReport.postCatchedException(
                    Throwable(
                        "id:${myInfo.user?.id} url:${request.url} httpcode:${response.code} body:$stringjson"
                    )
                )
            }
        } catch (e: Exception) {
            CrashReport.setUserSceneTag(BaseApplication.instance, 208446)
            CrashReport.postCatchedException(
                Throwable(
                    "id:${myInfo.user?.id} url:${request.url} httpcode:${response.code} exception:${e.message}"
                )
            )
        }
        // The saved bytes are wrapped again with the original content type so that Retrofit can
        // still read the body; a null body stays null.
        response.newBuilder().body(bodyBytes?.let { it1 -> ResponseBody.create(response.body?.contentType(), it1) }).build()

    }
}

val loggerInterceptor: HttpLoggingInterceptor by lazy {
    HttpLoggingInterceptor {
        // In debuggable builds, full request and response bodies are logged at error level.
        Log.e("+++++", it)
    }.setLevel(
        if ((BaseApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE
    )
}
var beginRecording: Boolean = false
var stringBuffer: StringBuffer = StringBuffer()

/**
 * 曲库接口与 NetworkApi 同一服务器，经上面两个拦截器发出。
 */
val retrofit: Retrofit by lazy {
    // A priletro.api.baseUrl system property, when set, takes the place of NetworkApi.baseUrl.
    Retrofit.Builder()
        .baseUrl(System.getProperty("priletro.api.baseUrl", NetworkApi.baseUrl))
        .client(OkHttpClient.Builder().addInterceptor(baseInterceptor).addInterceptor(loggerInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
