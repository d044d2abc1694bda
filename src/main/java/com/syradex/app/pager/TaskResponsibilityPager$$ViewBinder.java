/*
 * Binds the pager's submit button and empty-state layout from a source view, and clears them
 * again, under ButterKnife's ViewBinder contract. bind looks up each required view by id, casts it
 * into the target's field, and gives the button a click listener that forwards to the target's
 * onViewClicked; unbind nulls both fields. Each method body first offers the call to PatchProxy
 * and runs only when no replacement reports itself supported.
 */
package com.syradex.app.pager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TaskResponsibilityPager$$ViewBinder<T extends TaskResponsibilityPager> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TaskResponsibilityPager$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false,7373,new Class[]{ButterKnife.Finder.class, TaskResponsibilityPager.class, Object.class},Void.TYPE).isSupported){
            View view = (View)finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
            target.submitBtn = (Button)finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
            // DebouncingOnClickListener drops clicks that follow another too quickly, so a rapid
            // double tap opens the submit screen once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View clickedView) {
                    if(!PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 7374,new Class[]{View.class}, Void.TYPE).isSupported){
                        target.onViewClicked();
                    }
                }
            });
            target.emptyView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        }
    }

    public void unbind(T target) {
        target.submitBtn = null;
        target.emptyView = null;
    }
}
