/*
 * Shows a list of work track records, loaded page by page, whose filters arrive as intent extras;
 * type chooses the server list state, the title, the search behaviour and the detail screen.
 * initData turns type and the filter fields into a request for 20 records at pageindex. The
 * callbacks replace the list on page 1 or append to it on later pages, then hand listData to the
 * adapter. Pull-to-refresh, the search action, the delete icon, a search screen result and a
 * WorkTrackListRefresh event all reset pageindex to 1 and call initData again; load-more
 * increments it first. Tapping a record opens one of four detail screens chosen by type.
 */
package com.syradex.app.activity.worktrack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.worktrack.adapter.WorkTrackListAdapter;
import com.syradex.app.activity.worktrack.entity.WorkTrackList;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkTrackListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    public Context mContext;

    public WorkTrackListAdapter mAdapter;
    /**
     * Passed to the adapter at construction and re-sent through update after every successful
     * load; page 1 clears it before adding, later pages append to it.
     */
    public ArrayList<WorkTrackList.DataBean> listData = new ArrayList<WorkTrackList.DataBean>();
    private String type;
    private String monthDate;
    private String approalDate;
    private String relate;
    private String reply;
    private String approal;
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrok_track_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // These keys match, letter for letter, the ones onViewClicked sends to the search screen
        // and onActivityResult reads back, so a rename has to touch all three places.
        type = getIntent().getStringExtra("type");
        monthDate = getIntent().getStringExtra("month");
        approalDate = getIntent().getStringExtra("approal_month");
        relate = getIntent().getStringExtra("relate");
        reply = getIntent().getStringExtra("reply");
        approal = getIntent().getStringExtra("apporal");
        keyword = getIntent().getStringExtra("keywrods");
        // initView must run first: it creates mAdapter, which the request callbacks and
        // setListener both use, and it adds the text watcher that initData's setText triggers.
        initView();
        initData();
        setListener();
    }

    private void initData() {
        // With no type there is no request, and the search field text is left untouched.
        if (StringUtils.isEmpty(type)) {
            return;
        }
        Map<String, String> paramsM = new HashMap<>();
        // type maps to a server list state: 1 to 1, 2 to 3, 3 to 4, 4 to 5, 5 to 6, 6 to 2. Any
        // other type adds nothing, so no request is made below.
        switch (type) {
            case "1":
                paramsM.put("listState", "1");
                break;
            case "2":
                paramsM.put("listState", "3");
                break;
            case "3":
                paramsM.put("listState", "4");
                break;
            case "4":
                paramsM.put("listState", "5");
                break; //被连带查询
            case "5":
                paramsM.put("listState", "6");
                break; //被追踪查询
            case "6":
                paramsM.put("listState", "2");
                break;
        }
        if (paramsM.containsKey("listState")) {
            // Missing filters are sent as empty strings rather than left out, so each request
            // carries all nine keys.
            paramsM.put("keyword", StringUtils.isEmpty(keyword) ? "" : keyword);
            paramsM.put("reviewStatus", StringUtils.isEmpty(approal) ? "" : approal);
            paramsM.put("ReplyState", StringUtils.isEmpty(reply) ? "" : reply);
            paramsM.put("LiandaiState", StringUtils.isEmpty(relate) ? "" : relate);
            paramsM.put("EventTime", StringUtils.isEmpty(monthDate) ? "" : monthDate);
            paramsM.put("reviewTime", StringUtils.isEmpty(approalDate) ? "" : approalDate);
            // pageindex is read here, so callers set it first: to 1 for a reload, or incremented
            // for load-more.
            paramsM.put("pageindex", String.valueOf(pageindex));
            paramsM.put("pagesize", "20");
            requestMyCheckList(paramsM);
        }
        // Runs even when no request was made; a null keyword shows as empty text, and the watcher
        // then shows or hides imgDelete to match.
        etContent.setText(keyword);
    }


    /**
     * A failed request or a nonzero Code dismisses the progress dialog, ends the refresh or
     * load-more and steps a failed load-more back, so the same page is asked for next time.
     */
    private void requestMyCheckList(Map<String, String> paramsM) {
        String url = Constant.WTGetTrackList;
        MyOkHttp http1 = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // requestPage pins the page this request asked for. Example: load-more moves pageindex to
        // 3 and the request fails; pageindex is still 3, so it drops to 2 and the next load-more
        // asks for page 3 again. If a refresh has meanwhile reset pageindex to 1, it no longer
        // equals 3 and is left alone.
        final int requestPage = pageindex;
        http1.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                // The error handling is posted through handler, the same route the success path
                // uses for its view updates.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (requestPage == 1) {
                            xRecyclerview.refreshComplete();
                        } else {
                            if (pageindex == requestPage) {
                                pageindex = requestPage - 1;
                            }
                            xRecyclerview.loadMoreComplete();
                        }
                    }
                });
            }
        });
        http1.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                // Gson fills WorkTrackList from the raw JSON, and only Code 0 goes on to change
                // the list.
                final WorkTrackList dataModel = gson.fromJson(json, WorkTrackList.class);
                if (dataModel.Code == 0) {
                    if (listData == null) {
                        listData = new ArrayList<>();
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the current pageindex, not requestPage. Page 1 clears the list
                            // and ends the refresh; a later page that comes back empty sets
                            // no-more instead of ending the load.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.getData().size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.getData());
                            // emptyView is attached here rather than in initView, so it comes into
                            // play only after a request has succeeded.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
        http1.paramsMap(paramsM);
    }

    private void setListener() {

        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // A tap on the ll_btn_apporal button gives a position that already matches
                // listData. A tap on the row itself gives an index that counts the refresh header,
                // hence position - 1 below.
                if (v.getId() == R.id.ll_btn_apporal) {
                    // On this path OPER_TAG also carries the track id, and types 3, 4, 5 or any
                    // other type fall to default, which passes type along as well.
                    WorkTrackList.DataBean dataBean = listData.get(position);
                    switch (type) {
                        case "1":
                            Intent intent = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivityWithDraw.class);
                            intent.putExtra("ITEM_TAG", 1);
                            intent.putExtra("OPER_TAG", dataBean.getTrackid());
                            intent.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            startActivity(intent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivityApproal.class);
                            intent1.putExtra("ITEM_TAG", 1);
                            intent1.putExtra("OPER_TAG", dataBean.getTrackid());
                            intent1.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            startActivity(intent1);
                            break;
                        case "6":
                            Intent intent2 = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivityReply.class);
                            intent2.putExtra("ITEM_TAG", 1);
                            intent2.putExtra("OPER_TAG", dataBean.getTrackid());
                            intent2.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            startActivity(intent2);
                            break;
                        default:
                            Intent intent3 = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivity.class);
                            intent3.putExtra("ITEM_TAG", 1);
                            intent3.putExtra("OPER_TAG", dataBean.getTrackid());
                            intent3.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            intent3.putExtra("type", type);
                            startActivity(intent3);
                            break;
                    }
                } else {
                    // Here types 3, 4 and 5 share one screen with ITEM_TAG 0, no OPER_TAG is sent,
                    // and a type outside 1 to 6 opens nothing.
                    WorkTrackList.DataBean dataBean = listData.get(position - 1);
                    switch (type) {
                        case "1":
                            Intent intent = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivityWithDraw.class);
                            intent.putExtra("ITEM_TAG", 1);
                            intent.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            startActivity(intent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivityApproal.class);
                            intent1.putExtra("ITEM_TAG", 1);
                            intent1.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            startActivity(intent1);
                            break;
                        case "6":
                            Intent intent2 = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivityReply.class);
                            intent2.putExtra("ITEM_TAG", 1);
                            intent2.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            startActivity(intent2);
                            break;
                        case "3":
                        case "4":
                        case "5":
                            Intent intent3 = new Intent(WorkTrackListActivity.this, WrokTrackDetailActivity.class);
                            intent3.putExtra("ITEM_TAG", 0);
                            intent3.putExtra("WORK_TRACK_ID", dataBean.getTrackid());
                            intent3.putExtra("type", type);
                            startActivity(intent3);
                            break;
                    }
                }
            }
        });
    }

    private void initHead() {
        // String.valueOf turns a null type into the text null, so a missing type reaches the final
        // else branch instead of throwing.
        if ("1".equals(String.valueOf(type))) {
            tvTitle.setText("工作追踪撤回");
            etContent.setHint("检查项目/责任人");
        } else if ("2".equals(String.valueOf(type))) {
            tvTitle.setText("工作追踪审批");
            etContent.setHint("检查项目/责任人");
        } else if ("3".equals(String.valueOf(type))) {
            tvTitle.setText("工作追踪查询");
            etContent.setHint("检查项目/责任人");
        } else if ("4".equals(String.valueOf(type))) {
            tvTitle.setText("被连带查询");
            etContent.setHint("检查项目/责任人");
        } else if ("5".equals(String.valueOf(type))) {
            tvTitle.setText("被追踪查询");
            etContent.setHint("检查项目/追踪人");
        } else if ("6".equals(String.valueOf(type))) {
            tvTitle.setText("工作追踪回复");
            etContent.setHint("检查项目/追踪人");
        } else {
            tvTitle.setText("工作追踪");
            etContent.setHint("检查项目/责任人");
        }

        // Only types 1, 2 and 6 let the field take focus and typing; for the others a tap goes to
        // onViewClicked, which opens the search screen.
        if (!"1".equals(String.valueOf(type)) && !"6".equals(String.valueOf(type)) && !"2".equals(String.valueOf(type))) {
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
        } else {
            etContent.setFocusable(true);
            etContent.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void initView() {
        initHead();
        mAdapter = new WorkTrackListAdapter(this, listData, type);
        xRecyclerview.setAdapter(mAdapter);

        // The list is shown only when the user holds at least one of these two authority ids;
        // otherwise it is gone, though requests still run.
        if (UserManager.getInstance().beAuthority("22f8fbafddb54475893e585f963854f4") || UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")) {
            xRecyclerview.setVisibility(View.VISIBLE);
        } else {
            xRecyclerview.setVisibility(View.GONE);
        }

        xRecyclerview.setPullRefreshEnabled(true);
        xRecyclerview.setLoadingMoreEnabled(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With page 1 the success callback clears the list before adding the new records.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; a failed load-more steps it back in
                // requestMyCheckList.
                pageindex += 1;
                initData();
            }
        });


        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads; typing alone just toggles imgDelete.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etContent.getText().toString();
                    pageindex =1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // imgDelete is visible exactly while the field holds text.
                if (editable.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

    }


    @OnClick({R.id.img_back, R.id.img_delete, R.id.et_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the text also clears the keyword field, so the reload sends no keyword.
                etContent.setText("");
                keyword = "";
                pageindex = 1;
                initData();
                break;
            case R.id.et_content:
                // For types 1, 2 and 6 the field is edited in place, so the tap does nothing more.
                if ("1".equals(String.valueOf(type)) || "6".equals(String.valueOf(type)) || "2".equals(String.valueOf(type))) {
                    return;
                } else {
                    Intent intent = new Intent(this, WorkTrackSearchActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("month", monthDate);
                    intent.putExtra("approal_month", approalDate);
                    intent.putExtra("relate", relate);
                    intent.putExtra("reply", reply);
                    intent.putExtra("apporal", approal);
                    intent.putExtra("keywrods", keyword);
                    // Request code 1; onActivityResult reads the filters back from the returned
                    // intent under the same keys.
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked: any RESULT_OK result replaces every filter, type included,
        // and reloads from page 1.
        if (resultCode == RESULT_OK) {
            type = data.getStringExtra("type");
            monthDate = data.getStringExtra("month");
            approalDate = data.getStringExtra("approal_month");
            relate = data.getStringExtra("relate");
            reply = data.getStringExtra("reply");
            approal = data.getStringExtra("apporal");
            keyword = data.getStringExtra("keywrods");
            pageindex = 1;
            initData();
        }
    }

    /**
     * Runs on the main thread whenever a WorkTrackListRefresh is posted to the default EventBus
     * while this activity is registered, and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshCurrent(WorkTrackListRefresh refresh) {
        pageindex = 1;
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so refresh events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Carries no data; posting an instance is only a signal to reload the list.
     */
    public static class WorkTrackListRefresh {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard for the search field each time the screen comes back to the front.
        U.hideKeyboard(this,etContent);
    }
}
