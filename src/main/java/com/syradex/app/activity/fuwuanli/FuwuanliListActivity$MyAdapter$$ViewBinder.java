/*
 * Fills the adapter's six row-view fields from one row's inflated layout. The source object is the
 * row's root view, and each id must exist in that row layout. Because the fields belong to the
 * adapter and not to a holder, every call overwrites them, so they point at the row bound most
 * recently. The caller has to fill them before the next bind.
 */
package com.syradex.app.activity.fuwuanli;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FuwuanliListActivity$MyAdapter$$ViewBinder<T extends FuwuanliListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * obj is the row view handed in by onBindViewHolder; a missing id makes findRequiredView fail
     * with the field description.
     */
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        if (!PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 4366, new Class[]{ButterKnife.Finder.class, FuwuanliListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            t.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
            t.tvContent = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
            t.tvLabel = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'");
            t.tvPeople = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvPeople, "field 'tvPeople'"), R.id.tvPeople, "field 'tvPeople'");
            t.tvDate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
            t.clGroup = (ConstraintLayout) finder.castView((View) finder.findRequiredView(obj, R.id.clGroup, "field 'clGroup'"), R.id.clGroup, "field 'clGroup'");
        }
    }

    /**
     * Clears all six fields; nothing else about the row views is reset.
     */
    public void unbind(T t) {
        t.tvTitle = null;
        t.tvContent = null;
        t.tvLabel = null;
        t.tvPeople = null;
        t.tvDate = null;
        t.clGroup = null;
    }
}
