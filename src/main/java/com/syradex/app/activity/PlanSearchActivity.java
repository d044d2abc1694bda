/*
 * A filter screen for a plan search: it reads the current keyword, month, state code and
 * isChangGui code from the launching intent, shows them as labels, and lets the user change them.
 * The month comes from a WheelMonthPopup, and the two coded filters come from
 * SelectOneStringActivity, whose result is mapped back to a code in onActivityResult. Confirming,
 * or pressing the keyboard search action, returns all four values with RESULT_OK, while cancel
 * finishes without a result. Codes "0", "1" and "2" correspond to the first, second and third
 * label of each list.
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

public class PlanSearchActivity extends BaseActivity {
    private TextView mTvPlanState;
    private TextView mTvIsChanggui;
    private TextView mTvPlanYue;
    private TextView mTvQuxiao;
    private EditText mEtContent;
    private TextView mTvChongzhi;
    private TextView mTvQueding;
    /**
     * Filter values kept as strings, which are the extras returned on confirm; initData replaces
     * them with intent extras, so they are null when the caller omits an extra.
     */
    private String date = "";
    private String isOk = "";
    private String isChangGui = "";
    private String keyword = "";
    /**
     * Switches the input hint and makes reset also clear the month.
     */
    private boolean isXiashu;
    private ImageView mImgDelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_plan_search);
        initView();
        initData();

    }

    @Override
    public void initView() {
        mEtContent = findViewById(R.id.et_content);
        mTvQuxiao = findViewById(R.id.tv_quxiao);
        mTvPlanState = findViewById(R.id.tv_plan_state);
        mTvIsChanggui = findViewById(R.id.tv_is_changgui);
        mTvPlanYue = findViewById(R.id.tv_plan_yue);
        mTvChongzhi = findViewById(R.id.tv_chongzhi);
        mTvQueding = findViewById(R.id.tv_queding);
        mImgDelete = findViewById(R.id.img_delete);
    }

    private void initData() {

        // getStringExtra yields null for a missing key; the equals checks and TextUtils.isEmpty
        // below tolerate that.
        isXiashu = getIntent().getBooleanExtra("isXiashu",false);
        keyword = getIntent().getStringExtra("keyword");
        date = getIntent().getStringExtra("date");
        isOk = getIntent().getStringExtra("isOk");
        isChangGui = getIntent().getStringExtra("isChangGui");


        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // An unknown or null code sets no text, so the label keeps whatever text the layout gives
        // it.
        if("0".equals(isOk)){
            mTvPlanState.setText("全部");
        }else if("1".equals(isOk)){
            mTvPlanState.setText("已完成");
        }else if("2".equals(isOk)){
            mTvPlanState.setText("未完成");
        }

        if("0".equals(isChangGui)){
            mTvIsChanggui.setText("全部");
        }else if("1".equals(isChangGui)){
            mTvIsChanggui.setText("常规");
        }else if("2".equals(isChangGui)){
            mTvIsChanggui.setText("非常规");
        }

        // Both null and "" show the all-months label, since isEmpty treats them alike.
        if (TextUtils.isEmpty(date)){
            mTvPlanYue.setText("全部");
        }else {
            mTvPlanYue.setText(date);
        }

        // This runs before the TextWatcher is attached further down, so the delete icon's starting
        // visibility comes from the layout, not from this text.
        mEtContent.setText(keyword);
        // Puts the cursor after any prefilled keyword.
        mEtContent.setSelection(mEtContent.getText().toString().length());


        if(isXiashu){
            mEtContent.setHint("计划名称/责任人");
        }


        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvPlanYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Seeds the popup with the chosen month, or with the current month in yyyy-MM form
                // when none is set.
                String mlist = date;
                if (TextUtils.isEmpty(date)) {
                    mlist = DateUtil.getCurrentStrDate("yyyy-MM");
                }
                WheelMonthPopup drawPopup = new WheelMonthPopup(PlanSearchActivity.this, R.style.AlertNoActionBar, PlanSearchActivity.this, mlist);
                drawPopup.setLess2();
                drawPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String selectedMonth, String compactMonth) {
                        // Only the full selectedMonth string is kept and shown; compactMonth is
                        // not stored.
                        date = selectedMonth;
                        String[] month = selectedMonth.split("-");
                        mTvPlanYue.setText(selectedMonth);


                    }
                });
            }
        });
        mTvPlanState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<String>();
                list.add("全部");
                list.add("已完成");
                list.add("未完成");
                Intent intent = new Intent(PlanSearchActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", list);
                // Request code 1 tells onActivityResult this result is the state choice; the order
                // of the list matches codes 0 to 2.
                startActivityForResult(intent, 1);
            }
        });
        mTvIsChanggui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<String>();
                list.add("全部");
                list.add("常规");
                list.add("非常规");
                Intent intent = new Intent(PlanSearchActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", list);
                // Request code 2 routes the answer to the isChangGui mapping.
                startActivityForResult(intent, 2);
            }
        });
        mTvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset shows the all labels but sets the codes to "" rather than "0", so a
                // confirm right after reset returns empty codes.
                mEtContent.setText("");
                mTvPlanState.setText("全部");
                mTvIsChanggui.setText("全部");
                keyword = "";
                // The month is cleared only when isXiashu is set; otherwise the previously chosen
                // month survives a reset.
                if(isXiashu){
                    mTvPlanYue.setText("全部");
                    date = "";
                }

                isOk = "";
                isChangGui = "";
            }
        });
        mTvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is read at click time, so typed text counts even without pressing
                // search.
                keyword = mEtContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                intent.putExtra("date", date);
                intent.putExtra("isOk", isOk);
                intent.putExtra("isChangGui", isChangGui);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action returns the same extras as the confirm button;
                // returning true consumes the action, while other actions return false and get
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    keyword = mEtContent.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("date", date);
                    intent.putExtra("isOk", isOk);
                    intent.putExtra("isChangGui", isChangGui);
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
                // Setting empty text fires afterTextChanged, which hides this icon again.
                mEtContent.setText("");

            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds at least one character.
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
        // Cancelled picks leave the filters untouched; with RESULT_OK, data is used without a null
        // check, so the picker must always return an intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The chosen label is turned back into a code, for example the third label gives
                // isOk "2"; a label matching none of them leaves the old code in place while still
                // being shown.
                if ("全部".equals(data.getStringExtra("name"))) {
                    isOk  = "0";
                } else if ("已完成".equals(data.getStringExtra("name"))) {
                    isOk  = "1";
                } else if ("未完成".equals(data.getStringExtra("name"))) {
                    isOk  = "2";
                }
                mTvPlanState.setText(data.getStringExtra("name"));
            } else if (requestCode == 2) {
                // Same mapping for the second list: the first, second and third label give "0",
                // "1" and "2".
                if ("全部".equals(data.getStringExtra("name"))) {
                    isChangGui  = "0";
                } else if ("常规".equals(data.getStringExtra("name"))) {
                    isChangGui  = "1";
                } else if ("非常规".equals(data.getStringExtra("name"))) {
                    isChangGui  = "2";
                }

                mTvIsChanggui.setText(data.getStringExtra("name"));
            }
        }
    }
}
