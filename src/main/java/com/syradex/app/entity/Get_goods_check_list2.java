/*
 * Plain holder for one check entry, extending BaseBean, with pass-through accessors for an id, a
 * title, a creation time and two int codes. Its wrapper extends BaseBeanNew instead.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class Get_goods_check_list2 extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String id;
    /**
     * check_type and check_state have no range check. Both read 0 until set, so 0 cannot be told
     * apart from unset.
     */
    private int check_type;
    private String title;
    private int check_state;
    private String createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCheck_type() {
        return check_type;
    }

    public void setCheck_type(int check_type) {
        this.check_type = check_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCheck_state() {
        return check_state;
    }

    public void setCheck_state(int check_state) {
        this.check_state = check_state;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
