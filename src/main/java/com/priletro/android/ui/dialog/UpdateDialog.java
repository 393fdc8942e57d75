/*
 * Shows an app-update prompt as a dialog fragment whose button either installs an APK already
 * sitting in a fixed download folder or downloads it first from the URL in the stored update info.
 * onCreateView sets up the window, the close button, the back key and the folder, then initClick
 * picks the button label and action. It does so by checking whether the expected APK file parses
 * and carries this app's package name and signatures. downloadApk streams the file through xUtils,
 * hands the finished file to installApk, and calls initClick again so the label and listener match
 * the file now on disk.
 */
package com.priletro.android.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.utils.FileUtils;
import com.priletro.android.utils.cityselect.ToastUtils;

import java.io.File;
import java.util.Arrays;

/**
 * 文件描述：
 *        用于显示更新的弹框
 */
public class UpdateDialog extends DialogFragment {
    /**
     * Shared instance returned by newInstance; it is created on the first call and then kept in
     * this static field.
     */
    private static UpdateDialog updateDialog = null;
    private TextView tv_update;
    /**
     * Folder that holds downloaded APKs; onCreateView creates it before any file path inside it is
     * used.
     */
    private String apkDownloadPath = FileUtils.SDCARD_PAHT+"/Android/data/com.priletro.android/apk";
    /**
     * Handle of the running download, replaced each time downloadApk starts one.
     */
    HttpHandler<File> httpHandler;

    /**
     * 创建单例
     *
     * @return
     */
    public static UpdateDialog newInstance() {
        // Lazy creation: the first call builds the fragment and every later call returns that same
        // object.
        if(updateDialog == null) {
            updateDialog = new UpdateDialog();
        }

        return updateDialog;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState ) {
        // 初始化该dialog
        initDialogWindow();
        // Window setup runs just before this inflate because requestWindowFeature has to be called
        // before content is added to the dialog.
        View view = inflater.inflate( R.layout.dialog_update, container );

        TextView tv_content = (TextView) view.findViewById( R.id.tv_content);
        ImageView iv_update_close = (ImageView) view.findViewById(R.id.iv_update_close );
        tv_update = (TextView) view.findViewById( R.id.tv_update );
        tv_content.setText( "尝鲜版出炉\n邀您抢先感受更好的出行体验");
        // 如果是强制升级，不显示关闭按钮
        iv_update_close.setVisibility( CommonInfoPre.getUpdateInfo( EgApplication.applicationContext).getType() == 2 ? View.VISIBLE : View.GONE);
        // The close button is visible only when the stored update type equals 2, and tapping it
        // simply dismisses the dialog.
        iv_update_close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The enter and exit calls bracket the handler so the tracing agent records this
                // click.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // 设置成非点击外部取消
        getDialog().setCanceledOnTouchOutside( false );
        // 如果是强制升级，不能取消对话框
        getDialog().setOnKeyListener( new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey( DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent ) {
                // Back is consumed (true keeps the dialog open) whenever the stored type is not 2;
                // with type 2, or for any other key, false lets the dialog handle the key
                // normally.
                if(keyCode == KeyEvent.KEYCODE_BACK && CommonInfoPre.getUpdateInfo( EgApplication.applicationContext).getType() != 2) {
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Creates the download folder when absent so the download has somewhere to write; mkdirs
        // also builds any missing parent folders.
        File pFile = new File(apkDownloadPath);
        if (!pFile.exists()) {
            pFile.mkdirs();
        }

        // Runs last, after tv_update has been found above, because initClick writes its label and
        // listener.
        initClick();
        return view;
    }

    /**
     * 初始化更新点击事件
     */
    private void initClick() {
        // Path is built from the stored version, e.g. version 3.2 gives apkDownloadPath +
        // /priletro_3.2.apk, so each version has its own file.
        final String apkFilePath = apkDownloadPath + "/priletro_" + CommonInfoPre.getUpdateInfo(EgApplication.applicationContext).getVersion() + ".apk" ;
        // Decided once per call and captured by the listener below, so initClick has to run again
        // whenever the file on disk changes.
        final boolean isCanInstall = getUninatllApkInfo( EgApplication.applicationContext, apkFilePath);

        if( isCanInstall ) {
            tv_update.setText( "立即安装");
        } else {
            tv_update.setText( "立即升级");
        }

        // Re-enables the button, which onLoading turns off while a download is running.
        tv_update.setClickable( true );

        tv_update.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if(isCanInstall) {
                    installApk(apkFilePath);
                } else {
                    downloadApk(CommonInfoPre.getUpdateInfo( EgApplication.applicationContext ).getUrl(), apkFilePath);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        } );
    }

    protected void initDialogWindow() {
        // Has to come before content is added to the dialog window, which is why onCreateView
        // calls this method before inflating.
        getDialog().requestWindowFeature( Window.FEATURE_NO_TITLE); // 无标题
        Window window = getDialog().getWindow();//获得window窗口
        //去掉Dialog上下左右的padding
        window.getDecorView().setPadding( 0, 0, 0, 0 );
        //获取布局属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置布局属性宽度和高度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width with content height, together with the zeroed decor padding, lets the layout
        // span the screen edge to edge.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes( lp );
        // A ColorDrawable built with no color is fully transparent, so only the inflated layout's
        // own background shows.
        window.setBackgroundDrawable( new ColorDrawable() );
    }

    /**
     * 检测该包是否可以安装成功
     * @param context
     * @param filePath
     * @return
     */
    private static boolean getUninatllApkInfo( Context context, String filePath) {
        // Any exception leaves the result false, so the button falls back to downloading.
        boolean result = false;
        try {
            PackageManager manager = context.getPackageManager();
            // getPackageArchiveInfo returns null when the file is missing or is not a parsable
            // APK.
            PackageInfo info = manager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (info != null && isSignedLikeInstalled(context, filePath)) {
                result = true;
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 检测安装包与当前应用的包名和签名是否一致
     */
    private static boolean isSignedLikeInstalled( Context context, String filePath) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo archive = manager.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
            // Rejects archives that fail to parse, carry no signatures, or declare a package name
            // other than this app's.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signature arrays element by element in order, so the
            // archive must carry exactly the installed app's signatures.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 安装APK文件
     */
    private void installApk(String filePath) {
        File file = new File(filePath);
        // Checked again at install time because the file may have changed since initClick ran; a
        // mismatching file is deleted so the next initClick offers a fresh download.
        if (!isSignedLikeInstalled(EgApplication.applicationContext, filePath)) {
            file.delete();
            ToastUtils.showToast(EgApplication.applicationContext, "下载失败，请重新下载");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the installer is started from the application context
        // rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A file URI with the package-archive MIME type lets the system installer open the APK.
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        EgApplication.applicationContext.startActivity( intent );
    }

    /**
     * 下载新版本
     */
    private void downloadApk( String url, final String apkFilePath) {
        HttpUtils http = new HttpUtils();

        // The finished file may be renamed from the server response, which is why onSuccess
        // installs the path it reports rather than apkFilePath.
        httpHandler = http.download( url,
                apkFilePath,
                true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
                true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
                new RequestCallBack<File>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading( long total, long current, boolean isUploading ) {
                        // Each progress tick shows the downloading label and disables the button,
                        // so tapping again cannot start a second download.
                        if(tv_update != null) {
                            tv_update.setText( "正在下载" + "");
                            tv_update.setClickable( false );
                        }
                    }

                    @Override
                    public void onSuccess( ResponseInfo<File> responseInfo ) {

                        try {
                            String path = responseInfo.result.getPath();
                            if(path != null) {
                                // After the hand-off to the installer, initClick checks the disk
                                // again and shows install for a valid file or download otherwise.
                                installApk(path);
                                if(tv_update != null) {
                                    initClick();
                                }
                            }
                        } catch (Exception e) {
                            // Any exception during the hand-off restores the button before
                            // reporting that install failed.
                            if (tv_update != null) {
                                initClick();
                            }
                            ToastUtils.showToast(EgApplication.applicationContext, "安装失败，请重试");
                        }
                    }

                    @Override
                    public void onCancelled() {
                        super.onCancelled();
                    }

                    @Override
                    public void onFailure( HttpException error, String msg ) {

                        // A failed download restores the button label and action before telling
                        // the user to download again.
                        if (tv_update != null) {
                            initClick();
                        }
                        ToastUtils.showToast(EgApplication.applicationContext, "下载失败，请重新下载");
                    }
                } );
    }
}
