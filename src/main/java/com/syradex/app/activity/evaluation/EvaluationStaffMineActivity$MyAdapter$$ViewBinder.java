/*
 * Connects the six views of one list row to fields of EvaluationStaffMineActivity.MyAdapter, and
 * clears them on unbind. The adapter calls this with each row's root view as source, so after
 * every bind the fields point at the row bound most recently. Each lookup is required, so the row
 * layout must contain every id.
 */
package com.syradex.app.activity.evaluation;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationStaffMineActivity$MyAdapter$$ViewBinder<T extends EvaluationStaffMineActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    
    /**
     * Patch hook that PatchProxy.proxy reads for bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
    	// A supported patch replaces the whole body, and then no field is set.
    	if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3562, new Class[]{ButterKnife.Finder.class, EvaluationStaffMineActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
    		return;
    	}
        View view;
        // findRequiredView fails with this description if the row has no tvDate; the same holds
        // for the five lookups after it.
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvSkillSelf, "field 'tvSkillSelf'");
        target.tvSkillSelf = (TextView) finder.castView(view, R.id.tvSkillSelf, "field 'tvSkillSelf'");
        view = finder.findRequiredView(source, R.id.tvMannerSelf, "field 'tvMannerSelf'");
        target.tvMannerSelf = (TextView) finder.castView(view, R.id.tvMannerSelf, "field 'tvMannerSelf'");
        view = finder.findRequiredView(source, R.id.tvSkillBoss, "field 'tvSkillBoss'");
        target.tvSkillBoss = (TextView) finder.castView(view, R.id.tvSkillBoss, "field 'tvSkillBoss'");
        view = finder.findRequiredView(source, R.id.tvMannerBoss, "field 'tvMannerBoss'");
        target.tvMannerBoss = (TextView) finder.castView(view, R.id.tvMannerBoss, "field 'tvMannerBoss'");
        view = finder.findRequiredView(source, R.id.clItem, "field 'clItem'");
        // clItem is the row's tap target, and the adapter sets its click listener after each bind.
        target.clItem = (ConstraintLayout) finder.castView(view, R.id.clItem, "field 'clItem'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets to null the same six fields that bind set.
        target.tvDate = null;
        target.tvSkillSelf = null;
        target.tvMannerSelf = null;
        target.tvSkillBoss = null;
        target.tvMannerBoss = null;
        target.clItem = null;
    }
}
