/*
 * Runs a password-reset screen where the user enters a phone number, asks for a verification code,
 * then enters the code and a new password twice. initView binds the views, and onClick routes each
 * tap by view id to validation steps that end in checkRegister or findPwdRequest. Submitting is
 * refused until getCode has set flg. startTimer drives a countdown on the get-code button through
 * mHandler, and onDestroy cancels it.
 */
package com.syradex.app.user;

import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.utils.JudgeUtil;
import com.syradex.app.utils.U;

public class FindPswActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_clear_input) ImageView m_ivClearInput;
    @Bind(R.id.et_input_name) EditText m_etInputName;
    @Bind(R.id.et_input_code) EditText m_etInputCode;
    @Bind(R.id.tv_get_code_btn) TextView m_tvGetCodeBtn;
    @Bind(R.id.et_input_pwd) EditText m_etInputPwd;
    @Bind(R.id.iv_change_input) ImageView m_ivChangeInput;
    @Bind(R.id.tv_register_btn) TextView m_tvRegisterBtn;

	@Bind(R.id.rl_back_button) RelativeLayout m_rlBackButton;
	@Bind(R.id.tv_title) TextView m_tvTitleText;
	@Bind(R.id.iv_title_right) ImageView m_ivTitleRight;
	@Bind(R.id.rl_next_button) RelativeLayout m_rlNextButton;
	@Bind(R.id.et_input_new_pwd) EditText m_etInputNewPwd;

    /**
     * True while the password field shows plain text; it starts false, which matches a masked
     * field.
     */
    private boolean target=false;
    /**
     * Seconds left in the get-code countdown; both the end of the countdown and onDestroy put it
     * back to 60.
     */
    private int mTimeCount = 60;
    private String pInputName;
	/**
	 * Set by getCode; the submit branch checks it before reading any input.
	 */
	private boolean flg;
	/**
	 * Created with the looper of the thread that constructs the activity, so posted runnables run
	 * on that thread and may update views.
	 */
	private Handler mHandler = new Handler();

	public int getContentView() {
		return R.layout.activity_find_password;
	}

	@Override
	public void initView() {
        // Must come before the title is set, because the @Bind fields stay null until this call.
        ButterKnife.bind(this);
		m_tvTitleText.setText("找回密码");
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_get_code_btn:
                pInputName = m_etInputName.getText().toString().trim();
                if (TextUtils.isEmpty(pInputName)) {
                    U.ShowToast("请填写手机号码");
                    return;
                }
                if (!JudgeUtil.isPhoneNum(pInputName)) {
                    U.ShowToast("手机号格式不正确");
                    return;
                }
                checkRegister(pInputName);
                break;
            case R.id.tv_register_btn:
				if (!flg){
					U.ShowToast("请先获取验证码");
					return;
				}
                // Read again here because the phone field may have been edited since the code was
                // requested. The checks run in order, and the first failure passes its own message
                // to U.ShowToast and stops.
                pInputName = m_etInputName.getText().toString().trim();
                String pwd = m_etInputPwd.getText().toString().trim();
                String code = m_etInputCode.getText().toString().trim();
				String newPwd = m_etInputNewPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pInputName)) {
                    U.ShowToast("手机号不能为空");
                    return;
                }
                if (!JudgeUtil.isPhoneNum(pInputName)) {
                    U.ShowToast("手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    U.ShowToast("请填写验证码");
                    return;
                }
                if (!JudgeUtil.isVerification(code)) {
                    U.ShowToast("验证码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    U.ShowToast("请填写密码");
                    return;
                }
                if (!JudgeUtil.isPassWord(pwd)) {
                    U.ShowToast("密码格式不正确");
                    return;
                }
				// The confirmation needs only an emptiness check and an equality test, because
				// once it equals pwd it has also passed isPassWord.
				if (TextUtils.isEmpty(newPwd)) {
					U.ShowToast("请填写密码");
					return;
				}
				if (!pwd.equals(newPwd)){
					U.ShowToast("两次密码不一致");
					return;
				}
				findPwdRequest(pInputName,code,pwd);
                break;
            case R.id.iv_change_input:
                Log.e("lt", target + "");
                // Switches between a masking transformation and one that shows the text, then
                // stores the new state in target.
                if (target) {
                    m_etInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    target = false;
                } else {
                    m_etInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    target = true;
                }
                break;
            case R.id.iv_clear_input:
                m_etInputName.setText("");
                break;
			case R.id.rl_back_button:
				finish();
				break;
            default:
                break;
        }
    }

	private void checkRegister(String phone) {
	}

	private void findPwdRequest(String inputName, String code, String pwd) {
	}

	/**
	 * Disables the button and posts the runnable at once. With mTimeCount at 60, the first run
	 * shows 59, and each later run one second apart shows one less. The run after 0 is shown
	 * restores the button text, makes the button clickable again and resets the count to 60, about
	 * 60 seconds after the start.
	 */
	private void startTimer() {
		m_tvGetCodeBtn.setClickable(false);
		/* 倒计时60秒，一次1秒 */
		mRunnable = new Runnable() {
			@Override
			public void run() {
				if (mTimeCount == 0) {
					mHandler.removeCallbacks(this);
					mTimeCount = 60;
					m_tvGetCodeBtn.setText("获取验证码");
					m_tvGetCodeBtn.setClickable(true);
				} else {
					mTimeCount--;
					m_tvGetCodeBtn.setText(mTimeCount+"");
					mHandler.postDelayed(this, 1000);
				}

			}
		};
		mHandler.post(mRunnable);
	}
	public void getCode(String code){
		flg=true;
	}

	private Runnable mRunnable;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown from posting again and touching the views of a destroyed activity.
        mHandler.removeCallbacks(mRunnable);
        mTimeCount = 60;
    }
}
