/*
 * Copies the activity's six required views out of the inflated layout into its fields, and clears
 * them again on unbind. ButterKnife passes a Finder that looks each id up in source;
 * findRequiredView fails when the id is absent, and castView casts the view to the field's type,
 * naming the field in any error. A static redirect hook is checked first, so an installed patch
 * can take over the whole binding.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingReceivedListActivity$$ViewBinder<T extends PagingReceivedListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Static redirect slot that PatchProxy.proxy consults before bind does any work of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the proxy reports isSupported, a patch has already handled the call and none of the
        // lookups below run.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2248, new Class[]{ButterKnife.Finder.class, PagingReceivedListActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
        target.imgSend = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'");
        target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    /**
     * Only nulls the references so the activity stops holding the layout's views; no lookup is
     * involved.
     */
    public void unbind(T target) {
        target.tvSearch = null;
        target.imgSend = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
