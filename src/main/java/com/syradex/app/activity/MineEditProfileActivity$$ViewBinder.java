/*
 * Connects MineEditProfileActivity's annotated fields to the views in its layout and sends clicks
 * on three of them to the activity's onClick. bind looks each id up through the Finder, casts the
 * view to the field's type, and attaches a debouncing listener to the back button, the icon row
 * and the change button. unbind clears the same ten fields. Each method body first offers its call
 * to PatchProxy with changeQuickRedirect and returns early when the proxy reports the call as
 * handled.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class MineEditProfileActivity$$ViewBinder<T extends MineEditProfileActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Shared by bind and the three click listeners; each passes it to PatchProxy.proxy along with
     * its own arguments and its own integer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy result reports isSupported, no view is looked up and no target field is
        // assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2268, new Class[]{ButterKnife.Finder.class, MineEditProfileActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // The description string is what the Finder reports when the id is missing. One View
        // instance is used for the cast and for the listener, so the field and the click handler
        // refer to the same view.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The debouncing listener drops rapid repeat taps. doClick forwards the tapped view so
        // onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2269, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one expression; a layout view of
        // another type makes castView fail.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        view = (View) finder.findRequiredView(source, R.id.ll_icon_btn, "field 'llIconBtn' and method 'onClick'");
        target.llIconBtn = (LinearLayout) finder.castView(view, R.id.ll_icon_btn, "field 'llIconBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2270, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.change_btn, "field 'changeBtn' and method 'onClick'");
        target.changeBtn = (Button) finder.castView(view, R.id.change_btn, "field 'changeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2271, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onClick(p0);
            }
        });
        target.activityMineEditProfile = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_mine_edit_profile, "field 'activityMineEditProfile'"), R.id.activity_mine_edit_profile, "field 'activityMineEditProfile'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, so the activity no longer holds its views.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.ivIcon = null;
        target.llIconBtn = null;
        target.changeBtn = null;
        target.activityMineEditProfile = null;
    }
}
