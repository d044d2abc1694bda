/*
 * Shows employee groups fetched from the server in two parts: a five-column grid of members not in
 * any group, and a list of group cards. Each card shows the leader, the group name, a four-column
 * member grid, and edit and delete actions. initView sets up both adapters and then starts the
 * load. The load callback moves the ungrouped entry's members into groupArr and the ungrouped
 * grid, and hands the remaining entries to the group list. Add and edit both open GroupAddActivity
 * with request code 1 and pass groupArr as JSON. A RESULT_OK return or a successful delete
 * triggers a fresh load.
 */
package com.syradex.app.activity.evaluation.staff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetEmployeeGrouplistByStoreid;
import com.syradex.app.entity.GetEmployeeGrouplistByStoreid.GetEmployeeGrouplistByStoreid2;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.okhttp.MyOkHttp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

//分组管理
public class GroupManagementActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_add)
    Button btnAdd;

    @Bind(R.id.rv_ungrouped)
    RecyclerView rvUngrouped;
    @Bind(R.id.ll_ungrouped)
    LinearLayout llUngrouped;

    @Bind(R.id.rv_groups)
    RecyclerView rvGroups;

    @Bind(R.id.ll_groups)
    LinearLayout llGroups;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_management);
        // Binding must come before initView, which reads tvTitle and the RecyclerViews right away.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        tvTitle.setText("分组管理");
        // Five-column grid for the ungrouped members; the same item layout is reused for the
        // member grid inside each group card.
        rvUngrouped.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = SlimAdapter.create()
                .register(R.layout.item_group_management, new SlimInjector<GetEmployeeGrouplistByStoreid2.GroupArrBean>() {
                    @Override
                    public void onInject(GetEmployeeGrouplistByStoreid2.GroupArrBean data, IViewInjector injector) {
                        injector.text(R.id.tv_name, data.getGroupmembersname());
                    }
                });
        rvUngrouped.setAdapter(adapter);


        rvGroups.setLayoutManager(new LinearLayoutManager(this));
        // adapter2 renders one card per group entry and receives the list with the ungrouped entry
        // already removed.
        adapter2 = SlimAdapter.create()
                .register(R.layout.item_group_management2, new SlimInjector<GetEmployeeGrouplistByStoreid2>() {
                    @Override
                    public void onInject(GetEmployeeGrouplistByStoreid2 data, IViewInjector injector) {
                        injector.text(R.id.tv_groupleadername, data.getGroupleadername())
                                .text(R.id.tv_group_name, data.getGroupname())
                                .clicked(R.id.tv_edit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Each person is packed as "name,id,imageurl", so a leader
                                        // named A with id 7 and image u becomes "A,7,u". The
                                        // leader goes alone into personsOne and the members go
                                        // into persons. A null member list just leaves persons
                                        // empty.
                                        List<String> personsOne = new ArrayList<>();
                                        List<String> persons = new ArrayList<>();
                                        personsOne.add(data.getGroupleadername() + "," + data.getGroupleaderid()
                                                + "," + data.getImageurl());
                                        if (data.getGroupArr() != null) {
                                            for (GetEmployeeGrouplistByStoreid2.GroupArrBean groupArrBean : data.getGroupArr()) {
                                                persons.add(groupArrBean.getGroupmembersname() + "," + groupArrBean.getGroupmembersid()
                                                        + "," + groupArrBean.getImageurl());
                                            }
                                        }

                                        // isAdd false marks an edit of this group. groupArr is
                                        // sent so the ungrouped members can be offered, and
                                        // request code 1 makes a RESULT_OK return reload the
                                        // lists.
                                        startActivityForResult(new Intent(GroupManagementActivity.this, GroupAddActivity.class)
                                                .putExtra("isAdd", false)
                                                .putExtra("groupid", data.getGroupid())
                                                .putExtra("groupname", data.getGroupname())
                                                .putExtra("personsOne", (Serializable) personsOne)
                                                .putExtra("persons", (Serializable) persons)
                                                .putExtra("ungrouped", JSON.toJSONString(groupArr)), 1);
                                    }
                                })
                                .clicked(R.id.tv_del, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(GroupManagementActivity.this);
                                        builder.setTitle("提示");
                                        builder.setMessage("确定要删除 " + data.getGroupname() + " 吗?");
                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Deletion runs only after the user confirms, and
                                                // the list reloads once the server reports success.
                                                DelEmployeeGroup(data.getGroupid());
                                            }
                                        });
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.show();

                                    }
                                });
                        // A new inner layout manager and adapter are built on every bind, so a
                        // recycled card is always given the current group's members.
                        RecyclerView rvGroup = (RecyclerView) injector.findViewById(R.id.rv_person);
                        rvGroup.setLayoutManager(new GridLayoutManager(GroupManagementActivity.this, 4));
                        SlimAdapter adapter = SlimAdapter.create()
                                .register(R.layout.item_group_management, new SlimInjector<GetEmployeeGrouplistByStoreid2.GroupArrBean>() {
                                    @Override
                                    public void onInject(GetEmployeeGrouplistByStoreid2.GroupArrBean data, IViewInjector injector) {
                                        injector.text(R.id.tv_name, data.getGroupmembersname());
                                    }
                                });
                        rvGroup.setAdapter(adapter);
                        adapter.updateData(data.getGroupArr());

                    }
                });
        rvGroups.setAdapter(adapter2);
        GetEmployeeGrouplistByStoreid();
    }

    /**
     * Shared state: the load callback fills it, and both launches of GroupAddActivity send it as
     * JSON under "ungrouped".
     */
    private List<GetEmployeeGrouplistByStoreid2.GroupArrBean> groupArr;
    private SlimAdapter adapter;
    private SlimAdapter adapter2;

    /**
     * Posts an empty parameter map to the group-list endpoint and shows a progress dialog, which
     * the success callback dismisses. When code is 0, the view updates run through handler. Any
     * other code leaves both lists as they were.
     */
    private void GetEmployeeGrouplistByStoreid() {
        String url = Constant.GetEmployeeGrouplistByStoreid;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.paramsMapNew(new HashMap<String, Object>());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final Gson gson = new Gson();
                final GetEmployeeGrouplistByStoreid dataModel = gson.fromJson(result, GetEmployeeGrouplistByStoreid.class);

                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<GetEmployeeGrouplistByStoreid2> data = dataModel.data;
                            // A null or empty response changes nothing, so both grids keep their
                            // previous contents.
                            if (data != null && data.size() > 0) {
                                // Reset first so that, if no entry matches the ungrouped name, the
                                // grid is cleared and its panel hidden instead of showing stale
                                // members.
                                groupArr = new ArrayList<>();
                                adapter.updateData(groupArr);
                                llUngrouped.setVisibility(View.GONE);
                                for (int i = 0; i < data.size(); i++) {
                                    // The ungrouped members arrive as a pseudo-group matched by
                                    // this exact name. Example: with three entries where the
                                    // second matches and holds two members, groupArr gets size 2,
                                    // the ungrouped panel becomes visible, and two group cards
                                    // remain.
                                    if ("未分组员工".equals(data.get(i).getGroupname())) {
                                        // groupArr takes the ungrouped entry's members. Without
                                        // that entry it stays the empty list set above. It is
                                        // null only before the first successful load.
                                        groupArr = data.get(i).getGroupArr();
                                        if (groupArr == null) {
                                            groupArr = new ArrayList<>();
                                        }
                                        adapter.updateData(groupArr);
                                        if (groupArr.size() == 0) {
                                            llUngrouped.setVisibility(View.GONE);
                                        } else {
                                            llUngrouped.setVisibility(View.VISIBLE);
                                        }
                                        // Removing inside the loop works only because break
                                        // follows at once. The removal keeps the pseudo-group out
                                        // of the card list.
                                        data.remove(i);
                                        break;
                                    }
                                }
                                // Receives the remaining real groups, or the full list if no entry
                                // matched the ungrouped name.
                                adapter2.updateData(data);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends groupid to the delete endpoint. On code 0 it posts a full reload, which refreshes both
     * the ungrouped grid and the group cards; otherwise it only dismisses the progress dialog.
     */
    private void DelEmployeeGroup(String groupid) {
        String url = Constant.DelEmployeeGroup;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        Map<String, Object> params = new HashMap<>();
        params.put("groupid", groupid);
        myOkHttp.paramsMapNew(params);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final Gson gson = new Gson();
                final BaseBeanNew dataModel = gson.fromJson(result, BaseBeanNew.class);

                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            GetEmployeeGrouplistByStoreid();
                        }
                    });
                }
            }
        });
    }

    /**
     * btn_add opens GroupAddActivity in add mode with the current ungrouped members. If no load
     * has filled groupArr yet, it is still null when serialized.
     */
    @OnClick({R.id.img_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_add:
                startActivityForResult(new Intent(this, GroupAddActivity.class)
                        .putExtra("isAdd", true)
                        .putExtra("ungrouped", JSON.toJSONString(groupArr)), 1);
                break;
        }
    }

    /**
     * Request code 1 covers both the add and the edit launch. Only a RESULT_OK return reloads, so
     * a cancelled edit keeps the current lists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                GetEmployeeGrouplistByStoreid();
            }
        }
    }
}
