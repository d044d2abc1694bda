/*
 * Lets the user pick departments and stores as check targets for an item, then submits the choice.
 * onCreate binds the views and starts three loads: the company's department tree, the store
 * categories, and the stores of category "0" filtered by the current keyword. Two toggles switch
 * between the department tree and the store list, which is grouped by department. Checked state
 * lives in the tree adapter's nodes and on the store models. Submit joins the checked department
 * and store ids into one string and posts it with the item id taken from the launching intent.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.ExpandableStoreAdapter;
import com.syradex.app.adapter.SimpleTreeAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.widget.treeListview.Node;
import com.syradex.app.widget.treeListview.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses showProgressDialog, dismissProgressDialog, handler and pageindex, none of which are
 * declared in this class.
 */
public class SelectDeptStoreActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.tv_check_result_trace)
    TextView mTvCheckResultTrace;
    @Bind(R.id.tv_check_result_not_trace)
    TextView mTvCheckResultNotTrace;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.id_tree)
    ListView mTree;

    /**
     * Set by the two toggles: "1" also shows the department tree, "0" shows the store list.
     */
    public String isTracking = "0"; //0不需要继续跟踪，1持续跟踪
    /**
     * Cleared and refilled on each successful department load, then handed whole to
     * SimpleTreeAdapter.
     */
    private List<UserModel> mAllData = new ArrayList<>();

    private String mAllDeptIds = "";
    private String mAllStoreIds = "";
    private String itemId = "";
    /**
     * Stays null until the department load succeeds; while it is null, submit skips departments.
     */
    private TreeListViewAdapter<UserModel> mAdapter;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.rl_company_btn)
    RelativeLayout rlCompanyBtn;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.exlv_list_view)
    ExpandableListView exlvListView;
    @Bind(R.id.ll_store_view)
    LinearLayout llStoreView;
    @Bind(R.id.ll_search_view)
    LinearLayout llSearchView;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    private ExpandableStoreAdapter groupAdatper;
    private String lastStoreName = "全部";
    /**
     * The current search text, kept current by watcher and sent with every store request,
     * including requests started by a category pick from the popup.
     */
    private String keyword = "";
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
     * A new list is created on each successful store load. Its items carry the beCheckstore flags
     * that submit reads, so a reload replaces the ticked items with fresh ones.
     */
    private List<UserModel> mAllStore;//当前分类下的门店
    /**
     * Index 0 is the added 全部 entry, so positions here match title and the popup rows.
     */
    private List<UserModel> mAllStoreType = new ArrayList<>();
    /**
     * Maps each department name to its stores; rebuilt by setDataStore.
     */
    Map<String, ArrayList<UserModel>> childItemData = new HashMap<String, ArrayList<UserModel>>();
    /**
     * Holds group order by first appearance, because the HashMap above keeps no order.
     */
    ArrayList<String> arrGroupTitle = new ArrayList<>();
    /**
     * Labels for the category popup; null until the category load succeeds.
     */
    private String[] title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_check_avtivity);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // getStringExtra returns null when the intent lacks the extra; the value is sent unchanged
        // in submitData.
        itemId = getIntent().getStringExtra("itemId");
        initView();
        initData();
        // Category "0" matches the typeid of the 全部 entry built in initAllStore.
        initDataStore("0");
        setListener();
        watchSearch();

    }


    @Override
    public void initView() {
        mTvTitle.setText("添加检查对象");
        // A null indicator removes the default expand arrow from each group row.
        exlvListView.setGroupIndicator(null);
        // The submit button is hidden while the soft keyboard is shown and restored when it
        // closes.
        SoftKeyboardUtil.observeSoftKeyboard(this, new SoftKeyboardUtil.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
                if (visible) {
                    mSubmitBtn.setVisibility(View.GONE);

                } else {
                    mSubmitBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void watchSearch() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key reloads; other actions return false so their default
                // handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SelectDeptStoreActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = etSearchPerson.getText().toString();
                    showProgressDialog("正在加载");
                    pageindex = 1;
                    // Reloads category "0" with the new keyword, whatever category tvCompany
                    // currently shows.
                    initDataStore("0");
                    return true;
                }
                return false;
            }
        });
        // Because watcher keeps keyword current, a category picked from the popup is filtered by
        // whatever text is in the box, even if search was never pressed.
        etSearchPerson.addTextChangedListener(watcher);
    }

    @OnClick({R.id.rl_back_button, R.id.tv_check_result_trace, R.id.tv_check_result_not_trace, R.id.submit_btn, R.id.rl_company_btn, R.id.et_search_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // Switches to the department tree and restyles the pair so the chosen toggle has the
            // selected background and white text.
            case R.id.tv_check_result_trace:
                isTracking = "1";
                mTvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                mTvCheckResultNotTrace.setTextColor(getResources().getColor(R.color.color_3));
                mTvCheckResultTrace.setTextColor(getResources().getColor(R.color.white));
                mTree.setVisibility(View.VISIBLE);
                llStoreView.setVisibility(View.GONE);
                break;
            // The reverse switch: shows the store list and gives this toggle the selected style.
            case R.id.tv_check_result_not_trace:
                isTracking = "0";
                mTvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                mTvCheckResultNotTrace.setTextColor(getResources().getColor(R.color.white));
                mTvCheckResultTrace.setTextColor(getResources().getColor(R.color.color_3));

                mTree.setVisibility(View.GONE);
                llStoreView.setVisibility(View.VISIBLE);
                break;
            case R.id.submit_btn:

                Log.e("lt--", "  Log.e(\"lt--\",buffer.toString());");
                // Each checked tree node adds "id|," and each checked store adds "|storeid,".
                // Department entries always come first. For example, departments 12 and 15 plus
                // store 7 give "12|,15|,|7,".
                StringBuffer buffer = new StringBuffer();
                if (mAdapter != null) {
                    for (Node item : mAdapter.mAllNodes) {
                        if (item.beCheck) {
                            buffer.append(item.getId()).append("|").append(",");
                        }
                    }
                }
                StringBuffer buffer2 = new StringBuffer();
                // mAllStore is null until a store load succeeds.
                if (mAllStore != null) {
                    for (UserModel item : mAllStore) {
                        if (item.beCheckstore) {
                            buffer2.append("|").append(item.storeid).append(",");
                        }
                    }
                }
                String ids = buffer.toString() + buffer2.toString();
                // If nothing is checked in either view, the string is empty, so the user is warned
                // and no request is sent.
                if (TextUtils.isEmpty(ids)) {
                    U.ShowToast("请选择部门或门店");
                    return;
                }
                // A non-empty string always ends with a comma, and this drops it, so the example
                // above is sent as "12|,15|,|7".
                submitData(ids.substring(0, ids.length() - 1));
                break;
            case R.id.rl_company_btn:
                // Until the categories have loaded, the company button does nothing.
                if (title==null){
                    return;
                }
                PopSelectWindow window = new PopSelectWindow(SelectDeptStoreActivity.this, llSearchView, title, "-1");
                window.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This works because title was built from mAllStoreType in the same order,
                        // so a row position indexes both.
                        UserModel userModel = mAllStoreType.get(position);
                        tvCompany.setText(userModel.name);
                        // Loads the chosen category's stores, filtered by the current keyword.
                        initDataStore(userModel.typeid);
                        window.popupWindow.dismiss();
                        window.popupWindow = null;
                    }
                });
                break;
        }
    }

    /**
     * Posts the item id and the joined target string.
     */
    private void submitData(String targetIds) {
        MyOkHttp myHttp = new MyOkHttp("https://oa-api.example/api/ReCheck/AddReCheckDeptid");
        showProgressDialog("正在提交");
        myHttp.params("itemId", itemId, "targetId", targetIds);
        myHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                dismissProgressDialog();
                Gson g = new Gson();
                DataModel model = g.fromJson(body, DataModel.class);
                // Only Code 0 closes the screen. On any other code, the dialog is dismissed and
                // the selection stays as it was.
                if (model.Code == 0) {
                    UserManager.getInstance().allStoreMap.clear();
                    // The calling activity receives result code 1005 when this screen finishes.
                    setResult(1005);
                    finish();
                }
            }
        });
    }

    /**
     * Loads the company's departments into mAllData and then builds the tree.
     */
    private void initData() {

        MyOkHttp myHttp = new MyOkHttp("https://oa-api.example/api/Dept/GetAllDeptByRealCompanyId");
        showProgressDialog("正在加载");
        myHttp.params("companyid", UserManager.getInstance().mUserData.companyid);
        myHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                Log.e("lt--hhhhhhhh", body);
                dismissProgressDialog();
                Gson g = new Gson();
                DataModel model = g.fromJson(body, DataModel.class);
                if (model.Code == 0) {
                    mAllData.clear();
                    mAllData.addAll(model.Data);
                    // The tree is built and set through handler, the same way the store callback
                    // does its view work.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setData();
                        }
                    });
                }
            }

        });
        // Store categories are requested from here rather than from the callback, so they do not
        // depend on the department result.
        initAllStore();
    }

    //所有企业门店分类
    private void initAllStore() {
        MyOkHttp myHttp = new MyOkHttp("https://oa-api.example/api/Store/GetStoreTypeAll");
        showProgressDialog("正在加载");
        myHttp.params("companyid", UserManager.getInstance().mUserData.companyid);
        myHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                Log.e("lt--hhhhhhhh", body);
                Gson g = new Gson();
                DataModel model = g.fromJson(body, DataModel.class);
                if (model.Code == 0) {
                    // Clearing first keeps a repeated load from duplicating categories, and 全部 is
                    // always placed at index 0.
                    mAllStoreType.clear();
                    UserModel userModel = new UserModel();
                    userModel.typeid = "0";
                    userModel.name = "全部";
                    mAllStoreType.add(userModel);
                    mAllStoreType.addAll(model.Data);
                    title = new String[mAllStoreType.size()];
                    for (int i = 0; i < mAllStoreType.size(); i++) {
                        title[i] = mAllStoreType.get(i).name;
                    }
                }
            }

        });
    }

    //门店分类下的所有门店
    private void initDataStore(String storeType) {

        MyOkHttp myHttp = new MyOkHttp("https://oa-api.example/api/Store/GetStoreByType");
        showProgressDialog("正在加载");
        myHttp.params("storeType", storeType, "keyword", keyword);
        myHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                Log.e("lt--hhhhhhhh", body);
                dismissProgressDialog();
                Gson g = new Gson();
                DataModel model = g.fromJson(body, DataModel.class);
                if (model.Code == 0) {

                    mAllStore = new ArrayList<>();
                    mAllStore.addAll(model.Data);
                    // A store is flagged notBeCancel when its storename equals the
                    // bycheckstorename of any entry in the shared selectStoreSet. This nested loop
                    // costs the number of stores times the number of set entries.
                    for (UserModel item : mAllStore) {
                        for (UserModel temp : UserManager.getInstance().selectStoreSet) {
                            if (TextUtils.equals(item.storename, temp.bycheckstorename)) {
                                item.notBeCancel = true;
                            }
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            // An empty result hides the list and shows the placeholder;
                            // setDataStore reverses both for a non-empty result.
                            if (mAllStore.size() == 0) {
                                exlvListView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                setDataStore();
                            }
                        }
                    });
                }
            }

        });
    }

    /**
     * Groups stores by deptname, keeping the order in which each name first appears. For example,
     * stores A (dept X), B (dept Y) and C (dept X) give groups [X, Y] with X→[A, C] and Y→[B].
     */
    private void setDataStore() {
        exlvListView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        childItemData.clear();
        arrGroupTitle.clear();
        for (int i = 0; i < mAllStore.size(); i++) {
            UserModel userModel = mAllStore.get(i);
            if (!childItemData.containsKey(userModel.deptname)) {
                ArrayList<UserModel> arrChildItem = new ArrayList<>();
                childItemData.put(userModel.deptname, arrChildItem);
                arrGroupTitle.add(userModel.deptname);
            }
            childItemData.get(userModel.deptname).add(userModel);
        }
        groupAdatper = new ExpandableStoreAdapter(SelectDeptStoreActivity.this,
                arrGroupTitle, childItemData, "double");
        exlvListView.setAdapter(groupAdatper);
        // Every group starts expanded.
        for (int i = 0; i < groupAdatper.getGroupCount(); i++) {
            exlvListView.expandGroup(i);
        }
    }

    /**
     * If the adapter constructor throws, mAdapter keeps its previous value, which is null on the
     * first load, and the tree is given that value.
     */
    private void setData() {
        try {
            mAdapter = new SimpleTreeAdapter<UserModel>(mTree,
                    this, mAllData, 10, "double");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTree.setAdapter(mAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared store map is cleared both here and after a successful submit.
        UserManager.getInstance().allStoreMap.clear();
    }

    private void setListener() {

    }
}
