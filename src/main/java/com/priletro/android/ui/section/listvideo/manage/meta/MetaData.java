/*
 * Metadata for a playable item, exposing only the isMorePlayView flag.
 */
package com.priletro.android.ui.section.listvideo.manage.meta;

public interface MetaData {

  boolean isMorePlayView();
}
