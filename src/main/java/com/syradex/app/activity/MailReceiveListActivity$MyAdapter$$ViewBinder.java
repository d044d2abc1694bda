/*
 * Binds the six views of one mail row onto the adapter's own fields, using whatever view is passed
 * as source, and clears them in unbind. The adapter calls ButterKnife.bind for every row in
 * onBindViewHolder. So these fields are reassigned on each bind and point at the row bound last.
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

public class MailReceiveListActivity$MyAdapter$$ViewBinder<T extends MailReceiveListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The fields are set only when the patch proxy does not report the call as supported. Each
        // lookup fails through findRequiredView if the row layout lacks that id.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1240, new Class[]{ButterKnife.Finder.class, MailReceiveListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            target.ivHeadImg = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'"), R.id.iv_head_img, "field 'ivHeadImg'");
            target.imgIsLook = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_is_look, "field 'imgIsLook'"), R.id.img_is_look, "field 'imgIsLook'");
            target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.tvContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
            target.llItem = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        }
    }

    /**
     * Sets the six row fields back to null. No listener is touched here.
     */
    public void unbind(T target) {
        target.ivHeadImg = null;
        target.imgIsLook = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvContent = null;
        target.llItem = null;
    }
}
