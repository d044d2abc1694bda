/*
 * Shows the signed-in user's task list and lets the user reload it, page through it, filter it and
 * open each task. onCreate looks up the views, then initData wires the back button, the list and
 * the search bar. GetTask sends the filter fields and pageindex to the task endpoint and, on a
 * zero Code, replaces or extends myTask2s on the handler. The search bar opens TaskSearchActivity,
 * whose result overwrites the filters before onResume reloads page 1. MyAdapter turns each MyTask2
 * into a row with state text, colours and icons that lead to the detail, exemption and progress
 * screens.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Describe:我的任务
 */
public class MyTaskActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mEtSearchPerson;
    private RelativeLayout mRlInputSearch;
    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private MyAdapter adapter;

    /**
     * Shared list: MyAdapter is built with this same instance, and GetTask clears or appends to
     * it, so the adapter always reads what the latest replies left here.
     */
    private List<MyTask2> myTask2s = new ArrayList<>();
    private String monthTime = "";
    /**
     * Sent with every request, but nothing in this class assigns it again, unlike the filters that
     * TaskSearchActivity returns.
     */
    private String taskKind = "1";
    private String taskRate = "0";
    private String taskSoucre = "0";
    private String keyword = "";
    private String state = "0";
    /**
     * Like taskKind, it stays "0" for every request because this class never reassigns it.
     */
    private String assessStatus = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        // initView must run first, because initData calls methods on the views that initView looks
        // up.
        initView();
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
    }

    private void initData() {
        mTvTitle.setText("我的任务");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new MyAdapter(myTask2s);
        mXRecyclerview.setAdapter(adapter);
        // The list is put in its refreshing state before the loading listener is attached below.
        mXRecyclerview.setRefreshing(true);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh restarts at page 1, so GetTask clears the list instead of
                // appending to it.
                pageindex = 1;
                GetTask();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page, so the reply is appended; for example, after page 1 this
                // requests page 2.
                pageindex++;
                GetTask();
            }
        });

        mRlInputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the value onActivityResult checks, and the current filters go
                // out so the search screen can start from them.
                startActivityForResult(new Intent(MyTaskActivity.this, TaskSearchActivity.class)
                        .putExtra("keyword", keyword)
                        .putExtra("monthTime", monthTime)
                        .putExtra("taskSoucre", taskSoucre)
                        .putExtra("taskRate", taskRate)
                        .putExtra("state", state), 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen with request code 1 changes the filters; a
        // cancelled search keeps the old ones.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            keyword = data.getStringExtra("keyword");
            monthTime = data.getStringExtra("monthTime");
            taskSoucre = data.getStringExtra("taskSoucre");
            taskRate = data.getStringExtra("taskRate");
            state = data.getStringExtra("state");
            // No request is sent here; Android calls onActivityResult before onResume, so the
            // reload in onResume already uses these new filters.
            mEtSearchPerson.setText(keyword);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the screen comes back into view, the first page is loaded again, whether
        // after the search screen or after a detail screen.
        pageindex = 1;
        GetTask();
    }

    private void GetTask() {
        // Every request sends the current pageindex and pagesize "200"; the field also decides
        // below whether the list is cleared or appended to.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Task/GetTask");
        showProgressDialog("正在加载");
        myOkHttp.params("monthTime", monthTime,
                "taskKind", taskKind, "taskRate", taskRate, "taskSoucre", taskSoucre,
                "keyword", keyword, "state", state, "pageindex", String.valueOf(pageindex), "pagesize", "200",
                "assessStatus", assessStatus
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                // The dialog is closed before parsing, so it closes even when Code is non-zero and
                // nothing else on the screen changes.
                dismissProgressDialog();
                final MyTask dataModel = new Gson().fromJson(body, MyTask.class);
                if (dataModel.Code == 0) {
                    // The list and view changes are posted to handler so that they run on its
                    // thread and not in the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // When pageindex is 1 the list is replaced, as for a pull to refresh;
                            // otherwise the reply is added to the end.
                            if (pageindex == 1) {
                                myTask2s.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                // An empty later page means the last page was passed, so the
                                // footer shows no more; for example, if page 3 returns 0 items,
                                // setNoMore is called and the list stays the same.
                                if (dataModel.Data.size() != 0) {
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true);
                                }
                            }
                            myTask2s.addAll(dataModel.Data);
                            // The same list instance goes back in; update reassigns it and calls
                            // notifyDataSetChanged so all rows are drawn again.
                            adapter.update(myTask2s);

                            // The empty view depends on the combined list, not on this reply, so
                            // an empty later page does not hide rows that are already shown.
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

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * Holds the list passed in; update swaps in a new reference.
         */
        List<MyTask2> myTask2s;
        /**
         * These view fields are overwritten on every bind, so they point only to the most recently
         * bound row; the click listeners use the final local myTask2, so each row still acts on
         * its own task.
         */
        ImageTextView mTvName;
        TextView mTvTaskLaiyuan;
        TextView mTvTime;
        TextView mTvZuixinjinzhan;
        TextView mTvState;
        ImageView mImgMianze;
        ImageView mImgJindu;
        LinearLayout mLlItem;

        public MyAdapter(List<MyTask2> myTask2s) {
            this.myTask2s = myTask2s;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_task, parent, false);
            // The holder is built with the inflated row and null for its other two arguments;
            // onBindViewHolder looks up the child views through holder.getView.
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            mTvName = (ImageTextView) holder.getView(R.id.tv_name);
            mTvTaskLaiyuan = (TextView) holder.getView(R.id.tv_task_laiyuan);
            mTvTime = (TextView) holder.getView(R.id.tv_time);
            mTvZuixinjinzhan = (TextView) holder.getView(R.id.tv_zuixinjinzhan);
            mTvState = (TextView) holder.getView(R.id.tv_state);
            mImgMianze = (ImageView) holder.getView(R.id.img_mianze);

            mImgJindu = (ImageView) holder.getView(R.id.img_jindu);
            mLlItem = (LinearLayout) holder.getView(R.id.ll_item);

            final MyTask2 myTask2 = myTask2s.get(position);

            //优先级(0普通不重要1普通重要2紧急不重要3紧急重要)
            if (myTask2.getPriority() == 0) {
                mTvName.setImage(R.mipmap.new2_bujinjibuzhongyao);
            } else if (myTask2.getPriority() == 1) {
                mTvName.setImage(R.mipmap.new2_bujinjizhongyao);
            } else if (myTask2.getPriority() == 2) {
                mTvName.setImage(R.mipmap.new2_jinjibuzhongyao);
            } else if (myTask2.getPriority() == 3) {
                mTvName.setImage(R.mipmap.new2_jinjibingzhongyao);
            }
            mTvName.append(myTask2.getTaskName());

            //任务来源（1上级布置2工作计划3创新任务4会议任务）
            if (myTask2.getTaskSource() == 1) {
                mTvTaskLaiyuan.setText("上级布置");
            } else if (myTask2.getTaskSource() == 2) {
                mTvTaskLaiyuan.setText("工作计划");
            } else if (myTask2.getTaskSource() == 3) {
                mTvTaskLaiyuan.setText("创新任务");
            } else if (myTask2.getTaskSource() == 4) {
                mTvTaskLaiyuan.setText("会议任务");
            }

            // The end time is shown once it exists; until then the row shows the expected time.
            if (!TextUtils.isEmpty(myTask2.getEndTime())) {
                mTvTime.setText(myTask2.getEndTime());
            } else {
                mTvTime.setText(myTask2.getExpectTime());
            }

            //任务状态(1已终止 2、3、4已完成 5进行中 6超期未完成)
            if (myTask2.getTaskState() == 2 || myTask2.getTaskState() == 3 || myTask2.getTaskState() == 4) {
                mTvZuixinjinzhan.setText(TextUtils.isEmpty(myTask2.getRecentRecord()) ? "完成情况：无" : "完成情况：" + myTask2.getRecentRecord());
            } else {
                mTvZuixinjinzhan.setText(TextUtils.isEmpty(myTask2.getRecentRecord()) ? "最新动态：无" : "最新动态：" + myTask2.getRecentRecord());
            }

            if (myTask2.getTaskState() == 1) {
                mTvState.setText("已终止");
                mTvState.setTextColor(Color.parseColor("#93a5b3"));
            } else if (myTask2.getTaskState() == 2) {
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));

                // States 2, 3 and 6 add an assessment suffix when assessStatus is not zero: 1 for
                // punished, 2 for rewarded, and any other non-zero value for neither. State 4 adds
                // none.
                if (myTask2.getAssessStatus() != 0) {
                    if (myTask2.getAssessStatus() == 1) {
                        mTvState.setText(mTvState.getText().toString() + " · 已惩罚");
                    } else if (myTask2.getAssessStatus() == 2) {
                        mTvState.setText(mTvState.getText().toString() + " · 已奖励");
                    } else {
                        mTvState.setText(mTvState.getText().toString() + " · 不奖不惩");
                    }
                }
            } else if (myTask2.getTaskState() == 3) {
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));

                if (myTask2.getAssessStatus() != 0) {
                    if (myTask2.getAssessStatus() == 1) {
                        mTvState.setText(mTvState.getText().toString() + " · 已惩罚");
                    } else if (myTask2.getAssessStatus() == 2) {
                        mTvState.setText(mTvState.getText().toString() + " · 已奖励");
                    } else {
                        mTvState.setText(mTvState.getText().toString() + " · 不奖不惩");
                    }
                }

            } else if (myTask2.getTaskState() == 4) {
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));
            } else if (myTask2.getTaskState() == 5) {
                // In progress: TimeBalance is shown as days left, in yellow. For example, a
                // balance of 5 reads "剩余5天待完成".
                mTvState.setText("剩余" + myTask2.getTimeBalance() + "天待完成");
                mTvState.setTextColor(Color.parseColor("#ffc008"));
            } else if (myTask2.getTaskState() == 6) {
                // Overdue: for example, a balance of 3 with assessStatus 2 reads "超期3天未完成 · 已奖励"
                // in red.
                mTvState.setText("超期" + myTask2.getTimeBalance() + "天未完成");
                mTvState.setTextColor(Color.parseColor("#ff5052"));

                if (myTask2.getAssessStatus() != 0) {
                    if (myTask2.getAssessStatus() == 1) {
                        mTvState.setText(mTvState.getText().toString() + " · 已惩罚");
                    } else if (myTask2.getAssessStatus() == 2) {
                        mTvState.setText(mTvState.getText().toString() + " · 已奖励");
                    } else {
                        mTvState.setText(mTvState.getText().toString() + " · 不奖不惩");
                    }
                }
            }

            // Only 0 gets the first icon; any other value, including values the click handler
            // below rejects, gets the second.
            if (myTask2.getIsAddFree() == 0) {
                mImgMianze.setImageResource(R.mipmap.new_kdkk);
            } else {
                mImgMianze.setImageResource(R.mipmap.new_kdkdkk);
            }

            // The progress icon differs for the two open states, 5 and 6, which are the states
            // whose click below opens AddJinzhanActivity.
            if (myTask2.getTaskState() == 5 || myTask2.getTaskState() == 6) {
                mImgJindu.setImageResource(R.mipmap.new_tianjiajindu33);
            } else {
                mImgJindu.setImageResource(R.mipmap.new_tianjiajindu23);
            }

            mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MyTaskActivity.this, TaskDetailsActivity.class).putExtra("taskId", myTask2.getTaskId()));
                }
            });
            mImgMianze.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only IsAddFree equal to 1 opens the exemption request, passing the expected
                    // time; any other value shows the server message for that task.
                    if (myTask2.getIsAddFree() == 1) {
                        startActivity(new Intent(MyTaskActivity.this, ApplyMianzeTaskActivity.class)
                                .putExtra("taskId", myTask2.getTaskId())
                                .putExtra("expectTime", myTask2.getExpectTime()));
                    } else {
                        U.ShowToast(myTask2.getIsAddFree_Msg());
                    }
                }
            });
            mImgJindu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Progress can be added only to open tasks; state 1 gets the terminated
                    // message, and every other state gets the finished message.
                    if (myTask2.getTaskState() == 5 || myTask2.getTaskState() == 6) {
                        startActivity(new Intent(MyTaskActivity.this, AddJinzhanActivity.class).putExtra("taskId", myTask2.getTaskId()));
                    } else if (myTask2.getTaskState() == 1) {
                        U.ShowToast("已终止，无法再次添加进展");
                    } else {
                        U.ShowToast("已办结，无法再次添加进展");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the adapter's own reference, which update keeps pointing at the activity's
            // list.
            return myTask2s.size();
        }

        /**
         * Replaces the adapter's list reference and redraws all rows; the activity passes the list
         * it just changed.
         */
        public void update(List<MyTask2> myTask2s) {
            this.myTask2s = myTask2s;
            notifyDataSetChanged();
        }
    }
}
