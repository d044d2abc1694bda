/*
 * Connects one ViewHolder of MyTrainDetailsActivity's attachment adapter to the views of its row.
 * bind looks up and casts four views by id from source, and unbind clears those four fields. A
 * redirect held in changeQuickRedirect can claim the bind call, and then no field is set.
 */
package com.syradex.app.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyTrainDetailsActivity$MyAdapter2$ViewHolder$$ViewBinder<T extends com.syradex.app.activity.MyTrainDetailsActivity.MyAdapter2.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override 
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        if(PatchProxy.proxy(new Object[]{finder,target,source},this, changeQuickRedirect,false,2047,new Class[] {butterknife.ButterKnife.Finder.class, MyTrainDetailsActivity.MyAdapter2.ViewHolder.class, Object.class},Void.TYPE).isSupported) {
            return;
        }
        target.tvIndex1 = finder.castView(finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'"), R.id.tv_index1, "field 'tvIndex1'");
        target.tvFujianName = finder.castView(finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'"), R.id.tv_fujian_name, "field 'tvFujianName'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        // include is a plain View, so it is stored without castView. Its id, line, differs from
        // the field name.
        target.include = finder.findRequiredView(source, R.id.line, "field 'include'");
    }

    @Override
    public void unbind(T target) {
        target.tvIndex1 = null;
        target.tvFujianName = null;
        target.llItem = null;
        target.include = null;
    }
}
