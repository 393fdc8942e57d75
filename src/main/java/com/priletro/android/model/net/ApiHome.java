/*
 * Sends GET requests for the home screen's carousel, rank lists, layout structure, tag bodies,
 * family lists and hot-info items. Nearly every static method follows one pattern. It takes a
 * signed parameter set from ApiManager.volleyRequestParams(), adds the access token and any
 * endpoint-specific keys, and sends it through the VolleyManager that ApiManager.volleyManager()
 * sets up. The caller's OnResponseListener gets the raw response text or a bare error callback;
 * nothing is parsed here. Only getIndexBody picks its endpoint at run time, from the channel
 * value.
 */
package com.priletro.android.model.net;

import android.text.TextUtils;

import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;

/**
 * Holds no fields; each method builds a fresh parameter set per request, so calls share nothing
 * except the objects handed out by ApiManager.
 */
public class ApiHome {

    /**
     * 轮播
     *
     * @param responseListener
     */
    public static void carousel(final OnResponseListener responseListener) {
        // volleyManager() reapplies the User-agent and Accept headers and a 10000 ms, no-retry
        // policy on each call, so this request does not keep the 4000 ms timeout that
        // getHomeCostom sets.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        // A new parameter set per call keeps t and sign tied to this request. It already carries
        // t, sign, the device identifiers, conn and uid, so only endpoint-specific keys are added
        // below.
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        // The token is read at request time, so a login or logout between calls affects the next
        // request. It is sent as its own key; getSignKey may also use it when the user is logged
        // in.
        params.put("token", EgApplication.getInstance().getAccessToken());
        // The second argument is a per-endpoint label string given to VolleyManager.get. The
        // anonymous listener forwards both callbacks unchanged, so the caller gets the raw
        // response text, and responseListener must not be null when a callback fires.
        volleyManager.get(ApiUrl.CAROUSEL, "home_carousel", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * 热门男士榜
     *
     * @param responseListener
     */
    public static void homeManRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // Same shape as carousel; only the endpoint and label differ, and no paging or filter keys
        // are sent.
        volleyManager.get(ApiUrl.HOME_MAN_RANK, "home_man_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * 热门女士榜
     *
     * @param responseListener
     */
    public static void homeLadyRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // Counterpart of homeManRank, with its own endpoint and label.
        volleyManager.get(ApiUrl.HOME_LADY_RANK, "home_lady_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * 更多TAG榜
     */
    public static void homeVaryRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // homeVaryRank and homeVipRank hit the same ApiUrl.HOT_TAG endpoint and differ only in
        // this tag value and their labels, so the tag alone selects the list.
        params.put("tag", "vary");
        volleyManager.get(ApiUrl.HOT_TAG, "home_vary_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * VIP榜
     *
     * @param responseListener
     */
    public static void homeVipRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // Here "vip" selects the list on the shared HOT_TAG endpoint.
        params.put("tag", "vip");
        volleyManager.get(ApiUrl.HOT_TAG, "home_vip_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * 周边好友
     *
     * @param responseListener
     */
    public static void homeAroundRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // No position or paging values are added here; the request carries only the common
        // parameters and the token.
        volleyManager.get(ApiUrl.HOME_AROUND_RANK, "home_around_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 关注榜
     *
     * @param responseListener
     */
    public static void homeConcernRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // Same shape as carousel, with its own endpoint and label.
        volleyManager.get(ApiUrl.HOME_CONCERN_RANK, "home_concern_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 收入榜
     */
    public static void incomeRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // incomeRank and contributeRank take no arguments besides the listener; each sends just
        // the common parameters and token to its own endpoint.
        volleyManager.get(ApiUrl.HOME_INCOME_RANK, "home_income_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 贡献榜
     */
    public static void contributeRank(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.HOME_CONTRIBUTE_RANK, "home_contribute_rank", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 首页区域结构
     *
     * @param channel
     */
    public static void getStructure(String channel, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // channel is put without an empty check, unlike getIndexFamily and getIndexBody, so
        // whatever the caller passes, empty included, goes to RequestParams.put.
        params.put("channel", channel);
        volleyManager.get(ApiUrl.HOME_STRUCTURE_AREA, "home_structure_area", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    public static void getStructureNew(String channel, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("channel", channel);
        // Same parameters as getStructure but sent to ApiUrl.HOME_STRUCTURE_NEW under its own
        // label.
        volleyManager.get(ApiUrl.HOME_STRUCTURE_NEW, "home_structure_new", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * 推荐频道板块
     *
     * @param tag
     * @param page
     * @param responseListener
     */
    public static void getStructBody(String tag, String page, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("tag", tag);
        // page is optional: null or empty leaves the key out entirely rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        // Shares ApiUrl.GET_HOME_TAG_BODY with getHomeCostom and the "frist" branch of
        // getIndexBody, but uses the default timeout and sends no explicit uid or pagesize.
        volleyManager.get(ApiUrl.GET_HOME_TAG_BODY, "struct_body", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * Sends a paged tag request to one of three endpoints chosen by channel. tag and channel must
     * be non-null because equals is called on them directly. page, pagesize and zid may be null or
     * empty and are then left out.
     */
    public static void getIndexBody(String tag, String page, String pagesize, String channel, String zid, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("tag", tag);
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        // pagesize is checked on its own here, so it can be sent without page; getHomeCostom, by
        // contrast, sends it only together with page.
        if (!TextUtils.isEmpty(pagesize)) {
            params.put("pagesize", pagesize);
        }
        // channel is sent only for a non-empty value other than "frist" and "zone", and never when
        // tag is "concer". For example, tag "hot" with channel "abc" sends channel=abc. Tag
        // "concer" with channel "abc" omits it, although the URL below is still
        // HOME_INDEX_BODY_CITY.
        if (!tag.equals("concer") && !channel.equals("frist") && !channel.equals("zone") && !TextUtils.isEmpty(channel)) {
            params.put("channel", channel);
        }

        // zone is added only on the "zone" channel. With an empty zid the zone URL is still used,
        // but no zone key is sent.
        if (channel.equals("zone") && !TextUtils.isEmpty(zid)) {//区域
            params.put("zone", zid);
        }
        // Endpoint choice: "frist" uses GET_HOME_TAG_BODY, "zone" uses GET_HOME_ZONE_TAG_BODY, and
        // anything else, empty channel included, falls to HOME_INDEX_BODY_CITY. Matching is exact
        // and case-sensitive, so "Zone" takes the last branch.
        String requestUrl;
        if (channel.equals("frist")) {
            requestUrl = ApiUrl.GET_HOME_TAG_BODY;
        } else if (channel.equals("zone")) {
            requestUrl = ApiUrl.GET_HOME_ZONE_TAG_BODY;
        } else {
            requestUrl = ApiUrl.HOME_INDEX_BODY_CITY;
        }

        // All three endpoints share the one label "home_index_body_city".
        volleyManager.get(requestUrl, "home_index_body_city", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }

    /**
     * 家族列表
     *
     * @param fid
     * @param page
     * @param channel
     * @param responseListener
     */
    public static void getIndexFamily(String fid, String page, String channel, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // fid is put unconditionally, while page and channel are dropped when null or empty.
        params.put("fid", fid);
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        if (!TextUtils.isEmpty(channel)) {
            params.put("channel", channel);
        }
        // getHomeIndexFamily uses the same "home_index_family" label with a different endpoint,
        // ApiUrl.GET_HOME_FAMILY_BODY.
        volleyManager.get(ApiUrl.FAMILY_INDEX, "home_index_family", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 首页tag区域列表
     *
     * @param tag
     * @param zid
     * @param responseListener
     */
    public static void getIndexZone(String tag, String zid, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("tag", tag);
        // Both tag and zid are passed to put without an empty check, unlike getIndexBody, which
        // drops an empty zid.
        params.put("zone", zid);
        volleyManager.get(ApiUrl.GET_HOME_ZONE_TAG_BODY, "home_index_zone", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 榜单结构
     *
     * @param channel
     * @param responseListener
     */
    public static void getRankStructure(String channel, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // channel goes in unchecked, as in getStructure.
        params.put("channel", channel);
        volleyManager.get(ApiUrl.RANK_STRUCTURE, "rank_structure", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 全部的tag
     *
     * @param responseListener
     */
    public static void getRankAllStructure(final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // Takes no filter; only the common parameters and token are sent.
        volleyManager.get(ApiUrl.RANK_ALL_STRUCTURE, "rank_all_structure", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }

    /**
     * 热门家族推荐
     *
     * @param fid
     * @param page 分页
     * @param responseListener
     */
    public static void getHomeIndexFamily(String fid, String page, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // fid is always put and page is optional. getIndexFamily also accepts channel and targets
        // ApiUrl.FAMILY_INDEX instead.
        params.put("fid", fid);
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        volleyManager.get(ApiUrl.GET_HOME_FAMILY_BODY, "home_index_family", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });

    }
    /**
     * 获取推荐栏目数据
     *
     * @param tag
     * @param page
     * @param responseListener
     */
    public static void getHomeCostom(String tag, String page, String pageSize, final OnResponseListener responseListener) {
        String token = EgApplication.getInstance().getAccessToken();
        // Uses a 4000 ms timeout instead of the default 10000 ms, still with no retries. The
        // timeout is set on the manager returned here before get is called.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager(4000);
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        // getSelf() must return non-null here, since getUid() is called without the null check
        // that volleyRequestParams makes. This puts uid a second time, with the same
        // getSelf().getUid() value.
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("tag", tag);
        // page and pagesize travel together. An empty page drops both, even when pageSize is set;
        // a non-empty page sends pageSize as given, null included.
        if (!TextUtils.isEmpty(page)) {
            requestParams.put("page", page);//获取的页
            requestParams.put("pagesize", pageSize);//获取的一次数量
        }
        // The caller's listener goes straight to get, without the forwarding wrapper that the
        // other methods use.
        volleyManager.get(ApiUrl.GET_HOME_TAG_BODY, "get_home_body", requestParams, responseListener);
    }

    /**
     * 热门信息列表
     *
     * @param page
     * @param responseListener
     */
    public static void getIndexHotInfo(String page, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        // Paged by page alone; no pagesize is sent.
        volleyManager.get(ApiUrl.INDEX_HOT_INFO, "index_hot_info", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }


    /**
     * 热门信息点击
     *
     * @param id
     * @param responseListener
     */
    public static void getIndexHotClick(String id, final OnResponseListener responseListener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        // id is passed to put without a check, and the response text is forwarded unparsed.
        params.put("id", id);
        volleyManager.get(ApiUrl.INDEX_HOT_CLICK, "index_hot_click", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                responseListener.onSuccess(response);
            }

            @Override
            public void onError() {
                responseListener.onError();
            }
        });
    }
}
