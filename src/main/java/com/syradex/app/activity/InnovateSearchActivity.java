/*
 * Shows a filter form for a search and hands the chosen filters back to the screen that started
 * it. initView fills the form from the launching intent's extras: keyword, level code, company
 * name and id, month and type. Level and company are picked in SelectOneStringActivity and read
 * back in onActivityResult, and the month comes from a WheelMonthPopup callback. The fields level,
 * company, companyid and date hold the current choices. The confirm button and the keyboard's
 * search action both return these, with the typed keyword, as RESULT_OK extras. The company list
 * is fetched from the server on first use and then cached.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.getInnovateCompany;
import com.syradex.app.entity.getInnovateCompany2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;
import java.util.List;

public class InnovateSearchActivity extends BaseActivity {
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_gongsi)
    TextView tvGongsi;
    @Bind(R.id.tv_dateName)
    TextView tvDateName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    @Bind(R.id.ll_company)
    LinearLayout llCompany;
    /**
     * level holds a code from "0" to "6" rather than the label shown; onActivityResult turns a
     * label into its code, and initView does the reverse.
     */
    private String level;
    private String company;
    /**
     * companyid travels with company; both are set together from the same list entry.
     */
    private String companyid;
    private String date;
    /**
     * Company list cached after the first fetch. It is null until then, which sends a tap on the
     * company row to the server instead of straight to the picker.
     */
    private List<getInnovateCompany2> getInnovateCompany2s;
    /**
     * type 1 hides the company row and changes the input hint. Any other value keeps the full
     * form, including the default 0 when the extra is absent.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // An extra that was not passed arrives as null, which the isEmpty checks below treat like
        // an empty value and show as the "全部" label.
        level = getIntent().getStringExtra("level");
        date = getIntent().getStringExtra("date");
        company = getIntent().getStringExtra("company");
        companyid = getIntent().getStringExtra("companyid");
        type =getIntent().getIntExtra("type",0);
        if(type==1){
            llCompany.setVisibility(View.GONE);
            etContent.setHint("标题/涉及部门");
        }
        // Cursor goes to the end of the prefilled keyword so typing continues after it.
        etContent.setText(getIntent().getStringExtra("keyword"));
        etContent.setSelection(getIntent().getStringExtra("keyword").length());
        // An empty company means no company filter.
        if (TextUtils.isEmpty(company)) {
            tvGongsi.setText("全部");
        } else {
            tvGongsi.setText(company);
        }
        // level codes: "0" all, "1".."5" A..E, "6" other
        if (TextUtils.isEmpty(level)) {
            // A missing level shows the same label as code "0". A code outside "0" to "6" matches
            // no branch and leaves the text set by the layout.
            tvLevel.setText("全部");
        } else if ("0".equals(level)) {
            tvLevel.setText("全部");
        } else if ("1".equals(level)) {
            tvLevel.setText("A");
        } else if ("2".equals(level)) {
            tvLevel.setText("B");
        } else if ("3".equals(level)) {
            tvLevel.setText("C");
        } else if ("4".equals(level)) {
            tvLevel.setText("D");
        } else if ("5".equals(level)) {
            tvLevel.setText("E");
        } else if ("6".equals(level)) {
            tvLevel.setText("其他");
        }
        if (TextUtils.isEmpty(date)) {
            tvDate.setText("全部");
        } else {
            tvDate.setText(date);
        }

        // The watcher is added after the keyword was prefilled, so that setText does not toggle
        // the delete icon. Later changes, including those from delete and reset, hide the icon
        // when the input is empty and show it otherwise.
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
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key on the keyboard returns the same extras as the confirm button.
                // Returning true consumes the action; other actions return false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setResult(RESULT_OK, new Intent().putExtra("keyword", etContent.getText().toString()).putExtra("level", level).putExtra("company", company).putExtra("companyid", companyid).putExtra("date", date));
                    InnovateSearchActivity.this.finish();
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * One handler for all seven clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_quxiao, R.id.tv_level, R.id.tv_gongsi, R.id.tv_date, R.id.tv_chongzhi, R.id.tv_queding, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                etContent.setText("");
                break;
            case R.id.tv_quxiao:
                // Cancel finishes without setResult, so the caller receives RESULT_CANCELED and no
                // filter extras.
                finish();
                break;
            case R.id.tv_level:
                // The labels are in the order of the codes 0 to 6 that onActivityResult assigns,
                // e.g. "C" becomes level "3".
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("A");
                strings.add("B");
                strings.add("C");
                strings.add("D");
                strings.add("E");
                strings.add("其他");
                // Request code 1 marks the level picker's result.
                startActivityForResult(new Intent(InnovateSearchActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), 1);
                break;
            case R.id.tv_gongsi:
                // With the list cached, the picker opens at once. Otherwise getInnovateCompany
                // fetches the list and opens the picker itself when the data arrives.
                if (getInnovateCompany2s != null) {
                    ArrayList<String> strings1 = new ArrayList<>();
                    for (getInnovateCompany2 items : getInnovateCompany2s) {
                        strings1.add(items.getCompanyname());
                    }
                    // Request code 2 marks the company picker; the list already starts with the
                    // "全部" entry that was inserted at fetch time.
                    startActivityForResult(new Intent(InnovateSearchActivity.this, SelectOneStringActivity.class).putExtra("strings", strings1), 2);
                } else {
                    getInnovateCompany();
                }
                break;
            case R.id.tv_date:
                // With no month chosen the picker opens on the current month. date itself only
                // changes when a choice is made in the popup.
                String initDate = date;
                if (TextUtils.isEmpty(initDate)) {
                    initDate = DateUtil.getCurrentStrDate("yyyy-MM");
                }
                WheelMonthPopup popDate = new WheelMonthPopup(InnovateSearchActivity.this, R.style.AlertNoActionBar, InnovateSearchActivity.this, initDate);
                popDate.setLess2();
                popDate.show();
                popDate.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String selected, String value) {
                        // selected is stored as it comes and later returned as the date extra;
                        // value is not used.
                        date = selected;
                        tvDate.setText(selected);
                    }
                });
                break;
            // Reset puts every filter back to "全部". level becomes "0" rather than empty, while
            // company, id and date become empty. Clearing the keyword also hides the delete icon
            // through the watcher. Nothing is returned until confirm or search.
            case R.id.tv_chongzhi:
                tvLevel.setText("全部");
                tvGongsi.setText("全部");
                tvDate.setText("全部");
                etContent.setText("");
                level = "0";
                company = "";
                companyid = "";
                date = "";
                break;
            // Returns the current choices; any filter left untouched goes back as it came in, e.g.
            // level "2" returns as "2".
            case R.id.tv_queding:
                setResult(RESULT_OK, new Intent().putExtra("keyword", etContent.getText().toString()).putExtra("level", level).putExtra("company", company).putExtra("companyid", companyid).putExtra("date", date));
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a picker closed with back, leaves the filters
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The picker returns the chosen label in "name", and it is turned back into its
                // level code. A label that matches none keeps the previous code, while the label
                // itself is still shown below.
                if ("全部".equals(data.getStringExtra("name"))) {
                    level = "0";
                } else if ("A".equals(data.getStringExtra("name"))) {
                    level = "1";
                } else if ("B".equals(data.getStringExtra("name"))) {
                    level = "2";
                } else if ("C".equals(data.getStringExtra("name"))) {
                    level = "3";
                } else if ("D".equals(data.getStringExtra("name"))) {
                    level = "4";
                } else if ("E".equals(data.getStringExtra("name"))) {
                    level = "5";
                } else if ("其他".equals(data.getStringExtra("name"))) {
                    level = "6";
                }
                tvLevel.setText(data.getStringExtra("name"));
            } else if (requestCode == 2) {
                // The list may be gone if the screen was recreated while the picker was open; then
                // the previous company is kept. Company names are matched by text, so with
                // duplicate names the last match wins; no match keeps the previous company.
                if (getInnovateCompany2s != null) {
                    for (getInnovateCompany2 items : getInnovateCompany2s) {
                        if (data.getStringExtra("name").equals(items.getCompanyname())) {
                            companyid = items.getCompanyid();
                            company = items.getCompanyname();
                        }
                    }
                }
                // Choosing the inserted "全部" entry sets companyid to "" but company to the label
                // "全部". That label, not an empty string, is what confirm then returns.
                tvGongsi.setText(company);
            }
        }
    }
/**
 * Loads the company list, caches it and then opens the company picker, so the first tap on the
 * company row both fetches and shows. A progress dialog is shown for the request and dismissed in
 * the success callback.
 */
private void getInnovateCompany() {
        String urlGetInnovateCompany = Constant.getInnovateCompany;
        MyOkHttp myOkHttpGetInnovateCompany = new MyOkHttp(urlGetInnovateCompany);
        showProgressDialog("正在加载");
        myOkHttpGetInnovateCompany.params();
        myOkHttpGetInnovateCompany.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                // The body is parsed with Gson. A Code other than 0 ends here without opening the
                // picker and leaves the cache null, so the next tap fetches again.
                final getInnovateCompany dataModel = new Gson().fromJson(data, getInnovateCompany.class);
                if (dataModel.Code == 0) {
                    // The cache update and the picker launch run through handler rather than
                    // directly inside this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // If Data is null, the cache stays null and no picker opens.
                            getInnovateCompany2s = dataModel.Data;
                            if (getInnovateCompany2s != null) {
                                // first entry stands for "all companies"
                                getInnovateCompany2s.add(0, new getInnovateCompany2("", "全部"));
                                ArrayList<String> strings = new ArrayList<>();
                                for (getInnovateCompany2 items : getInnovateCompany2s) {
                                    strings.add(items.getCompanyname());
                                }
                                // Uses the same request code 2 as the cached path, so both are
                                // handled alike in onActivityResult.
                                startActivityForResult(new Intent(InnovateSearchActivity.this, SelectOneStringActivity.class).putExtra("strings", strings), 2);

                            }
                        }
                    });
                }
            }
        });
    }
}
