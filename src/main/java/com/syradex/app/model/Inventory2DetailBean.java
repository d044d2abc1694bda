/*
 * Mirrors the count detail of one goods. DataBean names the goods and holds one PersonListBean per
 * counter, and each of those holds the CheckListBean rows of that person's count. Reading goes
 * goods, then persons, then rows, and any list may be null when the reply leaves it out. Only
 * is_differences can be changed after reading.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Who counted one goods of the stock check and what each found (getInventory2Detail); data is one
 * object.
 */
public class Inventory2DetailBean extends BaseBeanNew {

    /**
     * One object here, where Inventory2SelectBean holds a list in data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goods_name;
        private String goods_code;
        private String goods_standard;
        private String factory_name;
        /**
         * Null when the reply has no person array; check it before iterating.
         */
        private List<PersonListBean> person_list;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public String getGoods_standard() {
            return goods_standard;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public List<PersonListBean> getPerson_list() {
            return person_list;
        }

        /**
         * One person's count on month_day; check_list holds a row per lot, or one row without lotno
         * when the person counted the total.
         */
        public static class PersonListBean {
            private String personname;
            private String month_day;
            private List<CheckListBean> check_list;

            public String getPersonname() {
                return personname;
            }

            public String getMonth_day() {
                return month_day;
            }

            public List<CheckListBean> getCheck_list() {
                return check_list;
            }

            /**
             * Stocks are text; is_differences is "1" when the store stock differs from the system.
             */
            public static class CheckListBean {
                private String lotno;
                /**
                 * Both stocks are text, so compare them after parsing: as text, "10" and "10.0"
                 * differ even though the amounts match.
                 */
                private String store_stock;
                private String system_stock;
                private String goods_unit;
                /**
                 * Test with "1".equals(...); any other value, null included, is not "1".
                 */
                private String is_differences;

                public String getLotno() {
                    return lotno;
                }

                public String getStore_stock() {
                    return store_stock;
                }

                public String getSystem_stock() {
                    return system_stock;
                }

                public String getGoods_unit() {
                    return goods_unit;
                }

                public String getIs_differences() {
                    return is_differences;
                }

                /**
                 * The only setter in this bean; it just assigns the field on this row, so the
                 * change stays in memory with this object.
                 */
                public void setIs_differences(String is_differences) {
                    this.is_differences = is_differences;
                }
            }
        }
    }
}
