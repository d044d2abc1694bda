/*
 * Mirrors the exchange-history reply: unlike the goods list, data is a list directly, with one
 * DataBean per exchange holding its goods, image, points spent and receipt flag. All values are
 * text and read-only.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Reply of IntegralMall/GetIntegralGoodsExChangeList (lower-case keys code, msg, data): one page
 * of the user's exchanges. is_revice is "是" once the goods were received.
 */
public class IntegralMallMineBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String goodsname;
        private String image;
        /**
         * Points spent are text, so parse them before summing.
         */
        private String integraltotal;
        /**
         * Text flag; test it with equals on the value, since a missing key leaves it null.
         */
        private String is_revice;

        public String getId() {
            return id;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getImage() {
            return image;
        }

        public String getIntegraltotal() {
            return integraltotal;
        }

        public String getIs_revice() {
            return is_revice;
        }
    }
}
