/*
 * Adds fixed spacing around RecyclerView items, laid out differently for vertical and horizontal
 * linear lists.
 */
package com.solvetix.view.actionsheet;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public SpacesItemDecoration(int leftRight,int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent's layout manager must be a LinearLayoutManager, or the cast throws
        // ClassCastException.
        LinearLayoutManager mLayoutManager =
                (LinearLayoutManager) parent.getLayoutManager();
        // Vertical lists get left, right and bottom space on each item.
        if (mLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            outRect.bottom = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            // Horizontal lists add right space only on the last item: with leftRight 8 and three
            // items, item 2 gets 8 on both sides, while items 0 and 1 get 8 only on the left.
            if (parent.getChildAdapterPosition(view) == mLayoutManager
                    .getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;//避免跟上下item接触
            outRect.left = leftRight;
            outRect.bottom = topBottom;//避免跟上下item接触
        }
    }
}
