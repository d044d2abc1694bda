/*
 * Shows a tabbed, searchable, filterable list of near-expiry goods loaded page by page, and lets
 * the user tick rows on the 待处理 tab and send them to a single or a batch processing screen.
 * initView wires the search box, tabs, pull-to-refresh and the starting tab from intent extras.
 * Each of these resets the page and calls getData, which replaces or extends the shared list and
 * refreshes MyAdapter. Selection lives in each bean's select flag, in isSelect (checkbox mode) and
 * in ivAll (select-all); all three are reset on a RESULT_OK return from a screen started with
 * request code 1. showDialog sets the days filter sent with each query.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.RelativeLayout;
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
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.ExpiringListGoodsBean;
import com.syradex.app.model.ExpiringListSelectBean;
import com.syradex.app.model.ExpiringSoldBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.views.MyDialog;
import com.syradex.app.views.TabEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 近效商品列表
 */
public class ExpiringGroupGoodsActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.tvFilter)
    TextView tvFilter;
    @Bind(R.id.tab)
    CommonTabLayout tab;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    //底部批量操作View
    @Bind(R.id.rlBtn)
    RelativeLayout rlBtn;
    @Bind(R.id.ivAll)
    ImageView ivAll;
    @Bind(R.id.llAll)
    LinearLayout llAll;
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    /**
     * Container of the batch bar; it is visible only while state is 1.
     */
    @Bind(R.id.llBtn)
    LinearLayout llBtn;
    /**
     * 0全部 1待处理 2售卖中 3已完成
     */
    private int state;
    /**
     * Row adapter over list; its fields are the views of the row bound most recently.
     */
    private MyAdapter adapter;
    /**
     * Backing data for MyAdapter: a non-empty page-1 response replaces it, and later pages are
     * appended. Row indexes into it are what the batch screen receives.
     */
    private List<ExpiringListGoodsBean.DataBean> list;
    /**
     * Day window from the filter dialog; "0" means no filter. It is sent as day_count, passed on
     * to the batch screen and decides whether tvFilter reads 筛选 or 已筛选.
     */
    private String days = "0";
    /**
     * Read from the isGong extra. While true, an empty first page on tab 1 moves to tab 2, and an
     * empty one there moves to tab 0; it is cleared once a first page has rows or the fall-through
     * reaches tab 0.
     */
    private boolean isGong;
    /**
     * Checkbox mode: when true every row shows ivItemBox and its card loses the 8dp left margin.
     */
    private boolean isSelect;
    /**
     * Built on the first showDialog call and reused afterwards, so option selections persist
     * between openings.
     */
    private MyDialog dialog;
    /**
     * Search text captured on each page-1 load.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expiring_group_list_activity);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // every bound field.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Wires every input that triggers a query, then picks the starting tab from the intent and
     * issues the first load.
     */
    @Override
    public void initView() {
        // Typing only shows or hides the clear button; no query is sent until the search key is
        // pressed.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key restarts at page 1 and clears the no-more flag so loading more
                // works again; returning true consumes the action, and other actions fall through
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    xRecyclerview.setNoMore(false);
                    getData();
                    return true;
                }
                return false;
            }
        });
        // Tab positions 0 to 3 are used directly as state, so this order must match the state
        // values.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部", 0, 0));
        tabEntities.add(new TabEntity("待处理", 0, 0));
        tabEntities.add(new TabEntity("售卖中", 0, 0));
        tabEntities.add(new TabEntity("已完成", 0, 0));
        tab.setTabData(tabEntities);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Leaving tab 1 also leaves checkbox mode: select-all is cleared and the bottom
                // bar returns to showing only rlBtn.
                llBtn.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                state = position;
                if (position != 1) {
                    isSelect = false;
                    ivAll.setSelected(false);
                    rlBtn.setVisibility(View.VISIBLE);
                    llAll.setVisibility(View.GONE);
                    tvBtn.setVisibility(View.GONE);
                }
                // Every tab change starts over at page 1.
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        list = new ArrayList<>();
        adapter = new MyAdapter();
        xRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerview.setAdapter(adapter);
        // Both paths clear select-all: refresh reloads the rows, and appended rows are not yet
        // known to be selected.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                ivAll.setSelected(false);
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            }

            @Override
            public void onLoadMore() {
                //加载更多
                ivAll.setSelected(false);
                // The page is advanced before the request; getData steps it back if the server
                // reports an error code.
                page++;
                getData();
            }
        });
        // isGong opens on tab 1 with the batch bar; getData later falls through to other tabs if
        // that list is empty.
        isGong = getIntent().getBooleanExtra("isGong", false);
        if (isGong) {
            //跳转到待处理
            tab.setCurrentTab(1);
            llBtn.setVisibility(View.VISIBLE);
            state = 1;
        } else {
            // A tab extra of 0 keeps the default 全部 tab and state 0.
            int tabExtra = getIntent().getIntExtra("tab", 0);
            //指定列表
            if (tabExtra != 0) {
                tab.setCurrentTab(tabExtra);
                llBtn.setVisibility(tabExtra == 1 ? View.VISIBLE : View.GONE);
                state = tabExtra;
                //待处理列表需要提示已售完的商品
                if (tabExtra == 1) {
                    // The sold-goods request runs alongside the list load, and its alert appears
                    // whenever its response arrives.
                    getData1();
                }
            }
        }
        //读取当前列表
        getData();
    }

    /**
     * Handles the six ids wired by the view binder; rlBtn, llAll and tvBtn drive the batch flow.
     */
    @OnClick({R.id.ivBack, R.id.tvBtn, R.id.rlBtn, R.id.llAll, R.id.ivClear, R.id.tvFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivClear:
                // Clearing the text fires the watcher, which hides ivClear; the list keeps the old
                // results until the next search.
                etSearch.setText("");
                break;
            case R.id.tvFilter:
                showDialog();
                break;
            case R.id.rlBtn:
                // Enters checkbox mode; notifyDataSetChanged rebinds every row so each shows its
                // box and drops its margin.
                isSelect = true;
                rlBtn.setVisibility(View.GONE);
                llAll.setVisibility(View.VISIBLE);
                tvBtn.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.llAll:
                // Select-all copies its new state to every loaded bean, for example three rows all
                // become selected or all become unselected.
                ivAll.setSelected(!ivAll.isSelected());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(ivAll.isSelected());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvBtn:
                // With select-all on, a one-row list opens the single screen with that bean;
                // otherwise the batch screen gets isAll plus the keyword and days of the current
                // query instead of indexes. All branches use request code 1, which
                // onActivityResult reloads on.
                if (ivAll.isSelected()) {
                    //全选
                    if (list.size() == 1) {
                        //只有一条商品直接修改
                        startActivityForResult(new Intent(ExpiringGroupGoodsActivity.this, ExpiringProcessAloneActivity.class)
                                .putExtra("goodsBean", list.get(0)), 1);
                    } else {
                        //多条商品 批量全选
                        startActivityForResult(new Intent(ExpiringGroupGoodsActivity.this, ExpiringProcessBatchActivity.class)
                                .putExtra("isAll", true).putExtra("search", keyword).putExtra("days", days), 1);
                    }
                } else {
                    //未全选
                    List<Integer> indexs = new ArrayList<>();
                    // Collects the positions of the ticked rows; for example, with rows 0 and 2
                    // ticked out of three, indexs is [0, 2] and the batch screen opens.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            indexs.add(i);
                        }
                    }
                    // Nothing ticked: a toast is shown and no screen opens.
                    if (indexs.isEmpty()) {
                        ToastUtils.show(this, "请选择商品");
                        return;
                    }
                    // Exactly one ticked row goes to the single screen with its bean; the
                    // ArrayList is passed as Serializable to the batch screen.
                    if (indexs.size() == 1) {
                        //只有一条商品直接修改
                        startActivityForResult(new Intent(ExpiringGroupGoodsActivity.this, ExpiringProcessAloneActivity.class)
                                .putExtra("goodsBean", list.get(indexs.get(0))), 1);
                    } else {
                        //多条商品 批量操作
                        startActivityForResult(new Intent(ExpiringGroupGoodsActivity.this, ExpiringProcessBatchActivity.class)
                                .putExtra("indexs", (Serializable) indexs).putExtra("search", keyword).putExtra("days", days), 1);
                    }
                }
                break;
        }
    }

    /**
     * Shows a progress dialog, sends the list query for the current state, page, keyword and days,
     * and applies the response on the thread behind handler.
     */
    private void getData() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getExpiringList);
        // goods_status is the tab index (0 全部, 1 待处理, 2 售卖中, 3 已完成). 待处理 asks for up to 5000 rows
        // so select-all and indexes cover the whole set; other tabs page by 20.
        // The keywords are the search box text taken when page 1 loads; load-more and the batch
        // screen keep the query of the rows already shown.
        if (page == 1) {
            keyword = etSearch.getText().toString();
        }
        myOkHttp.paramsNew("keywords", keyword, "goods_status", state + "", "day_count", days,
                "pageindex", page + "", "pagesize", state == 1 ? "5000" : "20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // The progress dialog is dismissed before parsing, whatever code the
                        // response carries.
                        dismissProgressDialog();
                        ExpiringListGoodsBean expiringListGoodsBean = new Gson().fromJson(response, ExpiringListGoodsBean.class);
                        // Any non-zero code leaves the list and the count as they were; the
                        // spinners are ended and an advanced page counter is stepped back.
                        if (expiringListGoodsBean.code == 0) {
                            // The count comes from the server total, not from the number of rows
                            // loaded.
                            tvNum.setText("共计" + expiringListGoodsBean.getCount() + "种商品");
                            // Both calls are made so whichever spinner is running, refresh or
                            // load-more, stops.
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            // Clearing isGong on the first page with rows stops later empty
                            // results from switching tabs.
                            if (expiringListGoodsBean.getData() != null && expiringListGoodsBean.getData().size() > 0) {
                                //加载第一页 清空
                                if (page == 1) {
                                    isGong = false;
                                    list.clear();
                                }
                                list.addAll(expiringListGoodsBean.getData());
                                adapter.notifyDataSetChanged();
                            } else if (page == 1) {
                                if (isGong) {
                                    //待处理没有数据 跳转至售卖中,再至全部
                                    if (state == 1) {
                                        tab.setCurrentTab(2);
                                        llBtn.setVisibility(View.GONE);
                                        state = 2;
                                        getData();
                                    } else if (state == 2) {
                                        isGong = false;
                                        tab.setCurrentTab(0);
                                        llBtn.setVisibility(View.GONE);
                                        state = 0;
                                        getData();
                                    }
                                }
                                list.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page stops further load-more until a reset calls
                                // setNoMore(false).
                                xRecyclerview.setNoMore(true);
                            }
                            // The empty view is set after every successful response, so it stays
                            // attached for later loads.
                            xRecyclerview.setEmptyView(emptyView);
                        } else {
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            // Example: if page 3 fails, the counter goes back to 2 and the next
                            // load-more asks for page 3 again.
                            if (page > 1) {
                                --page;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 加载已售出商品
     */
    private void getData1() {
        // Sold-goods query sent with no parameters and no progress dialog; the alert is shown only
        // when code is 0 and the data is non-empty.
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getExpiringSoldList);
        myOkHttp.paramsNew();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ExpiringSoldBean soldBean = new Gson().fromJson(response, ExpiringSoldBean.class);
                        if (soldBean.code == 0 && soldBean.getData() != null && !soldBean.getData().isEmpty()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ExpiringGroupGoodsActivity.this);
                            // The data is joined into the message through string concatenation.
                            builder.setMessage("新增近效商品\n" + soldBean.getData() + "\n已售完，不在待处理列表中展示");
                            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            });
                            builder.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Adapter over list. Each bind calls ButterKnife on the adapter itself, so the view fields
     * below point at the row being bound; the click handlers capture that row's position and bean
     * instead of reading the fields later.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @NonNull
        @Override
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expiring_group_list_item, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull XrecyclerViewHolder holder, final int position) {
            // Must come first: it re-points the shared fields at this row before anything is set.
            ButterKnife.bind(this, holder.getView());
            final ExpiringListGoodsBean.DataBean bean = list.get(position);
            tvGoodsTitle.setText(bean.getGoods_name());
            // For example, a goods code A1 is shown as 【A1】.
            tvGoodsId.setText("【" + bean.getGoods_code() + "】");
            tvGoodsFormat.setText(bean.getGoods_standard());
            tvGoodsCode.setText("批号：" + bean.getLotno());
            tvGoodsAddress.setText(bean.getFactory_name());
            tvGoodsExpiration.setText("效期：" + bean.getInvaliddate());
            tvGoodsLock.setText("锁定：" + bean.getLock_days() + "天");
            tvGoodsTake.setText("服用：" + bean.getUse_days() + "天");
            // Stock and unit are concatenated, for example 12 and 盒 give 12盒.
            tvGoodsNum.setText(bean.getGoods_stock() + bean.getGoods_unit());
            // goods_status "1" hides the completion block; any other status shows plan date, sold
            // count and, when present, the plan status name.
            if (TextUtils.equals("1", bean.getGoods_status())) {
                clGoodsState.setVisibility(View.GONE);
            } else {
                clGoodsState.setVisibility(View.VISIBLE);
                tvGoodsDate.setText("完成时间：" + bean.getPlan_date());
                tvGoodsSold.setText("已售出" + bean.getSell_count() + bean.getGoods_unit());
                if (bean.getPlan_status_name() != null && !bean.getPlan_status_name().isEmpty()) {
                    tvGoodsState.setVisibility(View.VISIBLE);
                    // plan_status "1" uses color_3ec681; any other value uses color_49.
                    tvGoodsState.setTextColor(ContextCompat.getColor(ExpiringGroupGoodsActivity.this, TextUtils.equals("1", bean.getPlan_status()) ? R.color.color_3ec681 : R.color.color_49));
                    tvGoodsState.setText(bean.getPlan_status_name());
                } else {
                    tvGoodsState.setVisibility(View.GONE);
                }
            }
            // The cast relies on the card's parent being a LinearLayout; the margin is 0 in
            // checkbox mode and 8dp otherwise.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cvCard.getLayoutParams();
            params.leftMargin = isSelect ? 0 : DisplayUtils.dp2px(ExpiringGroupGoodsActivity.this, 8.0f);
            cvCard.setLayoutParams(params);
            ivItemBox.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            // The box follows the bean's flag, so a reused row shows this bean's state rather than
            // the previous row's.
            ivItemBox.setSelected(bean.isSelect());
            // Toggles this bean and the box directly, without rebinding. Unticking clears
            // select-all; ticking sets select-all only if no bean is left unticked, so with three
            // rows and two ticked, ticking the third turns it on.
            ivItemBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                        view.setSelected(false);
                        if (ivAll.isSelected()) {
                            ivAll.setSelected(false);
                        }
                    } else {
                        list.get(position).setSelect(true);
                        view.setSelected(true);
                        if (!ivAll.isSelected()) {
                            for (int i = 0; i < list.size(); i++) {
                                if (!list.get(i).isSelect()) {
                                    return;
                                }
                            }
                            ivAll.setSelected(true);
                        }
                    }
                }
            });
            // A pending row opens the single processing screen with its bean, and other rows open
            // the modify screen with their stock id; both use request code 1, and the card stays
            // clickable in checkbox mode.
            cvCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.equals("1", bean.getGoods_status())) {
                        //待处理
                        startActivityForResult(new Intent(ExpiringGroupGoodsActivity.this, ExpiringProcessAloneActivity.class)
                                .putExtra("goodsBean", bean), 1);
                    } else {
                        //已完成/在售中
                        startActivityForResult(new Intent(ExpiringGroupGoodsActivity.this, ExpiringModifyActivity.class)
                                .putExtra("stockId", bean.getStock_id()), 1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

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
    }

    /**
     * 筛选
     */
    private void showDialog() {
        // The dialog and its DialogAdapter are built once; later calls only show the existing
        // dialog.
        if (dialog == null) {
            dialog = new MyDialog(this, R.layout.expiring_group_list_dialog);
            RecyclerView rvDialog = (RecyclerView) dialog.findViewById(R.id.rvDialog);
            // Options are laid out three per row.
            rvDialog.setLayoutManager(new GridLayoutManager(this, 3));
            final DialogAdapter adapter = new DialogAdapter();
            rvDialog.setAdapter(adapter);
            // Single choice: tapping the selected option clears it; tapping another first clears
            // any selected option. The payload 1 makes convertPayloads update only the selected
            // state.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                    //更新筛选项
                    if (adapter.getItem(position).isSelect()) {
                        //取消
                        adapter.getItem(position).setSelect(false);
                        adapter.notifyItemChanged(position, 1);
                    } else {
                        //取消原来的选中目标
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getItem(i).isSelect()) {
                                adapter.getItem(i).setSelect(false);
                                adapter.notifyItemChanged(i, 1);
                            }
                        }
                        adapter.getItem(position).setSelect(true);
                        adapter.notifyItemChanged(position, 1);
                    }
                }
            });
            dialog.findViewById(R.id.tvDialogSure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //确认并查询
                    String day = "0";
                    // With single choice at most one option is selected; if none is, days becomes
                    // "0", which removes the filter.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getItem(i).isSelect()) {
                            day = adapter.getItem(i).getDays();
                        }
                    }
                    days = day;
                    tvFilter.setText(TextUtils.equals("0", days) ? "筛选" : "已筛选");
                    // Select-all is cleared and the list reloads from page 1 with the new days
                    // before the dialog closes.
                    ivAll.setSelected(false);
                    page = 1;
                    xRecyclerview.setNoMore(false);
                    getData();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tvDialogCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //重置筛选项
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getItem(i).isSelect()) {
                            adapter.getItem(i).setSelect(false);
                            adapter.notifyItemChanged(i, 1);
                        }
                    }
                    // Reset only clears the selections; days, the label and the list change
                    // only on 确认.
                }
            });
        } else {
            dialog.show();
        }
    }

    /**
     * Four fixed options with day counts "30", "90", "180" and "365"; the local list in the
     * constructor is separate from the activity's list field.
     */
    private class DialogAdapter extends BaseQuickAdapter<ExpiringListSelectBean, BaseViewHolder> {

        DialogAdapter() {
            super(R.layout.expiring_group_list_dialog_item);
            List<ExpiringListSelectBean> list = new ArrayList<>();
            list.add(new ExpiringListSelectBean("一个月内", "30"));
            list.add(new ExpiringListSelectBean("三个月内", "90"));
            list.add(new ExpiringListSelectBean("六个月内", "180"));
            list.add(new ExpiringListSelectBean("近一年", "365"));
            setNewData(list);
        }

        @Override
        public void convertPayloads(@NonNull BaseViewHolder helper, ExpiringListSelectBean item, @NonNull List<Object> payloads) {
            // An empty payload list means a full bind; with the payload from a selection change,
            // only the selected state of tvDialog is updated.
            if (payloads.isEmpty()) {
                convert(helper, item);
            } else {
                helper.getView(R.id.tvDialog).setSelected(item.isSelect());
            }
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ExpiringListSelectBean item) {
            // addOnClickListener routes taps on tvDialog to the OnItemChildClickListener set in
            // showDialog.
            helper.setText(R.id.tvDialog, item.getLabelName()).addOnClickListener(R.id.tvDialog);
        }
    }

    /**
     * Only a RESULT_OK from a screen started with request code 1 resets checkbox mode and reloads
     * from page 1; a cancelled result keeps the current selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            isSelect = false;
            ivAll.setSelected(false);
            rlBtn.setVisibility(View.VISIBLE);
            llAll.setVisibility(View.GONE);
            tvBtn.setVisibility(View.GONE);
            page = 1;
            xRecyclerview.setNoMore(false);
            getData();
        }
    }
}
