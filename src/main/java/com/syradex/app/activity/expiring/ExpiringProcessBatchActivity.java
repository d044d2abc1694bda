/*
 * Lets the user set one completion date, one reminder date and a plan text for a group of expiring
 * stock items, then creates a new processing plan or modifies an existing one on the server.
 * initView reads the intent flags and selected positions, builds a header with two date pickers
 * and a plan editor, and calls getData. getData loads the goods, fills the list, records the
 * earliest expiry date in validity and, in new mode, joins the stock ids. The submit button checks
 * the picked dates as yyyyMMdd integers and asks for confirmation, then calls modifyData or
 * submitData. Each network callback posts its work to handler before touching views.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.model.ExpiringListGoodsBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelNotShowTimePopup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @describe 临期商品批量处理/修改
 */
public class ExpiringProcessBatchActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    /**
     * Both pickers are created on the first tap of their date field and reused on later taps, so
     * they keep their last selection.
     */
    private WheelNotShowTimePopup popupRemind, popupFinish;
    private MyAdapter adapter;
    /**
     * isAll picks between showing every fetched item and only the positions in indexs; isModify
     * switches loading and submitting to the ids and link passed in the intent.
     */
    private boolean isAll, isModify;
    /**
     * All three hold dates as yyyyMMdd integers, with 0 meaning not yet set. Because the digits
     * run from year down to day, integer order matches calendar order, which the submit checks
     * rely on. validity is the earliest expiry date among the shown goods.
     */
    private int validity, dateFinish, dateRemind;
    /**
     * Filled only by the non-modify branch of getData and read only by submitData.
     */
    private StringBuilder stockIds;
    private TextView tvDateFinish, tvDateRemind;
    private EditText etPlan;
    /**
     * Positions into the fetched goods list; created only when isAll is false.
     */
    private List<Integer> indexs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expiring_process_batch_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        isModify = getIntent().getBooleanExtra("isModify", false);
        isAll = getIntent().getBooleanExtra("isAll", false);
        // When isAll is false the indexs extra must be present, since addAll of null throws.
        if (!isAll) {
            indexs = new ArrayList<>();
            indexs.addAll((Collection<? extends Integer>) getIntent().getSerializableExtra("indexs"));
        }
        stockIds = new StringBuilder();
        // The header is inflated without a parent and attached to the adapter, so the date fields
        // and plan editor scroll together with the goods rows.
        View mHeaderView = View.inflate(this, R.layout.expiring_process_batch_head, null);
        TextView tvSubtitle = mHeaderView.findViewById(R.id.tvSubtitle);
        tvDateFinish = mHeaderView.findViewById(R.id.tvDateFinish);
        tvDateRemind = mHeaderView.findViewById(R.id.tvDateRemind);
        etPlan = mHeaderView.findViewById(R.id.etPlan);
        // Declared final so the text watcher can update the character counter.
        final TextView tvNum = mHeaderView.findViewById(R.id.tvNum);
        tvSubtitle.setText("完成信息");
        adapter = new MyAdapter();
        adapter.setHeaderView(mHeaderView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        etPlan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length out of 200. Pasting 250 characters cuts the
                // text to its first 200, moves the cursor to the end and shows 200/200; the
                // setText call fires this watcher again with 200 characters, which takes the else
                // branch and writes the same counter.
                if (s != null && s.length() > 0) {
                    if (s.length() > 200) {
                        ToastUtils.show(ExpiringProcessBatchActivity.this, "最多输入200个字符");
                        etPlan.setText(s.toString().substring(0, 200));
                        etPlan.setSelection(200);
                        tvNum.setText("200/200");
                    } else {
                        tvNum.setText(s.length() + "/" + 200);
                    }
                } else {
                    tvNum.setText("0/200");
                }
            }
        });
        tvDateFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap opens the picker at the field's current text, or today if the
                // field is empty.
                if (popupFinish == null) {
                    String text = tvDateFinish.getText().toString();
                    if (text.isEmpty()) {
                        text = DateUtil.getCurrentStrDate("yyyy-MM-dd");
                    }
                    popupFinish = new WheelNotShowTimePopup(ExpiringProcessBatchActivity.this, R.style.AlertNoActionBar, ExpiringProcessBatchActivity.this
                            , text);
                    popupFinish.show();
                    // The listener is set after show, so a selection is only caught once this line
                    // has run.
                    popupFinish.setSelectListener(new WheelNotShowTimePopup.IOnSelectLister() {
                        @Override
                        public String getSelect(String date, String compactDate) {
                            tvDateFinish.setText(date);
                            // compactDate is parsed as an int, so it must be digits only; this sets the
                            // yyyyMMdd value the submit checks compare.
                            dateFinish = Integer.parseInt(compactDate);
                            return null;
                        }
                    });
                } else {
                    popupFinish.show();
                }
            }
        });
        tvDateRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupRemind == null) {
                    String text = tvDateRemind.getText().toString();
                    if (text.isEmpty()) {
                        text = DateUtil.getCurrentStrDate("yyyy-MM-dd");
                    }
                    popupRemind = new WheelNotShowTimePopup(ExpiringProcessBatchActivity.this, R.style.AlertNoActionBar, ExpiringProcessBatchActivity.this
                            , text);
                    popupRemind.show();
                    popupRemind.setSelectListener(new WheelNotShowTimePopup.IOnSelectLister() {
                        @Override
                        public String getSelect(String date, String compactDate) {
                            tvDateRemind.setText(date);
                            // Same conversion as the completion date; compactDate must be digits
                            // only or parseInt throws.
                            dateRemind = Integer.parseInt(compactDate);
                            return null;
                        }
                    });
                } else {
                    popupRemind.show();
                }
            }
        });
        // Called last, after the header and listeners exist, because the load callbacks fill the
        // adapter and set validity.
        getData();
    }

    /**
     * Each row shows the name, specification, lot number, maker, expiry, lock and use days, stock,
     * and amount sold, with the stock and sold counts followed directly by the unit text.
     */
    private class MyAdapter extends BaseQuickAdapter<ExpiringListGoodsBean.DataBean, BaseViewHolder> {
        MyAdapter() {
            super(R.layout.expiring_group_list_item);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ExpiringListGoodsBean.DataBean bean) {
            //标题
            helper.setText(R.id.tvGoodsTitle, bean.getGoods_name())
                    //规格
                    .setText(R.id.tvGoodsFormat, bean.getGoods_standard())
                    //批号
                    .setText(R.id.tvGoodsCode, "批号：" + bean.getLotno())
                    //生产单位
                    .setText(R.id.tvGoodsAddress, bean.getFactory_name())
                    //有效期
                    .setText(R.id.tvGoodsExpiration, "效期：" + bean.getInvaliddate())
                    //锁定
                    .setText(R.id.tvGoodsLock, "锁定：" + bean.getLock_days() + "天")
                    //服用
                    .setText(R.id.tvGoodsTake, "服用：" + bean.getUse_days() + "天")
                    //库存
                    .setText(R.id.tvGoodsNum, bean.getGoods_stock() + bean.getGoods_unit())
                    //已售出
                    .setText(R.id.tvGoodsSold, "已售出" + bean.getSell_count() + bean.getGoods_unit())
                    //销售状态
                    .setGone(R.id.clGoodsState, false);
        }
    }

    /**
     * Handles both the back icon and the submit button.
     */
    @OnClick({R.id.ivBack, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvBtn:
                // The checks run in this order and the first one that fails shows its message and
                // stops, so the user sees one problem at a time.
                if (dateFinish == 0) {
                    ToastUtils.show(ExpiringProcessBatchActivity.this, "请选择完成时间");
                    return;
                }
                if (dateRemind == 0) {
                    ToastUtils.show(ExpiringProcessBatchActivity.this, "请选择提醒时间");
                    return;
                }
                if (etPlan.getText() == null || etPlan.getText().toString().isEmpty()) {
                    ToastUtils.show(ExpiringProcessBatchActivity.this, "请输入处理方案");
                    return;
                }
                // Both picked dates must be strictly later than this value, so choosing today is
                // rejected.
                int date = DateUtil.getCurrentYearMonthDay();
                if (dateFinish <= date) {
                    ToastUtils.show(ExpiringProcessBatchActivity.this, "完成时间必须大于当前时间");
                    return;
                }
                if (dateRemind <= date) {
                    ToastUtils.show(ExpiringProcessBatchActivity.this, "提醒时间必须大于当前时间");
                    return;
                }
                // If no expiry date was parsed, validity stays 0 and every completion date fails
                // this check.
                if (dateFinish > validity) {
                    ToastUtils.show(ExpiringProcessBatchActivity.this, "完成时间不得超过效期时间");
                    return;
                }
                // The reminder may fall on the completion day itself, but not after it.
                if (dateRemind > dateFinish) {
                    ToastUtils.show(ExpiringProcessBatchActivity.this, "提醒时间不得超过完成时间");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(ExpiringProcessBatchActivity.this);
                builder.setMessage("请确定填写的方案是否正确");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Modify mode sends the ids from the intent; new mode sends the ids
                        // gathered in getData.
                        if (isModify) {
                            modifyData();
                        } else {
                            submitData(stockIds.toString());
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * 展示应用全部/部分商品
     */
    private void getData() {
        showProgressDialog("正在加载");
        // Modify mode fetches exactly the goods named by the stockIds extra and shows all of them.
        if (isModify) {
            MyOkHttp myOkHttp = new MyOkHttp(Constant.getExpiringRemindList);
            myOkHttp.paramsNew("stock_ids", getIntent().getStringExtra("stockIds"));
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(final String json) {
                    // The response is handled inside a runnable posted to handler, so the adapter
                    // and dialogs are only touched from that runnable.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Gson gson = new Gson();
                            ExpiringListGoodsBean bean = gson.fromJson(json, ExpiringListGoodsBean.class);
                            // Any code other than 0 leaves the list empty and validity at 0, which
                            // later blocks submission.
                            if (bean.code == 0) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    adapter.setNewData(bean.getData());
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        //无论批量/单个 都必须获取所有商品的最短效期
                                        try {
                                            // Removing the dashes turns a yyyy-MM-dd expiry into a
                                            // yyyyMMdd integer. Text that still fails to parse is
                                            // skipped; only NumberFormatException is caught.
                                            int currentDate = Integer.parseInt(bean.getData().get(i).getInvaliddate().replace("-", ""));
                                            // A validity of 0 means no date seen yet, so the first
                                            // parsed date is taken as is and later ones only
                                            // replace it when earlier.
                                            if (validity == 0) {
                                                validity = currentDate;
                                            } else {
                                                if (validity > currentDate) {
                                                    validity = currentDate;
                                                }
                                            }
                                        } catch (NumberFormatException ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            });
        } else {
            MyOkHttp myOkHttp = new MyOkHttp(Constant.getExpiringList);
            // The list is asked for with goods_status 1 and a page size of 5000, so the positions
            // in indexs are read against one page of results.
            myOkHttp.paramsNew("keywords", getIntent().getStringExtra("search"), "goods_status", "1",
                    "day_count", getIntent().getStringExtra("days"), "pageindex", page + "",
                    "pagesize", "5000");
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(final String json) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Gson gson = new Gson();
                            ExpiringListGoodsBean bean = gson.fromJson(json, ExpiringListGoodsBean.class);
                            if (bean.code == 0) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    // Every fetched item is shown and contributes its id and
                                    // expiry date.
                                    if (isAll) {
                                        adapter.setNewData(bean.getData());
                                        for (int i = 0; i < bean.getData().size(); i++) {
                                            //批量
                                            stockIds.append(bean.getData().get(i).getStock_id());
                                            // A comma goes between ids but not after the last one,
                                            // so ids 7, 9 and 12 become "7,9,12".
                                            if (i != bean.getData().size() - 1) {
                                                stockIds.append(",");
                                            }
                                            //无论批量/单个 都必须获取所有商品的最短效期
                                            try {
                                                int currentDate = Integer.parseInt(bean.getData().get(i).getInvaliddate().replace("-", ""));
                                                if (validity == 0) {
                                                    validity = currentDate;
                                                } else {
                                                    if (validity > currentDate) {
                                                        validity = currentDate;
                                                    }
                                                }
                                            } catch (NumberFormatException ignored) {
                                            }
                                        }
                                    } else {
                                        // Only the rows at the chosen positions are shown, in the
                                        // order of indexs; a position beyond the fetched list
                                        // throws.
                                        List<ExpiringListGoodsBean.DataBean> list = new ArrayList<>();
                                        for (int i = 0; i < indexs.size(); i++) {
                                            //部分
                                            stockIds.append(bean.getData().get(indexs.get(i)).getStock_id());
                                            if (i != indexs.size() - 1) {
                                                stockIds.append(",");
                                            }
                                            list.add(bean.getData().get(indexs.get(i)));
                                            //无论批量/单个 都必须获取所有商品的最短效期
                                            try {
                                                int currentDate = Integer.parseInt(bean.getData().get(indexs.get(i)).getInvaliddate().replace("-", ""));
                                                if (validity == 0) {
                                                    validity = currentDate;
                                                } else {
                                                    if (validity > currentDate) {
                                                        validity = currentDate;
                                                    }
                                                }
                                            } catch (NumberFormatException ignored) {
                                            }
                                        }
                                        // The adapter gets the filtered list once the loop has
                                        // also finished the ids and validity.
                                        adapter.setNewData(list);
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 新增提交数据
     *
     * @param stockIds 库存编号集合
     */
    private void submitData(String stockIds) {
        // Sends the date fields' display text rather than the yyyyMMdd integers, so the server
        // receives whatever format the picker wrote.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getExpiringSubmit);
        myOkHttp.paramsNew("stock_ids", stockIds, "plan_date", tvDateFinish.getText().toString(),
                "remind_date", tvDateRemind.getText().toString(), "plan_content", etPlan.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        BaseBeanNew bean = new Gson().fromJson(json, BaseBeanNew.class);
                        // On success the caller gets RESULT_OK and the screen closes; on any other
                        // code the dialog closes and the user stays here.
                        if (bean.code == 0) {
                            ToastUtils.show(ExpiringProcessBatchActivity.this, "提交成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * 修改提交数据
     */
    private void modifyData() {
        // Sends the intent's stockIds and linkId with type 2 in place of the ids gathered by
        // getData, alongside the same date and plan fields as submitData.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getExpiringModify);
        myOkHttp.paramsNew("stock_ids", getIntent().getStringExtra("stockIds"), "plan_date",
                tvDateFinish.getText().toString(),
                "remind_date", tvDateRemind.getText().toString(), "plan_content",
                etPlan.getText().toString(), "type", "2", "linkid",
                getIntent().getStringExtra("linkId"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        BaseBeanNew bean = new Gson().fromJson(json, BaseBeanNew.class);
                        // Same outcome handling as submitData, with a modify message.
                        if (bean.code == 0) {
                            ToastUtils.show(ExpiringProcessBatchActivity.this, "修改成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }
}
