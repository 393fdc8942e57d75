/*
 * Binds the country-list screen's views onto the activity and releases them again. bind looks up
 * each required view by id in the source, casts it to the field's widget type and stores it on the
 * target. It also gives the close button a debounced click listener that calls onViewClicked.
 * unbind nulls the same five fields, so it pairs with an earlier bind, and the activity must not
 * use those fields after it runs.
 */
package com.priletro.android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class GetCountryListActivity$$ViewBinder<T extends GetCountryListActivity>

implements ButterKnife.ViewBinder<T>

{



  /**
   * findRequiredView fails, using the given description, when the id is absent from the source. A
   * layout missing any of these ids therefore stops binding at that id. castView reuses the same
   * text when the view has the wrong type.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");

    target.headerTitle = ((TextView)finder.castView(view, R.id.header_title, "field 'headerTitle'"));

    view = (View)finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");

    target.closeBtn = ((ImageView)finder.castView(view, R.id.close_btn, "field 'closeBtn'"));

    // The debouncing listener filters rapid repeated clicks, so a fast double tap normally reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {

      public void doClick(View clickedView)
      {

        target.onViewClicked();

      }

    });

    view = (View)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");

    target.recyclerView = ((RecyclerView)finder.castView(view, R.id.recycler_view, "field 'recyclerView'"));

    view = (View)finder.findRequiredView(source, R.id.swipe, "field 'swipe'");

    target.swipe = ((SwipeRefreshLayout)finder.castView(view, R.id.swipe, "field 'swipe'"));

    view = (View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");

    target.emptyView = ((LinearLayout)finder.castView(view, R.id.empty_view, "field 'emptyView'"));

  }



  /**
   * Nulls the bound fields in the order they were set; the close button's listener is not removed
   * here.
   */
  public void unbind(T target)
  {

    target.headerTitle = null;

    target.closeBtn = null;

    target.recyclerView = null;

    target.swipe = null;

    target.emptyView = null;

  }

}
