/*
 * Connects a PerformanceRejectedActivity to its inflated layout. bind looks up twenty views by
 * resource id through the ButterKnife Finder, casts each one to its field's type and stores it on
 * the activity, and hooks the back button and the icon to the activity's onViewClicked. unbind
 * clears those same twenty fields so the activity no longer holds the views. The fields are null
 * until bind runs and null again after unbind. Each method and listener first asks the Robust
 * PatchProxy whether it takes over the call.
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
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * T is bounded by the activity type, so a subclass can be bound too. The bound fields must not be
 * private, because the binder assigns them directly from this package.
 */
public class PerformanceRejectedActivity$$ViewBinder<T extends PerformanceRejectedActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to every PatchProxy.proxy call in bind. Each anonymous listener declares its own
     * field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports the call as supported, bind returns before any lookup, and all
        // twenty fields keep the values they had.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3308, new Class[]{ButterKnife.Finder.class, PerformanceRejectedActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws if source has no view with this id. The description names both
        // the field and the handler, so the error points at what needed it. The view is kept in a
        // local because it is used twice: once cast into the field and once given a listener.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts has
        // run. A fast double tap on back therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3309, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target is the captured final parameter. Clicks still reach that same activity
                // instance after unbind has cleared its fields, because unbind does not remove
                // listeners.
                target.onViewClicked(clickedView);
            }
        });
        // Views without a handler are found and cast in one expression. castView fails with a
        // message naming the field if the layout declares tv_title as a view that is not a
        // TextView.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.tvRecordApprover = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_record_approver, "field 'tvRecordApprover'"), R.id.tv_record_approver, "field 'tvRecordApprover'");
        target.tvRecordDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_record_date, "field 'tvRecordDate'"), R.id.tv_record_date, "field 'tvRecordDate'");
        target.tvRecordResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_record_result, "field 'tvRecordResult'"), R.id.tv_record_result, "field 'tvRecordResult'");
        target.tvRecordOpinion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_record_opinion, "field 'tvRecordOpinion'"), R.id.tv_record_opinion, "field 'tvRecordOpinion'");
        target.tvRecordRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_record_remark, "field 'tvRecordRemark'"), R.id.tv_record_remark, "field 'tvRecordRemark'");
        target.llRecordRejected = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_record_rejected, "field 'llRecordRejected'"), R.id.ll_record_rejected, "field 'llRecordRejected'");
        // The icon follows the back button's two-step pattern because it also has both a field and
        // a click handler.
        View view2 = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = (RoundedImageView) finder.castView(view2, R.id.iv_icon, "field 'ivIcon'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3310, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvPerformanceResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_performance_result, "field 'tvPerformanceResult'"), R.id.tv_performance_result, "field 'tvPerformanceResult'");
        target.tvPerformanceOpinion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_performance_opinion, "field 'tvPerformanceOpinion'"), R.id.tv_performance_opinion, "field 'tvPerformanceOpinion'");
        target.tvPerformanceRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_performance_remark, "field 'tvPerformanceRemark'"), R.id.tv_performance_remark, "field 'tvPerformanceRemark'");
        target.llPerformanceRejected = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_performance_rejected, "field 'llPerformanceRejected'"), R.id.ll_performance_rejected, "field 'llPerformanceRejected'");
    }

    /**
     * Nulls exactly the twenty fields that bind assigns, and in the same order. It leaves the
     * listeners attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.tvRecordApprover = null;
        target.tvRecordDate = null;
        target.tvRecordResult = null;
        target.tvRecordOpinion = null;
        target.tvRecordRemark = null;
        target.llRecordRejected = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvStatus = null;
        target.tvPerformanceResult = null;
        target.tvPerformanceOpinion = null;
        target.tvPerformanceRemark = null;
        target.llPerformanceRejected = null;
    }
}
