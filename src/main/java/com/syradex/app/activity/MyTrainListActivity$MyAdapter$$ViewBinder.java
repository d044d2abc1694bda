/*
 * Points the eight row-view fields declared on MyTrainListActivity.MyAdapter at views found in one
 * row, and nulls them on unbind. These fields live on the adapter rather than on a view holder.
 * Each bind call therefore retargets them to a single row, and the adapter calls ButterKnife.bind
 * for every row it binds. As a result, they refer to the row most recently bound.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyTrainListActivity$MyAdapter$$ViewBinder<T extends MyTrainListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {

        /**
         * Assigned by Robust when a patch for this binder is loaded; null means the bind body runs
         * unchanged.
         */
        public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A loaded patch that handles bind returns here, leaving the adapter's fields as they
        // were.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2066, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.MyTrainListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Each lookup searches source, the inflated row view, and fails with the field description
        // if the row layout lacks that id.
        target.imgIsToTurnArchives = finder.castView(finder.findRequiredView(source, R.id.img_isToTurnArchives, "field 'imgIsToTurnArchives'"), R.id.img_isToTurnArchives, "field 'imgIsToTurnArchives'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvPerformance = finder.castView(finder.findRequiredView(source, R.id.tv_performance, "field 'tvPerformance'"), R.id.tv_performance, "field 'tvPerformance'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
        target.llFinish = finder.castView(finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish'"), R.id.ll_finish, "field 'llFinish'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same eight fields set in bind; the next bind call for a row sets them again.
        target.imgIsToTurnArchives = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.tvPerformance = null;
        target.tvIntegral = null;
        target.llFinish = null;
        target.tvTitle = null;
        target.llItem = null;
    }
}
