/*
 * Binds the join-family screen's header, close controls, code input and next button onto the
 * activity. bind looks up twelve required views by id, casts each to its widget type and stores it
 * on the target. Three of them, more_btn, close_layout and close_btn, also get debounced
 * listeners. Each listener forwards the clicked view to the same onViewClicked(View), so one
 * handler serves all three. unbind nulls all twelve fields.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class JoinFamilyActivity$$ViewBinder<T extends JoinFamilyActivity>

implements ButterKnife.ViewBinder<T>

{



  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // bind attaches no listener to cancelBtn, returnLayout or headerRightBtn; they are bound as
    // fields only.
    View view = (View)finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");

    target.cancelBtn = ((ImageButton)finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'"));

    view = (View)finder.findRequiredView(source, R.id.tv_return_title, "field 'tvReturnTitle'");

    target.tvReturnTitle = ((TextView)finder.castView(view, R.id.tv_return_title, "field 'tvReturnTitle'"));

    view = (View)finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'");

    target.returnLayout = ((LinearLayout)finder.castView(view, R.id.return_layout, "field 'returnLayout'"));

    view = (View)finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");

    target.tvLeftTitle = ((TextView)finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'"));

    view = (View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");

    target.headerTitle = ((TextView)finder.castView(view, R.id.header_title, "field 'headerTitle'"));

    view = (View)finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");

    target.headerRightBtn = ((Button)finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'"));

    // The local view is still the found view after castView, so the listener goes on the same view
    // that is stored in the field.
    view = (View)finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");

    target.moreBtn = ((ImageView)finder.castView(view, R.id.more_btn, "field 'moreBtn'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)
      {

        // clickedView is the view that received the click, here more_btn, which lets the shared
        // handler tell the callers apart.
        target.onViewClicked(clickedView);

      }

    });

    view = (View)finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");

    target.closeLayout = ((LinearLayout)finder.castView(view, R.id.close_layout, "field 'closeLayout'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)
      {

        // The same handler receives close_layout here.
        target.onViewClicked(clickedView);
      }

    });

    view = (View)finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");

    target.closeBtn = ((ImageView)finder.castView(view, R.id.close_btn, "field 'closeBtn'"));

    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)
      {
        // And close_btn here.
        target.onViewClicked(clickedView);
      }

    });

    view = (View)finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");

    target.topBarLine = ((ImageView)finder.castView(view, R.id.top_bar_line, "field 'topBarLine'"));

    // etCode and btnJoinFamilyNext are bound without listeners.
    view = (View)finder.findRequiredView(source, R.id.et_code, "field 'etCode'");

    target.etCode = ((EditText)finder.castView(view, R.id.et_code, "field 'etCode'"));

    view = (View)finder.findRequiredView(source, R.id.btn_join_family_next, "field 'btnJoinFamilyNext'");

    target.btnJoinFamilyNext = ((Button)finder.castView(view, R.id.btn_join_family_next, "field 'btnJoinFamilyNext'"));

  }



  /**
   * Only the twelve references are cleared; the listeners on more_btn, close_layout and close_btn
   * stay on the views.
   */
  public void unbind(T target)
  {

    target.cancelBtn = null;

    target.tvReturnTitle = null;

    target.returnLayout = null;

    target.tvLeftTitle = null;

    target.headerTitle = null;

    target.headerRightBtn = null;

    target.moreBtn = null;

    target.closeLayout = null;

    target.closeBtn = null;

    target.topBarLine = null;

    target.etCode = null;

    target.btnJoinFamilyNext = null;

  }

}
