/*
 * Shows one employee's performance overview. When the view is created it requests totals for a
 * person and date, parses the JSON reply with Gson, and fills in the status, the category counts,
 * up to three score columns per category and a pie chart. Arguments go from newInstance through
 * the Bundle into mParam1 to mParam3 in onCreate, which runs before onCreateView sends the
 * request. initView binds every view field before the request starts, because the success callback
 * writes to those fields. Each method except the two empty overrides first offers its call to
 * PatchProxy and skips its own body when the proxy handles it.
 */
package com.syradex.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.PerformanceDetailsActivity;
import com.syradex.app.entity.GetPersonTotlePerformance;
import com.syradex.app.entity.GetPersonTotlePerformance2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

/**
 * 员工绩效详情   总览fragment
 */
public class PerformancePandectFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * both must use the same three keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Passed to every PatchProxy.proxy call in this class so that call can be answered in place of
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled only in onCreate; mParam2 is sent as personId and mParam3 as date, while mParam1 is
     * only compared with "0" when the request is built.
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;

    private View view;
    private TextView mTvState;
    private TextView mTvKpi;
    private TextView mTvGs;
    private TextView mTvJiajianfen;
    private TextView mTvRichang;

    /**
     * First score column for the KPI, GS, add/subtract and daily reward rows and for the total,
     * taken from index 0 of each comma-split string.
     */
    private TextView mTvKpiFen1;
    private TextView mTvGsFen1;
    private TextView mTvJiajianfenFen1;
    private TextView mTvRichangFen1;
    private TextView mTvZongfen1;

    /**
     * Second score column, taken from index 1 of each split string.
     */
    private TextView mTvKpiFen2;
    private TextView mTvGsFen2;
    private TextView mTvJiajianfenFen2;
    private TextView mTvRichangFen2;
    private TextView mTvZongfen2;

    /**
     * Third score column, taken from index 2; it is written only when a split string has at least
     * three parts.
     */
    private TextView mTvKpiFen3;
    private TextView mTvGsFen3;
    private TextView mTvJiajianfenFen3;
    private TextView mTvRichangFen3;
    private TextView mTvZongfen3;

    /**
     * Actual-score row; the callback makes it visible and fills it only when the state is 7, and
     * nothing in this class hides it again.
     */
    private TextView mTvShijifen;
    private LinearLayout mLlShijifen;

    /**
     * Configured in initView and filled by setData with at most three slices.
     */
    private PieChart mPieChart; // 实际结果饼状图

    private PieChart mMPieChart;


    /**
     * Stores the three strings as fragment arguments rather than fields, so Android restores them
     * if it recreates the fragment.
     */
    public static PerformancePandectFragment newInstance(String param1, String param2, String param3) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{param1, param2, param3}, null, changeQuickRedirect, true, 5889, new Class[]{String.class, String.class, String.class}, PerformancePandectFragment.class);
        if (proxyResult.isSupported) {
            return (PerformancePandectFragment) proxyResult.result;
        }
        PerformancePandectFragment fragment = new PerformancePandectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the arguments into mParam1 to mParam3; with no arguments they stay null, and the
     * request then sends null values for personId and date.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5890, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    /**
     * Inflates the layout without attaching it, since the fragment manager adds the returned view
     * to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5891, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View view = inflater.inflate(R.layout.fragment_performance_pandect, container, false);
        // initView must come before the request, because the callback posted by
        // GetPersonTotlePerformance writes to the fields bound here.
        initView(view);

        // Starts the network load at once, so every new view of this fragment sends a fresh
        // request.
        GetPersonTotlePerformance();//获取绩效统计

        return view;
    }

    /**
     * Binds every text view and the chart from the inflated layout, then sets up how the chart
     * looks and behaves; no data is set here.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5892, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTvState = (TextView) view.findViewById(R.id.tv_state);
        mTvKpi = (TextView) view.findViewById(R.id.tv_kpi);
        mTvGs = (TextView) view.findViewById(R.id.tv_gs);
        mTvJiajianfen = (TextView) view.findViewById(R.id.tv_jiajianfen);
        mTvRichang = (TextView) view.findViewById(R.id.tv_richang);

        mTvKpiFen1 = (TextView) view.findViewById(R.id.tv_kpi_fen1);
        mTvGsFen1 = (TextView) view.findViewById(R.id.tv_gs_fen1);
        mTvJiajianfenFen1 = (TextView) view.findViewById(R.id.tv_jiajianfen_fen1);
        mTvRichangFen1 = (TextView) view.findViewById(R.id.tv_richang_fen1);
        mTvZongfen1 = (TextView) view.findViewById(R.id.tv_zongfen1);

        mTvKpiFen2 = (TextView) view.findViewById(R.id.tv_kpi_fen2);
        mTvGsFen2 = (TextView) view.findViewById(R.id.tv_gs_fen2);
        mTvJiajianfenFen2 = (TextView) view.findViewById(R.id.tv_jiajianfen_fen2);
        mTvRichangFen2 = (TextView) view.findViewById(R.id.tv_richang_fen2);
        mTvZongfen2 = (TextView) view.findViewById(R.id.tv_zongfen2);

        mTvKpiFen3 = (TextView) view.findViewById(R.id.tv_kpi_fen3);
        mTvGsFen3 = (TextView) view.findViewById(R.id.tv_gs_fen3);
        mTvJiajianfenFen3 = (TextView) view.findViewById(R.id.tv_jiajianfen_fen3);
        mTvRichangFen3 = (TextView) view.findViewById(R.id.tv_richang_fen3);
        mTvZongfen3 = (TextView) view.findViewById(R.id.tv_zongfen3);

        mTvShijifen = (TextView) view.findViewById(R.id.tv_shijifen);
        mLlShijifen = (LinearLayout) view.findViewById(R.id.ll_shijifen);

        mPieChart = (PieChart) view.findViewById(R.id.mPieChart);

        // With percent values off, slices show the raw numbers from the server rather than their
        // shares of the total.
        mPieChart.setUsePercentValues(false);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        // The hole is turned off, so the hole and transparent-circle colours and radii below only
        // take effect if it is turned on again.
        mPieChart.setDrawHoleEnabled(false);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(61f);

        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);
        mPieChart.setDrawEntryLabels(true);
        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(16f);

        // The Y animation is started here, before setData has given the chart any data.
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The legend is hidden; slice names are drawn on the slices instead, in white at 16.
        Legend l = mPieChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * 设置饼图的展示数据
     *
     * @param entrys ：饼图数据
     * @param colors ：饼图区域颜色
     */
    private void setData(ArrayList<PieEntry> entrys, ArrayList<Integer> colors) {
        // Wraps the entries in one data set whose colours follow the entries by index, so colors
        // must hold one entry per slice in the same order.
        if (PatchProxy.proxy(new Object[]{entrys, colors}, this, changeQuickRedirect, false, 5893, new Class[]{ArrayList.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        //创建数据集
        PieDataSet dataSet = new PieDataSet(entrys, "数据总览");
        //设置饼图区域之间的间距
        dataSet.setSliceSpace(0f);
        //设置区域被选中后的偏移量
        dataSet.setSelectionShift(2f);
        //设置饼图区域的颜色
        dataSet.setColors(colors);
        //创建饼图数据
        PieData pieData = new PieData(dataSet);
        //设置详细信息的显示格式
        pieData.setValueFormatter(new PercentFormatter());
        //设置详细信息的字号
        pieData.setValueTextSize(16f);
        //设置详细信息的颜色
        pieData.setValueTextColor(Color.WHITE);
        // Replacing the data and clearing highlights before invalidate means a slice selected on
        // an earlier load is not left shifted out.
        mPieChart.setData(pieData);
        // undo all highlights
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

    /*-------------------------------------------------------------获取绩效统计---------------------*/
    private void GetPersonTotlePerformance() {
        // Sends the totals request and, on success, fills every field bound in initView; a
        // progress dialog stays up until a reply arrives.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5894, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_Performance/GetPersonTotlePerformance");
        showProgressDialog("正在加载");
        // Both branches send the same personId and date parameters, so mParam1 does not change the
        // request.
        if ("0".equals(mParam1)) {
            okHttp.params("personId", mParam2, "date", mParam3);
        } else {
            okHttp.params("personId", mParam2, "date", mParam3);
        }
        // Only the success callback is set here; the dialog is dismissed in that callback,
        // whatever the Code in the reply.
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5895, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismissed before parsing, so the dialog also closes when Code is not 0 and no
                // view is updated.
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetPersonTotlePerformance dataModel = gson.fromJson(result, GetPersonTotlePerformance.class);

                // Code 0 is treated as success; any other code leaves every view as it was.
                if (dataModel.Code == 0) {
                    // View updates are posted through handler instead of being made inside the
                    // network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5896, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            //设置数据
                            if (dataModel.Data.isEmpty() || getActivity() == null) {
                                // Stops when Data is empty or the fragment is no longer attached
                                // to an activity, since the next steps need both the first record
                                // and the host.
                                return;
                            }
                            // Only the first record is shown; any further records in Data are
                            // ignored.
                            GetPersonTotlePerformance2 data = dataModel.Data.get(0);
                            ((PerformanceDetailsActivity) getActivity()).setGetPersonTotlePerformance2(data);
                            // Each heading shows its item count in brackets, for example KPI (3).
                            mTvKpi.setText("KPI (" + data.getKPICount() + ")");
                            mTvGs.setText("GS (" + data.getGSCount() + ")");
                            mTvJiajianfen.setText("加减分项 (" + data.getAddCount() + ")");
                            mTvRichang.setText("日常奖惩 (" + data.getEvaluateCount() + ")");

                            // States 1 to 9 each map to their own status label; any other value
                            // leaves the status text unchanged.
                            if (data.getState() == 1) {//等待备案提交
                                mTvState.setText("当前状态:等待备案提交");
                            } else if (data.getState() == 2) {//等待备案审批
                                mTvState.setText("当前状态:等待备案审批");
                            } else if (data.getState() == 3) {//备案审批驳回
                                mTvState.setText("当前状态:备案审批驳回");
                            } else if (data.getState() == 4) {//等待数据提供
                                mTvState.setText("当前状态:等待数据提供");
                            } else if (data.getState() == 5) {//等待绩效提交
                                mTvState.setText("当前状态:等待绩效提交");
                            } else if (data.getState() == 6) {//等待绩效审批
                                mTvState.setText("当前状态:等待绩效审批");
                            } else if (data.getState() == 7) {//已完成
                                mTvState.setText("当前状态:已完成");
                                // Only the completed state shows the actual score.
                                mLlShijifen.setVisibility(View.VISIBLE);
                                mTvShijifen.setText(data.getRealNumber() + "");
                            } else if (data.getState() == 8) {//审批驳回
                                mTvState.setText("当前状态:审批驳回");
                            } else if (data.getState() == 9) {//绩效已退审
                                mTvState.setText("当前状态:绩效已退审");
                            }
                            // String.split drops trailing empty parts but keeps leading ones:
                            // "80,90" gives two parts, ",90" gives two parts with an empty first,
                            // "80,," gives one part, "" gives one empty part and "," gives none.
                            String KPINumbers[] = data.getKPINumbers().split(",");
                            String GSNumbers[] = data.getGSNumbers().split(",");
                            String AddNumbers[] = data.getAddNumbers().split(",");
                            String EvaluateNumbers[] = data.getEvaluateNumbers().split(",");
                            String TotleNumbers[] = data.getTotleNumbers().split(",");

                            // The KPI, GS, add/subtract and total blocks follow one rule: the last
                            // part is always written, while an empty earlier part is skipped so
                            // the label keeps its layout text.
                            if (KPINumbers.length != 0) {
                                if (KPINumbers.length == 1) {
                                    // A single part goes to column 1 even when it is empty, so an
                                    // empty source string clears that label.
                                    mTvKpiFen1.setText(KPINumbers[0]);
                                } else if (KPINumbers.length == 2) {
                                    if (!TextUtils.isEmpty(KPINumbers[0])) {
                                        mTvKpiFen1.setText(KPINumbers[0]);
                                    }
                                    mTvKpiFen2.setText(KPINumbers[1]);
                                } else {
                                    if (!TextUtils.isEmpty(KPINumbers[0])) {
                                        mTvKpiFen1.setText(KPINumbers[0]);
                                    }
                                    if (!TextUtils.isEmpty(KPINumbers[1])) {
                                        mTvKpiFen2.setText(KPINumbers[1]);
                                    }
                                    // Only the first three parts are used; a fourth part such as
                                    // in "1,2,3,4" is ignored.
                                    mTvKpiFen3.setText(KPINumbers[2]);
                                }
                            }

                            if (GSNumbers.length != 0) {
                                if (GSNumbers.length == 1) {
                                    mTvGsFen1.setText(GSNumbers[0]);
                                } else if (GSNumbers.length == 2) {
                                    if (!TextUtils.isEmpty(GSNumbers[0])) {
                                        mTvGsFen1.setText(GSNumbers[0]);
                                    }
                                    mTvGsFen2.setText(GSNumbers[1]);
                                } else {
                                    if (!TextUtils.isEmpty(GSNumbers[0])) {
                                        mTvGsFen1.setText(GSNumbers[0]);
                                    }
                                    if (!TextUtils.isEmpty(GSNumbers[1])) {
                                        mTvGsFen2.setText(GSNumbers[1]);
                                    }
                                    mTvGsFen3.setText(GSNumbers[2]);
                                }
                            }

                            if (AddNumbers.length != 0) {
                                if (AddNumbers.length == 1) {
                                    mTvJiajianfenFen1.setText(AddNumbers[0]);
                                } else if (AddNumbers.length == 2) {
                                    if (!TextUtils.isEmpty(AddNumbers[0])) {
                                        mTvJiajianfenFen1.setText(AddNumbers[0]);
                                    }
                                    mTvJiajianfenFen2.setText(AddNumbers[1]);
                                } else {
                                    if (!TextUtils.isEmpty(AddNumbers[0])) {
                                        mTvJiajianfenFen1.setText(AddNumbers[0]);
                                    }
                                    if (!TextUtils.isEmpty(AddNumbers[1])) {
                                        mTvJiajianfenFen2.setText(AddNumbers[1]);
                                    }
                                    mTvJiajianfenFen3.setText(AddNumbers[2]);
                                }
                            }

                            // The daily reward row differs from the others: every column it does
                            // not fill gets a dash. For example ",7" gives a dash, then 7, then a
                            // dash.
                            if (EvaluateNumbers.length == 0) {
                                mTvRichangFen1.setText("-");
                                mTvRichangFen2.setText("-");
                                mTvRichangFen3.setText("-");
                            } else if (EvaluateNumbers.length == 1) {
                                mTvRichangFen1.setText(EvaluateNumbers[0]);
                                mTvRichangFen2.setText("-");
                                mTvRichangFen3.setText("-");
                            } else if (EvaluateNumbers.length == 2) {
                                if (TextUtils.isEmpty(EvaluateNumbers[0])) {
                                    mTvRichangFen1.setText("-");
                                } else {
                                    mTvRichangFen1.setText(EvaluateNumbers[0]);
                                }
                                mTvRichangFen2.setText(EvaluateNumbers[1]);
                                mTvRichangFen3.setText("-");
                            } else {
                                if (TextUtils.isEmpty(EvaluateNumbers[0])) {
                                    mTvRichangFen1.setText("-");
                                } else {
                                    mTvRichangFen1.setText(EvaluateNumbers[0]);
                                }
                                if (TextUtils.isEmpty(EvaluateNumbers[1])) {
                                    mTvRichangFen2.setText("-");
                                } else {
                                    mTvRichangFen2.setText(EvaluateNumbers[1]);
                                }
                                mTvRichangFen3.setText(EvaluateNumbers[2]);
                            }

                            // Totals use the same column rule as the KPI block.
                            if (TotleNumbers.length != 0) {
                                if (TotleNumbers.length == 1) {
                                    mTvZongfen1.setText(TotleNumbers[0]);
                                } else if (TotleNumbers.length == 2) {
                                    if (!TextUtils.isEmpty(TotleNumbers[0])) {
                                        mTvZongfen1.setText(TotleNumbers[0]);
                                    }
                                    mTvZongfen2.setText(TotleNumbers[1]);
                                } else {
                                    if (!TextUtils.isEmpty(TotleNumbers[0])) {
                                        mTvZongfen1.setText(TotleNumbers[0]);
                                    }
                                    if (!TextUtils.isEmpty(TotleNumbers[1])) {
                                        mTvZongfen2.setText(TotleNumbers[1]);
                                    }
                                    mTvZongfen3.setText(TotleNumbers[2]);
                                }
                            }

                            //饼状图数据
                            ArrayList<PieEntry> pieEntries = new ArrayList<>();
                            // Colours are added in step with entries, so each slice keeps the
                            // colour of its own category.
                            ArrayList<Integer> colors = new ArrayList<>();

                            // Only the first KPI, GS and add/subtract values make slices, and a
                            // category is left out when that value is empty; if all three are
                            // empty, setData gets empty lists.
                            if (KPINumbers.length > 0 && !TextUtils.isEmpty(KPINumbers[0])) {
                                // The value is parsed as a float, so "80.5" gives a slice of 80.5.
                                pieEntries.add(new PieEntry(Float.parseFloat(KPINumbers[0]), "KPI"));
                                colors.add(Color.parseColor("#0FD1AF"));
                            }
                            if (GSNumbers.length > 0 && !TextUtils.isEmpty(GSNumbers[0])) {
                                pieEntries.add(new PieEntry(Float.parseFloat(GSNumbers[0]), "GS"));
                                colors.add(Color.parseColor("#83E4B9"));
                            }
                            if (AddNumbers.length > 0 && !TextUtils.isEmpty(AddNumbers[0])) {
                                pieEntries.add(new PieEntry(Float.parseFloat(AddNumbers[0]), "加减分项"));
                                colors.add(Color.parseColor("#FFCA74"));
                            }

                            // Called last, after all text views are filled, so the chart shows the
                            // same record as the columns.
                            setData(pieEntries, colors);

                        }
                    });
                }
            }
        });
    }
    /*-------------------------------------------------------------获取绩效统计---end------------------*/

    @Override
    public View initView() {
        // Returns null; this fragment builds its layout in onCreateView.
        return null;
    }

    /**
     * Empty; this fragment loads its data only from onCreateView.
     */
    @Override
    public void initData(int index) {

    }

}
