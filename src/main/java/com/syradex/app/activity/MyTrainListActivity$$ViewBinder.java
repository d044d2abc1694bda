/*
 * Binds the views of a MyTrainListActivity layout to seven of the activity's fields and sets the
 * back button's click handler; unbind clears those fields again. ButterKnife calls bind with a
 * Finder and a source after the layout is set. Each required lookup fails with the field
 * description in its message if that id is absent from the layout. castView then converts the
 * found view to the field's type.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyTrainListActivity$$ViewBinder<T extends MyTrainListActivity> implements ButterKnife.ViewBinder<T> {

      /**
       * Set by the Robust patch loader when a patch for this class is loaded. While it is null,
       * every PatchProxy check reports unsupported and the method body runs as written.
       */
      public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // When a Robust patch handles this call, isSupported is true and none of the bindings
        // below happen.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2053, new Class[]{ButterKnife.Finder.class, MyTrainListActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        View view;
        // The back button view is kept in view so it can both fill imgBack and receive the click
        // listener. The description names both uses for the error message.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls
        // onViewClicked, and thus finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(final View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2054, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked();
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        target.imgDelete = finder.castView(finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'");
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays on the back button
        // view.
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
