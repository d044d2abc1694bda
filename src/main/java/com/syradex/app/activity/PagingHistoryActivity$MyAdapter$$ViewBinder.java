/*
 * Fills the row-view fields of PagingHistoryActivity.MyAdapter from a given row view, and clears
 * them on unbind. The fields live on the adapter and not on a holder, so each bind call replaces
 * the views from the previous row, and the fields point at whichever row was bound last. The bind
 * body runs only when PatchProxy finds no patch redirect for the call.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.qzb.richeditor.RichEditor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingHistoryActivity$MyAdapter$$ViewBinder<T extends PagingHistoryActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2217, new Class[]{ButterKnife.Finder.class, PagingHistoryActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // line1 and line2 are stored as plain View, so no castView check is made for them;
            // findRequiredView still fails if either id is missing from the row layout.
            target.line1 = (View) finder.findRequiredView(source, R.id.line1, "field 'line1'");
            target.line2 = (View) finder.findRequiredView(source, R.id.line2, "field 'line2'");
            target.img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.ll1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll1'"), R.id.ll_1, "field 'll1'");
            target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
            target.tvForm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_form, "field 'tvForm'"), R.id.tv_form, "field 'tvForm'");
            // The editor field must be a RichEditor; if the view under R.id.editor has another
            // type, castView reports the failure using the field name.
            target.editor = (RichEditor) finder.castView((View) finder.findRequiredView(source, R.id.editor, "field 'editor'"), R.id.editor, "field 'editor'");
        }
    }

    @Override
    public void unbind(T target) {
        target.line1 = null;
        target.line2 = null;
        target.img = null;
        target.tvTitle = null;
        target.ll1 = null;
        target.tvTime = null;
        target.tvForm = null;
        target.editor = null;
    }
}
