/*
 * Message content for a multi-stream video session. It holds a session id, a main stream id, the
 * main user's room number and id, and a list of Assists entries, with optional user info from the
 * base class. encode() writes these fields as UTF-8 JSON, building the nested array through
 * getJSONAssists. The byte[] constructor reads that JSON back and uses parseJsonToAssists for the
 * array. writeToParcel and the Parcel constructor copy the same six values, and both must keep one
 * field order.
 */
package com.priletro.android.model.rongmsg;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.elvishew.xlog.XLog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.bean.Assists;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
@MessageTag(value = "XDJ:RTCMultiANSWER", flag = MessageTag.NONE)
public class LiveRTCMultiAnswerMessage extends MessageContent {

    /**
     * 会话ID
     */
    private String sid;

    /**
     * 主视频流
     */
    private String rtc_id;

    /**
     * 主视频用户的直播间编码
     */
    private int s_unumber;

    /**
     * 主视频用户的编码
     */
    private String s_uid;
    /**
     * 辅视频信息
     */
    private List<Assists> assists;

    /**
     * Stores the given list by reference, so later changes to that list show up in encode(). User
     * info is left unset here.
     */
    public LiveRTCMultiAnswerMessage(String sid, String rtc_id, int s_unumber, String s_uid, List<Assists> assists) {
        this.sid = sid;
        this.rtc_id = rtc_id;
        this.s_unumber = s_unumber;
        this.assists = assists;
        this.s_uid = s_uid;
    }

    /**
     * Rebuilds the message from the JSON that encode() produces. The UTF-8 catch below cannot
     * fire, because every Java platform must support that charset.
     */
    public LiveRTCMultiAnswerMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // sid, rtc_id, s_unumber and s_uid are required and are read in that order. The first
        // missing or mistyped one throws, the later setters are skipped, and only the message is
        // logged. For example, JSON without s_unumber gives an object with sid and rtc_id set,
        // s_unumber left at 0, and s_uid, assists and user info left null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setSid(jsonObj.getString("sid"));
            setRtc_id(jsonObj.getString("rtc_id"));
            setS_unumber(jsonObj.getInt("s_unumber"));
            setS_uid(jsonObj.getString("s_uid"));

            // An absent key leaves assists null, not an empty list. encode() omits the key for an
            // empty list, so an empty list sent out comes back as null.
            if (jsonObj.has("assists")) {
                setAssists(parseJsonToAssists(jsonObj.getJSONArray("assists")));
            }
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    /**
     * Builds one Assists per array element. Any of the six keys that is missing becomes an empty
     * string through optString, so an entry is never dropped for lacking fields.
     */
    public List<Assists> parseJsonToAssists(JSONArray jsonArray) {
        List<Assists> assistsList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // a malformed entry is skipped, the rest are still parsed
            try {
                Assists assists = new Assists();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String user_id = jsonObject.optString("user_id");
                String avatar = jsonObject.optString("avatar");
                String nickname = jsonObject.optString("nickname");
                String user_number = jsonObject.optString("user_number");
                String rtc_id = jsonObject.optString("rtc_id");
                String sid = jsonObject.optString("sid");

                assists.setUser_id(user_id);
                assists.setAvatar(avatar);
                assists.setNickname(nickname);
                assists.setUser_number(user_number);
                assists.setRtc_id(rtc_id);
                assists.setSid(sid);

                assistsList.add(assists);
            } catch (Exception e) {

            }
        }

        return assistsList;
    }

    /**
     * On Android, put with a null String removes the key. A null sid, rtc_id or s_uid therefore
     * gives bytes whose decoding stops at that key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("sid", sid);
            jsonObj.put("rtc_id", rtc_id);
            jsonObj.put("s_unumber", s_unumber);
            jsonObj.put("s_uid", s_uid);
            // Logs the assist list as fastjson text at error level. The log does not change the
            // encoded output.
            XLog.b().tag("multiAnswer_2:").e(JSON.toJSONString(assists));
            // getJSONAssists returns null for a null or empty list, and putOpt then adds nothing.
            // The key appears only when the list has at least one entry.
            jsonObj.putOpt("assists", getJSONAssists(assists));
            // The user key is written only when the base class yields user JSON.
            if (getJSONUserInfo() != null) jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 were unsupported, which the Java platform rules out.
        return null;
    }


    /**
     * Mirrors parseJsonToAssists with the same six keys. An entry whose put throws is logged and
     * left out, and the remaining entries are still added.
     */
    public JSONArray getJSONAssists(List<Assists> assistsList) {

        JSONArray jsonArray = null;
        if (assistsList != null && assistsList.size() > 0) {
            jsonArray = new JSONArray();

            for (Assists assists : assistsList) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("user_id", assists.getUser_id());
                    jsonObject.put("avatar", assists.getAvatar());
                    jsonObject.put("nickname", assists.getNickname());
                    jsonObject.put("user_number", assists.getUser_number());
                    jsonObject.put("rtc_id", assists.getRtc_id());
                    jsonObject.put("sid", assists.getSid());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    RLog.e("MessageContent", "JSONException " + e.getMessage());
                }
            }
        }

        return jsonArray;
    }

    public static final Parcelable.Creator<LiveRTCMultiAnswerMessage> CREATOR = new Parcelable.Creator<LiveRTCMultiAnswerMessage>() {
        @Override
        public LiveRTCMultiAnswerMessage createFromParcel(Parcel source) {
            return new LiveRTCMultiAnswerMessage(source);
        }

        @Override
        public LiveRTCMultiAnswerMessage[] newArray(int size) {
            return new LiveRTCMultiAnswerMessage[size];
        }
    };

    /**
     * Reads sid, rtc_id, s_unumber, s_uid, assists and then user info, the exact order
     * writeToParcel writes them. Changing one side without the other shifts every later field.
     */
    public LiveRTCMultiAnswerMessage(Parcel in) {
        setSid(ParcelUtils.readFromParcel(in));
        setRtc_id(ParcelUtils.readFromParcel(in));
        setS_unumber(ParcelUtils.readIntFromParcel(in));
        setS_uid(ParcelUtils.readFromParcel(in));
        setAssists(ParcelUtils.readListFromParcel(in, Assists.class));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Returns 0 because nothing written needs file-descriptor handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sid);
        ParcelUtils.writeToParcel(dest, rtc_id);
        ParcelUtils.writeToParcel(dest, s_unumber);
        ParcelUtils.writeToParcel(dest, s_uid);
        ParcelUtils.writeToParcel(dest, assists);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getRtc_id() {
        return rtc_id;
    }

    public void setRtc_id(String rtc_id) {
        this.rtc_id = rtc_id;
    }

    public int getS_unumber() {
        return s_unumber;
    }

    public void setS_unumber(int s_unumber) {
        this.s_unumber = s_unumber;
    }

    public List<Assists> getAssists() {
        return assists;
    }

    public void setAssists(List<Assists> assists) {
        this.assists = assists;
    }

    public String getS_uid() {
        return s_uid;
    }

    public void setS_uid(String s_uid) {
        this.s_uid = s_uid;
    }
}
