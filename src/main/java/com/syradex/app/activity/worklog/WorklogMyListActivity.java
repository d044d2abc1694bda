/*
 * Lists daily work log entries for one month, page by page, with a month picker and a shortcut to
 * today's report. GetWorkDaily_MyList sends page, limit and month. On success it parses the JSON
 * with Gson and, through handler, either replaces or appends to worklogList before handing it to
 * MyAdapter. pageindex is the shared cursor: pull-to-refresh and a newly picked month reset it to
 * 1, load-more increments it, and the success callback reads it to choose between clearing and
 * appending.
 */
package com.syradex.app.activity.worklog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetWorkDaily_MyList;
import com.syradex.app.entity.GetWorkDaily_MyList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:工作日报-我的日报列表页
 */

public class WorklogMyListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_zhixingyue)
    TextView tvZhixingyue;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.img_jinriribao)
    ImageView imgJinriribao;

    /**
     * Sent as the month parameter and shown in tvZhixingyue; replaced by the picker's selection.
     */
    private String date = DateUtil.getCurrentYearMonth();//月份
    /**
     * Compared with each row's creation date; only the row whose date string equals it opens with
     * isDetail false.
     */
    private String date2 = DateUtil.getDate2();//日期

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklog_my_list);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        tvTitle.setText("我的日报");
        tvZhixingyue.setText(date);
        // The adapter receives worklogList itself, so later clear and addAll calls change what it
        // shows once it is notified.
        adapter = new MyAdapter(worklogList);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success callback clear the list instead of appending.
                pageindex = 1;
                GetWorkDaily_MyList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the call asks for the next page and its rows
                // are appended.
                pageindex++;
                GetWorkDaily_MyList();
            }
        });
        GetWorkDaily_MyList();
    }

    @OnClick({R.id.img_back,R.id.img_jinriribao, R.id.tv_zhixingyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_jinriribao://今日日报
                startActivity(new Intent(WorklogMyListActivity.this, WorklogDetailActivity.class));
                break;
            case R.id.tv_zhixingyue:
                hideKeyboard();
                DateUtil.getCurrentStrDate("yyyy-MM");
                // The picker opens on the month currently held in date.
                WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(WorklogMyListActivity.this, R.style.AlertNoActionBar, WorklogMyListActivity.this, date);
                wheelMonthPopup.setLess2();
                wheelMonthPopup.show();
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String time, String type) {
                        // A new month restarts at page 1, so the list is cleared and refilled with
                        // that month's first page.
                        date = time;
                        tvZhixingyue.setText(date);
                        pageindex = 1;
                        GetWorkDaily_MyList();
                    }
                });
                break;
        }
    }

    /**
     * The row fields are shared by all rows: onBindViewHolder rebinds them to the holder's view
     * before filling it, so they refer to a given row only during that call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_kongbaishijian)
        TextView tvKongbaishijian;
        @Bind(R.id.img_istijiao)
        ImageView imgIstijiao;
        @Bind(R.id.tv_istijiao)
        TextView tvIstijiao;
        @Bind(R.id.tv_gao)
        TextView tvGao;
        @Bind(R.id.tv_zhong)
        TextView tvZhong;
        @Bind(R.id.tv_di)
        TextView tvDi;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        List<GetWorkDaily_MyList2> list;

        public MyAdapter(List<GetWorkDaily_MyList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_worklog_my_list, parent, false);
            XrecyclerViewHolder pictureViewHolder = new XrecyclerViewHolder(v, null, null);
            return pictureViewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

            // Must run before any field is read, since it points the fields at this holder's
            // views.
            ButterKnife.bind(this, holder.getView());
            final GetWorkDaily_MyList2 listBean = list.get(position);
            tvDate.setText(listBean.getCreatedate());
            tvKongbaishijian.setText("空白时间占比:" + listBean.getBlanktime() + "％");
            // Only the exact value 是 counts as submitted; any other value, including null, shows
            // the not-submitted icon, text and red color.
            if ("是".equals(listBean.getIs_submit())) {
                imgIstijiao.setImageResource(R.mipmap.dw_yitijiao);
                tvIstijiao.setText("已提交");
                tvIstijiao.setTextColor(Color.parseColor("#ff909090"));
            } else {
                imgIstijiao.setImageResource(R.mipmap.dw_weitijiao);
                tvIstijiao.setText("未提交");
                tvIstijiao.setTextColor(Color.parseColor("#FF1C1C"));
            }
            tvGao.setText(listBean.getHigh() + "％");
            tvZhong.setText(listBean.getMiddle() + "％");
            tvDi.setText(listBean.getLow() + "％");
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listBean is final so the listener keeps this row's entry; isDetail is false
                    // only for the row dated date2.
                    startActivity(new Intent(WorklogMyListActivity.this, WorklogDetailActivity.class).putExtra("id", listBean.getId()).putExtra("isDetail", !date2.equals(listBean.getCreatedate())));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Callers pass worklogList, the list already held, so the effect is the full redraw from
         * notifyDataSetChanged.
         */
        public void update(List<GetWorkDaily_MyList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    private MyAdapter adapter;
    private List<GetWorkDaily_MyList2> worklogList = new ArrayList<>();

    private void GetWorkDaily_MyList() {
        String url = Constant.GetWorkDaily_MyList;
        MyOkHttp http = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // Values go as strings: the current page, pagesize as limit, and the selected month.
        http.paramsNew("page", pageindex + "", "limit", pagesize + "", "month", date);

        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                // Parsed before posting, so the posted Runnable only updates the list and views;
                // data holds this page's rows.
                final GetWorkDaily_MyList dataModel = gson.fromJson(result, GetWorkDaily_MyList.class);
                // List and view changes run through handler rather than directly in the HTTP
                // success callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 replaces the list and ends the refresh; a later page ends
                        // load-more, or, when it comes back with zero rows, calls setNoMore(true).
                        if (pageindex == 1) {
                            worklogList.clear();
                            xRecyclerview.refreshComplete();
                        } else {
                            if (dataModel.data.size() != 0) {
                                xRecyclerview.loadMoreComplete();
                            } else {
                                xRecyclerview.setNoMore(true);
                            }
                        }
                        worklogList.addAll(dataModel.data);
                        // Emptiness is judged on the whole list, not this page: an empty page 3
                        // after two full pages keeps the list visible.
                        if (worklogList == null || worklogList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        adapter.update(worklogList);
                    }
                });

            }
        });
    }
}
