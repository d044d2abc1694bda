/*
 * Screen where the user types the old password, a new password and its confirmation, then sends
 * the change. onCreate inflates the layout and binds the view fields before initView runs, because
 * initView uses them. For each of the three inputs, initView attaches a watcher that enlarges the
 * text once something is typed, a checkbox that switches between masked and plain display, and a
 * focus listener that swaps the field's icon and underline color. Taps on the button reach
 * onViewClicked, which calls submit; submit checks the inputs in order, builds a request, and
 * closes the screen when the response Code is zero.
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
 * 我的--修改密码
 */

public class MineChangePasswordActivity extends BaseActivity {


    /**
     * Bound fields are assigned by the generated binder and stay null until ButterKnife.bind runs
     * in onCreate.
     */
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
     * Copies of the entered text, filled step by step in submit and only read there.
     */
    private String oldpassword;
    private String newpassword;
    private String mPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, so it only appears once the user
        // taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_mine_change_password);

        //初始化黄油刀控件绑定框架
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, since every listener set up in initView uses bound
        // fields.
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("修改密码");

        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and left empty.
        mEtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // TextUtils.isEmpty treats null and zero length as empty. Typing a first character
                // switches the size from 12 to 16; deleting the last one switches it back to 12.
                if (TextUtils.isEmpty(s)) {  //变化后的内容无内容

                    mEtOldPassword.setTextSize(12);

                } else {
                    mEtOldPassword.setTextSize(16);
                }

            }
        });

        // Checked shows the old password as plain text; unchecked masks it again.
        cbSee1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {    // 选中时
                    mEtOldPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());   // 密码可见(即设置成文本构格式)
                    // Moves the cursor after the last character once the display mode changes,
                    // e.g. to position 6 for a six-character entry.
                    mEtOldPassword.setSelection(mEtOldPassword.getText().toString().length());
                } else {    // 未选中时
                    mEtOldPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());   // 密码不可见，(即文本隐藏格式)
                    mEtOldPassword.setSelection(mEtOldPassword.getText().toString().length());
                }
            }
        });

        // Gaining focus shows the highlighted icon and underline color; losing focus restores the
        // idle pair, so only the focused field is highlighted.
        mEtOldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    img1.setImageResource(R.mipmap.new3_mima2);
                    line1.setBackgroundColor(Color.parseColor("#3ec681"));
                }else{
                    img1.setImageResource(R.mipmap.new3_mima);
                    line1.setBackgroundColor(Color.parseColor("#dfefe7"));
                }

            }
        });


        // Same size rule as the old-password field, applied to the new password.
        mEtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {  //变化后的内容无内容

                    mEtNewPassword.setTextSize(12);

                } else {
                    mEtNewPassword.setTextSize(16);
                }

            }
        });

        // Same show/hide toggle as cbSee1, applied to the new-password field.
        cbSee2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {    // 选中时
                    mEtNewPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());   // 密码可见(即设置成文本构格式)
                    mEtNewPassword.setSelection(mEtNewPassword.getText().toString().length());
                } else {    // 未选中时
                    mEtNewPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());   // 密码不可见，(即文本隐藏格式)
                    mEtNewPassword.setSelection(mEtNewPassword.getText().toString().length());
                }
            }
        });

        // Same focus highlighting, using the second icon pair and underline.
        mEtNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    img2.setImageResource(R.mipmap.new3_mima4);
                    line2.setBackgroundColor(Color.parseColor("#3ec681"));
                }else{
                    img2.setImageResource(R.mipmap.new3_mima3);
                    line2.setBackgroundColor(Color.parseColor("#dfefe7"));
                }

            }
        });


        // Same size rule, applied to the confirmation field.
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {  //变化后的内容无内容

                    mEtPassword.setTextSize(12);

                } else {
                    mEtPassword.setTextSize(16);
                }

            }
        });

        // Same show/hide toggle, applied to the confirmation field.
        cbSee3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {    // 选中时
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());   // 密码可见(即设置成文本构格式)
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                } else {    // 未选中时
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());   // 密码不可见，(即文本隐藏格式)
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                }
            }
        });

        // Same focus highlighting, using the third icon pair and underline.
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    img3.setImageResource(R.mipmap.new3_mima6);
                    line3.setBackgroundColor(Color.parseColor("#3ec681"));
                }else{
                    img3.setImageResource(R.mipmap.new3_mima5);
                    line3.setBackgroundColor(Color.parseColor("#dfefe7"));
                }

            }
        });

    }

    /**
     * Both ids reach this handler through the binder's listeners; the view id picks the action,
     * and any other id does nothing.
     */
    @OnClick({R.id.change_btn, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_btn:
                //提交
                submit();
                break;

            case R.id.img_back:
                finish();
                break;

        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns, so only one
     * message appears per tap. For example, with the old password filled and the new one empty,
     * the user sees "请填写新密码" and the confirmation is never read.
     */
    private void submit() {
        //旧密码不为空
        oldpassword = mEtOldPassword.getText().toString();
        if (TextUtils.isEmpty(oldpassword)) {
            U.ShowToast("请填写旧密码");
            return;
        }

        //密码不为空
        newpassword = mEtNewPassword.getText().toString();
        if (TextUtils.isEmpty(newpassword)) {
            U.ShowToast("请填写新密码");
            return;
        }

        //密码不为空
        mPassword = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(mPassword)) {
            U.ShowToast("请确认密码");
            return;
        }

        // Both strings are non-empty by this point; TextUtils.equals compares their content, so
        // "abc" against "abd" stops here.
        if (!TextUtils.equals(newpassword, mPassword)) {
            U.ShowToast("填写密码不一致，请重新填写");
            return;
        }

        // A new request object is built on every valid tap.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Person/UpdatePersonLoginPwd");

        // The old password goes through U.MD5, while the new password is read from its field again
        // as typed.
        String OldPass = U.MD5(oldpassword);
        String NewPass = mEtNewPassword.getText().toString();
        String RePass = U.MD5(mPassword);

        // The dialog is shown before the request is set up and is dismissed at the start of the
        // success callback.
        showProgressDialog("正在提交");
        // Arguments are passed as alternating name and value pairs.
        myOkHttp.params("oldPassword", OldPass, "newPassword", NewPass);

        // The callback parses the response into MineBean. Only Code 0 shows a success toast and
        // closes the screen; any other code leaves the screen open as it is.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                MineBean personal = gson.fromJson(result, MineBean.class);

                if (personal.Code == 0) {
                    U.ShowToast("提交成功");
                    finish();
                }
            }
        });

    }
}
