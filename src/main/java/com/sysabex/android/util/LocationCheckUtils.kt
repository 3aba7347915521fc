/*
 * Reports whether device location is switched on, through a shared instance obtained with
 * getInstance. From KitKat on, it reads the secure LOCATION_MODE setting. On older releases, it
 * reads the list of allowed location providers instead.
 */
package com.sysabex.android.util

import android.content.Context
import android.os.Build
import android.provider.Settings

class LocationCheckUtils private constructor() {

    fun isLocationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            var locationMode = 0
            try {
                // A missing setting throws SettingNotFoundException, which is logged and treated
                // as location off.
                locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
    
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }

            // Any mode other than LOCATION_MODE_OFF counts as enabled, whether sensors only,
            // battery saving or high accuracy.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
    
        } else {
            val locationProviders: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            // The setting is a comma-separated provider list such as "gps,network", and any
            // non-empty list counts as enabled.
            return !locationProviders.isEmpty()
        }

    }

    companion object {
        /**
         * Created by the getter on first read inside the synchronized getInstance, so the !! there
         * never throws.
         */
        private var locationCheckUtils: LocationCheckUtils? = null
            get() {
                if (field == null) {
                    field = LocationCheckUtils()
                }
                return field
            }


        @Synchronized
        fun getInstance(): LocationCheckUtils {
            return locationCheckUtils!!
        }
    }
}
