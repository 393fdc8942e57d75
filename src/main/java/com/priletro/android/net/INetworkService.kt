/*
 * Declares the app's HTTP API as a Retrofit service interface, so every request the client makes
 * is one annotated method here and Retrofit builds the implementation at runtime. Most methods are
 * suspend functions that take a caller-built header map and return the parsed body as BaseBean
 * wrapping a typed bean, or Any when no typed payload is declared. The live-picture upload, the
 * multipart file upload and the sticker download instead return an RxJava Observable of the raw
 * ResponseBody. Relative paths such as "api/..." resolve under the base URL's path, while paths
 * with a leading slash resolve from the host root. The interface keeps no state, so each call
 * depends only on the headers and arguments passed in.
 */
package com.priletro.android.net

import com.priletro.android.bean.AccountInfoBean
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.AlbumNumBean
import com.priletro.android.bean.AlipayOauthBean
import com.priletro.android.bean.BaseBean
import com.priletro.android.bean.BillListBean
import com.priletro.android.bean.BoleInfoBean
import com.priletro.android.bean.BoleRankListBean
import com.priletro.android.bean.BoleTypeBean
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.bean.BonusListBean
import com.priletro.android.bean.CountryNOBean
import com.priletro.android.bean.DeviceIdBean
import com.priletro.android.bean.DeviceTimeBean
import com.priletro.android.bean.DistanceBean
import com.priletro.android.bean.FamilyManageBean
import com.priletro.android.bean.FansBatchFollowBean
import com.priletro.android.bean.FastMsgBean
import com.priletro.android.bean.FirmIdentifyBean
import com.priletro.android.bean.FirmIdentifyStatusBean
import com.priletro.android.bean.FirstCoverBean
import com.priletro.android.bean.FollowFunsBean
import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendAroundHelloBean
import com.priletro.android.bean.FriendStateBean
import com.priletro.android.bean.FunsInfoBean
import com.priletro.android.bean.GetDurationRewardBean
import com.priletro.android.bean.GetRewardBean
import com.priletro.android.bean.GoodsListBean
import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.bean.IdentifyCheckBean
import com.priletro.android.bean.ImTokenBean
import com.priletro.android.bean.InitAppBean
import com.priletro.android.bean.InitiatePkBean
import com.priletro.android.bean.InitiatePkSearchBean
import com.priletro.android.bean.InterestListBean
import com.priletro.android.bean.JoinInBean
import com.priletro.android.bean.LabelInfoBean
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.bean.LinkListBean
import com.priletro.android.bean.LiveAllBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.LiveBlackListBean
import com.priletro.android.bean.LiveConfigBean
import com.priletro.android.bean.LiveFinishBean
import com.priletro.android.bean.LiveHotActBean
import com.priletro.android.bean.LiveListBean
import com.priletro.android.bean.LiveManagerBean
import com.priletro.android.bean.LiveRankBean
import com.priletro.android.bean.LiveRankDayIndexBean
import com.priletro.android.bean.LiveStatesBean
import com.priletro.android.bean.MallTicketBean
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.bean.MoneyListBean
import com.priletro.android.bean.MoneyListBean2023
import com.priletro.android.bean.OrderInfoBean
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.bean.PhotoAlbumAddBean
import com.priletro.android.bean.PkInfoBean
import com.priletro.android.bean.RankFamilyBean
import com.priletro.android.bean.RealnameIdentifyBean
import com.priletro.android.bean.RecommendListBean
import com.priletro.android.bean.RewardlistsBean
import com.priletro.android.bean.RtcApplyBean
import com.priletro.android.bean.SafeInfoBean
import com.priletro.android.bean.SearchBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.ShareLiveStartBean
import com.priletro.android.bean.ShareLogBean
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.bean.SystemLuckyRewardBean
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TaskDoingBean
import com.priletro.android.bean.TeamApplyListBean
import com.priletro.android.bean.TeamInviteListBean
import com.priletro.android.bean.TeamListBean
import com.priletro.android.bean.TestBean
import com.priletro.android.bean.TokenBean
import com.priletro.android.bean.UploadImageTokenBean
import com.priletro.android.bean.UploadVideoTokenBean
import com.priletro.android.bean.VideoAddBean
import com.priletro.android.bean.VisitListBean
import com.priletro.android.bean.WithdrawBindBean
import com.priletro.android.bean.WithdrawMsgBean
import com.priletro.android.bean.WithdrawTaxBean
import com.priletro.android.media.live.dialogFragment.livehotdialogfragment.LiveHotBean
import com.priletro.android.qa.bean.MyAnswerBean
import com.priletro.android.qa.bean.MyQuestionBean
import com.priletro.android.qa.bean.QADetailBean
import com.priletro.android.qa.bean.QATipBean
import com.priletro.android.qa.bean.QuestionListBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface INetworkService {
    /**************************
     *****************************公共http请求********************************
     */
    @FormUrlEncoded
    @POST("api/task/get_reward")
    suspend fun getGetReward(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String
    ): BaseBean<GetRewardBean>

    /**
     * 幸运红包
     */
    @FormUrlEncoded
    @POST("api/lucky/reward")
    suspend fun getLuckyReward(
        @HeaderMap headers: Map<String, String>,
        @Field("checkkey") live: String,
    ): BaseBean<SystemLuckyRewardBean>

    /**
     * 领取时长奖励
     */
    @FormUrlEncoded
    @POST("api/live/getduration")
    suspend fun getLiveDurationReward(
        @HeaderMap headers: Map<String, String>,
        @Field("act_key") act_key: String,
    ): BaseBean<GetDurationRewardBean>

    /**
     * 添加视频
     */
    @FormUrlEncoded
    @POST("api/album/video_add")
    suspend fun getUploadVideo(
        @HeaderMap headers: Map<String, String>,
        @Field("fid") fid: String,
        @Field("title") title: String,
    ): BaseBean<VideoAddBean>

    /**
     * 执行任务
     */
    @FormUrlEncoded
    @POST("api/task/doing")
    suspend fun getTaskDoing(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String?,
        @Field("task_key") task_key: String?,
    ): BaseBean<TaskDoingBean>

    //任务列表
    @GET("api/task/lists")
    suspend fun getTaskList(
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
    ): BaseBean<TaskBean>

    /**
     * The header map is the only request input, so nothing in the URL or body selects whose reward
     * list comes back. The result is RewardlistsBean, separate from the TaskBean that getTaskList
     * returns for the same task area.
     */
    @GET("api/task/rewardlists")
    suspend fun getRewardlists(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<RewardlistsBean>

    /**
     * No id query is sent here, unlike getAlbumLists and getAlbumLists2, so this request carries
     * nothing that names a specific user's album. The count comes back wrapped as AlbumNumBean.
     */
    @GET("api/album/num")
    suspend fun getAlbumNum(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<AlbumNumBean>

    //系统通知
    @GET("api/app/system_msgv2")
    suspend fun getAppSystemMsg(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<MessageSystemBean>

    //测试请求
    @GET("")
    suspend fun testRequest(): BaseBean<TestBean>

    //获取视频上传凭证接口
    @GET("api/file/tx_token")
    suspend fun getUploadVideoToken(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<UploadVideoTokenBean>

    //获取图片上传凭证接口
    @FormUrlEncoded
    @POST("api/file/token")
    suspend fun getUploadImageToken(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("ext") ext: String,
    ): BaseBean<UploadImageTokenBean>

    //分享公共接口
    @GET("api/share/info")
    suspend fun getShareInfo(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("title") title: String,
        @Query("userid") userid: String,
    ): BaseBean<ShareInfoBean>

    //分享记录
    @FormUrlEncoded
    @POST("api/share/log")
    suspend fun getShareLog(
        @HeaderMap headers: Map<String, String>,
        @Field("channel") channel: String,
        @Field("type") type: String,
        @Field("id") id: String,
    ): BaseBean<ShareLogBean>

    //意见反馈
    @FormUrlEncoded
    @POST("api/connect/idea")
    suspend fun getFeedback(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("contact") contact: String,
    ): BaseBean<Any>

    //举报
    @FormUrlEncoded
    @POST("api/connect/report_user")
    suspend fun getReportUser(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This uses the same four form fields in the same order as getReportUser, but posts to
     * report_qun. Callers switch the report target only by choosing the method. Retrofit
     * percent-encodes each field, so content and imgs are passed as raw text. Because imgs is one
     * field, any set of images has to be packed into that single string by the caller.
     */
    @FormUrlEncoded
    @POST("api/connect/report_qun")
    suspend fun getReportTeam(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This has the same field set and positional order as the other report calls (type, content,
     * imgs, id), posted to report_live. Swapping arguments at a call site still compiles, because
     * all four are Strings, so argument order has to be checked by eye.
     */
    @FormUrlEncoded
    @POST("api/connect/report_live")
    suspend fun getReportLive(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * Unlike the sibling report calls, this one has no type field. It sends only content, imgs and
     * id. A call that copies arguments from getReportUser must drop the first String, or every
     * later value shifts into the wrong field.
     */
    @FormUrlEncoded
    @POST("api/connect/report_cover")
    suspend fun getReportCover(
        @HeaderMap headers: Map<String, String>,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This posts the usual four report fields to report_question. The id field carries whatever
     * identifier the caller chose for the reported item on this path.
     */
    @FormUrlEncoded
    @POST("api/connect/report_question")
    suspend fun getReportQuestion(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This posts the four report fields to report_question_answer. Its shape is the same as
     * getReportQuestion, so only the method choice decides which endpoint receives the report.
     */
    @FormUrlEncoded
    @POST("api/connect/report_question_answer")
    suspend fun getReportAnswer(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("imgs") imgs: String,
        @Field("id") id: String,
    ): BaseBean<Any>


    /**
     * ****************************免密登录************************
     */

    //mobile
    @FormUrlEncoded
    @POST("api/login/mobile")
    suspend fun getMobileLogin(
        @HeaderMap headers: Map<String, String>,
        @Field("country") country: String,
        @Field("mobile") mobile: String,
        @Field("mobile_code") mobile_code: String,
    ): BaseBean<TokenBean>

    //weixin
    @FormUrlEncoded
    @POST("api/login/wechat")
    suspend fun getWechatLogin(
        @HeaderMap headers: Map<String, String>,
        @Field("code") code: String,
    ): BaseBean<TokenBean>

    //qq
    @FormUrlEncoded
    @POST("api/login/qq")
    suspend fun getQQLogin(
        @HeaderMap headers: Map<String, String>,
        @Field("code") code: String,
        @Field("account") account: String,
    ): BaseBean<TokenBean>

    //weibo
    @FormUrlEncoded
    @POST("api/login/weibo")
    suspend fun getWeiboLogin(
        @HeaderMap headers: Map<String, String>,
        @Field("code") code: String,
        @Field("account") account: String,
    ): BaseBean<TokenBean>

    //mobilelink
    @FormUrlEncoded
    @POST("api/login/mobilelink")
    suspend fun getLinkMobile(
        @HeaderMap headers: Map<String, String>,
        @Field("auth_key") auth_key: String,
        @Field("mobile") mobile: String,
        @Field("country") country: String,
        @Field("mobile_code") mobile_code: String,
    ): BaseBean<TokenBean>

    /**
     * This posts to the same mobilelink path as the five-argument getLinkMobile, but sends
     * auth_key with auth_mobile instead of mobile, country and mobile_code. Its (headers, String,
     * String) signature matches the linkmobile overload of getLinkMobile below. That is why it
     * needs a different name: the two could not share a name and both compile.
     */
    @FormUrlEncoded
    @POST("api/login/mobilelink")
    suspend fun getLinkMobile2(
        @HeaderMap headers: Map<String, String>,
        @Field("auth_key") auth_key: String,
        @Field("auth_mobile") auth_mobile: String,
    ): BaseBean<TokenBean>

    /**
     * This overload posts to linkmobile, with the word order reversed from mobilelink, and sends
     * auth_key plus auth_token. Kotlin picks it over the five-argument getLinkMobile by argument
     * count. Calling getLinkMobile(h, key, token) reaches this endpoint, while adding mobile,
     * country and code reaches mobilelink instead.
     */
    @FormUrlEncoded
    @POST("api/login/linkmobile")
    suspend fun getLinkMobile(
        @HeaderMap headers: Map<String, String>,
        @Field("auth_key") auth_key: String,
        @Field("auth_token") auth_token: String,
    ): BaseBean<TokenBean>

    //authnologin
    @FormUrlEncoded
    @POST("api/login/authnologin")
    suspend fun getAuthNoLogin(
        @HeaderMap headers: Map<String, String>,
        @Field("token") token: String,
        @Field("salt") salt: String,
    ): BaseBean<TokenBean>


    //fastmobile
    @FormUrlEncoded
    @POST("api/login/fastmobile")
    suspend fun getFastmobileLogin(
        @HeaderMap headers: Map<String, String>,
        @Field("auth_token") auth_token: String,
    ): BaseBean<TokenBean>

    /**************************
     ***************************用户体系********************************
     */
    //退出登录
    @GET("api/login/out")
    suspend fun getLogout(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<List<Any>>

    //关联微信
    @FormUrlEncoded
    @POST("api/user/link_wechat")
    suspend fun getUserLinkWechat(
        @HeaderMap headers: Map<String, String>,
        @Field("code") code: String?,
    ): BaseBean<Any>

    //支付宝授权
    @GET("api/user/alipay_oauth")
    suspend fun getAlipayOauth(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<AlipayOauthBean>

    //伯乐类型
    @GET("api/account/bole_type")
    suspend fun getBoleType(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<BoleTypeBean>

    //提现绑定微信
    @FormUrlEncoded
    @POST("api/withdraw/link_wechat")
    suspend fun getAccountLinkWechatWithdraw(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("code") code: String,
    ): BaseBean<Any>

    //提现绑定支付宝
    @FormUrlEncoded
    @POST("api/withdraw/link_alipay")
    suspend fun getLinkAlipayWithdraw(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("code") code: String,
    ): BaseBean<Any>

    //提现绑定银行卡
    @FormUrlEncoded
    @POST("api/withdraw/link_bank")
    suspend fun getLinkBankCard(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("bank_name") bank_name: String,
        @Field("bank_num") bank_num: String,
        @Field("bank_create") bank_create: String,
    ): BaseBean<Any>


    //账户信息
    @GET("api/account/info")
    suspend fun getAccountInfo(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<AccountInfoBean>

    //我的钱包 账户明细
    @GET("api/account/log")
    suspend fun getAccountLog(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<BillListBean>

    //我的钱包 隐藏账户明细
    @GET("api/account/log_hide")
    suspend fun getAccountLogHide(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<Any>

    //我的钱包 礼物收益
    @FormUrlEncoded
    @POST("api/withdraw/income_gift")
    suspend fun getWithdrawIncomeGift(
        @HeaderMap headers: Map<String, String>,
        @Field("money") money: String,
    ): BaseBean<WithdrawMsgBean>

    //我的钱包
    @FormUrlEncoded
    @POST("api/account/income")
    suspend fun getWithdrawIncome(
        @HeaderMap headers: Map<String, String>,
        @Field("money") money: String,
    ): BaseBean<WithdrawMsgBean>

    //我的钱包 提现税费
    @FormUrlEncoded
    @POST("api/account/withdraw_tax")
    suspend fun getWithdrawTax(
        @HeaderMap headers: Map<String, String>,
        @Field("money") money: String,
    ): BaseBean<WithdrawTaxBean>

    //我的钱包 伯乐收益
    @FormUrlEncoded
    @POST("api/account/income_bole")
    suspend fun getWithdrawIncomeBole(
        @HeaderMap headers: Map<String, String>,
        @Field("money") money: String,
    ): BaseBean<WithdrawMsgBean>

    //我的钱包 获取提现渠道
    @GET("api/withdraw/channel")
    suspend fun getWithdrawBind(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<WithdrawBindBean>

    //我的钱包 获取提现渠道 直播
    @GET("api/withdraw/channel_live")
    suspend fun getWithdrawBind_live(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<WithdrawBindBean>

    //我的钱包 获取提现渠道 伯乐
    @GET("api/withdraw/channel_bole")
    suspend fun getWithdrawBind_bole(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<WithdrawBindBean>

    //——————————————————————————————充值—————————————————————————————————////
    //充值支付
    @FormUrlEncoded
    @POST("api/charge/pay")
    suspend fun getChargePay(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("money") money: String,
    ): BaseBean<OrderInfoBean>

    //充值赠送奖励
    @FormUrlEncoded
    @POST("api/charge/getreward")
    suspend fun getChargeGetreward(
        @HeaderMap headers: Map<String, String>,
        @Field("money") money: String,
    ): BaseBean<GetRewardBean>

    //充值列表
    @GET("api/charge/moneylists")
    suspend fun getMoneyList(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<MoneyListBean>

    //充值列表2023
    @GET("api/charge/moneylist2023")
    suspend fun getMoneyList2023(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<MoneyListBean2023>

    //登录检查
    @FormUrlEncoded
    @POST("api/app/logincheckin")
    suspend fun getLoginCheckIn(
        @HeaderMap headers: Map<String, String>,
        @Field("cid") cid: String,
    ): BaseBean<LiveHotBean>


    //礼包券列表
    @GET("api/mall/ticket")
    suspend fun getMallTicket(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<MallTicketBean>

    //初始化App
    @GET("api/app/initapp_android_nyl")
    suspend fun getInitApp(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<InitAppBean>

    //APP版本升级检查
    @GET("api/app/version")
    suspend fun appUpdateChecking(
        @HeaderMap headers: Map<String, String>,
        @Query("sn") sn: String,
        @Query("os") os: String,
        @Query("package_name") package_name: String,
    ): BaseBean<VersionBean>

    //邀请关系
    @FormUrlEncoded
    @POST("api/user/invite")
    suspend fun getInvite(
        @HeaderMap headers: Map<String, String>,
        @Field("account") account: String,
        @Field("invitor") invitor: String,
        @Field("scene_code") scene_code: String,
        @Field("from_user_id") from_user_id: Int,
    ): BaseBean<RelationBean>

    //用户列表
    @GET("api/user/lists")
    suspend fun getUserList(
        @HeaderMap headers: Map<String, String>,
        @Query("size") size: String,
        @Query("page") page: String,
        @Query("mobile") mobile: String,
    ): BaseBean<Any>

    /**************************
     *****************************标签********************************
     */

    @GET("api/label/info")
    suspend fun getLabelInfo(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<LabelInfoBean>

    /**
     * This sends no query or body. It returns the same LabelRecommendBean type as getLabelPush, so
     * one parsing path serves both the random-user result and the push result.
     */
    @GET("api/label/randuser")
    suspend fun getLabelRandUser(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<LabelRecommendBean>

    @FormUrlEncoded
    @POST("api/label/getpush")
    suspend fun getLabelPush(
        @HeaderMap headers: Map<String, String>,
        @Field("answer_key") answer_key: String,
    ): BaseBean<LabelRecommendBean>

    /**
     * ********************************用户统一接口**********************************************
     */

    //获得验证码
    @FormUrlEncoded
    @POST("api/sms/send")
    suspend fun getCode(
        @HeaderMap headers: Map<String, String>,
        @Field("mobile") mobile: String,
        @Field("country") country: String,
        @Field("check") check: String,
    ): BaseBean<Any>

    //修改手机号
    @FormUrlEncoded
    @POST("api/user/update_mobile")
    suspend fun getUpdataMobileNO(
        @HeaderMap headers: Map<String, String>,
        @Field("country") country: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
    ): BaseBean<Any>

    //获取国家地区号
    @GET("api/sms/country")
    suspend fun getCountryList(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<List<CountryNOBean>>

    //修改昵称
    @FormUrlEncoded
    @POST("api/user/update_nickname")
    suspend fun getUpdataNickName(
        @HeaderMap headers: Map<String, String>,
        @Field("nickname") nickname: String,
    ): BaseBean<Any>

    //修改签名
    @FormUrlEncoded
    @POST("api/user/update_slogan")
    suspend fun getUpdataSlogan(
        @HeaderMap headers: Map<String, String>,
        @Field("slogan") slogan: String,
    ): BaseBean<Any>

    //修改头像
    @FormUrlEncoded
    @POST("api/user/update_avatar")
    suspend fun getUpdataAvatar(
        @HeaderMap headers: Map<String, String>,
        @Field("avatar") avatar: String,
    ): BaseBean<Any>

    //修改信息
    @FormUrlEncoded
    @POST("api/user/update_info")
    suspend fun getUpdataInfo(
        @HeaderMap headers: Map<String, String>,
        @Field("key") key: String,
        @Field("value") value: String,
    ): BaseBean<Any>


    //修改展示设置
    @FormUrlEncoded
    @POST("api/user/update_showme")
    suspend fun getUpdataShowme(
        @HeaderMap headers: Map<String, String>,
        @Field("showme") showme: String,
    ): BaseBean<Any>

    //QQ绑定（授权码，qq账号）
    @FormUrlEncoded
    @POST("api/user/link_qq")
    suspend fun getQQLink(
        @HeaderMap headers: Map<String, String>,
        @Field("code") code: String,
        @Field("account") account: String,
    ): BaseBean<Any>

    //weibo（授权码，weibo账号）
    @FormUrlEncoded
    @POST("api/user/link_weibo")
    suspend fun getWeiBoLink(
        @HeaderMap headers: Map<String, String>,
        @Field("code") code: String,
        @Field("account") account: String,
    ): BaseBean<GetWeiBoLinkDataBean>

    //兴趣列表
    @GET("api/user/interest")
    suspend fun getInterestList(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<InterestListBean>

    //IM token
    @GET("api/user/imtoken")
    suspend fun getImToken(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<ImTokenBean>

    //最近访客
    @GET("api/user/visitlog")
    suspend fun getVisitLog(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<VisitListBean>


    //拉黑
    @FormUrlEncoded
    @POST("api/user/black")
    suspend fun getBlack(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    //取消拉黑
    @FormUrlEncoded
    @POST("api/user/unblack")
    suspend fun getUnBlack(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    //——————————————我的黑名单————————————————————
    @FormUrlEncoded
    @POST("api/user/blacklist")
    suspend fun getBlackList(
        @HeaderMap headers: Map<String, String>,
        @Field("page") page: String,
    ): BaseBean<ShutUpBean>

    //隐私权限设置
    @FormUrlEncoded
    @POST("api/user/priconfig")
    suspend fun getPrivarySwitch(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("value") value: String,
    ): BaseBean<Any>


    /**************************
     *****************************关注功能********************************
     */

    // 关注（关注用户）
    @GET("api/fans/follow")
    suspend fun getFollow(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<FollowMsgBean>

    // 已关注/未关注（关注用户）
    @GET("api/fans/hav_followed")
    suspend fun getHavFollowed(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<HavFollowedBean>

    // 取消关注(取消关注某人)
    @GET("api/fans/un_follow")
    suspend fun getUnFollow(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<Any>

    //关注列表 (自己的关注列表)
    @GET("api/fans/follow_lists")
    suspend fun getFollowList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<FollowFunsBean>

    //关注列表 (某个人的关注列表)
    @GET("api/fans/follow_lists")
    suspend fun getFollowList(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
        @Query("page") page: String,
    ): BaseBean<FollowFunsBean>

    // 粉丝列表(粉丝列表)
    @GET("api/fans/fans_lists")
    suspend fun getFunsList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String
    ): BaseBean<FollowFunsBean>

    // 粉丝列表(某人的粉丝列表)
    @GET("api/fans/fans_lists")
    suspend fun getFunsList(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
        @Query("page") page: String
    ): BaseBean<FollowFunsBean>

    // 粉丝信息
    @GET("api/fans/info")
    suspend fun getFunsInfo(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<FunsInfoBean>

    // 一键关注(粉丝列表中关注粉丝)
    @FormUrlEncoded
    @POST("api/fans/batch_follow")
    suspend fun getFansBatchFollow(
        @HeaderMap headers: Map<String, String>,
        @Field("ids") ids: String,
    ): BaseBean<FansBatchFollowBean>

    // 关注打招呼(粉丝列表中打招呼)
    @FormUrlEncoded
    @POST("api/fans/hello")
    suspend fun getFansHello(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    //————————————————————直播图片上传————————————————————
    @Multipart
    @POST("/api/file/livepic")
    fun fileLivePic(
        @HeaderMap headers: Map<String, String>,
        @Part("live") live: RequestBody,
        @Part image: MultipartBody.Part,
    ): Observable<ResponseBody>

    /**
     * ###################OSS表单直传文件####################
     */
    @Multipart
    @POST("/")
    fun upLoadFile(
        @Part("OSSAccessKeyId") OSSAccessKeyId: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("signature") signature: RequestBody,
        @Part("expire") expire: RequestBody,
        @Part("success_action_status") success_action_status: RequestBody,
        @Part("key") key: RequestBody,
        @Part file: MultipartBody.Part,
    ): Observable<ResponseBody>

    @GET
    @Streaming
    fun downLoadSticker(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * 添加或编辑相册
     */
    @FormUrlEncoded
    @POST("api/album/add")
    suspend fun getAlbumAdd(
        @HeaderMap headers: Map<String, String>,
        @Field("url") live: String,
        @Field("title") title: String,
    ): BaseBean<PhotoAlbumAddBean>


    /**
     * 删除相册
     */
    @FormUrlEncoded
    @POST("api/album/del")
    suspend fun getAlbumDel(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * 相册列表
     */
    @GET("api/album/lists")
    suspend fun getAlbumLists(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
        @Query("lastid") lastid: String,
        @Query("type") type: String,
    ): BaseBean<AlbumListBean>

    /**
     * 相册列表2
     */
    @GET("api/album/listsv2")
    suspend fun getAlbumLists2(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
        @Query("page") page: String,
    ): BaseBean<AlbumListBean>

    /**
     * 设置封面/修改封面
     */
    @GET("api/album/cover")
    suspend fun getFirstCover(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<FirstCoverBean>

    /**
     * This overload has no id and is parsed as QATipBean. The overload below hits the same
     * api/question/info path with an id and is typed Any. Kotlin chooses between them by argument
     * count, so passing an id also changes the declared response type from QATipBean to Any.
     */
    @GET("api/question/info")
    suspend fun getQuestionInfo(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<QATipBean>

    //问题详情
    @GET("api/question/info")
    suspend fun getQuestionInfo(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<Any>

    //修改问题
    @FormUrlEncoded
    @POST("api/question/update")
    suspend fun getQuestionUpdate(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("questionType") questionType: String,
    ): BaseBean<Any>

    /**
     * This fetches inforand with only headers and decodes to QATipBean, the same type as the
     * id-less getQuestionInfo. Code that handles one of these responses can handle the other.
     */
    @GET("api/question/inforand")
    suspend fun getQuestionInfoRand(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<QATipBean>

    /**
     * The page value travels as a query string. For example, getQuestionList(h, "2") requests
     * api/question/lists?page=2. Because the parameter is a String, the caller converts its page
     * counter before the call.
     */
    @GET("api/question/lists")
    suspend fun getQuestionList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<QuestionListBean>

    /**
     * This is paged the same way as getQuestionList, but hits question/mine and decodes into
     * MyQuestionBean. Only the header map, not any query, decides whose questions these are.
     */
    @GET("api/question/mine")
    suspend fun getQuestionMine(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<MyQuestionBean>

    /**
     * The new question's text is the only form field. Retrofit percent-encodes it, so callers pass
     * the raw content. Because the result is BaseBean<Any>, nothing typed comes back about the
     * created question.
     */
    @FormUrlEncoded
    @POST("api/question/create")
    suspend fun getQuestionCreate(
        @HeaderMap headers: Map<String, String>,
        @Field("content") content: String,
    ): BaseBean<Any>

    /**
     * This sends id and answer as form fields. Both are non-null Kotlin Strings, so a call cannot
     * omit either one; an empty string would still be sent as an empty field.
     */
    @FormUrlEncoded
    @POST("api/question/reply")
    suspend fun getQuestionReply(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("answer") answer: String,
    ): BaseBean<Any>

    /**
     * Query parameters are appended in the order they are declared, so this builds
     * replylists?page=P&id=I. Both are Strings in page-then-id order, so a call that swaps them
     * still compiles but sends the id as the page.
     */
    @GET("api/question/replylists")
    suspend fun getAnswerList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
        @Query("id") id: String,
    ): BaseBean<QADetailBean>

    /**
     * This is the reply-side twin of getQuestionMine. It is paged by one page query and decoded
     * into MyAnswerBean.
     */
    @GET("api/question/minereply")
    suspend fun getAnswerMine(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<MyAnswerBean>

    /**
     * This posts one id to replydel. It has the same shape as getQuestionDel below, so which item
     * is removed depends only on which of the two methods the caller invokes.
     */
    @FormUrlEncoded
    @POST("api/question/replydel")
    suspend fun getQuestionReplyDel(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This posts one id to question/del. The BaseBean<Any> result carries no typed confirmation,
     * so callers can only read the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("api/question/del")
    suspend fun getQuestionDel(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    //连麦Api
    @FormUrlEncoded
    @POST("api/rtc/apply")
    suspend fun getRtcApply(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("liveid") liveid: String,
    ): BaseBean<RtcApplyBean>

    /**
     * This sends a single id to rtc/agree. The response is untyped, so anything beyond the
     * BaseBean wrapper has to be read without a bean.
     */
    @FormUrlEncoded
    @POST("api/rtc/agree")
    suspend fun getRtcAgree(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This takes only headers and returns LinkListBean, so the list it gets back is not narrowed
     * by any request parameter.
     */
    @GET("api/rtc/lists")
    suspend fun getRtcLists(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<LinkListBean>

    /**
     * This posts one id to rtc/connect. It has the same single-field shape as getRtcAgree, so the
     * two differ only by path.
     */
    @FormUrlEncoded
    @POST("api/rtc/connect")
    suspend fun getRtcConnect(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This posts id and type to rtc/disconnect, while the related cancel and disconnect_user calls
     * send only liveid. The keys differ per endpoint, so arguments cannot be reused blindly
     * between these methods.
     */
    @FormUrlEncoded
    @POST("api/rtc/disconnect")
    suspend fun getRtcDisconnect(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("type") type: String,
    ): BaseBean<Any>


    /**
     * This sends liveid, not id, to rtc/cancel. The form key differs from the agree, connect and
     * disconnect calls, which post id.
     */
    @FormUrlEncoded
    @POST("api/rtc/cancel")
    suspend fun getRtcCancel(
        @HeaderMap headers: Map<String, String>,
        @Field("liveid") liveid: String,
    ): BaseBean<Any>


    /**
     * This posts liveid to disconnect_user. It has the same field name as getRtcCancel, but the
     * path differs.
     */
    @FormUrlEncoded
    @POST("api/rtc/disconnect_user")
    suspend fun getRtcDisconnectUser(
        @HeaderMap headers: Map<String, String>,
        @Field("liveid") liveid: String,
    ): BaseBean<Any>

    //ADminApi
    @FormUrlEncoded
    @POST("api/live/setblack")
    suspend fun getLiveBlack(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("live") live: String,
    ): BaseBean<Any>

    /**
     * This mirrors getLiveBlack: the same two form keys, id and live, posted to unsetblack. Calls
     * that pair set and unset should pass the same values in the same order.
     */
    @FormUrlEncoded
    @POST("api/live/unsetblack")
    suspend fun getLiveUnBlack(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("live") live: String,
    ): BaseBean<Any>

    /**
     * This sends only id. Unlike getLiveBlack, there is no live field, so the request itself names
     * no room for the manager change.
     */
    @FormUrlEncoded
    @POST("api/live/live_set_manager")
    suspend fun getLiveAdmin(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This is the inverse path of getLiveAdmin with the same single id field. Both return untyped
     * results.
     */
    @FormUrlEncoded
    @POST("api/live/live_unset_manager")
    suspend fun getUnLiveAdmin(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * The Kotlin parameter is named id, but it is sent under the query key page. For example,
     * getLiveBlackList(h, "3") requests api/live/blacklist?page=3, so callers must pass a page
     * value here.
     */
    @GET("api/live/blacklist")
    suspend fun getLiveBlackList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") id: String,
    ): BaseBean<LiveBlackListBean>

    /**
     * This takes headers only, with no paging query, so any paging has to come from the
     * LiveManagerBean result rather than from the request.
     */
    @GET("api/live/live_manager_list")
    suspend fun getLiveManagerList(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<LiveManagerBean>

    /**
     * This is a GET with headers only, decoded to InitiatePkBean. It shares no type with
     * getPkSearch, which returns InitiatePkSearchBean.
     */
    @GET("api/pk/lists")
    suspend fun getPkList(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<InitiatePkBean>

    //PK申请
    @FormUrlEncoded
    @POST("api/pk/apply")
    suspend fun getPkApply(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("id") id: String,
        @Field("id2") id2: String,
        @Field("id3")id3:String,
    ): BaseBean<Any>

    //PK取消
    @GET("api/pk/cancel")
    suspend fun getPkCancel(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<Any>

    //PK同意
    @FormUrlEncoded
    @POST("api/pk/agree")
    suspend fun getPkAgree(
        @HeaderMap headers: Map<String, String>,
        @Field("pk_key") pk_key: String,
        @Field("type") type: String,
    ): BaseBean<Any>

    //PK拒绝
    @FormUrlEncoded
    @POST("api/pk/refuse")
    suspend fun getPkRefuse(
        @HeaderMap headers: Map<String, String>,
        @Field("pk_key") pk_key: String,
        @Field("type")type:String,
    ): BaseBean<Any>

    //PK搜索
    @FormUrlEncoded
    @POST("api/pk/search")
    suspend fun getPkSearch(
        @HeaderMap headers: Map<String, String>,
        @Field("word") word: String,
        @Field("page") page: String,
    ): BaseBean<InitiatePkSearchBean>

    //PK详情
    @GET("api/pk/info")
    suspend fun getPkInfo(
        @HeaderMap headers: Map<String, String>,
        @Query("liveid") live: String,
    ): BaseBean<PkInfoBean>

    //again
    @GET("api/pk/again")
    suspend fun getPkAgain(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<Any>

    //禁言接口
    @FormUrlEncoded
    @POST("api/live/live_chatstop")
    suspend fun getShutUp(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    //禁言列表
    @FormUrlEncoded
    @POST("api/live/live_chatstoplist")
    suspend fun getShutUpList(
        @HeaderMap headers: Map<String, String>,
        @Field("page") page: String,
    ): BaseBean<ShutUpBean>

    //管理员禁言列表
    @FormUrlEncoded
    @POST("api/live/live_chatstoplist")
    suspend fun getShutUpList(
        @HeaderMap headers: Map<String, String>,
        @Field("page") page: String,
        @Field("liveid") liveid: String,
    ): BaseBean<ShutUpBean>

    //解除禁言
    @FormUrlEncoded
    @POST("api/live/live_chatfree")
    suspend fun getUnShutUp(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    //管理员禁言
    @FormUrlEncoded
    @POST("api/live/live_managerchatstop")
    suspend fun getAdminShutUp(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("liveid") liveid: String,
    ): BaseBean<Any>

    //管理员解禁
    @FormUrlEncoded
    @POST("api/live/live_managerchatfree")
    suspend fun getAdminUnShutUp(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("liveid") liveid: String,
    ): BaseBean<Any>

    //PK停止
    @GET("api/pk/stop")
    suspend fun getPkStop(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<Any>

    //结算接口
    @GET("api/pk/settle")
    suspend fun getPkSettle(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<Any>

    /**
     **********************直播相关************************
     */
    //保持直播
    @FormUrlEncoded
    @POST("api/live/keeplive")
    suspend fun getKeepliving(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("hav_face") hav_face: String,
    ): BaseBean<Any>

    /**
     * This sends a plain GET to mall/loginout with no query. The BaseBean<Any> result carries no
     * typed payload.
     */
    @GET("api/mall/loginout")
    suspend fun getMallOut(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<Any>


    /**
     * This takes headers only and returns FastMsgBean. The trailing comma after the header map is
     * allowed Kotlin syntax and adds no parameter.
     */
    @GET("api/live/fastmsg")
    suspend fun getFastmsg(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<FastMsgBean>

    //直播间列表
    @GET("api/live/lists")
    suspend fun getLiveList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<LiveListBean>

    //隐藏直播
    @GET("api/live/livehide")
    suspend fun getLiveHide(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<Any>

    //显示直播
    @GET("api/live/liveshow")
    suspend fun getLiveShow(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<Any>

    //switch
    @FormUrlEncoded
    @POST("api/live/switch_type")
    suspend fun getSwitchType(
        @HeaderMap headers: Map<String, String>,
        @Field("livetype") livetype: String,
    ): BaseBean<Any>

    //直播预约
    @FormUrlEncoded
    @POST("api/live/livenotice")
    suspend fun getLiveNotice(
        @HeaderMap headers: Map<String, String>,
        @Field("starttime") starttime: String,
        @Field("title") title: String,
    ): BaseBean<Any>

    //直播间公告
    @GET("api/live/roomnotice")
    suspend fun getRoomNotice(
        @HeaderMap headers: Map<String, String>,
        @Query("roomId") roomId: String,
    ): BaseBean<Any>

    //连麦通话记录
    @FormUrlEncoded
    @POST("api/rtc/flowaccount")
    suspend fun sendPortFlowAccount(
        @HeaderMap headers: Map<String, String>,
        @Field("appId") appId: String,
        @Field("callType") callType: String,
        @Field("cdrType") cdrType: String,
        @Field("duration") duration: String,
        @Field("id") id: String,
        @Field("nowTimeStamp") nowTimeStamp: String,
        @Field("reason") reason: String,
        @Field("stopTime") stopTime: String?,
    ): BaseBean<Any>

    /**
     * This sends the id as a query on a GET and decodes into LiveStatesBean. The id is a non-null
     * String, so it always appears in the URL, even when it is empty.
     */
    @GET("api/live/livestatus")
    suspend fun getLivestatus(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<LiveStatesBean>

    /**
     * This posts a single type field to switch_rtc. It has the same shape as the pk and image
     * switches below, so the endpoint alone decides which switch changes.
     */
    @FormUrlEncoded
    @POST("api/live/switch_rtc")
    suspend fun getRtcSwitch(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
    ): BaseBean<Any>

    /**
     * This posts type to switch_pk. It has the same form layout as getRtcSwitch, so the value
     * format expected for type is set by the server side of each path.
     */
    @FormUrlEncoded
    @POST("api/live/switch_pk")
    suspend fun getPkSwitch(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
    ): BaseBean<Any>

    /**
     * This posts type to switch_image, the third single-field switch call. Like the other two, it
     * returns untyped.
     */
    @FormUrlEncoded
    @POST("api/live/switch_image")
    suspend fun getImageSwitch(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
    ): BaseBean<Any>

    /**
     * Joining is a GET with the id in the query, so the id appears in the request URL. The
     * response is parsed into JoinInBean.
     */
    @GET("api/live/join_in")
    suspend fun getJoinIn(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<JoinInBean>

    //直播开始
    @FormUrlEncoded
    @POST("api/live/start")
    suspend fun getLiveStart(
        @HeaderMap headers: Map<String, String>,
        @Field("title") title: String,
        @Field("livecover") livecover: String,
        @Field("type") type: String,
        @Field("welcome") welcome: String,
    ): BaseBean<Any>

    //直播结束
    @GET("api/live/finish")
    suspend fun getLiveFinish(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<LiveFinishBean>

    //创建直播红包
    @FormUrlEncoded
    @POST("api/bonus/create")
    suspend fun getBonusCreate(
        @HeaderMap headers: Map<String, String>,
        @Field("live") live: String,
        @Field("bid") bid: String,
        @Field("money") money: String,
        @Field("channel") channel: String,
        @Field("pos") pos: String,
    ): BaseBean<BonusCreateBean>

    @FormUrlEncoded
    @POST("api/bonus/lists")
    suspend fun getBonusList(
        @HeaderMap headers: Map<String, String>,
        @Field("liveid") liveid: String,
    ): BaseBean<BonusListBean>

    //礼物列表
    @GET("api/mall/goods")
    suspend fun getGoodsList(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<GoodsListBean>

    //直播配置
    @GET("api/live/getLiveConfig")
    suspend fun getLiveConfig(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<LiveConfigBean>

    //——————————————————————————————————热门————————————————————————————————————
    //热度榜
    @GET("api/rank/livehot")
    suspend fun getRankLiveHot(
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("liveid") liveid: String,
    ): BaseBean<LiveHotBean>

    //热门活动配置
    @GET("api/live/gethotconfig")
    suspend fun getHotConfig(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<LiveHotActBean>

    //伯乐榜单
    @GET("api/rank/bole")
    suspend fun getRankBole(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
        @Query("key") key: String,
    ): BaseBean<BoleRankListBean>

    //全部直播列表
    @GET("api/live/alllist")
    suspend fun getLiveAllList(
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
    ): BaseBean<LiveAllBean>

    //直播关注列表
    @GET("api/live/likelists")
    suspend fun getLiveLikeList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<LiveListBean>

    //直播banner
    @GET("api/banner/live")
    suspend fun getBannerLive(
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
    ): BaseBean<LiveBannerBean>

    //用户信息
    @GET("api/user/other_info")
    suspend fun getOtherInfo(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<PersonalInfoBean>

    //用户信息
    @GET("api/user/other_info")
    suspend fun getOtherInfoInLive(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
        @Query("liveid") liveid: String,
    ): BaseBean<PersonalInfoBean>

    //用户信息
    @GET("api/user/my_info")
    suspend fun getMyInfo(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<PersonalInfoBean>

    //与我的距离信息
    @GET("api/user/distance")
    suspend fun getDistance(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<DistanceBean>

    //——————————————伯乐家族————————————————————
    @GET("api/family/main")
    suspend fun getFamilyInfo(
        @HeaderMap headers: Map<String, String>,
        @Query("id") family_id: String,
    ): BaseBean<BoleInfoBean>

    /**
     * The Kotlin parameter family_id is sent under the form key fid. getFamliyInviteAgree also
     * uses fid, while remove, invite and join_agree send id.
     */
    @FormUrlEncoded
    @POST("api/family/join")
    suspend fun getFamliyJoin(
        @HeaderMap headers: Map<String, String>,
        @Field("fid") family_id: String,
    ): BaseBean<Any>

    @FormUrlEncoded
    @POST("api/family/remove")
    suspend fun getFamliyRemove(
        @HeaderMap headers: Map<String, String>,
        @Field("id") family_id: String,
    ): BaseBean<Any>

    /**
     * family_id is posted as id, the same key getFamliyRemove uses. The result is untyped.
     */
    @FormUrlEncoded
    @POST("api/family/invite")
    suspend fun getFamliyInvite(
        @HeaderMap headers: Map<String, String>,
        @Field("id") family_id: String,
    ): BaseBean<Any>

    /**
     * family_id is posted as fid, matching getFamliyJoin rather than getFamliyJoinAgree.
     */
    @FormUrlEncoded
    @POST("api/family/invite_agree")
    suspend fun getFamliyInviteAgree(
        @HeaderMap headers: Map<String, String>,
        @Field("fid") family_id: String,
    ): BaseBean<Any>

    /**
     * family_id is posted as id. This is the counterpart of getFamliyInviteAgree, which uses fid,
     * so the two agree calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/family/join_agree")
    suspend fun getFamliyJoinAgree(
        @HeaderMap headers: Map<String, String>,
        @Field("id") family_id: String,
    ): BaseBean<Any>

    /**
     * Quitting is a GET with no query. Only the header map tells the request whose family
     * membership it concerns.
     */
    @GET("api/family/quit")
    suspend fun getFamilyQuit(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<Any>

    /**
     * name and icon are both non-null form fields, so every update sends both. An empty string is
     * sent as an empty value, not left out.
     */
    @FormUrlEncoded
    @POST("api/family/update")
    suspend fun getFamilyUpdate(
        @HeaderMap headers: Map<String, String>,
        @Field("name") name: String,
        @Field("icon") icon: String,
    ): BaseBean<Any>

    /**
     * This is paged by one page query and decoded into FamilyManageBean. No family id is sent,
     * unlike getFamilyInfo.
     */
    @GET("api/family/member")
    suspend fun getFamilyMember(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<FamilyManageBean>

    //家族榜单
    @GET("api/rank/family")
    suspend fun getRankFamily(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<RankFamilyBean>

    //榜单第几天
    @GET("api/rank/dayindex")
    suspend fun getLiveRankDayIndex(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<LiveRankDayIndexBean>

    //直播间排名
    @GET("api/rank/in_live")
    suspend fun getLiveRankList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String?,
        @Query("key") key: String?,
        @Query("id") id: String,
    ): BaseBean<LiveRankBean>


    //设置关注兴趣
    @FormUrlEncoded
    @POST("api/user/setwatch_interest")
    suspend fun setWatch(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("interest") interest: String,
    ): BaseBean<Any>

    //设置标签
    @FormUrlEncoded
    @POST("api/user/setlable")
    suspend fun getSetlable(
        @HeaderMap headers: Map<String, String>,
        @Field("watch") watch: String?,
        @Field("friend") friend: String?,
        @Field("interest") interest: String?,
    ): BaseBean<Any>

    //——————————————直播分享————————————————————
    @GET("api/team/sharelivestart")
    suspend fun getShareLiveStart(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<ShareLiveStartBean>

    //——————————————推荐————————————————————
    @GET("api/recommend/show")
    suspend fun getRecommendShow(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<RecommendListBean>

    /**
     * This is a GET with headers only to recommend/none, the no-payload sibling of
     * getRecommendShow.
     */
    @GET("api/recommend/none")
    suspend fun getRecommendNone(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<Any>

    //——————————————附近的人————————————————————
    @FormUrlEncoded
    @POST("api/around/send")
    suspend fun getFriendAroundSend(
        @HeaderMap headers: Map<String, String>,
        @Field("msg") msg: String,
    ): BaseBean<Any>

    /**
     * This overload posts to the same around/send path with an extra id field. Kotlin picks it
     * when a second String is given. The one-argument overload sends only msg, so no id field
     * appears in that form at all.
     */
    @FormUrlEncoded
    @POST("api/around/send")
    suspend fun getFriendAroundSend(
        @HeaderMap headers: Map<String, String>,
        @Field("msg") msg: String,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This posts msg and id, in that order, to around/reply. It has the same layout as the
     * two-field getFriendAroundSend, so only the path differs.
     */
    @FormUrlEncoded
    @POST("api/around/reply")
    suspend fun getFriendAroundReply(
        @HeaderMap headers: Map<String, String>,
        @Field("msg") msg: String,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This posts text and label to around/mystyle. Both are required non-null Strings.
     * getDaystyleList reads back the FriendStateBean list.
     */
    @FormUrlEncoded
    @POST("api/around/mystyle")
    suspend fun getDaystyle(
        @HeaderMap headers: Map<String, String>,
        @Field("text") text: String,
        @Field("label") label: String,
    ): BaseBean<Any>

    /**
     * This takes headers only and returns FriendStateBean, the list side of what getDaystyle
     * posts.
     */
    @GET("api/around/mystylelist")
    suspend fun getDaystyleList(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<FriendStateBean>

    //附近列表
    @FormUrlEncoded
    @POST("api/around/listsv4")
    suspend fun getFriendAround(
        @HeaderMap headers: Map<String, String>,
        @Field("lng") lng: String,
        @Field("lat") lat: String,
    ): BaseBean<FriendAroundBean>

    //退出附近
    @GET("api/around/quit")
    suspend fun quitFriendAround(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<Any>

    //打招呼
    @FormUrlEncoded
    @POST("api/around/hello")
    suspend fun getFriendAroundHello(
        @HeaderMap headers: Map<String, String>,
        @Field("id") live: String,
    ): BaseBean<FriendAroundHelloBean>

    /**
     * The Kotlin parameter named live is sent under the form key id. The result is untyped
     * BaseBean<Any>.
     */
    @FormUrlEncoded
    @POST("api/team/apply")
    suspend fun getTeamApply(
        @HeaderMap headers: Map<String, String>,
        @Field("id") live: String,
    ): BaseBean<Any>

    /**
     * This sends the id as a GET query and returns TeamListBean. There is no paging parameter,
     * unlike the invite and apply lists.
     */
    @GET("api/team/lists")
    suspend fun getTeamList(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<TeamListBean>

    /**
     * This is paged by a page query and decoded into TeamInviteListBean. It pairs with
     * getTeamInviteAgree, which posts a single id.
     */
    @GET("api/team/invitelist")
    suspend fun getTeamInviteList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<TeamInviteListBean>

    /**
     * This posts one id to inviteagree. The id value comes from the caller; the request adds
     * nothing that links it to getTeamInviteList.
     */
    @FormUrlEncoded
    @POST("api/team/inviteagree")
    suspend fun getTeamInviteAgree(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This is paged by a page query and returns TeamApplyListBean. It pairs with getTeamAgree for
     * acting on an entry.
     */
    @GET("api/team/applylist")
    suspend fun getTeamApplyList(
        @HeaderMap headers: Map<String, String>,
        @Query("page") page: String,
    ): BaseBean<TeamApplyListBean>

    /**
     * This posts one id to team/agree. It has the same one-field shape as getTeamInviteAgree, but
     * the path differs.
     */
    @FormUrlEncoded
    @POST("api/team/agree")
    suspend fun getTeamAgree(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
    ): BaseBean<Any>

    /**
     * This sends tid rather than id, the key the team-wide calls use, as getTeamDestory does too.
     */
    @FormUrlEncoded
    @POST("api/team/out")
    suspend fun getTeamOut(
        @HeaderMap headers: Map<String, String>,
        @Field("tid") tid: String,
    ): BaseBean<Any>

    /**
     * This posts both id and tid. Both are Strings, so swapping them compiles but sends the values
     * under each other's keys.
     */
    @FormUrlEncoded
    @POST("api/team/removemember")
    suspend fun getTeamRemoveMember(
        @HeaderMap headers: Map<String, String>,
        @Field("id") id: String,
        @Field("tid") tid: String,
    ): BaseBean<Any>

    /**
     * This posts tid to team/destroy, with the same single key as getTeamOut, so only the method
     * choice separates leaving a team from destroying it.
     */
    @FormUrlEncoded
    @POST("api/team/destroy")
    suspend fun getTeamDestory(
        @HeaderMap headers: Map<String, String>,
        @Field("tid") tid: String,
    ): BaseBean<Any>

    //——————————————附近列表v3————————————————————
    @FormUrlEncoded
    @POST("api/around/listsv3")
    suspend fun getFriendAroundV3(
        @HeaderMap headers: Map<String, String>,
    ): BaseBean<FriendAroundBean>

    //——————————————实名认证————————————————————
    //根据姓名身份证发起人脸认证
    @FormUrlEncoded
    @POST("api/face/start")
    suspend fun getRealnamePersonalIdentify(
        @HeaderMap headers: Map<String, String>,
        @Field("realname") realname: String,
        @Field("id_card") id_card: String,
    ): BaseBean<RealnameIdentifyBean>

    //伯乐实名认证
    @FormUrlEncoded
    @POST("api/face/bolestart")
    suspend fun getRealnameBoleIdentify(
        @HeaderMap headers: Map<String, String>,
        @Field("realname") realname: String,
        @Field("id_card") id_card: String,
    ): BaseBean<RealnameIdentifyBean>

    //人脸认证结果查询
    @FormUrlEncoded
    @POST("api/face/check")
    suspend fun getRealnameIdentifyCheck(
        @HeaderMap headers: Map<String, String>,
        @Field("certify_id") certify_id: String,
    ): BaseBean<IdentifyCheckBean>

    //时间同步
    @GET("api/device/time")
    suspend fun getDeviceTime(
        @HeaderMap headers: Map<String, String>,
        @Query("time") time: String,
    ): BaseBean<DeviceTimeBean>

    //设备注册
    @FormUrlEncoded
    @POST("api/device/joinin")
    suspend fun getDeviceJoin(
        @HeaderMap headers: Map<String, String>,
        @Field("aid") aid: String,
    ): BaseBean<DeviceIdBean>

    //————————————————————退出直播间————————————————————
    @GET("api/live/drop_out")
    suspend fun getDropOut(
        @HeaderMap headers: Map<String, String>,
        @Query("id") id: String,
    ): BaseBean<Any>

    //——————————————Search————————————————————
    @FormUrlEncoded
    @POST("api/search/index2023")
    suspend fun getSearch(
        @HeaderMap headers: Map<String, String>,
        @Field("word") id: String?,
        @Field("page") page: String?,
    ): BaseBean<SearchBean>

    //——————————————电子签名————————————————————
    @FormUrlEncoded
    @POST("api/verify/start")
    suspend fun getFirmIndentify(
        @HeaderMap headers: Map<String, String>,
        @Field("type") type: String,
        @Field("key") key: String,
        @Field("name") name: String,
        @Field("idnumber") idnumber: String,
    ): BaseBean<FirmIdentifyBean>

    //——————————————账户安全————————————————————
    @GET("api/user/safeinfo")
    suspend fun getSafeInfo(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<SafeInfoBean>

    //认证状态
    @FormUrlEncoded
    @POST("api/verify/status")
    suspend fun getFirmIndentifyStatus(
        @HeaderMap headers: Map<String, String>,
        @Field("key") idnumber: String
    ): BaseBean<FirmIdentifyStatusBean>

    //注销账号
    @GET("api/login/account_logout")
    suspend fun getAccountLogout(
        @HeaderMap headers: Map<String, String>
    ): BaseBean<Any>
}
