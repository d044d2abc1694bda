/*
 * Shows a paged list of monthly inspection records and reloads it on pull-to-refresh, on
 * load-more, on startup and after the search screen returns filters. Each load sends the keyword
 * from etContent, the stored isEnd and month filters and the current pageindex. A successful reply
 * clears the shared list when the page is 1 and appends to it otherwise, then redraws the adapter.
 * A failed load-more moves pageindex back one step. The adapter fills each row from one record,
 * and tapping a row opens the details screen for that record's id.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetMonthCheckRunOrQueryList;
import com.syradex.app.entity.GetMonthCheckRunOrQueryList2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class MonthlyInspectionInquireActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;//返回按钮
    @Bind(R.id.tv_title)
    TextView tvTitle;//标题
    @Bind(R.id.et_content)
    TextView etContent;//搜索
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;//数据
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    /**
     * Filters returned by the search screen. Both start empty and are sent with every request
     * until a search result replaces them.
     */
    private String isEnd = "";
    private String month = "";
    /**
     * The only list the adapter reads. Page 1 replaces its contents and later pages append to it,
     * so its order is the order in which pages arrived.
     */
    private List<GetMonthCheckRunOrQueryList2> getMonthCheckRunOrQueryList2s = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_inquire);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("检查查询");
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success handler clear the list before adding the new
                // rows.
                pageindex = 1;

                GetMonthCheckRunOrQueryList();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request. If it fails, the error runnable lowers it
                // again: from page 1, a load-more asks for 2, and a failure sets it back to 1.
                pageindex += 1;

                GetMonthCheckRunOrQueryList();
            }
        });
        adapter = new MyAdapter(getMonthCheckRunOrQueryList2s);
        xRecyclerview.setAdapter(adapter);
        // First load at startup, with empty filters and the keyword currently shown in etContent.
        GetMonthCheckRunOrQueryList();
    }

    @OnClick({R.id.et_content, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_content://搜索
                // Hands the current filters and keyword to the search screen, which returns the
                // chosen ones under the same extra names for onActivityResult to read.
                startActivityForResult(new Intent(MonthlyInspectionInquireActivity.this, MonthlyInspectionInquireSearchActivity.class).putExtra("isEnd", isEnd).putExtra("month", month).putExtra("keyword", etContent.getText().toString()), 1);
                break;
            case R.id.img_back://返回
                finish();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the filters and the list as they are; a search result reloads
        // from page 1, so the old rows are replaced.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            isEnd = data.getStringExtra("isEnd");
            month = data.getStringExtra("month");
            etContent.setText(data.getStringExtra("keyword"));
            pageindex = 1;
            GetMonthCheckRunOrQueryList();
        }
    }

    /**
     * The progress dialog is shown before each request and dismissed on the reply or the failure.
     */
    private void GetMonthCheckRunOrQueryList() {
        String reqUrl = Constant.GetMonthCheckRunOrQueryList;
        MyOkHttp myOkHttp = new MyOkHttp(reqUrl);
        showProgressDialog("正在加载");
        // The page this request asked for, captured so the error runnable can tell whether
        // pageindex has moved since. If a refresh sets it to 1 before a page-2 failure arrives,
        // the equality check fails and the page stays 1.
        final int requestPage = pageindex;
        // A failed request or a nonzero Code dismisses the dialog, ends the refresh or load-more
        // and steps a failed load-more back, so the same page is asked for next time.
        myOkHttp.setLoadError(endPageOnError(xRecyclerview, new Runnable() {
            @Override
            public void run() {
                if (requestPage > 1 && pageindex == requestPage) {
                    pageindex = requestPage - 1;
                }
            }
        }));
        // Arguments alternate key, value; the page size is fixed at 20 rows.
        myOkHttp.params("type", "1", "keyword", etContent.getText().toString(), "pageindex", pageindex + "", "pagesize", "20", "isEnd", isEnd, "month", month);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                // A reply with a nonzero Code leaves the list unchanged; the error listener ends the
                // refresh or load-more.
                final GetMonthCheckRunOrQueryList dataModel = new Gson().fromJson(json, GetMonthCheckRunOrQueryList.class);
                // Only Code 0 touches the list or the recycler state.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On a later page, an empty Data marks the end: page 3 with zero rows
                            // calls setNoMore(true), and the addAll below adds nothing.
                            if (pageindex == 1) {
                                getMonthCheckRunOrQueryList2s.clear();

                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            getMonthCheckRunOrQueryList2s.addAll(dataModel.Data);
                            // The empty view shows when the list ends up with no rows, as when
                            // page 1 returns zero records.
                            if (getMonthCheckRunOrQueryList2s == null || getMonthCheckRunOrQueryList2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // This is the same list object the adapter was built with, so update
                            // keeps that reference and redraws every row.
                            adapter.update(getMonthCheckRunOrQueryList2s);
                        }
                    });

                }
            }
        });
    }


    /**
     * Builds each row from one record. Its view fields are re-pointed at the current row inside
     * every onBindViewHolder call, so they are only meaningful during that call.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetMonthCheckRunOrQueryList2> list;

        public MyAdapter(List<GetMonthCheckRunOrQueryList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_monthly_inspection_inquire, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Must run before any setText below; without it the fields would still point at the
            // row bound previously and that row's text would be overwritten.
            ButterKnife.bind(this, holder.getView());
            final GetMonthCheckRunOrQueryList2 listBean = list.get(position);
            // DepartType 1 shows only the department name. Any other value shows store and
            // department joined by "·", so store "A" with department "B" gives "A·B".
            if (listBean.getDepartType() == 1) {
                tvType.setText("部门");
                tvName.setText(listBean.getBycheckdeptname());
            } else {
                tvType.setText("门店");
                tvName.setText(listBean.getBycheckstorename() + "·" + listBean.getBycheckdeptname());
            }
            tvZerenren.setText("责任人：" + listBean.getPersonname() + "(" + listBean.getDeptname() + ")");
            tvWeiwanchegn.setText("未完成：" + listBean.getUndone());
            tvXiangmu.setText("项目数：" + listBean.getAllnum());
            tvZhuizong.setText("追踪：" + listBean.getZhuiZongNum());
            tvJianchayue.setText("检查月：" + listBean.getCheckyearmonth());
            // Only the label is set, from the record's rate plus "%": a rate of 75 reads "75%".
            donutProgress.setText(listBean.getEnd_rate() + "%");
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.getDepartType() == 1) {
                        //部门
                        listBean.getBycheckdeptid();
                    } else {
                        //门店
                        listBean.getBycheckstoreid();
                    }
                    // The record's id goes as checkMonthId with type 2. The same request code 1 is
                    // used as for the search screen.
                    startActivityForResult(new Intent(MonthlyInspectionInquireActivity.this, MonthlyInspectionDetailsActivity.class).putExtra("checkMonthId", listBean.getId()).putExtra("type", 2), 1);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Follows the shared list, so the count grows as pages are appended and drops after a
            // page-1 reload.
            return list.size();
        }


        public void update(List<GetMonthCheckRunOrQueryList2> list1) {
            list = list1;
            this.notifyDataSetChanged();
        }

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_zerenren)
        TextView tvZerenren;
        @Bind(R.id.tv_xiangmu)
        TextView tvXiangmu;
        @Bind(R.id.tv_weiwanchegn)
        TextView tvWeiwanchegn;
        @Bind(R.id.tv_zhuizong)
        TextView tvZhuizong;
        @Bind(R.id.tv_jianchayue)
        TextView tvJianchayue;
        @Bind(R.id.donut_progress)
        DonutProgress donutProgress;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

    }
}
