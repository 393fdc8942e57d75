/*
 * Carries the state of one home-feed entry: display text and ad fields, a request status, and the
 * lists for banners, rank entries, bottom ads and cost groups. The model and presenter pass the
 * same instance through a common or family request and back to the view callbacks, so each answer
 * can be matched to its entry. The model also reads fid from it for family requests. All members
 * are plain getters and setters with no checks.
 */
package com.priletro.android.ui.section.home.bean;

import com.priletro.android.model.bean.SalesMan;

import java.util.ArrayList;
import java.util.List;

public class NewsAllBean {

    /**
     * These are status codes for netRequestStatus, but the constructor starts that field at 0, so
     * a new bean matches none of the three.
     */
    public static final int NET_LOADING_TYPE = 100;
    public static final int NET_LOAD_SUCCESS_TYPE = 101;
    public static final int NET_LOAD_FAILED_TYPE = 102;

    private String itemTitle;
    private int itemRankType;
    private int netRequestStatus;
    private String ad;
    private String ad_url;
    private String itemName;
    private String fid;
    private int vType;
    private int number;
    private int follow_show;
    private String follow_third;
    private String follow_str;
    /**
     * days, score and is_already are not set in the constructor and keep Java's default value of
     * 0.
     */
    private int days;
    private int score;
    private int is_already;


    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIs_already() {
        return is_already;
    }

    public void setIs_already(int is_already) {
        this.is_already = is_already;
    }

    /**
     * The lists start out empty rather than null, so the getters return a usable list until a
     * setter replaces it, possibly with null.
     */
    private List<BannerDataInfo> bannerDataInfos = new ArrayList<>();
    private List<SalesMan> liveRankInfos = new ArrayList<>();
    private List<BottomAdInfo> bottomAdInfos = new ArrayList<>();
    /**
     * This is a nested list in which each inner ArrayList is one group of CostRankInfo entries.
     * The getter and setter use the concrete ArrayList type as well.
     */
    private ArrayList<ArrayList<CostRankInfo>> costList = new ArrayList<>();
    /**
     * adsInfo has no initializer and stays null until setAdsInfo is called.
     */
    private AdsInfo adsInfo;

    /**
     * Sets every String field to "" and the listed int fields to 0, so a new bean returns no null
     * text. The lists come from their field initializers.
     */
    public NewsAllBean() {
        itemTitle = "";
        itemRankType = 0;
        netRequestStatus = 0;
        ad = "";
        ad_url = "";
        itemName = "";
        fid = "";
        vType = 0;
        number = 0;
        follow_show = 0;
        follow_third = "";
        follow_str = "";
    }

    public int getvType() {
        return vType;
    }

    public void setvType(int vType) {
        this.vType = vType;
    }

    public int getFollow_show() {
        return follow_show;
    }

    public void setFollow_show(int follow_show) {
        this.follow_show = follow_show;
    }

    public String getFollow_str() {
        return follow_str;
    }

    public void setFollow_str(String follow_str) {
        this.follow_str = follow_str;
    }

    public String getFollow_third() {
        return follow_third;
    }

    public void setFollow_third(String follow_third) {
        this.follow_third = follow_third;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getItemRankType() {
        return itemRankType;
    }

    public void setItemRankType(int itemRankType) {
        this.itemRankType = itemRankType;
    }

    public List<BannerDataInfo> getBannerDataInfos() {
        return bannerDataInfos;
    }

    public void setBannerDataInfos(List<BannerDataInfo> bannerDataInfos) {
        this.bannerDataInfos = bannerDataInfos;
    }

    public int getNetRequestStatus() {
        return netRequestStatus;
    }

    /**
     * Accepts any int. Nothing here limits it to the three status constants.
     */
    public void setNetRequestStatus(int netRequestStatus) {
        this.netRequestStatus = netRequestStatus;
    }

    public List<SalesMan> getLiveRankInfos() {
        return liveRankInfos;
    }

    public void setLiveRankInfos(List<SalesMan> liveRankInfos) {
        this.liveRankInfos = liveRankInfos;
    }

    public List<BottomAdInfo> getBottomAdInfos() {
        return bottomAdInfos;
    }

    public void setBottomAdInfos(List<BottomAdInfo> bottomAdInfos) {
        this.bottomAdInfos = bottomAdInfos;
    }

    public ArrayList<ArrayList<CostRankInfo>> getCostList() {
        return costList;
    }

    public void setCostList(ArrayList<ArrayList<CostRankInfo>> costList) {
        this.costList = costList;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    /**
     * HomeModelImpl.getFamilyMembersinfo reads this value and sends it as the first argument of
     * the family request.
     */
    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public AdsInfo getAdsInfo() {
        return adsInfo;
    }

    public void setAdsInfo(AdsInfo adsInfo) {
        this.adsInfo = adsInfo;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
