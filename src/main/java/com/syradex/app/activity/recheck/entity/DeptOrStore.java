/*
 * Holds a list of organisation entries, each pairing a department with a store, and lets them be
 * sorted by the pinyin of the store name. compareTo calls getPinYin on both entries, and getPinYin
 * hands the store name to PinYinUtil. Three methods first give the Robust hot-patch hook a chance
 * to supply the result before running their own body.
 */
package com.syradex.app.activity.recheck.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.activity.recheck.tool.PinYinUtil;
import com.syradex.app.model.BaseBean;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 项目组织架构列表
 */

public class DeptOrStore extends BaseBean {
    /**
     * Static slot for the Robust hot-patch library; only the inner class's own hook is consulted,
     * and it is consulted there rather than here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<DeptBean> Data;

    public List<DeptBean> getData() {
        return Data;
    }

    public void setData(List<DeptBean> Data) {
        this.Data = Data;
    }

    public static class DeptBean implements Comparable<DeptBean>{
        public static ChangeQuickRedirect changeQuickRedirect;

        private String deptid;
        private String pid;
        private String name;
        private String storeid;
        private String storename;

        private boolean select;

        public String getDeptIdJiontStoreId() {
            // If a Robust patch is registered and reports the call as supported, its value is
            // returned instead of the body below; getPinYin and compareTo follow the same pattern.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4981,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Plain concatenation with no separator, so deptid "3" and storeid "17" give "317"; a
            // null part becomes the text "null".
            return deptid+storeid;
        }

        public String getPinYin() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4982,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            String pinYin = PinYinUtil.getPinYin(storename);
            // Pinyin containing at least one ASCII letter anywhere is returned unchanged.
            // Otherwise "~" is used, whose char code is above every ASCII letter and digit, so
            // such stores sort after those whose pinyin starts with one.
            if (Pattern.compile("[a-zA-Z]").matcher(pinYin).find()) {
                return pinYin;
            }
            return "~";
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        /**
         * String.compareTo orders by char code, so uppercase letters come before lowercase, and
         * equal pinyin gives 0. PinYinUtil runs twice per comparison, once for each side.
         */
        @Override
        public int compareTo(DeptBean o) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 4983,
                    new Class[]{DeptBean.class}, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            //按门店名称的拼音排序
            return  this.getPinYin().compareTo(o.getPinYin());
        }

    }
}
