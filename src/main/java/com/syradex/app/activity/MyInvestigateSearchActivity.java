/*
 * Lets the user edit a search keyword and choose a type filter and a reply-status filter, then
 * returns all three to the caller as a result. initView reads type, status and keyword from the
 * launching Intent, fills in missing values with defaults and shows a label for each code. Tapping
 * the type or state view opens SelectOneStringActivity with a list of labels under request code 1
 * or 2, and onActivityResult maps the returned "name" label back to a code. The fields type and
 * status and the EditText text are the state shared between these steps, and the confirm click
 * sends them back under the same extra keys initView reads.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import java.util.ArrayList;

public class MyInvestigateSearchActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled in by ButterKnife.bind in onCreate through the generated binder and cleared again by
     * its unbind.
     */
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_quxiao)
    TextView tvQuxiao;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_chongzhi)
    TextView tvChongzhi;
    @Bind(R.id.tv_queding)
    TextView tvQueding;
    @Bind(R.id.et_content)
    EditText etContent;

    /**
     * Type codes run from "0" to "5", with "6" used together with the label "全部"; initView
     * replaces this starting value with the Intent extra.
     */
    private String type = "6";
    /**
     * Status codes are "0" and "1", with "2" used together with the label "全部".
     */
    private String status = "2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1965, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, which finds the views in that
        // content, and bind has to come before initView, which uses the bound fields.
        setContentView(R.layout.activity_my_investigate_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1966, new Class[0], void.class).isSupported) {
            return;
        }
        // Shows the delete icon only while there is text; TextUtils.isEmpty is true for both null
        // and a zero-length value.
        etContent.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1976, new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

        // getStringExtra returns null for a missing extra, and the empty checks below then put
        // back the defaults "6" and "2".
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        etContent.setText(getIntent().getStringExtra("keyword"));
        // Moves the cursor to just after the last character of the prefilled keyword.
        etContent.setSelection(etContent.getText().toString().length());
        // A non-empty code that matches no branch, for example "9", leaves tvType with its layout
        // text and keeps type as "9", which the confirm click then returns unchanged.
        if (TextUtils.isEmpty(type)) {
            tvType.setText("全部");
            type = "6";
        } else if ("0".equals(type)) {
            tvType.setText("政策");
        } else if ("1".equals(type)) {
            tvType.setText("重大决策");
        } else if ("2".equals(type)) {
            tvType.setText("重点活动");
        } else if ("3".equals(type)) {
            tvType.setText("培训转化");
        } else if ("4".equals(type)) {
            tvType.setText("规章制度");
        } else if ("5".equals(type)) {
            tvType.setText("其他");
        } else if ("6".equals(type)) {
            tvType.setText("全部");
        }
        // Same mapping for the status; an empty value becomes "2" and is shown with the same label
        // as "2".
        if (TextUtils.isEmpty(status)) {
            tvState.setText("全部");
            status = "2";
        } else if ("0".equals(status)) {
            tvState.setText("未回复");
        } else if ("1".equals(status)) {
            tvState.setText("已回复");
        } else if ("2".equals(status)) {
            tvState.setText("全部");
        }
    }


    /**
     * Shared handler for all six clickable views; it branches on the view id.
     */
    @OnClick({R.id.img_delete, R.id.tv_quxiao, R.id.tv_type, R.id.tv_state, R.id.tv_chongzhi, R.id.tv_queding})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1967, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the text triggers the TextWatcher, which hides this delete icon.
                etContent.setText("");
                break;
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.tv_type:
                // These labels must be spelled exactly like those that onActivityResult checks;
                // request code 1 sends the result to the type branch.
                ArrayList<String> list = new ArrayList<>();
                list.add("全部");
                list.add("政策");
                list.add("重大决策");
                list.add("重点活动");
                list.add("培训转化");
                list.add("规章制度");
                list.add("其他");
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", list), 1);
                break;
            case R.id.tv_state:
                ArrayList<String> list1 = new ArrayList<>();
                list1.add("全部");
                list1.add("未回复");
                list1.add("已回复");
                // Request code 2 sends the chosen label to the status branch.
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", list1), 2);
                break;
            case R.id.tv_chongzhi:
                // Reset restores the same defaults as a missing extra, and clearing the text also
                // hides the delete icon.
                type = "6";
                status = "2";
                tvType.setText("全部");
                tvState.setText("全部");
                etContent.setText("");
                break;
            case R.id.tv_queding:
                // The keyword is sent as an empty string when nothing is typed; the caller can
                // pass these extras back to reopen the screen with the same filters.
                setResult(RESULT_OK, new Intent().putExtra("type", type).putExtra("status", status).putExtra("keyword", etContent.getText().toString()));
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1968, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is cancelled or has no data leaves the labels and codes as they were.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // The label is both shown and mapped, so choosing "重大决策" sets tvType to it and
                // type to "1"; a label that matches no branch is shown while type keeps its
                // earlier code.
                String name = data.getStringExtra("name");
                if (requestCode == 1) {
                    tvType.setText(name);
                    if ("全部".equals(name)) {
                        type = "6";
                    } else if ("政策".equals(name)) {
                        type = "0";
                    } else if ("重大决策".equals(name)) {
                        type = "1";
                    } else if ("重点活动".equals(name)) {
                        type = "2";
                    } else if ("培训转化".equals(name)) {
                        type = "3";
                    } else if ("规章制度".equals(name)) {
                        type = "4";
                    } else if ("其他".equals(name)) {
                        type = "5";
                    }
                } else if (requestCode == 2) {
                    // Same label-to-code mapping for the reply-status filter.
                    tvState.setText(name);
                    if ("全部".equals(name)) {
                        status = "2";
                    } else if ("未回复".equals(name)) {
                        status = "0";
                    } else if ("已回复".equals(name)) {
                        status = "1";
                    }
                }
            }
        }
    }
}
