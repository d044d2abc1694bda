/*
 * Looks up each view of FuwuanliDetailActivity's layout by resource id and stores it in the
 * matching field of the target. It also makes a click on the back image call the target's
 * onViewClicked. bind must run after the layout has been set on the source, because every lookup
 * here is required. unbind clears the same twelve fields, so the activity stops holding the views.
 * Both methods first go through a PatchProxy check that can take over the call.
 */
package com.syradex.app.activity.fuwuanli;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FuwuanliDetailActivity$$ViewBinder<T extends FuwuanliDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect slot that PatchProxy consults for the methods of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the proxy reports the call as supported, the redirect has already handled binding,
        // so none of the lookups below run.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4343, new Class[]{ButterKnife.Finder.class, FuwuanliDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description names both the field and the click method, so a missing ivBack view
        // reports both uses in its failure message.
        View view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // dispatched, so a quick double tap calls onViewClicked, and therefore finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The anonymous listener has its own redirect slot, separate from the binder's.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4344, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
        // Each remaining line finds and casts in one expression; it fails with the quoted
        // description if the id is absent or the view is not of the field's type (ivDetailHead,
        // for example, must be a CircleImageView).
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'"), R.id.rlTitle, "field 'rlTitle'");
        target.tvDetailTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailTitle, "field 'tvDetailTitle'"), R.id.tvDetailTitle, "field 'tvDetailTitle'");
        target.tvDetailLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailLabel, "field 'tvDetailLabel'"), R.id.tvDetailLabel, "field 'tvDetailLabel'");
        target.tvDetailPeople = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailPeople, "field 'tvDetailPeople'"), R.id.tvDetailPeople, "field 'tvDetailPeople'");
        target.tvDetailDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailDate, "field 'tvDetailDate'"), R.id.tvDetailDate, "field 'tvDetailDate'");
        target.tvDetailContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailContent, "field 'tvDetailContent'"), R.id.tvDetailContent, "field 'tvDetailContent'");
        target.ivDetailHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDetailHead, "field 'ivDetailHead'"), R.id.ivDetailHead, "field 'ivDetailHead'");
        target.tvDetailName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailName, "field 'tvDetailName'"), R.id.tvDetailName, "field 'tvDetailName'");
        target.tvDetailTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailTime, "field 'tvDetailTime'"), R.id.tvDetailTime, "field 'tvDetailTime'");
        target.tvDetailCulture = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetailCulture, "field 'tvDetailCulture'"), R.id.tvDetailCulture, "field 'tvDetailCulture'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind sets, so a field added to bind needs a matching line
        // here.
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvDetailTitle = null;
        target.tvDetailLabel = null;
        target.tvDetailPeople = null;
        target.tvDetailDate = null;
        target.tvDetailContent = null;
        target.ivDetailHead = null;
        target.tvDetailName = null;
        target.tvDetailTime = null;
        target.tvDetailCulture = null;
    }
}
