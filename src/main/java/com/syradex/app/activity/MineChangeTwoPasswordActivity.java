/*
 * Lets the user change a second-level password through three masked fields: old, new and
 * confirmation. Each field has a show/hide checkbox, an icon and underline that change with focus,
 * and a text size that switches between the empty hint and typed text. onCreate inflates the
 * layout, binds the views and calls initView, which installs all listeners. It must run in that
 * order because initView dereferences the bound fields. A click on change_btn reaches submit
 * through onViewClicked. submit validates the inputs, stops at the first failure with a toast,
 * then sends the U.MD5 values of old and new through MyOkHttp and closes the screen when the
 * reply's Code is 0.
 */
package com.syradex.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.MineBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

/**
 * 修改二级密码
 */
public class MineChangeTwoPasswordActivity extends BaseActivity {

    @Bind(R.id.et_old_password)
    EditText mEtOldPassword;
    @Bind(R.id.et_new_password)
    EditText mEtNewPassword;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.change_btn)
    Button mChangeBtn;
    @Bind(R.id.activity_mine_change_password)
    LinearLayout mActivityMineChangePassword;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.cb_see1)
    CheckBox cbSee1;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.cb_see2)
    CheckBox cbSee2;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.cb_see3)
    CheckBox cbSee3;
    @Bind(R.id.line3)
    View line3;
    /**
     * These are overwritten from the fields on every submit and are only read inside submit, so
     * they hold just the last submitted text.
     */
    private String oldpassword;
    private String newpassword;
    private String mPassword;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens, so it appears only after the user
        // taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_mine_change_two_password);
        // Must come after setContentView, since the lookups run against the inflated layout, and
        // before initView, which uses the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("修改二级密码");


        //旧密码
        mEtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty is true for null or length zero. The smaller size therefore
                // applies while only the hint shows, and the larger size applies as soon as one
                // character is typed.
                if (TextUtils.isEmpty(s)) {
                    mEtOldPassword.setTextSize(12);
                } else {
                    mEtOldPassword.setTextSize(16);
                }
            }
        });
        // Checked shows the old password as plain text; unchecked masks it again.
        // HideReturnsTransformationMethod leaves the characters visible and only hides carriage
        // returns.
        cbSee1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    mEtOldPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    // Replacing the transformation method can move the cursor to the start, so it
                    // is put back at the end. For example, with "ab123" typed it goes to index 5.
                    mEtOldPassword.setSelection(mEtOldPassword.getText().toString().length());
                } else {
                    mEtOldPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    mEtOldPassword.setSelection(mEtOldPassword.getText().toString().length());
                }
            }
        });

        mEtOldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus switches the icon to its focused variant and the underline to the
                // highlight colour; losing focus restores both. Each field uses its own pair of
                // icons but the same two colours.
                if (hasFocus) {
                    img1.setImageResource(R.mipmap.new3_mima2);
                    line1.setBackgroundColor(Color.parseColor("#3ec681"));

                } else {
                    img1.setImageResource(R.mipmap.new3_mima);
                    line1.setBackgroundColor(Color.parseColor("#dfefe7"));
                }
            }
        });


        //新密码
        mEtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same size rule as the old password field, applied to the new password.
                if (TextUtils.isEmpty(s)) {
                    mEtNewPassword.setTextSize(12);
                } else {
                    mEtNewPassword.setTextSize(16);
                }
            }
        });
        // Same show/hide toggle as cbSee1, here for the new password field, with the cursor again
        // restored to the end of the text.
        cbSee2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    mEtNewPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mEtNewPassword.setSelection(mEtNewPassword.getText().toString().length());
                } else {
                    mEtNewPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    mEtNewPassword.setSelection(mEtNewPassword.getText().toString().length());
                }
            }
        });


        mEtNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    img2.setImageResource(R.mipmap.new3_mima4);
                    line2.setBackgroundColor(Color.parseColor("#3ec681"));

                } else {
                    img2.setImageResource(R.mipmap.new3_mima3);
                    line2.setBackgroundColor(Color.parseColor("#dfefe7"));
                }
            }
        });


        //密码
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same size rule again, for the confirmation field.
                if (TextUtils.isEmpty(s)) {
                    mEtPassword.setTextSize(12);
                } else {
                    mEtPassword.setTextSize(16);
                }
            }
        });
        // Same toggle for the confirmation field; the three checkboxes are independent, so each
        // field can be shown or masked on its own.
        cbSee3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                } else {
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                }
            }
        });


        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    img3.setImageResource(R.mipmap.new3_mima6);
                    line3.setBackgroundColor(Color.parseColor("#3ec681"));

                } else {
                    img3.setImageResource(R.mipmap.new3_mima5);
                    line3.setBackgroundColor(Color.parseColor("#dfefe7"));
                }
            }
        });
    }

    @OnClick({R.id.change_btn, R.id.img_back})
    public void onViewClicked(View view) {
        // The two ids match the ones the binder registers for this method. Any other id falls
        // through the switch and does nothing.
        switch (view.getId()) {
            case R.id.change_btn:
                submit();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Reads the three fields, validates them, and configures the request. It returns early,
     * without contacting the server, whenever a check fails.
     */
    private void submit() {
        oldpassword = mEtOldPassword.getText().toString();
        // Each check returns right after its toast, so only the first problem is reported. The
        // order is old, new, confirmation, then match.
        if (TextUtils.isEmpty(oldpassword)) {
            U.ShowToast("请填写旧二级密码");
            return;
        }

        newpassword = mEtNewPassword.getText().toString();
        if (TextUtils.isEmpty(newpassword)) {
            U.ShowToast("请填写新二级密码");
            return;
        }

        mPassword = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(mPassword)) {
            U.ShowToast("请确认二级密码");
            return;
        }

        // The comparison is by content, so new "abc123" with confirmation "abc124" stops here. Old
        // and new are never compared with each other, so reusing the old value passes this check.
        if (!TextUtils.equals(newpassword, mPassword)) {
            U.ShowToast("填写密码不一致，请重新填写");
            return;
        }


        // Person/UpdatePersonLoginPwd2 修改二级密码
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Person/UpdatePersonLoginPwd2");

        // Only the U.MD5 results are passed as parameters. The confirmation is not sent, because
        // it equals the new value once the check above has passed.
        String oldPassword = U.MD5(oldpassword);
        String newPassword = U.MD5(newpassword);
        // The dialog is shown before the request is configured and is dismissed only inside the
        // success callback.
        showProgressDialog("正在提交");
        myOkHttp.params("oldPassword", oldPassword, "newPassword", newPassword);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                // The reply is parsed with Gson into MineBean, and only its Code field is read.
                MineBean result = new Gson().fromJson(json, MineBean.class);
                // Only Code 0 shows the confirmation toast and closes the screen. For any other
                // code the dialog is already gone, no message is shown here, and the entered text
                // stays in the fields.
                if (result.Code == 0) {
                    U.ShowToast("提交成功");
                    finish();
                }
            }
        });
    }
}
