/*
 * Shows a paged list of online course documents that can be filtered by course type and by a
 * search keyword, and opens a tapped item's attachment in a web page screen. onCreate binds the
 * views, installs the adapter and the refresh and load-more listener, then fetches the type list
 * and the first page. Every reload goes through initData, which reads the current pageindex,
 * onlineCourseTypeId and search text, so callers set these first and then call it. The type list
 * fetched by getCourseType fills courseType and typeData, and the type picker reads them by
 * matching positions.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.syradex.app.adapter.CourseOnLineAdapter;
import com.syradex.app.model.ResourceBean;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class CourseOnLineActivity extends BaseActivity {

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

	@Bind(R.id.tv_date)
	TextView mTvDate;
	@Bind(R.id.rl_data)
	RelativeLayout mRlData;
	@Bind(R.id.et_search_person)
	EditText mEtSearchPerson;
	@Bind(R.id.rl_input_search)
	RelativeLayout mRlInputSearch;
	@Bind(R.id.x_recyclerview)
	XRecyclerView xRecyclerview;
	@Bind(R.id.activity_course_on_line)
	LinearLayout mActivityCourseOnLine;
	@Bind(R.id.empty_view)
	LinearLayout emptyView;
	private CourseOnLineAdapter mAdapter;

	/**
	 * Backing list shared with the adapter; initData clears it for page 1 and appends the rows of
	 * later pages.
	 */
	public ArrayList<ResourceModel> listData = new ArrayList<>();

	/**
	 * Course types in the order the server returned them; typeData.get(i) matches courseType[i +
	 * 1], because courseType has an extra first entry.
	 */
	public ArrayList<ResourceModel> typeData = new ArrayList<>();

	private String onlineCourseTypeId;


	//  初始化视图
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//进入页面时始终隐藏软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_course_on_line);
		ButterKnife.bind(this);
		mAdapter = new CourseOnLineAdapter(CourseOnLineActivity.this, listData,null);
		xRecyclerview.setAdapter(mAdapter);
		xRecyclerview.setRefreshing(true);
		xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// Pull to refresh restarts at page 1 so initData clears the old rows; load more
				// moves to the next page and appends to them.
				pageindex = 1;
				initData();
			}

			@Override
			public void onLoadMore() {
				pageindex++;
				initData();
			}
		});

		initView();
		getCourseType();
		initData();
		setListener();
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		mAdapter.setOnItemClick(new ViewOnItemClick() {
			@Override
			public void OnItemClickListener(View v, int position) {
				// The position is one ahead of the listData index here, so position 1 reads
				// listData.get(0).
				ResourceModel model = listData.get(position - 1);
				Intent intent = new Intent(CourseOnLineActivity.this,
						AccessoryDetailWebActivity.class);
				intent.putExtra("url", model.attachmentUrl);
				startActivity(intent);

			}
		});
	}

	//初始化
	@Override
	public void initView() {
		mTvTitle.setText("在线学习");
		mEtSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“SEARCH”键
					showProgressDialog("正在加载");
					pageindex = 1;
					initData();
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 获取类型
	 */
	private void getCourseType() {


		MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Document/GetDocumentTypeALL");
		okHttp.params();
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(final String response) {
				Logger.json(response);
				//请求成功
				final ResourceBean dataModel = new Gson().fromJson(response, ResourceBean.class);
				// When Code is not 0 nothing is filled in, courseType stays null, and
				// selectCourseType then returns without showing anything.
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							typeData.addAll(dataModel.Data);
							Logger.json(response);
							//初始化数据
							courseType = new String[dataModel.Data.size() + 1];
							courseType[0] = "全部";
							for (int i = 0; i < dataModel.Data.size(); i++) {
								courseType[i + 1] = dataModel.Data.get(i).onlineCourseTypeName;
							}
						}
					});
				}
			}
		});
	}

	//获取列表数据
	private void initData() {
		//提交到后台数据

		MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Document/GetDocumentList");
		// Every value is sent as a string, and the page size is fixed at 10.
		okHttp.params("onlineCourseTypeId", onlineCourseTypeId,
				"keyword", mEtSearchPerson.getText().toString(),
				"pageindex", "" + pageindex, "pagesize", "10");
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String response) {
				// The dialog is dismissed on any successful response, before the Code check, so an
				// error code still hides it.
				dismissProgressDialog();
				//请求成功
				final ResourceBean dataModel = new Gson().fromJson(response, ResourceBean.class);
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Page 1 replaces the rows; a later page that comes back empty marks
							// the list as having no more data instead of just ending the load.
							if (pageindex == 1) {
								listData.clear();
								xRecyclerview.refreshComplete();
							} else {
								if (dataModel.Data.size() != 0) {
									xRecyclerview.loadMoreComplete();
								} else {
									xRecyclerview.setNoMore(true);
								}
							}
							listData.addAll(dataModel.Data);
							xRecyclerview.setEmptyView(emptyView);
							mAdapter.update(listData);
						}
					});
				}
			}
		});


	}

	//  点击事件
	@OnClick({R.id.rl_back_button, R.id.rl_data, R.id.rl_input_search})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_back_button:
				finish();
				break;
			case R.id.rl_data:
				selectCourseType();
				break;
		}
	}

	private String[] courseType;
	private String selectPoi = "0";

	private void selectCourseType() {
		// Until the type list has arrived, courseType is null and tapping the selector does
		// nothing.
		if (courseType == null || courseType.length == 0) {
			return;
		}
		final PopSelectWindow popSelectWindow = new PopSelectWindow(CourseOnLineActivity.this,
				mRlInputSearch, courseType, selectPoi);
		popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mTvDate.setText(courseType[position]);
				// The all entry clears the filter with id 0; any other row maps back to typeData
				// one index lower, so position 2 uses typeData.get(1).
				if (courseType != null && courseType[position].equals("全部")) {
					onlineCourseTypeId = "0";
				} else {
					onlineCourseTypeId = typeData.get(position - 1).onlineCourseTypeId;
					Logger.d(onlineCourseTypeId);
				}
				// Kept as a string and handed to the next PopSelectWindow when the selector is
				// opened again.
				selectPoi = position + "";

				// Resets to page 1 so the filtered result replaces the list instead of being
				// appended to it.
				pageindex = 1;
				showProgressDialog("正在加载");
				initData();
				popSelectWindow.popupWindow.dismiss();
				popSelectWindow.popupWindow = null;
			}
		});
	}

}
