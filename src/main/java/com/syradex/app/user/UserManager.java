/*
 * Keeps the process-wide login session: one shared instance holds the current user in mUserData,
 * the login flag, the selection collections and the holiday types. saveUser copies a server user
 * into mUserData and registers the push alias, and Logout blanks those fields and clears the
 * alias. LoginLight sends an auto-login request whose callback saves the user, broadcasts success
 * and opens a screen chosen from msgkind, msgtype and id, so callers must set those fields before
 * the response arrives. beAuthority answers permission checks from the cData of the saved user.
 */
package com.syradex.app.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.NewResourceNoticeDetailActivity;
import com.syradex.app.activity.PagingReceivedListActivity;
import com.syradex.app.activity.SystemMessagesActivity;
import com.syradex.app.activity.UserLoginActivity;
import com.syradex.app.model.AttendanceBean;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserJob;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class UserManager {
    /**
     * A single object for the whole session: saveUser and Logout change its fields instead of
     * replacing it, so any code holding this reference sees the changes.
     */
    public UserModel mUserData = new UserModel();
    public boolean beLogin = false;
    public int monthCheck = 0;
    public HashSet<UserModel> selectPersonSet = new HashSet<>();
    public HashSet<UserModel> selectStoreSet = new HashSet<>();
    public String currentCompanyId = "";
    public HashMap<String, ArrayList<UserModel>> allCompanyPersonMap = new HashMap<>();
    public HashMap<String, ArrayList<UserModel>> allStoreMap = new HashMap<>();
    public ArrayList<AttendanceModel> holidayTypes = new ArrayList<>();
    /**
     * Set by LoginLight and used by its callback to send the broadcast and start activities.
     */
    private Activity mContext;
    public boolean isLive;
    /**
     * id, msgkind and msgtype are read by the success callback of LoginLight to choose the screen
     * it opens.
     */
    public String id;
    public String msgkind;
    public String msgtype;

    private UserManager() {
    }

    private static UserManager mUserManager = null;

    public static UserManager getInstance() {
        if (mUserManager == null) {
            synchronized (UserManager.class) {
                mUserManager = new UserManager();
            }
        }
        return mUserManager;
    }

    /**
     * Copies the listed fields one at a time into mUserData, so any field that is not copied keeps
     * its earlier value. When the context is not null, it also sets the push alias to tokenXG on
     * every call.
     */
    public void saveUser(Context activity, UserModel  data){
        beLogin = true;
			/* 拼接user数据 */
        mUserData.personid = data.personid;
        mUserData.token = data.token;
        mUserData.tokenXG = data.tokenXG;
        mUserData.multiaccount = data.multiaccount;
        mUserData.personname = data.personname;
        mUserData.imageurl = data.imageurl;
        mUserData.contact = data.contact;
        mUserData.deptid = data.deptid;
        mUserData.deptparentid = data.deptparentid;
        mUserData.deptname = data.deptname;
        mUserData.storeid = data.storeid;
        mUserData.storename = data.storename;
        mUserData.status = data.status;
        mUserData.postid = data.postid;
        mUserData.jobid = data.jobid;
        mUserData.jobname = data.jobname;
        mUserData.companyid = data.companyid;
        mUserData.companyname = data.companyname;
        mUserData.cData = data.cData;
        mUserData.postname = data.postname;
        mUserData.ismanager = data.ismanager;
        if (activity != null){
            registXg(activity,mUserData.tokenXG);
            Log.e("注册信鸽","每次都注册信鸽么");
        }
    }

    public void saveLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Scans the cData of the saved user for an entry whose menukey equals menuKey and returns true
     * at the first match. A null or empty cData gives false.
     */
    public boolean beAuthority(String menuKey){
        if (mUserData.cData != null){
            for (UserJob userJob:getInstance().mUserData.cData){
                if (userJob.menukey.equals(menuKey)){
                    Log.e("lt--authority=","==================="+userJob.menukey);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when uid or token is null. Otherwise the result comes to the callback: a Code
     * of 0 saves the first user in Data and then routes, and any other code opens the login
     * screen.
     */
    public void LoginLight(final Activity context, String uid, String token) {
        mContext = context;
        if (uid != null && token != null) {// 存在自动登录信息
            Log.v("自动登录uid:", uid);
            MyOkHttp myOkHttp = new MyOkHttp("https://api.service.example/api/Account/LoginAuto", uid, token);
            myOkHttp.params();
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String result) {
                    DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                    if (dataModel.Code == 0) {// 自动登录成功
                        Log.e("lt", "成功");
                        // The order matters: the raw token is copied to tokenXG before token is
                        // replaced by U.MD5 of the token plus a fixed suffix. saveUser then uses
                        // tokenXG for the push alias.
                        dataModel.Data.get(0).tokenXG = dataModel.Data.get(0).token;
                        String tokenMD5 = U.MD5(dataModel.Data.get(0).token + "_troms");
                        dataModel.Data.get(0).token = tokenMD5;
                        UserManager.getInstance().saveUser(mContext,dataModel.Data.get(0));
                        Intent intent = new Intent();
                        // The Login_success broadcast goes out before any screen is opened.
                        intent.setAction("Login_success");
                        mContext.sendBroadcast(intent);

                        // Routing example: an empty or null msgkind opens MainActivity. If msgtype
                        // is 0, msgkind 39001 opens PagingReceivedListActivity and any other
                        // msgkind opens MainActivity. If msgtype is not 0, msgkind 40001 opens the
                        // notice detail with id as noticeid, and everything else opens
                        // SystemMessagesActivity.
                        if (!TextUtils.isEmpty(msgkind)) {
                            if (TextUtils.equals("0", msgtype)){
                                if (TextUtils.equals("39001",msgkind)){
                                    Intent intent1 = new Intent(context, PagingReceivedListActivity.class);
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }else{
                                    Intent intent1 = new Intent(context, MainActivity.class);
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent1);
                                }
                            }else if (TextUtils.equals("40001",msgkind)){
                                Intent intent2 = new Intent(context, NewResourceNoticeDetailActivity.class);
                                intent2.putExtra("noticeid",id);
                                intent2.putExtra("mTag","mNotice");
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent2);
                            } else{
                                Intent intent3 = new Intent(context,SystemMessagesActivity.class);
                                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent3);
                            }
                        }else{
                            mContext.startActivity(new Intent(mContext, MainActivity.class));
                        }

                    } else {// 自动登录失败
                        mContext.startActivity(new Intent(mContext, UserLoginActivity.class));
                    }
                }
            });
        }
    }

    /**
     * 假条类型: replaces holidayTypes with the server's list, which the appeal screens
     * (AbnormalAppealActivity, AbnormalAppealHolidayActivity) read when they open.
     */
    public void loadHolidayTypes() {
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.corp.example/api/Attendance/API_Get_Attendance_Holidaytype");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                AttendanceBean dataModel = new Gson().fromJson(result, AttendanceBean.class);
                // Only a Code of 0 replaces the list; otherwise the earlier types stay. clear
                // followed by addAll keeps the same list object, so screens holding it see the new
                // entries.
                if (dataModel.Code == 0) {
                    holidayTypes.clear();
                    holidayTypes.addAll(dataModel.Data);
                }
            }
        });
    }

    /* 注册推送别名 */
    public void registXg(Context context, String tokenXG) {
        // Sets the JPush alias to tokenXG and passes null tags, which leaves the tags unchanged;
        // Logout passes an empty alias to clear it.
        JPushInterface.setAliasAndTags(context, tokenXG, null, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                // A result code of 0 is logged as success, 6002 is not logged, and any other code
                // is logged with its number.
                switch (responseCode) {
                    case 0:
                        //极光推送注册成功
                        Logger.tag("推送注册成功");
                        break;
                    case 6002:
                        //6002 不记录日志
                        break;
                    default:
                        //极光推送注册失败
                        Logger.tag("推送注册失败，错误码：" + responseCode);
                        break;

                }
            }
        });
    }
    /**
     * 退出登录
     */
    public void Logout(Context context) {
        // Clears the login flag, passes null for uid and token to U.savePreferences, and blanks
        // the user fields: text fields become empty strings and deptid becomes 0. multiaccount,
        // postname and ismanager, which saveUser copies, are not reset here.
        beLogin = false;
        U.savePreferences("uid", null);
        U.savePreferences("token", null);
        mUserData.personid = "";
        mUserData.personname = "";
        mUserData.token = "";
        mUserData.tokenXG = "";
        mUserData.imageurl = "";

        mUserData.contact = "";
        mUserData.deptid = 0;
        mUserData.deptparentid = "";
        mUserData.deptname = "";
        mUserData.storeid = "";
        mUserData.storename = "";
        mUserData.status = "";
        mUserData.postid = "";
        mUserData.jobid = "";

        mUserData.jobname = "";
        mUserData.companyid = "";
        mUserData.companyname = "";
        // An empty list rather than null, so after logout beAuthority returns false for every key.
        mUserData.cData = new ArrayList<>();
        // Without a context, the push alias keeps its previous value.
        if (context != null){
            registXg(context, "");
        }
        // 清除保存的user数据
        U.removePreferences("userData");
        Logger.e("lt", "退出登录成功");
    }
}
