/*
 * A FrameLayout header that inflates its own layout and finds its child views once. Its click
 * handlers look up the current callback on every tap, so callbacks may be set or replaced at any
 * point after construction. Setters fill texts and icons and show the views they fill. On the
 * left, setLeftText and setLeftButtonVisible each show either the back button or the left text and
 * hide the other. Callbacks are Kotlin Function0 values, so Kotlin code can pass plain lambdas.
 */
package com.android.savvycom.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.savvycom.mvp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Top bar of a screen: a back button (or a left text) on the left, a title, and on the right an
 * optional text and up to two icons. Each click runs the listener set for it, if any.
 */
public class AppHeaderView extends FrameLayout {

    private AppCompatImageView btnBack;
    private AppCompatTextView tvLeftText;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvRightText;
    private AppCompatImageView ivRight1;
    private AppCompatImageView ivRight2;

    private Function0<Unit> onBackClickListener;
    private Function0<Unit> onClickLeftText;
    private Function0<Unit> onClickRightText;

    /**
     * Each constructor ends in init, so views built from code and from XML get the same children
     * and handlers.
     */
    public AppHeaderView(Context context) {
        super(context);
        init();
    }

    public AppHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaching to this view makes the inflated layout its child; the lookups below rely on
        // it.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_app_header_view, this, true);
        btnBack = findViewById(R.id.btnSearchPeople);
        tvLeftText = findViewById(R.id.tvLeftText);
        tvTitle = findViewById(R.id.tvAppHeaderTitle);
        tvRightText = findViewById(R.id.tvRightText);
        ivRight1 = findViewById(R.id.ivHeaderRight1);
        ivRight2 = findViewById(R.id.imgMenuHamburger);
        // The back icon is set here regardless of what the layout declares.
        btnBack.setImageResource(R.drawable.ic_back);

        btnBack.setOnClickListener(v -> {
            // A null callback turns the tap into a no-op.
            if (onBackClickListener != null) onBackClickListener.invoke();
        });
        tvLeftText.setOnClickListener(v -> {
            if (onClickLeftText != null) onClickLeftText.invoke();
        });
        // The two right icons get no click handler from this class.
        tvRightText.setOnClickListener(v -> {
            if (onClickRightText != null) onClickRightText.invoke();
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the left text in place of the back button.
     */
    public void setLeftText(String text) {
        tvLeftText.setText(text);
        tvLeftText.setVisibility(VISIBLE);
        btnBack.setVisibility(GONE);
    }

    /**
     * Shows the back button again in place of the left text.
     */
    public void setLeftButtonVisible() {
        btnBack.setVisibility(VISIBLE);
        tvLeftText.setVisibility(GONE);
    }

    public void setRightText(String text) {
        tvRightText.setText(text);
        // Nothing in this class hides the right text again.
        tvRightText.setVisibility(VISIBLE);
    }

    public void setRight1Icon(@DrawableRes int icon) {
        ivRight1.setImageResource(icon);
        ivRight1.setVisibility(VISIBLE);
    }

    public void setRight2Icon(@DrawableRes int icon) {
        ivRight2.setImageResource(icon);
        ivRight2.setVisibility(VISIBLE);
    }

    /**
     * This method and getRightTextView return the same view.
     */
    @Nullable
    public AppCompatTextView getRightText() {
        return tvRightText;
    }

    @Nullable
    public AppCompatTextView getRightTextView() {
        return tvRightText;
    }

    @Nullable
    public View getLeftButton() {
        return btnBack;
    }

    public Function0<Unit> getOnBackClickListener() {
        return onBackClickListener;
    }

    public void setOnBackClickListener(Function0<Unit> onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public Function0<Unit> getOnClickLeftText() {
        return onClickLeftText;
    }

    public void setOnClickLeftText(Function0<Unit> onClickLeftText) {
        this.onClickLeftText = onClickLeftText;
    }

    public Function0<Unit> getOnClickRightText() {
        return onClickRightText;
    }

    public void setOnClickRightText(Function0<Unit> onClickRightText) {
        this.onClickRightText = onClickRightText;
    }

    /**
     * Runs onClick when the given view is tapped.
     */
    public static void setBackButtonClickListener(View view, Function0<Unit> onClick) {
        // Static, so it can wire any view, not only this header's.
        view.setOnClickListener(v -> onClick.invoke());
    }
}
