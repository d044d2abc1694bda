/*
 * Shows one expiring stock item in a header above a paged list of other goods, fetched from
 * Constant.getExpiringDetail with the stock id passed in the intent. initView wires the header and
 * the XRecyclerView and starts the first request. Pull-to-refresh resets page to 1, load-more
 * raises it, and both then call getData. getData parses the JSON response and, only for code 0,
 * fills the header on page 1 and replaces or appends rows in list, which MyAdapter reads by
 * position. The page field is shared: getData sends it, the listeners change it, and the response
 * handler reads it to choose between replacing and appending.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.syradex.app.model.ExpiringDetailBean;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：详情页
 */

public class ExpiringChildDetailActivity extends BaseActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.rvGoods)
    XRecyclerView rvGoods;
    /**
     * list is the adapter's only data source. It is created in initView and changed only in the
     * response handler, and each change is followed by notifyDataSetChanged.
     */
    private List<ExpiringDetailBean.DataBean.OtherGoodsListBean> list; //数据对象集合
    private MyAdapter adapter; //适配器
    private TextView tvSubtitle; //提示 近效商品信息
    /**
     * These header fields share names with MyAdapter's bound fields. Inside MyAdapter the same
     * names refer to the row views, not to these.
     */
    private TextView tvGoodsTitle; //商品名称
    private TextView tvGoodsId; //商品ID
    private TextView tvGoodsFormat; //商品规格
    private TextView tvGoodsCode; //商品批号
    private TextView tvGoodsAddress; //商品产地
    private TextView tvGoodsExpiration; //商品有效期
    private TextView tvGoodsLock; //商品 锁定
    private TextView tvGoodsTake; //商品服用
    private TextView tvGoodsNum; //商品数量
    private TextView tvGoodsDate; //完成时间
    private TextView tvGoodsSold; //销售数量
    private TextView tvGoodsState; //状态
    private ConstraintLayout clGoodsState; //布局
    private TextView tvState; //状态
    private TextView tvDateFinish; //完成时间
    private TextView tvDateRemind; //提醒时间
    private TextView tvPlan; //计划
    private TextView tvGoods; //其他商品 提示


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, whose required lookups would throw on
        // an empty window. initView in turn needs rvGoods to be bound already.
        setContentView(R.layout.expiring_child_detail_activity);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        //头布局
        View headView = View.inflate(this, R.layout.expiring_child_detail_header, null);
        // Inflated with no parent, the header loses its XML root layout params, so explicit
        // full-width, wrap-height params are set here.
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvSubtitle = headView.findViewById(R.id.tvSubtitle);
        tvGoodsTitle = headView.findViewById(R.id.tvGoodsTitle);
        tvGoodsId = headView.findViewById(R.id.tvGoodsId);
        tvGoodsFormat = headView.findViewById(R.id.tvGoodsFormat);
        tvGoodsCode = headView.findViewById(R.id.tvGoodsCode);
        tvGoodsAddress = headView.findViewById(R.id.tvGoodsAddress);
        tvGoodsExpiration = headView.findViewById(R.id.tvGoodsExpiration);
        tvGoodsLock = headView.findViewById(R.id.tvGoodsLock);
        tvGoodsTake = headView.findViewById(R.id.tvGoodsTake);
        tvGoodsNum = headView.findViewById(R.id.tvGoodsNum);
        tvGoodsDate = headView.findViewById(R.id.tvGoodsDate);
        tvGoodsSold = headView.findViewById(R.id.tvGoodsSold);

        //下半部分
        tvGoodsState = headView.findViewById(R.id.tvGoodsState);
        clGoodsState = headView.findViewById(R.id.clGoodsState);
        tvState = headView.findViewById(R.id.tvState); //状态
        tvDateFinish = headView.findViewById(R.id.tvDateFinish); //完成时间
        tvDateRemind = headView.findViewById(R.id.tvDateRemind); //提醒时间
        tvPlan = headView.findViewById(R.id.tvPlan); //计划
        tvGoods = headView.findViewById(R.id.tvGoods); //其他商品提示


        tvSubtitle.setText("近效商品信息");
        // tvDateFinish and tvGoodsState are hidden here, and nothing later in this screen makes
        // them visible again.
        tvDateFinish.setVisibility(View.GONE);

        //隐藏状态
        tvGoodsState.setVisibility(View.GONE);

        list = new ArrayList<>();
        adapter = new MyAdapter();

        // Added as an XRecyclerView header, this view scrolls with the rows but is not counted in
        // MyAdapter's positions, which cover only list.
        rvGoods.addHeaderView(headView);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);

        rvGoods.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // setNoMore(false) re-enables load-more after an empty later page has switched it
                // off.
                page = 1;
                rvGoods.setNoMore(false);
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request; a failed response leaves it raised, while a
                // non-zero code steps it back.
                page++;
                getData();
            }
        });


        //第一次进入网络请求
        getData();
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked() {
        finish();
    }

    /**
     *  获取详情
     */
    private void getData() {
        // The dialog opened here is dismissed only inside the posted success Runnable.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getExpiringDetail);
        // Example: on the third page this sends stock_id from the stockId extra, pageindex "3" and
        // pagesize "20". page is turned into text by string concatenation.
        myOkHttp.paramsNew("stock_id", getIntent().getStringExtra("stockId"), "pageindex", page + "", "pagesize", "20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                // All dialog, list and view updates happen inside this Runnable, so they run on
                // handler's thread rather than directly in result.
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        ExpiringDetailBean lists = gson.fromJson(response, ExpiringDetailBean.class);
                        // Only code 0 updates the screen. Any other code leaves the dialog
                        // dismissed and refresh and load-more marked complete.
                        rvGoods.refreshComplete();
                        rvGoods.loadMoreComplete();
                        if (lists.code == 0) {
                            //1 设置头部数据
                            if (page == 1) {
                                // The header comes from the top-level data object and is filled
                                // only on page 1, so later pages leave it unchanged. Example: a
                                // stock of 12 with unit 盒 shows 12盒, a sell count of 3 shows
                                // 已售出3盒, and the goods code is shown inside 【】.
                                ExpiringDetailBean.DataBean headList = lists.getData();
                                //商品名称
                                tvGoodsTitle.setText(headList.getGoods_name());
                                //商品ID
                                tvGoodsId.setText("【" + headList.getGoods_code() + "】");
                                //商品规格
                                tvGoodsFormat.setText(headList.getGoods_standard());
                                //商品批号
                                tvGoodsCode.setText("批号：" + headList.getLotno());
                                //商品产地
                                tvGoodsAddress.setText(headList.getFactory_name());
                                //商品有效期
                                tvGoodsExpiration.setText("效期：" + headList.getInvaliddate());
                                //商品 锁定
                                tvGoodsLock.setText("锁定：" + headList.getLock_days() + "天");
                                //商品服用
                                tvGoodsTake.setText("服用：" + headList.getUse_days() + "天");
                                //商品数量
                                tvGoodsNum.setText(headList.getGoods_stock() + headList.getGoods_unit());
                                //完成时间
                                tvGoodsDate.setText("完成时间：" + headList.getPlan_date());
                                //销售数量
                                tvGoodsSold.setText("已售出" + headList.getSell_count() + headList.getGoods_unit());
                                tvDateRemind.setText("提醒时间：" + headList.getRemind_date());
                                tvPlan.setText(headList.getPlan_content());
                                tvState.setText(headList.getPlan_status_name());
                                // Only a plan status equal to the string "1" selects color_3ec681.
                                // Any other value, null included, selects color_49.
                                if (TextUtils.equals("1", headList.getPlan_status())) {
                                    tvState.setTextColor(ContextCompat.getColor(ExpiringChildDetailActivity.this, R.color.color_3ec681));
                                } else {
                                    tvState.setTextColor(ContextCompat.getColor(ExpiringChildDetailActivity.this, R.color.color_49));
                                }
                            }

                            //2 设置下部数据
                            // A null data object, a null list and an empty list are all treated as
                            // no rows.
                            if (lists.getData() != null && lists.getData().getOther_goods_list() != null && lists.getData().getOther_goods_list().size() > 0) {
                                // tvGoods is shown whenever a page brings rows and hidden only
                                // when page 1 brings none.
                                tvGoods.setVisibility(View.VISIBLE);
                                // The old rows are cleared on page 1, whether or not new rows
                                // have arrived.
                                if (page == 1) {
                                    list.clear();
                                }
                                // Example: if page 1 returns 20 rows and page 2 returns 5, list
                                // holds 25 rows in the order the server sent them.
                                list.addAll(lists.getData().getOther_goods_list());
                                adapter.notifyDataSetChanged();
                            } else {
                                if (page == 1) {
                                    tvGoods.setVisibility(View.GONE);
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page ends paging with setNoMore(true) and
                                    // leaves page at its raised value. Only onRefresh clears this
                                    // state.
                                    rvGoods.setNoMore(true);
                                }
                            }
                        } else if (page > 1) {
                            // A non-zero code on a later page undoes the increment from
                            // onLoadMore. For example, if page 3 fails, page goes back to 2 and
                            // the next load-more asks for page 3 again. On page 1 nothing is
                            // undone.
                            page--;
                        }
                    }
                });
            }
        });
    }

    /**
     *  适配器
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        /**
         * These fields are rebound to the current row's views at the start of each
         * onBindViewHolder, so they are valid only during that call.
         */
        @Bind(R.id.ivItemBox)
        ImageView ivItemBox;
        @Bind(R.id.tvGoodsTitle)
        TextView tvGoodsTitle;
        @Bind(R.id.tvGoodsId)
        TextView tvGoodsId;
        @Bind(R.id.tvGoodsFormat)
        TextView tvGoodsFormat;
        @Bind(R.id.tvGoodsCode)
        TextView tvGoodsCode;
        @Bind(R.id.tvGoodsAddress)
        TextView tvGoodsAddress;
        @Bind(R.id.tvGoodsExpiration)
        TextView tvGoodsExpiration;
        @Bind(R.id.tvGoodsLock)
        TextView tvGoodsLock;
        @Bind(R.id.tvGoodsTake)
        TextView tvGoodsTake;
        @Bind(R.id.tvGoodsNum)
        TextView tvGoodsNum;
        @Bind(R.id.tvGoodsDate)
        TextView tvGoodsDate;
        @Bind(R.id.tvGoodsSold)
        TextView tvGoodsSold;
        @Bind(R.id.tvGoodsState)
        TextView tvGoodsState;
        @Bind(R.id.clGoodsState)
        ConstraintLayout clGoodsState;
        @Bind(R.id.cvCard)
        CardView cvCard;

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item;
            // The row is inflated against parent without being attached, because RecyclerView
            // attaches item views itself.
            item = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.expiring_group_list_item, parent, false);
            return new XrecyclerViewHolder(item, null, null);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Binding here rather than in the holder means each bind repeats the fifteen view
            // lookups on this row and repoints the adapter fields to it.
            ButterKnife.bind(this, holder.getView());
            // position is bounded by getItemCount, which returns list.size(), so it always indexes
            // an existing element of list.
            ExpiringDetailBean.DataBean.OtherGoodsListBean bean = list.get(position);
            //商品名称
            tvGoodsTitle.setText(bean.getGoods_name());
            //商品ID
            tvGoodsId.setText("【" + bean.getGoods_code() + "】");
            //商品规格
            tvGoodsFormat.setText(bean.getGoods_standard());
            //商品批号
            tvGoodsCode.setText("批号：" + bean.getLotno());
            //商品产地
            tvGoodsAddress.setText(bean.getFactory_name());
            //商品有效期
            tvGoodsExpiration.setText("效期：" + bean.getInvaliddate());
            //商品 锁定
            tvGoodsLock.setText("锁定：" + bean.getLock_days() + "天");
            //商品服用
            tvGoodsTake.setText("服用：" + bean.getUse_days() + "天");
            //商品数量
            tvGoodsNum.setText(bean.getGoods_stock() + bean.getGoods_unit());
            //销售数量
            tvGoodsSold.setText("已售出" + bean.getSell_count() + bean.getGoods_unit());
            //隐藏状态
            tvGoodsState.setVisibility(View.GONE);

            // A row shows clGoodsState only when plan_date is non-null and non-empty. In the else
            // branch tvGoodsDate is not rewritten, so it keeps whatever text the reused row view
            // had.
            if (bean.getPlan_date() != null && bean.getPlan_date().length() > 0) {
                //完成时间
                tvGoodsDate.setText("完成时间：" + bean.getPlan_date());
                clGoodsState.setVisibility(View.VISIBLE);
            } else {
                //没有完成时间则隐藏
                clGoodsState.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // The count covers only list; the XRecyclerView header is not included.
            return list.size();
        }
    }
}
