/*
 * Shows plan items in a RecyclerView using one detail layout, and sends four buttons to other
 * screens or to a delete request. onBindViewHolder binds ButterKnife to the adapter itself with
 * each row's view, so the generated binder attaches this adapter's onViewClicked to that row's
 * buttons. Clicks read the shared fields planId, set only by update, and planName, set by
 * whichever row was bound most recently. Delete asks for confirmation, sends planId to the server
 * and shows a toast when the reply's Code is 0.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.PlanDetailExemptionActivity;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.pager.PlanPager;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class InfoPagerAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {


    /**
     * Handed to each holder when it is created, so a value set later reaches only holders created
     * afterwards.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    /**
     * Holds the constructor's mDefultLCCode and is read only through getmTag.
     */
    private String mTag = "";
    public ArrayList<PlanModel> mData = new ArrayList<>();

    private Context context;
    private String planId;
    /**
     * Overwritten by every onBindViewHolder call.
     */
    private String planName;

    public String getmTag() {
        return mTag;
    }

    /**
     * Stores the given list reference and planId, then redraws every row.
     */
    public void update(ArrayList<PlanModel> mData, String planId) {
        this.planId = planId;
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // mData must be non-null; the constructor and update store whatever they are passed.
        return mData.size();
    }


    /**
     * planId stays null until update is called, so button clicks before then send a null planId
     * extra.
     */
    public InfoPagerAdapter(Context context, ArrayList<PlanModel> mData, String mDefultLCCode, String mDefultMLCCode) {
        this.context = context;
        this.mData = mData;
        this.mTag = mDefultLCCode;
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false gives the row the parent's layout params; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tablayout_pager_plan_detail_information, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, int position) {
        // Runs the generated binder against this row, replacing the click listeners on its four
        // buttons.
        ButterKnife.bind(this, holder.getView());
        planName = mData.get(position).planName;
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @OnClick({R.id.btn_add_award, R.id.btn_add_result, R.id.btn_deleteagain, R.id.btn_apply_disclaimeragain})
    public void onViewClicked(View view) {
        // All four buttons share this handler, so the case is chosen by view id.
        switch (view.getId()) {
            case R.id.btn_apply_disclaimeragain:
                // The tag extra "applyDisclaimer" tells the target screen which mode to open in,
                // alongside the plan name and id.
                context.startActivity(new Intent(context, PlanDetailExemptionActivity.class).putExtra("tag", "applyDisclaimer").putExtra("planName", planName).putExtra("planId", planId));
                break;
            case R.id.btn_deleteagain:

                // The plan is deleted only from the positive button; the negative button just
                // closes the dialog.
                new AlertDialog.Builder(context).setTitle("提示").setMessage("你确定要删除这条计划？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletePlan();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.btn_add_award:
                context.startActivity(new Intent(context, PlanPager.class));
                break;
            case R.id.btn_add_result:
                Log.e("haha", "我是" + planId);
                // Same screen as the disclaimer case, but with tag "addRecord" and without
                // planName.
                context.startActivity(new Intent(context, PlanDetailExemptionActivity.class).putExtra("tag", "addRecord").putExtra("planId", planId));
                break;
        }
    }


    /**
     * Builds a request carrying planId and registers a success callback that parses the reply as a
     * PlanBean.
     */
    private void deletePlan() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.workplan.example/api/WorkPlan/DeleteWorkPlan");
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Gson gson=new Gson();
                PlanBean planBean = gson.fromJson(result, PlanBean.class);
                // Only Code 0 produces feedback; other codes are silent, and mData is neither
                // changed nor refreshed here.
                if(planBean.Code==0)
                    U.ShowToast("删除成功");
            }
        });
    }
}
