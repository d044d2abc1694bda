/*
 * Edits a search filter and hands it back to the caller. The current keyword, freedutyType code
 * and status code arrive as intent extras. Codes are numeric strings ("-1" to "4" for the type,
 * "-1" to "2" for status) and are shown as Chinese labels. initView turns codes into labels,
 * SelectOneStringActivity returns a chosen label, and onActivityResult turns that label back into
 * a code. The fields hold the pending choice until the search key or tvQueding returns it with
 * RESULT_OK; tvQuxiao finishes without setting a result.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

import java.util.ArrayList;

public class DisclaimerSearchActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 628, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer_search);
        // Binding must come before initView, because initView uses the bound views at once and
        // they would be null otherwise.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing extras leave these fields null; each comparison below is written as
        // "literal".equals(field), so a null does not throw and leaves the layout's default text.
        scope = getIntent().getStringExtra("scope");
        freedutyType = getIntent().getStringExtra("freedutyType");
        status = getIntent().getStringExtra("status");
        keyword = getIntent().getStringExtra("keyword");
        if ("1".equals(scope)) {
            etContent.setHint("免责内容");
        }
        // In this mode the status row is hidden, and the reset in onViewClicked keeps the status
        // that was passed in.
        isShenpiList = getIntent().getBooleanExtra("isShenpiList", false);
        if (isShenpiList) {
            llState.setVisibility(View.GONE);
        }

        // A null keyword shows as empty text.
        etContent.setText(keyword);

        // This mapping must match the label list in onViewClicked and the reverse mapping in
        // onActivityResult; for example freedutyType "3" shows "月度检查", and an unknown code keeps
        // the default text.
        if ("-1".equals(freedutyType)) {
            tvLaiyuan.setText("全部");
        } else if ("0".equals(freedutyType)) {
            tvLaiyuan.setText("日常");
        } else if ("1".equals(freedutyType)) {
            tvLaiyuan.setText("任务");
        } else if ("2".equals(freedutyType)) {
            tvLaiyuan.setText("计划");
        } else if ("3".equals(freedutyType)) {
            tvLaiyuan.setText("月度检查");
        } else if ("4".equals(freedutyType)) {
            tvLaiyuan.setText("检查复检");
        }


        if ("-1".equals(status)) {
            tvState.setText("全部");
        } else if ("0".equals(status)) {
            tvState.setText("待审");
        } else if ("1".equals(status)) {
            tvState.setText("通过");
        } else if ("2".equals(status)) {
            tvState.setText("驳回");
        }

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The patch hook can also supply the return value, which is passed back as the
                // result of this method.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 639, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // The search key submits the same extras as tvQueding and returns true to consume
                // the action; any other action returns false so its default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etContent.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("freedutyType", freedutyType);
                    intent.putExtra("status", status);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        // The watcher is added after setText(keyword), so a keyword passed in does not trigger it;
        // the delete icon keeps its layout visibility until the first edit.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 640, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

    }

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.ll_state)
    LinearLayout llState;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;

    /**
     * These four strings hold codes and text from the intent; they are changed only by selections,
     * the reset and submission.
     */
    private String status;
    private String freedutyType;
    private String scope;
    private String keyword;
    private boolean isShenpiList;

    @OnClick({R.id.img_delete, R.id.tv_quxiao, R.id.tv_laiyuan, R.id.tv_state, R.id.tv_chongzhi, R.id.tv_queding})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 630, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the text fires afterTextChanged, which hides the icon; the keyword
                // field is updated only when the filter is submitted.
                etContent.setText("");
                break;

            case R.id.tv_laiyuan:
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部");
                strings.add("日常");
                strings.add("任务");
                strings.add("计划");
                strings.add("月度检查");
                strings.add("检查复检");
                // Request code 1 marks a type pick and 2 a status pick; onActivityResult matches
                // the returned label rather than its index, so the list order does not decide the
                // code.
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), 1);
                break;

            case R.id.tv_state:

                ArrayList<String> strings2 = new ArrayList<>();
                strings2.add("全部");
                strings2.add("待审");
                strings2.add("通过");
                strings2.add("驳回");
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings2), 2);
                break;

            case R.id.tv_quxiao:
                finish();
                break;

            case R.id.tv_queding:
                // The keyword is read from the field at submit time, while freedutyType and status
                // keep their last picked or passed values, which may still be null.
                keyword = etContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("keyword", keyword);
                intent.putExtra("freedutyType", freedutyType);
                intent.putExtra("status", status);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.tv_chongzhi:
                // The reset sets the codes and both labels to the "全部" choice at once, so the
                // screen and the fields stay in step without another trip to the picker.
                freedutyType = "-1";
                if (!isShenpiList) {
                    status = "-1";
                }
                keyword = "";
                etContent.setText("");
                tvLaiyuan.setText("全部");
                tvState.setText("全部");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 631, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The returned label is shown as given; a label that matches none of the branches
                // leaves freedutyType at its old code.
                tvLaiyuan.setText(data.getStringExtra("name"));

                if ("全部".equals(data.getStringExtra("name"))) {
                    freedutyType = "-1";
                } else if ("日常".equals(data.getStringExtra("name"))) {
                    freedutyType = "0";
                } else if ("任务".equals(data.getStringExtra("name"))) {
                    freedutyType = "1";
                } else if ("计划".equals(data.getStringExtra("name"))) {
                    freedutyType = "2";
                } else if ("月度检查".equals(data.getStringExtra("name"))) {
                    freedutyType = "3";
                } else if ("检查复检".equals(data.getStringExtra("name"))) {
                    freedutyType = "4";
                }

            } else if (requestCode == 2) {
                // Example: picking "通过" sets status to "1", the same code that initView shows as
                // "通过".
                tvState.setText(data.getStringExtra("name"));
                if ("全部".equals(data.getStringExtra("name"))) {
                    status = "-1";
                } else if ("待审".equals(data.getStringExtra("name"))) {
                    status = "0";
                } else if ("通过".equals(data.getStringExtra("name"))) {
                    status = "1";
                } else if ("驳回".equals(data.getStringExtra("name"))) {
                    status = "2";
                }
            }
        }
    }
}
