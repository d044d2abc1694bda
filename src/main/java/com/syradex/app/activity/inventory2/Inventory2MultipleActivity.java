/*
 * Shows a searchable, paged list of goods records fetched from the server twenty at a time, and
 * lets the user delete rows when started with isGroup set. Every load goes through getData, which
 * reads the search box and the page counter. The search key, a QR scan result, pull-to-refresh and
 * onResume all reset page to 1, while load-more advances it. Server replies are parsed with Gson
 * and applied inside a Runnable posted to handler, where list, the adapter and the empty view are
 * updated together. Deleting asks for confirmation in a dialog, calls the delete endpoint and then
 * removes the row from list.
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
import com.syradex.app.views.DragFloatActionButton;

import java.util.ArrayList;
import java.util.List;

public class Inventory2MultipleActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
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
    @Bind(R.id.ivBtn)
    DragFloatActionButton ivBtn;
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    /**
     * Read once from the launching intent in initView; true shows tvBtn and each row's delete
     * button.
     */
    private boolean isGroup;
    private MyAdapter adapter;
    /**
     * Rows currently shown, in server order. Page 1 replaces them and later pages append, and the
     * adapter reads this list directly.
     */
    private List<Inventory2SelectBean.DataBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory2_multiple_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        isGroup = getIntent().getBooleanExtra("isGroup", false);

        if (isGroup) {
            tvBtn.setVisibility(View.VISIBLE);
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
                // Shows the clear icon only while the box holds text: typing "a" shows it, and
                // deleting that character hides it again.
                if (s != null && s.length() > 0) ivClear.setVisibility(View.VISIBLE);
                else ivClear.setVisibility(View.GONE);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a fresh search from page 1. Returning
                // false for other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getData();
                    return true;
                }
                return false;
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
                // Clears the no-more flag that an empty later page may have set, so load-more
                // works again after a refresh.
                xRecyclerview.setNoMore(false);
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. getData steps back one page if the
                // server rejects it, so the next load-more retries the same page.
                page++;
                getData();
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.ivQr, R.id.ivClear, R.id.ivBtn, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivQr:
                startActivityForResult(new Intent(this, InventoryQrActivity.class), 1);
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
            case R.id.ivBtn:
                // Shows Inventory2KnownDialog as a custom XPopup popup over this screen.
                new XPopup.Builder(this)
                        .asCustom(new Inventory2KnownDialog(this, 0))
                        .show();
                break;
            case R.id.tvBtn:
                // Opens the selection screen with isMult set; when the user returns, onResume
                // reloads page 1.
                startActivity(new Intent(this, Inventory2SelectActivity.class).putExtra("isMult", true));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the foreground, including the first
        // launch right after onCreate.
        page = 1;
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the QR scan started from ivQr
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Puts the scanned code in the search box so it becomes the keyword of the page-1
            // search that follows.
            etSearch.setText(data.getStringExtra("QRCode"));
            page = 1;
            getData();
        }
    }

    /**
     * Requests the current page with the search text as keywords. Only a response with code 0
     * updates the list; on any other code the refresh and load-more indicators are completed and
     * a load-more page is stepped back so it can be requested again.
     */
    private void getData() {
        showProgressDialog("正在加载");
        // pagesize is fixed at 20 and pageindex is the current page, so page 3 asks for the third
        // block of twenty.
        MyOkHttp http = new MyOkHttp(Constant.getInventory2MultList);
        http.paramsNew("keywords", etSearch.getText().toString(),
                "pageindex", "" + page,
                "pagesize", "20");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                // The reply arrives through a callback; posting to handler keeps all view and list
                // changes together inside one Runnable.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Inventory2SelectBean bean = new Gson().fromJson(response, Inventory2SelectBean.class);
                        if (bean.code == 0) {
                            xRecyclerview.setVisibility(View.VISIBLE);
                            // Both indicators are completed whichever action started the load,
                            // since getData does not record which one did.
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                // Page 1 replaces the rows and later pages append to them. For
                                // example, two pages of 20 leave 40 rows, and a refresh brings the
                                // count back to 20.
                                if (page == 1) list.clear();
                                list.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page 1 means nothing matches, so the list is cleared.
                                // An empty later page means the end was reached, so load-more is
                                // switched off until the next refresh.
                                if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // The empty view is attached after each successful load, so the list
                            // can fall back to emptyView when it has no rows.
                            xRecyclerview.setEmptyView(emptyView);
                        } else {
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            // Undoes the increment from onLoadMore so the same page is requested
                            // again; page 1 is never lowered.
                            if (page > 1) page--;
                        }
                    }
                });
            }
        });
    }

    /**
     * Deletes the record with the given id on the server. On code 0 it shows the server's message
     * and drops the row at position from list, where position is the value captured when that row
     * was bound.
     */
    private void deleteData(final int position, String id) {
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.getInventory2MultDelete);
        http.paramsNew("id", id);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        BaseBeanNew bbn = new Gson().fromJson(response, BaseBeanNew.class);
                        if (bbn.code == 0) {
                            ToastUtils.show(Inventory2MultipleActivity.this, bbn.msg);
                            list.remove(position);
                            adapter.notifyDataSetChanged();
                            // Re-attached so emptyView can show if this removed the last row.
                            xRecyclerview.setEmptyView(emptyView);
                        }
                    }
                });
            }
        });
    }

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
            // The row view is wrapped with null for the holder's other two arguments; the row's
            // fields are found later by ButterKnife.bind.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Points the adapter's fields at this holder's views. Every line below depends on this
            // happening first.
            ButterKnife.bind(this, holder.getView());

            final Inventory2SelectBean.DataBean bean = list.get(position);

            tvItemTitle.setText(bean.getGoods_name());
            tvItemId.setText("【" + bean.getGoods_code() + "】");
            tvItemFormat.setText(bean.getGoods_standard());
            tvItemAddress.setText(bean.getFactory_name());

            tvItemBtn.setText("删 除");
            tvItemBtn.setVisibility(isGroup ? View.VISIBLE : View.GONE);

            // The row layout also carries vItem, tvItemNum and rvItemNum, which this list does not
            // fill, so they are hidden on every bind.
            vItem.setVisibility(View.GONE);
            tvItemNum.setVisibility(View.GONE);
            rvItemNum.setVisibility(View.GONE);

            tvItemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(Inventory2MultipleActivity.this)
                            .asCustom(new Inventory2SureDialog(Inventory2MultipleActivity.this, "确认删除该商品吗？", new Inventory2SureDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    deleteData(position, bean.getId());
                                }
                            }))
                            .show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts list directly, so every change to list must be followed by a notify call, as
            // getData and deleteData do.
            return list.size();
        }
    }
}
