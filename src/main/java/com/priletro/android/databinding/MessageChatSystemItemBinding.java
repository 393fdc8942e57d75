/*
 * Holds typed references to the children of the message_chat_system_item layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up eighteen required children by id in a fixed order and calls the private constructor only when
 * all of them are found, so every public field of an instance is non-null. A missing child ends
 * the lookup at that point and becomes a NullPointerException naming its id. Nothing is cached, so
 * each bind call repeats every lookup and returns a new instance.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatSystemItemBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot. bind supplies it by casting the
   * view it was given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and set once in the constructor. It keeps pointing at the view
   * found during bind even if the hierarchy is changed later.
   */
  @NonNull
  public final ConstraintLayout clBonusSend;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clLuckyReceive;

  @NonNull
  public final ConstraintLayout clSysLeft;

  @NonNull
  public final ConstraintLayout clSystemText;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatImageView ivBaseAvatarSend;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBonus;

  @NonNull
  public final AppCompatImageView ivBonusSend;

  @NonNull
  public final AppCompatImageView ivSystemImg;

  @NonNull
  public final AppCompatTextView tvBonusMsg;

  @NonNull
  public final AppCompatTextView tvBonusMsgSend;

  @NonNull
  public final AppCompatTextView tvBonusName;

  @NonNull
  public final AppCompatTextView tvBonusNameSend;

  @NonNull
  public final AppCompatTextView tvBonusStatus;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Declared as a plain TextView, unlike the other text fields, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvTime;

  private MessageChatSystemItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBonusSend, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clLuckyReceive, @NonNull ConstraintLayout clSysLeft,
      @NonNull ConstraintLayout clSystemText, @NonNull AppCompatImageView ivBaseAvatar,
      @NonNull AppCompatImageView ivBaseAvatarSend, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBonus, @NonNull AppCompatImageView ivBonusSend,
      @NonNull AppCompatImageView ivSystemImg, @NonNull AppCompatTextView tvBonusMsg,
      @NonNull AppCompatTextView tvBonusMsgSend, @NonNull AppCompatTextView tvBonusName,
      @NonNull AppCompatTextView tvBonusNameSend, @NonNull AppCompatTextView tvBonusStatus,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBonusSend = clBonusSend;
    this.clLeft = clLeft;
    this.clLuckyReceive = clLuckyReceive;
    this.clSysLeft = clSysLeft;
    this.clSystemText = clSystemText;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivBaseAvatarSend = ivBaseAvatarSend;
    this.ivBg = ivBg;
    this.ivBonus = ivBonus;
    this.ivBonusSend = ivBonusSend;
    this.ivSystemImg = ivSystemImg;
    this.tvBonusMsg = tvBonusMsg;
    this.tvBonusMsgSend = tvBonusMsgSend;
    this.tvBonusName = tvBonusName;
    this.tvBonusNameSend = tvBonusNameSend;
    this.tvBonusStatus = tvBonusStatus;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * The return type is narrowed from View, so callers can use LinearLayoutCompat methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root's layout_* attributes then get
   * no parent to produce layout params, and the caller must add the root to a container itself.
   */
  @NonNull
  public static MessageChatSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. Passing the parent still lets layout params be built from the layout's attributes.
    View root = inflater.inflate(R.layout.message_chat_system_item, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MessageChatSystemItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // holds the id that failed. A full pass never falls out of the block, because it ends in
    // return.
    missingId: {
      // id is assigned before each lookup, not after, so that a break carries the id that was not
      // found. Moving an assignment after its lookup would make the error name the previous view.
      id = R.id.cl_bonus_send;
      // findChildViewById searches the views below the root, so an id carried only by the root
      // itself would not be found here.
      ConstraintLayout clBonusSend = ViewBindings.findChildViewById(rootView, id);
      if (clBonusSend == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_lucky_receive;
      ConstraintLayout clLuckyReceive = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyReceive == null) {
        break missingId;
      }

      id = R.id.cl_sys_left;
      ConstraintLayout clSysLeft = ViewBindings.findChildViewById(rootView, id);
      if (clSysLeft == null) {
        break missingId;
      }

      id = R.id.cl_system_text;
      ConstraintLayout clSystemText = ViewBindings.findChildViewById(rootView, id);
      if (clSystemText == null) {
        break missingId;
      }

      id = R.id.iv_base_avatar;
      AppCompatImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatar == null) {
        break missingId;
      }

      id = R.id.iv_base_avatar_send;
      AppCompatImageView ivBaseAvatarSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatarSend == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      AppCompatImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_bonus_send;
      AppCompatImageView ivBonusSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusSend == null) {
        break missingId;
      }

      id = R.id.iv_system_img;
      AppCompatImageView ivSystemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemImg == null) {
        break missingId;
      }

      id = R.id.tv_bonus_msg;
      AppCompatTextView tvBonusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMsg == null) {
        break missingId;
      }

      id = R.id.tv_bonus_msg_send;
      AppCompatTextView tvBonusMsgSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMsgSend == null) {
        break missingId;
      }

      id = R.id.tv_bonus_name;
      AppCompatTextView tvBonusName = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusName == null) {
        break missingId;
      }

      id = R.id.tv_bonus_name_send;
      AppCompatTextView tvBonusNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNameSend == null) {
        break missingId;
      }

      id = R.id.tv_bonus_status;
      AppCompatTextView tvBonusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups pass. A root of another type therefore fails
      // here with a ClassCastException, not with the missing-view message.
      return new MessageChatSystemItemBinding((LinearLayoutCompat) rootView, clBonusSend, clLeft,
          clLuckyReceive, clSysLeft, clSystemText, ivBaseAvatar, ivBaseAvatarSend, ivBg, ivBonus,
          ivBonusSend, ivSystemImg, tvBonusMsg, tvBonusMsgSend, tvBonusName, tvBonusNameSend,
          tvBonusStatus, tvContent, tvTime);
    }
    // Reached only through a break. Example: if cl_bonus_send and cl_left are found but
    // cl_lucky_receive is not, id equals R.id.cl_lucky_receive here, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so adding that view to the layout
    // can expose the next one that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
