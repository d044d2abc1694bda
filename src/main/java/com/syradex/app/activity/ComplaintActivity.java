/*
 * Shows a paged list of complaint records from the server, filtered by three popup selectors and a
 * search keyword. onCreate binds the views, builds the adapter in initView, opens a progress
 * dialog and requests page 1. Any filter change, search, pull-to-refresh or result code 88 resets
 * pageindex to 1 before calling initData again, while load-more raises it by one. initData parses
 * the reply and posts work to handler that replaces modelArrayList on page 1, appends to it on
 * later pages, and refreshes the adapter.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.adapter.ComplaintmAdapter;
import com.syradex.app.model.ComplaintBean;
import com.syradex.app.model.ComplaintModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class ComplaintActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.rl_company_btn)
    RelativeLayout rlCompanyBtn;

    @Bind(R.id.tv_bu_men)
    TextView tvBuMen;
    @Bind(R.id.rl_bu_men_Btn)
    RelativeLayout rlBuMenBtn;
    @Bind(R.id.tv_pinyin)
    TextView tvPinyin;
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout rlPinyinBtn;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;


    private PopupWindow popupWindow;
    /**
     * Sent as the state parameter. The status popup stores the chosen row position directly, so
     * row 0 gives "0" and row 4 gives "4", matching the numbering above.
     */
    private String state = "1";//0全部 1待回复  2待评定  3待处理  4已处理  5处理且扣分   6自动成立

    /**
     * Row 0 of the scope popup stores "-1" and any other row stores its own position. For example,
     * row 2 gives "2", and the manager-only fourth row gives "3".
     */
    private String comListType="1";//1我发出的  2我收到的  3我下属的  -1 = 全部

    /**
     * Starts at "0" before any choice. The type popup stores "-1" for row 0 and the row minus one
     * otherwise, so row 1 gives "0" and row 2 gives "1".
     */
    private String complainType="0";//协作类型 -1 表示全部

    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        // Binding must come before initView and watchSearch, which read the bound fields. initView
        // must also create mAdapter before setListener uses it.
        ButterKnife.bind(this);
        hideKeyboard();
        initView();
        showProgressDialog("正在加载");
        initData();
        setListener();
        watchSearch();
    }


    /**
     * The one list shared by the adapter, the item click handler and the response handler. Only
     * the posted runnables in initData modify it, so list indices line up with the displayed rows.
     */
    ArrayList<ComplaintModel> modelArrayList = new ArrayList();

    /**
     * Requests one page for the current filters, keyword and pageindex. The caller sets pageindex
     * first: to 1 for a fresh list, or one higher for load-more.
     */
    private void initData() {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Complaint/GetComplaintList");
        String menuKey = "";
        // menukey stays empty unless the current user holds the checked authority, in which case
        // that same key is sent.
        if (UserManager.getInstance().beAuthority("25a7a326067842c6a05b09b1dcf9501e")) {
            menuKey="25a7a326067842c6a05b09b1dcf9501e";
        }
        // Page size is fixed at 10, so pageindex 3 asks for the third block of ten rows. keyword
        // is still null until the search field is first edited or searched.
        http.params(
                "state", state,
                "complainType", complainType,
                "comListType", comListType,
                "pageindex", pageindex + "",
                "pagesize", "10",
                "keyword", keyword,
                "menukey",menuKey
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is closed before the response is examined, so it also closes when
                // Code is nonzero.
                dismissProgressDialog();

                final ComplaintBean dataModel = new Gson().fromJson(result, ComplaintBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the pull-refresh animation. A
                            // later page ends load-more, or, when it returned no rows, tells the
                            // view there is no more data so further load-more stops.
                            if (pageindex == 1) {
                                modelArrayList.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() == 0) {
                                    xRecyclerview.setNoMore(true);
                                } else {
                                    xRecyclerview.loadMoreComplete();
                                }
                            }
                            modelArrayList.addAll(dataModel.Data);
                            // Visibility follows the accumulated count rather than this page's
                            // count, so an empty later page keeps the earlier rows showing.
                            if (modelArrayList.size() == 0) {
                                xRecyclerview.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                xRecyclerview.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(modelArrayList);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // A failed later page steps pageindex back, so the next load-more
                                // asks for the same page again. For example, page 3 fails,
                                // pageindex becomes 2, and the next load-more requests 3.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }

            }
        });
    }


    private ComplaintmAdapter mAdapter;

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The click position is one ahead of the list index, so position 1 opens the first
                // element of modelArrayList.
                ComplaintModel model = modelArrayList.get(position - 1);
                startActivityForResult(new Intent(ComplaintActivity.this, ComplaintmDetailActivity.class)
                        .putExtra("complainId", model.complaintid), 1234);
            }
        });
    }


    @Override
    public void initView() {
        tvTitle.setText("协作");
        tvTitleRight.setText("发起");
        tvTitleRight.setVisibility(View.VISIBLE);

        rlNextButton.setVisibility(View.VISIBLE);
        tvTitleRight.setText("发起协作");
        tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        // Set after ButterKnife.bind, this listener replaces the binder's debounced one, so the
        // create button never reaches onClick.
        rlNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ComplaintActivity.this, FaXieZuoActivity.class), 1234);
            }
        });


        // The adapter receives the same list object that initData fills, and update is called with
        // it after each change.
        mAdapter = new ComplaintmAdapter(this, modelArrayList, null);
        xRecyclerview.setAdapter(mAdapter);

        xRecyclerview.setPullRefreshEnabled(true);
        xRecyclerview.setLoadingMoreEnabled(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();

            }

            @Override
            public void onLoadMore() {
                // pageindex is raised before the request; initData lowers it again if the server
                // reports an error.
                pageindex++;
                initData();

            }
        });


    }

    private String keyword;

    public void watchSearch(){
        //搜索
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Other actions return false, so
                // the field handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索按钮
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
     * Keeps keyword in step with each edit without requesting anything, so the next refresh,
     * load-more or filter change already uses the typed text.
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
            keyword = etSearchPerson.getText().toString();
        }
    };

    /**
     * The last chosen rows of the scope and type popups, stored as strings and handed to
     * PopSelectWindow to mark the current choice. Both start at row 1.
     */
    private String selectPoi = "1";
    private String selectPoi2 = "1";

    @OnClick({R.id.rl_back_button, R.id.rl_pinyin_btn, R.id.rl_company_btn,R.id.rl_bu_men_Btn, R.id.rl_next_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_bu_men_Btn:
                hideKeyboard();
                final String[] tit2 = new String[]{"全部","服务","日常"};
                final PopSelectWindow popSelectWindow2 = new PopSelectWindow(ComplaintActivity.this, rlCompanyBtn, tit2, selectPoi2);
                popSelectWindow2.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            complainType = "-1";
                        } else {
                            complainType = "" + (position - 1);
                        }
                        selectPoi2 = "" + position;
                        tvBuMen.setText(tit2[position]);
                        pageindex = 1;
                        showProgressDialog("正在加载");
                        initData();
                        popSelectWindow2.popupWindow.dismiss();
                        popSelectWindow2.popupWindow = null;
                    }
                });


                break;


            case R.id.rl_company_btn:
                hideKeyboard();
                String[] titles = new String[]{"全部", "我发出的", "我收到的"};
                // The fourth option appears only when the user's ismanager flag equals "1";
                // TextUtils.equals treats a null flag as not equal.
                if (TextUtils.equals(UserManager.getInstance().mUserData.ismanager,"1")){
                    titles=new String[]{"全部", "我发出的", "我收到的","我下属的"};
                }
                final PopSelectWindow popSelectWindow = new PopSelectWindow(ComplaintActivity.this, rlCompanyBtn, titles, selectPoi);
                // titles is reassigned above, so a final copy is needed for the anonymous listener
                // to capture it.
                final String[] finalTitles = titles;
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            comListType = "-1";
                        } else {
                            comListType = "" + (position);
                        }
                        selectPoi = "" + position;
                        tvCompany.setText(finalTitles[position]);
                        pageindex = 1;
                        showProgressDialog("正在加载");
                        initData();
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_pinyin_btn:
                hideKeyboard();
                final String[] title = new String[]{"全部", "待回复", "待评定", "待处理", "已处理","处理且扣分","自动成立"};
                // state doubles as the selected row for this popup, since it is only ever set to
                // the chosen row position.
                final PopSelectWindow popSelectWindow3 = new PopSelectWindow(ComplaintActivity.this, rlCompanyBtn, title, state);
                popSelectWindow3.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        state = "" + (position);
                        pageindex = 1;
                        showProgressDialog("正在加载");
                        initData();
                        tvPinyin.setText(title[position]);
                        popSelectWindow3.popupWindow.dismiss();
                        popSelectWindow3.popupWindow = null;
                    }
                });
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 88 triggers a reload from page 1, and no progress dialog is shown for
        // it. Cancellations and other codes leave the list unchanged.
        if (resultCode == 88) {
            pageindex = 1;
            initData();
        }
    }

}
