/*
 * Generated view binding for the work-track detail and reply activity. bind looks up each required
 * view in source through the ButterKnife finder, casts it and stores it in the matching field of
 * target, and unbind clears those fields again. Three clickable views are each wired to the same
 * target.onViewClicked, which tells them apart by view id: the back image, the source row and the
 * confirm button. bind must run after the activity's layout is set, because every lookup is
 * required and fails if the id is absent.
 */
package com.syradex.app.activity.worktrack;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WrokTrackDetailActivityReply$$ViewBinder<T extends WrokTrackDetailActivityReply> implements ButterKnife.ViewBinder<T> {
    /**
     * Patch hook read by PatchProxy.proxy; each method here, and each click listener below, checks
     * it first so that a loaded patch can take over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports that a patch handles this call, binding is skipped entirely and
        // none of the fields below are set here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5398, new Class[]{ButterKnife.Finder.class, WrokTrackDetailActivityReply.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, and
        // the quoted text names the field and method in that error. The view is kept in view so
        // that the listener can be attached after the field is set.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the first one, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // Same patch check as in bind, repeated for every click.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5399, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners forward to this one target method, which switches on the
                // clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are found and cast in a single expression. The result is
        // assigned to the field's declared type, so a layout view of another type fails at bind
        // time rather than later.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTopTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
        target.ivHead = finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
        target.tvPerson = finder.castView((View) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
        target.tvDept = finder.castView((View) finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept'"), R.id.tv_dept, "field 'tvDept'");
        target.ivStatus = finder.castView((View) finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
        target.tvResource = finder.castView((View) finder.findRequiredView(source, R.id.tv_resource, "field 'tvResource'"), R.id.tv_resource, "field 'tvResource'");
        // Second clickable view, the source row, bound and wired the same way as img_back.
        view = (View) finder.findRequiredView(source, R.id.ll_click, "field 'llClick' and method 'onViewClicked'");
        target.llClick = finder.castView(view, R.id.ll_click, "field 'llClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5400, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.ivClick = finder.castView((View) finder.findRequiredView(source, R.id.iv_click, "field 'ivClick'"), R.id.iv_click, "field 'ivClick'");
        target.tvTypeName = finder.castView((View) finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'"), R.id.tv_type_name, "field 'tvTypeName'");
        target.tvEventDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_event_date, "field 'tvEventDate'"), R.id.tv_event_date, "field 'tvEventDate'");
        target.tvEventDesc = finder.castView((View) finder.findRequiredView(source, R.id.tv_event_desc, "field 'tvEventDesc'"), R.id.tv_event_desc, "field 'tvEventDesc'");
        target.llCheck = finder.castView((View) finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'"), R.id.ll_check, "field 'llCheck'");
        target.tvTrackKoufen = finder.castView((View) finder.findRequiredView(source, R.id.tv_track_koufen, "field 'tvTrackKoufen'"), R.id.tv_track_koufen, "field 'tvTrackKoufen'");
        target.tvTrackDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_track_date, "field 'tvTrackDate'"), R.id.tv_track_date, "field 'tvTrackDate'");
        target.tvRelateManager = finder.castView((View) finder.findRequiredView(source, R.id.tv_relate_manager, "field 'tvRelateManager'"), R.id.tv_relate_manager, "field 'tvRelateManager'");
        target.tvRelateKoufen = finder.castView((View) finder.findRequiredView(source, R.id.tv_relate_koufen, "field 'tvRelateKoufen'"), R.id.tv_relate_koufen, "field 'tvRelateKoufen'");
        target.llTrack = finder.castView((View) finder.findRequiredView(source, R.id.ll_track, "field 'llTrack'"), R.id.ll_track, "field 'llTrack'");
        target.tvSelectCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
        // Third clickable view. The activity declares btn_sure as a TextView, so that is the only
        // type the cast needs.
        view = (View) finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5401, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.ivSing = finder.castView((View) finder.findRequiredView(source, R.id.iv_sing, "field 'ivSing'"), R.id.iv_sing, "field 'ivSing'");
        target.rlSelectType = finder.castView((View) finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
        target.myListView = finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        target.ll_enclosure = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_enclosure, "field 'll_enclosure'"), R.id.ll_enclosure, "field 'll_enclosure'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the field references so the target stops holding the views. The click
        // listeners set in bind stay attached to the views themselves.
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
        target.tvEventDesc = null;
        target.llCheck = null;
        target.tvTrackKoufen = null;
        target.tvTrackDate = null;
        target.tvRelateManager = null;
        target.tvRelateKoufen = null;
        target.llTrack = null;
        target.tvSelectCount = null;
        target.btnSure = null;
        target.ivSing = null;
        target.rlSelectType = null;
        target.myListView = null;
        target.ll_enclosure = null;

    }

}
