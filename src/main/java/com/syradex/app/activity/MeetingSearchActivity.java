/*
 * Lets the user edit a search filter made of a keyword, a type code and a year-month, and hands it
 * back to the caller as an activity result. initView seeds the state and labels from the launching
 * intent's extras, then wires the listeners. The type code is chosen through
 * SelectOneStringActivity and translated back in onActivityResult, and the month is chosen through
 * WheelMonthPopup. The fields meettype, yearmonth and keyword hold the filter shared by all
 * listeners, and the confirm and keyboard-search paths both return it under the extra names it was
 * read from.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class MeetingSearchActivity extends BaseActivity {
    /**
     * Robust redirect checked at the top of each overridden method; when PatchProxy reports the
     * call as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_jiebie)
    TextView tvJiebie;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    /**
     * Filter state read by the confirm and search handlers; initView overwrites these defaults
     * from intent extras, which may be absent.
     */
    private String meettype = "";
    private String yearmonth = "";
    private String keyword = "";
    private String hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1564,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setContentView must precede ButterKnife.bind so the ids resolve, and initView depends on
        // the bound fields.
        setContentView(R.layout.activity_meeting_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1565, new Class[0],
                void.class).isSupported) {
            return;
        }
        meettype = getIntent().getStringExtra("meettype");
        yearmonth = getIntent().getStringExtra("yearmonth");
        keyword = getIntent().getStringExtra("keyword");
        hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }
        // Any code other than "-1", "0" or "1", including a missing extra, shows "紧急";
        // onActivityResult mirrors this by storing "2" for that label.
        if ("-1".equals(meettype)) {
            tvJiebie.setText("全部");
        } else if ("0".equals(meettype)) {
            tvJiebie.setText("一般");
        } else if ("1".equals(meettype)) {
            tvJiebie.setText("重要");
        } else {
            tvJiebie.setText("紧急");
        }
        // An empty or missing month shows "全部" instead of a blank label.
        tvDate.setText(yearmonth);
        if (TextUtils.isEmpty(yearmonth)) {
            tvDate.setText("全部");
        }
        etContent.setText(keyword);
        etContent.setSelection(keyword.length());
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvJiebie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> strings = new ArrayList<String>();
                strings.add("全部");
                strings.add("一般");
                strings.add("重要");
                strings.add("紧急");
                // Request code 1 is the one onActivityResult checks, and the list order matches
                // the type codes "-1" through "2".
                startActivityForResult(new Intent(MeetingSearchActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), 1);
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current month, formatted yyyy-MM, is passed to the popup as its starting
                // value.
                String cuurentDate = DateUtil.getCurrentStrDate("yyyy-MM");


                WheelMonthPopup picPopup = new WheelMonthPopup(
                        MeetingSearchActivity.this, R.style.AlertNoActionBar,
                        MeetingSearchActivity.this, cuurentDate );
                picPopup.setLess2();
                picPopup.show();
                picPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String month, String monthText) {
                        // Only the first callback argument is kept, so the label shows exactly the
                        // string later returned as yearmonth.
                        yearmonth = month;
                        tvDate.setText(yearmonth);
                    }
                });
            }
        });
        tvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the same state initView treats as no filter: type "-1" and an empty
                // month both display "全部". Clearing the text also hides imgDelete through the text
                // watcher.
                meettype = "-1";
                yearmonth = "";
                keyword = "";
                etContent.setText("");
                tvJiebie.setText("全部");
                tvDate.setText("全部");
            }
        });
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // keyword is refreshed only here and in the search action, because typing does not
                // update the field. The result carries the same three extra names that initView
                // read.
                keyword = etContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                intent.putExtra("meettype", meettype);
                intent.putExtra("yearmonth", yearmonth);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Mirrors the tvQueding handler for the keyboard search key; returning true
                // consumes that action, and false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etContent.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("meettype", meettype);
                    intent.putExtra("yearmonth", yearmonth);
                    setResult(RESULT_OK, intent);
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
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the delete icon only while there is text. The watcher is attached after
                // the initial setText, so the icon keeps its layout visibility until the first
                // edit.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 1566, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK changes state, so backing out of the picker keeps the
        // previous type. The returned "name" label is shown as-is and mapped back to a code, and
        // any label not matched becomes "2".
        if (requestCode == 1 && resultCode == RESULT_OK) {
            tvJiebie.setText(data.getStringExtra("name"));
            if ("全部".equals(data.getStringExtra("name"))) {
                meettype = "-1";
            } else if ("一般".equals(data.getStringExtra("name"))) {
                meettype = "0";
            } else if ("重要".equals(data.getStringExtra("name"))) {
                meettype = "1";
            } else {
                meettype = "2";
            }
        }
    }
}
