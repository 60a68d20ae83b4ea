/*
 * Gives every cell of a RecyclerView grid the same spacing by setting each item's offsets from its
 * column, so all columns share the horizontal space equally. dpToPx converts dp to pixels with the
 * system display metrics, for callers that pass the spacing in pixels.
 */
package com.albezo.mpos.v2.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid list: spacing pixels between columns and rows, and
 * around the outer edge too when includeEdge.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, reports NO_POSITION (-1)
        // and gets no offsets.
        if (position < 0) return;
        int column = position % spanCount;
        if (includeEdge) {
            // Each cell's left and right shares add up to spacing, and neighbouring cells split
            // one gap between them. With spanCount 3 and spacing 30, columns 0, 1, 2 get left 30,
            // 20, 10 and right 10, 20, 30, so every gap and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top offset, while every row gets a bottom one. Rows are
            // therefore spacing apart, with spacing above and below the whole grid.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, spanCount 3 and spacing 30 give left 0, 10, 20 and right 20, 10, 0.
            // The outer edges are 0, the inner gaps are 30, and rows after the first get spacing
            // on top.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }
}
