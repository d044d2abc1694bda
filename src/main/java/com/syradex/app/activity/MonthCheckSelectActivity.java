/*
 * Lists the check types available for a target, filtered by a keyword, and returns the picked one
 * to the caller. onCreate reads targetId, builds the list in initView and runs initData, which
 * queries with the search field's trimmed text. Pressing Enter in the field runs the query again.
 * Tapping a row finishes the activity with result code 1009 and the extras typeid, targetId and
 * name, which MonthCheckDetailActivity's onActivityResult reads.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.syradex.app.adapter.CheckObjectAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class MonthCheckSelectActivity extends BaseActivity {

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
    public Context mContext;
    public ArrayList<UserModel> listData = new ArrayList<UserModel>();
    /**
     * Built in initView before initData runs, so the success callback can call update on it.
     */
    private CheckObjectAdapter mAdapter;
    private String targetId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_obj_select);
        ButterKnife.bind(this);
        //进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        targetId = getIntent().getStringExtra("targetId");
        initView();
        initData();
    }

    private void initData() {
        MyOkHttp okhttp = new MyOkHttp("https://api.oa.example/api/Check/GetCheckType");
        showProgressDialog("正在加载");
        // An empty or all-blank field sends an empty keyword.
        okhttp.params(
                "targetId", targetId,
                "keyword", etSearchPerson.getText().toString().trim()
        );
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(response, DataModel.class);
                // A nonzero Code leaves the previous list untouched, and the spinner has already
                // been dismissed above.
                if (model.Code == 0) {
                    listData.clear();
                    listData.addAll(model.Data);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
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
        mAdapter = new CheckObjectAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        //设置键盘搜索点击事件后不换行
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes Enter so the field gets no newline; other keys fall
                // through to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    initData();//查询点击事件执行的操作
                    return true;
                } else {
                    return false;
                }
            }
        });
        tvTitle.setText("检查项目选择页");

        // Pull-to-refresh and load-more are off, so only initData, from onCreate or Enter, fills
        // the list.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Row positions are offset by one from listData, so position 1 maps to
                // listData.get(0).
                UserModel model = listData.get(position - 1);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                // The type's cobjid goes back as typeid, which the caller posts when adding an
                // item.
                intent.putExtra("typeid", model.cobjid);
                intent.putExtra("targetId", targetId);
                intent.putExtra("name", model.name);
                setResult(1009, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.et_search_person, R.id.rl_input_search})
    public void onViewClicked(View view) {
        // Clicks on the search field do nothing here, and the search container has no case at all;
        // searching happens only on Enter.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.et_search_person:
                break;
        }
    }
}
