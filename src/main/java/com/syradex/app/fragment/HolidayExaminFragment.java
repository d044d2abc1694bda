/*
 * Shows a paged list of holiday approval entries inside an AttenExaminActivity host and loads them
 * through that host. onCreateView binds the views, registers with EventBus, builds the adapter
 * over mList and loads page one. Pull-to-refresh and a "REF" event reset pageindex to 1, and
 * load-more increments it; every path calls initData. The host sends the request and passes the
 * reply to the handler with what code 1. The handler clears mList on page one, appends the results
 * and updates the adapter. Tapping a row opens ExaminActivity2 with that entry's ids.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.activity.examin.deprecated.AttenExaminActivity;
import com.syradex.app.activity.examin.deprecated.ExaminActivity2;
import com.syradex.app.adapter.HoildayExaminAdapter;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.model.ExaminModel;
import com.syradex.app.utils.Logger;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HolidayExaminFragment extends BaseFragment implements ViewOnItemClick {
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout m_emptyView;
    /**
     * This one list is handed to the adapter, filled by the handler and read by the item click, so
     * all three see the same rows.
     */
    List<ExaminEntity> mList = new ArrayList<>();
    HoildayExaminAdapter mAttenAdapter;
    AttenExaminActivity mDetlieActivity;

    @Override
    public View initView() {
        view = View.inflate(getActivity(), R.layout.fraglayout, null);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment; uid,
        // token, searchbox and the request helper are all read from it later.
        mDetlieActivity = (AttenExaminActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Registration here is paired with unregistration in onDestroyView, so "REF" events are
        // only handled while the view exists.
        EventBus.getDefault().register(this);
        mAttenAdapter = new HoildayExaminAdapter(mList, R.layout.hoilfraglayout, mDetlieActivity, this, null);
        mDetlieActivity.iniXrecyclerView(xRecyclerview);
        xRecyclerview.setAdapter(mAttenAdapter);
        xRecyclerview.setLoadingMoreEnabled(true);
        initData();
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With pageindex at 1, the handler clears mList before adding, so a refresh
                // replaces the rows instead of appending to them.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData();
            }
        });
        return view;
    }

    @Subscribe
    public void onEventMainThread(String event) {
        Logger.tag("收到刷新");
        // Only "REF" triggers a reload; any other string is logged and ignored.
        switch (event) {
            case "REF":
                pageindex = 1;
                initData();
                break;
        }
    }

    public void initData() {
        // The keys and values alternate; pagesize is fixed at 10 and pageindex is sent as text,
        // e.g. the third load-more after a refresh sends "4".
        String[] params={"uid",mDetlieActivity.uid,
                "token",mDetlieActivity.token,
                "searchbox",mDetlieActivity.searchbox,
                "pageindex",""+pageindex,
                "pagesize","10"};
        mDetlieActivity.getOkhttpRequest("https://oa-server.example/api/Attendance/API_Get_Attendance_PersonHolidayExamineListPage",handler,1,new ExaminModel(),params);
    }

    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The value 1 matches the what code passed to getOkhttpRequest in initData.
            if (msg.what==1){
                // The views can already be unbound when a late reply arrives, so they are
                // null-checked; the loading indicators are completed before Code is examined.
                if(xRecyclerview!=null){
                    xRecyclerview.refreshComplete();
                    xRecyclerview.loadMoreComplete();
                }
                ExaminModel examModel = (ExaminModel) msg.obj;
                // A non-zero Code leaves mList and the adapter untouched.
                if(examModel.Code==0){
                    if (pageindex==1) {
                        mList.clear();
                    }
                    // An empty or null page stops further load-more; a non-empty page hides the
                    // empty view.
                    if (examModel.getData()==null||examModel.getData().size()==0){
                        if (xRecyclerview!=null) {
                            xRecyclerview.setNoMore(true);
                        }
                    }else if (m_emptyView!=null){
                        m_emptyView.setVisibility(View.GONE);
                    }
                    if (examModel.getData()!=null) {
                        mList.addAll(examModel.getData());
                    }
                    mAttenAdapter.updata(mList);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void initData(int page) {

    }

    @Override
    public void OnItemClickListener(View view, int position) {
        Intent intent=new Intent(mDetlieActivity, ExaminActivity2.class);
        // Adapter positions are one ahead of mList, e.g. position 1 reads mList.get(0).
        intent.putExtra("aid",mList.get(position-1).getAbid());
        intent.putExtra("fid",mList.get(position-1).getFid());
        startActivity(intent);
    }
}
