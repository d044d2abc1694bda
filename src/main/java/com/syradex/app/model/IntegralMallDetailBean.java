/*
 * Mirrors the single-goods reply: DataBean joins the goods' DetailsBean, the user's points and a
 * list of ImagesBean, each holding one file path. Unlike the list reply, points, stock and limit
 * are int, so they compare without parsing. Everything is read-only and filled from the reply.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Reply of IntegralMall/GetIntegralGoodsByID (lower-case keys code, msg, data): one goods with
 * its images and the user's points. Points, stock (usemoney) and the purchase limit are numbers.
 */
public class IntegralMallDetailBean {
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
        private DetailsBean details;
        /**
         * An int, so it compares directly with DetailsBean.getIntegralnum(), e.g. 500 >= 300 holds
         * without any parse.
         */
        private int myintegral;
        /**
         * Null when the reply has no image array, so check it before iterating.
         */
        private List<ImagesBean> images;

        public DetailsBean getDetails() {
            return details;
        }

        public int getMyintegral() {
            return myintegral;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class DetailsBean {
            private String goodsname;
            private String goodsmodel;
            private String goodsbz;
            /**
             * These three are int, so a missing key reads as 0 and can't be told apart from a real
             * zero.
             */
            private int integralnum;
            private int usemoney;
            private int i_limit_buys;
            /**
             * Text, compared with equals like the status of a list card.
             */
            private String status;
            private String statusname;

            public String getGoodsname() {
                return goodsname;
            }

            public String getGoodsmodel() {
                return goodsmodel;
            }

            public String getGoodsbz() {
                return goodsbz;
            }

            public int getIntegralnum() {
                return integralnum;
            }

            public int getUsemoney() {
                return usemoney;
            }

            public int getI_limit_buys() {
                return i_limit_buys;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusname() {
                return statusname;
            }
        }

        public static class ImagesBean {
            private String filepath;

            public String getFilepath() {
                return filepath;
            }
        }
    }
}
