/*
 * Binds the detail activity's view fields to layout views through a ButterKnife Finder and clears
 * them again on unbind. bind first asks the PatchProxy hook, and returns without binding when the
 * hook reports the call as handled. Otherwise each required view is looked up by id and cast to
 * its field's type. The back arrow and the bottom button also get debouncing click listeners that
 * forward to the activity's onViewClicked. unbind nulls the same fifteen fields that bind assigns.
 */
package com.syradex.app.activity.integralMall;

import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class IntegralMallMineDetailActivity$$ViewBinder<T extends com.syradex.app.activity.integralMall.IntegralMallMineDetailActivity>  implements ButterKnife.ViewBinder<T> {
    /**
     * Static redirect slot passed to every PatchProxy call in this class; when the proxy reports a
     * call as supported, that method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A handled call returns here, before any field is assigned or listener attached.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4453, new Class[]{ButterKnife.Finder.class, IntegralMallMineDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView does not hand back null for an absent id; the description string names
        // the field and method so a failure says which binding broke.
        View view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // onViewClicked once; the listener has its own PatchProxy check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4454, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });

        // The remaining fields follow the same lookup-then-cast pattern, with the field name
        // repeated in both descriptions.
        target.vpImg = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vpImg, "field 'vpImg'"), R.id.vpImg, "field 'vpImg'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvIntegral = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'"), R.id.tvIntegral, "field 'tvIntegral'");
        target.tvFormat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFormat, "field 'tvFormat'"), R.id.tvFormat, "field 'tvFormat'");
        target.wvInfo = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.wvInfo, "field 'wvInfo'"), R.id.wvInfo, "field 'wvInfo'");
        target.tvQuality = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvQuality, "field 'tvQuality'"), R.id.tvQuality, "field 'tvQuality'");
        target.tvAccept = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAccept, "field 'tvAccept'"), R.id.tvAccept, "field 'tvAccept'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'"), R.id.tvRemark, "field 'tvRemark'");
        target.group = (Group) finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
        // vBottom is declared as a plain View, so it skips the castView step.
        target.vBottom = (View) finder.findRequiredView(source, R.id.vBottom, "field 'vBottom'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        View view2 = (View) finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = (TextView) finder.castView(view2, R.id.tvBtn, "field 'tvBtn'");
        // Forwards to the same onViewClicked as ivBack; that method switches on the view id to
        // tell the two taps apart.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4455, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });

        target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'"), R.id.llBottom, "field 'llBottom'");
    }

    /**
     * Nulls every field set in bind, so the activity stops holding references to these views; the
     * click listeners set in bind are left on the views.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.vpImg = null;
        target.tvTitle = null;
        target.tvIntegral = null;
        target.tvFormat = null;
        target.wvInfo = null;
        target.tvQuality = null;
        target.tvAccept = null;
        target.tvDate = null;
        target.tvRemark = null;
        target.group = null;
        target.vBottom = null;
        target.tvPrice = null;
        target.tvBtn = null;
        target.llBottom = null;
    }
}
