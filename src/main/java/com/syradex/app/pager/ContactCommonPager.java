/*
 * Lists the user's contacts. initView binds the layout's views, sets up a list with refreshing
 * turned off, and adds a call handler that offers a contact's phone numbers in an action sheet.
 * initData fetches the contacts, refills listData and copies them into UserManager's
 * selectPersonSet. The context must be a ContactActivity, because the constructor casts it and the
 * action sheet uses its fragment manager.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.activity.ContactActivity;
import com.syradex.app.activity.FaPagingActivity;
import com.syradex.app.adapter.ContactAdapter;
import com.syradex.app.model.CommonBean;
import com.syradex.app.model.CommonModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

/**
 * 我的联系人
 */
public class ContactCommonPager extends BasePager {
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.submit_btn)
    public Button submitBtn;
    public ArrayList<UserModel> listData;
    private ContactAdapter mAdapter;
    public ContactActivity activity;

    public ContactCommonPager(Context context) {
        // super runs initView first, so mAdapter already exists when the check below runs, and it
        // receives the activity.
        super(context);
        // activity is still null while initView runs. The call listener reads this field only when
        // a contact is tapped, and by then it is set.
        activity = (ContactActivity) context;
        if (mAdapter != null) {
            mAdapter.setActivity(activity);
        }
    }

    @Override
    public View initView() {
        view = View.inflate(mContext, R.layout.layout_pager_contact, null);
        ButterKnife.bind(this, view);

        submitBtn.setVisibility(View.VISIBLE);

        listData = new ArrayList<>();
        mAdapter = new ContactAdapter(mContext, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);

        mAdapter.setCallClickListener(new ContactAdapter.CallClickListener() {
            @Override
            public void onCallClick(final String[] argPhones, final CommonModel model) {

                Log.e("lt--", model.personid);
                Log.e("lt--", model.personname);

                ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(argPhones)
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                                // The last entry opens the person's page, the others dial the number
                                if (index == argPhones.length - 1) {
                                    Intent intent = new Intent(activity, FaPagingActivity.class);
                                    // The person is passed by id and name, together with the tag
                                    // "constant".
                                    intent.putExtra("personid", model.personid);
                                    intent.putExtra("personname", model.personname);
                                    intent.putExtra("tag", "constant");
                                    activity.startActivity(intent);
                                } else {
                                    // Any other index opens the dialer with that entry's number
                                    // filled in; the call is not placed automatically.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + argPhones[index]));
                                    mContext.startActivity(intent);
                                }
                            }
                        }).show();
            }
        });

        return view;
    }

    @Override
    public void initData(int flag, String content) {

        // flag and content are ignored, and the request is sent with no parameters.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Person/GetMyPersonList");
        showProgressDialog("正在加载");
        myOkHttp.params();

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog closes on any response, before Code is checked.
                dismissProgressDialog();
                final CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            // The selection set is replaced by the full contact list, so every
                            // loaded contact is in it afterwards.
                            UserManager.getInstance().selectPersonSet.clear();
                            UserManager.getInstance().selectPersonSet.addAll(listData);
                            // Handing emptyView to the list lets the list show that view instead
                            // of rows when there are no contacts.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    @Override
    public View getView() {
        return view;
    }
}
