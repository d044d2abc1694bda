/*
 * Connects the views of the activity's layout to the activity's fields and makes the back button
 * call onViewClicked; unbind clears those fields again. bind finds each view by id inside source,
 * casts it to the field's type and stores it on target. unbind sets the same four fields to null,
 * so the activity stops holding the views.
 */
package com.syradex.app.activity.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationStaffMineActivity$$ViewBinder<T extends EvaluationStaffMineActivity> implements ButterKnife.ViewBinder<T> {
    
    /**
     * Patch hook that PatchProxy.proxy reads for this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    	// If PatchProxy reports a patch as supported for bind, that patch has already run and the
    	// lookups below are skipped.
    	if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3554, new Class[]{ButterKnife.Finder.class, EvaluationStaffMineActivity.class, Object.class}, Void.TYPE).isSupported) {
    		return;
    	}
        View view;
        // findRequiredView fails with the given description if img_back is not in source, so every
        // id used here must be in the activity's layout.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a second click that comes before the first has been
        // handled, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void doClick(View v) {
            	if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3555, new Class[]{View.class}, Void.TYPE).isSupported) {
            		return;
            	}
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the views be released once the activity is unbound.
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
