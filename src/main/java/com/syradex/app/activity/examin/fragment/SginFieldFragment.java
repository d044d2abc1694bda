/*
 * Runs the field sign-in flow for one attendance record. signIn opens a dialog and asks for
 * location permission; once granted, Tencent location updates fill latitude, longitude and address
 * and refresh the dialog's address text. Tapping the photo placeholder asks for camera permission,
 * then takes a photo; onActivityResult compresses it, fixes its rotation, shows it, stores its
 * local path in ossMap and starts an early Alibaba Cloud OSS upload that sets imgUrl. On confirm,
 * the two-argument uploadAliyun reuses imgUrl or uploads again, then requestSignField posts the
 * form. dialogView, ossMap, imgUrl, uploading and the location fields are the state these
 * callbacks share.
 */
package com.syradex.app.activity.examin.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.activity.examin.AttenDanceSignInActivity;
import com.syradex.app.activity.examin.entity.AttenSignIn;
import com.syradex.app.activity.examin.entity.AttenSignRecordItem;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 外勤打卡
 */

public class SginFieldFragment extends BaseSignFragment implements TencentLocationListener {

    /**
     * Asked for each time signIn runs; in onPermissionSuccess only a granted ACCESS_FINE_LOCATION
     * has an effect here, which is to start getLocation.
     */
    String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    /**
     * Asked when the photo placeholder is tapped or a photo is missing on confirm; only a granted
     * CAMERA has an effect here, which is to launch takePhoto.
     */
    String[] cameraPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * 外出
     */
    public static SginFieldFragment newInstance(Serializable classList) {
        // The arguments carry the serialized class list and a fixed type of 2 for this going-out
        // sign-in fragment.
        SginFieldFragment fragment = new SginFieldFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("classList", classList);
        bundle.putInt("type", 2);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Set by signIn and cleared when the dialog is dismissed, so camera, location and upload
     * callbacks that arrive later check it for null before touching the views.
     */
    View dialogView;

    /**
     * Matched in onActivityResult to pick out the camera result.
     */
    public static final int CAMERA_REQUEST_CODE = 1000;//拍照
    /**
     * FileProvider URI handed to the camera; it is read again only by the fallback decode when
     * compression fails.
     */
    Uri imageUri;
    /**
     * Path of the single file the camera writes to, so each new photo overwrites the last.
     */
    String mTempPhotoPath;

    /**
     * OSS object key of the finished upload; an empty value means no upload has finished for the
     * current photo, so requestSignField refuses to submit.
     */
    private String imgUrl;
    /**
     * Volatile because the OSS callback thread clears it while the UI thread reads it in the
     * confirm click; only the two-argument uploadAliyun sets and clears it.
     */
    private volatile boolean uploading;
    private HashMap<String, String[]> ossMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to the base fragment for the layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * This fragment supplies no view here; the dialog it builds in signIn carries its own views.
     */
    @Override
    public View initView() {
        return null;
    }


    @Override
    public void signIn(final AttenSignRecordItem signRecordItem) {
        // Location is requested before the dialog is built, so a fix may arrive while it is open
        // and fill the address text through onLocationChanged.
        getPermission(locationPermissions);
        final Dialog dialog = new Dialog(getContext(), R.style.AlertNoActionBar);
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_atten_signin_field, null);
        dialog.setContentView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.tv_address);
        // An address from an earlier fix is shown at once; otherwise a placeholder waits for
        // onLocationChanged.
        if (TextUtils.isEmpty(address)) {
            textView.setText("正在定位...");
        } else {
            textView.setText(address);
        }
        // Removing the photo shows the empty placeholder again and empties ossMap, so confirm asks
        // for a new photo.
        dialogView.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.findViewById(R.id.ll_photo_empty).setVisibility(View.VISIBLE);
                dialogView.findViewById(R.id.ll_photo).setVisibility(View.GONE);
                ossMap.clear();
            }
        });
        // Tapping the shown image resets the photo in the same way as the delete icon.
        dialogView.findViewById(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.findViewById(R.id.ll_photo_empty).setVisibility(View.VISIBLE);
                dialogView.findViewById(R.id.ll_photo).setVisibility(View.GONE);
                ossMap.clear();
            }
        });
        // The camera opens only after CAMERA is granted, through onPermissionSuccess.
        dialogView.findViewById(R.id.ll_photo_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission(cameraPermissions);
            }
        });
        dialogView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Cleared for each new dialog so a photo key from an earlier sign-in is not submitted.
        imgUrl = "";
        ossMap.clear();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The window attributes are read after show() so the dialog's window exists; the width
        // becomes the display width minus a fixed margin.
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        dialog.getWindow().setGravity(Gravity.CENTER);
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - U.dip2px(getContext(), 20); // 宽度
        dialog.getWindow().setAttributes(lp);
        ((TextView) dialogView.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) dialogView.findViewById(R.id.et_content);
                // Checks run in order: a location fix (zero latitude or longitude counts as no
                // fix), a photo in ossMap, a reason, and then an upload only if none is running.
                if (longitude == 0 || latitude == 0 || TextUtils.isEmpty(address)) {
                    U.ShowToast("定位问题");
                } else {
                    if (ossMap.isEmpty()) {
                        U.ShowToast("请上传考勤范围内信息图片");
                        // The camera permission request starts 800 ms after the toast, reopening
                        // the photo flow for the user.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getPermission(cameraPermissions);
                            }
                        }, 800);
                    } else if (TextUtils.isEmpty(editText.getText().toString())) {
                        U.ShowToast("请填写外出原因");
                        //获取焦点
                        editText.requestFocus();
                        U.showSoftKeyboard(editText, getContext());
                    } else if (!uploading) {
                        uploadAliyun(dialog, signRecordItem);
                    }
                }
            }

        });
        // Clearing dialogView lets later callbacks skip view updates instead of touching a
        // dismissed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {//弹窗消失
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogView = null;
            }
        });
    }


    /**
     * Launches the camera with EXTRA_OUTPUT so the full image is written to the temp file; the
     * result comes back in onActivityResult with CAMERA_REQUEST_CODE.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 加载路径
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
        // The authority is the package name plus .fileprovider and must match a provider declared
        // for this app, or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fileprovider", new File(mTempPhotoPath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Nothing is sent once the dialog is gone, since the reason text can no longer be read.
     */
    private void requestSignField(final Dialog dialog, final AttenSignRecordItem signRecordItem) {
        if (dialogView == null) return;
        EditText editText = (EditText) dialogView.findViewById(R.id.et_content);
        // Same checks as the confirm click, except that a finished upload (a non-empty imgUrl) is
        // required rather than just a taken photo.
        if (longitude == 0 || latitude == 0 || TextUtils.isEmpty(address)) {
            U.ShowToast("定位问题");
        } else if (TextUtils.isEmpty(imgUrl)) {
            U.ShowToast("请上传考勤范围内信息图片");
        } else if (TextUtils.isEmpty(editText.getText().toString())) {
            U.ShowToast("请填写外出原因");
        } else {
            //请求签到接口
            EventBus.getDefault().post(new AttenDanceSignInActivity.AttenShowLoading(true));
            // A loading indicator is shown through EventBus first; a success response dismisses
            // the dialog and a non-zero code hides the indicator.
            MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/SignIn");
            // Form fields: isFieldSign is always 1, class id and on-time come from the record,
            // coordinates are sent as decimal strings, the store fields are empty, and imageUrl is
            // the OSS object key.
            Map<String, String> map = new HashMap<>();
            map.put("isFieldSign", "1");
            map.put("classid", signRecordItem.classid);
            map.put("time", signRecordItem.onTime);
            map.put("longitude", String.valueOf(longitude));
            map.put("latitude", String.valueOf(latitude));
            map.put("is_store", "");
            map.put("storeid", "");
            map.put("address", address);
            map.put("imageUrl", imgUrl);
            map.put("reason", editText.getText().toString());
            http.paramsMap(map);
            http.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String result) {
                    // The response arrives off the UI thread, so the dialog dismissal and the
                    // success handling are posted to handler; Code 0 means success.
                    final AttenSignIn dataModel = new Gson().fromJson(result, AttenSignIn.class);
                    if (dataModel.Code == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                //签到成功 界面返回
                                dialog.dismiss();
                                U.ShowToast("提交成功");
                                responseSignSuccess(dataModel, signRecordItem);
                            }
                        });
                    } else {
                        // On a non-zero code only the loading indicator is cleared; the dialog
                        // stays open so the user can confirm again.
                        EventBus.getDefault().post(new AttenDanceSignInActivity.AttenShowLoading(false));
                    }
                }
            });
        }
    }

    @Override
    public void initData(int type) {
        // No extra loading beyond the base fragment.
        super.initData(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera returns here, leaving the photo state and ossMap as they
        // were.
        if (resultCode != Activity.RESULT_OK) return;
        // Compression reads the temp photo on an io thread and delivers the compressed file on the
        // main thread, where the views can be updated.
        if (requestCode == CAMERA_REQUEST_CODE) {
            // 拍照
            new Compressor(getActivity()).compressToFileAsFlowable(new File(mTempPhotoPath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            // The compressed file is decoded, then its EXIF orientation picks the
                            // rotation: for example ORIENTATION_ROTATE_90 gives a copy turned 90
                            // degrees and the original bitmap is recycled, while a normal or
                            // unknown tag keeps the decoded bitmap as is.
                            Bitmap bitmap;
                            try {
                                Bitmap original = BitmapFactory.decodeFile(file.toString());
                                int originalOrientation = new ExifInterface(file.getPath()).getAttributeInt(
                                        ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL);
                                switch (originalOrientation) {
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        bitmap = U.rotateImage(original, 90);
                                        original.recycle();
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        bitmap = U.rotateImage(original, 180);
                                        original.recycle();
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        bitmap = U.rotateImage(original, 270);
                                        original.recycle();
                                        break;
                                    default:
                                        bitmap = original;
                                        break;
                                }
                            } catch (IOException e) {
                                // Reading EXIF can fail with IOException; the photo is then
                                // dropped and nothing is added to ossMap.
                                e.printStackTrace();
                                U.ShowToast("图片选择失败");
                                Logger.e("Exception", "" + e.toString());
                                return;
                            }
                            // decodeFile returns null for a file it cannot decode; the placeholder
                            // is shown in that case.
                            if (dialogView != null) {
                                if (bitmap != null) {
                                    dialogView.findViewById(R.id.ll_photo).setVisibility(View.VISIBLE);
                                    dialogView.findViewById(R.id.ll_photo_empty).setVisibility(View.GONE);
                                    ((ImageView) dialogView.findViewById(R.id.iv_img)).setImageBitmap(bitmap);
                                } else {
                                    dialogView.findViewById(R.id.ll_photo_empty).setVisibility(View.VISIBLE);
                                    dialogView.findViewById(R.id.ll_photo).setVisibility(View.GONE);
                                }
                            }
                            // The name is 14 digits of local time to the second, then the user's
                            // person id, then .jpg, so two photos in the same second get the same
                            // name.
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                            String imgName = format.format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
                            U.saveBitmapToSD(bitmap, imgName, 100, 1);
                            // Path of the copy saved under that name, used as the upload source
                            // when the compressed file is missing.
                            String temp = "/sdcard/tryy/image/" + imgName;

                            String absolutePath = file.getAbsolutePath();
                            // The compressed file is uploaded when it exists; otherwise the saved
                            // copy is. Both keep imgName as the OSS object name.
                            if (TextUtils.isEmpty(absolutePath) || !new File(absolutePath).exists()) {
                                ossMap.put(temp, new String[]{imgName, imgName});
                            } else {
                                ossMap.put(absolutePath, new String[]{imgName, imgName});
                            }
                            // Cleared so confirm cannot submit the previous photo's key before
                            // this upload finishes; the upload below sets it on success.
                            imgUrl = "";
                            uploadAliyun();

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            e.printStackTrace();
                            // This is the fallback when compression fails. It first tries the
                            // helper that ignores rotation, then the plain MediaStore decode. If
                            // both fail, only the empty photo view is shown.
                            Bitmap bitmap = null;
                            // Each decode attempt catches its own exception, so a failure in the
                            // first still lets the second run.
                            try {
                                bitmap = U.getBitmapNoRotateAbove24(getActivity(), imageUri);
                            } catch (Exception e1) {
                                try {
                                    bitmap = MediaStore.Images.Media.getBitmap(
                                            getActivity().getContentResolver(),
                                            imageUri);
                                } catch (Exception e3) {
                                    U.ShowToast("图片选择失败");
                                    Logger.e("Exception", "" + e3.toString());
                                }
                            }
                            if (dialogView != null) {
                                if (bitmap != null) {
                                    dialogView.findViewById(R.id.ll_photo).setVisibility(View.VISIBLE);
                                    dialogView.findViewById(R.id.ll_photo_empty).setVisibility(View.GONE);
                                    ((ImageView) dialogView.findViewById(R.id.iv_img)).setImageBitmap(bitmap);
                                } else {
                                    dialogView.findViewById(R.id.ll_photo_empty).setVisibility(View.VISIBLE);
                                    dialogView.findViewById(R.id.ll_photo).setVisibility(View.GONE);
                                }
                            }
                            // Without a bitmap there is nothing to save or upload, so ossMap is
                            // left as it was.
                            if (bitmap == null) {
                                return;
                            }
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                            String imgName = format.format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";
                            U.saveBitmapToSD(bitmap, imgName, 100, 1);
                            String temp = "/sdcard/tryy/image/" + imgName;
                            // Only the saved copy can be the source here, because compression
                            // produced no file.
                            ossMap.put(temp, new String[]{imgName, imgName});
                            imgUrl = "";
                            uploadAliyun();
                        }
                    });
        }
    }

    @Override
    public void onPermissionSuccess(String[] permissions) {
        // Each granted permission is checked on its own: CAMERA starts the camera and
        // ACCESS_FINE_LOCATION starts location updates; the other granted permissions do nothing
        // here.
        super.onPermissionSuccess(permissions);
        for (String permission : permissions) {
            if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                takePhoto();
            } else if (TextUtils.equals(permission, Manifest.permission.ACCESS_FINE_LOCATION)) {
                getLocation();
            }
        }
    }

    /**
     * If the early upload already set imgUrl, the sign-in request is sent right away; otherwise
     * every entry in ossMap is uploaded and each success posts requestSignField.
     */
    private void uploadAliyun(final Dialog dialog, final AttenSignRecordItem signRecordItem) {
        if (!TextUtils.isEmpty(imgUrl)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    requestSignField(dialog, signRecordItem);
                }
            });
        } else {
            AliYunOss oss = new AliYunOss(getContext());
            Set<Map.Entry<String, String[]>> entrys = ossMap.entrySet();

            for (Map.Entry<String, String[]> entry : entrys) {
                final String keyPath = entry.getKey();
                final String values[] = entry.getValue();
                // A remote key is cut down to the part from kaoqin/ on, for example a key ending
                // in kaoqin/a/b.jpg gives kaoqin/a/b.jpg, and the request is sent without
                // uploading.
                if (keyPath.startsWith("http://")) {
                    imgUrl = "kaoqin/" + keyPath.split("kaoqin/")[1];
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestSignField(dialog, signRecordItem);
                        }
                    });
                } else {
                    // The object key is kaoqin/, then the eight-digit date and a slash, then
                    // values[0]; for values[0] equal to P.jpg it is kaoqin/<yyyyMMdd>/P.jpg.
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
                    final String dateStr = format1.format(new Date()) + "/";
                    final String fileName = "kaoqin/" + dateStr + values[0];
                    PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);

                    // 异步上传时可以设置进度回调
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }
                    });

                    // Set before the async upload starts and cleared in both callbacks, so the
                    // confirm click is ignored until the upload ends.
                    uploading = true;
                    oss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // The callback runs on an SDK thread, so the request that touches
                            // views is posted to handler.
                            imgUrl = fileName;
                            uploading = false;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    requestSignField(dialog, signRecordItem);
                                }
                            });
                            // The uploaded local file is deleted, whether it is the compressed
                            // file or the saved copy.
                            if (keyPath.endsWith(".jpg")) {
                                File file = new File(keyPath);
                                file.delete();
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // 请求异常
                            if (clientException != null) {
                                // 本地异常如网络异常等
                                clientException.printStackTrace();
                            }
                            // imgUrl stays empty after a failure, so the next tap on confirm
                            // uploads again.
                            uploading = false;
                            U.ShowToast("提交失败");
                            dismissProgressDialog();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPermissionFail(String permission) {
        // Nothing else is done on denial; without location the coordinates stay at zero and
        // confirm shows the location toast.
        super.onPermissionFail(permission);
    }

    /**
     * The first call creates the manager and a request with a 10000 ms interval; later calls reuse
     * them. Updates arrive on the looper of the calling thread.
     */
    private void getLocation() {
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(getActivity());
            locationManager.setCoordinateType(1);
            locationRequest = TencentLocationRequest.create();
            locationRequest.setInterval(10000);
            locationRequest.setRequestLevel(1);
            locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        } else {
            locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        }
    }

    /**
     * Kept so onDestroy can stop updates and release this listener.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    /**
     * Zero until the first good fix; the confirm checks treat zero as no location.
     */
    double latitude;//纬度
    double longitude;//经度
    String address;

    /**
     * Early upload started right after a photo is taken; it submits nothing and leaves uploading
     * untouched, only setting imgUrl on success so a later confirm can submit straight away.
     */
    private void uploadAliyun() {
        AliYunOss oss = new AliYunOss(getContext());
        Set<Map.Entry<String, String[]>> entrys = ossMap.entrySet();

        for (Map.Entry<String, String[]> entry : entrys) {
            final String keyPath = entry.getKey();
            final String values[] = entry.getValue();
            // Remote keys need no upload here.
            if (!keyPath.startsWith("http://")) {
                SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
                final String dateStr = format1.format(new Date()) + "/";
                final String fileName = "kaoqin/" + dateStr + values[0];
                PutObjectRequest put = new PutObjectRequest("tryyoa", fileName, keyPath);

                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                oss.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        imgUrl = fileName;
                        // The local copy is removed once it is stored in OSS.
                        if (keyPath.endsWith(".jpg")) {
                            File file = new File(keyPath);
                            file.delete();
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                        }
                        // A failed early upload leaves imgUrl empty, so confirm uploads the photo
                        // again.
                        dismissProgressDialog();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are removed before the references are dropped, so no fix is delivered to this
        // destroyed fragment.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
            locationRequest = null;
        }
    }

    /**
     * Status changes from the location service are ignored.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A null location is ignored and an error only shows the reason; the last good coordinates
        // and address are kept.
        if (tencentLocation != null) {
            if (error == TencentLocation.ERROR_OK) {
                latitude = tencentLocation.getLatitude();
                longitude = tencentLocation.getLongitude();
                address = tencentLocation.getAddress();
                System.out.println(address);
                // Only the display text is trimmed: everything up to and including the first 市 is
                // removed, so X省Y市Z区 shows as Z区, and an address without 市 is shown in full. The
                // stored address stays whole for the request.
                if (dialogView != null) {
                    String substring = address;
                    if (!TextUtils.isEmpty(substring)) {
                        if (substring.startsWith("市")) {
                            substring.substring(1);
                        }
                        substring = substring.substring(substring.indexOf("市") != -1 ? substring.indexOf("市") + 1 : 0);
                    }
                    ((TextView) dialogView.findViewById(R.id.tv_address)).setText(substring);
                }
            } else {
                U.ShowToast(reason);
            }
        }
    }
}
