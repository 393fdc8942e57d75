/*
 * Tells a listener the metadata of the player item that became current.
 */
package com.priletro.android.ui.section.listvideo.manage.manager;

import com.priletro.android.ui.section.listvideo.manage.meta.MetaData;

public interface PlayerItemChangeListener {
  void onPlayerItemChanged(MetaData metaData);
}
