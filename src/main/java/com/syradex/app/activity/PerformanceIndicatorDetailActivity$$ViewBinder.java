/*
 * Connects the views of PerformanceIndicatorDetailActivity's layout to its fields, then releases
 * them again. bind looks up each id through the ButterKnife Finder, casts the view to the field's
 * widget type and stores it on the target. It also routes the back button's clicks to the
 * activity's onViewClicked, and unbind later nulls the same fields. Both the binder and its click
 * listener pass their entry points through PatchProxy first, so a registered redirect can take
 * over a whole method. bind must run before the activity reads any of these fields, and unbind
 * only after it stops using them.
 */
package com.syradex.app.activity;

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
 * The bound T lets this binder serve PerformanceIndicatorDetailActivity or any subclass of it. It
 * writes the package-private fields declared there, which is why it lives in the same package.
 */
public class PerformanceIndicatorDetailActivity$$ViewBinder<T extends PerformanceIndicatorDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook that PatchProxy consults for this class. While it stays null, each proxy call
     * here reports unsupported and the original body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The whole body sits inside the negated isSupported check. When a redirect handles this
        // call under its numeric key, no view is looked up and every field keeps its previous
        // value.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2382, new Class[]{ButterKnife.Finder.class, PerformanceIndicatorDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            // findRequiredView throws with this description in its message when the id is absent
            // from the source. A layout missing rl_back_button therefore stops binding here
            // instead of leaving a null field.
            View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
            // The single view found above serves both the field and the click listener, so it is
            // looked up only once. castView throws if the view is not a RelativeLayout.
            target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
            // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click
            // is still pending. A rapid double tap therefore calls onViewClicked only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                // Separate redirect hook for the anonymous listener class, independent of the
                // binder's own field.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {
                    // A handled redirect replaces the call to target.onViewClicked. clickedView is
                    // passed to the proxy only as its argument.
                    if (!PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 2383, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // target is final so the listener can capture it. The listener therefore
                        // keeps a reference to the activity for as long as the back button holds
                        // the listener.
                        target.onViewClicked();
                    }
                }
            });
            // Each remaining field follows one pattern: look up by id with the field name as error
            // text, cast to the declared widget type, then assign. None of them gets a listener.
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
            target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
            target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
            target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
            target.tvPiTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pi_title, "field 'tvPiTitle'"), R.id.tv_pi_title, "field 'tvPiTitle'");
            target.tvPiWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pi_weight, "field 'tvPiWeight'"), R.id.tv_pi_weight, "field 'tvPiWeight'");
            target.tvPiGoal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pi_goal, "field 'tvPiGoal'"), R.id.tv_pi_goal, "field 'tvPiGoal'");
            target.tvPiChallenge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pi_challenge, "field 'tvPiChallenge'"), R.id.tv_pi_challenge, "field 'tvPiChallenge'");
            target.tvPiStandard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pi_standard, "field 'tvPiStandard'"), R.id.tv_pi_standard, "field 'tvPiStandard'");
            target.tvPiRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pi_remark, "field 'tvPiRemark'"), R.id.tv_pi_remark, "field 'tvPiRemark'");
            target.llPerformanceIndicatorInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_performance_indicator_info, "field 'llPerformanceIndicatorInfo'"), R.id.ll_performance_indicator_info, "field 'llPerformanceIndicatorInfo'");
            target.tvDataProvider = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_data_provider, "field 'tvDataProvider'"), R.id.tv_data_provider, "field 'tvDataProvider'");
            target.tvProvideTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_provide_time, "field 'tvProvideTime'"), R.id.tv_provide_time, "field 'tvProvideTime'");
            target.tvIsProvide = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_provide, "field 'tvIsProvide'"), R.id.tv_is_provide, "field 'tvIsProvide'");
            target.tvProvideContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_provide_content, "field 'tvProvideContent'"), R.id.tv_provide_content, "field 'tvProvideContent'");
            target.llDataProvide = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_data_provide, "field 'llDataProvide'"), R.id.ll_data_provide, "field 'llDataProvide'");
            target.tvSelfScoreTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_self_score_title, "field 'tvSelfScoreTitle'"), R.id.tv_self_score_title, "field 'tvSelfScoreTitle'");
            target.tvSelfScoreRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_self_score_remark, "field 'tvSelfScoreRemark'"), R.id.tv_self_score_remark, "field 'tvSelfScoreRemark'");
            target.llSelfScore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_self_score, "field 'llSelfScore'"), R.id.ll_self_score, "field 'llSelfScore'");
            target.tvChargeScoreTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_score_title, "field 'tvChargeScoreTitle'"), R.id.tv_charge_score_title, "field 'tvChargeScoreTitle'");
            target.tvIsStandard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_standard, "field 'tvIsStandard'"), R.id.tv_is_standard, "field 'tvIsStandard'");
            target.llChargeScore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_charge_score, "field 'llChargeScore'"), R.id.ll_charge_score, "field 'llChargeScore'");
            target.tvChargeRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_remark, "field 'tvChargeRemark'"), R.id.tv_charge_remark, "field 'tvChargeRemark'");
            // tvDataProvideDate is required like the rest, even though the activity only writes to
            // it when a provide time was passed in.
            target.tvDataProvideDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_data_provide_date, "field 'tvDataProvideDate'"), R.id.tv_data_provide_date, "field 'tvDataProvideDate'");
        }
    }

    @Override
    public void unbind(T target) {
        // unbind does not go through PatchProxy. It clears each field that bind set, in the same
        // order, and leaves the views untouched, so the back button keeps its listener.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.tvPiTitle = null;
        target.tvPiWeight = null;
        target.tvPiGoal = null;
        target.tvPiChallenge = null;
        target.tvPiStandard = null;
        target.tvPiRemark = null;
        target.llPerformanceIndicatorInfo = null;
        target.tvDataProvider = null;
        target.tvProvideTime = null;
        target.tvIsProvide = null;
        target.tvProvideContent = null;
        target.llDataProvide = null;
        target.tvSelfScoreTitle = null;
        target.tvSelfScoreRemark = null;
        target.llSelfScore = null;
        target.tvChargeScoreTitle = null;
        target.tvIsStandard = null;
        target.llChargeScore = null;
        target.tvChargeRemark = null;
        target.tvDataProvideDate = null;
    }
}
