/*
 * Shows the people of one group and lets the user either pick one person, returned as the activity
 * result, or tick several into the selection set shared through UserManager. onCreate reads the
 * intent extras, builds the adapter in initView, then starts the request in initData. The response
 * callback refills peopleArrConstant, reconciles it with the shared set in "double" mode, and
 * posts the view update through the Handler. The select-all row and the adapter's select callback
 * each keep the count label, the select-all icon and isSelectAll in step with the shared set.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class MyGroupDetailActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_list_view)
    ListView lvListView;
    @Bind(R.id.ll_quan_xuan)
    LinearLayout llQuanXuan;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @Bind(R.id.rl_sure_view)
    RelativeLayout rlSureView;
    @Bind(R.id.iv_select_All)
    ImageView ivSelectAll;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;


    /**
     * True only while the select-all icon is on; any single-row toggle resets it to false.
     */
    private boolean isSelectAll;
    private SelectPersonAdapter pinyinAdapter;
    //数据源
    ArrayList<UserModel> peopleArrConstant = new ArrayList<>();
    /**
     * Overwritten in onCreate from the intent; if that extra is missing it becomes null, which
     * compares unequal to "double", so single-pick mode applies.
     */
    private String selectType = "single";

    private int beSearch = 1;
    /**
     * Created with the activity, so its posted runnables run on the main thread where views may be
     * changed.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("name");

        String id = getIntent().getStringExtra("id");
        selectType = getIntent().getStringExtra("selectType");
        tvTitle.setText(title);
        // Only "double" mode shows the bar holding the count label, the select-all row and the
        // confirm button.
        if(TextUtils.equals(selectType,"double")){
            rlSureView.setVisibility(View.VISIBLE);
        }else {
            rlSureView.setVisibility(View.GONE);
        }
        // The count comes from the shared set, so picks made before this screen opened are
        // included.
        tvSelectCount.setText("已选择"+ UserManager.getInstance().selectPersonSet.size()+"位同事");
        // initView must come first: the response callback calls pinyinAdapter, which exists only
        // after initView.
        initView();
        initData(id);
    }

    private void initData(String id) {
        MyOkHttp okHttp = new MyOkHttp("https://api.company.example/api/Person/GetPersonByGroupId");
        okHttp.params("groupId", id);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                DataModel dataModel = new Gson().fromJson(response, DataModel.class);
                // Only Code 0 is handled; any other code leaves the list and views unchanged.
                if(dataModel.Code==0){
                    // The list is cleared and refilled rather than replaced, because the adapter
                    // was built around this same instance.
                    peopleArrConstant.clear();
                    peopleArrConstant.addAll(dataModel.Data);
                    // Previously picked people are matched by personid, not personname. Each
                    // matching row is checked, and its old object in the set is replaced by this
                    // list's object. This keeps the set and the rows pointing at the same
                    // instances, so the removeAll in select-all also drops them.
                    if(TextUtils.equals(selectType,"double")){
                        // Matches are collected first and applied after both loops, so the shared
                        // set is not changed while it is being iterated.
                        ArrayList<UserModel> removeArr = new ArrayList<>();
                        ArrayList<UserModel> addArr = new ArrayList<>();
                        for(UserModel registerPersonDataBean:peopleArrConstant){
                            for(UserModel personDataBean: UserManager.getInstance().selectPersonSet){
                                if(TextUtils.equals(registerPersonDataBean.personid,personDataBean.personid)){
                                    registerPersonDataBean.beCheck =true;
                                    removeArr.add(personDataBean);
                                    addArr.add(registerPersonDataBean);
                                }
                            }
                        }
                        UserManager.getInstance().selectPersonSet.removeAll(removeArr);
                        UserManager.getInstance().selectPersonSet.addAll(addArr);
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty group shows the empty view in place of the list.
                            if(peopleArrConstant.size()==0){
                                emptyView.setVisibility(View.VISIBLE);
                                lvListView.setVisibility(View.GONE);
                            }else {
                                emptyView.setVisibility(View.GONE);
                                lvListView.setVisibility(View.VISIBLE);
                                pinyinAdapter.updateListView(peopleArrConstant,null);
                            }

                        }
                    });
                }

            }
        });
    }

    @Override
    public void initView() {
        // selectType tells the adapter which mode applies: single taps finish through the finish
        // listener, and "double" toggles report through the select listener.
        pinyinAdapter = new SelectPersonAdapter(MyGroupDetailActivity.this, peopleArrConstant, selectType);
        pinyinAdapter.setBeGroup(false);
        lvListView.setAdapter(pinyinAdapter);
        // On a single pick, the result code 22 carries the person's id and name back to the
        // caller, and this screen closes.
        pinyinAdapter.setFinishClickListener(new SelectPersonAdapter.FinishClickListener() {
            @Override
            public void onFinishClick(UserModel model) {
                Intent intent = new Intent();
                intent.putExtra("personid",model.personid);
                intent.putExtra("personName",model.personname);
                setResult(22,intent);
                finish();
            }
        });
        // After a row toggle, not every row may still be ticked, so the select-all icon and flag
        // are reset and the count is reread from the shared set.
        pinyinAdapter.setSelectClickListener(new SelectPersonAdapter.SelectClickListener() {
            @Override
            public void onClickListener() {
                tvSelectCount.setText("已选择"+ UserManager.getInstance().selectPersonSet.size()+"位同事");
                ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                isSelectAll = false;
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.ll_quan_xuan, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Leaves without setting a result; ticks already made stay in the shared set.
                finish();
                break;
            case R.id.ll_quan_xuan:
                // Turning select-all on adds every row of this group to the shared set; turning it
                // off removes only this group's rows, so selections made in other groups stay.
                if (!isSelectAll) {
                    UserManager.getInstance().selectPersonSet.addAll(peopleArrConstant);
                    UserManager.getInstance().selectPersonSet.addAll(peopleArrConstant);
                    tvSelectCount.setText("已选择"+ UserManager.getInstance().selectPersonSet.size()+"位同事");
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.select_people_true));
                    isSelectAll = true;

                } else {
                    UserManager.getInstance().selectPersonSet.removeAll(peopleArrConstant);
                    tvSelectCount.setText("已选择"+ UserManager.getInstance().selectPersonSet.size()+"位同事");
                    ivSelectAll.setImageDrawable(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                    isSelectAll = false;
                }
                // Each row's beCheck is set to match the new isSelectAll; notifyDataSetChanged
                // then redraws the ticks.
                for (UserModel dataBean : peopleArrConstant) {
                    if (!isSelectAll) {
                        dataBean.beCheck = false;
                    } else {
                        dataBean.beCheck = true;
                    }
                }
                pinyinAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_sure:
                // Confirming only closes the screen; the chosen people are already held in the
                // shared set.
                finish();
                break;
        }
    }
}
