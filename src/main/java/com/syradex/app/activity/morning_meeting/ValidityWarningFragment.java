/*
 * Shows the morning-meeting list of goods close to their expiry date. newInstance stores a date
 * and a flag as arguments. onCreateView binds the views, builds two SlimAdapters over the same
 * item layout (today's list and the month list) inside non-scrolling RecyclerViews, shows the
 * check label only for flag "1", and requests the warning list for the date. When the response has
 * code 0, a Runnable posted through handler shows the check row, fills or hides each list section,
 * sets the card's corner radius and writes the three counts. Tapping the check row opens
 * ExpiringGroupGoodsActivity on tab 2, but only when the flag is "1".
 */
package com.syradex.app.activity.morning_meeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.syradex.app.activity.expiring.ExpiringGroupGoodsActivity;
import com.syradex.app.entity.Get_goods_warning_list_chenhui;
import com.syradex.app.fragment.BaseFragment;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.utils.U;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * 晨会-近效期预警商品列表
 */
public class ValidityWarningFragment extends BaseFragment {

    /**
     * Shared by every PatchProxy call in this class; while it holds no patch, each method runs its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_check_num)
    TextView tvCheckNum;
    @Bind(R.id.rl_check)
    FrameLayout rlCheck;
    @Bind(R.id.tv_today_num)
    TextView tvTodayNum;
    @Bind(R.id.rv_goods) //今天效期商品
            RecyclerView rvGoods;
    @Bind(R.id.ll_today)
    LinearLayout llToday;

    @Bind(R.id.tv_month_num)
    TextView tvMonthNum;
    @Bind(R.id.rv_goods2)   //一个月效期商品
            RecyclerView rvGoods2;
    @Bind(R.id.ll_month)
    LinearLayout llMonth;

    @Bind(R.id.CardView)
    CardView CardView;//卡片
    @Bind(R.id.tv_check)
    TextView tvCheck;

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_DATE = "param1";
    private static final String ARG_TODAY_FLAG = "param2";

    /**
     * mDate is sent as chenhui_date; mTodayFlag decides whether the check label shows and whether
     * the check row opens the next screen.
     */
    private String mDate;
    private String mTodayFlag;
    private String selectDate;
    /**
     * Both adapters are built again in every onCreateView, so they always belong to the current
     * view.
     */
    private SlimAdapter adapter;  //今天效期商品
    private SlimAdapter adapter2;//一个月效期商品

    /**
     * date is sent as "chenhui_date"; todayFlag equal to "1" shows the check entry and lets it open
     * ExpiringGroupGoodsActivity.
     */
    public static ValidityWarningFragment newInstance(String date, String todayFlag) {
        // The static form of the proxy call, with a null target and isStatic set to true; a
        // supported patch returns the fragment itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{date, todayFlag}, null, changeQuickRedirect, true, 4814,
                new Class[]{String.class, String.class}, ValidityWarningFragment.class);
        if (result.isSupported) {
            return (ValidityWarningFragment) result.result;
        }
        ValidityWarningFragment fragment = new ValidityWarningFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DATE, date);
        args.putString(ARG_TODAY_FLAG, todayFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this empty constructor and restores the arguments
     * Bundle, so the date and flag survive recreation.
     */
    public ValidityWarningFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4815,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without arguments the date and flag stay null: the request carries a null chenhui_date
        // and the check label is hidden.
        if (getArguments() != null) {
            mDate = getArguments().getString(ARG_DATE);
            mTodayFlag = getArguments().getString(ARG_TODAY_FLAG);
        }
    }

    /**
     * Returns no view; this fragment builds its view in onCreateView instead.
     */
    @Override
    public View initView() {

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 4816,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.fragment_validity_warning, container, false);
        // Binding has to come first, because the lists and labels used below are null until it
        // runs.
        ButterKnife.bind(this, view);
        // The injector fills one item row: the code is wrapped in 【】 and the batch and expiry
        // fields get label prefixes.
        adapter = SlimAdapter.create().register(R.layout.item_validity_warning_goods, new SlimInjector<Get_goods_warning_list_chenhui.Today_listBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onInject(Get_goods_warning_list_chenhui.Today_listBean data, IViewInjector injector) {
                if (PatchProxy.proxy(new Object[]{data, injector}, this, changeQuickRedirect, false, 4822, new Class[]{Get_goods_warning_list_chenhui.Today_listBean.class, IViewInjector.class}, Void.TYPE).isSupported) {
                    return;
                }

                injector.text(R.id.tv_name, data.getGoods_name())
                        .text(R.id.tv_no, "【" + data.getGoods_code() + "】")
                        .text(R.id.tv_guige, data.getGoods_standard())
                        .text(R.id.tv_pihao, "批号：" + data.getLotno())
                        .text(R.id.tv_changjia, data.getFactory_name())
                        .text(R.id.tv_xiaoqi, "效期：" + data.getInvaliddate())
                        .text(R.id.tv_num, data.getGoods_stock() + data.getGoods_unit());
            }
        });
        // Uses the same item layout and the same bindings as adapter, but for Month_listBean, so a
        // change to one injector normally needs the same change in the other.
        adapter2 = SlimAdapter.create().register(R.layout.item_validity_warning_goods, new SlimInjector<Get_goods_warning_list_chenhui.Month_listBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onInject(Get_goods_warning_list_chenhui.Month_listBean data, IViewInjector injector) {
                if (PatchProxy.proxy(new Object[]{data, injector}, this, changeQuickRedirect, false, 4823, new Class[]{Get_goods_warning_list_chenhui.Month_listBean.class, IViewInjector.class}, Void.TYPE).isSupported) {
                    return;
                }

                injector.text(R.id.tv_name, data.getGoods_name())
                        .text(R.id.tv_no, "【" + data.getGoods_code() + "】")
                        .text(R.id.tv_guige, data.getGoods_standard())
                        .text(R.id.tv_pihao, "批号：" + data.getLotno())
                        .text(R.id.tv_changjia, data.getFactory_name())
                        .text(R.id.tv_xiaoqi, "效期：" + data.getInvaliddate())
                        .text(R.id.tv_num, data.getGoods_stock() + data.getGoods_unit());
            }
        });

        // The list does not scroll vertically by itself, so vertical drags are not captured inside
        // it.
        rvGoods.setLayoutManager(new LinearLayoutManager(getActivity()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //一个月效期商品
        rvGoods2.setLayoutManager(new LinearLayoutManager(getActivity()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGoods.setAdapter(adapter);  //今天效期商品
        rvGoods2.setAdapter(adapter2);//一个月效期商品
        // Tapping the month count only shows a hint toast; it does not filter or reload anything.
        tvMonthNum.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4824,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                U.ShowToast("展示距效期小于1个月的商品");
            }
        });
        // The request is started on every view creation, so a recreated view fetches the data
        // again.
        get_goods_warning_list_chenhui();
        // Only exactly "1" shows the check label; null or any other value hides it.
        if ("1".equals(mTodayFlag)) {
            tvCheck.setVisibility(View.VISIBLE);

        } else {
            tvCheck.setVisibility(View.GONE);

        }
        return view;
    }

    @Override
    public void initData(int pageindex) {

    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.rl_check)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the flag is not "1" the tap does nothing, even though the row becomes visible after
        // a successful load.
        if ("1".equals(mTodayFlag)) {
            startActivity(new Intent(getActivity(), ExpiringGroupGoodsActivity.class).putExtra("tab", 2));
        }

    }

    /**
     * Loads the warning lists for mDate and fills the views from the response on code 0.
     */
    private void get_goods_warning_list_chenhui() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = Constant.get_goods_warning_list_chenhui;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The dialog stays up until the result callback dismisses it.
        showProgressDialog("正在加载");
        // Requests the page given by pageindex, at 20 items per page, for mDate.
        myOkHttp.paramsNew("pageindex", pageindex + "", "pagesize", "20", "chenhui_date", mDate);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String content) {
                if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 4825,
                        new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                // dataModel is used inside the Runnable below, so it must stay effectively final.
                Get_goods_warning_list_chenhui dataModel = gson.fromJson(content, Get_goods_warning_list_chenhui.class);
                // Any code other than 0 leaves every view as the layout defined it, with no
                // message.
                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4826,
                                    new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // If the view was destroyed before the Runnable ran, unbind has nulled
                            // every bound field, so the method stops here instead of touching
                            // them.
                            if (rlCheck == null) {
                                return;
                            }
                            rlCheck.setVisibility(View.VISIBLE);
                            // With no data object, the check row is still shown, but the lists and
                            // counts are not touched.
                            if (dataModel.data != null) {
                                Get_goods_warning_list_chenhui.Get_goods_warning_list_chenhui2 check = dataModel.data;
                                // A null list and an empty list are handled the same way: the
                                // section is hidden, and the card's corners go square.
                                if (check.getToday_list() != null && !(check.getToday_list().size() == 0)) {
                                    llToday.setVisibility(View.VISIBLE);
                                    adapter.updateData(check.getToday_list());
                                    // Rounded 5 dp corners go with a visible today section; when
                                    // it is hidden the radius is set to 0.
                                    CardView.setRadius(DisplayUtils.dp2px(getActivity(),5f));
                                } else {
                                    llToday.setVisibility(View.GONE);
                                    CardView.setRadius(0f);
                                }

                                if (check.getMonth_list() != null && !(check.getMonth_list().size() == 0)) {
                                    llMonth.setVisibility(View.VISIBLE);
                                    // updateData replaces the month rows with this response's
                                    // list; it does not append to them.
                                    adapter2.updateData(check.getMonth_list());
                                } else {
                                    llMonth.setVisibility(View.GONE);
                                }

                                // The counts come from separate response fields rather than the
                                // list sizes, so a count can differ from the number of rows shown.
                                tvTodayNum.setText("今日新增近效商品" + check.getToday_count() + "种");
                                tvMonthNum.setText("即将达到效期商品" + check.getMonth_count() + "种");
                                tvCheckNum.setText("售卖中近效商品" + check.getSelling_count() + "种");
                            }

                        }

                    });
                }
            }
        });

    }


    /**
     * Changes only the date used by the next request, which is made when the view is created
     * again.
     */
    public void setDate(String date) {
        mDate = date;
    }

}
