/*
 * Hosts the app's bottom-tab home screen: a timed splash overlay, a first-run agreement dialog,
 * four lazily created tab fragments, location tracking, and an update check that can also fetch a
 * hot-fix patch. Startup runs from onCreate, which reads the stored session, then either schedules
 * init or marks that a login is needed. It also starts the splash tick loop in handler and shows
 * the agreement dialog. The splash is only faded out once the agreement is accepted (isAgree
 * false). Fading it out leads into location or permission requests. The int field type carries
 * which permission-gated jobs (patch download, location) are waiting between updateApp, hideSplash
 * and getPermissions. A downloaded patch is reported back through handler, which then starts the
 * patch executor.
 */
package com.syradex.app.activity;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.Gson;
import com.meituan.robust.PatchExecutor;
import com.syradex.app.PatchManipulateImp;
import com.syradex.app.R;
import com.syradex.app.RobustCallBackSample;
import com.syradex.app.application.MyApplication;
import com.syradex.app.fragment.AddressListFragment;
import com.syradex.app.fragment.Main2Fragment;
import com.syradex.app.fragment.MineFragment;
import com.syradex.app.fragment.NewsFragment;
import com.syradex.app.model.MyVersionModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.model.VersionBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.HProgressDialogUtils;
import com.syradex.app.utils.ScreenUtils;
import com.syradex.app.utils.U;
import com.syradex.app.utils.update_app.UpdateAppHttpUtil;
import com.syradex.app.views.MyDialog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives runtime-permission results through EasyPermissions and location fixes through the
 * Tencent location listener, both delivered back into this activity.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, TencentLocationListener {


    /**
     * Last known latitude, longitude and address are static so other screens can read the most
     * recent fix; 0 and an empty string stay in place until the first successful fix.
     */
    public static double latitude=0;
    public static double longitude=0;
    public static String address="";
    /**
     * When false at splash tick or fade-out time, the splash keeps waiting or a loading event is
     * posted; this class only reads it.
     */
    public boolean httpOver=false;
    /**
     * Time of the last back press that showed the exit toast; 0 makes the first press always take
     * the toast branch.
     */
    private long exitTime = 0;
    private SharedPreferences preferences;
    /**
     * True until the user accepts the agreement dialog, after which false is stored under
     * "isAgree"; hideSplash does nothing while it is true.
     */
    private boolean isAgree;
    private ImageView mTvFabu;
    /**
     * Set when no complete stored session exists or a token relogin arrives; initView consumes it
     * by posting "MainLoginHttp" and clearing it.
     */
    private boolean toLogin=false;

    @Bind(R.id.iv_main)
    ImageView ivMain;
    @Bind(R.id.tv_main)
    TextView tvMain;
    @Bind(R.id.ll_main_btn)
    LinearLayout llMainBtn;
    @Bind(R.id.iv_gong_neng)
    ImageView ivGongNeng;
    @Bind(R.id.tv_gong_neng)
    TextView tvGongNeng;
    @Bind(R.id.ll_gong_neng_btn)
    LinearLayout llGongNengBtn;
    @Bind(R.id.iv_zi_yuan)
    ImageView ivZiYuan;
    @Bind(R.id.tv_zi_yuan)
    TextView tvZiYuan;
    @Bind(R.id.ll_zi_yuan_btn)
    LinearLayout llZiYuanBtn;
    @Bind(R.id.iv_mine)
    ImageView ivMine;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.ll_mine_btn)
    LinearLayout llMineBtn;
    @Bind(R.id.rlSplash)
    RelativeLayout rlSplash;
    private FrameLayout mFrameLayout;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    /**
     * Splash tick counter: starts at 8, rises by 2 per tick and the splash is hidden once it
     * reaches 20.
     */
    private int index=8;
    /**
     * Pending permission work: 1 means patch download only, 2 means location only, 3 means both;
     * getPermissions resets it to 0 after running the work.
     */
    private int type=0;
    Main2Fragment mainFragment;
    AddressListFragment contactFragment;
    MineFragment mineFragment;
    NewsFragment resourceFragment;
    /**
     * Fragment currently shown by switchContentFragment; separate from the four tab fields used by
     * initFragment1 to initFragment4.
     */
    private Fragment  mContent;
    /**
     * Main-thread handler with two roles: what 200 is a splash tick, and any other what (300 after
     * a patch download) starts the patch executor.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Tick trace: the first tick arrives after 1000 ms with index 8 becoming 10; ticks
            // then repeat every 200 ms only while waiting for httpOver. The fifth repeat makes
            // index 20 and hides the splash, about 2000 ms after start.
            if (msg.what == 200) {
                index+=2;
                if (index >=20){
                    hideSplash();
                } else {
                    // In the login case, a tick only reschedules when the agreement was accepted;
                    // with isAgree still true the loop stops here, and showDialog's accept button
                    // hides the splash instead.
                    if (toLogin){
                        if(!isAgree){
                            Intent intent=new Intent(MainActivity.this,UserLoginActivity.class);
                            startActivity(intent);
                            // Jumping index to 20 makes the next tick reach 22 and hide the
                            // splash, so the login screen is opened only once.
                            index=20;
                            handler.sendEmptyMessageDelayed(200,200);
                        }
                    } else {
                        if (httpOver) {
                            hideSplash();
                        } else {
                            handler.sendEmptyMessageDelayed(200, 200);
                        }
                    }
                }
            }else {
                // Reached only by the message sent after downloadFile writes the patch; Runnables
                // posted to this handler do not pass through handleMessage.
                new PatchExecutor(getApplicationContext(), new PatchManipulateImp(), new RobustCallBackSample()).start();

            }

        }
    };

    /**
     * Restores the stored session before anything else, because the splash loop and the agreement
     * dialog both read toLogin and isAgree.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        preferences =getSharedPreferences("FirstOpen", MODE_PRIVATE);
        // The default true means a fresh install shows the agreement dialog.
        isAgree=preferences.getBoolean("isAgree",true);
        String uid = U.getPreferences("uid",null);
        String token = U.getPreferences("token",null);
        UserModel userEntity = (UserModel) U.getPreferences("userData");
        // A session needs all three stored values; missing any one routes to login and skips init
        // here, leaving onNewIntent to call it after login succeeds.
        if (uid==null||token==null||userEntity==null){
            toLogin=true;
        } else {
            // init is deferred by 100 ms on the handler; as a Runnable it does not reach
            // handleMessage.
            UserManager.getInstance().saveUser(this,userEntity);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            },100);
        }
        // Starts the splash tick loop; showDialog then covers the splash when the agreement is
        // still pending.
        handler.sendEmptyMessageDelayed(200, 1000);
        showDialog();

    }

    /**
     * Called when the activity is brought back with a new intent, such as returning from login; a
     * successful login runs init here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            if (intent.getBooleanExtra("loginSuccess", false)) {
                //重新登录了
                if (intent.getBooleanExtra("isToken",false)){
                    // A token relogin sets toLogin so initView posts "MainLoginHttp" again.
                    toLogin=true;
                }
                // This refresh goes through the older de.greenrobot EventBus, a different bus from
                // the org.greenrobot one this activity registers on.
                if (mainFragment != null)
                    de.greenrobot.event.EventBus.getDefault().post("MainFragmentRefresh");
                init();
            }
        }
    }
    /**
     * Sets up the tabs, schedules the update check 2 s later and routes a push payload found in
     * the activity's intent. It also records screen size and marks the user as live, which
     * onDestroy undoes.
     */
    private void init(){
        initView();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateApp();
            }
        },2000);
        // Push routing: msgtype "0" with msgkind "39001" opens the paging list, and msgtype "0"
        // with any other kind relaunches this activity. Other msgtypes with msgkind "40001" open
        // the notice detail for msgid; anything else opens system messages.
        if (getIntent().getBundleExtra("jpushMessage")!=null){
            Bundle bundle=getIntent().getBundleExtra("jpushMessage");
            String msgtype=bundle.getString("msgtype");
            String msgkind=bundle.getString("msgkind");
            String msgid=bundle.getString("msgid");
            if (TextUtils.equals("0",msgtype)){
                if (TextUtils.equals("39001",msgkind)){
                    Intent intent=new Intent(MainActivity.this, PagingReceivedListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent=new Intent(MainActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else {
                if (TextUtils.equals("40001",msgkind)){
                    Intent intent=new Intent(MainActivity.this, NewResourceNoticeDetailActivity.class);
                    // The notice id comes from the push bundle's msgid; mTag marks the entry as a
                    // notice.
                    intent.putExtra("noticeid",msgid);
                    intent.putExtra("mTag","mNotice");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent=new Intent(MainActivity.this, SystemMessagesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
        // Width and height in pixels are saved as preferences so other screens can read them
        // without a window.
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕像素;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        U.savePreferences("width", width);
        U.savePreferences("height", height);
        UserManager.getInstance().saveLive(true);
    }
    /**
     * Fades the splash out over 500 ms, but only after the agreement is accepted; calls while
     * isAgree is true do nothing.
     */
    private void hideSplash(){
        if (!isAgree) {
            rlSplash.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationCancel(Animator animation) {

                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    // If the data request has not finished by fade-out, a loading indicator is
                    // requested through the event bus instead of keeping the splash.
                    if (!httpOver) {
                        EventBus.getDefault().post("MainShowLoading");
                    }
                    rlSplash.setVisibility(View.GONE);
                    // With location permissions present, location starts directly; otherwise type
                    // is set so getPermissions knows what to run once permissions arrive.
                    if (EasyPermissions.hasPermissions(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)){
                        getLocation();
                    } else {
                        // type 0 means only location is waiting (becomes 2). Any other value means
                        // a patch download was already queued by updateApp (type 1), so it becomes
                        // 3 and both jobs run.
                        if (type==0){
                            type=2;
                        } else {
                            type=3;
                        }
                        getPermissions();
                    }


                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationStart(Animator animation) {

                }
            });
        }

    }

    //沉浸式标题栏

    private void initState() {

        // Both translucent flags exist only from API 19 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//KITKAT也就是4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航栏
        }

    }

    /**
     * 版本更新
     */

    private String hotUpdateUrl;

    /**
     * Posts to the version endpoint and maps the reply into an UpdateAppBean. When a newer version
     * is found, the library calls hasNewApp, which shows the custom dialog. The same reply may
     * carry a hot-fix patch URL.
     */
    private void updateApp() {
            new UpdateAppManager.Builder()
                    //必须设置，当前Activity
                    .setActivity(this)
                    .setPost(true)
                    .setUpdateUrl("https://api.oa.company.example/api/Z_APPVersion/GetAPPVersion")
                    .setHttpManager(new UpdateAppHttpUtil())
                    .build()
                    .checkNewApp(new UpdateCallback() {
                     /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    public UpdateAppBean parseJson(String json) {
                        // An empty bean is returned when the code is non-zero, Data is empty or
                        // parsing fails.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            HashMap<String,Object> hashMap=MyOkHttp.jsonToMap(json);
                            JSONObject jsonObject = new JSONObject(json);

                            // Only Code 0 is treated as success; only the first entry of Data is
                            // used.
                            if(jsonObject.getInt("Code")==0){
                                VersionBean bean = new Gson().fromJson(json, VersionBean.class);
                                if (bean.Data!=null&&bean.Data.size()>0) {
                                    MyVersionModel model=bean.Data.get(0);
                                    // Forced update when verCode is above 2.8.5, for example
                                    // "2.9.0" compares as 1 so the exit-only dialog is shown. The
                                    // target size shown is fixed text, not read from the reply.
                                    updateAppBean
                                            .setApkFileUrl(model.downloadUrl)
                                            //string转int
                                            .setConstraint(compareVersion(model.verCode, "2.8.5") > 0)
                                            .setNewVersion(model.verName)
                                            .setTargetSize("24MB")
                                            .setUpdateLog(model.content);
                                    // verName above 2.8.5 marks an update as available; equal or
                                    // lower, such as "2.8.5", gives 0 and "No".
                                    if (compareVersion(model.verName, "2.8.5") > 0) {
                                        updateAppBean
                                                .setUpdate("Yes");
                                    } else {
                                        updateAppBean
                                                .setUpdate("No");
                                    }
                                    // A non-empty hotupdate URL is kept for downloadFile. Without
                                    // storage permissions, type++ records the pending download (0
                                    // becomes 1, 2 becomes 3) before asking.
                                    if (!TextUtils.isEmpty(model.hotupdate)){
                                        hotUpdateUrl=model.hotupdate;
                                        if (EasyPermissions.hasPermissions(MainActivity.this,
                                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                                            downloadFile();
                                        } else {
                                            type++;
                                            getPermissions();
                                        }
                                    }

                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            // A non-numeric version part makes compareVersion throw
                            // NumberFormatException, which lands here and returns the bean as
                            // filled so far.
                            e.printStackTrace();
                        }

                        return updateAppBean;
                    }
                    /**
                     * 有新版本
                     *
                     * @param updateApp         新版本信息
                     * @param updateAppManager app更新管理器
                     */
                    @Override
                    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Called by the update library when the parsed bean reports a new version.
                        showDiyDialog(updateApp, updateAppManager);
                    }



                });
    }

    /**
     * Compares dotted versions numerically part by part, treating missing parts as 0; returns -1,
     * 0 or 1. "2.10" vs "2.8.5" gives 1 because 10 > 8, and "2.8" vs "2.8.0" gives 0.
     */
    private static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Integer.parseInt throws NumberFormatException on a part like "5a"; updateApp catches
            // it.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    /**
     * Selects the first tab, wires the publish button and the four tab buttons, and then sends the
     * pending login request if one is marked.
     */
    @Override
    public void initView() {
        setOnClickDefault();
        tvMain.setTextColor(getResources().getColor(R.color.col_05d5b5));
        ivMain.setSelected(true);
        initFragment1();
        mTvFabu=(ImageView)findViewById(R.id.tv_fabu);
        mTvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PublishDialog(MainActivity.this).show();
            }
        });
        // Each tab button first resets all tabs to unselected, then highlights its own and shows
        // its fragment.
        llMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickDefault();
                tvMain.setTextColor(getResources().getColor(R.color.col_05d5b5));
                ivMain.setSelected(true);
                initFragment1();
            }
        });
        llGongNengBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickDefault();
                tvGongNeng.setTextColor(getResources().getColor(R.color.col_05d5b5));
                ivGongNeng.setSelected(true);
                initFragment2();
            }
        });
        llZiYuanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickDefault();
                tvZiYuan.setTextColor(getResources().getColor(R.color.col_05d5b5));
                ivZiYuan.setSelected(true);
                initFragment3();
            }
        });
        llMineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClickDefault();
                tvMine.setTextColor(getResources().getColor(R.color.col_05d5b5));
                ivMine.setSelected(true);
                initFragment4();
            }
        });
        // When toLogin is set, "MainLoginHttp" is posted once and the flag is cleared so later
        // initView calls do not repeat it.
        mFrameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        if (toLogin){
            toLogin=false;
            EventBus.getDefault().post("MainLoginHttp");
        }

    }

    //设置默认样式
    private void setOnClickDefault() {

        // Resets all four tab labels to the unselected colour and clears the icons' selected state
        // before one tab is highlighted.
        tvMain.setTextColor(getResources().getColor(R.color.color_11));
        tvGongNeng.setTextColor(getResources().getColor(R.color.color_11));
        tvMine.setTextColor(getResources().getColor(R.color.color_11));
        tvZiYuan.setTextColor(getResources().getColor(R.color.color_11));
        ivMain.setSelected(false);
        ivGongNeng.setSelected(false);
        ivZiYuan.setSelected(false);
        ivMine.setSelected(false);
    }

    /**
     * Hides the current fragment and shows the given one, adding it to ll_content on first use;
     * passing the already shown fragment does nothing.
     */
    public void switchContentFragment(Fragment fragment) {
        // A blank placeholder stands in on the first switch so hide always has a fragment to act
        // on.
        if (mContent == null) {
            mContent = new Fragment();
        }
        if (mContent != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded())
                transaction.hide(mContent).add(R.id.ll_content, fragment).commit();
            else
                transaction.hide(mContent).show(fragment).commit();
            mContent = fragment;
        }
    }

    /**
     * Back exits only on a second press within 2000 ms; for example, presses at t and t+1500 ms
     * exit, while t and t+2500 ms just show the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exitAllActivity();
            }
            // Back is consumed in both branches, so the activity never closes through the default
            // back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Stops location updates, leaves the event bus and marks the user as not live, mirroring what
     * onCreate and init set up.
     */
    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // 移除定位监听器
            locationManager.removeUpdates(this);
            locationManager = null;
            locationRequest = null;
        }
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().saveLive(false);
        super.onDestroy();

    }
    /**
     * Shows a non-cancelable dialog with the update log. The close button reads "退出" for a forced
     * update and "忽略" otherwise.
     */
    private void showDiyDialog(UpdateAppBean updateApp, final UpdateAppManager updateAppManager) {
        String versionName = updateApp.getUpdateLog();

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(MainActivity.this,R.style.loading_dialog_style);

        View inflate = LayoutInflater.from(this).inflate(R.layout.view_update2, null);

        final AlertDialog dialog = builderSingle.create();
        dialog.setView(inflate);
        dialog.setCancelable(false);
        dialog.show();

        TextView msg = (TextView) inflate.findViewById(R.id.tv_msg);
        TextView cancle = (TextView) inflate.findViewById(R.id.btnClose);
        msg.setText(versionName);
        cancle.setText(updateApp.isConstraint()?"退出":"忽略");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A forced update sends the user to the home screen without dismissing the dialog,
                // so it is still showing on return.
                if(updateApp.isConstraint()){
                    startActivity(new Intent(Intent.ACTION_MAIN)
                            .addCategory(Intent.CATEGORY_HOME));
                } else {
                    dialog.dismiss();
                }
            }
        });

        inflate.findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Downloads through the update manager and mirrors progress in a horizontal
                // progress dialog.
                updateAppManager.download(new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(MainActivity.this, "下载进度(24MB)", false);
                    }

                    /**
                     * @param progress 下载进度
                     * @param total
                     */
                    @Override
                    public void onProgress(float progress, long total) {
                        // Assuming progress is a fraction, it is scaled to a percentage: 0.425
                        // becomes 43.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void setMax(long total) {

                    }

                    /**
                     * 下载完成
                     *
                     * @param file 下载文件
                     * @return true:下载完成会自动跳动到安装界面
                     * false:下载完成，但是不会自动安装
                     * 可以设置一些自定义的动作
                     */
                    @Override
                    public boolean onFinish(File file) {
                        // Returning true lets the library move on to installation once the
                        // progress dialog is closed.
                        HProgressDialogUtils.cancel();
                        return true;
                    }

                    /**
                     * 下载失败
                     */
                    @Override
                    public void onError(String msg) {
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                        HProgressDialogUtils.cancel();
                    }

                    /**
                     * 下载过程中，app又被置于前台
                     *
                     * @param file apk file
                     * @return true :下载中会继续弹出进度条对话框 ,false:只在通知栏显示进度
                     */
                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Annotated with request code 1, so EasyPermissions calls this method again once every
     * permission requested with code 1 is granted.
     */
    @AfterPermissionGranted(1)
    private void getPermissions(){
        // All four permissions are checked together. Only when all are held does the pending work
        // in type run, and type then resets to 0.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            if (type==1){
                downloadFile();
            } else if (type==2){
                getLocation();
            } else {
                // Any type other than 1 or 2, including 0 and 3, runs both jobs; downloadFile
                // returns at once when no patch URL was stored.
                downloadFile();
                getLocation();
            }
            type=0;
        } else {
            // Requests location, phone-state and storage permissions together under code 1.
            EasyPermissions.requestPermissions(this, "程序正常运行需要您同意获取定位及内存读写权限！",
                    1, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the @AfterPermissionGranted(1) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Handles a partial grant: whichever permission pair was granted still starts its job,
     * location or patch download, even though the full set failed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms.size()>0){
            if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)){
                getLocation();
            }

            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                downloadFile();
            }
            // For permanently denied permissions, explains the problem and offers the app's
            // settings page, since the system will no longer show the prompt.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                String message = "未取得您的使用权限，" + getApplicationContext().getResources().getString(R.string.app_name) + "无法使用定位及内存读写功能。\n请在应用权限设置中打开权限";
                SpannableString styledText = new SpannableString(message);
                String color = "定位及内存读写功能";
                // Highlights the phrase in red: the span starts at "定位及内存读写功能" but covers only the
                // 7 characters of "定位及内存读写", leaving "功能" uncoloured.
                int start = styledText.toString().indexOf(color);
                styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5052")), start,start + "定位及内存读写".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                builder.setMessage(styledText);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", getPackageName(), null)));
                    }
                });
                builder.show();

            }

        }


    }

    /**
     * On success, updates the shared static location and posts "refreshLocation" so other screens
     * re-read it; on failure, shows the reason text as a toast.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            latitude=tencentLocation.getLatitude();
            longitude=tencentLocation.getLongitude();
            address=tencentLocation.getAddress();
            EventBus.getDefault().post("refreshLocation");
            System.out.println(address);
        } else {
            // 定位失败，提示 reason 字段
            U.ShowToast(reason);
        }
    }

    /**
     * Status changes from the location provider are ignored.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }
    /**
     * Fetches the hot-fix patch from hotUpdateUrl into app-private storage, then messages the
     * handler so the patch executor runs on the main thread.
     */
    private void downloadFile() {
        if (hotUpdateUrl==null||hotUpdateUrl.isEmpty()){
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                OkHttpClient mOkHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(hotUpdateUrl)
                        .build();
                Call call = mOkHttpClient.newCall(request);
                // enqueue runs the request on OkHttp's own threads, so the callbacks below do not
                // run on the main thread.
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                        e.printStackTrace();
                        Log.i("DOWNLOAD", "download failed");
                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull final Response response) throws IOException {
                        BufferedSink bufferedSink = null;
                        try {
                            // The patch is always written to filesDir/syradexRobust/patch; the
                            // parent folder is created on first download, and an old file is
                            // deleted first.
                            String path = getFilesDir().getPath()+File.separator+"syradexRobust";
                            File file = new File(path,"patch");
                            if (!file.exists()){
                                file.getParentFile().mkdirs();
                            }else {
                                file.delete();
                            }
                            bufferedSink = Okio.buffer(Okio.sink(file));
                            bufferedSink.writeAll(response.body().source());
                            bufferedSink.close();
                            Log.i("DOWNLOAD","download success");
                            // Message 300 takes the handler's non-200 branch, which starts
                            // PatchExecutor on the written file.
                            handler.sendEmptyMessage(300);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("DOWNLOAD","download failed");
                        } finally {
                            if (bufferedSink != null) {
                                bufferedSink.close();
                            }

                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Shows the agreement dialog only while isAgree is true; declining ends the process, accepting
     * stores the choice and releases the splash.
     */
    private void showDialog() {
        if(isAgree) {
            MyDialog myDialog = new MyDialog(this, R.layout.agreement_dialog, Gravity.CENTER);
            View ll = myDialog.findViewById(R.id.cl_agreement_dialog);
            ViewGroup.LayoutParams params = ll.getLayoutParams();
            // Dialog width is four fifths of the screen, for example 1080 px gives 864 px.
            params.width = ScreenUtils.getScreenWidth(this) * 4 / 5;
            myDialog.findViewById(R.id.tv_btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the activity and exits the process, so the app cannot be
                    // used without accepting.
                    finish();
                    System.exit(0);
                }
            });
            myDialog.findViewById(R.id.tv_btn_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting persists false under "isAgree", so later launches skip this
                    // dialog.
                    preferences.edit().putBoolean("isAgree",false).apply();
                    isAgree=false;
                    if (uid==null||token==null){
                        Intent intent=new Intent(MainActivity.this,UserLoginActivity.class);
                        startActivity(intent);
                    }
                    // hideSplash is called directly because it did nothing while the agreement was
                    // pending, and the tick loop may already have stopped.
                    hideSplash();
                    myDialog.dismiss();
                }
            });
            TextView tvSplash=(TextView)myDialog.findViewById(R.id.tv_splash);
            // Builds the agreement text with two blue clickable spans; both open
            // WebAgreementActivity.
            tvSplash.setText(new SimplifySpanBuild()
                    .append("欢迎您使用示例OA！我们将通过")
                    .append(new SpecialTextUnit("《示例OA用户服务协议》", 0xFF0050FF).setClickableUnit(new SpecialClickableUnit(tvSplash, new OnClickableSpanListener() {
                        @Override
                        public void onClick(TextView tv, CustomClickableSpan clickableSpan) {
                            Intent intent=new Intent(MainActivity.this,WebAgreementActivity.class);
                            startActivity(intent);
                        }
                    })))
                    .append("和")
                    .append(new SpecialTextUnit("《隐私政策》", 0xFF0050FF).setClickableUnit(new SpecialClickableUnit(tvSplash, new OnClickableSpanListener() {
                        @Override
                        public void onClick(TextView tv, CustomClickableSpan clickableSpan) {
                            Intent intent=new Intent(MainActivity.this,WebAgreementActivity.class);
                            startActivity(intent);
                        }
                    }))).append("帮助您了解我们收集、使用、储存和共享个人信息的情况，了解您的相关权利。为了帮您保存下载的应用及识别设备、安全风险，我们需要申请设备权限和设备信息。\n如您同意，请点击下方“同意”按钮以接受我们的服务。").build()
            );

        }
    }
    /**
     * Starts or restarts periodic location updates; from API 23 on, it returns without effect
     * while either location or phone-state permission is denied.
     */
    private void getLocation(){
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M && findDeniedPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE).size() > 0){
            return;
        }
        // The manager and request are created once, using GCJ-02 coordinates and a 10 s callback
        // interval; later calls only re-register with the existing request.
        if (locationManager == null){
            // 创建定位管理器
            locationManager = TencentLocationManager.getInstance(this);
            // 设置坐标系
            locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
            // 创建定位请求对象
            locationRequest = TencentLocationRequest.create();
            // 设置定位周期（位置监听器回调周期）为10s
            locationRequest.setInterval(10000);
            locationRequest.setRequestLevel(1);
            // Callbacks are delivered on the calling thread's looper, which is the main looper for
            // the calls in this activity.
            locationManager.requestLocationUpdates(
                    locationRequest, this ,Looper.myLooper());

        } else {
            locationManager.requestLocationUpdates(
                    locationRequest, this ,Looper.myLooper());
        }
    }

    /**
     * Creates and adds the home fragment on first use, then hides every tab fragment and shows it,
     * all in one transaction.
     */
    private void initFragment1() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mainFragment == null) {
            mainFragment = new Main2Fragment();
            ft.add(R.id.ll_content, mainFragment);
        }
        // hideFragment also hides the fragment just added, so show must come after it.
        hideFragment(ft);
        ft.show(mainFragment);
        ft.commit();
    }
    /**
     * Same lazy add-then-show pattern as initFragment1, for the resource tab.
     */
    private void initFragment2() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (resourceFragment == null) {
            resourceFragment = new NewsFragment();
            ft.add(R.id.ll_content, resourceFragment);
        }
        hideFragment(ft);
        ft.show(resourceFragment);
        ft.commit();
    }
    /**
     * Same pattern, for the contact tab.
     */
    private void initFragment3() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (contactFragment == null) {
            contactFragment = new AddressListFragment();
            ft.add(R.id.ll_content, contactFragment);
        }
        hideFragment(ft);
        ft.show(contactFragment);
        ft.commit();
    }
    /**
     * Same pattern, for the mine tab.
     */
    private void initFragment4() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            ft.add(R.id.ll_content, mineFragment);
        }
        hideFragment(ft);
        ft.show(mineFragment);
        ft.commit();
    }
    /**
     * Hides each tab fragment that has been created; null fields mean the fragment was never
     * added.
     */
    private void hideFragment(FragmentTransaction ft) {
        //如果不为空，就先隐藏起来
        if (mainFragment != null) {
            ft.hide(mainFragment);
        }
        if (resourceFragment != null) {
            ft.hide(resourceFragment);
        }
        if (contactFragment != null) {
            ft.hide(contactFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    /**
     * Application foreground/background events arrive on the main thread; location updates resume
     * on foreground and stop on background to avoid polling in the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(MyApplication.ApplicationChange bean) {
        // Nothing happens until getLocation has created the manager at least once.
        if (bean.isStart) {
            //从后台进入前台
            if (locationManager != null) {
                locationManager.requestLocationUpdates(
                        locationRequest, this, Looper.myLooper());

            }
        } else {
            //从前台进入后台
            if (locationManager != null) {
                // 移除定位监听器
                locationManager.removeUpdates(this);
            }
        }
    }

    /**
     * Skipping super means no view or fragment state is saved, so a recreated activity starts with
     * null tab fields and builds fresh fragments instead of restoring old ones.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    /**
     * The persistable variant also saves nothing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // 不保存状态
    }

}
