/*
 * Shows one month's work-status evaluation for one staff member, offset by a fixed position.
 * newInstance stores the person id, month and position as arguments. initData reads them, sets the
 * subtitle and calls getData, which sends contentTime and personid; on success it posts to handler
 * to fill the score, target, plan and completion views or to show the empty view. The fragment
 * registers on the EventBus in onCreateView and unregisters in onDestroyView, so refreshCurrent
 * only runs while views are bound. Each event recomputes the month from the event's month and this
 * fragment's position, then reloads.
 */
package com.syradex.app.activity.evaluation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.syradex.app.entity.EvaluationStaffEvaluationBean;
import com.syradex.app.fragment.BaseFragment;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationGroupRecordFragment extends BaseFragment {
    /**
     * PatchProxy hook. Every method below returns early when the hook reports the call as
     * supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These view fields are filled by ButterKnife.bind and set back to null by unbind, so they are
     * only usable between onCreateView and onDestroyView.
     */
    @Bind(R.id.tvSubtitle)
    TextView tvSubtitle;
    @Bind(R.id.tvFractionSkillSelf)
    TextView tvFractionSkillSelf;
    @Bind(R.id.tvFractionSkillBoss)
    TextView tvFractionSkillBoss;
    @Bind(R.id.tvFractionMannerSelf)
    TextView tvFractionMannerSelf;
    @Bind(R.id.tvFractionMannerBoss)
    TextView tvFractionMannerBoss;
    @Bind(R.id.tvTarget)
    TextView tvTarget;
    @Bind(R.id.tvPlan)
    TextView tvPlan;
    @Bind(R.id.tvCompletion)
    TextView tvCompletion;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Month offset that refreshCurrent negates before applying it to the event's month. It is read
     * from the arguments in initData.
     */
    private int position;
    /**
     * id is sent as personid and month as contentTime in getData. Both stay null until initData
     * reads the arguments.
     */
    private String id, month;

    /**
     * Stores the values under the keys "id", "month" and "position". initData reads them back by
     * the same keys, so renaming one side alone stops them from arriving.
     */
    public static EvaluationGroupRecordFragment newInstance(String each_personid, String month, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{each_personid, month, new Integer(position)}, null, changeQuickRedirect, true, 3518, new Class[]{String.class, String.class, int.class}, EvaluationGroupRecordFragment.class);
        if (result.isSupported) {
            return (EvaluationGroupRecordFragment) result.result;
        }
        EvaluationGroupRecordFragment fragment = new EvaluationGroupRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", each_personid);
        bundle.putString("month", month);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3519, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not here.
        View view = inflater.inflate(R.layout.evaluation_group_record_fragment, container, false);
        ButterKnife.bind(this, view);
        // This registration pairs with the unregister call in onDestroyView, so events only arrive
        // while the bound views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public View initView() {
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(int width) {
        if (PatchProxy.proxy(new Object[]{new Integer(width)}, this, changeQuickRedirect, false, 3520, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getArguments() != null) {
            month = getArguments().getString("month");
            id = getArguments().getString("id");
            position = getArguments().getInt("position");
        }
        // The subtitle is the month string followed by a fixed label.
        tvSubtitle.setText(month + "月工作状态评价");
        getData();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(EvaluationGroupRecordActivity.EvaluationGroupRecordBus event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3521, new Class[]{EvaluationGroupRecordActivity.EvaluationGroupRecordBus.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any exception from the date calculation or the reload is printed. If getLastMonth
        // throws, month, the subtitle and the views keep their previous values.
        try {
            month = DateUtil.getLastMonth(event.getMonth(), 0, -position, 0);
            tvSubtitle.setText(month + "月工作状态评价");
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3522, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super runs first. Unbinding then nulls the views, and unregistering stops further
        // refresh events from reaching them.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call builds a new request. If two are in flight, the response that arrives last decides
     * what the shared views show.
     */
    private void getData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        // The progress dialog is dismissed inside the success callback below.
        MyOkHttp myOkHttp = new MyOkHttp(Constant.getGroupEvaluation);
        //contentTime 年月 personid 员工id
        myOkHttp.paramsNew("contentTime", month, "personid", id);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3525, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // View work is posted through the base class's handler so it runs on that
                // handler's thread rather than the callback's.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3526, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        // unbind sets emptyView to null, so a null here means the views were torn
                        // down while the request was pending, and the response is dropped.
                        if (emptyView == null) {
                            return;
                        }
                        // Parsing happens after the torn-down check, so a late response is never
                        // parsed.
                        EvaluationStaffEvaluationBean bean = new Gson().fromJson(result, EvaluationStaffEvaluationBean.class);
                        // Only code 0 changes anything. Any other code leaves the previous text
                        // and empty-view state as they were.
                        if (bean.code == 0) {
                            //解析数据
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                emptyView.setVisibility(View.GONE);
                                // Only the first record in the list is displayed.
                                EvaluationStaffEvaluationBean.DataBean item = bean.getData().get(0);
                                // Each score line is a plain label followed by the score, made
                                // bold through SpecialTextUnit.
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
                                // A grouptype of "0" selects the store-manager label. Any other
                                // value, including null, selects the group-leader label, because
                                // TextUtils.equals treats null as unequal.
                                tvFractionSkillBoss.setText(
                                        new SimplifySpanBuild()
                                                .append(TextUtils.equals("0", item.getGrouptype()) ? "店长评价：" : "组长评价：")
                                                .append(new SpecialTextUnit(item.getProfscoreleader(), 0, 0.0F).useTextBold())
                                                .build());
                                tvFractionMannerBoss.setText(
                                        new SimplifySpanBuild()
                                                .append(TextUtils.equals("0", item.getGrouptype()) ? "店长评价：" : "组长评价：")
                                                .append(new SpecialTextUnit(item.getAttiscoreleader(), 0, 0.0F).useTextBold())
                                                .build());
                                tvTarget.setText(item.getTarget());
                                tvPlan.setText(item.getLiftplan());
                                tvCompletion.setText(item.getPerformance());
                            } else {
                                // A missing or empty list shows the empty view, but the text views
                                // keep whatever they held before.
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        });
    }
}
