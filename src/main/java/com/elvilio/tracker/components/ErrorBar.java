/*
 * A compound view that inflates its own error layout and restyles it from an ErrorModel: each
 * constructor calls init to attach the binding, and showError then copies icon, text, colors,
 * alpha and click handler from the model onto the bound child views.
 */
package com.elvilio.tracker.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.elvilio.tracker.databinding.ViewErrorBinding;

public class ErrorBar extends ConstraintLayout {

    /**
     * Set in init by every constructor, so it is non-null before showError can run.
     */
    ViewErrorBinding binding;

    public ErrorBar(Context context) {
        super(context);
        init();
    }

    public ErrorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout directly as children of this view.
        binding = ViewErrorBinding.inflate(LayoutInflater.from(getContext()),
                this, true);
    }

    public void showError(ErrorModel errorModel) {
        binding.background.setAlpha(errorModel.getAlpha());
        // The model holds color resource ids, which are resolved here against the current context.
        binding.background.setBackgroundColor(ContextCompat
                .getColor(getContext(), errorModel.getBackgroundColor()));
        binding.tvErrorText.setText(errorModel.getText());
        binding.ivErrorIcon.setImageDrawable(errorModel.getErrorIcon());
        binding.tvErrorText.setTextColor(ContextCompat
                .getColor(getContext(), errorModel.getErrorTextColor()));
        // A null listener from the model removes any earlier click handler.
        binding.parent.setOnClickListener(errorModel.getOnClickListener());
    }
}
