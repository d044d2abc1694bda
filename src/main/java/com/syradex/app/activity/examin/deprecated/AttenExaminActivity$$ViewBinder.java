/*
 * Binds the view fields of an AttenExaminActivity to views in its layout and routes taps on three
 * of them to the activity's onViewClicked. bind finds each view by resource ID through the
 * ButterKnife finder, casts it to the field's declared type and stores it on the target. unbind
 * later clears the same nine fields. Each method first asks the Robust PatchProxy whether a hot
 * patch replaces it, and returns early if one does.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.NoScrollViewPager;

public class AttenExaminActivity$$ViewBinder<T extends AttenExaminActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust sets this static hook when a patch for this class is loaded; while it is unset, every
     * PatchProxy check below reports unsupported and the body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4880, new Class[]{ButterKnife.Finder.class, AttenExaminActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted description in its message when the ID is absent
        // from the source, and castView fails when the view is not of the field's type, so a
        // layout mismatch surfaces here at bind time.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.mviewpage = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpage, "field 'mviewpage'"), R.id.viewpage, "field 'mviewpage'");
        // The view is looked up once and used for both the field and the click listener, which is
        // why its description names both the field and the method.
        View tvTypeView = (View) finder.findRequiredView(source, R.id.tv_type, "field 'm_tvType' and method 'onViewClicked'");
        target.m_tvType = (TextView) finder.castView(tvTypeView, R.id.tv_type, "field 'm_tvType'");
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // pending one has been handled, so a quick double tap reaches onViewClicked once.
        tvTypeView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4881, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners forward to the same method, which tells the tabs apart by
                // view ID.
                target.onViewClicked(view);
            }

        });
        target.m_etSs = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_ss, "field 'm_etSs'"), R.id.et_ss, "field 'm_etSs'");
        View tvKaiqinView = (View) finder.findRequiredView(source, R.id.tv_kaiqin, "field 'm_tvKaiqin' and method 'onViewClicked'");
        target.m_tvKaiqin = (TextView) finder.castView(tvKaiqinView, R.id.tv_kaiqin, "field 'm_tvKaiqin'");
        tvKaiqinView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4882, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }

        });
        View tvXiujiaView = (View) finder.findRequiredView(source, R.id.tv_xiujia, "field 'm_tvXiujia' and method 'onViewClicked'");
        target.m_tvXiujia = (TextView) finder.castView(tvXiujiaView, R.id.tv_xiujia, "field 'm_tvXiujia'");
        tvXiujiaView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4883, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }

        });
        // These two fields are declared as plain View, so the found view is assigned without a
        // cast check.
        target.m_cqLin = (View) finder.findRequiredView(source, R.id.cq_lin, "field 'm_cqLin'");
        target.m_xjLin = (View) finder.findRequiredView(source, R.id.xj_lin, "field 'm_xjLin'");
        target.llBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bar, "field 'llBar'"), R.id.ll_bar, "field 'llBar'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set; the click listeners stay attached to the views
        // themselves.
        target.tvTitle = null;
        target.mviewpage = null;
        target.m_tvType = null;
        target.m_etSs = null;
        target.m_tvKaiqin = null;
        target.m_tvXiujia = null;
        target.m_cqLin = null;
        target.m_xjLin = null;
        target.llBar = null;
    }
}
