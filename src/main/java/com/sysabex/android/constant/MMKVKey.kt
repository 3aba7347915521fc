/*
 * String keys meant for MMKV storage, covering the token, user profile fields, first-run flag and
 * coordinates. Every key is distinct, so entries never share a slot, and changing a string leaves
 * data saved under the old key unread.
 */
package com.sysabex.android.constant

/**
 * MMKV key
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MMKVKey {

    companion object {
        const val TOKEN = "token"
        const val USER_PHONE = "userPhone"
        /**
         * The stored key is "customer", not the constant's name.
         */
        const val CUSTOMER_PHONE = "customer"
        const val USER_HEADER = "userHeader"
        const val USER_NAME = "userName"
        const val HAVE_PASSWORD = "havePassword"
        const val USER_ID = "userId"
        const val USER_IDENTITY = "userIdentity"
        const val IS_FIRST = "isFirst"
        const val LONGITUDE = "longitude"
        const val LATITUDE = "latitude"
    }
}
