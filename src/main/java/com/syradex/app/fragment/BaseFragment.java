/*
 * Abstract base for fragments that build their view once in onCreate through initView, return that
 * same view from onCreateView, and load first data with initData(1) once the activity is created.
 * It also offers a lazily built, non-cancelable progress dialog. For runtime permissions,
 * getPermission requests when any are missing, and onRequestPermissionsResult turns the first
 * denial into onPermissionFail and full success into the overridable onPermissionSuccess hook. The
 * failure dialog opens a brand-specific or the standard app settings screen. Most methods first
 * hand their call to PatchProxy and return its result instead when it reports isSupported.
 */
package com.syradex.app.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.widget.CustomProgressDialog;
import com.syradex.app.widget.UIHelper;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public abstract class BaseFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int index = 0;
    public View view;

    protected Handler handler = new Handler();
    public int pageindex = 1;
    /**
     * Set to the host activity in onCreate; while it is null, showProgressDialog does nothing.
     */
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5505, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // mContext is assigned before initView runs, so subclasses can use it while building their
        // view.
        mContext = getActivity();
        // The view is built once per onCreate and kept in this field for onCreateView to return.
        view = initView();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Ignores the inflater and container and returns the view from onCreate; if initView
        // returned null, the fragment has no UI.
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5506, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // The first load always passes 1; subclasses define what the index means.
        initData(1);
    }

    public abstract void initData(int index);

    public abstract View initView();

    /**
     * Built on the first showProgressDialog call and reused after that.
     */
    private CustomProgressDialog progDialog = null;

    /**
     * 显示进度框
     *
     * @param content 描述
     */
    public void showProgressDialog(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 5507, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mContext != null) {
            // content only reaches UIHelper when the dialog is first built; later calls pass no
            // new text to it.
            if (progDialog == null) {
                progDialog = UIHelper.newNormalProgressDialog(mContext, content);
                // The user cannot cancel it with the back key or by touching outside it.
                progDialog.getDialog().setCancelable(false);
                progDialog.getDialog().setCanceledOnTouchOutside(false);
            }
            progDialog.show(getActivity());
        }

    }

    /**
     * 关闭进度框
     */
    public void dismissProgressDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5508, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing if the dialog was never built.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * Request code that getPermission uses for every request, whatever permissions it holds;
     * onRequestPermissionsResult acts only on this code.
     */
    public static final int REQUEST_CODE_LOCATION_PREMISSION = 1022;

    /**
     * checkSelfPermission exists from API 23, and getPermission calls this only on M and above.
     * Returns the permissions not granted, in input order; an empty argument list gives an empty
     * result.
     */
    @TargetApi(23)
    public static List<String> findDeniedPermissions(Activity activity, String... permission) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, permission}, null, changeQuickRedirect, true, 5504, new Class[]{Activity.class, String[].class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> denyPermissions = new ArrayList<String>();
        for (String value : permission) {
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }




    /**
     * Shows a dialog naming the missing feature msg; its one button opens a settings screen for
     * this app.
     */
    public void onPermissionFail(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 5509, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        SpannableString mSpannableString = new SpannableString("未取得您的使用权限，星河商务OA无法使用" + msg + "。\n请在应用权限设置中打开权限");
        // The literal before msg is 20 characters long, so the span from 20 to 20+msg.length()
        // colors exactly msg. A 4-character msg, for instance, colors indices 20 to 23.
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5052")), 20, 20 + msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setMessage(mSpannableString);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 5516, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String release = Build.VERSION.RELEASE;
                String Brand = Build.BRAND;
                // Brand is lowercased before each comparison, so letter case does not matter;
                // brands with no match get the standard app details screen.
                if (TextUtils.equals(Brand.toLowerCase(), "redmi") || TextUtils.equals(Brand.toLowerCase(), "xiaomi")) {
                    gotoMiuiPermission();
                } else if (TextUtils.equals(Brand.toLowerCase(), "meizu")) {
                    gotoMeizuPermission();
                } else if (TextUtils.equals(Brand.toLowerCase(), "huawei") || TextUtils.equals(Brand.toLowerCase(), "honor")) {
                    gotoHuaweiPermission();
                } else {
                    startActivity(getAppDetailSettingIntent());
                }
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 5510, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For any other request code, only super handles the results.
        if (requestCode == REQUEST_CODE_LOCATION_PREMISSION) {

            // Stops at the first denied entry: it maps the permission to a label, shows the
            // failure dialog and returns. So onPermissionSuccess runs only when no entry is
            // denied, and an empty grantResults array also reaches it.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    String permissionname = "";
                    if (TextUtils.equals(permissions[i], "android.permission.ACCESS_FINE_LOCATION")) {
                        permissionname = "定位功能";
                    } else if (TextUtils.equals(permissions[i], "android.permission.CAMERA")) {
                        permissionname = "照相功能";
                    } else if (TextUtils.equals(permissions[i], "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        permissionname = "储存卡功能";
                    } else {
                        // Any permission other than the three matched gets a generic label.
                        permissionname = "功能";
                    }

                    onPermissionFail(permissionname);
                    return;
                }
            }
            onPermissionSuccess(permissions);
        }
    }
    /**
     * Empty hook; subclasses override it to carry on once every requested permission is granted.
     */
    public void onPermissionSuccess(String[] permissions){

    }
    public void getPermission(String... permissions) {
        if (PatchProxy.proxy(new Object[]{permissions}, this, changeQuickRedirect, false, 5511, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Below M there are no runtime grants to ask for, so success is reported at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A request is made only when at least one permission is missing, but then it asks for
            // the whole list passed in, not just the denied ones. The answer is expected in
            // onRequestPermissionsResult under this code.
            if (findDeniedPermissions(getActivity(), permissions).size() > 0) {
                PermissionGen.with(this).addRequestCode(REQUEST_CODE_LOCATION_PREMISSION).permissions(
                       permissions).request();
            } else {
                onPermissionSuccess(permissions);
            }
        } else {
            onPermissionSuccess(permissions);
        }

    }

    /**
     * 跳转小米系统的权限设置页
     */
    private void gotoMiuiPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity();
        // Tries one permission editor activity, then a second class name in the same package, and
        // falls back to the app details screen if neither can be started.
        try {
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", activity.getPackageName());
            activity.startActivity(localIntent);
        } catch (Exception e) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", activity.getPackageName());
                activity.startActivity(localIntent);
            } catch (Exception e1) { // 否则跳转到应用详情
                startActivity(getAppDetailSettingIntent());
            }
        }
    }

    /**
     * 跳转魅族的权限管理系统
     */
    private void gotoMeizuPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Puts a literal package name in the extra rather than calling getPackageName(); any
        // failure to start falls back to the app details screen.
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", "com.syradex.app");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent());
        }
    }

    /**
     * 华为的权限管理页面
     */
    private void gotoHuaweiPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Targets an explicit component in a new task; a failure to start it falls back to the
            // app details screen.
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
            intent.setComponent(comp);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(getAppDetailSettingIntent());
        }
    }

    /**
     * 获取应用详情页面intent
     */
    private Intent getAppDetailSettingIntent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5515, new Class[0], Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        // NEW_TASK is set for both branches below.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches cover every SDK level. GINGERBREAD and later use the details-settings
        // action with a package URI; FROYO and earlier target the settings app's installed-app
        // activity and pass the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        return intent;
    }
}
