/*
 * Generated ButterKnife binder for WrokTrackDetailActivityWithDraw. bind looks up each view by
 * resource id in the source, casts it to the type of the matching field and stores it on the
 * target. unbind sets the same fields back to null. Three views, img_back, ll_click and btn_sure,
 * also get debounced click listeners, and all three forward to target.onViewClicked, where the
 * view id picks the action. Every lookup is required, so bind only succeeds against a layout that
 * contains all of these ids.
 */
package com.syradex.app.activity.worktrack;

import android.view.View;

import com.syradex.app.R;

/**
 * T can be the activity class or any subclass of it. ButterKnife finds this binder by the target
 * class name plus the $$ViewBinder suffix.
 */
public class WrokTrackDetailActivityWithDraw$$ViewBinder<T extends com.syradex.app.activity.worktrack.WrokTrackDetailActivityWithDraw> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method because this one view feeds
        // both. The string only shapes the error text.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView casts the found View to the field's declared type, here ImageView. If the view
        // under img_back is some other kind, binding fails at this point with the quoted field
        // name.
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a click that arrives before the previous one has settled.
        // A quick double tap on back or confirm therefore reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through unchanged so that onViewClicked can switch on
                // its id.
                target.onViewClicked(p0);
            }
        });
        // Plain bindings like this one get no listener. The view is only stored for the activity
        // to fill in.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
        target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
        target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
        view = finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept'");
        target.tvDept = finder.castView(view, R.id.tv_dept, "field 'tvDept'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
        view = finder.findRequiredView(source, R.id.tv_resource, "field 'tvResource'");
        target.tvResource = finder.castView(view, R.id.tv_resource, "field 'tvResource'");
        // A separate listener instance that routes to the same handler method.
        view = finder.findRequiredView(source, R.id.ll_click, "field 'llClick' and method 'onViewClicked'");
        target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_click, "field 'ivClick'");
        target.ivClick = finder.castView(view, R.id.iv_click, "field 'ivClick'");
        view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
        target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
        view = finder.findRequiredView(source, R.id.tv_event_date, "field 'tvEventDate'");
        target.tvEventDate = finder.castView(view, R.id.tv_event_date, "field 'tvEventDate'");
        view = finder.findRequiredView(source, R.id.tv_check_koufen, "field 'tvCheckKoufen'");
        target.tvCheckKoufen = finder.castView(view, R.id.tv_check_koufen, "field 'tvCheckKoufen'");
        view = finder.findRequiredView(source, R.id.tv_event_desc, "field 'tvEventDesc'");
        target.tvEventDesc = finder.castView(view, R.id.tv_event_desc, "field 'tvEventDesc'");
        view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
        target.llCheck = finder.castView(view, R.id.ll_check, "field 'llCheck'");
        view = finder.findRequiredView(source, R.id.iv_relate_head, "field 'ivRelateHead'");
        target.ivRelateHead = finder.castView(view, R.id.iv_relate_head, "field 'ivRelateHead'");
        view = finder.findRequiredView(source, R.id.tv_relate_person, "field 'tvRelatePerson'");
        target.tvRelatePerson = finder.castView(view, R.id.tv_relate_person, "field 'tvRelatePerson'");
        view = finder.findRequiredView(source, R.id.tv_relate_dept, "field 'tvRelateDept'");
        target.tvRelateDept = finder.castView(view, R.id.tv_relate_dept, "field 'tvRelateDept'");
        view = finder.findRequiredView(source, R.id.tv_relate_koufen, "field 'tvRelateKoufen'");
        target.tvRelateKoufen = finder.castView(view, R.id.tv_relate_koufen, "field 'tvRelateKoufen'");
        view = finder.findRequiredView(source, R.id.ll_relate, "field 'llRelate'");
        target.llRelate = finder.castView(view, R.id.ll_relate, "field 'llRelate'");
        view = finder.findRequiredView(source, R.id.iv_track_head, "field 'ivTrackHead'");
        target.ivTrackHead = finder.castView(view, R.id.iv_track_head, "field 'ivTrackHead'");
        view = finder.findRequiredView(source, R.id.tv_track_person, "field 'tvTrackPerson'");
        target.tvTrackPerson = finder.castView(view, R.id.tv_track_person, "field 'tvTrackPerson'");
        view = finder.findRequiredView(source, R.id.tv_track_dept, "field 'tvTrackDept'");
        target.tvTrackDept = finder.castView(view, R.id.tv_track_dept, "field 'tvTrackDept'");
        view = finder.findRequiredView(source, R.id.tv_track_date, "field 'tvTrackDate'");
        target.tvTrackDate = finder.castView(view, R.id.tv_track_date, "field 'tvTrackDate'");
        view = finder.findRequiredView(source, R.id.ll_track, "field 'llTrack'");
        target.llTrack = finder.castView(view, R.id.ll_track, "field 'llTrack'");
        view = finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'");
        target.tvSelectCount = finder.castView(view, R.id.tv_select_count, "field 'tvSelectCount'");
        // btnSure is declared as a TextView, so the element with this id must be a TextView or a
        // subclass of it for the cast to succeed.
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_sing, "field 'ivSing'");
        target.ivSing = finder.castView(view, R.id.iv_sing, "field 'ivSing'");
        view = finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType'");
        target.rlSelectType = finder.castView(view, R.id.rl_select_type, "field 'rlSelectType'");
        // Cast to the app's own MyListView type, which the activity later gives an
        // EnclosureAdapter.
        view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
        view = finder.findRequiredView(source, R.id.ll_enclosure, "field 'll_enclosure'");
        target.ll_enclosure = finder.castView(view, R.id.ll_enclosure, "field 'll_enclosure'");
    }

    /**
     * Nulls every field that bind set, so the target stops holding view references. The click
     * listeners are not removed; they stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the order bind assigned them, covering all thirty-one bindings.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvTopTitle = null;
        target.ivHead = null;
        target.tvPerson = null;
        target.tvDept = null;
        target.ivStatus = null;
        target.tvResource = null;
        target.llClick = null;
        target.ivClick = null;
        target.tvTypeName = null;
        target.tvEventDate = null;
        target.tvCheckKoufen = null;
        target.tvEventDesc = null;
        target.llCheck = null;
        target.ivRelateHead = null;
        target.tvRelatePerson = null;
        target.tvRelateDept = null;
        target.tvRelateKoufen = null;
        target.llRelate = null;
        target.ivTrackHead = null;
        target.tvTrackPerson = null;
        target.tvTrackDept = null;
        target.tvTrackDate = null;
        target.llTrack = null;
        target.tvSelectCount = null;
        target.btnSure = null;
        target.ivSing = null;
        target.rlSelectType = null;
        target.myListView = null;
        // After this, activity code that reads any of these fields gets null until bind runs
        // again.
        target.ll_enclosure = null;
    }
}
