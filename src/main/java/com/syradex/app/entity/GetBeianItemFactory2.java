/*
 * Holds one item on BaseBean: string id and name fields, one int, and four more free-text strings.
 * Each is exposed by a getter and setter with no checks.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetBeianItemFactory2 extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String itemid;
    private String targetname;
    /**
     * An int, so it is 0 until set, and any sum across items is plain int arithmetic. For example,
     * values 30, 30 and 40 sum to 100, and no range or total is enforced here.
     */
    private int quanzhong;
    private String mubiao;
    private String biaozhun;
    private String tiaozhan;
    private String bz;

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getTargetname() {
        return targetname;
    }

    public void setTargetname(String targetname) {
        this.targetname = targetname;
    }

    public int getQuanzhong() {
        return quanzhong;
    }

    public void setQuanzhong(int quanzhong) {
        this.quanzhong = quanzhong;
    }

    public String getMubiao() {
        return mubiao;
    }

    public void setMubiao(String mubiao) {
        this.mubiao = mubiao;
    }

    public String getTiaozhan() {
        return tiaozhan;
    }

    public void setTiaozhan(String tiaozhan) {
        this.tiaozhan = tiaozhan;
    }

    public String getBiaozhun() {
        return biaozhun;
    }

    public void setBiaozhun(String biaozhun) {
        this.biaozhun = biaozhun;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }
}
