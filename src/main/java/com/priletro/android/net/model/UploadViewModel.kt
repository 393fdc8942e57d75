/*
 * Wraps upload network calls: fetching image and video upload tokens and posting a file with
 * signed form fields. Token requests run in viewModelScope and hand the NetworkApi Result straight
 * to the caller's callback. The file upload gets an Observable response and subscribes to it on
 * the IO scheduler. It then parses the XML body on the main thread and reports the extracted URL
 * as a success. Errors go to the callback as failures and to a snackbar.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.UploadImageTokenBean
import com.priletro.android.bean.UploadVideoTokenBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.XMLPull
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.snackBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File

open class UploadViewModel : BaseViewModel() {
    fun getUploadImageToken(
        type: String,
        ext: String,
        callback: (Result<UploadImageTokenBean?>) -> Unit
    ) {
        // The Result from NetworkApi is passed on unchanged, and the launch is tied to
        // viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { callback(NetworkApi.getUploadImageToken(type, ext)) }
    }

    fun getUploadVideoToken(callback: (Result<UploadVideoTokenBean?>) -> Unit) {
        viewModelScope.launch { callback(NetworkApi.getUploadVideoToken()) }
    }

    fun getUploadFile(
        OSSAccessKeyId: String,
        policy: String,
        signature: String,
        expire: String,
        success_action_status: String,
        key: String,
        file: File,
        callback: (Result<String?>) -> Unit
    ) {
        viewModelScope.launch {
            val uploadFile = NetworkApi.getUploadFile(
                OSSAccessKeyId,
                policy,
                signature,
                expire,
                success_action_status,
                key,
                file
            )
            // Upload failures reach callers as Result.failure and also show up through
            // getUploadResult's snackbar.
            getUploadResult(
                uploadFile.observeOn(AndroidSchedulers.mainThread())
                    .doOnError { callback(Result.failure(it)) }
            ) {
                callback(Result.success(it))
            }
        }
    }

    /**
     * Performs the subscription: upstream work is moved to the IO scheduler and both handlers run
     * on the main thread.
     */
    private fun getUploadResult(response: Observable<ResponseBody>, callback: (String) -> Unit) {
        var imageUrl = ""
        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val topActivity = GlobalActivityManager.getTopActivity()
                    if (topActivity != null) {
                        // The snackbar is shown only when some activity is on top; otherwise
                        // nothing is displayed.
                        topActivity.snackBar(it.message.toString())
                    }
                },
                onComplete = {},
                onNext = {
                    // The upload response is XML; the parser extracts the image URL from it
                    val string = it.string()
                    imageUrl = XMLPull().parseXMLWithPull(string)
                    callback(imageUrl)
                }
            )
    }
}
