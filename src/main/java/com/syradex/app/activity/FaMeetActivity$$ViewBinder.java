/*
 * Wires FaMeetActivity's layout views into its fields and routes four of them to its one onClick
 * handler. bind looks up each required view by resource id in the source, casts it to the field's
 * type and stores it on the target. For the back, add-topic, add-person and submit views it also
 * installs a debouncing listener that forwards the click. unbind nulls every field that bind set,
 * so the activity stops holding those views. Each patchable method first asks PatchProxy whether a
 * patch replaces it, and returns early when one does.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FaMeetActivity$$ViewBinder<T extends com.syradex.app.activity.FaMeetActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Static redirect slot that each PatchProxy.proxy call in this class passes along; it is what
     * lets a patch take over bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // If a patch takes over bind, none of the fields below are assigned here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 928, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.FaMeetActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // One local is reused for every lookup, and each listener goes on the view found just
        // before it. Moving a setOnClickListener past the next lookup would attach it to the wrong
        // view.
        View view;
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The debouncing listener ignores repeat clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                // Each listener has its own redirect slot and key, so a patch can replace one
                // forwarding path without touching the others.
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 929, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four clickable views forward to the same target.onClick, which tells them
                // apart by view id.
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'");
        target.rlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'rlTitleBg'");
        view = finder.findRequiredView(source, R.id.et_meet_title2, "field 'etMeetTitle2'");
        target.etMeetTitle2 = finder.castView(view, R.id.et_meet_title2, "field 'etMeetTitle2'");
        view = finder.findRequiredView(source, R.id.rl_add_button, "field 'rlAddButton' and method 'onClick'");
        target.rlAddButton = finder.castView(view, R.id.rl_add_button, "field 'rlAddButton'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 930, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
        target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'");
        target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
        view = finder.findRequiredView(source, R.id.rl_list_bg, "field 'rlListBg'");
        target.rlListBg = finder.castView(view, R.id.rl_list_bg, "field 'rlListBg'");
        // The field name differs from the id here: elv_meet_title fills elvListView.
        view = finder.findRequiredView(source, R.id.elv_meet_title, "field 'elvListView'");
        target.elvListView = finder.castView(view, R.id.elv_meet_title, "field 'elvListView'");
        view = finder.findRequiredView(source, R.id.ll_meet_add_person, "field 'llMeetAddPerson' and method 'onClick'");
        target.llMeetAddPerson = finder.castView(view, R.id.ll_meet_add_person, "field 'llMeetAddPerson'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 931, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.mgv_gridView, "field 'mgvGridView'");
        target.mgvGridView = finder.castView(view, R.id.mgv_gridView, "field 'mgvGridView'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 932, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clicked);
            }
        });
        // The root layout is looked up like any other view, so the layout must give its root this
        // id or bind fails.
        view = finder.findRequiredView(source, R.id.activity_fa_meet, "field 'activityFaMeet'");
        target.activityFaMeet = finder.castView(view, R.id.activity_fa_meet, "field 'activityFaMeet'");
    }

    /**
     * Clears exactly the fourteen fields that bind assigned; the click listeners stay on the views
     * themselves.
     */
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.rlTitleBg = null;
        target.etMeetTitle2 = null;
        target.rlAddButton = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlListBg = null;
        target.elvListView = null;
        target.llMeetAddPerson = null;
        target.mgvGridView = null;
        target.btnSubmit = null;
        target.activityFaMeet = null;
    }
}
