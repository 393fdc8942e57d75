/*
 * Binds the my_music_view layout: a RelativeLayout root holding 38 child views, each exposed as a
 * public final field. The children include two ViewPager2 pagers, a WebView, an edit text, and
 * many icons and rows. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. bind resolves every id in the order written, and the first lookup that
 * returns null ends the chain with a NullPointerException naming that id. A returned binding
 * therefore has all 38 fields non-null, and since the fields never change, it stays tied to one
 * view tree.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rey.material.widget.LinearLayout;
import com.rey.material.widget.RelativeLayout;
import com.priletro.android.R;
import com.priletro.android.media.music.livingAnimation.LivingAnimationView;
import com.priletro.android.widget.MyShade;

public final class MyMusicViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. Its type is the imported material RelativeLayout, not
   * android.widget.RelativeLayout, so code that casts or checks the root must use that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * This field and several others use the material RelativeLayout and LinearLayout classes
   * imported above. Caller code that stores them in typed variables must use those same classes.
   */
  @NonNull
  public final RelativeLayout bottomDeclareMenu;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final AppCompatImageView clearTextBtn;

  @NonNull
  public final AppCompatTextView closeBottomMenu;

  @NonNull
  public final AppCompatImageView closeDeclareMenu;

  @NonNull
  public final AppCompatTextView closePlayMenu;

  @NonNull
  public final AppCompatTextView collectBtn;

  @NonNull
  public final LinearLayout declearLin;

  @NonNull
  public final AppCompatImageView gifImage;

  /**
   * Typed as LivingAnimationView, so the view under isPlayingIcon in the layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final LivingAnimationView isPlayingIcon;

  @NonNull
  public final LinearLayout isPlayingLin;

  @NonNull
  public final AppCompatTextView musciName;

  @NonNull
  public final AppCompatImageView musicCollect;

  @NonNull
  public final WebView musicDeclare;

  @NonNull
  public final AppCompatImageView musicNext;

  @NonNull
  public final AppCompatImageView musicOrignAccom;

  @NonNull
  public final AppCompatImageView musicPlayOrPause;

  @NonNull
  public final AppCompatImageView musicSearch;

  /**
   * One of two ViewPager2 fields. musicViewPager and viewpager2Search are separate instances under
   * different ids, so an adapter or current page set on one does not affect the other.
   */
  @NonNull
  public final ViewPager2 musicViewPager;

  @NonNull
  public final AppCompatImageView playAllIcon;

  @NonNull
  public final RelativeLayout playAllMusicBtn;

  @NonNull
  public final RelativeLayout playAllRel;

  @NonNull
  public final RelativeLayout playMenu;

  @NonNull
  public final LinearLayout playMenuLin;

  @NonNull
  public final MyShade playMenuShade;

  @NonNull
  public final RelativeLayout playingButton;

  @NonNull
  public final AppCompatImageView playingIcon;

  @NonNull
  public final RelativeLayout playingRel;

  @NonNull
  public final AppCompatTextView recommendBtn;

  /**
   * The only AppCompatEditText among the bound views. clearTextBtn and searchImage are separate
   * image views with their own lookups.
   */
  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchImage;

  /**
   * Declared as plain View, so bind accepts any view type under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final LinearLayout sortLin;

  @NonNull
  public final AppCompatImageView stopPlaymusic;

  @NonNull
  public final ViewPager2 viewpager2Search;

  @NonNull
  public final AppCompatTextView xianmianRemain;

  @NonNull
  public final AppCompatTextView xianmianTitle;

  /**
   * Parameters follow the order of the lookups in bind and of the argument list passed at its end.
   * Since many share a type, swapping two same-typed arguments would still compile but bind the
   * wrong views.
   */
  private MyMusicViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull RelativeLayout bottomDeclareMenu, @NonNull RelativeLayout bottomMenu,
      @NonNull AppCompatImageView clearTextBtn, @NonNull AppCompatTextView closeBottomMenu,
      @NonNull AppCompatImageView closeDeclareMenu, @NonNull AppCompatTextView closePlayMenu,
      @NonNull AppCompatTextView collectBtn, @NonNull LinearLayout declearLin,
      @NonNull AppCompatImageView gifImage, @NonNull LivingAnimationView isPlayingIcon,
      @NonNull LinearLayout isPlayingLin, @NonNull AppCompatTextView musciName,
      @NonNull AppCompatImageView musicCollect, @NonNull WebView musicDeclare,
      @NonNull AppCompatImageView musicNext, @NonNull AppCompatImageView musicOrignAccom,
      @NonNull AppCompatImageView musicPlayOrPause, @NonNull AppCompatImageView musicSearch,
      @NonNull ViewPager2 musicViewPager, @NonNull AppCompatImageView playAllIcon,
      @NonNull RelativeLayout playAllMusicBtn, @NonNull RelativeLayout playAllRel,
      @NonNull RelativeLayout playMenu, @NonNull LinearLayout playMenuLin,
      @NonNull MyShade playMenuShade, @NonNull RelativeLayout playingButton,
      @NonNull AppCompatImageView playingIcon, @NonNull RelativeLayout playingRel,
      @NonNull AppCompatTextView recommendBtn, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView searchImage, @NonNull View searchView,
      @NonNull LinearLayout sortLin, @NonNull AppCompatImageView stopPlaymusic,
      @NonNull ViewPager2 viewpager2Search, @NonNull AppCompatTextView xianmianRemain,
      @NonNull AppCompatTextView xianmianTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomDeclareMenu = bottomDeclareMenu;
    this.bottomMenu = bottomMenu;
    this.clearTextBtn = clearTextBtn;
    this.closeBottomMenu = closeBottomMenu;
    this.closeDeclareMenu = closeDeclareMenu;
    this.closePlayMenu = closePlayMenu;
    this.collectBtn = collectBtn;
    this.declearLin = declearLin;
    this.gifImage = gifImage;
    this.isPlayingIcon = isPlayingIcon;
    this.isPlayingLin = isPlayingLin;
    this.musciName = musciName;
    this.musicCollect = musicCollect;
    this.musicDeclare = musicDeclare;
    this.musicNext = musicNext;
    this.musicOrignAccom = musicOrignAccom;
    this.musicPlayOrPause = musicPlayOrPause;
    this.musicSearch = musicSearch;
    this.musicViewPager = musicViewPager;
    this.playAllIcon = playAllIcon;
    this.playAllMusicBtn = playAllMusicBtn;
    this.playAllRel = playAllRel;
    this.playMenu = playMenu;
    this.playMenuLin = playMenuLin;
    this.playMenuShade = playMenuShade;
    this.playingButton = playingButton;
    this.playingIcon = playingIcon;
    this.playingRel = playingRel;
    this.recommendBtn = recommendBtn;
    this.searchEditText = searchEditText;
    this.searchImage = searchImage;
    this.searchView = searchView;
    this.sortLin = sortLin;
    this.stopPlaymusic = stopPlaymusic;
    this.viewpager2Search = viewpager2Search;
    this.xianmianRemain = xianmianRemain;
    this.xianmianTitle = xianmianTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on each call; the binding keeps no state beyond its final
    // view fields.
    return rootView;
  }

  @NonNull
  public static MyMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached separately below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.my_music_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was already attached. A missing id therefore throws after the view
    // has been added to the parent, leaving it there.
    return bind(root);
  }

  @NonNull
  public static MyMusicViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // code below with a single break.
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic and infers its type from this assignment. A view of the wrong
      // class under an id throws a ClassCastException here rather than breaking out of the block.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottomDeclareMenu;
      RelativeLayout bottomDeclareMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeclareMenu == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.clearTextBtn;
      AppCompatImageView clearTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearTextBtn == null) {
        break missingId;
      }

      id = R.id.closeBottomMenu;
      AppCompatTextView closeBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomMenu == null) {
        break missingId;
      }

      id = R.id.closeDeclareMenu;
      AppCompatImageView closeDeclareMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeDeclareMenu == null) {
        break missingId;
      }

      id = R.id.closePlayMenu;
      AppCompatTextView closePlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (closePlayMenu == null) {
        break missingId;
      }

      id = R.id.collectBtn;
      AppCompatTextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.declearLin;
      LinearLayout declearLin = ViewBindings.findChildViewById(rootView, id);
      if (declearLin == null) {
        break missingId;
      }

      id = R.id.gif_image;
      AppCompatImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.isPlayingIcon;
      LivingAnimationView isPlayingIcon = ViewBindings.findChildViewById(rootView, id);
      if (isPlayingIcon == null) {
        break missingId;
      }

      id = R.id.isPlayingLin;
      LinearLayout isPlayingLin = ViewBindings.findChildViewById(rootView, id);
      if (isPlayingLin == null) {
        break missingId;
      }

      id = R.id.musciName;
      AppCompatTextView musciName = ViewBindings.findChildViewById(rootView, id);
      if (musciName == null) {
        break missingId;
      }

      id = R.id.music_collect;
      AppCompatImageView musicCollect = ViewBindings.findChildViewById(rootView, id);
      if (musicCollect == null) {
        break missingId;
      }

      id = R.id.music_declare;
      WebView musicDeclare = ViewBindings.findChildViewById(rootView, id);
      if (musicDeclare == null) {
        break missingId;
      }

      id = R.id.music_next;
      AppCompatImageView musicNext = ViewBindings.findChildViewById(rootView, id);
      if (musicNext == null) {
        break missingId;
      }

      id = R.id.music_orign_accom;
      AppCompatImageView musicOrignAccom = ViewBindings.findChildViewById(rootView, id);
      if (musicOrignAccom == null) {
        break missingId;
      }

      id = R.id.music_play_or_pause;
      AppCompatImageView musicPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayOrPause == null) {
        break missingId;
      }

      id = R.id.music_search;
      AppCompatImageView musicSearch = ViewBindings.findChildViewById(rootView, id);
      if (musicSearch == null) {
        break missingId;
      }

      id = R.id.music_view_pager;
      ViewPager2 musicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (musicViewPager == null) {
        break missingId;
      }

      id = R.id.playAllIcon;
      AppCompatImageView playAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (playAllIcon == null) {
        break missingId;
      }

      id = R.id.playAllMusicBtn;
      RelativeLayout playAllMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAllMusicBtn == null) {
        break missingId;
      }

      id = R.id.playAllRel;
      RelativeLayout playAllRel = ViewBindings.findChildViewById(rootView, id);
      if (playAllRel == null) {
        break missingId;
      }

      id = R.id.playMenu;
      RelativeLayout playMenu = ViewBindings.findChildViewById(rootView, id);
      if (playMenu == null) {
        break missingId;
      }

      // Field names drop underscores from their ids, for example play_menu_Lin becomes playMenuLin
      // and gif_image becomes gifImage. Searching caller code by id text will not find these
      // fields.
      id = R.id.play_menu_Lin;
      LinearLayout playMenuLin = ViewBindings.findChildViewById(rootView, id);
      if (playMenuLin == null) {
        break missingId;
      }

      id = R.id.play_menu_shade;
      MyShade playMenuShade = ViewBindings.findChildViewById(rootView, id);
      if (playMenuShade == null) {
        break missingId;
      }

      id = R.id.playingButton;
      RelativeLayout playingButton = ViewBindings.findChildViewById(rootView, id);
      if (playingButton == null) {
        break missingId;
      }

      id = R.id.playingIcon;
      AppCompatImageView playingIcon = ViewBindings.findChildViewById(rootView, id);
      if (playingIcon == null) {
        break missingId;
      }

      id = R.id.playingRel;
      RelativeLayout playingRel = ViewBindings.findChildViewById(rootView, id);
      if (playingRel == null) {
        break missingId;
      }

      id = R.id.recommendBtn;
      AppCompatTextView recommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtn == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImage;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // Example of the stop rule: if searchView and sortLin are both missing, id still holds
      // R.id.searchView when the block is left, so the message names searchView.
      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sortLin;
      LinearLayout sortLin = ViewBindings.findChildViewById(rootView, id);
      if (sortLin == null) {
        break missingId;
      }

      id = R.id.stop_playmusic;
      AppCompatImageView stopPlaymusic = ViewBindings.findChildViewById(rootView, id);
      if (stopPlaymusic == null) {
        break missingId;
      }

      id = R.id.viewpager2Search;
      ViewPager2 viewpager2Search = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Search == null) {
        break missingId;
      }

      id = R.id.xianmian_remain;
      AppCompatTextView xianmianRemain = ViewBindings.findChildViewById(rootView, id);
      if (xianmianRemain == null) {
        break missingId;
      }

      id = R.id.xianmianTitle;
      AppCompatTextView xianmianTitle = ViewBindings.findChildViewById(rootView, id);
      if (xianmianTitle == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeeded. The unchecked cast of rootView to the
      // material RelativeLayout throws a ClassCastException if the layout's root is another type.
      return new MyMusicViewBinding((RelativeLayout) rootView, arrow, bottomDeclareMenu, bottomMenu,
          clearTextBtn, closeBottomMenu, closeDeclareMenu, closePlayMenu, collectBtn, declearLin,
          gifImage, isPlayingIcon, isPlayingLin, musciName, musicCollect, musicDeclare, musicNext,
          musicOrignAccom, musicPlayOrPause, musicSearch, musicViewPager, playAllIcon,
          playAllMusicBtn, playAllRel, playMenu, playMenuLin, playMenuShade, playingButton,
          playingIcon, playingRel, recommendBtn, searchEditText, searchImage, searchView, sortLin,
          stopPlaymusic, viewpager2Search, xianmianRemain, xianmianTitle);
    }
    // getResourceName turns the numeric id from the failed lookup into its full resource name, in
    // package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
