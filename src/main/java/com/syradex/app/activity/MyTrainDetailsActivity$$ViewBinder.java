/*
 * Connects MyTrainDetailsActivity's view fields to the views of its layout and sends clicks on
 * three of those views to its onViewClicked. bind looks up each id through the ButterKnife Finder
 * on source, casts the view to the field's type and stores it on target. unbind later nulls the
 * same fields. Each bind or unbind call, and each click handler, first offers itself to PatchProxy
 * and runs its own body only when no redirect claims the call. bind must run after the layout is
 * in place, because every lookup here is required.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyTrainDetailsActivity$$ViewBinder<T extends com.syradex.app.activity.MyTrainDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * PatchProxy.proxy reads the redirect held here; for each call, that redirect decides whether
     * the guarded body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The guard passes the arguments, their declared types and the constant 2035 to
        // PatchProxy. When isSupported is true, bind returns before any view is bound.
        if(PatchProxy.proxy(new Object[]{finder,target,source},this, changeQuickRedirect,false,2035,new Class[] {butterknife.ButterKnife.Finder.class, MyTrainDetailsActivity.class, Object.class},Void.TYPE).isSupported) {
            return;
        }
        // One local view is reused for the three views that need both a field and a click
        // listener. The raw View is still needed to attach the listener after the cast.
        View view;
        // findRequiredView throws rather than returning null when img_back is missing from source.
        // The description string names the field and method in that error message.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // ButterKnife's debouncing listener forwards a click to doClick and ignores repeat clicks
        // that arrive before it re-enables itself. A fast double tap therefore calls onViewClicked
        // only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            // Each anonymous listener has its own redirect slot, so its doClick can be claimed
            // separately from bind.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if(PatchProxy.proxy(new Object[]{p0},this, changeQuickRedirect,false,2036,new Class[] {View.class},Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners call the same onViewClicked, which tells them apart by
                // view.getId().
                target.onViewClicked(p0);
            }
        });
        // A view with only a field and no handler is looked up and cast in one expression.
        // castView throws if the view is not of the field's declared type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTrainTitle = finder.castView(finder.findRequiredView(source, R.id.tv_trainTitle, "field 'tvTrainTitle'"), R.id.tv_trainTitle, "field 'tvTrainTitle'");
        view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
        target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
        // Same wiring as for img_back: the field is set first, then the listener that forwards to
        // onViewClicked.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if(PatchProxy.proxy(new Object[]{p0},this, changeQuickRedirect,false,2037,new Class[] {View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvOrganizer = finder.castView(finder.findRequiredView(source, R.id.tv_organizer, "field 'tvOrganizer'"), R.id.tv_organizer, "field 'tvOrganizer'");
        // Only the view is bound here; the activity sets this list's adapter later, once the
        // record has loaded.
        target.myListView1 = finder.castView(finder.findRequiredView(source, R.id.myListView1, "field 'myListView1'"), R.id.myListView1, "field 'myListView1'");
        target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.llMore = finder.castView(finder.findRequiredView(source, R.id.ll_more, "field 'llMore'"), R.id.ll_more, "field 'llMore'");
        target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        target.imgIsChoose = finder.castView(finder.findRequiredView(source, R.id.img_isChoose, "field 'imgIsChoose'"), R.id.img_isChoose, "field 'imgIsChoose'");
        target.tvIsChoose = finder.castView(finder.findRequiredView(source, R.id.tv_isChoose, "field 'tvIsChoose'"), R.id.tv_isChoose, "field 'tvIsChoose'");
        target.tvIsWhole = finder.castView(finder.findRequiredView(source, R.id.tv_isWhole, "field 'tvIsWhole'"), R.id.tv_isWhole, "field 'tvIsWhole'");
        target.llGreen = finder.castView(finder.findRequiredView(source, R.id.ll_green, "field 'llGreen'"), R.id.ll_green, "field 'llGreen'");
        target.tvProjectTitle = finder.castView(finder.findRequiredView(source, R.id.tv_projectTitle, "field 'tvProjectTitle'"), R.id.tv_projectTitle, "field 'tvProjectTitle'");
        target.tvTrainTime = finder.castView(finder.findRequiredView(source, R.id.tv_trainTime, "field 'tvTrainTime'"), R.id.tv_trainTime, "field 'tvTrainTime'");
        target.tvTrainAddress = finder.castView(finder.findRequiredView(source, R.id.tv_trainAddress, "field 'tvTrainAddress'"), R.id.tv_trainAddress, "field 'tvTrainAddress'");
        target.tvLecturer = finder.castView(finder.findRequiredView(source, R.id.tv_lecturer, "field 'tvLecturer'"), R.id.tv_lecturer, "field 'tvLecturer'");
        target.tvIsGSP = finder.castView(finder.findRequiredView(source, R.id.tv_isGSP, "field 'tvIsGSP'"), R.id.tv_isGSP, "field 'tvIsGSP'");
        target.tvTrainTypeName = finder.castView(finder.findRequiredView(source, R.id.tv_trainTypeName, "field 'tvTrainTypeName'"), R.id.tv_trainTypeName, "field 'tvTrainTypeName'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        // ll_headPortrait is the third view whose clicks are forwarded to onViewClicked, together
        // with img_back and img_more.
        view = finder.findRequiredView(source, R.id.ll_headPortrait, "field 'llHeadPortrait' and method 'onViewClicked'");
        target.llHeadPortrait = finder.castView(view, R.id.ll_headPortrait, "field 'llHeadPortrait'");
        // This listener repeats the same pattern, with its own redirect slot and its own constant,
        // 2038.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if(PatchProxy.proxy(new Object[]{p0},this, changeQuickRedirect,false,2038,new Class[] {View.class},Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        target.imgIsToTurnArchives = finder.castView(finder.findRequiredView(source, R.id.img_isToTurnArchives, "field 'imgIsToTurnArchives'"), R.id.img_isToTurnArchives, "field 'imgIsToTurnArchives'");
        target.tvTrainContent = finder.castView(finder.findRequiredView(source, R.id.tv_trainContent, "field 'tvTrainContent'"), R.id.tv_trainContent, "field 'tvTrainContent'");
        target.tvReason = finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        target.llReason = finder.castView(finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'"), R.id.ll_reason, "field 'llReason'");
        target.tvPerformance = finder.castView(finder.findRequiredView(source, R.id.tv_performance, "field 'tvPerformance'"), R.id.tv_performance, "field 'tvPerformance'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
        target.tvRemark2 = finder.castView(finder.findRequiredView(source, R.id.tv_remark2, "field 'tvRemark2'"), R.id.tv_remark2, "field 'tvRemark2'");
        target.llFinish = finder.castView(finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish'"), R.id.ll_finish, "field 'llFinish'");
        target.llPersons = finder.castView(finder.findRequiredView(source, R.id.ll_persons, "field 'llPersons'"), R.id.ll_persons, "field 'llPersons'");
        // The three circle avatars are bound here; the activity later decides which of them are
        // visible from the registered-person count.
        target.roundedImageView1 = finder.castView(finder.findRequiredView(source, R.id.roundedImageView1, "field 'roundedImageView1'"), R.id.roundedImageView1, "field 'roundedImageView1'");
        target.roundedImageView2 = finder.castView(finder.findRequiredView(source, R.id.roundedImageView2, "field 'roundedImageView2'"), R.id.roundedImageView2, "field 'roundedImageView2'");
        target.roundedImageView3 = finder.castView(finder.findRequiredView(source, R.id.roundedImageView3, "field 'roundedImageView3'"), R.id.roundedImageView3, "field 'roundedImageView3'");
    }

    /**
     * unbind nulls every field that bind set, in the same order, so the activity no longer holds
     * view references. The click listeners attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.tvTrainTitle = null;
        target.imgMore = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvOrganizer = null;
        target.myListView1 = null;
        target.tvRemark = null;
        target.llMore = null;
        target.ll = null;
        target.imgIsChoose = null;
        target.tvIsChoose = null;
        target.tvIsWhole = null;
        target.llGreen = null;
        target.tvProjectTitle = null;
        target.tvTrainTime = null;
        target.tvTrainAddress = null;
        target.tvLecturer = null;
        target.tvIsGSP = null;
        target.tvTrainTypeName = null;
        target.tvNum = null;
        target.llHeadPortrait = null;
        target.imgIsToTurnArchives = null;
        target.tvTrainContent = null;
        target.tvReason = null;
        target.llReason = null;
        target.tvPerformance = null;
        target.tvIntegral = null;
        target.tvRemark2 = null;
        target.llFinish = null;
        target.llPersons = null;
        target.roundedImageView1 = null;
        target.roundedImageView2 = null;
        target.roundedImageView3 = null;
    }
}
