/*
 * Works out sizes and positions for the small video windows on the live-stream screens, in two
 * forms. The pixel helpers take the screen height, subtract a reserved top-and-bottom band, split
 * the rest into three slots less a margin, and make each width 0.5625 of its height. The fraction
 * helpers express the same kind of layout as parts of the screen, built from the top and bottom
 * bands, a spacing value and a third of what remains. The dp constants are converted once, when
 * the class loads, so the application instance must exist before this class is first used.
 */
package com.priletro.android.global;

import android.widget.FrameLayout;

import com.alibaba.sdk.android.util.CommonUtils;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;

public class RTCConstant {

  /**
   * Heights in dp, converted to pixels with Tools.dip2px against the application instance.
   */
  public static final int STREAMER_LOGIC_VIEW_TOP_BOTTOM_HEIGHT = Tools.dip2px(EgApplication.getInstance(), 180F);
  public static final int PLAYER_LOGIC_VIEW_TOP_BOTTOM_HEIGHT = Tools.dip2px(EgApplication.getInstance(), 190F);
  public static final int RTC_SUBVIEW_MARGINTOP = Tools.dip2px(EgApplication.getInstance(), 10F);
  public static final int PLAYER_LOGIC_VIEW_TOP_HEIGHT = Tools.dip2px(EgApplication.getInstance(), 90F);
  public static final int PLAYER_LOGIC_VIEW_BOTTOM_HEIGHT = Tools.dip2px(EgApplication.getInstance(), 100F);

  public static int getStreamerRTCSubViewHeight() {
    int screanHeight = ViewParams.getScreenHeight(EgApplication.getInstance());
    int rtcContainerHeight = screanHeight - STREAMER_LOGIC_VIEW_TOP_BOTTOM_HEIGHT;
    // For example, if the screen is 1920 px high and 180dp is 540 px, the container is 1380 px,
    // and each slot is 1380/3 - 30 = 430 px when the margin is 30 px.
    int rtcSubHeight =  rtcContainerHeight/3 - RTC_SUBVIEW_MARGINTOP;
    return rtcSubHeight;
  }

  public static int getStreamerRTCSubViewWidth() {
    int rtcSubHeight = getStreamerRTCSubViewHeight();
    // The width keeps a 9:16 shape. For example, 430 * 0.5625 = 241.875, which the cast cuts to
    // 241.
    return (int) (rtcSubHeight * 0.5625);
  }

  public static int getPlayerRTCSubViewHeight() {
    int screanHeight = ViewParams.getScreenHeight(EgApplication.getInstance());
    int rtcContainerHeight = screanHeight - PLAYER_LOGIC_VIEW_TOP_BOTTOM_HEIGHT;
    int rtcSubHeight =  rtcContainerHeight/3 - RTC_SUBVIEW_MARGINTOP;
    return rtcSubHeight;
  }

  public static int getPlayerRTCSubViewWidth() {
    int rtcSubHeight = getPlayerRTCSubViewHeight();
    float f = (float) 0.5625;
    int w = (int) (rtcSubHeight * f);
    return w;
  }

  public static float getPlayerTop() {
    float top = (float) Arith.div(PLAYER_LOGIC_VIEW_TOP_HEIGHT, ViewParams.getScreenHeight(EgApplication.getInstance()));
    return top;
  }

  public static float getPlayerBottom() {
    return (float) Arith.div(PLAYER_LOGIC_VIEW_BOTTOM_HEIGHT, ViewParams.getScreenHeight(EgApplication.getInstance()));
  }
  
  public static float getSpaceItemHeight() {
    return (float) 0.015;
  }

  public static float getSubHeight() {
    // The space left after the top band, the bottom band and one spacing is shared equally by
    // three stacked sub-windows.
    float subTotalHeight = 1 - (getPlayerTop() +getPlayerBottom()) - RTCConstant.getSpaceItemHeight();
    return (float) Arith.div(subTotalHeight, 3.0);
  }

  public static float getSubWidth() {
    // The height fraction is turned into pixels first, so that the width fraction, taken against
    // the screen width, still gives a 9:16 window in pixels. For example, 0.2 of 1920 is 384 px,
    // and 384/1080 * 0.5625 = 0.2.
    double h = Arith.mul(getSubHeight(), ViewParams.getScreenHeight(EgApplication.applicationContext)) ;

    return (float) Arith.mul(Arith.div(h, ViewParams.getScreenWidth(EgApplication.applicationContext)), 0.5625);
  }

  public static float getSubX(int index) {
    //index没有用
    return (float) (1.0 - (double) getSubWidth() - (double) getSpaceItemHeight());
  }

  public static float getSubY(int position) {

    // Each slot below the first moves down by one spacing and one sub-height. For example,
    // position 2 is top + 0.03 + 2 * subHeight, and position 0 gives plain top.
    return position == 0 ? getPlayerTop() : getPlayerTop() + getSpaceItemHeight()*position + getSubHeight()*position;
  }

  public static FrameLayout.LayoutParams getSmallRtcSaleWindowParams() {
    FrameLayout.LayoutParams cameraParams = new FrameLayout.LayoutParams(-1, -1);

    int cameraViewWidth = ViewParams.getScreenWidth(EgApplication.getInstance()) / 2;
    cameraParams.width = cameraViewWidth - 2;
    // The window takes half the screen width less 2 px, with height = half / 0.748. For example, a
    // 1080 px screen gives a width of 538 and a height of 721.
    cameraParams.height = (int) Arith.div(cameraViewWidth, (double) 0.748);
    cameraParams.topMargin = CommonUtils.dp2px(EgApplication.getInstance(), 150F);
    return cameraParams;
  }

  public static int getSaleRtcWidth() {
    return (int) Arith.mul(ViewParams.getScreenWidth(EgApplication.getInstance()),getSaleSubWidth());
  }

  public static int getSaleRtcHeight() {
    return (int) Arith.div(getSaleRtcWidth(),0.748);
  }

  public static double getSaleSubWidth() {
    // The result is half the screen less one pixel, as a fraction rounded to 6 places. For
    // example, 1/1080 rounds to 0.000926, giving 0.499074.
    return (double)0.5-(double) ConvertUtil.roundHalfDown(Arith.div(1.0, ViewParams.getScreenWidth(EgApplication.getInstance())), 6);
  }

  public static double getSaleSubHeight() {
    // The sale window height from getSaleRtcHeight, as a fraction of the screen height.
    double saleSubY = Arith.div(getSaleRtcHeight(), ViewParams.getScreenHeight(EgApplication.getInstance()));
    return saleSubY;
  }

  public static double getRtcTopMarginY() {
    return 0.2;
  }
  
  public static int getRtcTopMargin() {
    // The margin is 20% of the screen height. For example, 1920 px gives 384.
    return (int) Arith.mul(ViewParams.getScreenHeight(EgApplication.getInstance()), getRtcTopMarginY());
  }

}
