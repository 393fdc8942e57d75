/*
 * Holds fixed references to the views of the pk_user_view layout, so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.pk_user_view and hand its root to bind. bind looks up all 24 child views by ID in a
 * fixed order and fails on the first one that is absent. Only when every lookup succeeds does it
 * call the private constructor, so each instance refers to exactly one complete inflated tree. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.widget.hollowImageView.HollowImageView;

public final class PkUserViewBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot, which returns it with
   * its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind builds nothing
   * while any lookup returns null, so callers need no null checks.
   */
  @NonNull
  public final AppCompatImageView addAttention;

  @NonNull
  public final AppCompatImageView audioAvatar;

  @NonNull
  public final AppCompatImageView audioAvatarGif;

  @NonNull
  public final AppCompatImageView audioBg;

  @NonNull
  public final ConstraintLayout audioStroke;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clNicknameBg;

  @NonNull
  public final ConstraintLayout clPkClick;

  @NonNull
  public final ConstraintLayout clPkEmpty;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ConstraintLayout clSelf;

  @NonNull
  public final ConstraintLayout clSelfName;

  @NonNull
  public final AppCompatImageView headImageRtc;

  @NonNull
  public final HollowImageView hollowImageUser;

  @NonNull
  public final AppCompatImageView ivPkRank;

  @NonNull
  public final AppCompatImageView ivPkResult;

  @NonNull
  public final AppCompatImageView ivScore;

  @NonNull
  public final AppCompatImageView ivSelf;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatImageView openCloseVoice;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final TXCloudVideoView tcvUser;

  @NonNull
  public final AppCompatTextView tvSelfName;

  /**
   * Private, so instances come only from bind after every argument has been found. The parameter
   * order must match the call at the end of bind, so adding a view means changing the fields, this
   * constructor and that call together.
   */
  private PkUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addAttention, @NonNull AppCompatImageView audioAvatar,
      @NonNull AppCompatImageView audioAvatarGif, @NonNull AppCompatImageView audioBg,
      @NonNull ConstraintLayout audioStroke, @NonNull ConstraintLayout clNickname,
      @NonNull ConstraintLayout clNicknameBg, @NonNull ConstraintLayout clPkClick,
      @NonNull ConstraintLayout clPkEmpty, @NonNull ConstraintLayout clScore,
      @NonNull ConstraintLayout clSelf, @NonNull ConstraintLayout clSelfName,
      @NonNull AppCompatImageView headImageRtc, @NonNull HollowImageView hollowImageUser,
      @NonNull AppCompatImageView ivPkRank, @NonNull AppCompatImageView ivPkResult,
      @NonNull AppCompatImageView ivScore, @NonNull AppCompatImageView ivSelf,
      @NonNull AppCompatImageView loadingImage, @NonNull AppCompatTextView nickname,
      @NonNull AppCompatImageView openCloseVoice, @NonNull AppCompatTextView score,
      @NonNull TXCloudVideoView tcvUser, @NonNull AppCompatTextView tvSelfName) {
    this.rootView = rootView;
    this.addAttention = addAttention;
    this.audioAvatar = audioAvatar;
    this.audioAvatarGif = audioAvatarGif;
    this.audioBg = audioBg;
    this.audioStroke = audioStroke;
    this.clNickname = clNickname;
    this.clNicknameBg = clNicknameBg;
    this.clPkClick = clPkClick;
    this.clPkEmpty = clPkEmpty;
    this.clScore = clScore;
    this.clSelf = clSelf;
    this.clSelfName = clSelfName;
    this.headImageRtc = headImageRtc;
    this.hollowImageUser = hollowImageUser;
    this.ivPkRank = ivPkRank;
    this.ivPkResult = ivPkResult;
    this.ivScore = ivScore;
    this.ivSelf = ivSelf;
    this.loadingImage = loadingImage;
    this.nickname = nickname;
    this.openCloseVoice = openCloseVoice;
    this.score = score;
    this.tcvUser = tcvUser;
    this.tvSelfName = tvSelfName;
  }

  /**
   * Returns the same root object bind received, with no lookup or copying.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the root's layout attributes in
   * the XML are not turned into LayoutParams, so whoever adds the view later must supply them.
   */
  @NonNull
  public static PkUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent without attaching. Attaching by hand afterwards means the value returned here is the
    // layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pk_user_view, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere: it only performs lookups and creates no views.
   */
  @NonNull
  public static PkUserViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed check breaks out of this labeled block straight to the error code after it, with
    // id still holding the ID being searched for. The only normal exit is the return at the
    // block's end.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the ID just missed. For
      // example, if add_attention and audio_bg were both absent, the block exits at this first
      // check and the message names add_attention.
      id = R.id.add_attention;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return means a view of the wrong class under this ID shows up as a ClassCastException at
      // this assignment, not as a missing-view error.
      AppCompatImageView addAttention = ViewBindings.findChildViewById(rootView, id);
      if (addAttention == null) {
        break missingId;
      }

      id = R.id.audio_avatar;
      AppCompatImageView audioAvatar = ViewBindings.findChildViewById(rootView, id);
      if (audioAvatar == null) {
        break missingId;
      }

      id = R.id.audio_avatar_gif;
      AppCompatImageView audioAvatarGif = ViewBindings.findChildViewById(rootView, id);
      if (audioAvatarGif == null) {
        break missingId;
      }

      id = R.id.audio_bg;
      AppCompatImageView audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_stroke;
      ConstraintLayout audioStroke = ViewBindings.findChildViewById(rootView, id);
      if (audioStroke == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.cl_nickname_bg;
      ConstraintLayout clNicknameBg = ViewBindings.findChildViewById(rootView, id);
      if (clNicknameBg == null) {
        break missingId;
      }

      id = R.id.cl_pk_click;
      ConstraintLayout clPkClick = ViewBindings.findChildViewById(rootView, id);
      if (clPkClick == null) {
        break missingId;
      }

      id = R.id.cl_pk_empty;
      ConstraintLayout clPkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clPkEmpty == null) {
        break missingId;
      }

      id = R.id.cl_score;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.cl_self;
      ConstraintLayout clSelf = ViewBindings.findChildViewById(rootView, id);
      if (clSelf == null) {
        break missingId;
      }

      id = R.id.cl_self_name;
      ConstraintLayout clSelfName = ViewBindings.findChildViewById(rootView, id);
      if (clSelfName == null) {
        break missingId;
      }

      // Lookups follow the field order, and that order only decides which ID is reported when
      // several views are missing.
      id = R.id.headImageRtc;
      AppCompatImageView headImageRtc = ViewBindings.findChildViewById(rootView, id);
      if (headImageRtc == null) {
        break missingId;
      }

      id = R.id.hollowImage_user;
      HollowImageView hollowImageUser = ViewBindings.findChildViewById(rootView, id);
      if (hollowImageUser == null) {
        break missingId;
      }

      id = R.id.iv_pk_rank;
      AppCompatImageView ivPkRank = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRank == null) {
        break missingId;
      }

      id = R.id.iv_pk_result;
      AppCompatImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPkResult == null) {
        break missingId;
      }

      id = R.id.iv_score;
      AppCompatImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_self;
      AppCompatImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.open_close_voice;
      AppCompatImageView openCloseVoice = ViewBindings.findChildViewById(rootView, id);
      if (openCloseVoice == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tcv_user;
      TXCloudVideoView tcvUser = ViewBindings.findChildViewById(rootView, id);
      if (tcvUser == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      AppCompatTextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast is the last check and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new PkUserViewBinding((ConstraintLayout) rootView, addAttention, audioAvatar,
          audioAvatarGif, audioBg, audioStroke, clNickname, clNicknameBg, clPkClick, clPkEmpty,
          clScore, clSelf, clSelfName, headImageRtc, hollowImageUser, ivPkRank, ivPkResult, ivScore,
          ivSelf, loadingImage, nickname, openCloseVoice, score, tcvUser, tvSelfName);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so a miss on tcv_user
    // produces a message ending in id/tcv_user.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view is reported as a NullPointerException carrying that name, so code that wraps
    // bind or inflate sees this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
