/*
 * Search-filter screen for tasks that opens pre-filled with a keyword, month, status, progress and
 * source passed in by the caller, and returns the edited values as a result. The status, progress
 * and source filters are picked in SelectOneStringActivity, launched with request codes 1 to 3.
 * onActivityResult maps the label that comes back to a code string. The month is picked in a
 * WheelMonthPopup. The confirm button and the keyboard search action both put the five values into
 * an Intent and finish with RESULT_OK, while cancel finishes without setting a result.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

/**
 * 任务搜索
 */
public class TaskSearchActivity extends BaseActivity {
    private TextView mTvQuxiao;
    private EditText mEtContent;
    private TextView mTvTaskState;
    private TextView mTvTaskJindu;
    private TextView mTvTaskLaiyuan;
    private TextView mTvTaskYue;
    private TextView mTvChongzhi;
    private TextView mTvQueding;
    private ImageView mImgDelete;

    /**
     * Read only from the launching intent: when true it swaps the search hint, and it is not sent
     * back in the result.
     */
    private boolean xiashu;
    private String monthTime="", taskRate = "0", taskSoucre = "0", keyword = "", state = "0";   //state  任务状态 0>全部 1>进行中 2>已办结 3>已终止    xiashu 是否查询下属  false是查自己的  taskRate 进度 0> 全部 1>正常  2>超期  3>即将超期   taskSoucre 来源 0>全部 1>上级布置 2>计划任务  3创新任务 4 会议任务


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden while the layout is built; initData later switches the mode to
        // visible once the text field has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_task_search);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mEtContent = findViewById(R.id.et_content);
        mTvQuxiao = findViewById(R.id.tv_quxiao);
        mTvTaskState = findViewById(R.id.tv_task_state);
        mTvTaskJindu = findViewById(R.id.tv_task_jindu);
        mTvTaskLaiyuan = findViewById(R.id.tv_task_laiyuan);
        mTvTaskYue = findViewById(R.id.tv_task_yue);
        mTvChongzhi = findViewById(R.id.tv_chongzhi);
        mTvQueding = findViewById(R.id.tv_queding);
        mImgDelete = findViewById(R.id.img_delete);

    }

    /**
     * Must run after initView, because every step here writes to or attaches listeners on the
     * views that initView looks up.
     */
    private void initData() {
        // The field defaults declared above only last until here: each string field is overwritten
        // with its extra, so the caller is expected to send all five values.
        xiashu = getIntent().getBooleanExtra("xiashu", false);
        keyword = getIntent().getStringExtra("keyword");
        monthTime = getIntent().getStringExtra("monthTime");
        taskRate = getIntent().getStringExtra("taskRate");
        taskSoucre = getIntent().getStringExtra("taskSoucre");
        state = getIntent().getStringExtra("state");

        if (xiashu) {
            mEtContent.setHint("任务名称/责任人");
        }
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
        // Set after requestFocus so the keyboard opens on the already focused search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // A code outside 0 to 3 matches no branch and leaves the label with whatever text the
        // layout gives it; the same holds for progress and source below.
        if ("0".equals(state)) {
            mTvTaskState.setText("全部");
        } else if ("1".equals(state)) {
            mTvTaskState.setText("进行中");
        } else if ("2".equals(state)) {
            mTvTaskState.setText("已办结");
        } else if ("3".equals(state)) {
            mTvTaskState.setText("已终止");
        }

        if ("0".equals(taskRate)) {
            mTvTaskJindu.setText("全部");
        } else if ("1".equals(taskRate)) {
            mTvTaskJindu.setText("正常");
        } else if ("2".equals(taskRate)) {
            mTvTaskJindu.setText("超期");
        } else if ("3".equals(taskRate)) {
            mTvTaskJindu.setText("即将超期");
        }

        if ("0".equals(taskSoucre)) {
            mTvTaskLaiyuan.setText("全部");
        } else if ("1".equals(taskSoucre)) {
            mTvTaskLaiyuan.setText("上级布置");
        } else if ("2".equals(taskSoucre)) {
            mTvTaskLaiyuan.setText("计划任务");
        } else if ("3".equals(taskSoucre)) {
            mTvTaskLaiyuan.setText("创新任务");
        } else if ("4".equals(taskSoucre)) {
            mTvTaskLaiyuan.setText("会议任务");
        }

        // An empty or absent month means no month filter, shown as "全部" rather than a date.
        if(TextUtils.isEmpty(monthTime)){
            mTvTaskYue.setText("全部");
        }else{
            mTvTaskYue.setText(monthTime);
        }

        mEtContent.setText(keyword);
        // Puts the cursor after the last character of the pre-filled keyword.
        mEtContent.setSelection(mEtContent.getText().toString().length());

        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult call, so the caller sees the activity's default cancelled result
                // and keeps its old filters.
                finish();
            }
        });

        mTvTaskYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not cover the month wheel.
                hideKeyboard();
                // With no month chosen yet the wheel starts at the current month, for example
                // "2024-05" in the "yyyy-MM" pattern.
                String initMonth = TextUtils.isEmpty(monthTime) ? DateUtil.getCurrentStrDate("yyyy-MM") : monthTime;
                WheelMonthPopup dialog = new WheelMonthPopup(TaskSearchActivity.this, R.style.AlertNoActionBar, TaskSearchActivity.this, initMonth);
                dialog.setLess(false);
                dialog.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String month, String compactMonth) {
                        // Only the month string is kept; the compact form passed to this callback
                        // is ignored.
                        monthTime = month;
                        String[] temp = month.split("-");
                        mTvTaskYue.setText(month);
                    }
                });
            }
        });


        mTvTaskState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> mStringList = new ArrayList<>();
                mStringList.add("全部");
                mStringList.add("进行中");
                mStringList.add("已办结");
                mStringList.add("已终止");
                // The list order gives the options shown; the result comes back as the chosen
                // label in the "name" extra, and request code 1 tells onActivityResult that it
                // belongs to the status filter.
                startActivityForResult(new Intent(TaskSearchActivity.this, SelectOneStringActivity.class).
                        putStringArrayListExtra("strings", mStringList), 1);
            }
        });
        mTvTaskJindu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> mStringList = new ArrayList<>();
                mStringList.add("全部");
                mStringList.add("正常");
                mStringList.add("超期");
                mStringList.add("即将超期");
                // Request code 2 routes the chosen label to the progress branch of
                // onActivityResult.
                startActivityForResult(new Intent(TaskSearchActivity.this, SelectOneStringActivity.class).
                        putStringArrayListExtra("strings", mStringList), 2);
            }
        });
        mTvTaskLaiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> mStringList = new ArrayList<>();
                mStringList.add("全部");
                mStringList.add("上级布置");
                mStringList.add("计划任务");
                mStringList.add("创新任务");
                mStringList.add("会议任务");
                // Request code 3 routes the chosen label to the source branch of onActivityResult.
                startActivityForResult(new Intent(TaskSearchActivity.this, SelectOneStringActivity.class).
                        putStringArrayListExtra("strings", mStringList), 3);
            }
        });

        mTvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every filter to its "全部" code and the keyword to empty, but stays open;
                // nothing reaches the caller until confirm or search is used.
                mEtContent.setText("");
                mTvTaskState.setText("全部");
                mTvTaskJindu.setText("全部");
                mTvTaskLaiyuan.setText("全部");
                mTvTaskYue.setText("全部");
                monthTime = "";
                taskRate = "0";
                taskSoucre = "0";
                keyword = "";
                state = "0";
            }
        });
        mTvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read from the text field at this moment, so typing after a reset
                // is still picked up.
                keyword = mEtContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                intent.putExtra("monthTime", monthTime);
                intent.putExtra("taskSoucre", taskSoucre);
                intent.putExtra("taskRate", taskRate);
                intent.putExtra("state", state);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; other editor actions return false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Builds the same result as the confirm button, so a change to the result
                    // extras has to be made in both places.
                    keyword = mEtContent.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("monthTime", monthTime);
                    intent.putExtra("taskSoucre", taskSoucre);
                    intent.putExtra("taskRate", taskRate);
                    intent.putExtra("state", state);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });

        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtContent.setText("");
            }
        });

        // Registered after the pre-filled keyword was set, so that first setText does not pass
        // through here and the icon keeps its layout visibility until the text is next edited.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while there is text to clear; emptying the field hides
                // it again.
                if (s.length() > 0) {
                    mImgDelete.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //name>全部 进行中 已办结 已终止  taskRate 进度 0> 全部 1>正常  2>超期  3>即将超期   taskSoucre 来源 0>全部 1>上级布置 2>计划任务  3创新任务 4 会议任务
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://任务状态
                    // Codes are chosen by matching the exact label text sent in the picker list,
                    // not by position, so the label strings here and in the click handlers must
                    // stay identical. For example, "已办结" sets state to "2".
                    if ("全部".equals(data.getStringExtra("name"))) {
                        state = "0";
                    } else if ("进行中".equals(data.getStringExtra("name"))) {
                        state = "1";
                    } else if ("已办结".equals(data.getStringExtra("name"))) {
                        state = "2";
                    } else if ("已终止".equals(data.getStringExtra("name"))) {
                        state = "3";
                    }
                    // The label is shown even if it matched no branch, in which case the code
                    // stays at its previous value.
                    mTvTaskState.setText(data.getStringExtra("name"));
                    break;
                case 2://进度
                    if ("全部".equals(data.getStringExtra("name"))) {
                        taskRate = "0";
                    } else if ("正常".equals(data.getStringExtra("name"))) {
                        taskRate = "1";
                    } else if ("超期".equals(data.getStringExtra("name"))) {
                        taskRate = "2";
                    } else if ("即将超期".equals(data.getStringExtra("name"))) {
                        taskRate = "3";
                    }
                    mTvTaskJindu.setText(data.getStringExtra("name"));
                    break;

                case 3://来源
                    // Source has five options, so the codes run from "0" to "4", unlike status and
                    // progress, which stop at "3".
                    if ("全部".equals(data.getStringExtra("name"))) {
                        taskSoucre = "0";
                    } else if ("上级布置".equals(data.getStringExtra("name"))) {
                        taskSoucre = "1";
                    } else if ("计划任务".equals(data.getStringExtra("name"))) {
                        taskSoucre = "2";
                    } else if ("创新任务".equals(data.getStringExtra("name"))) {
                        taskSoucre = "3";
                    } else if ("会议任务".equals(data.getStringExtra("name"))) {
                        taskSoucre = "4";
                    }
                    mTvTaskLaiyuan.setText(data.getStringExtra("name"));
                    break;

            }
        }

    }
}
