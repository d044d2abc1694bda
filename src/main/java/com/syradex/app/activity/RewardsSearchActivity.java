/*
 * Lets the user edit a filter made of title text, a type and a month, seeded from the "title",
 * "rewardType" and "date" extras. The filter goes back to the caller as a RESULT_OK intent with
 * those same three keys. The type is chosen in SelectOneStringActivity, launched with request code
 * 1 and read back in onActivityResult, and the month comes from a WheelMonthPopup. Cancel finishes
 * without setting a result, reset clears the fields, and confirm or the keyboard's search key
 * sends them back.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

/**
 * 奖惩筛选页面
 */
public class RewardsSearchActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    /**
     * This is the type code returned to the caller. onActivityResult and reset set it to "0", "1"
     * or "2"; otherwise it keeps whatever the extra held, including null.
     */
    private String rewardType;
    /**
     * This is the selected month as shown in tvDate. Null or empty means no month filter and is
     * shown as 全部.
     */
    private String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        rewardType = getIntent().getStringExtra("rewardType");
        date = getIntent().getStringExtra("date");
        // Any value other than "0" or "1", including a missing extra, is labelled 惩罚, while
        // rewardType itself keeps the value received.
        if ("0".equals(rewardType)) {
            tvType.setText("全部");
        } else if ("1".equals(rewardType)) {
            tvType.setText("奖励");
        } else {
            tvType.setText("惩罚");
        }
        if (TextUtils.isEmpty(date)) {
            tvDate.setText("全部");
        } else {
            tvDate.setText(date);
        }
        etContent.setText(getIntent().getStringExtra("title"));
        // Puts the cursor after any restored title. A missing extra gives empty text and a
        // position of 0.
        etContent.setSelection(etContent.getText().toString().length());
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search on the keyboard returns the same result as the confirm button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent();
                    intent.putExtra("title", etContent.getText().toString());
                    intent.putExtra("date", date);
                    intent.putExtra("rewardType", rewardType);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while there is text, and this also runs for the
                // setText("") calls from the clear icon and from reset. The watcher is added after
                // the initial setText, so for restored text the icon keeps its layout state until
                // the first edit.
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
            }
        });
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("奖励");
                strings.add("惩罚");
                // Request code 1 routes the choice to onActivityResult. That method maps the
                // returned name, not its position in this list, back to a code.
                startActivityForResult(new Intent(RewardsSearchActivity.this, SelectOneStringActivity.class).putExtra("strings", strings), 1);
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // With no month chosen, the picker opens on the current month, and date stays
                // unset unless a choice is made.
                String initialDate = date;
                if (TextUtils.isEmpty(initialDate)) {
                    initialDate = DateUtil.getCurrentStrDate("yyyy-MM");
                }
                WheelMonthPopup wheelStringPopup = new WheelMonthPopup(RewardsSearchActivity.this, R.style.AlertNoActionBar, RewardsSearchActivity.this, initialDate);
                wheelStringPopup.setLess2();
                wheelStringPopup.show();
                wheelStringPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String name, String code) {
                        // date changes only here or on reset, and the picker's code argument is
                        // not used.
                        date = name;
                        tvDate.setText(name);
                    }
                });
            }
        });
        tvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
                tvType.setText("全部");
                tvDate.setText("全部");
                // Reset restores the states that initView labels 全部: "0" and an empty date.
                // Nothing reaches the caller until confirm or the search key.
                rewardType = "0";
                date = "";
            }
        });
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same three extras as the search-key path, so the caller reads both
                // results the same way.
                Intent intent = new Intent();
                intent.putExtra("title", etContent.getText().toString());
                intent.putExtra("date", date);
                intent.putExtra("rewardType", rewardType);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only for request 1 with RESULT_OK. A name other than 全部 or 奖励 maps to "2",
        // so the label and the code come from the same string.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            tvType.setText(data.getStringExtra("name"));
            if (data.getStringExtra("name").equals("全部")) {
                rewardType = "0";
            } else if (data.getStringExtra("name").equals("奖励")) {
                rewardType = "1";
            } else {
                rewardType = "2";
            }
        }
    }

}
