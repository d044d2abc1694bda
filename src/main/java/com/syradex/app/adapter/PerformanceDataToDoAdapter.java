/*
 * Lists performance data items awaiting input as rows in a RecyclerView owned by
 * PerformanceDataToDoActivity. onCreateViewHolder inflates a row with the current click listeners.
 * onBindViewHolder binds the generated binder to that row, fills the shared view fields from the
 * model, records items that already hold draft data in PerformanceManager, and wires the data
 * button. The button opens PerformanceHandleActivity for a result, so the reply comes back to the
 * owning activity. update replaces the list and redraws all rows.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.syradex.app.activity.PerformanceDataToDoActivity;
import com.syradex.app.activity.PerformanceHandleActivity;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.user.PerformanceManager;

import java.util.ArrayList;

public class PerformanceDataToDoAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Typed as the activity rather than a plain Context because the button click needs
	 * startActivityForResult.
	 */
	private PerformanceDataToDoActivity context;
	private String mTag = "";

	/**
	 * getItemCount reads this list's size directly, so it must be non-null before the RecyclerView
	 * asks for a count.
	 */
	public ArrayList<PerformanceModel> mArrUserModel = null;
	public ViewOnItemClick onItemClick;
	ViewOnItemLongClick longClick;
	public String getmTag() {
		return mTag;
	}

	public void update(ArrayList<PerformanceModel> listBean) {
		if (PatchProxy.proxy(new Object[]{listBean}, this, changeQuickRedirect, false, 6457,
				new Class[]{ArrayList.class}, void.class).isSupported) {
			return;
		}

		// Keeps the passed list itself rather than a copy and redraws every row.
		mArrUserModel = listBean;
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6458, new Class[0],
				int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		return mArrUserModel.size();
	}

	@Override
	public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
				false, 6459, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
		if (result.isSupported) {
			return (XrecyclerViewHolder) result.result;
		}

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_data_todo, parent, false);

		// The holder captures the listeners as they are now, so setOnItemClick must run before
		// rows are created to reach them.
		XrecyclerViewHolder vh = new XrecyclerViewHolder(view, onItemClick, longClick);
		return vh;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6460,
				new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		// Must come before the field writes below, because the view fields are shared and point at
		// whichever row was bound last.
		ButterKnife.bind(this, holder.getView());

		final PerformanceModel model = mArrUserModel.get(position);
		tvName.setText(model.performanceType + " " + model.itemName);
		// A non-empty deptname is shown after the company. A null or empty one falls back to the
		// shop, giving "personname company-shop".
		if (!TextUtils.isEmpty(model.deptname))
			tvDeptName.setText(model.personname + " " + model.company + "-" + model.deptname);
		else
			tvDeptName.setText(model.personname + " " + model.company + "-" + model.shop);
		// month is split twice and both parts are used, so it needs at least one '-'. The part
		// before it is shown with 年 and the next part with 月.
		tvDate.setText(model.month.split("-")[0] + "年" + model.month.split("-")[1] + "月");
		tvWight.setText("权重 " + model.percentage);

		// tempData 草稿数据
		if (!TextUtils.isEmpty(model.tempData)) {
			// A non-empty tempData marks a draft. Its item id is added to the PerformanceManager
			// singleton on every bind of such a row, including rebinds after scrolling, so the
			// same id may be added more than once unless that collection ignores repeats.
			PerformanceManager.getInstance().performanceItemIDs.add(model.performanceItemID);

			tvDataContent.setVisibility(View.VISIBLE);
			tvDataContent.setText(model.tempData);
			btnData.setText("数据修改");
		} else {
			// Without a draft, the content line is hidden and the button is shown. The button text
			// is not set on this path.
			tvDataContent.setVisibility(View.GONE);
			{
				btnData.setVisibility(View.VISIBLE);
			}
		}

		// The listener reads model as captured when the row was bound. It passes the item id, any
		// draft text and the tag provide_data, and the request code lets the activity match the
		// returned result.
		holder.getView(R.id.btn_data).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6462,
						new Class[]{View.class}, void.class).isSupported) {
					return;
				}

				context.startActivityForResult(new Intent(context,PerformanceHandleActivity.class)
						.putExtra("performanceItemID",model.performanceItemID)
						.putExtra("tempData",model.tempData)
						.putExtra("tag","provide_data"), 7333);

			}
		});



	}

	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_dept_name)
	TextView tvDeptName;
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.tv_wight)
	TextView tvWight;
	@Bind(R.id.tv_data_content)
	TextView tvDataContent;
	@Bind(R.id.btn_data)
	TextView btnData;

	/**
	 * The activity given here both receives the button's result and owns the list shown.
	 */
	public PerformanceDataToDoAdapter(PerformanceDataToDoActivity context, ArrayList<PerformanceModel> mArrUserModel, String tag) {
		this.context = context;
		this.mArrUserModel = mArrUserModel;
		this.mTag = tag;
	}

	/**
	 * Reaches only holders created after this call, since onCreateViewHolder hands the current
	 * listener to each new holder.
	 */
	public void setOnItemClick(ViewOnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}
}
