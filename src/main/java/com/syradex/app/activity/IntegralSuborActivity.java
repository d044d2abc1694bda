/*
 * Shows the integral lists for one department: a person list and a child-department list, each
 * fetched by deptid from its own endpoint and shown in its own XRecyclerView. onCreate reads
 * deptid, title and two flag extras. initView then uses the flags to choose which list and tab bar
 * are visible, and attaches adapters over the two ArrayLists. After that, initData and
 * initDataDept each start a request. Each success callback parses the JSON with Gson and, when
 * Code is 0, posts a Runnable through handler that refills its list and passes it to its adapter.
 * The tab clicks switch between the lists, and a result code of 5555 reloads the person list.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.adapter.IntegralDeptAdapter;
import com.syradex.app.adapter.IntegralPersonAdapter;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class IntegralSuborActivity extends BaseActivity {
    /**
     * Robust patch hook. Each method first checks PatchProxy.isSupport and, when a patch is
     * registered, returns after accessDispatchVoid without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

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
    @Bind(R.id.tv_sub_person)
    TextView tvSubPerson;
    @Bind(R.id.tv_sub_dept)
    TextView tvSubDept;
    @Bind(R.id.x_recyclerview_one)
    XRecyclerView xRecyclerviewOne;
    @Bind(R.id.x_recyclerview_two)
    XRecyclerView xRecyclerviewTwo;
    @Bind(R.id.ll_pop_view)
    LinearLayout llPopView;

    /**
     * Adapter for listDataPerson, shown in xRecyclerviewOne. It is created in initView, so the
     * initData callback relies on initView having run first.
     */
    private IntegralPersonAdapter mAdapter;

    /**
     * Sent as the deptid parameter by both requests. onCreate replaces the empty default with the
     * intent extra, which is null if the extra is absent.
     */
    private String deptid = "";

    /**
     * Both lists are owned here and handed to their adapters. They are cleared or appended in
     * place, then passed to update again.
     */
    private ArrayList<IntegralModel> listDataPerson = new ArrayList<>();
    private ArrayList<IntegralModel> listDataDept = new ArrayList<>();

    private IntegralDeptAdapter mDeptAdapter;

    private String title;
    /**
     * Flags expected as "1" or "2" strings. initView compares them with TextUtils.equals, which
     * accepts null.
     */
    private String hasChildDept;
    private String hasDirectMember;


    @Override
    public void onCreate(Bundle savedInstanceState) {
if (PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeQuickRedirect,false,1600,new Class[]{Bundle.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState},this,changeQuickRedirect,false,1600,new Class[]{Bundle.class},Void.TYPE);
    return;
}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_subor);
        // Binding must follow setContentView, and must come before initView, which uses the bound
        // views.
        ButterKnife.bind(this);
        // The extras are read before initView, because initView needs title and both flags.
        deptid = getIntent().getStringExtra("deptid");
        title = getIntent().getStringExtra("title");
        hasChildDept = getIntent().getStringExtra("hasChildDept");
        hasDirectMember = getIntent().getStringExtra("hasDirectMember");

        initView();
        // The dialog is dismissed only in initData's callback. It closes once the person request
        // answers, whatever the department request does.
        showProgressDialog("正在加载");
        initData();
        initDataDept();
    }

    @Override
    public void initView() {

if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1603,new Class[0],Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1603,new Class[0],Void.TYPE);
    return;
}
        tvTitle.setText(title);

        // With hasDirectMember "1" and hasChildDept "1", the tab bar shows with persons first.
        // "1"/"2" and "2"/"2" show only the person list, and "2"/"1" shows only the departments.
        // Any other pair, such as null extras, leaves visibility as the layout sets it.
        if (TextUtils.equals(hasDirectMember, "1") && TextUtils.equals(hasChildDept, "1")) {
            llPopView.setVisibility(View.VISIBLE);
            xRecyclerviewOne.setVisibility(View.VISIBLE);
            xRecyclerviewTwo.setVisibility(View.GONE);
        } else if (TextUtils.equals(hasDirectMember, "1") && TextUtils.equals(hasChildDept, "2")) {
            llPopView.setVisibility(View.GONE);
            xRecyclerviewOne.setVisibility(View.VISIBLE);
            xRecyclerviewTwo.setVisibility(View.GONE);
        } else if (TextUtils.equals(hasDirectMember, "2") && TextUtils.equals(hasChildDept, "1")) {
            llPopView.setVisibility(View.GONE);
            xRecyclerviewOne.setVisibility(View.GONE);
            xRecyclerviewTwo.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(hasDirectMember, "2") && TextUtils.equals(hasChildDept, "2")) {
            llPopView.setVisibility(View.GONE);
            xRecyclerviewOne.setVisibility(View.VISIBLE);
            xRecyclerviewTwo.setVisibility(View.GONE);
        }
        // The department list has no pull-to-refresh or load-more, matching initDataDept, which
        // always replaces the whole list.
        xRecyclerviewTwo.setLoadingMoreEnabled(false);
        xRecyclerviewTwo.setPullRefreshEnabled(false);

        mAdapter = new IntegralPersonAdapter(this, listDataPerson);
        mAdapter.setIntegralSuborActivity(this);
        xRecyclerviewOne.setAdapter(mAdapter);

        mDeptAdapter = new IntegralDeptAdapter(this, listDataDept, "integral");
        xRecyclerviewTwo.setAdapter(mDeptAdapter);

    }

    private void initData() {
if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1601,new Class[0],Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1601,new Class[0],Void.TYPE);
    return;
}
        // Only the success path is handled. No failure callback is set, so a failed request leaves
        // the dialog and the list unchanged.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.company.example/api/Integral/GetIntegralDeptPersonListByDeptid");
        myOkHttp.params("deptid", deptid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
if (PatchProxy.isSupport(new Object[]{result},this,changeQuickRedirect,false,1610,new Class[]{String.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{result},this,changeQuickRedirect,false,1610,new Class[]{String.class},Void.TYPE);
    return;
}
                //初始化返回数据
                dismissProgressDialog();
                // The dialog is dismissed before Code is checked, so any response closes it, even
                // one that updates nothing.
                final IntegralBean integralBean = new Gson().fromJson(result, IntegralBean.class);
                // Any nonzero Code is dropped silently, and the list keeps its old rows.
                if (integralBean.Code == 0) {

                    handler.post(new Runnable() {
                        public void run() {
if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1611,new Class[0],Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1611,new Class[0],Void.TYPE);
    return;
}
                            // pageindex, from the base class, decides between replacing and
                            // appending. Page 1 clears the list and ends the pull refresh. On
                            // later pages, an empty Data marks no more; for example, page 2 with 0
                            // items calls setNoMore(true) and then adds nothing.
                            if (pageindex == 1) {
                                listDataPerson.clear();
                                xRecyclerviewOne.refreshComplete();
                            } else {
                                if (integralBean.Data.size() != 0) {
                                    xRecyclerviewOne.loadMoreComplete();
                                } else {
                                    xRecyclerviewOne.setNoMore(true);
                                }
                            }
                            // The add comes after the branch, so page 1 holds only the new rows
                            // and later pages add to what is already there.
                            listDataPerson.addAll(integralBean.Data);
                            mAdapter.update(listDataPerson);

                        }
                    });
                }
            }
        });
    }

    private void initDataDept() {
if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1602,new Class[0],Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1602,new Class[0],Void.TYPE);
    return;
}
        MyOkHttp myOkHttp = new MyOkHttp("https://api.company.example/api/Dept/GetDeptByid");
        myOkHttp.params("deptid", deptid);
        // iscompany is fixed to "2" for every department request.
        myOkHttp.params("iscompany", "2");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
if (PatchProxy.isSupport(new Object[]{result},this,changeQuickRedirect,false,1612,new Class[]{String.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{result},this,changeQuickRedirect,false,1612,new Class[]{String.class},Void.TYPE);
    return;
}
                //初始化返回数据
                final IntegralBean integralBean = new Gson().fromJson(result, IntegralBean.class);
                if (integralBean.Code == 0) {

                    handler.post(new Runnable() {
                        public void run() {
if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1613,new Class[0],Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[0],this,changeQuickRedirect,false,1613,new Class[0],Void.TYPE);
    return;
}
                            // Clearing before adding keeps repeated calls from duplicating
                            // departments.
                            listDataDept.clear();
                            listDataDept.addAll(integralBean.Data);
                            mDeptAdapter.update(listDataDept);
                        }
                    });
                }
            }
        });

    }


    /**
     * The three ids match the listeners that the binder attaches, and the switch below tells them
     * apart.
     */
    @OnClick({R.id.rl_back_button, R.id.tv_sub_person, R.id.tv_sub_dept})
    public void onClick(View view) {
if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1604,new Class[]{View.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{view},this,changeQuickRedirect,false,1604,new Class[]{View.class},Void.TYPE);
    return;
}
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // The two tab cases mirror each other. The selected tab gets pic_person_select with
            // white text, and the other gets pic_person_select_no with color_3.
            case R.id.tv_sub_person:
                tvSubPerson.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvSubDept.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                tvSubDept.setTextColor(getResources().getColor(R.color.color_3));
                tvSubPerson.setTextColor(getResources().getColor(R.color.white));
                // Switching tabs only toggles visibility; neither list is reloaded.
                xRecyclerviewOne.setVisibility(View.VISIBLE);
                xRecyclerviewTwo.setVisibility(View.GONE);
                break;
            case R.id.tv_sub_dept:
                tvSubDept.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvSubPerson.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                tvSubDept.setTextColor(getResources().getColor(R.color.white));
                tvSubPerson.setTextColor(getResources().getColor(R.color.color_3));
                xRecyclerviewOne.setVisibility(View.GONE);
                xRecyclerviewTwo.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
if (PatchProxy.isSupport(new Object[]{new Integer(requestCode),new Integer(resultCode),data},this,changeQuickRedirect,false,1605,new Class[]{int.class,int.class,Intent.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode),new Integer(resultCode),data},this,changeQuickRedirect,false,1605,new Class[]{int.class,int.class,Intent.class},Void.TYPE);
    return;
}
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so any started activity that returns 5555
        // triggers the reload. All other codes are ignored.
        switch (resultCode){
            case 5555:          //重新加载人员列表
                // This reload reuses the current pageindex. Only when that is 1 is the person list
                // cleared before the new rows are added.
                initData();
                break;
            default:
                break;
        }
    }
}
