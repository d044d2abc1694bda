/*
 * Shows work-track entries from a WorkTrackList.DataBean list in a RecyclerView, with the layout
 * and the bound fields chosen by the mTag string given at construction. Tags "1" and "2" show the
 * person fields with an action button, tags "3" to "5" add score, source and status, and tag "6"
 * shows the creator with an action button. Tag "5" then swaps the name, department and avatar for
 * the creator's. onCreateViewHolder and onBindViewHolder must agree on the tag, because each
 * binding looks its views up by id in the layout that the same tag inflated.
 */
package com.syradex.app.activity.worktrack.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.worktrack.entity.WorkTrackList;
import com.syradex.app.utils.U;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class WorkTrackListAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
	// Robust hot-patch redirect
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set only in the constructor, so one adapter instance always shows a single row style.
	 */
	private String mTag = "";
	/**
	 * Read at click time by the row buttons, but also handed to each holder when it is created, so
	 * it must be set before the first rows are built for those holders to carry it.
	 */
	public ViewOnItemClick onItemClick;
	ViewOnItemLongClick longClick;
	private Context context;

	public WorkTrackListAdapter(Context context, ArrayList<WorkTrackList.DataBean> mModel, String mTag) {
		this.context = context;
		mArrUserModel = mModel;
		this.mTag = mTag;
	}

	public String getmTag() {
		return mTag;
	}

	/**
	 * Initialized to null, but the constructor body runs after this initializer and replaces it
	 * with the list passed in.
	 */
	public ArrayList<WorkTrackList.DataBean> mArrUserModel = null;

	public void update(ArrayList<WorkTrackList.DataBean> all) {
		if (PatchProxy.proxy(new Object[]{all}, this, changeQuickRedirect, false, 5443,
				new Class[]{ArrayList.class}, void.class).isSupported) {
			return;
		}
		mArrUserModel = all;
		notifyDataSetChanged();
	}


	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5444, new Class[0],
				int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The count reflects the list currently held, whether it came from the constructor or from
		// the last update.
		return mArrUserModel.size();
	}


	@Override
	public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
				false, 5445, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
		if (result.isSupported) {
			return (XrecyclerViewHolder) result.result;
		}
		View view = null;
		// Tags "3", "4" and "5" share the select layout, and "6" shares the reply layout with
		// every unlisted tag, so each non-null tag gets a layout.
		switch (mTag) {
			case "1":   //撤回
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_withdraw_list, parent, false);
				break;
			case "2":   //审核
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_apporal_list, parent, false);
				break;
			case "3":
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_select_list, parent, false);
				break;
			case "4":
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_select_list, parent, false);
				break;
			case "5":   //被查询
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_select_list, parent, false);
				break;
			case "6":   //回复
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_reply_list, parent, false);
				break;
			default:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track_reply_list, parent, false);
				break;
		}

		return new XrecyclerViewHolder(view, onItemClick, longClick);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5446,
				new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		// Row data is read from the list by adapter position, and the button listeners below
		// capture this same position.
		final WorkTrackList.DataBean dataBean = mArrUserModel.get(position);
		switch (mTag) {
			case "1":   //撤回
			case "2":   //审核
				whitDraw(holder, dataBean);
				// Withdraw and review rows share one binding, and their button forwards the tapped
				// view and this row's position to onItemClick, which decides what the action does.
				LinearLayout llBtnApporal = ButterKnife.findById(holder.getView(), R.id.ll_btn_apporal);
				llBtnApporal.setOnClickListener(new View.OnClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onClick(View view) {
						if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5449,
								new Class[]{View.class}, void.class).isSupported) {
							return;
						}
						onItemClick.OnItemClickListener(view, position);
					}
				});
				break;
			case "3":
			case "4":
			case "5":   //被查询
				TextView tvTracePerson = ButterKnife.findById(holder.getView(), R.id.tv_trace_person);
				TextView tvCheckDate = ButterKnife.findById(holder.getView(), R.id.tv_check_date);
				TextView tvContent = ButterKnife.findById(holder.getView(), R.id.tv_content);
				TextView tvDept = ButterKnife.findById(holder.getView(), R.id.tv_dept);
				TextView tvName = ButterKnife.findById(holder.getView(), R.id.tv_name);
				TextView tvScore = ButterKnife.findById(holder.getView(), R.id.tv_score);
				TextView tvResource = ButterKnife.findById(holder.getView(), R.id.tv_resource);
				TextView tvStatus = ButterKnife.findById(holder.getView(), R.id.tv_status);
				CircleImageView ivHead = ButterKnife.findById(holder.getView(), R.id.iv_head);
				tvContent.setText(dataBean.getTypename());
				// The department label is "(" plus the department, then "-" plus the store when
				// the store name is not empty, then ")"; for example, department "Sales" with
				// store "North" gives "(Sales-North)", and an empty store gives "(Sales)".
				StringBuilder stringBuilder = new StringBuilder("(");
				stringBuilder.append(dataBean.getPersondeptname());
				tvName.setText(dataBean.getPersonname());
				if (!StringUtils.isEmpty(dataBean.getPersonstorename())) {
					stringBuilder.append("-");
					stringBuilder.append(dataBean.getPersonstorename());
				}
				stringBuilder.append(")");
				tvDept.setText(stringBuilder);
				tvCheckDate.setText(dataBean.getCreatetime());
				tvTracePerson.setText(dataBean.getCreatename());
				tvResource.setText(dataBean.getTraceFrom());
				tvScore.setText(U.getFraiton(Double.valueOf(dataBean.getPersonfraction())));
				// Status codes "1" to "4" each map to a fixed label, and any other value leaves
				// tvStatus unchanged.
				if ("1".equals(dataBean.getStatus())) {
					tvStatus.setText("未回复");
				} else if ("2".equals(dataBean.getStatus())) {
					tvStatus.setText("不同意");
				} else if ("3".equals(dataBean.getStatus())) {
					tvStatus.setText("扣分");
				} else if ("4".equals(dataBean.getStatus())) {
					tvStatus.setText("不扣分");
				}
				// Glide loads the avatar as a bitmap and shows the default user picture when the
				// load fails.
				Glide.with(context)
						.load(dataBean.getPersonIcon())
						.asBitmap()
						.error(R.mipmap.pic_userinfo_default_new)
						.into(ivHead);
				break;
			case "6":   //回复
				reply(holder, dataBean);
				// Reply rows forward taps on the same ll_btn_apporal id to onItemClick, in the
				// same way as withdraw and review rows.
				View btnApporal = ButterKnife.findById(holder.getView(), R.id.ll_btn_apporal);
				btnApporal.setOnClickListener(new View.OnClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onClick(View view) {
						if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5450,
								new Class[]{View.class}, void.class).isSupported) {
							return;
						}
						onItemClick.OnItemClickListener(view, position);
					}
				});
				break;
		}
		//被查看人不显示信息
		if ("5".equals(mTag)) {

			// This block runs after the switch, so for tag "5" these lines overwrite the name,
			// department and avatar that the switch set from the person fields; if it ran before
			// the switch, the person values would win. The creator's department is shown without a
			// store suffix.
			TextView tvName = ButterKnife.findById(holder.getView(), R.id.tv_name);
			TextView tvDept = ButterKnife.findById(holder.getView(), R.id.tv_dept);
			CircleImageView ivHead = ButterKnife.findById(holder.getView(), R.id.iv_head);
			tvName.setText(dataBean.getCreatename());
			StringBuilder stringBuilder = new StringBuilder("(");
			stringBuilder.append(dataBean.getCreatedeptname());
			stringBuilder.append(")");
			tvDept.setText(stringBuilder);
			Glide.with(context)
					.load(dataBean.getCreateIcon())
					.asBitmap()
					.error(R.mipmap.pic_userinfo_default_new)
					.into(ivHead);
		}
	}

	/**
	 * Fills a reply row from the creator's fields rather than the person's: the name, the
	 * department in parentheses and the avatar, plus the type name, source and creation time. It
	 * has no score, status or trace-person view.
	 */
	private void reply(XrecyclerViewHolder holder, WorkTrackList.DataBean dataBean) {
		if (PatchProxy.proxy(new Object[]{holder, dataBean}, this, changeQuickRedirect, false, 5447,
				new Class[]{XrecyclerViewHolder.class, WorkTrackList.DataBean.class}, void.class).isSupported) {
			return;
		}
		TextView tvCheckDate = ButterKnife.findById(holder.getView(), R.id.tv_check_date);
		TextView tvContent = ButterKnife.findById(holder.getView(), R.id.tv_content);
		TextView tvDept = ButterKnife.findById(holder.getView(), R.id.tv_dept);
		TextView tvName = ButterKnife.findById(holder.getView(), R.id.tv_name);
		CircleImageView ivHead = ButterKnife.findById(holder.getView(), R.id.iv_head);
		TextView tvResource = ButterKnife.findById(holder.getView(), R.id.tv_resource);
		tvName.setText(dataBean.getCreatename());
		tvContent.setText(dataBean.getTypename());
		tvResource.setText(dataBean.getTraceFrom());
		StringBuilder stringBuilder = new StringBuilder("(");
		stringBuilder.append(dataBean.getCreatedeptname());
		stringBuilder.append(")");
		tvDept.setText(stringBuilder);
		tvCheckDate.setText(dataBean.getCreatetime());
		Glide.with(context)
				.load(dataBean.getCreateIcon())
				.asBitmap()
				.error(R.mipmap.pic_userinfo_default_new)
				.into(ivHead);
	}

	/**
	 * Fills withdraw and review rows from the person fields, with the creator shown as the tracing
	 * person; the department uses the same "(dept-store)" format as the select rows.
	 */
	private void whitDraw(XrecyclerViewHolder holder, WorkTrackList.DataBean dataBean) {
		if (PatchProxy.proxy(new Object[]{holder, dataBean}, this, changeQuickRedirect, false, 5448,
				new Class[]{XrecyclerViewHolder.class, WorkTrackList.DataBean.class}, void.class).isSupported) {
			return;
		}
		TextView tvCheckBtn = ButterKnife.findById(holder.getView(), R.id.tv_check_btn);
		TextView tvTracePerson = ButterKnife.findById(holder.getView(), R.id.tv_trace_person);
		TextView tvCheckDate = ButterKnife.findById(holder.getView(), R.id.tv_check_date);
		TextView tvContent = ButterKnife.findById(holder.getView(), R.id.tv_content);
		TextView tvDept = ButterKnife.findById(holder.getView(), R.id.tv_dept);
		TextView tvName = ButterKnife.findById(holder.getView(), R.id.tv_name);
		CircleImageView ivHead = ButterKnife.findById(holder.getView(), R.id.iv_head);
		tvName.setText(dataBean.getPersonname());
		tvContent.setText(dataBean.getTypename());
		StringBuilder stringBuilder = new StringBuilder("(");
		stringBuilder.append(dataBean.getPersondeptname());
		if (!StringUtils.isEmpty(dataBean.getPersonstorename())) {
			stringBuilder.append("-");
			stringBuilder.append(dataBean.getPersonstorename());
		}
		stringBuilder.append(")");
		tvDept.setText(stringBuilder);
		tvCheckDate.setText(dataBean.getCreatetime());
		tvTracePerson.setText(dataBean.getCreatename());
		Glide.with(context)
				.load(dataBean.getPersonIcon())
				.asBitmap()
				.error(R.mipmap.pic_userinfo_default_new)
				.into(ivHead);
		// TextUtils.equals accepts a null status, so only status "3" gets the first button label
		// and every other value, null included, gets the second.
		if (TextUtils.equals(dataBean.getStatus(), "3")) {
			tvCheckBtn.setText("撤销");
		} else {
			tvCheckBtn.setText("回撤");
		}
	}

	/**
	 * The row buttons read the new listener immediately, but holders built before this call keep
	 * the listener they were given.
	 */
	public void setOnItemClick(ViewOnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}
}
