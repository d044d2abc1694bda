/*
 * Shows a monthly check list filtered by year, month, responsible person, progress state and a
 * search keyword. From the list the user can open an entry's detail screen or, when the adapter's
 * tag is "manager", toggle an entry's selection flag. Filter values live in fields; each control
 * changes one of them and calls initData, which sends them all to the list endpoint, refills
 * modelArrayList and hands it to the adapter through handler. initPerson separately fills
 * personArrayList, which the person popup reads each time it opens. Views must be bound before
 * initView, and initView must run before initData and setListener because it sets the default
 * year, month and progress and creates the adapter.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.adapter.MonthCheckAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class MonthCheckListActivity extends BaseActivity {
    /**
     * Redirect slot read by every PatchProxy guard below, including those in the anonymous
     * callbacks, which resolve to this static field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rl_search_view)
    RelativeLayout rlSearchView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;

    @Bind(R.id.rl_time_btn)
    RelativeLayout rlTimeBtn;

    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout rlCompanyTitleView;
    @Bind(R.id.ll_quan_xuan)
    LinearLayout llQuanXuan;
    @Bind(R.id. 	tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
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
    @Bind(R.id.btn_sure)
    Button btnSure;

    @Bind(R.id.x_recyclerview)
   XRecyclerView xRecyclerview;

    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;

    @Bind(R.id.tv_leader_state)
    TextView mTvLeaderState;

    @Bind(R.id.ll_leader_state)
    LinearLayout mLlLeaderState;
    /**
     * Created in initView around modelArrayList, so it shares the same list instance that initData
     * refills.
     */
    private MonthCheckAdapter mAdapter;
    private String personId ="";
    private String checkObjId = "";
    /**
     * Read from the launching intent; "leader" switches initView to leader mode, and the value is
     * also passed to the adapter. It is null when the extra is absent, which initView's check
     * allows for.
     */
    private String mTag = "";
    /**
     * Year and month are sent with every list request; they start as the current month and change
     * only through the month picker.
     */
    public String year = "";
    public String month = "";
    /**
     * Empty means no person filter, which is the "全部" choice in the person popup.
     */
    public String chargeId = "";
    /**
     * Progress filter, stored as the 1-based position of the chosen option: "1" all, "2"
     * unfinished, "3" finished. Leader mode starts it at "2".
     */
    public String progress = "1";
    /**
     * Passed unchanged from the launching intent into every list request; it may be null if the
     * extra is missing.
     */
    private String menukey;
    /**
     * Kept equal to the search box text by the watcher, so a filter change also applies typed text
     * that was never submitted with the search key.
     */
    private String keyword = "" ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch proxy reports this method as supported, it has already run a replacement
        // and the activity skips its own setup. The same guard opens each method and callback
        // below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2373, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_manager);
        // Keeps the keyboard closed on entry even though the search box can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);


        // Both extras are read before initView, because initView branches on mTag and builds the
        // adapter that receives it.
        mTag = getIntent().getStringExtra("mTag");
        menukey = getIntent().getStringExtra("menukey");
        initView();
        // Runs after initView so the first request already carries the current month and, in
        // leader mode, progress "2".
        initData();
        initPerson();
        setListener();
        watchSearch();
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registered only after initView, since mAdapter does not exist before then.
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 2390, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // position 0 is the XRecyclerView header
                UserModel data = modelArrayList.get(position-1);
                // The first data row arrives as position 1 and reads index 0 above. In the
                // "manager" branch, the row's beCheckThing flag flips and the whole list redraws;
                // otherwise the detail screen opens.
                if(mAdapter.getmTag().equals("manager")) {
                    if (!data.beCheckThing)  {
                        data.beCheckThing = true;
                    } else {
                        data.beCheckThing = false;
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // targetId falls back to bycheckdeptid when bycheckstoreid is empty;
                    // onActivityResult matches request code 1324 to reload the list on return.
                    startActivityForResult(new Intent(MonthCheckListActivity.this, MonthCheckDetailActivity.class)
                            .putExtra("id", data.id).putExtra("targetId", TextUtils.isEmpty(data.bycheckstoreid) ? data.bycheckdeptid : data.bycheckstoreid).putExtra("personid", data.personid), 1324);
                }
            }
        });
    }

    public void watchSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the keyboard's search action runs a query. Returning true consumes it, and any
        // other action returns false so default handling continues.
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 2393, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Read straight from the box, although the watcher normally already holds the
                    // same text.
                    keyword = etSearchPerson.getText().toString();

                    showProgressDialog("正在加载");
                    pageindex = 1;

                    initData();
                    return true;
                }
                return false;
            }
        });
        // The watcher already exists at this point because field initializers run when the
        // activity is constructed, before onCreate.
        etSearchPerson.addTextChangedListener(watcher);
    }

    /**
     * Only afterTextChanged does any work: on every edit it copies the whole current text into
     * keyword without starting a request.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 2394, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            keyword = etSearchPerson.getText().toString();
        }
    };
    public void initPerson() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fetches the people offered in the person popup; no parameters are sent.
        MyOkHttp http = new MyOkHttp("https://api.demo-oa.example/api/Check/GetCheckManagerPerson");
        http.params();
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2395, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // On a non-zero Code nothing changes. The popup then keeps its previous list,
                // which is empty until the first successful reply, leaving only the "全部" option.
                if (dataModel.Code == 0) {
                    // The list is replaced inside a Runnable posted through handler, so the change
                    // happens on that handler's thread rather than inside the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2396, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            personArrayList.clear();
                            personArrayList.addAll(dataModel.Data);

                        }
                    });
                }
            }
        });
    }


    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests rows with the current filter fields. Each call replaces the whole list, because
        // paging and pull-to-refresh are turned off in initView.
        MyOkHttp http = new MyOkHttp("https://api.demo-oa.example/api/Check/GetCheckMergeList");
        showProgressDialog("正在加载");

        http.params("year", year, "menukey", menukey, "month", month, "keyword", keyword,"chargeId", chargeId, "progress", progress);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2397, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog closes as soon as a reply is handled, before Code is checked, so a
                // rejected query does not leave it open.
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // A non-zero Code leaves the old rows in modelArrayList and on screen.
                if (dataModel.Code == 0) {
                    modelArrayList.clear();
                    modelArrayList.addAll(dataModel.Data);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2398, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Scrolls back to the top because the rows are a new result set.
                            // Setting the empty view here makes mEmptyView appear when the new
                            // list has no rows.
                            xRecyclerview.scrollToPosition(0);
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(modelArrayList);
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Year and month are the first and second dash-separated parts of the same current-month
        // string that tvTime shows.
        year = DateUtil.getCurrentYearMonth().split("-")[0];
        month = DateUtil.getCurrentYearMonth().split("-")[1];
        tvTitle.setText("月度检查查询");
        rlSelectType.setVisibility(View.GONE);
        tvTime.setText(DateUtil.getCurrentYearMonth());

        // Filter row visibility depends on an authority check and the manager flag. Managers get
        // the month, person and progress rows plus the right title button. Authorized non-managers
        // get month and progress. Everyone else loses the person and progress rows, while the
        // month row keeps its layout visibility.
        if (UserManager.getInstance().beAuthority("7b39b39593a44d3c82064baa6376fc24")) {
            if (UserManager.getInstance().mUserData.ismanager.equals("1")) {
                rlTimeBtn.setVisibility(View.VISIBLE);
                rlBuMenBtn.setVisibility(View.VISIBLE);
                rlPinyinBtn.setVisibility(View.VISIBLE);
                rlNextButton.setVisibility(View.VISIBLE);
                tvTitleRight.setText("分配任务");
                tvTitleRight.setTextColor(getResources().getColor(R.color.white));
                tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                // Only managers get this handler, which opens MonthCheckManagerActivity.
                rlNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2399, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        startActivity(new Intent(MonthCheckListActivity.this, MonthCheckManagerActivity.class));
                    }
                });
            } else {
                rlTimeBtn.setVisibility(View.VISIBLE);
                rlBuMenBtn.setVisibility(View.GONE);
                rlPinyinBtn.setVisibility(View.VISIBLE);
            }
        } else {
            rlBuMenBtn.setVisibility(View.GONE);
            rlPinyinBtn.setVisibility(View.GONE);
        }

        // In leader mode the title gains the current month as a prefix and the search row appears.
        // Progress also defaults to "2", so the first query lists unfinished entries.
        if (mTag != null && mTag.equals("leader")) {
            tvTitle.setText(DateUtil.getCurrentYearMonth() + "月度检查查询");
            rlSearchView.setVisibility(View.VISIBLE);
            progress = "2";
            mLlLeaderState.setVisibility(View.VISIBLE);
            rlCompanyTitleView.setVisibility(View.GONE);
        } else {
            mLlLeaderState.setVisibility(View.GONE);
        }

        // Both are off, so the list changes only when initData replaces its contents.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        // The adapter holds modelArrayList itself, and setListener's position lookup indexes that
        // same list.
        mAdapter = new MonthCheckAdapter(this, modelArrayList, "detail", mTag);
        xRecyclerview.setAdapter(mAdapter);

        xRecyclerview.setRefreshing(true);
    }

    @OnClick({R.id.ll_leader_state, R.id.rl_pinyin_btn, R.id.rl_bu_men_Btn, R.id.rl_time_btn, R.id.btn_sure, R.id.rl_back_button})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2380, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each filter case changes one field and reloads the list; rl_back_button only closes the
        // screen.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_bu_men_Btn:
                hideKeyboard();
                // One slot more than the person list, for the leading "全部"; with no people loaded,
                // the popup shows only that option.
                String[] banzu = new String[personArrayList.size() + 1];
                banzu[0] = "全部";
                for (int i = 0; i < personArrayList.size(); i++) {
                    banzu[i + 1] = personArrayList.get(i).personname;
                }

                // selectPosition marks the highlighted row, and is "" when nothing has been
                // picked.
                PopSelectWindow personWindow = new PopSelectWindow(this, rlBuMenBtn, banzu, selectPosition);
                personWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 2403, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Position 0 clears the person filter. Any other position p maps to
                        // personArrayList[p - 1]: for example, p = 3 reads index 2 and stores "3"
                        // so the popup highlights that row next time.
                        if (position == 0) {
                            chargeId = "";
                            selectPosition = "";
                            tvBuMen.setText("全部");
                        } else {
                            UserModel userModel = personArrayList.get(position - 1);
                            selectPosition = position +"";
                            chargeId = userModel.personid;
                            tvBuMen.setText(userModel.personname);
                        }
                        // Reloads with the new chargeId before the popup is closed.
                        initData();
                        personWindow.popupWindow.dismiss();
                        personWindow.popupWindow = null;
                    }
                });
                break;

            case R.id.rl_time_btn:
                hideKeyboard();
                // The picker always starts at the current month, not at the month last chosen.
                String strT = DateUtil.getCurrentStrDate("yyyy-MM");
                WheelMonthPopup popupT = new WheelMonthPopup(this, R.style.AlertNoActionBar, MonthCheckListActivity.this, strT);
                popupT.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String selectData, String dd) {
                        if (PatchProxy.proxy(new Object[]{selectData, dd}, this, changeQuickRedirect, false, 2402, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The picked year-month string is split on the dash into the two filter
                        // fields.
                        year = selectData.split("-")[0];
                        month = selectData.split("-")[1];
                        tvTime.setText(selectData);
                        pageindex = 1;
                        initData();
                    }
                });
                break;


            case R.id.rl_pinyin_btn:
hideKeyboard();

                // Options map to progress as position + 1, so "全部" becomes "1", "未完成" "2" and
                // "已完成" "3".
                String[] titleTime = {"全部", "未完成", "已完成"};
                // The highlighted row is progress minus one: progress "2" highlights "未完成". In
                // this class progress only ever holds "1", "2" or "3", so parseInt gets a digit
                // string.
                PopSelectWindow popSelectWindow = new PopSelectWindow(this, rlBuMenBtn, titleTime, (Integer.parseInt(progress) - 1) + "");
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 2391, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        tvPinyin.setText(titleTime[position]);
                        progress = position + 1 + "";
                        initData();
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });

                break;



            case R.id.ll_leader_state:
                Log.e("this", "===================================");
                hideKeyboard();
                String[] title = {"全部", "未完成", "已完成"};
                // Leader-mode version of the progress popup. It is anchored to the leader state
                // row and writes its label into mTvLeaderState; both popups share the progress
                // field.
                PopSelectWindow popSelectWindow11 = new PopSelectWindow(this, mLlLeaderState, title, (Integer.parseInt(progress) - 1) + "");
                popSelectWindow11.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 2392, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        mTvLeaderState.setText(title[position]);
                        progress = position + 1 + "";
                        initData();
                        popSelectWindow11.popupWindow.dismiss();
                        popSelectWindow11.popupWindow = null;
                    }
                });

                break;






        }
    }


    private void submitData(String personId) {
        if (PatchProxy.proxy(new Object[]{personId}, this, changeQuickRedirect, false, 2379, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在提交");
        MyOkHttp http = new MyOkHttp("https://api.demo-oa.example/api/Check/UpdatePerson");
        Log.e("lt--chargeId",personId);
        http.params("checkObjId", checkObjId, "chargeId", personId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2400, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    UserManager.getInstance().selectPersonSet.clear();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2401, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            initData();
                        }
                    });

                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2381, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen reloads the list, whatever its result code, since only
        // the request code is checked.
        if (requestCode == 1324) {
            initData();
        }
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // selectPersonSet lives in the UserManager singleton, so whatever it collected while this
        // screen was open is dropped when the screen is destroyed.
        UserManager.getInstance().selectPersonSet.clear();
    }

    /**
     * Rows shown by the adapter and indexed by item clicks. initData clears and refills this same
     * instance rather than replacing it, which keeps the adapter's reference pointing at current
     * data.
     */
    ArrayList<UserModel> modelArrayList = new ArrayList<>();
    /**
     * People for the person popup, filled by initPerson; a popup row at position p reads index p -
     * 1.
     */
    ArrayList<UserModel> personArrayList = new ArrayList<>();
    /**
     * Popup index of the chosen person, as a string, or "" for "全部" and before any choice.
     */
    private String selectPosition = "";


}
