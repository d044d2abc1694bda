/*
 * Lets the user pick a check item for a person and returns the choice to the calling screen.
 * onCreate reads the person id from the intent, initView sets up the list, adapter and listeners,
 * and initData requests the items with that id and the current search text. A successful response
 * replaces the shared listData and posts an adapter refresh through the inherited handler.
 * Pressing Enter in the search field runs initData again. Tapping a row returns that item's id,
 * name and fraction with result code 1009 and closes the screen.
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

public class CheckObjSelectActivity extends BaseActivity {

    public Context mContext;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    private CheckObjectAdapter mAdapter;
    /**
     * Shared by the adapter and the load callback; the callback replaces its contents in place, so
     * the adapter keeps working on the same list object.
     */
    public ArrayList<UserModel> listData = new ArrayList<UserModel>();
    //获取传来的人员id
    private String personid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_obj_select);
        ButterKnife.bind(this);
        //启动时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent intent = getIntent();
        // Sent unchanged as the personid request parameter on every load.
        personid = intent.getStringExtra("personid");
        //初始化各种控制
        initView();
        initData();
    }

    private void initData() {
        // Each call builds a new request with the person id and the trimmed search text, so every
        // Enter press reloads with the current keyword.
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-system.example/api/Track/GetCheckTypeAll");
        // Dismissed in the success callback.
        showProgressDialog("正在加载");
        okHttp.params(
                "personid",personid,
                "keyword",etSearchPerson.getText().toString().trim());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                DataModel rs = new Gson().fromJson(result, DataModel.class);
                // Only a Code of zero replaces the list; any other code leaves the items already
                // shown.
                if (rs.Code == 0) {
                    listData.clear(); //清空老数据
                    listData.addAll(rs.Data);
                    // The empty view and adapter are updated through the inherited handler, not
                    // directly inside the network callback.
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
        //压入数据
        mAdapter = new CheckObjectAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes Enter so the field does not handle it; other keys return
                // false and edit normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    initData();
                    return true;
                }
                return false;
            }
        });

        tvTitle.setText("检查项目选择页");



        // With pull-to-refresh and load-more both turned off, the search key is the only way to
        // reload the list.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
                //添加点击事件
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // The clicked position is one past the list index, so position 1 reads
                // listData.get(0).
                UserModel item = listData.get(position - 1);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("checkObjId",item.cobjid);
                intent.putExtra("name",item.name);
                intent.putExtra("fraction",item.fraction);
                // The caller receives the chosen item's id, name and fraction under result code
                // 1009 before this screen closes.
                setResult(1009,intent);
                finish();
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.et_search_person, R.id.rl_input_search})
    public void onViewClicked(View view) {
        // Only the back button does something; clicks on the search field or the search row reach
        // this method but change nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;


            case R.id.et_search_person:
                break;
        }
    }

}
