/*
 * Shows a bottom share sheet with WeChat, timeline, Weibo, QQ and QZone targets and routes each
 * choice to the matching share screen or SDK call. Each button passes a numeric type (2 from the
 * WeChat button, 3 timeline, 4 Weibo, 7 QQ, 8 QZone) into commonShare or the int-typed liveShare.
 * Those look for the image in a cache file named by its MD5, download it when absent, and then
 * call wxShare, wbShare or qqShare. share and liveShare create the Handler that dismissDialog
 * later posts to, so a delayed dismissal works only after one of them has run on a thread with a
 * Looper. Exceptions in the sheet setup, the share dispatch and the download callbacks are caught
 * and ignored, so such failures show nothing to the user.
 */
package com.priletro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ab.util.AbToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tencent.tauth.Tencent;
import com.priletro.android.R;
import com.priletro.android.base.activity.WeiboShareActivity;
import com.priletro.android.global.EgApplication;
import com.priletro.android.ui.dialog.CommonDialog;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.wxapi.WXEntryActivity;

import java.io.File;

public class ShareUtil {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Created by share or liveShare on the calling thread; dismissDialog posts to it, so it is
     * null until one of those has run.
     */
    private Handler mHandler;
    private String mClassName;
    /**
     * Static, so a value set by liveRoomShare on one instance is seen by every instance.
     */
    private static boolean isFromLiveRoom;

    /**
     * The context must be an Activity for the QQ and QZone targets, because qqShare casts it.
     */
    public ShareUtil(LayoutInflater mInflater, Context mContext, String mClassName) {
        this.mInflater = mInflater;
        this.mContext = mContext;
        this.mClassName = mClassName;
    }

    public ShareUtil(LayoutInflater mInflater, Context mContext) {
        this.mInflater = mInflater;
        this.mContext = mContext;
    }

    /**
     * Weibo gets its own link and text (weiboUrl and weiBoContent), while the other targets share
     * url and content. Any exception while building the sheet is swallowed, and then no sheet
     * appears.
     */
    public void share(final String url, final String weiboUrl, final String title, final String content,
                      final String weiBoContent, final String image, final String salemanid) {
        try {
            // new Handler() binds to this thread's Looper, so share must run on a thread that has
            // one; otherwise the exception is swallowed by the catch below.
            mHandler = new Handler();
            final CommonDialog dialog;
            // The layout must contain the cancel, weichatBtn, timelineBtn, weiboBtn, qqBtn and
            // qZoneBtn views; a missing one leads to a NullPointerException caught below.
            View shareView = mInflater.inflate(R.layout.share_view_dialog, null);
            Button cancel = (Button) shareView.findViewById(R.id.cancel);
            RelativeLayout weiChatBtn = (RelativeLayout) shareView.findViewById(R.id.weichatBtn);
            RelativeLayout timeLineBtn = (RelativeLayout) shareView.findViewById(R.id.timelineBtn);
            RelativeLayout weiboBtn = (RelativeLayout) shareView.findViewById(R.id.weiboBtn);
            RelativeLayout qqBtn = (RelativeLayout) shareView.findViewById(R.id.qqBtn);
            RelativeLayout qZoneBtn = (RelativeLayout) shareView.findViewById(R.id.qZoneBtn);
            dialog = new CommonDialog(mContext, shareView, Gravity.BOTTOM, true);
            dialog.show();
            weiChatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The WeChat button leaves the sheet open, while the other share targets
                    // schedule its dismissal through dismissDialog.
                    commonShare(url, title, content, image, salemanid, 2);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            timeLineBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    String mContent = content;
                    commonShare(url, title, mContent, image, salemanid, 3);
                    // The dismissal is delayed by 4000 ms in dismissDialog, not done at once.
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            weiboBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    commonShare(weiboUrl, title, weiBoContent, image, salemanid, 4);
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            qqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // QQ and QZone go straight to qqShare with the remote image URL,
                    // skipping the network check and the image cache.
                    qqShare(mContext, 7, title, content, url, image);
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            qZoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    qqShare(mContext, 8, title, content, url, image);
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Cancel closes the sheet at once, unlike the delayed dismissal used by the
                    // share targets.
                    dialog.dismiss();
                    dialog.cancel();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sets the static isFromLiveRoom flag, shared by every ShareUtil instance, then opens the
     * live-room sheet.
     */
    public void liveRoomShare(String url, String title, String content,
                              String weiBoContent, String image, String salemanid) {
        isFromLiveRoom = true;
        liveShare(url, title, content, weiBoContent, image, salemanid);
    }

    /**
     * Shows the same sheet as share, but WeChat, timeline and Weibo go through the int-typed
     * liveShare overload, and Weibo uses url instead of a separate Weibo link.
     */
    public void liveShare(final String url, final String title, final String content,
                          final String weiBoContent, final String image, final String salemanid) {
        try {
            mHandler = new Handler();
            final CommonDialog dialog;
            View shareView = mInflater.inflate(R.layout.share_view_dialog, null);
            Button cancel = (Button) shareView.findViewById(R.id.cancel);
            RelativeLayout weiChatBtn = (RelativeLayout) shareView.findViewById(R.id.weichatBtn);
            RelativeLayout timeLineBtn = (RelativeLayout) shareView.findViewById(R.id.timelineBtn);
            RelativeLayout weiboBtn = (RelativeLayout) shareView.findViewById(R.id.weiboBtn);
            RelativeLayout qqBtn = (RelativeLayout) shareView.findViewById(R.id.qqBtn);
            RelativeLayout qZoneBtn = (RelativeLayout) shareView.findViewById(R.id.qZoneBtn);
            // A new dialog is built on each call, and the click listeners capture it, so they
            // dismiss this sheet and not an earlier one.
            dialog = new CommonDialog(mContext, shareView, Gravity.BOTTOM, true);
            dialog.show();
            weiChatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // This calls the six-argument overload whose last parameter is an int, not
                    // this method again; Java picks it by that final int.
                    liveShare(url, title, content, image, salemanid, 2);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            timeLineBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    String mContent = content;
                    liveShare(url, title, mContent, image, salemanid, 3);
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            weiboBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    liveShare(url, title, weiBoContent, image, salemanid, 4);
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            qqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // QQ and QZone bypass liveShare(…, int), which has no QQ branch.
                    qqShare(mContext, 7, title, content, url, image);
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            qZoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    qqShare(mContext, 8, title, content, url, image);
                    dismissDialog(dialog);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialog.dismiss();
                    dialog.cancel();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Posts dismiss and cancel 4000 ms later on mHandler. If mHandler is still null, the
     * NullPointerException is swallowed and the sheet stays open.
     */
    private void dismissDialog(final CommonDialog dialog) {
        try {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }, 4000);
        } catch (Exception e) {

        }
    }

    public void commonShare(String url, String title, String content, String image, String salemanid, final int shareType) {
        // Without a network, only a toast is shown and nothing is shared.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else if (shareType == 7) {
            qqShare(mContext, shareType, title, content, url, image);
        } else {
            try {
                // The cache name is the MD5 of the image URL, so the same URL always maps to the
                // same APP_PATH/<md5>.jpg file and is downloaded only once.
                String avatarMd5Str = CommonUtil.md5(image);
                String fileStr = FileUtils.APP_PATH + "/" + avatarMd5Str + ".jpg";
                if (!FileUtils.fileIsExist(fileStr)) {
                    downloadImage(image, fileStr, shareType, url, title, content, mContext, salemanid);
                } else {
                    // With the file cached, type 3 calls wxShare with the local path, type 4 calls
                    // wbShare, and types 7 and 8 call qqShare.
                    switch (shareType) {
                        case 4:
                            wbShare(mContext, content, url, fileStr, salemanid);
                            break;
                        case 7:
                        case 8:
                            qqShare(mContext, shareType, title, content, url, fileStr);
                            break;
                        default:
                            wxShare(mContext, shareType, title, content, url, fileStr, salemanid);
                            break;
                    }
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * This is the live-room counterpart of commonShare, with no type-7 shortcut and no QQ branch,
     * so every type other than 4 ends in wxShare.
     */
    public void liveShare(String url, String title, String content, String image, String salemanid, final int shareType) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            try {
                // Uses the same MD5-named cache file as commonShare, so an image downloaded by
                // either path is reused by the other.
                String avatarMd5Str = CommonUtil.md5(image);
                String fileStr = FileUtils.APP_PATH + "/" + avatarMd5Str + ".jpg";
                if (!FileUtils.fileIsExist(fileStr)) {
                    // Unlike downloadImage, this download shows no loading dialog.
                    liveShareDownload(image, fileStr, shareType, url, title, content, mContext, salemanid);
                } else {
                    switch (shareType) {
                        case 4:
                            wbShare(mContext, content, url, fileStr, salemanid);
                            break;
                        default:
                            wxShare(mContext, shareType, title, content, url, fileStr, salemanid);
                            break;
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public void downloadImage(String avatar, String savePath, final int type, final String url, final String title,
                              final String content, final Context mContext, final String salemanid) {
        // Shown from onStart and closed only after the share call returns in onSuccess or
        // onFailure.
        final XDJLoadingDialog mDialog = new XDJLoadingDialog(mContext);
        HttpUtils http = new HttpUtils();
        // downloadImage returns before the image arrives; the share call happens later, in the
        // callbacks below.
        http.download(avatar, savePath, new RequestCallBack<File>() {
            @Override
            public void onStart() {
                mDialog.show();
            }

            @Override
            public void onSuccess(ResponseInfo<File> objectResponseInfo) {
                try {
                    // The share uses the downloaded file's local path, which is the same path a
                    // later cached call will find.
                    String path = objectResponseInfo.result.getPath();
                    switch (type) {
                        case 4:
                            wbShare(mContext, content, url, path, salemanid);
                            break;
                        case 7:
                        case 8:
                            qqShare(mContext, type, title, content, url, path);
                            break;
                        default:
                            wxShare(mContext, type, title, content, url, path, salemanid);
                            break;
                    }
                    mDialog.dismiss();
                    mDialog.cancel();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                try {
                    // If the download fails, the share still goes ahead with an empty image path;
                    // only type 4 is told apart, and every other type goes to wxShare.
                    if (type == 4) {
                        wbShare(mContext, content, url, "", salemanid);
                    } else {
                        wxShare(mContext, type, title, content, url, "", salemanid);
                    }
                    mDialog.dismiss();
                    mDialog.cancel();
                } catch (Exception exception) {

                }
            }
        });
    }

    public void liveShareDownload(String avatar, String savePath, final int type, final String url, final String title,
                                  final String content, final Context mContext, final String salemanid) {
        HttpUtils http = new HttpUtils();
        // Same flow as downloadImage, but without a loading dialog and without a QQ branch.
        http.download(avatar, savePath, new RequestCallBack<File>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<File> objectResponseInfo) {
                try {
                    String path = objectResponseInfo.result.getPath();
                    if (type == 4) {
                        wbShare(mContext, content, url, path, salemanid);
                    } else {
                        wxShare(mContext, type, title, content, url, path, salemanid);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                try {
                    if (type == 4) {
                        wbShare(mContext, content, url, "", salemanid);
                    } else {
                        wxShare(mContext, type, title, content, url, "", salemanid);
                    }
                } catch (Exception exception) {

                }
            }
        });
    }

    /**
     * Does nothing when WeChat is missing or unsupported. Otherwise WXEntryActivity receives these
     * extras, with requestType carrying the share type and imagePath holding either a local file
     * path or an empty string.
     */
    public void wxShare(Context mContext, final int type, final String title, final String content, final String shareUrl, final String path, String saleManId) {
        if (CommonUtil.isWXAppInstalledAndSupported(mContext, EgApplication.getInstance().api)) {
            Intent weixinChatIntent = new Intent(mContext, WXEntryActivity.class);
            weixinChatIntent.putExtra("requestType", type);
            weixinChatIntent.putExtra("shareTitle", title);
            weixinChatIntent.putExtra("shareContent", content);
            weixinChatIntent.putExtra("shareUrl", shareUrl);
            weixinChatIntent.putExtra("imagePath", path);
            mContext.startActivity(weixinChatIntent);
        }
    }

    public void wbShare(Context mContext, String content, String shareUrl, String path, String saleManId) {
        // When called from this class, image_url carries a local file path or an empty string, not
        // a remote URL.
        Intent weiboIntent = new Intent(mContext, WeiboShareActivity.class);
        weiboIntent.putExtra("url", shareUrl);
        weiboIntent.putExtra("summary", content);
        weiboIntent.putExtra("image_url", path);
        mContext.startActivity(weiboIntent);
    }

    /**
     * Type 8 shares to QZone, any other type to QQ, through the QQ SDK directly.
     */
    public void qqShare(Context mContext, int type, String title, String content, String shareUrl, String path) {
        // imageUrl receives whatever path the caller passes: a remote URL from the QQ and QZone
        // buttons, or a local file path from the cache branches.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", content);
        bundle.putString("targetUrl", shareUrl);
        bundle.putString("imageUrl", path);
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
        // mContext is cast to Activity, so a context that is not an Activity throws
        // ClassCastException here. No listener is passed, so the share result is not reported
        // back.
        if (type == 8) {
            tencent.shareToQzone((Activity) mContext, bundle, null);
        } else {
            tencent.shareToQQ((Activity) mContext, bundle, null);
        }
    }

    /**
     * Opens the share sheet for a page: the link goes to every target, the image is its thumbnail.
     */
    public static void sharePageToThird(Activity activity, String image, String url, String title, String content) {
        // The same url and content serve as both the general and the Weibo values, with an empty
        // salesman id. Each call builds a fresh instance, which gets its own Handler and dialog.
        new ShareUtil(LayoutInflater.from(activity), activity).share(url, url, title, content, content, image, "");
    }
}
