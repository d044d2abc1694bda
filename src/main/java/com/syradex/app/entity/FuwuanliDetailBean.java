/*
 * Holds a list of FuwuanliDetailBean1 records on top of BaseBean, each carrying eleven string
 * fields such as a title, a creator and a store name. The outer field is private and reached
 * through getData and setData, which store and return the same list reference with no copy.
 * Records are plain mutable holders, and none of their strings, including the times and the image,
 * are parsed or validated.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class FuwuanliDetailBean extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The field name Data keeps its capital D, while getData and setData follow normal bean
     * naming, so a JavaBeans property view sees it as data.
     */
    private ArrayList<FuwuanliDetailBean1> Data;

    public ArrayList<FuwuanliDetailBean1> getData() {
        return Data;
    }

    public void setData(ArrayList<FuwuanliDetailBean1> Data) {
        this.Data = Data;
    }

    /**
     * FuwuanliDetailBean1 is a static nested class, so an instance needs no enclosing
     * FuwuanliDetailBean and a library can build it by reflection on its own. It also extends
     * BaseBean itself.
     */
    public static class FuwuanliDetailBean1 extends BaseBean{
        public static ChangeQuickRedirect changeQuickRedirect;
        private String newsId;
        /**
         * Title keeps a capital T, unlike the other fields; getTitle and setTitle still map to the
         * bean property title.
         */
        private String Title;
        private String caseTime;
        private String caseBz;
        private String creator;
        /**
         * Stored exactly as given, with no URL or path check.
         */
        private String creatorImg;
        /**
         * createTime and caseTime are separate strings. Neither is parsed, and no order between
         * them is checked.
         */
        private String createTime;
        private String caseManager;
        private String culture;
        private String typename;
        private String storename;

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCaseTime() {
            return caseTime;
        }

        public void setCaseTime(String caseTime) {
            this.caseTime = caseTime;
        }

        public String getCaseBz() {
            return caseBz;
        }

        public void setCaseBz(String caseBz) {
            this.caseBz = caseBz;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreatorImg() {
            return creatorImg;
        }

        public void setCreatorImg(String creatorImg) {
            this.creatorImg = creatorImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCaseManager() {
            return caseManager;
        }

        public void setCaseManager(String caseManager) {
            this.caseManager = caseManager;
        }

        public String getCulture() {
            return culture;
        }

        public void setCulture(String culture) {
            this.culture = culture;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }
}
