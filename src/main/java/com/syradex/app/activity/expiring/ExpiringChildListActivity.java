/*
 * Shows a paged, searchable list of goods fetched from Constant.getExpiringList. Two tabs set
 * goods_status to 2 or 3, and an optional day-count filter chosen in a dialog narrows the results.
 * Every reload path (search key, tab switch, pull-to-refresh, filter confirm) sets page to 1,
 * clears the no-more flag and calls getData, while load-more only advances page. getData reads the
 * search text only on page 1, and a successful response either replaces or extends list. MyAdapter
 * renders list through view fields that ButterKnife rebinds for each row, and DialogAdapter holds
 * the single-choice filter options, whose value is copied into days only on confirm.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.ExpiringListGoodsBean;
import com.syradex.app.model.ExpiringListSelectBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.views.MyDialog;
import com.syradex.app.views.TabEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExpiringChildListActivity extends BaseActivity {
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
    /**
     * Backing rows for MyAdapter; created once in initView before the first getData, cleared on a
     * page-1 response and appended to on later pages.
     */
    private List<ExpiringListGoodsBean.DataBean> list;
    //状态：售卖中 -2 已完成 -3
    private int state = 2;
    /**
     * Sent as day_count; "0" means no filter was chosen, and it is also the value the filter label
     * checks for.
     */
    private String days = "0";
    /**
     * Sent as keywords; holds the search text captured at the last page-1 load.
     */
    private String keyword = "";
    private MyAdapter adapter;
    /**
     * Created lazily by the first showDialog call and kept for later calls, so its option
     * selections persist between openings.
     */
    private MyDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expiring_child_list_activity);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        //监听文字框
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the text: it is shown for any non-empty text and hidden
                // once the text is empty, including after ivClear empties it.
                if (s != null && s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        //点击键盘监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads, and it returns true to consume the action; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    xRecyclerview.setNoMore(false);
                    getData();
                    return true;
                }
                return false;
            }
        });

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("售卖中", 0, 0));
        tabEntities.add(new TabEntity("已完成", 0, 0));
        tab.setTabData(tabEntities);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps position 0 and 1 to goods_status 2 and 3; for example, tapping the second
                // tab sends goods_status=3 with pageindex=1.
                state = position + 2;
                page = 1;
                // Clears any no-more state left by an earlier query, so load-more can run again
                // for the new status.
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
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            }

            @Override
            public void onLoadMore() {
                // Only advances page; keyword, state and days keep their values, so the next page
                // matches the rows already shown.
                ++page;
                getData();
            }
        });
        getData();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.tvFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivClear:
                // Only empties the box; the list keeps its old results until the next search, tab
                // switch, refresh or filter confirm reloads page 1 with the empty keyword.
                etSearch.setText("");
                break;
            case R.id.tvFilter:
                showDialog();
                break;
        }
    }

    //商品到期追踪列表
    private void getData() {
        // Within this class the progress dialog is dismissed only in the success callback below.
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringList);
        // The keywords are the search box text taken when page 1 loads, so load-more keeps the
        // query of the rows already shown.
        if (page == 1) {
            keyword = etSearch.getText().toString();
        }
        // Example: second tab, "90" filter and empty search on page 2 send keywords="",
        // goods_status=3, day_count=90, pageindex=2, pagesize=20.
        okHttp.paramsNew("keywords", keyword, "goods_status", String.valueOf(state), "day_count", days,
                "pageindex", String.valueOf(page), "pagesize", "20");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                // All handling, including dismissing the progress dialog and touching views, runs
                // in a Runnable posted to handler.
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        ExpiringListGoodsBean bean = gson.fromJson(result, ExpiringListGoodsBean.class);
                        // Any non-zero code leaves the list and the count as they were; the
                        // indicators are ended and an advanced page counter is stepped back.
                        if (bean.code == 0) {
                            // The count comes from the response rather than from list.size(), so
                            // it can differ from the number of rows loaded so far.
                            tvNum.setText("共计" + bean.getCount() + "种商品");
                            // Both indicators are ended on every successful response, because the
                            // request may have come from either pull-to-refresh or load-more.
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                if (page == 1) {
                                    list.clear();
                                    // A new page 1 replaces the list and scrolls back to the top,
                                    // so the fresh results start in view.
                                    xRecyclerview.smoothScrollToPosition(0);
                                }
                                list.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page 1 clears the old rows; an empty later page keeps
                                // the rows and marks no more, without stepping page back.
                                if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Set again on every successful response, whether or not rows arrived.
                            xRecyclerview.setEmptyView(emptyView);
                        } else {
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            // Example: a failed load-more from page 2 puts page back to 1, so the
                            // next load-more asks for page 2 again; a failed page 1 leaves page at
                            // 1.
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
     * Reads the activity's list directly, so any change to list must be followed by a notify call,
     * as getData does.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expiring_group_list_item, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinds the adapter's shared view fields to this row's views; every field below must
            // be used after this call, since before it they still point at the previously bound
            // row.
            ButterKnife.bind(this, holder.getView());
            ExpiringListGoodsBean.DataBean bean = list.get(position);
            tvGoodsTitle.setText(bean.getGoods_name());//商品标题
            tvGoodsId.setText("【" + bean.getGoods_code() + "】");//商品编号
            tvGoodsFormat.setText(bean.getGoods_standard());//商品规格
            tvGoodsCode.setText("批号：" + bean.getLotno());//批号
            tvGoodsAddress.setText(bean.getFactory_name());//生产厂家
            tvGoodsExpiration.setText("效期：" + bean.getInvaliddate());//商品有效期
            tvGoodsLock.setText("锁定：" + bean.getLock_days() + "天");//锁定天数
            tvGoodsTake.setText("服用：" + bean.getUse_days() + "天");//服用天数
            // Stock and unit are joined with no separator, so a stock of 12 is shown as "12"
            // followed directly by the unit text.
            tvGoodsNum.setText(bean.getGoods_stock() + bean.getGoods_unit());//商品库存
            // Rows with a non-empty plan_content show clGoodsState with that text and hide the
            // date and sold views; rows without it hide clGoodsState entirely.
            if (bean.getPlan_content() != null && !bean.getPlan_content().isEmpty()) {
                clGoodsState.setVisibility(View.VISIBLE);
                tvGoodsDate.setVisibility(View.GONE);
                tvGoodsSold.setVisibility(View.GONE);
                if (bean.getPlan_content() != null && !bean.getPlan_content().isEmpty()) {
                    tvGoodsState.setVisibility(View.VISIBLE);
                    tvGoodsState.setTextColor(ContextCompat.getColor(ExpiringChildListActivity.this, R.color.color_49));
                    tvGoodsState.setText(bean.getPlan_content());
                } else {
                    tvGoodsState.setVisibility(View.GONE);
                }
            } else {
                clGoodsState.setVisibility(View.GONE);
            }
            // A new listener is set on every bind and replaces the previous one, so a recycled
            // card opens the detail screen for its current row's stock_id.
            cvCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ExpiringChildListActivity.this,
                            ExpiringChildDetailActivity.class).putExtra("stockId", bean.getStock_id()));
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
     * Options are fixed at construction: four labels with day values 30, 90, 180 and 365, held in
     * a local list that is separate from the activity's list field.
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
            // An empty payload list means a full bind; the payload 1 sent by the click handlers
            // only refreshes the selected state of tvDialog.
            if (payloads.isEmpty()) {
                convert(helper, item);
            } else {
                helper.getView(R.id.tvDialog).setSelected(item.isSelect());
            }
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ExpiringListSelectBean item) {
            // Sets only the label and registers tvDialog for child clicks; the selected state is
            // applied only by the payload path in convertPayloads.
            helper.setText(R.id.tvDialog, item.getLabelName()).addOnClickListener(R.id.tvDialog);
        }
    }

    /**
     * The first call builds the dialog and wires its list and buttons; later calls only show the
     * existing dialog, which keeps earlier selections.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new MyDialog(this, R.layout.expiring_group_list_dialog);
            RecyclerView rvDialog = (RecyclerView) dialog.findViewById(R.id.rvDialog);
            // Three columns, so the four options fill one row of three and a second row of one.
            rvDialog.setLayoutManager(new GridLayoutManager(this, 3));
            final DialogAdapter adapter = new DialogAdapter();
            rvDialog.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ExpiringListSelectBean bean = (ExpiringListSelectBean) adapter.getItem(position);
                    // Keeps at most one option selected: tapping a selected option clears it, and
                    // tapping another clears every selected option, then selects the tapped one.
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                        adapter.notifyItemChanged(position, 1);
                    } else {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            bean = (ExpiringListSelectBean) adapter.getItem(i);
                            if (bean.isSelect()) {
                                bean.setSelect(false);
                                adapter.notifyItemChanged(i, 1);
                            }
                        }
                        // The loop above reused bean, so the tapped item is fetched again before
                        // it is selected.
                        bean = (ExpiringListSelectBean) adapter.getItem(position);
                        bean.setSelect(true);
                        adapter.notifyItemChanged(position, 1);
                    }
                }
            });
            dialog.findViewById(R.id.tvDialogSure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Defaults to "0" when nothing is selected; for example, selecting the 180
                    // option gives "180" and the label 已筛选, while selecting nothing gives "0" and
                    // 筛选.
                    String days = "0";
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ExpiringListSelectBean bean = (ExpiringListSelectBean) adapter.getItem(i);
                        if (bean.isSelect()) {
                            days = bean.getDays();
                        }
                    }
                    ExpiringChildListActivity.this.days = days;
                    tvFilter.setText(TextUtils.equals("0", ExpiringChildListActivity.this.days) ? "筛选" : "已筛选");
                    // The new filter applies from page 1 with the no-more flag cleared, and
                    // getData reads the current search text again.
                    page = 1;
                    xRecyclerview.setNoMore(false);
                    getData();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tvDialogCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only clears the selections; the stored days change on confirm, so
                    // the label and later pages keep the filter of the rows shown.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ExpiringListSelectBean bean = (ExpiringListSelectBean) adapter.getItem(i);
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                            adapter.notifyItemChanged(i, 1);
                        }
                    }
                }
            });
        } else {
            dialog.show();
        }
    }
}
