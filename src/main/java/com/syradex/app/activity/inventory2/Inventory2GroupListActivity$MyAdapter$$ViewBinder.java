/*
 * Binds the thirteen views of one list row onto fields of the adapter object and nulls them in
 * unbind. bind finds each required view by id in source, casts it to the field's type and stores
 * it. vLine is stored without a cast because its field is a plain View. The target is the adapter
 * rather than a view holder, so every bind call overwrites the fields with the views of whichever
 * row was passed last.
 */
package com.syradex.app.activity.inventory2;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

@SuppressWarnings("unchecked")
public class Inventory2GroupListActivity$MyAdapter$$ViewBinder<T extends Inventory2GroupListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> { 
     public static ChangeQuickRedirect changeQuickRedirect;
     /**
      * Called from MyAdapter.onBindViewHolder with the row's root view as source, so the lookups
      * search only that row. A missing id throws with the field name in the message and leaves the
      * later fields unset.
      */
     public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When a patch redirect takes the call, the adapter keeps the views of the previously
        // bound row.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4650, new Class[]{ButterKnife.Finder.class, Inventory2GroupListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) return;
        View view;
        view = finder.findRequiredView(source, R.id.tvItemTitle, "field \'tvItemTitle\'");
        target.tvItemTitle = finder.castView(view, R.id.tvItemTitle, "field \'tvItemTitle\'");
        view = finder.findRequiredView(source, R.id.tvItemId, "field \'tvItemId\'");
        target.tvItemId = finder.castView(view, R.id.tvItemId, "field \'tvItemId\'");
        view = finder.findRequiredView(source, R.id.tvItemFormat, "field \'tvItemFormat\'");
        target.tvItemFormat = finder.castView(view, R.id.tvItemFormat, "field \'tvItemFormat\'");
        view = finder.findRequiredView(source, R.id.tvItemAddress, "field \'tvItemAddress\'");
        target.tvItemAddress = finder.castView(view, R.id.tvItemAddress, "field \'tvItemAddress\'");
        view = finder.findRequiredView(source, R.id.tvItemBtn, "field \'tvItemBtn\'");
        target.tvItemBtn = finder.castView(view, R.id.tvItemBtn, "field \'tvItemBtn\'");
        view = finder.findRequiredView(source, R.id.tvItemName, "field \'tvItemName\'");
        target.tvItemName = finder.castView(view, R.id.tvItemName, "field \'tvItemName\'");
        view = finder.findRequiredView(source, R.id.tvItemDetail, "field \'tvItemDetail\'");
        target.tvItemDetail = finder.castView(view, R.id.tvItemDetail, "field \'tvItemDetail\'");
        view = finder.findRequiredView(source, R.id.tvItem1, "field \'tvItem1\'");
        target.tvItem1 = finder.castView(view, R.id.tvItem1, "field \'tvItem1\'");
        view = finder.findRequiredView(source, R.id.tvItem2, "field \'tvItem2\'");
        target.tvItem2 = finder.castView(view, R.id.tvItem2, "field \'tvItem2\'");
        view = finder.findRequiredView(source, R.id.vLine, "field \'vLine\'");
        target.vLine = view;
        view = finder.findRequiredView(source, R.id.tvItem3, "field \'tvItem3\'");
        target.tvItem3 = finder.castView(view, R.id.tvItem3, "field \'tvItem3\'");
        // onBindViewHolder hides clItemInfo on the first tab and sets the row's tap handler on
        // cvItem.
        view = finder.findRequiredView(source, R.id.clItemInfo, "field \'clItemInfo\'");
        target.clItemInfo = finder.castView(view, R.id.clItemInfo, "field \'clItemInfo\'");
        view = finder.findRequiredView(source, R.id.cvItem, "field \'cvItem\'");
        target.cvItem = finder.castView(view, R.id.cvItem, "field \'cvItem\'");
  }

   
    /**
     * Clears the same thirteen fields and leaves the row views themselves as they are.
     */
    public void unbind(T target) {
        target.tvItemTitle = null;
        target.tvItemId = null;
        target.tvItemFormat = null;
        target.tvItemAddress = null;
        target.tvItemBtn = null;
        target.tvItemName = null;
        target.tvItemDetail = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.vLine = null;
        target.tvItem3 = null;
        target.clItemInfo = null;
        target.cvItem = null;
    }
}
