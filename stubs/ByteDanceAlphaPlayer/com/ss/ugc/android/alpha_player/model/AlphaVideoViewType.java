// Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player; not served on Maven Central): kind of view the alpha video would render into.
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType { GL_SURFACE_VIEW, GL_TEXTURE_VIEW }
