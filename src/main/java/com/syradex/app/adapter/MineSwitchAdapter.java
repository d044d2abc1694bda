/*
 * Shows MineModel entries as cards and lets the user pick exactly one by tapping. Each row shows
 * postname, a company/department/store path, a status icon and a selected look driven by the
 * model's beCheck flag. A tap clears beCheck on every model, sets it on the tapped one and
 * redraws, so the flags in the caller's list, held by reference, are the selection state.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.syradex.app.R;
import com.syradex.app.model.MineModel;

import java.util.ArrayList;

public class MineSwitchAdapter  extends BaseAdapter{
	private String douser ;

	private Context context;
	private ArrayList<MineModel> mArrUserModel = new ArrayList<MineModel>();
	private String taskid = "";
	/**
	 * 给item绑定响应事件
	 */
	public ViewOnItemClick onItemClick;
	ViewOnItemLongClick longClick;
	Handler handler = new Handler();

	public MineSwitchAdapter(Context context,
							 ArrayList<MineModel> mArrUserModel) {
		this.context = context;
		this.mArrUserModel = mArrUserModel;

	}

	
	public void update(ArrayList<MineModel> mArrUserModel){
		this.mArrUserModel = mArrUserModel;
		notifyDataSetChanged();
	} 

	@Override
	public int getCount() {
		return mArrUserModel.size();
	}

    /**
     * Caches the row's child views in the row's tag so findViewById runs once per inflated row,
     * not on every bind.
     */
    class Holder {
		TextView tv_person;
		TextView tv_company;
		ImageView iv_base_select_icon;
		ImageView img_state;
		LinearLayout ll_switch;
		LinearLayout ll_bg;

	}
    
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}



	@Override
	public View getView(final int position, View view, ViewGroup group) {

		final MineModel userModel = mArrUserModel.get(position);
		Holder holder = null;
		if (view == null) {
			holder = new Holder();
			view = View.inflate(context,R.layout.item_mine_register_change,null);
			holder.tv_person = (TextView) view.findViewById(R.id.tv_person);
			holder.tv_company = (TextView) view.findViewById(R.id.tv_company);
			holder.iv_base_select_icon = (ImageView) view.findViewById(R.id.iv_base_select_icon);
			holder.img_state = (ImageView) view.findViewById(R.id.img_state);
			holder.ll_switch = (LinearLayout) view.findViewById(R.id.ll_switch);
			holder.ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}

		holder.tv_person.setText(userModel.postname);
		// An empty or null storename drops the last part: with companyname A and deptname B it
		// shows "A / B", and with storename C it shows "A / B / C".
		if(TextUtils.isEmpty(userModel.storename)){
			holder.tv_company.setText(userModel.companyname+" / "+userModel.deptname);
		}else {
			holder.tv_company.setText(userModel.companyname+" / "+userModel.deptname+" / "+userModel.storename);
		}

		holder.iv_base_select_icon.setSelected(userModel.beCheck);
		// Only the exact string "1" picks the first icon; null or any other status falls to the
		// second.
		if("1".equals(userModel.status)){
			holder.img_state.setImageResource(R.mipmap.new5_zhuzhi);
		}else {
			holder.img_state.setImageResource(R.mipmap.new4_jianzhi);
		}

		if(userModel.beCheck){
			holder.ll_bg.setBackgroundResource(R.drawable.yj_white5_green);
		}else {
			holder.ll_bg.setBackgroundResource(R.drawable.yj_white5);
		}

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击赋值
				for (MineModel mine : mArrUserModel) {
					mine.beCheck=false;
				}
				userModel.beCheck=true;
				notifyDataSetChanged();
			}
		});
		return view;
	}

}
