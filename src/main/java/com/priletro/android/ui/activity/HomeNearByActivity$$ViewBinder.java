/*
 * Binds the nearby screen's close button, fragment container and header title onto the activity. A
 * debounced click on the close button is wired to onViewClicked, and unbind nulls those three
 * fields again.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class HomeNearByActivity$$ViewBinder<T extends HomeNearByActivity>

implements ButterKnife.ViewBinder<T>

{



  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The description names both the field and the method, so a missing close_btn reports both
    // things that depend on it.
    View view = (View)finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");

    target.closeBtn = ((ImageView)finder.castView(view, R.id.close_btn, "field 'closeBtn'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)
      {

        target.onViewClicked();

      }

    });

    // The FrameLayout is only stored as a field; bind places nothing in it.
    view = (View)finder.findRequiredView(source, R.id.fragment, "field 'fragment'");

    target.fragment = ((FrameLayout)finder.castView(view, R.id.fragment, "field 'fragment'"));

    view = (View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");

    target.headerTitle = ((TextView)finder.castView(view, R.id.header_title, "field 'headerTitle'"));

  }



  /**
   * Only the fields are cleared; the close button keeps its listener.
   */
  public void unbind(T target)
  {

    target.closeBtn = null;

    target.fragment = null;

    target.headerTitle = null;

  }

}
