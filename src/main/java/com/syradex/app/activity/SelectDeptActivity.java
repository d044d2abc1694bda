/*
 * Loads the departments of a company, gives each a sortLetters value from CharacterParserUtil,
 * sorts them with CountryComparator and shows them in a single-select tree. Picking a department
 * returns its id and name to the caller with result code 1000 and closes the screen. initView has
 * to run before initData, because the network callback uses the parser and comparator it creates.
 * The adapter is built on handler once the sorted list is ready.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.SimpleTreeAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.pinyinRightBar.CharacterParserUtil;
import com.syradex.app.widget.pinyinRightBar.CountryComparator;
import com.syradex.app.widget.treeListview.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 说明:  选择部门
 */
public class SelectDeptActivity extends BaseActivity {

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
    @Bind(R.id.id_tree)
    ListView ListViewTree;

    private String companyId;
    private List<UserModel> mAllData = new ArrayList<>();
    private CharacterParserUtil characterParserUtil;
    private CountryComparator pinyinComparator;
    private SimpleTreeAdapter<UserModel> mAdapter;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dept);
        ButterKnife.bind(this);
        // May be null or empty when the caller passes no extra; initData then falls back to the
        // logged-in user's company.
        companyId = getIntent().getStringExtra("companyId");
        initView();
        initData();
    }

    @Override
    public void initView() {
        tvTitle.setText("选择部门");
        pinyinComparator = new CountryComparator();
        characterParserUtil = new CharacterParserUtil();
    }

    @OnClick({R.id.rl_back_button})
    public void onClick() {
        finish();
    }


    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Dept/GetAllDeptByRealCompanyId");
        showProgressDialog("正在加载");
        // An empty or missing companyId sends the current user's companyid from UserManager
        // instead.
        myOkHttp.params("companyid", TextUtils.isEmpty(companyId) ? UserManager.getInstance().mUserData.companyid : companyId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Log.e("lt--hhhhhhhh", result);
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel model = gson.fromJson(result, DataModel.class);
                if (model.Code == 0) {
                    // Clearing first means a repeated load replaces the list instead of
                    // duplicating entries.
                    mAllData.clear();
                    mAllData.addAll(model.Data);
                    for (int i = 0; i < mAllData.size(); i++) {
                        String name = mAllData.get(i).name;
                        String selling = characterParserUtil.getSelling(name);
                        // sortLetters is filled for every item before Collections.sort runs, so
                        // the sort sees all values.
                        mAllData.get(i).sortLetters = selling;

                    }
                    Collections.sort(mAllData, pinyinComparator);
                    Log.e("lt_peopleArr", mAllData.size() + "");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setData();
                        }
                    });
                }
            }
        });
    }

    private void setData() {
        try {
            // If the constructor throws, the trace is printed and mAdapter keeps whatever it held
            // before.
            mAdapter = new SimpleTreeAdapter<>(ListViewTree, this, mAllData, 10, "single");

        } catch (Exception e) {
            e.printStackTrace();
        }
        ListViewTree.setAdapter(mAdapter);
        mAdapter.setFinishClickListener(new SimpleTreeAdapter.FinishClickListener() {
            @Override
            public void onFinishClick(Node node) {
                Intent intent = new Intent();
                // The "" + concatenation turns the node's id and name into strings, so both extras
                // are read back as strings.
                intent.putExtra("deptId", "" + node.getId());
                intent.putExtra("deptName", "" + node.getName());
                // The caller receives result code 1000 together with deptId and deptName.
                setResult(1000, intent);
                finish();
            }
        });
    }
}
