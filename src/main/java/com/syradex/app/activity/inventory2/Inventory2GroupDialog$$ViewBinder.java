/*
 * Fills the group dialog's view fields from a source by resource id and wires both close controls
 * to the dialog's click handler. bind must run before any of those fields is read, and unbind
 * clears them again. findRequiredView throws when an id is absent, so every id listed here must
 * exist in the layout that source holds.
 */
package com.syradex.app.activity.inventory2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class Inventory2GroupDialog$$ViewBinder<T extends Inventory2GroupDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tvItemTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvItemTitle, "field 'tvItemTitle'"), R.id.tvItemTitle, "field 'tvItemTitle'");
        target.tvItemId = finder.castView((View) finder.findRequiredView(source, R.id.tvItemId, "field 'tvItemId'"), R.id.tvItemId, "field 'tvItemId'");
        target.tvItemFormat = finder.castView((View) finder.findRequiredView(source, R.id.tvItemFormat, "field 'tvItemFormat'"), R.id.tvItemFormat, "field 'tvItemFormat'");
        target.tvItemAddress = finder.castView((View) finder.findRequiredView(source, R.id.tvItemAddress, "field 'tvItemAddress'"), R.id.tvItemAddress, "field 'tvItemAddress'");
        target.tvItemBtn = finder.castView((View) finder.findRequiredView(source, R.id.tvItemBtn, "field 'tvItemBtn'"), R.id.tvItemBtn, "field 'tvItemBtn'");
        target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        View ivCloseView;
        // The lookup message names both the field and the method because this one view fills
        // ivClose and also gets the click listener below.
        ivCloseView = (View) finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(ivCloseView, R.id.ivClose, "field 'ivClose'");
        ((View) ivCloseView).setOnClickListener(new DebouncingOnClickListener() {

            // DebouncingOnClickListener drops a click that comes straight after another, so a
            // double tap reaches onViewClicked only once. The view is passed on so the handler can
            // switch on its id.
            @Override
            public void doClick(View view) {
                ((Inventory2GroupDialog) target).onViewClicked(((View) view));
            }
        });

        View clCloseView;
        // clClose goes through the same steps as ivClose, so tapping either one ends in the same
        // handler.
        clCloseView = (View) finder.findRequiredView(source, R.id.clClose, "field 'clClose' and method 'onViewClicked'");
        target.clClose = finder.castView(clCloseView, R.id.clClose, "field 'clClose'");
        ((View) clCloseView).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                ((Inventory2GroupDialog) target).onViewClicked(((View) view));
            }
        });

    }


    @Override
    public void unbind(T target) {

        // Nulling every bound field drops the dialog's hold on its views. Any field read after
        // unbind and before the next bind will be null.
        target.tvItemTitle = null;
        target.tvItemId = null;
        target.tvItemFormat = null;
        target.tvItemAddress = null;
        target.tvItemBtn = null;
        target.rv = null;
        target.ivClose = null;
        target.clClose = null;

    }

}
