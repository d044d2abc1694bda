/*
 * Connects a PerformanceDetailAdapter's view fields to the views of one row, and disconnects them
 * again. bind looks up each id in source through the ButterKnife Finder, casts the view and stores
 * it in the matching field of target. Four of those views also get a debounced click listener that
 * forwards to target.onViewClicked. unbind sets the same 22 fields back to null. bind and each
 * listener first offer the call to PatchProxy and skip their own body when it reports the call as
 * supported.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PerformanceDetailAdapter$$ViewBinder<T extends com.syradex.app.adapter.PerformanceDetailAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Static hook passed to every PatchProxy.proxy call below; only a result whose isSupported is
     * true skips the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public PerformanceDetailAdapter$$ViewBinder() {
    }

    /**
     * The adapter calls this on every row bind, with itself as target and the row's item view as
     * source, so the fields end up pointing at the row bound last. findRequiredView fails with the
     * quoted description in its message when source lacks the id, and castView fails the same way
     * on a type mismatch, so binding stops at the first missing or wrong view.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports the call as supported, bind returns before any field is set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6468, new Class[]{ButterKnife.Finder.class, PerformanceDetailAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvFrom = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'"), R.id.tv_from, "field 'tvFrom'");
        target.itemRight = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_right, "field 'itemRight'"), R.id.item_right, "field 'itemRight'");
        target.rlMonthView = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_month_view, "field 'rlMonthView'"), R.id.rl_month_view, "field 'rlMonthView'");
        target.tvPerformanceName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_performance_name, "field 'tvPerformanceName'"), R.id.tv_performance_name, "field 'tvPerformanceName'");
        target.tvWightMore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_wight_more, "field 'tvWightMore'"), R.id.tv_wight_more, "field 'tvWightMore'");
        target.tvSore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_sore, "field 'tvSore'"), R.id.tv_sore, "field 'tvSore'");
        target.llStatus = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'"), R.id.ll_status, "field 'llStatus'");
        target.ivNameResult = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_name_result, "field 'ivNameResult'"), R.id.iv_name_result, "field 'ivNameResult'");
        target.tvDataProvideName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_data_provide_name, "field 'tvDataProvideName'"), R.id.tv_data_provide_name, "field 'tvDataProvideName'");
        target.tvProvideContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_provide_content, "field 'tvProvideContent'"), R.id.tv_provide_content, "field 'tvProvideContent'");
        target.llMyResultView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_my_result_view, "field 'llMyResultView'"), R.id.ll_my_result_view, "field 'llMyResultView'");
        target.ivSelectIconYes = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'"), R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        // The view is looked up once so that the same instance both fills llYes and receives the
        // listener; the description names both uses, so a missing view reports both.
        View yesView = (View)finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onViewClicked'");
        target.llYes = (LinearLayout)finder.castView(yesView, R.id.ll_yes, "field 'llYes'");
        // DebouncingOnClickListener filters rapid repeat clicks and calls doClick for the ones it
        // lets through. target is final so the listener can still reach the adapter after bind
        // returns.
        yesView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void doClick(View clicked) {
                // Same patch check as in bind; when it is supported, the click is not forwarded.
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 6469, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four listeners forward to the one onViewClicked, which tells the views apart
                // by id.
                target.onViewClicked(clicked);
            }
        });
        target.ivSelectIconNo = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'"), R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        View noView = (View)finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onViewClicked'");
        target.llNo = (LinearLayout)finder.castView(noView, R.id.ll_no, "field 'llNo'");
        noView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 6470, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.llApprovalView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_approval_view, "field 'llApprovalView'"), R.id.ll_approval_view, "field 'llApprovalView'");
        View evaluateView = (View)finder.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onViewClicked'");
        target.btnEvaluate = (Button)finder.castView(evaluateView, R.id.btn_evaluate, "field 'btnEvaluate'");
        // This listener lasts only until onBindViewHolder sets its own click listener on the same
        // button, which replaces it.
        evaluateView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 6471, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.rlEvaluateView = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_evaluate_view, "field 'rlEvaluateView'"), R.id.rl_evaluate_view, "field 'rlEvaluateView'");
        View provideDataView = (View)finder.findRequiredView(source, R.id.btn_provide_data, "field 'btnProvideData' and method 'onViewClicked'");
        target.btnProvideData = (Button)finder.castView(provideDataView, R.id.btn_provide_data, "field 'btnProvideData'");
        // Replaced in the same way by the provide-data listener that onBindViewHolder sets after
        // binding.
        provideDataView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 6472, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.tvPerformanceScore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_performance_score, "field 'tvPerformanceScore'"), R.id.tv_performance_score, "field 'tvPerformanceScore'");
        target.tvDate2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2'"), R.id.tv_date2, "field 'tvDate2'");
        target.llSelfScore = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_self_score, "field 'llSelfScore'"), R.id.ll_self_score, "field 'llSelfScore'");
    }

    /**
     * Clears every field that bind set, so the adapter stops holding references to the row's
     * views. The click listeners stay on the views and are not removed here.
     */
    public void unbind(T adapter) {
        adapter.tvFrom = null;
        adapter.itemRight = null;
        adapter.rlMonthView = null;
        adapter.tvPerformanceName = null;
        adapter.tvWightMore = null;
        adapter.tvSore = null;
        adapter.llStatus = null;
        adapter.ivNameResult = null;
        adapter.tvDataProvideName = null;
        adapter.tvProvideContent = null;
        adapter.llMyResultView = null;
        adapter.ivSelectIconYes = null;
        adapter.llYes = null;
        adapter.ivSelectIconNo = null;
        adapter.llNo = null;
        adapter.llApprovalView = null;
        adapter.btnEvaluate = null;
        adapter.rlEvaluateView = null;
        adapter.btnProvideData = null;
        adapter.tvPerformanceScore = null;
        adapter.tvDate2 = null;
        adapter.llSelfScore = null;
    }
}
