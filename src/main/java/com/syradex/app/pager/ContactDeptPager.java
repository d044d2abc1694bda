/*
 * Lists the people of the current user's department in a recycler view and lets the user call one
 * of a person's numbers or open FaPagingActivity for them. initView inflates the shared contact
 * layout, attaches a ContactAdapter over listDataPerson and registers a call listener that raises
 * an action sheet of the numbers. initData fetches the department list by deptid and parses it
 * with Gson. It then posts an update that appends or replaces rows depending on pageindex.
 * mAdapter and listDataPerson are created in initView, so initData's update needs initView to have
 * run first.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.FaPagingActivity;
import com.syradex.app.adapter.ContactAdapter;
import com.syradex.app.model.CommonBean;
import com.syradex.app.model.CommonModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

/**
 * desc：本部门界面
 */
public class ContactDeptPager extends BasePager {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;

    FragmentManager manager;
    /**
     * Rows shown by mAdapter; the same list is handed to the adapter when it is created and again
     * through update.
     */
    private ArrayList<UserModel> listDataPerson;
    private ContactAdapter mAdapter;
    /**
     * The constructor's context, kept so the action sheet and the activity launch can use it.
     */
    public Context activity;

    public ContactDeptPager(Context mContext, FragmentManager manager) {
        super(mContext);
        this.activity=mContext;
        this.manager=manager;
    }

    @Override
    public View initView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7246, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        view = View.inflate(mContext, R.layout.layout_pager_contact, null);
        ButterKnife.bind(this, view);
        listDataPerson = new ArrayList<>();
        // Pull-to-refresh and load-more are both turned off, so rows change only when initData
        // runs.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        mAdapter = new ContactAdapter(mContext, listDataPerson, null);
        xRecyclerview.setAdapter(mAdapter);
        mAdapter.setCallClickListener(new ContactAdapter.CallClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onCallClick(String[] argPhones, final CommonModel model) {
                if (PatchProxy.proxy(new Object[]{argPhones, model}, this, changeQuickRedirect, false, 7249, new Class[]{String[].class, CommonModel.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("lt--",model.personid);
                // Builds a sheet whose buttons are argPhones in order, plus a cancel button; the
                // listener below decides what to do by button index.
                ActionSheet.createBuilder(activity, manager)
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(argPhones)
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            // Dismissal, including cancel, does nothing.
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            }

                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                if (PatchProxy.proxy(new Object[]{actionSheet, new Integer(index)}, this, changeQuickRedirect, false, 7250, new Class[]{ActionSheet.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // 最后一项跳转到 FaPagingActivity，其余项拨打对应号码
                                if (index == argPhones.length - 1) {
                                    // With three entries in argPhones, only index 2 lands here;
                                    // the extras pass the person's id and name plus the tag
                                    // "constant" to the new activity.
                                    Intent intent = new Intent(activity, FaPagingActivity.class);
                                    intent.putExtra("personid",model.personid);
                                    intent.putExtra("personname",model.personname);
                                    intent.putExtra("tag","constant");
                                    activity.startActivity(intent);
                                } else {
                                    // ACTION_DIAL with a tel: URI opens the dialer prefilled with
                                    // the number without placing the call, so no call permission
                                    // is needed.
                                    Intent intent1 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + argPhones[index]));
                                    mContext.startActivity(intent1);
                                }
                            }
                        }).show();
            }
        });
        return view;
    }

    public void initData(int flag, String tabName) {
        if (PatchProxy.proxy(new Object[]{new Integer(flag), tabName}, this, changeQuickRedirect, false, 7247, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/PhoneBookPerson/GetPhoneBookCompanyListByDeptid");
        // The department id comes from the current user held by UserManager and is sent as a
        // string.
        myOkHttp.params("deptid", "" + UserManager.getInstance().mUserData.deptid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7251, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The progress dialog is dismissed as soon as any reply arrives, before Code is
                // checked.
                dismissProgressDialog();
                final CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7252, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // When pageindex is 1, old rows are dropped and the refresh indicator
                            // ends. For later pages, a non-empty reply ends the load-more
                            // indicator and an empty one marks the list as having no more. For
                            // example, pageindex 2 with 0 rows calls setNoMore(true) and appends
                            // nothing.
                            if (pageindex == 1) {
                                listDataPerson.clear();
                                xRecyclerview.refreshComplete();
                            } else if (dataModel.Data.size() != 0) {
                                xRecyclerview.loadMoreComplete();
                            } else {
                                xRecyclerview.setNoMore(true);
                            }
                            listDataPerson.addAll(dataModel.Data);
                            // The empty view is set again on every update, and update receives the
                            // whole list rather than only the new rows.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listDataPerson);
                        }
                    });
                }

            }
        });
    }


    /**
     * 获取界面对象
     */
    @Override
    public View getView() {
        return view;
    }
}
