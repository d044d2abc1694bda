/*
 * Shows a paged list of trainings fetched from the server, which can be filtered by training type,
 * by signed-up versus attended, and by a search keyword. onCreate binds the views and wires
 * pull-to-refresh and load-more on the list, then requests the type list and the first page. Each
 * filter change resets pageindex to 1 and calls initData, which bumps queryGeneration so that
 * answers to older queries are dropped before they touch listData. The type popup opens only after
 * initDataAll has filled trainTypeName, whose index 0 is the all-types entry and whose index i
 * maps to mTrainArr entry i - 1.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.syradex.app.adapter.TrainAdapter;
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class TrainActivity extends BaseActivity {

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
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.rl_data)
    RelativeLayout rlData;
    @Bind(R.id.tv_meet)
    TextView tvMeet;
    @Bind(R.id.rl_meet)
    RelativeLayout rlMeet;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout rlCompanyTitleView;
    @Bind(R.id.rl_zi_ding_yi_group_btn)
    RelativeLayout rlZiDingYiGroupBtn;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.activity_train)
    LinearLayout activityTrain;
    /**
     * Either "1" or "2", set from rl_meet popup position 0 or 1 and sent with every list request.
     */
    private String signOrTake = "1";
    private String meetType = "1";
    /**
     * Search text frozen at the last page-1 request; load-more pages reuse it.
     */
    private String keyword;
    private TrainAdapter mAdapter;
    /**
     * Training types from initDataAll in server order; trainTypeName is rebuilt from it, so the
     * two must change together.
     */
    ArrayList<TrainInformModel> mTrainArr = new ArrayList<>();
    /**
     * Null until the type list arrives, which keeps the rl_data popup closed; once loaded it is
     * one longer than mTrainArr, with the all-types label first.
     */
    private String trainTypeName[];

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the keyboard for the search box from opening when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_train);
        ButterKnife.bind(this);
        // The adapter receives listData and the signOrTake value current at creation, which is
        // "1".
        mAdapter = new TrainAdapter(this, listData, signOrTake);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        // Pull-down restarts at page 1, so initData starts a new query generation; scrolling to
        // the end asks for the next page under the current generation.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageindex is advanced before the request, so the response handler treats the
                // answer as a later page and appends it.
                pageindex++;
                initData();
            }
        });
        // initData reads etSearchPerson and the bound list views, so ButterKnife.bind must already
        // have run.
        initView();
        initDataAll();
        initData();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // position is one ahead of the listData index, so the first row arrives as
                // position 1 and reads listData.get(0).
                TrainInformModel model = listData.get(position - 1);
                Intent i = new Intent(TrainActivity.this, TrainDetailActivity.class);
                // The detail screen receives the row's subcourseId and the current signOrTake, not
                // the value the adapter was built with.
                i.putExtra("subcourseId", model.subcourseId);
                i.putExtra("signOrTake", signOrTake);
                Logger.d(signOrTake);
                startActivity(i);

            }
        });
    }

    private void initDataAll() {
        MyOkHttp http = new MyOkHttp("https://api.oa.train-host.example/api/Train/GetTrainTypeALL");
        // Sent with no parameters; only a Code of 0 changes any state, so on any other code
        // trainTypeName stays as it was, which is null if it was never loaded.
        http.params();
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {


                TrainInformBean bean = new Gson().fromJson(result, TrainInformBean.class);
                if (bean.Code == 0) {
                    if (mTrainArr.size() > 0) {
                        mTrainArr.clear();
                    }
                    mTrainArr.addAll(bean.Data);
                    // Example: two types A and B give {"全部", A, B}, three entries, so popup
                    // position 2 later maps back to mTrainArr.get(1).
                    trainTypeName = new String[mTrainArr.size() + 1];
                    trainTypeName[0] = "全部";
                    for (int i = 0; i < mTrainArr.size(); i++) {
                        trainTypeName[i + 1] = mTrainArr.get(i).trainTypeName;
                    }

                }
            }
        });
    }

    private String trainTypeId = "0"; //培训类型（0为全部）
    public ArrayList<TrainInformModel> listData = new ArrayList<>();
    /**
     * Counts page-1 requests; a response is applied only while its captured generation is still
     * the newest.
     */
    private int queryGeneration;

    private void initData() {

        MyOkHttp http = new MyOkHttp("https://api.oa.train-host.example/api/Train/GetTrainByMine");
        // Only a fresh query bumps the generation and rereads the search box; load-more keeps
        // both.
        if (pageindex == 1) {
            queryGeneration++;
            keyword = etSearchPerson.getText().toString();
        }
        // Captured per request because the fields can change before the answer arrives.
        final int generation = queryGeneration;
        final int requestPage = pageindex;
        // The keyword is the search box text taken at page 1, so load-more keeps the query of the
        // rows already shown. Type and sign-or-take choices apply to both refresh and load-more
        // requests. Page size is fixed at 20.
        http.params("signOrTake", signOrTake, "trainTypeId", trainTypeId, "pageIndex", pageindex + "", "pageSize", "20", "keyword", keyword);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Closes the progress dialog on every successful callback, including responses
                // with a nonzero Code and ones dropped by the generation check.
                dismissProgressDialog();


                final TrainInformBean dataModel = new Gson().fromJson(result, TrainInformBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A newer page-1 query has started since this request was sent, so
                            // this answer belongs to old filters. Example: a search runs at
                            // generation 3, then a type is picked at generation 4; a late
                            // generation-3 page is ignored rather than mixed into the new list.
                            if (generation != queryGeneration) {
                                return;
                            }
                            // Page 1 replaces the list and ends the pull-to-refresh; a later page
                            // ends load-more, or, when it comes back empty, marks the list as
                            // having no more pages.
                            if (requestPage == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Appends even an empty page; for page 1 the list was cleared just
                            // before, so the result is the whole new list.
                            listData.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });

    }


    @Override
    public void initView() {
        // The authority check decides whether the title's right text becomes a button that opens
        // TrainInformActivity; otherwise that text is hidden, and rlNextButton keeps its layout
        // visibility.
        if (UserManager.getInstance().beAuthority("5300ae064faf4c1a93c601026fa1e470")) {

            rlNextButton.setVisibility(View.VISIBLE);
            tvTitleRight.setText("查看全部");
            tvTitleRight.setTextColor(getResources().getColor(R.color.white));
            tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
            tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(TrainActivity.this, TrainInformActivity.class));
                }
            });
        } else {
            tvTitleRight.setVisibility(View.GONE);

        }
        tvTitle.setText("我的培训");
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter starts a new page-1 query, which rereads the box into keyword; returning
                // true consumes the key event.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                    pageindex = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Position of the chosen type in trainTypeName, stored as text and handed to the popup as the
     * current selection.
     */
    private String selectPoi = "0";

    @OnClick({R.id.rl_back_button, R.id.rl_data, R.id.rl_meet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_data:
                // trainTypeName stays null until initDataAll succeeds, so taps before that do
                // nothing.
                if (trainTypeName == null) {
                    return;
                }
                final PopSelectWindow trainTypeWindow = new PopSelectWindow(this, tvDate, trainTypeName, selectPoi);
                trainTypeWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvDate.setText(trainTypeName[position]);
                        selectPoi = position + "";

                        // Position 0 holds the all-types label and maps to id "0"; position n maps
                        // to mTrainArr.get(n - 1), so position 1 gives the first server type.
                        if (trainTypeName != null && trainTypeName[position].equals("全部")) {
                            trainTypeId = "0";
                        } else {
                            trainTypeId = mTrainArr.get(position - 1).trainTypeId;
                        }
                        Logger.d(position);
                        Logger.d(trainTypeId);
                        // Resetting to page 1 makes initData start a new generation under the new
                        // trainTypeId.
                        showProgressDialog("正在加载");
                        pageindex = 1;
                        initData();
                        Drawable rightdrawable = getResources().getDrawable(R.mipmap.xia_la_check);
                        // setCompoundDrawables draws using the drawable's bounds, so they are set
                        // from its minimum size first.
                        rightdrawable.setBounds(0, 0, rightdrawable.getMinimumWidth(), rightdrawable.getMinimumHeight());
                        tvDate.setCompoundDrawables(null, null, rightdrawable, null);
                        trainTypeWindow.popupWindow.dismiss();
                        // The popup reference is dropped after dismiss; a new PopSelectWindow is
                        // built on the next tap.
                        trainTypeWindow.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_meet:
                // Position 0 maps to signOrTake "1" and position 1 to "2", and tvMeet shows the
                // label from the same array entry.
                final String[] title ={"已报名","已参加"};
                final PopSelectWindow popSelectWindow = new PopSelectWindow(this, rlMeet, title, selectPoi2);
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Kept separate from selectPoi so that each popup opens with its own
                        // current choice.
                        selectPoi2 = position + "";
                        if (position == 0) {
                            signOrTake = "1";
                        } else if (position == 1) {
                            signOrTake = "2";
                        }
                        tvMeet.setText(title[position]);
                        pageindex = 1;
                        showProgressDialog("正在加载");
                        initData();
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;
        }
    }

    private String selectPoi2 = "0";

}
