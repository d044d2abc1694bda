/*
 * Shows a list of transfer records, each giving who handed over, who received, the record time and
 * a message. A header block inside the row layout is visible only on the first row. `update` swaps
 * the backing list and refreshes the list. `getView` reuses recycled rows but looks up their child
 * views again on every bind.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.model.TransferRecordModel;

import java.util.ArrayList;

public class TransferRecordAdapter extends BaseAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
	private Context context;
	/**
	 * This field is public and holds the caller's list by reference, so outside code can read or
	 * replace it directly.
	 */
	public ArrayList<TransferRecordModel> mData;
	
	public TransferRecordAdapter(Context ct,ArrayList<TransferRecordModel> arr) {
		this.context = ct;
		this.mData = arr;
	}
	
	/**
	 * The new list replaces the old reference, and notifyDataSetChanged makes the list rebind from
	 * it.
	 */
	public void update(ArrayList<TransferRecordModel> arr){
		if (PatchProxy.proxy(new Object[]{arr}, this, changeQuickRedirect, false, 6652, new Class[]{ArrayList.class}, Void.TYPE).isSupported)
			return;
		mData = arr;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6653, new Class[0], Integer.TYPE)) {
			return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6653, new Class[0], Integer.TYPE)).intValue();
		}
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6654, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
			return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6654, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		}
		if(convertView==null){
			convertView = View.inflate(context, R.layout.item_transfer_record, null);
		}
		RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.rl_transfer_record);
		TextView tv_transfer_one = (TextView) convertView.findViewById(R.id.tv_transfer_one);
		TextView tv_transfer_two = (TextView) convertView.findViewById(R.id.tv_transfer_two);
		TextView tv_transfer_time = (TextView) convertView.findViewById(R.id.tv_transfer_time);
		TextView tv_transfer_detail = (TextView) convertView.findViewById(R.id.tv_transfer_detail);
		// The header is set both ways because a recycled view that was once row 0 could be rebound
		// at a later position.
		if(position == 0){
			rl.setVisibility(View.VISIBLE);
		}else{
			rl.setVisibility(View.GONE);
		}

		TransferRecordModel model = mData.get(position);
		// The "from" party gets "移交到" appended. For example, a from of A and a to of B read "A移交到"
		// followed by "B" in the next view.
		tv_transfer_one.setText(model.empfromt+"移交到");
		tv_transfer_two.setText(model.emptot);
		tv_transfer_time.setText(model.rdt);
		tv_transfer_detail.setText(model.msg);
		return convertView;
	}

}
