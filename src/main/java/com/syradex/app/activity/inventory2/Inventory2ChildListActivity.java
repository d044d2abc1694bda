/*
 * Shows this month's stock-count list of goods in three tabs (not counted, counted, abnormal),
 * with keyword or QR search, paging, and a hint that can be hidden for the rest of the day.
 * initView wires the widgets and makes the first getData call. Every reload resets page to 1 and
 * clears the no-more flag, while load-more increments page. getData applies the server answer on
 * the main thread: it fills list and updates sum and tvBtn. MyAdapter reads list, state and
 * tvBtn's text when binding rows. Rows open Inventory2ChildInfoActivity with request code 2 or 3,
 * and a RESULT_OK return removes that row locally without a reload.
 */
package com.syradex.app.activity.inventory2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.lxj.xpopup.XPopup;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.inventory.InventoryQrActivity;
import com.syradex.app.model.Inventory2DetailBean;
import com.syradex.app.model.Inventory2ListBean;
import com.syradex.app.model.Inventory2SelectBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.TabEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Inventory2ChildListActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvTitleBtn)
    TextView tvTitleBtn;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.ivHint)
    ImageView ivHint;
    @Bind(R.id.llHint)
    LinearLayout llHint;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.ivQr)
    ImageView ivQr;
    @Bind(R.id.tab)
    CommonTabLayout tab;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.tvBtn)
    TextView tvBtn;

    /**
     * Popup that receives the detail data loaded by getDetail.
     */
    private Inventory2GroupDialog dialog;
    private MyAdapter adapter;
    /**
     * Rows shown by MyAdapter. getData replaces them on page 1 and appends on later pages, and
     * onActivityResult removes one at a time.
     */
    private List<Inventory2ListBean.DataBean.CheckGoodsListBean> list;
    /**
     * Status filter sent as check_goods_status. It is the tab position plus one, so 1, 2 or 3, and
     * it also chooses the row layout in MyAdapter.
     */
    private int state = 1;
    /**
     * Position of the row whose detail screen was opened last; onActivityResult removes the row at
     * this position.
     */
    private int index;
    /**
     * Total goods count from the last successful getData. It is lowered locally after each removal
     * so tvNum stays in step without a reload.
     */
    private int sum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory2_child_list_activity);
        // Binding must happen before initView, which reads the bound fields straight away.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        //获取今日年月日
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMMdd");
        // Today as yyyyMMdd digits, parsed to a long so it can be compared with the value ivHint
        // saves. Equality means the hint was closed today. The default 0 never equals an
        // eight-digit day, so the hint shows on first use.
        String time3 = sdf3.format(new Date());
        long preHint = U.getPreferences("InventoryChildHint", (long) 0);
        if (Long.parseLong(time3) == preHint) {
            llHint.setVisibility(View.GONE);
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text to clear.
                if (s != null && s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    xRecyclerview.setNoMore(false);
                    getData();
                    return true;
                }
                return false;
            }
        });

        ArrayList<CustomTabEntity> mTab = new ArrayList<>();
        // Tab order fixes the state mapping: index 0 gives state 1, index 1 gives 2 and index 2
        // gives 3.
        mTab.add(new TabEntity("未盘点", 0, 0));
        mTab.add(new TabEntity("已盘点", 0, 0));
        mTab.add(new TabEntity("异常", 0, 0));
        tab.setTabData(mTab);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs restarts at page 1. Reselecting the current tab does nothing.
                state = position + 1;
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // list must exist before the adapter is attached, because getItemCount reads its size.
        list = new ArrayList<>();
        adapter = new MyAdapter();
        xRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            }
            @Override
            public void onLoadMore() {
                // No rollback here. getData steps page back by one if the server answers with a
                // non-zero code.
                page++;
                getData();
            }
        });

        dialog = new Inventory2GroupDialog(this);
        new XPopup.Builder(this).asCustom(dialog);

        // First load uses state 1 (the not-counted tab) and an empty keyword.
        getData();
    }

    @OnClick({R.id.ivBack, R.id.tvTitleBtn, R.id.ivHint, R.id.ivClear, R.id.ivQr, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTitleBtn:
                startActivity(new Intent(this, Inventory2MultipleActivity.class));
                break;
            case R.id.ivHint:
                llHint.setVisibility(View.GONE);
                //保存今日年月日
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyyMMdd");
                // Saves today as a yyyyMMdd number, so initView keeps the hint hidden until the
                // date changes.
                U.savePreferences("InventoryChildHint", Long.parseLong(sdf3.format(new Date())));
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
            case R.id.ivQr://二维码
                // Request code 1 marks a scan. onActivityResult puts the returned QRCode extra
                // into the search box.
                startActivityForResult(new Intent(this, InventoryQrActivity.class), 1);
                break;
            case R.id.tvBtn://商品盘点
                startActivity(new Intent(this, Inventory2SelectActivity.class));
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The scanned code becomes the search keyword, and the list reloads from page 1
                // with it.
                etSearch.setText(data.getStringExtra("QRCode"));
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            } else if (requestCode == 2 || requestCode == 3) {
                // Codes 2 and 3 come from the row clicks in MyAdapter. The row at index is dropped
                // locally instead of reloading. Example: with sum at 20, tvNum shows 共计19种商品 and
                // the list has one row fewer.
                list.remove(index);
                adapter.notifyDataSetChanged();
                tvNum.setText("共计" + (--sum) + "种商品");
            }
        }
    }

    /**
     * Requests one page of goods for the current state and search text. The answer is applied on
     * the main thread through handler, because it updates views and list.
     */
    private void getData() {
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getInventory2List);
        // pagesize is fixed at 20 and year_month is always the current month, so this screen only
        // lists the current month.
        okHttp.paramsNew("keywords", etSearch.getText().toString(),
                "year_month", DateUtil.getCurrentYearMonth(),
                "check_goods_status", "" + state,
                "pageindex", "" + page,
                "pagesize", "20");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();

                        Gson gson = new Gson();
                        Inventory2ListBean bean = gson.fromJson(response, Inventory2ListBean.class);

                        // Code 0 is treated as success. Any other code only stops the refresh and
                        // load-more spinners.
                        if (bean.code == 0) {
                            // sum takes the server's total count, not the number of rows loaded so
                            // far.
                            sum = bean.getCount();
                            tvNum.setText("共计" + bean.getCount() + "种商品");
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();

                            if (bean.getData() != null && bean.getData().toString().length() > 0) {
                                //按钮状态
                                tvBtn.setEnabled(bean.getData().getCheck_status() == 1);
                                // Counting is open only while check_status is 1. The resulting
                                // button text is also what MyAdapter compares to decide whether
                                // rows still accept counting.
                                tvBtn.setText(bean.getData().getCheck_status() == 1 ?
                                        "商 品 盘 点" : "已完成本月库存盘点");

                                if (bean.getData().getCheck_goods_list() != null
                                        && !bean.getData().getCheck_goods_list().isEmpty()) {
                                    // Page 1 replaces the list and scrolls to the top, while later
                                    // pages append. Example: a refresh returning 20 rows leaves
                                    // exactly those 20, and the next load-more adds page 2's rows
                                    // after them.
                                    if (page == 1) {
                                        list.clear();
                                        //滚动顶部
                                        xRecyclerview.smoothScrollToPosition(0);
                                    }
                                    list.addAll(bean.getData().getCheck_goods_list());
                                    adapter.notifyDataSetChanged();
                                } else if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page ends paging. page keeps that empty
                                    // page's number until the next refresh resets it.
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // The empty view is registered again on every successful answer.
                            xRecyclerview.setEmptyView(emptyView);
                        } else {
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            // Steps page back after a failed load-more so the next attempt asks
                            // for the same page. Example: a failed page 3 leaves page at 2, and
                            // the next onLoadMore requests 3 again.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the details of one check_goods_id and hands them to dialog. A non-zero code only
     * closes the progress dialog.
     */
    private void getDetail(String id) {
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getInventory2Detail);
        okHttp.paramsNew("check_goods_id", id);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();

                        Gson gson = new Gson();
                        Inventory2DetailBean bean = gson.fromJson(response, Inventory2DetailBean.class);

                        if (bean.code == 0) {
                            if (bean.getData() != null && bean.getData().toString().length() > 0) {
                                dialog.setData(bean.getData());
                            }
                            xRecyclerview.setEmptyView(emptyView);
                        }
                    }
                });
            }
        });
    }

    /**
     * The row layout depends on the current tab. State 2 uses the child list item with lot data,
     * and states 1 and 3 use the group list item.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // All rows share one view type per state, so a tab switch changes the layout of every
            // row once the data set is refreshed.
            return state == 2 ? 2 : 1;
        }

        @NonNull
        @Override
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory2_group_list_item, parent, false);
                return new GroupViewHolder(itemView, null, null);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory2_child_list_item, parent, false);
                return new ChildViewHolder(itemView, null, null);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull XrecyclerViewHolder holder, final int position) {
            // position is the adapter position at bind time. The click handlers below capture it
            // and store it as index.
            final Inventory2ListBean.DataBean.CheckGoodsListBean bean = list.get(position);

            if (holder instanceof GroupViewHolder) {
                GroupViewHolder viewHolder = (GroupViewHolder) holder;
                viewHolder.tvItemTitle.setText(bean.getGoods_name());
                viewHolder.tvItemId.setText("【" + bean.getGoods_code() + "】");
                viewHolder.tvItemFormat.setText(bean.getGoods_standard());
                viewHolder.tvItemAddress.setText(bean.getFactory_name());
                // Checked by text because tvBtn shows 已完成本月库存盘点 only after getData saw a
                // check_status other than 1. Once that holds, no row offers the button.
                if (TextUtils.equals("已完成本月库存盘点", tvBtn.getText().toString())) {
                    viewHolder.tvItemBtn.setVisibility(View.GONE);
                } else {
                    // Otherwise the row button appears only on the abnormal tab (state 3).
                    viewHolder.tvItemBtn.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
                }
                // Of the states that use this holder (1 and 3), only state 3 shows the count
                // details block.
                viewHolder.clItemInfo.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
                // The detail link appears only when the goods were counted more than once, for
                // example checked_count 2.
                viewHolder.tvItemDetail.setVisibility(bean.getChecked_count() > 1 ? View.VISIBLE : View.GONE);

                if (state != 1) {
                    viewHolder.tvItemName.setText(bean.getPersonname() + "  " + bean.getMonth_day());

                    // Without a lot number, the stock lines move up one slot and the third line is
                    // blanked. The divider is hidden but keeps its space (INVISIBLE, not GONE).
                    if (bean.getLotno() == null || bean.getLotno().isEmpty()) {
                        viewHolder.tvItem1.setText("门店实货：" + bean.getStore_stock() + bean.getGoods_unit());
                        viewHolder.tvItem2.setText("系统库存：" + bean.getSystem_stock() + bean.getGoods_unit());
                        viewHolder.tvItem3.setText("");
                        viewHolder.vLine.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.tvItem1.setText("批号：" + bean.getLotno());
                        viewHolder.tvItem2.setText("门店实货：" + bean.getStore_stock() + bean.getGoods_unit());
                        viewHolder.tvItem3.setText("系统库存：" + bean.getSystem_stock() + bean.getGoods_unit());
                        viewHolder.vLine.setVisibility(View.VISIBLE);
                    }
                    // All three lines use col_f13e47 when is_differences is the string "1" and
                    // color_90 otherwise. They are set on every bind so a recycled row never keeps
                    // an old color.
                    viewHolder.tvItem1.setTextColor(ContextCompat.getColor(Inventory2ChildListActivity.this, TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90));
                    viewHolder.tvItem2.setTextColor(ContextCompat.getColor(Inventory2ChildListActivity.this, TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90));
                    viewHolder.tvItem3.setTextColor(ContextCompat.getColor(Inventory2ChildListActivity.this, TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90));
                }

                viewHolder.cvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //商品详情
                        if (state == 1 && !TextUtils.equals("已完成本月库存盘点", tvBtn.getText().toString())) {
                            // Tapping the card opens the detail screen only on the not-counted tab
                            // and only while the month is still open. The fields that screen needs
                            // are copied into a select bean.
                            index = position;
                            Inventory2SelectBean.DataBean bean1 = new Inventory2SelectBean.DataBean();
                            bean1.setCheck_goods_id(bean.getCheck_goods_id());
                            bean1.setGoods_name(bean.getGoods_name());
                            bean1.setGoods_code(bean.getGoods_code());
                            bean1.setGoods_brand(bean.getGoods_brand());
                            bean1.setGoods_standard(bean.getGoods_standard());
                            bean1.setFactory_name(bean.getFactory_name());
                            bean1.setIs_moresite(bean.getIs_moresite());
                            bean1.setGoodsoptype(bean.getGoodsoptype());
                            // Request code 2: a RESULT_OK return removes this row in
                            // onActivityResult.
                            startActivityForResult(new Intent(Inventory2ChildListActivity.this, Inventory2ChildInfoActivity.class)
                                    .putExtra("goodsBean", bean1), 2);
                        }
                    }
                });
                viewHolder.tvItemBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same copy as the card click, but with request code 3, for the abnormal
                        // tab's row button.
                        index = position;
                        Inventory2SelectBean.DataBean bean1 = new Inventory2SelectBean.DataBean();
                        bean1.setCheck_goods_id(bean.getCheck_goods_id());
                        bean1.setGoods_name(bean.getGoods_name());
                        bean1.setGoods_code(bean.getGoods_code());
                        bean1.setGoods_brand(bean.getGoods_brand());
                        bean1.setGoods_standard(bean.getGoods_standard());
                        bean1.setFactory_name(bean.getFactory_name());
                        bean1.setIs_moresite(bean.getIs_moresite());
                        bean1.setGoodsoptype(bean.getGoodsoptype());
                        startActivityForResult(new Intent(Inventory2ChildListActivity.this, Inventory2ChildInfoActivity.class)
                                .putExtra("goodsBean", bean1), 3);
                    }
                });
                //明细
                viewHolder.tvItemDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Loads the detail in the background. The result goes to dialog, not to
                        // this row.
                        getDetail(bean.getCheck_goods_id());
                    }
                });
            } else if (holder instanceof ChildViewHolder) {
                ChildViewHolder viewHolder = (ChildViewHolder) holder;
                viewHolder.tvItemTitle.setText(bean.getGoods_name());
                viewHolder.tvItemId.setText("【" + bean.getGoods_code() + "】");
                viewHolder.tvItemFormat.setText(bean.getGoods_standard());
                viewHolder.tvItemAddress.setText(bean.getFactory_name());
                // This layout never shows the row button.
                viewHolder.tvItemBtn.setVisibility(View.GONE);

                // Without lot data, the whole quantity area is hidden.
                if (bean.getLotdata() != null && !bean.getLotdata().isEmpty()) {
                    viewHolder.vItem.setVisibility(View.VISIBLE);

                    // Only the first lot decides the display. If it has no lot number, a single
                    // quantity line is shown; otherwise every lot is listed in the nested list.
                    if (bean.getLotdata().get(0).getLotno() == null || bean.getLotdata().get(0).getLotno().isEmpty()) {
                        viewHolder.tvItemNum.setVisibility(View.VISIBLE);
                        viewHolder.rvItemNum.setVisibility(View.GONE);
                        viewHolder.tvItemNum.setText("数量：" + bean.getLotdata().get(0).getStore_stock() + bean.getLotdata().get(0).getGoods_unit());
                    } else {
                        viewHolder.tvItemNum.setVisibility(View.GONE);
                        viewHolder.rvItemNum.setVisibility(View.VISIBLE);
                        // Nested scrolling is off so the inner list does not scroll apart from the
                        // outer one. A new adapter and layout manager are set on every bind.
                        viewHolder.rvItemNum.setNestedScrollingEnabled(false);
                        RecyAdapter recordAdapter = new RecyAdapter();
                        viewHolder.rvItemNum.setLayoutManager(new LinearLayoutManager(Inventory2ChildListActivity.this));
                        viewHolder.rvItemNum.setAdapter(recordAdapter);
                        recordAdapter.setNewData(bean.getLotdata());
                    }
                } else {
                    viewHolder.vItem.setVisibility(View.GONE);
                    viewHolder.tvItemNum.setVisibility(View.GONE);
                    viewHolder.rvItemNum.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Reads list directly, so list must be created before this adapter is attached.
            return list.size();
        }

        /**
         * Holder for states 1 and 3. The listeners passed to the base class are null, because
         * clicks are wired per view in onBindViewHolder.
         */
        private class GroupViewHolder extends XrecyclerViewHolder {
            TextView tvItemTitle;
            TextView tvItemId;
            TextView tvItemFormat;
            TextView tvItemAddress;
            TextView tvItemBtn;
            TextView tvItemName;
            TextView tvItemDetail;
            TextView tvItem1;
            TextView tvItem2;
            TextView tvItem3;
            View vLine;
            ConstraintLayout clItemInfo;
            CardView cvItem;

            GroupViewHolder(View itemView, ViewOnItemClick listener, ViewOnItemLongClick longClickListener) {
                super(itemView, listener, longClickListener);
                tvItemTitle = itemView.findViewById(R.id.tvItemTitle);
                tvItemId = itemView.findViewById(R.id.tvItemId);
                tvItemFormat = itemView.findViewById(R.id.tvItemFormat);
                tvItemAddress = itemView.findViewById(R.id.tvItemAddress);
                tvItemBtn = itemView.findViewById(R.id.tvItemBtn);
                tvItemName = itemView.findViewById(R.id.tvItemName);
                tvItemDetail = itemView.findViewById(R.id.tvItemDetail);
                tvItem1 = itemView.findViewById(R.id.tvItem1);
                tvItem2 = itemView.findViewById(R.id.tvItem2);
                tvItem3 = itemView.findViewById(R.id.tvItem3);
                vLine = itemView.findViewById(R.id.vLine);
                clItemInfo = itemView.findViewById(R.id.clItemInfo);
                cvItem = itemView.findViewById(R.id.cvItem);
            }
        }

        /**
         * Holder for state 2. rvItemNum holds the per-lot list.
         */
        private class ChildViewHolder extends XrecyclerViewHolder {
            TextView tvItemTitle;
            TextView tvItemId;
            TextView tvItemFormat;
            TextView tvItemAddress;
            TextView tvItemBtn;
            TextView tvItemNum;
            View vItem;
            RecyclerView rvItemNum;
            CardView cvItem;

            ChildViewHolder(View itemView, ViewOnItemClick listener, ViewOnItemLongClick longClickListener) {
                super(itemView, listener, longClickListener);
                tvItemTitle = itemView.findViewById(R.id.tvItemTitle);
                tvItemId = itemView.findViewById(R.id.tvItemId);
                tvItemFormat = itemView.findViewById(R.id.tvItemFormat);
                tvItemAddress = itemView.findViewById(R.id.tvItemAddress);
                tvItemBtn = itemView.findViewById(R.id.tvItemBtn);
                tvItemNum = itemView.findViewById(R.id.tvItemNum);
                vItem = itemView.findViewById(R.id.vItem);
                rvItemNum = itemView.findViewById(R.id.rvItemNum);
                cvItem = itemView.findViewById(R.id.cvItem);
            }
        }

        /**
         * Lists each lot of one goods entry as its lot number plus quantity and unit.
         */
        private class RecyAdapter extends BaseQuickAdapter<Inventory2ListBean.DataBean.CheckGoodsListBean.LotdataBean, BaseViewHolder> {

            RecyAdapter() {
                super(R.layout.inventory2_child_list_record_item);
            }

            @Override
            public void convert(@NotNull BaseViewHolder helper, Inventory2ListBean.DataBean.CheckGoodsListBean.LotdataBean bean) {
                // Example: store_stock 5 with goods_unit "pcs" gives the line 数量：5pcs under the
                // lot number line.
                helper.setText(R.id.tvItemCode, "批号：" + bean.getLotno())
                        .setText(R.id.tvItemNum, "数量：" + bean.getStore_stock() + bean.getGoods_unit());
            }
        }
    }
}
