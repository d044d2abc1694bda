/*
 * Shows a searchable, paged list of this month's inspection runs from a server, twenty rows per
 * page, with pull-to-refresh and load-more. The search key, the refresh listener and the load-more
 * listener each set the inherited pageindex and call one fetch method. That method records the
 * keyword when it starts page 1, then clears or appends the shared list before handing it to
 * MyAdapter. Tapping a row opens a details screen with request code 1. When that screen returns
 * RESULT_OK, a second fetch reloads every row shown so far in one request and passes RESULT_OK up
 * to this screen's caller.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MonthlyInspectionExecuteActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * A single list instance is shared with the adapter; both fetch methods change it in place and
     * pass that same object to update.
     */
    private List<GetMonthCheckRunOrQueryList2> getMonthCheckRunOrQueryList2s = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * This holds the search text captured when a page-1 fetch starts. Later pages and the reload
     * reuse it, so edits made in the box after a search do not affect load-more until a new search
     * or refresh.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_execute);
        // Binding has to run before initView, which dereferences the bound fields at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("检查执行");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats null and "" alike, so the clear icon shows only while
                // the box holds at least one character.
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query and consumes the event; any
                // other action returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting to page 1 makes the fetch read the new box text and replace the
                    // list instead of appending to it.
                    pageindex = 1;
                    GetMonthCheckRunOrQueryList();
                    return true;
                }
                return false;
            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh also resets to page 1, so it picks up the current box text as the
                // keyword.
                pageindex = 1;
                GetMonthCheckRunOrQueryList();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so a request that gets no
                // answer leaves it one ahead of the rows actually shown.
                pageindex++;
                GetMonthCheckRunOrQueryList();
            }
        });
        // The adapter receives the same list object that the fetch methods fill.
        adapter = new MyAdapter(getMonthCheckRunOrQueryList2s);
        xRecyclerview.setAdapter(adapter);
        GetMonthCheckRunOrQueryList();
    }

    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        // Clearing the box hides the clear icon again through the text watcher but starts no new
        // search.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                etContent.setText("");
                break;
        }
    }

    /**
     * The row views are fields on the adapter rather than on a holder, so they are valid only
     * within the onBindViewHolder call that set them.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_weiwanchegn)
        TextView tvWeiwanchegn;
        @Bind(R.id.tv_xiangmu)
        TextView tvXiangmu;
        @Bind(R.id.tv_mianzetongguo)
        TextView tvMianzetongguo;
        @Bind(R.id.tv_mianzedaishen)
        TextView tvMianzedaishen;
        @Bind(R.id.donut_progress)
        DonutProgress donutProgress;
        @Bind(R.id.ll_jiancha)
        ImageView llJiancha;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        List<GetMonthCheckRunOrQueryList2> list;

        public MyAdapter(List<GetMonthCheckRunOrQueryList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.adapter_monthly_inspection_execute, parent, false);
            // The holder only wraps the inflated row view, and getView later returns it for
            // binding; the two other arguments are passed as null.
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // The item views are bound onto the adapter's own fields for each row
            View view = holder.getView();
            // This rebinding must happen on every call, because otherwise the fields would still
            // refer to the previously bound row.
            ButterKnife.bind(this, view);
            final GetMonthCheckRunOrQueryList2 listBean = list.get(position);
            // A departType of 1 marks a department row, which shows just the department name. Any
            // other value is treated as a store, shown as store then department, for example "A·B"
            // for store A, department B.
            if (listBean.getDepartType() == 1) {
                tvType.setText("部门");
                tvName.setText(listBean.getBycheckdeptname());
            } else {
                tvType.setText("门店");
                tvName.setText(listBean.getBycheckstorename() + "·" + listBean.getBycheckdeptname());
            }

            tvDate.setText("检查日期：" + listBean.getEndtime());
            tvWeiwanchegn.setText("未完成：" + listBean.getUndone());
            tvXiangmu.setText("项目数：" + listBean.getAllnum());
            tvMianzetongguo.setText("免责通过：" + listBean.getFree());
            tvMianzedaishen.setText("免责待审：" + listBean.getFreepend());
            // Only the ring's label is set here, as the end rate followed by a percent sign.
            donutProgress.setText(listBean.getEnd_rate() + "%");

            // The listener is replaced on each bind, and the final listBean makes a tap use the
            // item that was bound to this row.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id;
                    // The target id follows the same departType rule as the name: department id
                    // for 1, store id otherwise.
                    if(listBean.getDepartType()==1){
                        id=listBean.getBycheckdeptid();
                    }else {
                        id=listBean.getBycheckstoreid();
                    }
                    // Request code 1 is the value onActivityResult checks before reloading the
                    // list.
                    startActivityForResult(new Intent(MonthlyInspectionExecuteActivity.this,MonthlyInspectionDetailsActivity.class)
                            .putExtra("checkMonthId",listBean.getId())
                            .putExtra("targetId",id)
                            .putExtra("type",1),1);

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void update(List<GetMonthCheckRunOrQueryList2> list) {
            // Callers pass the shared list, so this assignment keeps the same object and
            // notifyDataSetChanged redraws every row.
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Fetches page pageindex of twenty rows for the box text taken at page 1; page 1 replaces the
     * list, later pages append.
     */
    private void GetMonthCheckRunOrQueryList() {

        String url = Constant.GetMonthCheckRunOrQueryList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The loading dialog is dismissed at the start of the success callback.
        showProgressDialog("正在加载");
        // The keyword is read only at page 1, so load-more pages stay on the same search term.
        if (pageindex == 1) {
            keyword = etContent.getText().toString();
        }
        // The page number is sent as text, together with fixed type "0", an empty isEnd and the
        // current year-month from DateUtil.
        myOkHttp.params("type", "0", "keyword", keyword, "pageindex", pageindex + "",
                "pagesize", "20", "isEnd", "", "month", DateUtil.getCurrentYearMonth());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetMonthCheckRunOrQueryList dataModel = new Gson().fromJson(result, GetMonthCheckRunOrQueryList.class);
                if (dataModel.Code == 0) {
                    // The response is parsed in the callback, and every list and view change is
                    // posted through the handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Page 1 clears the list before addAll, so it replaces the rows. A
                            // later page that returns no rows marks the list as having no more;
                            // for example, page 3 returning 0 rows calls setNoMore(true) and
                            // leaves the list unchanged.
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
                            // The empty view depends on the combined list, so it appears only when
                            // page 1 returns nothing, such as a search with no hits.
                            if (getMonthCheckRunOrQueryList2s != null && getMonthCheckRunOrQueryList2s.size() != 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }

                            adapter.update(getMonthCheckRunOrQueryList2s);

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // A rejected later page steps pageindex back, so the next
                                // load-more requests the same page again; for example, a failed
                                // page 3 resets it to 2, and the next scroll asks for 3 again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Reloads from page 1 with the given page size and replaces the list in one step. It leaves
     * pageindex, the refresh state and the empty view as they are, and a non-zero Code changes
     * nothing.
     */
    private void GetMonthCheckRunOrQueryList(String pagesize) {

        String url = Constant.GetMonthCheckRunOrQueryList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // The keyword is the one captured by the last page-1 fetch, so the reload matches the
        // search that is currently shown.
        myOkHttp.params("type", "0", "keyword", keyword, "pageindex", "1",
                "pagesize", pagesize, "isEnd", "", "month", DateUtil.getCurrentYearMonth());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetMonthCheckRunOrQueryList dataModel = new Gson().fromJson(result, GetMonthCheckRunOrQueryList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMonthCheckRunOrQueryList2s.clear();
                            getMonthCheckRunOrQueryList2s.addAll(dataModel.Data);
                            adapter.update(getMonthCheckRunOrQueryList2s);
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Reload every page shown so far in a single request
                GetMonthCheckRunOrQueryList("" + pageindex * 20);
                // Passing RESULT_OK up tells the screen that opened this one that the details
                // screen reported a change.
                setResult(RESULT_OK);
            }
        }
    }
}
