/*
 * Looks up each view of FaTaskActivity's layout by id, stores it in the activity field of the same
 * role, and wires seven of them to the activity's single onClick(View), which tells them apart by
 * view id. bind needs the layout already set, since every lookup is required and throws when an id
 * is absent; the activity calls ButterKnife.bind right after setContentView. unbind clears the 25
 * fields again. bind and each click callback first ask PatchProxy whether the static
 * changeQuickRedirect routes the call to a patch, and if so the patch runs and the original body
 * is skipped.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.EditTextLinearLayout;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.MeetGridView;

public class FaTaskActivity$$ViewBinder<T extends FaTaskActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook shared by bind and all seven click listeners; PatchProxy consults it on each
     * guarded call, and while it is null the original bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The object and class arrays describe this call's arguments, and the number differs for
        // each guarded method here; when a patch claims the call, binding is skipped entirely and
        // every field of target stays unset.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1024, new Class[]{ButterKnife.Finder.class, FaTaskActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
          // One local is reused for each view that both fills a field and gets a listener, so the
          // same View instance is cast into the field and given the handler.
          View view;
        // findRequiredView throws when the id is missing from source, naming the field and method
        // from this description in the error; castView likewise reports a wrong view type using
        // its own description.
        view = (View) finder.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
        target.rlStartTime = (RelativeLayout) finder.castView(view, R.id.rl_start_time, "field 'rlStartTime'");
        // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest to doClick;
        // every listener here calls the same target.onClick, which switches on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // changeQuickRedirect is the binder's static field while this is the anonymous
                // listener, so a patch can replace each click callback separately from bind.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1025, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target is the final bind parameter captured by the listener, so clicks keep
                // reaching the activity instance that was bound.
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
        target.rlEndTime = (RelativeLayout) finder.castView(view, R.id.rl_end_time, "field 'rlEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1026, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one expression, without the shared
        // local.
        target.tvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        target.tvEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1027, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        // rlNextButton is bound as a field only; no listener is set, so its clicks never reach
        // onClick.
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.tvSelectPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_person, "field 'tvSelectPerson'"), R.id.tv_select_person, "field 'tvSelectPerson'");
        view = (View) finder.findRequiredView(source, R.id.rl_charge_person, "field 'rlChargePerson' and method 'onClick'");
        target.rlChargePerson = (RelativeLayout) finder.castView(view, R.id.rl_charge_person, "field 'rlChargePerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1028, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.tvTaskPriority = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_priority, "field 'tvTaskPriority'"), R.id.tv_task_priority, "field 'tvTaskPriority'");
        view = (View) finder.findRequiredView(source, R.id.rl_task_priority, "field 'rlTaskPriority' and method 'onClick'");
        target.rlTaskPriority = (RelativeLayout) finder.castView(view, R.id.rl_task_priority, "field 'rlTaskPriority'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1029, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.etTaskContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_task_content, "field 'etTaskContent'"), R.id.et_task_content, "field 'etTaskContent'");
        target.etTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
        target.etResult = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_result, "field 'etResult'"), R.id.et_result, "field 'etResult'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment' and method 'onClick'");
        target.btnAddAttachment = (Button) finder.castView(view, R.id.btn_add_attachment, "field 'btnAddAttachment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1030, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // ExpandListView, and MeetGridView below, are app views; the layout must declare these
        // exact types at these ids or castView fails.
        target.expandListView = (ExpandListView) finder.castView((View) finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1031, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mGridView = (MeetGridView) finder.castView((View) finder.findRequiredView(source, R.id.m_gridView, "field 'mGridView'"), R.id.m_gridView, "field 'mGridView'");
        target.llAccessoryPart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_accessory_part, "field 'llAccessoryPart'"), R.id.ll_accessory_part, "field 'llAccessoryPart'");
        target.editLayout = (EditTextLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.edit_Layout, "field 'editLayout'"), R.id.edit_Layout, "field 'editLayout'");
        target.editLayoutTwo = (EditTextLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.edit_Layout_two, "field 'editLayoutTwo'"), R.id.edit_Layout_two, "field 'editLayoutTwo'");
        target.scrollview = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'"), R.id.scrollview, "field 'scrollview'");
    }

    /**
     * Clears every field set in bind so the activity stops holding the views; the click listeners
     * stay attached to the views themselves, and this method has no patch guard.
     */
    @Override
    public void unbind(T target) {
        target.rlStartTime = null;
        target.rlEndTime = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.tvSelectPerson = null;
        target.rlChargePerson = null;
        target.tvTaskPriority = null;
        target.rlTaskPriority = null;
        target.etTaskContent = null;
        target.etTitle = null;
        target.etResult = null;
        target.btnAddAttachment = null;
        target.expandListView = null;
        target.btnSubmit = null;
        target.mGridView = null;
        target.llAccessoryPart = null;
        target.editLayout = null;
        target.editLayoutTwo = null;
        target.scrollview = null;
    }
}
