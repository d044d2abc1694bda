/*
 * Lets the user replace their profile picture. The current picture is loaded from the user's
 * imageurl, and a tap on the icon row offers camera or album. The chosen image is cropped to a
 * square, and the change button uploads the cropped file to Aliyun OSS, then hands its object key
 * to submitIcon. Control passes through activity results: the camera writes to a file whose path
 * is kept under the key icon_path, both pick and capture results start a crop, and the crop result
 * sets imageFile. Once the key is accepted, the shared user data takes the new url and the
 * activity finishes with a result code.
 */
package com.syradex.app.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.U;
import com.syradex.app.widget.crop.Crop;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MineEditProfileActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.ll_icon_btn)
    LinearLayout llIconBtn;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    /**
     * Set from the crop result. imageFile is the file at its path and is what uploadAliyun sends
     * and then deletes.
     */
    private Uri avatarUri;
    private File imageFile;

    @Bind(R.id.change_btn)
    Button changeBtn;
    @Bind(R.id.activity_mine_edit_profile)
    LinearLayout activityMineEditProfile;

    /**
     * Full path of the file the camera writes to, rebuilt on every cameraMethod call.
     */
    public String strLocalImgPath;
    /**
     * Directory for camera captures and album crop outputs; cameraMethod and the pick branch
     * create it with mkdirs when it is absent.
     */
    String imgFileDir = Environment.getExternalStorageDirectory().getPath() + "/tryy/image/";
    private final static int RESULT_CAPTURE_IMAGE = 6; // 照相获取图片
    /**
     * Request code matched in onRequestPermissionsResult; RESULT_CAPTURE_IMAGE plays the same role
     * for the camera in onActivityResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 111;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding looks ids up in the content view, so it must follow setContentView, and initView
        // uses tvTitle and ivIcon, so it must follow the bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_edit_profile);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("编辑资料");
        // Concatenating with an empty string turns a null imageurl into the text null, so the load
        // fails and pic_layout_mine_person is shown instead.
        Glide.with(this)
                .load(UserManager.getInstance().mUserData.imageurl + "")
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivIcon);
    }


    @OnClick({R.id.rl_back_button, R.id.ll_icon_btn, R.id.change_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.change_btn:
                // imageFile is only set by a crop result, so before a crop this button does
                // nothing.
                if (imageFile != null) {
                    uploadAliyun();
                }
                break;
            case R.id.ll_icon_btn:
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setOtherButtonTitles("拍照", "相册")
                        .setCancelableOnTouchOutside(true).setCancelButtonTitle("取消")
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 is the first extra button and starts the camera; index 1
                                // opens the album picker.
                                switch (index) {
                                    case 0:
                                        // Without camera permission a request is made, and the
                                        // capture continues in onRequestPermissionsResult.
                                        if (!selfPermissionGranted(Manifest.permission.CAMERA)) {
                                            ActivityCompat.requestPermissions(MineEditProfileActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                                        } else {
                                            cameraMethod();
                                        }
                                        break;
                                    case 1:
                                        Crop.pickImage(MineEditProfileActivity.this);
                                        break;
                                }
                            }
                        }).show();
                break;
        }
    }


    private void cameraMethod() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动系统相机
        // The name is a 14-digit yyyyMMddHHmmss stamp followed by personid; personid 42 gives the
        // stamp, then 42.jpg.
        String imageName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";

        //创建文件夹
        File dir = new File(imgFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(imgFileDir, imageName); // 文件全名路径
        strLocalImgPath = imgFileDir + imageName;

        // onActivityResult reads this same icon_path key back with U.getPreferences to find the
        // captured photo.
        U.savePreferences("icon_path", strLocalImgPath);
        Log.e("lt", "strLocalImgPath------" + strLocalImgPath);
        Uri uri = Uri.fromFile(file);
        // EXTRA_OUTPUT makes the camera app write the full image to this file instead of returning
        // a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("android.intent.extra.videoQuality", 1);
        startActivityForResult(intent, RESULT_CAPTURE_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Permission is checked again rather than read from grantResults. If it is still denied, a
        // dialog points to the settings page; otherwise the capture starts. Other request codes
        // are ignored.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // 判断是否有权限
            if (!selfPermissionGranted(Manifest.permission.CAMERA)) {
                showMissingPermissionDialog();
            } else {
                cameraMethod();
            }
            return;
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        // The negative button only closes the dialog; the positive button opens this app's
        // settings so the camera can be granted there.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);

        builder.setNegativeButton(R.string.quit, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });

        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI carrying this app's package name selects its own details screen.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Cancelled camera, pick or crop results are ignored, so imageFile keeps its earlier
        // value.
        if (resultCode == RESULT_OK) {
            if (requestCode == Crop.REQUEST_PICK) {
                // Album pick: the picked image is cropped to a square of Constant.UserIconWidth
                // into a new stamped file in imgFileDir, leaving the original untouched.
                Uri temp = result.getData();
                String imageName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
                //创建文件夹
                File dir = new File(imgFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(imgFileDir, imageName); // 文件全名路径
                Uri uri = Uri.fromFile(file);
                new Crop(temp).output(uri).asSquare(Constant.UserIconWidth).start(this);
            } else if (requestCode == RESULT_CAPTURE_IMAGE) {
                if (resultCode == Activity.RESULT_OK) {
                    // Camera: the path comes back from icon_path, and the crop uses it as both
                    // input and output, so the cropped square replaces the captured photo.
                    Uri uri = Uri.fromFile(new File(U.getPreferences("icon_path", "")));
                    new Crop(uri).output(uri)
                            .asSquare(Constant.UserIconWidth).start(this);
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                // The crop output becomes imageFile and is shown in ivIcon; it is uploaded only
                // when the change button is pressed.
                avatarUri = Crop.getOutput(result);
                imageFile = new File(avatarUri.getPath());
                if (avatarUri != null) {
                    Glide.with(this)
                            .load(imageFile)
                            .asBitmap()
                            .into(ivIcon);
                } else if (resultCode == Crop.RESULT_ERROR) {
                    Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void uploadAliyun() {
        // The dialog stays up until the failure runnable or the success callback in submitIcon
        // dismisses it.
        showProgressDialog("正在提交");
        AliYunOss aliYunOss = new AliYunOss(this);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
        // The object key is Constant.photo, then the current day as yyyyMMdd and a slash, then the
        // local name, so uploads are grouped by day. It is final so the callback can pass it on.
        final String fileName = Constant.photo + today + imageFile.getName();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, imageFile.getAbsolutePath());
        // The upload runs asynchronously, and both outcomes reach the UI only through
        // handler.post.
        aliYunOss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                Log.e("lt--result", result.toString());
                // 文件上传成功
                new File(imageFile.getAbsolutePath()).delete();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        submitIcon(fileName);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                // On failure the progress dialog is dismissed and the toast shown on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        U.ShowToast("提交失败");
                    }
                });
            }
        });
    }

    /*提交头像*/
    private void submitIcon(String imgUrl) {
        // The OSS object key goes out as the imageUrl parameter.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.portal.example/api/Person/AddPersonPhoto");
        myOkHttp.params("imageUrl", imgUrl);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed whatever Code says.
                dismissProgressDialog();
                DataModel response = new Gson().fromJson(result, DataModel.class);
                // Code 0 means accepted: the first Data entry's imageurl replaces the shared
                // user's url, and 1444 is set as the result before finishing. Any other Code
                // leaves the screen open.
                if (response.Code == 0) {
                    U.ShowToast("提交成功");
                    UserManager.getInstance().mUserData.imageurl = response.Data.get(0).imageurl;
                    setResult(1444);
                    finish();
                }
            }
        });
    }


}
