/*
 * Shows a paged, filterable task list fetched from a server, in one of four modes chosen by the
 * "assessStatus" intent extra: subordinate tasks, task evaluation, penalty lookup and reward
 * lookup. The mode sets the title and whether the menu button shows. It also decides which
 * controls a row shows and which screen a tapped row opens, and it is sent to the server as a
 * query parameter. Filters are edited on TaskSearchActivity and come back through
 * onActivityResult. Pull-to-refresh, load-more, resume and a new filter all call GetTask, which
 * reads the filter fields and pageindex. Its callback fills myTask2s, the list MyAdapter shares by
 * reference and binds row by row.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.MyTask;
import com.syradex.app.entity.MyTask2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class SubordinateTaskActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mEtSearchPerson;
    private RelativeLayout mRlInputSearch;
    private XRecyclerView mXRecyclerview;
    private MyAdapter adapter;
    /**
     * The one list instance that the adapter also holds; GetTask clears it and appends to it in
     * place rather than replacing it.
     */
    private List<MyTask2> myTask2s = new ArrayList<>();
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private String taskKind = "2";
    /**
     * Page mode, overwritten from the intent in initData and read again by the adapter when
     * binding rows and routing clicks. If the extra is missing it becomes null, and no title
     * branch matches.
     */
    private String assessStatus = "0";
    /**
     * These filter defaults are sent until a search result replaces them; onActivityResult copies
     * each one back from the returned intent.
     */
    private String monthTime = "";
    private String taskRate = "0";
    private String taskSoucre = "0";
    private String keyword = "";
    private String state = "0";
    private ImageView mImgMenu;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private TextView mTvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        initView();
        // initData uses the views looked up in initView, so initView must run first.
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtSearchPerson = (TextView) findViewById(R.id.et_search_person);
        mRlInputSearch = (RelativeLayout) findViewById(R.id.rl_input_search);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);
        mImgMenu = (ImageView) findViewById(R.id.img_menu);
    }

    private void initData() {
        mEtSearchPerson.setHint("任务名称/责任人");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        assessStatus = getIntent().getStringExtra("assessStatus");
        if ("0".equals(assessStatus)) {
            mTvTitle.setText("下属任务");
            mImgMenu.setVisibility(View.VISIBLE);
        } else if ("1".equals(assessStatus)) {
            mTvTitle.setText("任务评价");
        } else if ("2".equals(assessStatus)) {
            mTvTitle.setText("惩罚查询");
        } else if ("3".equals(assessStatus)) {
            mTvTitle.setText("奖励查询");
        }

        // The adapter gets the same list object, so the later in-place clear and addAll on
        // myTask2s are exactly what it displays.
        adapter = new MyAdapter(myTask2s);
        mXRecyclerview.setAdapter(adapter);
        mXRecyclerview.setRefreshing(true);
        //下拉刷新、加载更多
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Setting page 1 makes the success callback clear the list instead of appending to
                // it.
                pageindex = 1;
                GetTask();
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request, and the callback treats any value
                // other than 1 as a page to append.
                pageindex++;
                GetTask();
            }
        });

        mRlInputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filters are passed so the search screen can start from them; request
                // code 1 is the one matched in onActivityResult.
                startActivityForResult(new Intent(SubordinateTaskActivity.this, TaskSearchActivity.class)
                        .putExtra("keyword", keyword)
                        .putExtra("monthTime", monthTime)
                        .putExtra("taskSoucre", taskSoucre)
                        .putExtra("taskRate", taskRate)
                        .putExtra("state", state)
                        .putExtra("xiashu", true), 1);
            }
        });

        mImgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing reloads here; coming back to this screen runs onResume, which reloads
                // from page 1.
                startActivity(new Intent(SubordinateTaskActivity.this, AddTaskActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or another request code leaves every filter unchanged, and data is
        // read only on RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            keyword = data.getStringExtra("keyword");
            monthTime = data.getStringExtra("monthTime");
            taskSoucre = data.getStringExtra("taskSoucre");
            taskRate = data.getStringExtra("taskRate");
            state = data.getStringExtra("state");
            // The search box shows only the keyword, even when other filters were also changed.
            mEtSearchPerson.setText(keyword);
            // Reloads with the new filters from page 1, so the old rows are replaced.
            pageindex = 1;
            GetTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate and the return from
        // AddTaskActivity or an evaluation screen. It restarts from page 1, so the list is
        // replaced rather than appended to.
        pageindex = 1;
        GetTask();
    }

    private void GetTask() {
        // Each call builds a new request. All parameters are strings, so pageindex is
        // concatenated, for example page 3 becomes "3", and the page size is fixed at 20.
        MyOkHttp http = new MyOkHttp("https://api.tasks.example/api/Z_Task/GetTask");
        // The dialog is dismissed at the start of the success callback, before the response code
        // is checked.
        showProgressDialog("正在加载");
        http.params(
                "monthTime", monthTime,
                "taskKind", taskKind,
                "taskRate", taskRate,
                "taskSoucre", taskSoucre,
                "keyword", keyword,
                "state", state,
                "pageindex", "" + pageindex,
                "pagesize", "20",
                "assessStatus", assessStatus
        );

        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String success) {
                dismissProgressDialog();
                Gson gson = new Gson();
                // The whole response is parsed into MyTask; its Data holds the MyTask2 rows for
                // the requested page.
                final MyTask dataModel = gson.fromJson(success, MyTask.class);
                // On a nonzero code the list, the empty view and the refresh or load-more
                // indicators are all left as they were.
                if (dataModel.Code == 0) {
                    // The list changes and the adapter update are posted through handler, so they
                    // run there rather than inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A first page replaces the whole list; any later page is appended. An
                            // empty later page turns off load-more, so pageindex stays one past
                            // the last page that returned rows until the next reload
                            // resets it to 1.
                            if (pageindex == 1) {
                                myTask2s.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    // Trace: a refresh loads page 1 with 20 rows, and load-more
                                    // gets 20 more on page 2, so the list holds 40. Page 3 then
                                    // returns 0 rows, which calls setNoMore while the list stays
                                    // at 40.
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true); //没有更多数据
                                }

                            }
                            myTask2s.addAll(dataModel.Data);
                            adapter.update(myTask2s);
                            // The empty view depends on the combined list, so it appears only when
                            // nothing at all is loaded, for example when page 1 returns no rows.
                            if (myTask2s.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    private void showPopWindow() {
        View menuView = getLayoutInflater().inflate(R.layout.view_myplan_menu, null, false);
        PopupWindow menuWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        menuWindow.setBackgroundDrawable(new BitmapDrawable());
        menuWindow.setOutsideTouchable(true);
        menuWindow.setFocusable(true);

        menuWindow.showAsDropDown(mImgMenu);

        TextView mTvAdd = (TextView) menuView.findViewById(R.id.tv_add);
        TextView mTvDaoru = (TextView) menuView.findViewById(R.id.tv_daoru);
        mTvDaoru.setVisibility(View.GONE);
        mTvAdd.setText("添加任务");

    }

    /**
     * Binds each task row from the shared list; views are found through the holder's getView by
     * id.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * Holds the activity's own list object; update is called with that same object, so the
         * reference never changes in practice.
         */
        List<MyTask2> myTask2s;

        public MyAdapter(List<MyTask2> myTask2s) {
            this.myTask2s = myTask2s;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subordinate_task, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        /**
         * These fields are reassigned on every bind and hold only the views of the row being bound
         * at that moment. The click listeners use the captured task, not these fields.
         */
        TextView mTvPersonName;
        ImageTextView mTvName;
        TextView mTvTaskLaiyuan;
        TextView mTvTime;
        TextView mTvZuixinjinzhan;
        TextView mTvState;
        ImageView mImgJiangchengpingjia;
        TextView mTvJiangchengpingjia;
        LinearLayout mLlItem;

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            mTvPersonName = holder.getView(R.id.tv_person_name);
            mTvName = holder.getView(R.id.tv_name);
            mTvTaskLaiyuan = holder.getView(R.id.tv_task_laiyuan);
            mTvTime = holder.getView(R.id.tv_time);
            mTvZuixinjinzhan = holder.getView(R.id.tv_zuixinjinzhan);
            mTvState = holder.getView(R.id.tv_state);
            mImgJiangchengpingjia = holder.getView(R.id.img_jiangchengpingjia);
            mTvJiangchengpingjia = holder.getView(R.id.tv_jiangchengpingjia);
            mLlItem = holder.getView(R.id.ll_item);

            // The task is final so the click listeners created below act on this row's task even
            // after the fields above are reassigned.
            final MyTask2 myTask2 = myTask2s.get(position);
            if (!TextUtils.isEmpty(myTask2.getStoreName())) {
                // The row shows the responsible person plus the store name, falling back to the
                // department name when the store name is empty.
                mTvPersonName.setText(myTask2.getChargeName() + "·" + myTask2.getStoreName());
            } else {
                mTvPersonName.setText(myTask2.getChargeName() + "·" + myTask2.getDeptName());
            }

            if (myTask2.getPriority() == 0) {  //不紧急不重要
                mTvName.setImage(R.mipmap.new2_bujinjibuzhongyao);
            } else if (myTask2.getPriority() == 1) {//不紧急重要
                mTvName.setImage(R.mipmap.new2_bujinjizhongyao);
            } else if (myTask2.getPriority() == 2) {//紧急不重要
                mTvName.setImage(R.mipmap.new2_jinjibuzhongyao);
            } else if (myTask2.getPriority() == 3) {//紧急重要
                mTvName.setImage(R.mipmap.new2_jinjibingzhongyao);
            }
            mTvName.append(myTask2.getTaskName());


            if (myTask2.getTaskSource() == 1) {
                mTvTaskLaiyuan.setText("上级布置");
            } else if (myTask2.getTaskSource() == 2) {
                mTvTaskLaiyuan.setText("工作计划");
            } else if (myTask2.getTaskSource() == 3) {
                mTvTaskLaiyuan.setText("创新任务");
            } else if (myTask2.getTaskSource() == 4) {
                mTvTaskLaiyuan.setText("会议任务");
            }

            //有完成时间时显示完成时间，否则显示预计完成时间
            if (!TextUtils.isEmpty(myTask2.getEndTime())) {
                mTvTime.setText(myTask2.getEndTime());  //完成时间
            } else {
                mTvTime.setText(myTask2.getExpectTime());  //预计完成时间
            }


            //状态2、3、4 -> 完成情况，其他 -> 最新动态
            if (myTask2.getTaskState() == 2 || myTask2.getTaskState() == 3 || myTask2.getTaskState() == 4) {
                mTvZuixinjinzhan.setText(TextUtils.isEmpty(myTask2.getRecentRecord()) ? "完成情况：无" : "完成情况：" + myTask2.getRecentRecord()); //完成情况
            } else {
                mTvZuixinjinzhan.setText(TextUtils.isEmpty(myTask2.getRecentRecord()) ? "最新动态：无" : "最新动态：" + myTask2.getRecentRecord()); //最新动态
            }


            //状态：1 已终止（灰色#93a5b3）；2、3、4 已完成（绿色#3ec681）；
            //5 剩余N天待完成（橙色#ffc008）；6 超期N天未完成（红色#ff5052）
            if (myTask2.getTaskState() == 1) {
                mTvState.setText("已终止");
                mTvState.setTextColor(Color.parseColor("#93a5b3"));
            } else if (myTask2.getTaskState() == 2) {
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));
            } else if (myTask2.getTaskState() == 3) {
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));
            } else if (myTask2.getTaskState() == 4) {
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));
            }else if (myTask2.getTaskState() == 5) {
                mTvState.setText("剩余"+myTask2.getTimeBalance()+"天待完成");
                mTvState.setTextColor(Color.parseColor("#ffc008"));
            } else if (myTask2.getTaskState() == 6) {
                mTvState.setText("超期"+myTask2.getTimeBalance()+"天未完成");
                mTvState.setTextColor(Color.parseColor("#ff5052"));
            }


            //评定状态：0 未评定（任务评价页显示奖杯图标），1 惩罚（红色），2 奖励（绿色），其他 不奖不惩（黄色）
            if (myTask2.getAssessStatus() == 0) {
                // Unassessed tasks show the icon only in evaluation mode; in every other mode both
                // icon and label are hidden.
                if ("1".equals(assessStatus)) {
                    mImgJiangchengpingjia.setVisibility(View.VISIBLE);
                    mTvJiangchengpingjia.setVisibility(View.GONE);
                } else {
                    mImgJiangchengpingjia.setVisibility(View.GONE);
                    mTvJiangchengpingjia.setVisibility(View.GONE);
                }
            } else {
                // Any nonzero assessment status shows the text label instead of the icon, with the
                // performance score appended after a space for penalties and rewards.
                mImgJiangchengpingjia.setVisibility(View.GONE);
                mTvJiangchengpingjia.setVisibility(View.VISIBLE);
                if (myTask2.getAssessStatus() == 1) {
                    mTvJiangchengpingjia.setText("惩罚绩效 " + myTask2.getPerformanceScore());
                    mTvJiangchengpingjia.setTextColor(Color.parseColor("#ff5052"));
                } else if (myTask2.getAssessStatus() == 2) {
                    mTvJiangchengpingjia.setText("奖励绩效 " + myTask2.getPerformanceScore());
                    mTvJiangchengpingjia.setTextColor(Color.parseColor("#3ec681"));
                } else {
                    mTvJiangchengpingjia.setText("不奖不惩 ");
                    mTvJiangchengpingjia.setTextColor(Color.parseColor("#ffc008"));
                }
            }


            // A listener is attached on every bind, even when the icon is hidden, and it replaces
            // the one left by the row last bound to this holder.
            mImgJiangchengpingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A value of 0 blocks evaluation with a toast. Any other value opens the
                    // evaluation screen with the isPingjia flag set.
                    if (myTask2.getCanEvaluateNow() == 0) {
                        U.ShowToast("任务未到评价阶段，不能评价");
                    } else {
                        startActivity(new Intent(SubordinateTaskActivity.this, TaskEvaluateActivity.class)
                                .putExtra("taskId", myTask2.getTaskId())
                                .putExtra("isPingjia", true));
                    }
                }
            });

            mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In evaluation mode a row tap opens the evaluation screen without the
                    // isPingjia flag. Modes "2" and "3" open the reward and penalty screen with
                    // isChaxun set. Mode "0", and any other value, opens the subordinate task
                    // details.
                    if ("1".equals(assessStatus)) {
                        startActivity(new Intent(SubordinateTaskActivity.this, TaskEvaluateActivity.class)
                                .putExtra("taskId", myTask2.getTaskId()));
                    } else if ("2".equals(assessStatus) || "3".equals(assessStatus)) {
                        startActivity(new Intent(SubordinateTaskActivity.this, TaskJiangchengPingdingActivity.class)
                                .putExtra("taskId", myTask2.getTaskId())
                                .putExtra("isChaxun", true));
                    } else {
                        startActivity(new Intent(SubordinateTaskActivity.this, TaskDetailsXiashuActivity.class)
                                .putExtra("taskId", myTask2.getTaskId()));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count is read live from the shared list; the RecyclerView only learns of changes
            // when update calls notifyDataSetChanged.
            return myTask2s.size();
        }

        public void update(List<MyTask2> myTask2s) {
            // GetTask passes the activity's own list, so this assignment keeps the same instance.
            // notifyDataSetChanged then rebinds every visible row rather than animating single
            // items.
            this.myTask2s = myTask2s;
            notifyDataSetChanged();
        }

    }

}
