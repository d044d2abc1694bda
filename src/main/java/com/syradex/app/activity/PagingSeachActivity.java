/*
 * Shows a filter screen for a keyword, a read state and a month, and hands the choice back to the
 * screen that started it. initView fills the fields keyword, isread and sendate from the starting
 * intent, shows them, and wires each view's listener. The read state is picked in another activity
 * under request code 1, and onActivityResult maps the picked label back to a code. The month is
 * picked in a wheel popup. The confirm button and the keyboard's search key both return all three
 * values with RESULT_OK, while cancel finishes without setting a result.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class PagingSeachActivity extends BaseActivity{
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_)
    TextView tv;
    @Bind(R.id.tv_yuefen)
    TextView tvYuefen;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    // 以下是全局参数
    private boolean Received;
    private String keyword="";
    /**
     * Read-state code sent back to the caller: "-1" means all, "0" unread only, "1" read only.
     */
    private String isread="-1";
    /**
     * Month in yyyy-MM form; the empty string means no month filter and is shown as "全部".
     */
    private String sendate="";

    /**
     *   isread	String	是否查已阅 -1全部 0只查未阅 1已阅
     *   sendate	String	选择月份 格式：yyyy-MM
     */

    /**
     * 初始化工作
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_seach);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        // Values passed by the caller seed the fields, so reopening the screen shows the filter
        // that was last applied.
        Received =getIntent().getBooleanExtra("Received",false);
        keyword =getIntent().getStringExtra("keyword");
        isread =getIntent().getStringExtra("isread");
        sendate =getIntent().getStringExtra("sendate");
        if(Received){
            etContent.setHint("标题/发送人");
            tv.setText("接收月份");

        }
        // If isread matches none of the three codes, no branch sets tvState, so it keeps its
        // layout text.
        if("-1".equals(isread)){
            tvState.setText("全部");
        }else   if("0".equals(isread)){
            tvState.setText("未阅");
        }else   if("1".equals(isread)){
            tvState.setText("已阅");
        }

        if(TextUtils.isEmpty(sendate)){
            tvYuefen.setText("全部");
        }else {
            tvYuefen.setText(sendate);
        }
        etContent.setText(keyword);
        // Puts the cursor after the prefilled keyword, so typing continues the text instead of
        // going in front of it.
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
                // 软键盘搜索键直接提交筛选条件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key does the same as the confirm button: it sends the current
                    // text with the held isread and sendate, and returning true marks the action
                    // as handled.
                    keyword=etContent.getText().toString();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("keyword",keyword);
                    returnIntent.putExtra("isread",isread);
                    returnIntent.putExtra("sendate",sendate);
                    setResult(RESULT_OK,returnIntent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.setText("");
            }
        });
        //  ET 输入改变
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text; after a clear sets the text to
                // "", this listener hides it again.
                if(s.length()>0){
                    imgDelete.setVisibility(View.VISIBLE);
                }else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list=new ArrayList<>();
                list.add("全部");
                list.add("未阅");
                list.add("已阅");
                // The three labels are passed in this order, and onActivityResult turns the picked
                // label back into a code under the same request code 1.
                startActivityForResult(new Intent(PagingSeachActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", list), 1);
            }
        });
        tvYuefen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 hideKeyboard();
                // The popup opens on the month already chosen, or on the current month in yyyy-MM
                // form when none is chosen.
                String time= TextUtils.isEmpty(sendate)?DateUtil.getCurrentStrDate("yyyy-MM"):sendate;
                WheelMonthPopup wheelDatePopup=new WheelMonthPopup(PagingSeachActivity.this, R.style.AlertNoActionBar, PagingSeachActivity.this,time);
                wheelDatePopup.setLess2();
                wheelDatePopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String select, String currentSelectString) {
                        // The picked month is stored as sent, so sendate takes whatever format the
                        // popup delivers.
                        sendate=select;
                        select.split("-");
                        tvYuefen.setText(select);

                    }
                });
            }
        });
        tvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset brings the views and fields back to the "all" defaults but does not
                // finish, so nothing reaches the caller until confirm or search.
                etContent.setText("");
                tvState.setText("全部");
                tvYuefen.setText("全部");
                keyword="";
                isread="-1";
                sendate="";
            }
        });
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read from the text box at this moment, while isread and sendate
                // already hold the latest picks.
                keyword=etContent.getText().toString();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("keyword",keyword);
                returnIntent.putExtra("isread",isread);
                returnIntent.putExtra("sendate",sendate);
                setResult(RESULT_OK,returnIntent);
                finish();
                }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that are not RESULT_OK, leave isread and the label
        // unchanged.
        if(requestCode==1&&resultCode==RESULT_OK){
            if("全部".equals(data.getStringExtra("name"))){
                isread="-1";
            }
            else if("未阅".equals(data.getStringExtra("name"))){
                isread="0";
            }else {
                isread="1";
            }
            tvState.setText(data.getStringExtra("name"));
        }
    }
}
