/*
 * Binds five clickable views of the live-authentication screen onto the activity: the more and
 * close buttons, the close layout, and the camera and record text items. Each gets a debounced
 * listener that passes the clicked view to the single onViewClicked(View). unbind nulls the five
 * fields.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class LiveAuthActivity$$ViewBinder<T extends LiveAuthActivity>

implements ButterKnife.ViewBinder<T>

{



  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // Views are bound in this order, so the first missing id stops bind before any later field is
    // assigned.
    View view = (View)finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");

    target.moreBtn = ((ImageView)finder.castView(view, R.id.more_btn, "field 'moreBtn'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)

      {

        target.onViewClicked(clickedView);

      }

    });

    view = (View)finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");

    target.closeBtn = ((ImageView)finder.castView(view, R.id.close_btn, "field 'closeBtn'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)

      {

        target.onViewClicked(clickedView);

      }

    });

    view = (View)finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");

    target.closeLayout = ((LinearLayout)finder.castView(view, R.id.close_layout, "field 'closeLayout'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)

      {

        target.onViewClicked(clickedView);

      }

    });

    // authCameraText and authRecordText are TextViews used as click targets; onViewClicked
    // receives them the same way it receives the buttons.
    view = (View)finder.findRequiredView(source, R.id.auth_camera_text, "field 'authCameraText' and method 'onViewClicked'");

    target.authCameraText = ((TextView)finder.castView(view, R.id.auth_camera_text, "field 'authCameraText'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)

      {

        target.onViewClicked(clickedView);

      }

    });

    view = (View)finder.findRequiredView(source, R.id.auth_record_text, "field 'authRecordText' and method 'onViewClicked'");

    target.authRecordText = ((TextView)finder.castView(view, R.id.auth_record_text, "field 'authRecordText'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)

      {

        target.onViewClicked(clickedView);

      }

    });

  }



  /**
   * Nulls the fields only; the listeners attached in bind remain on the views.
   */
  public void unbind(T target)

  {

    target.moreBtn = null;

    target.closeBtn = null;

    target.closeLayout = null;

    target.authCameraText = null;

    target.authRecordText = null;

  }

}
