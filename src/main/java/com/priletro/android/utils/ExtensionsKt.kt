/*
 * Gathers app-wide top-level helpers: view visibility and text tweaks, Glide image loading, screen
 * navigation with extras, runtime permission requests, bitmap saving, snapshots and rounding,
 * keyboard-aware layout, and the photo and video upload flows. The upload helpers tie the rest
 * together: they show a LoadingDialogFragment through createDialogFragment, ask for storage
 * permission through requestSinglePermission on older Android versions, fetch a token from
 * UploadViewModel, compress or publish the file, and report through the caller's callback, with
 * empty strings for failures. Activity lookups go through Context.getActivity, which unwraps
 * ContextWrapper chains, so many helpers need a context that sits inside a FragmentActivity.
 */
package com.priletro.android.utils

import android.Manifest
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.madchan.glidegifcompressor.library.CompressListener
import com.madchan.glidegifcompressor.library.CompressOptions
import com.madchan.glidegifcompressor.library.GIFCompressor
import com.madchan.glidegifcompressor.library.GIFMetadataParser
import com.priletro.android.R
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.videoupload.TXUGCPublish
import com.priletro.android.utils.videoupload.TXUGCPublishTypeDef
import com.priletro.android.widget.PermissionFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable

/**
 * f2 only logs its argument.
 */
val f2: (Int) -> Unit = { i: Int -> logE("$i 双aj") }
/**
 * f3 logs both arguments and returns their sum, e.g. f3(2, 3) logs both values and returns 5.
 */
val f3: (Int, Int) -> Int = { i: Int, j: Int ->
    logE("$i 有俩参数啊  $j")
    i + j
}

/**
 * 当前activity是否存活
 * 检测当前所在的 Activity 是否已被销毁
 * */
val Activity?.isAlive: Boolean
    get() = this?.isDestroyed == false && this?.isFinishing == false

/**
 * 当前Fragment是否存活
 * 检测当前所在的 Fragment 是否已被销毁
 * */
val Fragment.isAlive: Boolean
    get() = this.lifecycle.currentState != Lifecycle.State.DESTROYED

/**
 * 显示view
 * */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * 隐藏view
 * */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * 不可见view
 * */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * textview设置字体颜色
 * */
fun TextView.textColor(color: String) {
    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a string it cannot parse
    // throws IllegalArgumentException from here.
    this.setTextColor(Color.parseColor(color))
}

/**
 * edittext 光标移动
 * position 应小于或等于文字长度
 * */
fun EditText.setEditSelection(position: Int) {
    // The index goes straight into the text's selection span, so a position past the current text
    // length makes the call throw.
    Selection.setSelection(this.text, position)
}

/**
 *  CenterCrop缩放，占满控件空间，
 *  防变形,可能裁剪,默认使用内存缓存，不使用磁盘缓存
 * */
fun ImageView.glideCenterCrop(
    url: Any,
    errorResourceId: Int = R.mipmap.error_image_small,
    placeholder: Int = R.mipmap.error_image_small,
    skipMemory: Boolean = false,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE
) {
    // With the defaults, memory caching stays on and DiskCacheStrategy.NONE keeps the image out of
    // the disk cache, so a load that misses memory fetches the source again.
    val options =
        RequestOptions()
            .skipMemoryCache(skipMemory)
            .diskCacheStrategy(diskCacheStrategy)

    // The request uses the application context, so it is not tied to the lifecycle of the view's
    // screen and is not paused or cleared when that screen stops. Error and placeholder default to
    // the same drawable.
    Glide.with(BaseApplication.instance)
        .load(url)
        .centerCrop()
        .apply(options)
        .error(errorResourceId)
        .placeholder(placeholder)
        .into(this)
}

/**
 *  CenterInside缩放，完整显示图片，不裁剪，
 *  默认使用内存缓存，不使用磁盘缓存
 * */
fun ImageView.glideCenterInside(
    url: Any,
    errorResourceId: Int = R.mipmap.error_image_small,
    placeholder: Int = R.mipmap.error_image_small,
    skipMemory: Boolean = false,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE
) {
    val options =
        RequestOptions()
            .skipMemoryCache(skipMemory)
            .diskCacheStrategy(diskCacheStrategy)

    // centerInside fits the whole image inside the view without cropping, unlike glideCenterCrop
    // above; caching works the same way.
    Glide.with(BaseApplication.instance)
        .load(url)
        .centerInside()
        .apply(options)
        .error(errorResourceId)
        .placeholder(placeholder)
        .into(this)
}

/**
 *  CenterCrop缩放，占满控件空间，
 *  防变形,可能裁剪，默认使用内存缓存，磁盘缓存原始数据
 * */
fun ImageView.glideCenterCropDiskAll(
    url: Any,
    errorResourceId: Int = R.mipmap.error_image_small,
    placeholder: Int = R.mipmap.error_image_small,
    skipMemory: Boolean = false
) {
    // DiskCacheStrategy.DATA stores the fetched source data on disk, so later loads of the same
    // url can skip the network even after memory is cleared.
    val options =
        RequestOptions()
            .skipMemoryCache(skipMemory)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
    Glide.with(this.context.applicationContext)
        .load(url)
        .centerCrop()
        .apply(options)
        .error(errorResourceId)
        .placeholder(placeholder)
        .into(this)
}

/**
 * 根据Context获取Activity
 */
fun Context.getActivity(): FragmentActivity? {
    // Walks down baseContext links until a FragmentActivity appears. A ContextThemeWrapper around
    // a FragmentActivity yields that activity; the Application context and a plain Activity that
    // is not a FragmentActivity both reach a non-wrapper base context and yield null.
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> this.baseContext.getActivity()
        else -> null
    }
}

/**
 * The JvmName keeps this getter's JVM signature from clashing with the getActivity() extension
 * function, which would otherwise compile to the same method.
 */
val Context.activity: FragmentActivity?
    @JvmName("activityOf") get() = getActivity()

/**
 * 把自定义view保存为图片，保存不同的位置
 */
fun saveBitmap(
    name: String?,
    bm: Bitmap,
    mContext: Context,
    save: Boolean = false,
    callBack: (String) -> Unit = {}
) {
    // With save false the JPEG goes to a ".poster" folder under externalCacheDir and the method
    // ends after the callback; with save true it goes to "poster" and is then registered with the
    // media store.
    Log.d("Save Bitmap", "Ready to save picture")
    //指定我们想要存储文件的地址
    val targetPath = if (save) {
        mContext.externalCacheDir?.absolutePath + "/poster" + File.separator
    } else {
        mContext.externalCacheDir?.absolutePath + "/.poster" + File.separator
    }

    Log.d("Save Bitmap", "Save Path=$targetPath")
    //判断指定文件夹的路径是否存在
    if (!fileIsExist(targetPath)) {
        Log.d("Save Bitmap", "TargetPath isn't exist")
    } else {
        //如果指定文件夹创建成功，那么我们则需要进行图片存储操作
        val saveFile = File(targetPath, name)

        try {
            FileOutputStream(saveFile).use { saveImgOut ->
                // compress - 压缩的意思
                bm.compress(Bitmap.CompressFormat.JPEG, 100, saveImgOut)
                //写入完成后刷新并关闭输出流
                saveImgOut.flush()
                saveImgOut.close()
            }
            Log.d("Save Bitmap", "The picture is save to your phone!")
            //把海报的本地地址回调回去
            callBack.invoke(targetPath + name)
            if (!save) return
            // Below Android Q the media store entry is written only after WRITE_EXTERNAL_STORAGE
            // is granted, and this runs asynchronously after saveBitmap has returned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Force-unwrapped, so with save true on older Android mContext must be or wrap a
                // FragmentActivity.
                mContext.getActivity()!!.requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (it) {
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DATA, saveFile.absolutePath)
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        values.put(MediaStore.Images.Media.DATE_TAKEN, "" + System.currentTimeMillis())
                        mContext.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )
                        //发送广播，通知刷新图库的显示
                        mContext.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + saveFile.absolutePath)
                            )
                        )
                    }
                }
            } else {
                try {
                    // On Android Q and above insertImage copies the saved file into the media
                    // store under its file name; any failure here is only printed and the caller
                    // is not told.
                    MediaStore.Images.Media.insertImage(
                        mContext.contentResolver,
                        saveFile.absolutePath,
                        saveFile.name,
                        null
                    );
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: IOException) {
            //保存图片失败走这
            e.printStackTrace()
            // An IOException while writing reports an empty string instead of a path.
            callBack.invoke("")
        }
    }
}

/**
 * Returns true when the path already exists, whether it is a folder or a regular file; otherwise
 * returns the result of mkdirs, which also creates missing parent folders.
 */
fun fileIsExist(fileName: String?): Boolean {
    val file = File(fileName)
    return if (file.exists()) {
        true
    } else {
        //file.mkdirs() ==> 创建文件夹(含父目录),如果创建成功则返回true，否则返回false
        file.mkdirs()
    }
}

/**
 * 使用 Glide 加载图片
 * */
fun ImageView.setImageUrl(url: String) {
    // Unlike the glide helpers above, this uses the view's own context, so the load follows that
    // screen's lifecycle, and sets no placeholder or error image.
    Glide.with(this.context).load(url).into(this)
}

/**
 *  viewholder内获取资源文件
 * */
fun RecyclerView.ViewHolder.getResources(): Resources {
    return this.itemView.resources
}

/**
 *  viewholder内获取上下文
 * */
fun RecyclerView.ViewHolder.getContext(): Context {
    return this.itemView.context
}

/**
 *  过度跳转
 * */
fun ComponentActivity.intent2class(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

/**
 *  过度跳转
 * */
fun ComponentActivity.intentWithIntent(intent: Intent) {
    startActivity(intent)
}

/**
 *  过度跳转
 * */
fun ComponentActivity.intent2classWithRequestCode(cls: Class<*>, requestCode: Int) {
    startActivityForResult(Intent(this, cls), requestCode)
}

/**
 *  过度跳转 携带参数
 * */
fun ComponentActivity.intent2classWithValues(cls: Class<*>, map: Map<String, String>) {
    // Each map entry becomes a String extra under its key; the intent is made explicit by setClass
    // after the extras are added.
    val intent = Intent()
    map.forEach {
        intent.putExtra(it.key, it.value)
    }
    intent.setClass(this, cls)
    startActivity(intent)
}

/**
 *  过度跳转 携带参数
 * */
fun ComponentActivity.intent2classWithSerializableValues(
    cls: Class<*>,
    map: Map<String, Serializable>
) {
    val intent = Intent()
    map.forEach {
        // The value's static type is Serializable, so the Serializable putExtra overload is used
        // for every entry, even when the value is a String.
        intent.putExtra(it.key, it.value)
    }
    intent.setClass(this, cls)
    startActivity(intent)
}

/**
 *  过度跳转 携带参数
 * */
fun ComponentActivity.intent2cliassForResult(
    registerResult: ActivityResultLauncher<Intent>,
    cls: Class<*>,
    map: Map<String, Serializable>
) {
    val intent = Intent()
    map.forEach { k, v ->
        intent.putExtra(k, v)
    }
    intent.setClass(this, cls)
    // The launcher must already be registered with the activity result registry; the result goes
    // to that launcher's callback, not to this method.
    registerResult.launch(intent)
}

/**
 *  动态权限请求
 *  permission 权限
 *  callback(Boolean) 是否被允许
 * */
fun Activity.requestSinglePermission(permission: String, callback: (Boolean) -> Unit) {
    // lateinit lets the result lambda refer to the fragment that the same statement is
    // constructing.
    lateinit var permissionFragment: PermissionFragment
    // The receiver must be or wrap a FragmentActivity, since getActivity() is force-unwrapped here
    // and in the lambda.
    permissionFragment = PermissionFragment(this.getActivity()!!, permission) {
        // Only the PermissionFragment of this request is removed, and the callback runs once.
        this.getActivity()!!.supportFragmentManager.fragments.forEach { fragment ->
            if (fragment === permissionFragment) {
                logE("销毁了", "oiuqiwdhiquwdhiuqwhdiuqwdh")
                this.getActivity()?.supportFragmentManager?.beginTransaction()
                    ?.remove(fragment)?.commitAllowingStateLoss()
                callback.invoke(it)
            }
        }
    }
    // The fragment is added without a container under the tag "one"; commitAllowingStateLoss
    // avoids the IllegalStateException a plain commit throws after the activity has saved its
    // state.
    this.getActivity()!!.supportFragmentManager.beginTransaction()
        .add(permissionFragment, "one")
        .commitAllowingStateLoss()
}

/**
 * 设置最大输入数  输入限制  (编辑框的最大输入数目)
 * @param maxEms
 */
fun EditText.setMaxTextNum(maxEms: Int) {
    // Each call adds another watcher; nothing here removes it.
    this.addTextChangedListener(object : TextWatcher {
        private var wordNum //记录字数
                : CharSequence? = null
        private var selectionStart = 0
        private var selectionEnd = 0
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // onTextChanged runs before afterTextChanged for the same edit, so wordNum is set by
            // the time it is force-unwrapped below.
            wordNum = charSequence
        }

        // The cursor position is read after the edit. For example, with maxEms 5 and a sixth
        // character typed at the end, the cursor is at 6, delete(5, 6) removes that character, and
        // setText brings the text back to 5 characters, so the watcher's repeat run does nothing
        // more.
        override fun afterTextChanged(editable: Editable?) {
            selectionStart = this@setMaxTextNum.selectionStart
            selectionEnd = this@setMaxTextNum.selectionEnd
            if (wordNum!!.length > maxEms) {
                editable?.delete(selectionStart - 1, selectionEnd)
                this@setMaxTextNum.setText(editable)
                editable?.let { this@setMaxTextNum.setSelection(it.length) }
            }
        }
    })
}

/**
 * 获取文件后缀名
 * */
fun String.getExpandedName(): String {
    // Returns the text after the last dot, case kept: "photo.JPG" gives "JPG", "a.tar.gz" gives
    // "gz", "name." gives "" and a string with no dot gives "".
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    val index = this.lastIndexOf(".")
    var ext = ""
    if (index != -1) {
        ext = this.substring(index + 1)
    }
    return ext
}

/**
 * 动态权限申请
 * **/

fun Activity.requestPermissions(vararg permissionStrings: String) {
    // registerForActivityResult runs on every call, so this must be called before the activity
    // reaches STARTED; if the receiver is not a FragmentActivity the launcher is null and no
    // request is made.
    val permissionLauncher =
        this.getActivity()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGrantedMap ->
            val grantedList = isGrantedMap.filterValues { it }.keys.toList()
            // Subtracting the granted keys leaves the permissions whose value was false.
            val deniedList = (isGrantedMap - grantedList).map { it.key }
            // 被拒绝且不再提示申请说明的权限
            val permanentlyDeniedList = deniedList.filter {
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    it
                )
            }
            // The outcome is only logged; nothing is returned to the caller.
            logE(permissionStrings.toString(), "iuqhwiduhqiwudh")
            logE(grantedList.toString(), "iuqhwiduhqiwudh")
            logE(deniedList.toString(), "iuqhwiduhqiwudh")
            logE(permanentlyDeniedList.toString(), "iuqhwiduhqiwudh")
        }

    // A vararg String parameter has the type Array<out String>, so it is cast to the Array<String>
    // that launch expects.
    @Suppress("UNCHECKED_CAST")
    permissionLauncher?.launch(permissionStrings as Array<String>)
}

/**
 * Each call of setEditTextWithKeyboard keeps its own baseline in a local of the same name. The
 * first layout pass stores the baseline visible height.
 */
var mWindowHeight = 0 //用来存储窗口可见区域的高度
/**
 * 给Activity窗口添加布局监听，在键盘弹出时，编辑框随着键盘一起上移
 * **/
fun Activity.setEditTextWithKeyboard(editText: EditText) {
    var mWindowHeight = 0

    // The listener runs on every layout pass of the window and is never removed, so repeated calls
    // stack listeners.
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
        //这个Rect保存的是Activity所占用的屏幕大小，当软键盘弹出时，Rct的值就会相应的变化
        val r = Rect()
        //获取窗口可见区域
        window.decorView.getWindowVisibleDisplayFrame(r)
        val height = r.height()
        // The first pass records the height, assuming the keyboard is hidden at that moment.
        if (mWindowHeight == 0) {
            mWindowHeight = height
        } else {
            // Back at the stored height the keyboard is taken as hidden and all margins are
            // cleared.
            if (mWindowHeight == height) {
                // The cast requires the EditText to sit directly in a ConstraintLayout; any other
                // parent throws ClassCastException.
                val params = editText.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                editText.layoutParams = params

            } else {
                //键盘弹起时可见高度变小，mWindowHeight - height 即键盘的高度
                val value = mWindowHeight - height
                logE(value, 
                    "928y3982y3r"
                )
                val params = editText.layoutParams as ConstraintLayout.LayoutParams
                // Example: a stored height of 2000 px that drops to 1200 px gives value 800, so
                // the bottom margin becomes 800 px plus 12 dp and the field sits above the
                // keyboard.
                params.setMargins(
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(12f),
                    value + SizeUtils.dp2px(12f)
                )
                editText.layoutParams = params
            }
        }
    }
}

/**
 * Uploads a photo and passes (key, server result) to callback on success or ("", "") on any
 * failure it sees; GIFs are recompressed with the GIF compressor and other images go through
 * ImageCompressUtil first.
 */
fun UploadViewModel.uploadPhoto(
    context: Context,
    type: String,
    photoPath: String,
    loadingDialogOn: Boolean = true,
    callback: (String, String) -> Unit
) {
    // upload() holds the whole flow so it can run either right away or from the permission
    // callback at the end.
    fun upload() {
    // 展示Dialog
    val loadFragment =
        if (loadingDialogOn) LoadingDialogFragment().createDialogFragment(context.getActivity()!!) else null
    // 上传前,检查下上传的图片格式类型
    logE(photoPath.getExpandedName(), "ihqwdiuhqwdihu")
    logE(FileSizeUtil.getFileOrFilesSize(photoPath, 3), "iquhwdiuqhwdidhdiuqhdwih+1")
    // The upload token is requested for this type and the file's extension; the result carries the
    // form fields used by getUploadFile below.
    getUploadImageToken(type, photoPath.getExpandedName()) {
        logE(FileSizeUtil.getFileOrFilesSize(photoPath, 3), "iquhwdiuqhwdidhdiuqhdwih+2")
        // 获取上传token
        if (it.isFailure) {
            if (context.getActivity()?.isAlive!!) {
                loadFragment?.dismissAllowingStateLoss()
            }
            callback("", "")
            return@getUploadImageToken
        }
        if (it.getOrNull() == null) {
            if (context.getActivity()?.isAlive!!) {
                loadFragment?.dismissAllowingStateLoss()
            }
            callback("", "")
            return@getUploadImageToken
        }
        logE(FileSizeUtil.getFileOrFilesSize(photoPath, 3), "iquhwdiuqhwdidhdiuqhdwih+3")
        val res = it.getOrNull()!!
        // The upload host is stored in MMKV under "upload_url" so it can be read outside this
        // flow.
        MMKVUtil.putString("upload_url", res.host)

        // The check is case-sensitive, so a path ending in ".GIF" takes the ordinary image branch.
        if (photoPath.getExpandedName() == "gif") {
            // A timestamped name in the app's external cache keeps each compressed GIF apart.
            val saveTo = File(
                BaseApplication.instance.externalCacheDir,
                "${System.currentTimeMillis()}.gif"
            )
            FileUtils.createFileByDeleteOldFile(saveTo)
            val options = CompressOptions().apply {
                setSource(Uri.parse(photoPath))
                setSink(Uri.parse(saveTo.absolutePath))
            }

            val parser = GIFMetadataParser()
            val metadata = parser.parse(Uri.parse(photoPath))

            options.apply {
                // Width and height are clamped to the screen separately, so aspect ratio can
                // change: a 1000x500 GIF on a 720x1600 screen targets 720x500, while a GIF smaller
                // than the screen keeps its own size.
                setTargetWidth(if (ScreenUtils.getScreenWidth() > metadata.width) metadata.width else ScreenUtils.getScreenWidth())
                setTargetHeight(if (ScreenUtils.getScreenHeight() > metadata.height) metadata.height else ScreenUtils.getScreenHeight())
                // Frame rate and global color table size are carried over from the source.
                setTargetFrameRate(metadata.frameRate)
                setTargetGctSize(metadata.gctSize)
                setListener(object : CompressListener {
                    override fun onStart() {
                    }

                    override fun onCompleted() {
                        // 压缩后反而更大时上传原图
                        val src =
                            if (FileSizeUtil.getFileOrFilesSize(saveTo.absolutePath, 3) > FileSizeUtil.getFileOrFilesSize(
                                    photoPath,
                                    3
                                )
                            ) File(photoPath) else saveTo
                        // Inside apply the token's fields, such as policy, signature and key, are
                        // read directly as arguments.
                        res.apply {
                            // 上传
                            this@uploadPhoto.getUploadFile(
                                OSSAccessKeyId,
                                policy,
                                signature,
                                expire,
                                success_action_status,
                                key,
                                src
                            ) {
                                logE(FileSizeUtil.getFileOrFilesSize(src.absolutePath, 3), "iquhwdiuqhwdidhdiuqhdwih+4")
                                if (context.getActivity()?.isAlive!!) {
                                    loadFragment?.dismissAllowingStateLoss()
                                }
                                if (it.isSuccess) {
                                    if (it.getOrNull() != null) {
                                        // On success the caller gets the token's key and the
                                        // upload response value.
                                        callback(this.key, it.getOrNull()!!)
                                    } else {
                                        callback("", "")
                                    }
                                } else {
                                    callback("", "")
                                }
                            }
                        }
                    }

                    override fun onFailed(exception: Throwable) {
                        context.snackBar("图片错误，请更换上传图片")
                        if (context.getActivity()?.isAlive!!) {
                            loadFragment?.dismissAllowingStateLoss()
                        }
                        callback("", "")
                    }
                })
            }
            options.let {
                // Compression runs asynchronously; the upload starts only from onCompleted, and
                // onFailed ends the flow.
                GIFCompressor.compress(BaseApplication.instance, it)
            }
        } else {
            // A null result means compression failed, so the dialog is dismissed and the caller
            // gets ("", "").
            ImageCompressUtil.compress(photoPath) { src ->
                if (src == null) {
                    if (context.getActivity()?.isAlive!!) {
                        loadFragment?.dismissAllowingStateLoss()
                    }
                    callback("", "")
                    return@compress
                }

                res.apply {
                    // 上传
                    this@uploadPhoto.getUploadFile(
                        OSSAccessKeyId,
                        policy,
                        signature,
                        expire,
                        success_action_status,
                        key,
                        src
                    ) {
                        if (context.getActivity()?.isAlive!!) {
                            loadFragment?.dismissAllowingStateLoss()
                        }
                        if (it.isSuccess) {
                            if (it.getOrNull() != null) {
                                callback(this.key, it.getOrNull()!!)
                            } else {
                                callback("", "")
                            }
                        } else {
                            callback("", "")
                        }
                    }
                }
            }
        }

    }
    }

    // Below Android 11 the upload waits for the permission. A denial reports ("", "") and the
    // upload does not run.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        context.getActivity()!!
            .requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (!it) {
                    context.snackBar("对不起，如果想上传照片，需要授予相应权限")
                    callback("", "")
                } else {
                    upload()
                }
            }
    else
        upload()
}

/**
 * Uploads a video and passes (videoId, coverURL, videoURL) to callback on success. On Android 11
 * and above it first needs all-files access: without it the settings screen is opened and the call
 * ends at once with ("", "", ""), so the caller has to call again once access is granted.
 */
fun UploadViewModel.uploadVideo(
    context: Context,
    videoPath: String,
    loadingDialogOn: Boolean = true,
    callback: (String, String, String) -> Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11及以上版本
        if (!Environment.isExternalStorageManager()) { // 判断权限是否未授权
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:" + context.packageName)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // If the per-app settings screen cannot be resolved, the general all-files-access
                // list is opened instead.
                context.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
            callback("", "", "")
            return
        }
    }

    fun upload() {

    // 展示Dialog
    val loadFragment =
        if (loadingDialogOn) LoadingDialogFragment().createDialogFragment(context.getActivity()!!) else null
    // 上传前,检查下上传的视频格式类型
    logE(videoPath.getExpandedName(), "ihqwdiuhqwdihu")
    logE(FileSizeUtil.getFileOrFilesSize(videoPath, 3), "iquhwdiuqhwdidhdiuqhdwih+1")
    getUploadVideoToken {
        logE(FileSizeUtil.getFileOrFilesSize(videoPath, 3), "iquhwdiuqhwdidhdiuqhdwih+2")
        // 获取上传token
        if (it.isFailure) {
            if (context.getActivity()?.isAlive!!) {
                loadFragment?.dismissAllowingStateLoss()
            }
            // Token failures put videoPath in the third slot, unlike the permission failures that
            // report ("", "", "").
            callback("", "", videoPath)
            return@getUploadVideoToken
        }
        if (it.getOrNull() == null) {
            if (context.getActivity()?.isAlive!!) {
                loadFragment?.dismissAllowingStateLoss()
            }
            callback("", "", videoPath)
            return@getUploadVideoToken
        }

        // The listener is set before publishVideo is called, so completion is reported through it.
        TXUGCPublish(context).apply {
            setListener(object : TXUGCPublishTypeDef.ITXVideoPublishListener {
                override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {}

                override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult?) {
                    if (context.getActivity()?.isAlive!!) {
                        loadFragment?.dismissAllowingStateLoss()
                    }
                    // A retCode of 0 means success; any other code, or a null result, reports ("",
                    // "", videoPath). toString on a null field would hand the caller the text
                    // "null".
                    if (result?.retCode == 0) {
                        callback(
                            result.videoId.toString(),
                            result.coverURL.toString(),
                            result.videoURL.toString()
                        )
                    } else {
                        callback("", "", videoPath)
                    }
                }
            })

            // 发布参数
            val publishParam = TXUGCPublishTypeDef.TXPublishParam().apply {
                // The signature comes from the token's sign field, and the local file path is
                // passed unchanged.
                signature = it.getOrNull()!!.sign
                this.videoPath = videoPath
            }
            publishVideo(publishParam)
        }
    }
    }

    // Below Android 11, WRITE_EXTERNAL_STORAGE is requested first, and a denial reports ("", "",
    // "") without uploading.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // Android 11以下版本
        context.getActivity()!!
            .requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (!it) {
                    context.snackBar("对不起，如果想上传视频，需要授予相应权限")
                    callback("", "", "")
                } else {
                    upload()
                }
            }
    } else {
        upload()
    }
}

/**
 * 获取可见view的快照
 * 在调用的时候最好加上一层过渡拿到的data用于展示.当callBack.invoke(bitmap)的时候再去隐藏。
 */
fun getViewSnapshot(viewGroup: ViewGroup, callBack: (Bitmap) -> Unit) {
    // The bitmap matches the view's laid-out size; a view that has not been measured yet has width
    // or height 0, and createBitmap throws for that.
    val bitmap =
        Bitmap.createBitmap(viewGroup.width, viewGroup.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // draw renders the view hierarchy at once on the calling thread, so callBack runs before this
    // method returns.
    viewGroup.draw(canvas)
    callBack.invoke(bitmap)
}

/**
 * 生成圆角图片，失败时返回原图
 */
fun GetRoundedCornerBitmap(
    bitmap: Bitmap,
    roundPx: Float
): Bitmap {
    // The bitmap is cleared to transparent, a black rounded rectangle is drawn as a mask, and
    // SRC_IN then draws the source only where the mask is opaque, so the corners outside the
    // radius stay transparent.
    return try {
        val roundConcerImage =
            Bitmap.createBitmap(
                bitmap.width,
                bitmap.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(roundConcerImage)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(Rect(0, 0, bitmap.width, bitmap.height))
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = Color.BLACK
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        roundConcerImage
    } catch (e: Exception) {
        // Only Exception subclasses fall back to the original bitmap; an OutOfMemoryError from
        // createBitmap is an Error and still propagates.
        bitmap
    }
}

/**
 * 取出成功的值，失败或为null时抛出异常
 */
fun <T> Result<T>.get(): T {
    // A failure or a null value both end in a NullPointerException; the exception held by a failed
    // Result is not rethrown.
    return this.getOrNull()!!
}

/**
 * 判断用户是否安装了支付宝客户端
 *
 * @return true为已经安装
 */
fun Activity.checkAlipayInstalled(): Boolean {
    // Checks only whether some installed activity handles this URI scheme; on Android 11 and above
    // the answer also depends on the app's package visibility declarations.
    val uri = Uri.parse("alipays://platformapi/startApp")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    return intent.resolveActivity(this.packageManager) != null
}

/**
 * Appends to the receiver itself, so repeated calls accumulate; a null argument is appended as the
 * text "null", e.g. StringBuilder().build("a", null) returns "anull".
 */
fun StringBuilder.build(vararg args: String?): String {
    for (s in args) append(s)
    return this.toString()
}

/**
 * The dialog is shown only while the activity is alive, yet this is returned either way; the
 * activity must be a FragmentActivity because getActivity() is force-unwrapped.
 */
fun BaseDialogFragment<*>.createDialogFragment(activity: ComponentActivity): BaseDialogFragment<*> {
    if (activity.isAlive) {
        this.showAllowingStateLoss(
            activity.getActivity()!!.supportFragmentManager,
            this::class.java.simpleName
        )
    }
    return this
}

/**
 * 全角转半角
 */
fun ToDBC(input: String): String? {
    // The ideographic space (code 12288) becomes an ASCII space, and full-width forms from 65281
    // to 65374 shift down by 65248 to ASCII 33 to 126, e.g. full-width 'A' at 65313 becomes 'A' at
    // 65; other characters are left as they are.
    val c = input.toCharArray()
    for (i in c.indices) {
        if (c[i].code == 12288) {
            c[i] = 32.toChar()
            continue
        }
        if (c[i].code > 65280 && c[i].code < 65375) c[i] = (c[i].code - 65248).toChar()
    }
    return String(c)
}

/**
 * 带动画效果实现页面切换
 */
fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // Total drag is page width times the number of pages to move: from page 1 to page 3 with a
    // 1080 px page gives 2160 px, and moving backwards gives a negative value.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    var previousValue = 0
    ValueAnimator.ofInt(0, pxToDrag).also { animator ->
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            // Only the change since the last frame is applied, because fakeDragBy takes a relative
            // offset.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            // The offset is negated because dragging toward the left moves to higher page indexes.
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // The fake drag must begin before the first fakeDragBy and end so that ViewPager2
                // settles on a page.
                beginFakeDrag()
            }

            override fun onAnimationEnd(p0: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }
}

/**
 * String为null时返回空字符串
 */
val String?.nullSafeValue: String
    get() {
        // Returns "" for null and the string itself otherwise.
        return if (this == null) {
            ""
        } else {
            this
        }
    }

/**
 *  获取用户等级图标
 * */
fun getUserLevel(level: Int): Int {
    // Levels 2 to 60 get their own icon; every other value, including 1, 0, negatives and anything
    // above 60, keeps the level 1 icon.
    var res = R.mipmap.iv_level_1
    when (level) {
        2 -> res = R.mipmap.iv_level_2
        3 -> res = R.mipmap.iv_level_3
        4 -> res = R.mipmap.iv_level_4
        5 -> res = R.mipmap.iv_level_5
        6 -> res = R.mipmap.iv_level_6
        7 -> res = R.mipmap.iv_level_7
        8 -> res = R.mipmap.iv_level_8
        9 -> res = R.mipmap.iv_level_9
        10 -> res = R.mipmap.iv_level_10
        11 -> res = R.mipmap.iv_level_11
        12 -> res = R.mipmap.iv_level_12
        13 -> res = R.mipmap.iv_level_13
        14 -> res = R.mipmap.iv_level_14
        15 -> res = R.mipmap.iv_level_15
        16 -> res = R.mipmap.iv_level_16
        17 -> res = R.mipmap.iv_level_17
        18 -> res = R.mipmap.iv_level_18
        19 -> res = R.mipmap.iv_level_19
        20 -> res = R.mipmap.iv_level_20
        21 -> res = R.mipmap.iv_level_21
        22 -> res = R.mipmap.iv_level_22
        23 -> res = R.mipmap.iv_level_23
        24 -> res = R.mipmap.iv_level_24
        25 -> res = R.mipmap.iv_level_25
        26 -> res = R.mipmap.iv_level_26
        27 -> res = R.mipmap.iv_level_27
        28 -> res = R.mipmap.iv_level_28
        29 -> res = R.mipmap.iv_level_29
        30 -> res = R.mipmap.iv_level_30
        31 -> res = R.mipmap.iv_level_31
        32 -> res = R.mipmap.iv_level_32
        33 -> res = R.mipmap.iv_level_33
        34 -> res = R.mipmap.iv_level_34
        35 -> res = R.mipmap.iv_level_35
        36 -> res = R.mipmap.iv_level_36
        37 -> res = R.mipmap.iv_level_37
        38 -> res = R.mipmap.iv_level_38
        39 -> res = R.mipmap.iv_level_39
        40 -> res = R.mipmap.iv_level_40
        41 -> res = R.mipmap.iv_level_41
        42 -> res = R.mipmap.iv_level_42
        43 -> res = R.mipmap.iv_level_43
        44 -> res = R.mipmap.iv_level_44
        45 -> res = R.mipmap.iv_level_45
        46 -> res = R.mipmap.iv_level_46
        47 -> res = R.mipmap.iv_level_47
        48 -> res = R.mipmap.iv_level_48
        49 -> res = R.mipmap.iv_level_49
        50 -> res = R.mipmap.iv_level_50
        51 -> res = R.mipmap.iv_level_51
        52 -> res = R.mipmap.iv_level_52
        53 -> res = R.mipmap.iv_level_53
        54 -> res = R.mipmap.iv_level_54
        55 -> res = R.mipmap.iv_level_55
        56 -> res = R.mipmap.iv_level_56
        57 -> res = R.mipmap.iv_level_57
        58 -> res = R.mipmap.iv_level_58
        59 -> res = R.mipmap.iv_level_59
        60 -> res = R.mipmap.iv_level_60
    }
    return res
}

/**
 *  Boolean 转为 visible，gone
 * */
fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE
