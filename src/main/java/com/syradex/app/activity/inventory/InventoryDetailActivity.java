/*
 * Shows one product's detail page, identified by the goodsId intent extra, and passes the optional
 * price and vipPrice extras on to the server. initView sets up three adapters and sends three
 * requests without waiting. The detail request fills the header, the price spans and the lot list.
 * The book request fills BookAdapter, which is shown later in a bottom dialog. The recommendation
 * request fills the shared list that MyAdapter reads. Each success callback parses JSON with Gson
 * and posts its view changes through handler. Tapping a recommended row opens another instance of
 * this page for that product.
 */
package com.syradex.app.activity.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.checkManagement.CheckDetailsActivity;
import com.syradex.app.entity.InventoryDetailBean;
import com.syradex.app.entity.InventoryDetailBookBean;
import com.syradex.app.entity.InventoryRecommendBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ScreenUtils;
import com.syradex.app.views.MyDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InventoryDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated ids up in it.
        // initView comes last because it uses the bound fields.
        setContentView(R.layout.inventory_detail_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override public void initView() {
        tvTitle.setText("商品详情");
        adapter = new MyAdapter();
        // Pull refresh and load-more are switched off here. The first page is requested directly
        // at the end of initView, and the listener below resets or advances pageindex for any
        // later refresh or load-more.
        rvList.setPullRefreshEnabled(false);
        rvList.setLoadingMoreEnabled(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
                // A refresh restarts at page 1, and the result callback then clears list before
                // appending.
                pageindex = 1;
                getGoodsRecommend();
            }
            @Override public void onLoadMore() {
                // Load-more asks for the next page. A response with a non-zero code steps
                // pageindex back again.
                ++pageindex;
                getGoodsRecommend();
            }
        });

        lotAdapter = new LotAdapter();
        rvCode.setNestedScrollingEnabled(false);
        rvCode.setLayoutManager(new LinearLayoutManager(this));
        rvCode.setAdapter(lotAdapter);

        // bookAdapter must exist before getGoodsBook, whose callback fills it. It is attached to a
        // RecyclerView only when the usage dialog is first built, and by then it may already hold
        // the data.
        bookAdapter = new BookAdapter();
        // Each of the three requests shows the progress dialog, and each success callback
        // dismisses it, in whatever order the responses arrive.
        getGoodsDetail();
        getGoodsBook();
        getGoodsRecommend();
    }

    /**
     * Every one of the five ids also gets a listener in the ViewBinder, and all of those listeners
     * land here, dispatched by view id.
     */
    @OnClick({R.id.img_back, R.id.tvEffect, R.id.tvUsage, R.id.tvPromotions, R.id.ivBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvEffect:
                // The dialog is built on the first tap and then kept, and later taps call show()
                // on the stored one. Its text is copied from effect only when the dialog is built,
                // so the dialog keeps whatever value effect had at that moment.
                if (effectDialog == null) {
                    effectDialog = new MyDialog(this, R.layout.inventory_effect_dialog, Gravity.BOTTOM);
                    // The panel is three fifths of the screen height, computed in integers with
                    // the multiplication first: 1920 * 3 = 5760, then / 5 = 1152 pixels.
                    effectDialog.findViewById(R.id.rlEffectDialog).getLayoutParams().height =
                            ScreenUtils.getScreenHeight(this) * 3/5;
                    effectDialog.findViewById(R.id.ivEffectClose).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            effectDialog.dismiss();
                        }
                    });
                    ((TextView) effectDialog.findViewById(R.id.tvEffect)).setText(effect);
                } else {
                    effectDialog.show();
                }
                break;
            case R.id.tvPromotions:
                if (promotionsDialog == null) {
                    // Reuses the effect dialog's layout, replacing its title and putting the
                    // promotions text in the same text view.
                    promotionsDialog = new MyDialog(this, R.layout.inventory_effect_dialog, Gravity.BOTTOM);
                    promotionsDialog.findViewById(R.id.rlEffectDialog).getLayoutParams().height =
                            ScreenUtils.getScreenHeight(this) * 3/5;
                    promotionsDialog.findViewById(R.id.ivEffectClose).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            promotionsDialog.dismiss();
                        }
                    });
                    ((TextView) promotionsDialog.findViewById(R.id.tvTitle)).setText("活动");
                    ((TextView) promotionsDialog.findViewById(R.id.tvEffect)).setText(promotions);
                } else {
                    promotionsDialog.show();
                }
                break;
            case R.id.tvUsage:
                if (bookDialog == null) {
                    // Built the same way, but its content is a RecyclerView fed by bookAdapter, so
                    // book data that arrives after the dialog is built still appears in it.
                    bookDialog = new MyDialog(this, R.layout.inventory_book_dialog, Gravity.BOTTOM);
                    bookDialog.findViewById(R.id.iv_product_book_close).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            bookDialog.dismiss();
                        }
                    });
                    bookDialog.findViewById(R.id.clBookDialog).getLayoutParams().height =
                            ScreenUtils.getScreenHeight(this) * 3/5;
                    RecyclerView rv = (RecyclerView) bookDialog.findViewById(R.id.rv_product_book);
                    rv.setNestedScrollingEnabled(false);
                    rv.setLayoutManager(new LinearLayoutManager(this));
                    rv.setAdapter(bookAdapter);
                } else {
                    bookDialog.show();
                }
                break;
            case R.id.ivBtn:
                // Opens the store page for the same product, forwarding the goodsId extra this
                // page received.
                startActivity(new Intent(this, InventoryStoreActivity.class)
                        .putExtra("goodsId", getIntent().getStringExtra("goodsId")));
                break;
            default:
                break;
        }
    }

    @Bind(R.id.img_back) ImageView imgBack;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.tv_right) TextView tvRight;
    @Bind(R.id.tvLabel) TextView tvLabel;
    /**
     * The product name view. The page title is tvTitle, bound to R.id.tv_title.
     */
    @Bind(R.id.tvTitle) TextView tvGoodsTitle;
    @Bind(R.id.tvFormat) TextView tvFormat;
    @Bind(R.id.tvStock) TextView tvStock;
    @Bind(R.id.tvFactory) TextView tvFactory;
    @Bind(R.id.rvCode) RecyclerView rvCode;
    @Bind(R.id.tvRetail) TextView tvRetail;
    @Bind(R.id.tvVip) TextView tvVip;
    @Bind(R.id.tvEffect) TextView tvEffect;
    @Bind(R.id.tvUsage) TextView tvUsage;
    @Bind(R.id.tvPromotions) TextView tvPromotions;
    @Bind(R.id.rvList) XRecyclerView rvList;
    @Bind(R.id.cvList) CardView cvList;
    @Bind(R.id.ivBtn) ImageView ivBtn;

    /**
     * Set by the detail response and read only when the effect and promotions dialogs are first
     * built.
     */
    private String effect, promotions;
    /**
     * Each dialog stays null until its first tap and is reused after that.
     */
    private MyDialog effectDialog, bookDialog, promotionsDialog;
    /**
     * Recommendation rows, shared by getGoodsRecommend, which clears and appends them, and
     * MyAdapter, which reads positions and size from them.
     */
    private List<InventoryRecommendBean.DataBean> list = new ArrayList<>();
    private MyAdapter adapter;
    private LotAdapter lotAdapter;
    private BookAdapter bookAdapter;

    /**
     * Requests the detail for goodsId, sending the price and vipPrice extras as sell_price and
     * sell_price_vip. On code 0 it fills the header, stores the effect and promotions texts, and
     * shows or hides the lot list. Any other code leaves the views unchanged.
     */
    private void getGoodsDetail() {
        MyOkHttp mt = new MyOkHttp(Constant.get_inventory_goods_detail);
        showProgressDialog("正在加载");
        mt.paramsNew("uid", uid,"token", token,
                "goods_code", getIntent().getStringExtra("goodsId"),
                "sell_price", getIntent().getStringExtra("price"),
                "sell_price_vip", getIntent().getStringExtra("vipPrice"));
        mt.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override public void result(String s) {
                // Dismissed before the code is checked, so a response with a non-zero code still
                // clears the progress dialog.
                dismissProgressDialog();
                final InventoryDetailBean dataModel = new Gson().fromJson(s, InventoryDetailBean.class);
                if (dataModel.code == 0) {
                    // View changes are posted through handler rather than made in the callback
                    // itself.
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override public void run() {
                            InventoryDetailBean.DataBean data = dataModel.getData();
                            effect = data.getGoods_gongxiao();
                            promotions = data.getGoods_huodong();
                            // A null or empty brand shows the name alone. Otherwise the brand is
                            // prefixed, so brand X and name Y give "[X]Y".
                            if (data.getGoods_brand() == null || data.getGoods_brand().isEmpty()) {
                                tvGoodsTitle.setText(data.getGoods_name());
                            } else {
                                tvGoodsTitle.setText("[" + data.getGoods_brand() + "]" + data.getGoods_name());
                            }
                            // Only a stock string containing a dot goes through
                            // CheckDetailsActivity.subZeroAndDot, and any other string is shown as
                            // received. A null stock prints as "库存：null" through string
                            // concatenation.
                            if (!TextUtils.isEmpty(data.getGoods_stock()) && data.getGoods_stock().contains(".")) {
                                tvStock.setText("库存：" + CheckDetailsActivity.subZeroAndDot(data.getGoods_stock()));
                            } else {
                                tvStock.setText("库存：" + data.getGoods_stock());
                            }
                            // The code prefix uses full-width brackets, so code 123 and standard S
                            // give "【123】S".
                            if (data.getGoods_code() == null || data.getGoods_code().isEmpty()) {
                                tvFormat.setText(data.getGoods_standard());
                            } else {
                                tvFormat.setText("【" + data.getGoods_code() + "】" + data.getGoods_standard());
                            }
                            tvFactory.setText(data.getFactory_name());
                            // The price is split at its first dot into a large and a small red
                            // span: "12.50" gives " ¥ 12" at size 18, then ".50" at size 12. A
                            // price without a dot, an empty price or a null price is shown whole
                            // at size 18, and null prints as " ¥ null".
                            SpannableStringBuilder retail = !TextUtils.isEmpty(data.getSell_price()) && data.getSell_price().contains(".") ?
                                    new SimplifySpanBuild().append("售价")
                                            .append(new SpecialTextUnit(" ¥ " +
                                                    data.getSell_price().substring(0, data.getSell_price().indexOf(".")),
                                                    Color.parseColor("#FF4444"), 18))
                                            .append(new SpecialTextUnit(data.getSell_price().substring((
                                                    data.getSell_price().indexOf("."))), Color.parseColor("#FF4444"), 12)).build() :
                                    new SimplifySpanBuild().append("售价")
                                            .append(new SpecialTextUnit(" ¥ " + data.getSell_price(), Color.parseColor("#FF4444"),18)).build();
                            tvRetail.setText(retail);
                            // The member price follows the same split under its own label.
                            SpannableStringBuilder vip = !TextUtils.isEmpty(data.getSell_price_vip()) && data.getSell_price_vip().contains(".") ?
                                    new SimplifySpanBuild().append("员价")
                                            .append(new SpecialTextUnit(" ¥ " +
                                                    data.getSell_price_vip().substring(0, data.getSell_price_vip().indexOf(".")),
                                                    Color.parseColor("#FF4444"), 18))
                                            .append(new SpecialTextUnit(data.getSell_price_vip().substring((
                                                    data.getSell_price_vip().indexOf("."))), Color.parseColor("#FF4444"), 12)).build() :
                                    new SimplifySpanBuild().append("员价")
                                            .append(new SpecialTextUnit(" ¥ " + data.getSell_price_vip(), Color.parseColor("#FF4444"),18)).build();
                            tvVip.setText(vip);
                            tvEffect.setText(data.getGoods_gongxiao());
                            tvUsage.setText(data.getGoods_yongfa());
                            tvPromotions.setText(data.getGoods_huodong());
                            // A null or empty lotno_list hides the lot list. Otherwise the list is
                            // shown and its rows are replaced through setNewData.
                            if (data.getLotno_list() == null || data.getLotno_list().isEmpty()) {
                                rvCode.setVisibility(View.GONE);
                            } else {
                                rvCode.setVisibility(View.VISIBLE);
                                lotAdapter.setNewData(data.getLotno_list());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests the usage entries for goodsId. On code 0 it replaces bookAdapter's data, which the
     * usage dialog lists. Other codes only dismiss the progress dialog.
     */
    private void getGoodsBook() {
        MyOkHttp mt = new MyOkHttp(Constant.get_inventory_goods_book);
        showProgressDialog("正在加载");
        mt.paramsNew("uid", uid,"token", token,
                "goods_code", getIntent().getStringExtra("goodsId"));
        mt.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override public void result(String s) {
                dismissProgressDialog();
                final InventoryDetailBookBean dataModel = new Gson().fromJson(s, InventoryDetailBookBean.class);
                if (dataModel.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override public void run() {
                            bookAdapter.setNewData(dataModel.getData());
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests one page of recommendations for the current pageindex, asking for 50 rows per page,
     * and merges the result into list.
     */
    private void getGoodsRecommend() {
        MyOkHttp mt = new MyOkHttp(Constant.get_inventory_goods_recommend);
        showProgressDialog("正在加载");
        mt.paramsNew("uid", uid,"token", token,
                "goods_code", getIntent().getStringExtra("goodsId"),
                "pageindex", pageindex+"", "pagesize", "50");
        mt.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override public void result(String s) {
                dismissProgressDialog();
                final InventoryRecommendBean dataModel = new Gson().fromJson(s, InventoryRecommendBean.class);
                if (dataModel.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override public void run() {
                            // Page 1 decides whether the recommendation card is shown at all, and
                            // it clears list so that a refresh replaces rows instead of adding to
                            // them.
                            if(pageindex == 1){
                                if (dataModel.getData() == null || dataModel.getData().isEmpty()) {
                                    cvList.setVisibility(View.GONE);
                                } else {
                                    cvList.setVisibility(View.VISIBLE);
                                }
                                list.clear();
                                rvList.refreshComplete();
                            } else {
                                // For a later page, an empty result marks the end with setNoMore,
                                // and a non-empty result just ends the load-more state.
                                if (dataModel.getData().size() != 0) {
                                    rvList.loadMoreComplete();
                                } else {
                                    rvList.setNoMore(true);
                                }
                            }
                            // Rows are appended after any page-1 clear, so with 50 rows per page,
                            // page 2's first row lands at position 50.
                            if (dataModel.getData() != null && !dataModel.getData().isEmpty()) {
                                list.addAll(dataModel.getData());
                            }
                            // Notifies for the whole list because the page-1 clear can change
                            // every position.
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override public void run() {
                            // Any other code ends the loading state; a later page is stepped back
                            // so the next load-more asks for it again.
                            if (pageindex == 1) {
                                rvList.refreshComplete();
                            } else {
                                pageindex--;
                                rvList.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Inner, non-static class, so it reads the activity's list and starts activities from the
     * enclosing instance. Its holder carries only the inflated row view.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        // Rebound to the views of the row being filled on every onBindViewHolder call
        @Bind(R.id.clRoot) ConstraintLayout clRoot;
        @Bind(R.id.tvFactory) TextView tvFactory;
        @Bind(R.id.tvFormat) TextView tvFormat;
        @Bind(R.id.tvLabel) TextView tvLabel;
        @Bind(R.id.tvRetail) TextView tvRetail;
        @Bind(R.id.tvStock) TextView tvStock;
        @Bind(R.id.tvTitle) TextView tvTitle;
        @Bind(R.id.tvVip) TextView tvVip;

        @Override public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_detail_recommend_item, parent, false);
            return new XrecyclerViewHolder(convertView, null, null);
        }

        @Override public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Must run before any field is used, or the fields would still point at the previously
            // bound row.
            ButterKnife.bind(this, holder.getView());
            InventoryRecommendBean.DataBean item = list.get(position);
            // The label shows for any non-empty is_prescription value and is hidden for null or
            // empty.
            tvLabel.setVisibility(item.getIs_prescription() == null || item.getIs_prescription().isEmpty() ? View.GONE : View.VISIBLE);
            if (item.getGoods_brand() == null || item.getGoods_brand().isEmpty()) {
                tvTitle.setText(item.getGoods_name());
            } else {
                tvTitle.setText("[" + item.getGoods_brand() + "]" + item.getGoods_name());
            }
            // goods_stock is turned into text with +"", so a null stock reaches subZeroAndDot as
            // the string "null".
            tvStock.setText("库存：" + CheckDetailsActivity.subZeroAndDot(item.getGoods_stock()+""));
            if (item.getGoods_code() == null || item.getGoods_code().isEmpty()) {
                tvFormat.setText(item.getGoods_standard());
            } else {
                tvFormat.setText("【" + item.getGoods_code() + "】" + item.getGoods_standard());
            }
            tvFactory.setText(item.getFactory_name());
            // Unlike the header, this assumes the price is non-null. A price without a dot gets
            // ".00" appended, and its integer part is drawn after the label text in the same
            // colour.
            SpannableStringBuilder retail = item.getSell_price().contains(".") ?
                    new SimplifySpanBuild().append("售价")
                            .append(new SpecialTextUnit(" ¥ " +
                                    item.getSell_price().substring(0, item.getSell_price().indexOf(".")),
                                    Color.parseColor("#FF4444"), 18))
                            .append(new SpecialTextUnit(item.getSell_price().substring((
                                    item.getSell_price().indexOf("."))), Color.parseColor("#FF4444"), 12)).build() :
                    new SimplifySpanBuild().append("售价").append(new SpecialTextUnit(" ¥ " + item.getSell_price(), Color.parseColor("#FF4444"), 18))
                            .append(new SpecialTextUnit(".00",Color.parseColor("#FF4444"), 12)).build();
            tvRetail.setText(retail);
            // The member price follows the same rule: "30" becomes " ¥ 30" at size 18, followed by
            // ".00" at size 12.
            SpannableStringBuilder vip = item.getSell_price_vip().contains(".") ?
                    new SimplifySpanBuild().append("员价")
                            .append(new SpecialTextUnit(" ¥ " +
                                    item.getSell_price_vip().substring(0, item.getSell_price_vip().indexOf(".")),
                                    Color.parseColor("#FF4444"), 18))
                            .append(new SpecialTextUnit(item.getSell_price_vip().substring((
                                    item.getSell_price_vip().indexOf("."))), Color.parseColor("#FF4444"), 12)).build() :
                    new SimplifySpanBuild().append("员价").append(new SpecialTextUnit(" ¥ " + item.getSell_price_vip(), Color.parseColor("#FF4444"), 18))
                            .append(new SpecialTextUnit(".00",Color.parseColor("#FF4444"), 12)).build();
            tvVip.setText(vip);
            // The row's item is stored as a tag keyed by R.id.clRoot, so the click listener reads
            // the item of the row it is attached to at click time.
            clRoot.setTag(R.id.clRoot, item);
            clRoot.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    InventoryRecommendBean.DataBean item = (InventoryRecommendBean.DataBean) view.getTag(R.id.clRoot);
                    // Opens a new detail page for the recommended product, passing its code and
                    // both prices so that getGoodsDetail sends them as sell_price and
                    // sell_price_vip.
                    startActivity(new Intent(InventoryDetailActivity.this, InventoryDetailActivity.class)
                            .putExtra("goodsId", item.getGoods_code())
                            .putExtra("price", item.getSell_price())
                            .putExtra("vipPrice", item.getSell_price_vip()));
                }
            });
        }

        /**
         * The count comes straight from list, so list changes must be followed by a notify call.
         */
        @Override public int getItemCount() {
            return list.size();
        }
    }

    /**
     * One row per lot from the detail response, showing lot number, stock and expiry date. The
     * expiry is coloured col_f13e47, and the divider line is always visible.
     */
    private class LotAdapter extends BaseQuickAdapter<InventoryDetailBean.DataBean.LotnoListBean, BaseViewHolder> {

        private LotAdapter() {
            super(R.layout.inventory2_group_dialog_item_item);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, InventoryDetailBean.DataBean.LotnoListBean item) {
            helper.setText(R.id.tvItem1, "批号：" + item.getLotno()).setText(R.id.tvItem2, "库存：" + item.getGoods_stock())
                    .setText(R.id.tvItem3, "效期：" + item.getInvaliddate()).setVisible(R.id.vLine, true)
                    .setTextColor(R.id.tvItem3, ContextCompat.getColor(InventoryDetailActivity.this, R.color.col_f13e47));
        }
    }

    /**
     * One row per usage entry, with its title above its value, shown inside the usage dialog.
     */
    private class BookAdapter extends BaseQuickAdapter<InventoryDetailBookBean.DataBean, BaseViewHolder> {

        private BookAdapter() {
            super(R.layout.inventory_book_item);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, InventoryDetailBookBean.DataBean item) {
            // The divider is hidden only on the last row: with three entries, positions 0 and 1
            // show it and position 2 does not.
            helper.setText(R.id.tv_product_book_title, item.getTitle())
                    .setText(R.id.tv_product_book_content, item.getValue())
                    .setVisible(R.id.v_product_book, helper.getAdapterPosition() != getItemCount() -1);
        }
    }
}
