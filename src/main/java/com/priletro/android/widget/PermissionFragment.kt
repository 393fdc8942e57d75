/*
 * Checks a single runtime permission from inside a fragment and reports the outcome through a
 * boolean callback. The three-argument constructor supplies the activity, the permission and the
 * callback. Once the view exists, the fragment either reports true at once or asks the system,
 * whose answer arrives in onRequestPermissionsResult. When the user denies and no rationale should
 * be shown, it reports false, shows a snackbar and opens the app's details page in settings.
 */
package com.priletro.android.widget

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.priletro.android.R
import com.priletro.android.utils.snackBar

/**
 * @Description: 权限申请
 */
class PermissionFragment : Fragment, ActivityCompat.OnRequestPermissionsResultCallback {

    lateinit var mActivity: FragmentActivity

    /**
     * Request code 0, matched again in onRequestPermissionsResult to pick out this fragment's own
     * request.
     */
    private var PERMISSION_REQUEST_CODE: Int = 0

    lateinit var permission: String
    lateinit var callback: (Boolean) -> Unit

    /**
     * Leaves mActivity, permission and callback unset; onViewCreated detects this through callback
     * and removes the fragment.
     */
    constructor() : super()

    constructor(
        activity: FragmentActivity,
        permission: String,
        callback:(Boolean)->Unit,
    ) : super() {
        mActivity = activity
        this.permission = permission
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.runtime_permission_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only callback is checked, because the constructor that sets it also sets mActivity and
        // permission, which request needs.
        if (!::callback.isInitialized) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }

        request(permission)
    }

    /**
     * 项目权限验证
     */
    private fun request(permission: String):PermissionFragment {
        if (ActivityCompat.checkSelfPermission(
                mActivity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callback.invoke(true)
        } else {
            requestCameraPermission(arrayOf(permission))
        }
        return this
    }


    private fun requestCameraPermission(permissions: Array<String>) {
        requestPermissions(permissions, PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Exactly one result is expected since one permission is asked for. An empty array, as
            // from a cancelled dialog, falls through to the denial branches.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.invoke(true)
            } else if (shouldShowRequestPermissionRationale(permission)) {
                callback.invoke(false)
            } else {
                // A denial with no rationale means the system will not show the dialog again, so
                // the user is sent to settings instead.
                callback.invoke(false)
                mActivity.snackBar("您已拒绝了所需权限，请在设置中同意所需权限后再使用该功能", 2000) {}
                toAppSettingPage()
            }
        }
    }


    /**
     * 跳转应用设置页面
     */
    fun toAppSettingPage() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS";
        // The package URI points the details screen at this app's own entry.
        val uri = Uri.parse("package:com.priletro.android")
        intent.data = uri
        mActivity.startActivity(intent)
    }
}
