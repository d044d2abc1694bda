/*
 * Binds the approval detail activity's layout views into its fields and routes clicks on the back
 * icon, the clickable row and the confirm button to the activity's onViewClicked. bind finds each
 * required view in the source through the Finder, casts it to the field's type and stores it on
 * the target, and it adds a debouncing click listener to three of those views. bind and each
 * listener first ask PatchProxy whether a replacement is registered through their
 * changeQuickRedirect hook, and if so they forward the call to it instead of running their own
 * body. unbind clears the same fields, so it only makes sense after bind has run.
 */
package com.syradex.app.activity.worktrack;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the binder also serves subclasses of the activity; it writes the target's
 * fields directly, so those fields cannot be private in the activity.
 */
public class WrokTrackDetailActivityApproal$$ViewBinder<T extends com.syradex.app.activity.worktrack.WrokTrackDetailActivityApproal>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook shared by every instance of this binder and handed to the PatchProxy check at
     * the top of bind.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * Views are looked up in the order written below, and each description string names the field
     * (and the method, where a listener is attached) so that ButterKnife's error names it when an
     * id is absent from source; the first missing id stops bind and leaves the later fields unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports a replacement for this call, the same three arguments and their
        // declared parameter types are forwarded to it, and none of the binding in the else branch
        // runs.
        if (PatchProxy.isSupport(new Object[]{finder, target, source},
                this, changeQuickRedirect, false, 5372,
                new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.worktrack.WrokTrackDetailActivityApproal.class, java.lang.Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{finder, target, source},
                    this, changeQuickRedirect, false, 5372,
                    new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.worktrack.WrokTrackDetailActivityApproal.class, java.lang.Object.class}, Void.TYPE);
        } else {
            // Reused by the three views that need both a field and a listener, so each listener is
            // set on exactly the view that was just cast.
            View view;
            // The description mentions both the field and onViewClicked because this view feeds
            // both.
            view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // DebouncingOnClickListener ignores a click that arrives before the previous click's
            // handling has been released on the main thread, so a quick double tap reaches
            // onViewClicked only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                // Per-listener hook, separate from the binder's static one, checked before the
                // click is forwarded.
                public com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {

                    // Each listener checks its own hook first; only when no replacement applies
                    // does the click reach the activity.
                    if (PatchProxy.isSupport(new Object[]{clickedView},
                            this, changeQuickRedirect, false, 5373,
                            new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{clickedView},
                                this, changeQuickRedirect, false, 5373,
                                new Class[]{View.class}, Void.TYPE);
                    } else {
                        // All three listeners call the same activity method, which tells the views
                        // apart by the clicked view's id.
                        target.onViewClicked(clickedView);
                    }
                }
            });
            // Views without listeners are found and cast in a single expression; the same id and
            // field name are passed to both calls.
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvTopTitle = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
            target.ivHead = (CircleImageView) finder.castView((View) finder.findRequiredView(
                    source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
            target.tvPerson = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
            target.tvDept = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_dept, "field 'tvDept'"), R.id.tv_dept, "field 'tvDept'");
            target.ivStatus = (ImageView) finder.castView((View) finder.findRequiredView(
                    source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
            target.tvResource = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_resource, "field 'tvResource'"), R.id.tv_resource, "field 'tvResource'");
            // Second view with both a field and a listener: the row that opens the record's source
            // screen.
            view = (View) finder.findRequiredView(source, R.id.ll_click, "field 'llClick' and method 'onViewClicked'");
            target.llClick = (LinearLayout) finder.castView(view, R.id.ll_click, "field 'llClick'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {

                    if (PatchProxy.isSupport(new Object[]{clickedView},
                            this, changeQuickRedirect, false, 5374,
                            new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{clickedView},
                                this, changeQuickRedirect, false, 5374,
                                new Class[]{View.class}, Void.TYPE);
                    } else {
                        target.onViewClicked(clickedView);
                    }
                }
            });
            // Arrow icon inside the clickable row; the activity hides it for some sources, but the
            // listener stays on the row.
            target.ivClick = (ImageView) finder.castView((View) finder.findRequiredView(
                    source, R.id.iv_click, "field 'ivClick'"), R.id.iv_click, "field 'ivClick'");
            target.tvTypeName = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_type_name, "field 'tvTypeName'"), R.id.tv_type_name, "field 'tvTypeName'");
            target.tvEventDate = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_event_date, "field 'tvEventDate'"), R.id.tv_event_date, "field 'tvEventDate'");
            target.tvEventDesc = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_event_desc, "field 'tvEventDesc'"), R.id.tv_event_desc, "field 'tvEventDesc'");
            target.llCheck = (LinearLayout) finder.castView((View) finder.findRequiredView(
                    source, R.id.ll_check, "field 'llCheck'"), R.id.ll_check, "field 'llCheck'");
            target.tvReplyTypeName = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_reply_type_name, "field 'tvReplyTypeName'"), R.id.tv_reply_type_name, "field 'tvReplyTypeName'");
            target.tvReplyTime = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_reply_time, "field 'tvReplyTime'"), R.id.tv_reply_time, "field 'tvReplyTime'");
            target.llReply = (LinearLayout) finder.castView((View) finder.findRequiredView(
                    source, R.id.ll_reply, "field 'llReply'"), R.id.ll_reply, "field 'llReply'");
            target.tvTrackKoufen = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_track_koufen, "field 'tvTrackKoufen'"), R.id.tv_track_koufen, "field 'tvTrackKoufen'");
            target.tvTrackDate = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_track_date, "field 'tvTrackDate'"), R.id.tv_track_date, "field 'tvTrackDate'");
            target.tvRelateManager = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_relate_manager, "field 'tvRelateManager'"), R.id.tv_relate_manager, "field 'tvRelateManager'");
            target.tvRelateKoufen = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_relate_koufen, "field 'tvRelateKoufen'"), R.id.tv_relate_koufen, "field 'tvRelateKoufen'");
            target.llTrack = (LinearLayout) finder.castView((View) finder.findRequiredView(
                    source, R.id.ll_track, "field 'llTrack'"), R.id.ll_track, "field 'llTrack'");
            target.tvSelectCount = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
            target.tvTrackPerson = (TextView) finder.castView((View) finder.findRequiredView(
                    source, R.id.tv_track_person, "field 'tvTrackPerson'"), R.id.tv_track_person, "field 'tvTrackPerson'");
            // Third listener view; btnSure is declared a TextView in the activity, so the cast
            // targets TextView.
            view = (View) finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
            target.btnSure = (TextView) finder.castView(view, R.id.btn_sure, "field 'btnSure'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {

                    if (PatchProxy.isSupport(new Object[]{clickedView},
                            this, changeQuickRedirect, false, 5375,
                            new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{clickedView},
                                this, changeQuickRedirect, false, 5375,
                                new Class[]{View.class}, Void.TYPE);
                    } else {
                        target.onViewClicked(clickedView);
                    }
                }
            });
            target.ivSing = (ImageView) finder.castView((View) finder.findRequiredView(
                    source, R.id.iv_sing, "field 'ivSing'"), R.id.iv_sing, "field 'ivSing'");
            target.rlSelectType = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                    source, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
            // Cast to the app's own list widget, which receives the attachment adapter later.
            target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(
                    source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
            // Field keeps its underscore name exactly, since the description string has to match
            // the activity field.
            target.ll_enclosure = (LinearLayout) finder.castView((View) finder.findRequiredView(
                    source, R.id.ll_enclosure, "field 'll_enclosure'"), R.id.ll_enclosure, "field 'll_enclosure'");
        }
    }

    /**
     * Nulls every field bind assigned, in the same order, so the activity stops holding references
     * to the view tree; the click listeners are not removed from the views, and a later bind
     * reassigns all fields.
     */
    @Override
    public void unbind(T target) {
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
        target.tvReplyTypeName = null;
        target.tvReplyTime = null;
        target.llReply = null;
        target.tvTrackKoufen = null;
        target.tvTrackDate = null;
        target.tvRelateManager = null;
        target.tvRelateKoufen = null;
        target.llTrack = null;
        target.tvSelectCount = null;
        target.tvTrackPerson = null;
        target.btnSure = null;
        target.ivSing = null;
        target.rlSelectType = null;
        target.myListView = null;
        target.ll_enclosure = null;
    }
}
