/*
 * Holds a response with its own code, msg and count plus a DataBean, which in turn holds one
 * DetailsBean, a myintegral value and a list of ImagesBean entries. It extends no base class, so
 * code, msg and count are declared here directly. Each level is a plain mutable holder, nothing is
 * computed or validated, and unset references read as null.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class IntegralMallMineDetailBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * code is an int, so an absent value reads 0 and cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * count is a String here, unlike the int count in ExpiringListGoodsBean, so any numeric use
     * needs parsing.
     */
    private String count;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * details, myintegral and images each stay null until set, so reading details or iterating
         * images needs a null check first.
         */
        private DetailsBean details;
        private String myintegral;
        /**
         * The list is stored and returned by reference, so changes made through getImages alter
         * this bean.
         */
        private List<ImagesBean> images;

        public DetailsBean getDetails() {
            return details;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        public String getMyintegral() {
            return myintegral;
        }

        public void setMyintegral(String myintegral) {
            this.myintegral = myintegral;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Static nested class with the implicit no-argument constructor. integralnum and
         * integraltotal are Strings like the rest, so any sum or product needs parsing.
         */
        public static class DetailsBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            private String id;
            private String goodsname;
            private String goodsmodel;
            private String integralnum;
            private String goodsbz;
            private String integraltotal;
            /**
             * is_revice and is_question are text, not booleans, and no link is kept between
             * is_revice and the separate revice_time and revice_bz fields.
             */
            private String is_revice;
            private String revice_time;
            private String revice_bz;
            private String is_question;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * The accessors are declared in a different order from the fields; the order carries
             * no meaning, and each pair reads and writes only its own field.
             */
            public String getGoodsbz() {
                return goodsbz;
            }

            public void setGoodsbz(String goodsbz) {
                this.goodsbz = goodsbz;
            }

            public String getGoodsmodel() {
                return goodsmodel;
            }

            public void setGoodsmodel(String goodsmodel) {
                this.goodsmodel = goodsmodel;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getIntegralnum() {
                return integralnum;
            }

            public void setIntegralnum(String integralnum) {
                this.integralnum = integralnum;
            }

            public String getIntegraltotal() {
                return integraltotal;
            }

            public void setIntegraltotal(String integraltotal) {
                this.integraltotal = integraltotal;
            }

            public String getIs_revice() {
                return is_revice;
            }

            public void setIs_revice(String is_revice) {
                this.is_revice = is_revice;
            }

            public String getIs_question() {
                return is_question;
            }

            public void setIs_question(String is_question) {
                this.is_question = is_question;
            }

            public String getRevice_time() {
                return revice_time;
            }

            public void setRevice_time(String revice_time) {
                this.revice_time = revice_time;
            }

            public String getRevice_bz() {
                return revice_bz;
            }

            public void setRevice_bz(String revice_bz) {
                this.revice_bz = revice_bz;
            }
        }

        /**
         * Wraps a single filepath String, so the images list holds path holders rather than plain
         * Strings.
         */
        public static class ImagesBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            private String filepath;

            public String getFilepath() {
                return filepath;
            }

            public void setFilepath(String filepath) {
                this.filepath = filepath;
            }
        }
    }
}
