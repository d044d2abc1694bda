/*
 * Returns the text of a QR code to the caller, read either from a live camera scanner or from an
 * image the user picks. initView calls getPermissions, which shows the scanner fragment when the
 * camera permission is already held. Otherwise it asks EasyPermissions for it, and the system's
 * answer comes back through onRequestPermissionsResult to onPermissionsGranted or
 * onPermissionsDenied. The single analyzeCallback is shared by the camera fragment and the gallery
 * decode. A success from either source sets RESULT_OK with the "QRCode" extra and finishes the
 * activity.
 */
package com.syradex.app.activity.inventory;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.utils.RealPathFromUriUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class InventoryQrActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks{
    @Bind(R.id.fl_zxing_container)
    FrameLayout flZxingContainer;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_image)
    ImageView ivImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory_qr_activity);
        // Must follow setContentView, because the views are looked up in the layout it inflates.
        // initView comes after that, since it fills flZxingContainer.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        getPermissions();
    }

    @OnClick({R.id.iv_back, R.id.iv_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                // Finishes without calling setResult, so the caller receives Android's default
                // cancelled result.
                finish();
                break;
            case R.id.iv_image: //识别二维码图片
                Intent intent = new Intent();
                // Any image MIME type is accepted. Request code 1 is the one onActivityResult
                // matches below.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick and any other request code fall through, and nothing is decoded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The content URI is turned into a file path because analyzeBitmap takes a
                    // path. An empty path skips decoding silently, with no failure toast.
                    String path =  RealPathFromUriUtils.getRealPathFromUri(InventoryQrActivity.this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        CodeUtils.analyzeBitmap(path, analyzeCallback);
                    }
                    break;
            }
        }
    }

    /**
     * 识别回调
     */
    private CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // The caller receives the decoded text under the extra key "QRCode", so the code that
            // reads this result must use the same key.
            setResult(Activity.RESULT_OK, new Intent().putExtra("QRCode", result));
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            // Only shows a toast; the activity stays open, so the user can try another image.
            ToastUtils.show(InventoryQrActivity.this, "未能识别");
        }
    };

    /**
     * 获取权限
     */
    @AfterPermissionGranted(1)
    private void getPermissions() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            CaptureFragment captureFragment = CaptureFragment.newInstance(R.layout.inventory_qr_fragment);
            captureFragment.setAnalyzeCallback(analyzeCallback);
            // replace is used rather than add, so the container holds a single scanner fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();

            // The status bar is made translucent and transparent so the camera view can draw
            // behind it.
            StatusBarCompat.setTranslucent(getWindow(), true);      // 设置状态栏透明
            StatusBarCompat.setFitsSystemWindows(getWindow(), false);
            StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));     // 设置状态栏颜色
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要您同意程序获取摄像头权限！",
                    1, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what makes EasyPermissions invoke onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the granted branch of getPermissions; the two setups must be changed together.
        CaptureFragment captureFragment = CaptureFragment.newInstance(R.layout.inventory_qr_fragment);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();

        StatusBarCompat.setTranslucent(getWindow(), true);      // 设置状态栏透明
        StatusBarCompat.setFitsSystemWindows(getWindow(), false);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));     // 设置状态栏颜色
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");

        SpannableString spanString = new SpannableString("未取得您的使用权限，" +
                getApplicationContext().getResources().getString(R.string.app_name) + "无法使用扫码功能。\n请在应用权限设置中打开权限");
        // Locates the word to highlight. The prefix before the app name has 10 characters and
        // "无法使用" adds 4, so with a 6-character app name start is 20 and the span covers 20 to 22.
        // The word must stay in the message, because indexOf returns -1 if it is absent.
        int start = spanString.toString().indexOf("扫码");
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5052")),
                start, start + ("扫码").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setMessage(spanString);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens this app's system settings page. The permission is not asked for again
                // when the user comes back.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null)));
            }
        });
        builder.show();
    }
}
