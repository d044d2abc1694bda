/*
 * Runs the points mall screen: a header with the user's points, a flipping marquee of text lines,
 * a search box and a two-column grid of goods loaded page by page. getIntegralList sends the
 * search text and the inherited pageindex to the server and parses the reply with Gson. Through
 * the inherited handler, it replaces the shared list on page 1 or appends to it on later pages,
 * then refreshes MyAdapter. Pull-to-refresh, the keyboard search action and a refreshIntegralMall
 * event-bus post all reset pageindex to 1, while load-more raises it before sending.
 */
package com.syradex.app.activity.integralMall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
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

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.bumptech.glide.Glide;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.IntegralMallBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralMallActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvIntegral)
    TextView tvIntegral;
    @Bind(R.id.banner)
    MarqueeView banner;//跑马灯
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.rvList)
    XRecyclerView rvList;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    private MyAdapter adapter;
    private MyBannerAdapter bannerAdapter;
    /**
     * Backs MyAdapter; only a successful page-1 reply clears it, and every reply with code 0
     * appends its goods.
     */
    private List<IntegralMallBean.DataBean.GoodslistBean> list = new ArrayList<>();
    private boolean first = true;//判断是否第一次加载跑马灯的数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_mall_activity);
        // Binding comes before initView, which uses every bound view; registering with EventBus
        // lets refreshBus receive posts until onDestroy unregisters.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void initView() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads, from page 1 with the current text.
                // Returning true consumes that action, and any other action returns false so the
                // default handling runs. Typing alone never reloads.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    getIntegralList();
                    U.hideKeyboard(IntegralMallActivity.this, etSearch);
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
                // The clear icon shows only while the box has text; INVISIBLE keeps its layout
                // space.
                if (s.length() > 0)
                    ivClear.setVisibility(View.VISIBLE);
                else
                    ivClear.setVisibility(View.INVISIBLE);
            }
        });
        bannerAdapter = new MyBannerAdapter();
        banner.setMarqueeFactory(bannerAdapter);
        adapter = new MyAdapter();
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.setAdapter(adapter);
        rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                getIntegralList();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the request asks for the next
                // page. For example, the third load-more after a refresh asks for page 4, which is
                // items 61 to 80. A failed request steps it back.
                pageindex++;
                getIntegralList();
            }
        });
        getIntegralList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivClear:
                // Clearing the text also hides the icon through the text watcher, but it does not
                // reload, so the last search results stay shown.
                etSearch.setText("");
                ivClear.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void getIntegralList() {
        final MyOkHttp http = new MyOkHttp("https://api.example/api/IntegralMall/GetIntegralGoodsList");
        // The dialog is dismissed at the start of the success callback, or by the error path.
        showProgressDialog("正在加载");
        // requestPage records the page this call asks for, so the error path can tell whether
        // another call has since changed pageindex.
        final int requestPage = pageindex;
        // A failed request or a code other than 0 dismisses the dialog, ends the refresh or
        // load-more and steps a failed load-more back, so the same page is asked for next time.
        http.setLoadError(endPageOnError(rvList, new Runnable() {
            @Override
            public void run() {
                // Example: load-more raises pageindex from 3 to 4 and the request fails; pageindex
                // is still 4, so it drops to 3 and the next load-more asks for 4 again. If a
                // refresh has meanwhile reset it to 1, nothing changes, and a failed page 1 never
                // goes to 0.
                if (requestPage > 1 && pageindex == requestPage) {
                    pageindex = requestPage - 1;
                }
            }
        }));
        http.paramsNew(
                "goodsname", etSearch.getText().toString(),
                "pageindex", pageindex + "",
                "pagesize", "20");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                dismissProgressDialog();
                final IntegralMallBean dataModel = new Gson().fromJson(json, IntegralMallBean.class);
                // Any code other than 0 leaves the list and views unchanged; the error listener
                // ends the refresh or load-more.
                if (dataModel.getCode() == 0) {
                    // View changes run through the inherited handler; the branch below tests
                    // pageindex as it is when the runnable runs, not requestPage.
                    handler.post(new Runnable() {
                        public void run() {
                            if (pageindex == 1) {
                                tvIntegral.setText(dataModel.getData().getMyintegral());
                                if (first) {
                                    first = false;
                                    bannerAdapter.setData(dataModel.getData().getDateList());
                                    // A single line stays still, because flipping needs at least
                                    // two lines; onStart applies the same rule.
                                    if (dataModel.getData().getDateList().size() > 1)
                                        banner.startFlipping();
                                }
                                // Page 1 empties the list before the shared addAll below, so its
                                // goods replace the old ones.
                                list.clear();
                                rvList.refreshComplete();
                            } else {
                                // On a later page, an empty reply marks the list as having no
                                // more; otherwise only the load-more state is ended.
                                if (dataModel.getData().getGoodslist().size() != 0) {
                                    rvList.loadMoreComplete();
                                } else {
                                    rvList.setNoMore(true);
                                }
                            }
                            list.addAll(dataModel.getData().getGoodslist());
                            rvList.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getData can be null before the first reply sets the marquee lines, and as after loading,
        // a single line does not flip.
        if (bannerAdapter.getData() != null && bannerAdapter.getData().size() > 1)
            banner.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner.isFlipping())
            banner.stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBus(String info) {
        // Any String posted on the default bus arrives here on the main thread; only the exact
        // text refreshIntegralMall reloads from page 1.
        if (TextUtils.equals("refreshIntegralMall", info)) {
            pageindex = 1;
            getIntegralList();
        }
    }

    /**
     * Reads the activity's shared list. Its six view fields are rebound on each onBindViewHolder,
     * so they refer only to the cell being bound.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.ivItem)
        ImageView ivItem;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvIntegral)
        TextView tvIntegral;
        @Bind(R.id.tvHint)
        TextView tvHint;
        @Bind(R.id.tvBtn)
        TextView tvBtn;
        @Bind(R.id.cl)
        ConstraintLayout cl;

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_mall_item, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Binding must come first, because every line below writes through the fields it sets.
            ButterKnife.bind(this, holder.getView());
            final IntegralMallBean.DataBean.GoodslistBean bean = list.get(position);
            Glide.with(IntegralMallActivity.this)
                    .load(bean.getImage())
                    .placeholder(R.mipmap.pic_img_default)
                    .error(R.mipmap.pic_img_default)
                    .centerCrop()
                    .into(ivItem);
            tvTitle.setText(bean.getGoodsname());
            // The points number is a styled unit at text size 18, followed by the points label.
            tvIntegral.setText(new SimplifySpanBuild()
                    .append(new SpecialTextUnit(bean.getIntegralnum(), 0, 18.0f))
                    .append("积分")
                    .build());
            tvHint.setText("剩余" + bean.getUsemoney() + "份");
            tvBtn.setText(bean.getStatusname());
            // The button text comes from statusname, and the button is enabled only when status is
            // exactly "2".
            tvBtn.setEnabled(TextUtils.equals("2", bean.getStatus()));
            // bean is captured per bind, so tapping the cell opens the detail screen with that
            // position's goods id under the goodsId extra.
            cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(IntegralMallActivity.this, IntegralMallDetailActivity.class);
                    intent.putExtra("goodsId", bean.getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Turns each marquee string into a row inflated from the banner item layout, with its text set
     * to that string.
     */
    private class MyBannerAdapter extends MarqueeFactory<LinearLayout, String> {

        private MyBannerAdapter() {
            super(IntegralMallActivity.this);
        }

        private LayoutInflater inflater = LayoutInflater.from(IntegralMallActivity.this);

        @Override
        public LinearLayout generateMarqueeItemView(String data) {
            LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.integral_mall_banner_item, null);
            ((TextView) mView.findViewById(R.id.tvItem)).setText(data);
            return mView;
        }
    }
}
