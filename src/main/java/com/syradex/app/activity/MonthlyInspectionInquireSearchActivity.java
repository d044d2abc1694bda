/*
 * Lets the user edit the search criteria for a monthly inspection list: a keyword, a completion
 * state and a month, each prefilled from the launching Intent. The state is held twice, as the
 * label in tvState and as the code in isEnd, and the month as tvMonth's text and in month, so
 * every change must update both. The state is chosen on a separate list screen whose answer
 * arrives in onActivityResult. The month is chosen in a popup whose callback writes it directly.
 * Confirming, by button or by the keyboard's search action, returns keyword, isEnd and month to
 * the caller as an OK result.
 */
package com.syradex.app.activity;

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
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonthlyInspectionInquireSearchActivity extends BaseActivity {

    //et_content 输入框
    @Bind(R.id.et_content)
    EditText etContent;
    //img_delete 删除
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    //tv_quxiao 取消
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    //tv_state 状态
    @Bind(R.id.tv_state)
    TextView tvState;
    //tv_month 月份
    @Bind(R.id.tv_month)
    TextView tvMonth;
    //tv_chongzhi 重置
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    //tv_queding 确定
    @Bind(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Empty means no state filter. When the screen opens, "0" pairs with the 未完成 label and any
     * other non-empty value with 已完成.
     */
    private String isEnd = "";
    /**
     * Empty means all months; any other value is shown as it is in tvMonth.
     */
    private String month = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_inquire_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while there is text. This also runs on the setText
                // calls in this class, so clearing the field hides the icon.
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // A missing extra comes back as null, which TextUtils.isEmpty treats like an empty string,
        // so an absent isEnd or month shows 全部.
        isEnd = getIntent().getStringExtra("isEnd");
        month = getIntent().getStringExtra("month");
        etContent.setText(getIntent().getStringExtra("keyword"));
        // Puts the cursor after the prefilled keyword; for example, keyword "pump" places it at
        // index 4.
        etContent.setSelection(etContent.getText().toString().length());

        if (TextUtils.isEmpty(isEnd)) {
            tvState.setText("全部");
        } else {
            if ("0".equals(isEnd)) {
                tvState.setText("未完成");
            } else {
                tvState.setText("已完成");
            }
        }
        if (TextUtils.isEmpty(month)) {
            tvMonth.setText("全部");
        } else {
            tvMonth.setText(month);
        }
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key submits. Returning false for other actions lets the default
                // handling run. The result carries the same three extras as tvQueding.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setResult(RESULT_OK, new Intent().putExtra("keyword", etContent.getText().toString()).putExtra("isEnd", isEnd).putExtra("month", month));
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.img_delete, R.id.tv_quxiao, R.id.tv_state, R.id.tv_month, R.id.tv_chongzhi, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                etContent.setText("");
                break;
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.tv_state:
                // These three labels must match exactly the strings that onActivityResult
                // compares, and request code 1 is how that reply is recognised.
                List<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("未完成");
                strings.add("已完成");
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putExtra("strings", (Serializable) strings), 1);
                break;
            case R.id.tv_month:
                // When no month is set, the picker opens on the current month. month itself only
                // changes when a choice is made in the popup.
                String initMonth = month;
                if (TextUtils.isEmpty(initMonth)) {
                    initMonth = DateUtil.getCurrentStrDate("yyyy-MM");
                }
                WheelMonthPopup pop2 = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, initMonth);
                pop2.setLess(true);
                pop2.show();
                pop2.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String text, String value) {
                        // Stores the displayed text rather than the value argument, so the month
                        // returned is exactly what tvMonth shows.
                        month = text;
                        tvMonth.setText(text);
                    }
                });
                break;
            case R.id.tv_chongzhi:
                // Clears codes and labels together so each pair stays in step. The screen stays
                // open until the user confirms.
                etContent.setText("");
                tvState.setText("全部");
                tvMonth.setText("全部");
                isEnd = "";
                month = "";
                break;
            case R.id.tv_queding:
                // isEnd and month may be empty strings, which mean no filter, and an empty keyword
                // is sent as "" rather than left out.
                setResult(RESULT_OK, new Intent().putExtra("keyword", etContent.getText().toString()).putExtra("isEnd", isEnd).putExtra("month", month));
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the state untouched, and data is read only after RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The label is set first and then mapped back to a code: 全部 gives "", 未完成 gives
                // "0" and 已完成 gives "1", matching the labels sent with the request.
                tvState.setText(data.getStringExtra("name"));
                if ("全部".equals(tvState.getText().toString())) {
                    isEnd = "";
                } else if ("未完成".equals(tvState.getText().toString())) {
                    isEnd = "0";
                } else if ("已完成".equals(tvState.getText().toString())) {
                    isEnd = "1";
                }
            }
        }
    }

}
