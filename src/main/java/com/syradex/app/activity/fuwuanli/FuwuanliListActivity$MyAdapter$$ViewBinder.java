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


    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        if (!PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 4366, new Class[]{ButterKnife.Finder.class, FuwuanliListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            t.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.ViewId.tvTitle, "field 'tvTitle'"), R.ViewId.tvTitle, "field 'tvTitle'");
            t.tvContent = (TextView) finder.castView((View) finder.findRequiredView(obj, R.ViewId.tvContent, "field 'tvContent'"), R.ViewId.tvContent, "field 'tvContent'");
            t.tvLabel = (TextView) finder.castView((View) finder.findRequiredView(obj, R.ViewId.tvLabel, "field 'tvLabel'"), R.ViewId.tvLabel, "field 'tvLabel'");
            t.tvPeople = (TextView) finder.castView((View) finder.findRequiredView(obj, R.ViewId.tvPeople, "field 'tvPeople'"), R.ViewId.tvPeople, "field 'tvPeople'");
            t.tvDate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.ViewId.tvDate, "field 'tvDate'"), R.ViewId.tvDate, "field 'tvDate'");
            t.clGroup = (ConstraintLayout) finder.castView((View) finder.findRequiredView(obj, R.ViewId.clGroup, "field 'clGroup'"), R.ViewId.clGroup, "field 'clGroup'");
        }
    }

    public void unbind(T t) {
        t.tvTitle = null;
        t.tvContent = null;
        t.tvLabel = null;
        t.tvPeople = null;
        t.tvDate = null;
        t.clGroup = null;
    }
}
