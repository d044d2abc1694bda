/*
 * Shows the signed-in user's own evaluation for the month passed in the "date" intent extra.
 * onCreate binds the views and calls initView, which sets the title from the user's name and that
 * date, wires the back image and starts getData. getData requests Constant.getStaffMineEvaluation
 * with contentTime set to the date. On success it posts to handler to fill the scores, a subtitle
 * built from the record's contenttime, and the target, plan and completion text. The back image
 * and the back key both finish with RESULT_OK.
 */
package com.syradex.app.activity.evaluation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.EvaluationStaffEvaluationBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

public class EvaluationStaffDetailActivity extends BaseActivity {
    /**
     * PatchProxy hook. Each method here returns early when the hook reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * imgBack and tvTitle are bound here in addition to the score and text fields that the group
     * fragment also has.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tvFractionSkillSelf)
    TextView tvFractionSkillSelf;
    @Bind(R.id.tvFractionSkillBoss)
    TextView tvFractionSkillBoss;
    @Bind(R.id.tvFractionMannerSelf)
    TextView tvFractionMannerSelf;
    @Bind(R.id.tvFractionMannerBoss)
    TextView tvFractionMannerBoss;
    @Bind(R.id.tvCompletion)
    TextView tvCompletion;
    @Bind(R.id.tvSubtitle)
    TextView tvSubtitle;
    @Bind(R.id.tvTarget)
    TextView tvTarget;
    @Bind(R.id.tvPlan)
    TextView tvPlan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3527, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_staff_detail_activity);
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3528, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText(UserManager.getInstance().mUserData.personname + "【" + getIntent().getStringExtra("date") + "】状态信息");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3532, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Finishes with RESULT_OK, the same result onKeyDown returns, so the caller gets
                // the same outcome from either exit.
                setResult(RESULT_OK);
                finish();
            }
        });
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3529, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sends only contentTime, with no personid, unlike the group fragment's request. The progress
     * dialog shown here is dismissed in the posted runnable.
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getStaffMineEvaluation);
        myOkHttp.paramsNew("contentTime", getIntent().getStringExtra("date"));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3533, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // View updates are posted through the base class's handler so they run on that
                // handler's thread rather than the callback's.
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3534, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        EvaluationStaffEvaluationBean bean = new Gson().fromJson(result, EvaluationStaffEvaluationBean.class);
                        // Only code 0 with a non-empty list fills the views. Otherwise the
                        // inflated layout's contents stay on screen.
                        if (bean.code == 0) {
                            //解析数据
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                // Only the first record is displayed.
                                EvaluationStaffEvaluationBean.DataBean item = bean.getData().get(0);
                                tvFractionSkillSelf.setText(
                                        new SimplifySpanBuild()
                                                .append("员工自评：")
                                                .append(new SpecialTextUnit(item.getProfscoreself(), 0, 0.0F).useTextBold())
                                                .build());
                                tvFractionMannerSelf.setText(
                                        new SimplifySpanBuild()
                                                .append("员工自评：")
                                                .append(new SpecialTextUnit(item.getAttiscoreself(), 0, 0.0F).useTextBold())
                                                .build());
                                // Both leader lines always use the store-manager label here, with
                                // no grouptype check.
                                tvFractionSkillBoss.setText(
                                        new SimplifySpanBuild()
                                                .append("店长评价：")
                                                .append(new SpecialTextUnit(item.getProfscoreleader(), 0, 0.0F).useTextBold())
                                                .build());
                                tvFractionMannerBoss.setText(
                                        new SimplifySpanBuild()
                                                .append("店长评价：")
                                                .append(new SpecialTextUnit(item.getAttiscoreleader(), 0, 0.0F).useTextBold())
                                                .build());
                                try {
                                    // The subtitle month comes from getLastMonth applied to
                                    // contenttime with offsets 0, 1, 0. The substring starts after
                                    // the first "-", with that index taken from contenttime rather
                                    // than tempDate, so both strings must put their dash at the
                                    // same index.
                                    String tempDate = DateUtil.getLastMonth(item.getContenttime(), 0, 1, 0);
                                    String month = tempDate.substring(item.getContenttime().indexOf("-") + 1);
                                    // Empty text leaves the subtitle unchanged. For a leading
                                    // zero, "06" becomes "6" before the label is added, while "11"
                                    // is used as is.
                                    if (month.length() > 0) {
                                        if (TextUtils.equals("0", month.substring(0, 1))) {
                                            tvSubtitle.setText(month.substring(1) + "月工作目标");
                                        } else {
                                            tvSubtitle.setText(month + "月工作目标");
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failing date call or substring leaves the subtitle as it
                                    // was. The fields below are still filled, because the catch
                                    // does not return.
                                    e.printStackTrace();
                                }
                                tvTarget.setText(item.getTarget());
                                tvPlan.setText(item.getLiftplan());
                                tvCompletion.setText(item.getPerformance());
                            }
                        }
                    }
                });
            }
        });
    }
}
