/*
 * Screen for searching colleagues by name, picking one or several, then either returning the pick
 * or submitting it to a training. The keyboard's search action sends the current keyword to the
 * staff-search endpoint. On a Code 0 reply peopleArrConstant is replaced, rows already held in
 * UserManager's shared selectPersonSet are marked checked, and either the list or the empty view
 * is shown. A single pick returns through the adapter's finish click with result code 22. In
 * double mode, select-all and the adapter's select callback keep the count in step with the shared
 * set. Confirm then posts the set's ids to one of two training endpoints, chosen by mTag, or
 * returns result code 23; here the set is emptied only after a successful submit.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.SelectPersonAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class TrainSearchConstantActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.lv_list_view)
    ListView lvListView;
    @Bind(R.id.ll_quan_xuan)
    LinearLayout llQuanXuanBtn;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.iv_select_All)
    ImageView ivSelectAll;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Rows of the latest search. The adapter is built on this same list object, and select-all
     * adds or removes exactly these objects.
     */
    ArrayList<UserModel> peopleArrConstant = new ArrayList<>();
    private SelectPersonAdapter pinyinAdapter;
    /**
     * State of the select-all toggle. It is reset to false whenever the adapter reports a row
     * change, so the next tap on select-all selects all again.
     */
    private boolean isSelectAll;
    /**
     * Replaced in onCreate by the "selectType" extra and passed to the adapter. Any value other
     * than "double" keeps the count bar hidden.
     */
    private String selectType = "single"; //single or double
    private String trainId;
    /**
     * Chooses what confirm does. "Tag" posts to the training, "itemTag" posts to a training item
     * together with subcourseId, and anything else returns 23 to the caller.
     */
    private String mTag;
    private String subcourseId;
    /**
     * Comma-joined selected ids built by apply or itenApply; for example, ids 3 and 8 give "3,8".
     */
    private String peoples;
    private int beSearch = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a redirect handles onCreate, none of the setup below runs, including
        // super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3205, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_constant);
        // Binding must follow setContentView so the required views exist; the fields are used
        // right after it.
        ButterKnife.bind(this);
        selectType = getIntent().getStringExtra("selectType");
        trainId = getIntent().getStringExtra("trainId");
        subcourseId = getIntent().getStringExtra("subcourseId");
        mTag = getIntent().getStringExtra("mTag");
        // The count starts from the shared set, so picks made before this screen opened are
        // already counted.
        if (TextUtils.equals(selectType, "double")) {
            rlSelectType.setVisibility(View.VISIBLE);
            tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
        }

        // initView needs peopleArrConstant and the selectType read above, so it runs after the
        // extras.
        initView();
        watchSearch();

    }

    /**
     * 监听搜索
     */
    public void watchSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3206, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the keyboard's search action starts a request; typing just keeps keyword current
        // through the watcher.
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 3216, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return (Boolean) proxy.result;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is re-read at search time, so it matches the box even if the
                    // watcher missed an edit.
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

    /**
     * 搜索文本监听者
     */
    private TextWatcher watcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3217, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            keyword = etSearchPerson.getText().toString();
        }
    };

    /**
     * Sent as the search term; an empty box sends an empty string.
     */
    private String keyword;

    /**
     * 请求网络接口
     */
    private void initData() {
        // Builds the staff-search request with the keyword and isOwn=1. Only a success callback is
        // registered, and the progress dialog is dismissed from it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3207, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp mMyOkHttp = new MyOkHttp("https://backend.example/api/EasyTask/GetMyStaffByName");
        mMyOkHttp.params("keyword", keyword, "isOwn", "1");
        mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3218, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("lt--wo_lian", result);
                dismissProgressDialog();
                // Only Code 0 changes the list. Any other code leaves the old rows and views
                // untouched.
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    // Clearing and refilling in place keeps the same list object the adapter was
                    // built on.
                    peopleArrConstant.clear();
                    peopleArrConstant.addAll(dataModel.Data);
                    ArrayList<UserModel> needRemoveArr = new ArrayList<>();
                    ArrayList<UserModel> needAddArr = new ArrayList<>();
                    for (UserModel constantModel : peopleArrConstant) {
                        // The reply may carry personId/personName instead of personid/personname.
                        // The lowercase pair is filled from them, so later code reads only
                        // personid and personname.
                        if (constantModel.personid == null) {
                            constantModel.personid = constantModel.personId;
                        }
                        if (constantModel.personname == null) {
                            constantModel.personname = constantModel.personName;
                        }
                        // A fresh result row that matches an earlier pick by id is marked
                        // checked. The earlier pick is then replaced with this row's object, so
                        // the set holds the same instances the adapter shows.
                        for (UserModel selectModel : UserManager.getInstance().selectPersonSet) {
                            if (selectModel.personid == null) {
                                selectModel.personid = selectModel.personId;
                            }
                            if (selectModel.personname == null) {
                                selectModel.personname = selectModel.personName;
                            }
                            // Matching is by id, not by name, so two colleagues with the same
                            // name are told apart.
                            if (TextUtils.equals(constantModel.personid, selectModel.personid)) {
                                constantModel.beCheck = true;
                                needRemoveArr.add(selectModel);
                                needAddArr.add(constantModel);
                            }
                        }
                    }
                    // The set is changed only after both loops finish, because it is being
                    // iterated inside them. For example, an earlier pick with id 7 and a new row
                    // with id 7: the old object is removed and the new checked one is added.
                    UserManager.getInstance().selectPersonSet.removeAll(needRemoveArr);
                    UserManager.getInstance().selectPersonSet.addAll(needAddArr);
                    // Views are touched only inside the Runnable posted to handler, which runs it
                    // on the looper of the thread that created the activity.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3219, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            hideKeyboard();
                            // With zero rows the list is hidden and the empty view shown;
                            // otherwise the reverse holds.
                            if (peopleArrConstant.size() == 0) {
                                lvListView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                lvListView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                // updateListView gets the same list the adapter already holds, now
                                // refilled.
                                pinyinAdapter.updateListView(peopleArrConstant, null);
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Built while the activity is constructed, so it posts to that thread's looper.
     */
    Handler handler = new Handler();

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3208, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter shares peopleArrConstant, so refilling that list and notifying is enough to
        // refresh the rows. It is not grouped.
        pinyinAdapter = new SelectPersonAdapter(this, peopleArrConstant, selectType);
        pinyinAdapter.setBeGroup(false);
        lvListView.setAdapter(pinyinAdapter);
        pinyinAdapter.setFinishClickListener(new SelectPersonAdapter.FinishClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinishClick(UserModel selectModel) {
                if (PatchProxy.proxy(new Object[]{selectModel}, this, changeQuickRedirect, false, 3220, new Class[]{UserModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent();
                // The single-pick result reads the lowercase personid and personname, which are
                // filled for every row from either spelling.
                intent.putExtra("personid", selectModel.personid);
                intent.putExtra("personName", selectModel.personname);
                // Result code 22 marks a single pick, while every confirm path uses 23, so the
                // caller can tell them apart.
                setResult(22, intent);
                finish();
            }
        });
        // After any row toggle the count is re-read from the shared set and select-all is shown as
        // off, because the toggled row may break a full selection.
        pinyinAdapter.setSelectClickListener(new SelectPersonAdapter.SelectClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickListener() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3221, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
                ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                isSelectAll = false;
            }
        });
    }

    /**
     * This set is a field and is cleared before each submit collects the current ids.
     */
    HashSet<String> hashSet = new HashSet<>();

    /**
     * 提交培训项目人员
     */
    private void itenApply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ids are collected through hashSet, so set entries sharing a personid send that id once.
        // HashSet iteration gives no fixed order for the ids.
        if (UserManager.getInstance().selectPersonSet.size() != 0) {
            hashSet.clear();
            for (UserModel userModel : UserManager.getInstance().selectPersonSet) {//移出重复值
                hashSet.add(userModel.personid);
            }
            String[] shopId = new String[hashSet.size()];
            Iterator<String> iterator = hashSet.iterator();
            int indext = 0;
            while (iterator.hasNext()) {
                String next = iterator.next();
                shopId[indext] = next;
                indext++;
            }
            String shopIds = "";
            for (int i = 0; i < shopId.length; i++) {
                shopIds = shopIds + shopId[i] + ",";
            }
            // The joined string carries a trailing comma that is dropped here; for example, ids
            // {"3","8"} give "3,8," and then "3,8".
            peoples = shopIds.substring(0, shopIds.length() - 1);
        }
        Logger.d(peoples);
        MyOkHttp mMyOkHttp = new MyOkHttp("https://backend.example/api/Train/AddTrainItemPerson");
        // Posts to the training-item endpoint with trainId, the joined ids and subcourseId.
        mMyOkHttp.params("trainId", trainId, "peoples", peoples, "subcourseId", subcourseId);
        mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3222, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.json(result);
                dismissProgressDialog();
                TrainInformBean traininformBean = new Gson().fromJson(result, TrainInformBean.class);
                // Only Code 0 sets result 23, empties the shared set and closes the screen; any
                // other code keeps the screen and the picks.
                if (traininformBean.Code == 0) {
                    setResult(23);
                    UserManager.getInstance().selectPersonSet.clear();
                    U.ShowToast("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * 提交培训人员
     */
    private void apply() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3210, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds the same deduplicated, comma-joined ids as itenApply.
        if (UserManager.getInstance().selectPersonSet.size() != 0) {
            hashSet.clear();
            for (UserModel userModel : UserManager.getInstance().selectPersonSet) {//移出重复值
                hashSet.add(userModel.personid);
            }
            String[] shopId = new String[hashSet.size()];
            Iterator<String> iterator = hashSet.iterator();
            int indext = 0;
            while (iterator.hasNext()) {
                String next = iterator.next();
                shopId[indext] = next;
                indext++;
            }
            String shopIds = "";
            for (int i = 0; i < shopId.length; i++) {
                shopIds = shopIds + shopId[i] + ",";
            }
            peoples = shopIds.substring(0, shopIds.length() - 1);
        }
        Logger.d(peoples);
        MyOkHttp mMyOkHttp = new MyOkHttp("https://backend.example/api/Train/AddTrainPerson");
        // Unlike itenApply, this request sends no subcourseId.
        mMyOkHttp.params("trainId", trainId, "peoples", peoples);
        mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3223, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.json(result);
                dismissProgressDialog();
                TrainInformBean traininformBean = new Gson().fromJson(result, TrainInformBean.class);
                // On Code 0 the result is set to 23 and the shared set is emptied before finish,
                // so the next picker starts empty.
                if (traininformBean.Code == 0) {
                    setResult(23);
                    U.ShowToast("提交成功");
                    UserManager.getInstance().selectPersonSet.clear();
                    finish();
                }
            }
        });
    }

    /**
     * The generated binder attaches debounced listeners to these three ids, and they all land
     * here.
     */
    @OnClick({R.id.tv_cancle, R.id.ll_quan_xuan, R.id.btn_sure})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3211, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.ll_quan_xuan:
                // Turning select-all on adds every shown row to the shared set. Turning it off
                // removes only the shown rows, so picks from earlier searches stay.
                if (!isSelectAll) {
                    UserManager.getInstance().selectPersonSet.addAll(peopleArrConstant);
                    UserManager.getInstance().selectPersonSet.addAll(peopleArrConstant);
                    // The count is read back from the set after adding, so rows that were already
                    // picked are not counted twice when the set drops duplicates.
                    tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                    isSelectAll = true;
                } else {
                    UserManager.getInstance().selectPersonSet.removeAll(peopleArrConstant);
                    tvSelectCount.setText("已选择" + UserManager.getInstance().selectPersonSet.size() + "位同事");
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                    isSelectAll = false;
                }
                // beCheck on every shown row follows the new toggle state; notifyDataSetChanged
                // then redraws them.
                for (UserModel model : peopleArrConstant) {
                    if (!isSelectAll) {
                        model.beCheck = false;
                    } else {
                        model.beCheck = true;
                    }
                }
                pinyinAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sure:
                // mTag picks the submit target. Only the plain return path refuses an empty set
                // with a toast; otherwise it returns 23 and leaves the set for the caller to read.
                if (TextUtils.equals(mTag, "Tag")) {
                    apply();
                } else if (TextUtils.equals(mTag, "itemTag")) {
                    itenApply();
                } else {
                    if (UserManager.getInstance().selectPersonSet.size() == 0) {
                        U.ShowToast("请选择人员");
                    } else {
                        setResult(23);
                        finish();
                    }
                }
                break;
        }
    }

}
