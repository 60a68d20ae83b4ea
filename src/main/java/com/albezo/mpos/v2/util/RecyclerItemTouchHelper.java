/*
 * Makes ItemTouchHelper move only a row's foreground view while swiping. Every selection and
 * drawing callback goes through the default UI util with foreground() in place of the whole
 * itemView, so the translation applies to that child. clearView() puts the child back. onSwiped()
 * passes the direction and the row's adapter position to the listener, which decides what happens
 * to the row.
 */
package com.albezo.mpos.v2.util;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;

/**
 * Swipe-to-delete for list rows: only the row's foreground (R.id.viewForeground) follows the
 * finger, so the background behind it shows; a finished swipe is reported to the listener with
 * the row's position.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private final RecyclerItemTouchHelperListener listener;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags such as LEFT or RIGHT, and zero
     * turns that gesture off.
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Accepts any drag target without changing the adapter.
        return true;
    }

    private static View foreground(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView.findViewById(R.id.viewForeground);
        // Rows without a viewForeground child fall back to the whole itemView and swipe as one
        // piece.
        return view != null ? view : viewHolder.itemView;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            // A null holder marks the end of a gesture, and clearView() handles that case.
            getDefaultUIUtil().onSelected(foreground(viewHolder));
        }
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        getDefaultUIUtil().clearView(foreground(viewHolder));
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDraw(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position can be RecyclerView.NO_POSITION (-1) when the row is no longer in the
        // adapter.
        listener.onSwiped(viewHolder, direction, viewHolder.getAbsoluteAdapterPosition());
    }
}
