/*
 * Enqueues a file download with the system DownloadManager into a public folder chosen by MIME
 * type, and shows a loading dialog until the matching completion broadcast arrives. Once the
 * download is done, a completed image is registered with the media store. The request parameters
 * live in the object's lateinit fields, so downloadFiles must run before download, the receiver or
 * downloadUtilDestroy read them. Only the most recent receiver is kept in the receiver field. The
 * object also builds an APK install intent and picks a save directory by API level and device
 * brand.
 */
package com.priletro.android.utils.downloadUtils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import com.priletro.android.base.dialogFragments.LoadingDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.snackBar1
import java.io.File

/**
 * The lint warning is suppressed because this singleton keeps a ComponentActivity in downActivity.
 */
@SuppressLint("StaticFieldLeak")
object FilesDownloadUtil {

    /**
     * These fields are set only in downloadFiles. Reading any of them before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downUrl: String
    lateinit var downTitle: String
    lateinit var downSubPath: String

    lateinit var downDescription: String
    lateinit var downActivity: ComponentActivity
    /**
     * Set when download registers a completion receiver, and cleared by that same receiver once
     * its own download finishes.
     */
    private var receiver: BroadcastReceiver? = null

    /**
     * The type decides both the target directory and what happens after completion.
     */
    lateinit var type: String
    fun downloadFiles(
        activity: ComponentActivity,
        url: String,
        subPath: String,
        title: String = "下载中",
        description: String = "正在下载...",
        type: String
    ) {
        downUrl = url
        downTitle = title
        downDescription = description
        downActivity = activity
        downSubPath = subPath
        // The property must be qualified here because the parameter named type shadows it.
        FilesDownloadUtil.type = type
        // The dialog is created before the request is queued, so the receiver can dismiss it when
        // the download completes.
        download(
            LoadingDialogFragment().createDialogFragment(downActivity)
        )
    }

    private fun download(
        dialogFragment: BaseDialogFragment<*>,
    ) {
        val manager = downActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val url = Uri.parse(downUrl)
        val request = DownloadManager.Request(url)
        val path: String
        // Images go to Pictures, everything else to Downloads; e.g. subPath "a.jpg" as an image
        // ends up at Pictures/priletro/youguaishou_a.jpg.
        when (type) {
            "image/*" -> {
                path = Environment.DIRECTORY_PICTURES
            }
            "application/vnd.android.package-archive" -> {
                path = Environment.DIRECTORY_DOWNLOADS
            }
            else -> {
                path = Environment.DIRECTORY_DOWNLOADS
            }

        }
        //存放到系统文件夹某目录下
        request.setDestinationInExternalPublicDir(
            path,
            "priletro/youguaishou_${downSubPath}"
        )
        request.setDescription(downDescription) //对当前显示在屏幕上的文件描述
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED //开始和完成均显示
        )
        request.setMimeType(type)  //设置了为图片格式以后，管理器会自动识别类型
        request.allowScanningByMediaScanner() //允许Media Scanner扫描
        request.setVisibleInDownloadsUi(true)
        // The returned id is the only thing the receiver uses to tell this download apart from
        // others.
        val enqueue = manager.enqueue(request)
        // This local copy lets the receiver unregister from the activity it was registered on,
        // even if a later call reassigns downActivity.
        val activity = downActivity

        //以下是广播接收下载成功
        val filter =
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The anonymous receiver captures enqueue, manager and dialogFragment from this call.
        // Broadcasts for any other download id are ignored.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                //检查下载状态
                val downloadId =
                    intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // A null intent gives a null id, and a missing extra gives -1. Neither matches a
                // queued id.
                if (downloadId == enqueue) {
                    // The receiver unregisters first so it handles exactly one completion.
                    activity.unregisterReceiver(this)
                    // The identity check keeps a newer receiver stored by a later call from being
                    // cleared.
                    if (receiver === this) receiver = null
                    dialogFragment.dismissAllowingStateLoss()
                    val query = DownloadManager.Query()
                    query.setFilterById(downloadId)
                    val cursor: Cursor = manager.query(query)
                    if (cursor.moveToFirst()) {
                        val path: String
                        // Below N the plain file path from COLUMN_LOCAL_FILENAME is read. From N
                        // on, the file URI string from COLUMN_LOCAL_URI is read. Each branch
                        // closes the cursor right after reading.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            path =
                                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
                            cursor.close()
                        } else {
                            path =
                                cursor.getString(
                                    cursor.getColumnIndex(
                                        DownloadManager.COLUMN_LOCAL_URI
                                    )
                                )
                            cursor.close()
                        }
//                        获取uri地址
                        @SuppressLint("Range") val uri = manager.getUriForDownloadedFile(enqueue)
                        // getUriForDownloadedFile returns null when the download did not succeed.
                        // In that case no message is shown and no media handling runs.
                        if (uri != null) {
                            downActivity.snackBar1("下载完毕")
                            when (type) {
                                "image/*" -> {
                                    // Below Q the media scanner is asked by broadcast to index the
                                    // file. From Q on, the image is copied into MediaStore
                                    // instead.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        context!!.sendBroadcast(
                                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                                data = uri
                                            }
                                        )
                                    } else {
                                        val file = File(Uri.parse(path).path ?: path)
                                        try {
                                            // The file is decoded and inserted with its file name
                                            // as the title. Any exception is only logged.
                                            MediaStore.Images.Media.insertImage(
                                                context?.contentResolver,
                                                file.absolutePath,
                                                file.name,
                                                null
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                "application/vnd.android.package-archive" -> {
                                }
                            }
                        }
                    } else {
                        // An empty query result only closes the cursor. The dialog is already
                        // dismissed and the receiver already unregistered.
                        cursor.close()
                    }
                }
            }
        }
        // The receiver unregisters itself on completion, or downloadUtilDestroy removes it
        // earlier.
        downActivity.registerReceiver(receiver, filter)
    }

    fun installApk(context: Context, downloadApk: String) {
//        跳转到新版本应用安装页面
        val intent = Intent(Intent.ACTION_VIEW)
        val apkFile =
            File(downloadApk)

//兼容7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, file URIs cannot be handed to other apps. A content URI from the
            // FileProvider with this authority is used instead, together with a read grant.
            val uri = FileProvider.getUriForFile(
                context,
                "com.priletro.android.fileProvider",
                apkFile
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
        } else {
            // Assigning flags here replaces any earlier flags with NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }

        context.startActivity(intent)
    }

    fun downloadUtilDestroy() {
        // This unregisters only the last stored receiver and leaves the field unchanged.
        if (receiver != null) {
            downActivity.unregisterReceiver(receiver)
        }
    }

    /**
     * Returns a directory path for saving files and makes sure that directory exists.
     */
    fun getPath(context: Context): String {
        val path: String
//        保存文件的目录
        //Returns the path to the directory on the filesystem associated with the files composed of the key returned.
//        方法返回与文件系统上的目录关联的路径，该目录由返回的key组成。
//        Current files cache directory
        val file = File(context.getExternalFilesDir("")!!.absolutePath + "/current/")
        if (!file.exists()) {
            file.mkdirs() //it doesn't require any permission
        } else {
            context.getExternalFilesDir("")!!.absolutePath
        }
        // From Q on, the app-specific directory is returned. Below Q the shared DCIM tree is used:
        // the six listed brands, matched case-insensitively, get DCIM/Camera/, and any other brand
        // gets DCIM/. For example, brand "SAMSUNG" gives "<external storage>/DCIM/Camera/".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = file.path
        } else {
            val brand = Build.BRAND

            if ("Xiaomi".equals(brand, true)) {
                //Xiaomi
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("HUAWEI".equals(brand, true)) {
                //HUAWEI
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("HONOR".equals(brand, true)) {
                //HONOR
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("OPPO".equals(brand, true)) {
                //OPPO
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("vivo".equals(brand, true)) {
                //vivo
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("samsung".equals(brand, true)) {
                //samsung
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else {
                path = Environment.getExternalStorageDirectory().path + "/DCIM/"
            }
        }

        // mkdirs makes no change when the chosen directory already exists, and its result is
        // ignored.
        File(path).mkdirs()
        //自己新建文件
        return path
    }


}
