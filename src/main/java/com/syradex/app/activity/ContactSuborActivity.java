/*
 * Shows one department's contact directory: a list of people and a list of sub-departments, with
 * two tab labels that switch between them. onCreate reads the department ID, the title and two
 * "1"/"2" flags from the launching Intent. initView then chooses which list and whether the tab
 * bar are visible and attaches both adapters, after which two requests keyed by the same deptid
 * are set up. Each response is parsed with Gson and, when Code is 0, posted through handler to
 * refill listDataPerson or listDataDept and push it to its adapter. A person's call action opens
 * an action sheet of numbers that either dials or opens the paging screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.net.Uri;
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

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.adapter.ContactAdapter;
import com.syradex.app.adapter.IntegralDeptAdapter;
import com.syradex.app.model.CommonBean;
import com.syradex.app.model.CommonModel;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

/**
 * 联系人
 */
public class ContactSuborActivity extends BaseActivity {
    /**
     * Redirect checked by PatchProxy.proxy at the entry of each method and callback here; a
     * supported redirect replaces the body.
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
     * Both adapters are built in initView from the two lists below, and the response callbacks
     * call update on them.
     */
    private ContactAdapter mAdapter;
    private IntegralDeptAdapter mDeptAdapter;
    /**
     * Replaced in onCreate by the "deptid" extra, which is null if the launcher did not supply it.
     * It is then sent as the deptid parameter of both requests.
     */
    private String deptid = "";
    private String title;
    /**
     * Flags compared against "1" and "2" in initView: hasDirectMember governs the person list and
     * hasChildDept the department list.
     */
    private String hasChildDept;
    private String hasDirectMember;
    /**
     * Backing lists handed to the adapters at construction and passed again through update after
     * each successful response. They are modified only inside handler-posted runnables.
     */
    private ArrayList<UserModel> listDataPerson = new ArrayList<>();
    private ArrayList<IntegralModel> listDataDept = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 488, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_subor);
        // ButterKnife.bind must follow setContentView, so that every bound view ID can be found in
        // the inflated layout.
        ButterKnife.bind(this);
        // Extras are read before initView because it sets the title and decides visibility from
        // the two flags.
        deptid = getIntent().getStringExtra("deptid");
        title = getIntent().getStringExtra("title");
        hasChildDept = getIntent().getStringExtra("hasChildDept");
        hasDirectMember = getIntent().getStringExtra("hasDirectMember");
        initView();
        // One dialog covers both requests. Whichever success callback runs first dismisses it,
        // even when its response Code is not 0.
        this.showProgressDialog("正在加载");
        initData();
        initDataDept();
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 489, new Class[0], void.class).isSupported) {
            return;
        }
        // Builds a request for the department's people, keyed by deptid, and registers a callback
        // for a successful response.
        MyOkHttp okhttp = new MyOkHttp("https://api.oa-service.example/api/PhoneBookPerson/GetPhoneBookCompanyListByDeptid");
        okhttp.params("deptid", deptid);
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 497, new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                ContactSuborActivity.this.dismissProgressDialog();
                final CommonBean commonBean = new Gson().fromJson(response, CommonBean.class);
                // Any nonzero Code leaves the person list unchanged and shows no message.
                if (commonBean.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 498, new Class[0], void.class).isSupported) {
                                return;
                            }
                            // pageindex comes from the base class. On page 1 the list is replaced
                            // and the refresh indicator stopped. On later pages an empty Data ends
                            // loading with setNoMore, and a non-empty one is appended. Example:
                            // page 1 with 5 people gives a list of exactly those 5; page 2 with 0
                            // people keeps the earlier entries and marks no more.
                            if (pageindex == 1) {
                                listDataPerson.clear();
                                xRecyclerviewOne.refreshComplete();
                            } else if (commonBean.Data.size() != 0) {
                                xRecyclerviewOne.loadMoreComplete();
                            } else {
                                xRecyclerviewOne.setNoMore(true);
                            }
                            listDataPerson.addAll(commonBean.Data);
                            mAdapter.update(listDataPerson);
                        }
                    });
                }
            }
        });
    }

    private void initDataDept() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 490, new Class[0], void.class).isSupported) {
            return;
        }
        // Fetches the sub-departments for the same deptid. Unlike the person request, its callback
        // always replaces the whole list, with no paging.
        MyOkHttp okhttp = new MyOkHttp("https://api.oa-service.example/api/Dept/GetDeptByid");
        okhttp.params("deptid", deptid);
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 499, new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                ContactSuborActivity.this.dismissProgressDialog();
                final IntegralBean dataModel = new Gson().fromJson(response, IntegralBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 500, new Class[0], void.class).isSupported) {
                                return;
                            }
                            // Clearing first means a repeated response leaves only the latest
                            // departments rather than duplicates.
                            listDataDept.clear();
                            listDataDept.addAll(dataModel.Data);
                            mDeptAdapter.update(listDataDept);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 491, new Class[0], void.class).isSupported) {
            return;
        }
        tvTitle.setText(title);
        // Example: hasDirectMember "1" with hasChildDept "1" shows the tab bar with people first.
        // "1"/"2" and "2"/"2" show only people, and "2"/"1" shows only departments. Any other
        // pair, including null extras, leaves the visibilities as the layout declares them.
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
        // Pull-to-refresh and load-more gestures are disabled on both lists, so each list is
        // filled by the single request started in onCreate.
        xRecyclerviewTwo.setLoadingMoreEnabled(false);
        xRecyclerviewTwo.setPullRefreshEnabled(false);
        xRecyclerviewOne.setLoadingMoreEnabled(false);
        xRecyclerviewOne.setPullRefreshEnabled(false);
        // ContactAdapter shares listDataPerson with initData; the listener set right after
        // attaching it turns a row's call action into the action sheet.
        mAdapter = new ContactAdapter(this, listDataPerson, null);
        xRecyclerviewOne.setAdapter(mAdapter);
        mAdapter.setCallClickListener(new ContactAdapter.CallClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCallClick(final String[] argPhones, final CommonModel model) {
                if (PatchProxy.proxy(new Object[]{argPhones, model}, this, changeQuickRedirect, false, 501, new Class[]{String[].class, CommonModel.class}, void.class).isSupported) {
                    return;
                }
                // argPhones become the sheet's buttons in order, so a button's index is also its
                // position in argPhones. Cancel or a touch outside closes the sheet with no
                // action, since onDismiss is empty.
                ActionSheet.createBuilder(ContactSuborActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(argPhones)
                        .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (PatchProxy.proxy(new Object[]{actionSheet, Integer.valueOf(index)}, this, changeQuickRedirect, false, 502, new Class[]{ActionSheet.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        // The last entry opens the paging screen; the others dial the chosen number
                        if (index == argPhones.length - 1) {
                            Intent intent = new Intent(ContactSuborActivity.this, FaPagingActivity.class);
                            intent.putExtra("personid", model.personid);
                            intent.putExtra("personname", model.personname);
                            intent.putExtra("tag", "constant");
                            startActivity(intent);
                        } else {
                            // ACTION_DIAL opens the dialer with the number filled in, without
                            // placing the call. Example: for argPhones of length 3, index 0 or 1
                            // dials here, while index 2 takes the branch above.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + argPhones[index]));
                            startActivity(intent);
                        }
                    }
                }).show();
            }
        });
        // The department adapter receives "contact" as its third argument and shares listDataDept
        // with initDataDept.
        mDeptAdapter = new IntegralDeptAdapter(this, listDataDept, "contact");
        xRecyclerviewTwo.setAdapter(mDeptAdapter);
    }

    @OnClick({R.id.rl_back_button, R.id.tv_sub_person, R.id.tv_sub_dept})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 492, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // The chosen tab gets the selected image with white text, and the other gets the
        // unselected image with color_3. The matching list is shown, and no data is reloaded.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_sub_person:
                tvSubPerson.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvSubDept.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                tvSubDept.setTextColor(getResources().getColor(R.color.color_3));
                tvSubPerson.setTextColor(getResources().getColor(R.color.white));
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
}
