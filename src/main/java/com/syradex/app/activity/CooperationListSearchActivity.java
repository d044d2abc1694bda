/*
 * Lets the user edit a search keyword and three filters (event month, creation month and the
 * "isagree" state) and returns them to the caller. The starting values come from the launching
 * intent's extras and are shown in the views; month pickers and a list selection activity change
 * the filters. Pressing the keyboard's search action or tvQueding returns keyword, eventdate,
 * initiatedate and isagree with RESULT_OK, tvQuxiao closes without a result, and tvChongzhi resets
 * everything to its empty state. Views are bound by ButterKnife in onCreate before initView reads
 * them.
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

import java.util.ArrayList;

/**
 * 协作列表搜索页
 */
public class CooperationListSearchActivity extends BaseActivity {
    /**
     * Controls only the hint: 0 and 2 give the same hint, 1 gives another, and any other value
     * leaves the layout's hint.
     */
    private int type;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_event_date)
    TextView tvEventDate;
    @Bind(R.id.tv_create_date)
    TextView tvCreateDate;
    @Bind(R.id.tv_is_agree)
    TextView tvIsAgree;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    /**
     * Month strings in "yyyy-MM" form once picked; empty or null means the filter is unset and the
     * view shows "全部".
     */
    private String eventdate;
    private String initiatedate;
    /**
     * Holds "0", "1" or "2" for the three choices in onActivityResult; it may also be null or
     * another value passed in by the caller, and it is returned unchanged in that case.
     */
    private String isagree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_list_search);

        // Must run before initView, which uses the bound views straight away.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",0);
        eventdate = getIntent().getStringExtra("eventdate");
        initiatedate = getIntent().getStringExtra("initiatedate");
        isagree = getIntent().getStringExtra("isagree");
        if(TextUtils.isEmpty(eventdate)){
            tvEventDate.setText("全部");
        }else{
            tvEventDate.setText(eventdate);
        }
        if(TextUtils.isEmpty(initiatedate)){
            tvCreateDate.setText("全部");
        }else{
            tvCreateDate.setText(initiatedate);
        }
        // For a null or unrecognised isagree the label keeps its layout text.
        if("0".equals(isagree)){
            tvIsAgree.setText("全部");
        }else if("1".equals(isagree)){
            tvIsAgree.setText("成立");
        }else if("2".equals(isagree)){
            tvIsAgree.setText("不成立");
        }

        // Registered before the keyword is set below, so the delete icon is already shown or
        // hidden to match the initial text.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setText(getIntent().getStringExtra("keyword"));
        // Puts the cursor after the last character; a missing "keyword" extra gives empty text and
        // position 0.
        etContent.setSelection(etContent.getText().toString().length());
        if(type==0){
            etContent.setHint("被协作人/协作原由/具体描述");
        }else if(type==1){
            etContent.setHint("提交人/协作原由/具体描述");
        }else if(type==2){
            etContent.setHint("被协作人/协作原由/具体描述");
        }


        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key returns the same four extras as tvQueding; returning true marks
                // the action as handled, and any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setResult(RESULT_OK, new Intent().putExtra("keyword", etContent.getText().toString())
                            .putExtra("eventdate", eventdate)
                            .putExtra("initiatedate", initiatedate)
                            .putExtra("isagree", isagree));
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.img_delete, R.id.tv_quxiao, R.id.tv_event_date, R.id.tv_create_date, R.id.tv_is_agree, R.id.tv_chongzhi, R.id.tv_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the text fires afterTextChanged, which hides the delete icon.
                etContent.setText("");
                break;
            case R.id.tv_quxiao:
                // Finishes without setResult, so the caller receives RESULT_CANCELED and keeps its
                // previous filters.
                finish();
                break;
            case R.id.tv_event_date:
                // The default month is stored before the picker opens, so confirming afterwards
                // returns the current month even if nothing was picked.
                if(TextUtils.isEmpty(eventdate)){
                    eventdate = DateUtil.getCurrentStrDate("yyyy-MM");
                }
                WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(this,R.style.AlertNoActionBar,this,eventdate);
                wheelMonthPopup.setLess(true);
                wheelMonthPopup.show();
                // Only name is used; it updates both the field and the label, and value is
                // ignored.
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String name, String value) {
                        eventdate = name;
                        tvEventDate.setText(name);
                    }
                });
                break;
            case R.id.tv_create_date:
                if(TextUtils.isEmpty(initiatedate)){
                    initiatedate = DateUtil.getCurrentStrDate("yyyy-MM");
                }
                WheelMonthPopup wheelMonthPopup2 = new WheelMonthPopup(this,R.style.AlertNoActionBar,this,initiatedate);
                wheelMonthPopup2.setLess(true);
                wheelMonthPopup2.show();
                wheelMonthPopup2.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String name, String value) {
                        initiatedate = name;
                        tvCreateDate.setText(name);
                    }
                });
                break;
            case R.id.tv_is_agree:
                // The order of these three labels is the list shown by SelectOneStringActivity;
                // request code 1 is matched in onActivityResult.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("成立");
                strings.add("不成立");
                startActivityForResult(new Intent(this, SelectOneStringActivity.class)
                        .putStringArrayListExtra("strings", strings), 1);
                break;
            // Resets to the unset state: both dates become "" rather than null, and isagree
            // becomes "0", the value that "全部" maps to.
            case R.id.tv_chongzhi:
                etContent.setText("");
                tvEventDate.setText("全部");
                tvCreateDate.setText("全部");
                tvIsAgree.setText("全部");
                eventdate = "";
                initiatedate = "";
                isagree = "0";
                break;
            // Returns the current state even if some values were never set, in which case the
            // extras carry null.
            case R.id.tv_queding:
                setResult(RESULT_OK, new Intent().putExtra("keyword", etContent.getText().toString())
                        .putExtra("eventdate", eventdate)
                        .putExtra("initiatedate", initiatedate)
                        .putExtra("isagree", isagree));
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves isagree and its label unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The label takes whatever name is returned; only the three known labels change
                // isagree, for example "成立" sets it to "1".
                tvIsAgree.setText(data.getStringExtra("name"));
                if("全部".equals(data.getStringExtra("name"))){
                    isagree = "0";
                }else if("成立".equals(data.getStringExtra("name"))){
                    isagree = "1";
                }else if("不成立".equals(data.getStringExtra("name"))){
                    isagree = "2";
                }
            }
        }
    }
}
