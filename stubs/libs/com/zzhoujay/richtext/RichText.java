// Stands in for RichText 3.x (com.zzhoujay.richtext), which no registry here serves: renders an HTML
// text into a TextView with android.text.Html, links clickable, and the <img> pictures loaded with Glide
// (kept in Glide's disk cache) and fitted to the view's width.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichText {

    private final RichTextConfig config;
    private final TextView textView;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    /** Sets up the picture cache (Glide's, in the app's cache folder). */
    public static void initCacheDir(Context context) {
        Glide.get(context);
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    void generateAndSet() {
        String source = config.source == null ? "" : config.source;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, this::loadImage, null));
    }

    /** An empty drawable for the picture; it takes the picture once Glide has it, and the text is laid out again. */
    private Drawable loadImage(String url) {
        final PictureDrawable holder = new PictureDrawable();
        try {
            Glide.with(textView.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int w = bitmap.getWidth(), h = bitmap.getHeight();
                    if (max > 0 && w > 0) {
                        h = h * max / w;
                        w = max;
                    }
                    holder.picture = new BitmapDrawable(textView.getResources(), bitmap);
                    holder.picture.setBounds(0, 0, w, h);
                    holder.setBounds(0, 0, w, h);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (IllegalArgumentException e) {
            // the view's activity is already gone: the text stays without this picture
        }
        return holder;
    }

    private static final class PictureDrawable extends Drawable {
        Drawable picture;

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) picture.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
