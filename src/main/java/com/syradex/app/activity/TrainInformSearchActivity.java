/*
 * Lets the user search staff by badge number or name and pick one person to hand back to the
 * calling screen. Pressing the keyboard's search action stores the keyword and calls initData. On
 * a success code, pinyinSort fills peopleArr, computes the sort keys, sorts the list and passes it
 * to the adapter through handler. initView creates peopleArr's adapter before any search runs, and
 * both share that one list. Tapping an item's finish control returns the person's id and name with
 * result code 22 and closes the screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.SelectPersonAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.pinyinRightBar.CharacterParserUtil;
import com.syradex.app.widget.pinyinRightBar.CountryComparator;
import com.syradex.app.widget.pinyinRightBar.GetCountryNameSort;
import com.syradex.app.widget.pinyinRightBar.SideBar;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Binds its views through ButterKnife, so the annotated fields stay package-visible for the binder
 * to assign.
 */
public class TrainInformSearchActivity extends BaseActivity {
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
    @Bind(R.id.et_search_person)
    EditText mEtSearchPerson;
    @Bind(R.id.tv_dept_name)
    TextView mTvDeptName;
    @Bind(R.id.pinyin_list_view)
    ListView mPinyinListView;
    @Bind(R.id.tv_pinyin_dialog)
    TextView mTvPinyinDialog;
    @Bind(R.id.pinyin_sidebar)
    SideBar mPinyinSidebar;
    @Bind(R.id.pinyin_view)
    FrameLayout mPinyinView;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;

    private SelectPersonAdapter pinyinAdapter;
    private CountryComparator pinyinComparator;
    private GetCountryNameSort countryChangeUtil;
    private CharacterParserUtil characterParserUtil;
    /**
     * This list object is given to the adapter in initView and later refilled in place rather than
     * replaced, so the adapter and the activity always see the same list.
     */
    ArrayList<UserModel> peopleArr = new ArrayList<>();
    private String peoples,personid,subcourseId;
    private String keyword;//关键字

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_subordinate);
        // bind must follow setContentView so the views exist. initView must follow bind because it
        // uses mPinyinListView.
        ButterKnife.bind(this);
        initView();
        watchSearch();

    }

    /**
     * 人事搜索
     * 监听--获取输入法的按键事件：
     */
    public void watchSearch() {

        mEtSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false for any other action
                // leaves that action to the EditText's default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索
                    InputMethodManager imm = (InputMethodManager) mEtSearchPerson.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is kept in a field because initData reads it when building the
                    // request, and onActivityResult repeats the last search with it.
                    keyword = mEtSearchPerson.getText().toString();
                    // Empty input shows a toast and returns true, which consumes the action
                    // without a query, so any earlier results stay on screen.
                    if (TextUtils.isEmpty(keyword)) {
                        U.ShowToast("请填写工牌号/员工姓名");
                        return true;
                    }
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Builds the request with the keyword as its only parameter and registers a success
        // callback, which parses the JSON into DataModel.
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/EasyTask/GetMyStaffByName");
        http.params("keyword", keyword);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                Log.e("lt--wo_lian", json);
                dismissProgressDialog();

                DataModel dm = new Gson().fromJson(json, DataModel.class);
                // Only Code 0 replaces the list, and any other code leaves the previous results
                // untouched. Clearing before addAll stops a new search from appending to the last
                // one.
                if (dm.Code == 0) {
                    peopleArr.clear();
                    peopleArr.addAll(dm.Data);
                    pinyinSort();
                }
            }
        });
    }

    private void pinyinSort() {
        // Records may carry the capitalized personName and personId or the lowercase personname
        // and personid. When a capitalized value is non-null, it is copied into the lowercase
        // field, which the pinyin step and the result intent read.
        for (int i = 0; i < peopleArr.size(); i++) {
            if (peopleArr.get(i).personName != null) {
                peopleArr.get(i).personname = peopleArr.get(i).personName;
            }
            if (peopleArr.get(i).personId != null) {
                peopleArr.get(i).personid = peopleArr.get(i).personId;
            }
            String pinyin = peopleArr.get(i).personname;
            // sortLetters holds the pinyin computed from personname, which pinyinComparator then
            // uses for ordering; sortLetter its index letter, which the adapter's headers read.
            String Fristletter = characterParserUtil.getSelling(pinyin);
            peopleArr.get(i).sortLetters = Fristletter;
            peopleArr.get(i).sortLetter = countryChangeUtil.getSortLetterBySortKey(Fristletter);
        }

        //跟具拼音首字母 排序
        Collections.sort(peopleArr, pinyinComparator);
        Log.e("lt_peopleArr", "" + peopleArr.size());
        // The adapter refresh is posted through handler instead of running inside the network
        // callback, so the list is updated on handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                pinyinAdapter.updateListView(peopleArr, null);
            }
        });
    }

    @Override
    public void initView() {
        characterParserUtil = new CharacterParserUtil();
        pinyinComparator = new CountryComparator();
        countryChangeUtil = new GetCountryNameSort();
        pinyinAdapter = new SelectPersonAdapter(this, peopleArr);
        mPinyinListView.setAdapter(pinyinAdapter);
        // The personName extra holds the lowercase personname field, which pinyinSort fills from
        // personName whenever that value is present.
        pinyinAdapter.setFinishClickListener(new SelectPersonAdapter.FinishClickListener() {
            @Override
            public void onFinishClick(UserModel item) {
                Intent intent = new Intent();
                intent.putExtra("personid", item.personid);
                intent.putExtra("personName", item.personname);
                setResult(22, intent);
                finish();

            }
        });
    }

    /**
     * Only the back button is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.rl_back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }

    /**
     * 返回
     *
     * @param requestCode
     * @param resultCode
     * @param data        requestCode： 请求码就是用来标识下一个页面的请求
     *                    resultCode： 结果码就是用来标识下一个页面的结果的
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5555 from a launched screen resets pageindex to 1 and repeats the search
        // with the stored keyword.
        if (resultCode == 5555) {
            pageindex = 1;
            initData();
        }
    }
}
