/*
 * Shows a list of UserModel records as rows of the item_complaint_history layout, each with the
 * person, type, submit date, event date, description and up to three result sections.
 * onCreateViewHolder inflates a row and passes the current click listeners to a new
 * XrecyclerViewHolder. onBindViewHolder then points the adapter's own @Bind fields at that row's
 * views through ButterKnife and fills them from the model at that position. Those fields are
 * shared state that is valid only from the bind call to the end of onBindViewHolder. getItemCount,
 * onCreateViewHolder, onBindViewHolder and update first offer the call to PatchProxy and return
 * early when a patch handles it.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syradex.app.model.UserModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class ComplaintAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>{
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * These fields belong to the adapter, not to a holder, so each call to onBindViewHolder
	 * re-points all of them at the row being bound.
	 */
	@Bind(R.id.ll_my_result_view)
	LinearLayout llMyResultView;
	@Bind(R.id.ll_manager_result_view)
	LinearLayout llManagerResultView;
	@Bind(R.id.ll_check_result_view)
	LinearLayout llCheckResultView;

	@Bind(R.id.iv_icon)
	RoundedImageView ivIcon;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_submit_time)
	TextView tvSubmitTime;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_this_time)
	TextView tvThisTime;
	@Bind(R.id.tv_description)
	TextView tvDescription;
	@Bind(R.id.iv_name_result)
	ImageView ivNameResult;
	@Bind(R.id.tv_name_bei)
	TextView tvNameBei;
	@Bind(R.id.tv_name_agree_or)
	TextView tvNameAgreeOr;
	@Bind(R.id.tv_name_time_bei)
	TextView tvNameTimeBei;
	@Bind(R.id.iv_leader_result)
	ImageView ivLeaderResult;
	@Bind(R.id.tv_leader_name)
	TextView tvLeaderName;
	@Bind(R.id.tv_leader_agree_or)
	TextView tvLeaderAgreeOr;
	@Bind(R.id.tv_leader_time)
	TextView tvLeaderTime;

	@Bind(R.id.iv_check_result)
	ImageView ivCheckResult;
	@Bind(R.id.tv_check_name)
	TextView tvCheckName;
	@Bind(R.id.tv_check_agree_or)
	TextView tvCheckAgreeOr;
	@Bind(R.id.tv_check_time)
	TextView tvCheckTime;

	/**
	 * Used only to load the agree and disagree drawables from resources.
	 */
	private Context context;
	/**
	 * Read only inside onCreateViewHolder, so each holder keeps the listener that was set when it
	 * was created.
	 */
	public ViewOnItemClick onItemClick;
	ViewOnItemLongClick longClick;

	/**
	 * The list reference passed in is stored as it is, not copied; its size is the item count, so
	 * it must be non-null before the RecyclerView asks for items.
	 */
	public ArrayList<UserModel> mArrUserModel=null;

	public ComplaintAdapter(Context context,ArrayList<UserModel> mArrUserModel)
			 {
		this.context = context;
		this.mArrUserModel =mArrUserModel;
		
	}
	@Override
	public int getItemCount() {
		// When a patch handles the call, its boxed Integer replaces the list size.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6154, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Throws NullPointerException if the list was given as null.
		return mArrUserModel.size();
	}
	@Override
	public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6155, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
		if (result.isSupported) {
			return (XrecyclerViewHolder) result.result;
		}
		// attachToRoot is false because the RecyclerView attaches the row itself; parent is still
		// passed so the row's layout params are resolved against it.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_history, parent, false);
		return new XrecyclerViewHolder(itemView, onItemClick, longClick);
	}
	@Override
	public void onBindViewHolder(XrecyclerViewHolder holder,int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6156, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// This must run before any field use below, because otherwise the fields still point at
		// the previously bound row.
		ButterKnife.bind(this, holder.getView());
		UserModel model = this.mArrUserModel.get(position);

		tvName.setText(model.personname);

		// TextUtils.isEmpty treats null and "" alike; the else branch sets VISIBLE explicitly
		// because a recycled row may have been hidden by an earlier item.
		if (TextUtils.isEmpty(model.typename)){
			tvTitle.setVisibility(View.GONE);
		}else {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(model.typename);
		}
		// createtime must be decimal digits: "1500000000000" parses to 1500000000000L and is
		// passed to DateUtil.getDate with the "yyyy-MM-dd" pattern, while text such as "abc"
		// throws NumberFormatException and stops the bind; the empty branch clears the text so a
		// recycled row does not keep an older date.
		if (!TextUtils.isEmpty(model.createtime)){
			String date = DateUtil.getDate(Long.parseLong(""+model.createtime), "yyyy-MM-dd");
			tvSubmitTime.setText(""+date);
		}else {
			tvSubmitTime.setText("");
		}

		tvThisTime.setText(model.event_date);

		if (TextUtils.isEmpty(model.intro)){
			tvDescription.setVisibility(View.GONE);
		}else {
			tvDescription.setVisibility(View.VISIBLE);
			tvDescription.setText(model.intro);
		}

		tvThisTime.setText(""+model.event_date);


		// The reply section appears only for a non-empty reply_opinionstr; only an exact match
		// with the literal below gets the agree icon, and any other non-empty value gets the
		// disagree icon.
		if (TextUtils.isEmpty(model.reply_opinionstr)){
			llMyResultView.setVisibility(View.GONE);
		}else {
			llMyResultView.setVisibility(View.VISIBLE);
			if (TextUtils.equals(model.reply_opinionstr,"同意")) {
				ivNameResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
			}else {
				ivNameResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
			}

			// reply_time follows the same digits-only rule as createtime, and its date view is
			// hidden rather than cleared when the value is empty.
			if (!TextUtils.isEmpty(model.reply_time)){
				tvNameTimeBei.setVisibility(View.VISIBLE);
				String date = DateUtil.getDate(Long.parseLong(model.reply_time), "yyyy-MM-dd");
				tvNameTimeBei.setText(date);
			}else {
				tvNameTimeBei.setVisibility(View.GONE);
			}
			tvNameBei.setText(model.reply_personname);
			tvNameAgreeOr.setText(model.reply_opinionstr);
		}
		// The supervisor section is also hidden when the value equals this literal, so that value
		// never shows the disagree icon.
		if (TextUtils.isEmpty(model.supervisor_reply_opinionstr) || TextUtils.equals("未回复",model.supervisor_reply_opinionstr)){
			llManagerResultView.setVisibility(View.GONE);
		}else {
			llManagerResultView.setVisibility(View.VISIBLE);
			if (TextUtils.equals(model.supervisor_reply_opinionstr,"同意")) {
				ivLeaderResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
			}else {
				ivLeaderResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
			}
			tvLeaderName.setText(model.supervisor_reply_personname);
			tvLeaderAgreeOr.setText(model.supervisor_reply_opinionstr);
			if (!TextUtils.isEmpty(model.supervisor_reply_time)){
				tvLeaderTime.setVisibility(View.VISIBLE);
				String date = DateUtil.getDate(Long.parseLong(model.supervisor_reply_time), "yyyy-MM-dd");
				tvLeaderTime.setText(date);
			}else {
				tvLeaderTime.setVisibility(View.GONE);
			}
		}

		// The check section is driven by ifokstr, with its own literal for the agree icon;
		// result_reply_time is parsed below under the same digits-only rule.
		if (TextUtils.isEmpty(model.ifokstr)){
			llCheckResultView.setVisibility(View.GONE);
		}else {
			llCheckResultView.setVisibility(View.VISIBLE);
			if (TextUtils.equals(model.ifokstr,"成立")) {
				ivCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
			}else {
				ivCheckResult.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
			}
			tvCheckName.setText(model.result_reply_personname);
			tvCheckAgreeOr.setText(model.ifokstr);
			if (!TextUtils.isEmpty(model.result_reply_time)){
				tvCheckTime.setVisibility(View.VISIBLE);
				String date = DateUtil.getDate(Long.parseLong(model.result_reply_time), "yyyy-MM-dd");
				tvCheckTime.setText(date);
			}else {
				tvCheckTime.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Replaces the stored reference without copying, then notifyDataSetChanged rebinds every
	 * visible row; later changes the caller makes to the same list show up only after another
	 * notify.
	 */
	public void update(ArrayList<UserModel> mArrUserModel) {
		if (PatchProxy.proxy(new Object[]{mArrUserModel}, this, changeQuickRedirect, false, 6157, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
			return;
		}
		this.mArrUserModel = mArrUserModel;
		notifyDataSetChanged();
	}
	/**
	 * Affects only holders created after this call, because onCreateViewHolder passes the field's
	 * value at creation time.
	 */
	public void setOnItemClick(ViewOnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}
}
