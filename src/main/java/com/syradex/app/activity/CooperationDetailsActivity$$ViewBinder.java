/*
 * Attaches every view field of CooperationDetailsActivity to a view found in its layout, and
 * detaches them again. bind looks up each id through the Finder as a required view, casts it to
 * the field's type and stores it on the target. The back image and the tv_operation text also get
 * debouncing click listeners that forward to target.onViewClicked. All of this runs only when the
 * PatchProxy check reports no patch handling the call. unbind clears every field that bind set, so
 * the activity keeps no view references after it.
 */
package com.syradex.app.activity;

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
import com.syradex.app.widget.ImageTextView;
import com.syradex.app.widget.MyListView;
import com.syradex.app.widget.RunTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound on T lets this binder accept CooperationDetailsActivity or a subclass, since every
 * assignment goes through fields declared on that class.
 */
public class CooperationDetailsActivity$$ViewBinder<T extends CooperationDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to the PatchProxy.proxy call in bind; the normal binding runs only when that call's
     * result has isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * finder abstracts where views are looked up and source is the object searched, which is the
     * activity itself when the activity binds itself. Each lookup passes a description string that
     * ButterKnife puts into its error message if the view is missing or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When isSupported is true the whole block is skipped, so this method assigns no field and
        // sets no listener.
        if(!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 416, new Class[]{ButterKnife.Finder.class, CooperationDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            // Kept in a local because this view both fills a field and receives a click listener;
            // findRequiredView throws instead of returning null when the id is absent, so the
            // listener line never works on a null view.
            View view2 = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            // castView re-checks the type of the view already found instead of looking it up a
            // second time.
            target.imgBack = (ImageView) finder.castView(view2, R.id.img_back, "field 'imgBack'");
            // DebouncingOnClickListener drops a click that arrives before a posted re-enable has
            // run, and that flag is shared by all such listeners, so a quick double tap on back
            // reaches onViewClicked once.
            view2.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    // The click is forwarded only when no patch supports it; v is the tapped view,
                    // which onViewClicked switches on by id.
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 417, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(v);
                    }
                }
            });
            // Fields with no click binding are looked up and cast in one expression; castView
            // throws with the given description if the view's class does not match the field type,
            // for example a plain TextView where a RunTextView is expected.
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvYellow = (RunTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yellow, "field 'tvYellow'"), R.id.tv_yellow, "field 'tvYellow'");
            target.llYellow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yellow, "field 'llYellow'"), R.id.ll_yellow, "field 'llYellow'");
            target.tvShuoming = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'"), R.id.tv_shuoming, "field 'tvShuoming'");
            // Same pattern as the back image; the activity replaces this listener with its own
            // once the details load, so this forwarding applies only before that.
            View view1 = (View) finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
            target.tvOperation = (TextView) finder.castView(view1, R.id.tv_operation, "field 'tvOperation'");
            // Same per-call patch check as the back button; both listeners end in the same
            // onViewClicked with the tapped view.
            view1.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 418, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(v);
                    }
                }
            });
            target.img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_, "field 'img'"), R.id.img_, "field 'img'");
            target.llBottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
            target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvDept = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept'"), R.id.tv_dept, "field 'tvDept'");
            target.roundedImageView2 = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView2, "field 'roundedImageView2'"), R.id.roundedImageView2, "field 'roundedImageView2'");
            target.tvName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'"), R.id.tv_name2, "field 'tvName2'");
            target.tvDept2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept2, "field 'tvDept2'"), R.id.tv_dept2, "field 'tvDept2'");
            target.tvTitle1 = (ImageTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'"), R.id.tv_title1, "field 'tvTitle1'");
            target.tvCreationTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_creationTime, "field 'tvCreationTime'"), R.id.tv_creationTime, "field 'tvCreationTime'");
            target.tvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
            target.tvDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.imgState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_state, "field 'imgState'"), R.id.img_state, "field 'imgState'");
            target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
            target.imgChuli = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_chuli, "field 'imgChuli'"), R.id.img_chuli, "field 'imgChuli'");
            target.tvChuli = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chuli, "field 'tvChuli'"), R.id.tv_chuli, "field 'tvChuli'");
            target.tvChulicontent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chulicontent, "field 'tvChulicontent'"), R.id.tv_chulicontent, "field 'tvChulicontent'");
            target.tvChulitime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chulitime, "field 'tvChulitime'"), R.id.tv_chulitime, "field 'tvChulitime'");
            target.tvChuliren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chuliren, "field 'tvChuliren'"), R.id.tv_chuliren, "field 'tvChuliren'");
            target.llChuli = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_chuli, "field 'llChuli'"), R.id.ll_chuli, "field 'llChuli'");
            // View-typed fields skip castView, since any found view already satisfies the field
            // type.
            target.viewPingdingline1 = (View) finder.findRequiredView(source, R.id.view_pingdingline1, "field 'viewPingdingline1'");
            target.imgPingdingstate = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_pingdingstate, "field 'imgPingdingstate'"), R.id.img_pingdingstate, "field 'imgPingdingstate'");
            target.viewPingdingline2 = (View) finder.findRequiredView(source, R.id.view_pingdingline2, "field 'viewPingdingline2'");
            target.imgPingding = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_pingding, "field 'imgPingding'"), R.id.img_pingding, "field 'imgPingding'");
            target.tvPingding = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pingding, "field 'tvPingding'"), R.id.tv_pingding, "field 'tvPingding'");
            target.tvPingdingcontent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pingdingcontent, "field 'tvPingdingcontent'"), R.id.tv_pingdingcontent, "field 'tvPingdingcontent'");
            target.tvPingdingtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pingdingtime, "field 'tvPingdingtime'"), R.id.tv_pingdingtime, "field 'tvPingdingtime'");
            target.tvPingdingren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pingdingren, "field 'tvPingdingren'"), R.id.tv_pingdingren, "field 'tvPingdingren'");
            target.llPingding = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_pingding, "field 'llPingding'"), R.id.ll_pingding, "field 'llPingding'");
            target.viewHuifuline1 = (View) finder.findRequiredView(source, R.id.view_huifuline1, "field 'viewHuifuline1'");
            target.imgHuifustate = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_huifustate, "field 'imgHuifustate'"), R.id.img_huifustate, "field 'imgHuifustate'");
            target.imgHuifu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_huifu, "field 'imgHuifu'"), R.id.img_huifu, "field 'imgHuifu'");
            target.tvHuifu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_huifu, "field 'tvHuifu'"), R.id.tv_huifu, "field 'tvHuifu'");
            target.tvHuifucontent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_huifucontent, "field 'tvHuifucontent'"), R.id.tv_huifucontent, "field 'tvHuifucontent'");
            target.tvHuifutime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_huifutime, "field 'tvHuifutime'"), R.id.tv_huifutime, "field 'tvHuifutime'");
            target.llHuifu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_huifu, "field 'llHuifu'"), R.id.ll_huifu, "field 'llHuifu'");
            target.llChuliInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_chuliInfo, "field 'llChuliInfo'"), R.id.ll_chuliInfo, "field 'llChuliInfo'");
            target.viewChuliline = (View) finder.findRequiredView(source, R.id.view_chuliline, "field 'viewChuliline'");
            target.line = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'");
            target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
            // Last lookup; because each lookup throws on failure, a missing view stops bind
            // partway, leaving earlier fields assigned and later ones null.
            target.tvCompany2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company2, "field 'tvCompany2'"), R.id.tv_company2, "field 'tvCompany2'");
        }
    }

    /**
     * Not gated by PatchProxy; it only drops the activity's references and leaves the click
     * listeners on the views.
     */
    @Override
    public void unbind(T target) {
        // Mirrors the assignments in bind; a field added there needs a matching null here, or the
        // activity keeps that view reachable after unbind.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvYellow = null;
        target.llYellow = null;
        target.tvShuoming = null;
        target.tvOperation = null;
        target.img = null;
        target.llBottom = null;
        target.roundedImageView = null;
        target.tvName = null;
        target.tvDept = null;
        target.roundedImageView2 = null;
        target.tvName2 = null;
        target.tvDept2 = null;
        target.tvTitle1 = null;
        target.tvCreationTime = null;
        target.tvScore = null;
        target.tvDescription = null;
        target.tvDate = null;
        target.imgState = null;
        target.myListView = null;
        target.imgChuli = null;
        target.tvChuli = null;
        target.tvChulicontent = null;
        target.tvChulitime = null;
        target.tvChuliren = null;
        target.llChuli = null;
        target.viewPingdingline1 = null;
        target.imgPingdingstate = null;
        target.viewPingdingline2 = null;
        target.imgPingding = null;
        target.tvPingding = null;
        target.tvPingdingcontent = null;
        target.tvPingdingtime = null;
        target.tvPingdingren = null;
        target.llPingding = null;
        target.viewHuifuline1 = null;
        target.imgHuifustate = null;
        target.imgHuifu = null;
        target.tvHuifu = null;
        target.tvHuifucontent = null;
        target.tvHuifutime = null;
        target.llHuifu = null;
        target.llChuliInfo = null;
        target.viewChuliline = null;
        target.line = null;
        target.tvCompany = null;
        target.tvCompany2 = null;
    }
}
