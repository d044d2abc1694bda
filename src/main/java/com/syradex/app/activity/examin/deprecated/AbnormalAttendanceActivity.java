/*
 * Shows a list of attendance exceptions split between two tabs, and lets the user open an appeal
 * screen for an entry or ignore it. initView sets up the list and both tab headers, then calls
 * GetYiChangKaoQinList. That method fetches the records and splits them into records2 (any type
 * but 6 or 7) and records3 (types 6 and 7). It then updates the counters and gives one list to
 * MyAdapter, chosen by type. Detail screens opened from a row use request code 1, and
 * onActivityResult reloads when one returns RESULT_OK. Ignoring a row calls PassYiChang, which
 * also reloads on success.
 */
package com.syradex.app.activity.examin.deprecated;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetYiChangKaoQinList;
import com.syradex.app.entity.GetYiChangKaoQinList2;
import com.syradex.app.entity.LateForDetail2;
import com.syradex.app.entity.LeaveTheDetail2;
import com.syradex.app.entity.notSignInDetail2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class AbnormalAttendanceActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields. They are null before that call and after
     * the binder's unbind.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_num1)
    TextView tvNum1;
    /**
     * line1 and line2 act as tab underlines. The tab whose line is VISIBLE is the one whose list
     * the adapter shows.
     */
    @Bind(R.id.line_1)
    TextView line1;
    @Bind(R.id.rl_qiandao)
    RelativeLayout rlQiandao;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_num2)
    TextView tvNum2;
    @Bind(R.id.line_2)
    TextView line2;
    @Bind(R.id.rl_xiujia)
    RelativeLayout rlXiujia;
    /**
     * Every record from the last load, in server order. records2 and records3 split it by type and
     * are refilled from it on each load.
     */
    private List<GetYiChangKaoQinList2> records = new ArrayList<>();
    private List<GetYiChangKaoQinList2> records2 = new ArrayList<>();
    private List<GetYiChangKaoQinList2> records3 = new ArrayList<>();
    /**
     * The adapter starts on records, but update switches it to records2 or records3. From the
     * first successful load on, it never shows the combined list.
     */
    private MyAdapter adapter = new MyAdapter(records);
    /**
     * 0 selects records2 and 1 selects records3. The tab clicks set it, and so does each load when
     * one list comes back empty.
     */
    private int type;

    @Override
    public void finish() {
        // Set before super.finish, so the caller gets RESULT_OK on every close, including the back
        // image.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_attendance);
        // Must run before initView, which reads tvTitle, xRecyclerview and the tab views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("异常考勤");
        // With loading-more disabled, only onRefresh triggers a reload; onLoadMore does nothing.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                GetYiChangKaoQinList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rlQiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the tab already selected does nothing. Otherwise the underline moves,
                // type becomes 0 and records2 is shown. The empty view appears only if records2
                // has no entries.
                if (line1.getVisibility() == View.INVISIBLE) {
                    line2.setVisibility(View.INVISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    type = 0;
                    adapter.update(records2);
                    emptyView.setVisibility(View.GONE);
                    if (records2.size() == 0) emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        rlXiujia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first tab, using records3 and type 1.
                if (line2.getVisibility() == View.INVISIBLE) {
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    type = 1;
                    adapter.update(records3);
                    emptyView.setVisibility(View.GONE);
                    if (records3.size() == 0) emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        GetYiChangKaoQinList();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Posts type "2" to the exception-list endpoint while a progress dialog shows. A response with
     * Code 0 rebuilds the lists. Any other Code leaves the lists and views as they were.
     */
    private void GetYiChangKaoQinList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/GetYiChangKaoQinList");
        showProgressDialog("正在加载");
        myOkHttp.params("type", "2");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetYiChangKaoQinList dataModel = new Gson().fromJson(result, GetYiChangKaoQinList.class);
                if (dataModel.Code == 0) {
                    // The list and view changes are posted through handler instead of being made
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // pageindex comes from BaseActivity. When it is 1, all three lists are
                            // emptied first, so the new data replaces the old.
                            if (pageindex == 1) {
                                records.clear();
                                records2.clear();
                                records3.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            records.addAll(dataModel.Data);
                            if (records == null || records.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                // Types 6 and 7 go to records3 and every other type to records2,
                                // so each record from this loop lands in exactly one list.
                                for (GetYiChangKaoQinList2 model : records) {
                                    if (model.getType() == 6 || model.getType() == 7) {
                                        records3.add(model);
                                    } else {
                                        records2.add(model);
                                    }
                                }
                            }
                            // These two checks choose the tab, and the count label hides when its
                            // list is empty. With 3 records in records2 and 0 in records3, the
                            // second check sets type 0. With 0 and 2, the first check sets type 1.
                            // With both empty, the second check runs last, so type ends as 0.
                            if (records2.size() == 0) {
                                tvNum1.setVisibility(View.INVISIBLE);
                                type = 1;
                                line1.setVisibility(View.INVISIBLE);
                                line2.setVisibility(View.VISIBLE);
                            } else {
                                tvNum1.setVisibility(View.VISIBLE);
                                tvNum1.setText(records2.size() + "");
                            }
                            if (records3.size() == 0) {
                                tvNum2.setVisibility(View.INVISIBLE);
                                type = 0;
                                line1.setVisibility(View.VISIBLE);
                                line2.setVisibility(View.INVISIBLE);
                            } else {
                                tvNum2.setVisibility(View.VISIBLE);
                                tvNum2.setText(records3.size() + "");
                            }
                            // The adapter receives the list itself, so later clear and add calls
                            // on records2 or records3 change what it displays.
                            if (type == 0) {
                                adapter.update(records2);
                            } else {
                                adapter.update(records3);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The row views are adapter fields, reattached in each onBindViewHolder call, so inside that
     * method they belong to the row at position. The click listeners use the final listBean, not
     * the fields, so each one acts on its own record.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_week)
        TextView tvWeek;
        @Bind(R.id.img_type)
        ImageView imgType;
        @Bind(R.id.img_chuli)
        ImageView imgChuli;
        @Bind(R.id.img_hulue)
        ImageView imgHulue;
        @Bind(R.id.ll_chuli)
        LinearLayout llChuli;
        @Bind(R.id.tv_shiqian)
        TextView tvShiqian;
        @Bind(R.id.tv_yingqian)
        TextView tvYingqian;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_shiduan)
        TextView tvShiduan;
        @Bind(R.id.img_line)
        ImageView imgLine;
        @Bind(R.id.tv_qingjia_type)
        TextView tvQingjiaType;
        @Bind(R.id.ll_shidaun)
        LinearLayout llShidaun;
        @Bind(R.id.ll_qiandao)
        LinearLayout llQiandao;
        List<GetYiChangKaoQinList2> list;
        @Bind(R.id.myListView)
        MyListView myListView;

        /**
         * Keeps the given list by reference; update replaces it.
         */
        public MyAdapter(List<GetYiChangKaoQinList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_abnormal_attendance, parent, false);
            return new XrecyclerViewHolder(convertView, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points every row field at the views of this holder's row before any of them is
            // touched. Without it, the code below would write into whichever row was bound last.
            ButterKnife.bind(this, holder.getView());
            final GetYiChangKaoQinList2 listBean = list.get(position);
            // Status 0 hides the state line. Statuses 1 and 3 show a prefix plus getShenSuReason
            // in green. Status 2 shows a prefix plus getShenPi in red.
            if (listBean.getStatus() == 0) {
                tvState.setVisibility(View.GONE);
            } else {
                tvState.setVisibility(View.VISIBLE);
                if (listBean.getStatus() == 1) {
                    tvState.setText("申诉中：" + listBean.getShenSuReason());
                    tvState.setTextColor(Color.parseColor("#3ec681"));
                } else if (listBean.getStatus() == 2) {
                    tvState.setText("驳回：" + listBean.getShenPi());
                    tvState.setTextColor(Color.parseColor("#ff5052"));
                } else if (listBean.getStatus() == 3) {
                    tvState.setText("通过：" + listBean.getShenSuReason());
                    tvState.setTextColor(Color.parseColor("#3ec681"));
                }
            }
            // Defaults for each row: llQiandao shown, llShidaun hidden. Only types 6 and 7 swap
            // these, and type 7 also hides imgLine and tvQingjiaType.
            llQiandao.setVisibility(View.VISIBLE);
            llShidaun.setVisibility(View.GONE);
            if (listBean.getType() == 1) {
                imgType.setImageResource(R.mipmap.atten_new5_chidao);
            } else if (listBean.getType() == 2) {
                imgType.setImageResource(R.mipmap.atten_new5_zaotui);
            } else if (listBean.getType() == 3) {
                imgType.setImageResource(R.mipmap.atten_new5_weiqiandao);
            } else if (listBean.getType() == 4) {
                imgType.setImageResource(R.mipmap.atten_new5_weiqiantui);
            } else if (listBean.getType() == 6) {
                llShidaun.setVisibility(View.VISIBLE);
                imgLine.setVisibility(View.VISIBLE);
                tvQingjiaType.setVisibility(View.VISIBLE);
                llQiandao.setVisibility(View.GONE);
                imgType.setImageResource(R.mipmap.atten_new5_qingjia);
                tvQingjiaType.setText(listBean.getQingjiaType());
            } else if (listBean.getType() == 7) {
                llShidaun.setVisibility(View.VISIBLE);
                imgLine.setVisibility(View.GONE);
                tvQingjiaType.setVisibility(View.GONE);
                llQiandao.setVisibility(View.GONE);
                imgType.setImageResource(R.mipmap.new5_buqian99);
            }
            // Duration 1 and duration 2 each get their own label. Any other value, including 0,
            // gets the third label.
            if (listBean.getDuration() == 1) {
                tvShiduan.setText("全天");
            } else if (listBean.getDuration() == 2) {
                tvShiduan.setText("上段");
            } else {
                tvShiduan.setText("下段");
            }
            // The action area shows only for status 0 or 2. Inside it, the ignore button is hidden
            // for types 3 and 4, so those rows can be opened but not ignored.
            if (listBean.getStatus() == 0 || listBean.getStatus() == 2) {
                llChuli.setVisibility(View.VISIBLE);
                if (listBean.getType() == 3 || listBean.getType() == 4) {
                    imgHulue.setVisibility(View.GONE);
                } else {
                    imgHulue.setVisibility(View.VISIBLE);
                }
            } else {
                llChuli.setVisibility(View.GONE);
            }
            // An empty or null time falls back to a fixed text instead of showing the label alone.
            tvShiqian.setText(!TextUtils.isEmpty(listBean.getShiQian()) ? ("实签时间 " + listBean.getShiQian()) : "实签时间 未签");
            tvYingqian.setText(!TextUtils.isEmpty(listBean.getYingQian()) ? ("应签时间 " + listBean.getYingQian()) : "应签时间 未签");
            if (!TextUtils.isEmpty(listBean.getDate())) {
                // The date is split at the full-width opening parenthesis. For example, "D（W）"
                // gives tvDate "D" and tvWeek "(W)", with both brackets turned to ASCII. Without
                // that character, the whole date goes to tvDate and tvWeek is cleared.
                if (listBean.getDate().indexOf("（") != -1) {
                    tvDate.setText(listBean.getDate().substring(0, listBean.getDate().indexOf("（")));
                    tvWeek.setText(listBean.getDate().substring(listBean.getDate().indexOf("（"), listBean.getDate().length()).replace("（", "(").replace("）", ")"));
                } else {
                    tvDate.setText(listBean.getDate());
                    tvWeek.setText("");
                }
            }
            imgChuli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types 1 and 2 open the late screen, with extra "type" 1 or 2. Types 3 and 4
                    // open the not-signed screen, also with 1 or 2. Every other type opens the
                    // leave appeal screen. All three use request code 1, which onActivityResult
                    // turns into a reload.
                    if (listBean.getType() == 1 || listBean.getType() == 2) {
                        LateForDetail2 model = new LateForDetail2();
                        model.setTime(listBean.getYingQian());
                        model.setSignInTime(listBean.getShiQian());
                        model.setId(listBean.getYiChangId());
                        model.setDuration(listBean.getShichang());
                        model.setDate(listBean.getDate_kq());
                        // Duration minus one, so duration 1 sends 0 and duration 2 sends 1. The
                        // other branches do the same for their part fields.
                        model.setCheckin_part(listBean.getDuration() - 1);
                        startActivityForResult(new Intent(AbnormalAttendanceActivity.this, LateForDetailDisposeActivity.class).putExtra("LateForDetail2", model).putExtra("type", (listBean.getType() == 1 ? 1 : 2)), 1);
                    } else if (listBean.getType() == 3 || listBean.getType() == 4) {
                        notSignInDetail2 model = new notSignInDetail2();
                        model.setId(listBean.getYiChangId());
                        model.setTime(listBean.getYingQian());
                        model.setClassid(listBean.getClassid());
                        model.setCheckin_part(listBean.getDuration() - 1);
                        startActivityForResult(new Intent(AbnormalAttendanceActivity.this, notSignInDetailAppealActivity.class).putExtra("type", (listBean.getType() == 3 ? 1 : 2)).putExtra("notSignInDetail2", model), 1);
                    } else {
                        LeaveTheDetail2 model = new LeaveTheDetail2();
                        model.setIsAllDay(listBean.getDuration() - 1);
                        // This branch sends getId, while the other two branches send getYiChangId.
                        model.setId(listBean.getId());
                        model.setDate(listBean.getDate_kq());
                        startActivityForResult(new Intent(AbnormalAttendanceActivity.this, LeaveDetailAppealActivity.class).putExtra("LeaveTheDetail2", model), 1);
                    }

                }
            });
            imgHulue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = null;
                    int ab = 0;
                    // Maps row type to the type code PassYiChang sends: 1→1, 2→2, 6→4, 7→5. Any
                    // other type keeps 0 and a null message.
                    if (listBean.getType() == 1) {
                        content = "忽略后将视为迟到，且不能再次申诉";
                        ab = 1;
                    } else if (listBean.getType() == 2) {
                        content = "忽略后将视为早退，且不能再次申诉";
                        ab = 2;
                    } else if (listBean.getType() == 6) {
                        content = "忽略后将视放弃本次申诉";
                        ab = 4;
                    } else if (listBean.getType() == 7) {
                        content = "忽略后将视放弃本次申诉";
                        ab = 5;
                    }
                    // Copied into a final local so the dialog's listener can read it.
                    final int finalType = ab;
                    new AlertDialog.Builder(AbnormalAttendanceActivity.this).setTitle("确认忽略？").setMessage(content).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            PassYiChang(listBean.getYiChangId(), finalType);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            });

            if (!TextUtils.isEmpty(listBean.getAttachment_names())) {
                // Only the names string is tested for a comma. The urls string is split or wrapped
                // on that same decision. For example, names "a,b" give two entries, while "a"
                // gives a one-element array for both names and urls.
                if (listBean.getAttachment_names().indexOf(",") != -1) {
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(listBean.getAttachment_names().split(","), listBean.getAttachment_urls().split(","), AbnormalAttendanceActivity.this));
                } else {
                    String[] Attachment_names = {listBean.getAttachment_names()};
                    String[] Attachment_urls = {listBean.getAttachment_urls()};
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(Attachment_names, Attachment_urls, AbnormalAttendanceActivity.this));
                }
                myListView.setVisibility(View.VISIBLE);
            } else {
                myListView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Swaps the backing list and redraws every row, since RecyclerView gets no per-item change
         * notices.
         */
        public void update(List<GetYiChangKaoQinList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only detail screens started here with request code 1 that return RESULT_OK cause a
        // reload.
        if (resultCode == RESULT_OK && requestCode == 1) {
            GetYiChangKaoQinList();
        }
    }

    /**
     * Sends workId and the type code as strings. On Code 0 the list reloads through handler; any
     * other code refreshes nothing.
     */
    private void PassYiChang(String workId, final int type) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/PassYiChang");
        showProgressDialog("正在加载");
        myOkHttp.params("workId", workId, "type", type + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            GetYiChangKaoQinList();
                        }
                    });
                }
            }
        });
    }
}
