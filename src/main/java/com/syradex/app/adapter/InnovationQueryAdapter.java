/*
 * Shows a list of InnovateModel proposals, one item_innovate_commission row each. Every bind
 * points the adapter's own ButterKnife fields at the current row, so those fields are state shared
 * by all rows and are valid only for the row being bound. Each row shows the creator's icon, name
 * and department, the proposal type, date, reason and opinion, plus a reply status chosen from
 * sectionReply and level. Tapping the icon opens UserInfoActivity for the proposal's creator.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.InnovateModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class InnovationQueryAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    private Context context;
    public ViewOnItemClick onItemClick;
    /**
     * Tag given at construction; in this class it is only read back through getmTag.
     */
    private String mTag = "";

    @Bind(R.id.tv_bumen_reply)
    TextView tvBumenReply;
    @Bind(R.id.tv_proposal_type)
    TextView tvProposalType;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.tv_check_reason)
    TextView tvCheckReason;
    @Bind(R.id.tv_check_department)
    TextView tvCheckDepartment;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @Bind(R.id.tv_department_reply)
    TextView tvDepartmentReply;
    @Bind(R.id.tv_reply_state)
    TextView tvReplyState;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;

    public String getmTag() {
        return mTag;
    }

    /**
     * The list is kept by reference, not copied, so the caller's later edits to it show only after
     * a notify call.
     */
    public InnovationQueryAdapter(Context context, ArrayList<InnovateModel> listData, String tag) {
        this.context = context;
        this.mData = listData;
        this.mTag = tag;
    }

    /**
     * Replaces the whole list and rebinds every row. A null list would make getItemCount throw.
     */
    public void update(ArrayList<InnovateModel> listData) {
        this.mData = listData;
        this.notifyDataSetChanged();
    }

    //列表数据
    public ArrayList<InnovateModel> mData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mData.size();
    }

    ViewOnItemLongClick longClick;

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_innovate_commission, parent, false);
        // The listeners are handed over when the holder is created, so setOnItemClick has to run
        // before rows are created to reach them.
        XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return viewHolder;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        // Rows are never reused because some views are set only in certain branches, for example
        // ivTimeIcon and tvDay. A reused row could otherwise keep the agree icon or the date of an
        // earlier item.
        holder.setIsRecyclable(false);
        // This must come before any field use below, because it retargets the shared fields to
        // this row.
        ButterKnife.bind(this, holder.getView());
        final InnovateModel data = mData.get(position);
        //提案人图像
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is captured per row, so the click opens this item's creator even after the
                // fields are rebound to other rows.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", data.createid));

            }
        });
        // Prefixing "" turns a null createrIcon into text instead of a null load. A failed load
        // shows pic_layout_mine_person.
        Glide.with(context).load("" + data.createrIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);

        //类型
        tvProposalType.setText(data.proposalTypeName);
        //涉及部门
        tvCheckDepartment.setText("涉及部门：" + data.involvingSectionName);

        //改善意见
        tvDetail.setText("改善意见：" + data.opinionIntro);

        tvDepartmentReply.setText("涉及部门回复");

        //提案人
        tvName.setText(data.creater);
        tvDepartment.setText(data.createrSectionName);
        //日期
        if (!TextUtils.isEmpty(data.createTime)) {
            // createTime must be numeric text; any other text throws NumberFormatException. If it
            // is empty, tvDay keeps its layout text.
            tvDay.setText(DateUtil.getDate(Long.valueOf(data.createTime), "yyyy年MM月dd日 HH:mm"));
        }
        //需要改进的原因
        tvCheckReason.setText(data.title);

        //部门回复
        if (TextUtils.isEmpty(data.sectionReply))//部门回复没有回复
        {
            // Example: with sectionReply empty, the row reads 待涉及部门回复 with state 待回复, whatever
            // level holds.
            tvBumenReply.setText("待涉及部门回复");
            tvReplyState.setText("待回复");
        } else//部门回复完成
        {
            // Example: with sectionReply "done" and level empty, the row shows 待评级, the agree
            // icon, and "done" as the state.
            if (TextUtils.isEmpty(data.level))//尚未评级
            {
                tvBumenReply.setText("待评级");
            } else {
                tvBumenReply.setText(data.level);
            }
            tvDepartmentReply.setText("已回复");
            ivTimeIcon.setImageResource(R.mipmap.agree);
            tvReplyState.setText(data.sectionReply);
        }
    }

    /**
     * Affects only holders created after this call; see onCreateViewHolder.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
