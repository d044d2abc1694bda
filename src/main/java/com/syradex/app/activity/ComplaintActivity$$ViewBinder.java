/*
 * Wires the views of ComplaintActivity's layout into its fields and routes clicks on five of them
 * to the activity's onClick. bind looks up each view by resource id in the given source, casts it
 * to the field's declared type and stores it on the target. The five clickable views also get a
 * debouncing listener that forwards the clicked view. unbind nulls the same fifteen fields. bind
 * and each listener first hand the call to PatchProxy.proxy, and return without doing their own
 * work when the result reports isSupported.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded by ComplaintActivity, so the binder also accepts its subclasses. It assigns the
 * fields directly, so they have to stay visible to this package rather than private.
 */
public class ComplaintActivity$$ViewBinder<T extends ComplaintActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static redirect handle passed to PatchProxy.proxy by bind; each anonymous listener below
     * declares its own separate handle.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports the call as supported, bind returns before any lookup, leaving
        // every field of the target unset.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 413, new Class[]{ButterKnife.Finder.class, ComplaintActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description names both the field and the click method, so a missing view yields an
        // error that points at both. The found View is kept in a local so the same instance is
        // cast for the field and given the listener.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // Debouncing means a second click that arrives before the first has been released on the
        // main thread is ignored, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 414, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The clicked view itself is forwarded, so the activity's single onClick tells the
                // buttons apart by getId.
                target.onClick(view2);
            }
        });
        // Views without a click method are found, cast and assigned in one expression. A view of a
        // different type fails here in castView instead of later inside the activity.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        // This listener is attached during bind, but ComplaintActivity.initView runs afterwards
        // and sets its own listener on the same view, which replaces this one.
        View view2 = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onClick'");
        target.rlNextButton = (RelativeLayout) finder.castView(view2, R.id.rl_next_button, "field 'rlNextButton'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 415, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view3);
            }
        });
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.etSearchPerson = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
        View view3 = (View) finder.findRequiredView(source, R.id.rl_company_btn, "field 'rlCompanyBtn' and method 'onClick'");
        target.rlCompanyBtn = (RelativeLayout) finder.castView(view3, R.id.rl_company_btn, "field 'rlCompanyBtn'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view4) {
                if (PatchProxy.proxy(new Object[]{view4}, this, changeQuickRedirect, false, 416, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view4);
            }
        });
        target.tvBuMen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bu_men, "field 'tvBuMen'"), R.id.tv_bu_men, "field 'tvBuMen'");
        View view4 = (View) finder.findRequiredView(source, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn' and method 'onClick'");
        target.rlBuMenBtn = (RelativeLayout) finder.castView(view4, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view5) {
                if (PatchProxy.proxy(new Object[]{view5}, this, changeQuickRedirect, false, 417, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view5);
            }
        });
        target.tvPinyin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
        View view5 = (View) finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn' and method 'onClick'");
        target.rlPinyinBtn = (RelativeLayout) finder.castView(view5, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view6) {
                if (PatchProxy.proxy(new Object[]{view6}, this, changeQuickRedirect, false, 418, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(view6);
            }
        });
        // XRecyclerView is cast like any other view, so the layout must declare that class or a
        // subclass under this id.
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        // Unlike bind, unbind has no PatchProxy check. It clears only the field references, and
        // the listeners attached in bind remain on the views.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.etSearchPerson = null;
        target.tvCompany = null;
        target.rlCompanyBtn = null;
        target.tvBuMen = null;
        target.rlBuMenBtn = null;
        target.tvPinyin = null;
        target.rlPinyinBtn = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
