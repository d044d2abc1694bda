/*
 * Connects the detail activity's layout to its fields and click handler. bind looks up each
 * required view by resource id in the source object through the Finder, casts it to the field's
 * widget type and stores it on the target. It also attaches debounced click listeners to the back
 * image and the confirm view, and both listeners call the target's onViewClicked. unbind clears
 * the same fields, so the fields can be read only between a bind and the next unbind.
 */
package com.syradex.app.activity.recheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The type parameter lets one binder serve the activity and any subclass of it. ButterKnife finds
 * this class from the activity's class name when the activity calls ButterKnife.bind(this).
 */
public class ReCheckNewReCheckDetailActivity$$ViewBinder<T extends ReCheckNewReCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Hot-patch hook read by PatchProxy.proxy. While it holds no redirect, every guard in this
     * class falls through to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        // If an installed patch reports the call as supported, the patch has already handled it
        // and the binding below is skipped. The same guard opens every method and callback in both
        // files.
        if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 4919, new Class[]{ButterKnife.Finder.class, ReCheckNewReCheckDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description names both the field and the method, so an error for a missing view says
        // which binding needed it. findRequiredView fails instead of returning null.
        View view = (View) finder.findRequiredView(obj, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView reports the id and the field name when the view found is not an ImageView,
        // instead of failing with a bare cast error.
        t.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4920, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // t is final so the anonymous listener can reach the activity. The tapped view is
                // passed on, and onViewClicked switches on its id.
                t.onViewClicked(view);
            }
        });
        // Each remaining field is looked up and cast in a single expression. None of these lookups
        // depends on another, so their order does not matter.
        t.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        t.tvChecker = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_checker, "field 'tvChecker'"), R.id.tv_checker, "field 'tvChecker'");
        t.tvCheckDept = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_check_dept, "field 'tvCheckDept'"), R.id.tv_check_dept, "field 'tvCheckDept'");
        t.tvCheckCycle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_check_cycle, "field 'tvCheckCycle'"), R.id.tv_check_cycle, "field 'tvCheckCycle'");
        t.tvStarndar = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_starndar, "field 'tvStarndar'"), R.id.tv_starndar, "field 'tvStarndar'");
        t.tvScore = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
        t.tvCheckResultDesc = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_check_result_desc, "field 'tvCheckResultDesc'"), R.id.tv_check_result_desc, "field 'tvCheckResultDesc'");
        t.tvCheckPerson = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_check_person, "field 'tvCheckPerson'"), R.id.tv_check_person, "field 'tvCheckPerson'");
        t.tvCheckDate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_check_date, "field 'tvCheckDate'"), R.id.tv_check_date, "field 'tvCheckDate'");
        t.tvCheckResultDate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_check_result_date, "field 'tvCheckResultDate'"), R.id.tv_check_result_date, "field 'tvCheckResultDate'");
        t.ivStatus = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
        t.tvRecheckTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_recheck_title, "field 'tvRecheckTitle'"), R.id.tv_recheck_title, "field 'tvRecheckTitle'");
        t.tvRecheckResultDesc = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_recheck_result_desc, "field 'tvRecheckResultDesc'"), R.id.tv_recheck_result_desc, "field 'tvRecheckResultDesc'");
        t.tvRecheckDate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_recheck_date, "field 'tvRecheckDate'"), R.id.tv_recheck_date, "field 'tvRecheckDate'");
        t.tvRecheckPerson = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_recheck_person, "field 'tvRecheckPerson'"), R.id.tv_recheck_person, "field 'tvRecheckPerson'");
        t.tvSelectCount = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
        // The confirm view is typed as a TextView, yet it gets the same onViewClicked handler as
        // the back image.
        View view2 = (View) finder.findRequiredView(obj, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        t.btnSure = (TextView) finder.castView(view2, R.id.btn_sure, "field 'btnSure'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4921, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        t.ivSing = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_sing, "field 'ivSing'"), R.id.iv_sing, "field 'ivSing'");
        t.rlSelectType = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
        t.llReCheckContent = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_re_check_content, "field 'llReCheckContent'"), R.id.ll_re_check_content, "field 'llReCheckContent'");
        t.llResult = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_result, "field 'llResult'"), R.id.ll_result, "field 'llResult'");
    }

    @Override
    public void unbind(T t) {
        // Only the field references are cleared, and the click listeners set in bind stay attached
        // to their views. Any read of these fields after unbind finds null.
        t.imgBack = null;
        t.tvTitle = null;
        t.tvChecker = null;
        t.tvCheckDept = null;
        t.tvCheckCycle = null;
        t.tvStarndar = null;
        t.tvScore = null;
        t.tvCheckResultDesc = null;
        t.tvCheckPerson = null;
        t.tvCheckDate = null;
        t.tvCheckResultDate = null;
        t.ivStatus = null;
        t.tvRecheckTitle = null;
        t.tvRecheckResultDesc = null;
        t.tvRecheckDate = null;
        t.tvRecheckPerson = null;
        t.tvSelectCount = null;
        t.btnSure = null;
        t.ivSing = null;
        t.rlSelectType = null;
        t.llReCheckContent = null;
        t.llResult = null;
    }
}
