/*
 * Copies the views of an inflated InfoPager layout into the pager's fields and wires three of its
 * buttons to the pager's click handler. bind looks up each view by resource id in source, casts it
 * to the field's type and assigns it to target. It runs the whole lookup only when the PatchProxy
 * call reports that no replacement handled it. unbind must come after bind and sets every field
 * that bind filled back to null.
 */
package com.syradex.app.pager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Pairs with InfoPager; ButterKnife.bind(this, view) in InfoPager.initView reaches bind here, so
 * every field below is set before setData or onViewClicked can touch it.
 */
public class InfoPager$$ViewBinder<T extends InfoPager> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect hook read by the PatchProxy.proxy call in bind; the anonymous listeners below each
     * keep their own separate hook of the same name.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If the proxied call reports isSupported, bind returns at once and assigns none of the
        // fields, so a replacement implementation must do the binding itself.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7258, new Class[]{ButterKnife.Finder.class, InfoPager.class, Object.class}, void.class).isSupported) {
            return;
        }
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // source, and castView fails the same way when the view has a different class; either
        // stops binding partway, leaving later fields null.
        target.tvDisclaimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_disclaimer, "field 'tvDisclaimer'"), R.id.tv_disclaimer, "field 'tvDisclaimer'");
        target.tvPerformancePlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_performance_plan, "field 'tvPerformancePlan'"), R.id.tv_performance_plan, "field 'tvPerformancePlan'");
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.tvProgress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'");
        target.llRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.ivAvatarMonitor = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'"), R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.llPlanRecord = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_plan_record, "field 'llPlanRecord'"), R.id.ll_plan_record, "field 'llPlanRecord'");
        target.llTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
        target.tvPlanName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_name, "field 'tvPlanName'"), R.id.tv_plan_name, "field 'tvPlanName'");
        target.tvRegular = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_regular, "field 'tvRegular'"), R.id.tv_regular, "field 'tvRegular'");
        target.tvPlanType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_type, "field 'tvPlanType'"), R.id.tv_plan_type, "field 'tvPlanType'");
        target.tvCheckCycle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_cycle, "field 'tvCheckCycle'"), R.id.tv_check_cycle, "field 'tvCheckCycle'");
        target.llFuJianView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'llFuJianView'"), R.id.ll_fu_jian_view, "field 'llFuJianView'");
        target.tvWorkRecord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_record, "field 'tvWorkRecord'"), R.id.tv_work_record, "field 'tvWorkRecord'");
        target.tvEndDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'"), R.id.tv_end_date, "field 'tvEndDate'");
        target.llStopDate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_stop_date, "field 'llStopDate'"), R.id.ll_stop_date, "field 'llStopDate'");
        target.ivStateIconOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_one, "field 'ivStateIconOne'"), R.id.iv_state_icon_one, "field 'ivStateIconOne'");
        target.tvProjectContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project_content, "field 'tvProjectContent'"), R.id.tv_project_content, "field 'tvProjectContent'");
        target.tvProjectContentDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project_content_detail, "field 'tvProjectContentDetail'"), R.id.tv_project_content_detail, "field 'tvProjectContentDetail'");
        target.ivStateIconTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_two, "field 'ivStateIconTwo'"), R.id.iv_state_icon_two, "field 'ivStateIconTwo'");
        target.tvResultDefinition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result_definition, "field 'tvResultDefinition'"), R.id.tv_result_definition, "field 'tvResultDefinition'");
        target.tvResultDefinitionDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result_definition_detail, "field 'tvResultDefinitionDetail'"), R.id.tv_result_definition_detail, "field 'tvResultDefinitionDetail'");
        target.tvCoordinateDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_coordinate_department, "field 'tvCoordinateDepartment'"), R.id.tv_coordinate_department, "field 'tvCoordinateDepartment'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.tvBelong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_belong, "field 'tvBelong'"), R.id.tv_belong, "field 'tvBelong'");
        // Fields up to here are plain lookups; from here, buttons that need click handling keep
        // the found View in a local so the same instance both fills the field and gets the
        // listener.
        target.llButton = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_button, "field 'llButton'"), R.id.ll_button, "field 'llButton'");
        // Reused for each of the three clickable buttons; every listener captures target, not this
        // variable, so reassigning it later is harmless.
        View view;
        // The description names both the field and the method so a lookup failure points at both
        // bindings.
        view = (View) finder.findRequiredView(source, R.id.btn_deleteagain, "field 'btnDeleteagain' and method 'onViewClicked'");
        target.btnDeleteagain = (Button) finder.castView(view, R.id.btn_deleteagain, "field 'btnDeleteagain'");
        // DebouncingOnClickListener drops a click that arrives before it re-enables itself after
        // the previous click, which keeps a double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // As in bind, a supported redirect here replaces the forwarding call entirely.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 7259, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // All three clickable buttons forward to the same target method, which tells them
                // apart by view.getId().
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_apply_disclaimeragain, "field 'btnApplyDisclaimeragain' and method 'onViewClicked'");
        target.btnApplyDisclaimeragain = (Button) finder.castView(view, R.id.btn_apply_disclaimeragain, "field 'btnApplyDisclaimeragain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 7260, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a field only, with no click listener; InfoPager.setData just switches its
        // visibility.
        target.btnAddResult = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_result, "field 'btnAddResult'"), R.id.btn_add_result, "field 'btnAddResult'");
        // Same pattern as the two buttons above: find once, cast into the field, then attach a
        // listener forwarding to onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.btn_add_award, "field 'btnAddAward' and method 'onViewClicked'");
        target.btnAddAward = (Button) finder.castView(view, R.id.btn_add_award, "field 'btnAddAward'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 7261, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // llContent is the container InfoPager shows or hides depending on whether the plan
        // request returned any data.
        target.llContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    }

    /**
     * Clears the 34 field references so the pager no longer holds the views; the click listeners
     * set in bind stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Fields are nulled in the same order bind assigned them; any field added to bind needs a
        // matching line here.
        target.tvDisclaimer = null;
        target.tvPerformancePlan = null;
        target.progress = null;
        target.tvProgress = null;
        target.llRight = null;
        target.ivAvatarMonitor = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.tvDate = null;
        target.llPlanRecord = null;
        target.llTitleName = null;
        target.tvPlanName = null;
        target.tvRegular = null;
        target.tvPlanType = null;
        target.tvCheckCycle = null;
        target.llFuJianView = null;
        target.tvWorkRecord = null;
        target.tvEndDate = null;
        target.llStopDate = null;
        target.ivStateIconOne = null;
        target.tvProjectContent = null;
        target.tvProjectContentDetail = null;
        target.ivStateIconTwo = null;
        target.tvResultDefinition = null;
        target.tvResultDefinitionDetail = null;
        target.tvCoordinateDepartment = null;
        target.tvRemark = null;
        target.tvBelong = null;
        target.llButton = null;
        target.btnDeleteagain = null;
        target.btnApplyDisclaimeragain = null;
        target.btnAddResult = null;
        target.btnAddAward = null;
        target.llContent = null;
    }
}
