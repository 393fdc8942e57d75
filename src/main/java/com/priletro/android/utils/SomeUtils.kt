/*
 * Top-level helpers for countdowns, click debouncing, reading and writing locally stored JSON
 * data, image download and conversion, resolving a picked image Uri to a file path, building
 * image-resize URLs, and formatting timestamps and money. The countdown builders all emit a
 * descending Int sequence from a flow on Dispatchers.Default and run their onStart, onTick and
 * onFinish callbacks only while activity.isAlive is true. getPicPath chooses a resolver by SDK
 * level; that resolver branches on scheme and authority and ends in one of two cursor-query
 * helpers. The only mutable shared state is firstTime, which isInvalidClick reads and rewrites.
 */
package com.priletro.android.utils

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.priletro.android.base.BaseApplication
import com.priletro.android.bean.ImTokenBean
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.mmkv.MMKVUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn

/**
 * Time of the last click that isInvalidClick judged, shared by every caller. Starting at 0 makes
 * the first interval huge, so the first click always counts as valid.
 */
private var firstTime: Long = 0

inline fun countDownCoroutines(
    activity: Activity,
    total: Int,
    crossinline onStart: () -> Unit = { },
    crossinline onTick: (Int) -> Unit = { },
    crossinline onFinish: () -> Unit = { },
    scope: CoroutineScope = activity.getActivity()!!.lifecycleScope
): Job = flow {
    // Emits total down to 1 and waits 1000 ms after each value, including the last, so onFinish
    // comes about total seconds after the start. For total 3 that is ticks 3, 2, 1 over about 3 s.
    // A total below 1 gives onStart and then onFinish with no ticks. onCompletion also runs when
    // the returned Job is cancelled, so onFinish fires then too if the activity is alive.
    for (i in total downTo 1) {
        emit(i)
        delay(1000)
    }
}.flowOn(Dispatchers.Default)
    .onStart {
        if (activity.isAlive) {
            onStart()
        }
    }
    .onCompletion {
        if (activity.isAlive) {
            onFinish()
        }
    }
    .onEach {
        if (activity.isAlive) {
            onTick(it)
        }
    }
    .launchIn(scope)

inline fun countDownByDelayCoroutines(
    activity: Activity,
    delayTime: Long,
    total: Int,
    crossinline onStart: () -> Unit = { },
    crossinline onTick: (Int) -> Unit = { },
    crossinline onFinish: () -> Unit = { },
    scope: CoroutineScope = activity.getActivity()!!.lifecycleScope
): Job = flow {
    // Counts down to 0, not 1, so there are total + 1 ticks. For total 3 and delayTime 500 the
    // ticks are 3, 2, 1, 0 over about 2 s.
    for (i in total downTo 0) {
        emit(i)
        delay(delayTime)
    }
}.flowOn(Dispatchers.Default)
    .onStart {
        if (activity.isAlive) {
            onStart()
        }
    }
    .onCompletion {
        if (activity.isAlive) {
            onFinish()
        }
    }
    .onEach {
        if (activity.isAlive) {
            onTick(it)
        }
    }
    .launchIn(scope)

/**
 *  (60, 1) => 60 -> 1
 */
inline fun countDownByDelayCoroutines(
    activity: Activity,
    delayTime: Long,
    total: Int,
    crossinline onStart: () -> Unit = { },
    crossinline onTick: (Int) -> Unit = { },
    crossinline onFinish: () -> Unit = { },
    scope: CoroutineScope = activity.getActivity()!!.lifecycleScope,
    minCount:Int
): Job = flow {
    // Ticks run from total down to minCount inclusive, so (60, 1) gives 60 ticks and a minCount
    // above total gives none. minCount comes after defaulted parameters, so callers that skip
    // those defaults must pass it by name.
    for (i in total downTo minCount) {
        emit(i)
        delay(delayTime)
    }
}.flowOn(Dispatchers.Default)
    .onStart {
        if (activity.isAlive) {
            onStart()
        }
    }
    .onCompletion {
        if (activity.isAlive) {
            onFinish()
        }
    }
    .onEach {
        if (activity.isAlive) {
            onTick(it)
        }
    }
    .launchIn(scope)

inline fun createCountDownCoroutines(
    activity: Activity,
    total: Int,
    crossinline onStart: () -> Unit = { },
    crossinline onTick: (Int) -> Unit = { },
    crossinline onFinish: () -> Unit = { },
): Flow<Int> = flow {
    // Returns the flow without launching it. Nothing runs until a caller collects it, and each new
    // collection restarts the countdown from total.
    for (i in total downTo 1) {
        emit(i)
        delay(1000)
    }
}.flowOn(Dispatchers.Default)
    .onStart {
        if (activity.isAlive) {
            onStart()
        }
    }
    .onCompletion {
        if (activity.isAlive) {
            onFinish()
        }
    }
    .onEach {
        if (activity.isAlive) {
            onTick(it)
        }
    }

inline fun createCountDownCoroutinesByDelayTime(
    activity: Activity,
    delayTime: Long = 1000,
    total: Int,
    crossinline onStart: () -> Unit = { },
    crossinline onTick: (Int) -> Unit = { },
    crossinline onFinish: () -> Unit = { },
): Flow<Int> = flow {
    // Same as createCountDownCoroutines, but the pause between ticks is delayTime (default 1000
    // ms) and the last tick is still 1.
    for (i in total downTo 1) {
        emit(i)
        delay(delayTime)
    }
}.flowOn(Dispatchers.Default)
    .onStart {
        if (activity.isAlive) {
            onStart()
        }
    }
    .onCompletion {
        if (activity.isAlive) {
            onFinish()
        }
    }
    .onEach {
        if (activity.isAlive) {
            onTick(it)
        }
    }


/**
 * 防止重复点击
 */
fun isInvalidClick(internalTime: Long = 500): Boolean {
    // The rule is judged against firstTime. A gap shorter than internalTime marks the click
    // invalid and still moves firstTime, so steady rapid tapping keeps being blocked. With 500 ms,
    // taps at T, T+300 and T+700 give valid, invalid and invalid, because the last gap is 400. A
    // gap exactly equal to internalTime returns false and leaves firstTime unchanged.
    var flag = false
    val curTime = System.currentTimeMillis()
    val internal = curTime - firstTime
    if (internal < internalTime) {
        firstTime = curTime
        flag = true
    } else if (internal > internalTime) {
        firstTime = curTime
        flag = false
    }
    return flag
}



/**
 * 获取的版本号
 */
fun getAppVersionName(): String {
    // Returns "" when the package lookup throws or versionName is null or empty.
    var versionName = ""
    try {
        val pm = BaseApplication.instance.packageManager
        val pi = pm.getPackageInfo(BaseApplication.instance.packageName, 0)
        versionName = pi.versionName ?: ""
        if (TextUtils.isEmpty(versionName)) {
            return ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionName
}

/**
 * 获取我的信息
 */
fun getMyInfo(): PersonalInfoBean {
    // Parses the JSON stored under "user_info" with a new Gson on every call, passing an empty
    // PersonalInfoBean's JSON as the fallback, so callers get a fresh object each time and nothing
    // is cached.
    return Gson().fromJson<PersonalInfoBean>(
        MMKVUtil.getString("user_info", Gson().toJson(PersonalInfoBean())),
        PersonalInfoBean::class.java
    )
}

  //获取IMtoken
fun getImtoken(): ImTokenBean {
    return Gson().fromJson<ImTokenBean>(
        MMKVUtil.getString("im_token", Gson().toJson(ImTokenBean())),
        ImTokenBean::class.java
    )
}

// 当前登录用户信息, 同 getMyInfo()
val myInfo: PersonalInfoBean
    /**
     * The JvmName is needed because this getter would otherwise compile to getMyInfo() and clash
     * with the function above. Each read re-parses storage.
     */
    @JvmName("myInfoValue") get() = getMyInfo()

// IMtoken, 同 getImtoken()
val imtoken: ImTokenBean
    /**
     * Renamed for the same reason: the default getter name would clash with getImtoken().
     */
    @JvmName("imtokenValue") get() = getImtoken()

/**
 * 隐藏手机号
 * @param mobile 手机号
 *
 */
fun mobileNOSetter(mobile: String): String {
    // Replaces 1-based positions 4 to 7 with "*" and keeps the rest, so "12345678901" becomes
    // "123****8901". Shorter strings mask only the positions they have, so "12345" becomes
    // "123**".
    val sbuilder = StringBuilder()
    for (i in 1..mobile.length) {
        sbuilder.append(if (i == 4 || i == 5 || i == 6 || i == 7) "*" else mobile[i - 1])
    }
    return sbuilder.toString()
}

fun getAstro(month: Int, day: Int): String {
    // Entry m-1 is the first day of month m that belongs to the next sign, so days before it still
    // fall under the sign indexed m-1.
    val dateArr =
        arrayOf(20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22) //两个星座分割日
    val constellationArr = arrayOf(
        "摩羯座",
        "水瓶座",
        "双鱼座",
        "白羊座",
        "金牛座",
        "双子座",
        "巨蟹座",
        "狮子座",
        "处女座",
        "天秤座",
        "天蝎座",
        "射手座",
        "摩羯座"
    ) //星座
    // Picks index month-1 before the cutoff day and index month from it on. For March 21,
    // dateArr[2] is 21, so the index is 3, 白羊座. The repeated 摩羯座 at index 12 covers December 22
    // onward. A month outside 1..12 throws ArrayIndexOutOfBoundsException.
    return constellationArr[if (day < dateArr[month - 1]) month - 1 else month]
}

/**
 * 下载图片
 */
fun downloadPic(
    url: String,
    pathCallback: (String) -> Unit = {

    },
    callback: (Bitmap) -> Unit = {

    }
) {
    // Uses the application context, so the download is not tied to a screen's lifecycle. preload()
    // starts the load without a view target, and the listener is the only way results come back.
    Glide.with(BaseApplication.instance)
        .downloadOnly()
        .load(url)
        .listener(object : RequestListener<File?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File?>?,
                isFirstResource: Boolean
            ): Boolean {
                GlobalActivityManager.getTopActivity()?.snackBar("网络不佳请重试")
                // Returning false lets Glide continue its normal failure handling after the
                // message is shown.
                return false
            }

            override fun onResourceReady(
                resource: File?,
                model: Any,
                target: Target<File?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Decodes the cached file, hands over the bitmap first and the file path second.
                val bitmap = BitmapFactory.decodeFile(resource?.path)
                callback(bitmap)
                pathCallback(resource?.path!!)
                return false
            }
        }).preload()

}


/**
 * 下载图片
 */
fun downloadPicFriend(
    url: String,
    pathCallback: (String) -> Unit = {

    },
    callback: (Bitmap) -> Unit = {

    }
) {
    // Identical to downloadPic, except a failed load shows no message and calls neither callback.
    Glide.with(BaseApplication.instance)
        .downloadOnly()
        .load(url)
        .listener(
            object : RequestListener<File?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any,
                    target: Target<File?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val bitmap = BitmapFactory.decodeFile(resource?.path)
                    callback(bitmap)
                    pathCallback(resource?.path!!)
                    return false
                }
            }
        ).preload()
}

/**
 *
 * @param needRecycle boolean 是否释放被转share的bitmap，
 * 但过大的参数bmp传入可能会导致outofmemory
 */
fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument 100 has no effect on the output.
    bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
    // Recycling is done only after compress, once the bytes are already in output; the bitmap
    // cannot be drawn afterwards.
    if (needRecycle) {
        bmp.recycle()
    }

    val result = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * API 19 is where DocumentsContract document Uris appear, so older devices take the simpler
 * resolver.
 */
fun getPicPath(activity: Activity, uri: Uri): String? {
    //sdk大于18，获取方式不同
    return if (Build.VERSION.SDK_INT >= 19) {
        getRealPathFromUriAboveApi19(activity, uri)
    } else {
        getRealPathFromUriBelowAPI19(activity, uri)
    }
}

private fun getRealPathFromUriBelowAPI19(context: Context, uri: Uri): String? {

    // file Uris are sent through a content-resolver query. content Uris read the DATA column and
    // give "" when the cursor is null or has no row. Any other scheme gives null.
    return if ("file" == uri.scheme) {
        getDataColumn_beginWithFile(context, uri, null, null)
    } else if ("content" == uri.scheme) {
        var filePath = ""
        val filePathColumn =
            arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = context.contentResolver.query(uri, filePathColumn, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                if (columnIndex > -1) {
                    filePath = cursor.getString(columnIndex)
                }
            }
            cursor.close()
        }
        filePath
    } else {
        null
    }
}

private fun getRealPathFromUriAboveApi19(context: Context, uri: Uri): String? {
    return if ("file" == uri.scheme) {
        // Within the file-scheme branch, document Uris are routed by authority, and other file
        // Uris return uri.path.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if (isMediaDocument(uri)) {
                // Media document ids look like "type:number"; the part after the colon is the row
                // id looked up in the Images table.
                val id = docId.split(":").toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArg = arrayOf(id)
                val contentUri =
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // 因为所有文件都在该表下
                getDataColumn_beginWithFile(context, contentUri, selection, selectionArg)
            } else if (isDownloadsDocument(uri)) {
                // java.lang.Long.valueOf throws NumberFormatException when docId is not numeric.
                val contentUri =
                    ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(docId)
                    )
                getDataColumn_beginWithFile(context, contentUri, null, null)
            } else {
                null
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            getDataColumn_beginWithFile(context, uri, null, null)
        } else if ("file" == uri.scheme) {
            uri.path
        } else {
            null
        }
    } else if ("content" == uri.scheme) {
        // content document Uris are routed by authority; any path that does not return early ends
        // in null below.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                // Only the "primary" volume is mapped, so "primary:DCIM/a.jpg" becomes the
                // external storage directory plus "/DCIM/a.jpg". Other volumes fall through to
                // null.
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return (Environment.getExternalStorageDirectory().toString() + "/"
                            + split[1])
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // A "raw:" id already holds a path, so it is returned without a query. An id that
                // is neither raw nor numeric yields null through toLongOrNull.
                if (id.startsWith("raw:")) return id.removePrefix("raw:")
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    id.toLongOrNull() ?: return null
                )
                return getDataColumn_beginWithContent(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                // The id prefix picks the video, audio or image table. The selection uses the
                // Images _ID constant, which is the same "_id" column name in all three tables.
                if ("image" == type) {
                    contentUri =
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    //因为所有文件都在该表下
                } else if ("video" == type) {
                    contentUri =
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri =
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn_beginWithContent(context, contentUri!!, selection, selectionArgs)
            } else if (isDownLoadsImage(uri)) {// for 某些第三方应用的downLoad Image
                // content://downloads/all_downloads
            }
        } else {
            // Content Uris that are not documents, such as gallery picks, query DATA directly.
            return getDataColumn_beginWithFile(context, uri, null, null)
        }
        null
    } else {
        null
    }
}

/**
 * 对于开始是content://开头的
 */
private fun getDataColumn_beginWithContent(
    context: Context,
    uri: Uri,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    val column = MediaStore.Images.Media.DATA
    val cursor_projection = arrayOf(column)
    try {
        // Like the file variant, query errors are logged and null is returned. The cursor is
        // closed on the way out.
        cursor = context.contentResolver.query(uri, cursor_projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            // If the provider lacks a DATA column, getColumnIndexOrThrow throws; the catch turns
            // that into a null result.
            val cindex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            return cursor.getString(cindex)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return null
}

/**
 * 对于开始是file://开头的
 */
private fun getDataColumn_beginWithFile(
    context: Context,
    uri: Uri,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    // Works the same way as the content helper despite its name: it queries the resolver for DATA
    // and returns the first row's value, or null when there are no rows or an exception occurs.
    var cursor: Cursor? = null
    val column = MediaStore.Images.Media.DATA
    val projection =
        arrayOf(column)
    var result: String? = null
    try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndexOrThrow(projection[0])
            result = cursor.getString(index)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return result
}

/**
 * @param uri
 * The Uri to check.
 *
 * @return Whether the Uri authority is ExternalStorageProvider.
 */
private fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

/**
 * @param uri
 * The Uri to check.
 *
 * @return Whether the Uri authority is MediaProvider.
 */
private fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

/**
 * @param uri
 * The Uri to check.
 *
 * @return Whether the Uri authority is DownloadsProvider.
 */
private fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

/**
 * 系统下载的 uri是 content://downloads/all_downloads/XX 这种形式
 */
private fun isDownLoadsImage(uri: Uri): Boolean {
    // Matches only the bare "downloads" authority; its branch above does nothing, so such Uris
    // resolve to null.
    return "downloads" == uri.authority
}


/**
 * 获取保留消息
 */
fun getSystemMsg(id: String): MessageSystemBean {
    // Each id has its own key, "keep_always_system_msg_" + id, with an empty bean's JSON as the
    // fallback.
    return Gson().fromJson<MessageSystemBean>(
        MMKVUtil.getString(
            "keep_always_system_msg_" + id,
            Gson().toJson(MessageSystemBean())
        ), MessageSystemBean::class.java
    )
}

/**
 * 保存保留消息
 */
fun setSystemMsg(id: String, messageSystemBean: MessageSystemBean) {
    // Overwrites whatever bean was stored for this id.
    MMKVUtil.putString(
        "keep_always_system_msg_" + id,
        Gson().toJson(messageSystemBean)
    )
}

/**
 * 保存保留消息
 */
fun setLastSystemMsgId(id: String, msgUserId: String, msgId: Int) {
    // Appending "_" + msgUserId keeps this Int apart from the bean key of the same id; id "7" with
    // user "u1" uses "keep_always_system_msg_7_u1". getLastSystemMsgId reads the same key with 0
    // as the fallback.
    MMKVUtil.putInt(
        "keep_always_system_msg_" + id + "_" + msgUserId,
        msgId
    )
}

/**
 * 获取保留消息
 */
fun getLastSystemMsgId(id: String, msgUserId: String): Int =MMKVUtil.getInt(
        "keep_always_system_msg_" + id + "_" + msgUserId,
        0
    )



/**
 * 根据长宽基于oss处理图片的url
 */
fun ossUrl(url: String, width: Int, height: Int): String =
    "$url?x-oss-process=image/resize,m_fill,h_$height,w_$width"

/**
 * 指定宽度和高度的长方形 这里指定了用webp来处理
 */
fun ossUrlRectWebp(url: String, width_px: Int, height_px: Int): String =
    "$url?x-oss-process=image/resize,m_fill,w_$width_px,h_$height_px" + "/format,webp"

/**
 * Same fill resize as ossUrl, with width and height in the other order and no WebP conversion.
 */
fun ossUrlRect(url: String, width_px: Int, height_px: Int): String =
    "$url?x-oss-process=image/resize,m_fill,w_$width_px,h_$height_px"

/**
 * Gives only a width, so the height follows the image's own aspect ratio.
 */
fun ossUrlPrimaryRatio(url: String, width_px: Int): String =
    "$url?x-oss-process=image/resize,w_$width_px"

fun timetodate(time: String): String {
    val sdf = SimpleDateFormat("yyyy MM/dd HH:mm")
    // A 10-digit string is taken as seconds and padded to milliseconds by appending "000"; any
    // other length is taken as milliseconds. A non-numeric string throws NumberFormatException at
    // toLong.
    val millis = if (time.length == 10) {
        time + "000"
    } else {
        time
    }
    val lt = millis.toLong()
    val d = Date(lt)
    val date = sdf.format(d)
    logE(date, "ihqwidhqwidhqwid+2")
    return sdf.format(d)
}

fun timetoYear(time: String): String {
    //时间戳转换成时间
    val sdf = SimpleDateFormat("yyyy")
    // Uses the same seconds-or-milliseconds rule as timetodate, but outputs only the four-digit
    // year in the default time zone.
    val millis = if (time.length == 10) {
        time + "000"

    } else {
        time
    }
    val lt = millis.toLong()
    val d = Date(lt)

    return sdf.format(d)
}

fun timetoMouth(time: String): String {
    //时间戳转换成时间
    val sdf = SimpleDateFormat("MM")
    // Uses the same conversion, outputting the month as two digits, "01" to "12".
    val millis = if (time.length == 10) {
        time + "000"

    } else {
        time
    }
    val lt = millis.toLong()
    val d = Date(lt)

    return sdf.format(d)

}

fun getVendor(): String {
    return Build.MANUFACTURER
}

fun view2Grey(decorView: View) {
    val paint = Paint()
    val cMatrix = ColorMatrix()
    // Saturation 0 removes all colour, so the layer is drawn in greyscale.
    cMatrix.setSaturation(0.0f)
    paint.colorFilter = ColorMatrixColorFilter(cMatrix)
    // 参数2指定了整个『View 和 View 中所有子 View 的视觉效果』
    decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}


fun fileIsExists(path: String): Boolean {
    // An exception while checking, such as a SecurityException, is reported as "does not exist";
    // an empty path also gives false.
    return try {
        File(path).exists()
    } catch (e: Exception) {
        false
    }

}

/**
 * 精确到小数点后2位  0.44
 */
fun parseMoney(num: Double): String {
    // Exactly zero is returned early as "0.00".
    if (num == 0.0) return "0.00"
    //0.01-0 小数点前位数至少都有一个位数
    if (num < 1) {
        val bd = BigDecimal(num)
        val df = DecimalFormat("#####0.00")
        return df.format(bd)
    } else {
        val bd = BigDecimal(num)
        val df = DecimalFormat("######.00")
        return df.format(bd)
    }
}
