/*
 * Shows the performance data to-do list for one performance record and submits the item ids staged
 * for it. onCreate sets the layout, binds views, configures the list, reads the intent extras and
 * only then calls initData, whose request needs performanceID. initData and dataSubmit each build
 * a MyOkHttp request with parameters and a success callback that parses a PerformanceBean; on Code
 * 0 the follow-up work is posted to the handler. Staged ids are shared through the
 * PerformanceManager singleton's performanceItemIDs, which dataSubmit reads and, after a
 * successful submit, clears.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.PerformanceDataToDoAdapter;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.PerformanceManager;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.Iterator;

public class PerformanceDataToDoActivity extends BaseActivity {
	@Bind(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.iv_title_right)
	ImageView ivTitleRight;
	@Bind(R.id.rl_next_button)
	RelativeLayout rlNextButton;
	@Bind(R.id.rl_title_bg)
	RelativeLayout rlTitleBg;

	@Bind(R.id.tv_check_result_not_trace)
	TextView btnSave;
	@Bind(R.id.tv_check_result_trace)
	TextView btnSubmit;

	@Bind(R.id.x_recyclerview)
	XRecyclerView xRecyclerview;
	private PerformanceDataToDoAdapter mAdapter;
	/**
	 * The same list instance is handed to the adapter in initView; initData clears and refills it
	 * in place rather than replacing it.
	 */
	public ArrayList<PerformanceModel> listData = new ArrayList<PerformanceModel>();
	@Bind(R.id.submit_btn)
	Button submitBtn;
	String itemsId;
	String performanceID;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_performance_data_to_do);
		ButterKnife.bind(this);
		initView();
		// Read after initView but before initData; a missing extra leaves the field null and that
		// null is sent as the parameter.
		itemsId = getIntent().getStringExtra("itemsId");
        performanceID = getIntent().getStringExtra("performanceID");

		initData();
	}

	private void initData() {
		MyOkHttp mMyOkHttp = new MyOkHttp("https://api.oa.example/api/BeiAn/GetBeiAnDataByBeiAnID");
		mMyOkHttp.params("performanceID",performanceID);
		mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String post) {
				PerformanceBean listBean = new Gson().fromJson(post, PerformanceBean.class);
				// A non-zero Code leaves listData and the adapter unchanged.
				if(listBean.Code == 0){
					listData.clear();
					listData.addAll(listBean.Data);
					// The adapter update is posted to the handler, so it runs after the list has
					// already been refilled.
					handler.post(new Runnable() {
						@Override
						public void run() {
							mAdapter.update(listData);
						}
					});
				}
			}
		});
	}


	@Override
	public void initView() {
		tvTitle.setText("绩效数据待办");
		// Both paging gestures are off because the whole list comes from the single initData
		// request.
		xRecyclerview.setLoadingMoreEnabled(false);
		xRecyclerview.setPullRefreshEnabled(false);
		// The third constructor argument is null.
		mAdapter = new PerformanceDataToDoAdapter(this, listData, null);
		xRecyclerview.setAdapter(mAdapter);
	}

	@OnClick({R.id.rl_back_button, R.id.submit_btn,R.id.tv_check_result_not_trace,R.id.tv_check_result_trace})
	public void onClick(View view) {
		// One method handles every annotated id, choosing the action by the clicked view's id.
		switch (view.getId()) {
			case R.id.rl_back_button:
				finish();
				break;
			case R.id.submit_btn:
				dataSubmit();
				break;

			case R.id.tv_check_result_not_trace:

				// Only shows a toast; this case stores nothing.
				U.ShowToast("暂存成功");
				break;
		}
	}


	private void dataSubmit() {
		MyOkHttp mMyOkHttp = new MyOkHttp("https://api.oa.example/api/BeiAn/SubmitBeiAnData");
		// Copies the singleton's ids into an array sized to the current count, e.g. {"a","b"}
		// gives ["a","b"].
		String[] stockArray = new String[PerformanceManager.getInstance().performanceItemIDs.size()];
		Iterator it = PerformanceManager.getInstance().performanceItemIDs.iterator();
		int temp =0;
		while(it.hasNext()){
			stockArray[temp]= (String)it.next();
			temp+=1;
		}
		// Array toString logs the array's identity, not its elements.
		Logger.d("ids====="+stockArray.toString());
		// With nothing staged, a toast is shown and no request parameters are set.
		if(stockArray.length==0){
			U.ShowToast("无暂存数据");
			return;
		}
		String ids = "";
		// Each id gets a trailing comma and the substring drops the last one: ["a","b"] gives
		// "a,b," then "a,b". At least one element exists here, so ids is never empty and the check
		// always passes.
		for(int i=0;i<stockArray.length;i++){
			ids = ids + stockArray[i]+",";
		}
		if (!TextUtils.isEmpty(ids)){
			mMyOkHttp.params("performanceItemIDs", ids.substring(0,ids.length() - 1));
		}
		mMyOkHttp.params("performanceID",performanceID);
		mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String post) {
				PerformanceBean listBean = new Gson().fromJson(post, PerformanceBean.class);
				if(listBean.Code == 0){
					// On success the staged ids are cleared, a toast shown and the list reloaded;
					// a non-zero Code keeps the staged ids for another attempt.
					handler.post(new Runnable() {
						@Override
						public void run() {
							PerformanceManager.getInstance().performanceItemIDs.clear();
							U.ShowToast("提交成功");
							initData();
						}
					});
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked; any request code with 7003 reloads the list.
		if(resultCode == 7003){
			initData();
		}
	}
}
