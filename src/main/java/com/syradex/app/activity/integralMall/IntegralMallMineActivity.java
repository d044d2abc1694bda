/*
 * Shows the signed-in user's points-mall exchanges as a paged list. initView wires the back
 * button, adapter and pull listeners, then makes the first request. getExchangeList sends
 * pageindex with a fixed page size, parses the reply with Gson and, on Code 0, merges the rows
 * into list through the activity's handler. Pull-to-refresh and a RESULT_OK from the detail screen
 * both reset pageindex to 1, while load-more advances it. The adapter reads list directly, so
 * every change to list is followed by notifyDataSetChanged.
 */
package com.syradex.app.activity.integralMall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.IntegralMallMineBean;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's exchanges in the points mall (我的兑换), 20 per page. A row opens
 * IntegralMallMineDetailActivity, where the receipt is confirmed; coming back reloads the list.
 */
public class IntegralMallMineActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private XRecyclerView rvList;
    private LinearLayout emptyView;
    private MyAdapter adapter;
    /**
     * Backing data for MyAdapter; only the runnable posted from getExchangeList clears it or adds
     * to it.
     */
    private List<IntegralMallMineBean.DataBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_mall_mine_activity);
        initView();
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        rvList = (XRecyclerView) findViewById(R.id.rvList);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        tvTitle.setText("我的兑换");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MyAdapter();
        rvList.setAdapter(adapter);
        // pageindex and handler are inherited from BaseActivity. These callbacks set pageindex
        // before calling getExchangeList, which reads it when building the request and again when
        // the reply arrives.
        rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                getExchangeList();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so after pages 1 and 2 a pull up asks for page 3.
                pageindex++;
                getExchangeList();
            }
        });
        getExchangeList();
    }

    private void getExchangeList() {
        final MyOkHttp http = new MyOkHttp("https://api.example/api/IntegralMall/GetIntegralGoodsExChangeList");
        showProgressDialog("正在加载");
        // Both values are sent as text, and pagesize is the same 20 on every call.
        http.paramsNew("pageindex", pageindex + "", "pagesize", "20");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                dismissProgressDialog();
                final IntegralMallMineBean dataModel = new Gson().fromJson(json, IntegralMallMineBean.class);
                // When Code is not 0 nothing is posted, so list and the refresh or load-more
                // indicator stay as they were.
                if (dataModel.getCode() == 0) {
                    handler.post(new Runnable() {
                        public void run() {
                            // Page 1 replaces the list; later pages append, and an empty page
                            // marks the end with setNoMore.
                            if (pageindex == 1) {
                                list.clear();
                                rvList.refreshComplete();
                            } else {
                                if (dataModel.getData().size() != 0) {
                                    rvList.loadMoreComplete();
                                } else {
                                    rvList.setNoMore(true);
                                }
                            }
                            // For page 1 this runs right after clear, so the list holds exactly
                            // the new page; for later pages the rows go after those already shown.
                            list.addAll(dataModel.getData());
                            // Set after each load so the empty layout appears when list ends up
                            // with no rows.
                            rvList.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the item click uses. A RESULT_OK from the detail screen
        // reloads page 1, which clears list first, so a changed receipt state shows.
        if (resultCode == RESULT_OK && requestCode == 1) {
            pageindex = 1;
            getExchangeList();
        }
    }

    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_mall_mine_item, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            final IntegralMallMineBean.DataBean bean = list.get(position);
            // Points get the 积分 suffix, so 300 becomes "300积分". The hint is 已领取 only when
            // is_revice equals 是 exactly; any other value, null included, gives 待领取. The default
            // picture shows while loading and when the image fails.
            Glide.with(IntegralMallMineActivity.this)
                    .load(bean.getImage())
                    .placeholder(R.mipmap.pic_img_default)
                    .error(R.mipmap.pic_img_default)
                    .centerCrop()
                    .into((ImageView) holder.getView(R.id.ivItem));
            ((TextView) holder.getView(R.id.tvTitle)).setText(bean.getGoodsname());
            ((TextView) holder.getView(R.id.tvIntegral)).setText(bean.getIntegraltotal() + "积分");
            ((TextView) holder.getView(R.id.tvHint)).setText(TextUtils.equals("是", bean.getIs_revice()) ? "已领取" : "待领取");
            // A fresh listener on every bind makes a recycled row open the exchange now at its
            // position, and request code 1 ties the return to onActivityResult.
            holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(IntegralMallMineActivity.this, IntegralMallMineDetailActivity.class)
                            .putExtra("goodsId", bean.getId()), 1);
                }
            });
        }
    }
}
