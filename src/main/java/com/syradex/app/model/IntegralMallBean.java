/*
 * Mirrors the goods-list reply as nested read-only holders. The top level carries code and msg,
 * DataBean carries the user's points, the marquee texts and the page, and each GoodslistBean
 * carries one card. No class has setters, so every value comes from the reply as read in. Keys the
 * reply leaves out stay null (or 0 for code), so check the lists before iterating them.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Reply of IntegralMall/GetIntegralGoodsList (lower-case keys code, msg, data): one page of
 * goods, the user's points and the texts of the marquee.
 */
public class IntegralMallBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Points come as text here, unlike the int in IntegralMallDetailBean, so parse them before
         * any arithmetic or comparison.
         */
        private String myintegral;
        private List<String> dateList;
        private List<GoodslistBean> goodslist;

        public String getMyintegral() {
            return myintegral;
        }

        public List<String> getDateList() {
            return dateList;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        /**
         * One goods card. status "2" can be exchanged; statusname is the button's text.
         */
        public static class GoodslistBean {
            private String id;
            private String goodsname;
            private String image;
            private String integralnum;
            private String usemoney;
            /**
             * Compare as text with equals, e.g. "2".equals(status); a missing key leaves it null.
             */
            private String status;
            private String statusname;

            public String getId() {
                return id;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getImage() {
                return image;
            }

            public String getIntegralnum() {
                return integralnum;
            }

            public String getUsemoney() {
                return usemoney;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusname() {
                return statusname;
            }
        }
    }
}
