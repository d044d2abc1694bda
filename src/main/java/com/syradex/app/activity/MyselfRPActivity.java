/*
 * Shows a paged, filterable list of reward and punishment records fetched from a remote endpoint,
 * and opens a detail screen for a tapped row. Every reload path sets pageindex and calls initData:
 * pull-to-refresh, load-more, Enter in the search field, the scope and type pickers, and result
 * code 88 from the create screen. initData sends scope, isReward, pageindex and keyword, then
 * merges the reply into listData on the handler. listData is shared with mAdapter, so row
 * positions in the click listener index into the same list. Users who pass an authority check see
 * a create button; all others have the scope picker hidden.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.MyselfRpAdapter;
import com.syradex.app.model.RPBean;
import com.syradex.app.model.RPModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class MyselfRPActivity extends BaseActivity {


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
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.rl_mine_btn)
    RelativeLayout rlMineBtn;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.rl_type_btn)
    RelativeLayout rlTypeBtn;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout rlCompanyTitleView;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    public Context mContext;


    public MyselfRpAdapter mAdapter;
    /**
     * Scope filter as a string index into the selectTaskType labels: "0", "1" or "2".
     */
    private String scope = "0";
    /**
     * Sent as prizeOrPunish: "1" for the first selectRP label, "2" for the second.
     */
    private String isReward = "1";
    /**
     * Captured from the search field only when page 1 is requested, so later pages reuse the same
     * keyword.
     */
    private String keyword = "";
    /**
     * The same list instance is handed to the adapter and appended to by initData.
     */
    public ArrayList<RPModel> listData = new ArrayList<RPModel>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_reward_punishment);
        // Binding must come before the adapter is attached, because xRecyclerview stays null until
        // then.
        ButterKnife.bind(this);

        mAdapter = new MyselfRpAdapter(this,listData,null);

        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);

        // Keeps the keyboard from opening on launch even though the layout contains the search
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // initView installs the loading listener and initData issues the first request;
        // setListener needs mAdapter, which is created above.
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int posistion) {
                // position 0 is taken by the refresh header
                RPModel temp = listData.get(posistion-1);
                // The record's prizeOrPunishId is the only value passed to the detail screen.
                Intent intent = new Intent(MyselfRPActivity.this, MyselfRPDetailActivity.class).putExtra("prizeOrPunishId",temp.prizeOrPunishId);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        MyOkHttp okhttp = new MyOkHttp("https://api.oa.example/api/RewardAndPunish/GetRewardAndPunishByMine");
        // The dialog is dismissed first thing in the success callback, whatever Code the reply
        // carries.
        showProgressDialog("正在加载");
        if (pageindex == 1) {
            keyword = etSearchPerson.getText().toString().trim();
        }
        // Page size is fixed at 10. A load-more page with fewer rows is still shown, and only an
        // empty page sets no-more.
        okhttp.params(
                "scope", scope,
                "prizeOrPunish", isReward,
                "pageindex", pageindex + "",
                "pagesize", "10",
                "keyword", keyword
        );

        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Parsed on the callback's thread; all list and view changes are posted through
                // handler below.
                final RPBean dataModel = new Gson().fromJson(result, RPBean.class);
                Logger.json(result);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and later pages append. For example, a
                            // refresh clears listData and adds up to 10 rows, then load-more with
                            // pageindex 2 adds the next rows after them.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                }else{
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            // Setting the empty view after each update lets XRecyclerView show
                            // mEmptyView whenever listData ends up empty.
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(listData);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment made by onLoadMore. A failed page 3 request
                                // leaves pageindex at 2, so the next load-more asks for page 3
                                // again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("自主奖惩");
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed by returning true so the field does not also handle it; other
                // keys pass through.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter starts a new search from page 1. The keyword is read from the field
                    // when page 1 is requested, so load-more keeps it.
                    pageindex = 1;
                    initData();
                    U.hideSoftKeyboard(etSearchPerson);
                    return true;
                }
                return false;
            }
        });
        // Authorised users get the create entry in the title bar; everyone else has the scope
        // picker hidden, so their scope stays "0".
        if (UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")) {
            rlNextButton.setVisibility(View.VISIBLE);
            tvTitleRight.setText("发起奖惩");
            tvTitleRight.setTextColor(getResources().getColor(R.color.white));
            tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        } else {
            rlMineBtn.setVisibility(View.GONE);
        }
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // There is no upper bound here; the end of the data is signalled by setNoMore in
                // initData.
                pageindex++;
                initData();
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.rl_next_button, R.id.et_search_person, R.id.rl_mine_btn, R.id.rl_type_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_mine_btn:
                selectTaskType();
                break;
            case R.id.rl_type_btn:
                selectRP();
                break;
            case R.id.rl_next_button:
                Intent jump = new Intent(this, FaRPActivity.class);
                // onActivityResult checks only the result code, not this request code 7007.
                startActivityForResult(jump, 7007);
                break;
        }
    }

    private void selectTaskType() {
        final String[] title1 = {"全部", "我的", "我下属的"};
        // The current scope string is passed so the window can mark the matching row.
        final PopSelectWindow popSelectWindow1 = new PopSelectWindow(this, rlMineBtn, title1, scope);
        popSelectWindow1.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped position becomes the scope, so tapping the third label sends scope
                // "2".
                scope = position + "";
                tvMine.setText(title1[position]);
                pageindex = 1;
                initData();
                popSelectWindow1.popupWindow.dismiss();
                popSelectWindow1.popupWindow = null;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list when the create screen returns result code 88. pageindex is reset,
        // so the list is replaced from the first page.
        if (resultCode == 88) {
            pageindex = 1;
            initData();
        }
    }

    private void selectRP() {
        final String[] title2 = {"奖励", "惩罚"};
        // isReward is converted to a zero-based row for the window: "2" becomes "1", the second
        // label.
        final PopSelectWindow popSelectWindow2 = new PopSelectWindow(this, rlTypeBtn, title2, Integer.parseInt(isReward) - 1 + "");
        popSelectWindow2.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Reverses that mapping: row 0 sends "1" and row 1 sends "2".
                isReward = position + 1 + "";
                tvType.setText(title2[position]);
                pageindex = 1;
                initData();
                popSelectWindow2.popupWindow.dismiss();
                popSelectWindow2.popupWindow = null;
            }
        });

    }

}
