/*
 * Binds the twelve row views of the adapter's item layout into fields declared on the adapter
 * itself, and clears them again in unbind. No listeners are attached here; the adapter sets its
 * row click handlers itself in onBindViewHolder. bind can be taken over by a PatchProxy patch,
 * while unbind always runs its body.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class QingjiaTiaoxiuApproveActivity$MyAdapter$$ViewBinder<T extends QingjiaTiaoxiuApproveActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * obj is the row root passed in by ButterKnife.bind(this, holder.getView()), so each call
     * repoints all twelve fields at whichever row is being bound at that moment.
     */
    public void bind(butterknife.ButterKnife.Finder finder, T t, Object obj) {
        if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 4014, new Class[]{ButterKnife.Finder.class, QingjiaTiaoxiuApproveActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every lookup is required, so a row layout lacking one of these ids makes bind fail
        // before the later fields are set.
        t.rbYes = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
        t.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(obj, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        t.tvName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        t.tvReason = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        t.tvDate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        t.tvShiduan = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_shiduan, "field 'tvShiduan'"), R.id.tv_shiduan, "field 'tvShiduan'");
        t.tvType = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        t.tvShensu = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_shensu, "field 'tvShensu'"), R.id.tv_shensu, "field 'tvShensu'");
        t.imgShenpi = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_shenpi, "field 'imgShenpi'"), R.id.img_shenpi, "field 'imgShenpi'");
        t.llShenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
        t.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        t.myListView = (MyListView) finder.castView((View) finder.findRequiredView(obj, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
    }

    /**
     * Resets only the fields; it is not called from the adapter code shown.
     */
    public void unbind(T t) {
        t.rbYes = null;
        t.roundedImageView = null;
        t.tvName = null;
        t.tvReason = null;
        t.tvDate = null;
        t.tvShiduan = null;
        t.tvType = null;
        t.tvShensu = null;
        t.imgShenpi = null;
        t.llShenpi = null;
        t.llItem = null;
        t.myListView = null;
    }
}
