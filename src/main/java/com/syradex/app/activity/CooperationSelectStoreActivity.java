/*
 * Shows a searchable list of one company's stores and returns the store the user taps to the
 * calling screen. onCreate sets the layout, binds the views and calls initView. initView wires up
 * the search box, the delete icon and the list, then loads once with an empty keyword.
 * GetStoreByCompanyID sends the company id from the launching Intent and the typed keyword, and on
 * a response with Code 0 shows the stores in a fresh MyAdapter. Tapping a store name sets
 * RESULT_OK with the store id and name and closes the screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetStoreByCompanyID;
import com.syradex.app.entity.GetStoreByCompanyID2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.List;

/**
 * 合作------选择门店
 */

public class CooperationSelectStoreActivity extends BaseActivity {
    // Robust hot-fix hook: a loaded patch may take over the methods below
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Holds the stores from the last response with Code 0; each such response replaces the whole
     * list, and any other response leaves it unchanged.
     */
    private List<GetStoreByCompanyID2> getStoreByCompanyID2s;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 532,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // ButterKnife.bind has to come after setContentView, because the binder looks the views up
        // in that layout; initView then relies on these fields being non-null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_select_store);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 533, new Class[0], void.class).isSupported) {
            return;
        }
        tvTitle.setText("门店");
        etContent.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 539,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                // Keeps the delete icon in step with the text: typing "a" shows it, and the clear
                // done in onViewClicked fires this watcher again with empty text, which hides it.
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this,
                        changeQuickRedirect, false, 540, new Class[]{TextView.class, int.class, KeyEvent.class},
                        boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Only the keyboard's search action starts a query, using whatever is typed as the
                // keyword; returning true consumes the action, and every other action returns
                // false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                  GetStoreByCompanyID();
                    return true;
                }
                return false;
            }
        });
        // Paging and pull-to-refresh are both switched off, so the whole result arrives from a
        // single request; onRefresh below runs that same query again.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 541, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                GetStoreByCompanyID();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // First load: the box is still empty at this point, so the keyword sent is an empty
        // string.
        GetStoreByCompanyID();
    }

    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 534, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing only empties the box, and the watcher then hides this icon; no new
                // query is sent.
                etContent.setText("");
                break;
        }
    }

    private void GetStoreByCompanyID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 535, new Class[0], void.class).isSupported) {
            return;
        }
        String url = Constant.GetStoreByCompanyID;
        MyOkHttp mMyOkhttp = new MyOkHttp(url);
        // The dialog opened here is closed either by the success callback or by the error listener
        // set next.
        showProgressDialog("正在加载");
        // A failed request closes the dialog too; the listener is set before the send, so no
        // failure is missed.
        mMyOkhttp.setLoadError(dismissOnError());
        // companyid comes from the launching Intent's companyID extra, which getStringExtra
        // returns as null if the caller left it out; the keyword is read when the request is
        // built, so each search uses the current text.
        mMyOkhttp.params("companyid", getIntent().getStringExtra("companyID"),
                "keyword", etContent.getText().toString());
        mMyOkhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 542,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // The dialog is closed before the response is parsed, so it also goes away when
                // Code is not 0 and the list stays as it was.
                dismissProgressDialog();
                final GetStoreByCompanyID dataModel = new Gson().fromJson(json, GetStoreByCompanyID.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 543, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            getStoreByCompanyID2s = dataModel.Data;
                            // Each successful response gets a new MyAdapter instead of a call to
                            // update, so the list always shows exactly dataModel.Data;
                            // refreshComplete then ends any refresh state in the list.
                            xRecyclerview.setAdapter(new MyAdapter(getStoreByCompanyID2s));
                            xRecyclerview.refreshComplete();

                            // A null Data and an empty list both show the empty view; the adapter
                            // counts null as zero rows, so neither case breaks the list.
                            if (getStoreByCompanyID2s == null || getStoreByCompanyID2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Adapter over the store list; it keeps one tvName field, and ButterKnife points that field at
     * each row's name view as the row is bound.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<GetStoreByCompanyID2> list;

        public MyAdapter(List<GetStoreByCompanyID2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 544, new Class[]{ViewGroup.class, int.class},
                    XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            View v
                    = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.adapter_cooperation_select_store, parent, false);
            // The holder only carries the inflated row; its two other arguments are passed as
            // null.
            return new XrecyclerViewHolder(v, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 545,
                    new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            // Binding again on every call points tvName at this holder's name view before it is
            // filled, so the text and the listener go to the right row.
            ButterKnife.bind(this, holder.getView());
            // Kept final so that the click listener below returns this row's store, even after
            // tvName has moved on to another row.
            final GetStoreByCompanyID2 getStoreByCompanyID2 = list.get(position);
            tvName.setText(getStoreByCompanyID2.getStorename());
            tvName.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 549,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // The caller gets the store id under "target" and its name under "targetName"
                    // with RESULT_OK; finish right after sends this result back.
                    setResult(RESULT_OK, new Intent().
                            putExtra("target", getStoreByCompanyID2.getStoreid()).
                            putExtra("targetName", getStoreByCompanyID2.getStorename()));
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 546,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // A null list counts as zero rows, for example when a response carries no Data.
            return list == null ? 0 : list.size();
        }

        /**
         * Replaces the list and redraws every row; null is accepted, since getItemCount treats it
         * as empty.
         */
        public void update(List<GetStoreByCompanyID2> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 547, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }
            this.list = list;
            notifyDataSetChanged();
        }

        @Bind(R.id.tv_name)
        TextView tvName;
    }
}
