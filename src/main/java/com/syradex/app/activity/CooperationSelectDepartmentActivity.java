/*
 * Lists a company's departments so the user can pick one, filtered by a keyword typed in the
 * search box. GetDeptByCompanyID posts the companyID extra and the keyword, then replaces mAllData
 * with the reply. It fills each item's sortLetters from its name and sorts the list with
 * pinyinComparator. It then posts setData, which rebuilds the SimpleTreeAdapter. Choosing a node
 * returns its id and name as "target" and "targetName" with RESULT_OK. Loading runs once when the
 * screen opens and again on each search action from the keyboard.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.adapter.SimpleTreeAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.pinyinRightBar.CharacterParserUtil;
import com.syradex.app.widget.pinyinRightBar.CountryComparator;
import com.syradex.app.widget.treeListview.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CooperationSelectDepartmentActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Sorts mAllData only after every item's sortLetters has been filled.
     */
    private CountryComparator pinyinComparator;
    private CharacterParserUtil characterParserUtil;
    /**
     * Cleared and refilled on each successful load, and handed to the adapter, so the adapter and
     * this list share one collection.
     */
    private List<UserModel> mAllData = new ArrayList<UserModel>();
    /**
     * Replaced by a new instance on every setData call.
     */
    private SimpleTreeAdapter<UserModel> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 469,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_select_department);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 470, new Class[0], void.class).isSupported) {
            return;
        }
        tvTitle.setText("部门");
        characterParserUtil = new CharacterParserUtil();
        pinyinComparator = new CountryComparator();
        etContent.addTextChangedListener(new TextWatcher() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 477,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                // The delete icon is shown only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This proxy returns a value. When the call is supported, its result is returned
                // as the Boolean.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this,
                        changeQuickRedirect, false, 478, new Class[]{TextView.class, int.class, KeyEvent.class},
                        boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Only the keyboard's search action reloads the list and consumes the event. Other
                // actions return false and keep their default handling, and typing alone never
                // reloads.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetDeptByCompanyID();
                    return true;
                }
                return false;
            }
        });
        // The first load uses whatever the search box holds when the screen opens.
        GetDeptByCompanyID();
    }

    @OnClick({R.id.img_back, R.id.img_delete})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 471, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the text hides the delete icon through the watcher but does not reload
                // the list.
                etContent.setText("");
                break;
        }
    }

    private void GetDeptByCompanyID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 472, new Class[0], void.class).isSupported) {
            return;
        }
        String url = Constant.GetDeptByCompanyID;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // The company id is read from the intent extra "companyID" on every call and sent under
        // the key "companyid".
        myOkHttp.params("companyid", getIntent().getStringExtra("companyID"), "keyword", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 479,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                // A non-zero Code leaves mAllData and the shown list as they were.
                if (dataModel.Code == 0) {
                    mAllData.clear();
                    mAllData.addAll(dataModel.Data);

                    // 这里 取自己的汉字拼音  用于 拼音选择
                    for (int i = 0; i < mAllData.size(); i++) {
                        String pinyin = mAllData.get(i).name;
                        String Fpinyin = characterParserUtil.getSelling(pinyin);
                        mAllData.get(i).sortLetters = Fpinyin;
                    }
                    // 列表排序
                    Collections.sort(mAllData, pinyinComparator);

                    // The adapter rebuild is posted through the activity's handler instead of
                    // running inside the network callback.
                    handler.post(new Runnable() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 480, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            setData();
                        }
                    });
                }
            }
        });
    }

    private void setData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 473, new Class[0], void.class).isSupported) {
            return;
        }
        // If the constructor throws, the trace is printed and mAdapter keeps its previous value,
        // which is null on the first load.
        try {
            mAdapter = new SimpleTreeAdapter<UserModel>(listView, this, mAllData, 0, "single");
        } catch (Exception e) {
            e.printStackTrace();
        }
        listView.setAdapter(mAdapter);
        mAdapter.setFinishClickListener(new SimpleTreeAdapter.FinishClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinishClick(Node node) {
                if (PatchProxy.proxy(new Object[]{node}, this, changeQuickRedirect, false, 481, new Class[]{Node.class},
                        void.class).isSupported) {
                    return;
                }
                Intent intent = new Intent();
                // Concatenating with "" turns the id and name into strings, so a null value is
                // sent as the text "null".
                intent.putExtra("target", node.getId() + "");
                intent.putExtra("targetName", node.getName() + "");
                // The caller receives the chosen department's id and name, and this screen closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
