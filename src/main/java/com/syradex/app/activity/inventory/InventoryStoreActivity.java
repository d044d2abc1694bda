/*
 * Lists stores with stock of the product named by the goodsId intent extra, paging through a
 * server endpoint and showing each store's name, phone, stock, address and distance. Search,
 * pull-to-refresh and load-more each set pageindex and then call getStoreList, which sends the
 * goods code, the search text and MainActivity's coordinates. Each reply is parsed with Gson and
 * applied in a runnable posted to handler, which replaces the list on page 1 and appends to it on
 * later pages. MyAdapter draws list, and tapping a row opens the dialer with that store's phone.
 */
package com.syradex.app.activity.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.entity.InventroyStoreBean;
import com.syradex.app.okhttp.MyOkHttp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InventoryStoreActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Shared by getStoreList's runnables and MyAdapter; it changes only inside a posted runnable
     * that also calls notifyDataSetChanged, so the adapter's count and contents move together.
     */
    private List<InventroyStoreBean.DataBean> list = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory_store_activity);
        // Binding must come before initView, which uses tvTitle, etSearch, ivClear, rv and
        // llEmpty.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("有货门店查询");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text; emptying the box through
                // ivClear also hides the icon through this watcher.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query from page 1 with the
                // current text as store_name; returning false leaves other actions to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    getStoreList();
                    return true;
                }
                return false;
            }
        });
        adapter = new MyAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // pageindex is moved before the request is sent, so getStoreList and its reply both see
        // the page being asked for.
        rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                getStoreList();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                getStoreList();
            }
        });
        // The first load runs with an empty search text.
        getStoreList();
    }

    @OnClick({R.id.img_back, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ivClear:
                // Clearing the text does not reload, so the shown results stay until the next
                // search, refresh or load-more.
                etSearch.setText("");
                break;
        }
    }

    private void getStoreList() {
        MyOkHttp http = new MyOkHttp(Constant.get_inventory_store_list);
        // The progress dialog is dismissed as the first step of the success callback.
        showProgressDialog("正在加载");
        // Page size is fixed at 20, store_name is the search box text, and the location is
        // MainActivity's latitude and longitude turned into strings.
        http.paramsNew("uid", uid,
                "token", token,
                "pageindex", pageindex + "",
                "pagesize", "20",
                "goods_code", getIntent().getStringExtra("goodsId"),
                "store_name", etSearch.getText().toString(),
                "radLat", MainActivity.latitude + "",
                "radLng", MainActivity.longitude + "");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                dismissProgressDialog();
                final InventroyStoreBean dataModel = new Gson().fromJson(result, InventroyStoreBean.class);
                // Only code 0 updates the list; any other code leaves the list as it was, ends the
                // refresh or load-more state and steps a later page back.
                if (dataModel.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list, so a refresh or new search drops old rows;
                            // a later page appends, and an empty later page turns on the no-more
                            // state instead of finishing load-more.
                            if (pageindex == 1) {
                                list.clear();
                                rv.refreshComplete();
                            } else {
                                if (dataModel.getData().size() != 0) {
                                    rv.loadMoreComplete();
                                } else {
                                    rv.setNoMore(true);
                                }
                            }
                            list.addAll(dataModel.getData());
                            // llEmpty is handed to the recycler as its empty view each time data
                            // arrives, for example when page 1 returns no stores.
                            rv.setEmptyView(llEmpty);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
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
     * Holds no data of its own and reads the activity's list by position.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inventory_store_item, viewGroup, false);
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinds this adapter's own fields to the current row's views on every bind, so they
            // are valid only for the row being bound in this call.
            ButterKnife.bind(this, holder.getView());
            InventroyStoreBean.DataBean dataBean = list.get(position);
            // The phone is added in brackets only when it is present and non-empty, so a store
            // named A with phone 123 shows A(123).
            if(dataBean.getGoods_tel()!=null&&!dataBean.getGoods_tel().isEmpty()){
                tvTitle.setText(dataBean.getStore_name()+"("+dataBean.getGoods_tel()+")");
            }else{
                tvTitle.setText(dataBean.getStore_name());
            }
            tvStock.setText("库存：" + dataBean.getGoods_stock());
            tvAddpress.setText(dataBean.getGoods_address());
            // distance is given in metres; above 1000 it is shown in kilometres
            if(dataBean.getJuli()>1000){
                // Example: 1534 divided by 1000.0 gives 1.534, which the two-decimal pattern shows
                // as 1.53km; exactly 1000 stays in metres.
                tvDistance.setText(new DecimalFormat("#.00").format(dataBean.getJuli()/1000.0)+"km");
            }else{
                tvDistance.setText(dataBean.getJuli()+"m");
            }
            // The listener reads the number from the tapped view's tag, so it always dials the
            // phone of the row currently bound to that view.
            clRoot.setTag(R.id.clRoot,dataBean.getGoods_tel());
            clRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mobile = (String) v.getTag(R.id.clRoot);
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Set by ButterKnife.bind in onBindViewHolder, these point at the most recently bound
         * row's views.
         */
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvStock)
        TextView tvStock;
        @Bind(R.id.tvAddpress)
        TextView tvAddpress;
        @Bind(R.id.tvDistance)
        TextView tvDistance;
        @Bind(R.id.clRoot)
        ConstraintLayout clRoot;
    }
}
