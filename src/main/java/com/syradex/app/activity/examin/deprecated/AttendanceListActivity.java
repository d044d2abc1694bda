/*
 * Shows two paged lists for a chosen month, abnormal attendance records on the left tab and leave
 * records on the right, each fetched from the attendance service 15 rows at a time into one
 * XRecyclerView. flag records the active tab; clickLeftBar and clickRightBar swap the adapter, the
 * tab highlight and the visible filter boxes, then load page 1. Each filter popup and the month
 * picker stores a query value, resets pageindex to 1 and reloads the matching list, while
 * pull-to-refresh and load-more call the loader for flag's tab. onCreate must build both adapters
 * before clickLeftBar and setListener use them.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.syradex.app.activity.AppealDetailActivity;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.adapter.AttendanceAdapter;
import com.syradex.app.adapter.HolidayAdapter;
import com.syradex.app.model.AttendanceBean;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class AttendanceListActivity extends BaseActivity {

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
	@Bind(R.id.iv_left_line)
	ImageView ivLeftLine;
	@Bind(R.id.ll_left)
	LinearLayout llLeft;
	@Bind(R.id.iv_right_line)
	ImageView ivRightLine;
	@Bind(R.id.ll_right)
	LinearLayout llRight;
	@Bind(R.id.ll_click_bar)
	LinearLayout llClickBar;
	@Bind(R.id.tv_filter_one)
	TextView tvFilterOne;
	@Bind(R.id.rl_filter_one)
	RelativeLayout rlFilterOne;
	@Bind(R.id.tv_filter_two)
	TextView tvFilterTwo;
	@Bind(R.id.rl_filter_two)
	RelativeLayout rlFilterTwo;
	@Bind(R.id.tv_filter_three)
	TextView tvFilterThree;
	@Bind(R.id.rl_filter_three)
	RelativeLayout rlFilterThree;
	@Bind(R.id.x_recyclerview)
	XRecyclerView xRecyclerview;
	@Bind(R.id.empty_view)
	LinearLayout emptyView;
	@Bind(R.id.ll_recycle_view_content)
	LinearLayout llRecycleViewContent;

	@Bind(R.id.tv_left)
	TextView tvLeft;
	@Bind(R.id.tv_right)
	TextView tvRight;
	@Bind(R.id.tv_filter_holiday_type)
	TextView tvFilterHolidayType;
	@Bind(R.id.rl_filter_holiday_type)
	RelativeLayout rlFilterHolidayType;
	@Bind(R.id.tv_appeal_status)
	TextView tvAppealStatus;
	@Bind(R.id.rl_filter_appeal_status)
	RelativeLayout rlFilterAppealStatus;

	private AttendanceAdapter mAdapter;
	private HolidayAdapter nAdapter;
	/**
	 * Popup labels for the holiday-type filter: entry 0 is "全部", entries 1..n are holidayTypes'
	 * names in the same order, so popup position p > 0 maps to holidayTypes.get(p - 1). Null until
	 * the holiday-type request succeeds.
	 */
	private String[] holidayArr;

	/**
	 * Highlighted row handed to the popups; every popup's choice overwrites this one value.
	 */
	private String selectPosition = "0";
	/**
	 * Query values sent to the server, where "" means no filter: abnormalType and applyStatus
	 * filter the left list, appealStatus and holidayType the right, yearMonth both. applyStatus
	 * starts at "0", so the first left load sends nowstatus 0, not an empty filter.
	 */
	private String abnormalType = "";
	private String yearMonth = DateUtil.getCurrentYearMonth();
	private String applyStatus = "0";//申诉状态，未申诉，申诉中。。。
	private String appealStatus = "";//申诉状态，未申诉，申诉中。。。
	private String holidayType = "";//假条类型
	/**
	 * Null until clickLeftBar sets "left" in onCreate; refresh and load-more do nothing for any
	 * value other than "left" or "right".
	 */
	private String flag;
	private ArrayList<AttendanceModel> listData = new ArrayList<>();
	private ArrayList<AttendanceModel> listDataRight = new ArrayList<>();
	private ArrayList<AttendanceModel> holidayTypes = new ArrayList<>();

	@Override
	public void finish() {
		// Every exit through finish, the back button included, returns RESULT_OK to the caller.
		setResult(RESULT_OK);
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attendance_list);
		// bind must follow setContentView because it looks the views up in that content, and
		// initView then reads them.
		ButterKnife.bind(this);
		initView();
		// The holiday-type request runs alongside the first list load; holidayArr and holidayTypes
		// stay unfilled until it answers.
		getHolidayType();
		mAdapter = new AttendanceAdapter(this, listData, null);
		nAdapter = new HolidayAdapter(this, listDataRight, null);
		clickLeftBar();
		setListener();
	}

	/**
	 * 假条类型
	 */
	private void getHolidayType() {
		MyOkHttp okHttp = new MyOkHttp("https://api.oa.corp.example/api/Attendance/API_Get_Attendance_Holidaytype");
		okHttp.params();
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				dismissProgressDialog();
				// Only Code 0 fills the lists; any other Code leaves holidayArr unset and
				// holidayTypes as it was.
				final AttendanceBean dataModel = new Gson().fromJson(result, AttendanceBean.class);
				Logger.json(result);
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							holidayTypes.clear();
							holidayTypes.addAll(dataModel.Data);
							// One extra slot holds the "全部" entry at index 0; with three types the
							// array has four entries and type i lands at index i + 1.
							holidayArr = new String[dataModel.Data.size() + 1];
							holidayArr[0] = "全部";
							for (int i = 1; i < dataModel.Data.size() + 1; i++) {
								holidayArr[i] = dataModel.Data.get(i - 1).holidaytypename;
							}
							// The same types replace whatever UserManager's shared holidayTypes
							// list held before.
							UserManager.getInstance().holidayTypes.clear();
							UserManager.getInstance().holidayTypes.addAll(dataModel.Data);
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
				// position counts the list header as row 0, so row 3 maps to listData.get(2). A
				// record with nowstatus "0" opens nothing; others open the appeal detail with
				// their abid under request 7777.
				AttendanceModel listBean = listData.get(position - 1);// 减掉头部
				if (!listBean.nowstatus.equals("0"))
					startActivityForResult(new Intent(AttendanceListActivity.this, AppealDetailActivity.class).putExtra("id", listBean.abid), 7777);//审批详情
			}
		});
		nAdapter.setOnItemClick(new ViewOnItemClick() {
			@Override
			public void OnItemClickListener(View view, int position) {
				AttendanceModel listBean = listDataRight.get(position - 1);// 减掉头部
				// holidaystatus is joined with "" so it compares as text whatever its type; status
				// "0" or "-1" opens nothing, any other opens ExaminActivity2 with the leave id,
				// fid and tag "noApproval" under request 8888.
				if (!(listBean.holidaystatus + "").equals("0") && !(listBean.holidaystatus + "").equals("-1"))
					startActivityForResult(new Intent(AttendanceListActivity.this, ExaminActivity2.class)
							.putExtra("aid", listBean.holidayid).putExtra("fid", listBean.fid).putExtra("tag", "noApproval"), 8888);//审批详情
			}
		});

		xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// Page 1 makes the loader clear the list before adding rows.
				pageindex = 1;
				if (TextUtils.equals(flag, "right")) {
					loadRightData();
				} else if (TextUtils.equals(flag, "left")) {
					loadLeftData();
				}
			}

			@Override
			public void onLoadMore() {
				// The next page number is set before the request; if it fails, the loader's error
				// handler steps pageindex back.
				pageindex++;
				if (TextUtils.equals(flag, "right")) {
					loadRightData();
				} else if (TextUtils.equals(flag, "left")) {
					loadLeftData();
				}
			}
		});
	}

	@Override
	public void initView() {
		tvTitle.setText("异常出勤");
		// Without a "tag" extra the title bar's right button is shown as the way to the clock-in
		// screen; with any tag it keeps the layout's visibility.
		if (TextUtils.isEmpty(getIntent().getStringExtra("tag"))) {
			rlNextButton.setVisibility(View.VISIBLE);
			tvTitleRight.setText("今日打卡");
			tvTitleRight.setTextColor(getResources().getColor(R.color.white));
			tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
		}
		// The month box starts on the current month, matching yearMonth's initial value in the
		// first query.
		tvFilterThree.setText(yearMonth);
	}

	@OnClick({R.id.rl_back_button, R.id.rl_next_button, R.id.ll_left, R.id.ll_right, R.id.rl_filter_one, R.id.rl_filter_two,
			R.id.rl_filter_three, R.id.rl_filter_holiday_type, R.id.rl_filter_appeal_status
	})
	public void onViewClicked(View view) {
		// Both tab taps reset pageindex first because the tab methods load with its current value;
		// the filter entries reset it inside their popups.
		switch (view.getId()) {
			case R.id.ll_left:
				pageindex = 1;
				clickLeftBar();
				break;
			case R.id.ll_right:
				pageindex = 1;
				clickRightBar();
				break;
			case R.id.rl_filter_one:
				selectAbnormalType();
				break;
			case R.id.rl_filter_two:
				selectApplyStatus();
				break;
			case R.id.rl_filter_three:
				selectDate();
				break;
			case R.id.rl_filter_appeal_status:
				selectAppealStatus();
				break;
			case R.id.rl_filter_holiday_type:
				selectHolidayType();
				break;
			case R.id.rl_back_button:
				finish();
				break;
			case R.id.rl_next_button:
				startActivity(new Intent(AttendanceListActivity.this, AttendanceActivity.class));  //打卡
				break;
		}
	}

	private void selectAppealStatus() {
		final String[] title = new String[]{"全部", "正常", "申诉中", "通过", "驳回"};
		// The popup opens under its anchor with row selectPosition highlighted; the list handler
		// below acts when a row is picked.
		final PopSelectWindow popSelectWindow = new PopSelectWindow(AttendanceListActivity.this, rlFilterAppealStatus, title, selectPosition);
		popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectPosition = position + "";
				tvAppealStatus.setText(title[position]);
				pageindex = 1;
				// Position 0 clears the filter; other positions send position - 1, so position 2
				// sends "1".
				appealStatus = position == 0 ? "" : (position - 1) + "";
				loadRightData();
				// Dismissing and nulling popupWindow closes the popup after a choice; the next tap
				// builds a new PopSelectWindow.
				popSelectWindow.popupWindow.dismiss();
				popSelectWindow.popupWindow = null;
			}
		});
	}

	private void selectHolidayType() {
		final PopSelectWindow popSelectWindow = new PopSelectWindow(AttendanceListActivity.this, rlFilterHolidayType, holidayArr, selectPosition);
		popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectPosition = position + "";
				tvFilterHolidayType.setText(holidayArr[position]);
				pageindex = 1;
				// Position 0 clears the filter; position p sends the id of holidayTypes.get(p -
				// 1), the same offset holidayArr uses.
				holidayType = position == 0 ? "" : holidayTypes.get(position - 1).holidaytypeid;
				loadRightData();
				popSelectWindow.popupWindow.dismiss();
				popSelectWindow.popupWindow = null;
			}
		});
	}

	private void selectApplyStatus() {
		final String[] title = new String[]{"全部", "未申诉", "申诉中", "通过", "驳回"};
		final PopSelectWindow popSelectWindow = new PopSelectWindow(AttendanceListActivity.this, rlFilterOne, title, "1");
		popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectPosition = position + "";
				tvFilterTwo.setText(title[position]);
				pageindex = 1;
				// Same mapping as the other popups, 0 clears and p sends p - 1; the value filters
				// the left list's nowstatus.
				applyStatus = position == 0 ? "" : (position - 1) + "";
				loadLeftData();
				popSelectWindow.popupWindow.dismiss();
				popSelectWindow.popupWindow = null;
			}
		});
	}


	private void selectDate() {
		// The picker opens on today's month in yyyy-MM, not on the month already chosen.
		String curret = DateUtil.getCurrentStrDate("yyyy-MM");
		WheelMonthPopup dialog = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, curret);
		dialog.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
			@Override
			public void getSelect(String month, String date) {
				// Only the first two dash-separated parts of month are kept, so a value with a day
				// part is cut to year and month.
				String[] ss = month.split("-");
				tvFilterThree.setText(ss[0] + "-" + ss[1]);
				yearMonth = ss[0] + "-" + ss[1];
				pageindex = 1;
				// The new month reloads only the active tab's list; the other tab uses it on its
				// next load.
				if (flag.equals("left")) {
					loadLeftData();
				} else if (flag.equals("right")) {
					loadRightData();
				}
			}
		});

	}


	private void selectAbnormalType() {
		final String[] title = new String[]{"全部", "迟到", "早退", "未签到", "未签退"};
		final PopSelectWindow popSelectWindow = new PopSelectWindow(this, rlFilterOne, title, selectPosition);
		popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectPosition = position + "";
				tvFilterOne.setText(title[position]);
				// 0 clears the abnormal type; position p sends p - 1, so position 1 sends "0".
				abnormalType = position == 0 ? "" : (position - 1) + "";
				pageindex = 1;
				loadLeftData();
				popSelectWindow.popupWindow.dismiss();
				popSelectWindow.popupWindow = null;
			}
		});
	}

	private void clickRightBar() {
		flag = "right";
		// The adapter is swapped before loading so arriving rows land in the visible list; the
		// progress dialog stays up until the load's success or error callback.
		xRecyclerview.setAdapter(nAdapter);
		showProgressDialog("正在加载");
		tvRight.setTextColor(getResources().getColor(R.color.col_4ba634));
		ivRightLine.setVisibility(View.VISIBLE);
		tvLeft.setTextColor(getResources().getColor(R.color.color_6));
		ivLeftLine.setVisibility(View.GONE);
		// The right tab shows the appeal-status and holiday-type filters and hides the two left
		// ones; the month box stays for both tabs.
		rlFilterAppealStatus.setVisibility(View.VISIBLE);
		rlFilterHolidayType.setVisibility(View.VISIBLE);
		rlFilterOne.setVisibility(View.GONE);
		rlFilterTwo.setVisibility(View.GONE);
		loadRightData();
	}

	private void clickLeftBar() {

		flag = "left";
		// Mirror of clickRightBar: left adapter, left highlight, the two left filters shown and
		// the right ones hidden.
		xRecyclerview.setAdapter(mAdapter);
		showProgressDialog("正在加载");
		tvLeft.setTextColor(getResources().getColor(R.color.col_4ba634));
		ivLeftLine.setVisibility(View.VISIBLE);
		tvRight.setTextColor(getResources().getColor(R.color.color_6));
		ivRightLine.setVisibility(View.GONE);
		rlFilterAppealStatus.setVisibility(View.GONE);
		rlFilterHolidayType.setVisibility(View.GONE);

		rlFilterOne.setVisibility(View.VISIBLE);
		rlFilterTwo.setVisibility(View.VISIBLE);
		loadLeftData();
	}

	/**
	 * 异常记录
	 */
	private void loadLeftData() {
		MyOkHttp okHttp = new MyOkHttp("https://api.oa.corp.example/api/Attendance/API_Get_Attendance_AbnormalListPage");
		// requestPage keeps the page this request asked for, so the error handler can tell whether
		// pageindex has moved since.
		final int requestPage = pageindex;
		// A failed request or a nonzero Code dismisses the dialog, ends the refresh or load-more
		// and steps a failed load-more back, so the same page is asked for next time.
		okHttp.setLoadError(endPageOnError(xRecyclerview, new Runnable() {
			@Override
			public void run() {
				// Only a load-more is stepped back, and only if nothing has changed pageindex
				// since; a refresh that reset it to 1 is kept. Page 3 failing with pageindex still
				// 3 sets it to 2.
				if (requestPage > 1 && pageindex == requestPage) {
					pageindex = requestPage - 1;
				}
			}
		}));
		okHttp.params(
				"abnormaltype", abnormalType,
				"nowstatus", applyStatus,
				"yearmonth", yearMonth,
				"pageindex", pageindex + "",
				"pagesize", "15"
		);
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				// The dialog is dismissed before the Code check, so a failed response still clears
				// the spinner. A nonzero Code leaves the list unchanged; the error listener ends the
				// refresh or load-more.
				dismissProgressDialog();
				final AttendanceBean dataModel = new Gson().fromJson(result, AttendanceBean.class);
				Logger.json(result);
				if (dataModel.Code == 0) {
					// The list and adapter are changed inside handler.post, not directly in the
					// network callback.
					handler.post(new Runnable() {
						@Override
						public void run() {

							// pageindex is read when the post runs, not when the request left;
							// page 1 replaces the list and ends a refresh, later pages append.
							if (pageindex == 1) {
								listData.clear();
								xRecyclerview.refreshComplete();
							} else {
								// A later page with rows ends the load-more; an empty one calls
								// setNoMore, so a last page of exactly 15 rows needs one more,
								// empty, request before paging stops.
								if (dataModel.Data.size() != 0) {
									xRecyclerview.loadMoreComplete();
								} else {
									xRecyclerview.setNoMore(true);
								}
							}
							listData.addAll(dataModel.Data);
							// Setting the empty view after each load lets the list show emptyView
							// whenever it has no rows.
							xRecyclerview.setEmptyView(emptyView);
							// update gets the whole list with the "left" tag; the right loader
							// passes "right" to nAdapter.
							mAdapter.update(listData, "left");
						}
					});
				}
			}
		});
	}


	/**
	 * 请假记录
	 */
	private void loadRightData() {
		MyOkHttp okHttp = new MyOkHttp("https://api.oa.corp.example/api/Attendance/API_Get_Attendance_PersonHolidayListPage");
		final int requestPage = pageindex;
		// A failed request or a nonzero Code dismisses the dialog, ends the refresh or load-more
		// and steps a failed load-more back, so the same page is asked for next time.
		okHttp.setLoadError(endPageOnError(xRecyclerview, new Runnable() {
			@Override
			public void run() {
				if (requestPage > 1 && pageindex == requestPage) {
					pageindex = requestPage - 1;
				}
			}
		}));
		// Same paging as loadLeftData, with the leave filters sent as holidaytype and
		// holidaystatus.
		okHttp.params(
				"holidaytype", holidayType,
				"holidaystatus", appealStatus,
				"yearmonth", yearMonth,
				"pageindex", pageindex + "",
				"pagesize", "15"
		);
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				dismissProgressDialog();
				final AttendanceBean dataModel = new Gson().fromJson(result, AttendanceBean.class);
				Logger.json(result);
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {

							// Same page-1 replace and later-page append as the left list, applied
							// to listDataRight.
							if (pageindex == 1) {
								listDataRight.clear();
								xRecyclerview.refreshComplete();
							} else {
								if (dataModel.Data.size() != 0) {
									xRecyclerview.loadMoreComplete();
								} else {
									xRecyclerview.setNoMore(true);
								}
							}
							listDataRight.addAll(dataModel.Data);
							xRecyclerview.setEmptyView(emptyView);
							nAdapter.update(listDataRight, "right");
						}
					});
				}
			}
		});
	}

	/**
	 * 更新申诉状体
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 7777 and 8888 are result codes from the screens launched here (the appeal and leave details
		// pass on the result of an appeal made from them). They reload the abnormal list or the leave
		// list from page 1 and switch to that tab.
		if (resultCode == 7777) {  //修改异常考勤列表
			pageindex = 1;
			clickLeftBar();
		} else if (resultCode == 8888) {  //修改请假列表
			pageindex = 1;
			clickRightBar();
		}
	}

}
