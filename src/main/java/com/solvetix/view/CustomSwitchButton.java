package com.solvetix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.solvetix.R;

/**
 * Two-state on/off switch. A tap flips the state; the state is drawn with the switch_on and
 * switch_off images as the background, so wrap_content takes the image size.
 */
public class CustomSwitchButton extends View {

    private boolean isChecked = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CustomSwitchButton(Context context) {
        this(context, null);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setBackgroundResource(R.drawable.switch_off);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * A tap flips the state before any click listener set from outside runs.
     */
    @Override
    public boolean performClick() {
        setChecked(!isChecked);
        return super.performClick();
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Like a CompoundButton, the listener is told only when the state really changes, whether
     * the change came from a tap or from code.
     */
    public void setChecked(boolean checked) {
        if (isChecked == checked) {
            return;
        }
        isChecked = checked;
        setBackgroundResource(checked ? R.drawable.switch_on : R.drawable.switch_off);
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    /**
     * 开关状态改变监听
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomSwitchButton view, boolean isChecked);
    }
}
