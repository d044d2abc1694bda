/*
 * Shows a paged, monthly attendance summary list and opens one person's record on tap. initView
 * connects the adapter to mQueryList and wires the month picker and the pull refresh/load-more
 * listeners; each of these adjusts pageindex (the picker also changes time) and then calls
 * initData. initData sends the query with message id 1. The handler applies the reply to
 * mQueryList, replacing it on page 1 and appending to it otherwise, then passes the list to the
 * adapter.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.adapter.AttenQueryAdapter;
import com.syradex.app.model.AttenQuerEntity;
import com.syradex.app.model.AttenQueryList;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;
import java.util.List;

/*考勤情况汇总*/
public class AttenQueryActivity extends BaseActivity implements ViewOnItemClick {

	@Bind(R.id.tv_title)
	TextView mtvTitle;
	@Bind(R.id.tv_current)
	TextView mtvCurrent;
	@Bind(R.id.x_recyclerview)
	XRecyclerView mxRecyclerview;
	AttenQueryAdapter mAttendanceAdapter;
	/**
	 * Shared by the adapter, the handler and the item click; the handler changes it in place and
	 * hands it back to the adapter.
	 */
	List<AttenQuerEntity> mQueryList = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_atten_query);
		// Must run before initView, which dereferences the bound views.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	@Override
	public void initView() {
		iniXrecyclerView(mxRecyclerview);
		mAttendanceAdapter = new AttenQueryAdapter(mQueryList, R.layout.atten_layout, this, this, null);
		mxRecyclerview.setAdapter(mAttendanceAdapter);
		mxRecyclerview.setLoadingMoreEnabled(true);
		mtvTitle.setText("考勤情况汇总");
		mtvCurrent.setText(time);
		setListener();
	}

	private void setListener() {
		mtvCurrent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(AttenQueryActivity.this, R.style.AlertNoActionBar, AttenQueryActivity.this, time);
				wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
					@Override
					public void getSelect(String show, String current) {
						// Keeps only the first two dash-separated parts of show, so "A-B-C"
						// becomes "A-B"; input with fewer than two parts would throw here. time
						// then follows the shown text.
						String[] split = show.split("-");
						mtvCurrent.setText(split[0] + "-" + split[1]);
						time = mtvCurrent.getText().toString();
						pageindex = 1;
						initData();
					}
				});
			}
		});
		mxRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				pageindex = 1;
				initData();
			}

			@Override
			public void onLoadMore() {
				// The page number grows before the request, so the handler appends that page's
				// rows instead of clearing the list.
				pageindex++;
				initData();
			}
		});
	}


	private void initData() {
		// Ten rows per page; pageindex selects which page of the summaries for time is fetched.
		String[] parma = {"uid", uid, "token", token, "attdancedate", time, "pagesize", "10", "pageindex", pageindex + ""};
		getOkhttpRequest("https://api.oa-service.example/api/Attendance/API_Get_Attendance_SummaryListPage", handler, 1, new AttenQueryList(), parma);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The value 1 matches the id passed in initData. Both loading indicators stop on any
			// reply, even one with a failing Code.
			if (msg.what == 1) {
				if (mxRecyclerview != null) {
					mxRecyclerview.refreshComplete();
					mxRecyclerview.loadMoreComplete();
				}
				AttenQueryList query = (AttenQueryList) msg.obj;
				if (query.Code == 0) {
					if (pageindex == 1) {
						mQueryList.clear();
					}
					// An empty or missing page marks the end so load-more stops; a nonzero Code
					// leaves the list unchanged.
					if (query.getData() == null || query.getData().size() == 0) {
						mxRecyclerview.setNoMore(true);
					}
					if (query.getData() != null) {
						mQueryList.addAll(query.getData());
					}
					mAttendanceAdapter.updata(mQueryList);
				}
			}
		}
	};

	@Override
	public void OnItemClickListener(View view, int position) {
		Intent intent = new Intent(this, MyAttenActivity.class);
		// position is one ahead of the list index here, so position 1 opens the first entry of
		// mQueryList.
		intent.putExtra("tid", mQueryList.get(position - 1).getPersonid());
		intent.putExtra("time", time);
		startActivity(intent);
	}
}
