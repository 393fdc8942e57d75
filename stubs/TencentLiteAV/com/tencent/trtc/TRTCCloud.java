// Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_TRTC; native libraries can't load on the JVM): a TRTC
// room client with no network or devices; the rooms are kept in this process. enterRoom reports success (onEnterRoom
// with the elapsed ms), exitRoom onExitRoom(0). In a live room only anchors are seen: an anchor that enters is
// reported to the others in the room (onRemoteUserEnterRoom, onUserVideoAvailable when it previews its camera) and
// the anchors there to it, as is its camera started or stopped in the room; its leaving (exitRoom,
// destroySharedInstance) to the others (video gone, onRemoteUserLeaveRoom). Leaving or being put out of a room
// releases the camera and microphone. SEI an anchor sends reaches the members that receive its video (onRecvSEIMsg)
// and the players of the stream it publishes (V2TXLivePlayerImpl, payload type 243). removeUser stands for the TRTC
// server API that the app's server calls to put a user out of a room (its client hears onExitRoom(1)). Callbacks come
// on the main thread. Views, encoder and mixing settings are only remembered; another user's client is a sub cloud
// entered under that user's id.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class TRTCCloud {
    private static TRTCCloud instance;
    private static final Map<Integer, List<TRTCCloud>> rooms = new HashMap<>();  // room id -> its clients, first in first
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private TXCloudVideoView localView;
    private boolean autoRecvAudio = true, autoRecvVideo = true;
    private String publishingStreamId;
    private boolean localAudio;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private TRTCCloudDef.TRTCTranscodingConfig mixConfig;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance == null) return;
        synchronized (rooms) {
            instance.leave(0);
        }
        instance.handler.removeCallbacksAndMessages(null);
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        this.autoRecvAudio = autoRecvAudio;
        this.autoRecvVideo = autoRecvVideo;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = System.currentTimeMillis();
        post(l -> l.onEnterRoom(Math.max(1, System.currentTimeMillis() - start)));
        synchronized (rooms) {
            leave(0);
            roomParams = params;
            publishingStreamId = params.streamId;
            List<TRTCCloud> room = rooms.computeIfAbsent(params.roomId, k -> new ArrayList<>());
            for (TRTCCloud other : room) {
                if (isAnchor()) other.seen(this);
                if (other.isAnchor()) seen(other);
            }
            room.add(this);
        }
    }

    public void exitRoom() {
        synchronized (rooms) {
            if (!leave(0)) return;
        }
        release();
        post(l -> l.onExitRoom(0));
    }

    /** The TRTC server's RemoveUser: the user's clients in the room are put out of it. */
    public static void removeUser(int roomId, String userId) {
        synchronized (rooms) {
            for (TRTCCloud c : new ArrayList<>(rooms.getOrDefault(roomId, new ArrayList<>())))
                if (userId.equals(c.roomParams.userId) && c.leave(2)) {
                    c.release();
                    c.post(l -> l.onExitRoom(1));
                }
        }
    }

    private boolean isAnchor() {
        return roomParams.role == TRTCCloudDef.TRTCRoleAnchor;
    }

    /** Tells this client of an anchor in its room. */
    private void seen(TRTCCloud anchor) {
        String id = anchor.roomParams.userId;
        boolean video = anchor.localView != null;
        post(l -> {
            l.onRemoteUserEnterRoom(id);
            if (video) l.onUserVideoAvailable(id, true);
        });
    }

    /** Takes this client out of its room (under the caller's lock); an anchor's leaving is told to the others (reason 0 left, 2 put out). */
    private boolean leave(int reason) {
        if (roomParams == null) return false;
        List<TRTCCloud> room = rooms.get(roomParams.roomId);
        room.remove(this);
        String id = roomParams.userId;
        boolean video = localView != null;
        if (isAnchor()) for (TRTCCloud other : room) other.post(l -> {
            if (video) l.onUserVideoAvailable(id, false);
            l.onRemoteUserLeaveRoom(id, reason);
        });
        roomParams = null;
        publishingStreamId = null;
        return true;
    }

    /** Out of the room: the camera and microphone are given back. */
    private void release() {
        localView = null;
        localAudio = false;
    }

    private void post(Consumer<TRTCCloudListener> event) {
        handler.post(() -> {
            if (listener != null) event.accept(listener);
        });
    }

    public void startPublishing(String streamId, int streamType) {
        publishingStreamId = streamId;
    }

    public void updateLocalView(TXCloudVideoView view) {
        localView = view;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    public void destroySubCloud(TRTCCloud subCloud) {
        subCloud.exitRoom();
        subCloud.listener = null;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        camera(view);
    }

    public void stopLocalPreview() {
        camera(null);
    }

    /** Sets the camera's view (null: off); an anchor in a room tells the others when its video comes or goes. */
    private void camera(TXCloudVideoView view) {
        synchronized (rooms) {
            boolean on = view != null, changed = on != (localView != null);
            localView = view;
            if (!changed || roomParams == null || !isAnchor()) return;
            String id = roomParams.userId;
            for (TRTCCloud other : rooms.get(roomParams.roomId))
                if (other != this) other.post(l -> l.onUserVideoAvailable(id, on));
        }
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        mixConfig = config;
    }

    /** Only an anchor in a room; the room's members that receive its video and the players of its stream get the message. */
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        synchronized (rooms) {
            if (roomParams == null || !isAnchor()) return false;
            String id = roomParams.userId;
            for (TRTCCloud other : rooms.get(roomParams.roomId))
                if (other != this && (other.autoRecvVideo || other.remoteViews.containsKey(id))) other.post(l -> l.onRecvSEIMsg(id, data));
            if (publishingStreamId != null) V2TXLivePlayerImpl.receiveSei(publishingStreamId, 243, data);
        }
        return true;
    }
}
