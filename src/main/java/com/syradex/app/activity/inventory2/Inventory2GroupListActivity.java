/*
 * Shows one month's inventory check list for a group across three status tabs and lets the user
 * finish the month's check. getData requests a page of 20 rows for the chosen month, tab, search
 * text and page counter, then fills list, the total in tvNum and the bottom button bar. Refresh,
 * load-more, tab, month, search and QR results reset or step page before they call it. MyAdapter
 * starts a child activity for a row and records its position in index, and onActivityResult then
 * removes or edits that row and keeps sum in step.
 */
package com.syradex.app.activity.inventory2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.inventory.InventoryQrActivity;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.model.Inventory2DetailBean;
import com.syradex.app.model.Inventory2ListBean;
import com.syradex.app.model.Inventory2ListNumBean;
import com.syradex.app.model.Inventory2SelectBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.DragFloatActionButton;
import com.syradex.app.views.TabEntity;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;
import java.util.List;

public class Inventory2GroupListActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvTitleBtn)
    TextView tvTitleBtn;
    @Bind(R.id.tvMonth)
    TextView tvMonth;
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
    /**
     * Floating button whose click opens Inventory2KnownDialog.
     */
    @Bind(R.id.ivBtn)
    DragFloatActionButton ivBtn;
    /**
     * vBtn and llBtn form the bottom bar, and getData shows or hides them together. The adapter
     * also reads llBtn's visibility to decide whether rows can be opened.
     */
    @Bind(R.id.vBtn)
    View vBtn;
    /**
     * tvBtn's text also acts as state: the adapter compares it with the finished label to block
     * row edits once getFinish or getData has set that label.
     */
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    /**
     * rlBtn finishes the month's check, and getData enables it only while the server's check
     * status is 1.
     */
    @Bind(R.id.rlBtn)
    RelativeLayout rlBtn;
    @Bind(R.id.rlBtn1)
    RelativeLayout rlBtn1;
    @Bind(R.id.llBtn)
    LinearLayout llBtn;

    /**
     * Year-month string sent as year_month. It starts at the current month and changes only
     * through the month picker.
     */
    private String month;
    /**
     * Sent as check_goods_status, and it always equals the selected tab position plus one.
     */
    private int state = 1;//1未盘点，2已盘点，3异常
    /**
     * Set only by successful page-1 loads on the first tab, from the server's count, and read when
     * rlBtn is clicked.
     */
    private boolean notCount;//未盘点有数据
    /**
     * Set only by getDiffData, which runs once from initView, so it reflects the month shown at
     * start.
     */
    private boolean diffCount;//有差异待处理数据
    private Inventory2GroupDialog dialog;
    private MyAdapter adapter;
    /**
     * Rows shown by MyAdapter: a page-1 load replaces them and later pages append.
     */
    private List<Inventory2ListBean.DataBean.CheckGoodsListBean> list;
    /**
     * index is the list position of the row whose child activity was last started. sum mirrors the
     * total in tvNum and drops by one for each row removed locally.
     */
    private int index, sum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView, which uses them at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory2_group_list_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        month = DateUtil.getCurrentYearMonth();
        tvMonth.setText(month);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows whether the box has text. Clearing through ivClear also
                // fires this and hides the icon.
                if (editable != null && editable.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Tab order matters: positions 0, 1 and 2 become state 1, 2 and 3 in onTabSelect.
        tabEntities.add(new TabEntity("未盘点", 0, 0));
        tabEntities.add(new TabEntity("已盘点", 0, 0));
        tabEntities.add(new TabEntity("异常", 0, 0));
        tab.setTabData(tabEntities);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: tapping the third tab (position 2) sets state 3 and reloads page 1 with
                // load-more enabled again.
                state = position + 1;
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
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and re-enables load-more, which getData turns
                // off after an empty later page.
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request; a non-zero code steps it back.
                page++;
                getData();
            }
        });

        // The detail dialog is built once and wrapped for XPopup here, and getDetail later passes
        // it the fetched data.
        dialog = new Inventory2GroupDialog(this);
        new XPopup.Builder(this).asCustom(dialog);

        // Both requests start here: the first page of the list and the count of rows with
        // differences.
        getData();
        getDiffData();
    }

    @OnClick({R.id.ivBack, R.id.tvTitleBtn, R.id.tvMonth, R.id.ivClear, R.id.ivQr, R.id.rlBtn, R.id.rlBtn1, R.id.ivBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTitleBtn:
                startActivity(new Intent(this, Inventory2MultipleActivity.class).putExtra("isGroup", true));
                break;
            case R.id.tvMonth:
                WheelMonthPopup popup = new WheelMonthPopup(Inventory2GroupListActivity.this, R.style.AlertNoActionBar, Inventory2GroupListActivity.this, month);
                popup.setLess2();
                popup.show();
                popup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String selectName, String selectCode) {
                        month = selectName;
                        tvMonth.setText(month);
                        // Changing the month reloads from the first page of the new month.
                        page = 1;
                        xRecyclerview.setNoMore(false);
                        getData();
                    }
                });
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
            case R.id.ivQr:
                startActivityForResult(new Intent(this, InventoryQrActivity.class), 1);
                break;
            case R.id.rlBtn:
                // With nothing pending, the month is finished at once. Otherwise the user must
                // confirm a warning that names each pending kind. Example: notCount true and
                // diffCount false give a message that names only the not-counted data.
                if (!notCount && !diffCount) {
                    getFinish();
                } else {
                    String textStr = "您的盘点列表中，包含";
                    if (notCount) {
                        textStr += "【未盘点】";
                    }
                    if (diffCount) {
                        textStr += "【异常】";
                    }
                    textStr += "数据。\n盘点完成后，将不能更改盘点信息，请确认完成盘点吗？";
                    new XPopup.Builder(Inventory2GroupListActivity.this).asCustom(new Inventory2SureDialog(Inventory2GroupListActivity.this, textStr, new Inventory2SureDialog.OnClickListener() {

                        @Override
                        public void onClick() {
                            getFinish();
                        }
                    })).show();
                }
                break;
            case R.id.rlBtn1:
                startActivity(new Intent(this, Inventory2SelectActivity.class));
                break;
            case R.id.ivBtn:
                new XPopup.Builder(this).asCustom(new Inventory2KnownDialog(Inventory2GroupListActivity.this, 1)).show();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The scanned code replaces the search text, and the list reloads from page 1 as a
                // search on it.
                etSearch.setText(data.getStringExtra("QRCode"));
                page = 1;
                getData();
            } else if (requestCode == 2) {
                // The counted row leaves this tab, and index is the position saved when the child
                // activity started. Example: with sum 20 the total line drops to 19.
                list.remove(index);
                adapter.notifyDataSetChanged();
                tvNum.setText("共计" + --sum + "种商品");
            } else if (requestCode == 3) {
                // An absent or empty name means the row is removed, as for code 2. Otherwise the
                // row is updated in place with the returned values.
                if (data == null || data.getStringExtra("name") == null || data.getStringExtra("name").length() <= 0) {
                    list.remove(index);
                    adapter.notifyDataSetChanged();
                    tvNum.setText("共计" + --sum + "种商品");
                } else {
                    list.get(index).setPersonname(data.getStringExtra("name"));
                    list.get(index).setMonth_day(data.getStringExtra("month"));
                    list.get(index).setLotno(data.getStringExtra("lotno"));
                    list.get(index).setStore_stock(data.getStringExtra("store"));
                    list.get(index).setSystem_stock(data.getStringExtra("system"));
                    list.get(index).setGoods_unit(data.getStringExtra("unit"));
                    // The position is shifted by one for the refresh header that XRecyclerView
                    // puts before the adapter's rows.
                    adapter.notifyItemChanged(index + 1);
                }
            }
        }
    }

    /**
     * Loads one page for the current search text, month, tab state and page counter. The response
     * handling is posted to handler so that the view updates run on that handler's thread.
     */
    private void getData() {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.getInventory2List);
        http.paramsNew("keywords", etSearch.getText().toString(), "year_month", month, "check_goods_status", state + "", "pageindex", page + "", "pagesize", "20");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Inventory2ListBean bean = new Gson().fromJson(response, Inventory2ListBean.class);
                        // On a nonzero code only the refresh and load-more spinners are stopped
                        // and a load-more page is stepped back.
                        if (bean.code == 0) {
                            // sum restarts from the server's total on every successful page, which
                            // discards any local decrements.
                            sum = bean.getCount();
                            tvNum.setText("共计" + bean.getCount() + "种商品");
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            if (bean.getData() != null) {
                                // Example: status 1 while viewing an earlier month hides the bar,
                                // so rows cannot be opened. Status 1 in the current month shows
                                // the bar with rlBtn enabled and rlBtn1 visible. Any other status
                                // shows the bar with rlBtn disabled, the finished label and rlBtn1
                                // hidden.
                                if (bean.getData().getCheck_status() == 1 && !TextUtils.equals(month, DateUtil.getCurrentYearMonth())) {
                                    vBtn.setVisibility(View.GONE);
                                    llBtn.setVisibility(View.GONE);
                                } else {
                                    vBtn.setVisibility(View.VISIBLE);
                                    llBtn.setVisibility(View.VISIBLE);
                                    rlBtn.setEnabled(bean.getData().getCheck_status() == 1);
                                    tvBtn.setText(bean.getData().getCheck_status() == 1 ? "盘点完成" : "已完成本月库存盘点");
                                    rlBtn1.setVisibility(bean.getData().getCheck_status() == 1 ? View.VISIBLE : View.GONE);
                                }

                                if (bean.getData().getCheck_goods_list() != null && !bean.getData().getCheck_goods_list().isEmpty()) {
                                    // Page 1 replaces the list and scrolls to the top, and later
                                    // pages append. notCount is refreshed only here and only on
                                    // the first tab.
                                    if (page == 1) {
                                        if (state == 1) {
                                            notCount = bean.getCount() > 0;
                                        }
                                        list.clear();
                                        xRecyclerview.smoothScrollToPosition(0);
                                    }
                                    list.addAll(bean.getData().getCheck_goods_list());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page clears the list. An empty later page
                                    // leaves page as it is and tells XRecyclerView there is
                                    // nothing more to load.
                                    if (page == 1) {
                                        if (state == 1) {
                                            notCount = false;
                                        }
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        xRecyclerview.setNoMore(true);
                                    }
                                }
                            }
                            // Set on every successful response so that XRecyclerView can show
                            // emptyView when list has no rows.
                            xRecyclerview.setEmptyView(emptyView);
                        } else {
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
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
     * Asks for the count of status 3 rows in month without a progress dialog. A nonzero code
     * leaves diffCount unchanged.
     */
    private void getDiffData() {
        MyOkHttp http = new MyOkHttp(Constant.getInventory2ListDiff);
        http.paramsNew("year_month", month, "check_goods_status", "3");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Inventory2ListNumBean bean = new Gson().fromJson(response, Inventory2ListNumBean.class);
                        if (bean.code == 0) {
                            diffCount = bean.getCount() > 0;
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the detail for one check_goods_id when a row's detail link is tapped and hands a
     * non-empty result to dialog.
     */
    private void getDetail(String id) {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.getInventory2Detail);
        http.paramsNew("check_goods_id", id);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Inventory2DetailBean bean = new Gson().fromJson(response, Inventory2DetailBean.class);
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
     * Finishes the month's check with no extra parameters. On success it disables rlBtn, hides
     * rlBtn1 and sets the finished label, and that label also stops MyAdapter from opening rows.
     */
    private void getFinish() {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.getInventory2Finish);
        http.paramsNew();
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        BaseBeanNew bean = new Gson().fromJson(response, BaseBeanNew.class);
                        if (bean.code == 0) {
                            ToastUtils.show(Inventory2GroupListActivity.this, " 盘点完成");
                            rlBtn.setEnabled(false);
                            tvBtn.setText("已完成本月库存盘点");
                            rlBtn1.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Adapter over list whose own fields receive the row views. Each onBindViewHolder rebinds
     * those fields to the row being bound, so they are valid only during that call, and the
     * listeners capture the row's position and bean in final locals instead.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.inventory2_group_list_item, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Must come first, because until it runs every field below still points at the
            // previous row's views.
            ButterKnife.bind(this, holder.getView());
            final int num = position;
            final Inventory2ListBean.DataBean.CheckGoodsListBean bean = list.get(position);
            tvItemTitle.setText(bean.getGoods_name());
            tvItemId.setText("【" + bean.getGoods_code() + "】");
            tvItemFormat.setText(bean.getGoods_standard());
            tvItemAddress.setText(bean.getFactory_name());
            // tvItemBtn shows only on the third tab, while the bar is visible and the finished
            // label is not set. Example: state 3 with the bar shown gives VISIBLE, and state 2
            // gives GONE.
            tvItemBtn.setVisibility(llBtn.getVisibility() == View.GONE || TextUtils.equals("已完成本月库存盘点", tvBtn.getText().toString()) ? View.GONE : state == 3 ? View.VISIBLE : View.GONE);
            // On the first tab the count block stays hidden and its texts are not filled.
            clItemInfo.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
            // The detail link shows only when checked_count is above 1.
            tvItemDetail.setVisibility(bean.getChecked_count() > 1 ? View.VISIBLE : View.GONE);
            if (state != 1) {
                tvItemName.setText(bean.getPersonname() + "  " + bean.getMonth_day());
                // Without a lot number, two lines show the stock, the third is blanked and vLine
                // is INVISIBLE so it keeps its space. With a lot number, it takes the first line
                // and the two stock lines move down.
                if (bean.getLotno() == null || bean.getLotno().isEmpty()) {
                    tvItem1.setText("门店实货：" + bean.getStore_stock() + bean.getGoods_unit());
                    tvItem2.setText("系统库存：" + bean.getSystem_stock() + bean.getGoods_unit());
                    tvItem3.setText("");
                    vLine.setVisibility(View.INVISIBLE);
                } else {
                    tvItem1.setText("批号：" + bean.getLotno());
                    tvItem2.setText("门店实货：" + bean.getStore_stock() + bean.getGoods_unit());
                    tvItem3.setText("系统库存：" + bean.getSystem_stock() + bean.getGoods_unit());
                    vLine.setVisibility(View.VISIBLE);
                }

                // On the third tab all three lines use col_f13e47 when is_differences is "1".
                // Every other case resets them to color_90, which matters because reused views may
                // still carry the highlight.
                if (state == 3) {
                    tvItem1.setTextColor(ContextCompat.getColor(Inventory2GroupListActivity.this, TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90));
                    tvItem2.setTextColor(ContextCompat.getColor(Inventory2GroupListActivity.this, TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90));
                    tvItem3.setTextColor(ContextCompat.getColor(Inventory2GroupListActivity.this, TextUtils.equals("1", bean.getIs_differences()) ? R.color.col_f13e47 : R.color.color_90));
                } else {
                    tvItem1.setTextColor(ContextCompat.getColor(Inventory2GroupListActivity.this, R.color.color_90));
                    tvItem2.setTextColor(ContextCompat.getColor(Inventory2GroupListActivity.this, R.color.color_90));
                    tvItem3.setTextColor(ContextCompat.getColor(Inventory2GroupListActivity.this, R.color.color_90));
                }
            }

            // A card tap opens the child info screen only on the first tab while editing is
            // allowed, and its result comes back as request code 2.
            cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (state == 1 && llBtn.getVisibility() == View.VISIBLE && !TextUtils.equals("已完成本月库存盘点", tvBtn.getText().toString())) {
                        // num is the position fixed at bind time, and it is stored so that
                        // onActivityResult can find the row.
                        index = num;
                        Inventory2SelectBean.DataBean dataBean = new Inventory2SelectBean.DataBean();
                        dataBean.setCheck_goods_id(bean.getCheck_goods_id());
                        dataBean.setGoods_name(bean.getGoods_name());
                        dataBean.setGoods_code(bean.getGoods_code());
                        dataBean.setGoods_brand(bean.getGoods_brand());
                        dataBean.setGoods_standard(bean.getGoods_standard());
                        dataBean.setFactory_name(bean.getFactory_name());
                        dataBean.setIs_moresite(bean.getIs_moresite());
                        dataBean.setGoodsoptype(bean.getGoodsoptype());
                        startActivityForResult(new Intent(Inventory2GroupListActivity.this, Inventory2ChildInfoActivity.class).putExtra("goodsBean", dataBean), 2);
                    }
                }
            });

            // Opens the same screen in group mode with request code 3, and the result may edit or
            // remove the row.
            tvItemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    index = num;
                    Inventory2SelectBean.DataBean dataBean = new Inventory2SelectBean.DataBean();
                    dataBean.setCheck_goods_id(bean.getCheck_goods_id());
                    dataBean.setGoods_name(bean.getGoods_name());
                    dataBean.setGoods_code(bean.getGoods_code());
                    dataBean.setGoods_brand(bean.getGoods_brand());
                    dataBean.setGoods_standard(bean.getGoods_standard());
                    dataBean.setFactory_name(bean.getFactory_name());
                    dataBean.setIs_moresite(bean.getIs_moresite());
                    dataBean.setGoodsoptype(bean.getGoodsoptype());
                    startActivityForResult(new Intent(Inventory2GroupListActivity.this, Inventory2ChildInfoActivity.class).putExtra("goodsBean", dataBean).putExtra("isGroup", true), 3);
                }
            });
            tvItemDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getDetail(bean.getCheck_goods_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Bind(R.id.tvItemTitle)
        TextView tvItemTitle;
        @Bind(R.id.tvItemId)
        TextView tvItemId;
        @Bind(R.id.tvItemFormat)
        TextView tvItemFormat;
        @Bind(R.id.tvItemAddress)
        TextView tvItemAddress;
        @Bind(R.id.tvItemBtn)
        TextView tvItemBtn;
        @Bind(R.id.tvItemName)
        TextView tvItemName;
        @Bind(R.id.tvItemDetail)
        TextView tvItemDetail;
        @Bind(R.id.tvItem1)
        TextView tvItem1;
        @Bind(R.id.tvItem2)
        TextView tvItem2;
        @Bind(R.id.vLine)
        View vLine;
        @Bind(R.id.tvItem3)
        TextView tvItem3;
        @Bind(R.id.clItemInfo)
        ConstraintLayout clItemInfo;
        @Bind(R.id.cvItem)
        CardView cvItem;
    }
}
