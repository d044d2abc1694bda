/*
 * Shows one person's performance record and lets the user act on it according to a mode code
 * (mParam1) and the record's numeric state. GetPersonPerformanceDetailList fetches the record and
 * fills up to four anchored sections of a list, one TestAdapter per non-empty item list. It also
 * sets up the section tabs and the two bottom buttons. ContentViewHolder renders each item and
 * writes edits from its fields straight back into the item beans. The button handlers later gather
 * those beans into JSON and send them through the staging, submit, filing or approval requests. On
 * success each request either reloads the record or, when mParam5 is "daiban", finishes the host
 * activity with RESULT_OK.
 */
package com.syradex.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.noober.menu.FloatMenu;
import com.syradex.app.R;
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.activity.BeiAnApplyActivity;
import com.syradex.app.activity.EditPerformanceActivity;
import com.syradex.app.activity.JixiaoBohuiActivity;
import com.syradex.app.activity.PerformanceDetailsActivity;
import com.syradex.app.activity.ZizhujiangchegnActivity;
import com.syradex.app.entity.JIXiaoShenPi;
import com.syradex.app.entity.JIXiaoTiJiao;
import com.syradex.app.entity.PerformanceDetails;
import com.syradex.app.entity.PerformanceDetails2;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.utils.U;
import com.syradex.app.widget.CanFoldTextview;
import com.syradex.app.widget.anchorrecyclerview.AnchorItemAdapter;
import com.syradex.app.widget.anchorrecyclerview.AnchorRecyclerView;
import com.syradex.app.widget.anchorrecyclerview.AnchorRecyclerViewBinder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The host must be PerformanceDetailsActivity, because onCreateView and the load callback cast
 * getActivity() to it. Create instances through newInstance so the five arguments exist. Without
 * them every mode comparison fails and the request is built with null values.
 */
public class PerformanceDetailsFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores the five string arguments and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    /**
     * Mode code compared against "0" through "6". It selects which bottom buttons appear, which
     * row areas are visible and whether the load request includes performanceId.
     */
    private String mParam1;
    /**
     * Sent as personId when loading and passed on to EditPerformanceActivity when an item is
     * edited.
     */
    private String mParam2;
    /**
     * Sent as the date parameter of every load request.
     */
    private String mParam3;
    /**
     * Sent as performanceId when loading in mode "0" and by PerformanceApprovalSubmit. It is also
     * passed to the activities started from modes "3", "4" and "6".
     */
    private String mParam4;
    /**
     * When it equals "daiban", a successful filing, report, approval or request-code-1 result
     * finishes the host activity instead of reloading.
     */
    private String mParam5;
    private View view;
    /**
     * Rebound with a fresh AnchorRecyclerViewBinder on every successful load.
     */
    private AnchorRecyclerView mAnchorRecyclerView;
    /**
     * Titles of the sections actually bound, in the order their adapters were added. A position in
     * this list is the anchor position used by toAnchor and reported by the scroll listener. It is
     * cleared and refilled on every load.
     */
    List<String> strings = new ArrayList<>();
    /**
     * The four section tabs. The selected one is drawn in #3ec681 and the others in #4a4a4a.
     */
    private TextView mTvKpi;
    private TextView mTvGs;
    private TextView mTvJiajianfen;
    private TextView mTvRichang;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    /**
     * Container of the two bottom buttons. It is hidden in the modes and states that offer no
     * action.
     */
    private LinearLayout mLlBottom;
    /**
     * Left bottom button. Its background image and click action are reassigned on each load,
     * depending on mode and state.
     */
    private TextView mTv1;
    private TextView mTv2;
    /**
     * First record from the latest successful load. It stays null until then. Row binding reads
     * its state, and DeleteProject, SubmitBeian, ScoreStaging and ScoreReport read its performance
     * id.
     */
    PerformanceDetails2 performanceDetails2;
    /**
     * Per-section item counts shown beside the tabs. They are set INVISIBLE rather than GONE for
     * an empty section, so the tab row keeps its layout.
     */
    private TextView mTvNum1;
    private TextView mTvNum2;
    private TextView mTvNum3;
    private TextView mTvNum4;

    /**
     * Android recreates fragments through this constructor, so all inputs must arrive through the
     * arguments bundle.
     */
    public PerformanceDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PerformanceDetailsFragment.
     */
    public static PerformanceDetailsFragment newInstance(String param1, String param2, String param3, String param4, String param5) {
        PerformanceDetailsFragment fragment = new PerformanceDetailsFragment();
        // All five values go into the arguments bundle, not only the two named in the comment
        // above. The bundle is kept across fragment recreation, which plain fields would not
        // survive.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the fragment was built with the bare constructor. In that
        // case all five params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            mParam5 = getArguments().getString(ARG_PARAM5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_performance_details, container, false);
        // Pairs with the unregister in onDestroy, so onEventMainThread receives posted strings
        // while the fragment exists.
        EventBus.getDefault().register(this);
        // Binds the views and starts the first load.
        initView(view);
        // Records the raw screen position of each ACTION_DOWN in point. The long-press FloatMenu
        // in ContentViewHolder is shown at that point, so the menu opens where the finger went
        // down.
        PerformanceDetailsActivity.MyTouchListener myTouchListener = new PerformanceDetailsActivity.MyTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    point.x = (int) event.getRawX();
                    point.y = (int) event.getRawY();
                }
            }
        };
        ((PerformanceDetailsActivity) getActivity()).registerMyTouchListener(myTouchListener);
        return view;
    }

    /**
     * Shared between the activity touch callback, which writes it, and the item long-press menus,
     * which read it. It is created with the fragment, so it exists before any touch arrives.
     */
    private Point point = new Point();

    /**
     * Request code 1 comes from the BeiAnApplyActivity, ZizhujiangchegnActivity and
     * JixiaoBohuiActivity launches, and code 2 from EditPerformanceActivity. Only RESULT_OK is
     * acted on. Code 1 in "daiban" mode passes the result up and closes the host; every other OK
     * result reloads the record.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if ("daiban".equals(mParam5)) {
                    getActivity().setResult(resultCode);
                    getActivity().finish();
                } else {
                    GetPersonPerformanceDetailList();
                }
            } else {
                GetPersonPerformanceDetailList();
            }
        }
    }

    /**
     * Looks up the views, installs the scroll listener that keeps the tab highlight in step with
     * the list, and issues the first load. Views used here must exist in
     * fragment_performance_details, or the lookups return null.
     */
    private void initView(View view) {
        mTvKpi = (TextView) view.findViewById(R.id.tv_kpi);
        mTvGs = (TextView) view.findViewById(R.id.tv_gs);
        mTvJiajianfen = (TextView) view.findViewById(R.id.tv_jiajianfen);
        mTvRichang = (TextView) view.findViewById(R.id.tv_richang);
        mAnchorRecyclerView = (AnchorRecyclerView) view.findViewById(R.id.anchorRecyclerView);
        mEmptyView = (LinearLayout) view.findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) view.findViewById(R.id.ll_recycle_view_content);
        mTv1 = (TextView) view.findViewById(R.id.tv_1);
        mTv2 = (TextView) view.findViewById(R.id.tv_2);
        mLlBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        mTvNum1 = (TextView) view.findViewById(R.id.tv_num1);
        mTvNum2 = (TextView) view.findViewById(R.id.tv_num2);
        mTvNum3 = (TextView) view.findViewById(R.id.tv_num3);
        mTvNum4 = (TextView) view.findViewById(R.id.tv_num4);
        // The index reported here is a position in strings, not a fixed tab number. For example,
        // with only GS and "日常奖惩" bound, strings is ["GS","日常奖惩"] and index 1 highlights the
        // "日常奖惩" tab. Only the view colours change; the tab-click index value is left as it was.
        mAnchorRecyclerView.setOnScrollIndexChangedListener(new AnchorRecyclerView.OnScrollIndexChangedListener() {
            @Override
            public void onScrollIndexChanged(int index) {
                // Guards against a scroll report before any section is bound, when strings is
                // still empty.
                if (strings.size() > 0) {
                    if (strings.get(index).equals("KPI")) {
                        mTvKpi.setTextColor(Color.parseColor("#3ec681"));
                        mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                    } else if (strings.get(index).equals("GS")) {
                        mTvGs.setTextColor(Color.parseColor("#3ec681"));
                        mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                    } else if (strings.get(index).equals("加减分项")) {
                        mTvJiajianfen.setTextColor(Color.parseColor("#3ec681"));
                        mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                    } else if (strings.get(index).equals("日常奖惩")) {
                        mTvRichang.setTextColor(Color.parseColor("#3ec681"));
                        mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                    }
                }
            }
        });
        // The first fetch happens as soon as the views exist, so any callback touching views finds
        // them already bound.
        GetPersonPerformanceDetailList();
    }

    /**
     * 获取绩效信息
     */
    public void GetPersonPerformanceDetailList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Performance/GetPersonPerformanceDetailList");
        // The dialog is dismissed only inside the success callback, at the start before the Code
        // check.
        showProgressDialog("正在加载");
        // Mode "0" targets a specific performance record by id. The other modes ask by person and
        // date only.
        if ("0".equals(mParam1)) {
            myOkHttp.params("personId", mParam2, "date", mParam3, "performanceId", mParam4);
        } else {
            myOkHttp.params("personId", mParam2, "date", mParam3);
        }
        // All view work is posted through handler instead of being done directly inside this
        // callback.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final PerformanceDetails dataModel = gson.fromJson(response, PerformanceDetails.class);
                // A non-zero Code leaves the screen as it was, with no message. The progress
                // dialog has already been dismissed.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty or null Data list changes nothing. Only the first record is
                            // used when several are returned.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                performanceDetails2 = dataModel.Data.get(0);
                                // The four item lists feed the four sections in fixed order: KPI,
                                // GS, "加减分项", "日常奖惩". The first three are also what the bottom
                                // buttons collect; the fourth is display only.
                                List<PerformanceDetails2.KPIListBean> kpiListBeans = performanceDetails2.getKPIList();
                                List<PerformanceDetails2.KPIListBean> GSListBeans = performanceDetails2.getGSList();
                                List<PerformanceDetails2.KPIListBean> AddListBeans = performanceDetails2.getAddList();
                                List<PerformanceDetails2.KPIListBean> EvaluateListBeans = performanceDetails2.getEvaluateList();
                                // Mode "4" pre-fills the supervisor side. Each KPI, GS and "加减分项"
                                // item gets its self mark copied into the adjuster mark and isOK
                                // set to 1. For example, an item with self mark "8" starts with
                                // adjuster mark "8" and "yes" checked. The "日常奖惩" list is not
                                // touched.
                                if ("4".equals(mParam1)) {
                                    for (PerformanceDetails2.KPIListBean bean : kpiListBeans) {
                                        bean.setAdjusterMark(bean.getSelfMark());
                                        bean.setIsOK(1);
                                    }

                                    for (PerformanceDetails2.KPIListBean bean : GSListBeans) {
                                        bean.setAdjusterMark(bean.getSelfMark());
                                        bean.setIsOK(1);
                                    }

                                    for (PerformanceDetails2.KPIListBean bean : AddListBeans) {
                                        bean.setAdjusterMark(bean.getSelfMark());
                                        bean.setIsOK(1);
                                    }
                                }
                                // Hands the record to the host activity. Any exception there is
                                // only printed, so the screen setup below still runs.
                                try {
                                    ((PerformanceDetailsActivity) getActivity()).setPerformanceDetails2(performanceDetails2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Mode "0" button layout by state. States 1 and 3 show a single
                                // filing button, while states 2, 4, 6 and 7 hide the bar. States 5
                                // and 8 show staging on the left and submit on the right. Any
                                // other state keeps the layout's default buttons.
                                if ("0".equals(mParam1)) {
                                    if (performanceDetails2.getState() == 1 || performanceDetails2.getState() == 3) {
                                        mTv2.setVisibility(View.GONE);
                                        mTv1.setBackgroundResource(R.mipmap.new_beiantijiao);
                                    } else if (performanceDetails2.getState() == 2 || performanceDetails2.getState() == 6 || performanceDetails2.getState() == 7) {
                                        mLlBottom.setVisibility(View.GONE);
                                    } else if (performanceDetails2.getState() == 4) {
                                        mLlBottom.setVisibility(View.GONE);
                                    } else if (performanceDetails2.getState() == 5 || performanceDetails2.getState() == 8) {
                                        mTv1.setBackgroundResource(R.mipmap.new_shujuzancun);
                                        mTv2.setBackgroundResource(R.mipmap.new_tijiaojixiao);
                                    }
                                    // The state is read again at click time from
                                    // performanceDetails2, which the most recent load replaced.
                                    // States 1 and 3 ask for confirmation and file; every other
                                    // state stages the entered self marks.
                                    mTv1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (performanceDetails2.getState() == 1 || performanceDetails2.getState() == 3) {
                                                new AlertDialog.Builder(getActivity()).setMessage("是否提交备案？").setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        SubmitBeian();
                                                    }
                                                }).create().show();
                                            } else {
                                                // Staging accepts partial input. Only items with a
                                                // non-empty self mark are sent. For example, with
                                                // five items of which three are filled, three
                                                // entries are staged; with none filled, a toast is
                                                // shown and no request is made. A self mark of "0"
                                                // counts as filled, because only emptiness is
                                                // checked.
                                                List<PerformanceDetails2.KPIListBean> listBeans = new ArrayList<>();
                                                listBeans.addAll(kpiListBeans);
                                                listBeans.addAll(GSListBeans);
                                                listBeans.addAll(AddListBeans);
                                                List<JIXiaoTiJiao> listResult = new ArrayList<>();
                                                for (PerformanceDetails2.KPIListBean bean : listBeans) {
                                                    if (!TextUtils.isEmpty(bean.getSelfMark())) {
                                                        JIXiaoTiJiao result = new JIXiaoTiJiao();
                                                        result.setScore(bean.getSelfMark());
                                                        result.setScoreRemark(bean.getSelfMarkComment());
                                                        result.setPerformanceItemID(bean.getPerformanceItemID());
                                                        listResult.add(result);
                                                    }
                                                }


                                                if (listResult.size() > 0) {
                                                    ScoreStaging(JSON.toJSONString(listResult));
                                                } else {
                                                    U.ShowToast("暂存数据不能为空");
                                                }
                                            }
                                        }
                                    });


                                    // Submitting needs every collected item to have a self mark.
                                    // For example, five items with four filled gives 4 != 5 and
                                    // only a toast. ScoreReport shows its own confirmation dialog
                                    // before sending.
                                    mTv2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            List<PerformanceDetails2.KPIListBean> listBeans = new ArrayList<>();
                                            listBeans.addAll(kpiListBeans);
                                            listBeans.addAll(GSListBeans);
                                            listBeans.addAll(AddListBeans);
                                            List<JIXiaoTiJiao> listResult = new ArrayList<>();
                                            for (PerformanceDetails2.KPIListBean bean : listBeans) {
                                                if (!TextUtils.isEmpty(bean.getSelfMark())) {
                                                    JIXiaoTiJiao result = new JIXiaoTiJiao();
                                                    result.setScore(bean.getSelfMark());
                                                    result.setScoreRemark(bean.getSelfMarkComment());
                                                    result.setPerformanceItemID(bean.getPerformanceItemID());
                                                    listResult.add(result);
                                                }
                                            }
                                            if (listResult.size() == listBeans.size()) {
                                                ScoreReport(JSON.toJSONString(listResult));
                                            } else {
                                                U.ShowToast("所有绩效指标的自评分都必须填写");
                                            }
                                        }
                                    });
                                } else if ("1".equals(mParam1)) {
                                    mLlBottom.setVisibility(View.GONE);
                                } else if ("2".equals(mParam1)) {
                                    // 底部按钮保持不变
                                } else if ("3".equals(mParam1)) {
                                    mTv2.setVisibility(View.GONE);
                                    mTv1.setBackgroundResource(R.mipmap.new_sqmz);
                                    mTv1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivityForResult(new Intent(getActivity(), BeiAnApplyActivity.class).putExtra("performanceId", mParam4), 1);
                                        }
                                    });
                                } else if ("4".equals(mParam1)) {
                                    mTv1.setBackgroundResource(R.mipmap.new_zzjc);
                                    mTv2.setBackgroundResource(R.mipmap.new_qrtj);
                                    mTv1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivityForResult(new Intent(getActivity(), ZizhujiangchegnActivity.class).putExtra("performanceId", mParam4), 1);

                                        }
                                    });

                                    mTv2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(getActivity()).setMessage("是否确认提交绩效审批？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Every collected item needs a non-empty adjuster
                                                    // mark. After the mode "4" pre-fill, that fails only
                                                    // when an item had no self mark or its supervisor
                                                    // field was cleared. Each entry carries isOK, the
                                                    // adjuster mark and the item id.
                                                    List<PerformanceDetails2.KPIListBean> listBeans = new ArrayList<>();
                                                    listBeans.addAll(kpiListBeans);
                                                    listBeans.addAll(GSListBeans);
                                                    listBeans.addAll(AddListBeans);
                                                    List<JIXiaoShenPi> listResult = new ArrayList<>();
                                                    for (PerformanceDetails2.KPIListBean bean : listBeans) {
                                                        if (!TextUtils.isEmpty(bean.getAdjusterMark())) {
                                                            JIXiaoShenPi result = new JIXiaoShenPi();
                                                            result.setIsOK(bean.getIsOK());
                                                            result.setAdjusterMark(bean.getAdjusterMark());
                                                            result.setPerformanceItemID(bean.getPerformanceItemID());
                                                            listResult.add(result);
                                                        }
                                                    }
                                                    if (listResult.size() == listBeans.size()) {
                                                        PerformanceApprovalSubmit(JSON.toJSONString(listResult));
                                                    } else {
                                                        U.ShowToast("每项指标的主管评分不能为空");
                                                    }
                                                }
                                            }).create().show();
                                        }
                                    });

                                } else if ("5".equals(mParam1)) {
                                    // Mode "5" offers no actions on this screen.
                                    mLlBottom.setVisibility(View.GONE);
                                } else if ("6".equals(mParam1)) {
                                    // Mode "6" shows one button that opens JixiaoBohuiActivity
                                    // with type "退审" and request code 1.
                                    mTv2.setVisibility(View.GONE);
                                    mTv1.setBackgroundResource(R.mipmap.new_jxts5522);
                                    mTv1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivityForResult(new Intent(getActivity(), JixiaoBohuiActivity.class).
                                                    putExtra("type", "退审").putExtra("performanceId", mParam4), 1);
                                        }
                                    });
                                }

                                // The initial highlight goes to the first non-empty list in tab
                                // order, and all tabs are grey when every list is empty. The first
                                // bound anchor is that same section, so the highlight matches the
                                // top of the list.
                                if (kpiListBeans != null && kpiListBeans.size() > 0) {
                                    mTvKpi.setTextColor(Color.parseColor("#3ec681"));
                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                                } else if (GSListBeans != null && GSListBeans.size() > 0) {
                                    mTvGs.setTextColor(Color.parseColor("#3ec681"));
                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                                } else if (AddListBeans != null && AddListBeans.size() > 0) {
                                    mTvJiajianfen.setTextColor(Color.parseColor("#3ec681"));
                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                                } else if (EvaluateListBeans != null && EvaluateListBeans.size() > 0) {
                                    mTvRichang.setTextColor(Color.parseColor("#3ec681"));
                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                } else {
                                    mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                }

                                // A new binder is built on each load, and strings is cleared at
                                // the same time. Its positions must match the order in which
                                // adapters are added below.
                                AnchorRecyclerViewBinder binder = new AnchorRecyclerViewBinder();
                                strings.clear();
                                // Each non-empty list gets a visible count badge, one section and
                                // an entry in strings. Empty lists get no section, so later
                                // sections move up in anchor position.
                                if (kpiListBeans != null && kpiListBeans.size() > 0) {
                                    mTvNum1.setVisibility(View.VISIBLE);
                                    mTvNum1.setText(kpiListBeans.size() + "");
                                    binder.addAnchorItemAdapter(new TestAdapter(getActivity(), "KPI", kpiListBeans.size(), kpiListBeans));
                                    strings.add("KPI");
                                } else {
                                    mTvNum1.setVisibility(View.INVISIBLE);
                                }
                                if (GSListBeans != null && GSListBeans.size() > 0) {
                                    mTvNum2.setVisibility(View.VISIBLE);
                                    mTvNum2.setText(GSListBeans.size() + "");
                                    binder.addAnchorItemAdapter(new TestAdapter(getActivity(), "GS", GSListBeans.size(), GSListBeans));
                                    strings.add("GS");
                                } else {
                                    mTvNum2.setVisibility(View.INVISIBLE);
                                }
                                if (AddListBeans != null && AddListBeans.size() > 0) {
                                    mTvNum3.setVisibility(View.VISIBLE);
                                    mTvNum3.setText(AddListBeans.size() + "");
                                    binder.addAnchorItemAdapter(new TestAdapter(getActivity(), "加减分项", AddListBeans.size(), AddListBeans));
                                    strings.add("加减分项");
                                } else {
                                    mTvNum3.setVisibility(View.INVISIBLE);
                                }
                                if (EvaluateListBeans != null && EvaluateListBeans.size() > 0) {
                                    mTvNum4.setVisibility(View.VISIBLE);
                                    mTvNum4.setText(EvaluateListBeans.size() + "");
                                    binder.addAnchorItemAdapter(new TestAdapter(getActivity(), "日常奖惩", EvaluateListBeans.size(), EvaluateListBeans));
                                    strings.add("日常奖惩");
                                } else {
                                    mTvNum4.setVisibility(View.INVISIBLE);
                                }
                                // Replaces whatever the list showed before with the sections just
                                // added.
                                binder.bind2View(mAnchorRecyclerView);

                                // The index value read and written by the tab clicks is a fixed
                                // tab number: 0 KPI, 1 GS, 2 "加减分项", 3 "日常奖惩". The anchor position
                                // is found separately by searching strings for the title. For
                                // example, if KPI is empty, strings is ["GS","加减分项"], and tapping
                                // "加减分项" sets index to 2 but scrolls to anchor 1. Tapping a tab
                                // for an empty list only shows a toast.
                                mTvKpi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (kpiListBeans != null && kpiListBeans.size() != 0) {
                                            // Nothing is recoloured or scrolled when this tab is
                                            // already the recorded one. Otherwise only the tab
                                            // recorded in index is turned grey.
                                            if (!(index == 0)) {
                                                mTvKpi.setTextColor(Color.parseColor("#3ec681"));
                                                if (index == 1) {
                                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 2) {
                                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 3) {
                                                    mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                                                }
                                                for (int i = 0; i < strings.size(); i++) {
                                                    if (strings.get(i).equals("KPI")) {
                                                        mAnchorRecyclerView.toAnchor(i);
                                                    }
                                                }
                                            }
                                            index = 0;
                                        } else {
                                            U.ShowToast("该分类下没有绩效项目");
                                        }
                                    }
                                });

                                // Same steps as the KPI tab with tab number 1. It scrolls to the
                                // position of "GS" in strings.
                                mTvGs.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (GSListBeans != null && GSListBeans.size() != 0) {
                                            if (!(index == 1)) {
                                                mTvGs.setTextColor(Color.parseColor("#3ec681"));
                                                if (index == 0) {
                                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 2) {
                                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 3) {
                                                    mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                                                }

                                                for (int i = 0; i < strings.size(); i++) {
                                                    if (strings.get(i).equals("GS")) {
                                                        mAnchorRecyclerView.toAnchor(i);
                                                    }
                                                }
                                            }
                                            index = 1;
                                        } else {
                                            U.ShowToast("该分类下没有绩效项目");
                                        }
                                    }
                                });

                                // Same steps with tab number 2. It scrolls to the position of
                                // "加减分项" in strings.
                                mTvJiajianfen.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (AddListBeans != null && AddListBeans.size() != 0) {
                                            if (!(index == 2)) {
                                                mTvJiajianfen.setTextColor(Color.parseColor("#3ec681"));
                                                if (index == 0) {
                                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 1) {
                                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 3) {
                                                    mTvRichang.setTextColor(Color.parseColor("#4a4a4a"));
                                                }

                                                for (int i = 0; i < strings.size(); i++) {
                                                    if (strings.get(i).equals("加减分项")) {
                                                        mAnchorRecyclerView.toAnchor(i);
                                                    }
                                                }
                                            }
                                            index = 2;
                                        } else {
                                            U.ShowToast("该分类下没有绩效项目");
                                        }
                                    }
                                });

                                // Same steps with tab number 3. It scrolls to the position of
                                // "日常奖惩" in strings.
                                mTvRichang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (EvaluateListBeans != null && EvaluateListBeans.size() != 0) {
                                            if (!(index == 3)) {
                                                mTvRichang.setTextColor(Color.parseColor("#3ec681"));
                                                if (index == 0) {
                                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 1) {
                                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                                } else if (index == 2) {
                                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                                }

                                                for (int i = 0; i < strings.size(); i++) {
                                                    if (strings.get(i).equals("日常奖惩")) {
                                                        mAnchorRecyclerView.toAnchor(i);
                                                    }
                                                }
                                            }
                                            index = 3;
                                        } else {
                                            U.ShowToast("该分类下没有绩效项目");
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * One anchored section: a title header followed by count item rows, each rendered by
     * ContentViewHolder from lists. count is the list size captured at construction, and
     * getItemCount reports it.
     */
    class TestAdapter extends AnchorItemAdapter {
        Context context;
        String title;
        int count;
        List<PerformanceDetails2.KPIListBean> lists;

        TestAdapter(Context context, String title, int count, List<PerformanceDetails2.KPIListBean> lists) {
            this.context = context;
            this.title = title;
            this.count = count;
            this.lists = lists;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public RecyclerView.ViewHolder getTitleViewHolder(ViewGroup parent) {
            TextView tv = new TextView(context);
            tv.setBackgroundColor(Color.parseColor("#fafafa"));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(title);
            tv.setTextSize(17);
            tv.setPadding(DisplayUtils.dp2px(getActivity(), 16), 0, 0, 0);
            tv.setTextColor(Color.parseColor("#1f1f1f"));
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getActivity(), 40));
            tv.setLayoutParams(params);
            return new TitleViewHolder(tv);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
            View view;
            if ("日常奖惩".equals(title)) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_performance_details2, null);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_performance_details3, null);
            }
            // The holder receives the title so it looks up the views of the matching layout.
            return new ContentViewHolder(view, title);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ContentViewHolder) holder).setContent(lists.get(position), title);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Wraps the header TextView built in getTitleViewHolder; nothing else is attached.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one item row in either of two shapes. For "日常奖惩" only the name, icon, score, time,
     * executor and explanation views are looked up; for other sections the score-editing views are
     * looked up. setContent must be called with the same title the holder was built with, or it
     * reaches views that were never looked up.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView mTvName;
        ImageView img_jiajian;
        TextView mTvFenshu;
        TextView mTvTime;
        TextView mTvZhixingren;
        TextView mTvExplain;
        LinearLayout ll_item;
        //KPI项目的部分
        TextView mTvWeight;
        TextView mTvScore;
        TextView mTvTarget;
        CanFoldTextview mTvScoring;
        CanFoldTextview tv_data_provide;
        LinearLayout ll_data_fujian;
        TextView tv_fujian_name;
        LinearLayout ll_pingfen;
        TextView tv_pingfen;
        TextView tv_pingfen2;
        ImageView img_isdabiao;
        TextView tv_zipingbeizhu;
        ImageView img_zipingfen;
        ImageView img_zhuguanpingfen;
        TextView tv_zhuguanpingfen;
        TextView mTvType;

        LinearLayout ll_data_provide;
        LinearLayout ll_zipingfen;
        EditText et_zipingfen;
        LinearLayout ll_zipingbeizhu;
        EditText et_zipingbeizhu;
        LinearLayout ll_zhuguanpingfen;
        EditText et_zhuguanpingfen;
        LinearLayout ll_shifoudabiao;
        RadioGroup radioGroup;
        RadioButton rb_shi;
        RadioButton rb_fou;
        private boolean ischange = true;
        /**
         * Set to true while setContent writes bean values into the supervisor score field. The
         * previous bind's watcher is still attached at that moment, and this flag stops it from
         * copying the programmatic text into its old bean.
         */
        private boolean ischang2 = true;
        /**
         * Same guard for the self score field, covering the text set during binding.
         */
        private boolean ischang3 = true;
        /**
         * Same guard for the self comment field.
         */
        private boolean ischang4 = true;
        /**
         * Kept so the watchers from the previous bind can be removed before new ones are added.
         * Without that, a recycled row would keep updating the bean it showed before.
         */
        private TextWatcher zipingfenWatcher;
        private TextWatcher zipingbeizhuWatcher;
        private TextWatcher zhuguanpingfenWatcher;

        ContentViewHolder(@NonNull View itemView, final String title) {
            super(itemView);
            view = itemView;
            mTvName = view.findViewById(R.id.tv_name);
            if ("日常奖惩".equals(title)) {
                img_jiajian = view.findViewById(R.id.img_jiajian);
                mTvFenshu = view.findViewById(R.id.tv_fenshu);
                mTvTime = view.findViewById(R.id.tv_time);
                mTvZhixingren = view.findViewById(R.id.tv_zhixingren);
                mTvExplain = view.findViewById(R.id.tv_explain);
            } else {
                ll_item = view.findViewById(R.id.ll_item);
                mTvWeight = view.findViewById(R.id.tv_weight);
                mTvScore = view.findViewById(R.id.tv_score);
                mTvTarget = view.findViewById(R.id.tv_target);
                mTvScoring = view.findViewById(R.id.tv_scoringtv_scoring);

                tv_data_provide = view.findViewById(R.id.tv_data_provide);
                ll_data_fujian = view.findViewById(R.id.ll_data_fujian);
                tv_fujian_name = view.findViewById(R.id.tv_fujian_name);
                ll_pingfen = view.findViewById(R.id.ll_pingfen);
                tv_pingfen = view.findViewById(R.id.tv_pingfen);
                tv_pingfen2 = view.findViewById(R.id.tv_pingfen2);
                img_isdabiao = view.findViewById(R.id.img_isdabiao);
                tv_zipingbeizhu = view.findViewById(R.id.tv_zipingbeizhu);
                img_zipingfen = view.findViewById(R.id.img_zipingfen);
                img_zhuguanpingfen = view.findViewById(R.id.img_zhuguanpingfen);
                tv_zhuguanpingfen = view.findViewById(R.id.tv_zhuguanpingfen);
                img_zipingfen = view.findViewById(R.id.img_zipingfen);
                img_zhuguanpingfen = view.findViewById(R.id.img_zhuguanpingfen);
                tv_zhuguanpingfen = view.findViewById(R.id.tv_zhuguanpingfen);
                mTvType = view.findViewById(R.id.tv_type);


                ll_data_provide = view.findViewById(R.id.ll_data_provide);
                ll_zipingfen = view.findViewById(R.id.ll_zipingfen);
                et_zipingfen = view.findViewById(R.id.et_zipingfen);
                ll_zipingbeizhu = view.findViewById(R.id.ll_zipingbeizhu);
                et_zipingbeizhu = view.findViewById(R.id.et_zipingbeizhu);
                ll_zhuguanpingfen = view.findViewById(R.id.ll_zhuguanpingfen);
                et_zhuguanpingfen = view.findViewById(R.id.et_zhuguanpingfen);
                ll_shifoudabiao = view.findViewById(R.id.ll_shifoudabiao);
                radioGroup = view.findViewById(R.id.radioGroup);
                rb_shi = view.findViewById(R.id.rb_shi);
                rb_fou = view.findViewById(R.id.rb_fou);
            }
        }

        /**
         * Fills a row from its bean and chooses which areas are visible and editable from mParam1
         * and the current record's state. Text typed into the editable fields and the yes/no
         * choice are stored straight into the bean. The bottom buttons collect them from there.
         */
        void setContent(final PerformanceDetails2.KPIListBean bean, String title) {
            if ("日常奖惩".equals(title)) {
                mTvName.setText(bean.getEvaluateName());
                mTvFenshu.setText(bean.getNumber());
                // An IsAdd value of 1 shows the new_less icon; any other value shows new_plus.
                if (bean.getIsAdd() == 1) {
                    img_jiajian.setImageResource(R.mipmap.new_less);
                } else {
                    img_jiajian.setImageResource(R.mipmap.new_plus);
                }
                mTvTime.setText(bean.getDate());
                mTvZhixingren.setText("执行人：" + bean.getEvaluatPerson());
                mTvExplain.setText(bean.getReason());
            } else {
                // Recycled rows may still show these from a mode "4" bind. They are hidden first,
                // and only mode "4" turns them back on.
                tv_pingfen2.setVisibility(View.GONE);
                tv_zipingbeizhu.setVisibility(View.GONE);

                mTvName.setText(bean.getItemName());
                mTvType.setText(bean.getPerformanceType());
                mTvWeight.setText("权重：" + bean.getPercentage());
                mTvScore.setText("提供者：" + bean.getDataSupplier());
                mTvTarget.setText("目标：" + bean.getTargetName() + "；" + "挑战：" + bean.getChallenge());
                // An empty judge standard or data text is shown as "无" rather than left blank.
                if (!TextUtils.isEmpty(bean.getJudgeStandard())) {
                    mTvScoring.setText("" + bean.getJudgeStandard());
                } else {
                    mTvScoring.setText("无");
                }
                if (!TextUtils.isEmpty(bean.getData())) {
                    tv_data_provide.setText(bean.getData());
                } else {
                    tv_data_provide.setText("无");
                }

                // The attachment row appears only when a file path exists. Tapping it opens
                // AccessoryDetailWebActivity with that path as the url extra.
                if (TextUtils.isEmpty(bean.getFilepath())) {
                    ll_data_fujian.setVisibility(View.GONE);
                } else {
                    ll_data_fujian.setVisibility(View.VISIBLE);
                    tv_fujian_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tv_fujian_name.setText(bean.getFilename());
                    ll_data_fujian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), AccessoryDetailWebActivity.class).putExtra("url", bean.getFilepath()));
                        }
                    });
                }

                // In mode "0" with state 1 or 3, a long press opens an edit/delete menu at the
                // last touch point. Edit starts EditPerformanceActivity with request code 2 and
                // the bean as an extra, so the bean type must be Serializable or Parcelable.
                // Delete calls DeleteProject with the item id.
                if ("0".equals(mParam1)) {
                    if (performanceDetails2.getState() == 1 || performanceDetails2.getState() == 3) {
                        ll_item.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final FloatMenu menu = new FloatMenu(getActivity());
                                menu.items("编辑", "删除");
                                menu.show(point);
                                menu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                                    @Override
                                    public void onClick(View v, int position) {
                                        if (position == 0) {
                                            startActivityForResult(new Intent(getActivity(), EditPerformanceActivity.class).putExtra("performanceId", performanceDetails2.getPerformanceId()).putExtra("personId", mParam2).putExtra("KPIListBean", bean), 2);
                                        } else {
                                            DeleteProject(bean.getPerformanceItemID());
                                        }
                                    }
                                });
                                return true;
                            }
                        });
                    }
                }

                // In mode "3" with state 2, the same menu is offered. Delete is refused with a
                // toast for items whose type is "KPI".
                if ("3".equals(mParam1)) {
                    if (performanceDetails2.getState() == 2) {
                        ll_item.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                final FloatMenu menu = new FloatMenu(getActivity());
                                menu.items("编辑", "删除");
                                menu.show(point);
                                menu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                                    @Override
                                    public void onClick(View v, int position) {
                                        if (position == 0) {
                                            startActivityForResult(new Intent(getActivity(), EditPerformanceActivity.class).putExtra("performanceId", performanceDetails2.getPerformanceId()).putExtra("personId", mParam2).putExtra("KPIListBean", bean), 2);
                                        } else {
                                            if ("KPI".equals(bean.getPerformanceType())) {
                                                U.ShowToast("主管不能删除下属的KPI");
                                                return;
                                            }
                                            DeleteProject(bean.getPerformanceItemID());
                                        }
                                    }
                                });
                                return true;
                            }
                        });
                    }
                }

                //展示绩效评分
                if (performanceDetails2.getState() == 7) {
                    ll_data_provide.setVisibility(View.VISIBLE);
                    ll_zipingfen.setVisibility(View.GONE);
                    ll_zipingbeizhu.setVisibility(View.GONE);
                    ll_zhuguanpingfen.setVisibility(View.GONE);
                    ll_shifoudabiao.setVisibility(View.GONE);

                    ll_pingfen.setVisibility(View.VISIBLE);
                    tv_pingfen.setText("自评分：" + bean.getSelfMark());
                    tv_zhuguanpingfen.setText("主管评分：" + bean.getAdjusterMark());
                    if (bean.getIsOK() == 1) {
                        img_zhuguanpingfen.setImageResource(R.mipmap.zhuguanpingfen);
                        img_zipingfen.setImageResource(R.mipmap.ziping);
                        img_isdabiao.setImageResource(R.mipmap.dabiao);
                        ll_pingfen.setBackgroundColor(Color.parseColor("#eefffb"));
                        tv_pingfen.setTextColor(Color.parseColor("#3ec681"));
                        tv_zhuguanpingfen.setTextColor(Color.parseColor("#3ec681"));
                    } else {
                        img_zhuguanpingfen.setImageResource(R.mipmap.zhuping2);
                        img_zipingfen.setImageResource(R.mipmap.ziping2);
                        img_isdabiao.setImageResource(R.mipmap.weida);
                        ll_pingfen.setBackgroundColor(Color.parseColor("#fffdee"));
                        tv_pingfen.setTextColor(Color.parseColor("#febf02"));
                        tv_zhuguanpingfen.setTextColor(Color.parseColor("#febf02"));
                    }
                } else if (performanceDetails2.getState() == 6 && "0".equals(mParam1)) {
                    ll_data_provide.setVisibility(View.VISIBLE);
                    ll_zipingfen.setVisibility(View.GONE);
                    ll_zipingbeizhu.setVisibility(View.GONE);
                    ll_zhuguanpingfen.setVisibility(View.GONE);
                    ll_shifoudabiao.setVisibility(View.GONE);

                    ll_pingfen.setVisibility(View.VISIBLE);
                    tv_pingfen.setText("自评分：" + bean.getSelfMark());
                    tv_zhuguanpingfen.setText("主管评分：" + "待审批");
                    img_zhuguanpingfen.setImageResource(R.mipmap.zhuguanpingfen3);
                    img_zipingfen.setImageResource(R.mipmap.ziping3);
                    img_isdabiao.setImageResource(R.mipmap.daishen);
                    ll_pingfen.setBackgroundColor(Color.parseColor("#fff5ee"));
                    tv_pingfen.setTextColor(Color.parseColor("#ff8328"));
                    tv_zhuguanpingfen.setTextColor(Color.parseColor("#ff8328"));
                } else {

                    // Each field is filled between setting its guard flag to true and back to
                    // false. That way the old watchers ignore the change, and the new ones are
                    // attached only afterwards.
                    ischang2 = true;
                    // isChange is set once the supervisor field has been edited. Until then the
                    // field shows the self mark as a starting value. For example, self mark "7"
                    // with no edit shows "7"; after typing "9" and a rebind it shows "9".
                    if(bean.isChange()) {
                        et_zhuguanpingfen.setText(bean.getAdjusterMark());
                    }else{
                        et_zhuguanpingfen.setText(bean.getSelfMark());
                    }
                    ischang2 = false;

                    ischang3 = true;
                    // A self mark of "0" is shown as an empty field, but the bean keeps "0" until
                    // the user types. Staging therefore still sends it as a filled score.
                    if ("0".equals(bean.getSelfMark())) {
                        et_zipingfen.setText("");
                    } else {
                        et_zipingfen.setText(bean.getSelfMark());
                    }
                    ischang3 = false;

                    ischang4 = true;
                    et_zipingbeizhu.setText(bean.getSelfMarkComment());
                    ischang4 = false;

                    // The old listener is removed before checking a button, so checking from data
                    // does not write into the previous bean. Checking rb_shi or rb_fou un-checks
                    // the other within the RadioGroup.
                    radioGroup.setOnCheckedChangeListener(null);
                    if (bean.getIsOK() == 1) {
                        rb_shi.setChecked(true);
                    } else {
                        rb_fou.setChecked(true);
                    }

                    // The new watcher writes each change of the self score field into this row's
                    // bean. An emptied field stores an empty string, which the submit check treats
                    // as missing.
                    et_zipingfen.removeTextChangedListener(zipingfenWatcher);
                    zipingfenWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!ischang3) {
                                bean.setSelfMark(s.toString());
                            }
                        }
                    };
                    et_zipingfen.addTextChangedListener(zipingfenWatcher);

                    // Writes each change of the self comment field into the bean as typed.
                    et_zipingbeizhu.removeTextChangedListener(zipingbeizhuWatcher);
                    zipingbeizhuWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!ischang4) {
                                bean.setSelfMarkComment(s.toString());
                            }
                        }
                    };
                    et_zipingbeizhu.addTextChangedListener(zipingbeizhuWatcher);

                    // Writes the supervisor score into the bean and marks it changed. The next
                    // bind then shows the typed value instead of the self mark.
                    et_zhuguanpingfen.removeTextChangedListener(zhuguanpingfenWatcher);
                    zhuguanpingfenWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!ischang2) {
                                bean.setChange(true);
                                bean.setAdjusterMark(s.toString());
                            }
                        }
                    };
                    et_zhuguanpingfen.addTextChangedListener(zhuguanpingfenWatcher);

                    // Maps the yes button to isOK 1 and any other checked id to 0. This is the
                    // value sent with the approval in mode "4".
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == R.id.rb_shi) {
                                bean.setIsOK(1);
                            } else {
                                bean.setIsOK(0);
                            }
                        }
                    });

                    // In mode "0", states 5 and 8 open the self score and self comment editors
                    // next to the data area. State 4 shows only the data area, and only when the
                    // logged-in person is not the item's data supplier. Other states hide all
                    // areas.
                    if ("0".equals(mParam1)) {
                        if (performanceDetails2.getState() == 5 || performanceDetails2.getState() == 8) {
                            ll_data_provide.setVisibility(View.VISIBLE);
                            ll_zipingfen.setVisibility(View.VISIBLE);
                            ll_zipingbeizhu.setVisibility(View.VISIBLE);
                            ll_pingfen.setVisibility(View.GONE);
                            ll_zhuguanpingfen.setVisibility(View.GONE);
                            ll_shifoudabiao.setVisibility(View.GONE);
                        } else if (performanceDetails2.getState() == 4) {
                            ll_zipingfen.setVisibility(View.GONE);
                            ll_zipingbeizhu.setVisibility(View.GONE);
                            ll_pingfen.setVisibility(View.GONE);
                            ll_zhuguanpingfen.setVisibility(View.GONE);
                            ll_shifoudabiao.setVisibility(View.GONE);
                            // Compares the item's data supplier id with the logged-in user's
                            // person id. A match hides the data area.
                            if (bean.getDataSupplierId().equals(UserManager.getInstance().mUserData.personid)) {
                                ll_data_provide.setVisibility(View.GONE);
                            } else {
                                ll_data_provide.setVisibility(View.VISIBLE);
                            }
                        } else if (performanceDetails2.getState() == 7) {
                            ll_data_provide.setVisibility(View.VISIBLE);
                            ll_zipingfen.setVisibility(View.GONE);
                            ll_zipingbeizhu.setVisibility(View.GONE);

                            ll_pingfen.setVisibility(View.VISIBLE);
                            ll_zhuguanpingfen.setVisibility(View.GONE);
                            ll_shifoudabiao.setVisibility(View.GONE);
                        } else {
                            ll_data_provide.setVisibility(View.GONE);
                            ll_zipingfen.setVisibility(View.GONE);
                            ll_zipingbeizhu.setVisibility(View.GONE);
                            ll_pingfen.setVisibility(View.GONE);
                            ll_zhuguanpingfen.setVisibility(View.GONE);
                            ll_shifoudabiao.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(mParam1)) {
                        ll_data_provide.setVisibility(View.GONE);
                        ll_zipingfen.setVisibility(View.GONE);
                        ll_zipingbeizhu.setVisibility(View.GONE);
                        ll_pingfen.setVisibility(View.GONE);
                        ll_zhuguanpingfen.setVisibility(View.GONE);
                        ll_shifoudabiao.setVisibility(View.GONE);
                    } else if ("2".equals(mParam1)) {
                        ll_zipingfen.setVisibility(View.GONE);
                        ll_zipingbeizhu.setVisibility(View.GONE);
                        ll_pingfen.setVisibility(View.GONE);
                        ll_zhuguanpingfen.setVisibility(View.GONE);
                        ll_shifoudabiao.setVisibility(View.GONE);
                        if (bean.getDataSupplierId().equals(UserManager.getInstance().mUserData.personid)) {
                            ll_data_provide.setVisibility(View.GONE);
                        } else {
                            ll_data_provide.setVisibility(View.VISIBLE);
                        }
                    } else if ("3".equals(mParam1)) {
                        ll_data_provide.setVisibility(View.GONE);
                        ll_zipingfen.setVisibility(View.GONE);
                        ll_zipingbeizhu.setVisibility(View.GONE);
                        ll_pingfen.setVisibility(View.GONE);
                        ll_zhuguanpingfen.setVisibility(View.GONE);
                        ll_shifoudabiao.setVisibility(View.GONE);
                    } else if ("4".equals(mParam1)) {
                        tv_pingfen2.setVisibility(View.VISIBLE);
                        tv_zipingbeizhu.setVisibility(View.VISIBLE);

                        tv_pingfen2.setText("自评分：" + bean.getSelfMark());
                        if (TextUtils.isEmpty(bean.getSelfMarkComment())) {
                            tv_zipingbeizhu.setText("自评备注：" + "无");
                        } else {
                            tv_zipingbeizhu.setText("自评备注：" + bean.getSelfMarkComment());
                        }

                        ll_data_provide.setVisibility(View.VISIBLE);
                        ll_zipingfen.setVisibility(View.GONE);
                        ll_zipingbeizhu.setVisibility(View.GONE);

                        ll_pingfen.setVisibility(View.GONE);
                        ll_zhuguanpingfen.setVisibility(View.VISIBLE);
                        ll_shifoudabiao.setVisibility(View.VISIBLE);
                    } else if ("5".equals(mParam1)) {
                        ll_data_provide.setVisibility(View.GONE);
                        ll_zipingfen.setVisibility(View.GONE);
                        ll_zipingbeizhu.setVisibility(View.GONE);
                        ll_pingfen.setVisibility(View.GONE);
                        ll_zhuguanpingfen.setVisibility(View.GONE);
                        ll_shifoudabiao.setVisibility(View.GONE);
                    } else if ("6".equals(mParam1)) {
                        ll_data_provide.setVisibility(View.VISIBLE);
                        ll_zipingfen.setVisibility(View.GONE);
                        ll_zipingbeizhu.setVisibility(View.GONE);
                        ll_zhuguanpingfen.setVisibility(View.GONE);
                        ll_shifoudabiao.setVisibility(View.GONE);
                        if (performanceDetails2.getState() == 7) {
                            ll_pingfen.setVisibility(View.VISIBLE);
                        } else {
                            ll_pingfen.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the item id together with the current record's performance id, so a record must have
     * been loaded first. On Code 0 it shows a toast and reloads so the deleted item disappears.
     * Other codes only close the progress dialog.
     */
    private void DeleteProject(String performanceItemId) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Performance/DeleteProject");
        showProgressDialog("正在加载");
        myOkHttp.params("performanceItemID", performanceItemId, "performanceId", performanceDetails2.getPerformanceId());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean dataModel = gson.fromJson(response, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("删除成功");
                            GetPersonPerformanceDetailList();
                        }
                    });
                }
            }
        });
    }

    /**
     * Files the current record by its performance id, after the confirmation in the mode "0"
     * button. On Code 0 it closes the host in "daiban" mode, otherwise it reloads to show the new
     * state.
     */
    private void SubmitBeian() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Performance/SubmitBeian");
        showProgressDialog("正在加载");
        myOkHttp.params("performanceId", performanceDetails2.getPerformanceId());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean dataModel = gson.fromJson(response, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("备案提交成功");
                            if ("daiban".equals(mParam5)) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            } else {
                                GetPersonPerformanceDetailList();
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Sends the JSON list of JIXiaoTiJiao entries as ScoreProvideStr with the record's performance
     * id. On Code 0 it reloads, so the screen reflects the saved marks.
     */
    private void ScoreStaging(String scoreProvideStr) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Performance/ScoreStaging");
        showProgressDialog("正在加载");
        myOkHttp.params("ScoreProvideStr", scoreProvideStr, "performanceId", performanceDetails2.getPerformanceId());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean dataModel = gson.fromJson(response, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("暂存成功");
                            GetPersonPerformanceDetailList();
                        }
                    });
                }
            }
        });
    }


    /**
     * Asks for confirmation first; the request is built only when "是" is pressed. The JSON list is
     * sent as dataProvideStr. On Code 0 it either closes the host in "daiban" mode or reloads.
     */
    private void ScoreReport(final String dataProvideStr) {
        new AlertDialog.Builder(getActivity()).setMessage("是否提交绩效？").setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Performance/ScoreReport");
                showProgressDialog("正在加载");
                myOkHttp.params("dataProvideStr", dataProvideStr, "performanceId", performanceDetails2.getPerformanceId());
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String response) {
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        CommonBean dataModel = gson.fromJson(response, CommonBean.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    U.ShowToast("绩效提交成功");
                                    if ("daiban".equals(mParam5)) {
                                        getActivity().setResult(Activity.RESULT_OK);
                                        getActivity().finish();
                                    } else {
                                        GetPersonPerformanceDetailList();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }).create().show();
    }


    /**
     * Uses the fragment argument mParam4 as the performance id, not the loaded record's id. The
     * JSON list of JIXiaoShenPi entries goes as SupervisorEvaluateStr. On Code 0 it either closes
     * the host in "daiban" mode or reloads.
     */
    private void PerformanceApprovalSubmit(String supervisorEvaluateStr) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Performance/PerformanceApprovalSubmit");
        showProgressDialog("正在加载");
        myOkHttp.params("performanceId", mParam4, "SupervisorEvaluateStr", supervisorEvaluateStr);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean dataModel = gson.fromJson(response, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("绩效审批完成");
                            if ("daiban".equals(mParam5)) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            } else {
                                GetPersonPerformanceDetailList();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView, so the bus no longer delivers to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted string reaches this method. Only "数据出错" triggers a reload; every other value is
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(String event) {
        if ("数据出错".equals(event)) {
            GetPersonPerformanceDetailList();
        }
    }

    /**
     * The view is built in onCreateView and initView(View), so this no-argument override returns
     * null.
     */
    @Override
    public View initView() {
        return null;
    }

    /**
     * Loading is driven by initView(View) and the request methods, so there is nothing to do here.
     */
    @Override
    public void initData(int position) {

    }
}
