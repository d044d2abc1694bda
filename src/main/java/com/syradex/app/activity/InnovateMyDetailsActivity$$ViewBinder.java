/*
 * Connects InnovateMyDetailsActivity's view fields to the views of its layout and disconnects them
 * again. bind looks up each view by id under source, casts it to the field's type and stores it on
 * target, and also wires the back button so a click calls onViewClicked. unbind sets every field
 * that bind filled back to null. bind must run after the layout is set on the activity, because
 * every lookup is required and fails when the id is absent. Both methods cover the same set of
 * fields, so a field added to one belongs in the other too.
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
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed on T, so one binder serves InnovateMyDetailsActivity and any subclass of it; for an
 * activity, ButterKnife passes the activity as both target and source.
 */
public class InnovateMyDetailsActivity$$ViewBinder<T extends InnovateMyDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust hot-patch hook. While it holds no redirect, PatchProxy.proxy reports each call as
     * unsupported and the normal method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When an installed patch handles this call, the patched code replaces the whole body and
        // none of the fields below are set here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 984, new Class[]{ButterKnife.Finder.class, InnovateMyDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // The description string only appears in the error raised when the id is missing from the
        // layout, so it names both the field and the click method that depend on this view.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // The view is looked up once and used twice: cast for the field here and given the click
        // listener below.
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // Same patch hook as in bind, checked again on every click.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 985, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
        // castView's return type is inferred from the field it is assigned to, so a layout view of
        // a different class fails here at bind time rather than later.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvBumen = finder.castView((View) finder.findRequiredView(source, R.id.tv_bumen, "field 'tvBumen'"), R.id.tv_bumen, "field 'tvBumen'");
        target.tvTitle1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'"), R.id.tv_title1, "field 'tvTitle1'");
        target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvMuqian = finder.castView((View) finder.findRequiredView(source, R.id.tv_muqian, "field 'tvMuqian'"), R.id.tv_muqian, "field 'tvMuqian'");
        target.tvGaishan = finder.castView((View) finder.findRequiredView(source, R.id.tv_gaishan, "field 'tvGaishan'"), R.id.tv_gaishan, "field 'tvGaishan'");
        target.tvXiaoyi = finder.castView((View) finder.findRequiredView(source, R.id.tv_xiaoyi, "field 'tvXiaoyi'"), R.id.tv_xiaoyi, "field 'tvXiaoyi'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        // myListView is declared as the custom MyListView, so the layout entry for this id must be
        // that widget or a subclass of it.
        target.myListView = finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        target.tvFankui = finder.castView((View) finder.findRequiredView(source, R.id.tv_fankui, "field 'tvFankui'"), R.id.tv_fankui, "field 'tvFankui'");
        target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        target.tvJibie = finder.castView((View) finder.findRequiredView(source, R.id.tv_jibie, "field 'tvJibie'"), R.id.tv_jibie, "field 'tvJibie'");
        target.imgIsCaina = finder.castView((View) finder.findRequiredView(source, R.id.img_isCaina, "field 'imgIsCaina'"), R.id.img_isCaina, "field 'imgIsCaina'");
        target.imgIsYijiao = finder.castView((View) finder.findRequiredView(source, R.id.img_isYijiao, "field 'imgIsYijiao'"), R.id.img_isYijiao, "field 'imgIsYijiao'");
        target.tvIsYijiao = finder.castView((View) finder.findRequiredView(source, R.id.tv_isYijiao, "field 'tvIsYijiao'"), R.id.tv_isYijiao, "field 'tvIsYijiao'");
        target.llGreen = finder.castView((View) finder.findRequiredView(source, R.id.ll_green, "field 'llGreen'"), R.id.ll_green, "field 'llGreen'");
        // The layout view must be a CircleImageView, because the activity later loads the task
        // person's bitmap into it.
        target.roundedImageView = finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDepartment = finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
        target.tvState = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.tvHopeTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_hopeTime, "field 'tvHopeTime'"), R.id.tv_hopeTime, "field 'tvHopeTime'");
        target.tvIsCaina = finder.castView((View) finder.findRequiredView(source, R.id.tv_isCaina, "field 'tvIsCaina'"), R.id.tv_isCaina, "field 'tvIsCaina'");
        target.llTask = finder.castView((View) finder.findRequiredView(source, R.id.ll_task, "field 'llTask'"), R.id.ll_task, "field 'llTask'");
        target.imgJibie = finder.castView((View) finder.findRequiredView(source, R.id.img_jibie, "field 'imgJibie'"), R.id.img_jibie, "field 'imgJibie'");
        target.rlPingshen = finder.castView((View) finder.findRequiredView(source, R.id.rl_pingshen, "field 'rlPingshen'"), R.id.rl_pingshen, "field 'rlPingshen'");
        target.tvShejigongsi = finder.castView((View) finder.findRequiredView(source, R.id.tv_shejigongsi, "field 'tvShejigongsi'"), R.id.tv_shejigongsi, "field 'tvShejigongsi'");
        target.tvShejibumen = finder.castView((View) finder.findRequiredView(source, R.id.tv_shejibumen, "field 'tvShejibumen'"), R.id.tv_shejibumen, "field 'tvShejibumen'");
    }

    /**
     * Clears each field set by bind so the activity stops referencing its views; the click
     * listener set on the back button is left in place.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.tvBumen = null;
        target.tvTitle1 = null;
        target.tvType = null;
        target.tvMuqian = null;
        target.tvGaishan = null;
        target.tvXiaoyi = null;
        target.tvTime = null;
        target.myListView = null;
        target.tvFankui = null;
        target.ll = null;
        target.tvJibie = null;
        target.imgIsCaina = null;
        target.imgIsYijiao = null;
        target.tvIsYijiao = null;
        target.llGreen = null;
        target.roundedImageView = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.tvState = null;
        target.tvHopeTime = null;
        target.tvIsCaina = null;
        target.llTask = null;
        target.imgJibie = null;
        target.rlPingshen = null;
        target.tvShejigongsi = null;
        target.tvShejibumen = null;
    }
}
