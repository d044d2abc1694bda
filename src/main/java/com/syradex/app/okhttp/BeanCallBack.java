/*
 * Turns an HTTP response into the callback's type argument T. When T is String the raw body is
 * returned. Any other T is parsed as JSON, its "Code" field is checked, and the tree is unwrapped
 * into plain maps and lists by jsonToMap, toMap and toList. The result is then rebuilt as one
 * JSONObject and read by Gson into T. toMap and toList call each other to walk objects and arrays
 * nested to any depth.
 */
package com.syradex.app.okhttp;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okhttputils.callback.AbsCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.utils.U;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T must be named by a subclass itself, as in new BeanCallBack<Foo>() {...}, because
 * parseNetworkResponse reads it from the runtime class's generic superclass.
 */
public abstract class BeanCallBack<T> extends AbsCallback<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Handler handler = new Handler();

    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        // Each method of this class first asks PatchProxy whether a dispatch target exists, and if
        // so returns that target's result instead of running its own body.
        if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 6003, new Class[]{Response.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 6003, new Class[]{Response.class}, Object.class);
        }
        // The generic superclass is a ParameterizedType only when the subclass declared
        // BeanCallBack<Something>; a raw subclass falls to the else branch, which returns the
        // Response itself cast to T.
        Type genType = getClass().getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];

            // The body can be read only once, so its text is kept in bodyStr for both branches.
            String bodyStr = response.body().string();
            if (type == String.class) {
                return (T) bodyStr;
            } else {
                JSONObject jsonObject = new JSONObject(bodyStr);
                // getString throws JSONException when "Code" is absent, so such a body fails the
                // parse; a numeric Code comes back as its text, so 1002 matches "1002".
                String errCode = jsonObject.getString("Code");
                // Code "1002" only logs and shows a toast; parsing continues and T is still
                // returned.
                if (errCode != null && errCode.equals("1002")) {
                    //异地登录，提示重新登录
                    Log.e("lt", "errCode == 1002");
                    U.ShowToast("账号异地登录,请重新登录!");
                }
                // Nested JSONObjects and JSONArrays become HashMaps and ArrayLists, then the whole
                // tree is wrapped again so Gson reads one JSON string.
                Map<String, Object> map = jsonToMap(jsonObject);
                JSONObject jsonObject2 = new JSONObject(map);
                return new Gson().fromJson(jsonObject2.toString(), type);
            }
        } else {
            return (T) response;
        }
    }

    /**
     * Returns an empty map for JSONObject.NULL and otherwise the result of toMap.
     */
    public static Map<String, Object> jsonToMap(JSONObject object)
            throws JSONException {
        if (PatchProxy.isSupport(new Object[]{object}, null, changeQuickRedirect, true, 6004, new Class[]{JSONObject.class}, Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[]{object}, null, changeQuickRedirect, true, 6004, new Class[]{JSONObject.class}, Map.class);
        }
        Map<String, Object> map = new HashMap();
        if (object == JSONObject.NULL) {
            return map;
        }
        return toMap(object);
    }

    public static Map<String, Object> toMap(JSONObject object)
            throws JSONException {
        if (PatchProxy.isSupport(new Object[]{object}, null, changeQuickRedirect, true, 6005, new Class[]{JSONObject.class}, Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[]{object}, null, changeQuickRedirect, true, 6005, new Class[]{JSONObject.class}, Map.class);
        }
        Map<String, Object> map = new HashMap();
        // An array or object value is replaced by its converted List or Map; strings, numbers,
        // booleans and JSONObject.NULL are stored unchanged. Example: {"a":[1,{"b":2}]} becomes a
        // → [1, {b → 2}].
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    public static List<Object> toList(JSONArray array)
            throws JSONException {
        if (PatchProxy.isSupport(new Object[]{array}, null, changeQuickRedirect, true, 6006, new Class[]{JSONArray.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{array}, null, changeQuickRedirect, true, 6006, new Class[]{JSONArray.class}, List.class);
        }
        List<Object> list = new ArrayList();
        // Element order is kept, so index i of the array is position i of the list.
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }
}
