// Stand-in for SystemDir of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: folders the app saves files into.
package com.chaopin.commoncore.utils;

import android.os.Environment;

public class SystemDir {

    /** Shared pictures folder, where saved images are seen by the gallery. */
    public static final String DIR_IMAGE =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
}
