/*
 * Shows a list of PerformanceModel records as rows of the approval to-do layout in a RecyclerView.
 * onCreateViewHolder inflates a row and wraps it in an XrecyclerViewHolder with the current click
 * listeners. onBindViewHolder binds the generated binder to that row, which stores the row's views
 * in this adapter's own fields, then fills them from the model at that position. Because those
 * view fields are shared adapter state, they point at the last row bound, and each bind must
 * finish writing them before the next bind replaces them. update swaps the whole list and redraws.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PerformanceApprovalTodoAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
	/**
	 * Robust patch hook. Each method below first offers its call to PatchProxy and returns the
	 * patch's result when the patch supports that method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private Context context;
	private String mTag = "";

	/**
	 * getItemCount reads the size of this list directly, so it must be non-null by the time the
	 * RecyclerView asks for a count.
	 */
	public ArrayList<PerformanceModel> mArrUserModel = null;
	public ViewOnItemClick onItemClick;
	ViewOnItemLongClick longClick;
	/**
	 * Returns the tag given to the constructor.
	 */
	public String getmTag() {
		return mTag;
	}

	/**
	 * Keeps the passed list itself rather than a copy, then redraws every row.
	 */
	public void update(ArrayList<PerformanceModel> listBean) {
		if (PatchProxy.proxy(new Object[]{listBean}, this, changeQuickRedirect, false, 6451,
				new Class[]{ArrayList.class}, void.class).isSupported) {
			return;
		}

		mArrUserModel = listBean;
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6452, new Class[0],
				int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		return mArrUserModel.size();
	}

	@Override
	public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
				false, 6453, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
		if (result.isSupported) {
			return (XrecyclerViewHolder) result.result;
		}

		// attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
		// only so the row's layout params apply.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_approval_todo, parent, false);

		// The holder captures onItemClick and longClick as they are at this moment, so a listener
		// set later does not reach holders that already exist.
		XrecyclerViewHolder vh = new XrecyclerViewHolder(view, onItemClick, longClick);
		return vh;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6454,
				new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}

		// Points this adapter's view fields at this row's views. It has to come before any setText
		// below, which would otherwise write into the previously bound row.
		ButterKnife.bind(this, holder.getView());
		final PerformanceModel performanceModel = mArrUserModel.get(position);
		tvName.setText(performanceModel.personname);
		// The shop name is shown only if it holds at least one character in the CJK range U+4E00
		// to U+9FA5. Otherwise the shop text is cleared.
		Matcher m = Pattern.compile("[\\u4e00-\\u9fa5]+").matcher(performanceModel.shop);
		if (m.find()) {
			tvShop.setText(performanceModel.shop);
		} else {
			tvShop.setText("");
		}
		tvCompanyDept.setText(performanceModel.company + "-" + performanceModel.deptname);

		tvChargeMan.setText("主管：" + performanceModel.adjusterName);
		// status is parsed as an index into these eight labels, so it must be a decimal string
		// from 0 to 7. For example, status "2" selects the third label, and any other value
		// throws.
		String[] item = {"等待备案提交", "等待备案审批", "备案驳回", "备案审批通过", "等待提交绩效", "等待绩效审批", "绩效驳回", "完成"};
		tvState.setText(item[Integer.parseInt(performanceModel.status)]);
		// month needs at least one '-'. The part before it is shown with 年 and the part after with
		// 月. Without a '-', the split gives one element and yearMouth[1] throws.
		String[] yearMouth = performanceModel.month.split("-");
		tvGsKpi.setText(yearMouth[0] + "年" + yearMouth[1] + "月：GS " + performanceModel.GS + "      KPI " + performanceModel.KPI + "     加减分 " + performanceModel.incresement);
		tvCreateDate.setText(yearMouth[0] + "年" + yearMouth[1] + "月：");
		tvGs.setText(performanceModel.GS);
		tvKpi.setText(performanceModel.KPI);
		tvOtherScore.setText(performanceModel.incresement);
		//头像点击
		ivIcon.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6456,
						new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				// performanceModel is final, so the listener uses the model of the row as it was
				// when bound. The profile screen receives its personid.
				context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", performanceModel.personid));

			}
		});
		// Concatenating with "" turns a null imageurl into the text "null". When the load fails,
		// Glide shows the default person picture.
		Glide.with(context).load("" + performanceModel.imageurl)
				.asBitmap()
				.error(R.mipmap.pic_layout_mine_person).into(ivIcon);

	}

	/**
	 * Filled by the generated binder through ButterKnife.bind in onBindViewHolder. They hold the
	 * views of the most recently bound row only.
	 */
	@Bind(R.id.iv_icon)
	RoundedImageView ivIcon;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_shop)
	TextView tvShop;
	@Bind(R.id.tv_company_dept)
	TextView tvCompanyDept;
	@Bind(R.id.tv_submit_date)
	TextView tvSubmitDate;
	@Bind(R.id.ll_title_name)
	LinearLayout llTitleName;
	@Bind(R.id.tv_status)
	TextView tvStatus;
	@Bind(R.id.tv_gs_kpi)
	TextView tvGsKpi;
	@Bind(R.id.iv_time_icon)
	ImageView ivTimeIcon;
	@Bind(R.id.tv_charge_man)
	TextView tvChargeMan;
	@Bind(R.id.tv_state)
	TextView tvState;
	@Bind(R.id.ll_status)
	LinearLayout llStatus;
	@Bind(R.id.tv_create_date)
	TextView tvCreateDate;
	@Bind(R.id.tv_gs)
	TextView tvGs;
	@Bind(R.id.tv_kpi)
	TextView tvKpi;
	@Bind(R.id.tv_other_score)
	TextView tvOtherScore;

	/**
	 * context starts the profile screen on avatar clicks and is handed to Glide for image loading.
	 */
	public PerformanceApprovalTodoAdapter(Context context, ArrayList<PerformanceModel> mArrUserModel, String tag) {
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
