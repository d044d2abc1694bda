/*
 * Shows a paged list of inventory checks filtered by a start and an end month, and lets the user
 * create a new check from a bottom dialog. get_goods_check_list sends the shared pageindex with
 * the two month texts, then either replaces page 1 or appends to get_goods_check_list2s, which is
 * the same list MyAdapter reads. EventBus links the parts: a successful create posts RefreshCheck
 * back to this activity, and other events update one row's state or reload every loaded row.
 * initView must run after ButterKnife.bind because it uses the bound views. Its EventBus
 * registration is paired with the unregistration in onDestroy.
 */
package com.syradex.app.activity.checkManagement;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.Add_goods_check;
import com.syradex.app.entity.Get_goods_check_list;
import com.syradex.app.entity.Get_goods_check_list2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.views.WheelMonthPopup;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.btn_add)
    ImageView btnAdd;
    @Bind(R.id.tv_time1)
    TextView tvTime1;
    @Bind(R.id.tv_time2)
    TextView tvTime2;
    private MyAdapter adapter;
    /**
     * This single list instance is handed to the adapter and later passed back through update.
     * Loads clear it or add to it in place rather than replacing it.
     */
    private List<Get_goods_check_list2> get_goods_check_list2s = new ArrayList<>();
    /**
     * The last accepted start and end months. They are compared as integers after their dashes are
     * removed, so a later month gives a larger number.
     */
    private String date, date2;
    /**
     * Holds the most recently opened create dialog, so that a successful add_goods_check can
     * dismiss it.
     */
    private Dialog dialog;



    /**
     * setContentView must come before ButterKnife.bind, and bind before initView, because initView
     * touches tvTitle and xRecyclerview.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
        tvTitle.setText("盘点管理");
        // Registration is needed so that the three @Subscribe refreshCurrent methods, including
        // the one for this activity's own RefreshCheck, receive events.
        EventBus.getDefault().register(this);

        //列表
        adapter = new MyAdapter(get_goods_check_list2s);
        xRecyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more both reuse get_goods_check_list. Only pageindex differs,
        // and that method reads it to decide between replacing and appending.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                get_goods_check_list();
            }

            @Override
            public void onLoadMore() {
                pageindex += 1;
                get_goods_check_list();
            }
        });

        // The first load runs with whatever pageindex holds at this point and whatever text the
        // two month views show from the layout.
        get_goods_check_list();
    }

    @OnClick({R.id.img_back, R.id.btn_add, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_add:
                addCheck();
                break;
            case R.id.tv_time1:
                // If no start month was chosen yet, the popup opens on the current month. date
                // keeps this value even if the popup is closed without a choice, and the end-month
                // check later compares against it.
                if (TextUtils.isEmpty(date)) {
                    date = DateUtil.getCurrentYearMonth();
                }
                WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, date);
                wheelMonthPopup.setLess2();
                wheelMonthPopup.show();
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String time, String position) {
                        // A start month after the end month is rejected with a toast, and date,
                        // the text and the list all stay as they were. The check is skipped while
                        // either side is empty.
                        if (!TextUtils.isEmpty(date2)
                                && !TextUtils.isEmpty(time)) {
                            if (Integer.parseInt(date2.replace("-", "")) <
                                    Integer.parseInt(time.replace("-", ""))) {
                                ToastUtils.show(CheckListActivity.this, "开始月份不能大于结束月份");
                                return;
                            }
                        }
                        date = time;
                        tvTime1.setText(date);
                        // A new filter starts again from page 1, so the result list is cleared
                        // rather than appended to.
                        pageindex = 1;
                        get_goods_check_list();
                    }
                });
                break;
            case R.id.tv_time2:
                // Mirrors the start-month branch: seeds date2 with the current month and rejects
                // an end month earlier than date.
                if (TextUtils.isEmpty(date2)) {
                    date2 = DateUtil.getCurrentYearMonth();
                }
                WheelMonthPopup wheelMonthPopup2 = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, date2);
                wheelMonthPopup2.setLess2();
                wheelMonthPopup2.show();
                wheelMonthPopup2.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String time, String position) {
                        if (!TextUtils.isEmpty(date)
                                && !TextUtils.isEmpty(time)) {
                            if (Integer.parseInt(date.replace("-", "")) >
                                    Integer.parseInt(time.replace("-", ""))) {
                                ToastUtils.show(CheckListActivity.this, "结束月份不能小于开始月份");
                                return;
                            }
                        }
                        date2 = time;
                        tvTime2.setText(date2);
                        pageindex = 1;
                        get_goods_check_list();
                    }
                });
                break;
        }
    }


    //盘点列表
    private void get_goods_check_list() {
        String url = Constant.get_goods_check_list;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        okHttp.paramsNew("pageindex", pageindex + "", "pagesize", "20",
                "begin_time", tvTime1.getText().toString(),
                "end_time", tvTime2.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Get_goods_check_list dataModel = new Gson().fromJson(json, Get_goods_check_list.class);
                // When code is not 0, only the progress dialog is closed. The list, the empty view
                // and the refresh or load-more indicators are left unchanged.
                if (dataModel.code == 0) {
                    // The list and view changes run through handler rather than directly inside
                    // the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears the old rows and ends the pull-to-refresh. Any later
                            // page that comes back empty sets no-more so further load-more is
                            // stopped; a non-empty page just ends the load-more spinner.
                            if (pageindex == 1) {
                                get_goods_check_list2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.data.size() == 0) {
                                    xRecyclerview.setNoMore(true);
                                } else {
                                    xRecyclerview.loadMoreComplete();
                                }
                            }
                            get_goods_check_list2s.addAll(dataModel.data);
                            // The empty view is shown only when, after this load, no rows are held
                            // at all, so an empty later page keeps the existing rows visible.
                            if (get_goods_check_list2s != null
                                    && get_goods_check_list2s.size() != 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            adapter.update(get_goods_check_list2s);
                        }
                    });
                }
            }
        });
    }

    //盘点列表 刷新
    private void get_goods_check_list2() {
        String url = Constant.get_goods_check_list;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        okHttp.paramsNew("pageindex", "1", "pagesize", pageindex * 20 + "",
                "begin_time", tvTime1.getText().toString(),
                "end_time", tvTime2.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Get_goods_check_list dataModel = new Gson().fromJson(json, Get_goods_check_list.class);
                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The fetched rows replace the whole list. pageindex and the no-more
                            // state are not changed here.
                            get_goods_check_list2s.clear();
                            get_goods_check_list2s.addAll(dataModel.data);
                            adapter.update(get_goods_check_list2s);
                        }
                    });
                }
            }
        });
    }

    /**
     * Values gathered by the dialog's submit button and sent by add_goods_check. check_type is set
     * by the radio group listener, not on submit.
     */
    private String check_type;
    private String begin_price;
    private String end_price;
    private String check_sum;
    private String begin_time;
    private String end_time;
    private String time1;
    private String time2;

    /**
     * Each call builds a new dialog and new popup listeners, and overwrites the dialog field, so
     * only the latest dialog is dismissed on success.
     */
    private void addCheck() {
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.view_add_check, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Pins the dialog to the bottom of the screen at full width, with the height fitted to its
        // content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tv_explain = view.findViewById(R.id.tv_explain);
        RadioButton rb_1 = view.findViewById(R.id.rb_1);
        RadioButton rb_2 = view.findViewById(R.id.rb_2);
        RadioButton rb_3 = view.findViewById(R.id.rb_3);
        RadioGroup rg = view.findViewById(R.id.rg_);
        LinearLayout ll_is_continue = view.findViewById(R.id.ll_is_continue);
        EditText ed_price_s = view.findViewById(R.id.ed_price_s);
        EditText ed_price_e = view.findViewById(R.id.ed_price_e);
        TextView tv_et_title = view.findViewById(R.id.tv_et_title);
        EditText ed_quantity = view.findViewById(R.id.ed_quantity);
        LinearLayout ll_chou = view.findViewById(R.id.ll_chou);
        TextView et_date_s = view.findViewById(R.id.et_date_s);
        TextView et_date_e = view.findViewById(R.id.et_date_e);
        LinearLayout ll_dong = view.findViewById(R.id.ll_dong);
        TextView tv_tijiao = view.findViewById(R.id.tv_tijiao);

        // Each type shows only its own inputs: type 1 hides both extra sections, type 2 shows the
        // price and quantity section ll_chou, and type 3 shows the date section ll_dong.
        // check_type is kept as "1", "2" or "3" to match.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    tv_explain.setText("将对本店全部货品进行盘点");
                    ll_chou.setVisibility(View.GONE);
                    ll_dong.setVisibility(View.GONE);
                    check_type = "1";
                } else if (checkedId == R.id.rb_2) {
                    tv_explain.setText("根据零售价范围生成输入数量的待盘点商品");
                    ll_chou.setVisibility(View.VISIBLE);
                    ll_dong.setVisibility(View.GONE);
                    check_type = "2";
                } else {
                    tv_explain.setText("根据动销日期范围生成待盘点商品");
                    ll_chou.setVisibility(View.GONE);
                    ll_dong.setVisibility(View.VISIBLE);
                    check_type = "3";
                }
            }
        });

        // Checking rb_1 after the listener is attached fires that listener. This sets check_type
        // to "1" and hides both sections, so a submit with no change still sends a type.
        rb_1.setChecked(true);

        et_date_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // time1 keeps its value across dialogs. It is seeded with the current date and
                // hour only the first time, and it is the value the popup opens on.
                if (TextUtils.isEmpty(time1)) {
                    time1 = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                }
                WheelTimePopup popup = new WheelTimePopup(CheckListActivity.this, R.style.AlertNoActionBar, CheckListActivity.this,
                        time1);
                popup.setLess2();
                popup.show();
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String position) {
                        // When an end date is already shown, a start later than it is rejected
                        // with a toast. The dashes are removed from both texts, and they are
                        // compared as integers.
                        if (!TextUtils.isEmpty(et_date_e.getText().toString())
                                && !TextUtils.isEmpty(time)) {
                            if (Integer.parseInt(et_date_e.getText().toString().replaceAll("-", "")) <
                                    Integer.parseInt(time.replaceAll("-", ""))) {
                                ToastUtils.show(CheckListActivity.this, "开始日期不能大于结束日期");
                                return null;
                            }
                        }
                        // The field shows the picked value, while time1 keeps it with "-00"
                        // appended as the starting point for the next popup. The text, not time1,
                        // is what gets submitted.
                        time1 = time + "-00";
                        et_date_s.setText(time);
                        return null;
                    }

                });
            }
        });


        et_date_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start-date picker: time2 seeds the popup, and an end date earlier
                // than the shown start date is rejected.
                if (TextUtils.isEmpty(time2)) {
                    time2 = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                }
                WheelTimePopup popup = new WheelTimePopup(CheckListActivity.this, R.style.AlertNoActionBar, CheckListActivity.this,
                        time2);
                popup.setLess2();
                popup.show();
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String position) {
                        if (!TextUtils.isEmpty(et_date_s.getText().toString())
                                && !TextUtils.isEmpty(time)) {
                            if (Integer.parseInt(et_date_s.getText().toString().replaceAll("-", "")) >
                                    Integer.parseInt(time.replaceAll("-", ""))) {
                                ToastUtils.show(CheckListActivity.this, "结束日期不能小于开始日期");
                                return null;
                            }
                        }
                        time2 = time + "-00";
                        et_date_e.setText(time);
                        return null;
                    }
                });
            }
        });


        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every input is read on submit, whichever type is chosen, so fields from hidden
                // sections are sent as they stand.
                begin_price = ed_price_s.getText().toString();
                end_price = ed_price_e.getText().toString();
                check_sum = ed_quantity.getText().toString();
                begin_time = et_date_s.getText().toString();
                end_time = et_date_e.getText().toString();
                if (TextUtils.isEmpty(begin_price)) {
                    begin_price = "";
                }
                if (TextUtils.isEmpty(end_price)) {
                    end_price = "";
                }
                // A full check (type 1) needs no further input and goes straight to
                // add_goods_check.
                if (rb_1.isChecked()) {

                } else if (rb_2.isChecked()) {
                    // For type 2, both price bounds and the sample quantity must be non-empty. The
                    // first missing one is named in a toast, and the submit stops.
                    if ("".equals(begin_price)) {
                        ToastUtils.show(CheckListActivity.this, "请输入零售价起");
                        return;
                    }
                    if ("".equals(end_price)) {
                        ToastUtils.show(CheckListActivity.this, "请输入零售价止");
                        return;
                    }
                    if (TextUtils.isEmpty(check_sum)) {
                        ToastUtils.show(CheckListActivity.this, "请输入要抽查的数量");
                        return;
                    }
                } else if (rb_3.isChecked()) {
                    // For type 3, both dates must be non-empty. Their order was already enforced
                    // when they were picked.
                    if (TextUtils.isEmpty(begin_time)) {
                        ToastUtils.show(CheckListActivity.this, "请输入开始日期");
                        return;
                    }
                    if (TextUtils.isEmpty(end_time)) {
                        ToastUtils.show(CheckListActivity.this, "请输入结束日期");
                        return;
                    }
                }
                add_goods_check();
            }
        });
    }


    //创建盘点
    private void add_goods_check() {
        String url = Constant.add_goods_check;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        okHttp.paramsNew("check_type", check_type,
                "begin_price", begin_price,
                "end_price", end_price,
                "check_sum", check_sum,
                "begin_time", begin_time,
                "end_time", end_time);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Add_goods_check dataModel = new Gson().fromJson(json, Add_goods_check.class);
                // On success, RefreshCheck reaches this activity's own subscriber, which reloads
                // page 1, and then the dialog is closed. When code is not 0, the dialog stays open
                // so the input can be corrected and sent again.
                if (dataModel.code == 0) {
                    EventBus.getDefault().post(new RefreshCheck());
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }


    /**
     * EventBus 刷新当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(RefreshCheck refreshCurrent) {
        // A new check must appear in the list, so the list is reloaded from the first page and the
        // old rows are cleared.
        pageindex = 1;
        get_goods_check_list();
    }

    /**
     * EventBus 刷新当前页面 状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(RefreshCheckState refreshCheckState) {
        // Updates only the first row whose id matches, then redraws and stops. An event with a
        // null id, or one whose id matches no row, changes nothing and makes no request.
        if (refreshCheckState != null && refreshCheckState.getId() != null) {
            for (Get_goods_check_list2 goods_check_list2 : get_goods_check_list2s) {
                if (refreshCheckState.getId().equals(goods_check_list2.getId())) {
                    goods_check_list2.setCheck_state(refreshCheckState.getCheck_state());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * EventBus 刷新当前页面列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(CheckDetailsActivity.RefreshCheckDetails refreshCurrent) {
        // Reloads all rows loaded so far through get_goods_check_list2, so the current scroll
        // depth is kept.
        get_goods_check_list2();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from keeping this activity and
        // sending events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Carries no data. Posting it only triggers a reload of the first page.
     */
    public static class RefreshCheck {

    }

    /**
     * Carries a check id and its new state to the list. The subscriber above matches it against
     * row ids with equals.
     */
    public static class RefreshCheckState {
        private String id;
        private int check_state;

        public RefreshCheckState(String id, int check_state) {
            this.id = id;
            this.check_state = check_state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCheck_state() {
            return check_state;
        }

        public void setCheck_state(int check_state) {
            this.check_state = check_state;
        }
    }

    /**
     * A non-static inner class, because rows use CheckListActivity.this for unit conversion and
     * for starting CheckDetailsActivity. It holds the activity's own list instance, so changes
     * made there show up after a notify.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<Get_goods_check_list2> list;

        public MyAdapter(List<Get_goods_check_list2> list) {
            this.list = list;
        }


        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with parent supplied for layout params but not attached, which a
            // RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_list,
                    parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Each row's views are bound again into the adapter's shared fields just before use,
            // so tvTitle and the others point at the row being bound, not at an earlier one.
            ButterKnife.bind(this, holder.getView());

            final Get_goods_check_list2 listBean = list.get(position);
            String type = "";
            // Maps check types 1, 2 and 3 to their labels. Any other value leaves an empty label
            // in front of the title.
            if (listBean.getCheck_type() == 1) {
                type = "全盘";
            } else if (listBean.getCheck_type() == 2) {
                type = "抽盘";
            } else if (listBean.getCheck_type() == 3) {
                type = "动盘";
            }

            // Builds a title made of a rounded green label for the type, followed by the plain
            // title text. Sizes are converted from sp and dp to pixels for this activity's
            // display.
            SpannableStringBuilder ssb = new SimplifySpanBuild()
                    .append(new SpecialLabelUnit(type, Color.parseColor("#41D98C"),
                            DisplayUtils.sp2px(CheckListActivity.this, 14.0F), Color.parseColor("#E6FCF1"))
                            .setPadding(DisplayUtils.dp2px(CheckListActivity.this, 4.0F))
                            .setLabelBgRadius(DisplayUtils.dp2px(CheckListActivity.this, 2.0F)))
                    .append(new SpecialTextUnit(listBean.getTitle())).build();
            tvTitle.setText(ssb);
            tvDate.setText(listBean.getCreatetime());
            // State 0 shows as in progress in yellow. Every other value shows as completed in
            // green.
            tvState.setText(listBean.getCheck_state() == 0 ? "进行中" : "已完成");
            tvState.setTextColor(Color.parseColor(listBean.getCheck_state() == 0 ? "#FFC008" : "#3EC681"));

            // Passes the check's id and current state to CheckDetailsActivity. A state change
            // reported back through RefreshCheckState updates this row.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(CheckListActivity.this, CheckDetailsActivity.class)
                            .putExtra("check_id", listBean.getId())
                            .putExtra("check_state", listBean.getCheck_state()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Since the activity always passes the same list it already holds, this mainly redraws
         * every row.
         */
        public void update(List<Get_goods_check_list2> list) {
            this.list = list;
            notifyDataSetChanged();
        }


        /**
         * Filled per row by the MyAdapter binder in onBindViewHolder. They hold only the views of
         * the row bound most recently.
         */
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.item)
        LinearLayout item;
    }

}
