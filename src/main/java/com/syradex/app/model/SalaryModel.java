/*
 * Serializable salary record with private String fields behind plain getters and setters, plus two
 * lists of title-and-amount items of the nested YingfaBean type. All amounts are Strings. No sum
 * or check ties the list items to the yingfa_wages, yingkou_wages or shifa totals, so callers do
 * any arithmetic.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class SalaryModel implements Serializable {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private String date;
    private String chuqin;
    private String postname;
    private String yingfa_wages;
    private String shifa;
    private String yingkou_wages;
    private String remark;

    /**
     * Both lists use the same item type, so an item does not record which list it belongs to, and
     * only its containing list tells them apart.
     */
    private List<YingfaBean> yingfa;//应发
    private List<YingfaBean> yingkou;//应扣

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getChuqin() {
        return chuqin;
    }

    public void setChuqin(String chuqin) {
        this.chuqin = chuqin;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getYingfa_wages() {
        return yingfa_wages;
    }

    public void setYingfa_wages(String yingfa_wages) {
        this.yingfa_wages = yingfa_wages;
    }

    public String getShifa() {
        return shifa;
    }

    public void setShifa(String shifa) {
        this.shifa = shifa;
    }

    public String getYingkou_wages() {
        return yingkou_wages;
    }

    public void setYingkou_wages(String yingkou_wages) {
        this.yingkou_wages = yingkou_wages;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so any changes a caller makes show up in this
     * object.
     */
    public List<YingfaBean> getYingfa() {
        return yingfa;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and is later returned by
     * getYingfa.
     */
    public void setYingfa(List<YingfaBean> yingfa) {
        this.yingfa = yingfa;
    }

    public List<YingfaBean> getYingkou() {
        return yingkou;
    }

    public void setYingkou(List<YingfaBean> yingkou) {
        this.yingkou = yingkou;
    }


    /**
     * This nested class is static, so items can be built without an outer SalaryModel. It
     * implements Serializable, so a SalaryModel with non-empty lists can be serialized.
     */
    public static class YingfaBean implements Serializable {
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        /**
         * The amount stays as text, such as "12.50", so parsing and rounding are left to the
         * caller.
         */
        private String amount;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
