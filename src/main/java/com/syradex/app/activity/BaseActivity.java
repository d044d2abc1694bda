/*
 * Base for the app's activities: it registers each screen with MyApplication, reads the signed-in
 * user's uid and token on every resume, and offers shared helpers for progress and hint dialogs,
 * the soft keyboard, the status bar, XRecyclerView lists and runtime permissions. Almost every
 * method first calls PatchProxy.proxy with changeQuickRedirect and, when the result isSupported,
 * returns that result instead of running its own body. Network calls go through getOkhttpRequest,
 * which parses the reply with Gson and hands it to a caller's Handler. The error listeners and
 * refreshOrLodeMoreFinish post their UI work through the shared handler field. Permission handling
 * runs getPermission, then onRequestPermissionsResult, then onPermissionSuccess or
 * onPermissionFail, which sends the user to a settings screen chosen by device brand.
 */
package com.syradex.app.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.syradex.app.R;
import com.syradex.app.application.MyApplication;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.widget.CustomProgressDialog;
import com.syradex.app.widget.UIHelper;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code for every runtime-permission request that getPermission makes, whatever the
     * permission; onRequestPermissionsResult reacts to this code alone.
     */
    public static final int REQUEST_CODE_LOCATION_PREMISSION = 1011;//定位
    /**
     * Read by PatchProxy.proxy at the top of each method here; when the proxy reports no supported
     * result, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by showProgressDialog and dismissProgressDialog; dismissProgressDialog sets it back
     * to null, so the next showProgressDialog builds a fresh dialog.
     */
    private CustomProgressDialog progDialog;
    /**
     * uid and token are refilled from UserManager on each onResume and become empty strings when
     * the user data can't be read; time is set once in onCreate.
     */
    public String uid;
    public String token;
    public String time;
    /**
     * Paging state for subclasses: refreshOrLodeMoreFinish treats a pageindex of 1 as a refresh
     * and any other value as a load-more, and pagesize defaults to 20 rows.
     */
    public int page = 1;
    public int pageindex = 1;
    public int pagesize = 20;
    /**
     * HTML pieces for building a page: codePrefixOne opens a document up to an open style tag,
     * codePrefixTwo closes the style and adds an empty body and the closing tags, and codeSubfix
     * closes only body and html.
     */
    public String codePrefixOne = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" " +
            "\"http://www.w3.org/TR/html4/loose.dtd\"><html><head><meta http-equiv=\"Content-Type\" " +
            "content=\"text/html; charset=\"><style type=\"text/css\">";
    public String codePrefixTwo = "</style></head><body></body></html>";
    public String codeSubfix = "</body></html>";
    /**
     * Created while the activity object is constructed, which happens on the main thread, so it is
     * tied to the main looper; posting to it moves listener work onto the UI thread.
     */
    protected Handler handler = new Handler();

    public BaseActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 320, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Each screen registers itself with MyApplication as soon as the framework's onCreate
            // has run.
            MyApplication.getInstance().addActivity(this);
            // The offline toast is skipped for any activity whose class name contains
            // AttendanceActivity; because this is a substring match, longer class names that
            // contain it are skipped too.
            if (!U.CheckNetworkConnected() && !this.getComponentName().getClassName().contains("AttendanceActivity")) {
                U.ShowToast("请检测网络后再试");
            }

            this.setTheme(R.style.ActionSheetStyleiOS7);
            // The current date formatted with DateUtil's "yyyy-MM" pattern, taken once per
            // creation and not refreshed on resume.
            this.time = DateUtil.getCurrentStrDate("yyyy-MM");
        }
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 321, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.onResume();

            // Any exception, such as user data not being loaded yet, leaves both fields as empty
            // strings instead of crashing the resume.
            try {
                this.uid = UserManager.getInstance().mUserData.personid;
                this.token = UserManager.getInstance().mUserData.token;
            } catch (Exception e) {
                this.uid = "";
                this.token = "";
            }

        }
    }

    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 322, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            super.onPause();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 323, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            // Activity.onTouchEvent only receives touches that no view consumed, so a press on
            // empty space while a focused view is attached closes the soft keyboard; the event
            // still goes on to the default handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN && this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                this.hideKeyboard();
            }

            return super.onTouchEvent(event);
        }
    }

    /**
     * Call after a page of data arrives. When pageindex is 1 it empties listData at once, before
     * new rows are added, and posts refreshComplete; on later pages it posts a check of listData,
     * where rows present end the load-more and an empty list marks the list as having no more.
     */
    public void refreshOrLodeMoreFinish(final XRecyclerView xRecyclerview, final ArrayList listData) {
        if (PatchProxy.proxy(new Object[]{xRecyclerview, listData}, this, changeQuickRedirect, false, 324, new Class[]{XRecyclerView.class, ArrayList.class}, Void.TYPE).isSupported) {
            return;
        } else {
            if (this.pageindex == 1) {
                listData.clear();
                this.handler.post(new Runnable() {
                    // Each anonymous class carries its own static redirect for PatchProxy,
                    // separate from the activity's.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 345, new Class[0], Void.TYPE).isSupported) {
                            return;
                        } else {
                            xRecyclerview.refreshComplete();
                        }
                    }
                });
            } else {
                this.handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 346, new Class[0], Void.TYPE).isSupported) {
                            return;
                        } else {
                            // The size is read when the posted task runs, not when this method was
                            // called, so rows added in between are counted.
                            if (listData.size() != 0) {
                                xRecyclerview.loadMoreComplete();
                            } else {
                                xRecyclerview.setNoMore(true);
                            }

                        }
                    }
                });
            }

        }
    }

    /**
     * Static so any Activity can use it. On KitKat and later the status bar is made translucent
     * first, then SystemBarTintManager paints the res resource behind it; below KitKat only the
     * tint manager step runs.
     */
    public static void initSystemBar(Activity activity, int res) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(res)}, (Object) null, changeQuickRedirect, true, 325, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(activity, true);
            }

            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(res);
        }
    }

    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        if (PatchProxy.proxy(new Object[]{activity, new Byte((byte) (on ? 1 : 0))}, (Object) null, changeQuickRedirect, true, 326, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                // Setting or clearing only this bit keeps the window's other flags; the edited
                // attributes take effect only once they are written back with setAttributes.
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }

            win.setAttributes(winParams);
        }
    }

    public boolean selfPermissionGranted(String permission) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 327, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            // Below Android M permissions are granted at install time, so true is returned without
            // a check.
            boolean result = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int targetSdkVersion = this.getApplicationInfo().targetSdkVersion;
                // For apps targeting M or later the platform check is used; for older targets
                // PermissionChecker also consults app-ops, where a user can revoke a permission
                // that the platform check still reports as granted.
                if (targetSdkVersion >= Build.VERSION_CODES.M) {
                    result = this.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                } else {
                    result = PermissionChecker.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                }
            }

            return result;
        }
    }

    /**
     * Empty hook that getPermission calls when nothing is denied or the device is below M;
     * subclasses override it to start the work that needs the permissions.
     */
    public void onPermissionSuccess() {
    }

    public void showProgressDialog(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 328, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // The dialog is built only when none exists, so msg is used only on that first call; a
            // later call while the dialog still exists shows the old text.
            if (this.progDialog == null) {
                this.progDialog = UIHelper.newNormalProgressDialog(this, msg);
                this.progDialog.getDialog().setCancelable(false);
                this.progDialog.getDialog().setCanceledOnTouchOutside(true);
            }

            this.progDialog.show(this);
        }
    }

    public void dismissProgressDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 329, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if (this.progDialog != null) {
                // Clearing the field makes repeated dismiss calls harmless and lets the next
                // showProgressDialog build a dialog with its new message.
                this.progDialog.dismiss();
                this.progDialog = null;
            }

        }
    }

    /**
     * An error listener for a request shown with showProgressDialog: a failed request (reported on
     * the OkHttp thread) or a nonzero Code dismisses the dialog on the main thread. Set it before the
     * request is sent, so that a failure coming at once is not lost.
     */
    public MyOkHttp.IonError dismissOnError() {
        return new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                // onError may run off the main thread, so the dialog work is posted to the
                // activity's handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }
        };
    }

    /**
     * The error listener of a list shown with showProgressDialog and loaded whole: a failed request
     * or a nonzero Code dismisses the dialog and ends the list's pull-to-refresh, on the main thread.
     */
    public MyOkHttp.IonError endRefreshOnError(final XRecyclerView list) {
        return new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        list.refreshComplete();
                    }
                });
            }
        };
    }

    /**
     * The error listener of a paged list shown with showProgressDialog: a failed request or a nonzero
     * Code dismisses the dialog, runs stepBack (which steps the screen's page back after a failed
     * load-more) and ends the list's refresh and load-more, on the main thread.
     */
    public MyOkHttp.IonError endPageOnError(final XRecyclerView list, final Runnable stepBack) {
        return new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // stepBack runs before the list is released; both completion calls are
                        // made because this listener can't tell a failed refresh from a failed
                        // load-more.
                        stepBack.run();
                        list.refreshComplete();
                        list.loadMoreComplete();
                    }
                });
            }
        };
    }

    public void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 330, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            // Nothing is hidden when no view has focus, because the keyboard is addressed through
            // the focused view's window token; HIDE_NOT_ALWAYS leaves open a keyboard that was
            // shown with SHOW_FORCED.
            if (view != null && imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    public void ShowHintDialog(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 331, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            final AlertDialog dialog = (new AlertDialog.Builder(this, R.style.dialog_themes)).create();
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own content while showing and would overwrite dialog_hint if it were
            // set earlier.
            dialog.show();
            // Clearing these flags lets the dialog window take focus and the soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // Outside touches do not close it; the OK button, which dismisses the captured dialog,
            // or the back key do.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_hint);
            window.setWindowAnimations(R.style.dialogAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            // A width of MATCH_PARENT makes the dialog fill the screen width.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            TextView dialog_hint_text = (TextView) window.findViewById(R.id.dialog_hint_text);
            dialog_hint_text.setText(content);
            Button dialog_hint_ok = (Button) window.findViewById(R.id.dialog_hint_ok);
            dialog_hint_ok.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 347, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Takes a View so that a layout can bind it as a click handler; it only finishes this screen.
     */
    public void back(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 332, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.finish();
        }
    }

    /**
     * Sets up a list with a vertical LinearLayoutManager, the default item animator, progress
     * styles and a pull arrow, and returns the manager so the caller can query positions.
     */
    public LinearLayoutManager iniXrecyclerView(XRecyclerView recyclerview) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recyclerview}, this, changeQuickRedirect, false, 333, new Class[]{XRecyclerView.class}, LinearLayoutManager.class);
        if (proxyResult.isSupported) {
            return (LinearLayoutManager) proxyResult.result;
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // A VERTICAL orientation gives a vertical list. Load-more starts disabled, so screens
            // that page their data must enable it themselves.
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(linearLayoutManager);
            recyclerview.setItemAnimator(new DefaultItemAnimator());
            recyclerview.setRefreshProgressStyle(22);
            recyclerview.setLoadingMoreProgressStyle(25);
            recyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
            recyclerview.setLoadingMoreEnabled(false);
            return linearLayoutManager;
        }
    }

    /**
     * Sends the request: params() enqueues it at once, and a reply that comes before the success
     * callback is set is kept and handed to it.
     */
    public void getOkhttpRequest(String url, final Handler handler, final int what, final Object obj, String... params) {
        if (PatchProxy.proxy(new Object[]{url, handler, new Integer(what), obj, params}, this, changeQuickRedirect, false, 334, new Class[]{String.class, Handler.class, Integer.TYPE, Object.class, String[].class}, Void.TYPE).isSupported) {
            return;
        } else {
            MyOkHttp okHttp = new MyOkHttp(url);
            // As the note above says, the request is already queued here, before the success
            // listener is attached.
            okHttp.params(params);
            okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void result(String json) {
                    if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 348, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        // The dialog is dismissed before parsing, so it closes even when fromJson
                        // throws.
                        BaseActivity.this.dismissProgressDialog();
                        // obj serves only as a type sample: Gson builds a new instance of obj's
                        // runtime class from json, so obj must not be null and its field values
                        // are ignored.
                        Object t = (new Gson()).fromJson(json, obj.getClass());
                        Logger.tag(json);
                        // Message.obtain reuses a pooled message; the parsed object and the
                        // caller's what code go to the handler parameter, which hides the
                        // activity's own handler field inside this method.
                        Message msg = Message.obtain();
                        msg.obj = t;
                        msg.what = what;
                        handler.sendMessage(msg);
                    }
                }
            });
        }
    }

    public Resources getResources() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 335, new Class[0], Resources.class);
        if (proxyResult.isSupported) {
            return (Resources) proxyResult.result;
        } else {
            Resources res = super.getResources();
            // A fresh Configuration reset to defaults has a font scale of 1, and applying it on
            // every call keeps this activity's text sizes independent of the system font-size
            // setting.
            Configuration config = new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
            return res;
        }
    }

    /**
     * Required of every subclass; nothing in this class calls it.
     */
    public abstract void initView();

    /**
     * Shows a non-cancelable notice that names the missing feature; its only button opens a
     * permission screen picked by Build.BRAND, and the activity stays open.
     */
    public void onPermissionFail(String permission) {
        if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 336, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            SpannableString message = new SpannableString("未取得您的使用权限，星河移动办公无法使用" + permission + "。\n请在应用权限设置中打开权限");
            // The fixed prefix before permission is 20 characters long, so the red span covers
            // exactly the inserted name: for a four-character label it spans offsets 20 to 24.
            message.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5052")), 20, 20 + permission.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 349, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        String release = Build.VERSION.RELEASE;
                        String manufacturer = Build.BRAND;
                        // Brand names are compared in lower case: two brands go to
                        // gotoMiuiPermission, one to gotoMeizuPermission, two to
                        // gotoHuaweiPermission, and any other brand to the system app-details
                        // screen.
                        if (!TextUtils.equals(manufacturer.toLowerCase(), "redmi") && !TextUtils.equals(manufacturer.toLowerCase(), "xiaomi")) {
                            if (TextUtils.equals(manufacturer.toLowerCase(), "meizu")) {
                                BaseActivity.this.gotoMeizuPermission();
                            } else if (TextUtils.equals(manufacturer.toLowerCase(), "huawei") || TextUtils.equals(manufacturer.toLowerCase(), "honor")) {
                                BaseActivity.this.gotoHuaweiPermission();
                            } else {
                                BaseActivity.this.startActivity(BaseActivity.this.getAppDetailSettingIntent());
                            }
                        } else {
                            BaseActivity.this.gotoMiuiPermission();
                        }

                    }
                }
            });
            builder.show();
        }
    }

    /**
     * Same notice and routing as onPermissionFail, but this activity finishes once the settings
     * screen has been started.
     */
    public void onPermissionFail2(String permission) {
        if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 337, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            SpannableString message = new SpannableString("未取得您的使用权限，星河移动办公无法使用" + permission + "。\n请在应用权限设置中打开权限");
            message.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5052")), 20, 20 + permission.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 350, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        String release = Build.VERSION.RELEASE;
                        String manufacturer = Build.BRAND;
                        if (!TextUtils.equals(manufacturer.toLowerCase(), "redmi") && !TextUtils.equals(manufacturer.toLowerCase(), "xiaomi")) {
                            if (TextUtils.equals(manufacturer.toLowerCase(), "meizu")) {
                                BaseActivity.this.gotoMeizuPermission();
                            } else if (TextUtils.equals(manufacturer.toLowerCase(), "huawei") || TextUtils.equals(manufacturer.toLowerCase(), "honor")) {
                                BaseActivity.this.gotoHuaweiPermission();
                            } else {
                                BaseActivity.this.startActivity(BaseActivity.this.getAppDetailSettingIntent());
                            }
                        } else {
                            BaseActivity.this.gotoMiuiPermission();
                        }

                        // finish runs right after startActivity, so on returning from settings the
                        // user lands on the previous screen, not this one.
                        BaseActivity.this.finish();
                    }
                }
            });
            builder.show();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 338, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Only results for REQUEST_CODE_LOCATION_PREMISSION are handled here; results with
            // other codes only reach the superclass.
            if (requestCode == REQUEST_CODE_LOCATION_PREMISSION) {
                // The loop stops at the first denied entry, so one dialog is shown even when
                // several permissions are denied. For CAMERA granted and ACCESS_FINE_LOCATION
                // denied, i is 1 and the location label is used; any unlisted permission gets the
                // generic label.
                for (int i = 0; i < grantResults.length; ++i) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        String permission = "功能";
                        if (TextUtils.equals(permissions[i], "android.permission.ACCESS_FINE_LOCATION")) {
                            permission = "定位功能";
                        } else if (TextUtils.equals(permissions[i], "android.permission.CAMERA")) {
                            permission = "照相功能";
                        } else if (TextUtils.equals(permissions[i], "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            permission = "储存卡功能";
                        }

                        this.onPermissionFail(permission);
                        break;
                    }
                }
            }
        }
    }

    /**
     * When at least one permission is denied, all the passed permissions are requested, including
     * those already granted; otherwise onPermissionSuccess is called at once.
     */
    public void getPermission(String... permissions) {
        if (PatchProxy.proxy(new Object[]{permissions}, this, changeQuickRedirect, false, 339, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // findDeniedPermissions calls an M-only API, which is why it runs only inside this
            // version check.
            if (findDeniedPermissions(this, permissions).size() > 0) {
                // The request code REQUEST_CODE_LOCATION_PREMISSION is the one checked in
                // onRequestPermissionsResult.
                PermissionGen.with(this).addRequestCode(REQUEST_CODE_LOCATION_PREMISSION).permissions(permissions).request();
            } else {
                this.onPermissionSuccess();
            }
        } else {
            this.onPermissionSuccess();
        }

    }

    @TargetApi(23)
    public static List<String> findDeniedPermissions(Activity activity, String... permissions) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity, permissions}, (Object) null, changeQuickRedirect, true, 340, new Class[]{Activity.class, String[].class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            List<String> denyPermissions = new ArrayList();
            int length = permissions.length;

            for (int index = 0; index < length; ++index) {
                String value = permissions[index];
                if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                    denyPermissions.add(value);
                }
            }

            return denyPermissions;
        }
    }

    /**
     * Tries two security-center editor activities in turn, each given this package name as
     * extra_pkgname; startActivity throws when a component does not exist, and the last fallback
     * is the system app-details screen.
     */
    private void gotoMiuiPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 341, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", this.getPackageName());
                this.startActivity(intent);
            } catch (Exception e) {
                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", this.getPackageName());
                    this.startActivity(intent);
                } catch (Exception e1) {
                    this.startActivity(this.getAppDetailSettingIntent());
                }
            }

        }
    }

    private void gotoMeizuPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 342, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            try {
                // Opens the vendor security screen by action and default category; if nothing
                // handles the intent, startActivity throws and the app-details screen is opened
                // instead.
                Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("packageName", "com.syradex.app");
                this.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                this.startActivity(this.getAppDetailSettingIntent());
            }

        }
    }

    private void gotoHuaweiPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 343, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            try {
                // Targets the vendor permission manager by explicit component and starts it in a
                // new task; any failure falls back to the app-details screen.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
                intent.setComponent(comp);
                this.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
                this.startActivity(this.getAppDetailSettingIntent());
            }

        }
    }

    /**
     * Builds the intent for the system app-details page of this package, always with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Intent getAppDetailSettingIntent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 344, new Class[0], Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        } else {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts yields a URI of the form package: followed by the package name,
                // which the details-settings action uses to pick the app.
                localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                localIntent.setAction("android.intent.action.VIEW");
                localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
            }

            return localIntent;
        }
    }
}
