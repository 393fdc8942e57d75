/*
 * Binds the music_bottommenu_view_item layout, whose root is a RelativeLayout from the
 * com.rey.material widget library rather than the platform class. bind resolves twelve child views
 * by id and throws on the first one missing. The rel field is taken from the root itself, so rel
 * and getRoot() return the same object. Both inflate overloads end in bind, and the private
 * constructor is reached only once every lookup has succeeded.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.RelativeLayout;
import com.priletro.android.R;

public final class MusicBottommenuViewItemBinding implements ViewBinding {
  /**
   * The root, typed as the library's RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView accom;

  /**
   * accomRel and orignRel use the same library RelativeLayout type as the root, so their views in
   * the layout must be of that class for the lookup to succeed.
   */
  @NonNull
  public final RelativeLayout accomRel;

  @NonNull
  public final AppCompatImageView musicCollectBtn;

  @NonNull
  public final AppCompatImageView musicGif;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final AppCompatTextView orign;

  @NonNull
  public final RelativeLayout orignRel;

  @NonNull
  public final AppCompatTextView playAccomText;

  @NonNull
  public final AppCompatImageView playIcon1;

  @NonNull
  public final AppCompatImageView playIcon2;

  @NonNull
  public final AppCompatTextView playOrignText;

  /**
   * Same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final AppCompatTextView singerName;

  /**
   * Private. bind passes rootView twice, once as the root and once as rel.
   */
  private MusicBottommenuViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView accom, @NonNull RelativeLayout accomRel,
      @NonNull AppCompatImageView musicCollectBtn, @NonNull AppCompatImageView musicGif,
      @NonNull AppCompatTextView musicName, @NonNull AppCompatTextView orign,
      @NonNull RelativeLayout orignRel, @NonNull AppCompatTextView playAccomText,
      @NonNull AppCompatImageView playIcon1, @NonNull AppCompatImageView playIcon2,
      @NonNull AppCompatTextView playOrignText, @NonNull RelativeLayout rel,
      @NonNull AppCompatTextView singerName) {
    this.rootView = rootView;
    this.accom = accom;
    this.accomRel = accomRel;
    this.musicCollectBtn = musicCollectBtn;
    this.musicGif = musicGif;
    this.musicName = musicName;
    this.orign = orign;
    this.orignRel = orignRel;
    this.playAccomText = playAccomText;
    this.playIcon1 = playIcon1;
    this.playIcon2 = playIcon2;
    this.playOrignText = playOrignText;
    this.rel = rel;
    this.singerName = singerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicBottommenuViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicBottommenuViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. Attaching, if asked for, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.music_bottommenu_view_item, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicBottommenuViewItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Any null lookup breaks out here with id still set to that lookup's id. For example, if
    // play_orign_text is absent, the first ten children pass, id is R.id.play_orign_text, and the
    // exception names that resource.
    missingId: {
      id = R.id.accom;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself. That is why rel below is taken by casting the root instead.
      AppCompatTextView accom = ViewBindings.findChildViewById(rootView, id);
      if (accom == null) {
        break missingId;
      }

      id = R.id.accomRel;
      RelativeLayout accomRel = ViewBindings.findChildViewById(rootView, id);
      if (accomRel == null) {
        break missingId;
      }

      id = R.id.music_collect_btn;
      AppCompatImageView musicCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicCollectBtn == null) {
        break missingId;
      }

      id = R.id.music_gif;
      AppCompatImageView musicGif = ViewBindings.findChildViewById(rootView, id);
      if (musicGif == null) {
        break missingId;
      }

      id = R.id.musicName;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.orign;
      AppCompatTextView orign = ViewBindings.findChildViewById(rootView, id);
      if (orign == null) {
        break missingId;
      }

      id = R.id.orignRel;
      RelativeLayout orignRel = ViewBindings.findChildViewById(rootView, id);
      if (orignRel == null) {
        break missingId;
      }

      id = R.id.play_accom_text;
      AppCompatTextView playAccomText = ViewBindings.findChildViewById(rootView, id);
      if (playAccomText == null) {
        break missingId;
      }

      id = R.id.playIcon1;
      AppCompatImageView playIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (playIcon1 == null) {
        break missingId;
      }

      id = R.id.playIcon2;
      AppCompatImageView playIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (playIcon2 == null) {
        break missingId;
      }

      id = R.id.play_orign_text;
      AppCompatTextView playOrignText = ViewBindings.findChildViewById(rootView, id);
      if (playOrignText == null) {
        break missingId;
      }

      // The "rel" view is the root layout itself.
      RelativeLayout rel = (RelativeLayout) rootView;

      // The rel cast above throws ClassCastException, not the missing-view error, if the root is
      // not this RelativeLayout. Id tracking resumes here with R.id.singerName.
      id = R.id.singerName;
      AppCompatTextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      // The root is cast a second time here. Since rel came from the same cast, both constructor
      // arguments refer to one view.
      return new MusicBottommenuViewItemBinding((RelativeLayout) rootView, accom, accomRel,
          musicCollectBtn, musicGif, musicName, orign, orignRel, playAccomText, playIcon1, playIcon2,
          playOrignText, rel, singerName);
    }
    // Reached only via a break, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
