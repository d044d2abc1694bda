/*
 * Collects three search filters (a keyword, a month and a completion state) and hands them back to
 * the calling screen as an activity result. initData seeds the fields from the launching intent's
 * keyword, date and state extras, then wires the listeners. The month comes from a
 * WheelMonthPopup, and the state comes from SelectOneStringActivity, whose result returns through
 * onActivityResult with request code 1. The date and state fields are shared by those listeners
 * and are what gets returned; keyword is re-read from the text box at submit time. Both mTvQueding
 * and the keyboard search action send the same three extras with RESULT_OK and finish.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class PerformanceSearchActivity extends BaseActivity {
    /**
     * Each PatchProxy.proxy guard in this class checks this redirect. When the guard reports the
     * call as supported, the method returns at once, or returns the redirect's result, and its own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private EditText mEtContent;
    private ImageView mImgDelete;
    private TextView mTvQuxiao,mTvPlanYue,mTvChongzhi,mTvQueding,mTvState;
    /**
     * date holds the chosen month text, with empty meaning all months. state holds "0", "1" or "2"
     * for the three state labels. initData overwrites both initial values with the intent extras.
     */
    private String date="",state="";
    private String keyword="";
    /**
     * Only the value 1 shows linearLayout. Any other value, including a missing extra (which reads
     * as 0), leaves it with its inflated visibility.
     */
    private int type;
    private LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2401, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_search);
        // initView must run before initData, because initData dereferences every view that
        // initView looks up.
        initView();
        initData();
    }


    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mEtContent=findViewById(R.id.et_content);
        mImgDelete=findViewById(R.id.img_delete);
        mTvQuxiao=findViewById(R.id.tv_quxiao);
        mTvPlanYue=findViewById(R.id.tv_plan_yue);
        mTvChongzhi=findViewById(R.id.tv_chongzhi);
        mTvQueding=findViewById(R.id.tv_queding);
        linearLayout=findViewById(R.id.linearLayout);
        mTvState=findViewById(R.id.tv_state);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // These extras are null when the caller omits them. TextUtils.isEmpty and the
        // "x".equals(state) checks tolerate null. A null or unrecognised state leaves mTvState
        // with its layout text.
        keyword=getIntent().getStringExtra("keyword");
        date= getIntent().getStringExtra("date");
        state=getIntent().getStringExtra("state");
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
        // Keeps the soft keyboard shown with the focused search box, so typing can start straight
        // away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if ("0".equals(state)){
            mTvState.setText("全部");
        }else if ("1".equals(state)){
            mTvState.setText("已完成");
        }else if ("2".equals(state)){
            mTvState.setText("未完成");
        }
        if (TextUtils.isEmpty(date)){
            mTvPlanYue.setText("全部");
        }else{
            mTvPlanYue.setText(date);
        }
        mEtContent.setText(keyword);
        // Places the cursor after the preset keyword text.
        mEtContent.setSelection(mEtContent.getText().toString().length());
        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2405, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Finishes without calling setResult, so the caller gets RESULT_CANCELED and no
                // new filters.
                finish();
            }
        });
        mTvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2406, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The label order and text must match the checks in onActivityResult, which map
                // the returned name back to "0", "1" or "2".
                ArrayList<String> arrayList=new ArrayList<>();
                arrayList.add("全部");
                arrayList.add("已完成");
                arrayList.add("未完成");
                // Request code 1 is the only code that onActivityResult acts on.
                startActivityForResult(new Intent(PerformanceSearchActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings",arrayList),1);
            }
        });
        mTvPlanYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2407, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                hideKeyboard();
                String planMonth="";
                // With no month chosen yet, the wheel opens on the current month in yyyy-MM form;
                // otherwise it opens on the stored month.
                if (TextUtils.isEmpty(date)){
                    planMonth= DateUtil.getCurrentStrDate("yyyy-MM");
                }else{
                    planMonth=date;
                }
                WheelMonthPopup popup=new WheelMonthPopup(PerformanceSearchActivity.this,R.style.AlertNoActionBar,PerformanceSearchActivity.this,planMonth);
                popup.setLess2();
                popup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String selectedMonth, String compactMonth) {
                        if (PatchProxy.proxy(new Object[]{selectedMonth, compactMonth}, this, changeQuickRedirect, false, 2408, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Stores the pick in date, which both submit paths return, and shows it on
                        // mTvPlanYue.
                        date=selectedMonth;
                        String[] split = selectedMonth.split("-");
                        mTvPlanYue.setText(selectedMonth);
                    }
                });
            }
        });

        mTvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2409, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Resets every filter to its "all" value. state becomes "0" rather than empty, so
                // submitting after a reset returns keyword "", date "" and state "0".
                mEtContent.setText("");
                mTvPlanYue.setText("全部");
                mTvState.setText("全部");
                keyword="";
                date = "";
                state = "0";
            }
        });
        mTvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2410, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The keyword is taken from the box at submit time, so edits and clears made with
                // mImgDelete are included even though the keyword field is only updated here.
                keyword=mEtContent.getText().toString();
                Intent intent=new Intent();
                intent.putExtra("keyword",keyword);//关键字
                intent.putExtra("date",date);//时间
                intent.putExtra("state",state);//状态
                // The caller reads these three extras. date and state go back as held, which is
                // null if the launching intent lacked them and the user never picked a value.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 2411, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Only the keyboard's search action submits, using the same extras as mTvQueding.
                // Returning false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword=mEtContent.getText().toString();
                    Intent intent=new Intent();
                    intent.putExtra("keyword",keyword);//关键字
                    intent.putExtra("date",date);//时间
                    intent.putExtra("state",state);//状态
                    setResult(RESULT_OK,intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2412, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                mEtContent.setText("");
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 2413, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Shows mImgDelete only while the box has text. This also fires for programmatic
                // setText calls, such as the initial keyword and a reset.
                if (editable.length()>0){
                    mImgDelete.setVisibility(View.VISIBLE);
                }else{
                    mImgDelete.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2404, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. A name that matches none of the
        // three labels leaves state unchanged but is still shown on mTvState.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if ("全部".equals(data.getStringExtra("name"))){
                state="0";
            }else if ("已完成".equals(data.getStringExtra("name"))){
                state="1";
            }else if ("未完成".equals(data.getStringExtra("name"))){
                state="2";
            }
            mTvState.setText(data.getStringExtra("name"));
        }
    }
}
