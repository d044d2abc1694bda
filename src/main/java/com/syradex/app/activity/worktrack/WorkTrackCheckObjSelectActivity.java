/*
 * Lets the user pick one check item for a person and hands it back to the calling screen. onCreate
 * binds the views, reads the person id from the intent, sets up the list in initView and then
 * loads it with initData. initData sends the person id, the trimmed search text and paging values
 * to the server. On code 0, the parsed response replaces listData on the handler and refreshes the
 * adapter. Tapping a row returns its id, name and fraction with RESULT_OK and closes the screen,
 * and pressing Enter in the search field reloads with the current keyword.
 */
package com.syradex.app.activity.worktrack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.worktrack.adapter.WorkTrackCheckObjectAdapter;
import com.syradex.app.activity.worktrack.entity.WorkTrackCheckSelectEntity;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

/**
 * 检查项目选择
 */
public class WorkTrackCheckObjSelectActivity extends BaseActivity {
    public Context mContext;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Read once in onCreate from the "personid" extra and sent with every request.
     */
    private String personid;
    /**
     * The adapter is given this same list in initView, so it is refilled in place rather than
     * reassigned.
     */
    public ArrayList<WorkTrackCheckSelectEntity.DataBean> listData = new ArrayList<WorkTrackCheckSelectEntity.DataBean>();
    private WorkTrackCheckObjectAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_obj_select);
        // Views must be bound after setContentView and before initView, which dereferences them.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        personid = getIntent().getStringExtra("personid");
        initView();
        initData();
    }

    private void initData() {
        String url = Constant.WTGetTrackGetTrackingMergeItem;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // The keyword is read from the field at call time, so every reload uses whatever is typed
        // then; page size is fixed at 20.
        okHttp.params("personid", personid,
                "keyword", etSearchPerson.getText().toString().trim(),
                "pagesize", "20",
                "pageindex", String.valueOf(pageindex)
        );
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String jsonStr) {
                // Dismissed before parsing, so the dialog closes whether or not the returned code
                // is 0.
                dismissProgressDialog();
                Gson gson = new Gson();
                final WorkTrackCheckSelectEntity entity = gson.fromJson(jsonStr, WorkTrackCheckSelectEntity.class);
                if (entity.Code == 0) {
                    // The result callback may not run on the main thread, so the list change and
                    // view update are posted to the handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each successful load replaces the whole list instead of appending to
                            // it.
                            listData.clear();
                            listData.addAll(entity.getData());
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
        mAdapter = new WorkTrackCheckObjectAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes Enter so the edit field does not process it itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    initData();
                    return true;
                }
                return false;
            }
        });
        tvTitle.setText("检查项目");
        // With both gestures off, pulling the list does not trigger the loading listener below.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        //点击事件
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int Posion) {
                // The click position is one ahead of the list index, so position 1 maps to
                // listData.get(0).
                final WorkTrackCheckSelectEntity.DataBean dataBean = listData.get(Posion - 1);
                mAdapter.notifyDataSetChanged();
                Intent mIntent = new Intent();
                mIntent.putExtra("checkObjId",dataBean.getCobjid());
                mIntent.putExtra("name",dataBean.getName());
                mIntent.putExtra("fraction",dataBean.getFraction());
                setResult(RESULT_OK, mIntent);
                finish();

            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, while load-more advances the page before
                // reloading.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData();

            }
        });
    }

    @OnClick({R.id.img_back, R.id.et_search_person, R.id.rl_input_search})
    public void onViewClicked(View view) {
        // Only the back button acts: rl_input_search has no case, and the et_search_person case
        // just breaks.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.et_search_person:
                break;
        }
    }
}
