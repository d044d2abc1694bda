/*
 * Collects section adapters in the order they are added, then hands them to an AnchorRecyclerView.
 * addAnchorItemAdapter returns this, so calls can be chained before bind2View. On the first bind
 * the view's adapter keeps this binder's own list; on later binds the view copies the contents.
 */
package com.syradex.app.widget.anchorrecyclerview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public class AnchorRecyclerViewBinder {
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Shared with the view's adapter after the first bind2View, so adapters added later appear in
	 * the view after a refresh.
	 */
	private ArrayList<AnchorItemAdapter> mItemAdapters = new ArrayList<>();

	public AnchorRecyclerViewBinder addAnchorItemAdapter(AnchorItemAdapter adapter) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 6607, new Class[]{AnchorItemAdapter.class}, AnchorRecyclerViewBinder.class);
		if (result.isSupported) {
			return (AnchorRecyclerViewBinder) result.result;
		}
		mItemAdapters.add(adapter);
		return this ;
	}

	public void bind2View(AnchorRecyclerView recyclerView) {
		if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 6608, new Class[]{AnchorRecyclerView.class}, void.class).isSupported) {
			return;
		}
		recyclerView.bindData(mItemAdapters);
	}
}
