/*
 * Screen for creating or editing a handling plan for one near-expiry stock item: a completion
 * date, a reminder date and up to 200 characters of plan text. initView fills the goods card from
 * a serialized bean in the Intent. In modify mode it also calls getData, which fetches the saved
 * record and overwrites the card, the dates and the text. Each date is kept twice: as the shown
 * text that is sent to the server, and as a yyyyMMdd integer (validity, dateFinish, dateRemind)
 * that onViewClicked checks before it calls submitData or modifyData. Server replies are handled
 * on handler, and a code of 0 closes the screen with RESULT_OK.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.model.ExpiringDetailBean;
import com.syradex.app.model.ExpiringListGoodsBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelNotShowTimePopup;

public class ExpiringProcessAloneActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null until then and
     * must not be touched earlier.
     */
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvSubtitle)
    TextView tvSubtitle;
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
    @Bind(R.id.tvDateFinish)
    TextView tvDateFinish;
    @Bind(R.id.tvDateRemind)
    TextView tvDateRemind;
    @Bind(R.id.etPlan)
    EditText etPlan;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvBtn)
    TextView tvBtn;

    /**
     * Static patch hook read by every PatchProxy.proxy check here, including the checks inside the
     * anonymous listeners and runnables.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from the bean's stock id. In modify mode it is replaced by the "stockId" extra, which
     * getStringExtra returns as null when that extra is absent.
     */
    private String stockId;
    /**
     * Expiry date as an integer made by removing the dashes from yyyy-MM-dd text, giving the
     * eight-digit yyyyMMdd form. It stays 0 when there is no bean or parsing fails, and then any
     * completion date past the earlier checks fails the expiry check.
     */
    private int validity;
    /**
     * Each popup is created on the first tap of its field and reused on later taps, so it keeps
     * its listener and its wheel position.
     */
    private WheelNotShowTimePopup popupFinish;
    private WheelNotShowTimePopup popupRemind;
    /**
     * 0 means no date chosen yet, and the submit button rejects that value. A chosen or loaded
     * date is stored as the yyyyMMdd integer.
     */
    private int dateFinish;
    private int dateRemind;
    /**
     * Taken from the "isModify" extra. It decides whether getData runs and whether the button
     * calls modifyData or submitData.
     */
    private boolean isModify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4280, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find the views, and the binding must
        // happen before initView writes to them.
        setContentView(R.layout.expiring_process_alone_activity);
        ButterKnife.bind(this);
        initView();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4281, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvSubtitle.setText("近效商品信息");
        // The state row and state label are hidden on this screen in both modes.
        clGoodsState.setVisibility(View.GONE);
        tvGoodsState.setVisibility(View.GONE);
        // The extra may be missing, in which case the card keeps its layout text and validity
        // stays 0 unless getData later fills it.
        ExpiringListGoodsBean.DataBean bean = (ExpiringListGoodsBean.DataBean) getIntent().getSerializableExtra("goodsBean");
        if (bean != null && bean.toString().length() > 0) {
            stockId = bean.getStock_id();
            try {
                // If the text is not numeric after the dashes are removed, the exception is
                // swallowed and validity keeps its earlier value.
                validity = Integer.parseInt(bean.getInvaliddate().replace("-", ""));
            } catch (NumberFormatException ignored) {
            }
            tvGoodsTitle.setText(bean.getGoods_name());
            tvGoodsId.setText("【" + bean.getGoods_code() + "】");
            tvGoodsFormat.setText(bean.getGoods_standard());
            tvGoodsCode.setText("批号：" + bean.getLotno());
            tvGoodsAddress.setText(bean.getFactory_name());
            tvGoodsExpiration.setText("效期：" + bean.getInvaliddate());
            tvGoodsLock.setText("锁定：" + bean.getLock_days() + "天");
            tvGoodsTake.setText("服用：" + bean.getUse_days() + "天");
            tvGoodsNum.setText(bean.getGoods_stock() + bean.getGoods_unit());
            tvGoodsDate.setText("完成时间：" + bean.getPlan_date());
            tvGoodsSold.setText("已售出" + bean.getSell_count() + bean.getGoods_unit());
        }

        isModify = getIntent().getBooleanExtra("isModify", false);
        if (isModify) {
            // getData runs asynchronously, so the card shows the bean's values, if any, until the
            // server reply overwrites them.
            stockId = getIntent().getStringExtra("stockId");
            getData();
        }

        etPlan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 4291, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s != null && s.length() > 0) {
                    // Typing or pasting past 200 characters cuts the text back. For example, 205
                    // characters become the first 200 and the cursor moves to the end. The setText
                    // call runs this watcher again with 200 characters, which takes the else
                    // branch and also shows 200/200.
                    if (s.length() > 200) {
                        ToastUtils.show(ExpiringProcessAloneActivity.this, "最多输入200个字符");
                        etPlan.setText(s.toString().substring(0, 200));
                        etPlan.setSelection(200);
                        tvNum.setText("200/200");
                    } else
                        tvNum.setText(s.length() + "/200");
                } else
                    tvNum.setText("0/200");
            }
        });

    }
    /**
     * The click listeners are attached by the binder, and this method is their shared target. It
     * branches on the clicked view's id.
     */
    @OnClick({R.id.ivBack, R.id.tvBtn,R.id.tvDateFinish, R.id.tvDateRemind})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4282, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvDateFinish:
                // On the first tap, the wheel starts from the field's current text, or from today
                // in yyyy-MM-dd when the field is empty.
                if (popupFinish == null) {
                    String sDate = tvDateFinish.getText().toString();
                    if (sDate.isEmpty())
                        sDate = DateUtil.getCurrentStrDate("yyyy-MM-dd");
                    popupFinish = new WheelNotShowTimePopup(this, R.style.AlertNoActionBar, this, sDate);
                    popupFinish.show();
                    popupFinish.setSelectListener(new WheelNotShowTimePopup.IOnSelectLister() {
                        @Override
                        public String getSelect(String date, String compactDate) {
                            // A supported patch supplies the return value itself, and the field is
                            // not updated.
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{date, compactDate}, this, changeQuickRedirect, false, 4292, new Class[]{String.class, String.class}, String.class);
                            if (result.isSupported) {
                                return (String) result.result;
                            }
                            tvDateFinish.setText(date);
                            // compactDate is parsed as the yyyyMMdd integer, while date is the text shown
                            // and sent to the server. A non-numeric compactDate would throw here.
                            dateFinish = Integer.parseInt(compactDate);
                            return null;
                        }
                    });
                } else {
                    popupFinish.show();
                }
                break;
            case R.id.tvDateRemind:
                if (popupRemind == null) {
                    String sDate = tvDateRemind.getText().toString();
                    if (sDate.isEmpty())
                        sDate = DateUtil.getCurrentStrDate("yyyy-MM-dd");
                    popupRemind = new WheelNotShowTimePopup(this, R.style.AlertNoActionBar, this, sDate);
                    popupRemind.show();
                    popupRemind.setSelectListener(new WheelNotShowTimePopup.IOnSelectLister() {
                        @Override
                        public String getSelect(String date, String compactDate) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{date, compactDate}, this, changeQuickRedirect, false, 4293, new Class[]{String.class, String.class}, String.class);
                            if (result.isSupported) {
                                return (String) result.result;
                            }
                            // Same split as for the completion date: the shown text goes to the
                            // server and the integer is used only for the checks below.
                            tvDateRemind.setText(date);
                            dateRemind = Integer.parseInt(compactDate);
                            return null;
                        }
                    });
                } else {
                    popupRemind.show();
                }
                break;
            case R.id.tvBtn:
                // The checks run in a fixed order, and the first failure shows a toast and stops.
                // The order is: both dates chosen, plan text entered, both dates after today,
                // completion not past expiry, reminder not after completion.
                if (dateFinish == 0) {
                    ToastUtils.show(this, "请选择完成时间");
                    return;
                }
                if (dateRemind == 0) {
                    ToastUtils.show(this, "请选择提醒时间");
                    return;
                }
                if (etPlan.getText() == null || etPlan.getText().toString().isEmpty()) {
                    ToastUtils.show(this, "请输入处理方案");
                    return;
                }
                // The dates are compared as plain integers, so the order is correct only while
                // every value uses the same yyyyMMdd layout. A date equal to today is rejected
                // because the test uses <=.
                int currentDate = DateUtil.getCurrentYearMonthDay();
                if (dateFinish <= currentDate) {
                    ToastUtils.show(this, "完成时间必须大于当前时间");
                    return;
                }
                if (dateRemind <= currentDate) {
                    ToastUtils.show(this, "提醒时间必须大于当前时间");
                    return;
                }
                if (dateFinish > validity) {
                    ToastUtils.show(this, "完成时间不得超过效期时间");
                    return;
                }
                // A reminder on the same day as completion passes, because equal integers are not
                // greater.
                if (dateRemind > dateFinish) {
                    ToastUtils.show(this, "提醒时间不得超过完成时间");
                    return;
                }
                if (isModify) {
                    modifyData();
                } else
                    submitData();
                break;
        }
    }

    /**
     * load the expiring goods detail for editing
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The progress dialog is dismissed inside the posted Runnable, once a reply arrives
        // through the success callback.
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringDetail);
        okHttp.paramsNew("stock_id", stockId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4294, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The reply is handed to handler, and the views are touched only inside this
                // Runnable.
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4295, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        ExpiringDetailBean bean = new Gson().fromJson(data, ExpiringDetailBean.class);
                        // When the code is not 0, the dialog closes and every field and view keeps
                        // its earlier value.
                        if (bean.code == 0) {
                            ExpiringDetailBean.DataBean bean1 = bean.getData();
                            try {
                                // The three parses share one try. If the plan date fails, for
                                // example, the reminder date is not parsed and keeps its earlier
                                // value.
                                validity = Integer.parseInt(bean1.getInvaliddate().replace("-", ""));
                                dateFinish = Integer.parseInt(bean1.getPlan_date().replace("-", ""));
                                dateRemind = Integer.parseInt(bean1.getRemind_date().replace("-", ""));
                            } catch (NumberFormatException ignored) {
                            }
                            tvGoodsTitle.setText(bean1.getGoods_name());
                            // Unlike in initView, the goods code is shown here without the
                            // surrounding brackets.
                            tvGoodsId.setText(bean1.getGoods_code());
                            tvGoodsFormat.setText(bean1.getGoods_standard());
                            tvGoodsCode.setText("批号：" + bean1.getLotno());
                            tvGoodsAddress.setText(bean1.getFactory_name());
                            tvGoodsExpiration.setText("效期：" + bean1.getInvaliddate());
                            tvGoodsLock.setText("锁定：" + bean1.getLock_days() + "天");
                            tvGoodsTake.setText("服用：" + bean1.getUse_days() + "天");
                            tvGoodsNum.setText(bean1.getGoods_stock() + bean1.getGoods_unit());
                            tvGoodsDate.setText("完成时间：" + bean1.getPlan_date());
                            tvGoodsSold.setText("已售出" + bean1.getSell_count() + bean1.getGoods_unit());
                            // The server's date strings become the field text that submit and
                            // modify send back, and they are also the starting point of the popups
                            // if they have not been opened yet.
                            tvDateFinish.setText(bean1.getPlan_date());
                            tvDateRemind.setText(bean1.getRemind_date());
                            etPlan.setText(bean1.getPlan_content());
                            // Moves the cursor to the end of the loaded plan and shows its length
                            // against the 200 limit.
                            etPlan.setSelection(etPlan.getText().length());
                            tvNum.setText(etPlan.getText().length() + "/200");
                        }
                    }
                });
            }
        });
    }

    /**
     * submit expiring data to server
     */
    private void submitData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4284, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringSubmit);
        // Parameters alternate as name and value. The single stockId is sent under the plural name
        // "stock_ids", and the dates go as the text shown in the fields.
        okHttp.paramsNew("stock_ids", stockId, "plan_date", tvDateFinish.getText().toString(),
                "remind_date", tvDateRemind.getText().toString(), "plan_content", etPlan.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4296, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4297, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        BaseBeanNew baseBeanNew = new Gson().fromJson(data, BaseBeanNew.class);
                        // Only a code of 0 reports success and returns RESULT_OK to the caller.
                        // Any other code leaves the screen open with the entered values.
                        if (baseBeanNew.code == 0) {
                            ToastUtils.show(ExpiringProcessAloneActivity.this, "提交成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * modify expiring data to server
     */
    private void modifyData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringModify);
        // Same fields as submitData, plus "type" set to "2" and "linkid" taken from the "linkId"
        // extra, which is null when that extra is absent.
        okHttp.paramsNew("stock_ids", stockId, "plan_date", tvDateFinish.getText().toString(),
                "remind_date", tvDateRemind.getText().toString(), "plan_content", etPlan.getText().toString(), "type", "2"
                , "linkid", getIntent().getStringExtra("linkId"));
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4298, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4299, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        BaseBeanNew baseBeanNew = new Gson().fromJson(data, BaseBeanNew.class);
                        // Only a code of 0 reports the change and closes the screen with
                        // RESULT_OK.
                        if (baseBeanNew.code == 0) {
                            ToastUtils.show(ExpiringProcessAloneActivity.this, "修改成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }
}
