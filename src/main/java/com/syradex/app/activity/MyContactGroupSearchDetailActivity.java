/*
 * Search screen for contacts. Pressing the keyboard's search action stores the typed text as
 * keyword, resets pageindex to 1 and posts it to the company list endpoint. The reply is parsed
 * with Gson and, on Code 0, its Data replaces listData on handler before the shared adapter is
 * refreshed. Pull-to-refresh reruns the same stored keyword. Tapping a row's call control opens an
 * action sheet where the last title opens FaPagingActivity for that person and every other title
 * opens the dialer.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.adapter.ContactSearchAdapter;
import com.syradex.app.model.CommonBean;
import com.syradex.app.model.CommonModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;

/**
 * Function: 联系人搜索
 */

public class MyContactGroupSearchDetailActivity extends BaseActivity {

    /**
     * Fields below are filled by ButterKnife.bind in onCreate and are null before it.
     */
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
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    /**
     * Created once in initView over listData; later results reach it only through update.
     */
    private ContactSearchAdapter mAdapter;
    /**
     * Kept between calls so a pull-to-refresh searches the same text as the last search action;
     * null until the first search action.
     */
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_integral_search_activity);
        // Binding must come before initView and watchSearch, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        watchSearch();
    }

//监听搜索键
    public void watchSearch() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is handled; returning false for other actions lets the
                // editor's default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(MyContactGroupSearchDetailActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is sent as typed, an empty string included.
                    keyword = mEtSearch.getText().toString();
                    showProgressDialog("正在加载");
                    // Resetting to 1 makes the reply replace the list instead of appending to it.
                    pageindex=1;
                    searchData();
                    U.hideSoftKeyboard(mEtSearch);
                    // Returning true consumes the action.
                    return true;
                }

                return false;
            }
        });
    }

     //搜索数据
    private void searchData() {
        // Each call posts only the current keyword; the reply holds the whole result set, so
        // load-more is turned off in initView.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/PhoneBookPerson/GetPhoneBookCompanyList");
        myOkHttp.params("keyword", keyword);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
                public void result(String json) {
                    // The dialog is dismissed before the Code check, so a reply with a nonzero
                    // Code still clears it but leaves the list unchanged.
                    dismissProgressDialog();
                    Gson gson=new Gson();
                    final CommonBean dataModel=gson.fromJson(json,CommonBean.class);
                    if (dataModel.Code==0){
                        // List and view changes are posted through handler rather than made in the
                        // callback itself.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // With pageindex 1 the old rows are cleared first, so a search
                                // that returns 3 rows after one that returned 10 shows just those
                                // 3.
                                if (pageindex==1){
                                    listData.clear();
                                    xRecyclerview.refreshComplete();
                                }else {
                                    if (dataModel.Data.size()!=0){
                                        xRecyclerview.loadMoreComplete();
                                    }else {
                                        xRecyclerview.setNoMore(true);
                                    }
                                }
                                listData.addAll(dataModel.Data);
                                // Setting the empty view here lets a search with no rows show
                                // mEmptyView.
                                xRecyclerview.setEmptyView(mEmptyView);
                                mAdapter.update(listData);
                            }
                        });
                    }
            }
        });
    }
/**
 * Shared by reference with mAdapter from initView; instance initializers run before onCreate, so
 * the list exists when initView uses it.
 */
public ArrayList<CommonModel>listData=new ArrayList<>();

     //初始化控件
    @Override
    public void initView() {
        mTvTitle.setText("搜索联系人");
        mAdapter = new ContactSearchAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setLoadingMoreEnabled(false);//是否打开上拉 加载更多数据
        xRecyclerview.setPullRefreshEnabled(true);//是否打开下拉刷新功能
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1 with the stored keyword.
                pageindex=1;
                searchData();
            }
            @Override
            public void onLoadMore() {
                pageindex++;
                searchData();
            }
        });
        mAdapter.setCallClickListener(new ContactSearchAdapter.CallClickListener() {
            @Override
            public void onCallClick(final String[] argPhones, final CommonModel model) {
                ActionSheet.createBuilder(MyContactGroupSearchDetailActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(argPhones)
                        .setCancelableOnTouchOutside(true)//点击空白区域关闭弹窗
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {


                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // With three titles, indexes 0 and 1 dial argPhones[0] and
                                // argPhones[1], and index 2 opens FaPagingActivity with the row's
                                // personid, personname and tag "constant".
                                if (index==argPhones.length-1){
                                    Intent intent = new Intent(MyContactGroupSearchDetailActivity.this, FaPagingActivity.class);
                                    intent.putExtra("personid", model.personid);
                                    intent.putExtra("personname", model.personname);
                                    intent.putExtra("tag", "constant");
                                    startActivity(intent);
                                }else {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // it does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + argPhones[index]));
                                    startActivity(intent);
                                }

                            }
                        }).show();

            }
        });
    }

    @OnClick({R.id.rl_back_button})
    public void onClick(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }
}
