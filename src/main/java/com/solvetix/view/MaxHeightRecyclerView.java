/*
 * Caps a RecyclerView's height at a maximum read from layout attributes, so it grows with its
 * content only up to that limit.
 */
package com.solvetix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mHeightMax;

    /**
     * Created from code this way, mHeightMax stays 0, so no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * 從 attr 屬性裡面讀取最大高度
     */
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView);
        // Reads index 0 of the styleable and keeps 0 when the attribute is absent, which turns the
        // cap off.
        mHeightMax = ta.getLayoutDimension(0, mHeightMax);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = heightSpec;
        if(mHeightMax > 0){
            // Integer.MIN_VALUE has the bit pattern of MeasureSpec.AT_MOST, so a 300px cap lets
            // the list measure up to 300px; the parent's own height spec is then ignored.
            expandSpec = MeasureSpec.makeMeasureSpec(mHeightMax, Integer.MIN_VALUE);
        }

        super.onMeasure(widthSpec, expandSpec);
    }
}
