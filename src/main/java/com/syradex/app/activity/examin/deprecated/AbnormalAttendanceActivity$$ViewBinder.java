/*
 * Attaches the activity's screen fields to views found by id, and clears them again. bind runs
 * only when the PatchProxy check reports no support. It then finds each required view in source,
 * casts it to the field's type and stores it on target. The back image also gets a debounced click
 * listener that calls target.onViewClicked. unbind nulls the same thirteen fields, so the fields
 * hold views only between bind and unbind.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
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

public class AbnormalAttendanceActivity$$ViewBinder<T extends AbnormalAttendanceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook passed to PatchProxy.proxy in bind. When the result reports isSupported, the
     * whole body of bind is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The id 3714 and the argument types are handed to PatchProxy with the call's arguments.
        // All lookups sit inside this block, so a field added outside it would bypass the check.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3714, new Class[]{ButterKnife.Finder.class, AbnormalAttendanceActivity.class, Object.class}, Void.TYPE).isSupported) {
            // This single view serves both a field and the click method, so its description names
            // both. The Finder uses these descriptions when it reports a missing or mistyped view.
            View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // Clicks arrive in doClick. onViewClicked runs only when a second PatchProxy check,
            // with id 3715, also reports no support.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View p0) {
                    if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3715, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked();
                    }
                }
            });
            // Each remaining line looks up and casts in one step. A view missing from the layout,
            // or of another type, makes the Finder fail instead of leaving the field null.
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
            target.tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
            target.tvNum1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num1, "field 'tvNum1'"), R.id.tv_num1, "field 'tvNum1'");
            target.line1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.line_1, "field 'line1'"), R.id.line_1, "field 'line1'");
            target.rlQiandao = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_qiandao, "field 'rlQiandao'"), R.id.rl_qiandao, "field 'rlQiandao'");
            target.tv2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
            target.tvNum2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num2, "field 'tvNum2'"), R.id.tv_num2, "field 'tvNum2'");
            target.line2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.line_2, "field 'line2'"), R.id.line_2, "field 'line2'");
            target.rlXiujia = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_xiujia, "field 'rlXiujia'"), R.id.rl_xiujia, "field 'rlXiujia'");
        }
    }

    /**
     * Nulls every field that bind sets. The back view's click listener is not removed here.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.tv1 = null;
        target.tvNum1 = null;
        target.line1 = null;
        target.rlQiandao = null;
        target.tv2 = null;
        target.tvNum2 = null;
        target.line2 = null;
        target.rlXiujia = null;
    }
}
