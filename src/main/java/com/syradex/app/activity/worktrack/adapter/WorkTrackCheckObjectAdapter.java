/*
 * Shows one name per entry of a WorkTrackCheckSelectEntity.DataBean list in a RecyclerView, with
 * each row inflated from item_check_obj. Rows are XrecyclerViewHolder instances that receive the
 * click listeners held at the moment they are created, and update swaps in a new list and redraws
 * every row. The name text view is a field of the adapter itself, not of the holder, so it is
 * pointed at each row just before that row's text is written.
 */
package com.syradex.app.activity.worktrack.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.worktrack.entity.WorkTrackCheckSelectEntity;

import java.util.ArrayList;

public class WorkTrackCheckObjectAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
	// Robust hot-patch redirect
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Stored only to be read back through getmTag; nothing else in the adapter depends on it.
	 */
	private String mTag = "";
	private Context context;

	@Bind(R.id.tv_class_name)
	TextView tvClassName;

	ViewOnItemClick onItemClick;
	ViewOnItemLongClick longClick;

	@Override
	public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5440,
				new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		// Binding points tvClassName at this holder's view; writing the text before this line
		// would change the previously bound row instead.
		ButterKnife.bind(this, holder.getView());
		WorkTrackCheckSelectEntity.DataBean dataBean = mData.get(position);
		tvClassName.setText(dataBean.getName());
	}


	@Override
	public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
				false, 5439, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
		if (result.isSupported) {
			return (XrecyclerViewHolder) result.result;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_obj, parent, false);
		// The holder gets whatever onItemClick holds now, so setOnItemClick must come before rows
		// are created for those rows to respond.
		return new XrecyclerViewHolder(view, onItemClick, longClick);
	}


	public String getmTag() {
		return mTag;
	}

	public WorkTrackCheckObjectAdapter(Context context, ArrayList<WorkTrackCheckSelectEntity.DataBean> mData, String mTag) {
		this.context = context;
		this.mData = mData;
		this.mTag = mTag;
	}

	/**
	 * The field initializer runs before the constructor body, so the list passed to the
	 * constructor replaces this empty one.
	 */
	public ArrayList<WorkTrackCheckSelectEntity.DataBean> mData = new ArrayList<>();

	public void update(ArrayList<WorkTrackCheckSelectEntity.DataBean> data) {
		if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5438, new Class[]{ArrayList.class},
				void.class).isSupported) {
			return;
		}
		this.mData = data;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5441, new Class[0],
				int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return mData.size();
	}

	public void setOnItemClick(ViewOnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}
}
