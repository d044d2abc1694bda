/*
 * Shows a list of PlanModel records in a RecyclerView and opens PlanDetailExemptionActivity from
 * buttons on each row. onCreateViewHolder inflates a row; onBindViewHolder binds that row's views
 * onto the adapter's own fields through ButterKnife, fills in the texts and stores the row's ids
 * as button tags. onViewClicked reads a tag back from the tapped button and starts the activity
 * with extras naming the action. The view fields are shared by all rows, so click handling relies
 * only on the clicked view. update swaps in a new list and redraws every row.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.PlanDetailExemptionActivity;
import com.syradex.app.model.PlanModel;

import java.util.ArrayList;

public class ResponsibilityAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by ButterKnife.bind on each onBindViewHolder call, so outside that method these
     * fields refer to whichever row was bound most recently.
     */
    @Bind(R.id.iv_avatar_monitor)
    ImageView ivAvatarMonitor;
    @Bind(R.id.tv_reply_state)
    TextView tvReplyState;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.tv_project_content)
    TextView tvProjectContent;
    @Bind(R.id.tv_project_content_detail)
    TextView tvProjectContentDetail;
    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @Bind(R.id.tv_department_reply)
    TextView tvDepartmentReply;
    @Bind(R.id.ll_reason)
    LinearLayout llReason;
    @Bind(R.id.btn_pass)
    Button btnPass;
    @Bind(R.id.btn_reject)
    Button btnReject;
    @Bind(R.id.rl_btn_pass_reject)
    RelativeLayout rlBtnPassReject;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    @Bind(R.id.tv_reply_time)
    TextView tvReplyTime;
    /**
     * Handed to each new holder in onCreateViewHolder; changing it later affects only holders
     * created afterwards.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    public Context context;
    /**
     * Set in onViewClicked from the clicked button's row and sent by the pass and reject buttons.
     */
    private  String planReliefId;
    /**
     * Set in onViewClicked from the clicked button's row and sent by the apply-exemption button.
     */
    private  String planId;
    /**
     * Set to "1" for pass or "2" for reject just before being sent as the is_pass extra, matching
     * the status codes shown in tvProgress.
     */
    private String is_pass;
    /**
     * Held by reference, not copied, so changes made by the caller show up only after update or a
     * notify call; a null list makes getItemCount throw.
     */
    public ArrayList<PlanModel> mData = new ArrayList<>();

    /**
     * Only stored by the constructor and returned by getmTag; nothing else in this class reads it.
     */
    private String mTag = "";

    public ResponsibilityAdapter(Context context, ArrayList<PlanModel> Data,String tag) {
        this.context = context;
        this.mData = Data;
        this.mTag=tag;
    }

    public String getmTag() {
        return mTag;
    }
    /**
     * Replaces the list reference and redraws all rows at once through notifyDataSetChanged,
     * without per-item change animations.
     */
    public void update(ArrayList<PlanModel> Data) {
        if (PatchProxy.proxy(new Object[]{Data}, this, changeQuickRedirect, false, 6515, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        mData = Data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6516, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6517, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still gives the row its layout params.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tablayout_pager_plan_detail_relief, parent, false);
        XrecyclerViewHolder holder = new XrecyclerViewHolder(layoutView, onItemClick, longClick);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6518, new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Rebinding first points the shared fields at this row before the code below uses them,
        // and also reattaches the click listeners to this row's buttons.
        ButterKnife.bind(this, holder.getView());
        PlanModel model = mData.get(position);

        // A non-empty reply reason means the request was answered: show the reason block and hide
        // the buttons, otherwise the reverse; both branches set both views because recycled rows
        // keep their earlier visibility.
        if(TextUtils.isEmpty(model.handleResultIntro)){
            llReason.setVisibility(View.GONE);
            rlBtnPassReject.setVisibility(View.VISIBLE);
        }else{
            llReason.setVisibility(View.VISIBLE);
            rlBtnPassReject.setVisibility(View.GONE);
        }

        // Tags carry this row's ids to onViewClicked; pass and reject share planReliefId, while
        // submit carries planId.
        btnPass.setTag(model.planReliefId);
        btnReject.setTag(model.planReliefId);
        submitBtn.setTag(model.planId);
        tvName.setText(model.adder);//申请人
        //0代表待审批，1代表通过，2代表驳回
        String [] s={"待审批","通过","驳回"};
        // is_pass is used as an array index, so "1" shows the second label; a non-numeric or null
        // value throws NumberFormatException, and a number outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        tvProgress.setText(s[Integer.parseInt(model.is_pass)]);//状态
        tvTime.setText(model.addTime);//申请时间
        tvProjectContentDetail.setText(model.reliefReason);//申请理由
        tvDepartmentReply.setText(model.adjuster);//回复人
        tvReplyState.setText(model.handleResultIntro);//回复理由
        tvReplyTime.setText(model.handleTime);//回复时间
    }

    public  void    setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @OnClick({R.id.btn_delete, R.id.btn_pass, R.id.btn_reject, R.id.submit_btn})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6519, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_delete://删除
                delete();
                break;
            case R.id.btn_pass://通过
                // The id is read from the tapped button's tag, so it belongs to the row that was
                // tapped even though the fields point at the last bound row.
                planReliefId = (String) view.getTag();
                is_pass = "1";
                context.startActivity(new Intent(context, PlanDetailExemptionActivity.class).putExtra("tag","pass").putExtra("is_pass",is_pass).putExtra("planReliefId",planReliefId));
                break;
            case R.id.btn_reject://驳回
                planReliefId = (String) view.getTag();
                is_pass = "2";
                // Differs from pass only in the tag and is_pass extras; the receiving activity
                // tells the two apart by these values.
                context.startActivity(new Intent(context, PlanDetailExemptionActivity.class).putExtra("is_pass",is_pass).putExtra("tag","reject").putExtra("planReliefId",planReliefId));
                break;
            case R.id.submit_btn://申请豁免
                planId = (String) view.getTag();
                // Sends only the tag and planId, with no is_pass extra.
                context.startActivity(new Intent(context, PlanDetailExemptionActivity.class).putExtra("tag","applyDisclaimer").putExtra("planId",planId));
                break;
        }
    }

    private void delete() {

    }
}
