/*
 * Wraps a flat list of EvaluationGroupListBean.DataBean.MemberArrBean records under BaseBeanNew,
 * without the group level. getData returns the stored list itself.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class EvaluationGroupListBean1 extends BaseBeanNew {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<EvaluationGroupListBean.DataBean.MemberArrBean> data;

    public List<EvaluationGroupListBean.DataBean.MemberArrBean> getData() {
        return data;
    }

    public void setData(List<EvaluationGroupListBean.DataBean.MemberArrBean> data) {
        this.data = data;
    }


}
