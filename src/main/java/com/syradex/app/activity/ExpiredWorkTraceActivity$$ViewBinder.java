/*
 * Copies six views from the activity's layout into the matching fields of the target through
 * ButterKnife's Finder, and clears those fields again on unbind. The activity calls
 * ButterKnife.bind right after setContentView, so every looked-up ID must already be present in
 * that layout when bind runs.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiredWorkTraceActivity$$ViewBinder<T extends ExpiredWorkTraceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * PatchProxy consults this static field on each call to decide whether a patch replaces the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExpiredWorkTraceActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as handled, the method returns before any field is
        // assigned, so the patch is responsible for the whole binding.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 852, new Class[]{ButterKnife.Finder.class, ExpiredWorkTraceActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails if the ID is absent, and the quoted field name appears in that
        // error; castView then converts the found View to the field's declared type.
        target.xRecyclerview = (XRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.etScore = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_score, "field 'etScore'"), R.id.et_score, "field 'etScore'");
        target.etreply = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_reply, "field 'etreply'"), R.id.et_reply, "field 'etreply'");
        target.btnSubmit = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.llReply = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'"), R.id.ll_reply, "field 'llReply'");
    }

    @Override
    public void unbind(T target) {
        // Every bound field is set to null so the activity no longer holds the views, and any use
        // of them after unbind would hit a null reference.
        target.xRecyclerview = null;
        target.etScore = null;
        target.etreply = null;
        target.btnSubmit = null;
        target.tvTitle = null;
        target.llReply = null;
    }
}
