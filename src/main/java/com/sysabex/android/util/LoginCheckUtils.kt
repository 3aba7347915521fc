/*
 * Keeps the login state in XKeyValue under the key "token" and offers prompts that lead to
 * LoginActivity. saveUserInfo writes the token and profile fields after a login. exit overwrites
 * the same keys with empty strings. check reads the token to decide whether the user must log in,
 * and callers such as the banner router call showLogin when it returns true.
 */
package com.sysabex.android.util

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.sysabex.android.bean.User
import com.sysabex.android.module.mine.activity.LoginActivity
import com.sysabex.android.persistence.XKeyValue
import com.kongzue.dialog.v3.MessageDialog

object LoginCheckUtils{

        /**
         * Requires an AppCompatActivity, since any other Activity fails the cast with
         * ClassCastException. Only the OK button has a listener, and it opens LoginActivity.
         */
        fun showLogin(activity: Activity) {

            MessageDialog.show(activity as AppCompatActivity, "温馨提示", "您还没有登录，是否去登录?", "确定", "取消")
                .setOnOkButtonClickListener { dialog, v ->
                    val intent = Intent(activity, LoginActivity::class.java)
                    (activity as AppCompatActivity).startActivity(intent)
                    false
                }
        }

        /**
         * Same dialog flow as showLogin, with text saying the login has expired.
         */
        fun showTokenLogin(activity: Activity) {

            MessageDialog.show(activity as AppCompatActivity, "温馨提示", "您的登录已过期，是否重新登录?", "确定", "取消")
                .setOnOkButtonClickListener { dialog, v ->
                    val intent = Intent(activity, LoginActivity::class.java)
                    (activity as AppCompatActivity).startActivity(intent)
                    false
                }
        }

        /**
         * Returns true when the user counts as logged out, meaning the token is absent, empty or
         * "0". After exit() the token is "", so this returns true.
         */
        fun check():Boolean{
            return XKeyValue.get("token","") == null
                    || "" == XKeyValue.get("token","")
                    || "0" == XKeyValue.get("token","")
        }

    fun saveUserInfo(bean: User) {
        XKeyValue.put("token", bean.token)
        XKeyValue.put("userHeader", bean.headimgurl)
        XKeyValue.put("userName", bean.nickname)
        XKeyValue.put("userPhone", bean.phone)
        XKeyValue.put("userId",bean.id)
        XKeyValue.put("userId",bean.id)
        XKeyValue.put("havePassword",bean.havePassword)
    }

    /**
     * Writes empty strings rather than removing the keys, and check() treats an empty token the
     * same as no token.
     */
    fun exit() {
        XKeyValue.put("token", "")
        XKeyValue.put("userHeader", "")
        XKeyValue.put("userName", "")
        XKeyValue.put("userPhone", "")
        XKeyValue.put("userId","")
        XKeyValue.put("havePassword","")
    }
}
