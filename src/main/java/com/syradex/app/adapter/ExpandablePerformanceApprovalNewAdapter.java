/*
 * Backs a list on the performance detail screen that has two kinds of row: first one row for each
 * indicator in the first list, then one row for each score adjustment in the second list. getCount
 * adds the two sizes, getItemViewType splits positions at the first list's size, and getView maps
 * a position in the second part back by subtracting that size. An indicator row shows either the
 * self-score view or the approval view, chosen from the logged-in user's id, the manager id and
 * the status string given to the constructor. Tapping an indicator row opens its detail screen,
 * and the modify button opens an approval screen for a result. Each adjustment row shows its own
 * entry and the signed total of all adjustments.
 */
package com.syradex.app.adapter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.syradex.app.R;
import com.syradex.app.activity.PerformanceApprovalHandleActivity;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.activity.PerformanceIndicatorDetailActivity;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.user.PerformanceManager;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class ExpandablePerformanceApprovalNewAdapter extends BaseAdapter {
    private PerformanceDetailActivity context;
    /**
     * Indicator rows, at positions 0 to size-1; update() replaces this list.
     */
    private ArrayList<PerformanceModel> mArrUserModel = new ArrayList<PerformanceModel>();
    /**
     * Adjustment rows, placed after every indicator row; update() never replaces this list.
     */
    private ArrayList<PerformanceModel> mArrUserModel2 = new ArrayList<PerformanceModel>();
    private String performanceItemID;
    private Handler handler;
    private String content;
    private String value;
    private String personid;
    /**
     * Compared with "5" and "7" in getView to choose between the editable approval view and the
     * read-only adjusted view.
     */
    private String month;
    private String status;
    /**
     * Shown in the month header as the actual score, but only when it is not null.
     */
    private String scoreFact;
    private String scoreOther;
    /**
     * Person id that, together with status "5", lets the logged-in user edit each indicator's
     * mark.
     */
    private String manageruser;
    private String isOK;


    /**
     * Keeps both lists by reference, so changes made to them elsewhere appear only after
     * notifyDataSetChanged.
     */
    public ExpandablePerformanceApprovalNewAdapter(PerformanceDetailActivity context, ArrayList<PerformanceModel> mArrUserModel, ArrayList<PerformanceModel> mArrUserModel2, String personid, String month, String manageruser, String status, String scoreFact, String scoreOther) {
        this.context = context;
        this.mArrUserModel = mArrUserModel;
        this.mArrUserModel2 = mArrUserModel2;
        this.personid = personid;
        this.month = month;
        this.manageruser = manageruser;
        this.status = status;
        this.scoreFact = scoreFact;
        this.scoreOther = scoreOther;
    }

    /**
     * Swaps only the indicator list, so the count and the point where adjustment rows begin both
     * move with the new size.
     */
    public void update(ArrayList<PerformanceModel> mArrUserModel) {
        this.mArrUserModel = mArrUserModel;
        this.notifyDataSetChanged();
    }



    /**
     * Returned by getItemViewType: TYPE_1 for indicator rows and TYPE_2 for adjustment rows.
     */
    public final int TYPE_1 = 0;
    public final int TYPE_2 = 1;

    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    @Override
    public int getItemViewType(int position) {
        // With 3 indicators and 2 adjustments, positions 0–2 give TYPE_1 and positions 3–4 give
        // TYPE_2.
        if (position >= mArrUserModel.size()) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }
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
    public int getCount() {
        return mArrUserModel.size() + mArrUserModel2.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        switch (getItemViewType(position)) {
            case TYPE_1:
                final PerformanceModel model = mArrUserModel.get(position);
                final Holder holder = new Holder();
                convertView = View.inflate(context, R.layout.item_performance_new_view, null);
                /**点击跳转指标详情
                 *
                 */
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpActivity(model);
                    }
                });
                holder.tv_from = (TextView) convertView.findViewById(R.id.tv_from);
                holder.item_right = (TextView) convertView.findViewById(R.id.item_right);
                holder.tv_performance_name = (TextView) convertView.findViewById(R.id.tv_performance_name);
                holder.tv_wight_more = (TextView) convertView.findViewById(R.id.tv_wight_more);
                holder.tv_sore = (TextView) convertView.findViewById(R.id.tv_sore);
                holder.tv_date2 = (TextView) convertView.findViewById(R.id.tv_date2);
                holder.tv_self_value_remark = (TextView) convertView.findViewById(R.id.tv_self_value_remark);
                holder.ll_self_value = (TextView) convertView.findViewById(R.id.ll_self_value);
                holder.tv_data_provide_name = (TextView) convertView.findViewById(R.id.tv_data_provide_name);
                holder.tv_performance_score = (TextView) convertView.findViewById(R.id.tv_performance_score);
                holder.tv_provide_content = (TextView) convertView.findViewById(R.id.tv_provide_content);
                holder.ll_approval_view = (LinearLayout) convertView.findViewById(R.id.ll_approval_view);
                holder.rl_month_view = (RelativeLayout) convertView.findViewById(R.id.rl_month_view);
                holder.iv_name_result = (ImageView) convertView.findViewById(R.id.iv_name_result);
                holder.ll_self_score = (LinearLayout) convertView.findViewById(R.id.ll_self_score);
                holder.tv_item_mark_comment = (TextView) convertView.findViewById(R.id.tv_item_mark_comment);
                holder.btn_modify_mark = (Button) convertView.findViewById(R.id.btn_modify_mark);
                holder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
                holder.tv_performance_id = (TextView) convertView.findViewById(R.id.tv_performance_id);
                // This is the default; the role and status checks below may hide it again.
                holder.ll_self_score.setVisibility(View.VISIBLE);
                holder.tv_performance_id.setText(model.performanceItemID);
                // Only the configured manager, while status is "5", gets the editable approval
                // view. With no adjuster comment yet, it shows the self mark and a pass/fail label
                // from is_ok; otherwise it shows the adjuster's mark and comment.
                if (TextUtils.equals(UserManager.getInstance().mUserData.personid, manageruser) && TextUtils.equals("5", status)) {
                    if ("".equals(model.adjusterMarkComment)) {
                        holder.tv_value.setText(model.selfMark);
                        if("0".equals(model.is_ok)){
                            holder.tv_item_mark_comment.setText("不达标");
                        }else{
                            holder.tv_item_mark_comment.setText("达标");
                        }
                    } else {
                        holder.tv_value.setText(model.adjusterMark);
                        holder.tv_item_mark_comment.setText(model.adjusterMarkComment);
                    }
                    holder.btn_modify_mark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the mark and comment currently shown in this row, so the
                            // approval screen starts from them; the result returns to the activity
                            // under request code 7334.
                            context.startActivityForResult(new Intent(context, PerformanceApprovalHandleActivity.class)
                                    .putExtra("performanceItemID", model.performanceItemID)
                                    .putExtra("markComment", holder.tv_item_mark_comment.getText())
                                    .putExtra("mark", holder.tv_value.getText())
                                    .putExtra("isok", model.is_ok), 7334);
                        }
                    });
                    holder.ll_self_score.setVisibility(View.GONE);
                    holder.ll_approval_view.setVisibility(View.VISIBLE);

                } else {
                    holder.ll_approval_view.setVisibility(View.GONE);
                    holder.ll_self_score.setVisibility(View.VISIBLE);
                }
                // Runs after the manager check, so status "7" always shows the read-only adjusted
                // view whatever the user. Here is_ok "0" maps to a fail label, as in the status-5
                // branch above.
                if (TextUtils.equals(status, "7")) {
                    holder.ll_self_score.setVisibility(View.GONE);
                    holder.ll_approval_view.setVisibility(View.VISIBLE);
                    holder.tv_value.setText(model.adjusterMark);
                    holder.tv_value.setEnabled(false);
                    if(TextUtils.equals("0", model.is_ok)){
                        holder.tv_item_mark_comment.setText("未达标");
                    }else{
                        holder.tv_item_mark_comment.setText("达标");
                    }

                }

                // Only the first indicator row shows the month header.
                if (position == 0) {
                    holder.rl_month_view.setVisibility(View.VISIBLE);
                } else {
                    holder.rl_month_view.setVisibility(View.GONE);
                }


                convertView.setTag(holder);


                holder.tv_from.setText(model.month + "月绩效");

                if (scoreFact != null) {
                    holder.item_right.setText("实际绩效：" + scoreFact + "分");
                }
                holder.tv_performance_name.setText(model.performanceType + " " + model.itemName);
                holder.tv_wight_more.setText("权重" + model.percentage);
                holder.tv_sore.setText("评分标准：" + model.judgeStandard);
                holder.tv_data_provide_name.setText("数据提供者：" + model.dataSupplier);
                holder.iv_name_result.setImageResource(R.mipmap.agree);
                holder.ll_self_value.setText("自评分：" + model.selfMark);
                holder.tv_self_value_remark.setText("自评备注：" + model.selfMarkComment);
                holder.tv_performance_score.setText("自评分：" + model.selfMark);
                holder.tv_date2.setText("自评备注：" + model.selfMarkComment);
                // Shows data, and falls back to tempData when data is null or empty.
                holder.tv_provide_content.setText(TextUtils.isEmpty(model.data) ? model.tempData : "" + model.data);
                break;
            case TYPE_2:

                // Turns the list position into an index into the adjustment list: with 3
                // indicators, position 4 reads adjustment index 1.
                final PerformanceModel model2 = mArrUserModel2.get(position - mArrUserModel.size());
                Holder2 holder2 = new Holder2();
                convertView = View.inflate(context, R.layout.item_performance_other_score, null);
                holder2.tv_from = (TextView) convertView.findViewById(R.id.tv_from);
                holder2.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
                holder2.tv_score_info = (TextView) convertView.findViewById(R.id.tv_score_info);
                holder2.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
                holder2.tv_handle_man = (TextView) convertView.findViewById(R.id.tv_handle_man);
                holder2.tv_handle_date = (TextView) convertView.findViewById(R.id.tv_handle_date);
                holder2.tv_add_score = (TextView) convertView.findViewById(R.id.tv_add_score);
                holder2.ll_other_score_title = (LinearLayout) convertView.findViewById(R.id.ll_other_score_title);

                // Only the first adjustment row shows the section title.
                if (position == mArrUserModel.size()) {
                    holder2.ll_other_score_title.setVisibility(View.VISIBLE);
                } else {
                    holder2.ll_other_score_title.setVisibility(View.GONE);
                }
                convertView.setTag(holder2);


                // An incOrDec of "1" is labelled as a deduction; any other value is labelled as an
                // addition.
                holder2.tv_score_info.setText(model2.value + " - " + (TextUtils.equals("1", model2.incOrDec) ? "减分" : "加分") + " - " + model2.from);
                // Keeps only the text between the first and second "]". For "[a]b", the remark
                // shown is "b". A comment ending in its only "]" shows an empty remark.
                if (model2.comment.contains("]")) {
                    holder2.tv_remark.setText(model2.comment.split("]", -1)[1]);
                } else {
                    holder2.tv_remark.setText(model2.comment);
                }
                holder2.tv_handle_man.setText("处理人：" + model2.dousername);
                // dotime must be a numeric string of epoch time, because Long.valueOf throws a
                // NumberFormatException otherwise.
                holder2.tv_handle_date.setText("处理时间：" + DateUtil.getDate(Long.valueOf(model2.dotime), "MM月dd日 HH:mm"));

                // Adds up every adjustment, not just this row's, so each adjustment row shows the
                // same total, and entries with incOrDec "1" count as negative. Values "5" (add)
                // and "2" (incOrDec "1") give 5 - 2 = 3.0. A value that is not numeric makes
                // parseFloat throw.
                float add = 0;
                for (int index = 0; index < mArrUserModel2.size(); index++) {
                    float score = Float.parseFloat(mArrUserModel2.get(index).value);
                    if (mArrUserModel2.get(index).incOrDec.equals("1")) {
                        score = 0 - score;
                    }
                    add += score;
                }
                holder2.tv_score.setText("" + add);

                break;
        }
        return convertView;
    }


    /**
     * Copies the indicator's fields into extras for the detail screen. The adjuster fields go
     * under the keys "adjustMark" and "adjustMarkComment".
     */
    private void jumpActivity(PerformanceModel model) {
        context.startActivity(new Intent(context, PerformanceIndicatorDetailActivity.class)
                .putExtra("itemName", model.itemName)
                .putExtra("percentage", model.percentage)
                .putExtra("targetIntro", model.targetIntro)
                .putExtra("challenge", model.challenge)
                .putExtra("comment", model.comment)
                .putExtra("judgeStandard", model.judgeStandard)
                .putExtra("dataSupplier", model.dataSupplier)
                .putExtra("data", model.data)
                .putExtra("isDataProvided", model.isDataProvided)
                .putExtra("selfMark", model.selfMark)
                .putExtra("selfMarkComment", model.selfMarkComment)
                .putExtra("adjustMark", model.adjusterMark)
                .putExtra("adjustMarkComment", model.adjusterMarkComment)
                .putExtra("is_ok", model.is_ok)
                .putExtra("dataProviderTime", model.dataProviderTime)
                .putExtra("performanceType", model.performanceType));

    }


    /**
     * Looked-up views of one indicator row. It is set as the row's tag, but getView inflates anew
     * each time instead of reading it back.
     */
    class Holder {
        LinearLayout ll_status, ll_no, ll_yes, ll_my_result_view, ll_approval_view, ll_self_score;
        RelativeLayout rl_evaluate_view, rl_month_view;
        Button btn_evaluate, btn_provide_data, btn_modify_mark;
        TextView tv_from, tv_wight_more, tv_performance_name, item_right, tv_sore, tv_date2, tv_self_value_remark, ll_self_value, tv_data_provide_name, tv_performance_score, tv_provide_content, tv_item_mark_comment, tv_value, tv_performance_id;
        ImageView iv_select_icon_yes, iv_select_icon_no, iv_name_result;

    }


    /**
     * Stores the evaluation under key itemId as {score, isOK} in the shared PerformanceManager map.
     * okFlag is not used.
     */
    private void evaluate(String itemId, String okFlag, String score) {
        String[] info = new String[]{score, isOK};
        PerformanceManager.getInstance().performanceItemEvaluates.put(itemId, info);

    }

    /**
     * Looked-up views of one adjustment row, set as the row's tag in the same way.
     */
    class Holder2 {
        TextView tv_from, tv_score, tv_score_info, tv_remark, tv_handle_man, tv_handle_date, tv_add_score;
        LinearLayout ll_other_score_title;
    }
}
