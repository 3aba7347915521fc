// Stands in for DialogV3 (com.kongzue.dialog), which no registry here serves: the app-wide dialog settings.
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI
    }

    /** Look of the dialogs: STYLE_IOS centres the title and message. */
    public static STYLE style = STYLE.STYLE_MATERIAL;
    /** Blur behind dialogs: the stand-in draws no blur; asked for one, it dims the screen by blurAlpha instead. */
    public static boolean isUseBlur = false;
    /** Strength (0-255) of that dimming. */
    public static int blurAlpha = 200;
}
