/*
 * Search-filter screen that collects a keyword, a year and a month and returns them to the screen
 * that started it. initView seeds the three values from the launching Intent. The year and month
 * labels open SelectOneStringActivity for a result, and onActivityResult stores the picked string.
 * Reset clears all three values. Both the keyboard search action and the confirm control return
 * them as "keyword", "year" and "month" extras with RESULT_OK.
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

import java.util.ArrayList;

/**
 * 培训中心搜索
 */

public class TrainNewSearchActivity extends BaseActivity {

    /**
     * Filled by the ViewBinder during ButterKnife.bind; null until onCreate binds the layout.
     */
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_is_month)
    TextView tvIsMonth;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Empty means no filter; initView replaces these with null when the Intent lacks an extra.
     */
    private String keyword = "";
    private String year = "";
    private String month = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind looks views up, and bind must precede initView, which
        // uses the bound fields.
        setContentView(R.layout.activity_train_new_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        keyword = this.getIntent().getStringExtra("keyword");
        year = this.getIntent().getStringExtra("year");
        month = this.getIntent().getStringExtra("month");
        etContent.setText(keyword);
        // TextUtils.isEmpty covers both null and "", so a missing extra shows the default label
        // instead of blank text.
        if (TextUtils.isEmpty(year)) {
            tvYear.setText("全部");
        } else {
            tvYear.setText(year);
        }
        if (TextUtils.isEmpty(month)) {
            tvIsMonth.setText("全部");
        } else {
            tvIsMonth.setText(month);
        }

        // The search key returns the same extras as confirm, reading the keyword fresh because
        // typing never updates keyword.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etContent.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                // Returning false for other actions leaves their default handling in place.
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
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text; clearing through the icon or
                // reset hides it again.
                if (editable.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_quxiao, R.id.tv_year, R.id.tv_is_month, R.id.tv_chongzhi, R.id.tv_queding, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                // No setResult here, so the caller receives the default canceled result.
                finish();
                break;
            case R.id.tv_year:
                ArrayList<String> ya = new ArrayList<String>();
                // j runs 2015 to 2020, so six choices with the year suffix go to the picker under
                // request code 1 with position 4.
                for (int j = 2015; j < 2021; j++) {
                    ya.add(j + "年");
                }
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).
                        putStringArrayListExtra("strings", ya).putExtra("position", 4), 1);
                break;
            case R.id.tv_is_month:
                ArrayList<String> ma = new ArrayList<String>();
                // Twelve month choices, requested under code 2 with no position extra.
                for (int j = 1; j < 13; j++) {
                    ma.add(j + "月");
                }
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).
                        putStringArrayListExtra("strings", ma), 2);
                break;
            // Reset stays open; the caller sees nothing until a later confirm or search.
            case R.id.tv_chongzhi:
                year = "";
                month = "";
                keyword = "";
                etContent.setText("");
                tvYear.setText("全部");
                tvIsMonth.setText("全部");
                break;
            case R.id.tv_queding:
                keyword = etContent.getText().toString();
                setResult(RESULT_OK, new Intent().putExtra("keyword", keyword).
                        putExtra("year", year).putExtra("month", month));
                finish();
                break;
            case R.id.img_delete:
                etContent.setText("");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply changes state; the request code decides whether the "name" string
        // becomes year or month, and the label shows that same string.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                year = data.getStringExtra("name");
                tvYear.setText(year);
            } else if (requestCode == 2) {
                month = data.getStringExtra("name");
                tvIsMonth.setText(month);
            }
        }
    }
}
