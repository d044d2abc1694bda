/*
 * Screen for choosing recheck targets for the item id passed in the intent, split into a
 * department tab and a store tab. A radio group switches one container between two lazily created
 * list fragments. Each fragment is added once and afterwards only hidden or shown, so its
 * selections survive tab switches. On confirm, the selected entries of both fragments are encoded
 * into one string and posted with the item id. On a zero result code the screen posts a list
 * refresh event, sets RESULT_OK and closes.
 */
package com.syradex.app.activity.recheck;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.recheck.entity.DeptOrStore;
import com.syradex.app.activity.recheck.fragment.SelectDeptFragment;
import com.syradex.app.activity.recheck.fragment.SelectStoreFragment;
import com.syradex.app.model.BaseBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 复查选择部门或门店
 */

public class ReCheckNewSelectDeptOrStoreListActivity extends BaseActivity {

    /**
     * Intent extra key for the item id; its value differs from its name, so callers should use
     * this constant rather than a literal.
     */
    public static final String ITEM_ID = "ITEM_TAG";
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    private String itemId;
    private SelectDeptFragment deptFragment;
    private SelectStoreFragment storeFragment;
    /**
     * Fragment currently shown in the content container; it stays null until the first switch.
     */
    private Fragment mContent;
    /**
     * Only the size of this set is read here, in getSelectItem.
     */
    public Set<String> setSelectId = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_new_select_dept_or_store);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        itemId = getIntent().getStringExtra(ITEM_ID);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.INVISIBLE);

                    if (deptFragment == null) {
                        deptFragment = SelectDeptFragment.newInstance(itemId);
                    }
                    switchContentFragment(deptFragment);
                } else if (checkedId == R.id.rb_2) {
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    if (storeFragment == null) {
                        storeFragment = SelectStoreFragment.newInstance(itemId);
                    }
                    switchContentFragment(storeFragment);
                }
            }
        });

        // Checking rb1 after the listener is registered fires it, so the department fragment is
        // created and shown on first display. Setting it before the listener would leave the
        // container empty.
        rb1.setChecked(true);
    }

    public void switchContentFragment(Fragment to) {
        // On the first call a bare placeholder stands in as the current fragment, so the identity
        // check passes and the target gets added.
        if (mContent == null) {
            mContent = new Fragment();
        }
        // Re-selecting the tab that is already shown does nothing.
        if (mContent != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(mContent).add(R.id.content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }

            mContent = to;
        }
    }


    @OnClick({R.id.img_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sure:
                addCheckObj();
                break;
        }
    }

    private void addCheckObj() {
        showProgressDialog("正在加载");
        String url = Constant.reCheckAddReCheckDeptid;
        MyOkHttp okHttp = new MyOkHttp(url);
        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId);
        // targetId combines picks from both fragments, so selections made in either tab are
        // submitted together.
        map.put("targetId", getRequestSelectItem().toString());
        okHttp.paramsMap(map);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                // Only a zero code counts as success; with any other code the dialog is dismissed
                // and the screen stays open.
                if (bean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 刷新列表
                            EventBus.getDefault().post(new ReCheckNewListActivity.ReCheckListRefresh());
                            U.ShowToast("添加成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Encodes each selected department as "deptid|" and each selected store as "pid|storeid",
     * separated by commas, departments first. For example, department D1 plus store P1/S1 gives
     * "D1|,P1|S1|," before the final step removes the trailing comma. A tab that was never opened
     * adds nothing, and with no selections the result is empty.
     */
    public StringBuilder getRequestSelectItem() {
        StringBuilder sb = new StringBuilder();
        if (deptFragment != null && deptFragment.mArrUserModel != null && deptFragment.mArrUserModel.size() > 0) {
            for (DeptOrStore.DeptBean data : deptFragment.mArrUserModel) {
                if (data.isSelect()) {
                    sb.append(data.getDeptid());
                    sb.append("|");
                    sb.append(",");
                }
            }
        }

        if (storeFragment != null && storeFragment.mArrUserModel != null && storeFragment.mArrUserModel.size() > 0) {
            for (DeptOrStore.DeptBean data : storeFragment.mArrUserModel) {
                if (data.isSelect()) {
                    sb.append(data.getPid());
                    sb.append("|");
                    sb.append(data.getStoreid());
                    sb.append(",");
                }
            }
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb;
    }

    public void getSelectItem() {
        // Shows the number of ids in setSelectId followed by a fixed label.
        tvSelectCount.setText(setSelectId.size() + "个检查对象");
    }
}
