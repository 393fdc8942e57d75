// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served on Maven Central): the ijkplayer kernel (native; not loaded here).
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
