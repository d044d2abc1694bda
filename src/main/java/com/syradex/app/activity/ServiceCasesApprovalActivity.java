/*
 * Shows a searchable list of service cases awaiting approval, fetched 20 at a time from
 * Constant.GetServiceCaseWaitSP. Pull to refresh and the search key reset pageindex to 1, which
 * rereads the keyword and replaces the list; load more increments pageindex and appends. Responses
 * are applied through handler to the single serviceCases list that the adapter also holds.
 * Returning from the details screen with RESULT_OK reloads every page seen so far in one request,
 * so the rows that are shown reflect any approval made there.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetServiceCaseWaitSP;
import com.syradex.app.entity.GetServiceCaseWaitSP2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**服务案例审批
 *
 */
public class ServiceCasesApprovalActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Clearing the search box only hides the clear icon through the text watcher. The list stays
     * filtered by the old keyword until the next search or refresh.
     */
    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                etSearch.setText("");
                break;
        }
    }

    @Bind(R.id.img_delete)
    ImageView imgDelete;
    private MyAdapter adapter;
    /**
     * The keyword is read from the box only on page 1, so load more keeps the keyword of the last
     * first-page fetch even if the box has been edited since.
     */
    private String keyword = "";
    /**
     * The adapter holds this same list object, so the clear and addAll calls in the fetch
     * callbacks change what it shows.
     */
    private List<GetServiceCaseWaitSP2> serviceCases = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_cases_approval);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("服务案例审批");
        adapter = new MyAdapter(serviceCases);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the fetch reread the keyword and replace the list
                // instead of appending to it.
                pageindex = 1;
                GetServiceCaseWaitSP();
            }
            @Override
            public void onLoadMore() {
                pageindex++;
                GetServiceCaseWaitSP();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a fetch; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    GetServiceCaseWaitSP();
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
        // The first fetch uses whatever pageindex holds at this point and reads the keyword from
        // the box when that value is 1.
        GetServiceCaseWaitSP();
    }

    @Override
    public void finish() {
        // Every call to finish reports RESULT_OK to the caller, whether it comes from the back
        // icon or from elsewhere.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * 获取列表数据
     */
    private void GetServiceCaseWaitSP() {
        String url = Constant.GetServiceCaseWaitSP;
        MyOkHttp okhttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        if (pageindex == 1) {
            keyword = etSearch.getText().toString();
        }
        // The page is captured so that the error handler can tell whether pageindex moved on after
        // the request was sent.
        final int requestPage = pageindex;
        // A failed request or a non-zero Code dismisses the dialog, ends the refresh or load more
        // and steps a failed load more back, so the same page is asked for next time.
        okhttp.setLoadError(endPageOnError(xRecyclerview, new Runnable() {
            @Override
            public void run() {
                // Example: a load more of page 3 fails while pageindex is still 3, so pageindex
                // becomes 2 and the next load more asks for 3 again. If a refresh has set
                // pageindex to 1 in the meantime, the value is left alone.
                if (requestPage > 1 && pageindex == requestPage) {
                    pageindex = requestPage - 1;
                }
            }
        }));
        // The page size of 20 is the same factor that onActivityResult uses to size its single
        // reload.
        okhttp.params("pageindex", "" + pageindex, "pagesize", "20", "keyword", keyword);
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final GetServiceCaseWaitSP dataModel = new Gson().fromJson(json, GetServiceCaseWaitSP.class);
                // On a non-zero Code the list and the empty view are left as they were; the error
                // listener ends the loading indicators.
                if (dataModel.Code == 0) {
                    // pageindex is read when the runnable runs, not when the request was sent, so
                    // a refresh started in between changes which branch is taken.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: with 45 cases, page 3 returns 5 rows and ends the load more
                            // normally; page 4 returns 0 rows and turns on the no-more state.
                            if (pageindex == 1) {
                                serviceCases.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            serviceCases.addAll(dataModel.Data);
                            // The empty view is judged on the combined list, so a later page that
                            // returns nothing does not hide rows that are already shown.
                            if (serviceCases == null || serviceCases.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.update(serviceCases);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reloads pages 1 through pageindex as a single page of the given size, using the stored
     * keyword. Example: with pageindex 3, size is "60", so all 60 loaded rows are refetched in one
     * request and replace the list. It leaves the empty view and the refresh and load more
     * indicators unchanged, and on an error it only dismisses the dialog.
     */
    private void GetServiceCaseWaitSP(String size) {
        String url = Constant.GetServiceCaseWaitSP;
        MyOkHttp okhttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        okhttp.setLoadError(dismissOnError());
        okhttp.params("pageindex", "1", "pagesize", size, "keyword", keyword);
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final GetServiceCaseWaitSP dataModel = new Gson().fromJson(json, GetServiceCaseWaitSP.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            serviceCases.clear();
                            serviceCases.addAll(dataModel.Data);
                            adapter.update(serviceCases);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from both click handlers in the adapter, so a result from either
        // one triggers the reload.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                GetServiceCaseWaitSP("" + (pageindex * 20));
            }
        }
    }

    /**
     * Rows have no per-row view fields: onBindViewHolder rebinds the adapter's own fields to the
     * holder's views each time and then fills them. The click listeners capture the row's case in
     * a final local, so each click opens the case that was bound to that row.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_case_bz)
        TextView tvCaseBz;
        @Bind(R.id.tv_typename)
        TextView tvTypename;
        @Bind(R.id.tv_personName)
        TextView tvPersonName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.img_shenhe)
        ImageView imgShenhe;
        @Bind(R.id.item)
        LinearLayout item;
        List<GetServiceCaseWaitSP2> list;

        public MyAdapter(List<GetServiceCaseWaitSP2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_service_cases_approval, parent, false);
            // The holder is created with only the row view; the two null arguments carry no other
            // data into it.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // This rebinding must come first, because until it runs the fields still point at the
            // previously bound row.
            ButterKnife.bind(this, holder.getView());
            final GetServiceCaseWaitSP2 listBean = list.get(position);
            tvTitle.setText(listBean.getTitle());
            tvCaseBz.setText(listBean.getCase_bz());
            tvTypename.setText(listBean.getTypename());
            tvPersonName.setText("责任人："+listBean.getPersonName());
            tvTime.setText(listBean.getTime());
            // The approval icon opens the details screen with isShenhe set to true, while a tap on
            // the rest of the row opens it without that extra. Both pass the case's newsId.
            imgShenhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(ServiceCasesApprovalActivity.this, ServiceCasesApprovalDetailsActivity
                            .class).putExtra("isShenhe",true).putExtra("newsId", listBean.getNewsId()), 1);
                }
            });
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(ServiceCasesApprovalActivity.this, ServiceCasesApprovalDetailsActivity
                            .class).putExtra("newsId", listBean.getNewsId()), 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The activity always passes its own serviceCases here, so the reference stays the same
         * and the call mainly serves to redraw the list.
         */
        public void update(List<GetServiceCaseWaitSP2> mLists) {
            list = mLists;
            notifyDataSetChanged();
        }
    }
}
