/*
 * Splash screen that records the display size, waits two seconds, then either logs in
 * automatically with a saved uid and token or opens the login screen. The delay is a GO_TO_MAIN
 * message on a handler. onStop withdraws that message and onResume queues it again with a fresh
 * two-second delay, so leaving during the splash postpones navigation. A successful auto login
 * stores the user and starts the main screen, passing on any jpushMessage bundle from the
 * launching intent.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.application.MyApplication;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.widget.CustomProgressDialog;
import com.syradex.app.widget.UIHelper;

/**
 * 闪屏引导类
 *
 */
public class SplashActivity extends Activity {
	private CustomProgressDialog progDialog;
	public final int GO_TO_MAIN = 100;
	/**
	 * Set when onStop cancelled a queued GO_TO_MAIN, so onResume knows to queue it again.
	 */
	private boolean goToMainPending = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.getInstance().addActivity(this);
		//设置全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		handler.sendEmptyMessageDelayed(GO_TO_MAIN, 2000);

		//将手机屏幕的宽高储存
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mWidth = dm.widthPixels;
		int mHeight = dm.heightPixels;
		// Width and height are stored in pixels.
		U.savePreferences("width",mWidth);
		U.savePreferences("height",mHeight);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (goToMainPending) {
			goToMainPending = false;
			handler.sendEmptyMessageDelayed(GO_TO_MAIN, 2000);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override public void onStop() {
		super.onStop();
		if (mHandler != null) {
			mHandler.removeCallbacks(null);
		}
		if (handler != null) {
			handler.removeCallbacks(null);
			// Only a message that is still queued counts; if it has already fired, nothing is
			// rescheduled.
			if (handler.hasMessages(GO_TO_MAIN)) {
				handler.removeMessages(GO_TO_MAIN);
				goToMainPending = true;
			}
		}
	}

	/**
	 * 使用保存的uid和token自动登录
	 */
    public void LoginLight(final Activity context, String uid, final String token) {
		if(uid == null || token == null){
			return;
		}
        showProgressDialog("自动登录中...");
		MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Account/LoginAuto", uid, token);
		myOkHttp.params();
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override public void result(String result) {
                dismissProgressDialog();
				final DataModel dataModel = new Gson().fromJson(result, DataModel.class);
				if (dataModel.Code == 0) {
					Log.e("lt", "成功");
					if (dataModel.Data == null || dataModel.Data.size() == 0) {
						return;
					}
					// The raw server token is kept in tokenXG, and token itself is replaced by the
					// MD5 of the token with a fixed suffix appended; saveUser stores both.
					dataModel.Data.get(0).tokenXG = dataModel.Data.get(0).token;
					String md5 = U.MD5(dataModel.Data.get(0).token + "_troms");
					dataModel.Data.get(0).token = md5;
					UserManager.getInstance().saveUser(context, dataModel.Data.get(0));
					Intent intent = new Intent(context, MainActivity.class);
					// A push payload passed to the splash is handed on to the main screen.
					if (getIntent().getBundleExtra("jpushMessage") != null) {
						intent.putExtra("jpushMessage", getIntent().getBundleExtra("jpushMessage"));
					}
					context.startActivity(intent);
				} else {
					context.startActivity(new Intent(context, UserLoginActivity.class));
				}
				// Runs after either branch starts a new screen, so the splash does not stay behind
				// it.
				finish();
			}
		});
	}

	@Override public void onDestroy() {
		super.onDestroy();
	}

	private static Handler mHandler;

	/**
	 * 自定义ProgressDialog显示
	 */
	public void showProgressDialog(String msg) {
		// The dialog is created only when none exists, so while one is held a new message is
		// ignored until dismissProgressDialog clears it.
		if (progDialog == null) {
			progDialog = UIHelper.newNormalProgressDialog(this, msg);
			progDialog.getDialog().setCancelable(false);
			// The back button cannot cancel the dialog, but a touch outside it can.
			progDialog.getDialog().setCanceledOnTouchOutside(true);
		}
		// 防止在正在结束的Activity上显示
		if (progDialog != null && !isFinishing()) {
			progDialog.show(this);
		}
	}

	/**
	 * 关闭ProgressDlialog
	 */
	public void dismissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
			progDialog = null;
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case GO_TO_MAIN:
					String uid = U.getPreferences("uid",null);
					String token = U.getPreferences("token",null);
					// Both saved values must be present; if either is missing, the user is sent to
					// the login screen.
					if(uid != null && token != null){
						LoginLight(SplashActivity.this,uid,token);
					}else{
						Intent intent = new Intent(SplashActivity.this, UserLoginActivity.class);
						startActivity(intent);
						//关闭自身
						SplashActivity.this.finish();
					}
					break;
				default:
					break;
			}
		}

	};
}
