/*
 * Routes a tap on a home banner to a native screen, a web page or a phone dialog, chosen by two
 * string codes. goPage branches first on type: "0" maps link codes to screens, "1" opens link as a
 * web address, and "2" maps a smaller set of link codes. Any other type, or an unlisted link, does
 * nothing. Several destinations call LoginCheckUtils.check() first and show the login prompt
 * instead of navigating when it returns true. One shared instance is handed out by getInstance and
 * created on first request.
 */
package com.sysabex.android.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.sysabex.android.module.home.activity.BecomeMasterActivity
import com.sysabex.android.module.home.activity.BecomeOperationActivity
import com.sysabex.android.module.home.activity.InvitePeopleActivity
import com.sysabex.android.module.home.activity.NewPeoplePackageActivity
import com.sysabex.android.module.home.activity.RichTextActivity
import com.sysabex.android.module.home.activity.ServiceTypeActivity
import com.sysabex.android.module.home.activity.SharePeopleActivity
import com.sysabex.android.module.main.NormalWebViewActivity
import com.sysabex.android.module.mine.activity.CreditActivity
import com.sysabex.android.persistence.XKeyValue
import com.sysabex.android.widget.dialog.DialogPhoneMessage

class HomeBannerGoPageUtils private constructor() {
    /**
     * Matching is exact string equality, so a code such as "03" or " 0" matches no branch and the
     * tap is ignored without any message.
     */
    fun goPage(mContext: Activity, link:String, type:String) {
        when (type) {
            "0" -> {
                // Link codes "4" and "10" open the same screen. Codes "0", "2", "3", "4", "10" and
                // "12" need no login, while "1", "11", "40" and "41" are guarded.
                when (link) {
                    "0" -> {
                        //服务商列表
                        mContext.startActivity(Intent(mContext,ServiceTypeActivity::class.java))
                    }
                    "1" -> {
                        //成为兼职大师
                        val isLogin = LoginCheckUtils.check()
                        // check() returns true when no usable token is stored, so true here means
                        // the user is not logged in. The early return keeps the screen from
                        // opening, and the prompt appears instead.
                        if (isLogin) {
                            LoginCheckUtils.showLogin(mContext)
                            return
                        }
                        mContext.startActivity(Intent(mContext, BecomeMasterActivity::class.java))
                    }
                    "2" -> {
                        //禹币充值
                        mContext.startActivity(Intent(mContext, CreditActivity::class.java))
                    }
                    "3" -> {
                        //实名认证
                        val intent = Intent(mContext,  RichTextActivity::class.java)
                        intent.putExtra("code","30")
                        mContext.startActivity(intent)
                    }
                    "4" -> {
                        //成为运营商
                        mContext.startActivity(Intent(mContext, BecomeOperationActivity::class.java))
                    }
                    "10" -> {
                        //成为运营商
                        mContext.startActivity(Intent(mContext, BecomeOperationActivity::class.java))
                    }
                    "11" -> {
                        //晒单领套餐
                        var isLogin = LoginCheckUtils.check()
                        if (isLogin) {
                            LoginCheckUtils.showLogin(mContext)
                            return
                        }
                        mContext.startActivity(Intent(mContext, NewPeoplePackageActivity::class.java))
                    }
                    "12" -> {
                        //联系客服
                        val number = XKeyValue.get("customer", "")
                        // The dialog is shown before its click listener is attached. clickSure
                        // reads the stored number again rather than reusing number, so it dials
                        // whatever value is stored at the moment of the click.
                        val messageDialog = DialogPhoneMessage(mContext, number)
                        messageDialog.show()
                        messageDialog.setClickListener(object : DialogPhoneMessage.Click {
                            override fun clickSure() {
                                val intent = Intent()
                                intent.action = Intent.ACTION_DIAL
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user, so no call permission is
                                // needed.
                                intent.data = Uri.parse("tel:" + XKeyValue.get("customer", ""))
                                mContext.startActivity(intent)
                            }

                        })
                    }
                    "40" -> {
                        //邀请好友享好礼
                        val isLogin = LoginCheckUtils.check()
                        if (isLogin) {
                            LoginCheckUtils.showLogin(mContext)
                            return
                        }
                        mContext.startActivity(Intent(mContext, SharePeopleActivity::class.java))
                    }
                    "41" -> {
                        //志存豪杰盛世用人
                        val isLogin = LoginCheckUtils.check()
                        if (isLogin) {
                            LoginCheckUtils.showLogin(mContext)
                            return
                        }
                        mContext.startActivity(Intent(mContext, InvitePeopleActivity::class.java))
                    }
                }
            }
            "1" -> {
                // Puts link under "url" and type under "title", the extras the web page reads.
                val bundle = Bundle()
                bundle.putString("url", link)
                bundle.putString("title", type)
                mContext.startActivity(Intent(mContext, NormalWebViewActivity::class.java).putExtras(bundle))
            }
            "2" -> {
                // Type "2" accepts only link codes "10", "11", "12", "40" and "41", each handled
                // as in the type "0" branch. Codes "0" to "4" do nothing here.
                when (link) {
                    "10" -> {
                        //成为运营商
                        mContext.startActivity(Intent(mContext, BecomeOperationActivity::class.java))
                    }
                    "11" -> {
                        //晒单领套餐
                        var isLogin = LoginCheckUtils.check()
                        // Same not-logged-in guard as in the type "0" branch.
                        if (isLogin) {
                            LoginCheckUtils.showLogin(mContext)
                            return
                        }
                        mContext.startActivity(Intent(mContext, NewPeoplePackageActivity::class.java))
                    }
                    "12" -> {
                        //联系客服
                        val number = XKeyValue.get("customer", "")
                        // Here the dialog gets the bare stored number, as in the type "0" path.
                        val messageDialog = DialogPhoneMessage(mContext, number)
                        messageDialog.show()
                        messageDialog.setClickListener(object : DialogPhoneMessage.Click {
                            override fun clickSure() {
                                val intent = Intent()
                                intent.action = Intent.ACTION_DIAL
                                intent.data = Uri.parse("tel:" + XKeyValue.get("customer", ""))
                                mContext.startActivity(intent)
                            }

                        })
                    }
                    "40" -> {
                        //邀请好友享好礼
                        val isLogin = LoginCheckUtils.check()
                        if (isLogin) {
                            LoginCheckUtils.showLogin(mContext)
                            return
                        }
                        mContext.startActivity(Intent(mContext, SharePeopleActivity::class.java))
                    }
                    "41" -> {
                        //志存豪杰盛世用人
                        val isLogin = LoginCheckUtils.check()
                        if (isLogin) {
                            LoginCheckUtils.showLogin(mContext)
                            return
                        }
                        mContext.startActivity(Intent(mContext, InvitePeopleActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain the shared instance.
     */
    companion object {
        private var homeBannerGoPageUtils: HomeBannerGoPageUtils? = null
            get() {
                // The custom getter creates the instance on first read, so the property never
                // returns null and the !! in getInstance cannot throw.
                if (field == null) {
                    field = HomeBannerGoPageUtils()
                }
                return field
            }


        @Synchronized
        fun getInstance(): HomeBannerGoPageUtils {
            return homeBannerGoPageUtils!!
        }
    }
}
