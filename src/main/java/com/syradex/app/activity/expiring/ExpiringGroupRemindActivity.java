/*
 * Shows a paged, searchable list of near-expiry stock rows for the linkId passed in the starting
 * intent, and lets the user select several rows and process them in one batch. initView wires the
 * search box and the pull-to-refresh list, then starts the first load. Every reload goes through
 * getData, which replaces or appends to list and redraws MyAdapter. Tapping rlBtn turns on select
 * mode, after which the row check boxes, llAll and tvBtn keep each DataBean's select flag and
 * ivAll in step. tvBtn either sends the chosen stock ids to modifyData or opens a modify screen,
 * and an OK result from those screens reloads from page 1.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.model.ExpiringListGoodsBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DisplayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpiringGroupRemindActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.rlBtn)
    RelativeLayout rlBtn;
    @Bind(R.id.ivAll)
    ImageView ivAll;
    @Bind(R.id.llAll)
    LinearLayout llAll;
    @Bind(R.id.tvBtn)
    TextView tvBtn;

    /**
     * Created in initView and read by onViewClicked and the request callbacks, so it is null until
     * initView has run.
     */
    private MyAdapter adapter;
    /**
     * Select mode flag; only the rlBtn tap sets it and nothing in this class clears it. It shows
     * each row's check box and drops the card's left margin.
     */
    private boolean isSelect;
    /**
     * Rows shown by MyAdapter, in display order; adapter positions and the indexes sent to the
     * batch screen are positions in this list, and each row carries its own select flag.
     */
    private List<ExpiringListGoodsBean.DataBean> list = new ArrayList<>();
    /**
     * Stays true until a loaded page contains a row with plan status "1"; it then turns false for
     * good, so the notice dialog shows at most once per activity instance.
     */
    private boolean isFirst = true;
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, the method returns without running its
        // body, as at the top of every method here; in this method that skips layout, binding and
        // the first load.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4222, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expiring_group_remind_activity);
        // Views must be bound before initView, which adds listeners to etSearch and xRecyclerview
        // right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The watcher only shows ivClear while the box has text; typing does not search by itself.
        etSearch.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 4235, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s != null && s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For methods with a return value, a supported PatchProxy result is returned in
                // place of running the body.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 4236, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Only the keyboard's search action reloads, from page 1; returning true consumes
                // it, and any other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    // Clearing the no-more state lets load-more work again after an earlier page
                    // came back empty.
                    xRecyclerview.setNoMore(false);
                    getData();
                    return true;
                }
                return false;
            }
        });

        // The adapter is built before it is attached; it reads list and isSelect straight from
        // this activity.
        adapter = new MyAdapter();
        xRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4237, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                page = 1;
                xRecyclerview.setNoMore(false);
                getData();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4238, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // page is raised before the request; getData lowers it again if the server returns
                // a non-zero code, so a failed load of page 3 leaves page at 2.
                page++;
                getData();
            }
        });

        // Initial load; it runs only after all listeners are in place, so its callback can rely on
        // adapter and xRecyclerview.
        getData();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.rlBtn, R.id.llAll, R.id.tvBtn})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4224, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                // ivBack and the hardware back key both return RESULT_OK, so the caller sees the
                // same result either way.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ivClear:
                // Clearing the text hides ivClear through the watcher but does not reload; the
                // list keeps the last search until a new one runs.
                etSearch.setText("");
                break;
            case R.id.rlBtn:
                // Entering select mode hides rlBtn and shows llAll and tvBtn, and the redraw puts
                // a check box on every row.
                isSelect = true;
                rlBtn.setVisibility(View.GONE);
                llAll.setVisibility(View.VISIBLE);
                tvBtn.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.llAll:
                // ivAll's selected state drives select-all: toggling it copies the new value onto
                // every row, e.g. turning it on with 5 rows marks all 5.
                ivAll.setSelected(!ivAll.isSelected());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(ivAll.isSelected());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvBtn:
                List<Integer> indexs = new ArrayList<>();

                // 批量处理stock_id
                StringBuilder stockIds = new StringBuilder();

                // One pass builds both indexs and stockIds, e.g. rows 0 and 2 selected with stock
                // ids 11 and 35 give indexs [0, 2] and stockIds "11,35"; the comma goes before
                // every id but the first.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        indexs.add(i);

                        if (stockIds.length() > 0) {
                            stockIds.append(",");
                        }

                        stockIds.append(list.get(i).getStock_id());
                    }
                }

                // With nothing selected a toast asks for a choice and no dialog opens.
                if (indexs.isEmpty()) {
                    ToastUtils.show(this, "请选择商品");
                    return;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("请选择要批量处理的方案");
                dialog.setMessage("温馨提醒：\n已完成的商品将不再进行批量处理\n选择修改方案，所有选中的商品将按照新填写的方案进行执行");
                dialog.setPositiveButton("按原方案执行", new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (PatchProxy.proxy(new Object[]{dialogInterface, which}, this, changeQuickRedirect, false, 4239, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The positive button sends every selected id to modifyData, which reloads
                        // page 1 on success.
                        modifyData(stockIds.toString());
                        dialogInterface.dismiss();
                    }
                });
                dialog.setNegativeButton("修改方案", new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (PatchProxy.proxy(new Object[]{dialogInterface, which}, this, changeQuickRedirect, false, 4240, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The negative button opens the single-item modify screen for one
                        // selection and the batch screen for more; both use request code 1, which
                        // onActivityResult answers by reloading.
                        if (indexs.size() == 1) {
                            startActivityForResult(new Intent(ExpiringGroupRemindActivity.this, ExpiringModifyActivity.class)
                                    .putExtra("stockId", list.get(indexs.get(0)).getStock_id())
                                    .putExtra("linkId", getIntent().getStringExtra("linkId")), 1);
                        } else {
                            // The batch screen receives positions into list, the current search
                            // text, isModify set to true and the joined ids.
                            startActivityForResult(new Intent(ExpiringGroupRemindActivity.this, ExpiringProcessBatchActivity.class)
                                    .putExtra("indexs", (Serializable) indexs)
                                    .putExtra("search", etSearch.getText().toString())
                                    .putExtra("isModify", true)
                                    .putExtra("stockIds", stockIds.toString()), 1);
                        }

                        dialogInterface.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Fetches the page held in page for the current keywords and linkId. The result is parsed on
     * the handler thread, and non-zero codes only stop the spinners and undo a load-more page
     * step, without a message.
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4225, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new MyOkHttp is made per call, so each request carries its own success callback.
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringRemind);
        // The keywords are the search box text taken when page 1 loads, so load-more keeps the
        // query of the rows already shown.
        if (page == 1) {
            keyword = etSearch.getText().toString();
        }
        // The page number goes as a string and the page size is fixed at 20 rows.
        okHttp.paramsNew("keywords", keyword, "linkid", getIntent().getStringExtra("linkId"), "pageindex", "" + page, "pagesize", "20");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4241, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Parsing and all list and view updates are posted to handler rather than done
                // inside the callback itself.
                handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4242, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ExpiringListGoodsBean bean = new Gson().fromJson(result, ExpiringListGoodsBean.class);
                        xRecyclerview.refreshComplete();
                        xRecyclerview.loadMoreComplete();
                        if (bean.code == 0) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                // Page 1 replaces the rows and later pages append, e.g. 20 rows on
                                // page 1 then 7 on page 2 leave 27 rows.
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                                if (isFirst) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        // The first row with plan status "1" in this response
                                        // opens the notice, and the break stops the scan, so one
                                        // response shows at most one dialog.
                                        if (TextUtils.equals("1", bean.getData().get(i).getPlan_status())) {
                                            isFirst = false;
                                            AlertDialog.Builder dialog = new AlertDialog.Builder(ExpiringGroupRemindActivity.this);
                                            dialog.setTitle("提示");
                                            dialog.setMessage("按方案已经完成的近效商品，到达提醒时间时，仅第一次在该页面进行展示，之后将不再展示该商品数据，您可前往“近效商品列表”选择“已完成”状态进行再次查看该商品数据。");
                                            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                public static ChangeQuickRedirect changeQuickRedirect;

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 4243, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                                        return;
                                                    }
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // An empty page 1 empties the list; an empty later page marks the
                                // end, so load-more stops until a refresh or search clears it.
                                if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // emptyView is handed to XRecyclerView on each successful response,
                            // after list already holds the new rows.
                            xRecyclerview.setEmptyView(emptyView);
                        } else if (page > 1) {
                            page--;
                        }

                    }
                });

            }

        });
    }

    /**
     * Sends the comma-joined stock ids with type "1" and, when the reply code is 0, reloads from
     * page 1 so the rows show their new state; other codes only close the progress dialog.
     */
    private void modifyData(String stockId) {
        if (PatchProxy.proxy(new Object[]{stockId}, this, changeQuickRedirect, false, 4226, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringModify);
        okHttp.paramsNew("stock_ids", stockId, "type", "1");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4244, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4245, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The progress dialog opened at the start is closed before parsing,
                        // whatever the result code.
                        dismissProgressDialog();
                        BaseBeanNew bean = new Gson().fromJson(result, BaseBeanNew.class);
                        if (bean.code == 0) {
                            page = 1;
                            xRecyclerview.setNoMore(false);
                            getData();
                        }
                    }
                });

            }

        });
    }

    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 4246, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expiring_group_list_item, viewGroup, false);
            // Both extra holder arguments are null; the holder is used here only for getView in
            // onBindViewHolder.
            return new XrecyclerViewHolder(itemView, null, null);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4247, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Binding the row's views into the adapter's own fields makes them point at this row;
            // every setter below depends on this call coming first.
            ButterKnife.bind(this, holder.getView());
            ExpiringListGoodsBean.DataBean bean = list.get(position);
            // 商品名称
            tvGoodsTitle.setText(bean.getGoods_name());
            // 商品ID
            tvGoodsId.setText("【" + bean.getGoods_code() + "】");
            // 商品规格
            tvGoodsFormat.setText(bean.getGoods_standard());
            // 批号
            tvGoodsCode.setText("批号：" + bean.getLotno());
            // 厂家
            tvGoodsAddress.setText(bean.getFactory_name());
            // 效期
            tvGoodsExpiration.setText("效期：" + bean.getInvaliddate());
            // 天数
            tvGoodsLock.setText("锁定：" + bean.getLock_days() + "天");
            tvGoodsTake.setText("服用：" + bean.getUse_days() + "天");
            // 数量
            tvGoodsNum.setText(bean.getGoods_stock() + bean.getGoods_unit());
            // 时间
            tvGoodsDate.setText("完成时间：" + bean.getPlan_date());
            tvGoodsSold.setText("已售出" + bean.getSell_count() + bean.getGoods_unit());

            tvGoodsState.setText(bean.getPlan_status_name());
            // tvGoodsState hides when the status name is null or empty; clGoodsState hides on the
            // same test applied to the plan date.
            tvGoodsState.setVisibility(bean.getPlan_status_name() != null && bean.getPlan_status_name().length() > 0 ? View.VISIBLE : View.GONE);
            clGoodsState.setVisibility(bean.getPlan_date() != null && bean.getPlan_date().length() > 0 ? View.VISIBLE : View.GONE);
            // Status "1" is the same value that triggers the one-time notice in getData; it gets
            // color_3ec681, and every other status gets color_49.
            if (TextUtils.equals("1", bean.getPlan_status())) {
                tvGoodsState.setTextColor(ContextCompat.getColor(ExpiringGroupRemindActivity.this, R.color.color_3ec681));
            } else {
                tvGoodsState.setTextColor(ContextCompat.getColor(ExpiringGroupRemindActivity.this, R.color.color_49));
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cvCard.getLayoutParams();
            // Reused rows are reset both ways, so a row drawn before select mode loses its 8dp
            // margin on the next redraw.
            params.leftMargin = isSelect ? 0 : DisplayUtils.dp2px(ExpiringGroupRemindActivity.this, 8.0F);
            cvCard.setLayoutParams(params);

            ivItemBox.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            // The check box mirrors the row's stored flag, so a reused holder never shows another
            // row's state.
            ivItemBox.setSelected(bean.isSelect());
            ivItemBox.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4250, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Unticking any row also clears ivAll, since not every row is selected any
                    // more.
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                        view.setSelected(false);

                        if (ivAll.isSelected()) {
                            ivAll.setSelected(false);
                        }
                    } else {
                        list.get(position).setSelect(true);
                        view.setSelected(true);

                        // Ticking a row sets ivAll only if every row is now selected: with 3 rows
                        // and 2 already ticked, ticking the third passes the loop, while any
                        // unticked row returns early and leaves ivAll off.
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

            // A card tap opens the single-item modify screen for this row even in select mode,
            // with request code 1 so an OK result reloads the list.
            cvCard.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4251, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    startActivityForResult(new Intent(ExpiringGroupRemindActivity.this, ExpiringModifyActivity.class)
                            .putExtra("stockId", bean.getStock_id())
                            .putExtra("linkId", getIntent().getStringExtra("linkId")), 1);
                }
            });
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

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4248, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return list.size();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 4227, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Back is consumed here so it reports RESULT_OK like ivBack; other keys keep the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4228, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by both modify screens and the card tap; only an OK result
        // reloads from page 1, and any other result leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            page = 1;
            xRecyclerview.setNoMore(false);
            getData();
        }
    }
}
