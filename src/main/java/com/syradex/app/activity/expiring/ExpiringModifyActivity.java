/*
 * Shows the details and handling plan of one stock item, named by the stockId intent extra, and
 * offers to open the processing screen or send a continue request. onCreate binds the views, then
 * initView hides two of them and calls getData. getData requests the detail and, through handler,
 * fills the text views and chooses which action views to show from the plan status and the remind
 * date. tvBtn and tvModify open ExpiringProcessAloneActivity with request code 1, and a RESULT_OK
 * return reloads through getData. tvContinue runs modifyData, which finishes the activity with
 * RESULT_OK on success, and leaving by ivBack or the back key also reports RESULT_OK.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.model.ExpiringDetailBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

public class ExpiringModifyActivity extends BaseActivity {

    /**
     * Static redirect hook; each method below runs its own body unless PatchProxy reports the call
     * as supported through this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fields are package-private so that ExpiringModifyActivity$$ViewBinder can assign them; they
     * stay null until ButterKnife.bind runs in onCreate.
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
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvDateFinish)
    TextView tvDateFinish;
    @Bind(R.id.tvDateRemind)
    TextView tvDateRemind;
    @Bind(R.id.tvPlan)
    TextView tvPlan;
    @Bind(R.id.tvModify)
    TextView tvModify;
    @Bind(R.id.tvContinue)
    TextView tvContinue;
    @Bind(R.id.llContinue)
    LinearLayout llContinue;
    @Bind(R.id.tvBtn)
    TextView tvBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A supported redirect replaces all of onCreate, including the super call and the binding.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4264, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks the views up in
        // it, and initView then relies on the bound fields.
        setContentView(R.layout.expiring_modify_activity);

        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvSubtitle.setText("近效商品信息");
        // tvDateFinish and tvGoodsState are hidden here and are never shown again in this class;
        // llContinue and tvBtn keep their layout visibility until a response from getData sets
        // them.
        tvDateFinish.setVisibility(View.GONE);
        tvGoodsState.setVisibility(View.GONE);

        getData();
    }

    @OnClick({R.id.ivBack, R.id.tvBtn, R.id.tvModify, R.id.tvContinue})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4266, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // tvBtn falls through to the tvModify case. Both pass on the linkId and stockId extras
        // this activity received, plus isModify set to true, under request code 1, which
        // onActivityResult checks before reloading.
        switch (view.getId()) {
            case R.id.ivBack:
                // The back arrow reports RESULT_OK whether or not anything changed, the same as
                // onKeyDown.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tvBtn:
            case R.id.tvModify:
                startActivityForResult(new Intent(this, ExpiringProcessAloneActivity.class)
                        .putExtra("isModify", true)
                        .putExtra("linkId", getIntent().getStringExtra("linkId"))
                        .putExtra("stockId", getIntent().getStringExtra("stockId")), 1);
                break;
            case R.id.tvContinue:
                modifyData();
                break;
        }
    }

    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog opened here is dismissed inside the posted Runnable, before the response is
        // parsed.
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringDetail);
        // The detail request carries one parameter, stock_id, taken from the stockId extra.
        okHttp.paramsNew("stock_id", getIntent().getStringExtra("stockId"));
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 4276, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The view updates are posted through handler, so they run on that handler's
                // thread rather than on whichever thread calls result.
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4277, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        ExpiringDetailBean bean = new Gson().fromJson(response, ExpiringDetailBean.class);
                        // Only code 0 touches the screen; any other code leaves the earlier values
                        // and the button visibility unchanged.
                        if (bean.code == 0) {
                            ExpiringDetailBean.DataBean data = bean.getData();
                            tvGoodsTitle.setText(data.getGoods_name());
                            tvGoodsId.setText("【" + data.getGoods_code() + "】");
                            tvGoodsFormat.setText(data.getGoods_standard());
                            tvGoodsCode.setText("批号：" + data.getLotno());
                            tvGoodsAddress.setText(data.getFactory_name());
                            tvGoodsExpiration.setText("效期：" + data.getInvaliddate());
                            tvGoodsLock.setText("锁定：" + data.getLock_days() + "天");
                            tvGoodsTake.setText("服用：" + data.getUse_days() + "天");
                            // Counts are joined directly to the unit with no space, so a stock of
                            // 12 with unit "box" shows "12box"; tvGoodsSold does the same after
                            // its prefix.
                            tvGoodsNum.setText(data.getGoods_stock() + data.getGoods_unit());
                            tvGoodsDate.setText("完成时间：" + data.getPlan_date());
                            tvGoodsSold.setText("已售出" + data.getSell_count() + data.getGoods_unit());
                            tvDateRemind.setText("提醒时间：" + data.getRemind_date());
                            tvPlan.setText(data.getPlan_content());
                            tvState.setText(data.getPlan_status_name());
                            // A plan status of "1" gets the color_3ec681 text color and leaves the
                            // buttons alone. Any other status, null included, takes the else
                            // branch.
                            if (TextUtils.equals("1", data.getPlan_status())) {
                                tvState.setTextColor(ContextCompat.getColor(ExpiringModifyActivity.this, R.color.color_3ec681));
                            } else {
                                tvState.setTextColor(ContextCompat.getColor(ExpiringModifyActivity.this, R.color.color_49));
                                try {
                                    // Removing the dashes turns a yyyy-MM-dd remind date into a
                                    // yyyyMMdd integer, which is compared with
                                    // DateUtil.getCurrentYearMonthDay. A later remind date shows
                                    // tvBtn, while today or an earlier date shows llContinue. This
                                    // only orders the dates correctly if that value uses the same
                                    // yyyyMMdd digits.
                                    if (Integer.parseInt(data.getRemind_date().replace("-", "")) > DateUtil.getCurrentYearMonthDay()) {
                                        // INVISIBLE rather than GONE keeps llContinue's space in
                                        // the layout while tvBtn is shown.
                                        llContinue.setVisibility(View.INVISIBLE);
                                        tvBtn.setVisibility(View.VISIBLE);
                                    } else {
                                        llContinue.setVisibility(View.VISIBLE);
                                        tvBtn.setVisibility(View.GONE);
                                    }
                                } catch (NumberFormatException e) {
                                    // an unparsable remind date leaves the buttons as they are
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private void modifyData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp(Constant.getExpiringModify);
        // Sends the single stockId under the key stock_ids, together with type "1", to the modify
        // endpoint.
        okHttp.paramsNew("stock_ids", getIntent().getStringExtra("stockId"), "type", "1");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 4278, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4279, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        BaseBeanNew bean = new Gson().fromJson(response, BaseBeanNew.class);
                        // On code 0 the activity closes with RESULT_OK for its caller; any other
                        // code only dismisses the dialog and keeps the screen open.
                        if (bean.code == 0) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A supported redirect supplies the boolean result directly, so none of the key handling
        // below runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 4269, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // The back key ends with RESULT_OK, like ivBack, and returning true consumes the event so
        // the default back handling is skipped. Any other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4270, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the screen started with request code 1 triggers a reload,
        // which refreshes the fields and the button visibility. Any other result keeps the current
        // display.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
        }
    }
}
