// Stand-in for the app's API server (not available): a small server on 127.0.0.1 (the JDK's HttpServer, an
// ephemeral port) that answers the endpoints of com.priletro.android.net.INetworkService the jobs call, each as
// JSON {code, msg, data} in the shape of its bean. code 200 is success (BaseNetworkApi.getResult), 400 an error
// shown to the user, 300 an unknown token; a path without a handler answers HTTP 404. The state lives in memory
// and the requests change it: a phone number + the SMS code sent to it logs in (a new number registers a user
// with gender "n"), the user is registered with the NIM stand-in (NimServer) so IM works, edits change the user,
// follows, albums, messages, orders, lives and questions are stored and listed back; lists show the other users.
// Live rooms: gifts move money from the sender to the host and reach the host's NIM chat room; the server's room
// messages (gifts, PK) come from the NIM stand-in's room API, each host's PK messages in its room "pk_<uid>".
// Each path without a route is logged to System.err ("BackendServer: no route for <path>").
// Use: System.setProperty("priletro.api.baseUrl", BackendServer.start()); smsCode() reads the code sent to a
// number, addUser() registers another user, stop() ends the server and drops its state.
// Routes: path -> handler in the constructor; add an endpoint with on(path, handler).
// Left out: the endpoints a screen calls only after a sign-in or pay SDK reports success (api/login/qq, api/login/weibo,
// api/user/link_*, api/user/alipay_oauth, api/withdraw/link_*), since those stand-ins always answer cancelled or unpaid.
package com.priletro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String IM_EXT = "im";
    private static final String SQUARE = "friend_square";
    private static final int PAGE = 20;
    private static BackendServer current;

    /** A request: its form and query parameters, its token and the user the token belongs to. */
    private static final class Req {
        final Map<String, String> p;
        final String token;
        final Map<String, Object> user;
        byte[] file = new byte[0];                                                       // the file part of a multipart upload

        Req(Map<String, String> p, String token, Map<String, Object> user) {
            this.p = p;
            this.token = token;
            this.user = user;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(s("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        Map<String, Object> me() {
            if (user == null) throw new Fail(300, "鉴权失败");
            return user;
        }

        String meId() {
            return (String) me().get("id");
        }

        /** The user named by "id", or the caller when the request names none. */
        String idOrMe() {
            return s("id").isEmpty() ? meId() : s("id");
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    /** A handler's answer sent as it is (not wrapped in {code, msg, data}): the storage host's XML, a stored file. */
    private static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100000;
    // ---- state ----
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();     // uid -> UserBean fields
    private final Map<String, String> uidByMobile = new HashMap<>();
    private final Map<String, String> uidByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> imTokens = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();                // uid -> followed uids
    private final Map<String, Set<String>> visitors = new HashMap<>();               // uid -> visitor uids
    private final Set<String> newVisit = new HashSet<>();
    private final Set<String> recommended = new HashSet<>();
    private final Map<String, Map<String, Object>> styles = new HashMap<>();         // uid -> {text, label}
    private final Map<String, List<Map<String, Object>>> albums = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> messages = new HashMap<>(); // uid -> system messages
    private final Map<String, List<Map<String, Object>>> orders = new HashMap<>();
    private final Map<String, Map<String, Object>> lives = new LinkedHashMap<>();    // uid -> LiveInfoBean fields
    private final Map<String, List<String>> pkInvites = new HashMap<>();               // host uid -> uids of the hosts inviting it to PK
    private final Map<String, Map<String, String>> rtcApplies = new HashMap<>();      // host uid -> viewer uid asking to link mic -> "video"/"voice"
    private final Map<String, Set<String>> chatStops = new HashMap<>();                // host uid -> viewers muted in its room
    private final List<Map<String, Object>> questions = new ArrayList<>();
    private final List<Map<String, Object>> shares = new ArrayList<>();                // logged shares, oldest first
    private final Map<String, Set<String>> blacks = new HashMap<>();                   // uid -> blacklisted uids
    private final Map<String, String> mobiles = new HashMap<>();                       // uid -> phone number bound later
    private final List<Map<String, Object>> reports = new ArrayList<>();               // reports and feedback, oldest first
    private final Map<String, Map<String, Double>> balances = new HashMap<>();        // uid -> account kind -> yuan
    private final Map<String, Map<String, Object>> banks = new HashMap<>();            // uid_type -> bound bank card
    private final Map<String, Set<String>> claimed = new HashMap<>();                  // uid -> claimed task keys
    private final Map<String, Map<String, Object>> luckies = new HashMap<>();          // checkkey -> {uid, title, yuan} of a lucky packet sent, till claimed
    private final Map<String, Map<String, Object>> families = new HashMap<>();         // owner uid (= fid) -> {fname, ficon}
    private final Map<String, Set<String>> joinRequests = new HashMap<>();             // fid -> uids asking to join
    private final Map<String, Set<String>> teamApplies = new HashMap<>();              // fan group owner uid -> uids asking to join
    private final Map<String, Set<String>> teamInvites = new HashMap<>();              // uid -> fan group owner uids inviting
    private final List<Map<String, Object>> goods = new ArrayList<>();                 // mall goods (GoodsBean fields), as added
    private final Map<String, String> issued = new HashMap<>();                        // storage key -> uid it was issued to (api/file/token)
    private final Map<String, byte[]> uploads = new HashMap<>();                       // storage key -> uploaded bytes, served at base url + key
    private final Map<String, String> covers = new HashMap<>();                        // uid -> cover uploaded for the next live
    private final Map<String, Map<String, Object>> songs = new LinkedHashMap<>();     // MusicId -> MusicBean fields, the music catalogue
    private final Map<String, Set<String>> musicLikes = new HashMap<>();               // uid -> liked MusicIds, in the order liked
    // ---- state: fan groups, identity, labels, Q&A answers and the rest ----
    private final Set<String> fanTeams = new HashSet<>();                              // owners whose NIM fan group "team_<uid>" exists (api/user/priconfig fansteam=1)
    private final Map<String, Set<String>> teamMembers = new HashMap<>();              // fan group owner uid -> uids it let in
    private final Map<String, Map<String, Object>> certifies = new HashMap<>();        // certify_id -> {uid, realname, idcard, kind "live"/"bole"} of a face check started
    private final Map<String, Map<String, Object>> realnames = new HashMap<>();        // uid_kind -> {realname, idcard, verifytype} of a passed face check or firm verification
    private final Map<String, Set<String>> familyInvites = new HashMap<>();            // uid -> fids (owner uids) inviting it
    private final List<Map<String, Object>> answers = new ArrayList<>();               // answers to questions (QADetailItemBean fields and "qid"), oldest first
    private final Map<String, String> labels = new HashMap<>();                        // uid -> answer_key it gave to a label note
    private final Map<String, Set<String>> lableChanged = new HashMap<>();             // uid -> "watch"/"friend" it has changed with api/user/setlable (once each)
    private final Map<String, double[]> positions = new HashMap<>();                   // uid -> {lng, lat} last sent to api/around/listsv4
    private final Map<String, String> invitors = new HashMap<>();                      // invited account -> invitor (api/user/invite)
    private final Map<String, String> videoSigns = new HashMap<>();                    // video upload signature -> uid it was issued to
    // ---- live rooms: gifts, admins, PK, link-mic ----
    private static final String[][] GIFTS = {{"1", "玫瑰", "1"}, {"2", "跑车", "520"}, {"3", "城堡", "1314"}}; // the gifts on sale: id, name, price (yuan)
    private static final String[] FAST_MSGS = {"主播好", "来了来了", "点个关注"};             // the quick messages of a live room's menu (api/live/fastmsg "list")
    private static final String[] FRIEND_FAST_MSGS = {"你好呀", "有人聊天吗", "交个朋友吧"};      // the quick messages of the main tab's menu ("friend")
    private static final String LIVE_SYSTEM = IM_EXT + "_10000";                       // the account the server sends PK and room news from
    private static int pkSeconds = 300, punishSeconds = 60;                            // how long a PK and its punishment last (pkTimes)
    private final List<Map<String, Object>> sentGifts = new ArrayList<>();             // gifts sent: {from, to, bid, yuan, time, continue}, oldest first
    private final Map<String, Map<String, Double>> liveGifts = new HashMap<>();        // host uid -> sender uid -> yuan given in the host's current live
    private final Map<String, Set<String>> liveViewers = new HashMap<>();              // host uid -> viewers who joined its current live
    private final Map<String, Set<String>> liveFans = new HashMap<>();                 // host uid -> users who followed it during its current live
    private final Map<String, Set<String>> inRoom = new HashMap<>();                   // host uid -> viewers in its room now
    private final Map<String, Set<String>> managers = new HashMap<>();                 // host uid -> its room's admins
    private final Map<String, Set<String>> roomBlacks = new HashMap<>();               // host uid -> users barred from its room
    private final Map<String, Map<String, String>> switches = new HashMap<>();        // host uid -> "rtc" / "pk" / "image" -> "1" on, "0" off
    private final Set<String> hidden = new HashSet<>();                                // hosts whose live the live lists leave out
    private final Map<String, Map<String, Object>> notices = new HashMap<>();          // host uid -> notice of its next live (LiveNoticeBean)
    private final Map<String, Map<String, Object>> pks = new HashMap<>();              // pk_key -> {type, pk_key, uids, agreed, score, start, settled}
    private final Map<String, String> pkOf = new HashMap<>();                          // host uid -> pk_key of the PK it is in or invited to
    private final Map<String, List<String>> pkQueue = new HashMap<>();                 // random PK type ("rand_2" ...) -> hosts waiting for a match
    private final Map<String, Map<String, String>> rtcLinks = new HashMap<>();         // host uid -> agreed viewer -> "agreed", then "connected"
    private final List<Map<String, String>> rtcCalls = new ArrayList<>();              // link-mic call records (api/rtc/flowaccount)

    public static synchronized String start() {
        if (current == null) current = new BackendServer();
        return "http://127.0.0.1:" + current.http.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (current != null) current.http.stop(0);
        current = null;
    }

    /** The SMS code last sent to this number (country code without "+"), or null. */
    public static synchronized String smsCode(String country, String mobile) {
        return current.smsCodes.get(country + mobile);
    }

    /** The shares logged so far (api/share/log): each its user "uid", "channel", "type" and shared "id". */
    public static synchronized List<Map<String, Object>> shares() {
        return new ArrayList<>(current.shares);
    }

    /** The reports (api/connect/report_user) and feedback (api/connect/idea) sent so far: each its "kind", user "uid" and fields. */
    public static synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(current.reports);
    }

    /** The live a user is hosting now (api/live/start; its "cover" the picture the host uploaded for it), or null. */
    public static synchronized Map<String, Object> live(String uid) {
        Map<String, Object> live = current.lives.get(uid);
        return live == null ? null : new LinkedHashMap<>(live);
    }

    /** The uids of the hosts that invited this host to PK (api/pk/apply), first invite first. */
    public static synchronized List<String> pkInvites(String uid) {
        return new ArrayList<>(current.pkInvites.getOrDefault(uid, new ArrayList<>()));
    }

    /** A viewer's link mic with a host: "agreed" (api/rtc/agree), "connected" (api/rtc/connect), or null. */
    public static synchronized String rtcLink(String hostUid, String uid) {
        return current.rtcLinks.getOrDefault(hostUid, new HashMap<>()).get(uid);
    }

    /** Credits income (yuan) to a user's account of a kind ("live", "bole", "gift"), as a gift received would. */
    public static synchronized void credit(String uid, String kind, double yuan) {
        current.account(uid).merge(kind, yuan, Double::sum);
    }

    /**
     * A fan group owner's invite of a user, sent by the server when the owner's "fansteaminvite" switch is on ("1"):
     * listed by api/team/invitelist and announced to the user by the system account "im_10006". Returns whether it was sent.
     */
    @SuppressWarnings("unchecked")
    public static synchronized boolean invite(String ownerUid, String uid) {
        Map<String, Object> owner = current.user(ownerUid);
        if (!"1".equals(((Map<String, Object>) owner.get("priconfig")).get("fansteaminvite")) || !set(current.teamInvites, uid).add(ownerUid)) return false;
        String json = GSON.toJson(m("tipschat", m("text", owner.get("nickname") + " 邀请你加入粉丝群")));
        NIMClient.post(() -> NimServer.serverMessage(IM_EXT + "_10006", IM_EXT + "_" + uid,
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, json));
        return true;
    }

    /** Puts a product on sale in the mall (api/mall/goods), as the shop's back office would. */
    public static synchronized void addGoods(String title, String salePrice, String stock) {
        current.goods.add(m("soldType", "1", "title", title, "goodsNum", stock, "endtime", 0, "duration", 0, "marketPrice", "",
                "salePrice", salePrice, "h5Url", "http://127.0.0.1:" + current.http.getAddress().getPort() + "/goods/" + (current.goods.size() + 1),
                "cover", "", "coverType", "image"));
    }

    /** Adds a song to the music catalogue (api/music/list, search, info), as the music library's back office would; returns its MusicId. */
    public static synchronized String addSong(String name, String singer, int durationSec) {
        String id = "M" + (current.songs.size() + 1);
        current.songs.put(id, m("Duration", durationSec, "MusicId", id, "Name", name, "SingerInfo", List.of(singer), "info", "music_" + id));
        return id;
    }

    /** Registers another user, as if that number had logged in once; returns the uid. */
    public static synchronized String addUser(String country, String mobile, String nickname, String gender) {
        Map<String, Object> u = current.register(country, mobile);
        u.put("nickname", nickname);
        u.put("gender", gender);
        current.syncIm(u);
        return (String) u.get("id");
    }

    /**
     * A lucky packet of yuan that the operator sends a user: a system message from "im_10001" (官方福利) that the user's
     * system chat shows, claimed once by its checkkey (api/lucky/reward). Returns the checkkey.
     */
    public static synchronized String lucky(String uid, String title, String text, double yuan) {
        String key = UUID.randomUUID().toString();
        current.luckies.put(key, m("uid", uid, "title", title, "yuan", yuan));
        String json = GSON.toJson(m("lucky", m("title", title, "text", text, "icon", "", "checkkey", key)));
        NIMClient.post(() -> {
            NimServer.registerUser(IM_EXT + "_10001", null, "官方福利", "", GenderEnum.UNKNOWN, null);
            NimServer.serverMessage(IM_EXT + "_10001", IM_EXT + "_" + uid, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, json);
        });
        return key;
    }

    /** Sets how long a PK and the punishment after its result last, in seconds, as the back office would. */
    public static synchronized void pkTimes(int pk, int punish) {
        pkSeconds = pk;
        punishSeconds = punish;
    }

    private BackendServer() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::exchange);
        // The server's system accounts, named so that their sessions show a name: fan group applications and invites.
        NimServer.registerUser(IM_EXT + "_10005", null, "入群申请", "", GenderEnum.UNKNOWN, null);
        NimServer.registerUser(IM_EXT + "_10006", null, "入群邀请", "", GenderEnum.UNKNOWN, null);
        // ---- start & login ----
        on("api/device/time", r -> m("key", String.valueOf(System.currentTimeMillis() / 1000)));
        on("api/device/joinin", r -> m("deviceid", devices.computeIfAbsent(r.s("aid"), a -> "D" + (devices.size() + 1))));
        on("api/sms/send", r -> {
            if (r.s("mobile").isEmpty()) throw new Fail(400, "请输入手机号");
            smsCodes.put(r.s("country") + r.s("mobile"), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        // Country codes for CountryNOActivity, the countries only: the list sorts them by name and heads each letter itself.
        on("api/sms/country", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] c : new String[][]{{"United States", "US", "USD", "$", "1"}, {"Australia", "AU", "AUD", "$", "61"},
                    {"Japan", "JP", "JPY", "¥", "81"}, {"Singapore", "SG", "SGD", "$", "65"}, {"China", "CN", "CNY", "¥", "86"},
                    {"Hong Kong", "HK", "HKD", "$", "852"}, {"Macau", "MO", "MOP", "$", "853"}})
                list.add(m("country", c[0], "country_code", c[1], "currency", c[2], "currency_symbol", c[3], "tel_code", c[4], "canClick", true));
            return list;
        });
        on("api/login/mobile", r -> {
            String key = r.s("country") + r.s("mobile");
            if (!r.s("mobile_code").equals(smsCodes.get(key))) throw new Fail(400, "验证码错误");
            smsCodes.remove(key);
            boolean isNew = !uidByMobile.containsKey(key);
            Map<String, Object> u = isNew ? register(r.s("country"), r.s("mobile")) : users.get(uidByMobile.get(key));
            return login(u, isNew);
        });
        on("api/login/wechat", r -> {
            // A WeChat code stands for one WeChat account: a new code registers a user, the same code logs that user in again.
            if (r.s("code").isEmpty()) throw new Fail(400, "微信授权失败");
            boolean isNew = !uidByMobile.containsKey("wechat" + r.s("code"));
            Map<String, Object> u = isNew ? register("wechat", r.s("code")) : users.get(uidByMobile.get("wechat" + r.s("code")));
            return login(u, isNew);
        });
        on("api/login/out", r -> {
            uidByToken.remove(r.token);
            return new ArrayList<>();
        });
        // One-tap login and binding take a token of the number-auth SDK, whose stand-in never issues one: no token is known here.
        for (String path : new String[]{"api/login/authnologin", "api/login/fastmobile", "api/login/linkmobile"})
            on(path, r -> {
                throw new Fail(400, "一键登录失败，请使用验证码登录");
            });
        // Binds a number to the account that auth_key (its token) logs in, as the SMS login would; that number logs it in from then on.
        on("api/login/mobilelink", r -> {
            Map<String, Object> u = users.get(uidByToken.get(r.s("auth_key")));
            String key = r.s("country") + r.s("mobile");
            if (u == null) throw new Fail(400, "授权已过期");
            if (!r.s("mobile_code").equals(smsCodes.get(key))) throw new Fail(400, "验证码错误");
            if (uidByMobile.containsKey(key) && !uidByMobile.get(key).equals(u.get("id"))) throw new Fail(400, "该手机号已绑定其他账号");
            smsCodes.remove(key);
            uidByMobile.put(key, (String) u.get("id"));
            mobiles.put((String) u.get("id"), r.s("mobile"));
            return login(u, false);
        });
        // Closes the account: its tokens and numbers log nobody in, and others no longer find it.
        on("api/login/account_logout", r -> {
            String me = r.meId();
            users.remove(me);
            uidByToken.values().removeIf(me::equals);
            uidByMobile.values().removeIf(me::equals);
            follows.remove(me);
            follows.values().forEach(f -> f.remove(me));
            lives.remove(me);
            return null;
        });
        on("api/mall/loginout", r -> {
            r.me();
            return null;
        });
        // The version check: this build is the newest ("hide", as api/app/initapp_android_nyl answers).
        on("api/app/version", r -> m("build", "", "content", "", "type", "hide", "new_version", "", "url", ""));
        // An invite code: the account "account" was invited by "invitor"; the first invitor counts.
        on("api/user/invite", r -> {
            if (r.s("account").isEmpty() || r.s("invitor").isEmpty()) throw new Fail(400, "参数错误");
            invitors.putIfAbsent(r.s("account"), r.s("invitor"));
            return m();
        });
        // ---- user ----
        on("api/user/my_info", r -> info(r.me()));
        on("api/user/other_info", r -> {
            Map<String, Object> u = user(r.s("id"));
            if (!u.get("id").equals(r.meId()) && set(visitors, (String) u.get("id")).add(r.meId())) newVisit.add((String) u.get("id"));
            return info(u);
        });
        on("api/user/imtoken", r -> m("appkey", "stand-in", "imid", IM_EXT + "_" + r.meId(), "token", imTokens.get(r.meId()),
                "ext", IM_EXT, "env", "stand-in"));
        on("api/user/update_info", r -> edit(r.me(), r.s("key"), r.s("value")));
        on("api/user/update_nickname", r -> {
            if (r.s("nickname").isEmpty()) throw new Fail(400, "昵称不能为空");
            return edit(r.me(), "nickname", r.s("nickname"));
        });
        on("api/user/update_slogan", r -> edit(r.me(), "slogan", r.s("slogan")));
        on("api/user/update_avatar", r -> edit(r.me(), "avatar", r.s("avatar")));
        on("api/user/update_showme", r -> edit(r.me(), "showme", r.s("showme")));
        // Turning "fansteam" on creates the user's fan group, the NIM team "team_<uid>", once.
        on("api/user/priconfig", r -> {
            ((Map<String, Object>) r.me().get("priconfig")).put(r.s("type"), r.s("value"));
            if (r.s("type").equals("fansteam") && r.s("value").equals("1") && fanTeams.add(r.meId())) {
                String owner = IM_EXT + "_" + r.meId(), name = r.me().get("nickname") + "的粉丝群";
                NIMClient.post(() -> NimServer.createTeam("team_" + r.meId(), name, owner));
            }
            return null;
        });
        on("api/user/visitlog", r -> {
            newVisit.remove(r.meId());
            return m("list", page(map(set(visitors, r.meId()), v -> m("user", users.get(v), "online", true, "visit", "")), r.page()));
        });
        on("api/user/black", r -> black(r, true));
        on("api/user/unblack", r -> black(r, false));
        on("api/user/blacklist", r -> m("list", page(map(set(blacks, r.meId()), id -> m("user", users.get(id), "duration", 0)), r.page())));
        on("api/user/safeinfo", r -> m("idstatus", r.me().get("idstatus"), "mobile", mobiles.getOrDefault(r.meId(), uidByMobile.entrySet().stream()
                .filter(e -> e.getValue().equals(r.meId()) && !e.getKey().startsWith("wechat")).map(Map.Entry::getKey).findFirst().orElse("")),
                "realname", realname(r.meId(), "live"), "idcard", realnames.getOrDefault(r.meId() + "_live", m()).getOrDefault("idcard", ""),
                "wechat", null, "alipay", null, "weibo", null, "qq", null, "bole", realnames.get(r.meId() + "_bole"),
                "verifytype", realnames.getOrDefault(r.meId() + "_live", m()).getOrDefault("verifytype", "")));
        // Interests to pick from; watch_num and friend_num: how often "我更想看" and the friend type may still change.
        on("api/user/interest", r -> m("list", List.of("音乐", "旅行", "美食", "游戏", "运动", "电影", "读书", "摄影"),
                "friend_num", set(lableChanged, r.meId()).contains("friend") ? "0" : "1", "watch_num", set(lableChanged, r.meId()).contains("watch") ? "0" : "1"));
        // Each non-empty field changes the user: watch its "newwatch", friend its "intent", interest its interests (comma-joined).
        on("api/user/setlable", r -> {
            for (String[] f : new String[][]{{"watch", "newwatch"}, {"friend", "intent"}, {"interest", "interest"}}) {
                if (r.s(f[0]).isEmpty()) continue;
                if (!f[0].equals("interest") && !set(lableChanged, r.meId()).add(f[0])) throw new Fail(400, "每年只能修改1次");
                edit(r.me(), f[1], r.s(f[0]));
            }
            return null;
        });
        on("api/user/setwatch_interest", r -> {
            edit(r.me(), "newwatch", r.s("type"));
            return edit(r.me(), "interest", r.s("interest"));
        });
        // Between the positions both users last sent (api/around/listsv4); "" (kept secret) when one is unknown or hidden.
        on("api/user/distance", r -> {
            double[] a = positions.get(r.meId()), b = positions.get(r.s("id"));
            if (a == null || b == null || "0".equals(((Map<?, ?>) user(r.s("id")).get("priconfig")).get("around"))) return m("distance", "");
            double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
            return m("distance", String.format("%.1fkm", 12742 * Math.asin(Math.sqrt(h))));
        });
        // Users page by page ("size" a page), or the one a number logs in.
        on("api/user/lists", r -> {
            int size = r.s("size").isEmpty() ? PAGE : Integer.parseInt(r.s("size"));
            List<Map<String, Object>> all = users.values().stream().filter(u -> r.s("mobile").isEmpty()
                    || u.get("id").equals(uidByMobile.get(u.get("countrycode") + r.s("mobile")))).collect(Collectors.toList());
            return m("list", new ArrayList<>(all.subList(Math.min(all.size(), (r.page() - 1) * size), Math.min(all.size(), r.page() * size))));
        });
        // A new number takes the place of the old one: it logs this user in from then on.
        on("api/user/update_mobile", r -> {
            String key = r.s("country") + r.s("mobile");
            if (r.s("code").isEmpty() || !r.s("code").equals(smsCodes.get(key))) throw new Fail(400, "验证码错误");
            if (uidByMobile.containsKey(key)) throw new Fail(400, "该手机号已绑定其他账号");
            smsCodes.remove(key);
            uidByMobile.entrySet().removeIf(e -> e.getValue().equals(r.meId()) && !e.getKey().startsWith("wechat"));
            uidByMobile.put(key, r.meId());
            mobiles.put(r.meId(), r.s("mobile"));
            return null;
        });
        on("api/connect/report_user", r -> report("report_user", r));
        on("api/connect/idea", r -> report("idea", r));
        for (String kind : new String[]{"report_qun", "report_live", "report_cover", "report_question", "report_question_answer"})
            on("api/connect/" + kind, r -> report(kind, r));
        on("api/search/index2023", r -> m("list", users.values().stream()
                .filter(u -> !r.s("word").isEmpty() && (((String) u.get("nickname")).contains(r.s("word")) || u.get("id").equals(r.s("word"))))
                .map(u -> m("user", u, "live_info", lives.get((String) u.get("id")))).collect(Collectors.toList())));
        // ---- main screen ----
        on("api/app/logincheckin", r -> m("list", new ArrayList<>()));
        on("api/app/system_msgv2", r -> m("msglist", list(messages, r.meId())));
        on("api/app/initapp_android_nyl", r -> m("build", "", "content", "", "type", "hide", "new_version", "", "url", ""));
        // A task is "1" until the user's own actions reach its count, then "2" (reward waiting), "3" once claimed; money in cents.
        on("api/task/lists", r -> m("list", tasks(r.meId(), r.s("type")), "money", String.valueOf(tasks(r.meId(), r.s("type")).stream()
                .filter(t -> t.get("status").equals("3")).mapToInt(t -> (Integer) t.get("reward")).sum()), "type", r.s("type"), "duration", 30));
        on("api/task/doing", r -> {
            Map<String, Object> t = tasks(r.meId(), r.s("type")).stream().filter(x -> x.get("task_key").equals(r.s("task_key")))
                    .findFirst().orElseThrow(() -> new Fail(400, "任务不存在"));
            if (!t.get("status").equals("2")) throw new Fail(400, t.get("status").equals("3") ? "奖励已领取" : "任务未完成");
            set(claimed, r.meId()).add((String) t.get("task_key"));
            int cents = (Integer) t.get("reward");
            account(r.meId()).merge("user", cents / 100.0, Double::sum);
            bill(r.meId(), "任务奖励", (String) t.get("title"), String.format("%.2f", cents / 100.0));
            return m("content", t.get("title"), "money", String.valueOf(cents), "tag", "");
        });
        on("api/task/rewardlists", r -> m("list", m()));
        // A one-off reward (cents) for something the user has done, each type claimed once, into the "user" account.
        on("api/task/get_reward", r -> {
            String me = r.meId();
            Map<String, Boolean> done = Map.of("boleverify", !"0".equals(r.me().get("bolestatus")), "follow", !set(follows, me).isEmpty(),
                    "question_create", questions.stream().anyMatch(q -> me.equals(((Map<?, ?>) q.get("user")).get("id"))),
                    "question_answer", answers.stream().anyMatch(a -> me.equals(((Map<?, ?>) a.get("user")).get("id"))));
            if (!done.getOrDefault(r.s("type"), false)) throw new Fail(406, "任务未完成");                  // 406: the app shows no message
            if (!set(claimed, me).add("reward_" + r.s("type"))) throw new Fail(406, "奖励已领取");
            int cents = r.s("type").equals("boleverify") ? 500 : 20;
            account(me).merge("user", cents / 100.0, Double::sum);
            bill(me, "奖励", r.s("type"), String.format("%.2f", cents / 100.0));
            return m("amount", cents);
        });
        // A lucky packet (lucky()) pays its yuan into the "user" account of the user it was sent to, once (status "2");
        // a key claimed before or never sent to the caller has lapsed (status "1").
        on("api/lucky/reward", r -> {
            if (!r.meId().equals(luckies.getOrDefault(r.s("checkkey"), m()).get("uid"))) return m("content", "", "money", "0", "tag", "", "status", "1");
            Map<String, Object> p = luckies.remove(r.s("checkkey"));
            double yuan = (Double) p.get("yuan");
            account(r.meId()).merge("user", yuan, Double::sum);
            bill(r.meId(), "幸运红包", (String) p.get("title"), String.format("%.2f", yuan));
            return m("content", p.get("title"), "money", String.format("%.2f", yuan), "tag", String.format("%.2f元", yuan), "status", "2");
        });
        on("api/live/fastmsg", r -> m("list", FAST_MSGS, "friend", FRIEND_FAST_MSGS));
        on("api/mall/ticket", r -> m("ticket", "ticket_" + r.meId()));
        on("api/mall/goods", r -> m("list", goods));
        on("api/recommend/show", r -> m("list", !recommended.add(r.meId()) ? new ArrayList<>() : others(r.meId()).stream()
                .filter(u -> !set(follows, r.meId()).contains(u.get("id")))
                .map(u -> m("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"))).collect(Collectors.toList())));
        on("api/recommend/none", r -> null);
        // ---- friends square ----
        on("api/around/listsv4", r -> {
            if (!r.s("lng").isEmpty() && !r.s("lat").isEmpty()) positions.put(r.meId(), new double[]{amount(r.s("lng")), amount(r.s("lat"))});
            NIMClient.post(() -> NimServer.room(SQUARE, "system"));
            List<Object> people = new ArrayList<>(), live = new ArrayList<>(), stage = new ArrayList<>();   // stage: the followed users' lives
            for (Map<String, Object> u : others(r.meId())) {
                String id = (String) u.get("id");
                if (lives.containsKey(id)) live.add(m("live_info", lives.get(id), "top", null, "user", u, "mystyle", styles.get(id), "livenotice", null, "distance", null));
                else people.add(m("user", u, "online", "1", "newpic", "", "tips", "", "mystyle", styles.get(id), "livenotice", null, "distance", null));
                if (lives.containsKey(id) && set(follows, r.meId()).contains(id)) stage.add(live.get(live.size() - 1));
            }
            Map<String, Object> config = m("live", "7", "friend", "14");
            return m("list", people, "live_list", live, "showlist", stage, "chatroom", SQUARE, "bgimg", "", "maxnum", 150,
                    "daystyle", "", "livelistimg", "", "livenum", String.valueOf(live.size()), "livecount", live.size(), "verify", "",
                    "livereward", "", "banner_left", new ArrayList<>(), "banner_right", new ArrayList<>(), "banner_top", new ArrayList<>(),
                    "banner_sm", new ArrayList<>(), "config", config, "config01", config, "showtab", "", "showliketab", "", "showlisttab", "",
                    "label", m("reward", false, "share", false), "question", m("create_reward", false, "answer_reward", false, "shownum", "", "new", false),
                    "mystyle", styles.get(r.meId()), "hideshop", false);
        });
        on("api/around/send", r -> square("geomsg", r));
        on("api/around/reply", r -> square("reply", r));
        on("api/around/mystyle", r -> {
            styles.put(r.meId(), m("text", split(r.s("text")), "label", split(r.s("label"))));
            return null;
        });
        on("api/around/mystylelist", r -> styles.getOrDefault(r.meId(), m("text", new ArrayList<>(), "label", new ArrayList<>())));
        on("api/around/quit", r -> null);
        on("api/around/listsv3", r -> routes.get("api/around/listsv4").handle(r));
        // Greets a user of the square: the user gets a system message, the caller its own line back.
        on("api/around/hello", r -> {
            Map<String, Object> u = user(r.s("id"));
            message(u, r.me(), r.me().get("nickname") + " 向你打招呼");
            return m("msg", "Hi，" + u.get("nickname") + "，很高兴认识你");
        });
        // Label notes: another user's question with its answers; an answer finds the users who gave the same one.
        on("api/label/info", r -> {
            List<Map<String, Object>> all = others(r.meId());
            if (all.isEmpty()) return null;
            return m("user", all.get(random.nextInt(all.size())), "content", "周末你更喜欢怎么过？", "id", "1",
                    "tag", List.of(m("answer", "宅在家里", "answer_key", "home"), m("answer", "出门走走", "answer_key", "out")));
        });
        on("api/label/getpush", r -> {
            labels.put(r.meId(), r.s("answer_key"));
            return m("list", others(r.meId()).stream().filter(u -> r.s("answer_key").equals(labels.get(u.get("id"))))
                    .map(u -> m("user", u)).collect(Collectors.toList()), "amount", "0");
        });
        on("api/label/randuser", r -> {
            List<Map<String, Object>> all = others(r.meId());
            java.util.Collections.shuffle(all, random);
            return m("list", all.stream().limit(3).map(u -> m("user", u)).collect(Collectors.toList()), "amount", "0");
        });
        on("api/question/create", r -> {
            questions.add(m("user", r.me(), "id", String.valueOf(++nextId), "content", r.s("content")));
            return null;
        });
        // Without an id: the newest question of another user (none: data null); with an id: that question.
        on("api/question/info", r -> questions.stream().filter(q -> r.s("id").isEmpty()
                ? !((Map<?, ?>) q.get("user")).get("id").equals(r.meId()) : q.get("id").equals(r.s("id")))
                .reduce((a, b) -> b).orElse(null));
        // All questions and the caller's own, newest first.
        on("api/question/lists", r -> m("list", page(newestFirst(questions), r.page())));
        on("api/question/mine", r -> m("list", page(newestFirst(questions.stream()
                .filter(q -> ((Map<?, ?>) q.get("user")).get("id").equals(r.meId())).collect(Collectors.toList())), r.page())));
        // A random question of another user that the caller has not answered yet (none: data null).
        on("api/question/inforand", r -> {
            List<Map<String, Object>> open = questions.stream().filter(q -> !((Map<?, ?>) q.get("user")).get("id").equals(r.meId())
                    && answers.stream().noneMatch(a -> a.get("qid").equals(q.get("id")) && ((Map<?, ?>) a.get("user")).get("id").equals(r.meId())))
                    .collect(Collectors.toList());
            return open.isEmpty() ? null : open.get(random.nextInt(open.size()));
        });
        on("api/question/update", r -> {
            question(r.s("id"), r.meId()).put("questionType", r.s("questionType"));
            return null;
        });
        on("api/question/del", r -> {
            questions.remove(question(r.s("id"), r.meId()));
            answers.removeIf(a -> a.get("qid").equals(r.s("id")));
            return null;
        });
        // Answers: the asker and the one who answered see an answer's text ("showinfo"), others see that it is there.
        on("api/question/reply", r -> {
            Map<String, Object> q = question(r.s("id"), null);
            if (r.s("answer").trim().isEmpty()) throw new Fail(400, "请输入回答内容");
            if (((Map<?, ?>) q.get("user")).get("id").equals(r.meId())) throw new Fail(400, "不能回答自己的问题");
            answers.add(m("id", String.valueOf(++nextId), "qid", q.get("id"), "answer", r.s("answer").trim(), "user", r.me()));
            return null;
        });
        on("api/question/replylists", r -> {
            boolean asker = ((Map<?, ?>) question(r.s("id"), null).get("user")).get("id").equals(r.meId());
            return m("list", page(newestFirst(answers.stream().filter(a -> a.get("qid").equals(r.s("id"))).map(a -> {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("showinfo", asker || ((Map<?, ?>) a.get("user")).get("id").equals(r.meId()));
                return row;
            }).collect(Collectors.toList())), r.page()));
        });
        on("api/question/minereply", r -> m("list", page(newestFirst(answers.stream().filter(a -> ((Map<?, ?>) a.get("user")).get("id").equals(r.meId()))
                .map(a -> {
                    Map<String, Object> q = question((String) a.get("qid"), null);
                    return m("id", a.get("id"), "content", q.get("content"), "qid", q.get("id"), "answer", a.get("answer"), "user", q.get("user"),
                            "num", String.valueOf(answers.stream().filter(x -> x.get("qid").equals(q.get("id"))).count()), "showinfo", true);
                }).collect(Collectors.toList())), r.page())));
        on("api/question/replydel", r -> {
            if (!answers.removeIf(a -> a.get("id").equals(r.s("id")) && ((Map<?, ?>) a.get("user")).get("id").equals(r.meId())))
                throw new Fail(400, "回答不存在");
            return null;
        });
        // ---- follows ----
        on("api/fans/follow", r -> {
            follow(r.me(), r.s("id"));
            return m("follow_msg", m("follow", m("content", new ArrayList<>())));
        });
        on("api/fans/batch_follow", r -> {
            for (String id : split(r.s("ids"))) follow(r.me(), id);
            return m("content", "关注成功");
        });
        on("api/fans/un_follow", r -> {
            set(follows, r.meId()).remove(r.s("id"));
            return null;
        });
        on("api/fans/hav_followed", r -> m("is_followed", set(follows, r.meId()).contains(r.s("id"))));
        on("api/fans/follow_lists", r -> m("list", page(map(set(follows, r.idOrMe()), id -> fan(r.meId(), id)), r.page())));
        on("api/fans/fans_lists", r -> m("list", page(map(fans(r.idOrMe()), id -> fan(r.meId(), id)), r.page())));
        on("api/fans/info", r -> m("fans_count", String.valueOf(fans(r.s("id")).size()),
                "follow_count", String.valueOf(set(follows, r.s("id")).size())));
        on("api/fans/hello", r -> {
            message(user(r.s("id")), r.me(), r.me().get("nickname") + " 向你打招呼");
            return null;
        });
        // ---- album ----
        // The url is the storage key the caller uploaded the image to (api/file/token): the entry gets its address and real size.
        on("api/album/add", r -> {
            if (!r.meId().equals(issued.get(r.s("url"))) || !uploads.containsKey(r.s("url"))) throw new Fail(400, "图片不存在");
            int[] size = imageSize(uploads.get(r.s("url")));
            Map<String, Object> a = album(r.me(), "image", host() + r.s("url"), "", r.s("title"));
            a.put("width", (double) size[0]);
            a.put("height", (double) size[1]);
            return a;
        });
        on("api/album/video_add", r -> album(r.me(), "video", r.s("fid"), r.s("fid"), r.s("title")));
        on("api/album/del", r -> {
            list(albums, r.meId()).removeIf(a -> a.get("id").equals(r.s("id")));
            return null;
        });
        on("api/album/lists", r -> {
            List<Map<String, Object>> all = list(albums, r.idOrMe()), out = new ArrayList<>();
            boolean after = r.s("lastid").isEmpty() || r.s("lastid").equals("0");
            for (Map<String, Object> a : all) {
                if (after && (r.s("type").isEmpty() || a.get("type").equals(r.s("type"))) && out.size() < PAGE) out.add(a);
                if (a.get("id").equals(r.s("lastid"))) after = true;
            }
            return m("list", out, "count", all.size(), "pagesize", String.valueOf(PAGE));
        });
        on("api/album/listsv2", r -> m("list", page(list(albums, r.idOrMe()), r.page()), "count", list(albums, r.idOrMe()).size(),
                "pagesize", String.valueOf(PAGE)));
        on("api/album/num", r -> m("num", String.valueOf(list(albums, r.meId()).size()), "hav_bonus", ""));
        on("api/album/cover", r -> {
            List<Map<String, Object>> all = list(albums, r.idOrMe());
            return m("info", all.isEmpty() ? m("url", "", "title", "") : all.get(0), "count", String.valueOf(all.size()));
        });
        // ---- files: this server is also the storage host; a token names the key the form upload to "/" may fill ----
        // A signature for the video SDK's upload, issued to the caller.
        on("api/file/tx_token", r -> {
            String sign = UUID.randomUUID().toString().replace("-", "");
            videoSigns.put(sign, r.meId());
            return m("sign", sign);
        });
        on("api/file/token", r -> {
            String key = r.s("type") + "/" + r.meId() + "_" + (issued.size() + 1) + "." + r.s("ext");
            issued.put(key, r.meId());
            return m("OSSAccessKeyId", "stand-in", "host", host(), "policy", "", "signature", "", "expire",
                    String.valueOf(System.currentTimeMillis() / 1000 + 600), "success_action_status", "201", "key", key, "limit", "");
        });
        on("", r -> {
            if (!issued.containsKey(r.s("key")) || r.file.length == 0) throw new Fail(403, "AccessDenied");
            uploads.put(r.s("key"), r.file);
            return new Raw("application/xml", ("<PostResponse><Location>" + host() + r.s("key") + "</Location><Key>" + r.s("key")
                    + "</Key></PostResponse>").getBytes(StandardCharsets.UTF_8));
        });
        // A picture for a live: "live" "live" is the host's cover for the next live (LiveActivity), a room id one sent into that room.
        on("api/file/livepic", r -> {
            if (r.file.length == 0) throw new Fail(400, "请选择图片");
            String key = "live/" + r.meId() + "_" + (uploads.size() + 1) + ".jpg";
            uploads.put(key, r.file);
            if (r.s("live").equals("live")) covers.put(r.meId(), host() + key);
            return new Raw("application/json; charset=utf-8", GSON.toJson(m("info", m("image", m("url", host() + key))))
                    .getBytes(StandardCharsets.UTF_8));
        });
        // ---- orders (the pay stand-ins never pay, so an order stays unpaid) ----
        on("api/charge/pay", r -> {
            String no = "O" + System.currentTimeMillis() + list(orders, r.meId()).size();
            list(orders, r.meId()).add(0, m("title", "充值", "content", r.s("type") + " " + no + " 未支付", "money", r.s("money"),
                    "addtime", String.valueOf(System.currentTimeMillis() / 1000)));
            return m("channel", "app", "type", r.s("type"), "payinfo", r.s("type").equals("wechat")
                    ? GSON.toJson(m("appid", "stand-in", "partnerid", "stand-in", "prepayid", no, "noncestr", no,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""))
                    : "out_trade_no=" + no + "&total_amount=" + r.s("money"));
        });
        on("api/account/log", r -> m("list", page(list(orders, r.meId()), r.page())));
        // The bill's 一键清空: the caller's account log is emptied.
        on("api/account/log_hide", r -> {
            list(orders, r.meId()).clear();
            return null;
        });
        // How the caller became a talent scout: "personal" by a face check, "firm" by a firm verification, "" not at all.
        on("api/account/bole_type", r -> m("type", "0".equals(r.me().get("bolestatus")) ? ""
                : realnames.containsKey(r.meId() + "_bole") ? "personal" : "firm"));
        on("api/account/info", r -> {
            Map<String, Double> a = account(r.meId());
            return m("user", a.getOrDefault("user", 0.0), "live", a.getOrDefault("live", 0.0), "gift", a.getOrDefault("gift", 0.0),
                    "bole", a.getOrDefault("bole", 0.0), "spread", a.getOrDefault("spread", 0.0));
        });
        String[] chargeAmounts = {"6", "30", "98", "298", "588"};
        on("api/charge/moneylist2023", r -> m("list", Arrays.stream(chargeAmounts)
                .map(v -> m("money", v, "type", "0", "content", v + "元")).collect(Collectors.toList()),
                "channel", m("alipay", m("type", "show", "tag", ""), "wechat", m("type", "show", "tag", ""))));
        on("api/charge/moneylists", r -> m("list", Arrays.asList(chargeAmounts),
                "channel", m("alipay", m("type", "show", "tag", ""), "wechat", m("type", "show", "tag", ""))));
        // The first-charge reward (10 %, in cents) needs a paid charge of that amount; the pay stand-ins leave every order unpaid.
        on("api/charge/getreward", r -> {
            if (list(orders, r.meId()).stream().noneMatch(o -> o.get("title").equals("充值") && o.get("money").equals(r.s("money"))
                    && !String.valueOf(o.get("content")).contains("未支付"))) throw new Fail(400, "充值未到账");
            if (!set(claimed, r.meId()).add("firstcharge")) throw new Fail(400, "奖励已领取");
            int cents = (int) Math.round(amount(r.s("money")) * 10);
            account(r.meId()).merge("user", cents / 100.0, Double::sum);
            bill(r.meId(), "首充奖励", "充值" + r.s("money") + "元", String.format("%.2f", cents / 100.0));
            return m("amount", cents);
        });
        // ---- withdrawals (1 % fee as the app shows it) and the bank card they go to ----
        on("api/account/withdraw_tax", r -> {
            double v = amount(r.s("money"));
            return m("title", "本次提现金额：" + r.s("money") + "元", "content", String.format("预冻结代缴个税后本次到账：%.2f元", v * 0.99));
        });
        on("api/account/income", r -> withdraw(r.meId(), "live", r.s("money")));
        on("api/account/income_bole", r -> withdraw(r.meId(), "bole", r.s("money")));
        on("api/account/income_gift", r -> withdraw(r.meId(), "gift", r.s("money")));
        on("api/withdraw/income_gift", r -> withdraw(r.meId(), "gift", r.s("money")));
        // Each kind's accounts; realname is the verified name (a face check's), which a bank card must be in.
        on("api/withdraw/channel_live", r -> m("wechat", m("nickname", "", "avatar", ""), "alipay", m("nickname", "", "avatar", ""),
                "bank", banks.getOrDefault(r.meId() + "_live", m("nickname", "", "avatar", "")), "realname", realname(r.meId(), "live")));
        on("api/withdraw/channel_bole", r -> m("wechat", m("nickname", "", "avatar", ""), "alipay", m("nickname", "", "avatar", ""),
                "bank", banks.getOrDefault(r.meId() + "_bole", m("nickname", "", "avatar", "")), "realname", realname(r.meId(), "bole")));
        on("api/withdraw/channel", r -> m("wechat", m("nickname", "", "avatar", ""), "alipay", m("nickname", "", "avatar", ""),
                "bank", banks.getOrDefault(r.meId() + "_gift", m("nickname", "", "avatar", "")), "realname", realname(r.meId(), "live")));
        on("api/withdraw/link_bank", r -> {
            String num = r.s("bank_num").replace(" ", "");
            if (!num.matches("\\d{16,19}") || !luhn(num)) throw new Fail(400, "银行卡号有误");
            if (r.s("bank_name").isEmpty() || r.s("bank_create").isEmpty()) throw new Fail(400, "请填写开户行");
            if (realname(r.meId(), r.s("type")).isEmpty()) throw new Fail(400, "暂未实名，无法绑定银行卡");
            banks.put(r.meId() + "_" + r.s("type"), m("nickname", r.s("bank_name"), "avatar", num, "realname", realname(r.meId(), r.s("type")), "bank_create", r.s("bank_create")));
            return null;
        });
        on("api/verify/status", r -> {
            r.me();
            return null; // no firm verification has been submitted to this server: no record
        });
        // ---- families: a family's id is its owner's uid, a member carries it as "fid"; joining waits for the owner ----
        on("api/family/update", r -> {
            if (r.s("name").isEmpty()) throw new Fail(400, "请输入家族名称");
            families.put(r.meId(), m("fname", r.s("name"), "ficon", r.s("icon")));
            return null;
        });
        on("api/family/main", r -> {
            Map<String, Object> f = families.getOrDefault(r.s("id"), m("fname", "", "ficon", ""));
            return m("info", m("fname", f.get("fname"), "ficon", f.get("ficon"), "num", String.valueOf(members(r.s("id")).size()), "id", r.s("id")),
                    "user", user(r.s("id")), "live_info", lives.getOrDefault(r.s("id"), m()), "rank", null);
        });
        on("api/family/join", r -> {
            if (!families.containsKey(r.s("fid"))) throw new Fail(400, "家族不存在");
            if (!"".equals(r.me().get("fid"))) throw new Fail(400, "已加入家族");
            set(joinRequests, r.s("fid")).add(r.meId());
            return null;
        });
        on("api/family/join_agree", r -> {
            if (!set(joinRequests, r.meId()).remove(r.s("id"))) throw new Fail(400, "申请不存在");
            edit(user(r.s("id")), "fid", r.meId());
            return null;
        });
        on("api/family/remove", r -> {
            if (!r.meId().equals(user(r.s("id")).get("fid"))) throw new Fail(400, "不是家族成员");
            return edit(user(r.s("id")), "fid", "");
        });
        on("api/family/quit", r -> edit(r.me(), "fid", ""));
        on("api/family/member", r -> m("list", page(members(r.meId()), r.page())));
        // The owner invites a user (a system message tells it); the user's agreeing makes it a member.
        on("api/family/invite", r -> {
            Map<String, Object> u = user(r.s("id"));
            if (!families.containsKey(r.meId())) throw new Fail(400, "请先创建家族");
            if (!"".equals(u.get("fid"))) throw new Fail(400, "对方已加入家族");
            if (set(familyInvites, r.s("id")).add(r.meId())) message(u, r.me(), r.me().get("nickname") + " 邀请你加入家族" + families.get(r.meId()).get("fname"));
            return null;
        });
        on("api/family/invite_agree", r -> {
            if (!set(familyInvites, r.meId()).remove(r.s("fid"))) throw new Fail(400, "邀请不存在");
            if (!"".equals(r.me().get("fid"))) throw new Fail(400, "已加入家族");
            return edit(r.me(), "fid", r.s("fid"));
        });
        // ---- fan groups: one NIM team per owner; "apply" names the owner, the owner agrees and the NIM team gets the member ----
        // The owner learns of an application from the system account "im_10005", whose session opens the application list.
        on("api/team/apply", r -> {
            user(r.s("id"));
            if (set(teamApplies, r.s("id")).add(r.meId())) {
                String json = GSON.toJson(m("tipschat", m("text", r.me().get("nickname") + " 申请加入你的粉丝群")));
                NIMClient.post(() -> NimServer.serverMessage(IM_EXT + "_10005", IM_EXT + "_" + r.s("id"), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, json));
            }
            return null;
        });
        on("api/team/applylist", r -> m("list", page(map(set(teamApplies, r.meId()), id -> m("status", 0, "user", user(id))), r.page())));
        on("api/team/agree", r -> {
            if (!set(teamApplies, r.meId()).remove(r.s("id"))) throw new Fail(400, "申请不存在");
            set(teamMembers, r.meId()).add(r.s("id"));
            String owner = IM_EXT + "_" + r.meId(), member = IM_EXT + "_" + r.s("id");
            NIMClient.post(() -> NimServer.teams.values().stream().filter(t -> owner.equals(t.creator)).findFirst()
                    .ifPresent(t -> NimServer.addTeamMember(t.id, member)));
            return null;
        });
        // Invites (see invite()): "inviteagree" names the inviting owner, and the NIM team of that owner gets the caller.
        on("api/team/invitelist", r -> m("list", page(map(set(teamInvites, r.meId()), id -> m("status", 0, "user", user(id))), r.page())));
        on("api/team/inviteagree", r -> {
            if (!set(teamInvites, r.meId()).remove(r.s("id"))) throw new Fail(400, "邀请不存在");
            set(teamMembers, r.s("id")).add(r.meId());
            String owner = IM_EXT + "_" + r.s("id"), member = IM_EXT + "_" + r.meId();
            NIMClient.post(() -> NimServer.teams.values().stream().filter(t -> owner.equals(t.creator)).findFirst()
                    .ifPresent(t -> NimServer.addTeamMember(t.id, member)));
            return null;
        });
        // A user's fan groups (its one team, once created) and "tid", the fan group the caller has joined ("" none).
        on("api/team/lists", r -> {
            Map<String, Object> owner = user(r.s("id"));
            return m("list", fanTeams.contains(r.s("id")) ? List.of(m("tid", "team_" + r.s("id"), "avatar", owner.get("avatar"), "name", owner.get("nickname")))
                    : new ArrayList<>(), "tid", teamMembers.entrySet().stream().filter(e -> e.getValue().contains(r.meId()) && fanTeams.contains(e.getKey()))
                    .map(e -> "team_" + e.getKey()).findFirst().orElse(""));
        });
        // A member leaves, the owner puts one out ("id" its uid) or dissolves the group; the NIM team follows.
        on("api/team/out", r -> {
            String owner = r.s("tid").replaceFirst("^team_", "");
            if (!set(teamMembers, owner).remove(r.meId())) throw new Fail(400, "不是群成员");
            NIMClient.post(() -> NimServer.removeTeamMember(r.s("tid"), IM_EXT + "_" + r.meId(), IM_EXT + "_" + r.meId()));
            return null;
        });
        on("api/team/removemember", r -> {
            if (!r.s("tid").equals("team_" + r.meId())) throw new Fail(400, "只有群主可以移除成员");
            if (!set(teamMembers, r.meId()).remove(r.s("id"))) throw new Fail(400, "不是群成员");
            NIMClient.post(() -> NimServer.removeTeamMember(r.s("tid"), IM_EXT + "_" + r.s("id"), IM_EXT + "_" + r.meId()));
            return null;
        });
        on("api/team/destroy", r -> {
            if (!r.s("tid").equals("team_" + r.meId()) || !fanTeams.remove(r.meId())) throw new Fail(400, "只有群主可以解散");
            teamMembers.remove(r.meId());
            ((Map<String, Object>) r.me().get("priconfig")).put("fansteam", "0");
            NIMClient.post(() -> NimServer.dismissTeam(r.s("tid")));
            return null;
        });
        // Families ranked by member count, the creator counted with its members, each with their avatars.
        on("api/rank/family", r -> m("list", page(families.keySet().stream().map(fid -> {
                    List<Map<String, Object>> crew = new ArrayList<>(members(fid));
                    crew.add(0, users.get(fid));
                    return m("fid", fid, "fname", families.get(fid).get("fname"), "ficon", families.get(fid).get("ficon"), "num", String.valueOf(crew.size()),
                            "memberlist", crew.stream().map(u -> m("id", u.get("id"), "avatar", u.get("avatar"))).collect(Collectors.toList()));
                }).sorted((a, b) -> ((List<?>) b.get("memberlist")).size() - ((List<?>) a.get("memberlist")).size()).collect(Collectors.toList()), r.page())));
        on("api/rank/bole", r -> m("list", members(r.s("id")).stream().map(u -> m("user", u, "share", "0",
                "money", String.format("%.2f", account((String) u.get("id")).getOrDefault("live", 0.0)), "live_info", lives.getOrDefault((String) u.get("id"), m())))
                .collect(Collectors.toList())));
        // ---- lives ----
        on("api/live/start", r -> {
            String id = r.meId();
            lives.put(id, m("uid", id, "liveid", "L" + id, "title", r.s("title"), "chatroom", "live_" + id,
                    "nickname", r.me().get("nickname"), "avatar", r.me().get("avatar"), "liveUrl", "rtmp://127.0.0.1/live/L" + id,
                    "shareUrl", "", "liveNum", "0", "fid", "", "id", id, "type", r.s("type"), "welcome", r.s("welcome"),
                    "start", System.currentTimeMillis(), "cover", r.s("livecover").isEmpty() ? covers.getOrDefault(id, "") : r.s("livecover")));
            NIMClient.post(() -> NimServer.room("live_" + id, IM_EXT + "_" + id));
            return null;
        });
        // The summary counts the live's viewers, the gifts to it and the follows during it (a host starting again while live
        // goes on with the same live); its links, applications, PK and hiding end with it.
        on("api/live/finish", r -> {
            String me = r.meId();
            Map<String, Object> live = lives.remove(me);
            long secs = live == null ? 0 : (System.currentTimeMillis() - (Long) live.get("start")) / 1000;
            Map<String, Double> given = liveGifts.getOrDefault(me, new HashMap<>());
            Map<String, Object> info = m("time", String.valueOf(secs), "live_bonus", String.format("%.2f", given.values().stream().mapToDouble(d -> d).sum()),
                    "watch_num", String.valueOf(set(liveViewers, me).size()), "new_fans", String.valueOf(set(liveFans, me).size()));
            if (pkOf.containsKey(me)) endPk(pks.get(pkOf.get(me)), r.me(), "pk_stop");
            List.of(liveGifts, liveViewers, liveFans, inRoom, rtcLinks, rtcApplies).forEach(x -> x.remove(me));
            hidden.remove(me);
            return m("info", info, "rank_lists", ranking(given));
        });
        on("api/live/lists", r -> m("list", page(liveList(r.meId(), false), r.page())));
        on("api/live/likelists", r -> m("list", page(liveList(r.meId(), true), r.page())));
        // The rooms a viewer swipes through: "like" the followed hosts' lives, any other type all lives.
        on("api/live/alllist", r -> m("list", liveList(r.meId(), r.s("type").equals("like"))));
        on("api/live/livestatus", r -> m("liveinfo", lives.get(r.s("id"))));
        // Background music: the catalogue (addSong), each song marked with whether the caller likes it; info hands out a play token.
        java.util.function.BiFunction<String, java.util.Collection<Map<String, Object>>, List<Map<String, Object>>> musicRows = (me, all) -> all.stream()
                .map(s -> { Map<String, Object> c = new LinkedHashMap<>(s); c.put("IsInCollectList", set(musicLikes, me).contains(s.get("MusicId"))); return c; })
                .collect(Collectors.toList());
        on("api/music/list", r -> m("list", musicRows.apply(r.meId(), songs.values())));
        on("api/music/search", r -> m("list", musicRows.apply(r.meId(), songs.values().stream()
                .filter(s -> (s.get("Name") + " " + s.get("SingerInfo")).contains(r.s("word").trim())).collect(Collectors.toList()))));
        on("api/music/likelists", r -> {
            int size = r.s("pagesize").isEmpty() ? PAGE : Integer.parseInt(r.s("pagesize"));
            List<Map<String, Object>> all = musicRows.apply(r.meId(), set(musicLikes, r.meId()).stream().map(songs::get).collect(Collectors.toList()));
            return m("list", new ArrayList<>(all.subList(Math.min(all.size(), (r.page() - 1) * size), Math.min(all.size(), r.page() * size))));
        });
        on("api/music/like", r -> {
            Map<String, Object> s = songs.values().stream().filter(x -> x.get("info").equals(r.s("info"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "歌曲不存在"));
            set(musicLikes, r.meId()).add((String) s.get("MusicId"));
            return true;
        });
        on("api/music/unlike", r -> {
            if (!set(musicLikes, r.meId()).remove(r.s("MusicId"))) throw new Fail(400, "未收藏该歌曲");
            return true;
        });
        on("api/music/info", r -> {
            Map<String, Object> s = songs.get(r.s("musicid"));
            if (s == null) throw new Fail(400, "歌曲不存在");
            return m("info", m("MusicId", s.get("MusicId"), "Name", s.get("Name"), "Duration", s.get("Duration"), "LyricsUrl", "",
                    "PlayToken", UUID.randomUUID().toString()), "num", 0, "type", r.s("type").isEmpty() ? "free" : r.s("type"),
                    "like", set(musicLikes, r.meId()).contains(s.get("MusicId")));
        });
        // A viewer (not the host) counts for the live and is in its room until api/live/drop_out.
        on("api/live/join_in", r -> {
            if (!lives.containsKey(r.s("id"))) throw new Fail(501, "未开播");
            if (set(roomBlacks, r.s("id")).contains(r.meId())) throw new Fail(400, "你已被主播拉黑");
            if (!r.s("id").equals(r.meId())) {
                set(liveViewers, r.s("id")).add(r.meId());
                set(inRoom, r.s("id")).add(r.meId());
                sendDayinfo(r.s("id"));
            }
            return m("live_info", lives.get(r.s("id")), "user", user(r.s("id")), "dayinfo", dayinfo(r.s("id")), "rtc", Boolean.TRUE.equals(switched(r.s("id"), "rtc")),
                    "image", Boolean.TRUE.equals(switched(r.s("id"), "image")), "actenter", new ArrayList<>(), "duration_act", null,
                    "join_msg", m("joinin", m("content", List.of(m("text", r.me().get("nickname") + " 进入直播间", "color", "",
                            "jump", m("type", "", "value", ""))))), "history_num", 10);
        });
        // The host's room: its TRTC room is the uid, its chat room the one api/live/start opens, its PK messages come in "pk_<uid>".
        on("api/live/getLiveConfig", r -> m("live_info", m("liveid", "L" + r.meId(), "chatroom", "live_" + r.meId(), "num", "0",
                "resolution", "", "rtc", Boolean.TRUE.equals(switched(r.meId(), "rtc")), "pk", Boolean.TRUE.equals(switched(r.meId(), "pk")),
                "image", switched(r.meId(), "image"), "livenotice", notices.containsKey(r.meId())), "init_config", m("usersig",
                imTokens.get(r.meId()), "sdkAppID", 0, "uid", Integer.parseInt(r.meId())), "bgimg", "", "title", "", "live_chatroom", "pk_" + r.meId(), "pktype", false));
        // ---- PK, link mic and mutes of a live room ----
        // PK candidates: the other hosts live now; "follow" those of them the caller and the host follow both ways.
        on("api/pk/lists", r -> {
            List<Map<String, Object>> all = lives.values().stream().filter(l -> !l.get("uid").equals(r.meId()))
                    .map(l -> m("user", users.get(l.get("uid")), "live_info", l)).collect(Collectors.toList());
            return m("list", all, "follow", all.stream().filter(c -> set(follows, r.meId()).contains(((Map<?, ?>) c.get("live_info")).get("uid"))
                    && set(follows, (String) ((Map<?, ?>) c.get("live_info")).get("uid")).contains(r.meId())).collect(Collectors.toList()));
        });
        // A direct invite (empty type) goes to up to three hosts that are live ("0" fills an unused slot).
        on("api/pk/apply", r -> {
            if (!lives.containsKey(r.meId())) throw new Fail(400, "请先开播");
            List<String> ids = Arrays.stream(new String[]{r.s("id"), r.s("id2"), r.s("id3")}).filter(id -> !id.isEmpty() && !id.equals("0"))
                    .collect(Collectors.toList());
            if (ids.stream().anyMatch(id -> !lives.containsKey(id))) throw new Fail(400, "对方未开播");
            if (ids.stream().anyMatch(pkOf::containsKey)) throw new Fail(400, "对方正在PK中");
            for (String id : ids) pkInvites.computeIfAbsent(id, k -> new ArrayList<>()).add(r.meId());
            if (r.s("type").startsWith("rand")) matchPk(r.meId(), r.s("type"));
            else if (!ids.isEmpty()) openPk(r.s("type"), r.meId(), new ArrayList<>(java.util.stream.Stream.concat(java.util.stream.Stream.of(r.meId()), ids.stream()).collect(Collectors.toList())));
            return null;
        });
        // A viewer asks the live host ("liveid" is the host's uid) to link mic; the host lists who asks, first asker first.
        on("api/rtc/apply", r -> {
            if (!lives.containsKey(r.s("liveid"))) throw new Fail(400, "主播未开播");
            rtcApplies.computeIfAbsent(r.s("liveid"), k -> new LinkedHashMap<>()).put(r.meId(), r.s("type"));
            return m("usersig", imTokens.get(r.meId()), "sdkAppID", "0");
        });
        on("api/rtc/lists", r -> m("list", rtcApplies.getOrDefault(r.meId(), new LinkedHashMap<>()).entrySet().stream()
                .map(e -> m("user", users.get(e.getKey()), "type", e.getValue())).collect(Collectors.toList())));
        // The host mutes a viewer in its room for 72 hours, as the app tells (also in the IM room, which then refuses its messages).
        on("api/live/live_chatstop", r -> roomMute(r.meId(), (String) user(r.s("id")).get("id"), true));
        // The viewers muted in a room: the caller's own, or the one "liveid" names (for its admins).
        on("api/live/live_chatstoplist", r -> m("list", page(map(set(chatStops, r.s("liveid").isEmpty() ? r.meId() : r.s("liveid")),
                id -> m("user", users.get(id), "duration", 259200)), r.page())));
        // The gifts on sale (shown price in yuan) and the caller's spendable balance ("user" account).
        on("api/bonus/lists", r -> {
            List<Object> gifts = new ArrayList<>();
            for (String[] g : GIFTS) gifts.add(m("id", Integer.parseInt(g[0]), "uid", 0, "name", g[1], "pos", Integer.parseInt(g[0]),
                    "money", g[2], "showmoney", g[2], "img", "", "animation", ""));
            return m("list", gifts.subList(0, 1), "gift_list", gifts, "big_gift_list", gifts.subList(1, 3), "firstcharge", null,
                    "secondcharge", null, "thirdcharge", null, "charge", null, "showtag", null,
                    "money", String.format("%.2f", account(r.meId()).getOrDefault("user", 0.0)));
        });
        // ---- live rooms: gifts, admins, PK, link-mic ----
        // A gift of the catalogue ("bid") to the host "live": its price leaves the sender's balance ("user" account) for the
        // host's income ("live"); the host's room gets it as a "bonus" message, and in a PK it scores for the host.
        on("api/bonus/create", r -> {
            String[] g = Arrays.stream(GIFTS).filter(x -> x[0].equals(r.s("bid"))).findFirst().orElseThrow(() -> new Fail(400, "礼物不存在"));
            String me = r.meId(), host = (String) user(r.s("live")).get("id");
            double price = Double.parseDouble(g[2]), left = account(me).getOrDefault("user", 0.0) - price;
            if (host.equals(me)) throw new Fail(400, "禁止给自己发红包");
            if (left < 0) throw new Fail(400, "当前余额不足,请充值");
            account(me).put("user", left);
            account(host).merge("live", price, Double::sum);
            bill(me, "送礼物", g[1] + " 送给 " + users.get(host).get("nickname"), "-" + g[2]);
            bill(host, "收礼物", r.me().get("nickname") + " 送的" + g[1], g[2]);
            Map<String, Object> last = sentGifts.stream().filter(x -> x.get("from").equals(me) && x.get("to").equals(host)).reduce((a, b) -> b).orElse(null);
            long now = System.currentTimeMillis();
            int streak = last != null && last.get("bid").equals(g[0]) && now - (Long) last.get("time") < 6000 ? (Integer) last.get("continue") + 1 : 1;
            sentGifts.add(m("from", me, "to", host, "bid", g[0], "yuan", price, "time", now, "continue", streak));
            liveGifts.computeIfAbsent(host, k -> new LinkedHashMap<>()).merge(me, price, Double::sum);
            Map<String, Object> pk = pks.get(pkOf.getOrDefault(host, ""));
            boolean scores = pk != null && (Long) pk.get("start") > 0 && !(Boolean) pk.get("settled");
            if (scores) ((Map<String, Double>) pk.get("score")).merge(host, price, Double::sum);
            List<Object> text = List.of(m("text", r.me().get("nickname") + " 送出 " + g[1], "color", ""));
            String amount = String.format("%.2f", left);
            String bonus = GSON.toJson(m("bonus", m("continue", streak, "user", r.me(), "userlive", users.get(host), "svga", null, "video", null,
                    "pk_info", scores ? m("type", pk.get("type"), "pk_key", pk.get("pk_key"), "time", now / 1000, "uids", pk.get("uids"),
                            "pk_score", pkScores(pk, false)) : null, "content", text,
                    "bonusinfo", m("id", g[0], "uid", host, "name", g[1], "pos", Integer.parseInt(g[0]), "money", g[2], "showmoney", g[2],
                            "img", "", "animation", "", "text", text, "msg", "", "success", 1, "amount", amount))));
            NIMClient.post(() -> NimServer.roomMessage("live_" + host, IM_EXT + "_" + me, bonus));
            sendDayinfo(host);
            return m("svga", null, "video", null, "text", text, "msg", "", "success", 1, "continue_color", "", "amount", amount, "isMvp", false);
        });
        // The live rooms' banners: none are set up here.
        on("api/banner/live", r -> m("list", new ArrayList<>(), "duration", "3", "lastTime", 0, "actenter", new ArrayList<>()));
        // Mutes: the host's own (live_chatfree; live_chatstop above) and those of an admin of the room "liveid".
        on("api/live/live_chatfree", r -> roomMute(r.meId(), r.s("id"), false));
        on("api/live/live_managerchatstop", r -> roomMute(managed(r), r.s("id"), true));
        on("api/live/live_managerchatfree", r -> roomMute(managed(r), r.s("id"), false));
        // The host's room admins, also admins of its NIM chat room.
        on("api/live/live_manager_list", r -> m("list", map(set(managers, r.meId()), id -> m("user", users.get(id)))));
        on("api/live/live_set_manager", r -> roomAdmin(r.meId(), (String) user(r.s("id")).get("id"), true));
        on("api/live/live_unset_manager", r -> roomAdmin(r.meId(), (String) user(r.s("id")).get("id"), false));
        // The room blacklist of the host "live" (the caller's own when empty; an admin may keep the host's): barred users leave
        // the room and can't join it again.
        on("api/live/setblack", r -> {
            String host = r.s("live").isEmpty() || r.s("live").equals(r.meId()) ? r.meId() : managed(r.s("live"), r.meId()), id = (String) user(r.s("id")).get("id");
            set(roomBlacks, host).add(id);
            set(inRoom, host).remove(id);
            sendDayinfo(host);
            NIMClient.post(() -> {
                if (NimServer.rooms.containsKey("live_" + host))
                    NimServer.kickFromRoom("live_" + host, IM_EXT + "_" + id, com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED);
            });
            return null;
        });
        on("api/live/unsetblack", r -> {
            String host = r.s("live").isEmpty() || r.s("live").equals(r.meId()) ? r.meId() : managed(r.s("live"), r.meId()), id = r.s("id");
            if (!set(roomBlacks, host).remove(id)) throw new Fail(400, "该用户不在黑名单中");
            NIMClient.post(() -> {
                if (NimServer.rooms.containsKey("live_" + host)) NimServer.roomMember("live_" + host, IM_EXT + "_" + id).blacklisted = false;
            });
            return null;
        });
        on("api/live/blacklist", r -> m("list", page(map(set(roomBlacks, r.meId()), id -> {
            Map<String, Object> u = users.get(id);
            return m("id", id, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "gender", u.get("gender"), "level", String.valueOf(u.get("level")));
        }), r.page())));
        // The host's room settings ("1" on, "0" off), reported back by api/live/getLiveConfig and to viewers by api/live/join_in.
        on("api/live/switch_pk", r -> toggle(r.meId(), "pk", r.s("type")));
        on("api/live/switch_rtc", r -> toggle(r.meId(), "rtc", r.s("type")));
        on("api/live/switch_image", r -> toggle(r.meId(), "image", r.s("type")));
        on("api/live/switch_type", r -> {
            living(r.meId()).put("type", r.s("livetype"));
            return null;
        });
        // A hidden live stays on but leaves the live lists.
        on("api/live/livehide", r -> {
            living(r.meId());
            hidden.add(r.meId());
            return null;
        });
        on("api/live/liveshow", r -> {
            hidden.remove(r.meId());
            return null;
        });
        // A viewer leaves the room; the host's heartbeat keeps its live and its type.
        on("api/live/drop_out", r -> {
            set(inRoom, r.s("id")).remove(r.meId());
            sendDayinfo(r.s("id"));
            return null;
        });
        on("api/live/keeplive", r -> {
            living(r.meId()).put("type", r.s("type"));
            return null;
        });
        // Watching rewards and hot activities: none are set up here (api/live/join_in names no duration_act).
        on("api/live/getduration", r -> {
            throw new Fail(400, "活动已结束");
        });
        on("api/live/gethotconfig", r -> m("act_key", "", "list", new ArrayList<>()));
        // Rankings: the day's gifts to a host ("id"), the gifts of its current live, and the lives by gifts received in the day
        // ("day") or the week (other types).
        on("api/rank/dayindex", r -> m("list", ranking(given(r.s("id"), day())).stream().peek(x -> x.put("onLine",
                set(inRoom, r.s("id")).contains(((Map<?, ?>) x.get("user")).get("id")))).collect(Collectors.toList())));
        on("api/rank/in_live", r -> m("list", page(ranking(liveGifts.getOrDefault(r.s("id"), new HashMap<>())), r.page())));
        on("api/rank/livehot", r -> {
            long since = r.s("type").equals("day") ? day() : System.currentTimeMillis() - 7 * 86400_000L;
            return m("list", lives.values().stream().filter(l -> !hidden.contains(l.get("uid")))
                    .map(l -> m("itemType", 1, "score", String.format("%.0f", given((String) l.get("uid"), since).values().stream().mapToDouble(d -> d).sum()),
                            "user", users.get(l.get("uid")), "live_info", l))
                    .sorted((a, b) -> Double.compare(Double.parseDouble((String) b.get("score")), Double.parseDouble((String) a.get("score"))))
                    .collect(Collectors.toList()));
        });
        // The notice of a host's next live: its profile shows it, api/live/roomnotice gives it for its room.
        on("api/live/livenotice", r -> {
            if (r.s("title").isEmpty() || r.s("starttime").isEmpty()) throw new Fail(400, "请填写预告标题和时间");
            notices.put(r.meId(), m("title", r.s("title"), "starttime", r.s("starttime"), "duration", 0L));
            return null;
        });
        on("api/live/roomnotice", r -> notices.get(r.s("roomId").replaceFirst("^live_", "")));
        // Going live tells the host's fan groups (the NIM teams it owns) with a "livestart" message the app sends to each.
        on("api/team/sharelivestart", r -> {
            String owner = IM_EXT + "_" + r.meId();
            return m("tids", NimServer.teams.values().stream().filter(t -> owner.equals(t.creator)).map(t -> t.id).collect(Collectors.toList()),
                    "shareinfo", m("livestart", m("live", r.meId())));
        });
        // PK: pk/apply (above) opens a PK and sends its team (pk_team) to each host's PK room ("pk_<uid>", api/live/getLiveConfig's
        // live_chatroom); when all have agreed it starts (pk_agree, also to the live rooms); after pkSeconds a host asks for the
        // result (settle: pk_settle), gifts made the scores; stop, refuse and cancel end it for the others (pk_stop, pk_refuse).
        on("api/pk/search", r -> m("list", page(lives.values().stream().filter(l -> !l.get("uid").equals(r.meId()) && !r.s("word").isEmpty()
                && (((String) l.get("nickname")).contains(r.s("word")) || l.get("uid").equals(r.s("word"))))
                .map(l -> m("user", users.get(l.get("uid")), "live_info", l)).collect(Collectors.toList()), r.page())));
        on("api/pk/agree", r -> {
            Map<String, Object> pk = pk(r.s("pk_key"), r.meId());
            ((Set<String>) pk.get("agreed")).add(r.meId());
            if (((Set<?>) pk.get("agreed")).containsAll((List<?>) pk.get("uids"))) startPk(pk);
            return null;
        });
        on("api/pk/refuse", r -> endPk(pk(r.s("pk_key"), r.meId()), r.me(), "pk_refuse"));
        on("api/pk/cancel", r -> {
            pkQueue.values().forEach(q -> q.remove(r.meId()));
            return pkOf.containsKey(r.meId()) ? endPk(pks.get(pkOf.get(r.meId())), r.me(), "pk_refuse") : null;
        });
        on("api/pk/stop", r -> pkOf.containsKey(r.meId()) ? endPk(pks.get(pkOf.get(r.meId())), r.me(), "pk_stop") : null);
        on("api/pk/settle", r -> {
            Map<String, Object> pk = pks.get(pkOf.getOrDefault(r.meId(), ""));
            if (pk == null || (Long) pk.get("start") == 0) throw new Fail(400, "PK未开始");
            if ((Boolean) pk.get("settled")) return null;
            pk.put("settled", true);
            pkMessage(pk, null, true, m("pk_settle", m("type", pk.get("type"), "pk_key", pk.get("pk_key"), "play_duration", punishSeconds,
                    "time", System.currentTimeMillis() / 1000, "pk_info", pkScores(pk, true))));
            return null;
        });
        // Another round with the same hosts, once they all agree (pk_again asks the others).
        on("api/pk/again", r -> {
            Map<String, Object> pk = pks.get(pkOf.getOrDefault(r.meId(), ""));
            if (pk == null || !(Boolean) pk.get("settled")) throw new Fail(400, "PK未结束");
            pk.put("agreed", new HashSet<>(List.of(r.meId())));
            pkMessage(pk, r.meId(), false, m("pk_again", m("type", pk.get("type"), "pk_key", pk.get("pk_key"), "invite_uid", r.meId(),
                    "user", ((List<String>) pk.get("uids")).stream().map(users::get).collect(Collectors.toList()))));
            return null;
        });
        // The PK the host "liveid" is in, once started (null otherwise).
        on("api/pk/info", r -> {
            Map<String, Object> pk = pks.get(pkOf.getOrDefault(r.s("liveid"), ""));
            if (pk == null || (Long) pk.get("start") == 0) return null;
            List<String> uids = (List<String>) pk.get("uids");
            return m("type", pk.get("type"), "pk_key", pk.get("pk_key"), "uids", uids, "time_plan", timePlan(pk),
                    "user", uids.stream().map(users::get).collect(Collectors.toList()), "chatroom", uids.stream().map(u -> "live_" + u).collect(Collectors.toList()),
                    "pk_info", pkScores(pk, (Boolean) pk.get("settled")));
        });
        // Link mic: the host agrees to an applicant (api/rtc/apply above), who then connects (its app does once the host's
        // SEI lists it); either side ends the link. A viewer may withdraw its application.
        on("api/rtc/agree", r -> {
            Map<String, String> applies = rtcApplies.getOrDefault(r.meId(), new LinkedHashMap<>());
            if (applies.remove(r.s("id")) == null) throw new Fail(400, "该用户未申请连线");
            rtcLinks.computeIfAbsent(r.meId(), k -> new LinkedHashMap<>()).put(r.s("id"), "agreed");
            return null;
        });
        on("api/rtc/connect", r -> {
            Map<String, String> links = rtcLinks.getOrDefault(r.s("id"), new LinkedHashMap<>());
            if (!links.containsKey(r.meId())) throw new Fail(400, "主播未同意连线");
            links.put(r.meId(), "connected");
            return null;
        });
        on("api/rtc/disconnect", r -> {
            if (rtcLinks.getOrDefault(r.meId(), new LinkedHashMap<>()).remove(r.s("id")) == null) throw new Fail(400, "该用户未连线");
            com.tencent.trtc.TRTCCloud.removeUser(Integer.parseInt(r.meId()), r.s("id")); // the host's ending puts the viewer out of its TRTC room
            return null;
        });
        on("api/rtc/disconnect_user", r -> {
            if (rtcLinks.getOrDefault(r.s("liveid"), new LinkedHashMap<>()).remove(r.meId()) == null) throw new Fail(400, "未连线");
            return null;
        });
        on("api/rtc/cancel", r -> {
            if (rtcApplies.getOrDefault(r.s("liveid"), new LinkedHashMap<>()).remove(r.meId()) == null) throw new Fail(400, "未申请连线");
            return null;
        });
        on("api/rtc/flowaccount", r -> {
            Map<String, String> call = new LinkedHashMap<>(r.p);
            call.put("uid", r.meId());
            rtcCalls.add(call);
            return null;
        });
        // ---- identity: a face check started with a name and id number verifies the user with that real name: face/start as
        // a host (idstatus "2"), face/bolestart as a talent scout (bolestatus "2", which shows the family entry) ----
        on("api/face/start", r -> faceStart(r, "live"));
        on("api/face/bolestart", r -> faceStart(r, "bole"));
        on("api/face/check", r -> {
            Map<String, Object> c = certifies.get(r.s("certify_id"));
            if (c == null || !c.get("uid").equals(r.meId())) throw new Fail(400, "认证失败");
            certifies.remove(r.s("certify_id"));
            realnames.put(r.meId() + "_" + c.get("kind"), m("realname", c.get("realname"), "idcard", c.get("idcard"), "verifytype", "idcard"));
            r.me().put(c.get("kind").equals("bole") ? "bolestatus" : "idstatus", "2");
            return m("reward", "false");
        });
        // A firm's verification (its name and licence number) waits for the firm to confirm at the returned address.
        on("api/verify/start", r -> {
            if (r.s("name").isEmpty() || r.s("key").isEmpty()) throw new Fail(400, "请输入公司名称和营业执照编号");
            realnames.put(r.meId() + "_firm", m("realname", r.s("name"), "idcard", r.s("key"), "verifytype", "firm", "type", r.s("type")));
            return m("url", host() + "verify/" + r.s("key"));
        });
        // ---- share ----
        on("api/share/info", r -> {
            // The card of the shared thing: its owner ("userid", else "id" when it is a user, else the caller) and a link to it.
            Map<String, Object> u = users.getOrDefault(r.s("userid"), users.getOrDefault(r.s("id"), r.me()));
            return m("title", r.s("title").isEmpty() ? u.get("nickname") : r.s("title"), "summary", u.get("slogan"), "mnp_appid", "",
                    "mnp_url", "", "image", u.get("avatar"), "url", "http://127.0.0.1:" + http.getAddress().getPort() + "/share/"
                            + r.s("type") + "?id=" + r.s("id"), "miniprogramType", "");
        });
        on("api/share/log", r -> {
            shares.add(m("uid", r.meId(), "channel", r.s("channel"), "type", r.s("type"), "id", r.s("id")));
            return m("share_msg", m("share", m("content", List.of(m("text", r.me().get("nickname") + " 分享了", "color", "",
                    "jump", m("type", "", "value", ""))))));
        });
        // The dispatcher thread takes the daemon flag of the thread that starts it, so a run never waits for it.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        byte[] raw = ex.getRequestBody().readAllBytes(), file = new byte[0];
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (type.startsWith("multipart/")) file = multipart(raw, type, p);
        else if ("POST".equals(ex.getRequestMethod())) parse(new String(raw, StandardCharsets.UTF_8), p);
        Handler h = routes.get(path);
        synchronized (BackendServer.class) {
            if (h == null && "GET".equals(ex.getRequestMethod()) && uploads.containsKey(path)) h = r -> new Raw("application/octet-stream", uploads.get(path));
        }
        if (h == null) System.err.println("BackendServer: no route for " + path);
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        int status = h == null ? 404 : 200;
        if (h != null) {
            Object res;
            synchronized (BackendServer.class) {
                String token = ex.getRequestHeaders().getFirst("token");
                Req r = new Req(p, token, token == null ? null : users.get(uidByToken.get(token)));
                r.file = file;
                try {
                    Object out = h.handle(r);
                    res = out instanceof Raw ? out : m("code", 200, "msg", "", "data", out);
                } catch (Fail f) {
                    res = m("code", f.code, "msg", f.getMessage(), "data", null);
                } catch (RuntimeException e) {
                    res = null;
                    status = 500;
                }
            }
            if (res instanceof Raw) {
                contentType = ((Raw) res).type;
                body = ((Raw) res).body;
            } else if (res != null) body = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads a multipart/form-data body: its text parts go into the parameters; returns the file part's bytes. */
    private static byte[] multipart(byte[] body, String type, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1), boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        byte[] file = new byte[0];
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            byte[] bytes = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) file = bytes;
            else into.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
        return file;
    }

    /** This server's address, which is also the storage host's. */
    private String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Width and height of an uploaded image, read from its bytes. */
    private static int[] imageSize(byte[] image) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (IOException ignored) {
        }
        throw new Fail(400, "图片格式错误");
    }

    // ---- state helpers ----

    private Map<String, Object> register(String country, String mobile) {
        String id = String.valueOf(++nextId);
        Map<String, Object> u = m("id", id, "nickname", "用户" + id, "avatar", "", "countrycode", country, "fid", "", "bolestatus", "0",
                "bole", "0", "level", 0, "gender", "n", "idstatus", "0", "birthday", "", "slogan", "", "height", "", "weight", "",
                "city", "", "intent", "", "disposition", "", "interest", new ArrayList<>(), "cache_time", "", "addtime",
                String.valueOf(System.currentTimeMillis() / 1000), "newwatch", "", "priconfig", m("showfans", "1", "showfollow", "1",
                        "visitlog", "1", "around", "1", "fansteam", "", "fansteaminvite", ""), "showme", "", "usertype", "");
        users.put(id, u);
        uidByMobile.put(country + mobile, id);
        imTokens.put(id, UUID.randomUUID().toString());
        syncIm(u);
        return u;
    }

    /** Logs a user in: a new token for it (TokenBean fields). */
    private Map<String, Object> login(Map<String, Object> u, boolean isNew) {
        String token = UUID.randomUUID().toString().replace("-", "");
        uidByToken.put(token, (String) u.get("id"));
        return m("key", "", "salt", Long.toHexString(random.nextLong()), "token", token, "status", "1",
                "disablesign", "", "disableMessage", "", "new_user", isNew, "linkauth", false);
    }

    /** Registers (or updates) the user's IM account "im_<uid>" with the NIM stand-in, on the main thread. */
    private void syncIm(Map<String, Object> u) {
        String id = (String) u.get("id"), token = imTokens.get(id), name = (String) u.get("nickname"), avatar = (String) u.get("avatar");
        GenderEnum gender = "m".equals(u.get("gender")) ? GenderEnum.MALE : "f".equals(u.get("gender")) ? GenderEnum.FEMALE : GenderEnum.UNKNOWN;
        NIMClient.post(() -> NimServer.registerUser(IM_EXT + "_" + id, token, name, avatar, gender, null));
    }

    /** Starts a face check of a kind ("live" or "bole") for the name and id number given; face/check completes it. */
    private Object faceStart(Req r, String kind) {
        if (r.s("realname").isEmpty() || r.s("id_card").isEmpty()) throw new Fail(400, "请输入真实姓名和身份证号");
        String id = (kind.equals("bole") ? "B" : "C") + r.meId();
        certifies.put(id, m("uid", r.meId(), "realname", r.s("realname").trim(), "idcard", r.s("id_card").trim(), "kind", kind));
        return m("url", "alipays://platformapi/startapp?certify_id=" + id, "certify_id", id);
    }

    /** The verified real name of a user: its face check of that kind ("live", "bole"), else any; "" without one. */
    private String realname(String uid, String kind) {
        for (String k : new String[]{kind, "live", "bole"}) if (realnames.containsKey(uid + "_" + k)) return (String) realnames.get(uid + "_" + k).get("realname");
        return "";
    }

    /** Puts a user on (or takes one off) the caller's blacklist, here and in the IM stand-in, which the app asks. */
    private Object black(Req r, boolean on) {
        String me = r.meId(), id = (String) user(r.s("id")).get("id");
        if (on) set(blacks, me).add(id); else set(blacks, me).remove(id);
        NIMClient.post(() -> NimServer.setBlacklisted(IM_EXT + "_" + me, IM_EXT + "_" + id, on));
        return null;
    }

    /** Keeps a report or a feedback with its fields (type, content, imgs, id or contact). */
    private Object report(String kind, Req r) {
        Map<String, Object> rep = m("kind", kind, "uid", r.meId());
        rep.putAll(r.p);
        reports.add(rep);
        return null;
    }

    private Object edit(Map<String, Object> u, String key, String value) {
        if (!u.containsKey(key) || key.equals("id")) throw new Fail(400, "参数错误");
        u.put(key, key.equals("interest") ? split(value) : key.equals("level") ? (Object) Integer.valueOf(value) : value);
        syncIm(u);
        return null;
    }

    /** A question by its id; with an owner, only that user's own question. */
    private Map<String, Object> question(String id, String owner) {
        return questions.stream().filter(q -> q.get("id").equals(id) && (owner == null || ((Map<?, ?>) q.get("user")).get("id").equals(owner)))
                .findFirst().orElseThrow(() -> new Fail(400, "问题不存在"));
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> u = users.get(id);
        if (u == null) throw new Fail(400, "用户不存在");
        return u;
    }

    /** PersonalInfoBean of a user. */
    private Map<String, Object> info(Map<String, Object> u) {
        String id = (String) u.get("id");
        Map<String, Object> live = lives.get(id);
        return m("user", u, "score", "0", "top", null, "onlive", live == null ? null : live.get("liveid"), "ip", "",
                "livenotice", notices.get(id), "mystyle", styles.get(id), "online", "1", "online_status", true, "new_visit", newVisit.contains(id));
    }

    private List<Map<String, Object>> others(String me) {
        return users.values().stream().filter(u -> !u.get("id").equals(me)).collect(Collectors.toList());
    }

    private Set<String> fans(String id) {
        return follows.entrySet().stream().filter(e -> e.getValue().contains(id)).map(Map.Entry::getKey)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private Map<String, Object> fan(String me, String id) {
        return m("user", users.get(id), "live_info", lives.get(id),
                "mutual", set(follows, me).contains(id) && set(follows, id).contains(me));
    }

    private void follow(Map<String, Object> me, String id) {
        Map<String, Object> target = user(id);
        if (!set(follows, (String) me.get("id")).add(id)) return;
        message(target, me, me.get("nickname") + " 关注了你");
        if (lives.containsKey(id) && set(liveFans, id).add((String) me.get("id"))) sendDayinfo(id);
    }

    /** A system message (MessageSystemItemBean) from one user to another. */
    private void message(Map<String, Object> to, Map<String, Object> from, String text) {
        List<Map<String, Object>> box = list(messages, (String) to.get("id"));
        long now = System.currentTimeMillis() / 1000;
        box.add(0, m("user", m("avatar", from.get("avatar"), "gender", from.get("gender"), "id", from.get("id"), "nickname", from.get("nickname")),
                "addtime", now, "msg", List.of(m("info", m("content", List.of(m("text", text))), "addtime", now, "id", box.size() + 1))));
    }

    /** A message to the friends square: sent to its chat room as a FriendMsgBean of the given kind. */
    private Object square(String kind, Req r) {
        Map<String, Object> me = r.me(), link = users.get(r.s("id"));
        String json = GSON.toJson(m(kind, m("msg", r.s("msg"),
                "send", m("id", me.get("id"), "avatar", me.get("avatar"), "nickname", me.get("nickname"), "gender", me.get("gender")),
                "link", m("nickname", link == null ? "" : link.get("nickname"), "id", r.s("id")))));
        NIMClient.post(() -> NimServer.roomMessage(SQUARE, IM_EXT + "_" + me.get("id"), json));
        return null;
    }

    private Map<String, Object> album(Map<String, Object> me, String type, String url, String videourl, String title) {
        List<Map<String, Object>> list = list(albums, (String) me.get("id"));
        Map<String, Object> a = m("id", me.get("id") + "_" + (list.size() + 1) + "_" + System.nanoTime() % 1000, "title", title, "url", url,
                "width", 0.0, "height", 0.0, "type", type, "videourl", videourl);
        list.add(0, a);
        return a;
    }

    private List<Map<String, Object>> liveList(String me, boolean followed) {
        return lives.values().stream().filter(l -> !l.get("uid").equals(me) && !hidden.contains(l.get("uid")) && (!followed || set(follows, me).contains(l.get("uid"))))
                .map(l -> m("live_info", l, "user", users.get(l.get("uid")), "top", null, "mystyle", null, "livenotice", null, "type", ""))
                .collect(Collectors.toList());
    }

    private Map<String, Double> account(String uid) {
        return balances.computeIfAbsent(uid, k -> new HashMap<>());
    }

    /** An account log entry (BillListBean.ListBean), newest first. */
    private void bill(String uid, String title, String content, String money) {
        list(orders, uid).add(0, m("title", title, "content", content, "money", money, "addtime", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "请输入正确的金额");
        }
    }

    private Object withdraw(String uid, String kind, String money) {
        double v = amount(money);
        if (v < 1) throw new Fail(400, "单次提现金额不能少于1元");
        if (v > account(uid).getOrDefault(kind, 0.0)) throw new Fail(400, "可提现余额不足");
        account(uid).merge(kind, -v, Double::sum);
        bill(uid, "提现", kind + " 提现审核中", "-" + money.trim());
        return m("msg", String.format("提现%.2f元已提交，预计到账%.2f元", v, v * 0.99));
    }

    /** The Luhn check digit test bank card numbers pass. */
    private static boolean luhn(String num) {
        int sum = 0;
        for (int i = 0; i < num.length(); i++) {
            int d = num.charAt(num.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        return sum % 10 == 0;
    }

    /** TaskItemBean fields of the user's tasks: a follow and a share (type "user"; other types have none). */
    private List<Map<String, Object>> tasks(String uid, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (!type.equals("user")) return out;
        int follows = set(this.follows, uid).size(), shared = (int) shares.stream().filter(s -> uid.equals(s.get("uid"))).count();
        Object[][] all = {{"follow", "关注1位好友", follows, 10}, {"share", "分享1次", shared, 20}};
        for (Object[] t : all) {
            int doing = Math.min(1, (Integer) t[2]);
            String status = set(claimed, uid).contains(t[0]) ? "3" : doing >= 1 ? "2" : "1";
            out.add(m("task_key", t[0], "title", t[1], "content", "奖励" + t[3] + "分", "count", 1, "doing", doing, "status", status,
                    "index", out.size(), "logo", "", "reward", t[3]));
        }
        return out;
    }

    private List<Map<String, Object>> members(String fid) {
        return users.values().stream().filter(u -> fid.equals(u.get("fid"))).collect(Collectors.toList());
    }

    // ---- live rooms ----

    /** The live the host is on now (its LiveInfoBean fields). */
    private Map<String, Object> living(String host) {
        Map<String, Object> live = lives.get(host);
        if (live == null) throw new Fail(400, "直播已结束");
        return live;
    }

    /** Whether a room setting of the host is on; null when never set. */
    private Boolean switched(String host, String key) {
        String v = switches.getOrDefault(host, new HashMap<>()).get(key);
        return v == null ? null : v.equals("1");
    }

    private Object toggle(String host, String key, String value) {
        switches.computeIfAbsent(host, k -> new HashMap<>()).put(key, value);
        return null;
    }

    /** The host of the room "liveid", checking the caller is one of its admins. */
    private String managed(Req r) {
        return managed(r.s("liveid"), r.meId());
    }

    private String managed(String host, String me) {
        if (!set(managers, host).contains(me)) throw new Fail(400, "你不是该直播间的管理员");
        return host;
    }

    /** Mutes (for 72 hours) or frees a user in the host's room, also in its NIM chat room, which then refuses or takes its messages. */
    private Object roomMute(String host, String id, boolean on) {
        user(id);
        if (on) set(chatStops, host).add(id);
        else if (!set(chatStops, host).remove(id)) throw new Fail(400, "该用户未被禁言");
        NIMClient.post(() -> {
            if (NimServer.rooms.containsKey("live_" + host)) NimServer.muteInRoom("live_" + host, IM_EXT + "_" + id, false, on ? 259200 : 0);
        });
        return null;
    }

    private Object roomAdmin(String host, String id, boolean on) {
        if (on) set(managers, host).add(id);
        else if (!set(managers, host).remove(id)) throw new Fail(400, "该用户不是管理员");
        NIMClient.post(() -> {
            if (NimServer.rooms.containsKey("live_" + host)) NimServer.setRoomMemberType("live_" + host, IM_EXT + "_" + id,
                    on ? com.netease.nimlib.sdk.chatroom.constant.MemberType.ADMIN : com.netease.nimlib.sdk.chatroom.constant.MemberType.NORMAL);
        });
        return null;
    }

    /** Midnight of today, in ms. */
    private static long day() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The yuan each sender gave the host since a time. */
    private Map<String, Double> given(String host, long since) {
        Map<String, Double> out = new LinkedHashMap<>();
        for (Map<String, Object> g : sentGifts)
            if (g.get("to").equals(host) && (Long) g.get("time") >= since) out.merge((String) g.get("from"), (Double) g.get("yuan"), Double::sum);
        return out;
    }

    /** RankListBean fields of the givers, most given first. */
    private List<Map<String, Object>> ranking(Map<String, Double> given) {
        return given.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue()))
                .map(e -> m("user", users.get(e.getKey()), "money", String.format("%.2f", e.getValue()))).collect(Collectors.toList());
    }

    /** JoinInBean.DayinfoBean of the host's room: its income today, its viewers, and the viewers in the room (top), most given first. */
    private Map<String, Object> dayinfo(String host) {
        Map<String, Double> live = liveGifts.getOrDefault(host, new HashMap<>());
        List<Object> top = set(inRoom, host).stream().sorted((a, b) -> Double.compare(live.getOrDefault(b, 0.0), live.getOrDefault(a, 0.0)))
                .map(id -> { Map<String, Object> u = users.get(id);
                    return m("id", id, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "gender", u.get("gender"), "level", u.get("level"),
                            "message", "", "userType", live.containsKey(id)); }).collect(Collectors.toList());
        return m("income", String.format("%.2f", given(host, day()).values().stream().mapToDouble(d -> d).sum()),
                "liveNum", String.valueOf(set(liveViewers, host).size()), "inLive", String.valueOf(set(inRoom, host).size()), "top", top,
                "livehot", String.format("%.0f", live.values().stream().mapToDouble(d -> d).sum()), "week4day", "", "week3day", "", "hot_act", null, "rank", null);
    }

    /** Sends the live host's room its dayinfo (LiveMsgBean) as it stands, after a viewer joined or left, a gift or a follow. */
    private void sendDayinfo(String host) {
        if (!lives.containsKey(host)) return;
        String json = GSON.toJson(m("dayinfo", dayinfo(host)));
        NIMClient.post(() -> NimServer.roomMessage("live_" + host, LIVE_SYSTEM, json));
    }

    /** The PK of that key the caller is in. */
    private Map<String, Object> pk(String key, String me) {
        Map<String, Object> pk = pks.get(key);
        if (pk == null || !((List<?>) pk.get("uids")).contains(me)) throw new Fail(400, "PK已结束");
        return pk;
    }

    /** Opens a PK of live hosts (the inviter first; none for a random match) and sends each its team (pk_team). */
    private void openPk(String type, String inviter, List<String> uids) {
        String key = "PK" + System.currentTimeMillis() + pks.size();
        Set<String> agreed = new HashSet<>();
        if (!inviter.isEmpty()) agreed.add(inviter);
        Map<String, Object> pk = m("type", type, "pk_key", key, "uids", uids, "agreed", agreed, "score", new HashMap<String, Double>(), "start", 0L, "settled", false);
        pks.put(key, pk);
        for (String uid : uids) pkOf.put(uid, key);
        pkMessage(pk, null, false, m("pk_team", m("type", type, "pk_key", key, "invite_uid", inviter,
                "user", uids.stream().map(users::get).collect(Collectors.toList()))));
    }

    /** A random PK ("rand_<n>"): opens once n hosts wait for one. */
    private void matchPk(String me, String type) {
        List<String> queue = pkQueue.computeIfAbsent(type, k -> new ArrayList<>());
        queue.removeIf(uid -> !lives.containsKey(uid) || pkOf.containsKey(uid));
        if (!queue.contains(me)) queue.add(me);
        int n = Integer.parseInt(type.substring(type.indexOf('_') + 1));
        if (queue.size() < n) return;
        List<String> uids = new ArrayList<>(queue.subList(0, n));
        queue.removeAll(uids);
        openPk(type, "", uids);
    }

    private void startPk(Map<String, Object> pk) {
        pk.put("start", System.currentTimeMillis());
        pk.put("settled", false);
        pk.put("score", new HashMap<String, Double>());
        pkMessage(pk, null, true, m("pk_agree", m("type", pk.get("type"), "pk_key", pk.get("pk_key"), "uids", pk.get("uids"), "time_plan", timePlan(pk),
                "user", ((List<String>) pk.get("uids")).stream().map(users::get).map(u -> m("avatar", u.get("avatar"), "gender", u.get("gender"),
                        "id", u.get("id"), "nickname", u.get("nickname"))).collect(Collectors.toList()))));
    }

    /** Ends a PK for all its hosts; the others hear of it as "pk_refuse" or "pk_stop" with the caller's nickname. */
    private Object endPk(Map<String, Object> pk, Map<String, Object> me, String kind) {
        pks.remove((String) pk.get("pk_key"));
        ((List<String>) pk.get("uids")).forEach(pkOf::remove);
        pkMessage(pk, (String) me.get("id"), false, m(kind, m("type", pk.get("type"), "pk_key", pk.get("pk_key"), "nickname", me.get("nickname"))));
        return null;
    }

    /** Sends a PK message to the PK room of each host of the PK but one (null: all), and to their live rooms for the viewers. */
    private void pkMessage(Map<String, Object> pk, String but, boolean viewers, Map<String, Object> msg) {
        String json = GSON.toJson(msg);
        for (String uid : (List<String>) pk.get("uids")) {
            if (uid.equals(but)) continue;
            NIMClient.post(() -> {
                NimServer.roomMessage("pk_" + uid, LIVE_SYSTEM, json);
                if (viewers) NimServer.roomMessage("live_" + uid, LIVE_SYSTEM, json);
            });
        }
    }

    private Map<String, Object> timePlan(Map<String, Object> pk) {
        long start = (Long) pk.get("start") / 1000;
        return m("pk_start", start, "pk_end", start + pkSeconds, "pk_duration", pkSeconds, "play_end", start + pkSeconds + punishSeconds,
                "play_duration", punishSeconds, "is_wait", false, "time", System.currentTimeMillis() / 1000);
    }

    /** PkScoreBean fields of each host of the PK (gifts received in it), with "win", "fail" or "equal" once settled. */
    private List<Object> pkScores(Map<String, Object> pk, boolean result) {
        Map<String, Double> score = (Map<String, Double>) pk.get("score");
        double best = score.values().stream().mapToDouble(d -> d).max().orElse(0);
        long leaders = ((List<String>) pk.get("uids")).stream().filter(u -> score.getOrDefault(u, 0.0) == best).count();
        return ((List<String>) pk.get("uids")).stream().map(u -> m("score", String.format("%.0f", score.getOrDefault(u, 0.0)), "uid", u,
                "result", !result ? "" : score.getOrDefault(u, 0.0) < best ? "fail" : leaders > 1 ? "equal" : "win")).collect(Collectors.toList());
    }

    private static <T> List<T> newestFirst(List<T> all) {
        List<T> out = new ArrayList<>(all);
        java.util.Collections.reverse(out);
        return out;
    }

    private static <T> List<T> page(List<T> all, int page) {
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE)));
    }

    private static <T> List<Object> map(Set<String> ids, Function<String, T> f) {
        return ids.stream().map(f).collect(Collectors.toList());
    }

    private static List<String> split(String s) {
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    private static Set<String> set(Map<String, Set<String>> m, String key) {
        return m.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> m, String key) {
        return m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
