/*
 * Static helpers for Android runtime permissions. They check grants with ContextCompat, ask for
 * them through ActivityCompat, and sort outcomes into granted, rationale-required or denied
 * through PermissionCheckCallBack. Most helpers first narrow the input to its ungranted entries
 * with getDeniedPermissions, so requests and callbacks carry only those entries. Requesting and
 * rationale checks cast the Context to Activity. The two Result helpers decide from a grant array
 * or from a fresh query. openAppSettings opens the system page for this app.
 */
package com.fenvoro.provider.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */
public class PermissionUtils {


	/**
	 * 判断是否已经授权
	 * 
	 * @param context
	 * @param permission
	 * @return
	 */
	public static boolean hasPermission(Context context, String permission) {
		// True only when the current grant is PERMISSION_GRANTED.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/***
	 * 获取未被授权的权限列表
	 * 
	 * @param context
	 * @param permissions
	 * @return
	 */
	public static List<String> getDeniedPermissions(Context context,
			String[] permissions) {
		// Keeps the input order and any duplicates; an empty array gives an empty list.
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < permissions.length; i++) {
			boolean granted = hasPermission(context, permissions[i]);
			if (!granted) {
				list.add(permissions[i]);//list里面的是未被授权的
			}
		}
		return list;
	}

	/***
	 * 请求权限
	 * 
	 * @param context
	 * @param permission
	 */
	public static void requestPermission(Context context, String permission,
			int requestCode) {
		// The context must be an Activity, or the cast throws ClassCastException.
		ActivityCompat
				.requestPermissions((Activity) context, new String[] { permission },
						requestCode);
	}

	public static void requestPermissions(Context context, List permissionList,
			int requestCode) {
		// The raw List is copied into a String[]; a non-String element makes toArray throw
		// ArrayStoreException.
		requestPermissions(context,
				(String[]) permissionList.toArray(new String[permissionList
						.size()]), requestCode);
	}

	public static void requestPermissions(Context context, String[] permissions,
			int requestCode) {
		ActivityCompat.requestPermissions((Activity) context, permissions,
				requestCode);
	}

	/***
	 * 检查是否应该向用户说明申请该权限的理由
	 * 
	 * @param permission
	 */
	public static boolean shouldShowRationale(Context context, String permission) {
		return ActivityCompat.shouldShowRequestPermissionRationale(
				(Activity) context, permission);
	}

	/***
	 * 未授权时请求该权限
	 * 
	 * @param permission
	 */
	public static void requestPermissionIfNeeded(Context context,
			String permission, int requestCode) {
		if (!hasPermission(context, permission)) {
			requestPermission(context, permission, requestCode);
		}
	}

	/**
	 * 用于多权限的请求检测
	 * 
	 * @param permissions
	 *            权限数组
	 */
	public static void requestPermissionsIfNeeded(Context context,
			String[] permissions, int requestCode) {

		// Only ungranted permissions are asked for. When all are granted, the call still goes on
		// with an empty array.
		List permissionList = getDeniedPermissions(context, permissions);
		requestPermissions(context, permissionList, requestCode);
	}

	/**
	 * 权限检查结果的回调接口
	 */
	public interface PermissionCheckCallBack {
		/**
		 * 权限已被授予
		 */
		void onGranted();

		/**
		 * 权限被拒绝，并且用户选择了“不再提醒”（警告：此时需要打开系统设置中的APP权限设置页面才能再次申请授权）
		 *
		 * @param permission 被拒绝的权限（请求单个权限时使用）
		 */
		void onDenied(String... permission);

		/**
		 * 权限已被拒绝。这种情况下，用户依然可以再次请求授权,并且需要像用户说明为什么需要授权此权限。
		 *
		 * @param permission 需要再次请求授权的权限（请求单个权限时使用）
		 */
		void onRationaleRequired(String... permission);
	}

	/**
	 * 单一权限请求的回调接口
	 */
	public interface PermissionRequestSuccessCallBack {
		/**
		 * 权限已被授予
		 */
		void onGranted();
	}

	/**
	 * 百分百检查一次权限
	 * @param context
	 * @param permission
	 * @param callBack
	 */
	public static void checkPermission(Context context, String permission, PermissionCheckCallBack callBack){
		if (hasPermission(context, permission)){
			callBack.onGranted();
		}else {
			//检查是应该显示用户理由，可判断是否拒绝并且不再提醒
			if (shouldShowRationale(context, permission)){
				callBack.onRationaleRequired(permission);
			}else {
				callBack.onDenied(permission);
			}
		}
	}

	/**
	 * 百分百检查一次权限
	 * @param context
	 * @param permissions
	 * @param callBack
	 */
	public static void checkPermissions(Context context, String[] permissions, PermissionCheckCallBack callBack){
		//checkedPermissionList值为未被允许的权限  【就算权限已经是"允许"了，下面的循环也不会检测这条】
		List<String> checkedPermissionList = getDeniedPermissions(context, permissions);

		// If at least one denied permission needs a rationale, the whole denied set goes to
		// onRationaleRequired. For example, CAMERA needing a rationale and LOCATION not needing
		// one sends both to onRationaleRequired.
		if (checkedPermissionList.size() != 0){
			//检查是否应该显示用户理由
			boolean shouldShowFlag = false;
			for (int i = 0; i < checkedPermissionList.size(); i++){
				String permission = checkedPermissionList.get(i);
				if (shouldShowRationale(context, permission)){
					shouldShowFlag = true;
					break;
				}
			}
			String[] keepPermissions = checkedPermissionList.toArray(new String[checkedPermissionList.size()]);
			// 如果shouldShowFlag为true，代表有权限需要向用户说明理由；否则说明其拒绝了权限并且不再提醒
			if (shouldShowFlag){
				callBack.onRationaleRequired(keepPermissions);
			}else {
				callBack.onDenied(keepPermissions);
			}
		}else {
			callBack.onGranted();
		}
	}

	/**
	 * 请求权限结果单个权限的结果处理
	 * @param context
	 * @param permission
	 * @param requestCode
	 * @param callBack
	 */
	public static void requestPermissionWithCallback(Context context, String permission, int requestCode, PermissionRequestSuccessCallBack callBack){
		// onGranted runs here only when the permission is already held. Otherwise a request is
		// made and this callback is not called; the outcome comes to the Activity's
		// permission-result callback.
		if (hasPermission(context, permission)){
			callBack.onGranted();
		}else {
			requestPermission(context, permission, requestCode);
		}
	}

	/**
	 * 请求权限结果多个个权限的结果处理
	 * @param context
	 * @param permissions
	 * @param requestCode
	 * @param callBack
	 */
	public static void requestPermissionsWithCallback(Context context, String[] permissions, int requestCode, PermissionRequestSuccessCallBack callBack){
		List<String> checkedPermissionList = getDeniedPermissions(context, permissions);
		// Same rule as the single case: onGranted runs at once only if nothing is missing, and
		// otherwise only the missing permissions are requested.
		if (checkedPermissionList.size() == 0){
			callBack.onGranted();
		}else {
			requestPermissions(context, checkedPermissionList, requestCode);
		}
	}

	//=====================================以下为处理权限请求结果的方法=======================================

	/**
	 * 请求多权限结果时，检查某单个权限请求是否成功
	 * @param grantResults
	 * @return
	 */
	public static boolean isGranted(int[] grantResults){
		// Only the first entry is read, so {GRANTED, DENIED} gives true and an empty array gives
		// false.
		return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 请求单权限结果时，判断最终的检测结果
	 * @param context
	 * @param permission
	 * @param grantResults
	 * @param callBack
	 */
	public static void checkPermissionResult(Context context, String permission, int[] grantResults, PermissionCheckCallBack callBack){
		if (isGranted(grantResults)){
			callBack.onGranted();
		}else if (shouldShowRationale(context, permission)){
			callBack.onRationaleRequired(permission);
		}else {
			callBack.onDenied(permission);
		}
	}

	/**
	 * 请求多权限结果时，检测最终的所有检测结果
	 * @param context
	 * @param permissions
	 * @param callBack
	 */
	public static void checkPermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack){
		//对于checkPermissionList里面的每一项权限，再次委托shouldShowRationale方法，来判断其拒绝的情况，如果其被永久拒绝，则也是走onDenied方法
		List<String> checkPermissionList = getDeniedPermissions(context, permissions);
		// The precedence here is the reverse of checkPermissions. A single denied permission
		// without a rationale sends the whole set to onDenied, and onRationaleRequired fires only
		// when every denied one needs a rationale. For example, CAMERA needing a rationale and
		// LOCATION not needing one goes to onDenied with both.
		if (checkPermissionList.size() != 0){
			boolean shouleShowFlag = false;
			for (int i = 0; i < checkPermissionList.size(); i++) {
				if (!shouldShowRationale(context, checkPermissionList.get(i))) {
					shouleShowFlag = true;
					break;
				}
			}

			String[] deniedPermissions = checkPermissionList.toArray(new String[checkPermissionList.size()]);
			if (shouleShowFlag) {
				callBack.onDenied(deniedPermissions);
			}else {
				callBack.onRationaleRequired(deniedPermissions);
			}
		}else{
			callBack.onGranted();
		}

	}

	/**
	 * 对于用户拒绝并且不在提醒的权限，用户可以在系统设置中重新允许【8和9为分割线】
	 * @param context
	 */
	public static void openAppSettings(Context context) {
		Intent intent = new Intent();
		// FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// From GINGERBREAD on, this uses the app-details settings action with a package: URI. At
		// FROYO and below it targets the settings component directly, passing the package name as
		// an extra.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", context.getPackageName(), null));
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
			intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
		}
		context.startActivity(intent);
	}
}
