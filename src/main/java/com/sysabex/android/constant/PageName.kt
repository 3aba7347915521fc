/*
 * String identifiers for the app's screens, gathered in the companion object so callers write
 * PageName.LOGIN; the annotation itself is kept only in source and adds nothing at runtime. All
 * values differ from one another, so matching on the string picks out exactly one page. Several
 * values repeat those in TabId, so a bare string cannot tell a page from a tab.
 */
package com.sysabex.android.constant

/**
 * 页面名称
 */

@Retention(AnnotationRetention.SOURCE)
annotation class PageName {

    /**
     * Values are const, so the compiler inlines them at each use site; changing one needs every
     * module that reads it rebuilt.
     */
    companion object {

        const val MAIN = "main"
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val BIND_PHONE = "bindPhone"
        /**
         * Same string as TabId.HOME, as MESSAGE, MINE and HISTORY also match their TabId
         * constants.
         */
        const val HOME = "home"
        const val ORDER = "order"
        const val MESSAGE = "message"
        const val MINE = "mine"
        const val BECOME_MASTER = "becomeMaster"
        /**
         * The value is "myTeam", not the constant's name, so any stored or compared string must
         * use "myTeam".
         */
        const val MY_TRAM = "myTeam"
        const val CREDIT = "credit"
        const val WALLET = "wallet"
        const val MEMBER = "member"
        const val COUPON = "coupon"
        const val INTEGRAL = "integral"
        const val ADDITIONAL_COSTS = "additionalCosts"
        const val DISTRIBUTION_CENTER = "distributionCenter"
        const val SHARE_PEOPLE = "sharePeople"
        const val MINE_PARTNER = "minePartner"
        const val DISTRIBUTION_RANK = "distributionRank"
        const val DISTRIBUTION_ORDER = "distributionOrder"
        const val COMMISSION_DETAILS = "commissionDetails"
        const val WITHDRAWAL = "withdrawal"
        const val CHANGE_PASS_WORLD = "changePassWorld"
        const val CAR_LIST = "carList"
        /**
         * "afterSale" is a prefix of AFTER_SALE_LIST's value, as "home", "mine", "history",
         * "message" and "pay" are of others, so compare whole strings, never prefixes.
         */
        const val AFTER_SALE = "afterSale"
        const val ABOUT_US = "aboutUs"
        const val INVITE_PEOPLE = "invitePeople"
        const val UPLOAD_PHOTO = "uploadPhoto"
        const val SERVICE_EVALUATE = "serviceEvaluate"
        const val HISTORY = "history"
        const val PERSONAL_DATA = "personalData"
        const val AFTER_SALE_LIST = "afterSaleList"
        const val SET_PASSWORD = "setPassword"
        const val MESSAGE_ORDER_LIST = "messageOrderList"
        /** 购买服务类型选择 */
        const val SERVICE_TYPE = "serviceType"
        /** 设备列表 */
        const val DEVICE_LIST = "deviceList"
        /** 设备详情 */
        const val DEVICE_DETAIL = "deviceDetail"
        /** 服务详情 */
        const val SERVICE_DETAIL = "serviceDetail"
        /** 我的车辆 */
        const val MY_CAR = "myCar"
        /** 切换身份 */
        const val IDENTITY_SWITCH = "identitySwitch"
        /** 申请成伙伴 */
        const val BECOME_OPERATION = "becomeOperation"
        /** 洗车大师-首页 */
        const val HOME_MASTER = "homeMaster"
        /** 洗车大师-我的 */
        const val MINE_MASTER = "mineMaster"
        /** 洗车大师-接单历史 */
        const val HISTORY_MASTER = "historyMaster"
        /** 洗车大师—看车 */
        const val MASTER_SEE_SERVICE = "masterSeeService"
        /** 订单详情 */
        const val ORDER_DETAIL = "orderDetail"
        /** 从其他场景进入选择地址 */
        const val CHOSE_ADDRESS = "choseAddress"
        /** 支付成功 */
        const val PAY_SUCCESS = "paySuccess"
        /** 支付 */
        const val PAY = "pay"
        /** 确认下单 */
        const val SUBMIT_ORDER = "submitOrder"
        /** 充值中心 */
        const val RECHARGE = "recharge"
        /** 使用说明等富文本 */
        const val RICH_TEXT = "richText"
        /** 新人礼包 */
        const val NEW_PEOPLE_PACKAGE = "newPeoplePackage"
        /** 评价 */
        const val EVALUATE = "evaluate"
        /** 选择优惠券 */
        const val SELECT_COUPON = "selectCoupon"
        /** 系統設置 */
        const val SYSTEM_SETTING = "systemSetting"
        /** 登录密碼 */
        const val LOGIN_PASSWORD = "loginPassword"

    }

}
