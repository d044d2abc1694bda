/*
 * Screen for searching goods by keyword or QR scan and picking one to inventory, twenty results
 * per page in an XRecyclerView. A search action, pull-to-refresh, load-more, a filter choice and
 * returning results all set page and call getData. getData calls one of two endpoints chosen by
 * isMult and fills the shared list that MyAdapter renders. Tapping a row opens
 * Inventory2ChildInfoActivity in single mode, with a confirmation first if other staff already
 * counted the item. In multi mode it posts the goods code through updateData instead. The fields
 * list, page, select and isMult are shared by the listeners, the adapter and the network
 * callbacks.
 */
package com.syradex.app.activity.inventory2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.syradex.app.model.Inventory2SelectBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.views.WheelPopup;

import java.util.ArrayList;
import java.util.List;

/*
 * 二期盘点-子商品选择
 * */
public class Inventory2SelectActivity extends BaseActivity {

    /**
     * These view fields are null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvSelect)
    TextView tvSelect;
    @Bind(R.id.vSelect)
    View vSelect;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.ivQr)
    ImageView ivQr;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Backing data for MyAdapter. A page-1 response replaces the contents, and later pages are
     * appended.
     */
    private List<Inventory2SelectBean.DataBean> list;
    private MyAdapter adapter;
    /**
     * Read once from the launching intent. It picks the search endpoint and decides whether
     * tapping a row adds the item or opens its detail screen.
     */
    private boolean isMult;
    /**
     * Created on the first tvSelect click and reused after that.
     */
    private WheelPopup wheelPopup;
    /**
     * Category filter sent as goodsoptype in single mode. It stays null until the user makes a
     * choice in the wheel popup.
     */
    private String select;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before binding, and binding before initView, because initView
        // uses the bound views.
        setContentView(R.layout.inventory2_select_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        isMult = getIntent().getBooleanExtra("isMult", false);
        // The category filter does not apply to the multi endpoint, so its label and divider are
        // hidden in multi mode.
        tvSelect.setVisibility(isMult ? View.GONE : View.VISIBLE);
        vSelect.setVisibility(isMult ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the search box has text.
                if (s != null && s.length() > 0) ivClear.setVisibility(View.VISIBLE);
                else ivClear.setVisibility(View.GONE);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning true marks it as
                // consumed, and other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText() != null && etSearch.getText().length() > 0) {
                        page = 1;
                        getData(false);
                    } else {
                        // With an empty keyword no request is sent, and both the list and the
                        // empty view are hidden.
                        xRecyclerview.setVisibility(View.GONE);
                        emptyView.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });

        // The list is created before the adapter is attached, because getItemCount reads
        // list.size().
        list = new ArrayList<>();
        adapter = new MyAdapter();
        xRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (etSearch.getText() != null && etSearch.getText().length() > 0) {
                    page = 1;
                    // setNoMore(false) re-enables load-more after an earlier page came back empty.
                    xRecyclerview.setNoMore(false);
                    getData(false);
                } else {
                    // refreshComplete must still be called with no request, or the refresh header
                    // keeps spinning.
                    xRecyclerview.refreshComplete();
                    xRecyclerview.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadMore() {
                if (etSearch.getText() != null && etSearch.getText().length() > 0) {
                    // page is advanced before the request. getData steps it back if the server
                    // reports failure, so page 3 failing leaves page at 2.
                    page++;
                    getData(false);
                } else {
                    // Ends the load-more indicator when nothing will be fetched.
                    xRecyclerview.loadMoreComplete();
                    xRecyclerview.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvSelect, R.id.ivClear, R.id.ivQr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSelect:
                if (wheelPopup == null) {
                    wheelPopup = new WheelPopup(this, new String[]{"全部", "中药饮片", "非中药饮片"});
                    wheelPopup.setSelectListener(new WheelPopup.IOnSelectLister() {
                        @Override
                        public String getSelect(String select, int position) {
                            tvSelect.setText(select);
                            // The wheel position maps to a filter code: 0 gives "", 1 gives "1"
                            // and 2 gives "2".
                            switch (position) {
                                case 0:
                                    Inventory2SelectActivity.this.select = "";
                                    break;
                                case 1:
                                    Inventory2SelectActivity.this.select = "1";
                                    break;
                                case 2:
                                    Inventory2SelectActivity.this.select = "2";
                                    break;
                            }
                            // The list is reloaded from page 1 only if a keyword is already typed.
                            // Otherwise the choice is simply stored for the next search.
                            if (!etSearch.getText().toString().isEmpty()) {
                                page = 1;
                                getData(false);
                            }
                            return null;
                        }
                    });
                }
                // An inflated layout is passed as the anchor view, and the popup shows at the
                // bottom center with no offset.
                wheelPopup.showAtLocation(View.inflate(this, R.layout.activity_attendance, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
            case R.id.ivQr:
                // Request code 1 is what routes the scan result to the QR branch of
                // onActivityResult.
                startActivityForResult(new Intent(this, InventoryQrActivity.class), 1);
                break;
        }
    }

    /**
     * Its bound view fields are shared by every row. They are rebound on each onBindViewHolder, so
     * they only refer to the row currently being bound.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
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
        @Bind(R.id.vItem)
        View vItem;
        @Bind(R.id.tvItemNum)
        TextView tvItemNum;
        @Bind(R.id.rvItemNum)
        RecyclerView rvItemNum;
        @Bind(R.id.cvItem)
        CardView cvItem;

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory2_child_list_item, parent, false);
            // The holder only wraps the inflated row; views are reached through ButterKnife in
            // onBindViewHolder.
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, null, null);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinding here points the fields at this holder's views before the setText calls
            // below.
            ButterKnife.bind(this, holder.getView());
            Inventory2SelectBean.DataBean bean = list.get(position);

            tvItemTitle.setText(bean.getGoods_name());
            tvItemId.setText("【" + bean.getGoods_code() + "】");
            tvItemFormat.setText(bean.getGoods_standard());
            tvItemAddress.setText(bean.getFactory_name());
            // The list layout's button, divider, count and nested count list are not used on this
            // screen, so they are hidden on every bind.
            tvItemBtn.setVisibility(View.GONE);
            vItem.setVisibility(View.GONE);
            tvItemNum.setVisibility(View.GONE);
            rvItemNum.setVisibility(View.GONE);

            // A new listener replaces the old one on each bind and captures the bean for this
            // position at bind time.
            cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击盘点
                    if (isMult) {
                        updateData(bean.getGoods_code());
                    } else {
                        // A non-empty person_names means staff already counted this item, so a
                        // confirm dialog is shown before the detail screen opens. Otherwise it
                        // opens directly. Request code 2 in both paths triggers a reload on
                        // return.
                        if (bean.getPerson_names() != null && !bean.getPerson_names().isEmpty()) {
                            String message = "该商品店员" + bean.getPerson_names() + "已经盘点完成，确认继续进行盘点吗？";
                            new XPopup.Builder(Inventory2SelectActivity.this).asCustom(new Inventory2SureDialog(Inventory2SelectActivity.this, message, new Inventory2SureDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    startActivityForResult(new Intent(Inventory2SelectActivity.this, Inventory2ChildInfoActivity.class).putExtra("goodsBean", bean), 2);
                                }
                            })).show();
                        } else
                            startActivityForResult(new Intent(Inventory2SelectActivity.this, Inventory2ChildInfoActivity.class).putExtra("goodsBean", bean), 2);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so notifyDataSetChanged must follow any change to it.
            return list.size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Code 1 puts the scanned text in the search box and searches
        // with isQr true, and code 2 reloads page 1 after the detail screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                etSearch.setText(data.getStringExtra("QRCode"));
                page = 1;
                getData(true);
            } else if (requestCode == 2) {
                page = 1;
                getData(false);
            }
        }
    }

    //获取数据
    private void getData(boolean isQr) {
        // The progress dialog is dismissed only inside the success callback, and the UI work there
        // runs through handler.
        showProgressDialog("正在加载");
        if (isMult) {
            MyOkHttp http = new MyOkHttp(Constant.getInventory2MultSelect);
            // The multi endpoint gets the keyword and paging only, with no category filter.
            http.paramsNew("keywords", etSearch.getText().toString(), "pageindex", page + "", "pagesize", "20");
            http.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String response) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Inventory2SelectBean bean = new Gson().fromJson(response, Inventory2SelectBean.class);
                            // Only code 0 updates the list. Any other code only stops the
                            // indicators and rolls page back.
                            if (bean.code == 0) {
                                xRecyclerview.setVisibility(View.VISIBLE);
                                xRecyclerview.refreshComplete();
                                xRecyclerview.loadMoreComplete();
                                if (bean.getData() != null && !bean.getData().isEmpty()) {
                                    if (page == 1) {
                                        list.clear();
                                        // For a scan on page 1 with exactly one match, the goods
                                        // code is sent to updateData at once, and the row is still
                                        // listed.
                                        if (isQr && bean.getData().size() == 1)
                                            updateData(bean.getData().get(0).getGoods_code());
                                    }
                                    list.addAll(bean.getData());
                                    adapter.notifyDataSetChanged();
                                } else if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else xRecyclerview.setNoMore(true);
                                // Set after each successful response so XRecyclerView shows
                                // emptyView whenever the list is empty.
                                xRecyclerview.setEmptyView(emptyView);
                            } else {
                                xRecyclerview.refreshComplete();
                                xRecyclerview.loadMoreComplete();
                                // Undoes the page++ from onLoadMore so the next load-more asks for
                                // the same page again; page 1 is never decremented.
                                if (page > 1) page--;
                            }
                        }
                    });
                }
            });
        } else {
            MyOkHttp http = new MyOkHttp(Constant.getInventory2Select);
            // Scans send an empty goodsoptype so the chosen category does not filter a scanned
            // code, and other searches send select.
            http.paramsNew("keywords", etSearch.getText().toString(), "goodsoptype", isQr ? "" : select, "pageindex", page + "", "pagesize", "20");
            http.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String response) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Inventory2SelectBean inventoryBean = new Gson().fromJson(response, Inventory2SelectBean.class);
                            if (inventoryBean.code == 0) {
                                xRecyclerview.setVisibility(View.VISIBLE);
                                xRecyclerview.refreshComplete();
                                xRecyclerview.loadMoreComplete();
                                if (inventoryBean.getData() != null && !inventoryBean.getData().isEmpty()) {
                                    if (page == 1) {
                                        list.clear();
                                        // A scan matching exactly one item opens that item right
                                        // away, using the same confirmation rule as tapping its
                                        // row.
                                        if (isQr && inventoryBean.getData().size() == 1) {
                                            Inventory2SelectBean.DataBean bean = inventoryBean.getData().get(0);
                                            if (bean.getPerson_names() != null && !bean.getPerson_names().isEmpty()) {
                                                String message = "该商品店员" + bean.getPerson_names() + "已经盘点完成，确认继续进行盘点吗？";
                                                new XPopup.Builder(Inventory2SelectActivity.this).asCustom(new Inventory2SureDialog(Inventory2SelectActivity.this, message, new Inventory2SureDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick() {
                                                        startActivityForResult(new Intent(Inventory2SelectActivity.this, Inventory2ChildInfoActivity.class).putExtra("goodsBean", bean), 2);
                                                    }
                                                })).show();
                                            } else
                                                startActivityForResult(new Intent(Inventory2SelectActivity.this, Inventory2ChildInfoActivity.class).putExtra("goodsBean", bean), 2);
                                        }
                                    }
                                    // Appended after any page-1 clear, so a page-1 response
                                    // replaces the list and later pages extend it.
                                    list.addAll(inventoryBean.getData());
                                    adapter.notifyDataSetChanged();
                                } else if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else xRecyclerview.setNoMore(true);
                                xRecyclerview.setEmptyView(emptyView);
                            } else {
                                xRecyclerview.refreshComplete();
                                xRecyclerview.loadMoreComplete();
                                if (page > 1) page--;
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Posts one goods code to the multi-add endpoint. On code 0 the server's msg is shown as a
     * toast. On any other code the progress dialog just closes.
     */
    private void updateData(String goodsCode) {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.getInventory2MultAdd);
        http.paramsNew("goods_code", goodsCode);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        BaseBeanNew bbn = new Gson().fromJson(response, BaseBeanNew.class);
                        if (bbn.code == 0) {
                            ToastUtils.show(Inventory2SelectActivity.this, bbn.msg);
                        }
                    }
                });
            }
        });
    }
}
