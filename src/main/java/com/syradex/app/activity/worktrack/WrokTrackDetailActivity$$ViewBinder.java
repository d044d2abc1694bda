/*
 * Wires WrokTrackDetailActivity's view fields and click handling to its inflated layout, and
 * clears those fields again. bind finds each required view by resource id in source through the
 * ButterKnife Finder, casts it to the field's type and stores it on target. Three of those views
 * (img_back, btn_sure, ll_click) also get a debounced click listener that forwards to
 * target.onViewClicked. unbind nulls the same fields in the same order. bind and each click
 * callback are fronted by a Robust PatchProxy check that can replace their bodies with patched
 * code.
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

/**
 * Generic over T so the same binder serves WrokTrackDetailActivity and its subclasses; the fields
 * written here must stay non-private in the activity, since the binder assigns them directly.
 */
public class WrokTrackDetailActivity$$ViewBinder<T extends WrokTrackDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Holds the patch redirect for this class; while it is null PatchProxy finds no patch and
     * every guarded body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public WrokTrackDetailActivity$$ViewBinder() {
    }

    /**
     * Binds all 36 fields in one pass. findRequiredView throws with the given description if an id
     * is absent from source, and castView throws if the view is not of the field's type, so a
     * layout that drops or retypes any of these ids fails here rather than later with a null
     * field.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When a loaded patch claims this call, isSupported is true and nothing is bound;
        // otherwise the binding below runs. Each guarded method passes its own distinct integer
        // and parameter types so a patch can match it.
        if(!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5352, new Class[]{ButterKnife.Finder.class, WrokTrackDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            // The description names both the field and onViewClicked because this one lookup
            // serves the field assignment and the listener attached below.
            View view = (View)finder.findRequiredView(source, R.id.img_back, "field \'imgBack\' and method \'onViewClicked\'");
            target.imgBack = (ImageView)finder.castView(view, R.id.img_back, "field \'imgBack\'");
            // DebouncingOnClickListener ignores further clicks on any debounced view until the
            // re-enable message it posts has run, so a quick double tap on back does not call
            // onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // The clicked view is forwarded so onViewClicked can switch on its id; target is
                // the activity captured from the bind call.
                public void doClick(View clicked) {
                    if(!PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5353, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(clicked);
                    }
                }
            });
            // The lookups from here to the next clickable view bind display-only views, one
            // expression each, with no listener.
            target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
            target.ivHead = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_head, "field \'ivHead\'"), R.id.iv_head, "field \'ivHead\'");
            target.tvPerson = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_person, "field \'tvPerson\'"), R.id.tv_person, "field \'tvPerson\'");
            target.tvDept = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_dept, "field \'tvDept\'"), R.id.tv_dept, "field \'tvDept\'");
            target.ivStatus = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_status, "field \'ivStatus\'"), R.id.iv_status, "field \'ivStatus\'");
            target.tvResource = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_resource, "field \'tvResource\'"), R.id.tv_resource, "field \'tvResource\'");
            target.tvTypeName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_type_name, "field \'tvTypeName\'"), R.id.tv_type_name, "field \'tvTypeName\'");
            target.tvEventDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_event_date, "field \'tvEventDate\'"), R.id.tv_event_date, "field \'tvEventDate\'");
            target.tvEventDesc = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_event_desc, "field \'tvEventDesc\'"), R.id.tv_event_desc, "field \'tvEventDesc\'");
            target.tvTrackDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_track_date, "field \'tvTrackDate\'"), R.id.tv_track_date, "field \'tvTrackDate\'");
            target.tvTrackPerson = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_track_person, "field \'tvTrackPerson\'"), R.id.tv_track_person, "field \'tvTrackPerson\'");
            target.llCheck = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_check, "field \'llCheck\'"), R.id.ll_check, "field \'llCheck\'");
            target.tvTrackKoufen = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_track_koufen, "field \'tvTrackKoufen\'"), R.id.tv_track_koufen, "field \'tvTrackKoufen\'");
            target.tvRelateManager = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_relate_manager, "field \'tvRelateManager\'"), R.id.tv_relate_manager, "field \'tvRelateManager\'");
            target.tvRelateKoufen = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_relate_koufen, "field \'tvRelateKoufen\'"), R.id.tv_relate_koufen, "field \'tvRelateKoufen\'");
            target.tvApproalDesc = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_approal_desc, "field \'tvApproalDesc\'"), R.id.tv_approal_desc, "field \'tvApproalDesc\'");
            target.tvApproalDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_approal_date, "field \'tvApproalDate\'"), R.id.tv_approal_date, "field \'tvApproalDate\'");
            target.tvApproalPerson = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_approal_person, "field \'tvApproalPerson\'"), R.id.tv_approal_person, "field \'tvApproalPerson\'");
            target.llTrack = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_track, "field \'llTrack\'"), R.id.ll_track, "field \'llTrack\'");
            target.tvReplyTypeName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reply_type_name, "field \'tvReplyTypeName\'"), R.id.tv_reply_type_name, "field \'tvReplyTypeName\'");
            target.tvReplyTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reply_time, "field \'tvReplyTime\'"), R.id.tv_reply_time, "field \'tvReplyTime\'");
            target.llReply = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_reply, "field \'llReply\'"), R.id.ll_reply, "field \'llReply\'");
            target.tvSelectCount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_select_count, "field \'tvSelectCount\'"), R.id.tv_select_count, "field \'tvSelectCount\'");
            // view is reassigned to the second clickable view before setOnClickListener, so the
            // listener lands on btn_sure and not on the back button found earlier.
            view = (View)finder.findRequiredView(source, R.id.btn_sure, "field \'btnSure\' and method \'onViewClicked\'");
            target.btnSure = (TextView)finder.castView(view, R.id.btn_sure, "field \'btnSure\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View clicked) {
                    if(!PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5354, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(clicked);
                    }
                }
            });
            target.ivSing = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_sing, "field \'ivSing\'"), R.id.iv_sing, "field \'ivSing\'");
            target.rlSelectType = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_select_type, "field \'rlSelectType\'"), R.id.rl_select_type, "field \'rlSelectType\'");
            // Third and last clickable view; its clicks also go to onViewClicked, which picks the
            // action by view id.
            view = (View)finder.findRequiredView(source, R.id.ll_click, "field \'llClick\' and method \'onViewClicked\'");
            target.llClick = (LinearLayout)finder.castView(view, R.id.ll_click, "field \'llClick\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View clicked) {
                    if(!PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5355, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(clicked);
                    }
                }
            });
            target.ivClick = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_click, "field \'ivClick\'"), R.id.iv_click, "field \'ivClick\'");
            target.tvTopTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_title, "field \'tvTopTitle\'"), R.id.tv_top_title, "field \'tvTopTitle\'");
            target.tvDrawblackTypeName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_drawblack_type_name, "field \'tvDrawblackTypeName\'"), R.id.tv_drawblack_type_name, "field \'tvDrawblackTypeName\'");
            target.tvDrawblackTypeReason = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_drawblack_type_reason, "field \'tvDrawblackTypeReason\'"), R.id.tv_drawblack_type_reason, "field \'tvDrawblackTypeReason\'");
            target.tvDrawblackTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_drawblack_time, "field \'tvDrawblackTime\'"), R.id.tv_drawblack_time, "field \'tvDrawblackTime\'");
            target.llDrawblack = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_drawblack, "field \'llDrawblack\'"), R.id.ll_drawblack, "field \'llDrawblack\'");
            // The view found under myListView must be a MyListView in the layout, or castView
            // throws.
            target.myListView = (MyListView)finder.castView((View)finder.findRequiredView(source, R.id.myListView, "field \'myListView\'"), R.id.myListView, "field \'myListView\'");
            target.ll_enclosure = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_enclosure, "field \'ll_enclosure\'"), R.id.ll_enclosure, "field \'ll_enclosure\'");
        }
    }

    /**
     * Drops the activity's references to the views so they can be collected after unbinding; it
     * nulls the same fields bind set and leaves the click listeners on the views.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.ivHead = null;
        target.tvPerson = null;
        target.tvDept = null;
        target.ivStatus = null;
        target.tvResource = null;
        target.tvTypeName = null;
        target.tvEventDate = null;
        target.tvEventDesc = null;
        target.tvTrackDate = null;
        target.tvTrackPerson = null;
        target.llCheck = null;
        target.tvTrackKoufen = null;
        target.tvRelateManager = null;
        target.tvRelateKoufen = null;
        target.tvApproalDesc = null;
        target.tvApproalDate = null;
        target.tvApproalPerson = null;
        target.llTrack = null;
        target.tvReplyTypeName = null;
        target.tvReplyTime = null;
        target.llReply = null;
        target.tvSelectCount = null;
        target.btnSure = null;
        target.ivSing = null;
        target.rlSelectType = null;
        target.llClick = null;
        target.ivClick = null;
        target.tvTopTitle = null;
        target.tvDrawblackTypeName = null;
        target.tvDrawblackTypeReason = null;
        target.tvDrawblackTime = null;
        target.llDrawblack = null;
        target.myListView = null;
        target.ll_enclosure = null;
    }
}
