/*
 * Back-button click handler for the web view screen. It steps back in the web history when there
 * is one, and otherwise finishes the activity with a fade exit animation. A null mWebView is
 * treated the same as having no history.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
class JdLollipopWebView$1

implements View.OnClickListener

{

  final JdLollipopWebView activity;

  JdLollipopWebView$1(JdLollipopWebView activity)
  {
    this.activity = activity;
  }



  public void onClick(View view)

  {

    NBSEventTraceEngine.onClickEventEnter(view, this);

    // Checked first so that canGoBack is never called on a null view.
    if (this.activity.mWebView != null) {

      if (this.activity.mWebView.canGoBack()) {

        this.activity.mWebView.goBack();

      } else {

        this.activity.finish();

        // overridePendingTransition comes right after finish so that these animations apply to
        // this exit.
        this.activity.overridePendingTransition(R.anim.sale_fade_in, R.anim.sale_fade_down_out);

      }

    }

    else

    {

      this.activity.finish();

      this.activity.overridePendingTransition(R.anim.sale_fade_in, R.anim.sale_fade_down_out);

    }

    NBSEventTraceEngine.onClickEventExit();

  }

}
