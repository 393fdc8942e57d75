/*
 * Fills the six annotated fields of LivePlayerLogicRightView from views found by id in the source,
 * and clears them again on unbind. findRequiredView fails when an id is absent, putting the quoted
 * field description in its message. castView converts each view to the field's declared type.
 */
package com.priletro.android.ui.section.live.player.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class LivePlayerLogicRightView$$ViewBinder<T extends LivePlayerLogicRightView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.saleman_avatar, "field 'salemanAvatar'");
    target.salemanAvatar = finder.castView(view, R.id.saleman_avatar, "field 'salemanAvatar'");
    view = finder.findRequiredView(source, R.id.live_v, "field 'liveV'");
    target.liveV = finder.castView(view, R.id.live_v, "field 'liveV'");
    view = finder.findRequiredView(source, R.id.lay_play_avatar, "field 'layPlayAvatar'");
    target.layPlayAvatar = finder.castView(view, R.id.lay_play_avatar, "field 'layPlayAvatar'");
    view = finder.findRequiredView(source, R.id.live_counts, "field 'liveCounts'");
    target.liveCounts = finder.castView(view, R.id.live_counts, "field 'liveCounts'");
    view = finder.findRequiredView(source, R.id.live_share, "field 'liveShare'");
    target.liveShare = finder.castView(view, R.id.live_share, "field 'liveShare'");
    view = finder.findRequiredView(source, R.id.live_envelope, "field 'liveEnvelope'");
    target.liveEnvelope = finder.castView(view, R.id.live_envelope, "field 'liveEnvelope'");
  }

  /**
   * Nulling the fields drops the target's references to the views once they are no longer needed.
   */
  @Override public void unbind(final T target) {
    target.salemanAvatar = null;
    target.liveV = null;
    target.layPlayAvatar = null;
    target.liveCounts = null;
    target.liveShare = null;
    target.liveEnvelope = null;
  }
}
