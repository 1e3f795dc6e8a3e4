package to.freedom.android2.android.receiver

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

/**
 * The device admin that locked mode relies on: while the user keeps it active, the app can't be
 * uninstalled. It asks for no policies (res/xml/device_admin.xml).
 */
class FreedomDeviceAdminReceiver : DeviceAdminReceiver() {

    companion object {
        /** Whether the user has made this app an active device admin. */
        fun checkAdminProvided(context: Context): Boolean {
            val manager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            // The component is built from this class, so it has to match the receiver the manifest
            // declares; moving or renaming the class changes it.
            return manager.isAdminActive(ComponentName(context, FreedomDeviceAdminReceiver::class.java))
        }
    }
}
