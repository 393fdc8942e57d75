/*
 * Holds one family bill record that getFamilyWaterBill in WaterBillModelImpl builds from the
 * server's JSON with fastjson, which fills the fields through these setters. The constructor fixes
 * the inherited view type to the family-bill code, so each instance reports 2 from getmViewType.
 */
package com.priletro.android.ui.section.waterbill.item;

public class FamilyBillItem extends WaterBillBaseItem{

    private String id;
    private Float amount;
    private Float redbag;
    private String info;
    private int type_num;
    private String type_val;
    private long created_at;

    /**
     * fastjson needs this no-argument constructor. Every field starts at an empty string or zero
     * rather than null, so if the JSON leaves out a key, that getter still returns a non-null
     * value unless a setter is later given null.
     */
    public FamilyBillItem() {
        super(REQUEST_CODE_FAMILY_WATER_BILL_TYPE);
        id = "";
        amount = 0.0f;
        redbag = 0.0f;
        info = "";
        type_num = 0;
        type_val = "";
        created_at = 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getRedbag() {
        return redbag;
    }

    public void setRedbag(Float redbag) {
        this.redbag = redbag;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getType_num() {
        return type_num;
    }

    public void setType_num(int type_num) {
        this.type_num = type_num;
    }

    public String getType_val() {
        return type_val;
    }

    public void setType_val(String type_val) {
        this.type_val = type_val;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
