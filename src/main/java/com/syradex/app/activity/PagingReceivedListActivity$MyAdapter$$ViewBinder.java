/*
 * Wires the six views of one list row into fields of the activity's adapter, and clears them on
 * unbind. The fields live on the adapter rather than on a view holder, so each bind call with a
 * new row view as source overwrites the references left by the previous row. Each lookup requires
 * the id to exist in source and casts the view to the field's type, naming the field in any error.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PagingReceivedListActivity$MyAdapter$$ViewBinder<T extends PagingReceivedListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {

    /**
     * Static redirect slot read by PatchProxy.proxy before binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A patch that reports isSupported replaces the whole binding, so no field is assigned
        // here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2261, new Class[]{ButterKnife.Finder.class, PagingReceivedListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.imgWeiyue = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_weiyue, "field 'imgWeiyue'"), R.id.img_weiyue, "field 'imgWeiyue'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    /**
     * Clears only the most recently bound row's references, since earlier rows were already
     * overwritten.
     */
    public void unbind(T target) {
        target.imgWeiyue = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvContent = null;
        target.roundedImageView = null;
        target.llItem = null;
    }
}
