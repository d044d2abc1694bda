/*
 * Shows a list of PerformanceModel records as RecyclerView rows, each with a main-job block and an
 * optional part-time block of scores. onCreateViewHolder inflates the row layout and hands the
 * click listeners to the holder. onBindViewHolder then binds this adapter's own annotated fields
 * to that row's views through ButterKnife and fills them from the model at the position. Those
 * view fields are shared state: they refer to whichever row was bound last, so they are valid only
 * within one onBindViewHolder call. update swaps in a new list and redraws all rows.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PerformanceAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    private String mTag = "";
    /**
     * Shared with the caller: the constructor and update both store the given list itself, without
     * copying it.
     */
    public ArrayList<PerformanceModel> mArrUserModel = null;
    private Context context;//上下文
    /**
     * Text colours of tvStatus as the layout defines them. They are captured once, on the first
     * bind, before any recolouring, and are reused to undo the completed-status colour on rows
     * whose status is not "7".
     */
    private ColorStateList mStatusDefaultColors;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_dept)
    TextView tvDept;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_gs_kpi)
    TextView tvGsKpi;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_performance_score)
    TextView tvPerformanceScore;

    @Bind(R.id.tv_jianzhi_performance_score)
    TextView tvJianZhiPerformanceScore;

    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_jianzhi_point)
    TextView tvJianZhiPoint;

    @Bind(R.id.tv_date2)
    TextView tvDate2;
    @Bind(R.id.ll_performance_score)
    LinearLayout llPerformanceScore;

    @Bind(R.id.ll_jianzhi_performance_score)
    LinearLayout llJianZhiPerformanceScore;

    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;

    /**
     * Read only when a holder is created, so it must be set before rows are inflated to reach
     * them.
     */
    public ViewOnItemClick onItemClick;
    /**
     * Package-private with no setter here, so it stays null unless code in this package assigns it
     * before holders are created.
     */
    ViewOnItemLongClick longClick;

    @Bind(R.id.tv_create_date)
    TextView tvCreateDate;
    @Bind(R.id.tv_jianzhi_create_date)
    TextView tvJianZhiCreateDate;
    @Bind(R.id.tv_gs)
    TextView tvGs;
    @Bind(R.id.tv_jianzhi_gs)
    TextView tvJianZhiGs;
    @Bind(R.id.tv_kpi)
    TextView tvKpi;
    @Bind(R.id.tv_jianzhi_kpi)
    TextView tvJianZhiKpi;
    @Bind(R.id.tv_other_score)
    TextView tvOtherScore;
    @Bind(R.id.tv_jianzhi_other_score)
    TextView tvJianZhiOtherScore;
    @Bind(R.id.tv_total_performance)//总绩效
    TextView tvTotalPerformance;

    @Bind(R.id.ll_jianzhi_performance_content)//兼职绩效容器
    LinearLayout ll_JianZhiPerformanceContent;

    /**
     * Returns the tag passed to the constructor; no other code in the adapter reads it.
     */
    public String getmTag() {
        return mTag;
    }
    public PerformanceAdapter(Context context, ArrayList<PerformanceModel> mArrUserModel, String tag) {
        this.context = context;
        this.mArrUserModel = mArrUserModel;
        this.mTag = tag;
    }
    /**
     * Later changes to the caller's list show after the next notify call. notifyDataSetChanged
     * rebinds every visible row.
     */
    public void update(ArrayList<PerformanceModel> arrUserModel) {
        this.mArrUserModel = arrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor or update was given a null list.
        return mArrUserModel.size();
    }
    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the row itself, while the parent's layout
        // params still apply to the inflated view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_query, parent, false);
        // The current onItemClick and longClick values are copied into the holder, so setting
        // either field later does not change this holder.
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, int position) {
        // This must run first: it points every view field at this row's views, and all following
        // lines write through those fields.
        ButterKnife.bind(this, holder.getView());
        final PerformanceModel performanceModel = mArrUserModel.get(position);
        tvName.setText(performanceModel.personname);
        // Appending an empty string turns a null imageurl into the text "null" instead of passing
        // null to Glide. The error image is the default person picture.
        Glide.with(context).load(performanceModel.imageurl + "").asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);
        String status;
        // The eight labels are indexed by the numeric status, so status must be a decimal string
        // from 0 to 7. Anything else throws NumberFormatException or
        // ArrayIndexOutOfBoundsException. For example, "3" picks the fourth label, and "7" picks
        // the last one, which is the only status treated as complete below.
        String[] strs = {"等待备案提交", "等待备案审批", "备案驳回", "备案审批通过", "等待提交绩效", "等待绩效审批", "绩效驳回", "完成"};
        status = strs[Integer.parseInt(performanceModel.status)];

        tvStatus.setText(status);
        if (mStatusDefaultColors == null) {
            mStatusDefaultColors = tvStatus.getTextColors();
        }
        // When the status is not "7", the layout's text colour is restored and the score block is
        // hidden, so a recycled row does not keep a completed item's look.
        if (TextUtils.equals(performanceModel.status, "7")) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.col_4ba634));
            llPerformanceScore.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setTextColor(mStatusDefaultColors);
            llPerformanceScore.setVisibility(View.GONE);
        }
        tvCompany.setText(performanceModel.company);
        tvDept.setText(performanceModel.deptname);
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]+");
        // The shop text is shown only when it contains at least one CJK ideograph in
        // U+4E00..U+9FA5. Otherwise tvShop is cleared.
        Matcher m = p.matcher(performanceModel.shop);
        // find succeeds on any single match, so "Shop 1号" is shown whole, while "Shop 1" leaves
        // tvShop empty.
        if (m.find())
            tvShop.setText(performanceModel.shop);
        else
            tvShop.setText("");

        // The first two pieces become the year and the month of the total line, and any later
        // pieces are ignored. A month without '-' makes dates[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] dates = performanceModel.month.split("-");

        // Example: month "ab-cd" with score_end 90 gives "ab年cd月：    总绩效： 90".
        tvTotalPerformance.setText(dates[0] + "年" + dates[1] + "月：    总绩效： " + performanceModel.score_end);
        // Both branches refill every main-job view and set the part-time container's visibility,
        // so a recycled row never keeps the previous item's layout.
        if (TextUtils.equals(performanceModel.is_have_jz, "1")) {//如果有兼职
            tvCreateDate.setText("主职：");
            tvGs.setText(performanceModel.GS);
            tvKpi.setText(performanceModel.KPI);
            tvOtherScore.setText(performanceModel.incresement);
            tvPerformanceScore.setText("绩效 " + performanceModel.score_fact);

            // With a part-time job, the score sits in tvPerformanceScore and tvPoint holds only
            // the bracketed breakdown: self score, manager score and other bonus.
            tvPoint.setText("（自评" + performanceModel.scoreOwn + " 主管评分" + performanceModel.scoreManger + " 其他加分" + performanceModel.scoreOther + "）");
            ll_JianZhiPerformanceContent.setVisibility(View.VISIBLE);
            tvJianZhiCreateDate.setText("兼职：");
            tvJianZhiGs.setText(performanceModel.GS_jz);
            tvJianZhiKpi.setText(performanceModel.KPI_jz);
            tvJianZhiOtherScore.setText(performanceModel.incresement_jz);
            // The no-part-time branch hides this view on its own, apart from its container, so it
            // is shown again here.
            tvJianZhiOtherScore.setVisibility(View.VISIBLE);
            // The part-time score views are made visible here and hidden when status_jz is
            // not "7".
            if (TextUtils.equals(performanceModel.status_jz, "7")) {
                tvJianZhiPerformanceScore.setText("绩效 " + performanceModel.score_fact_jz);
                tvJianZhiPoint.setText("（自评" + performanceModel.scoreOwn_jz + " 主管评分" + performanceModel.scoreManger_jz + " 其他加分" + performanceModel.scoreOther_jz + "）");
                tvJianZhiPerformanceScore.setVisibility(View.VISIBLE);
                tvJianZhiPoint.setVisibility(View.VISIBLE);
            } else {
                tvJianZhiPerformanceScore.setVisibility(View.GONE);
                tvJianZhiPoint.setVisibility(View.GONE);
            }
        }else {
            // The part-time texts are left as they were; they stay hidden with their container.
            ll_JianZhiPerformanceContent.setVisibility(View.GONE);
            tvJianZhiOtherScore.setVisibility(View.GONE);
            tvJianZhiPerformanceScore.setVisibility(View.GONE);
            tvCreateDate.setText("主职：");
            tvGs.setText(performanceModel.GS);
            tvKpi.setText(performanceModel.KPI);
            tvOtherScore.setText(performanceModel.incresement);
            // Without a part-time job, the score and the breakdown share a single line in tvPoint,
            // and tvPerformanceScore is cleared.
            tvPerformanceScore.setText("");
            tvPoint.setText("绩效：" + performanceModel.score_fact + "（自评" + performanceModel.scoreOwn + " 主管评分" + performanceModel.scoreManger + " 其他加分" + performanceModel.scoreOther + "）");
        }

        // A new listener is set on each bind and captures this row's model through the final
        // local. A click therefore opens this row's person, not the row the shared fields point to
        // later.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only personid is passed, under the "personid" extra.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid",performanceModel.personid));
            }
        });
    }

    /**
     * Affects only holders created afterwards, because onCreateViewHolder copies the value into
     * each holder.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
