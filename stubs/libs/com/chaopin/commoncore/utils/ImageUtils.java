// Stand-in for ImageUtils of the maker's library com.chaopin.commoncore, written anew from the app's
// calls: loads images into views through Glide.
package com.chaopin.commoncore.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageUtils {

    /** Loads the image at url (an address or a local path) into view. */
    public static void getPic(String url, ImageView view, Context context) {
        Glide.with(context).load(url).into(view);
    }

    /** As above, showing placeholder while loading and when the image can't be had. */
    public static void getPic(String url, ImageView view, Context context, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Loads the image cropped to the view with corners rounded by radius dp. */
    public static void getCircularPic(String url, ImageView view, Context context, int radius, int placeholder) {
        rounded(Glide.with(context).load(url), context, radius).placeholder(placeholder).error(placeholder).into(view);
    }

    /** As getCircularPic, for a field that may hold several paths joined by commas: shows the first. */
    public static void getCircularPic1(String urls, ImageView view, Context context, int radius, int placeholder) {
        String url = urls == null ? null : urls.split(",")[0].trim();
        getCircularPic(url, view, context, radius, placeholder);
    }

    public static int dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }

    private static <T> RequestBuilder<T> rounded(RequestBuilder<T> request, Context context, int radius) {
        int px = dp2px(context, radius);
        // Glide refuses a corner radius of 0, so a square image is only cropped.
        return px > 0 ? request.transform(new CenterCrop(), new RoundedCorners(px)) : request.transform(new CenterCrop());
    }
}
