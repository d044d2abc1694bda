/*
 * A filter screen that receives type, month, status and keyword through the extras "REQ_TYPE",
 * "REQ_DATE", "REQ_STATUS" and "REQ_keywords", shows them, lets the user change them, and returns
 * them under the same keys with RESULT_OK. onCreate sets the layout, binds views through
 * ButterKnife, then calls initView, which reads the extras into the four fields and installs the
 * text listeners. Clicks arrive in onViewClicked. The status is chosen in SelectOneStringActivity
 * and comes back through onActivityResult, and the month comes from a WheelMonthPopup callback.
 * The confirm path and the keyboard search action both read the four fields to build the result.
 */
package com.syradex.app.activity.recheck;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class ReCheckNewSearchActivity extends BaseActivity {
    /**
     * When PatchProxy.proxy reports isSupported for a call made with this field, the calling
     * method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.ll_state)
    LinearLayout llState;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;

    /**
     * Read from the intent in initView and never changed afterwards; it is passed back unchanged
     * in the result.
     */
    private String type;
    /**
     * Arrives as "-1", "0" or "1" in initView, while the picker and defualt write "", "1" or "0",
     * so both forms can reach the result.
     */
    private String status;
    /**
     * A "yyyy-MM" month string, filled with the current month whenever it is missing or reset.
     */
    private String monthDate;
    /**
     * Only refreshed from etContent at confirm or search time, so typing alone does not change it.
     */
    private String keyword;

    /**
     * Request code for the state picker.
     */
    public static final int REQUEST_STATE = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4924, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Shows the soft keyboard when the window gains focus, so the search text can be typed at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setContentView(R.layout.activity_recheck_new_list_find);
        // Must follow setContentView, and must come before initView, because initView dereferences
        // the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Starts at -1 so that a type outside "1" to "4" matches no hint case and keeps the
        // layout's own hint.
        int typeIndex = -1;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.type = getIntent().getStringExtra("REQ_TYPE");
        this.monthDate = getIntent().getStringExtra("REQ_DATE");
        this.status = getIntent().getStringExtra("REQ_STATUS");
        this.keyword = getIntent().getStringExtra("REQ_keywords");
        if (TextUtils.isEmpty(this.monthDate)) {
            this.monthDate = DateUtil.getCurrentStrDate("yyyy-MM");
        }
        // Maps type to an index, for example "4" gives 3, which selects the hint
        // "检查项目/检查部门/被检查对象"; types "1" and "3" get the same hint.
        switch (this.type) {
            case "1":
                typeIndex = 0;
                break;
            case "2":
                typeIndex = 1;
                break;
            case "3":
                typeIndex = 2;
                break;
            case "4":
                typeIndex = 3;
                break;
        }
        switch (typeIndex) {
            case 0:
                this.etContent.setHint("检查项目");

                break;
            case 1:
                this.etContent.setHint("检查项目/部门/门店");

                break;
            case 2:
                this.etContent.setHint("检查项目");
                break;
            case 3:
                this.etContent.setHint("检查项目/检查部门/被检查对象");

                break;
        }

        // This prefill runs before the TextWatcher below is added, so it does not change
        // imgDelete's visibility.
        this.etContent.setText(this.keyword);
        // Any other status value leaves tvState showing the layout's text.
        if ("-1".equals(this.status)) {
            this.tvState.setText("全部");
        } else if ("0".equals(this.status)) {
            this.tvState.setText("未完成");
        } else if ("1".equals(this.status)) {
            this.tvState.setText("完成");
        }
        this.tvMonth.setText(this.monthDate);
        this.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.widget.TextView.OnEditorActionListener
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 4937, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                } else {
                    // Same result as the confirm button: the current filters plus the typed text,
                    // returned with RESULT_OK.
                    ReCheckNewSearchActivity.this.keyword = ReCheckNewSearchActivity.this.etContent.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("REQ_TYPE", ReCheckNewSearchActivity.this.type);
                    intent.putExtra("REQ_DATE", ReCheckNewSearchActivity.this.monthDate);
                    intent.putExtra("REQ_STATUS", ReCheckNewSearchActivity.this.status);
                    intent.putExtra("REQ_keywords", ReCheckNewSearchActivity.this.keyword);
                    ReCheckNewSearchActivity.this.setResult(RESULT_OK, intent);
                    ReCheckNewSearchActivity.this.finish();
                    return true;
                }
            }
        });
        this.etContent.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 4938, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The delete icon is visible only while the field holds at least one character.
                if (s.length() > 0) {
                    ReCheckNewSearchActivity.this.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    ReCheckNewSearchActivity.this.imgDelete.setVisibility(View.GONE);
                }
            }
        });
        if (!StringUtils.isEmpty(this.keyword)) {
            // Puts the cursor after the prefilled keyword; for a 4-character keyword the selection
            // is index 4.
            this.etContent.setSelection(this.keyword.length());
        }
    }

    @OnClick({R.id.img_delete, R.id.tv_quxiao, R.id.tv_state, R.id.tv_month, R.id.tv_chongzhi, R.id.tv_queding})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4926, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cases cover the six ids listed in @OnClick; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the text fires afterTextChanged, which hides the delete icon; the
                // keyword field is not touched.
                this.etContent.setText("");
                return;
            case R.id.tv_chongzhi:
                defualt();
                return;
            case R.id.tv_month:
                if (TextUtils.isEmpty(this.monthDate)) {
                    this.monthDate = DateUtil.getCurrentStrDate("yyyy-MM");
                }
                // The popup opens on the current monthDate; the listener is set after show(), and
                // a selection updates both monthDate and the label.
                WheelMonthPopup popup = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, this.monthDate);
                popup.setLess(true);
                popup.show();
                popup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // com.syradex.app.views.WheelMonthPopup.IOnSelectLister
                    public void getSelect(String toDate, String today) {
                        if (PatchProxy.proxy(new Object[]{toDate, today}, this, changeQuickRedirect, false, 4939, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ReCheckNewSearchActivity.this.monthDate = toDate;
                        ReCheckNewSearchActivity.this.tvMonth.setText(toDate);
                    }
                });
                return;
            case R.id.tv_queding:
                // Captures the typed text only now, then returns all four filters to the caller.
                this.keyword = this.etContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("REQ_TYPE", this.type);
                intent.putExtra("REQ_DATE", this.monthDate);
                intent.putExtra("REQ_STATUS", this.status);
                intent.putExtra("REQ_keywords", this.keyword);
                setResult(RESULT_OK, intent);
                finish();
                return;
            case R.id.tv_quxiao:
                // Finishing without setResult returns RESULT_CANCELED, so the caller's filters
                // stay as they were.
                finish();
                return;
            case R.id.tv_state:
                // The option texts must match the strings onActivityResult compares against,
                // because the picker returns the chosen text under "name".
                ArrayList<String> list = new ArrayList<>();
                list.add("全部");
                list.add("完成");
                list.add("未完成");
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", list), REQUEST_STATE);
                return;
            default:
                return;
        }
    }

    private void defualt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets month, status and keyword on screen and in the fields, but keeps type and returns
        // nothing until the user confirms.
        this.monthDate = DateUtil.getCurrentStrDate("yyyy-MM");
        this.status = "";
        this.keyword = "";
        this.etContent.setText("");
        this.tvState.setText("全部");
        this.tvMonth.setText(this.monthDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4928, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the state unchanged. The data is assumed to be non-null on OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_STATE) {
            this.tvState.setText(data.getStringExtra("name"));
            // Converts the picked label back to a status code, for example "完成" gives "1"; any
            // other name updates the label but leaves status unchanged.
            if ("全部".equals(data.getStringExtra("name"))) {
                this.status = "";
            } else if ("完成".equals(data.getStringExtra("name"))) {
                this.status = "1";
            } else if ("未完成".equals(data.getStringExtra("name"))) {
                this.status = "0";
            }
        }
    }

    @Override // com.syradex.app.activity.BaseActivity
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only delegates to BaseActivity after the PatchProxy check.
        super.onResume();
    }
}
