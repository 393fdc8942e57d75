// Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player; not served on Maven Central): how the video would be fitted into its view.
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType { ScaleToFill, ScaleAspectFitCenter, ScaleAspectFill, TopFill, BottomFill, LeftFill, RightFill, TopFit, BottomFit, LeftFit, RightFit }
