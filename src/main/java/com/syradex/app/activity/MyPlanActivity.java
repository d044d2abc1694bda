/*
 * Shows the signed-in user's work plans for one execution month in a pull-to-refresh list and lets
 * them filter, add, import, edit, delete and record progress on plans. Each list request sends the
 * current filter fields (month, keyword, status flags, order); those fields are changed by the
 * month picker, the search screen result and the add/import results. onResume reloads the list, so
 * any screen started from here causes a fresh fetch on return, after onActivityResult has updated
 * the filters. The adapter and the activity share one list object, so changes made by the network
 * callbacks are what the rows bind to.
 */
package com.syradex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.noober.menu.FloatMenu;
import com.syradex.app.R;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.model.GetWorkPlan2Model;
import com.syradex.app.model.PlanBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelMonthPopup;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class MyPlanActivity extends BaseActivity {
    private TextView mEtSearchPerson;
    private ImageView mImgBack, mImgMenu;
    private TextView mTvTitle, mTvZhixingyue;
    private RelativeLayout mRlInputSearch;
    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent, mLlZhixingyue;
    private MyAdapter adapter;
    /**
     * Backing list for the adapter; it is cleared and refilled on each fetch and shrunk on delete,
     * but never replaced, so the adapter's reference stays valid.
     */
    List<GetWorkPlan2Model> getWorkPlan2s = new ArrayList<>();
    /**
     * Month being viewed, sent as the "date" request parameter and passed to the search and import
     * screens; it is replaced by the picker or by the search screen's result.
     */
    private String date = DateUtil.getCurrentYearMonth();//执行月
    /**
     * Fixed at creation; compared against date to decide whether the import entry is offered in
     * the menu.
     */
    private String dateNow = DateUtil.getCurrentYearMonth();
    private String keyword = "";
    /**
     * Sort order sent with every fetch; it starts as "2" and becomes "1" once an add or import
     * screen returns RESULT_OK, and nothing here sets it back.
     */
    private String order = "2";
    private String type = "1";
    private String isOk = "";
    private String isChangGui = "";
    /**
     * Raw screen position of the latest finger-down, updated in dispatchTouchEvent and used to
     * place the long-press menu where the user touched.
     */
    private Point point = new Point();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_plan);
        initView();
        initData();
    }


    @Override
    public void initView() {
        mEtSearchPerson = (TextView) findViewById(R.id.et_search_person);
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRlInputSearch = (RelativeLayout) findViewById(R.id.rl_input_search);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);
        mImgMenu = (ImageView) findViewById(R.id.img_menu);
        mTvZhixingyue = (TextView) findViewById(R.id.tv_zhixingyue);
        mLlZhixingyue = (LinearLayout) findViewById(R.id.ll_zhixingyue);
    }

    private void initData() {
        mTvTitle.setText("我的计划");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLlZhixingyue.setVisibility(View.VISIBLE);
        mTvZhixingyue.setText("执行月：" + date);
        adapter = new MyAdapter(getWorkPlan2s);
        mXRecyclerview.setAdapter(adapter);
        // Starts the pull-to-refresh indicator; refreshComplete in the fetch callback stops it.
        mXRecyclerview.setRefreshing(true);
        // Loading more is off because a fetch asks for one page of up to 1000 plans and replaces
        // the whole list.
        mXRecyclerview.setLoadingMoreEnabled(false);
        mImgMenu.setVisibility(View.VISIBLE);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetWorkPlan2();
            }

            @Override
            public void onLoadMore() {
                GetWorkPlan2();

            }
        });
        mRlInputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 marks a search result, whose extras overwrite keyword, date and
                // the two status filters in onActivityResult.
                startActivityForResult(new Intent(MyPlanActivity.this, PlanSearchActivity.class)
                                .putExtra("keyword", keyword)
                                .putExtra("date", date)
                                .putExtra("isOk", isOk)
                                .putExtra("isChangGui", isChangGui)
                        , 1);
            }
        });
        mLlZhixingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                DateUtil.getCurrentStrDate("yyyy-MM");
                // The picker opens at the current month in date; a selection updates date and the
                // label and fetches at once, without waiting for onResume.
                WheelMonthPopup monthPopup = new WheelMonthPopup(MyPlanActivity.this, R.style.AlertNoActionBar, MyPlanActivity.this, date);
                monthPopup.setLess2();
                monthPopup.show();
                monthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String selectedMonth, String compactMonth) {
                        date = selectedMonth;
                        selectedMonth.split("-");
                        mTvZhixingyue.setText("执行月：" + selectedMonth);
                        GetWorkPlan2();
                    }
                });
            }
        });
        mImgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is recorded, so point holds where a long press began; the event is
        // still passed on so normal touch handling is unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }

        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return from a started screen, so edits, deletions and
        // new records made elsewhere show up without an explicit refresh.
        GetWorkPlan2();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Data is read only when resultCode is RESULT_OK; in that case the search screen
                // must send back all four extras. The list itself reloads in the onResume that
                // follows.
                keyword = data.getStringExtra("keyword");
                date = data.getStringExtra("date");
                isOk = data.getStringExtra("isOk");
                isChangGui = data.getStringExtra("isChangGui");
                mEtSearchPerson.setText(keyword);
                mTvZhixingyue.setText("执行月：" + date);
            } else if (requestCode == 3) {
                // Code 3 is shared by the add and import screens. Results with code 2, from the
                // exemption and record screens, change no state, and the onResume reload alone
                // picks up their effects.
                order = "1";
            }
        }
    }

    //获取我的计划
    private void GetWorkPlan2() {
        // Sends all current filters with page "1" and count "1000", so one call loads the whole
        // month for the given filters.
        MyOkHttp okHttp = new MyOkHttp("https://api.planner.example/api/Z_WorkPlan/GetWorkPlan");
        showProgressDialog("正在加载");
        okHttp
                .params(
                        "date", date,
                        "isOk", isOk,
                        "isChangGui", isChangGui,
                        "type", type,
                        "keyword", keyword,
                        "order", order,
                        "page", "1",
                        "count", "1000"
                );
        okHttp
                .setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String json) {
                        // The progress dialog is closed before parsing, so it goes away whatever
                        // Code the server returns; when Code is not 0 the list and the refresh
                        // indicator are left as they were.
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        final GetWorkPlan2 dataModel = gson.fromJson(json, GetWorkPlan2.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing and refilling happen in the same posted runnable as
                                    // the adapter notification, so the list never changes without
                                    // the adapter being told.
                                    getWorkPlan2s.clear();
                                    mXRecyclerview.refreshComplete();
                                    getWorkPlan2s.addAll(dataModel.Data);
                                    // On an empty result the empty view is shown and the
                                    // adapter is still told to refresh, so no rows from the
                                    // earlier result stay on screen.
                                    if (getWorkPlan2s.size() == 0) {
                                        mEmptyView.setVisibility(View.VISIBLE);
                                        adapter.update(getWorkPlan2s);
                                    } else {
                                        mEmptyView.setVisibility(View.GONE);
                                        adapter.update(getWorkPlan2s);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    //删除我的计划
    private void DeleteWorkPlan2(final String planId, final int position) {
        // Code 0 removes the row at the given position locally instead of refetching; any other
        // Code leaves the list as it is after the dialog closes.
        showProgressDialog("正在删除");
        MyOkHttp okHttp = new MyOkHttp("https://api.planner.example/api/WorkPlan/DeleteWorkPlan");
        okHttp
                .params(
                        "planId", planId
                );
        okHttp
                .setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String json) {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        PlanBean dataModel = gson.fromJson(json, PlanBean.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    U.ShowToast("删除成功");
                                    // Removal uses the position captured when the row was bound,
                                    // which matches the row only while the list has not changed
                                    // since that bind.
                                    getWorkPlan2s.remove(position);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 弹出气泡
     */
    private void showPopWindow() {
        View view = getLayoutInflater().inflate(R.layout.view_myplan_menu, null, false);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable and focusable lets a tap outside
        // the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mImgMenu);
        TextView mTvAdd = (TextView) view.findViewById(R.id.tv_add);
        TextView mTvDaoru = (TextView) view.findViewById(R.id.tv_daoru);
        LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        View line = view.findViewById(R.id.line);

        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MyPlanActivity.this, AddPlanActivity.class), 3);
                popupWindow.dismiss();
            }
        });
        // The popup's outer layout closes it on tap, so touching the area around the entries also
        // dismisses the menu.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Import is offered only while viewing the current month; for other months the entry and
        // its divider are hidden and a single-entry background is used.
        if (date.equals(dateNow)) {
            mTvDaoru.setVisibility(View.VISIBLE);
        } else {
            mTvDaoru.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            ll_bg.setBackgroundResource(R.mipmap.option2);
        }
        mTvDaoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Import uses request code 3 like add, so a successful import also switches order
                // to "1".
                startActivityForResult(
                        new Intent(MyPlanActivity.this, ImportPlanActivity.class)
                                .putExtra("date", date)
                        , 3);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Binds one plan per row from the shared list; each row's click handlers capture the bound
     * position and read the plan from the list when tapped.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<GetWorkPlan2Model> getWorkPlan2s;
        /**
         * These view fields are overwritten on every bind and only used within that bind; the
         * click handlers read the list by position rather than these fields.
         */
        LinearLayout ll_item;
        DonutProgress mDonutProgress;
        ImageView ll_mianze, ll_jilu;
        ImageTextView mTvName;
        TextView mTvLunxun, mTvTime, mTvJianchajilu, mTvState;

        public MyAdapter(List<GetWorkPlan2Model> getWorkPlan2s) {
            this.getWorkPlan2s = getWorkPlan2s;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_plan, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder viewHolder, final int position) {
            ll_item = (LinearLayout) viewHolder.getView(R.id.ll_item);
            ll_mianze = (ImageView) viewHolder.getView(R.id.ll_mianze);
            ll_jilu = (ImageView) viewHolder.getView(R.id.ll_jilu);
            mTvName = (ImageTextView) viewHolder.getView(R.id.tv_name);
            mTvTime = (TextView) viewHolder.getView(R.id.tv_time);
            mTvLunxun = (TextView) viewHolder.getView(R.id.tv_lunxun);
            mTvJianchajilu = (TextView) viewHolder.getView(R.id.tv_jianchajilu);
            mDonutProgress = (DonutProgress) viewHolder.getView(R.id.donut_progress);
            mTvState = (TextView) viewHolder.getView(R.id.tv_state);


            // The finishing rate fills both the donut label, e.g. 40 gives "40%", and its progress
            // value.
            mDonutProgress.setText(getWorkPlan2s.get(position).getTotalFinishingRate() + "%");
            mDonutProgress.setDonut_progress(getWorkPlan2s.get(position).getTotalFinishingRate() + "");
            mTvLunxun.setText(getWorkPlan2s.get(position).getPlanCycle());
            mTvTime.setText(DateUtil.getDate(Long.valueOf(getWorkPlan2s.get(position).getStartTime()), "yyyy-MM-dd")
                    + "至" + DateUtil.getDate(Long.valueOf(getWorkPlan2s.get(position).getEndTime()), "yyyy-MM-dd"));
            // With no recent record the label says none; with one, a plan at 100 percent shows it
            // under "完成情况" and any lower rate under "最新检查记录".
            if (TextUtils.isEmpty(getWorkPlan2s.get(position).getRecentRecord())) {
                mTvJianchajilu.setText("最新检查记录：无");
            } else {
                if (getWorkPlan2s.get(position).getTotalFinishingRate() == 100) {
                    mTvJianchajilu.setText("完成情况：" + getWorkPlan2s.get(position).getRecentRecord());
                } else {
                    mTvJianchajilu.setText("最新检查记录：" + getWorkPlan2s.get(position).getRecentRecord());
                }
            }
            // The status is "已完成" whenever the rate is exactly 100 and isOverdue is 0 or 1. Below
            // 100 with isOverdue 1 it is the overdue text; below 100 with isOverdue 0 it is the
            // pending text. For example, rate 40, isOverdue 0 and timeBalance 3 give "剩余3天待完成" in
            // #ffc008; the same with timeBalance 0 gives "待完成". Any other combination leaves the
            // status text and color unchanged by this step.
            if (getWorkPlan2s.get(position).getTotalFinishingRate() == 100 && getWorkPlan2s.get(position).getIsOverdue() == 0 || getWorkPlan2s.get(position).getTotalFinishingRate() == 100 && getWorkPlan2s.get(position).getIsOverdue() == 1) {
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));
            } else if (getWorkPlan2s.get(position).getTotalFinishingRate() < 100 && getWorkPlan2s.get(position).getIsOverdue() == 1) {
                if (getWorkPlan2s.get(position).getTimeBalance() == 0) {
                    mTvState.setText("超期未完成");
                } else {
                    mTvState.setText("超期" + getWorkPlan2s.get(position).getTimeBalance() + "天未完成");
                }
                mTvState.setTextColor(Color.parseColor("#ff5052"));
            } else if (getWorkPlan2s.get(position).getTotalFinishingRate() < 100 && getWorkPlan2s.get(position).getIsOverdue() == 0) {
                if (getWorkPlan2s.get(position).getTimeBalance() == 0) {
                    mTvState.setText("待完成");
                } else {
                    mTvState.setText("剩余" + getWorkPlan2s.get(position).getTimeBalance() + "天待完成");
                }
                mTvState.setTextColor(Color.parseColor("#ffc008"));
            }
            // An assessStatus other than 0 appends a suffix to the status chosen above: 1 gives
            // the punished suffix, 2 the rewarded one, and any other nonzero value the neither
            // suffix. For example, "已完成" with status 2 becomes "已完成 · 已奖励".
            if (getWorkPlan2s.get(position).getAssessStatus() != 0) {
                if (getWorkPlan2s.get(position).getAssessStatus() == 1) {
                    mTvState.setText(mTvState.getText().toString() + " · 已惩罚");
                } else if (getWorkPlan2s.get(position).getAssessStatus() == 2) {
                    mTvState.setText(mTvState.getText().toString() + " · 已奖励");
                } else {
                    mTvState.setText(mTvState.getText().toString() + " · 不奖不惩");
                }
            }

            // isAddFree 0 marks a plan that cannot apply for exemption; the icon shows this and a
            // tap only shows the server-supplied message in getIsAddFree_Msg.
            if (getWorkPlan2s.get(position).getIsAddFree() == 0) {
                ll_mianze.setImageResource(R.mipmap.new_kdkk);
            } else {
                ll_mianze.setImageResource(R.mipmap.new_kdkdkk);
            }

            /**
             * 申请免责
             */
            ll_mianze.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getWorkPlan2s.get(position).getIsAddFree() == 0) {
                        U.ShowToast(getWorkPlan2s.get(position).getIsAddFree_Msg());
                    } else {
                        startActivityForResult(
                                new Intent(MyPlanActivity.this, ApplyMianzeActivity.class)
                                        .putExtra("planId", getWorkPlan2s.get(position).getPlanId())
                                        .putExtra("planName", getWorkPlan2s.get(position).getPlanName())
                                        .putExtra("endTime", DateUtil.getDate(Long.valueOf(getWorkPlan2s.get(position).getEndTime()), "yyyy-MM-dd"))
                                , 2);
                    }
                }
            });
            /**
             * 添加检查记录
             */
            ll_jilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records can be added only below 100 percent. With no previous record the
                    // suggested date is the plan's start date and isStart stays true; with no
                    // start time either, isStart is false and time keeps whatever value it already
                    // held. With a previous record, isStart is false.
                    if (getWorkPlan2s.get(position).getTotalFinishingRate() < 100) {
                        boolean isStart = true;
                        if (TextUtils.isEmpty(getWorkPlan2s.get(position).getRecentRecordTime())) {
                            if (!TextUtils.isEmpty(getWorkPlan2s.get(position).getStartTime())) {
                                time = DateUtil.getDate(Long.valueOf(getWorkPlan2s.get(position).getStartTime()), "yyyy-MM-dd");
                            } else {
                                isStart = false;
                            }
                        } else {
                            // The record time is in epoch milliseconds, so 86400000 adds exactly
                            // one day: the suggested date is the day after the last record.
                            time = DateUtil.getDate(Long.valueOf(getWorkPlan2s.get(position).getRecentRecordTime()) + 86400000L, "yyyy-MM-dd");
                            isStart = false;
                        }
                        startActivityForResult(
                                new Intent(MyPlanActivity.this, AddInspectionRecordActivity.class)
                                        .putExtra("planId", getWorkPlan2s.get(position).getPlanId())
                                        .putExtra("time", time)
                                        .putExtra("isStart", isStart)
                                , 2);
                    } else {
                        U.ShowToast("计划已完成，无法再次填写记录");
                    }
                }
            });
            mDonutProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A rate of 0 means there are no records to list, so the record history screen
                    // opens only for a positive rate.
                    if (getWorkPlan2s.get(position).getTotalFinishingRate() > 0) {
                        startActivity(new Intent(MyPlanActivity.this, InspectionRecordActivity.class)
                                .putExtra("planId", getWorkPlan2s.get(position).getPlanId())
                        );
                    } else {
                        U.ShowToast("无记录");
                    }
                }
            });

            // The record icon follows the same below-100 rule that the record button's click
            // handler uses.
            if (getWorkPlan2s.get(position).getTotalFinishingRate() < 100) {
                ll_jilu.setImageResource(R.mipmap.new_jdjdj);
            } else {
                ll_jilu.setImageResource(R.mipmap.new_jdjdkk);
            }
            String planName = getWorkPlan2s.get(position).getPlanName();
            // Only the exact plan kind "非常规" gets the irregular-plan badge; any other kind,
            // including null, gets the regular badge.
            if ("非常规".equals(getWorkPlan2s.get(position).getPlanKind())) {
                mTvName.setImage(R.mipmap.new2_feichanggui);
            } else {
                mTvName.setImage(R.mipmap.new2_changgui);
            }
            // The name is appended after the badge has been set, so the badge comes before the
            // plan name in the view.
            mTvName.append(planName);
            /**
             * 查看详情
             */
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MyPlanActivity.this, PlanDetailsActivity.class)
                            .putExtra("planId", getWorkPlan2s.get(position).getPlanId())
                            .putExtra("is_edit", getWorkPlan2s.get(position).getIs_edit())
                    );
                }
            });
            // The menu opens at point, the last touch-down recorded by dispatchTouchEvent.
            // Returning true consumes the long press, so the row's normal click does not also open
            // the details screen.
            ll_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    FloatMenu floatMenu = new FloatMenu(MyPlanActivity.this);
                    floatMenu.items(new String[]{"编辑", "删除"});
                    floatMenu.show(point);
                    floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                        @Override
                        public void onClick(View v, int position1) {
                            // Entry 0 is edit, allowed only when is_edit is 1; any other entry is
                            // delete, which asks for confirmation before calling DeleteWorkPlan2
                            // with the plan id and the bound position.
                            if (position1 == 0) {
                                if (getWorkPlan2s.get(position).getIs_edit() == 1) {
                                    startActivity(new Intent(MyPlanActivity.this, EditPlanActivity.class)
                                            .putExtra("planId", getWorkPlan2s.get(position).getPlanId())
                                    );
                                } else {
                                    U.ShowToast("此计划不能被编辑");
                                }
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MyPlanActivity.this);
                                builder.setMessage("是否删除?");
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        DeleteWorkPlan2(getWorkPlan2s.get(position).getPlanId(), position);
                                    }
                                });
                                builder.setNegativeButton("取消", null);
                                builder.show();
                            }
                        }
                    });
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return getWorkPlan2s.size();
        }


        /**
         * The activity passes its own list object here, so this mainly triggers a full rebind
         * after the list contents have changed in place.
         */
        public void update(List<GetWorkPlan2Model> getWorkPlan2s) {
            this.getWorkPlan2s = getWorkPlan2s;
            notifyDataSetChanged();
        }
    }
}
