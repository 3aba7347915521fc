/*
 * Constant string keys for settings of a generic web page; each constant's value is its literal
 * key text, so changing a value changes the key.
 */
package com.sysabex.android.constant;

/**
 * 通用 web 页面
 */
public class NormalWebViewConfig {
    public static final String URL = "url";
    public static final String TITLE = "title";

    public static final String IS_SHOW_TITLE = "isShowTitle";
    /** 设置标题栏颜色 */
    public static final String TITLE_BACKGROUND = "titleBackground";
    /** h5 页面类型 */
    public static final String H5TYPE = "h5Type";
    /** 是否 富文本 */
    public static final String IS_HTML_TEXT = "isHtmlText";
}
