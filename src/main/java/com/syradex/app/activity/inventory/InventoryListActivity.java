/*
 * Shows a searchable list of goods with stock and prices, fetched from the inventory goods
 * endpoint twenty at a time. The keyword comes from the search box, submitted with the keyboard's
 * search action or filled in from the QR screen's result. Search, pull-to-refresh and QR results
 * reset the inherited pageindex to 1, while load-more raises it. getGoodsList sends the request
 * and posts the reply through handler, where page 1 replaces list and later pages append to it.
 * MyAdapter renders list, repointing its own view fields at each row, and opens the detail or
 * store screen on click.
 */
package com.syradex.app.activity.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.checkManagement.CheckDetailsActivity;
import com.syradex.app.entity.InventoryListBean;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class InventoryListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivQr)
    ImageView ivQr;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * The adapter reads list directly, so a change to list shows only after notifyDataSetChanged.
     */
    private MyAdapter adapter;
    /**
     * Holds every page loaded since the last page-1 reply; it is cleared only when a page-1
     * request returns code 0.
     */
    private List<InventoryListBean.DataBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory_list_activity);
        // Binding must come before initView, which uses tvTitle, etSearch and rv.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("商品查询");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a new query from page 1; returning false leaves
                // other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    getGoodsList();
                    return true;
                }
                return false;
            }
        });
        adapter = new MyAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex=1;
                getGoodsList();
            }

            @Override
            public void onLoadMore() {
                // pageindex is raised before the request, so getGoodsList sends the page about to
                // be shown; a reply with a non-zero code steps it back.
                pageindex++;
                getGoodsList();
            }
        });
        // Loads once on creation without waiting for a pull.
        getGoodsList();
    }

    @OnClick({R.id.img_back, R.id.ivQr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ivQr:
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(new Intent(this, InventoryQrActivity.class), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the QR screen counts; its QRCode text replaces the search box, so
        // the new query and the box show the same keyword.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            etSearch.setText(data.getStringExtra("QRCode"));
            pageindex = 1;
            getGoodsList();
        }
    }

    private void getGoodsList() {
        MyOkHttp getGoodsListHttp = new MyOkHttp(Constant.get_inventory_goods_list);
        showProgressDialog("正在加载");
        // Numbers go as strings; keywords is the box text as it stands, possibly empty. Example: a
        // search followed by three load-mores sends pageindex "4".
        getGoodsListHttp.paramsNew("uid", uid, "token", token, "pageindex", pageindex + "", "pagesize", "20", "keywords", etSearch.getText().toString());
        getGoodsListHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                // The dialog is closed before parsing, so it is gone even when the code is not 0.
                dismissProgressDialog();
                // Parsing happens in the callback itself; only the list and view changes are
                // posted through handler.
                final InventoryListBean dataModel = new Gson().fromJson(response, InventoryListBean.class);
                if (dataModel.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh state. A later page
                            // ends load-more when it brought items and otherwise marks the list as
                            // having no more. For example, a page 3 reply with an empty data array
                            // stops further load-more.
                            if (pageindex == 1) {
                                list.clear();
                                rv.refreshComplete();
                            } else {
                                if (dataModel.getData() != null && dataModel.getData().size() != 0) {
                                    rv.loadMoreComplete();
                                } else {
                                    rv.setNoMore(true);
                                }
                            }
                            // Null or empty data adds nothing, so after an empty page 1 the list
                            // stays empty and llEmpty, set as the empty view here, can stand in
                            // for it.
                            if (dataModel.getData() != null && !dataModel.getData().isEmpty()) {
                                list.addAll(dataModel.getData());
                            }
                            rv.setEmptyView(llEmpty);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Any other code ends the loading state; a later page is stepped back
                            // so the next load-more asks for it again.
                            if (pageindex == 1) {
                                rv.refreshComplete();
                            } else {
                                pageindex--;
                                rv.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Holds no row state beyond view fields, which onBindViewHolder repoints at whichever row it
     * binds.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_list_item, parent, false);
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Repoints the adapter's fields below at this row's views, so they are valid only
            // within this call; clicks later use the tags set further down instead.
            ButterKnife.bind(this, holder.getView());
            InventoryListBean.DataBean dataBean = list.get(position);
            // The first row has no divider line above it.
            vLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            // The label shows for any non-empty is_prescription value.
            tvLabel.setVisibility(dataBean.getIs_prescription() == null || dataBean.getIs_prescription().isEmpty() ? View.GONE : View.VISIBLE);
            if (dataBean.getGoods_brand() == null || dataBean.getGoods_brand().isEmpty()) {
                tvTitle.setText(dataBean.getGoods_name());
            } else {
                // Example: brand "B" and name "N" give "[B]N".
                tvTitle.setText("[" + dataBean.getGoods_brand() + "]" + dataBean.getGoods_name());
            }
            if (!TextUtils.isEmpty(dataBean.getGoods_stock()) && dataBean.getGoods_stock().contains(".")) {
                // Stock with a decimal point goes through subZeroAndDot; other values are shown as
                // they come.
                tvStock.setText("库存：" + CheckDetailsActivity.subZeroAndDot(dataBean.getGoods_stock()));
            } else {
                tvStock.setText("库存：" + dataBean.getGoods_stock());
            }
            if (dataBean.getGoods_code() == null || dataBean.getGoods_code().isEmpty()) {
                tvFormat.setText(dataBean.getGoods_standard());
            } else {
                // Example: code "C1" and standard "S" give "【C1】S".
                tvFormat.setText("【" + dataBean.getGoods_code() + "】" + dataBean.getGoods_standard());
            }
            tvFactory.setText(dataBean.getFactory_name());
            // A price with a dot is split at its first dot: "12.50" gives " ¥ 12" at size 18 and
            // ".50" at size 12, in the same colour. A price like "12", or an empty one, is shown
            // whole at size 18.
            SpannableStringBuilder retailBuilder = TextUtils.isEmpty(dataBean.getSell_price()) || !dataBean.getSell_price().contains(".")
                    ? new SimplifySpanBuild().append("售价").append(new SpecialTextUnit(" ¥ " + dataBean.getSell_price(), 0xFFFF4444, 18)).build()
                    : new SimplifySpanBuild().append("售价").append(new SpecialTextUnit(" ¥ " + dataBean.getSell_price().substring(0, dataBean.getSell_price().indexOf(".")), 0xFFFF4444, 18)).append(new SpecialTextUnit(dataBean.getSell_price().substring(dataBean.getSell_price().indexOf(".")), 0xFFFF4444, 12)).build();
            tvRetail.setText(retailBuilder);
            // The VIP price uses the same split as the retail price.
            SpannableStringBuilder vipBuilder = TextUtils.isEmpty(dataBean.getSell_price_vip()) || !dataBean.getSell_price_vip().contains(".")
                    ? new SimplifySpanBuild().append("员价").append(new SpecialTextUnit(" ¥ " + dataBean.getSell_price_vip(), 0xFFFF4444, 18)).build()
                    : new SimplifySpanBuild().append("员价").append(new SpecialTextUnit(" ¥ " + dataBean.getSell_price_vip().substring(0, dataBean.getSell_price_vip().indexOf(".")), 0xFFFF4444, 18)).append(new SpecialTextUnit(dataBean.getSell_price_vip().substring(dataBean.getSell_price_vip().indexOf(".")), 0xFFFF4444, 12)).build();
            tvVip.setText(vipBuilder);
            // hasStock is false when stock is empty, contains a dash or is exactly "0". For
            // example, "5" shows the stock text, while "0" shows the sold-out mark and tvBtn
            // instead.
            boolean hasStock = (!TextUtils.isEmpty(dataBean.getGoods_stock()) && !dataBean.getGoods_stock().contains("—") && !dataBean.getGoods_stock().equals("0"));
            ivSoldOut.setVisibility(hasStock ? View.GONE : View.VISIBLE);
            tvBtn.setVisibility(hasStock ? View.GONE : View.VISIBLE);
            tvStock.setVisibility(hasStock ? View.VISIBLE : View.GONE);
            // The tag carries the item itself, so the listener reads the row's current item when
            // clicked even after the row has been reused for another position.
            clRoot.setTag(R.id.clRoot, dataBean);
            clRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InventoryListBean.DataBean tag = (InventoryListBean.DataBean) v.getTag(R.id.clRoot);
                    // The detail screen gets the goods code as goodsId plus both prices as
                    // strings.
                    startActivity(new Intent(InventoryListActivity.this, InventoryDetailActivity.class)
                            .putExtra("goodsId", tag.getGoods_code())
                            .putExtra("price", tag.getSell_price())
                            .putExtra("vipPrice", tag.getSell_price_vip()));
                }
            });
            // The store screen needs only the goods code, kept in the button's tag.
            tvBtn.setTag(R.id.tvBtn, dataBean.getGoods_code());
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = (String) v.getTag(R.id.tvBtn);
                    startActivity(new Intent(InventoryListActivity.this, InventoryStoreActivity.class)
                            .putExtra("goodsId", tag));
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows list directly, so it changes as pages are added or cleared.
            return list.size();
        }

        /**
         * These fields are filled by ButterKnife.bind in onBindViewHolder and hold the views of
         * the last row bound.
         */
        @Bind(R.id.vLine)
        View vLine;
        @Bind(R.id.tvLabel)
        TextView tvLabel;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivSoldOut)
        ImageView ivSoldOut;
        @Bind(R.id.tvFormat)
        TextView tvFormat;
        @Bind(R.id.tvFactory)
        TextView tvFactory;
        @Bind(R.id.tvStock)
        TextView tvStock;
        @Bind(R.id.tvBtn)
        TextView tvBtn;
        @Bind(R.id.tvRetail)
        TextView tvRetail;
        @Bind(R.id.tvVip)
        TextView tvVip;
        @Bind(R.id.clRoot)
        ConstraintLayout clRoot;
    }
}
