/*
 * Lists the roles available to the logged-in person, lets the user select one, and switches the
 * login to it. onCreate binds the views, sets the title, then requests the role list. The response
 * fills listData, marks the entry whose personId matches the logged-in user's, and posts adapter
 * creation to the handler. The change button takes the first marked entry and sends it to the
 * server. On success the returned user data and hashed token go to preferences and UserManager,
 * then the activity sets result 10001 and finishes.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.adapter.MineSwitchAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.MineBean;
import com.syradex.app.model.MineModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.ExpandListView;

import java.util.ArrayList;

public class MinePositionsSwitchActivity extends BaseActivity {
    private MineSwitchAdapter mAdapter;
    /**
     * The same list is filled by initData, given to the adapter and scanned by checkSubmit, so the
     * beCheck flags read on submit are on the list the adapter holds.
     */
    public ArrayList<MineModel> listData = new ArrayList<>();
    /**
     * Set only in checkSubmit, from the first checked entry; null until then.
     */
    private String personId;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.activity_mine_news)
    LinearLayout mActivityMineNews;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.exlv_list_view)
    ExpandListView mExlvListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_seitch);
        // Binding must come before initView, which writes to mTvTitle.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void setDataAdapter() {
        // A new adapter is created on every successful load and replaces the previous one.
        mExlvListView.setDivider(null);
        mAdapter = new MineSwitchAdapter(this, listData);
        mExlvListView.setAdapter(mAdapter);
    }

    private void initData() {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Person/GetPersonRole");
        // The dialog is dismissed at the start of the success callback.
        showProgressDialog("正在加载");
        http.params();
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String strInfo) {
                dismissProgressDialog();
                MineBean bean = new Gson().fromJson(strInfo,MineBean.class);
                // A non-zero Code leaves listData and the list view untouched.
                if (bean.Code==0){
                    listData.clear();
                    listData.addAll(bean.Data);
                    // mark the role of the currently logged-in person as selected
                    for (MineModel data : listData) {
                        // Example: logged-in personid "A" with entries A and B leaves A checked
                        // and B unchecked, so the current role starts selected.
                        if (TextUtils.equals(UserManager.getInstance().mUserData.personid,data.personId)){
                            data.beCheck = true;
                        }else {
                            data.beCheck = false;
                        }
                    }
                    // Adapter setup is posted through handler instead of running inline in the
                    // response callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setDataAdapter();
                        }
                    });
                }

            }
        });

    }

    @Override
    public void initView() {
        mTvTitle.setText("登录角色切换");

    }

    @OnClick({R.id.img_back, R.id.change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.change_btn:
                checkSubmit();
                break;
        }
    }
    private void checkSubmit() {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Person/ChangePersonRole");
        // The loop stops at the first checked entry, so if several are checked only the earliest
        // is submitted.
        for (MineModel data : listData) {
            if (data.beCheck){
                personId = data.personId;
                break;
            }
        }
        // The toast shows and no request is sent while personId is empty.
        if (TextUtils.isEmpty(personId)){
            U.ShowToast("请选择角色");
            return;
        }

        http.params("personId", personId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String strInfo) {
                DataModel bean = new Gson().fromJson(strInfo, DataModel.class);
                if (bean.Code == 0) {
                    // Only the first element of Data is used as the new user.
                    U.savePreferences("uid", bean.Data.get(0).personid);
                    // The raw server token is copied into tokenXG before token is overwritten with
                    // the hash below.
                    bean.Data.get(0).tokenXG = bean.Data.get(0).token;
                    // the stored token is the MD5 of the server token with a fixed suffix
                    String token = U.MD5(bean.Data.get(0).token + "_troms");
                    // The same hashed value is stored in preferences and on the user object saved
                    // next.
                    U.savePreferences("token", token);
                    bean.Data.get(0).token = token;
                    U.savePreferences("userData", bean.Data.get(0));
                    UserManager.getInstance().saveUser(MinePositionsSwitchActivity.this, bean.Data.get(0));
                    U.ShowToast("切换成功");
                    // Result 10001 is set only on a successful switch.
                    setResult(10001);
                    finish();
                }

            }
        });
    }


}
