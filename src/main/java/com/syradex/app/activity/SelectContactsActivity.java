/*
 * Lists work plan templates loaded from a server, lets the user filter them by keyword and
 * execution period, tick some or all, and submit the ticked ones for the date passed in the
 * launching intent. GetWorkPlanModelList sends date, keyword and zhouQi, then refills the
 * getWorkPlanModelList2s list in place. MyAdapter reads that same list instance, so only in-place
 * changes followed by notifyDataSetChanged reach the ListView. Each entity's select flag is the
 * selection state: row check boxes and the select-all box write it, and AddWorkPlanModel reads it.
 * The period is picked in SelectOneStringActivity, launched with request code 1, and its answer is
 * read back in onActivityResult.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetWorkPlanModelList;
import com.syradex.app.entity.GetWorkPlanModelList2;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private ListView mXRecyclerview;
    private LinearLayout mEmptyView;
    private TextView mTvQueding;
    private LinearLayout mLlBottom;
    private View include;
    private View ll_et;
    private EditText et_content;
    private TextView tv_quxiao;
    private TextView tv_zhixingzhouqi;
    /**
     * Sent as the "keyword" parameter; it is copied from the search box only when a search is
     * triggered or a period is picked, so text typed without either is not sent.
     */
    private String keyword = "";
    private LinearLayout ll_zhouqi;
    private boolean isFocus;
    /**
     * Empty on the first load; after any search or period pick it holds one of "0" to "6".
     */
    private String zhouQi = "";
    /**
     * Sent as "date" when loading and again as "planTime" when submitting.
     */
    private String date;
    /**
     * The one list instance shared with the adapter; it is cleared and refilled, never reassigned,
     * because the adapter keeps its own reference to this object.
     */
    private List<GetWorkPlanModelList2> getWorkPlanModelList2s = new ArrayList<>();
    private MyAdapter adapter;
    private TextView mTvNum;
    private CheckBox mRbSelectAll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_import_plan);
        // initView must run first, because initData attaches listeners to the views it finds and
        // fires the first request.
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mXRecyclerview = (ListView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mTvQueding = (TextView) findViewById(R.id.tv_queding);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_zhouqi = (LinearLayout) findViewById(R.id.ll_zhouqi);
        include = findViewById(R.id.include);
        ll_et = findViewById(R.id.ll_et);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_quxiao = (TextView) findViewById(R.id.tv_quxiao);
        tv_zhixingzhouqi = (TextView) findViewById(R.id.tv_zhixingzhouqi);
        mRbSelectAll = (CheckBox) findViewById(R.id.rb_select_all);
        mTvNum = (TextView) findViewById(R.id.tv_num);
    }

    private void initData() {
        date = getIntent().getStringExtra("date");
        // A missing "date" extra becomes an empty string, so both requests still get a non-null
        // value.
        if (date == null) {
            date = "";
        }
        mTvTitle.setText("计划导入");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the header and drops focus; because the focus listener only acts while
                // the header is visible, the next focus on the search box hides it again.
                tv_quxiao.setVisibility(View.GONE);
                include.setVisibility(View.VISIBLE);
                et_content.clearFocus();
            }
        });

        mTvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWorkPlanModel();
            }
        });
        tv_zhixingzhouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option matches none of the period labels checked later, so the else
                // branch turns it into zhouQi "0".
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("随时");
                strings.add("月");
                strings.add("两月");
                strings.add("季度");
                strings.add("半年");
                strings.add("年度");
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(new Intent(SelectContactsActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), 1);
            }
        });

        et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the search box swaps the header for the cancel button; the visibility
                // check makes a repeat focus do nothing.
                if (hasFocus && include.getVisibility() == View.VISIBLE) {
                    include.setVisibility(View.GONE);
                    tv_quxiao.setVisibility(View.VISIBLE);
                }
            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; any other action returns false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_content.getText().toString();
                    // map the selected period to its zhouQi code, "0" for all
                    if ("随时".equals(tv_zhixingzhouqi.getText().toString())) {
                        zhouQi = "1";
                    } else if ("月".equals(tv_zhixingzhouqi.getText().toString())) {
                        zhouQi = "2";
                    } else if ("两月".equals(tv_zhixingzhouqi.getText().toString())) {
                        zhouQi = "3";
                    } else if ("季度".equals(tv_zhixingzhouqi.getText().toString())) {
                        zhouQi = "4";
                    } else if ("半年".equals(tv_zhixingzhouqi.getText().toString())) {
                        zhouQi = "5";
                    } else if ("年度".equals(tv_zhixingzhouqi.getText().toString())) {
                        zhouQi = "6";
                    } else {
                        zhouQi = "0";
                    }
                    GetWorkPlanModelList();
                    return true;
                }
                return false;
            }
        });
        adapter = new MyAdapter(getWorkPlanModelList2s);
        mXRecyclerview.setAdapter(adapter);
        // Toggles everything: if every row is ticked, all are cleared, otherwise all are ticked.
        // Example: 3 rows with 2 ticked gives 3 ticked, and 3 of 3 gives none. With an empty list
        // 0 equals 0, so the clear branch runs over nothing.
        mRbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedCount = 0;
                for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                    if (getWorkPlanModelList2.isSelect()) {
                        selectedCount++;
                    }
                }
                if (selectedCount == getWorkPlanModelList2s.size()) {
                    for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                        getWorkPlanModelList2.setSelect(false);
                    }
                } else {
                    for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                        getWorkPlanModelList2.setSelect(true);
                    }
                }
                // The redraw calls setChecked on each row box, but getView detaches the old
                // listener first, so these changes do not feed back into the row callbacks.
                adapter.notifyDataSetChanged();
            }
        });
        // The first load runs with an empty keyword and zhouQi.
        GetWorkPlanModelList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker gives a result other than RESULT_OK, so the filter and list
        // stay as they were.
        if (resultCode == RESULT_OK && requestCode == 1) {
            tv_zhixingzhouqi.setText(data.getStringExtra("name"));
            // Re-reads the search box so the new period is combined with the current text even if
            // no search was triggered.
            keyword = et_content.getText().toString();
            // map the selected period to its zhouQi code, "0" for all
            if ("随时".equals(tv_zhixingzhouqi.getText().toString())) {
                zhouQi = "1";
            } else if ("月".equals(tv_zhixingzhouqi.getText().toString())) {
                zhouQi = "2";
            } else if ("两月".equals(tv_zhixingzhouqi.getText().toString())) {
                zhouQi = "3";
            } else if ("季度".equals(tv_zhixingzhouqi.getText().toString())) {
                zhouQi = "4";
            } else if ("半年".equals(tv_zhixingzhouqi.getText().toString())) {
                zhouQi = "5";
            } else if ("年度".equals(tv_zhixingzhouqi.getText().toString())) {
                zhouQi = "6";
            } else {
                zhouQi = "0";
            }
            GetWorkPlanModelList();
        }
    }

    /**
     * Binds each template to a row with name, execution date, check type, optional last time and a
     * selection box.
     */
    class MyAdapter extends BaseAdapter {

        List<GetWorkPlanModelList2> getWorkPlanModelList2s;

        public MyAdapter(List<GetWorkPlanModelList2> getWorkPlanModelList2s) {
            this.getWorkPlanModelList2s = getWorkPlanModelList2s;
        }

        @Override
        public int getCount() {
            // The null guard gives an empty list rather than a crash if no list was passed.
            return getWorkPlanModelList2s == null ? 0 : getWorkPlanModelList2s.size();
        }

        @Override
        public Object getItem(int position) {
            return getWorkPlanModelList2s == null ? null : getWorkPlanModelList2s.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position is used as the id, so ids are not tied to templates across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // New rows are inflated once and their ViewHolder is cached in the view tag, so
                // recycled rows skip the findViewById lookups.
                convertView = LayoutInflater.from(SelectContactsActivity.this).inflate(R.layout.item_import_plan, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTvPlanName.setText(getWorkPlanModelList2s.get(position).getPlanModelName());
            holder.mTvZhixingzhouqi.setText(getWorkPlanModelList2s.get(position).getZhiXingDate());
            // checkType 1 shows the first label; any other value shows the second.
            holder.mTvLunxun.setText(getWorkPlanModelList2s.get(position).getCheckType() == 1 ? "指定日期" : "轮询天数");
            // TextUtils.isEmpty covers both null and "", so rows without a last time hide that
            // text.
            if (TextUtils.isEmpty(getWorkPlanModelList2s.get(position).getLastTime())) {
                holder.mTvTime.setVisibility(View.GONE);
            } else {
                holder.mTvTime.setVisibility(View.VISIBLE);
                holder.mTvTime.setText(getWorkPlanModelList2s.get(position).getLastTime());
            }
            // detach the recycled row's listener so it does not fire for its old position
            holder.mRbYes.setOnCheckedChangeListener(null);
            holder.mRbYes.setChecked(getWorkPlanModelList2s.get(position).isSelect());
            // The listener captures this row's final position, stores the flag, recounts every
            // row, then syncs the select-all box and count text. Example: 4 rows with 3 ticked,
            // ticking the fourth gives count 4, so select-all is checked and the text shows 4.
            holder.mRbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    getWorkPlanModelList2s.get(position).setSelect(isChecked);
                    int selectedCount = 0;
                    for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                        if (getWorkPlanModelList2.isSelect()) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount == getWorkPlanModelList2s.size()) {
                        // setChecked does not fire the select-all box's OnClickListener, so
                        // syncing it here does not trigger the select-all toggle.
                        mRbSelectAll.setChecked(true);
                    } else {
                        mRbSelectAll.setChecked(false);
                    }
                    mTvNum.setText("已选择：" + selectedCount + "项");
                }
            });
            return convertView;
        }

        class ViewHolder {
            CheckBox mRbYes;
            TextView mTvPlanName;
            TextView mTvZhixingzhouqi;
            TextView mTvLunxun;
            TextView mTvTime;
            View view;

            ViewHolder(View convertView) {
                view = convertView;
                mRbYes = (CheckBox) view.findViewById(R.id.rb_yes);
                mTvPlanName = (TextView) view.findViewById(R.id.tv_plan_name);
                mTvZhixingzhouqi = (TextView) view.findViewById(R.id.tv_zhixingzhouqi);
                mTvLunxun = (TextView) view.findViewById(R.id.tv_lunxun);
                mTvTime = (TextView) view.findViewById(R.id.tv_time);
            }

        }
    }

    /**
     * Shows a loading dialog, posts date, keyword and zhouQi, and on Code 0 replaces the rows;
     * with any other Code the previous rows stay.
     */
    private void GetWorkPlanModelList() {
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://api.company.example/api/Z_WorkPlan/GetWorkPlanModelList");
        okHttp.params("date", date, "keyword", keyword, "zhouQi", zhouQi);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetWorkPlanModelList getWorkPlanModelList = new Gson().fromJson(result, GetWorkPlanModelList.class);
                if (getWorkPlanModelList.Code == 0) {
                    // Clearing, refilling and notifying run in one posted Runnable, so the
                    // ListView never sees the list emptied without the matching notify.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getWorkPlanModelList2s.clear();
                            getWorkPlanModelList2s.addAll(getWorkPlanModelList.Data);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void AddWorkPlanModel() {
        MyOkHttp okHttp = new MyOkHttp("https://api.company.example/api/Z_WorkPlan/AddWorkPlanModel");
        showProgressDialog("正在提交");
        // Joins the ids of ticked rows with a trailing comma each; ticked ids 7 and 9 give "7,9,".
        String pannelid = "";
        for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
            if (getWorkPlanModelList2.isSelect()) {
                pannelid = pannelid + getWorkPlanModelList2.getPlanModelId() + ",";
            }
        }
        // With nothing ticked the string stays empty, so the dialog shown above is dismissed
        // before the toast and early return.
        if (TextUtils.isEmpty(pannelid)) {
            dismissProgressDialog();
            U.ShowToast("请选择导出计划");
            return;
        }
        // planTime reuses the date that filtered the list.
        okHttp.params("planModelId", pannelid, "planTime", date);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                if (commonBean.Code == 0) {
                    U.ShowToast("导入成功");
                    // The screen closes only when the server returns Code 0.
                    finish();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });

    }

}
