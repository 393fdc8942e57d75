// Stand-in for Tencent LiteAV's VOD player (com.tencent.rtmp; the served LiteAVSDK_TRTC has no TXVodPlayer):
// the player event listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
