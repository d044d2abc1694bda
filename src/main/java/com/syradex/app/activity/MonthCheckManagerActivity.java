/*
 * Screen for reassigning check tasks to a responsible person: it loads the task list and the
 * candidate people from the server, lets the user filter tasks by person, progress and search
 * keyword, and tick tasks individually or all at once. The shared fields chargeId, progress and
 * keyword make up the filter that every initData call sends, and each filter control changes one
 * of them and then calls initData again. Confirming the ticked tasks, or tapping a row's change
 * button, puts their ids in checkObjId and opens a person picker. Picking a person calls
 * submitData, which reloads the list on success.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.adapter.MonthCheckAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectPerson;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

/**
 * 描述：分门考核管理
 */

public class MonthCheckManagerActivity extends BaseActivity {
    /**
     * Each field is filled by the generated binder in ButterKnife.bind, so its name and type must
     * match what that binder assigns.
     */
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.iv_select_All)
    ImageView ivSelectAll;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.tv_bu_men)
    TextView tvBuMen;
    @Bind(R.id.rl_bu_men_Btn)
    RelativeLayout rlBuMenBtn;
    @Bind(R.id.tv_pinyin)
    TextView tvPinyin;
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout rlPinyinBtn;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout rlCompanyTitleView;
    @Bind(R.id.ll_quan_xuan)
    LinearLayout llQuanXuan;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.rl_search_view)
    RelativeLayout rlSearchView;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time_btn)
    RelativeLayout rlTimeBtn;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;

    /**
     * Created in initView over modelArrayList; setListener depends on it already existing.
     */
    private MonthCheckAdapter mAdapter;
    /**
     * Filter sent to the task list request; null means no person filter, which is the value when
     * the first popup entry is chosen.
     */
    private String chargeId; // 责任人ID
    /**
     * Null until the search field changes; it is sent as is with every list request.
     */
    private String keyword;
    private String personId = "";
    /**
     * Task ids to reassign, either one id from a row's change button or a comma-joined list from
     * the confirm button.
     */
    private String checkObjId = "";
    /**
     * Tracks the select-all toggle; the next tap on the select-all row flips it and sets every
     * task's tick to match.
     */
    private boolean beSelectAll = false;
    private String progress = "1";//任务进度:1为所有 2为未完成 3为已完成
    /**
     * Keeps keyword equal to the field text on every edit, so a filter change reloads with
     * whatever is typed even if search was never pressed.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            keyword = etSearchPerson.getText().toString();
        }
    };
    /**
     * Task list shown by the adapter; it is cleared and refilled in place, never reassigned.
     */
    ArrayList<UserModel> modelArrayList = new ArrayList<>();
    /**
     * Candidate responsible people, used both for the filter popup and for the assignee picker,
     * whose beCheck flag marks the chosen one.
     */
    ArrayList<UserModel> personArrayList = new ArrayList<>();
    /**
     * Popup index of the current person filter as a string, for example "2" for the second person;
     * null means "all".
     */
    private String selectPosition = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains a
        // search field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_month_check_manager);
        ButterKnife.bind(this);
        initView();
        initData();
        initDataPerson();
        setListener();
        watchSearch();
    }

    // region 监听搜索
    public void watchSearch() {
        // Only the keyboard's search action triggers a reload; other editor actions return false
        // and fall through to default handling.
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                    // 先隐藏键盘
                    ((InputMethodManager) etSearchPerson.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            MonthCheckManagerActivity.this.getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is read again here so the request uses the exact text at the
                    // moment search was pressed.
                    keyword = etSearchPerson.getText().toString();
                    showProgressDialog("正在加载");
                    pageindex = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        etSearchPerson.addTextChangedListener(watcher);
    }
    // endregion

    // region 负责人列表
    private void initDataPerson() {
        // Loads the people list once, with no request parameters; on a nonzero Code the list stays
        // as it was, so the filter popup would offer only "all".
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/Check/GetCheckManagerPerson");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String value) {
                DataModel dataModel = new Gson().fromJson(value, DataModel.class);
                if (dataModel.Code == 0) {
                    personArrayList.clear();
                    personArrayList.addAll(dataModel.Data);
                }
            }
        });
    }
    // endregion

    // region 点击事件
    private void setListener() {
        // The click position is one higher than the list index, so position 1 maps to
        // modelArrayList index 0.
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                UserModel model = modelArrayList.get(position - 1);
                if (model.beCheckThing == false) {
                    model.beCheckThing = true;
                } else {
                    model.beCheckThing = false;
                    // Unticking any single task switches the select-all icon back to its unchecked
                    // image.
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // A row's change button reassigns just that one task, bypassing the ticked selection.
        mAdapter.setChangeClickListener(new MonthCheckAdapter.ChangeClickListener() {
            @Override
            public void onClick(UserModel checkManagerModel) {
                checkObjId = checkManagerModel.id;
                changeViewPopup();
            }
        });
    }
    // endregion

    // region 请求任务列表
    private void initData() {
        // Builds the request from the current chargeId, progress and keyword, so every filter
        // change goes through this one method.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/Check/GetCheckMergeList");
        // The first authority key the user holds, checked in this fixed order, is sent as menukey;
        // if none match, an empty string is sent.
        String menukey = "";
        if (UserManager.getInstance().beAuthority("97bd4e8e93794b9cbdfe047808b3f626")) {
            menukey = "97bd4e8e93794b9cbdfe047808b3f626";
        } else if (UserManager.getInstance().beAuthority("7b39b39593a44d3c82064baa6376fc24")) {
            menukey = "7b39b39593a44d3c82064baa6376fc24";
        } else if (UserManager.getInstance().beAuthority("fe2cd138cd0945528e5e9f72f7cc2f75")) {
            menukey = "fe2cd138cd0945528e5e9f72f7cc2f75";
        }
        myOkHttp.params(
                "chargeId", chargeId,
                "menukey", menukey,
                "progress", progress,
                "keyword", keyword
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String value) {
                // The dialog is dismissed before parsing, so it closes even when Code is nonzero
                // and the list is left unchanged.
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(value, DataModel.class);
                if (dataModel.Code == 0) {
                    modelArrayList.clear();
                    modelArrayList.addAll(dataModel.Data);
                    // The empty view and the adapter update are run through handler rather than
                    // directly inside this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(modelArrayList);
                        }
                    });
                }
            }
        });
    }
    // endregion

    // region 初始化view
    @Override
    public void initView() {
        // Shows the search bar, filter row and selection bar, and hides the time filter, which
        // this screen does not use.
        tvTitle.setText("分配任务");
        rlSearchView.setVisibility(View.VISIBLE);
        rlCompanyTitleView.setVisibility(View.VISIBLE);
        rlTimeBtn.setVisibility(View.GONE);
        rlSelectType.setVisibility(View.VISIBLE);

        // Pull-to-refresh and load-more are both off; reloads happen only through filters, search
        // and submission.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        // The adapter shares modelArrayList and runs in "manager" mode.
        mAdapter = new MonthCheckAdapter(MonthCheckManagerActivity.this, modelArrayList, "manager", null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
    }
    // endregion

    // region 所有点击事件
    @OnClick({R.id.rl_bu_men_Btn, R.id.rl_pinyin_btn, R.id.ll_quan_xuan, R.id.btn_sure, R.id.rl_back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                MonthCheckManagerActivity.this.finish();
                break;
            case R.id.rl_bu_men_Btn:
                hideKeyboard();
                // One extra slot for the leading "all" entry; with 3 people the array holds 4
                // names.
                String[] arr = new String[personArrayList.size() + 1];
                arr[0] = "全部";
                for (int i = 0; i < personArrayList.size(); i++) {
                    arr[i + 1] = personArrayList.get(i).personname;
                }
                // The saved selectPosition lets the popup mark the current choice.
                PopSelectWindow popSelectWindow = new PopSelectWindow(MonthCheckManagerActivity.this, rlBuMenBtn, arr, selectPosition);
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int posi, long id) {
                        // Highlights the person filter and resets the progress label to its normal
                        // look, so only the last-used filter appears active.
                        tvBuMen.setTextColor(getResources().getColor(R.color.col_4ba634));
                        Drawable drawable = getResources().getDrawable(R.mipmap.xia_la_check_true);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvBuMen.setCompoundDrawables(null, null, drawable, null);

                        tvPinyin.setTextColor(getResources().getColor(R.color.color_3));
                        Drawable drawableCheck = getResources().getDrawable(R.mipmap.xia_la_check);
                        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
                        tvPinyin.setCompoundDrawables(null, null, drawableCheck, null);

                        // Entry 0 clears the filter; any other entry maps back one place, so entry
                        // 2 takes personArrayList index 1 and its personid.
                        if (posi == 0) {
                            selectPosition = null;
                            chargeId = null;
                            tvBuMen.setText("全部");
                        } else {
                            UserModel model = personArrayList.get(posi - 1);
                            selectPosition = posi + "";
                            chargeId = model.personid;
                            tvBuMen.setText(model.personname);
                        }
                        // Reloads with the new chargeId while keeping the current progress and
                        // keyword.
                        initData();
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_pinyin_btn:
                hideKeyboard();
                final String[] title = {"全部", "未完成", "已完成"};
                // Progress is 1-based and popup indexes are 0-based, so progress "3" preselects
                // index "2".
                final PopSelectWindow popSelectWindow2 = new PopSelectWindow(MonthCheckManagerActivity.this, rlBuMenBtn, title, (Integer.parseInt(progress) - 1) + "");
                popSelectWindow2.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int posi, long id) {
                        tvPinyin.setText(title[posi]);
                        tvBuMen.setTextColor(getResources().getColor(R.color.color_3));
                        Drawable drawable = getResources().getDrawable(R.mipmap.xia_la_check);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvBuMen.setCompoundDrawables(null, null, drawable, null);

                        tvPinyin.setTextColor(getResources().getColor(R.color.col_4ba634));
                        Drawable drawableCheck = getResources().getDrawable(R.mipmap.xia_la_check_true);
                        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
                        tvPinyin.setCompoundDrawables(null, null, drawableCheck, null);
                        // Converts back to 1-based, so tapping entry 1 ("未完成") sets progress to
                        // "2".
                        progress = (posi + 1) + "";
                        initData();
                        popSelectWindow2.popupWindow.dismiss();
                        popSelectWindow2.popupWindow = null;
                    }
                });
                break;
            case R.id.ll_quan_xuan:
                // Sets every task's tick to the new toggle state, overriding any individual ticks.
                if (beSelectAll == true) {
                    beSelectAll = false;
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                    for (UserModel model : modelArrayList) {
                        model.beCheckThing = false;
                    }
                } else {
                    beSelectAll = true;
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                    for (UserModel model : modelArrayList) {
                        model.beCheckThing = true;
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sure:
                // Cleared first so an id left over from a row's change button is not reused.
                checkObjId = "";
                StringBuffer buffer = new StringBuffer();
                for (UserModel model : modelArrayList) {
                    if (model.beCheckThing) {
                        buffer.append(model.id).append(",");
                    }
                }
                // Drops the trailing comma: ids a and b build "a,b," which becomes "a,b".
                if (buffer.toString().length() > 0) {
                    checkObjId = buffer.toString().substring(0, buffer.toString().length() - 1);
                }
                // With no ticked tasks, a toast is shown and the picker never opens.
                if (TextUtils.isEmpty(checkObjId)) {
                    U.ShowToast("请选择任务");
                    return;
                }
                changeViewPopup();
                break;
            default:
                break;
        }
    }
    // endregion

    // region 选择责任人
    private void changeViewPopup() {
        // Opens the person picker over personArrayList; the OK button is what sends the
        // reassignment.
        hideKeyboard();
        PopSelectPerson popSelectPersonEdit = new PopSelectPerson(MonthCheckManagerActivity.this, personArrayList);
        popSelectPersonEdit.showAtLocation(View.inflate(this, R.layout.activity_month_check_manager, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popSelectPersonEdit.m_OkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If several people are flagged, the last one in list order wins; if none are
                // flagged, a toast is shown and the picker stays open.
                String personid = null;
                for (UserModel model : personArrayList) {
                    if (model.beCheck) {
                        personid = model.personid;
                    }
                }
                if (TextUtils.isEmpty(personid)) {
                    U.ShowToast("请选择责任人");
                    return;
                }
                submitData(personid);
                popSelectPersonEdit.setParams(1f);
                popSelectPersonEdit.dismiss();
            }
        });
    }
    // endregion

    // region 提交修改
    private void submitData(String String) {
        // The parameter named String carries the chosen person's id and is sent as chargeId,
        // together with the current checkObjId.
        showProgressDialog("正在提交");
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/Check/UpdatePerson");
        myOkHttp.params(
                "checkObjId", checkObjId,
                "chargeId", String
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String value) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(value, DataModel.class);
                // On success every person's beCheck flag is cleared so the next picker starts
                // empty, then the task list is reloaded through handler.
                if (dataModel.Code == 0) {
                    for (UserModel model : personArrayList) {
                        model.beCheck = false;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    });
                }
            }
        });
    }
    // endregion

    @Override
    public void onDestroy() {
        // Clears the selection set held by the UserManager singleton, so it does not carry over to
        // the next screen that uses it.
        super.onDestroy();
        UserManager.getInstance().selectPersonSet.clear();
    }
}
