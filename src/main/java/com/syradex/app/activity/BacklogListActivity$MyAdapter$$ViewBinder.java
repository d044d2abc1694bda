/*
 * Fills MyAdapter's four row-view fields by looking up each id as a required view in the given
 * source and casting it to the field's type. unbind sets the same fields back to null.
 * MyAdapter.onBindViewHolder reaches bind through ButterKnife.bind for every row it binds, so the
 * fields hold the last row bound.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.widget.ImageTextView;

public class BacklogListActivity$MyAdapter$$ViewBinder<T extends BacklogListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field text when the id is not in the row layout,
        // so each of these four ids must exist there.
        target.tvName = (ImageTextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.llItem = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        target.imgNew = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_new, "field 'imgNew'"), R.id.img_new, "field 'imgNew'");
    }

    @Override
    public void unbind(final T target) {
        target.tvName = null;
        target.tvTime = null;
        target.llItem = null;
        target.imgNew = null;
    }
}
