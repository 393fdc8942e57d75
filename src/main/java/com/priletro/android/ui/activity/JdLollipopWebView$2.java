/*
 * Chrome client for the web view screen that handles three callbacks. A file chooser request opens
 * a system chooser offering gallery images plus, when possible, a camera capture into a new file.
 * Progress updates drive the progress bar, show a one-time notice dialog when loading completes
 * and hide the bar a second later. Page titles are copied into the header. The pending file
 * callback and the camera path are stored on the activity for its result handling of request code
 * 1.
 */
package com.priletro.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priletro.android.utils.XdjDialogUtil;

import java.io.File;
import java.io.IOException;

class JdLollipopWebView$2

extends WebChromeClient

{

  final JdLollipopWebView activity;

  JdLollipopWebView$2(JdLollipopWebView activity)

  {

    this.activity = activity;

  }



  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)

  {

    // A previous callback that is still pending is answered with null before it is replaced, so
    // the web view is not left waiting on it.
    if (this.activity.mFilePathCallback != null) {

      this.activity.mFilePathCallback.onReceiveValue(null);

    }

    this.activity.mFilePathCallback = filePathCallback;



    Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");

    // The camera option is skipped when no app can handle image capture.
    if (takePictureIntent.resolveActivity(this.activity.getPackageManager()) != null) {

      File photoFile = null;

      try {

        photoFile = this.activity.createImageFile();

        takePictureIntent.putExtra("PhotoPath", this.activity.mCameraPhotoPath);

      } catch (IOException e) {

        // without a photo file the camera option is left out

      }

      // On success the camera path is stored with a file: prefix and the output extra directs the
      // capture into that file. If file creation failed, the camera intent is dropped.
      if (photoFile != null) {

        this.activity.mCameraPhotoPath = ("file:" + photoFile.getAbsolutePath());

        takePictureIntent.putExtra("output", Uri.fromFile(photoFile));

      } else {

        takePictureIntent = null;

      }

    }



    Intent contentSelectionIntent = new Intent("android.intent.action.GET_CONTENT");

    contentSelectionIntent.addCategory("android.intent.category.OPENABLE");

    contentSelectionIntent.setType("image/*");



    // The array is empty when there is no usable camera intent, so the chooser then offers only
    // the content picker.
    Intent[] intentArray = takePictureIntent != null ? new Intent[] { takePictureIntent } : new Intent[0];



    Intent chooserIntent = new Intent("android.intent.action.CHOOSER");

    chooserIntent.putExtra("android.intent.extra.INTENT", contentSelectionIntent);

    chooserIntent.putExtra("android.intent.extra.TITLE", "请选择");

    chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);

    this.activity.startActivityForResult(chooserIntent, 1);



    // Returning true tells the web view that the chooser is handled and filePathCallback will be
    // answered later.
    return true;

  }



  public void onProgressChanged(WebView view, int newProgress)

  {

    this.activity.webview_progress.setVisibility(View.VISIBLE);

    this.activity.webview_progress.setMax(100);

    this.activity.webview_progress.setProgress(newProgress);

    if (newProgress == 100) {

      // mCount limits the notice to one showing per activity. With mCount at 0 the dialog shows
      // and mCount becomes 1, so later loads reaching 100 skip it.
      if ((this.activity.mGoods != null) && (this.activity.mCount < 1)) {

        XdjDialogUtil.singleButtonWithTitleDialog("温馨提示", this.activity.mGoods.getMsg(), ((JdLollipopWebView)this.activity).mInflater);

        this.activity.mCount += 1;

      }

      // Hides the bar one second after progress reaches 100, via JdLollipopWebView$2$1.
      new Handler().postDelayed(new JdLollipopWebView$2$1(this), 1000L);

    }

  }



  public void onReceivedTitle(WebView view, String title)

  {

    this.activity.header_title.setText(title);

  }

}
