/*
 * Looks up the four text views of a notice row by id inside source and stores them on the
 * ResourceNoticeAdapter target, then clears them again in unbind. Each lookup throws if its view
 * is missing. bind first lets the Robust PatchProxy run patched code instead.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

public class ResourceNoticeAdapter$$ViewBinder<T extends ResourceNoticeAdapter> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6514, new Class[]{ButterKnife.Finder.class, ResourceNoticeAdapter.class, Object.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            //补丁代码已执行，直接return
            return;
        }
        View view;
        // The one local view is reused for each lookup. castView turns each result into the
        // TextView type of the target field.
        view = finder.findRequiredView(source, R.id.tv_typeid, "field 'mTvTypeid'");
        target.mTvTypeid = finder.castView(view, R.id.tv_typeid, "field 'mTvTypeid'");
        view = finder.findRequiredView(source, R.id.tv_noticetitle, "field 'mTvNoticetitle'");
        target.mTvNoticetitle = finder.castView(view, R.id.tv_noticetitle, "field 'mTvNoticetitle'");
        view = finder.findRequiredView(source, R.id.tv_editorname, "field 'mTvEditorname'");
        target.mTvEditorname = finder.castView(view, R.id.tv_editorname, "field 'mTvEditorname'");
        view = finder.findRequiredView(source, R.id.tv_noticecontext, "field 'mTvNoticecontext'");
        target.mTvNoticecontext = finder.castView(view, R.id.tv_noticecontext, "field 'mTvNoticecontext'");
    }

    /**
     * Clears the same four fields that bind set, so the adapter no longer holds the row's views.
     */
    public void unbind(T target) {
        target.mTvTypeid = null;
        target.mTvNoticetitle = null;
        target.mTvEditorname = null;
        target.mTvNoticecontext = null;
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
