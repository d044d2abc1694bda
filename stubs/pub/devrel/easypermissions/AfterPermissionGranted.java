/*
 * Stand-in for EasyPermissions (pub.devrel.easypermissions), written from this app's callers:
 * marks the method EasyPermissions.onRequestPermissionsResult runs again once every permission
 * of the request with this code was granted.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
