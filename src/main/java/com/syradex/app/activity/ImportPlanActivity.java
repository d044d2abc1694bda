/*
 * Lists plan templates fetched from the server, lets the user filter them by keyword and by a
 * period label, and sends the selected ones back to the server as an import for the date passed in
 * the intent. The search box, the period picker and the initial load all go through
 * GetWorkPlanModelList, using the date, keyword and zhouQi fields as request parameters. The
 * server's rows are kept in getWorkPlanModelList2s, a list shared with MyAdapter. Row clicks and
 * the select-all checkbox flip each entry's select flag there, and AddWorkPlanModel later reads
 * those flags to build its request.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetWorkPlanModelList;
import com.syradex.app.entity.GetWorkPlanModelList2;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

/**
 * The server is only reached through the two request methods below. Each one shows a progress
 * dialog that is dismissed in its success callback.
 */
public class ImportPlanActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private ListView mXRecyclerview;
    private LinearLayout mEmptyView, ll_zhouqi;
    private View ll_et;
    private TextView mTvQueding;
    private LinearLayout mLlBottom;
    private CheckBox mRbSelectAll;
    private TextView mTvNum;
    private ImageView mImgDelete;
    private boolean isFocus;

    private TextView tv_quxiao;
    private TextView tv_zhixingzhouqi;
    private EditText et_content;
    private String keyword = "";
    private String zhouQi = "";
    private String date;
    private MyAdapter adapter;
    private View include;
    /**
     * The adapter keeps this same list object. Reloads must clear and refill it in place;
     * assigning a new list to this field would leave the adapter showing the old rows.
     */
    private List<GetWorkPlanModelList2> getWorkPlanModelList2s = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window when the keyboard opens instead of resizing the layout, so
        // the list and the bottom bar keep their size while searching.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_import_plan);
        // initData attaches listeners to the views found by initView, so initView must run first.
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
        mImgDelete = (ImageView) findViewById(R.id.img_delete);
    }

    private void initData() {
        // A missing extra becomes an empty string, so the request parameters never carry null. The
        // same value is sent as the list filter and as planTime on import.
        date = getIntent().getStringExtra("date");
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
        // Cancelling undoes the focus listener below: the hidden include view comes back, the
        // cancel button hides, and focus leaves the search field so the listener can fire again
        // next time.
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("随时");
                strings.add("月度");
                strings.add("两月");
                strings.add("季度");
                strings.add("半年");
                strings.add("年度");

                // Request code 1 is the value onActivityResult checks. The picker gets the seven
                // labels; the first one, 全部, has no case in the mapping and so becomes "0".
                startActivityForResult(new Intent(ImportPlanActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), 1);
            }
        });
        et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The swap happens only while include is showing, so repeated focus gains do
                    // not toggle it back and forth.
                    if (include.getVisibility() == View.VISIBLE) {
                        include.setVisibility(View.GONE);
                        tv_quxiao.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_content.setText("");
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text. Clearing it through
                // mImgDelete runs this watcher again and hides the icon.
                if (s.length() > 0) {
                    mImgDelete.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete.setVisibility(View.GONE);
                }

            }
        });
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“SEARCH”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The period is read back from the label's text, not stored when it is picked.
                    // Any text with no case of its own, such as 全部 or the label's starting text,
                    // becomes "0"; for example 季度 becomes "4".
                    keyword = et_content.getText().toString();
                    if ("随时".equals(tv_zhixingzhouqi.getText().toString())) {
                        zhouQi = "1";
                    } else if ("月度".equals(tv_zhixingzhouqi.getText().toString())) {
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
                    // Returning true consumes the search action, so the keyboard does not also
                    // handle it.
                    return true;
                }
                return false;
            }

        });
        // The adapter gets the activity's own list object, which is why the network callback can
        // refill it and just call notifyDataSetChanged.
        adapter = new MyAdapter(getWorkPlanModelList2s);
        mXRecyclerview.setAdapter(adapter);
        mRbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When every row is already selected, this clears them all; otherwise it selects
                // them all. An empty list counts as all selected (0 equals 0), so the label
                // becomes "0项". With 5 rows and 3 selected, all 5 become selected and the label
                // reads "5项". The checkbox's own checked state is left to its default click
                // toggle.
                int selectNum = 0;
                for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                    if (getWorkPlanModelList2.isSelect()) {
                        selectNum += 1;
                    }
                }
                if (selectNum == getWorkPlanModelList2s.size()) {
                    for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                        getWorkPlanModelList2.setSelect(false);
                    }
                    mTvNum.setText("0项");
                } else {
                    for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                        getWorkPlanModelList2.setSelect(true);
                    }
                    mTvNum.setText(getWorkPlanModelList2s.size() + "项");

                }
                adapter.notifyDataSetChanged();
            }
        });

        // The first load sends an empty keyword and empty zhouQi, since neither has been set yet.
        GetWorkPlanModelList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled picker leaves the filter and the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The chosen label is written to the view first, because the mapping below reads the
            // period back from this text.
            tv_zhixingzhouqi.setText(data.getStringExtra("name"));
            keyword = et_content.getText().toString();
            if ("随时".equals(tv_zhixingzhouqi.getText().toString())) {
                zhouQi = "1";
            } else if ("月度".equals(tv_zhixingzhouqi.getText().toString())) {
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
            // Picking a period also re-reads the current search text, so the reload applies both
            // filters together.
            GetWorkPlanModelList();
        }
    }

    /**
     * 获取导入列表
     */
    private void GetWorkPlanModelList() {
        // The dialog is dismissed only inside the success callback, first thing, before the
        // response is parsed.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlanModelList");
        // An empty keyword or zhouQi is sent as is, along with the date.
        myOkHttp.params("date", date, "keyword", keyword, "zhouQi", zhouQi);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetWorkPlanModelList getWorkPlanModelList = new Gson().fromJson(result, GetWorkPlanModelList.class);
                // A nonzero Code does nothing, so the old rows and the empty view stay as they
                // were.
                if (getWorkPlanModelList.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The list is cleared and refilled in place, together with the adapter
                            // notification, inside one posted Runnable, so the adapter is told
                            // about each change to its list. Old selection flags are dropped
                            // because every row object is replaced.
                            getWorkPlanModelList2s.clear();
                            getWorkPlanModelList2s.addAll(getWorkPlanModelList.Data);
                            adapter.notifyDataSetChanged();
                            // The empty view follows the new row count, including when a filter
                            // returns no rows.
                            if (getWorkPlanModelList2s.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 导入选中计划
     */
    private void AddWorkPlanModel() {
        // Selected ids are joined in list order, each followed by a comma. Two selected ids a and
        // b give "a,b,".
        String planModelId = "";
        for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
            if (getWorkPlanModelList2.isSelect()) {
                planModelId = planModelId + getWorkPlanModelList2.getPlanModelId() + ",";
            }
        }
        // With nothing selected the string stays empty, so a toast is shown and no request is
        // sent.
        if (TextUtils.isEmpty(planModelId)) {
            U.ShowToast("请选择导入计划");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/AddWorkPlanModel");
        showProgressDialog("正在提交");
        // The ids go out as one comma-joined string, with the intent's date as planTime.
        myOkHttp.params("planModelId", planModelId, "planTime", date);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                // On Code 0 the caller gets RESULT_OK and the screen closes. Any other code leaves
                // the screen open with no message.
                if (commonBean.Code == 0) {
                    U.ShowToast("导入成功");
                    setResult(RESULT_OK);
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

    /**
     * Binds each template to a recycled row. A row click flips that entry's flag and updates the
     * select-all checkbox and the count label.
     */
    class MyAdapter extends BaseAdapter {
        /**
         * This is the same object as the activity's list, not a copy.
         */
        List<GetWorkPlanModelList2> getWorkPlanModelList2s;

        public MyAdapter(List<GetWorkPlanModelList2> getWorkPlanModelList2s) {
            this.getWorkPlanModelList2s = getWorkPlanModelList2s;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView shows nothing instead of throwing
            // an error.
            return getWorkPlanModelList2s != null ? getWorkPlanModelList2s.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getWorkPlanModelList2s == null ? null : getWorkPlanModelList2s.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row view is inflated only when there is none to reuse. Reused rows bring their
            // ViewHolder back through the tag, so findViewById runs once per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(ImportPlanActivity.this).inflate(R.layout.item_import_plan, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTvPlanName.setText(getWorkPlanModelList2s.get(position).getPlanModelName());
            holder.mTvZhixingzhouqi.setText(getWorkPlanModelList2s.get(position).getZhiXingDate());
            // Check type 1 shows 指定日期; every other value shows 轮询天数.
            holder.mTvLunxun.setText(getWorkPlanModelList2s.get(position).getCheckType() == 1 ? "指定日期" : "轮询天数");

            // Without a last run time, both the time text and its icon are hidden. Because rows
            // are reused, each branch has to set both visibilities.
            if (TextUtils.isEmpty(getWorkPlanModelList2s.get(position).getLastTime())) {
                holder.mTvTime.setVisibility(View.GONE);
                holder.img_.setVisibility(View.GONE);
            } else {
                holder.img_.setVisibility(View.VISIBLE);
                holder.mTvTime.setVisibility(View.VISIBLE);
                holder.mTvTime.setText("上次执行：" + getWorkPlanModelList2s.get(position).getLastTime());
            }

            // The row's marker uses the view's selected state rather than a checked state, and it
            // is reset on every bind so reused rows do not keep an old selection.
            holder.mRbYes.setSelected(getWorkPlanModelList2s.get(position).isSelect());
            // A new listener is set on each bind. The final position it captures always matches
            // the row currently shown.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getWorkPlanModelList2s.get(position).isSelect()) {
                        getWorkPlanModelList2s.get(position).setSelect(false);
                    } else {
                        getWorkPlanModelList2s.get(position).setSelect(true);
                    }
                    // After the toggle, the whole list is counted again. With 4 rows, selecting
                    // the last unselected one makes the count 4, so select-all becomes checked and
                    // the label reads "4项".
                    int selectNum = 0;
                    for (GetWorkPlanModelList2 getWorkPlanModelList2 : getWorkPlanModelList2s) {
                        if (getWorkPlanModelList2.isSelect()) {
                            selectNum += 1;
                        }
                    }
                    if (selectNum == getWorkPlanModelList2s.size()) {
                        mRbSelectAll.setChecked(true);
                    } else {
                        mRbSelectAll.setChecked(false);
                    }
                    mTvNum.setText(selectNum + "项");
                    // Redrawing the list applies the changed flag to the row's marker.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
        /**
         * Caches the row's child views, found once when the row is inflated.
         */
        class ViewHolder {
            View view;
            LinearLayout ll_item;
            ImageView mRbYes, img_;
            TextView mTvPlanName;
            TextView mTvZhixingzhouqi;
            TextView mTvLunxun, mTvTime;

            ViewHolder(View view) {
                this.view = view;
                this.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
                this.mRbYes = (ImageView) view.findViewById(R.id.rb_yes);
                this.img_ = (ImageView) view.findViewById(R.id.img_);
                this.mTvPlanName = (TextView) view.findViewById(R.id.tv_plan_name);
                this.mTvZhixingzhouqi = (TextView) view.findViewById(R.id.tv_zhixingzhouqi);
                this.mTvLunxun = (TextView) view.findViewById(R.id.tv_lunxun);
                this.mTvTime = (TextView) view.findViewById(R.id.tv_time);

            }
        }
    }

}
