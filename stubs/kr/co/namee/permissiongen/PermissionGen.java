/*
 * Stand-in for PermissionGen (kr.co.namee.permissiongen), written from this app's callers:
 * PermissionGen.with(activity or fragment).addRequestCode(n).permissions(...).request() checks the
 * permissions; when all are granted it runs the target's @PermissionSuccess(requestCode = n)
 * method, else it asks Android for the missing ones, whose answer reaches the target's
 * onRequestPermissionsResult under code n. The app hands that answer to no @PermissionFail
 * method, so this stand-in has no way to it either.
 */
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {
    private final Object target;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Object target) {
        this.target = target;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        Context context = target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !denied.contains(permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            runSuccessMethods();
        } else if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(denied.toArray(new String[0]), requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) target, denied.toArray(new String[0]), requestCode);
        }
    }

    private void runSuccessMethods() {
        // Superclasses are searched here and every matching method runs; PermissionGen looks only
        // at the target's own class and runs the first match.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                PermissionSuccess annotation = method.getAnnotation(PermissionSuccess.class);
                if (annotation != null && annotation.requestCode() == requestCode && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        // PermissionGen prints such an error and goes on; this stub throws, so an
                        // exception inside the success method ends request() with a
                        // RuntimeException.
                        throw new RuntimeException("cannot run " + method, e);
                    }
                }
            }
        }
    }
}
