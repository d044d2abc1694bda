/*
 * Lets the user pick one or more staff members from a list and returns their IDs and names to the
 * calling activity. On creation the views are bound, listeners are wired and the full staff list
 * is fetched, with any comma-separated IDs passed in as the chargeId extra marked as preselected.
 * A keyboard search replaces the list with keyword results and resets the selection. The activity
 * and its MyAdapter share one list instance, and each click handler recounts the selected flags on
 * it to keep the select-all box and count label in step. Confirming joins the selected IDs and
 * names into comma-separated strings and finishes with RESULT_OK.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyStaff;
import com.syradex.app.entity.GetMyStaff2;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectResponsibleActivity extends BaseActivity {
    public UserModel mUserData = new UserModel();

    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtContent;
    private TextView mTvQuxiao;
    private View include;
    private LinearLayout mLlEt;
    private ListView mXRecyclerview;
    private LinearLayout mEmptyView;
    private CheckBox mRbSelectAll;
    private TextView mTvNum;
    private ImageView mTvQueding;
    private LinearLayout mLlBottom;
    private TextView mTvDeptName;
    private MyAdapter adapter;

    /**
     * Backing list shared by reference with MyAdapter; it is only cleared and refilled in place,
     * so assigning a new list here would leave the adapter showing the old one.
     */
    private List<GetMyStaff2> getMyStaff2s = new ArrayList<>();
    /**
     * Comma-separated person IDs, seeded from the incoming extra for preselection and rebuilt from
     * the selection when confirming.
     */
    private String chargeId = "";
    /**
     * Comma-separated person names of the confirmed selection, returned under the urls key.
     */
    private String urls = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_select_responsible);
        // initData attaches listeners to the views found here, so initView has to run first.
        initView();
        initData();

    }


    @Override
    public void initView() {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mEtContent = findViewById(R.id.et_content);
        mTvQuxiao = findViewById(R.id.tv_quxiao);
        mLlEt = findViewById(R.id.ll_et);
        mXRecyclerview = findViewById(R.id.x_recyclerview);
        mEmptyView = findViewById(R.id.empty_view);
        mRbSelectAll = findViewById(R.id.rb_select_all);
        mTvNum = findViewById(R.id.tv_num);
        mTvQueding = findViewById(R.id.tv_queding);
        mLlBottom = findViewById(R.id.ll_bottom);
        mTvDeptName = findViewById(R.id.tv_dept_name);

        include = findViewById(R.id.include);
    }

    private void initData() {
        chargeId = getIntent().getStringExtra("chargeId");
        // A missing extra becomes an empty string, so later isEmpty checks and splitting never
        // meet null.
        if (TextUtils.isEmpty(chargeId)) {
            chargeId = "";
        }
        mTvTitle.setText("选择责任人");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves search mode by restoring the include view and dropping focus, so a
                // later tap on the box gains focus again and re-enters search mode.
                mTvQuxiao.setVisibility(View.GONE);
                include.setVisibility(View.VISIBLE);
                mEtContent.clearFocus();
            }
        });

        mEtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The visibility check makes the switch happen once per entry into search mode
                // rather than on every focus gain.
                if (hasFocus && include.getVisibility() ==View.VISIBLE) {
                    include.setVisibility(View.GONE);
                    mTvQuxiao.setVisibility(View.VISIBLE);
                }
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes it, and
                // other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    GetMyStaffByName();
                    return true;
                }
                return false;
            }
        });

        mRbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedCount = 0;
                for (GetMyStaff2 getMyStaff2 : getMyStaff2s) {
                    if (getMyStaff2.isSelect()) {
                        selectedCount++;
                    }
                }
                // When every item is already selected, all are cleared; otherwise all are
                // selected. With 3 of 5 selected the else branch runs and the label shows 5; an
                // empty list has 0 equal to 0 and takes the clearing branch.
                if (selectedCount == getMyStaff2s.size()) {
                    for (GetMyStaff2 getMyStaff2 : getMyStaff2s) {
                        getMyStaff2.setSelect(false);
                    }
                    mTvNum.setText("已选择：0项");
                } else {
                    for (GetMyStaff2 getMyStaff2 : getMyStaff2s) {
                        getMyStaff2.setSelect(true);
                    }
                    mTvNum.setText("已选择：" + getMyStaff2s.size() + "项");
                }
                // Redraws the rows so each marker matches its item's flag.
                adapter.notifyDataSetChanged();
            }
        });

        mTvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seeded ID string is discarded and rebuilt from the current flags. Each
                // selected entry appends its value and a comma, so IDs 7 and 9 give "7,9," and the
                // trim below cuts it to "7,9".
                chargeId = "";
                for (GetMyStaff2 getMyStaff2 : getMyStaff2s) {
                    if (getMyStaff2.isSelect()) {
                        chargeId += getMyStaff2.getPersonId() + ",";
                        urls += getMyStaff2.getPersonName() + ",";
                    }
                }
                if (!TextUtils.isEmpty(chargeId)) {
                    chargeId = chargeId.substring(0, chargeId.length() - 1);
                }
                if (!TextUtils.isEmpty(urls)) {
                    urls = urls.substring(0, urls.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("chargeId", chargeId);
                intent.putExtra("urls", urls);
                // The caller reads both comma-separated strings under the same keys used here.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The adapter receives the same list instance that the network callbacks clear and refill.
        adapter = new MyAdapter(getMyStaff2s);
        mXRecyclerview.setAdapter(adapter);

        // Department name is read from the user data held by UserManager.
        mTvDeptName.setText(UserManager.getInstance().mUserData.deptname);
        GetMyStaff2();
    }

    private void GetMyStaff2() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_Task/GetMyStaff");
        showProgressDialog("正在加载");
        myOkHttp.params("isOwn", "0", "searchType", "1");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                GetMyStaff dataModel = new Gson().fromJson(result, GetMyStaff.class);
                // Only a zero Code updates the list; any other code leaves the current list and
                // selection unchanged.
                if (dataModel.Code == 0) {
                    // The list change and notifyDataSetChanged run in one posted runnable, so the
                    // adapter is told right after its contents change.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMyStaff2s.clear();
                            getMyStaff2s.addAll(dataModel.Data);
                            if (!TextUtils.isEmpty(chargeId)) {
                                //设置默认选中 显示
                                String[] s1 = chargeId.split(",");
                                for (GetMyStaff2 getMyStaff2 : getMyStaff2s) {
                                    // Marks each loaded person whose ID equals one of the seeded
                                    // IDs; chargeId "3,8" selects persons 3 and 8 if they are in
                                    // the list.
                                    for (String s : s1) {
                                        if (getMyStaff2.getPersonId().equals(s)) {
                                            getMyStaff2.setSelect(true);
                                        }
                                    }
                                }
                                // The label count is the number of seeded IDs rather than the
                                // number matched, and select-all is checked when that number
                                // equals the list size.
                                mTvNum.setText("已选择：" + s1.length + "项");
                                if (s1.length == getMyStaff2s.size()) {
                                    mRbSelectAll.setChecked(true);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * 按输入框中的关键字搜索员工并刷新列表
     * 搜索 按钮
     */
    private void GetMyStaffByName() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_Task/GetMyStaffByName");
        showProgressDialog("正在加载");
        // Sends the same fixed parameters as the full load plus the text typed in the search box.
        myOkHttp.params("isOwn", "0", "searchType", "1", "keyword", mEtContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                GetMyStaff dataModel = new Gson().fromJson(result, GetMyStaff.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMyStaff2s.clear();
                            getMyStaff2s.addAll(dataModel.Data);
                            adapter.notifyDataSetChanged();
                            // New results start with select-all unchecked and a zero count,
                            // whatever was selected in the previous list.
                            if (mRbSelectAll.isChecked()) {
                                mRbSelectAll.setChecked(false);
                            }
                            mTvNum.setText("已选择：0项");
                        }
                    });
                }
            }
        });
    }


    class MyAdapter extends BaseAdapter {
        List<GetMyStaff2> getMyStaff2s;

        public MyAdapter(List<GetMyStaff2> getMyStaff2s) {
            this.getMyStaff2s = getMyStaff2s;
        }

        @Override
        public int getCount() {
            // A null list is reported as empty so the ListView asks for no rows.
            return getMyStaff2s != null ? getMyStaff2s.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getMyStaff2s == null ? null : getMyStaff2s.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows are identified by their position in the list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // A row is inflated only when no recycled view is offered; recycled rows reuse their
            // tagged ViewHolder instead of looking up children again.
            if (convertView == null) {
                view = LayoutInflater.from(SelectResponsibleActivity.this).inflate(R.layout.adapter_select_responsible, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            // Every bind reloads the avatar and resets name, marker and click listener, because a
            // recycled row still shows the previous position's content; a failed load shows the
            // default avatar.
            Glide.with(SelectResponsibleActivity.this).load(getMyStaff2s.get(position).getImageUrl()).asBitmap().error(R.mipmap.pic_userinfo_default_new)
                    .into(holder.mRoundedImageView);
            holder.mTvName.setText(getMyStaff2s.get(position).getPersonName());
            // The marker shows the item's flag through its selected state.
            holder.mRbYes.setSelected(getMyStaff2s.get(position).isSelect());
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row flips that item's flag.
                    if (getMyStaff2s.get(position).isSelect()) {
                        getMyStaff2s.get(position).setSelect(false);
                    } else {
                        getMyStaff2s.get(position).setSelect(true);
                    }

                    // Recounts the whole list after each toggle so select-all is checked exactly
                    // when every item is selected: 4 of 4 checks it, 3 of 4 clears it.
                    int selectedCount = 0;
                    for (GetMyStaff2 getMyStaff2 : getMyStaff2s) {
                        if (getMyStaff2.isSelect()) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount == getMyStaff2s.size()) {
                        mRbSelectAll.setChecked(true);
                    } else {
                        mRbSelectAll.setChecked(false);
                    }
                    mTvNum.setText("已选择：" + selectedCount + "项");
                    MyAdapter.this.notifyDataSetChanged();
                }
            });
            return view;
        }


        /**
         * Caches a row's child views so they are looked up once per inflated row.
         */
        class ViewHolder {

            View view;
            LinearLayout ll_item;
            ImageView mRbYes;
            CircleImageView mRoundedImageView;
            TextView mTvName;

            ViewHolder(View view) {
                this.view = view;
                ll_item = view.findViewById(R.id.ll_item);
                mRbYes = view.findViewById(R.id.rb_yes);
                mRoundedImageView = view.findViewById(R.id.roundedImageView);
                mTvName = view.findViewById(R.id.tv_name);
            }
        }
    }
}
