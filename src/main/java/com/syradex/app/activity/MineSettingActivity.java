/*
 * Runs the user's settings screen: it opens the password and about screens, logs out after a
 * confirmation dialog, changes the avatar and switches the second-password check on or off. A new
 * avatar is picked from the gallery and uploaded to Aliyun OSS under a dated random key. That key
 * is then sent to the server, and only once the server accepts it are the cached user image URL
 * and the shown picture updated. Turning the second-password switch on is saved at once in the
 * twoPasswordOpen preference, while turning it off first needs the server to confirm the password.
 * Several network callbacks pass their view changes through the inherited handler.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.model.SalaryBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.RealPathFromUriUtils;
import com.syradex.app.utils.U;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class MineSettingActivity extends BaseActivity implements ActionSheet.ActionSheetListener {

    @Bind(R.id.ll_change_password)
    LinearLayout mLlChangePassword;
    @Bind(R.id.ll_change_two_password)
    LinearLayout mLlChangeTwoPassword;
    @Bind(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @Bind(R.id.ll_log_out)
    LinearLayout mLlLogOut;
    @Bind(R.id.activity_mine_setting)
    LinearLayout mActivityMineSetting;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.circleImageView)
    CircleImageView circleImageView;
    @Bind(R.id.ll_change_icon)
    LinearLayout llChangeIcon;
    @Bind(R.id.tv_versionName)
    TextView tvVersionName;
    @Bind(R.id.cbOpenPwd)
    CheckBox cbOpenPwd;
    /**
     * Set from the gallery result just before uploadAliyun reads it; it stays null until an image
     * has been picked.
     */
    private File imageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        // Binding has to come before initView, which writes into tvTitle, cbOpenPwd and the other
        // bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
        // The switch starts from the saved preference and defaults to on when nothing has been
        // saved yet.
        cbOpenPwd.setChecked(U.getPreferences("twoPasswordOpen",true));
        tvVersionName.setText("2.8.5");
        // Prefixing an empty string turns a null imageurl into the text "null"; any failed load
        // shows the default avatar instead.
        Glide.with(this).load("" + UserManager.getInstance().mUserData.imageurl).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(circleImageView);
    }

    private void getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single handler for every clickable view; these ids match the ones the view binder forwards
     * here, and the switch picks the action by id.
     */
    @OnClick({R.id.ll_change_icon, R.id.ll_about_us, R.id.img_back, R.id.ll_change_password, R.id.ll_change_two_password, R.id.ll_log_out, R.id.cbOpenPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change_password:
                startActivity(new Intent(this, MineChangePasswordActivity.class));
                break;
            case R.id.ll_change_two_password:
                startActivity(new Intent(this, MineChangeTwoPasswordActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(this, MineAboutUsActivity.class));
                break;
            case R.id.ll_log_out:
                ShowConfirmation();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_change_icon:
                ActionSheet.createBuilder(this, this.getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("从相册选择")
                        .setCancelableOnTouchOutside(true).setListener(this).show();
                break;
            case R.id.cbOpenPwd:
                // The checkbox has already toggled when this runs, so checked means the user just
                // turned it on, and that is saved at once without any password check.
                if(cbOpenPwd.isChecked()){
                    U.savePreferences("twoPasswordOpen",true);
                    break;
                }
                // 关闭二级密码前需先校验二级密码
                cbOpenPwd.setChecked(true);
                // The switch has just been set back to on. It only goes off, with false saved, if
                // the server accepts the password typed in this dialog, so cancelling or a
                // rejected password leaves it on. Back and outside touches can't close the dialog,
                // which leaves its two buttons as the only way out.
                final Dialog dialog = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.dialog_gongzi_password, null)).setCancelable(false).show();
                dialog.setCanceledOnTouchOutside(false);
                EditText etPwd = (EditText) dialog.findViewById(R.id.etPwd);
                // The keyboard is requested 100 ms later, after the dialog has been shown.
                etPwd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        U.showSoftKeyboard(etPwd,MineSettingActivity.this);
                    }
                },100);
                dialog.findViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field shows a toast and keeps the dialog open without sending
                        // any request.
                        if(TextUtils.isEmpty(etPwd.getText())){
                            U.ShowToast("请输入二级密码");
                            return;
                        }
                        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Account/confirmPwd");
                        // Only the MD5 digest of the typed text is sent, not the text itself.
                        myOkHttp.params("password", U.MD5(etPwd.getText().toString()));
                        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                            @Override
                            public void result(String json) {
                                SalaryBean salaryBean = new Gson().fromJson(json, SalaryBean.class);
                                // Code 0 means the password was accepted: the dialog closes, the
                                // switch goes off and false is saved, all through the handler. Any
                                // other code shows the server's Msg and keeps the dialog open for
                                // another try.
                                if (salaryBean.Code == 0) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            cbOpenPwd.setChecked(false);
                                            U.savePreferences("twoPasswordOpen",false);
                                        }
                                    });
                                } else {
                                    U.ShowToast(salaryBean.Msg);
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Asks before logging out; only the positive button calls outLogout, while the negative one
     * just closes the dialog.
     */
    private void ShowConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否退出登录");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                outLogout();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The local session is cleared only inside the success callback. The login screen is then
     * opened with isToken set to true and this screen finishes, so nothing changes here unless
     * that callback runs.
     */
    private void outLogout() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Account/Logout");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                UserManager.getInstance().Logout(MineSettingActivity.this);
                startActivity(new Intent(MineSettingActivity.this, UserLoginActivity.class).putExtra("isToken", true));
                finish();
            }
        });

    }

    /**
     * Closing the sheet, whether cancelled or not, needs no action.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the only extra button, the gallery choice. It starts a picker for any image
        // type with request code 1, which onActivityResult checks for.
        if (index == 0) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 1 leads to an upload; a cancelled picker does
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The content Uri is turned into a file path because the OSS request below reads
                // the file from disk by its path.
                String realPathFromUri = RealPathFromUriUtils.getRealPathFromUri(this, data.getData());//刚选择图片的路径
                imageFile = new File(realPathFromUri);
                uploadAliyun();
            }
        }
    }

    /**
     * Second step of the avatar change, run with the OSS key once the upload is done. The progress
     * dialog closes on any reply. On Code 0 the cached imageurl becomes Constant.BaseImagePath
     * plus the key, so later reads from UserManager give the new picture. Any other code leaves
     * the old picture and shows no message.
     */
    private void UpdatePersonLoginIcon(final String headportrait) {
        String method = Constant.UpdatePersonLoginIcon;
        MyOkHttp myOkHttp = new MyOkHttp(method);
        showProgressDialog("正在加载");
        myOkHttp.params("headportrait", headportrait);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                GetWorkPlan2 getWorkPlan2 = new Gson().fromJson(json, GetWorkPlan2.class);
                if (getWorkPlan2.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("头像修改成功");
                            UserManager.getInstance().mUserData.imageurl = Constant.BaseImagePath + headportrait;
                            Glide.with(MineSettingActivity.this).load("" + UserManager.getInstance().mUserData.imageurl).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(circleImageView);
                        }
                    });
                }
            }
        });
    }

    /**
     * Puts the object under Constant.photo, then a day folder, then a random id and the file name.
     * For example, photo/20240101/&lt;id&gt;_a.jpg, so files with the same name get different keys.
     */
    private void uploadAliyun() {
        // If the upload fails, onFailure closes this dialog and shows a toast.
        showProgressDialog("正在提交");
        AliYunOss aliYunOss = new AliYunOss(this);

        // The day folder follows the yyyyMMdd pattern in the device's default time zone.
        String name = "yyyyMMdd";
        String uploadObject = Constant.photo;
        SimpleDateFormat f = new SimpleDateFormat(name);

        uploadObject += f.format(new Date()) + "/";
        uploadObject += UUID.randomUUID().toString() + "_" + imageFile.getName();

        // The anonymous callback can only capture a final variable, so the finished key is copied
        // here.
        final String finalUploadObject = uploadObject;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", uploadObject, imageFile.getAbsolutePath());

        // The put runs asynchronously. The progress dialog shown above stays up until the
        // follow-up request replies or the upload fails.
        aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The picked file is left on the device after it is uploaded.
                // OSS callbacks run off the main thread. The follow-up request, with its progress
                // dialog, is posted back to the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the bucket key, not a full URL; the full image URL is built from
                        // it only after the server accepts it.
                        UpdatePersonLoginIcon(finalUploadObject);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
                U.ShowToast("提交失败");
            }
        });
    }
}
