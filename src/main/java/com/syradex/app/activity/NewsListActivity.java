/*
 * Shows a paged, searchable list of company news with an optional rotating banner header, and
 * opens a detail screen for a tapped item or banner. onCreate binds the views, sets up the list
 * and its listeners, then calls getBanner. The banner result fills bannerData, rebuilds the header
 * through setDataHeader and only then calls initData, so each full load fetches the banner before
 * the first page. initData fetches one page of ten items filtered by the search box and either
 * replaces or appends to listData, depending on pageindex. Pull to refresh repeats the
 * banner-then-list chain, scrolling to the end asks for the next page, and a keyboard search
 * reloads page one.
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.NewsAdapter;
import com.syradex.app.entity.GetCompanyNewsList;
import com.syradex.app.entity.GetCompanyNewsList2;
import com.syradex.app.model.ResourceBean;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.views.HeaderNewsCarouselView;
import com.syradex.app.widget.adRotatorComponent.Advertisements;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsListActivity extends BaseActivity {
    /**
     * The adapter is built on this list, and initData clears it on page 1 and appends on later
     * pages before calling update.
     */
    public ArrayList<GetCompanyNewsList2> listData=new ArrayList<>();
    /**
     * Replaced wholesale by each successful banner response; whether it is empty decides both
     * whether a header exists and the position offset used on item clicks.
     */
    public ArrayList<ResourceModel> bannerData=new ArrayList<>();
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
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    private NewsAdapter mAdapter;
    /**
     * Holds the header currently attached to the list, so the next rebuild can stop its timer and
     * remove it before adding a new one.
     */
    private View adView;
    private HeaderNewsCarouselView header;
    private Advertisements mAdvertisements;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // Must precede initView, because initView and setListener use the bound fields straight
        // away.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initView creates mAdapter, which setListener needs, so these two calls cannot swap
        // order.
        initView();
        getBanner();
        setListener();
        //返回按钮
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("公司新闻列表");
        //设置输入框点击搜索点击事件
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgressDialog("正在加载");
                    // Resetting to page 1 makes the response replace the list instead of appending
                    // to it.
                    pageindex=1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        //设置适配器
        mAdapter = new NewsAdapter(this,listData,null);
        xRecyclerview.setAdapter(mAdapter);
        // The list shows the refreshing state until the first page arrives and initData calls
        // refreshComplete.
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingMoreEnabled(true);
        //设置下拉刷新监听
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                // Refresh reloads the banner first; getBanner then calls initData, so the list is
                // refetched after the header is rebuilt.
                getBanner();
            }

            @Override
            public void onLoadMore() {
                // For example, from page 2 this requests page 3, whose items are appended to
                // listData.
                pageindex++;
                initData();
            }
        });
    }

    /**
     * 对Rucycleview轮播图的设置
     */
    private void setDataHeader() {
        // With no banner items, any old header is removed and no header is added. The click
        // handler relies on this and then offsets positions by 1 instead of 2.
        if (bannerData.size()==0){
            if (adView != null) {
                if (mAdvertisements != null) {
                    mAdvertisements.StopTimer();
                }
                xRecyclerview.removeHeaderView(adView);
                adView = null;
            }
            return;
        }
        // Each banner item becomes an object with head_img and adTitle keys for Advertisements to
        // render; an item whose put fails is skipped.
        org.json.JSONArray array = new org.json.JSONArray();
        for (int i = 0; i < bannerData.size(); i++) {
            try {
                JSONObject xx = new JSONObject();
                xx.put("head_img", bannerData.get(i).picurl);
                xx.put("adTitle", bannerData.get(i).newstitle);
                array.put(xx);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Stops the old timer and detaches the old header so repeated refreshes do not stack
        // banner headers.
        if (xRecyclerview != null) {
            if(adView != null) {
                if (mAdvertisements != null) {
                    mAdvertisements.StopTimer();
                }
                xRecyclerview.removeHeaderView(adView);
                adView = null;
            }
        }
        mAdvertisements = new Advertisements(NewsListActivity.this, false, 1500);
        adView = mAdvertisements.initView(array);
        xRecyclerview.addHeaderView(adView);
        mAdvertisements.setAdItmeOnClickListener(new Advertisements.AdOnClickListener() {
            @Override
            public void adOnClick(int pos) {
                NewsListActivity.this.startActivity(new Intent(NewsListActivity.this,NewsDetailActivity.class)
                        .putExtra("newsid",bannerData.get(pos).newsid));
            }
        });
    }

    /**
     * 获取公司新闻列表数据
     */
    private void initData(){
        MyOkHttp myOkHttp=new MyOkHttp("https://api.company.example/api/News/GetCompanyNewsList");
        // Requests ten items per page; for example, pageindex 3 with an empty search box asks for
        // the third page with no keyword.
        myOkHttp.params("pageindex",pageindex+"","pagesize","10","keyword",etSearchPerson.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final GetCompanyNewsList dataModel = new Gson().fromJson(json, GetCompanyNewsList.class);
                // A non-zero Code leaves the list and the loading indicators as they were.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public void run() {
                            // Page 1 replaces the data and ends the refresh; on later pages an
                            // empty result tells the list there is nothing more to load.
                            if(pageindex == 1){
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            // An empty combined list shows the empty view and turns off both pull
                            // refresh and load more, so only a keyboard search can start a new
                            // load.
                            if (listData.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                                xRecyclerview.setRefreshing(false);
                                xRecyclerview.setLoadingMoreEnabled(false);
                                xRecyclerview.setPullRefreshEnabled(false);
                            }else{
                                mEmptyView.setVisibility(View.GONE);
                                xRecyclerview.setLoadingMoreEnabled(true);
                                xRecyclerview.setPullRefreshEnabled(true);
                            }
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取公司新闻-轮播图
     */
    private void getBanner(){
        MyOkHttp myOkHttp=new MyOkHttp("https://api.company.example/api/News/GetCompanyPicNewsList");
        // The banner request is sent without parameters.
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final ResourceBean dataModel=new Gson().fromJson(json, ResourceBean.class);
                Logger.json(json);
                // Both branches go on to initData, so the list still loads when the banner call
                // reports an error; bannerData and the header then keep their previous state.
                if (dataModel.Code ==0){
                    handler.post(new Runnable() {
                        public void run() {
                            bannerData.clear();
                            bannerData.addAll(dataModel.Data);
                            setDataHeader();
                            initData();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        public void run() {
                            initData();
                        }
                    });
                }
            }
        });
    }

    /**
     * item点击事件
     */
    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                GetCompanyNewsList2 news;
                // Click positions count header rows ahead of the news items: two while a banner
                // header is present, one otherwise. For example, with a banner, position 2 maps to
                // listData[0].
                if(bannerData.size()==0){
                    news=listData.get(position-1);
                }else {
                    news = listData.get(position - 2);
                }
                Intent intent = new Intent(NewsListActivity.this, NewsDetailActivity.class);
                intent.putExtra("newsid", news.getNewsid());
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the banner timer so it does not keep running after the activity is destroyed.
        if (mAdvertisements != null) {
            mAdvertisements.StopTimer();
        }
        super.onDestroy();
    }

}
