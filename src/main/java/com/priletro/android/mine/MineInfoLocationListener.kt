/*
 * Implements a location listener that only logs. Each position update and each provider enable,
 * disable or status change is written through logE under the tag "whtt". The provider callbacks
 * run the interface's default behaviour first. No state is kept.
 */
package com.priletro.android.mine

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.priletro.android.utils.logE

class MineInfoLocationListener : LocationListener {

    override fun onLocationChanged(location: Location) {
        logE("Location:provider=${location.provider} longitude=${location.longitude} latitude=${location.latitude}", "whtt")
    }

    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)
        logE("onProviderDisabled provider=${provider}", "whtt")
    }

    /**
     * From Android 10 onward the platform no longer calls onStatusChanged, so this log line
     * appears only on older devices.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        super.onStatusChanged(provider, status, extras)
        logE("onStatusChanged provider=${provider} status=${status} ", "whtt")

    }

    override fun onProviderEnabled(provider: String) {
        super.onProviderEnabled(provider)
        logE("onProviderEnabled provider=${provider}", "whtt")
    }
}
