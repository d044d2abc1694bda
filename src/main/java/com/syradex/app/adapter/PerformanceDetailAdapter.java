/*
 * Shows a list of PerformanceModel items as rows of item_performance_view inside a
 * PerformanceDetailActivity. update supplies the list together with a mode tag, a status string,
 * the person id and the manager id. onBindViewHolder fills the row texts and shows action areas
 * only when the current user from UserManager matches the relevant id and the status fits the
 * mode. Each bind first points this adapter's own view fields at the row being bound, so those
 * fields are valid only until the next bind. Button clicks start PerformanceHandleActivity for a
 * result, and a row click opens PerformanceIndicatorDetailActivity.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.syradex.app.R;
import com.syradex.app.activity.PerformanceDetailActivity;
import com.syradex.app.activity.PerformanceHandleActivity;
import com.syradex.app.activity.PerformanceIndicatorDetailActivity;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class PerformanceDetailAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Set only by the constructor and returned by getmTag; binding never reads it.
     */
    private String mTag = "";
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * Selects the branch of the switch in onBindViewHolder. It stays 0 until update is called, and
     * 0 or any value outside 1 to 5 adds no mode-specific views.
     */
    private int tag = 0;
    private String status;
    private String manageruser;
    /**
     * Held by reference, not copied. getItemCount calls size on it, so it must be non-null before
     * the RecyclerView asks for the count.
     */
    public ArrayList<PerformanceModel> mArrUserModel = null;
    private PerformanceDetailActivity context;
    private String personid;


    public PerformanceDetailAdapter(PerformanceDetailActivity context, ArrayList<PerformanceModel> list, String mTag) {
        this.context = context;
        this.mArrUserModel = list;
        this.mTag = mTag;
    }

    public String getmTag() {
        return mTag;
    }

    /**
     * Replaces the list and all mode fields together, then redraws every row, because each row
     * depends on tag, status and the two ids.
     */
    public void update(ArrayList<PerformanceModel> list, String personid, int tag, String status, String manageruser) {
        this.mArrUserModel = list;
        this.tag = tag;
        this.personid = personid;
        this.status = status;
        this.manageruser = manageruser;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mArrUserModel.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView controls attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_view, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        // The code below only ever switches views to VISIBLE and sets some labels only
        // conditionally, never undoing them. Marking the holder non-recyclable keeps one row's
        // state from being carried into another row.
        holder.setIsRecyclable(false);
        // Points this adapter's @Bind fields at this row's views; the lines below use those fields
        // before any other bind can move them.
        ButterKnife.bind(this, holder.getView());
        final PerformanceModel model = mArrUserModel.get(position);

        // Only the first row shows the month header; row 0 shows it, and rows 1, 2 and onward hide
        // it.
        if (position == 0) {
            rlMonthView.setVisibility(View.VISIBLE);
        } else {
            rlMonthView.setVisibility(View.GONE);
        }

        tvFrom.setText(model.month + "月绩效");
        tvPerformanceName.setText(model.performanceType + " " + model.itemName);
        tvWightMore.setText("权重" + model.percentage);
        tvSore.setText("评分标准：" + model.judgeStandard);

        tvDataProvideName.setText("数据提供者：" + model.dataSupplier);
        // If either data or tempData is non-empty, the row gets the agree icon and a relabelled
        // button. It shows data, or tempData when data is empty; for example, empty data with
        // tempData "80" shows 80.
        if (!TextUtils.isEmpty(model.data)||(!TextUtils.isEmpty(model.tempData))){
            ivNameResult.setImageResource(R.mipmap.agree);
            btnProvideData.setText("修改数据");
            tvProvideContent.setText(TextUtils.isEmpty(model.data)?model.tempData:model.data+"");
        }

        if (!TextUtils.isEmpty(model.selfMarkComment)){
            btnEvaluate.setText("修改");
        }

        // String concatenation prints a null selfMark or selfMarkComment as the text null.
        tvPerformanceScore.setText("自评分：" + model.selfMark);
        tvDate2.setText("自评备注：" + model.selfMarkComment);

        // Tags 1 and 2 hide the result block. Tag 3 shows the data button to the model's datauser
        // while status is "2" or "3". Tag 4 shows the evaluation area to the personid given to
        // update while status is "4" or "6", and shows the self score once selfMark is set. Tag 5
        // always shows the self score, and shows the approval area to manageruser when status is
        // "5". For example, tag 4 with status "6" and a matching personid makes rlEvaluateView
        // visible.
        switch (tag) {
            case 1:
            case 2:
                llMyResultView.setVisibility(View.GONE);
                break;
            case 3://提交数据
                if (TextUtils.equals(UserManager.getInstance().mUserData.personid, model.datauser)){
                    if (TextUtils.equals(status, "2") || TextUtils.equals(status, "3")) {
                        btnProvideData.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 4://评定绩效
                if (TextUtils.equals(UserManager.getInstance().mUserData.personid, personid)) {
                    if (TextUtils.equals(status, "4") || TextUtils.equals(status, "6")) {
                        rlEvaluateView.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(model.selfMark)) {
                    llSelfScore.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                llSelfScore.setVisibility(View.VISIBLE);
                if (TextUtils.equals(UserManager.getInstance().mUserData.personid, manageruser)) {
                    if (TextUtils.equals("5", status)) {
                        llApprovalView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }

        // Set after ButterKnife.bind, so it replaces the debounced listener the view binder put on
        // this button; position and model are captured per row.
        holder.getView(R.id.btn_evaluate).setOnClickListener(new View.OnClickListener() {//自评按钮
            @Override
            public void onClick(View v) {
                Log.d("haha",""+position);
                // Request code 7004 tells this self-evaluation result apart from the 7003 data
                // request below.
                context.startActivityForResult(new Intent(context, PerformanceHandleActivity.class)
                        .putExtra("performanceItemID", model.performanceItemID)
                        .putExtra("selfMark", model.selfMark)
                        .putExtra("selfMarkComment", model.selfMarkComment)
                        .putExtra("tag", "self_evaluate"), 7004);
            }
        });

        holder.getView(R.id.btn_provide_data).setOnClickListener(new View.OnClickListener() {//提交数据
            @Override
            public void onClick(View v) {
                Log.d("position",""+position);
                context.startActivityForResult(new Intent(context, PerformanceHandleActivity.class)
                        .putExtra("performanceItemID", model.performanceItemID)
                        .putExtra("tag", "provide_data"), 7003);
            }
        });

        // The whole row opens the indicator detail screen with the model's fields, started without
        // a result.
        holder.getView().setOnClickListener(new View.OnClickListener() {//指标详情
            @Override
            public void onClick(View v) {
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
                        .putExtra("is_ok",model.is_ok)
                        .putExtra("dataProviderTime",model.dataProviderTime)
                        .putExtra("performanceType",model.performanceType));
            }
        });
    }

    /**
     * Read only in onCreateViewHolder, so it reaches only holders created after this call.
     */
    public void setOnItemClick(ViewOnItemClick itemClick) {
        this.onItemClick = itemClick;
    }

    /**
     * Each field holds a view of the row bound most recently, and the view binder's unbind sets it
     * back to null.
     */
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.item_right)
    TextView itemRight;
    @Bind(R.id.rl_month_view)
    RelativeLayout rlMonthView;
    @Bind(R.id.tv_performance_name)
    TextView tvPerformanceName;
    @Bind(R.id.tv_wight_more)
    TextView tvWightMore;
    @Bind(R.id.tv_sore)
    TextView tvSore;
    @Bind(R.id.ll_status)
    LinearLayout llStatus;
    @Bind(R.id.iv_name_result)
    ImageView ivNameResult;
    @Bind(R.id.tv_data_provide_name)
    TextView tvDataProvideName;
    @Bind(R.id.tv_provide_content)
    TextView tvProvideContent;
    @Bind(R.id.ll_my_result_view)
    LinearLayout llMyResultView;
    @Bind(R.id.iv_select_icon_yes)
    ImageView ivSelectIconYes;
    @Bind(R.id.ll_yes)
    LinearLayout llYes;
    @Bind(R.id.iv_select_icon_no)
    ImageView ivSelectIconNo;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    @Bind(R.id.ll_approval_view)
    LinearLayout llApprovalView;
    @Bind(R.id.btn_evaluate)
    Button btnEvaluate;
    @Bind(R.id.rl_evaluate_view)
    RelativeLayout rlEvaluateView;
    @Bind(R.id.btn_provide_data)
    Button btnProvideData;
    @Bind(R.id.tv_performance_score)
    TextView tvPerformanceScore;
    @Bind(R.id.tv_date2)
    TextView tvDate2;
    @Bind(R.id.ll_self_score)
    LinearLayout llSelfScore;

    /**
     * Receives clicks through the view binder's listeners. For btn_provide_data and btn_evaluate
     * those listeners are replaced in onBindViewHolder, so clicks on those buttons do not arrive
     * here.
     */
    @OnClick({R.id.ll_yes, R.id.ll_no, R.id.btn_provide_data, R.id.btn_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yes:
                break;
            case R.id.ll_no:
                break;
            case R.id.btn_provide_data:
                break;
            case R.id.btn_evaluate:
                break;
        }
    }
}
