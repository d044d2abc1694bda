/*
 * Runs the login screen: it prefills the account and password saved after the last successful
 * login, keeps the login image and field styling in step with what is typed, and submits the
 * credentials. onCreate inflates the layout, binds the views and then calls initView, which
 * attaches the watchers before it fills in the saved text. A click on the login image reaches
 * submit through onViewClicked. submit validates the input, sends the account and an MD5 of the
 * password, and on a success code saves the user record and opens MainActivity. The back key
 * leaves through U.mainExit instead of going back.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.application.MyApplication;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

/**
 * 用户登录
 */

public class UserLoginActivity extends BaseActivity {
    /**
     * When a redirect is set and reports a method as supported, that method returns at once and
     * skips its body; onKeyDown returns the redirect's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These fields are set in submit, and the success callback reads them, so the saved
     * preferences hold exactly the text that was sent, with the password still as typed rather
     * than hashed.
     */
    private String account;
    private String password;

    /**
     * These fields are filled by ButterKnife.bind in onCreate. They are null before that call and
     * are cleared again by the binder's unbind.
     */
    @Bind(R.id.activity_user_login)
    LinearLayout mActivityUserLogin;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.et_use_name)
    EditText mEtUseName;
    @Bind(R.id.tv_login)
    ImageView mTvLogin;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.cb_see)
    CheckBox cbSee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3307, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The soft keyboard starts hidden, even when the username field takes focus as the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_user_login);
        MyApplication.getInstance().addActivity(this);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. It also has to come before initView, which uses them all.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These locals hide the fields of the same name and are null when nothing has been saved
        // yet.
        String account = U.getPreferences("account", null);
        String password = U.getPreferences("password", null);
        // Both watchers keep one rule: the login image shows new3_denglu only when both fields
        // hold text, and new3_denglu2 otherwise. An empty field uses text size 12 and a filled one
        // uses 16. For example, with username "a" and an empty password the image is new3_denglu2,
        // and typing "x" into the password turns it into new3_denglu.
        mEtUseName.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3316, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    mTvLogin.setImageResource(R.mipmap.new3_denglu2);
                    mEtUseName.setTextSize(12);
                } else {
                    mEtUseName.setTextSize(16);
                    // This reads the other field's current text, because this watcher only
                    // receives the username.
                    if (!TextUtils.isEmpty(mEtPassword.getText().toString())) {
                        mTvLogin.setImageResource(R.mipmap.new3_denglu);
                    } else {
                        mTvLogin.setImageResource(R.mipmap.new3_denglu2);
                    }
                }
            }
        });
        mEtPassword.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3317, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    mEtPassword.setTextSize(12);
                    mTvLogin.setImageResource(R.mipmap.new3_denglu2);
                } else {
                    mEtPassword.setTextSize(16);
                    // This mirrors the username watcher, checking the username here because the
                    // password is the field being edited.
                    if (!TextUtils.isEmpty(mEtUseName.getText().toString())) {
                        mTvLogin.setImageResource(R.mipmap.new3_denglu);
                    } else {
                        mTvLogin.setImageResource(R.mipmap.new3_denglu2);
                    }
                }
            }
        });
        // The watchers are attached before this setText, so the saved values fire afterTextChanged
        // and the image and text sizes match the prefilled text. A null account leaves the field
        // empty.
        mEtUseName.setText(account);
        if (!TextUtils.isEmpty(account)) {
            // This puts the cursor at the end of the prefilled text; the guard avoids calling
            // length() on a null value.
            mEtUseName.setSelection(account.length());
        }
        mEtPassword.setText(password);
        if (!TextUtils.isEmpty(password)) {
            mEtPassword.setSelection(password.length());
        }

        // Checking the box shows the password as plain text and unchecking masks it again. In both
        // cases the cursor is moved back to the end after the transformation changes.
        cbSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3318, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (isChecked) {
                    //显示成明文.
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                } else {
                    //显示成密文.
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                }
            }
        });

        // Focus swaps the icon and underline of each field: "#3ec681" while focused and "#dfefe7"
        // otherwise. The username uses new3_yonghuming when focused, while the password uses
        // new3_mima2 when focused.
        mEtUseName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3319, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasFocus) {
                    img1.setImageResource(R.mipmap.new3_yonghuming);
                    line1.setBackgroundColor(Color.parseColor("#3ec681"));
                } else {
                    img1.setImageResource(R.mipmap.new3_yonghuming2);
                    line1.setBackgroundColor(Color.parseColor("#dfefe7"));
                }
            }
        });
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3320, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasFocus) {
                    img2.setImageResource(R.mipmap.new3_mima2);
                    line2.setBackgroundColor(Color.parseColor("#3ec681"));
                } else {
                    img2.setImageResource(R.mipmap.new3_mima);
                    line2.setBackgroundColor(Color.parseColor("#dfefe7"));
                }
            }
        });
    }

    /**
     * Only the login image leads to an action; clicks on the two text fields match a case but do
     * nothing.
     */
    @OnClick({R.id.et_password, R.id.et_use_name, R.id.tv_login})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3309, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.et_password:
                break;
            case R.id.et_use_name:
                break;
            case R.id.tv_login:
                submit();
                break;
        }
    }

    /**
     * Validation checks the account first and then the password, and stops at the first empty one
     * with a toast, so no dialog appears and no request is made. After that a progress dialog is
     * shown and a login request is built.
     */
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // validate
        account = mEtUseName.getText().toString();
        if (TextUtils.isEmpty(account)) {
            U.ShowToast("请填写用户名");
            return;
        }
        password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            U.ShowToast("请填写密码");
            return;
        }
        showProgressDialog("正在登录");

        // Only the MD5 of the password goes into the request, and the typed text stays in the
        // password field.
        String apssdddd = U.MD5(password);
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Account/Login");
        myOkHttp.params("account", account, "password", apssdddd);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3321, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed before the response is parsed, so it closes whatever
                // code the server returns.
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // A Code of 0 means the login succeeded; any other code shows the server's Msg in
                // a toast and stays on this screen.
                if (dataModel.Code == 0) {
                    Log.e("lt", "成功");
                    U.savePreferences("account", account);
                    U.savePreferences("password", password);
                    // Only the first element of Data is used as the logged-in user.
                    U.savePreferences("uid", dataModel.Data.get(0).personid);
                    // The raw server token is copied into tokenXG before token is replaced by the
                    // MD5 of the raw token plus "_troms". For example, a raw token "abc" is saved
                    // as MD5("abc_troms"), both in the "token" preference and in the user object.
                    dataModel.Data.get(0).tokenXG = dataModel.Data.get(0).token;
                    String token = dataModel.Data.get(0).token + "_troms";
                    token = U.MD5(token);
                    U.savePreferences("token", token);
                    dataModel.Data.get(0).token = token;
                    // The "userData" preference and UserManager both receive the record after its
                    // token has been replaced.
                    U.savePreferences("userData", dataModel.Data.get(0));
                    UserManager.getInstance().saveUser(UserLoginActivity.this, dataModel.Data.get(0));//存入token
                    // The launch of MainActivity is posted through the handler field instead of
                    // being run directly inside the callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3322, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // loginSuccess is always true here, while isToken is copied from the
                            // intent that opened this screen and defaults to false.
                            startActivity(new Intent(UserLoginActivity.this, MainActivity.class).putExtra("loginSuccess", true).putExtra("isToken", getIntent().getBooleanExtra("isToken", false)));
                        }
                    });
                } else {
                    U.ShowToast(dataModel.Msg);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Here the proxy result carries a boolean, which is returned in place of running the
        // method.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3311, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result).booleanValue();
        }
        // This log line runs for every key press, before the key is checked.
        Log.e("lt==", "退出===");
        // Back is consumed after U.mainExit, so it never reaches super and never returns to a
        // previous screen; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("lt==", "退ssssssss");
            U.mainExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
