/*
 * Shows a searchable, paged honor list of innovations, ten rows per request, filtered by the text
 * in the search box. initView wires the keyboard search action and the pull-to-refresh hooks and
 * creates the adapter, then initData fetches pageindex and setListener opens the detail screen for
 * a tapped row; setListener needs the adapter from initView. Refresh and a keyboard search reset
 * pageindex to 1 and load-more raises it, and each reply replaces listData on page 1 or extends it
 * on later pages. A reply with a nonzero Code ends the refresh or load-more and steps a failed
 * later page back.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.syradex.app.R;
import com.syradex.app.adapter.InnovationHonorAdapter;
import com.syradex.app.model.ResourceBean;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class InnovationHonorActivity extends BaseActivity {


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
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_search_view)
    RelativeLayout rlSearchView;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    public InnovationHonorAdapter mAdapter;
    /**
     * The same list is given to the adapter at construction and passed to update after each load.
     */
    public ArrayList<ResourceModel> listData = new ArrayList<>();
    /**
     * Query sent with every page; it changes only when page 1 is requested.
     */
    private String keyword = "";
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_innovation_honor);
        ButterKnife.bind(this);
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // position counts one ahead of listData. The detail screen is started without a
                // tag extra and not for a result, so the list is not reloaded on return.
                ResourceModel bean = listData.get(position - 1);
                startActivity(new Intent(InnovationHonorActivity.this, InnovateDetailActivity.class)
                        .putExtra("InnovateId", bean.InnovateId)

                );
            }
        });

    }

    @Override
    public void initView() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a new query from page 1; returning true
                // consumes it, while other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgressDialog("正在加载");
                    pageindex = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        tvTitle.setText("创新光荣榜");

        // This dialog covers the first load started in onCreate and is dismissed by the success
        // callback.
        showProgressDialog("正在加载");
        mAdapter = new InnovationHonorAdapter(InnovationHonorActivity.this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageindex is raised before the request; a nonzero Code in the reply lowers it
                // again.
                pageindex++;
                initData();

            }
        });


    }

    private void initData() {
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-server.example/api/Innovate/GetInnovateHonorList");
        // The keyword is read from the box when page 1 loads, so load-more keeps the query of the
        // rows already shown. An empty box sends an empty keyword.
        if (pageindex == 1) {
            keyword = etSearchPerson.getText().toString().trim();
        }
        // pagesize fixes ten rows per page.
        okHttp.params("pageindex", pageindex + "", "pagesize", "10", "keyword", keyword);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Dismissed before the Code is checked, so it closes for both outcomes.
                dismissProgressDialog();
                final ResourceBean dataModel = new Gson().fromJson(result, ResourceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh; a later page appends,
                            // and an empty later page marks the list as having no more rows.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();

                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: load-more raises pageindex from 2 to 3, and a nonzero Code
                            // brings it back to 2, so the next load-more asks for page 3 again. On
                            // page 1 only the refresh is ended and the rows already shown stay.
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });

    }


    @OnClick({R.id.rl_back_button, R.id.et_search_person})
    public void onViewClicked(View view) {
        // Clicks on the search box also arrive here but match no case; only the back button acts,
        // closing the screen.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;


        }
    }


}
