/*
 * Shows the user's surveys in a list with pull-to-refresh and load-more, fetching pages of 20
 * filtered by keyword, type and status. Pull-to-refresh resets pageindex to 1 and load-more
 * advances it. Each successful response either replaces the list (page 1) or appends to it, and a
 * failed load-more steps pageindex back. The search bar opens a search screen whose result
 * replaces the filters, and returning from a survey's details screen reloads the first page. The
 * adapter shares the activity's list object, so each load changes that list in place and then asks
 * the adapter to redraw.
 */
package com.syradex.app.activity;

import android.content.Intent;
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
import com.syradex.app.entity.Investigate;
import com.syradex.app.entity.Investigate2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class MyInvestigateActivity extends BaseActivity{

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search)
    TextView etSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    private MyAdapter adapter;
    /**
     * The one backing list for the adapter; loads clear and refill it in place rather than
     * replacing it.
     */
    private List<Investigate2> investigate2s = new ArrayList<>();
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;

    private String keyword;
    /**
     * Filter values sent with every request and handed to the search screen; a search result
     * overwrites all three.
     */
    private String type = "6";
    private String status = "2";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_investigate);

        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        tvTitle.setText("我的调研");

        adapter = new MyAdapter(investigate2s);
        xRecyclerview.setAdapter(adapter);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, so the response clears the list before
                // adding items.
                pageindex = 1;
                GetSurveyList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. If the server reports a failure, the callback
                // decrements it again, so the next load-more retries the same page.
                pageindex++;
                GetSurveyList();
            }
        });

        GetSurveyList();
    }

    @OnClick({R.id.img_back, R.id.rl_input_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_input_search:
                // Request code 1 marks the search screen. The current filters are passed along so
                // that screen starts from them.
                startActivityForResult(new Intent(this, MyInvestigateSearchActivity.class).putExtra("keyword",this.keyword).putExtra("type",type).putExtra("status",status), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 returns new filters from the search screen. The list restarts at page 1 with
        // them, and the search bar shows the new keyword.
        if (resultCode == RESULT_OK && requestCode == 1) {
            keyword = data.getStringExtra("keyword");
            type = data.getStringExtra("type");
            status = data.getStringExtra("status");
            etSearch.setText(keyword);

            pageindex = 1;
            GetSurveyList();
        }else if (resultCode == RESULT_OK && requestCode == 2){
            // reload every page loaded so far in one request
            GetSurveyList(""+pageindex*20);
        }else if (resultCode == RESULT_OK && requestCode == 3){
            // Code 3 comes from the details screen, which opens from a row or its reply icon; the
            // first page is reloaded after returning.
            pageindex = 1;
            GetSurveyList();
        }

    }

    /**
     * Rows are inflated from item_my_investigate. On each onBindViewHolder, the row views are
     * bound into the adapter's own fields, so those fields are valid only for the row being bound.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_require)
        TextView tvRequire;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.img_reply)
        ImageView imgReply;
        @Bind(R.id.ll_layout)
        LinearLayout llLayout;

        List<Investigate2> list;

        public MyAdapter(List<Investigate2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_investigate, parent, false);
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(layout, null, null);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

            // Points the fields at this holder's views before they are filled.
            ButterKnife.bind(this, holder.getView());

            Investigate2 listBean = list.get(position);

            tvNumber.setText("问卷编号:" + listBean.questionnaireNumber);
            tvRequire.setText("调研要求:" + listBean.requirement);
            tvType.setText("调研类型:" + listBean.type);

            // Hidden first because holders are reused. Only rows with surveyStatus "0" show the
            // reply icon, and a recycled row must not keep the icon from an earlier item.
            imgReply.setVisibility(View.GONE);

            // A status outside "0" to "3" leaves the text after the label blank.
            String state = "";
            if (TextUtils.equals(listBean.surveyStatus, "0")) {
                state = "未回复";
                imgReply.setVisibility(View.VISIBLE);

                imgReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivityForResult(new Intent(MyInvestigateActivity.this, MyInvestigateDetailsActivity.class).putExtra("questionnaireID", listBean.questionnaireId), 3);
                    }
                });
            } else if (TextUtils.equals(listBean.surveyStatus, "1")) {
                state = "待评价";
            } else if (TextUtils.equals(listBean.surveyStatus, "2")) {
                state = "已完成";
            } else if (TextUtils.equals(listBean.surveyStatus, "3")) {
                state = "超时未回复";
            }

            tvState.setText("当前状态:" + state);

            // Both the whole row and the reply icon open the same details screen with request code
            // 3.
            llLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(MyInvestigateActivity.this, MyInvestigateDetailsActivity.class).putExtra("questionnaireID", listBean.questionnaireId),3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The activity passes its own list, so this mainly triggers a full redraw; no per-item
         * change notices are sent.
         */
        public void update(List<Investigate2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Loads one page of 20 items using the current filters. It only fills the list when the
     * response Code is 0.
     */
    private void GetSurveyList() {

        // Each call builds a new request from the current pageindex and filters. The progress
        // dialog is dismissed only inside the success callback.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Z_Survey/GetSurveyList");
        showProgressDialog("正在加载");
        myOkHttp.params("pageindex", ""+pageindex, "pagesize", "20", "keyword", keyword,"type",type,"status",status);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final Investigate dataModel = new Gson().fromJson(json, Investigate.class);
                // Only Code 0 changes the list; any other code just ends the spinner and, for
                // later pages, rolls back pageindex.
                if (dataModel.Code == 0) {

                    // List and view changes are posted through handler rather than made directly
                    // inside the request callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Page 1 replaces the list and ends the refresh spinner. For a later
                            // page, an empty result marks the end; for example, page 4 returning
                            // no items calls setNoMore(true) and adds nothing.
                            if (pageindex == 1) {
                                investigate2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            investigate2s.addAll(dataModel.Data);
                            // The empty view shows only when all pages loaded so far together gave
                            // no items.
                            if (investigate2s == null || investigate2s.size() == 0){

                                emptyView.setVisibility(View.VISIBLE);
                            }else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.update(investigate2s);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment from onLoadMore, so a failed page 3 leaves
                                // pageindex at 2.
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
     * Reloads from the first page with pegsize as the page size, covering every page already shown
     * in a single response. For example, pageindex 3 gives pegsize "60", and items 1 to 60 replace
     * the list. pageindex is left unchanged, so the next load-more asks for page 4.
     */
    private void GetSurveyList(String pegsize) {

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Z_Survey/GetSurveyList");
        showProgressDialog("正在加载");
        myOkHttp.params("pageindex", "1", "pagesize", pegsize, "keyword", keyword,"type",type,"status",status);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final Investigate dataModel = new Gson().fromJson(json, Investigate.class);
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Replaces the whole list in place; the refresh and load-more
                            // indicators are not touched here.
                            investigate2s.clear();

                            investigate2s.addAll(dataModel.Data);
                            adapter.update(investigate2s);
                        }
                    });
                }
            }
        });
    }
}
