/*
 * Binds the chat-list fragment's layout to its fields and click handlers. bind looks up each view
 * id in the source, casts it to the field's declared type and stores it on the target; for the
 * official, fans, income and kefu buttons it also installs a listener that forwards to the
 * fragment's onViewClicked. unbind nulls the same eleven fields, so it must run only after bind,
 * and the target must not use those views afterwards.
 */
package com.priletro.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.priletro.android.R;
import com.priletro.android.ui.custom.XdjToolBar2;
import com.priletro.android.widget.autoscrollviewpager.AutoScrollViewPager;

public class IMChatListFragment$$ViewBinder<T extends IMChatListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is not in the source layout, and the quoted
    // text names the field in that error, so renaming a layout id breaks binding at runtime rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_official_unread, "field 'tvOfficialUnread'");
    target.tvOfficialUnread = finder.castView(view, R.id.tv_official_unread, "field 'tvOfficialUnread'");
    view = finder.findRequiredView(source, R.id.btn_official, "field 'btnOfficial' and method 'onViewClicked'");
    target.btnOfficial = finder.castView(view, R.id.btn_official, "field 'btnOfficial'");
    // The debouncing listener drops a second click that arrives before the previous one has been
    // dispatched, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fans_unread, "field 'tvFansUnread'");
    target.tvFansUnread = finder.castView(view, R.id.tv_fans_unread, "field 'tvFansUnread'");
    view = finder.findRequiredView(source, R.id.btn_fans, "field 'btnFans' and method 'onViewClicked'");
    target.btnFans = finder.castView(view, R.id.btn_fans, "field 'btnFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_income_unread, "field 'tvIncomeUnread'");
    target.tvIncomeUnread = finder.castView(view, R.id.tv_income_unread, "field 'tvIncomeUnread'");
    view = finder.findRequiredView(source, R.id.btn_income, "field 'btnIncome' and method 'onViewClicked'");
    target.btnIncome = finder.castView(view, R.id.btn_income, "field 'btnIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the three buttons above, the kefu button calls the no-argument onViewClicked
    // overload, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = finder.castView(view, R.id.btn_kefu, "field 'btnKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'loopViewPager'");
    target.loopViewPager = finder.castView(view, R.id.view_pager, "field 'loopViewPager'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.xjdtools, "field 'xjdtools'");
    target.xjdtools = finder.castView(view, R.id.xjdtools, "field 'xjdtools'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.tvOfficialUnread = null;
    target.btnOfficial = null;
    target.tvFansUnread = null;
    target.btnFans = null;
    target.tvIncomeUnread = null;
    target.btnIncome = null;
    target.btnKefu = null;
    target.loopViewPager = null;
    target.llContainer = null;
    target.xjdtools = null;
    target.listView = null;
  }
}
