/*
 * Wires the views of a ResourceAdapter header row into the adapter's fields and routes clicks on
 * four of those layouts back to the adapter. bind looks up each required view by id inside source,
 * casts it to the field's type and stores it on target. For the four clickable layouts it also
 * attaches a listener that calls target.onViewClicked with the clicked view. unbind clears the
 * same six fields so the adapter stops referencing the views. Each method and listener first
 * offers its work to the Robust PatchProxy, which can substitute patched code.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

/**
 * ButterKnife finds this binder by the target class name plus the $$ViewBinder suffix, so renaming
 * either class stops the fields from being bound.
 */
public class ResourceAdapter$$ViewBinder<T extends ResourceAdapter> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6503, new Class[]{ButterKnife.Finder.class, ResourceAdapter.class, Object.class}, Void.TYPE);
    if (proxyResult.isSupported) {
        //补丁代码已执行，直接return
            return;
        }
        View view;
        // findRequiredView throws when the id is not found inside source, and the quoted text only
        // names the field in that error message. The one local view is reused for every lookup
        // below.
        view = finder.findRequiredView(source, R.id.ll_ad_view, "field 'llAdView'");
        target.llAdView = finder.castView(view, R.id.ll_ad_view, "field 'llAdView'");
        view = finder.findRequiredView(source, R.id.tv_notice_center, "field 'tvNoticeCenter'");
        target.tvNoticeCenter = finder.castView(view, R.id.tv_notice_center, "field 'tvNoticeCenter'");
        // The description names both the field and onViewClicked because this view also gets a
        // click listener. The listener must be attached before view is reassigned to the next
        // lookup.
        view = finder.findRequiredView(source, R.id.ll_company_news, "field 'llCompanyNews' and method 'onViewClicked'");
        target.llCompanyNews = finder.castView(view, R.id.ll_company_news, "field 'llCompanyNews'");
        // DebouncingOnClickListener drops a second click that arrives before the first has
        // finished being handled, so a quick double tap starts one screen. doClick passes the view
        // on, and onViewClicked picks the activity by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener has its own static redirect field, so PatchProxy can patch
            // each doClick separately from the others.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6504, new Class[]{View.class}, Void.TYPE);
    if (proxyResult.isSupported) {
        //补丁代码已执行，直接return
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // This follows the same lookup, cast and debounced forwarding as the company news layout.
        // Only the id and the field differ.
        view = finder.findRequiredView(source, R.id.ll_online_class, "field 'llOnlineClass' and method 'onViewClicked'");
        target.llOnlineClass = finder.castView(view, R.id.ll_online_class, "field 'llOnlineClass'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6505, new Class[]{View.class}, Void.TYPE);
    if (proxyResult.isSupported) {
        //补丁代码已执行，直接return
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_innovation_honor, "field 'llInnovationHonor' and method 'onViewClicked'");
        target.llInnovationHonor = finder.castView(view, R.id.ll_innovation_honor, "field 'llInnovationHonor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6506, new Class[]{View.class}, Void.TYPE);
    if (proxyResult.isSupported) {
        //补丁代码已执行，直接return
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_service_case, "field 'llServiceCase' and method 'onViewClicked'");
        target.llServiceCase = finder.castView(view, R.id.ll_service_case, "field 'llServiceCase'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                //PatchProxy.proxy判断是否需要执行补丁代码,如果已执行补丁则isSupported为true
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6507, new Class[]{View.class}, Void.TYPE);
    if (proxyResult.isSupported) {
        //补丁代码已执行，直接return
                     return;
                }
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears exactly the fields bind set. Adapter code that reads them, such as setDataHeader,
     * needs bind to run again before it can touch them.
     */
    public void unbind(T target) {
        target.llAdView = null;
        target.tvNoticeCenter = null;
        target.llCompanyNews = null;
        target.llOnlineClass = null;
        target.llInnovationHonor = null;
        target.llServiceCase = null;
    }
    /**
     * PatchProxy reads this redirect when bind is called. In the shown code nothing assigns it, so
     * bind runs its own body unless a patch sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
