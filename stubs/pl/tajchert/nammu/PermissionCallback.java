/*
 * Stand-in for PermissionCallback of Nammu (pl.tajchert.nammu), written for this project, with
 * only the members its code calls.
 */
package pl.tajchert.nammu;

/** Told whether a permission asked for through Nammu was granted or refused. */
public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
