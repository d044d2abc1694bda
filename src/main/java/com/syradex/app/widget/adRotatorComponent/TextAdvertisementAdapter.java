/*
 * Supplies the pages of a ViewPager from a caller-owned list of pre-inflated views, filling each
 * page's title and content TextViews from the JSON object at the same index of a parallel
 * JSONArray. Pages are added to and removed from the container on demand. A tap on a page is
 * reported with its index through AdAdapterListener, which must be set with setmAdAdapterListener
 * before any page is tapped.
 */
package com.syradex.app.widget.adRotatorComponent;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import java.util.List;

import org.json.JSONArray;

public class TextAdvertisementAdapter extends PagerAdapter {
	 /**
	  * When a patch sets this redirect, each method's PatchProxy.isSupport check sends the call to
	  * PatchProxy.accessDispatch instead of running the method's own body.
	  */
	 public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Index i here pairs with index i of advertiseArray; getCount reads only this list's size.
	 */
	private List<View> views;
	private Context context;
	JSONArray advertiseArray;
	public AdAdapterListener mAdAdapterListener;

	public TextAdvertisementAdapter() {
	}

	public TextAdvertisementAdapter(Context context, List<View> mViews,
			JSONArray advertise) {
		this.context = context;
		this.views = mViews;
		this.advertiseArray = advertise;
	}

	@Override
	public int getCount() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8020, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8020, new Class[0], Integer.TYPE)).intValue();
        }
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page's key object is its own view, because instantiateItem returns the view it adds.
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		// Removes the stored view for position rather than the passed object; both are the same
		// view, since instantiateItem returns it.
		if (PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 8021, new Class[]{View.class, Integer.TYPE, Object.class}, Void.TYPE)) {
			PatchProxy.accessDispatchVoid(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 8021, new Class[]{View.class, Integer.TYPE, Object.class}, Void.TYPE);
		} else {
			((ViewPager) container).removeView(views.get(position));
		}
	}

	@Override
	public Object instantiateItem(View container, final int position) {
		if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 8022, new Class[]{View.class, Integer.TYPE}, Object.class)) {
			return PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 8022, new Class[]{View.class, Integer.TYPE}, Object.class);
		}
		((ViewPager) container).addView(views.get(position), 0);
		
		View  view  = views.get(position);
		
		// If the array has fewer entries than views, optJSONObject yields null and optString
		// throws; the catch logs it and the page is still returned with its texts unset.
		try {
			String title = advertiseArray.optJSONObject(position)
					.optString("title");
			String content = advertiseArray.optJSONObject(position)
					.optString("content");
			TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
			TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
			// optString falls back to an empty string for a missing key, so an entry without
			// "title" shows a blank title.
			tv_title.setText("" + title);
			tv_content.setText("" + content);
			
			view.setOnClickListener(new View.OnClickListener() {
				 public static ChangeQuickRedirect changeQuickRedirect;
				@Override
				public void onClick(View v) {
					if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 8023, new Class[]{View.class}, Void.TYPE)) {
						PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 8023, new Class[]{View.class}, Void.TYPE);
						return;
					}
					// position is the final parameter captured when this page was created, so the
					// index reported is the page's adapter index.
					mAdAdapterListener.AdListener(position);
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	public void setmAdAdapterListener(AdAdapterListener mAdAdapterListener) {
		this.mAdAdapterListener = mAdAdapterListener;
	}

	public interface AdAdapterListener {
		public void AdListener(int position);
	}
}
