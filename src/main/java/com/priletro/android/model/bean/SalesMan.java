/*
 * Holds one seller record as a serializable bean: identity and profile text, location, follow and
 * fan counts, live-show state, share texts, banner, family and VIP/H5 fields. Every getter returns
 * its field as stored, and every setter assigns its argument with no check, so the class enforces
 * no rules between fields. Most fields start non-null ("" for text, 0 or false for boxed values),
 * so a freshly built instance can be read without null checks. The exceptions are store,
 * imageLocalPath, created_at and rank, which start null. Serializing an instance also needs the
 * nested Store, Live and LiveShare values to be serializable, or writing it fails.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 卖家
 */
public class SalesMan implements Serializable {

    // -1 直播界面  1 列表界面 2 主页1 3 主页2
    private int itemType=1;
    /**
     * sid through slogan start as "", so their getters return empty text rather than null until a
     * setter runs. The setters pass null straight through, which then replaces that default.
     */
    private String sid = "";
    private String user_number = "";
    private String nickname = "";
    private String gender = "";
    private String avatar = "";
    private String slogan = "";

    //is certification
    private Boolean verified = false;
    //certification description
    private String verified_reason = "";
    /**
     * province, city and district are stored separately from place. Nothing in this class derives
     * one from the others or keeps them in step.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    //fans count
    private Integer fans_count = 0;
    //concern count
    private Integer concern_count = 0;
    //bonus total
    private Double bonus_total = 0d;
    private String place = "";
    //sales man's live show id
    private Integer live_show_id = 0;

    /**
     * Like bonus_total, this boxed Double starts at 0d and becomes null only if
     * setOrder_total(null) is called. A caller that unboxes it would then throw
     * NullPointerException.
     */
    private Double order_total = 0d;//卖家历史总共的金额
    //location
    private List<Double> location = new ArrayList<Double>();
    //is concerned
    private Boolean is_followed = false;
    //online state 0 -> offline 1 -> online
    private Integer online_state = 0;
    //pin_type : 0 is buy, 1 is price
    private Integer pin_type = 0;
    /**
     * The share texts start as "" and share_num as a boxed 0. Each is set on its own, and nothing
     * fills one from another.
     */
    private String share_title = "";
    private String share_url = "";
    private String share_description = "";
    private String share_weibo_description = "";
    private Integer share_num = 0;
    /**
     * A primitive with no initializer, so it starts at 0, which is neither of the two values noted
     * beside it, until setS_type is called.
     */
    private int s_type; //1为热门，2为最新
    /**
     * uid and shop_id are separate text fields, both "" until set. This class never relates either
     * to sid or to store.
     */
    private String uid = "";
    private String shop_id = "";

    private String banner_image = "";//店主首页广告条图片
    private String banner_url = "";//店主首页广告条跳转链接

    /**
     * No initializer, so getStore returns null until setStore is called. Callers must check before
     * using it.
     */
    private Store store;

    //localPath
    private String imageLocalPath = null;
    /**
     * Kept as raw text and never parsed here. It is null, not "", until setCreated_at runs.
     */
    private String created_at;
    /**
     * onlive is a boxed flag that starts false. Each SalesMan gets its own new Live, so getLive is
     * non-null unless setLive(null) is called.
     */
    private Boolean onlive = false;
    private Live live = new Live();

    private String title = "";//live show title;

    /**
     * The only boxed number here with no initializer. getRank returns null until setRank runs, so
     * unboxing it into an int before then throws NullPointerException.
     */
    private Integer rank;

    //public live share
    private LiveShare live_share = new LiveShare();
    //库存
    private Boolean inventory = false;
    /**
     * Starts as "" and is stored exactly as given. No format check is made.
     */
    private String mobile = "";
    //分享卖家的微博地址
    private String  share_weibo_url = "";

    /**
     * A primitive int, so it starts at 0 and can never be null.
     */
    private int total_visitor;
    private boolean isItemEdit=false;//删除状态

    //newlevel
    private int level_new=0;
    /**
     * fid, familyname and type start as "", and patriarchflag and familyfans start at 0. They are
     * independent, so setting fid does not fill familyname.
     */
    private String fid = "";
    private String familyname = "";
    private int patriarchflag=0;
    private int familyfans=0;
    private String type = "" ;
    /**
     * is_vip and is_h5 are ints, not booleans. Any value is stored, so readers decide which
     * numbers count as set.
     */
    private int is_vip=0;
    private int is_h5=0;
    private String h5_url="";
    private String h5_pic="";
    /**
     * Starts at 0 and is stored as given. This class never compares it with itemType or any list
     * size.
     */
    private int position=0;

    /**
     * is_show_hour starts false and hour starts 0. Nothing here ties hour to the flag, so either
     * can change alone.
     */
    private boolean is_show_hour=false;
    private int hour=0;
    /**
     * The only constructor, so every instance starts from the field initializers above and is then
     * filled through the setters.
     */
    public  SalesMan(){}

    public Double getOrder_total() {
        return order_total;
    }

    public void setOrder_total(Double order_total) {
        this.order_total = order_total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }



    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getVerified_reason() {
        return verified_reason;
    }

    public void setVerified_reason(String verified_reason) {
        this.verified_reason = verified_reason;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Integer getFans_count() {
        return fans_count;
    }

    public void setFans_count(Integer fans_count) {
        this.fans_count = fans_count;
    }

    public Integer getConcern_count() {
        return concern_count;
    }

    public void setConcern_count(Integer concern_count) {
        this.concern_count = concern_count;
    }

    public Double getBonus_total() {
        return bonus_total;
    }

    public void setBonus_total(Double bonus_total) {
        this.bonus_total = bonus_total;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Integer getLive_show_id() {
        return live_show_id;
    }

    public void setLive_show_id(Integer live_show_id) {
        this.live_show_id = live_show_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding coordinates to the result changes this
     * SalesMan. By default it is an empty list, not null.
     */
    public List<Double> getLocation() {
        return location;
    }

    /**
     * Stores the given reference as is. Passing null replaces the empty default list, and
     * getLocation then returns null.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public Boolean getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(Boolean is_followed) {
        this.is_followed = is_followed;
    }

    public Integer getOnline_state() {
        return online_state;
    }

    public void setOnline_state(Integer online_state) {
        this.online_state = online_state;
    }

    public Integer getPin_type() {
        return pin_type;
    }

    public void setPin_type(Integer pin_type) {
        this.pin_type = pin_type;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getShare_weibo_description() {
        return share_weibo_description;
    }

    public void setShare_weibo_description(String share_weibo_description) {
        this.share_weibo_description = share_weibo_description;
    }

    public Integer getShare_num() {
        return share_num;
    }

    public void setShare_num(Integer share_num) {
        this.share_num = share_num;
    }

    public int getS_type() {
        return s_type;
    }

    public void setS_type(int s_type) {
        this.s_type = s_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public void setImageLocalPath(String imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Boolean getOnlive() {
        return onlive;
    }

    public void setOnlive(Boolean onlive) {
        this.onlive = onlive;
    }

    public Live getLive() {
        return live;
    }

    /**
     * Replaces the Live created at construction. Passing null makes later getLive calls return
     * null.
     */
    public void setLive(Live live) {
        this.live = live;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null when setRank was never called. Check before auto-unboxing, for example int r =
     * getRank() throws in that case.
     */
    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public LiveShare getLive_share() {
        return live_share;
    }

    /**
     * Replaces the LiveShare created at construction. Passing null makes getLive_share return null
     * afterwards.
     */
    public void setLive_share(LiveShare live_share) {
        this.live_share = live_share;
    }

    public Boolean getInventory() {
        return inventory;
    }

    public void setInventory(Boolean inventory) {
        this.inventory = inventory;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public String getShare_weibo_url() {
        return share_weibo_url;
    }

    public void setShare_weibo_url(String share_weibo_url) {
        this.share_weibo_url = share_weibo_url;
    }

    public int getTotal_visitor() {
        return total_visitor;
    }

    public void setTotal_visitor(int total_visitor) {
        this.total_visitor = total_visitor;
    }

    /**
     * Reads the field named isItemEdit. It starts false.
     */
    public boolean isItemEdit() {
        return isItemEdit;
    }

    /**
     * No this. prefix is needed here because the parameter is named itemEdit and the field
     * isItemEdit, so the names do not clash.
     */
    public void setItemEdit(boolean itemEdit) {
        isItemEdit = itemEdit;
    }

    public int getLevel_new() {
        return level_new;
    }

    public void setLevel_new(int level_new) {
        this.level_new = level_new;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFamilyname() {
        return familyname;
    }

    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    public int getPatriarchflag() {
        return patriarchflag;
    }

    public void setPatriarchflag(int patriarchflag) {
        this.patriarchflag = patriarchflag;
    }

    public int getFamilyfans() {
        return familyfans;
    }

    public void setFamilyfans(int familyfans) {
        this.familyfans = familyfans;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_h5() {
        return is_h5;
    }

    public void setIs_h5(int is_h5) {
        this.is_h5 = is_h5;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getH5_pic() {
        return h5_pic;
    }

    public void setH5_pic(String h5_pic) {
        this.h5_pic = h5_pic;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Named isIs_show_hour because the field name itself already begins with is_.
     */
    public boolean isIs_show_hour() {
        return is_show_hour;
    }

    public void setIs_show_hour(boolean is_show_hour) {
        this.is_show_hour = is_show_hour;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
