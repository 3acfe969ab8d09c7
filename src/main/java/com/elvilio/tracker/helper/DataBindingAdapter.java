/*
 * Data binding adapters that let layouts set an ImageView's image through the srcCompat attribute,
 * from either a Drawable or a drawable resource id.
 */
package com.elvilio.tracker.helper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class DataBindingAdapter {

    @BindingAdapter("srcCompat")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter({"app:srcCompat"})
    public static void setImageResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }
}
