/*
 * Shows a ranking screen made of eight RankGroupLayout boards: family, broadcaster income, viewing
 * and consumption, each in a day and a week version. When the view is created, the fragment binds
 * the eight layouts, gives each a title, attaches the show-all listener and the board's type, and
 * then sends eight network requests. Each response callback parses the JSON, keeps at most the
 * first four entries as RankGroup objects, and posts them to mHandler with msg.what set to the
 * board's type constant. The handler then hands each list to the matching layout. Tapping show-all
 * on a board opens a detail activity chosen from that type, with the type passed as the "index"
 * extra.
 */
package com.priletro.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.FamilyRankItem;
import com.priletro.android.model.bean.RankGroup;
import com.priletro.android.model.bean.RankingModel;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.activity.FamilyActivity;
import com.priletro.android.ui.activity.FansActivity;
import com.priletro.android.ui.activity.InComeActivity;
import com.priletro.android.ui.activity.SaleActivity;
import com.priletro.android.ui.activity.SaleGoodsRankActivity;
import com.priletro.android.ui.custom.RankGroupLayout;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

//排行
public class SortFragment extends XdjFragment {

    /**
     * Set in initView from getContext() and used by every network check, so initView must run
     * before loadData.
     */
    private Context mContext;

    private RankGroupLayout lay_family_day;
    private RankGroupLayout lay_family_week;
    private RankGroupLayout lay_anchor_day;
    private RankGroupLayout lay_anchor_week;
    private RankGroupLayout lay_see_day;
    private RankGroupLayout lay_see_week;
    private RankGroupLayout lay_sale_day;
    private RankGroupLayout lay_sale_week;

    /**
     * Board type constants. The request methods copy them into msg.what, and handleMessage matches
     * that value against the HANDLE_* constants, so FAMILY_DAY through SALE_WEEK must keep the
     * same values as HANDLE_FAMILY_DAY through HANDLE_SALE_WEEK or the lists reach the wrong
     * layout.
     */
    private final int FAMILY_DAY = 0x00;
    private final int FAMILY_WEEK = 0x01;
    private final int ANCHOR_DAY = 0x02;
    private final int ANCHOR_WEEK = 0x03;
    private final int SEE_DAY = 0x04;
    private final int SEE_WEEK = 0x05;
    private final int SALE_DAY = 0x06;
    private final int SALE_WEEK = 0x07;
    /**
     * No layout on this screen is given ORDER_DAY or ORDER_WEEK, but the show-all listener maps
     * both to SaleGoodsRankActivity if either type reaches it.
     */
    private final int ORDER_DAY = 0x08;
    private final int ORDER_WEEK = 0x09;



    /**
     * Message codes read by mHandler, numerically equal to the board types above, for example 0x04
     * for both SEE_DAY and HANDLE_SEE_DAY.
     */
    private final int HANDLE_FAMILY_DAY = 0x00;
    private final int HANDLE_FAMILY_WEEK = 0x01;
    private final int HANDLE_ANCHOR_DAY = 0x02;
    private final int HANDLE_ANCHOR_WEEK = 0x03;
    private final int HANDLE_SEE_DAY = 0x04;
    private final int HANDLE_SEE_WEEK = 0x05;
    private final int HANDLE_SALE_DAY = 0x06;
    private final int HANDLE_SALE_WEEK = 0x07;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false because the fragment manager attaches the returned view
        // itself; container is still used for layout parameters.
        return inflater.inflate(R.layout.fragment_sort1_layout, container, false);
    }

    /**
     * Kept empty; all loading for this screen starts from onViewCreated.
     */
    @Override
    protected void xdjLoad() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: setData, setClickListener and loadData all use the layout fields and
        // mContext that initView fills, so moving initView later would cause null dereferences.
        initView(view);
        setData();
        setClickListener();
        loadData();
    }

    //加载数据
    private void loadData() {
        // Every request runs asynchronously, so the eight boards can fill in any order as
        // responses arrive. Each method checks the network on its own, so with no connection the
        // toast can be shown up to eight times.
        familyRank(FAMILY_DAY);
        familyRank(FAMILY_WEEK);

        salemanIncomeRank(ANCHOR_DAY);
        salemanIncomeRank(ANCHOR_WEEK);

        fansRanks(SEE_DAY);
        fansRanks(SEE_WEEK);

        userContributeRank(SALE_DAY);
        userContributeRank(SALE_WEEK);
    }

    private void setClickListener() {
        // All eight layouts share one listener, which tells the boards apart only by the type
        // value it receives.
        lay_family_day.setShowAllListener(listener);
        lay_family_week.setShowAllListener(listener);
        lay_anchor_day.setShowAllListener(listener);
        lay_anchor_week.setShowAllListener(listener);
        lay_see_day.setShowAllListener(listener);
        lay_see_week.setShowAllListener(listener);
        lay_sale_day.setShowAllListener(listener);
        lay_sale_week.setShowAllListener(listener);

        // Gives each layout its board constant. The listener's switch expects exactly these values
        // and falls back to FamilyActivity for any other value.
        lay_family_day.setClickListner(FAMILY_DAY);
        lay_family_week.setClickListner(FAMILY_WEEK);
        lay_anchor_day.setClickListner(ANCHOR_DAY);
        lay_anchor_week.setClickListner(ANCHOR_WEEK);
        lay_see_day.setClickListner(SEE_DAY);
        lay_see_week.setClickListner(SEE_WEEK);
        lay_sale_day.setClickListner(SALE_DAY);
        lay_sale_week.setClickListner(SALE_WEEK);
    }

    private void setData() {
        // Display titles for each board; the viewing pair is labelled real-time and cumulative
        // rather than day and week.
        lay_family_day.setRankDesc("家族日榜");
        lay_family_week.setRankDesc("家族周榜");
        lay_anchor_day.setRankDesc("播主日榜");
        lay_anchor_week.setRankDesc("播主周榜");
        lay_see_day.setRankDesc("实时收视");
        lay_see_week.setRankDesc("累计收视");
        lay_sale_day.setRankDesc("消费日榜");
        lay_sale_week.setRankDesc("消费周榜");
    }

    private void initView(View view) {
        // getContext() is read once here, while the fragment is attached, and reused by all later
        // request methods.
        mContext = getContext();
        lay_family_day = (RankGroupLayout) view.findViewById(R.id.lay_family_day);
        lay_family_week = (RankGroupLayout) view.findViewById(R.id.lay_family_week);
        lay_anchor_day = (RankGroupLayout) view.findViewById(R.id.lay_anchor_day);
        lay_anchor_week = (RankGroupLayout) view.findViewById(R.id.lay_anchor_week);
        lay_see_day = (RankGroupLayout) view.findViewById(R.id.lay_see_day);
        lay_see_week = (RankGroupLayout) view.findViewById(R.id.lay_see_week);
        lay_sale_day = (RankGroupLayout) view.findViewById(R.id.lay_sale_day);
        lay_sale_week = (RankGroupLayout) view.findViewById(R.id.lay_sale_week);
    }

    //查看榜单全部点击
    private RankGroupLayout.ShowAllListener listener = new RankGroupLayout.ShowAllListener() {
        @Override
        public void clickType(int type) {
            // Both the day and week type of a family resolve to the same activity, and the exact
            // type travels in "index", so the target activity can tell them apart. For example,
            // SEE_WEEK (0x05) opens FansActivity with index 5.
            Intent _intent = new Intent();
            Class _clz;
            switch (type) {
                case FAMILY_DAY:
                case FAMILY_WEEK:
                    _clz = FamilyActivity.class;
                    break;
                case ANCHOR_DAY:
                case ANCHOR_WEEK:
                    _clz = InComeActivity.class;
                    break;
                case SEE_DAY:
                case SEE_WEEK:
                    _clz = FansActivity.class;
                    break;
                case SALE_DAY:
                case SALE_WEEK:
                    _clz = SaleActivity.class;
                    break;
                case ORDER_DAY:
                case ORDER_WEEK:
                    _clz = SaleGoodsRankActivity.class;
                    break;
                default:
                    _clz = FamilyActivity.class;
            }
            _intent.putExtra("index", type);
            // Uses getContext() at click time instead of mContext, so the intent is built against
            // the fragment's current context.
            _intent.setClass(getContext(), _clz);
            startActivity(_intent);
        }
    };

    //家族排行
    private void familyRank(final int type) {
        // Returns before any request when the network is down, so the board keeps whatever it
        // showed before.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            return;
        }
        int _type;
        // Maps the board type to the request's type argument: FAMILY_DAY sends 0x01 and
        // FAMILY_WEEK sends 0x07. Any other value falls back to 0x01.
        switch (type) {
            case FAMILY_DAY:
                _type = 0x01;
                break;
            case FAMILY_WEEK:
                _type = 0x07;
                break;
            default:
                _type = 0x01;
        }
        // The anonymous callback captures the final type, which is then used as msg.what so the
        // handler can route the result to the right layout.
        ApiLive.familyRank(_type, 1, new OnResponseListener() {
            @Override
            public void onSuccess(String patStr) {
                try {
                    AppResponse response = JSON.parseObject(patStr, AppResponse.class);
                    // On a success response the data field is parsed as an array. A null or empty
                    // list sends no message, so the board is left unchanged.
                    if (response.success()) {
                        List<FamilyRankItem> rankingModelList = JSON.parseArray(response.getData(), FamilyRankItem.class);
                        if (rankingModelList != null && rankingModelList.size() > 0) {
                            Message _msg = new Message();
                            List<RankGroup> _tempList = new ArrayList<>();
                            _msg.what = type;
                            for (int current = 0; current < rankingModelList.size(); current++) {
                                // Caps the board at four rows. With ten entries, indices 0 to 3
                                // are copied and the loop stops at 4. With three entries the loop
                                // ends normally after three.
                                if (0x04 == current) break;
                                FamilyRankItem _tempRankingModel = rankingModelList.get(current);
                                RankGroup _tempRankGroup = new RankGroup(_tempRankingModel.getAmount(), _tempRankingModel.getAvatar(), _tempRankingModel.getName());
                                // Family rows carry a fid, while the other boards set sid instead.
                                _tempRankGroup.setFid(_tempRankingModel.getFid());
                                _tempList.add(_tempRankGroup);
                            }
                            // The list is an ArrayList, which makes the handler's ArrayList casts
                            // valid.
                            _msg.obj = _tempList;
                            mHandler.sendMessage(_msg);
                        }
                    } else {
                        // A 403 code triggers ApiCommon.setServiceTimeCheck instead of a message.
                        // Any other failure code goes to dueDisableToast with the shared
                        // MainActivity instance and the server message.
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //播主收入排行
    private void salemanIncomeRank(final int type) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            return;
        }
        int _type;
        // Same mapping as the family board: ANCHOR_DAY sends 0x01, ANCHOR_WEEK sends 0x07, and any
        // other value sends 0x01.
        switch (type) {
            case ANCHOR_DAY:
                _type = 0x01;
                break;
            case ANCHOR_WEEK:
                _type = 0x07;
                break;
            default:
                _type = 0x01;
        }
        ApiLive.salemanIncomeRank(_type, 1, new OnResponseListener() {
            @Override
            public void onSuccess(String patStr) {
                try {
                    AppResponse response = JSON.parseObject(patStr, AppResponse.class);
                    if (response.success()) {
                        List<RankingModel> rankingModelList = JSON.parseArray(response.getData(), RankingModel.class);
                        if (rankingModelList != null && rankingModelList.size() > 0) {
                            Message _msg = new Message();
                            List<RankGroup> _tempList = new ArrayList<>();
                            _msg.what = type;
                            for (int current = 0; current < rankingModelList.size(); current++) {
                                // At most four broadcasters are kept, using the same cutoff as the
                                // other boards.
                                if (0x04 == current) break;
                                RankingModel _tempRankingModel = rankingModelList.get(current);
                                // Income rows use amount as the ranked value and nickname as the
                                // label. They also carry sid, live-state flags, the live object
                                // and verified, which the layout may need for its rows.
                                RankGroup _tempRankGroup = new RankGroup(_tempRankingModel.getAmount(), _tempRankingModel.getAvatar(), _tempRankingModel.getNickname());
                                _tempRankGroup.setSid(_tempRankingModel.getSid());
                                _tempRankGroup.setOnlive(_tempRankingModel.isOnlive());
                                _tempRankGroup.setLive(_tempRankingModel.getLive());
                                _tempRankGroup.setVerified(_tempRankingModel.getVerified());
                                _tempList.add(_tempRankGroup);
                            }
                            _msg.obj = _tempList;
                            mHandler.sendMessage(_msg);
                        }
                    } else {
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //粉丝排行
    private void fansRanks(final int type) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            return;
        }
        int _type;
        // The viewing board uses a different mapping from the other three: SEE_DAY sends 0x01 and
        // SEE_WEEK sends 0x02.
        switch (type) {
            case SEE_DAY:
                _type = 0x01;
                break;
            case SEE_WEEK:
                _type = 0x02;
                break;
            default:
                _type = 0x01;
        }
        ApiLive.fansRanks(_type, 1, new OnResponseListener() {
            @Override
            public void onSuccess(String patStr) {
                try {
                    AppResponse response = JSON.parseObject(patStr, AppResponse.class);
                    if (response.success()) {
                        // Fans responses parse into SalesMan rather than RankingModel, so the
                        // ranked value and the field types differ from the other boards.
                        List<SalesMan> rankingModelList = JSON.parseArray(response.getData(), SalesMan.class);
                        if (rankingModelList != null && rankingModelList.size() > 0) {
                            Message _msg = new Message();
                            List<RankGroup> _tempList = new ArrayList<>();
                            _msg.what = type;
                            for (int current = 0; current < rankingModelList.size(); current++) {
                                // Only the first four entries are turned into rows.
                                if (0x04 == current) break;
                                SalesMan _tempSalesMan = rankingModelList.get(current);
                                RankGroup _tempRankGroup;
                                // The day board ranks by the current live audience, and the week
                                // board ranks by total_visitor. If getLive() or its audience is
                                // null on the day board, the audience counts as 0.
                                if (type == SEE_DAY) {
                                    int _audience = (_tempSalesMan.getLive() != null && _tempSalesMan.getLive().getAudience() != null) ? _tempSalesMan.getLive().getAudience().intValue() : 0;
                                    _tempRankGroup = new RankGroup(_audience, _tempSalesMan.getAvatar(), _tempSalesMan.getNickname());
                                } else {
                                    _tempRankGroup = new RankGroup(_tempSalesMan.getTotal_visitor(), _tempSalesMan.getAvatar(), _tempSalesMan.getNickname());
                                }
                                _tempRankGroup.setSid(_tempSalesMan.getSid());
                                // Unlike the income board, onlive is read through getOnlive on
                                // SalesMan.
                                _tempRankGroup.setOnlive(_tempSalesMan.getOnlive());
                                _tempRankGroup.setLive(_tempSalesMan.getLive());
                                // SalesMan holds verified as a Boolean, while RankGroup takes an
                                // int, so it is converted to 1 or 0. A null Boolean counts as 0.
                                _tempRankGroup.setVerified(Boolean.TRUE.equals(_tempSalesMan.getVerified()) ? 1 : 0);
                                _tempList.add(_tempRankGroup);
                            }
                            _msg.obj = _tempList;
                            mHandler.sendMessage(_msg);
                        }
                    } else {
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //用户贡献排行
    private void userContributeRank(final int type) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            return;
        }
        int _type;
        // SALE_DAY sends 0x01, SALE_WEEK sends 0x07, and any other value sends 0x01.
        switch (type) {
            case SALE_DAY:
                _type = 0x01;
                break;
            case SALE_WEEK:
                _type = 0x07;
                break;
            default:
                _type = 0x01;
        }
        ApiLive.userContributeRank(_type, 1, new OnResponseListener() {
            @Override
            public void onSuccess(String patStr) {
                try {
                    AppResponse response = JSON.parseObject(patStr, AppResponse.class);
                    if (response.success()) {
                        List<RankingModel> rankingModelList = JSON.parseArray(response.getData(), RankingModel.class);
                        // As with the other boards, an empty or missing list sends no message.
                        if (rankingModelList != null && rankingModelList.size() > 0) {
                            Message _msg = new Message();
                            List<RankGroup> _tempList = new ArrayList<>();
                            _msg.what = type;
                            for (int current = 0; current < rankingModelList.size(); current++) {
                                // Stops after four contributors.
                                if (0x04 == current) break;
                                RankingModel _tempRankingModel = rankingModelList.get(current);
                                // Contribution rows carry only amount, avatar, nickname, verified
                                // and sid, with no live-state fields.
                                RankGroup _tempRankGroup = new RankGroup(_tempRankingModel.getAmount(), _tempRankingModel.getAvatar(), _tempRankingModel.getNickname());
                                _tempRankGroup.setVerified(_tempRankingModel.getVerified());
                                _tempRankGroup.setSid(_tempRankingModel.getSid());
                                _tempList.add(_tempRankGroup);
                            }
                            _msg.obj = _tempList;
                            mHandler.sendMessage(_msg);
                        }
                    } else {
                        if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Created without an explicit Looper, so it handles messages on the Looper of the thread that
     * constructs the fragment. Every layout update from the response callbacks goes through this
     * handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A msg.what outside HANDLE_FAMILY_DAY to HANDLE_SALE_WEEK matches no case and is
            // ignored.
            switch (msg.what) {
                case HANDLE_FAMILY_DAY:
                    // The second argument to setData groups the boards: 0x00 for family, 0x01 for
                    // broadcaster and viewing, and 0x02 for consumption. The third argument passes
                    // the board's own code.
                    lay_family_day.setData((ArrayList<RankGroup>) msg.obj, 0x00, HANDLE_FAMILY_DAY);
                    break;
                case HANDLE_FAMILY_WEEK:
                    lay_family_week.setData((ArrayList<RankGroup>) msg.obj, 0x00, HANDLE_FAMILY_WEEK);
                    break;
                case HANDLE_ANCHOR_DAY:
                    lay_anchor_day.setData((ArrayList<RankGroup>) msg.obj, 0x01, HANDLE_ANCHOR_DAY);
                    break;
                case HANDLE_ANCHOR_WEEK:
                    lay_anchor_week.setData((ArrayList<RankGroup>) msg.obj, 0x01, HANDLE_ANCHOR_WEEK);
                    break;
                case HANDLE_SEE_DAY:
                    // The viewing boards share the 0x01 group value with the broadcaster boards,
                    // since both build their rows with sid and live fields.
                    lay_see_day.setData((ArrayList<RankGroup>) msg.obj, 0x01, HANDLE_SEE_DAY);
                    break;
                case HANDLE_SEE_WEEK:
                    lay_see_week.setData((ArrayList<RankGroup>) msg.obj, 0x01, HANDLE_SEE_WEEK);
                    break;
                case HANDLE_SALE_DAY:
                    // The consumption boards cast to List rather than ArrayList; the object is the
                    // same ArrayList built in userContributeRank, so either cast succeeds.
                    lay_sale_day.setData((List<RankGroup>) msg.obj, 0x02, HANDLE_SALE_DAY);
                    break;
                case HANDLE_SALE_WEEK:
                    lay_sale_week.setData((List<RankGroup>) msg.obj, 0x02, HANDLE_SALE_WEEK);
                    break;
            }
        }
    };

}
