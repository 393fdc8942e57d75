/*
 * Holds typed references to the views of the mine_info_fragment layout, whose root is a
 * ConstraintLayout. A caller gets an instance from one of the two inflate methods, which inflate
 * R.layout.mine_info_fragment and pass the result to bind, or calls bind directly on a view tree
 * that is already inflated. bind looks up 77 child ids under the root in a fixed order, casts each
 * view to its field type and hands all of them, with the root, to the private constructor, which
 * stores them in final fields. If any id is absent, bind throws a NullPointerException naming that
 * id instead of returning a partly filled binding, so every public field of a returned instance is
 * non-null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.priletro.android.R;
import com.priletro.android.mine.view.MinePayView;
import com.priletro.android.widget.AutoFitTextView;
import com.priletro.android.widget.BroadsideInfoView;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;
import com.priletro.android.widget.photoAblumView.PhotoAlbumView;

/**
 * Implements ViewBinding, whose single method getRoot is met with a narrower ConstraintLayout
 * return. The class is final and its constructor private, so every instance passes through bind
 * and its checks.
 */
public final class MineInfoFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, private and reached only through getRoot. bind gets it by casting
     * the view it receives, not by an id lookup, so the root's own id plays no part in binding.
     */
    private final ConstraintLayout rootView;
    /**
     * Bound from R.id.banner, the first id bind checks, so when it is missing the exception names
     * banner and no other view is looked up.
     */
    public final ConstraintLayout banner;
    /**
     * Bound from R.id.banner1 as a PhotoAlbumView; a view of another class carrying that id makes
     * the cast in bind throw ClassCastException instead of the missing-view NullPointerException.
     */
    public final PhotoAlbumView banner1;
    /**
     * Bound from R.id.broadsideInfoView, the only field of type BroadsideInfoView.
     */
    public final BroadsideInfoView broadsideInfoView;
    /**
     * Bound from R.id.cardView as an android.widget RelativeLayout, one of four fields of that
     * class; rlYue uses a different RelativeLayout class.
     */
    public final RelativeLayout cardView;
    /**
     * Bound from R.id.change_cover; field names are camel case while many ids use underscores, so
     * searching for the id text finds the lookup in bind rather than this field.
     */
    public final TextView changeCover;
    /**
     * Bound from R.id.clBigGiftPacket and typed ImageView, unlike most fields starting with cl,
     * which are ConstraintLayouts; only the declared type decides which cast bind applies.
     */
    public final ImageView clBigGiftPacket;
    /**
     * Bound from R.id.cl_complete_info; one of fourteen public ConstraintLayout fields, besides
     * the private root.
     */
    public final ConstraintLayout clCompleteInfo;
    /**
     * Bound from R.id.clGiftPacket as an ImageView; its id keeps the camel-case style shared with
     * clBigGiftPacket and clRedEnvelopePacket.
     */
    public final ImageView clGiftPacket;
    /**
     * Bound from R.id.cl_live_notice; tvLiveNoticeTime and tvLiveNoticeTitle are found by their
     * own ids from the root, not looked up inside this container.
     */
    public final ConstraintLayout clLiveNotice;
    /**
     * Bound from R.id.cl_online, the tenth id bind checks.
     */
    public final ConstraintLayout clOnline;
    /**
     * Bound from R.id.clRedEnvelopePacket as an ImageView, the third ImageView field whose name
     * starts with cl.
     */
    public final ImageView clRedEnvelopePacket;
    /**
     * Bound from R.id.cl_slogan; it, clSloganEmpty and clSloganInfo are each required, so a layout
     * lacking any one of the three cannot be bound.
     */
    public final ConstraintLayout clSlogan;
    /**
     * Bound from R.id.cl_slogan_empty; it must exist even when hidden, since findViewById matches
     * views whatever their visibility and only absence makes bind throw.
     */
    public final ConstraintLayout clSloganEmpty;
    /**
     * Bound from R.id.cl_slogan_info.
     */
    public final ConstraintLayout clSloganInfo;
    /**
     * Bound from R.id.cl_visit; viewVisitTip is a separate required view found by its own id.
     */
    public final ConstraintLayout clVisit;
    /**
     * Bound from R.id.con1 as a ConstraintLayout.
     */
    public final ConstraintLayout con1;
    /**
     * Bound from R.id.cover_person as an ImageView.
     */
    public final ImageView coverPerson;
    /**
     * Bound from R.id.distance_bg as an AppCompatImageView, one of eleven fields whose cast needs
     * that class or a subclass; a plain ImageView instance under this id fails.
     */
    public final AppCompatImageView distanceBg;
    /**
     * Bound from R.id.distance_con.
     */
    public final ConstraintLayout distanceCon;
    /**
     * Bound from R.id.distance_text as an AppCompatTextView, one of ten fields of that class.
     */
    public final AppCompatTextView distanceText;
    /**
     * Bound from R.id.edit as an ImageView.
     */
    public final ImageView edit;
    /**
     * Bound from R.id.first_image.
     */
    public final ImageView firstImage;
    /**
     * Bound from R.id.gender_icon as an AppCompatImageView.
     */
    public final AppCompatImageView genderIcon;
    /**
     * Bound from R.id.head_border_live.
     */
    public final ImageView headBorderLive;
    /**
     * Bound from R.id.head_border_live_2, a separate id from head_border_live, so both views must
     * be present for bind to succeed.
     */
    public final ImageView headBorderLive2;
    /**
     * Bound from R.id.headImage as an ImageView.
     */
    public final ImageView headImage;
    /**
     * Bound from R.id.id as an AppCompatTextView. It is unrelated to the int local named id in
     * bind, which holds resource ids for the error message.
     */
    public final AppCompatTextView id;
    /**
     * Bound from R.id.infoCon.
     */
    public final ConstraintLayout infoCon;
    /**
     * Bound from R.id.info_RecyclerView; this class stores it only and sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView infoRecyclerView;
    /**
     * Bound from R.id.info_RecyclerViewRel as an android.widget RelativeLayout.
     */
    public final RelativeLayout infoRecyclerViewRel;
    /**
     * Bound from R.id.ip as a TextView.
     */
    public final TextView ip;
    /**
     * Bound from R.id.iv_bole_empty.
     */
    public final AppCompatImageView ivBoleEmpty;
    /**
     * Bound from R.id.iv_bole_icon.
     */
    public final AppCompatImageView ivBoleIcon;
    /**
     * Bound from R.id.iv_complete_btn as a plain ImageView, while most fields starting with iv are
     * AppCompatImageView; an AppCompatImageView still passes this cast because it extends
     * ImageView.
     */
    public final ImageView ivCompleteBtn;
    /**
     * Bound from R.id.iv_f_join.
     */
    public final AppCompatImageView ivFJoin;
    /**
     * Bound from R.id.iv_f_mine.
     */
    public final AppCompatImageView ivFMine;
    /**
     * Bound from R.id.iv_online.
     */
    public final AppCompatImageView ivOnline;
    /**
     * Bound from R.id.iv_paipai_tip.
     */
    public final AppCompatImageView ivPaipaiTip;
    /**
     * Bound from R.id.iv_slogan_edit.
     */
    public final AppCompatImageView ivSloganEdit;
    /**
     * Bound from R.id.iv_slogan_gif as an AppCompatImageView.
     */
    public final AppCompatImageView ivSloganGif;
    /**
     * Bound from R.id.levelIcon as an ImageView.
     */
    public final ImageView levelIcon;
    /**
     * Bound from R.id.like_he_she, the eleventh and last AppCompatImageView field.
     */
    public final AppCompatImageView likeHeShe;
    /**
     * Bound from R.id.mine_pay_view as the app's own MinePayView; moving or renaming that class
     * means changing this field and its cast in bind together.
     */
    public final MinePayView minePayView;
    /**
     * Bound from R.id.name as a TextView; name2 is a separate AutoFitTextView with its own id.
     */
    public final TextView name;
    /**
     * Bound from R.id.name2 as an AutoFitTextView.
     */
    public final AutoFitTextView name2;
    /**
     * Bound from R.id.not_identify_icon.
     */
    public final ImageView notIdentifyIcon;
    /**
     * Bound from R.id.numText as a TextView.
     */
    public final TextView numText;
    /**
     * Bound from R.id.photoTitle as a TextView.
     */
    public final TextView photoTitle;
    /**
     * Bound from R.id.rl_complete_close as an android.widget RelativeLayout.
     */
    public final RelativeLayout rlCompleteClose;
    /**
     * Bound from R.id.rl_withdraw as an android.widget RelativeLayout, the fourth of that class.
     */
    public final RelativeLayout rlWithdraw;
    /**
     * Bound from R.id.rl_yue. The type is written fully qualified because the simple name
     * RelativeLayout already refers to the android.widget import in this file.
     */
    public final com.rey.material.widget.RelativeLayout rlYue;
    /**
     * Bound from R.id.send_big_gift.
     */
    public final ConstraintLayout sendBigGift;
    /**
     * Bound from R.id.send_gift.
     */
    public final ConstraintLayout sendGift;
    /**
     * Bound from R.id.send_redpacket, the last of the fourteen public ConstraintLayout fields.
     */
    public final ConstraintLayout sendRedpacket;
    /**
     * Bound from R.id.sv_content as a ScrollView; views inside it are found by the same root
     * search as any other, not through this reference.
     */
    public final ScrollView svContent;
    /**
     * Bound from R.id.svga_player_big_gift as an SVGAImageView from the com.opensource.svgaplayer
     * library; binding loads and starts no animation.
     */
    public final SVGAImageView svgaPlayerBigGift;
    /**
     * Bound from R.id.svga_player_gift.
     */
    public final SVGAImageView svgaPlayerGift;
    /**
     * Bound from R.id.svga_player_redpacket.
     */
    public final SVGAImageView svgaPlayerRedpacket;
    /**
     * Bound from R.id.titleView as a FragmentTitleView.
     */
    public final FragmentTitleView titleView;
    /**
     * Bound from R.id.tobe_talent_scout as an ImageView.
     */
    public final ImageView tobeTalentScout;
    /**
     * Bound from R.id.top_name as a TextView.
     */
    public final TextView topName;
    /**
     * Bound from R.id.top_sign_icon as an ImageView.
     */
    public final ImageView topSignIcon;
    /**
     * Bound from R.id.tv_empty as an AppCompatTextView.
     */
    public final AppCompatTextView tvEmpty;
    /**
     * Bound from R.id.tv_live_notice_time.
     */
    public final AppCompatTextView tvLiveNoticeTime;
    /**
     * Bound from R.id.tv_live_notice_title.
     */
    public final AppCompatTextView tvLiveNoticeTitle;
    /**
     * Bound from R.id.tv_mine_earnings as a plain TextView.
     */
    public final TextView tvMineEarnings;
    /**
     * Bound from R.id.tv_mine_withdraw as a plain TextView.
     */
    public final TextView tvMineWithdraw;
    /**
     * Bound from R.id.tv_mine_yue as a plain TextView.
     */
    public final TextView tvMineYue;
    /**
     * Bound from R.id.tv_mine_yue_add as an AppCompatTextView, whereas tvMineYue beside it is a
     * plain TextView; each cast is checked on its own.
     */
    public final AppCompatTextView tvMineYueAdd;
    /**
     * Bound from R.id.tv_notice_time, a separate id from tv_live_notice_time.
     */
    public final AppCompatTextView tvNoticeTime;
    /**
     * Bound from R.id.tv_online.
     */
    public final AppCompatTextView tvOnline;
    /**
     * Bound from R.id.tv_slogan.
     */
    public final AppCompatTextView tvSlogan;
    /**
     * Bound from R.id.tv_visit.
     */
    public final AppCompatTextView tvVisit;
    /**
     * Bound from R.id.upload_photo as a TextView.
     */
    public final TextView uploadPhoto;
    /**
     * Bound from R.id.viewE as a plain View, so bind checks only that some view carries the id and
     * no cast can fail.
     */
    public final View viewE;
    /**
     * Bound from R.id.view_visit_tip as a plain View; like viewE, only its presence is checked.
     */
    public final View viewVisitTip;
    /**
     * Bound from R.id.wl_style, the 77th and last id checked in bind.
     */
    public final WarpLinearLayout wlStyle;

    /**
     * Stores the 78 views by position with no checks of its own, since bind has already rejected
     * nulls. With fourteen ConstraintLayout, fourteen ImageView, eleven AppCompatImageView, ten
     * TextView and ten AppCompatTextView parameters besides the root, an argument moved within one
     * of those groups still compiles but binds a field to the wrong view, so parameter order must
     * stay in step with the call at the end of bind.
     */
    private MineInfoFragmentBinding(ConstraintLayout rootView, ConstraintLayout banner, PhotoAlbumView banner1, BroadsideInfoView broadsideInfoView, RelativeLayout cardView, TextView changeCover, ImageView clBigGiftPacket, ConstraintLayout clCompleteInfo, ImageView clGiftPacket, ConstraintLayout clLiveNotice, ConstraintLayout clOnline, ImageView clRedEnvelopePacket, ConstraintLayout clSlogan, ConstraintLayout clSloganEmpty, ConstraintLayout clSloganInfo, ConstraintLayout clVisit, ConstraintLayout con1, ImageView coverPerson, AppCompatImageView distanceBg, ConstraintLayout distanceCon, AppCompatTextView distanceText, ImageView edit, ImageView firstImage, AppCompatImageView genderIcon, ImageView headBorderLive, ImageView headBorderLive2, ImageView headImage, AppCompatTextView id, ConstraintLayout infoCon, RecyclerView infoRecyclerView, RelativeLayout infoRecyclerViewRel, TextView ip, AppCompatImageView ivBoleEmpty, AppCompatImageView ivBoleIcon, ImageView ivCompleteBtn, AppCompatImageView ivFJoin, AppCompatImageView ivFMine, AppCompatImageView ivOnline, AppCompatImageView ivPaipaiTip, AppCompatImageView ivSloganEdit, AppCompatImageView ivSloganGif, ImageView levelIcon, AppCompatImageView likeHeShe, MinePayView minePayView, TextView name, AutoFitTextView name2, ImageView notIdentifyIcon, TextView numText, TextView photoTitle, RelativeLayout rlCompleteClose, RelativeLayout rlWithdraw, com.rey.material.widget.RelativeLayout rlYue, ConstraintLayout sendBigGift, ConstraintLayout sendGift, ConstraintLayout sendRedpacket, ScrollView svContent, SVGAImageView svgaPlayerBigGift, SVGAImageView svgaPlayerGift, SVGAImageView svgaPlayerRedpacket, FragmentTitleView titleView, ImageView tobeTalentScout, TextView topName, ImageView topSignIcon, AppCompatTextView tvEmpty, AppCompatTextView tvLiveNoticeTime, AppCompatTextView tvLiveNoticeTitle, TextView tvMineEarnings, TextView tvMineWithdraw, TextView tvMineYue, AppCompatTextView tvMineYueAdd, AppCompatTextView tvNoticeTime, AppCompatTextView tvOnline, AppCompatTextView tvSlogan, AppCompatTextView tvVisit, TextView uploadPhoto, View viewE, View viewVisitTip, WarpLinearLayout wlStyle) {
        // The root is the same object bind received, cast to ConstraintLayout; getRoot returns it
        // unchanged.
        this.rootView = rootView;
        this.banner = banner;
        this.banner1 = banner1;
        this.broadsideInfoView = broadsideInfoView;
        this.cardView = cardView;
        this.changeCover = changeCover;
        this.clBigGiftPacket = clBigGiftPacket;
        this.clCompleteInfo = clCompleteInfo;
        this.clGiftPacket = clGiftPacket;
        this.clLiveNotice = clLiveNotice;
        this.clOnline = clOnline;
        this.clRedEnvelopePacket = clRedEnvelopePacket;
        this.clSlogan = clSlogan;
        this.clSloganEmpty = clSloganEmpty;
        this.clSloganInfo = clSloganInfo;
        this.clVisit = clVisit;
        this.con1 = con1;
        this.coverPerson = coverPerson;
        this.distanceBg = distanceBg;
        this.distanceCon = distanceCon;
        this.distanceText = distanceText;
        this.edit = edit;
        this.firstImage = firstImage;
        this.genderIcon = genderIcon;
        this.headBorderLive = headBorderLive;
        this.headBorderLive2 = headBorderLive2;
        this.headImage = headImage;
        // Here id is the AppCompatTextView parameter bound from R.id.id, not a resource number.
        this.id = id;
        this.infoCon = infoCon;
        this.infoRecyclerView = infoRecyclerView;
        this.infoRecyclerViewRel = infoRecyclerViewRel;
        this.ip = ip;
        this.ivBoleEmpty = ivBoleEmpty;
        this.ivBoleIcon = ivBoleIcon;
        this.ivCompleteBtn = ivCompleteBtn;
        this.ivFJoin = ivFJoin;
        this.ivFMine = ivFMine;
        this.ivOnline = ivOnline;
        this.ivPaipaiTip = ivPaipaiTip;
        this.ivSloganEdit = ivSloganEdit;
        this.ivSloganGif = ivSloganGif;
        this.levelIcon = levelIcon;
        this.likeHeShe = likeHeShe;
        this.minePayView = minePayView;
        this.name = name;
        this.name2 = name2;
        this.notIdentifyIcon = notIdentifyIcon;
        this.numText = numText;
        this.photoTitle = photoTitle;
        this.rlCompleteClose = rlCompleteClose;
        this.rlWithdraw = rlWithdraw;
        this.rlYue = rlYue;
        this.sendBigGift = sendBigGift;
        this.sendGift = sendGift;
        this.sendRedpacket = sendRedpacket;
        this.svContent = svContent;
        this.svgaPlayerBigGift = svgaPlayerBigGift;
        this.svgaPlayerGift = svgaPlayerGift;
        this.svgaPlayerRedpacket = svgaPlayerRedpacket;
        this.titleView = titleView;
        this.tobeTalentScout = tobeTalentScout;
        this.topName = topName;
        this.topSignIcon = topSignIcon;
        this.tvEmpty = tvEmpty;
        this.tvLiveNoticeTime = tvLiveNoticeTime;
        this.tvLiveNoticeTitle = tvLiveNoticeTitle;
        this.tvMineEarnings = tvMineEarnings;
        this.tvMineWithdraw = tvMineWithdraw;
        this.tvMineYue = tvMineYue;
        this.tvMineYueAdd = tvMineYueAdd;
        this.tvNoticeTime = tvNoticeTime;
        this.tvOnline = tvOnline;
        this.tvSlogan = tvSlogan;
        this.tvVisit = tvVisit;
        this.uploadPhoto = uploadPhoto;
        this.viewE = viewE;
        this.viewVisitTip = viewVisitTip;
        this.wlStyle = wlStyle;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so a caller holding this class
     * can use ConstraintLayout methods on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Returns the reference stored at construction; repeated calls give the same view and
        // never inflate anything.
        return this.rootView;
    }

    /**
     * For callers with no container yet: inflates with no parent and never attaches, so the root's
     * layout_ attributes are not turned into LayoutParams until some container adds the view.
     */
    public static MineInfoFragmentBinding inflate(LayoutInflater inflater) {
        // Passing false keeps the addView branch unreachable, which the null parent would
        // otherwise turn into a NullPointerException.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it without a check.
     */
    public static MineInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted, because LayoutInflater
        // returns the parent rather than the inflated root when asked to attach, and bind must
        // receive the layout's own root. Giving the parent still lets the inflater build
        // LayoutParams of the parent's type from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.mine_info_fragment, parent, false);
        // Only the flag is tested; a null parent with the flag true fails in addView.
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing view, the
            // inflated root stays inside parent and the caller gets no binding for it.
            parent.addView(root);
        }
        // Both inflate overloads end here, so they share bind's all-or-nothing checks and its
        // exceptions.
        return bind(root);
    }

    /**
     * Expects the root of mine_info_fragment or a tree with the same ids. Lookups start at the
     * root's children, so an id set on rootView itself is never matched, and a root that is not a
     * ViewGroup makes the very first lookup return null. The method returns only after all 77
     * lookups succeed; the root is cast to ConstraintLayout last, in the constructor call, so a
     * root of another class raises ClassCastException only after every lookup has passed.
     */
    public static MineInfoFragmentBinding bind(View rootView) {
        // id is set just before each lookup so that when one fails it still holds that view's id;
        // it is the only state the exception message reads. Inside this static method the name
        // refers to this int local, not to the AppCompatTextView field of the same name.
        int id = R.id.banner;
        // findChildViewById walks rootView's direct children in index order and calls findViewById
        // on each, so if an id appears twice the match in the earliest child wins; when nothing
        // matches it returns null rather than throwing. A view of the wrong class under the id
        // makes this cast throw ClassCastException, not the NullPointerException at the end.
        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each null check guards one view; a failure at any depth skips every later lookup and
        // falls out of all enclosing blocks to the throw at the end.
        if (constraintLayout10 != null) {
            // Second check: overwriting R.id.banner is harmless because banner was just found, and
            // from here on a failure names banner1 or a later view.
            id = R.id.banner1;
            PhotoAlbumView photoAlbumView2 = (PhotoAlbumView) ViewBindings.findChildViewById(rootView, id);
            if (photoAlbumView2 != null) {
                id = R.id.broadsideInfoView;
                BroadsideInfoView broadsideInfoView3 = (BroadsideInfoView) ViewBindings.findChildViewById(rootView, id);
                if (broadsideInfoView3 != null) {
                    // Worked case: if cardView is missing, three lookups have already returned
                    // views, id is R.id.cardView when findChildViewById returns null, and the
                    // exception message ends in id/cardView.
                    id = R.id.cardView;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (relativeLayout2 != null) {
                        // The view found under R.id.change_cover becomes the changeCover argument;
                        // the id text and the field name differ.
                        id = R.id.change_cover;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            // Cast to ImageView even though neighbouring cl lookups cast to
                            // ConstraintLayout; changing this view's class in the layout means
                            // changing both this cast and the field type.
                            id = R.id.clBigGiftPacket;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView4 != null) {
                                id = R.id.cl_complete_info;
                                ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout11 != null) {
                                    id = R.id.clGiftPacket;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView5 != null) {
                                        id = R.id.cl_live_notice;
                                        ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (constraintLayout12 != null) {
                                            // Tenth of 77 checks. Trace with cl_online absent:
                                            // nine lookups returned views, this one returns null,
                                            // the if below is skipped, every enclosing block ends
                                            // without returning, and the throw reads id as
                                            // R.id.cl_online.
                                            id = R.id.cl_online;
                                            ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (constraintLayout13 != null) {
                                                id = R.id.clRedEnvelopePacket;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageView6 != null) {
                                                    id = R.id.cl_slogan;
                                                    ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (constraintLayout14 != null) {
                                                        // Required even when the empty state is not shown,
                                                        // since only a missing view, not a hidden one, leads
                                                        // to the throw.
                                                        id = R.id.cl_slogan_empty;
                                                        ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (constraintLayout15 != null) {
                                                            id = R.id.cl_slogan_info;
                                                            ConstraintLayout constraintLayout16 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (constraintLayout16 != null) {
                                                                id = R.id.cl_visit;
                                                                ConstraintLayout constraintLayout17 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (constraintLayout17 != null) {
                                                                    id = R.id.con1;
                                                                    ConstraintLayout constraintLayout18 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (constraintLayout18 != null) {
                                                                        id = R.id.cover_person;
                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageView7 != null) {
                                                                            id = R.id.distance_bg;
                                                                            // This cast is stricter than the ImageView casts
                                                                            // around it: a plain ImageView instance under
                                                                            // R.id.distance_bg is found but fails the cast with
                                                                            // ClassCastException.
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (appCompatImageView2 != null) {
                                                                                id = R.id.distance_con;
                                                                                ConstraintLayout constraintLayout19 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (constraintLayout19 != null) {
                                                                                    // A plain TextView instance under R.id.distance_text
                                                                                    // fails this AppCompatTextView cast; the reverse is
                                                                                    // not true for the TextView casts, which accept
                                                                                    // AppCompatTextView as a subclass.
                                                                                    id = R.id.distance_text;
                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (appCompatTextView != null) {
                                                                                        id = R.id.edit;
                                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (imageView8 != null) {
                                                                                            id = R.id.first_image;
                                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (imageView9 != null) {
                                                                                                id = R.id.gender_icon;
                                                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (appCompatImageView3 != null) {
                                                                                                    id = R.id.head_border_live;
                                                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (imageView10 != null) {
                                                                                                        // A separate lookup from head_border_live; removing
                                                                                                        // either view from the layout makes bind throw.
                                                                                                        id = R.id.head_border_live_2;
                                                                                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (imageView11 != null) {
                                                                                                            id = R.id.headImage;
                                                                                                            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (imageView12 != null) {
                                                                                                                // R.id.id goes into the int local that also serves
                                                                                                                // as the error cursor; the view found becomes the
                                                                                                                // binding's field named id.
                                                                                                                id = R.id.id;
                                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                    id = R.id.infoCon;
                                                                                                                    ConstraintLayout constraintLayout20 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (constraintLayout20 != null) {
                                                                                                                        id = R.id.info_RecyclerView;
                                                                                                                        // Stored as found; no adapter or layout manager is
                                                                                                                        // attached here.
                                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (recyclerView != null) {
                                                                                                                            id = R.id.info_RecyclerViewRel;
                                                                                                                            // The RelativeLayout under R.id.info_RecyclerViewRel
                                                                                                                            // is looked up from the root, not through
                                                                                                                            // infoRecyclerView.
                                                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (relativeLayout3 != null) {
                                                                                                                                id = R.id.ip;
                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    id = R.id.iv_bole_empty;
                                                                                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (appCompatImageView4 != null) {
                                                                                                                                        id = R.id.iv_bole_icon;
                                                                                                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (appCompatImageView5 != null) {
                                                                                                                                            // This ImageView cast also accepts an
                                                                                                                                            // AppCompatImageView, since that class extends
                                                                                                                                            // ImageView.
                                                                                                                                            id = R.id.iv_complete_btn;
                                                                                                                                            ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (imageView13 != null) {
                                                                                                                                                id = R.id.iv_f_join;
                                                                                                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (appCompatImageView6 != null) {
                                                                                                                                                    id = R.id.iv_f_mine;
                                                                                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (appCompatImageView7 != null) {
                                                                                                                                                        id = R.id.iv_online;
                                                                                                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (appCompatImageView8 != null) {
                                                                                                                                                            id = R.id.iv_paipai_tip;
                                                                                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (appCompatImageView9 != null) {
                                                                                                                                                                id = R.id.iv_slogan_edit;
                                                                                                                                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (appCompatImageView10 != null) {
                                                                                                                                                                    id = R.id.iv_slogan_gif;
                                                                                                                                                                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (appCompatImageView11 != null) {
                                                                                                                                                                        id = R.id.levelIcon;
                                                                                                                                                                        ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (imageView14 != null) {
                                                                                                                                                                            id = R.id.like_he_she;
                                                                                                                                                                            AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (appCompatImageView12 != null) {
                                                                                                                                                                                id = R.id.mine_pay_view;
                                                                                                                                                                                // The cast ties bind to MinePayView's class; a
                                                                                                                                                                                // different view class under this id throws
                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                MinePayView minePayView2 = (MinePayView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (minePayView2 != null) {
                                                                                                                                                                                    id = R.id.name;
                                                                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                                                        id = R.id.name2;
                                                                                                                                                                                        // AutoFitTextView is checked as its own class; an
                                                                                                                                                                                        // ordinary TextView under R.id.name2 fails the cast.
                                                                                                                                                                                        AutoFitTextView autoFitTextView = (AutoFitTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (autoFitTextView != null) {
                                                                                                                                                                                            id = R.id.not_identify_icon;
                                                                                                                                                                                            ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (imageView15 != null) {
                                                                                                                                                                                                id = R.id.numText;
                                                                                                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                                    id = R.id.photoTitle;
                                                                                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                                                                        id = R.id.rl_complete_close;
                                                                                                                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (relativeLayout4 != null) {
                                                                                                                                                                                                            id = R.id.rl_withdraw;
                                                                                                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                                                                                                id = R.id.rl_yue;
                                                                                                                                                                                                                // Cast to the com.rey.material RelativeLayout; an
                                                                                                                                                                                                                // android.widget.RelativeLayout instance under this
                                                                                                                                                                                                                // id fails the cast even though the simple names
                                                                                                                                                                                                                // match.
                                                                                                                                                                                                                com.rey.material.widget.RelativeLayout relativeLayout6 = (com.rey.material.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (relativeLayout6 != null) {
                                                                                                                                                                                                                    id = R.id.send_big_gift;
                                                                                                                                                                                                                    ConstraintLayout constraintLayout21 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (constraintLayout21 != null) {
                                                                                                                                                                                                                        id = R.id.send_gift;
                                                                                                                                                                                                                        ConstraintLayout constraintLayout22 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (constraintLayout22 != null) {
                                                                                                                                                                                                                            id = R.id.send_redpacket;
                                                                                                                                                                                                                            ConstraintLayout constraintLayout23 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (constraintLayout23 != null) {
                                                                                                                                                                                                                                id = R.id.sv_content;
                                                                                                                                                                                                                                // The scroll container is resolved like any other
                                                                                                                                                                                                                                // view; its contents are found by the subtree search
                                                                                                                                                                                                                                // from the root.
                                                                                                                                                                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (scrollView != null) {
                                                                                                                                                                                                                                    id = R.id.svga_player_big_gift;
                                                                                                                                                                                                                                    // The three SVGA lookups only store the views; no
                                                                                                                                                                                                                                    // player method is called during binding.
                                                                                                                                                                                                                                    SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (sVGAImageView != null) {
                                                                                                                                                                                                                                        id = R.id.svga_player_gift;
                                                                                                                                                                                                                                        SVGAImageView sVGAImageView2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (sVGAImageView2 != null) {
                                                                                                                                                                                                                                            id = R.id.svga_player_redpacket;
                                                                                                                                                                                                                                            SVGAImageView sVGAImageView3 = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (sVGAImageView3 != null) {
                                                                                                                                                                                                                                                id = R.id.titleView;
                                                                                                                                                                                                                                                // FragmentTitleView is found under R.id.titleView,
                                                                                                                                                                                                                                                // whose id keeps the camel-case style.
                                                                                                                                                                                                                                                FragmentTitleView fragmentTitleView = (FragmentTitleView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (fragmentTitleView != null) {
                                                                                                                                                                                                                                                    id = R.id.tobe_talent_scout;
                                                                                                                                                                                                                                                    ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (imageView16 != null) {
                                                                                                                                                                                                                                                        id = R.id.top_name;
                                                                                                                                                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                                                                                                                            id = R.id.top_sign_icon;
                                                                                                                                                                                                                                                            ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (imageView17 != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_empty;
                                                                                                                                                                                                                                                                // tv_empty begins the run of AppCompatTextView and
                                                                                                                                                                                                                                                                // TextView lookups whose casts differ view by view.
                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (appCompatTextView3 != null) {
                                                                                                                                                                                                                                                                    id = R.id.tv_live_notice_time;
                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (appCompatTextView4 != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_live_notice_title;
                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (appCompatTextView5 != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_mine_earnings;
                                                                                                                                                                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_mine_withdraw;
                                                                                                                                                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_mine_yue;
                                                                                                                                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv_mine_yue_add;
                                                                                                                                                                                                                                                                                        // Unlike tv_mine_yue just above, this view is cast
                                                                                                                                                                                                                                                                                        // to AppCompatTextView, so the two views need not
                                                                                                                                                                                                                                                                                        // share a class.
                                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (appCompatTextView6 != null) {
                                                                                                                                                                                                                                                                                            id = R.id.tv_notice_time;
                                                                                                                                                                                                                                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (appCompatTextView7 != null) {
                                                                                                                                                                                                                                                                                                id = R.id.tv_online;
                                                                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.tv_slogan;
                                                                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (appCompatTextView9 != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.tv_visit;
                                                                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (appCompatTextView10 != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.upload_photo;
                                                                                                                                                                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.viewE;
                                                                                                                                                                                                                                                                                                                // No cast is applied because the field is a plain
                                                                                                                                                                                                                                                                                                                // View; any view class carrying R.id.viewE is
                                                                                                                                                                                                                                                                                                                // accepted.
                                                                                                                                                                                                                                                                                                                View findChildViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (findChildViewById != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.view_visit_tip;
                                                                                                                                                                                                                                                                                                                    // Like viewE, view_visit_tip needs only to exist.
                                                                                                                                                                                                                                                                                                                    View findChildViewById2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (findChildViewById2 != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.wl_style;
                                                                                                                                                                                                                                                                                                                        // 77th and last lookup; reaching the return below
                                                                                                                                                                                                                                                                                                                        // means every child view was found with the right
                                                                                                                                                                                                                                                                                                                        // class.
                                                                                                                                                                                                                                                                                                                        WarpLinearLayout warpLinearLayout = (WarpLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (warpLinearLayout != null) {
                                                                                                                                                                                                                                                                                                                            // The root is cast here, after all lookups. The
                                                                                                                                                                                                                                                                                                                            // arguments follow the constructor's parameter
                                                                                                                                                                                                                                                                                                                            // order, which matches the field order.
                                                                                                                                                                                                                                                                                                                            return new MineInfoFragmentBinding((ConstraintLayout) rootView, constraintLayout10, photoAlbumView2, broadsideInfoView3, relativeLayout2, textView2, imageView4, constraintLayout11, imageView5, constraintLayout12, constraintLayout13, imageView6, constraintLayout14, constraintLayout15, constraintLayout16, constraintLayout17, constraintLayout18, imageView7, appCompatImageView2, constraintLayout19, appCompatTextView, imageView8, imageView9, appCompatImageView3, imageView10, imageView11, imageView12, appCompatTextView2, constraintLayout20, recyclerView, relativeLayout3, textView3, appCompatImageView4, appCompatImageView5, imageView13, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatImageView11, imageView14, appCompatImageView12, minePayView2, textView4, autoFitTextView, imageView15, textView5, textView6, relativeLayout4, relativeLayout5, relativeLayout6, constraintLayout21, constraintLayout22, constraintLayout23, scrollView, sVGAImageView, sVGAImageView2, sVGAImageView3, fragmentTitleView, imageView16, textView7, imageView17, appCompatTextView3, appCompatTextView4, appCompatTextView5, textView8, textView9, textView10, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, textView11, findChildViewById, findChildViewById2, warpLinearLayout);
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the id of the first missing view
        // in check order, and getResourceName turns it into a package:type/entry name, so the
        // message ends with id/ and that view's entry. The failure is a layout mismatch but
        // surfaces as NullPointerException, so handlers for other exception types will not catch
        // it.
        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
}
