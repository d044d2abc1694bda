/*
 * Shows a paged, searchable list of innovation records that the user can filter, open, or add to
 * by starting a new one. onCreate binds the views, reads the flag extra, builds the adapter and
 * listeners in initView, and then loads the first page through initData. Each reload path (pull to
 * refresh, load more, keyboard search, the two filter pop-ups and results from started screens)
 * sets pageindex first and then calls initData. initData sends pageindex, type, level and the
 * search text as request parameters and merges the parsed result into listData inside a Runnable
 * posted to handler.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.syradex.app.R;
import com.syradex.app.adapter.InnovationQueryAdapter;
import com.syradex.app.model.InnovateBean;
import com.syradex.app.model.InnovateModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class InnovationQueryActivity extends BaseActivity {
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
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_search_view)
    RelativeLayout rlSearchView;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time_btn)
    RelativeLayout rlTimeBtn;
    @Bind(R.id.tv_bu_men)
    TextView tvBuMen;
    @Bind(R.id.rl_bu_men_Btn)
    RelativeLayout rlBuMenBtn;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    public Context mContext;
    public InnovationQueryAdapter mAdapter;

    /**
     * type and level are sent as request parameters; type starts at "1" while level stays null
     * until a department is picked. flag comes from the launching intent.
     */
    private String level, type = "1", flag;
    /**
     * Shared with the adapter, which is built with this list and updated with it after each
     * successful load.
     */
    public ArrayList<InnovateModel> listData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout has a
        // search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_innovation_query);
        // Must run before initView and initData, since both read the bound views.
        ButterKnife.bind(this);
        flag = getIntent().getStringExtra("flag");
        // initView creates mAdapter, so it must come before setListener, which registers the item
        // click on it.
        initView();
        showProgressDialog("正在加载");
        initData(false);
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // Subtracts one from the reported position to index listData, so position 1 opens
                // the first record.
                InnovateModel model = listData.get(position - 1);
                startActivityForResult(new Intent(InnovationQueryActivity.this, InnovateDetailActivity.class).putExtra("InnovateId", model.InnovateId), 1005);

            }
        });
    }

    private void initData(final boolean isReload) {
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-host.example/api/Innovate/GetInnovateList");
        // Page size is fixed at 10, and the keyword is whatever the search box holds, possibly
        // empty.
        okHttp.params("type", type, "level", level, "page", pageindex + "", "count", "10", "keyword", etSearchPerson.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String json) {
                        // Dismissed before parsing, so the dialog closes for both success and
                        // error codes.
                        dismissProgressDialog();
                        final InnovateBean dataModel = new Gson().fromJson(json, InnovateBean.class);
                        // A Code of 0 marks success; all list and view changes for either outcome
                        // run in a Runnable posted to handler.
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On page 1 the old rows are dropped and the refresh is ended;
                                    // on later pages an empty result puts the list into no-more
                                    // state instead of ending load-more.
                                    if (pageindex == 1) {
                                        listData.clear();
                                        xRecyclerview.refreshComplete();
                                    } else {
                                        if (dataModel.Data.size() != 0) {
                                            xRecyclerview.loadMoreComplete();
                                        } else {
                                            xRecyclerview.setNoMore(true);
                                        }
                                    }
                                    if (isReload) {
                                        listData.clear();
                                    }
                                    listData.addAll(dataModel.Data);
                                    // emptyView is attached on each successful load, before the
                                    // adapter gets the merged list.
                                    xRecyclerview.setEmptyView(emptyView);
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
                                        // Rolls back a failed later page so the next load-more
                                        // requests it again: failing on page 3 leaves pageindex at
                                        // 2, and the next onLoadMore asks for 3.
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
        mAdapter = new InnovationQueryAdapter(InnovationQueryActivity.this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        // Starts the refresh indicator for the first load, which onCreate triggers.
        xRecyclerview.setRefreshing(true);
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query: it restarts at page 1 with a cleared list
                // and returns true to consume the action, while other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgressDialog("正在加载");
                    pageindex = 1;
                    initData(true);//搜索（清空之前的list数据）
                    // 隐藏键盘
                    U.hideSoftKeyboard(etSearchPerson);
                    return true;
                }
                return false;
            }
        });
        // The time filter button is shown only when UserManager grants the given authority key.
        if (UserManager.getInstance().beAuthority("a3673652e91445afaf726ade94a4face")) {
            rlTimeBtn.setVisibility(View.VISIBLE);
        } else {
            rlTimeBtn.setVisibility(View.GONE);
        }
        // TextUtils.equals accepts a null flag, so a missing extra takes the else branch, which
        // sets the plain title and shows the launch button.
        if (TextUtils.equals(flag, "innovationToDo")) {
            tvTitle.setText("创新待办");
        } else {
            tvTitle.setText("创新");
            tvTitleRight.setText("发起创新");
            rlNextButton.setVisibility(View.VISIBLE);
            tvTitleRight.setTextColor(getResources().getColor(R.color.white));
            tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        }

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; load more advances one page, which initData rolls
                // back if the server reports an error.
                pageindex = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData(false);
            }
        });

    }

    @OnClick({R.id.rl_back_button, R.id.rl_next_button, R.id.rl_time_btn, R.id.rl_bu_men_Btn, R.id.rl_search_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_next_button:
                startActivityForResult(new Intent(InnovationQueryActivity.this, FaInnovationActivity.class), 1005);
                break;
            case R.id.rl_time_btn:
                // The chosen index becomes type, so the third entry sends type "2", and its label
                // is copied into tvTime.
                final String times[] = {"全部", "我的创新", "关于我部门的"};
                final PopSelectWindow popSelectWindow = new PopSelectWindow(InnovationQueryActivity.this, rlTimeBtn, times, type);
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvTime.setText(times[position]);
                        type = String.valueOf(position);
                        showProgressDialog("正在加载");
                        pageindex = 1;
                        initData(false);//刷新
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_bu_men_Btn:
                // Seven options map to level "0" through "6" by position, so the last one sends
                // "6".
                final String[] names = {"全部", "A", "B", "C", "D", "E", "其他"};
                final PopSelectWindow popSelectWindow2 = new PopSelectWindow(InnovationQueryActivity.this, rlBuMenBtn, names, level);
                popSelectWindow2.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        level = String.valueOf(position);
                        tvBuMen.setText(names[position]);
                        showProgressDialog("正在加载");
                        pageindex = 1;
                        initData(false);
                        popSelectWindow2.popupWindow.dismiss();
                        popSelectWindow2.popupWindow = null;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 88 and 1005 both reload page 1 with a cleared list; requestCode is not
        // checked, so either started screen can trigger the reload.
        if (resultCode == 88) {
            pageindex = 1;
            initData(true);
        }
        if (resultCode == 1005) {
            pageindex = 1;
            initData(true);
        }
    }
}
