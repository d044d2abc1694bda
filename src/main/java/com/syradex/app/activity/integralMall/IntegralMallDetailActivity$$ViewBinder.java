/*
 * Binds the detail screen's views into the activity's fields and routes four of them to its click
 * handler. bind looks up each view in source by its resource id, casts it to the field's type and
 * stores it on target. ivBack, ivJian, ivAdd and tvBtn also get a debounced listener that calls
 * target.onViewClicked. unbind clears every field that bind set, so the views are not held after
 * teardown.
 */
package com.syradex.app.activity.integralMall;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class IntegralMallDetailActivity$$ViewBinder<T extends com.syradex.app.activity.integralMall.IntegralMallDetailActivity>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Robust hook checked at the start of bind; each anonymous listener below declares its own
     * hook of the same name for its doClick.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the hook reports the call as handled (isSupported), bind returns at once and none
        // of the fields or listeners below are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4414, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.integralMall.IntegralMallDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reused for each clickable view, because the listener has to be attached to the same View
        // object that was just stored in the field.
        View view;
        // findRequiredView is the ButterKnife lookup that fails if the id is not in the layout, so
        // a missing view surfaces here rather than later as a null field.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so one tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // Same hook guard as in bind: a handled call skips the forward to the activity.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4415, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up, cast and assigned in one expression, with
        // no listener.
        target.vpImg = finder.castView(finder.findRequiredView(source, R.id.vpImg, "field 'vpImg'"), R.id.vpImg, "field 'vpImg'");
        target.tvHint = finder.castView(finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'"), R.id.tvHint, "field 'tvHint'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvStock = finder.castView(finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'"), R.id.tvStock, "field 'tvStock'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'"), R.id.tvIntegral, "field 'tvIntegral'");
        view = finder.findRequiredView(source, R.id.ivJian, "field 'ivJian' and method 'onViewClicked'");
        target.ivJian = finder.castView(view, R.id.ivJian, "field 'ivJian'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4416, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four listeners forward to the same method, which tells the views apart by
                // their id.
                target.onViewClicked(v);
            }
        });
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4417, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.tvMyIntegral = finder.castView(finder.findRequiredView(source, R.id.tvMyIntegral, "field 'tvMyIntegral'"), R.id.tvMyIntegral, "field 'tvMyIntegral'");
        target.tvFormat = finder.castView(finder.findRequiredView(source, R.id.tvFormat, "field 'tvFormat'"), R.id.tvFormat, "field 'tvFormat'");
        target.wvInfo = finder.castView(finder.findRequiredView(source, R.id.wvInfo, "field 'wvInfo'"), R.id.wvInfo, "field 'wvInfo'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4418, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears each of the fourteen fields assigned in bind, leaving the activity with null view
     * references until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.vpImg = null;
        target.tvHint = null;
        target.tvTitle = null;
        target.tvStock = null;
        target.tvIntegral = null;
        target.ivJian = null;
        target.tvNum = null;
        target.ivAdd = null;
        target.tvMyIntegral = null;
        target.tvFormat = null;
        target.wvInfo = null;
        target.tvPrice = null;
        target.tvBtn = null;
    }
}
