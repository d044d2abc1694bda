/*
 * Lets the user pick one store from a list grouped by department, optionally narrowed by store
 * type and by a search keyword, and hands the choice back through setResult. onCreate binds the
 * views, then requests the store types through initData and the stores of type "0" through
 * initDataStore, in that order. Each store response replaces mAllStore, and mapPinSort regroups it
 * into arrGroupTitle and childItemData. A posted runnable then either shows the empty view or
 * builds a fresh adapter in setDataStore. The keyword is shared by both requests, and title is
 * kept index-for-index with mAllStoreType so that a popup row maps back to its store type.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.adapter.ExpandableStoreAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.widget.pinyinRightBar.CharacterParserUtil;
import com.syradex.app.widget.pinyinRightBar.CountryComparator;
import com.syradex.app.widget.pinyinRightBar.GetCountryNameSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectStoreActivity extends BaseActivity {

    /**
     * Handed to every PatchProxy.proxy guard below; each guarded body runs only when the returned
     * result's isSupported is false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These fields are filled by SelectStoreActivity$$ViewBinder during ButterKnife.bind in
     * onCreate and stay null before that. They are package-private so the binder can assign them.
     */
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.rl_company_btn)
    RelativeLayout rlCompanyBtn;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.ll_search_view)
    LinearLayout llSearchView;
    @Bind(R.id.exlv_list_view)
    ExpandableListView exlvListView;
    @Bind(R.id.ll_store_view)
    LinearLayout llStoreView;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    @Bind(R.id.activity_text_check_avtivity)
    LinearLayout activityTextCheckAvtivity;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Created in initView and used by mapPinSort, so initView must run before the first store
     * response is sorted.
     */
    private CountryComparator pinyinComparator;
    private CharacterParserUtil characterParserUtil;
    private GetCountryNameSort countryChangeUtil;
    public String isTracking = "0";
    private List<UserModel> mAllData = new ArrayList();
    private List<UserModel> mAllStore;
    private String mAllDeptIds = "";
    private String mAllStoreIds = "";
    private ExpandableStoreAdapter groupAdatper;
    private String itemId = "";
    private String lastStoreName = "全部";
    /**
     * Starts with a single slot, so the company button's length check keeps the type popup closed
     * until initData replaces it. After that, title[i] is the name of mAllStoreType.get(i).
     */
    private String[] title = new String[1];
    /**
     * Sent with both the type and the store requests; the watcher keeps it equal to the search
     * field's text after every edit.
     */
    private String keyword = "";
    private TextWatcher watcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Only records the text and makes no request, so a typed keyword takes effect at the next
        // search action or type pick. For example, typing 东 and then choosing a type sends keyword
        // 东 together with that type.
        public void afterTextChanged(Editable editable) {
            if (!PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 3973, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                SelectStoreActivity.this.keyword = SelectStoreActivity.this.etSearchPerson.getText().toString();
            }
        }
    };
    /**
     * After a successful initData, index 0 holds the synthetic 全部 entry with typeid "0", followed
     * by the server's types in response order.
     */
    private List<UserModel> mAllStoreType = new ArrayList<>();
    /**
     * Rebuilt by mapPinSort on each store response. childItemData maps a department name to its
     * stores, and arrGroupTitle lists the department names in first-seen order for the adapter's
     * groups.
     */
    Map<String, ArrayList<UserModel>> childItemData = new HashMap<>();
    ArrayList<String> arrGroupTitle = new ArrayList<>();

    /**
     * Handles clicks from the four listeners wired by the view binder, switching on the view id.
     * Ids without a case, such as the search field, fall to default and do nothing.
     */
    @OnClick({2131232118, 2131231948, 2131231962, 2131231054})
    public void onViewClicked(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3961, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (view.getId()) {
                case R.id.rl_back_button /*2131232118*/:
                    finish();
                    return;
                case R.id.rl_company_btn /*2131231948*/:
                    // If the server returns three types, title has four entries and the popup
                    // lists 全部 plus those three. Before initData succeeds, or when the server
                    // returns no types, title has one entry and the tap does nothing.
                    if (this.title.length != 1) {
                        final PopSelectWindow popSelectWindow = new PopSelectWindow(this, this.llSearchView, this.title, "-1");
                        popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (!PatchProxy.proxy(new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)}, this, changeQuickRedirect, false, 3974, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                                    // position indexes mAllStoreType directly because title was
                                    // built from it in the same order, so picking row 0 reloads
                                    // with typeid "0". The label is updated and the list reloads
                                    // with the current keyword.
                                    UserModel userModel = SelectStoreActivity.this.mAllStoreType.get(position);
                                    SelectStoreActivity.this.tvCompany.setText(userModel.name);
                                    SelectStoreActivity.this.initDataStore(userModel.typeid);
                                    popSelectWindow.popupWindow.dismiss();
                                    popSelectWindow.popupWindow = null;
                                }
                            }
                        });
                        return;
                    }
                    return;
                case R.id.submit_btn /*2131231054*/:
                    finish();
                    return;
                default:
                    return;
            }
        }
    }

    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3958, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            // The keyboard stays closed when the screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The layout must be set before ButterKnife.bind, and bind must run before initView,
            // which writes tvTitle.
            setContentView(R.layout.activity_select_store);
            ButterKnife.bind(this);
            initView();
            // The two requests are started back to back. initDataStore uses "0", the same typeid
            // as the 全部 entry that initData adds to the type list.
            initData();
            initDataStore("0");
            setListener();
            watchSearch();
            hideKeyboard();
        }
    }

    public void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3959, new Class[0], Void.TYPE).isSupported) {
            this.tvTitle.setText("选择门店");
            this.exlvListView.setGroupIndicator(null);
            this.pinyinComparator = new CountryComparator();
            this.countryChangeUtil = new GetCountryNameSort();
            this.characterParserUtil = new CharacterParserUtil();
        }
    }

    public void watchSearch() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3960, new Class[0], Void.TYPE).isSupported) {
            this.etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, Integer.valueOf(actionId), event}, this, changeQuickRedirect, false, 3972, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (proxy.isSupported) {
                        // With an active patch, the patched return value decides whether the
                        // action is consumed.
                        return ((Boolean) proxy.result).booleanValue();
                    }
                    // Other editor actions fall through to the default handling.
                    if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                        return false;
                    }
                    ((InputMethodManager) SelectStoreActivity.this.etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SelectStoreActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    SelectStoreActivity.this.keyword = SelectStoreActivity.this.etSearchPerson.getText().toString();
                    SelectStoreActivity.this.showProgressDialog("正在加载");
                    SelectStoreActivity.this.pageindex = 1;
                    // The search always queries storeType "0" with the field's current text,
                    // whatever type tvCompany shows.
                    SelectStoreActivity.this.initDataStore("0");
                    // Returning true consumes the search action so the default handling does not
                    // also run.
                    return true;
                }
            });
            this.etSearchPerson.addTextChangedListener(this.watcher);
        }
    }

    private void setListener() {
    }

    private void initData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3962, new Class[0], Void.TYPE).isSupported) {
            MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example-office.example/api/Store/GetStoreTypeAll");
            showProgressDialog("正在加载");
            // companyid comes from UserManager's current user data; keyword is still empty on the
            // first call from onCreate.
            myOkHttp.params("companyid", UserManager.getInstance().mUserData.companyid, "keyword", this.keyword);
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void result(String json) {
                    if (!PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 3975, new Class[]{String.class}, Void.TYPE).isSupported) {
                        Log.e("lt--hhhhhhhh", json);
                        DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                        // Only Code 0 is treated as success. Any other code leaves mAllStoreType
                        // and title as they were, so on the first load the type popup stays
                        // disabled.
                        if (dataModel.Code == 0) {
                            SelectStoreActivity.this.mAllStoreType.clear();
                            // The synthetic 全部 entry uses typeid "0", matching the storeType that
                            // onCreate and the search action send.
                            UserModel userModel = new UserModel();
                            userModel.typeid = "0";
                            userModel.name = "全部";
                            SelectStoreActivity.this.mAllStoreType.add(userModel);
                            SelectStoreActivity.this.mAllStoreType.addAll(dataModel.Data);
                            // Rebuilt at the list's full size: with 全部 plus types A and B, title
                            // becomes [全部, A, B], with length 3.
                            SelectStoreActivity.this.title = new String[SelectStoreActivity.this.mAllStoreType.size()];
                            for (int i = 0; i < SelectStoreActivity.this.mAllStoreType.size(); i++) {
                                SelectStoreActivity.this.title[i] = SelectStoreActivity.this.mAllStoreType.get(i).name;
                            }
                        }
                    }
                }
            });
        }
    }

    private void initDataStore(String storeType) {
        if (!PatchProxy.proxy(new Object[]{storeType}, this, changeQuickRedirect, false, 3963, new Class[]{String.class}, Void.TYPE).isSupported) {
            MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example-office.example/api/Store/GetStoreByType");
            showProgressDialog("正在加载");
            // storeType is the picked type's typeid, or "0" when called from onCreate or the
            // search action.
            myOkHttp.params("companyid", UserManager.getInstance().mUserData.companyid, "storeType", storeType, "keyword", this.keyword);
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void result(String json) {
                    if (!PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 3976, new Class[]{String.class}, Void.TYPE).isSupported) {
                        Log.e("lt--hhhhhhhh", json);
                        // Dismissed before parsing, so the dialog also closes when Code is nonzero
                        // and nothing else changes.
                        SelectStoreActivity.this.dismissProgressDialog();
                        DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                        if (dataModel.Code == 0) {
                            // Each successful response replaces mAllStore with a fresh list rather
                            // than appending to it, so results from the previous type or keyword
                            // are dropped.
                            SelectStoreActivity.this.mAllStore = new ArrayList();
                            SelectStoreActivity.this.mAllStore.addAll(dataModel.Data);
                            // Grouping runs before the post, so the runnable and setDataStore see
                            // arrGroupTitle and childItemData already rebuilt.
                            SelectStoreActivity.this.mapPinSort();
                            SelectStoreActivity.this.handler.post(new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void run() {
                                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3977, new Class[0], Void.TYPE).isSupported) {
                                        SelectStoreActivity.this.dismissProgressDialog();
                                        // An empty response hides the list and shows emptyView;
                                        // setDataStore switches them back when a later response
                                        // has stores.
                                        if (SelectStoreActivity.this.mAllStore.size() == 0) {
                                            SelectStoreActivity.this.exlvListView.setVisibility(View.GONE);
                                            SelectStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                                            return;
                                        }
                                        SelectStoreActivity.this.setDataStore();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    private void setDataStore() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3964, new Class[0], Void.TYPE).isSupported) {
            this.exlvListView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            // A new adapter is built on every response over the same arrGroupTitle and
            // childItemData objects that mapPinSort refilled.
            this.groupAdatper = new ExpandableStoreAdapter(this, this.arrGroupTitle, this.childItemData, "single");
            this.exlvListView.setAdapter(this.groupAdatper);
            // Every group is expanded so all stores show without tapping the department headers.
            for (int i = 0; i < this.groupAdatper.getGroupCount(); i++) {
                this.exlvListView.expandGroup(i);
            }
            this.groupAdatper.setFinishClickListener(new ExpandableStoreAdapter.FinishClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onFinishClick(UserModel userModel) {
                    if (!PatchProxy.proxy(new Object[]{userModel}, this, changeQuickRedirect, false, 3978, new Class[]{UserModel.class}, Void.TYPE).isSupported) {
                        Intent intent = new Intent();
                        intent.putExtra("storename", userModel.storename);
                        intent.putExtra("storeid", userModel.storeid);
                        // Result code 33 carries the tapped store's storename and storeid back to
                        // the caller, and then the screen closes.
                        SelectStoreActivity.this.setResult(33, intent);
                        SelectStoreActivity.this.finish();
                    }
                }
            });
        }
    }

    // Groups stores by department name, then sorts each group by the pinyin of the store name
    private void mapPinSort() {
        // For stores S1 (dept X), S2 (dept Y) and S3 (dept X), arrGroupTitle becomes [X, Y] and
        // childItemData maps X to [S1, S3] and Y to [S2] before sorting. Both structures are
        // cleared first, so a new response never mixes with the previous one.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3965, new Class[0], Void.TYPE).isSupported) {
            this.childItemData.clear();
            this.arrGroupTitle.clear();
            for (UserModel userModel : this.mAllStore) {
                // A department seen for the first time gets an empty list and a title entry, so
                // each name appears once in arrGroupTitle. A null deptname forms its own group,
                // since HashMap accepts a null key.
                if (!this.childItemData.containsKey(userModel.deptname)) {
                    ArrayList deptStores = new ArrayList();
                    this.childItemData.put(userModel.deptname, deptStores);
                    this.arrGroupTitle.add(userModel.deptname);
                }
                this.childItemData.get(userModel.deptname).add(userModel);
            }
            // HashMap iteration order does not matter here because group order lives in
            // arrGroupTitle. Each list is sorted in place, so the map keeps the same list objects.
            for (Map.Entry entry : this.childItemData.entrySet()) {
                ArrayList deptStores = (ArrayList) entry.getValue();
                for (int i = 0; i < deptStores.size(); i++) {
                    String storename = ((UserModel) deptStores.get(i)).storename;
                    // The getSelling result for the store name is stored in sortLetters on each
                    // model before its group is sorted with pinyinComparator.
                    String selling = this.characterParserUtil.getSelling(storename);
                    ((UserModel) deptStores.get(i)).sortLetters = selling;
                }
                Collections.sort(deptStores, this.pinyinComparator);
            }
        }
    }

    /**
     * Adds nothing beyond the base class's onDestroy once the patch guard lets the body run.
     */
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3966, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
        }
    }
}
