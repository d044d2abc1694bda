/*
 * Loads one task by id, fills a header and two activity lists, and passes the task's state to the
 * evaluate, responsibility and accessory pagers. The three pagers must be set through their
 * setters, and initView must have run, before initData's response arrives, since the callback
 * writes to them without checks. The response is applied in a handler-posted runnable, which
 * clears and refills the dynamic and evolve lists, notifies the optional finish listener and shows
 * whichever list the header's tab selection picked. The two header titles act as tabs: each click
 * restyles both titles, records the choice in beOne and swaps the adapter's data.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.TaskGeneralAdapter;
import com.syradex.app.model.DynamicEnvolveModel;
import com.syradex.app.model.TaskBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.views.HeaderTaskGeneral;

import java.util.ArrayList;

public class TaskGeneralPager extends BasePager {
    private String[] dynamic;
    XRecyclerView xRecyclerview;
    private TaskGeneralAdapter mAdapter;
    public ArrayList<DynamicEnvolveModel> dynamicData;
    public ArrayList<DynamicEnvolveModel> envolveData;
    public HeaderTaskGeneral header;
    /**
     * Optional; when set it is told once per successful load, after both lists are refilled and
     * before the header and adapter are updated.
     */
    FinishListener finishListener;
    private String tag;
    /**
     * True while the dynamic tab is selected, false for the evolve tab; a reload shows whichever
     * list it names.
     */
    private boolean beOne=true;
    private TaskResponsibilityPager taskResponsibilityPager;
    private TaskEvaluatePager evaluatePager;
    private TaskAccessoryPager taskAccessoryPager;
    private int count;

    public void setEvaluatePager(TaskEvaluatePager evaluatePager) {
        this.evaluatePager = evaluatePager;
    }

    public void setTaskResponsibilityPager(TaskResponsibilityPager taskResponsibilityPager) {
        this.taskResponsibilityPager = taskResponsibilityPager;
    }

    public void setTaskAccessoryPager(TaskAccessoryPager taskAccessoryPager) {
        this.taskAccessoryPager = taskAccessoryPager;
    }



    public TaskGeneralPager(Context context) {

        super(context);

    }
    @Override
    public void initData(int flag,String taskId) {

        MyOkHttp myOkHttp=new MyOkHttp("https://api.oa.example/api/EasyTask/GetEasyTaskByID");
        showProgressDialog("正在加载");
        myOkHttp.params("taskId",taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                TaskBean taskData=new Gson().fromJson(result,TaskBean.class);
                // A nonzero Code or an empty Data list does nothing beyond closing the dialog; the
                // list then stays hidden if no load has succeeded yet.
                if(taskData.Code==0){
                    if(taskData.Data.size()==0){
                        return;
                    }
                    // Only the first task in Data is used; its fields are copied onto the sibling
                    // pagers directly in the callback, not in the posted runnable.
                    evaluatePager.taskState=taskData.Data.get(0).taskState;
                    evaluatePager.createId=taskData.Data.get(0).createId;
                    evaluatePager.canEvaluateNow=taskData.Data.get(0).CanEvaluateNow;
                    Logger.d(taskData.Data.get(0).chargeId);
                    taskResponsibilityPager.chargeId = taskData.Data.get(0).chargeId;
                    taskResponsibilityPager.taskState = taskData.Data.get(0).taskState;
                    taskResponsibilityPager.isAddFree = taskData.Data.get(0).IsAddFree;
                    // setTaskModel posts its own runnable to update the upload button.
                    taskAccessoryPager.setTaskModel(taskData.Data.get(0));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Both lists are cleared and refilled here on the handler's thread, as the
                            // adapter holds one of them.
                            dynamicData.clear();
                            envolveData.clear();
                            // A list that comes back empty leaves its cleared counterpart empty,
                            // so that tab shows no rows.
                            if(taskData.Data.get(0).dynamic.size()!=0){
                                dynamicData.addAll(taskData.Data.get(0).dynamic);
                            }
                            if(taskData.Data.get(0).evolve.size()!=0){
                                envolveData.addAll(taskData.Data.get(0).evolve);
                            }
                            if(finishListener!=null){
                                finishListener.onFinish();
                            }
                            xRecyclerview.setVisibility(View.VISIBLE);

                            header.setData(taskData.Data.get(0));
                            // For example, if the user picked the evolve tab before a reload,
                            // beOne is false and the refilled envolveData is shown.
                            if(beOne){
                                mAdapter.update(dynamicData);
                            }else{
                                mAdapter.update(envolveData);
                            }
                        }
                    });
                }
            }

        });

    }

    @Override
    public View initView() {
        view=View.inflate(mContext, R.layout.layout_recycle_view,null);
        xRecyclerview= (XRecyclerView) view.findViewById(R.id.x_recyclerview);
        dynamicData=new ArrayList<DynamicEnvolveModel>();
        envolveData=new ArrayList<DynamicEnvolveModel>();
        // The adapter starts on dynamicData to match beOne's initial true.
        mAdapter=new TaskGeneralAdapter(mContext,dynamicData,tag);
        header=new HeaderTaskGeneral(mContext);
        xRecyclerview.addHeaderView(header);
        // Hidden until the first successful load makes it visible.
        xRecyclerview.setVisibility(View.GONE);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        setListener();


        return view;

    }

    /**
     * Each title's listener highlights itself, dims the other and hands the matching list to the
     * adapter; no request is made, so the tab shows data from the last load.
     */
    private void setListener() {
        header.mTvTitleDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                header.mTvTitleDynamic.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select));
                header.mTvTitleDynamic.setTextColor(Color.WHITE);
                header.mTvTitleEvolve.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
                header.mTvTitleEvolve.setTextColor(mContext.getResources().getColor(R.color.color_3));
                beOne=true;
                mAdapter.update(dynamicData);
            }
        });
        header.mTvTitleEvolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                header.mTvTitleEvolve.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select));
                header.mTvTitleEvolve.setTextColor(Color.WHITE);
                header.mTvTitleDynamic.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
                header.mTvTitleDynamic.setTextColor(mContext.getResources().getColor(R.color.color_3));
                beOne=false;
                mAdapter.update(envolveData);
            }
        });

    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Set this before initData's response arrives to be notified of that load.
     */
    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener{
        void onFinish();
    }
}
