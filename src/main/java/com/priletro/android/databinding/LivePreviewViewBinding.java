/*
 * Binds the children of the live_preview_view layout to typed, non-null fields, so callers reach
 * each view without repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up every required child ID in a fixed order and
 * stops at the first one that is absent, throwing with that ID's resource name. As a result, a
 * binding object exists only when all of its views were found. The root itself must be a
 * ConstraintLayout, and it serves both as getRoot's result and as the container field.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Instances are built only through bind, because the constructor is private. Every field is set
 * once and never reassigned, so a binding stays tied to the view tree it was created from.
 */
public final class LivePreviewViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object that it also assigns to
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first ID that bind checks, so it is the one reported when the tree contains none
   * of the expected children, for example when bind is given a root from a different layout.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clLiveNoticeTitle;

  @NonNull
  public final ConstraintLayout clLiveTitle;

  @NonNull
  public final ConstraintLayout clLiveWelcome;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clNoticeTime;

  @NonNull
  public final ConstraintLayout clNoticeTitle;

  @NonNull
  public final ConstraintLayout clWelcome;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so container and getRoot() are
   * the same object for every instance.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as LinearLayoutCompat, while icon2 and icon3 are plain LinearLayout. Each field's
   * type must be the class the layout uses for that ID, or a superclass of it, for bind's casts to
   * pass.
   */
  @NonNull
  public final LinearLayoutCompat icon1;

  @NonNull
  public final LinearLayout icon2;

  @NonNull
  public final LinearLayout icon3;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ConstraintLayout liveAudio;

  @NonNull
  public final LinearLayoutCompat liveFunction;

  @NonNull
  public final ConstraintLayout liveNotice;

  /**
   * One of three AppCompatEditText fields, together with liveTitle and liveWelcome. bind casts the
   * found view to this type, so the layout must declare that class or a subclass under this ID.
   */
  @NonNull
  public final AppCompatEditText liveNoticeTitle;

  @NonNull
  public final ConstraintLayout livePhoto;

  @NonNull
  public final AppCompatEditText liveTitle;

  @NonNull
  public final ConstraintLayout liveVideo;

  @NonNull
  public final AppCompatEditText liveWelcome;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvLiveNoticeTimeTip;

  @NonNull
  public final AppCompatTextView tvLiveNoticeTitleTip;

  @NonNull
  public final AppCompatTextView tvLiveTitleTip;

  @NonNull
  public final AppCompatTextView tvLiveWelcomeTip;

  @NonNull
  public final AppCompatTextView tvNoticeTime;

  @NonNull
  public final AppCompatTextView tvNoticeTip;

  @NonNull
  public final AppCompatTextView tvNoticeTitleNum;

  /**
   * tvPhoto and the three tvRecorder fields are plain TextView, while the other tv fields are
   * AppCompatTextView. Changing a view's class in the layout means changing the matching field,
   * the local in bind and the constructor parameter together.
   */
  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRecorderAudio;

  @NonNull
  public final TextView tvRecorderNotice;

  @NonNull
  public final TextView tvRecorderVideo;

  @NonNull
  public final AppCompatTextView tvTitleNum;

  @NonNull
  public final AppCompatTextView tvWelcomeNum;

  private LivePreviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLive,
      @NonNull ConstraintLayout clLiveNoticeTitle, @NonNull ConstraintLayout clLiveTitle,
      @NonNull ConstraintLayout clLiveWelcome, @NonNull ConstraintLayout clNotice,
      @NonNull ConstraintLayout clNoticeTime, @NonNull ConstraintLayout clNoticeTitle,
      @NonNull ConstraintLayout clWelcome, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat icon1,
      @NonNull LinearLayout icon2, @NonNull LinearLayout icon3, @NonNull AppCompatImageView ivBg,
      @NonNull ConstraintLayout liveAudio, @NonNull LinearLayoutCompat liveFunction,
      @NonNull ConstraintLayout liveNotice, @NonNull AppCompatEditText liveNoticeTitle,
      @NonNull ConstraintLayout livePhoto, @NonNull AppCompatEditText liveTitle,
      @NonNull ConstraintLayout liveVideo, @NonNull AppCompatEditText liveWelcome,
      @NonNull AppCompatTextView notice, @NonNull AppCompatTextView submit, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull AppCompatTextView tvIncome,
      @NonNull AppCompatTextView tvLiveNoticeTimeTip,
      @NonNull AppCompatTextView tvLiveNoticeTitleTip,
      @NonNull AppCompatTextView tvLiveTitleTip, @NonNull AppCompatTextView tvLiveWelcomeTip,
      @NonNull AppCompatTextView tvNoticeTime, @NonNull AppCompatTextView tvNoticeTip,
      @NonNull AppCompatTextView tvNoticeTitleNum, @NonNull TextView tvPhoto,
      @NonNull TextView tvRecorderAudio, @NonNull TextView tvRecorderNotice,
      @NonNull TextView tvRecorderVideo, @NonNull AppCompatTextView tvTitleNum,
      @NonNull AppCompatTextView tvWelcomeNum) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clLive = clLive;
    this.clLiveNoticeTitle = clLiveNoticeTitle;
    this.clLiveTitle = clLiveTitle;
    this.clLiveWelcome = clLiveWelcome;
    this.clNotice = clNotice;
    this.clNoticeTime = clNoticeTime;
    this.clNoticeTitle = clNoticeTitle;
    this.clWelcome = clWelcome;
    this.close = close;
    this.container = container;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.ivBg = ivBg;
    this.liveAudio = liveAudio;
    this.liveFunction = liveFunction;
    this.liveNotice = liveNotice;
    this.liveNoticeTitle = liveNoticeTitle;
    this.livePhoto = livePhoto;
    this.liveTitle = liveTitle;
    this.liveVideo = liveVideo;
    this.liveWelcome = liveWelcome;
    this.notice = notice;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvIncome = tvIncome;
    this.tvLiveNoticeTimeTip = tvLiveNoticeTimeTip;
    this.tvLiveNoticeTitleTip = tvLiveNoticeTitleTip;
    this.tvLiveTitleTip = tvLiveTitleTip;
    this.tvLiveWelcomeTip = tvLiveWelcomeTip;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTip = tvNoticeTip;
    this.tvNoticeTitleNum = tvNoticeTitleNum;
    this.tvPhoto = tvPhoto;
    this.tvRecorderAudio = tvRecorderAudio;
    this.tvRecorderNotice = tvRecorderNotice;
    this.tvRecorderVideo = tvRecorderVideo;
    this.tvTitleNum = tvTitleNum;
    this.tvWelcomeNum = tvWelcomeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params generated from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LivePreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params can be generated from
   * it. The inflater's own attach flag is always false; attaching is done by addView below. A null
   * parent with attachToParent true therefore fails at addView with a NullPointerException.
   */
  @NonNull
  public static LivePreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_preview_view, parent, false);
    // Attaching here rather than through the inflater means the view passed to bind is always the
    // inflated layout root, not the parent that the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as bind's exception, and by then the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree that has this layout's children. The id variable always holds the
   * ID currently being checked, so after a break it names the first missing view. Example: if
   * cl_live and close are both absent, only cl_live is reported, because its check runs second and
   * breaks long before close is reached.
   */
  @NonNull
  public static LivePreviewViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its ID is then reported.
    int id;
    // The typed locals are scoped to this block, so the only exits are the return at its end or a
    // break. The code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches below the root. Its result is cast to the local's declared
      // type, so a view of an unrelated class under this ID throws a ClassCastException instead of
      // breaking.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_live;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.cl_live_notice_title;
      ConstraintLayout clLiveNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clLiveNoticeTitle == null) {
        break missingId;
      }

      id = R.id.cl_live_title;
      ConstraintLayout clLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (clLiveTitle == null) {
        break missingId;
      }

      id = R.id.cl_live_welcome;
      ConstraintLayout clLiveWelcome = ViewBindings.findChildViewById(rootView, id);
      if (clLiveWelcome == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.cl_notice_time;
      ConstraintLayout clNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeTime == null) {
        break missingId;
      }

      id = R.id.cl_notice_title;
      ConstraintLayout clNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeTitle == null) {
        break missingId;
      }

      id = R.id.cl_welcome;
      ConstraintLayout clWelcome = ViewBindings.findChildViewById(rootView, id);
      if (clWelcome == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so container needs no null check. A root that is
      // not a ConstraintLayout fails here with a ClassCastException, but only after the ten
      // lookups above have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon1;
      LinearLayoutCompat icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      LinearLayout icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      LinearLayout icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.live_audio;
      ConstraintLayout liveAudio = ViewBindings.findChildViewById(rootView, id);
      if (liveAudio == null) {
        break missingId;
      }

      id = R.id.live_function;
      LinearLayoutCompat liveFunction = ViewBindings.findChildViewById(rootView, id);
      if (liveFunction == null) {
        break missingId;
      }

      id = R.id.live_notice;
      ConstraintLayout liveNotice = ViewBindings.findChildViewById(rootView, id);
      if (liveNotice == null) {
        break missingId;
      }

      id = R.id.live_notice_title;
      AppCompatEditText liveNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveNoticeTitle == null) {
        break missingId;
      }

      id = R.id.live_photo;
      ConstraintLayout livePhoto = ViewBindings.findChildViewById(rootView, id);
      if (livePhoto == null) {
        break missingId;
      }

      id = R.id.live_title;
      AppCompatEditText liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_video;
      ConstraintLayout liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      id = R.id.live_welcome;
      AppCompatEditText liveWelcome = ViewBindings.findChildViewById(rootView, id);
      if (liveWelcome == null) {
        break missingId;
      }

      id = R.id.notice;
      AppCompatTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_time_tip;
      AppCompatTextView tvLiveNoticeTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNoticeTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_title_tip;
      AppCompatTextView tvLiveNoticeTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNoticeTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_live_title_tip;
      AppCompatTextView tvLiveTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_live_welcome_tip;
      AppCompatTextView tvLiveWelcomeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveWelcomeTip == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      AppCompatTextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_tip;
      AppCompatTextView tvNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTip == null) {
        break missingId;
      }

      id = R.id.tv_notice_title_num;
      AppCompatTextView tvNoticeTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_recorder_audio;
      TextView tvRecorderAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderAudio == null) {
        break missingId;
      }

      id = R.id.tv_recorder_notice;
      TextView tvRecorderNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderNotice == null) {
        break missingId;
      }

      id = R.id.tv_recorder_video;
      TextView tvRecorderVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      AppCompatTextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // This is the last check, so a missing tv_welcome_num is reported only when every earlier
      // view was found.
      id = R.id.tv_welcome_num;
      AppCompatTextView tvWelcomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, which is why rootView and container hold the same object.
      return new LivePreviewViewBinding((ConstraintLayout) rootView, clBottom, clLive,
          clLiveNoticeTitle, clLiveTitle, clLiveWelcome, clNotice, clNoticeTime, clNoticeTitle,
          clWelcome, close, container, icon1, icon2, icon3, ivBg, liveAudio, liveFunction,
          liveNotice, liveNoticeTitle, livePhoto, liveTitle, liveVideo, liveWelcome, notice, submit,
          text1, text2, text3, tvIncome, tvLiveNoticeTimeTip, tvLiveNoticeTitleTip, tvLiveTitleTip,
          tvLiveWelcomeTip, tvNoticeTime, tvNoticeTip, tvNoticeTitleNum, tvPhoto, tvRecorderAudio,
          tvRecorderNotice, tvRecorderVideo, tvTitleNum, tvWelcomeNum);
    }
    // getResourceName gives the package:type/entry form, so a missing submit view shows up as its
    // package followed by id/submit, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
