/*
 * Value object describing how an ErrorBar should look, exposing only getters: the nested builder
 * takes the required icon and text, lets callers override alpha, colors and click handler, and
 * build copies its state into a new ErrorModel whose getters ErrorBar reads.
 */
package com.elvilio.tracker.components;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.elvilio.tracker.R;

public class ErrorModel {

    private Drawable errorIcon;
    private String text;
    private float alpha;
    /**
     * Holds a color resource id, not a packed ARGB value, as does backgroundColor; ErrorBar
     * resolves both with ContextCompat.getColor.
     */
    private int errorTextColor;
    private int backgroundColor;
    private View.OnClickListener onClickListener;

    public Drawable getErrorIcon() {
        return errorIcon;
    }

    public String getText() {
        return text;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getErrorTextColor() {
        return errorTextColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Copies every builder field, so later builder changes do not affect a model that was already
     * built.
     */
    public ErrorModel(ErrorModelBuilder builder) {
        this.errorIcon = builder.errorIcon;
        this.text = builder.text;
        this.alpha = builder.alpha;
        this.backgroundColor = builder.backgroundColor;
        this.errorTextColor = builder.errorTextColor;
        this.onClickListener = builder.onClickListener;
    }

    public static class ErrorModelBuilder {
        private Drawable errorIcon;
        private String text;
        /**
         * With the default 0f the background view is fully transparent unless setAlpha is called.
         */
        private float alpha = 0f;
        private int backgroundColor = R.color.white;
        private int errorTextColor = R.color.primaryTextColor;
        private View.OnClickListener onClickListener;

        /**
         * Icon and text are the only required inputs; ErrorBar passes them to setImageDrawable and
         * setText as they are.
         */
        public ErrorModelBuilder(Drawable errorIcon, String text) {
            this.errorIcon = errorIcon;
            this.text = text;
        }

        public ErrorModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public ErrorModelBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public ErrorModelBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ErrorModelBuilder setErrorTextColor(int textColor) {
            this.errorTextColor = textColor;
            return this;
        }

        /**
         * The builder stays reusable; each call yields a separate model.
         */
        public ErrorModel build() {
            return new ErrorModel(this);
        }
    }
}
