/*
 * Runnable that hides the web view's progress bar; it is posted once a page finishes loading.
 */
package com.priletro.android.ui.activity;

import android.view.View;

class JdLollipopWebView$2$1

implements Runnable

{

  final JdLollipopWebView$2 chromeClient;

  JdLollipopWebView$2$1(JdLollipopWebView$2 chromeClient)
  {
    this.chromeClient = chromeClient;
  }



  public void run()

  {

    // INVISIBLE rather than GONE keeps the bar's space in the layout.
    this.chromeClient.activity.webview_progress.setVisibility(View.INVISIBLE);

  }

}
