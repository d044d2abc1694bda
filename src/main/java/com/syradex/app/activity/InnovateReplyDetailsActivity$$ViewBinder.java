/*
 * Attaches InnovateReplyDetailsActivity's 27 view fields to the views of its current layout and
 * later detaches them. bind looks up each id through the Finder, casts the view to the field's
 * type and stores it on the target. Three of those views (the back image, the reply text and the
 * turn-over image) also get click listeners that all forward to target.onViewClicked, which picks
 * the action from the view id. unbind clears the same 27 fields. Each method, and each listener,
 * first offers its call to PatchProxy and skips its own body when a redirect handles it.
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
import com.syradex.app.widget.RunTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class InnovateReplyDetailsActivity$$ViewBinder<T extends InnovateReplyDetailsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Static redirect hook that PatchProxy reads. When it holds a redirect that accepts this call,
     * proxy(...).isSupported is true and bind's own lookups are skipped; otherwise binding runs as
     * written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1036,
                new Class[]{ButterKnife.Finder.class, InnovateReplyDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // One local view is reused for the three clickable views, because each one needs both a
        // field assignment and a listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released by the main loop, so a rapid double tap fires onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            // Each anonymous listener has its own static redirect, so its click can be patched
            // separately from bind.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1037,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Passes on the clicked view itself, because onViewClicked switches on its id.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvYellow = (RunTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yellow, "field 'tvYellow'"), R.id.tv_yellow, "field 'tvYellow'");
        target.llYellow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yellow, "field 'llYellow'"), R.id.ll_yellow, "field 'llYellow'");
        // tv_reply is clickable. Its branch in onViewClicked does nothing until detail has been
        // loaded.
        view = (View) finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
        target.tvReply = (TextView) finder.castView(view, R.id.tv_reply, "field 'tvReply'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1038,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same forwarding as the back button; onViewClicked then chooses between the reply
                // dialog and the transfer confirmation.
                target.onViewClicked(v);
            }
        });
        target.img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_, "field 'img'"), R.id.img_, "field 'img'");
        target.llBottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.tvTitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'"), R.id.tv_title1, "field 'tvTitle1'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvMuqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_muqian, "field 'tvMuqian'"), R.id.tv_muqian, "field 'tvMuqian'");
        target.tvGaishan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gaishan, "field 'tvGaishan'"), R.id.tv_gaishan, "field 'tvGaishan'");
        target.tvXiaoyi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xiaoyi, "field 'tvXiaoyi'"), R.id.tv_xiaoyi, "field 'tvXiaoyi'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvShejigongsi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shejigongsi, "field 'tvShejigongsi'"), R.id.tv_shejigongsi, "field 'tvShejigongsi'");
        target.tvShejibumen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shejibumen, "field 'tvShejibumen'"), R.id.tv_shejibumen, "field 'tvShejibumen'");
        // First MyListView shows the attachment rows built by MyAdapter.
        target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
        // img_turnOver opens the transfer dialog with request code 2 through onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.img_turnOver, "field 'imgTurnOver' and method 'onViewClicked'");
        target.imgTurnOver = (ImageView) finder.castView(view, R.id.img_turnOver, "field 'imgTurnOver'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1039,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.tvShuoming = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'"), R.id.tv_shuoming, "field 'tvShuoming'");
        target.imgMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'");
        target.llTibaoren = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_tibaoren, "field 'llTibaoren'"), R.id.ll_tibaoren, "field 'llTibaoren'");
        target.tvYijiaoshuoming = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yijiaoshuoming, "field 'tvYijiaoshuoming'"), R.id.tv_yijiaoshuoming, "field 'tvYijiaoshuoming'");
        target.llYijiaoshuoming = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yijiaoshuoming, "field 'llYijiaoshuoming'"), R.id.ll_yijiaoshuoming, "field 'llYijiaoshuoming'");
        // Second MyListView shows the transfer records built by YijiaoAdapter.
        target.myListView2 = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView2, "field 'myListView2'"), R.id.myListView2, "field 'myListView2'");
        target.llYijiaojilu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yijiaojilu, "field 'llYijiaojilu'"), R.id.ll_yijiaojilu, "field 'llYijiaojilu'");
    }

    /**
     * Nulls every field that bind set, so the activity stops referring to those views. Listeners
     * already set on the views stay attached to them.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.tvYellow = null;
        target.llYellow = null;
        target.tvReply = null;
        target.img = null;
        target.llBottom = null;
        target.tvTitle1 = null;
        target.tvType = null;
        target.tvMuqian = null;
        target.tvGaishan = null;
        target.tvXiaoyi = null;
        target.tvTime = null;
        target.tvShejigongsi = null;
        target.tvShejibumen = null;
        target.myListView = null;
        target.roundedImageView = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.imgTurnOver = null;
        target.tvShuoming = null;
        target.imgMore = null;
        target.llTibaoren = null;
        target.tvYijiaoshuoming = null;
        target.llYijiaoshuoming = null;
        target.myListView2 = null;
        target.llYijiaojilu = null;
    }
}
