/*
 * Shows a paged, searchable list of received training notices and opens a notice's detail screen
 * when an item is tapped. onCreate binds the views and attaches the adapter to the shared
 * listData. It then requests the training types, which fill the type filter, and the first page of
 * notices. Each list request goes through initData, which sends signStatus, trainTypeId, keyword
 * and the inherited pageindex. Refresh, the Enter key and both filter popups reset pageindex to 1,
 * while load-more advances it; page-1 results replace listData and later pages append to it.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.TrainInformAdapter;
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

/**
 *  <pre>
 *
 * 类说明：
 *  已收培训通知
 * </pre>
 */

public class TrainInformActivity extends BaseActivity {

	@Bind(R.id.rl_back_button)
	RelativeLayout mRlBackButton;
	@Bind(R.id.tv_title)
	TextView mTvTitle;
	@Bind(R.id.tv_title_right)
	TextView mTvTitleRight;
	@Bind(R.id.iv_title_right)
	ImageView mIvTitleRight;
	@Bind(R.id.rl_next_button)
	RelativeLayout mRlNextButton;
	@Bind(R.id.rl_title_bg)
	RelativeLayout mRlTitleBg;
	@Bind(R.id.et_search_person)
	EditText mEtSearchPerson;
	@Bind(R.id.rl_input_search)
	RelativeLayout mRlInputSearch;
	@Bind(R.id.tv_date)
	TextView mTvDate;
	@Bind(R.id.rl_data)
	RelativeLayout mRlData;
	@Bind(R.id.tv_meet)
	TextView mTvMeet;
	@Bind(R.id.rl_meet)
	RelativeLayout mRlMeet;
	@Bind(R.id.rl_company_title_view)
	RelativeLayout mRlCompanyTitleView;
	@Bind(R.id.rl_zi_ding_yi_group_btn)
	RelativeLayout mRlZiDingYiGroupBtn;
	@Bind(R.id.activity_train_inform)
	LinearLayout mActivityTrainInform;
	@Bind(R.id.x_recyclerview)
	XRecyclerView xRecyclerview;
	@Bind(R.id.empty_view)
	LinearLayout emptyView;

	private TrainInformAdapter mAdapter;
	private String keyword;
	/**
	 * Labels for the type popup: index 0 holds the all-types label and index i+1 the name of
	 * mTrainArr[i]. It stays null until the type request succeeds.
	 */
	private String[] trainTypeName;
	/**
	 * Holds the row chosen in the date-status popup, as a string, and is sent as the signStatus
	 * parameter; "1" starts on the second of its three rows.
	 */
	private String signStatus="1";
	private String meetType="1";

	ArrayList<TrainInformModel> mTrainArr = new ArrayList<>();
	/**
	 * Type id sent with each request; "0" stands for the all-types row.
	 */
	private String trainTypeId="0";

	/**
	 * The adapter receives this same list object in onCreate and again through update, and item
	 * clicks index into it.
	 */
	public ArrayList<TrainInformModel> listData= new ArrayList<>();
	/**
	 * Row last chosen in the type popup, stored as a string and passed back to PopSelectWindow
	 * when it opens again.
	 */
	private String selectPoi="0";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_train_inform);
		ButterKnife.bind(this);

		// The adapter is built on listData before any request, so the clear and addAll calls in
		// initData change the list it already holds.
		mAdapter=new TrainInformAdapter(this,listData,null);
		xRecyclerview.setAdapter(mAdapter);
		xRecyclerview.setRefreshing(true);
		//刷新和加载更多
		xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh restarts at the first page, which makes initData clear the list
				// and read the search box again.
				pageindex=1;
				initData();
			}

			@Override
			public void onLoadMore() {
				// pageindex moves forward before the request is sent. It is stepped back if the
				// call yields no Code 0.
				pageindex++;
				initData();

			}
		});

		initView();
		initDataType();
		initData();

		setListener();
	}

	/**
	 * 加载类型接口
	 */
	private void initDataType() {
		// Requests every training type once, sending no parameters.
		MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Train/GetTrainTypeALL");
		http.params();
		http.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String json) {
				TrainInformBean infoBean = new Gson().fromJson(json, TrainInformBean.class);
				// Only Code 0 rebuilds the labels; any other code leaves trainTypeName as it was,
				// null on first load. Example: types A and B give {all label, A, B}.
				if (infoBean.Code == 0) {
					mTrainArr.clear();
					mTrainArr.addAll(infoBean.Data);
					trainTypeName = new String[mTrainArr.size() + 1];
					trainTypeName[0] = "全部";
					for (int i = 0; i < mTrainArr.size(); i++) {
						trainTypeName[i + 1] = mTrainArr.get(i).trainTypeName;
					}
				}
			}

		});

	}

	private void initData() {
		MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Train/GetTrainNoticeALL");
		// The keyword is read from the search box at page 1 only, so load-more keeps the text of
		// the last search.
		if (pageindex==1){
			keyword=mEtSearchPerson.getText().toString();
		}
		// pageSize is fixed at 10 and pageIndex goes as text; a later page sends the keyword saved
		// at the last page-1 request.
		http.params("signStatus", signStatus,
				"trainTypeId", trainTypeId,
				"pageIndex", pageindex+"",
				"pageSize", "10",
				"keyword", keyword);
		http.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String json) {
				// Runs on every reply that reaches this callback, whether or not a filter change
				// showed the dialog.
				dismissProgressDialog();
				final  TrainInformBean dataModel = new Gson().fromJson(json, TrainInformBean.class);
				if (dataModel.Code==0){
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A page-1 result replaces the list: scroll to top, clear, then append
							// below. On a later page an empty result marks the end of the list
							// instead of completing the load, and appends no rows.
							if (pageindex==1){
								xRecyclerview.scrollToPosition(0);
								listData.clear();
								xRecyclerview.refreshComplete();
							}else{
								if (dataModel.Data.size()!=0){
									xRecyclerview.loadMoreComplete();
								}else{
									xRecyclerview.setNoMore(true);
								}
							}
							listData.addAll(dataModel.Data);
							// Set again on each successful reply, so it is in place whenever the
							// list has no rows.
							xRecyclerview.setEmptyView(emptyView);
							mAdapter.update(listData);

						}
					});
				}else{
					handler.post(new Runnable() {
						@Override
						public void run() {
							// On page 1 the index stays at 1 and only the refresh indicator stops.
							if (pageindex==1){
								xRecyclerview.refreshComplete();
							}else{
								pageindex--;
								xRecyclerview.loadMoreComplete();
							}
						}
					});
				}
			}
		});
	}

	private void setListener() {
		mAdapter.setOnItemClick(new ViewOnItemClick() {
			@Override
			public void OnItemClickListener(View view, int position) {
				//位置包含列表的刷新头
				TrainInformModel trainInformModel = listData.get(position - 1);
				// Position 1 is the first notice, listData[0]; its trainId is passed to the detail
				// screen under the key "trainId".
				Intent intent = new Intent(TrainInformActivity.this,TrainInformDetailActivity.class);
				intent.putExtra("trainId",trainInformModel.trainId);
				startActivity(intent);

			}
		});
	}

	@Override
	public void initView() {

		mEtSearchPerson.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only Enter starts a search: it resets to page 1 so initData reads the typed
				// text, and returning true consumes the key while other keys go on to default
				// handling.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					pageindex=1;
					initData();
					U.hideSoftKeyboard(mEtSearchPerson);
					return true;
				}
				return false;
			}
		});


		mTvTitle.setText("已收培训通知");

	}


	@OnClick({R.id.rl_back_button, R.id.rl_data, R.id.rl_meet, R.id.rl_next_button})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_back_button:
				finish();
				break;
			case R.id.rl_meet:
				// The types arrive asynchronously; until initDataType has succeeded there are no
				// labels, so the tap does nothing.
				if (trainTypeName == null){
					break;
				}
				final PopSelectWindow trainTypeWindow = new PopSelectWindow(this, mTvMeet,trainTypeName,selectPoi);
				trainTypeWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						mTvMeet.setText(trainTypeName[position]);
						// Row 0 is the all-types label and maps to id "0"; any other row is
						// shifted by one into mTrainArr, so row 2 selects mTrainArr[1].
						if (trainTypeName != null && trainTypeName[position].equals("全部")){
							trainTypeId="0";
						}else {
							trainTypeId=mTrainArr.get(position-1).trainTypeId;
						}
						selectPoi=""+position;
						Logger.d(trainTypeId);
						pageindex=1;
						showProgressDialog("正在加载");
						initData();
						// A new PopSelectWindow is built on every tap, and its popup reference is
						// cleared once dismissed.
						trainTypeWindow.popupWindow.dismiss();
						trainTypeWindow.popupWindow = null;
					}
				});
				break;
			case R.id.rl_data:
				final String[] title = new String[]{"全部", "未过期", "过期"};
				// signStatus also serves as the popup's current choice, since both are the row
				// index.
				final PopSelectWindow popSelectWindow = new PopSelectWindow(this, mRlData,title,signStatus);
				popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The row index is sent as is, giving "0", "1" or "2" for the three rows.
						signStatus=position+"";
						mTvDate.setText(title[position]);
						pageindex=1;
						showProgressDialog("正在加载");
						initData();
						popSelectWindow.popupWindow.dismiss();
						popSelectWindow.popupWindow = null;
					}
				});
				break;

		}
	}
}
