/*
 * Turns a tapped sign record into a sign-in request. signIn only posts the item on the default
 * EventBus. requestSignIn checks the inherited location, shows loading through an event and sends
 * the shift id, time and coordinates. On a zero Code it passes the parsed reply and the item to
 * responseSignSuccess; on any other Code it hides loading.
 */
package com.syradex.app.activity.examin.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.syradex.app.activity.examin.AttenDanceSignInActivity;
import com.syradex.app.activity.examin.entity.AttenSginScope;
import com.syradex.app.activity.examin.entity.AttenSignIn;
import com.syradex.app.activity.examin.entity.AttenSignRecordItem;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignInFragment extends BaseSignFragment {

    /**
     * Arguments go in a Bundle so Android can restore them if it recreates the fragment. The keys
     * classList and location must match the code that reads them back, and both values must be
     * Serializable.
     */
    public static SignInFragment newInstance(Serializable classList, AttenSginScope.AttenSginScopeItem location) {
        SignInFragment fragment = new SignInFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("classList", classList);
        bundle.putSerializable("location", location);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int position) {

    }

    /**
     * Sends no request itself; whichever subscriber receives the event decides whether
     * requestSignIn runs.
     */
    @Override
    public void signIn(final AttenSignRecordItem item) {
        RequestInterfaceClass ric = new RequestInterfaceClass();
        ric.item = item;
        EventBus.getDefault().post(ric);
    }

    public static class RequestInterfaceClass {
        public AttenSignRecordItem item;
    }

    public void requestSignIn(final AttenSignRecordItem item) {
        // TextUtils.isEmpty is true for both null and empty text, so a missing coordinate stops
        // here with a toast, before any loading is shown.
        if (locationObj == null || TextUtils.isEmpty(locationObj.myLongitude) || TextUtils.isEmpty(locationObj.myLatitude)) {
            U.ShowToast("定位问题");
            return;
        }
        EventBus.getDefault().post(new AttenDanceSignInActivity.AttenShowLoading(true));
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/SignIn");
        Map<String, String> map = new HashMap<>();
        // Fixed values: the field-clock flag is always 0 on this path, and address, photo and
        // reason are sent as empty strings rather than left out.
        map.put("isFieldSign", "0");
        map.put("classid", item.classid);//班次ID
        map.put("time", item.onTime);//要签到的时间
        map.put("longitude", locationObj.myLongitude);
        map.put("latitude", locationObj.myLatitude);
        map.put("is_store", locationObj.getIs_store());//是否门店
        map.put("storeid", locationObj.getStoreid());//门店id
        map.put("address", "");//打卡地址文字描述
        map.put("imageUrl", "");//打卡地址现场照
        map.put("reason", "");//打卡描述
        okHttp.paramsMap(map);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                AttenSignIn dataModel = new Gson().fromJson(result, AttenSignIn.class);
                if (dataModel.Code == 0) {
                    // responseSignSuccess goes through handler, so it runs on that handler's
                    // thread rather than inside the HTTP callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            responseSignSuccess(dataModel, item);
                        }
                    });
                } else {
                    // Any nonzero Code only hides the loading indicator; no message is shown from
                    // here.
                    EventBus.getDefault().post(new AttenDanceSignInActivity.AttenShowLoading(false));
                }
            }
        });
    }

}
