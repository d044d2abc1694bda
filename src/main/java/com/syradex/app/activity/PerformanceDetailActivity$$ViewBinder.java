/*
 * Connects PerformanceDetailActivity's view fields and click handling to its inflated layout. The
 * bind method runs once per binding: it looks up each required id through the Finder, casts the
 * view to the field's declared type and stores it on the target. The back button and the five
 * stage rows also get a listener that forwards to target.onClick. The unbind method clears the
 * same 21 fields, so the target stops holding views after teardown.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * T is bounded by PerformanceDetailActivity so a subclass can reuse this binder. The fields it
 * writes must stay non-private in the activity, because they are assigned directly from this
 * package.
 */
public class PerformanceDetailActivity$$ViewBinder<T extends PerformanceDetailActivity> implements ButterKnife.ViewBinder<T> {
    public PerformanceDetailActivity$$ViewBinder() {
    }

    /**
     * The Finder abstracts where views come from, and source is the object searched. With
     * ButterKnife, findRequiredView throws an IllegalStateException naming the quoted field or
     * method if the id is absent, so a layout missing any of these ids fails at bind time rather
     * than later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused for each view that needs both a field and a listener: the same
        // lookup result is cast for the field and then gets the click listener.
        View view = (View)finder.findRequiredView(source, R.id.rl_back_button, "field \'rlBackButton\' and method \'onClick\'");
        target.rlBackButton = (RelativeLayout)finder.castView(view, R.id.rl_back_button, "field \'rlBackButton\'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before its re-enable
        // post has run, so a fast double tap reaches the activity's onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in a single expression; the description
        // string only feeds the error message on failure.
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.tvTitleRight = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title_right, "field \'tvTitleRight\'"), R.id.tv_title_right, "field \'tvTitleRight\'");
        target.ivTitleRight = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_title_right, "field \'ivTitleRight\'"), R.id.iv_title_right, "field \'ivTitleRight\'");
        target.rlNextButton = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_next_button, "field \'rlNextButton\'"), R.id.rl_next_button, "field \'rlNextButton\'");
        target.rlTitleBg = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_title_bg, "field \'rlTitleBg\'"), R.id.rl_title_bg, "field \'rlTitleBg\'");
        target.ivIcon = (RoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_icon, "field \'ivIcon\'"), R.id.iv_icon, "field \'ivIcon\'");
        target.tvPerformanceScoreName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_performance_score_name, "field \'tvPerformanceScoreName\'"), R.id.tv_performance_score_name, "field \'tvPerformanceScoreName\'");
        target.tvCreateTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_create_time, "field \'tvCreateTime\'"), R.id.tv_create_time, "field \'tvCreateTime\'");
        target.tvPerformanceRecord = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_performance_record, "field \'tvPerformanceRecord\'"), R.id.tv_performance_record, "field \'tvPerformanceRecord\'");
        // From here on, view holds the stage row, not the back button. The listener set below
        // therefore belongs to ll_performance_record.
        view = (View)finder.findRequiredView(source, R.id.ll_performance_record, "field \'llPerformanceRecord\' and method \'onClick\'");
        target.llPerformanceRecord = (LinearLayout)finder.castView(view, R.id.ll_performance_record, "field \'llPerformanceRecord\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRecordApproval = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_record_approval, "field \'tvRecordApproval\'"), R.id.tv_record_approval, "field \'tvRecordApproval\'");
        view = (View)finder.findRequiredView(source, R.id.ll_record_approval, "field \'llRecordApproval\' and method \'onClick\'");
        target.llRecordApproval = (LinearLayout)finder.castView(view, R.id.ll_record_approval, "field \'llRecordApproval\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDataProvide = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_data_provide, "field \'tvDataProvide\'"), R.id.tv_data_provide, "field \'tvDataProvide\'");
        view = (View)finder.findRequiredView(source, R.id.ll_data_provide, "field \'llDataProvide\' and method \'onClick\'");
        target.llDataProvide = (LinearLayout)finder.castView(view, R.id.ll_data_provide, "field \'llDataProvide\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSubmitPerformance = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_submit_performance, "field \'tvSubmitPerformance\'"), R.id.tv_submit_performance, "field \'tvSubmitPerformance\'");
        view = (View)finder.findRequiredView(source, R.id.ll_submit_performance, "field \'llSubmitPerformance\' and method \'onClick\'");
        target.llSubmitPerformance = (LinearLayout)finder.castView(view, R.id.ll_submit_performance, "field \'llSubmitPerformance\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPerformanceApproval = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_performance_approval, "field \'tvPerformanceApproval\'"), R.id.tv_performance_approval, "field \'tvPerformanceApproval\'");
        view = (View)finder.findRequiredView(source, R.id.ll_performance_approval, "field \'llPerformanceApproval\' and method \'onClick\'");
        target.llPerformanceApproval = (LinearLayout)finder.castView(view, R.id.ll_performance_approval, "field \'llPerformanceApproval\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llContent is the container whose single child the activity swaps between stage panels.
        // scrollView is the horizontal strip that holds the stage tabs.
        target.llContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_content, "field \'llContent\'"), R.id.ll_content, "field \'llContent\'");
        target.scrollView = (HorizontalScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scrollView, "field \'scrollView\'"), R.id.scrollView, "field \'scrollView\'");
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay attached to the views
     * themselves. Any target code that touches these fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.ivIcon = null;
        target.tvPerformanceScoreName = null;
        target.tvCreateTime = null;
        target.tvPerformanceRecord = null;
        target.llPerformanceRecord = null;
        target.tvRecordApproval = null;
        target.llRecordApproval = null;
        target.tvDataProvide = null;
        target.llDataProvide = null;
        target.tvSubmitPerformance = null;
        target.llSubmitPerformance = null;
        target.tvPerformanceApproval = null;
        target.llPerformanceApproval = null;
        target.llContent = null;
        target.scrollView = null;
    }
}
