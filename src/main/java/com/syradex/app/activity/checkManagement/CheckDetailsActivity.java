/*
 * Shows the line items of one stock check, lets the user enter counted quantities while the check
 * is still a draft, and submits it. initView reads the check id, state and difference flag from
 * the Intent, sets the layout up as either the full detail list or the difference list, and loads
 * pages of rows into MyAdapter through get_goods_check_list_list. Finishing a draft first queries
 * for differences: if any exist, a second instance of this screen opens in difference mode, and
 * its confirm submits the check and closes both screens through the request-code-1 result.
 * Quantity edits are saved row by row and reach every live instance as a RefreshCheckDetails
 * event, and tapping a row opens a paged record dialog.
 */
package com.syradex.app.activity.checkManagement;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.inventory.InventoryQrActivity;
import com.syradex.app.entity.Get_goods_check_Record;
import com.syradex.app.entity.Get_goods_check_list_list;
import com.syradex.app.entity.Save_goods_check;
import com.syradex.app.entity.Save_goods_check_list;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.utils.U;
import com.syradex.app.widget.RunTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//盘点明细
public class CheckDetailsActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_keyword)
    EditText etKeyword;
    @Bind(R.id.iv_scan)
    ImageView ivScan;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Serves as the finish-check button for drafts and as the view-differences button once the
     * check is submitted; it is hidden in difference mode.
     */
    @Bind(R.id.btn_ok)
    ImageView btnOk;
    @Bind(R.id.tv_yellow)
    RunTextView tvYellow;
    /**
     * Banner row, visible only on the difference screen of a draft check, together with the cancel
     * and confirm icons in llBottom.
     */
    @Bind(R.id.ll_yellow)
    LinearLayout llYellow;
    @Bind(R.id.iv_cancel)
    ImageView ivCancel;
    @Bind(R.id.iv_ok)
    ImageView ivOk;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Id of the check on show. It is sent with every list, record and save request and is
     * forwarded to the difference screen.
     */
    private String check_id;
    private int check_state;//盘点单状态0.制单，1.提交/完成
    /**
     * True when this instance lists differences. It switches the layout in initView and is sent as
     * a query parameter, so one endpoint serves both modes.
     */
    private boolean is_difference;
    /**
     * Backing list for MyAdapter: page 1 replaces its contents, later pages append to it, and
     * refreshCurrent edits its rows in place.
     */
    private List<Get_goods_check_list_list.Get_goods_check_list_list2> get_goods_check_list_list2s = new ArrayList<>();

    private MyAdapter adapter;
    private List<Get_goods_check_Record.Get_goods_check_Record2> get_goods_check_record2s = new ArrayList<>();
    /**
     * One adapter and one list are reused by every record dialog, so the previous item's entries
     * remain visible until page 1 of the new query arrives and clears them.
     */
    private checkRecordAdapter checkRecordAdapter = new checkRecordAdapter(get_goods_check_record2s);
    /**
     * Page counter for the record dialog, kept apart from pageindex so that record paging does not
     * disturb the main list.
     */
    private int pageindex2=1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_details);
        // The views must be bound before initView, which sets their text and visibility.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Registers for RefreshCheckDetails, and onDestroy unregisters. As a result, each open
        // instance of this screen, including one stacked beneath a difference screen, receives the
        // row updates.
        EventBus.getDefault().register(this);

        // Missing extras default to draft state (0) and to the full detail list.
        check_id=getIntent().getStringExtra("check_id");
        check_state=getIntent().getIntExtra("check_state",0);
        is_difference=getIntent().getBooleanExtra("is_difference",false);


        //差异列表页面与盘点明细页面的布局显示
        if(is_difference){
            // Difference mode: a draft shows the banner and the cancel/confirm bar so the check
            // can be submitted from here, while a submitted check shows a read-only list.
            if(check_state==0){
                tvTitle.setText("盘点差异明细");
                llYellow.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }else{
                tvTitle.setText("盘点差异");
                llYellow.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
            }

            // The difference list has neither keyword search nor the finish button.
            llSearch.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);

        }else {
            tvTitle.setText("盘点明细");
            llYellow.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);

            llSearch.setVisibility(View.VISIBLE);
            // Detail mode: the same btnOk reads as finish-check for drafts and as view-differences
            // after submission, and onViewClicked branches on check_state to match.
            if(check_state==0){
                btnOk.setImageResource(R.mipmap.pd_wanchengpandian);
            }else{
                btnOk.setImageResource(R.mipmap.pd_pandianchayi);
            }
        }



        // The keyboard's search action reloads from page 1 using the current keyword; returning
        // false for any other action leaves it to default handling.
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v,
                                          int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        ) {
                    pageindex=1;
                    get_goods_check_list_list();
                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh resets to page 1, which clears the list; load-more increments pageindex
        // before it requests.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                get_goods_check_list_list();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                get_goods_check_list_list();
            }
        });

        // The first page is requested with the current pageindex. The adapter is attached on the
        // next lines, and the response reaches it only inside a Runnable posted to handler.
        get_goods_check_list_list();

        adapter = new MyAdapter(get_goods_check_list_list2s);
        xRecyclerview.setAdapter(adapter);

    }


    /**
     * Single entry point for the five clickable controls; the debounced listeners pass in the
     * tapped view, and its id selects the branch.
     */
    @OnClick({R.id.img_back,R.id.iv_scan,R.id.btn_ok, R.id.iv_cancel, R.id.iv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_scan:
                // Request code 2 marks a scan, and onActivityResult copies its QRCode extra into
                // the keyword box and reloads.
                startActivityForResult(new Intent(this, InventoryQrActivity.class), 2);
                break;
            case R.id.btn_ok:
                //重要，完成后不可编辑数据，慎重
                //盘点中，点完成盘点，先看是否有盘点差异
                if(check_state==0){
                    // Draft: after the user confirms, get_goods_check_list_list_difference decides
                    // between opening the difference screen and saving directly. Submitted: the
                    // else branch opens a read-only difference screen with plain startActivity, so
                    // no result comes back.
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckDetailsActivity.this);
                    builder.setMessage("提交后无法修改，确认完成盘点吗？");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            get_goods_check_list_list_difference();
                        }
                    });
                    builder.show();
                }else{
                    //盘点完成
                    startActivity(new Intent(CheckDetailsActivity.this, CheckDetailsActivity.class)
                            .putExtra("check_id",check_id)
                            .putExtra("check_state",check_state)
                            .putExtra("is_difference",true));
                }

                break;
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.iv_ok://盘点差异-完成
                // Confirming on the difference screen submits the whole check; on success
                // save_goods_check finishes this screen with RESULT_OK.
                AlertDialog.Builder builder = new AlertDialog.Builder(CheckDetailsActivity.this);
                builder.setMessage("提交后无法修改，确认完成盘点吗？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        save_goods_check();

                    }
                });
                builder.show();


                break;
        }
    }

    //盘点中，点完成盘点，看是否有盘点差异，有则进入差异页面，无则直接提交
    private void get_goods_check_list_list_difference() {
        // Probes for differences by fetching only page 1, with size 10 and is_difference forced to
        // true; only whether data is non-empty is used.
        String get_goods_check_list_list= Constant.get_goods_check_list_list;
        MyOkHttp myOkHttpGetChecks = new MyOkHttp(get_goods_check_list_list);
        showProgressDialog("正在加载");

        Map<String, Object> param = new HashMap<>();
        param.put("pageindex", "1");
        param.put("pagesize", "10");
        param.put("check_id", check_id);
        param.put("is_difference", true);
        myOkHttpGetChecks.paramsMapNew(param);

        myOkHttpGetChecks.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                Get_goods_check_list_list dataModel = gson.fromJson(result, Get_goods_check_list_list.class);
                if (dataModel.code == 0) {
                    if(dataModel!=null&&dataModel.data!=null&&dataModel.data.size()>0){
                        // Request code 1: when the difference screen submits and returns
                        // RESULT_OK, onActivityResult finishes this detail screen as well.
                        startActivityForResult(new Intent(CheckDetailsActivity.this, CheckDetailsActivity.class)
                                .putExtra("check_id",check_id)
                                .putExtra("check_state",check_state)
                                .putExtra("is_difference",true),1);
                    }else{
                        // This callback may run off the main thread; save_goods_check is posted to
                        // the main thread so its dialogs and toasts can be built there.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                save_goods_check();
                            }
                        });
                    }
                }

            }
        });
    }
    //提交盘点单，完成盘点
    private void save_goods_check() {
        // Submits the whole check by its id. On code 0 it announces state 1 for the check through
        // EventBus, sets RESULT_OK for a caller waiting on request code 1, and finishes.
        MyOkHttp myOkHttpSaveCheckList = new MyOkHttp(Constant.save_goods_check);
        showProgressDialog("正在加载");
        myOkHttpSaveCheckList.paramsNew("id",check_id);

        myOkHttpSaveCheckList.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                Save_goods_check model = gson.fromJson(result, Save_goods_check.class);
                if (model.code == 0) {
                    // State 1 matches the submitted value of check_state, so a listener on the
                    // check list can update this check's row.
                    EventBus.getDefault().post(new CheckListActivity.RefreshCheckState(check_id,1));
                    setResult(RESULT_OK);
                    finish();
                }

            }
        });
    }

    /**
     * Loads one page of 20 rows for the current pageindex, difference flag and keyword, then
     * merges it into the list on the main thread.
     */
    private void get_goods_check_list_list() {
        String get_goods_check_list_list= Constant.get_goods_check_list_list;
        final MyOkHttp myOkHttpGetChecks = new MyOkHttp(get_goods_check_list_list);
        showProgressDialog("正在加载");

        Map<String, Object> param = new HashMap<>();
        param.put("pageindex", pageindex + "");
        param.put("pagesize", "20");
        param.put("check_id", check_id);
        param.put("is_difference", is_difference);
        // The keyword is read when the request is built, so search, refresh and load-more all
        // filter by whatever text the box holds at that moment.
        param.put("keywords", etKeyword.getText().toString());
        myOkHttpGetChecks.paramsMapNew(param);
        myOkHttpGetChecks.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final Get_goods_check_list_list dataModel = gson.fromJson(result, Get_goods_check_list_list.class);
                if (dataModel.code == 0) {
                    // The list and view changes run in a Runnable posted to handler, so they
                    // happen on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh spinner. A later page
                            // that returns no rows sets no-more so load-more stops. For example,
                            // 45 rows arrive as pages of 20, 20 and 5, and the fourth request
                            // returns 0.
                            if (pageindex == 1) {
                                get_goods_check_list_list2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            get_goods_check_list_list2s.addAll(dataModel.data);
                            // The empty view reflects the merged total, not just this page.
                            if (get_goods_check_list_list2s == null || get_goods_check_list_list2s.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // update receives the same list instance the adapter already holds, so
                            // in effect it only triggers notifyDataSetChanged.
                            adapter.update(get_goods_check_list_list2s);
                        }
                    });
                }

            }
        });
    }


    //编辑数量
    private void editNum(final Get_goods_check_list_list.Get_goods_check_list_list2 bean) {
        // Dialog for entering the counted quantity of one row. It shows system and counted stock
        // with the same match colouring as the list row, and its OK button saves through
        // save_goods_check_list.
        final Dialog dialog;// 创建自定义样式dialog
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.view_edit_stock, null);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView tv_stock = view.findViewById(R.id.tv_stock);
        TextView tv_real_stock = view.findViewById(R.id.tv_real_stock);

        LinearLayout ll_stock = view.findViewById(R.id.ll_stock);

        final EditText et_num = view.findViewById(R.id.et_num);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        et_num.postDelayed(new Runnable() {

            @Override
            public void run() {
                U.showSoftKeyboard(et_num, CheckDetailsActivity.this);
            }
        }, 100);

        tv_stock.setText("系统库存："+subZeroAndDot(bean.getGoods_stock())+bean.getGoods_unit());
        tv_real_stock.setText("门店实货："+subZeroAndDot(bean.getGoods_stock_real())+bean.getGoods_unit());

        Drawable stock_icon,real_stock_icon;
        // The comparison uses the normalized strings, so "5.0" and "5" count as equal and get the
        // green styling; any difference gets the orange styling.
        if(subZeroAndDot(bean.getGoods_stock()).equals(subZeroAndDot(bean.getGoods_stock_real()))){//相同
            ll_stock.setBackgroundColor(Color.parseColor("#EEFFFB"));
            tv_stock.setTextColor(Color.parseColor("#3FC681"));
            tv_real_stock.setTextColor(Color.parseColor("#3FC681"));

            stock_icon = getResources().getDrawable(R.mipmap.pd_cangkukucun);
            real_stock_icon = getResources().getDrawable(R.mipmap.pd_mendian);
        }else{
            ll_stock.setBackgroundColor(Color.parseColor("#FDFCEC"));

            tv_stock.setTextColor(Color.parseColor("#FF8F4F"));
            tv_real_stock.setTextColor(Color.parseColor("#FF8F4F"));

            stock_icon = getResources().getDrawable(R.mipmap.pd_cangkukucun2);
            real_stock_icon = getResources().getDrawable(R.mipmap.pd_mendian2);
        }
        tv_stock.setCompoundDrawablesWithIntrinsicBounds(stock_icon, null, null, null);
        tv_real_stock.setCompoundDrawablesWithIntrinsicBounds(real_stock_icon, null, null, null);

        et_num.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty entry is rejected with a toast, and the dialog stays open.
                String num=et_num.getText().toString();
                if(TextUtils.isEmpty(num)){
                    ToastUtils.show(CheckDetailsActivity.this,"请输入您的实货数量");
                    return;
                }
                // A trailing point is removed before sending, e.g. "12." becomes "12".
                if(num.endsWith(".")){//以小数点结尾时去掉小数点
                    num=num.replace(".","");
                }
                // The dialog is passed along so it is dismissed only after the server accepts the
                // value.
                save_goods_check_list(bean.getId(),num,dialog);

            }
        });

    }


    //查看记录
    private void showRecord(String check_id,String goods_code,String goods_unit) {
        // Bottom sheet that lists who entered counts for one goods code in this check. It reuses
        // the activity's shared checkRecordAdapter and pageindex2.
        final Dialog dialog;// 创建自定义样式dialog
        dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.view_check_details_record, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);// 添加动画
        // The height is three fifths of the screen height, e.g. a 1920 px screen gives 1152 px.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeightPixels(this) * 3 / 5);
        dialog.show();

        XRecyclerView mXRecyclerview= view.findViewById(R.id.x_recyclerview);
        LinearLayout mEmptyView=view.findViewById(R.id.empty_view);

        mXRecyclerview.setAdapter(checkRecordAdapter);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex2 = 1;
                get_goods_check_Record(mEmptyView,mXRecyclerview,check_id,goods_code,goods_unit);
            }

            @Override
            public void onLoadMore() {
                pageindex2++;
                get_goods_check_Record(mEmptyView,mXRecyclerview,check_id,goods_code,goods_unit);
            }
        });

        // Each opening restarts at page 1, so the shared record list is replaced rather than
        // appended to.
        pageindex2 = 1;
        get_goods_check_Record(mEmptyView,mXRecyclerview,check_id,goods_code,goods_unit);
    }

    //盘点记录
    private void get_goods_check_Record(final LinearLayout mEmptyView, final XRecyclerView mXRecyclerview, String check_id, String goods_code,final String goods_unit) {
        MyOkHttp myOkHttpApproveList = new MyOkHttp(Constant.get_goods_check_Record);
        // Unlike the other requests, record pages show no progress dialog.
        myOkHttpApproveList.paramsNew("pageindex",pageindex2+"","pagesize","20",
                "check_id",check_id,
                "goods_code",goods_code
                );
        myOkHttpApproveList.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Gson gson = new Gson();
                final Get_goods_check_Record dataModel = gson.fromJson(result, Get_goods_check_Record.class);
                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the same page merge as the main list, applied to the dialog's
                            // own recycler view and empty view.
                            if (pageindex2 == 1) {
                                get_goods_check_record2s.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.data.size() != 0) {
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true);
                                }
                            }
                            get_goods_check_record2s.addAll(dataModel.data);
                            if (get_goods_check_record2s == null || get_goods_check_record2s.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                            // The adapter takes the unit from this call and appends it to each
                            // entered quantity.
                            checkRecordAdapter.update(get_goods_check_record2s,goods_unit);

                        }
                    });
                }

            }
        });
    }

    //盘点明细-实货数据提交
    private void save_goods_check_list(String id, String num,final Dialog dialog) {
        // Saves one row's counted quantity. On code 0 it closes the edit dialog and posts
        // RefreshCheckDetails with the server's stock values, which refreshCurrent applies in
        // every registered instance.
        final MyOkHttp myOkHttpSaveCheckList = new MyOkHttp(Constant.save_goods_check_list);
        showProgressDialog("正在加载");
        myOkHttpSaveCheckList.paramsNew("id",id,
                "goods_stock_real",num
                );

        myOkHttpSaveCheckList.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                Save_goods_check_list model = gson.fromJson(result, Save_goods_check_list.class);
                if (model.code == 0) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    //更新数据
                    if(model!=null&&model.data!=null){
                        //盘点明细刷新
                        RefreshCheckDetails bean1=new RefreshCheckDetails();
                        // The values come from the response rather than from the typed text, so
                        // rows show what the server stored.
                        bean1.setId(model.data.getId());
                        bean1.setGoods_stock(model.data.getGoods_stock());
                        bean1.setGoods_stock_real(model.data.getGoods_stock_real());
                        EventBus.getDefault().post(bean1);

                    }

                }

            }
        });
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s){
        // Normalizes a numeric string for display. Null or empty input gives "0"; when a point
        // appears after the first character, trailing zeros and then a dangling point are
        // stripped. For example, "12.500" gives "12.5" and "12.000" gives "12", while "100" and
        // ".50" come back unchanged because the first has no point and the second has it at index
        // 0.
        if(TextUtils.isEmpty(s)){
            return "0";
        }
        if(s.indexOf(".") > 0){
            // Because the pattern is anchored at the end, the lazy quantifier still has to consume
            // every trailing zero.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Runs on the main thread for each posted RefreshCheckDetails. It finds the first row with the
     * same id, copies both stock values into it and redraws the list; if no row matches, nothing
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(RefreshCheckDetails bean){

        for(Get_goods_check_list_list.Get_goods_check_list_list2 data:get_goods_check_list_list2s){
            if(data.getId().equals(bean.getId())){
                data.setGoods_stock(bean.getGoods_stock());
                data.setGoods_stock_real(bean.getGoods_stock_real());

                adapter.notifyDataSetChanged();
                break;

            }
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<Get_goods_check_list_list.Get_goods_check_list_list2> list;

        public MyAdapter(List<Get_goods_check_list_list.Get_goods_check_list_list2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_details, parent, false);
            XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(view, null, null);
            return xrecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Binding with the adapter as the target fills tvName and the other fields from this
            // row's view.
            ButterKnife.bind(this, holder.getView());

            final Get_goods_check_list_list.Get_goods_check_list_list2 bean = list.get(position);
            // When a brand is present it prefixes the name in square brackets, e.g. brand A and
            // name B show "[A]B".
            if(TextUtils.isEmpty(bean.getGoods_brand())){
                tvName.setText(bean.getGoods_name());
            }else{
                tvName.setText("["+bean.getGoods_brand()+"]"+bean.getGoods_name());

            }

            // A goods code likewise prefixes the specification, in full-width brackets.
            if(TextUtils.isEmpty(bean.getGoods_code())){
                tvSpecifications.setText(bean.getGoods_standard());
            }else{
                tvSpecifications.setText("【"+bean.getGoods_code()+"】"+bean.getGoods_standard());

            }

            //盘点明细加批号显示
            if(!TextUtils.isEmpty(bean.getLotno())){
                // The lot label is not added again when the server value already starts with it,
                // and an empty lot number shows the bare label.
                if(bean.getLotno().startsWith("批号：")){
                    tv_lotno.setText(bean.getLotno());
                }else{
                    tv_lotno.setText("批号："+bean.getLotno());
                }
            }else{
                tv_lotno.setText("批号："+"");
            }

            tvManufactor.setText(bean.getFactory_name());
            tvStock.setText("系统库存："+ subZeroAndDot(bean.getGoods_stock())+bean.getGoods_unit());
            tvRealStock.setText("门店实货："+subZeroAndDot(bean.getGoods_stock_real())+bean.getGoods_unit());

            Drawable stock_icon,real_stock_icon;
            // Uses the same match test and styling as the edit dialog: green when the normalized
            // counts are equal, orange otherwise.
            if(subZeroAndDot(bean.getGoods_stock()).equals(subZeroAndDot(bean.getGoods_stock_real()))){//相同
                llStock.setBackgroundColor(Color.parseColor("#EEFFFB"));
                tvStock.setTextColor(Color.parseColor("#3FC681"));
                tvRealStock.setTextColor(Color.parseColor("#3FC681"));

                stock_icon = getResources().getDrawable(R.mipmap.pd_cangkukucun);
                real_stock_icon = getResources().getDrawable(R.mipmap.pd_mendian);
            }else{
                llStock.setBackgroundColor(Color.parseColor("#FDFCEC"));
                tvStock.setTextColor(Color.parseColor("#FF8F4F"));
                tvRealStock.setTextColor(Color.parseColor("#FF8F4F"));

                stock_icon = getResources().getDrawable(R.mipmap.pd_cangkukucun2);
                real_stock_icon = getResources().getDrawable(R.mipmap.pd_mendian2);
            }
            tvStock.setCompoundDrawablesWithIntrinsicBounds(stock_icon, null, null, null);
            tvRealStock.setCompoundDrawablesWithIntrinsicBounds(real_stock_icon, null, null, null);

            llStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(check_state==0){//制单才可编辑，盘点完成后不可编辑
                        editNum(bean);
                    }
                }
            });

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The screen's check_id is passed so the record query filters by this check.
                        showRecord(check_id,bean.getGoods_code(),bean.getGoods_unit());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the list reference and redraws; the callers in this class pass the list the
         * adapter already holds.
         */
        public void update(List<Get_goods_check_list_list.Get_goods_check_list_list2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_specifications)
        TextView tvSpecifications;
        @Bind(R.id.tv_lotno)
        TextView tv_lotno;
        @Bind(R.id.tv_manufactor)
        TextView tvManufactor;

        @Bind(R.id.tv_stock)
        TextView tvStock;
        @Bind(R.id.tv_real_stock)
        TextView tvRealStock;
        @Bind(R.id.item)
        LinearLayout item;
        @Bind(R.id.ll_stock)
        LinearLayout llStock;
    }

    /**
     * Adapter for the record dialog. Like MyAdapter, it rebinds its fields to each row in
     * onBindViewHolder. goods_unit is set only by update and is appended to every entered
     * quantity.
     */
    public class checkRecordAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<Get_goods_check_Record.Get_goods_check_Record2> list;
        String goods_unit;



        public checkRecordAdapter(List<Get_goods_check_Record.Get_goods_check_Record2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_check_details_record, parent, false);
            XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(view, null, null);
            return xrecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            ButterKnife.bind(this, holder.getView());
            Get_goods_check_Record.Get_goods_check_Record2 getGoodsCheckRecord2 = list.get(position);

            // Only the first row shows the new marker, so it goes to whichever entry the server
            // returns first.
            if(position==0){
                ivNew.setVisibility(View.VISIBLE);
            }else{
                ivNew.setVisibility(View.GONE);
            }
            // Loads the person's photo as a bitmap into the circular view, falling back to the
            // default avatar on error.
            Glide.with(CheckDetailsActivity.this)
                    .load(getGoodsCheckRecord2.getPersonphoto())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);
            tvPersonName.setText(getGoodsCheckRecord2.getPersonname());
            // The entered quantity is normalized and followed by the unit, e.g. "3.0" with unit
            // "box" shows "录入3box".
            tvNum.setText("录入"+subZeroAndDot(getGoodsCheckRecord2.getCheck_stock())+ goods_unit);
            tvTime.setText(getGoodsCheckRecord2.getCreatetime());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Stores the unit used in every row's quantity text before redrawing.
         */
        public void update(List<Get_goods_check_Record.Get_goods_check_Record2> list,String goods_unit) {
            this.list = list;
            this.goods_unit=goods_unit;
            notifyDataSetChanged();
        }

        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_new)
        ImageView ivNew;
    }

   //盘点明细-实货数据刷新
    public static class RefreshCheckDetails {
        /**
         * Event that carries a row's id and both stock values from save_goods_check_list to
         * refreshCurrent.
         */
        private String id;
        private String goods_stock;
        private String goods_stock_real;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(String goods_stock) {
            this.goods_stock = goods_stock;
        }

        public String getGoods_stock_real() {
            return goods_stock_real;
        }

        public void setGoods_stock_real(String goods_stock_real) {
            this.goods_stock_real = goods_stock_real;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. Code 1 means the difference screen submitted the check, so
        // this screen closes too; code 2 delivers a scanned code, which becomes the keyword for a
        // page-1 reload.
        if(resultCode==RESULT_OK){
            if(requestCode==1){
                finish();
            }else if(requestCode==2){
                etKeyword.setText(data.getStringExtra("QRCode"));
                pageindex = 1;
                get_goods_check_list_list();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so that no further events reach this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
