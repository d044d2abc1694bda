/*
 * Sends a JSON POST to the instance's URL with OkHttp asynchronously and reports the reply to a
 * success listener and an error listener. Each sending method builds a body from its arguments
 * merged into the shared pParameters map; paramsNew with one argument sends that string as is. It
 * adds uid and token headers unless both are null, and enqueues the call on the OkHttpUtils
 * client. The reply text goes to the success listener through deliver, which keeps it in early
 * when no listener is set yet, so setLoadSuccess can hand it on later. Status codes are checked
 * through a Handler on the sending thread: 1002 and 1005 log out and open the login screen, and
 * other non-zero codes reach the error listener.
 */
package com.syradex.app.okhttp;

import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.OkHttpUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.activity.UserLoginActivity;
import com.syradex.app.application.MyApplication;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class MyOkHttp {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * uid and token are sent as headers; headers are skipped only when both are null.
     */
    private String uid;
    private String token;

    /**
     * uid and token are copied from UserManager's current user data at construction, so a later
     * change to that data does not reach this instance.
     */
    public MyOkHttp(String url) {
        this.url = url;
        uid = UserManager.getInstance().mUserData.personid;
        token = UserManager.getInstance().mUserData.token;
    }

    /**
     * Lets the caller supply uid and token; passing both as null sends no auth headers.
     */
    public MyOkHttp(String url, String uid, String token) {
        this.url = url;
        this.uid = uid;
        this.token =token;
    }

    /**
     * Media type of every request body built in this class.
     */
    public static final MediaType JSON_2 =MediaType.parse("application/json; charset=utf-8");
    /**
     * Gson reads the JSON object into a HashMap; with Object as the value type Gson stores JSON
     * numbers as Double, so {"n":1} gives n → 1.0.
     */
    public static HashMap<String, Object> jsonToMap(String json)
    {
        if (PatchProxy.isSupport(new Object[]{json}, null, changeQuickRedirect, true, 6007, new Class[]{String.class}, HashMap.class)) {
            return (HashMap)PatchProxy.accessDispatch(new Object[]{json}, null, changeQuickRedirect, true, 6007, new Class[]{String.class}, HashMap.class);
        }
        Gson gson = new Gson();
        HashMap<String, Object> map = (HashMap)gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
        return map;
    }

    /**
     * Receives the raw response body text.
     */
    public interface IonSuccess {
        void result(String result);
    }

    /**
     * Read and written together with early under the instance lock; set it through setLoadSuccess
     * so that pairing holds.
     */
    public IonSuccess success;
    /**
     * Sets the listener and, under the same lock deliver uses, takes any reply that arrived first;
     * the listener is then called outside the lock on the caller's thread, and an exception it
     * throws is printed and shown as a toast.
     */
    public void setLoadSuccess(IonSuccess success){
        String reply;
        synchronized (this) {
            this.success=success;
            // early is cleared while the lock is held, so a stored reply is handed to one listener
            // only.
            reply = early;
            early = null;
        }
        // The callers send before they set the listener: a reply already here is handed on now.
        if (reply != null && success != null) {
            try {
                success.result(reply);
            } catch (Exception e) {
                e.printStackTrace();
                U.ShowToast(e.getMessage());
            }
        }
    }

    /** A reply that came before the success listener was set. */
    private String early;

    /** Hands the reply to the success listener, or keeps it for the listener set later. */
    private void deliver(String reply) {
        // Reading the listener under the lock means a reply that races setLoadSuccess is either
        // stored before setLoadSuccess looks or sees the new listener, so it is not lost; with no
        // listener, a later reply overwrites an earlier stored one.
        IonSuccess listener;
        synchronized (this) {
            listener = success;
            if (listener == null) {
                early = reply;
            }
        }
        if (listener != null) {
            // Called on OkHttp's callback thread, outside the lock and with no catch of its own:
            // an exception from the listener falls into the onResponse catch and reaches the error
            // listener.
            listener.result(reply);
        }
    }

    public interface IonError {
        void onError(String errorMsg);
    }

    /**
     * Called with a message for IO failures and parse errors on OkHttp's thread, and for non-zero
     * codes on the Handler's thread; when it is null, IO failures are dropped and code errors are
     * only toasted.
     */
    public IonError error;

    public void setLoadError(IonError error){
        this.error=error;
    }

    /**
     * Request fields shared by every send on this instance. Entries are only added here, never
     * removed, so a key from an earlier call is sent again, and a repeated key keeps its newest
     * value.
     */
    public HashMap<String, Object> pParameters = new HashMap<String, Object>();

    private static MyOkHttp http;
    private String url;
    /**
     * Posts alternating key and value strings as a JSON object; the reply must carry an int "Code"
     * and a string "Msg", otherwise the parse error goes to the error listener.
     */
    public void params(String... parm) {
        if (PatchProxy.isSupport(new Object[]{parm}, this, changeQuickRedirect, false, 6008, new Class[]{String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{parm}, this, changeQuickRedirect, false, 6008, new Class[]{String[].class}, Void.TYPE);
            return;
        }
        // A pair is stored only once both a non-empty key and a non-null value are seen, and keys
        // are trimmed. Example: ("a","1"," b ","2","c") stores a → "1" and b → "2", and the
        // trailing "c" is dropped.
        String key = "";
        String value = null;

        int i = 0;

        // Arguments come as alternating key, value pairs
        for (String s : parm) {
            if (i % 2 == 0) {
                key = s;
            }
            if (i % 2 == 1) {
                value = s;
            }
            if (key != null && !key.equals("") && value != null) {
                pParameters.put(key.trim(), value);
                key = "";
                value = null;
            }
            i++;
        }
        // The whole of pParameters is serialized, including entries left by earlier calls on this
        // instance.
        String requestBody = new JSONObject(pParameters).toString();
        // Handler() binds to the calling thread's Looper, so these methods must run on a thread
        // that has one, such as the main thread; the status checks below run there.
        final Handler handler=new Handler();
        RequestBody body = RequestBody.create(JSON_2, requestBody);
        Request request;
        // Headers are left out only when uid and token are both null.
        if (uid==null&&token==null){
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("uid",uid)
                    .addHeader("token",token)
                    .build();
        }
        // Uses the client shared through OkHttpUtils, so whatever that client is configured with
        // applies to these calls.
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        try {
            // enqueue returns at once; onFailure and onResponse run later on an OkHttp worker
            // thread, not the caller's thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    if (PatchProxy.isSupport(new Object[]{call, e}, this, changeQuickRedirect, false, 6013, new Class[]{Call.class, IOException.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, e}, this, changeQuickRedirect, false, 6013, new Class[]{Call.class, IOException.class}, Void.TYPE);
                        return;
                    }
                    // IO failures get no toast and reach only the error listener, on OkHttp's
                    // thread.
                    if (error!=null){
                        error.onError(e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (PatchProxy.isSupport(new Object[]{call, response}, this, changeQuickRedirect, false, 6014, new Class[]{Call.class, Response.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, response}, this, changeQuickRedirect, false, 6014, new Class[]{Call.class, Response.class}, Void.TYPE);
                        return;
                    }
                    try {
                        // The body is read as JSON whatever the HTTP status; a non-JSON body or a
                        // missing "Code" or "Msg" throws into the catch below.
                        String body = response.body().string();
                        JSONObject jsonObject2 = new JSONObject(body);
                        final int Code = jsonObject2.getInt("Code");
                        final String errMessage = jsonObject2.getString("Msg");
                        // The status check is posted to the sending thread, where UI calls such as
                        // toasts and startActivity can run.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6015, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6015, new Class[0], Void.TYPE);
                                    return;
                                }
                                // Codes 1002 and 1005 log the user out and open UserLoginActivity
                                // with isToken=true, without calling the error listener;
                                // FLAG_ACTIVITY_NEW_TASK is required because the start uses the
                                // application context rather than an Activity.
                                if (Code==1002||Code==1005){
                                    U.ShowToast( errMessage);
                                    //异地登录退出登录并跳转到登录页面
                                    UserManager.getInstance().Logout(MyApplication.getInstance().getAppContext());
                                    //启动登录页
                                    Intent intent = new Intent(MyApplication.getInstance().getAppContext(), UserLoginActivity.class);
                                    intent.putExtra("isToken", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    MyApplication.getInstance().getAppContext().startActivity(intent);
                                }else if (Code != 0) {
                                    U.ShowToast("" + errMessage);
                                    if (error!=null){
                                        error.onError(errMessage);
                                    }
                                }
                            }
                        });
                        // The success listener gets the raw body, as in paramsNew.
                        deliver(body);
                    } catch (Exception e) {
                        // Parse errors and exceptions from the success listener land here on
                        // OkHttp's thread, giving a toast and an error-listener call.
                        e.printStackTrace();
                        U.ShowToast( e.getMessage());
                        if (error!=null){
                            error.onError(e.getMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while creating or enqueueing the call reach this catch; they
            // are toasted but not passed to the error listener.
            e.printStackTrace();
            U.ShowToast(e.getMessage());
        }
    }

    /**
     * Works like params, except that one argument is sent as the body itself, and the reply is
     * read with fastjson so that the status may come under "code"/"msg" or "Code"/"Msg".
     */
    public void paramsNew(String... parm) {
        if (PatchProxy.isSupport(new Object[]{parm}, this, changeQuickRedirect, false, 6009, new Class[]{String[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{parm}, this, changeQuickRedirect, false, 6009, new Class[]{String[].class}, Void.TYPE);
            return;
        }
        String key = "";
        String value = null;
        String requestBody;
        int i = 0;
        // With exactly one argument, that string is posted verbatim under the JSON media type, and
        // pParameters is neither changed nor sent.
        if(parm.length==1){
            requestBody = parm[0];
        }else {
            for (String s : parm) {
                if (i % 2 == 0) {
                    key = s;
                }
                if (i % 2 == 1) {
                    value = s;
                }
                if (key != null && !key.equals("") && value != null) {
                    pParameters.put(key.trim(), value);
                    key = "";
                    value = null;
                }
                i++;
            }
             requestBody = new JSONObject(pParameters).toString();
        }
        final Handler handler=new Handler();
        RequestBody body = RequestBody.create(JSON_2, requestBody);
        Request request;
        if (uid==null&&token==null){
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("uid",uid)
                    .addHeader("token",token)
                    .build();
        }
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        try {
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    if (PatchProxy.isSupport(new Object[]{call, e}, this, changeQuickRedirect, false, 6016, new Class[]{Call.class, IOException.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, e}, this, changeQuickRedirect, false, 6016, new Class[]{Call.class, IOException.class}, Void.TYPE);
                        return;
                    }
                    if (error!=null){
                        error.onError(e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (PatchProxy.isSupport(new Object[]{call, response}, this, changeQuickRedirect, false, 6017, new Class[]{Call.class, Response.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, response}, this, changeQuickRedirect, false, 6017, new Class[]{Call.class, Response.class}, Void.TYPE);
                        return;
                    }
                    try {
                        String newMessage = response.body().string();
                        // fastjson's getIntValue yields 0 for a missing key, so a reply that uses
                        // only "Code" leaves Code at 0 and is judged by Code1. Example:
                        // {"Code":1005,"Msg":"x"} gives Code=0 and Code1=1005, which takes the
                        // second logout branch.
                        final int Code = JSON.parseObject(newMessage).getIntValue("code");
                        final String errMessage = JSON.parseObject(newMessage).getString("msg");
                        final int Code1 = JSON.parseObject(newMessage).getIntValue("Code");
                        final String errMessage1 = JSON.parseObject(newMessage).getString("Msg");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6018, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6018, new Class[0], Void.TYPE);
                                    return;
                                }
                                // Lowercase "code" is checked first: a logout code there wins, and
                                // a non-zero lowercase code is reported even when Code1 is also
                                // set.
                                if (Code==1002||Code==1005){
                                    U.ShowToast(errMessage);
                                    //异地登录退出登录并跳转到登录页面
                                    UserManager.getInstance().Logout(MyApplication.getInstance().getAppContext());
                                    //启动登录页
                                    Intent intent = new Intent(MyApplication.getInstance().getAppContext(), UserLoginActivity.class);
                                    intent.putExtra("isToken", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    MyApplication.getInstance().getAppContext().startActivity(intent);
                                }else if (Code1==1002||Code1==1005){
                                    U.ShowToast( errMessage1);
                                    //异地登录退出登录并跳转到登录页面
                                    UserManager.getInstance().Logout(MyApplication.getInstance().getAppContext());
                                    //启动登录页
                                    Intent intent = new Intent(MyApplication.getInstance().getAppContext(), UserLoginActivity.class);
                                    intent.putExtra("isToken", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    MyApplication.getInstance().getAppContext().startActivity(intent);
                                }else if (Code != 0) {
                                    U.ShowToast("" + errMessage);
                                    if (error!=null){
                                        error.onError(errMessage);
                                    }
                                }else if (Code1 != 0) {
                                    U.ShowToast("" + errMessage1);
                                    if (error!=null){
                                        error.onError(errMessage1);
                                    }
                                }
                            }
                        });
                        // The reply text goes to the success listener even when a code above was
                        // non-zero, and it runs before or alongside the posted check.
                        deliver(newMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        U.ShowToast( e.getMessage());
                        if (error!=null){
                            error.onError(e.getMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            U.ShowToast(e.getMessage());
        }

    }

    /**
     * Merges the map's String values into pParameters and posts them; the reply is handled as in
     * params, with an int "Code" and a string "Msg".
     */
    public void paramsMap(Map<String, String> parm) {
        if (PatchProxy.isSupport(new Object[]{parm}, this, changeQuickRedirect, false, 6010, new Class[]{Map.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{parm}, this, changeQuickRedirect, false, 6010, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // putAll overwrites keys of the same name left by earlier calls; a null map throws
        // NullPointerException before any request is built.
        pParameters.putAll(parm);
        final String requestBody = new JSONObject(pParameters).toString();

        final Handler handler=new Handler();

        RequestBody body = RequestBody.create(JSON_2, requestBody);
        Request request;
        if (uid==null&&token==null){
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("uid",uid)
                    .addHeader("token",token)
                    .build();
        }
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();

        try {
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call,  final IOException e) {
                    if (PatchProxy.isSupport(new Object[]{call, e}, this, changeQuickRedirect, false, 6019, new Class[]{Call.class, IOException.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, e}, this, changeQuickRedirect, false, 6019, new Class[]{Call.class, IOException.class}, Void.TYPE);
                        return;
                    }
                    if (error!=null){
                        error.onError(e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call,  final Response response) throws IOException {
                    if (PatchProxy.isSupport(new Object[]{call, response}, this, changeQuickRedirect, false, 6020, new Class[]{Call.class, Response.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, response}, this, changeQuickRedirect, false, 6020, new Class[]{Call.class, Response.class}, Void.TYPE);
                        return;
                    }
                    try {
                        String body = response.body().string();
                        JSONObject jsonObject2 = new JSONObject(body);
                        final int Code = jsonObject2.getInt("Code");
                        final String errMessage = jsonObject2.getString("Msg");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6021, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6021, new Class[0], Void.TYPE);
                                    return;
                                }
                                if (Code==1002||Code==1005){
                                    U.ShowToast( errMessage);
                                    //异地登录退出登录并跳转到登录页面
                                    UserManager.getInstance().Logout(MyApplication.getInstance().getAppContext());
                                    //启动登录页
                                    Intent intent = new Intent(MyApplication.getInstance().getAppContext(), UserLoginActivity.class);
                                    intent.putExtra("isToken", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    MyApplication.getInstance().getAppContext().startActivity(intent);
                                }else if (Code != 0) {
                                    U.ShowToast("" + errMessage);
                                    if (error!=null){
                                        error.onError(errMessage);
                                    }
                                }
                            }
                        });
                        deliver(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                        U.ShowToast( e.getMessage());
                        if (error!=null){
                            error.onError(e.getMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            U.ShowToast(e.getMessage());
        }

    }

    /**
     * Takes Object values, so numbers, booleans and nested structures reach new JSONObject(map) as
     * they are; the reply is read only from lowercase "code" and "msg".
     */
    public void paramsMapNew(Map<String, Object> parm) {
        if (PatchProxy.isSupport(new Object[]{parm}, this, changeQuickRedirect, false, 6011, new Class[]{Map.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{parm}, this, changeQuickRedirect, false, 6011, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        pParameters.putAll(parm);
        final String requestBody = new JSONObject(pParameters).toString();
        final Handler handler=new Handler();
        RequestBody body = RequestBody.create(JSON_2, requestBody);
        Request request;
        if (uid==null&&token==null){
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("uid",uid)
                    .addHeader("token",token)
                    .build();
        }
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        try {
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    if (PatchProxy.isSupport(new Object[]{call, e}, this, changeQuickRedirect, false, 6022, new Class[]{Call.class, IOException.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, e}, this, changeQuickRedirect, false, 6022, new Class[]{Call.class, IOException.class}, Void.TYPE);
                        return;
                    }
                    if (error!=null){
                        error.onError(e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (PatchProxy.isSupport(new Object[]{call, response}, this, changeQuickRedirect, false, 6023, new Class[]{Call.class, Response.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, response}, this, changeQuickRedirect, false, 6023, new Class[]{Call.class, Response.class}, Void.TYPE);
                        return;
                    }
                    try {
                        String string=response.body().string();
                        // With no "code" key, Code is 0, so a reply that carries only "Code"
                        // counts as success here.
                        final int Code= JSON.parseObject(string).getIntValue("code");
                        final String errMessage = JSON.parseObject(string).getString("msg");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6024, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6024, new Class[0], Void.TYPE);
                                    return;
                                }
                                if (Code==1002||Code==1005){
                                    U.ShowToast( errMessage);
                                    //异地登录退出登录并跳转到登录页面
                                    UserManager.getInstance().Logout(MyApplication.getInstance().getAppContext());
                                    //启动登录页
                                    Intent intent = new Intent(MyApplication.getInstance().getAppContext(), UserLoginActivity.class);
                                    intent.putExtra("isToken", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    MyApplication.getInstance().getAppContext().startActivity(intent);
                                }else if (Code != 0) {
                                    U.ShowToast("" + errMessage);
                                    if (error!=null){
                                        error.onError(errMessage);
                                    }
                                }
                            }
                        });
                        deliver(string);
                    } catch (Exception e) {
                        e.printStackTrace();
                        U.ShowToast( e.getMessage());
                        if (error!=null){
                            error.onError(e.getMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            U.ShowToast(e.getMessage());
        }

    }

    /**
     * Merges the map into pParameters and builds the body with each value read as JSON text, so a
     * value holding JSON (an array) is sent as that JSON, not as a quoted string. The response is
     * handled as in paramsMapNew.
     */
    public void paramsMapArray(Map<String, Object> parm) {
        if (PatchProxy.isSupport(new Object[]{parm}, this, changeQuickRedirect, false, 6012, new Class[]{Map.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{parm}, this, changeQuickRedirect, false, 6012, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // As in the other methods, entries left in pParameters by earlier calls are also re-read
        // as JSON text below.
        pParameters.putAll(parm);
        final Handler handler=new Handler();
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : pParameters.entrySet()) {
                // Each value is turned to text and parsed back, so "[1,2]" becomes a JSON array
                // and "5" the number 5; text the tokener cannot read throws JSONException.
                json.put(e.getKey(), new JSONTokener(String.valueOf(e.getValue())).nextValue());
            }
        } catch (JSONException e) {
            // A JSONException is toasted and returns before any request is made, so neither
            // listener hears of it.
            U.ShowToast(e.getMessage());
            return;
        }
        RequestBody body = RequestBody.create(JSON_2, json.toString());
        Request request;
        if (uid==null&&token==null){
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }else{
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("uid",uid)
                    .addHeader("token",token)
                    .build();
        }
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        try {
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    if (PatchProxy.isSupport(new Object[]{call, e}, this, changeQuickRedirect, false, 6025, new Class[]{Call.class, IOException.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, e}, this, changeQuickRedirect, false, 6025, new Class[]{Call.class, IOException.class}, Void.TYPE);
                        return;
                    }
                    if (error!=null){
                        error.onError(e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (PatchProxy.isSupport(new Object[]{call, response}, this, changeQuickRedirect, false, 6026, new Class[]{Call.class, Response.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{call, response}, this, changeQuickRedirect, false, 6026, new Class[]{Call.class, Response.class}, Void.TYPE);
                        return;
                    }
                    try {
                        String string=response.body().string();
                        final int Code= JSON.parseObject(string).getIntValue("code");
                        final String errMessage = JSON.parseObject(string).getString("msg");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6027, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6027, new Class[0], Void.TYPE);
                                    return;
                                }
                                if (Code==1002||Code==1005){
                                    U.ShowToast( errMessage);
                                    //异地登录退出登录并跳转到登录页面
                                    UserManager.getInstance().Logout(MyApplication.getInstance().getAppContext());
                                    //启动登录页
                                    Intent intent = new Intent(MyApplication.getInstance().getAppContext(), UserLoginActivity.class);
                                    intent.putExtra("isToken", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    MyApplication.getInstance().getAppContext().startActivity(intent);
                                }else if (Code != 0) {
                                    U.ShowToast("" + errMessage);
                                    if (error!=null){
                                        error.onError(errMessage);
                                    }
                                }
                            }
                        });
                        // As in the other senders, the reply text reaches the success listener
                        // whatever code it carries.
                        deliver(string);
                    } catch (Exception e) {
                        e.printStackTrace();
                        U.ShowToast( e.getMessage());
                        if (error!=null){
                            error.onError(e.getMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while creating or enqueueing the call land here; errors
            // inside the callbacks are handled within them.
            e.printStackTrace();
            U.ShowToast(e.getMessage());
        }

    }
}
