/*
 * Turns touches on a RecyclerView's children into ItemClickListener calls that carry the touched
 * child view and its adapter position. Every event the RecyclerView offers for interception is fed
 * to a GestureDetector. A tap reaches onItemClick from onInterceptTouchEvent, while a long press
 * reaches onItemLongClick from the detector's own callback. The listener never intercepts, so
 * scrolling and child views still receive the events.
 */
package com.ixnonix.marisela;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

    private ItemClickListener listener;
    private GestureDetector gestureDetector;

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        try {
            if (rv == null) {
                Intrinsics.throwNpe();
            }
            if (e == null) {
                Intrinsics.throwNpe();
            }
            final View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // Over empty space, findChildViewUnder returns null and this check throws; the catch
            // below logs it, and that event never reaches the detector.
            Intrinsics.checkNotNullExpressionValue(childView, "rv!!.findChildViewUnder(e!!.x, e.y)");
            if (this.listener != null) {
                GestureDetector detector = this.gestureDetector;
                if (detector == null) {
                    Intrinsics.throwNpe();
                }

                // True when onSingleTapUp returns true for this event, that is, when a finger
                // lifts after a tap.
                if (detector.onTouchEvent(e)) {
                    ItemClickListener listener = this.listener;
                    if (listener == null) {
                        Intrinsics.throwNpe();
                    }

                    listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    public RecyclerClickListener(Context context, final RecyclerView recView, final ItemClickListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recView, "recView");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.listener = clickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes detector.onTouchEvent report the tap to
                // onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (e == null) {
                    Intrinsics.throwNpe();
                }

                View child = recView.findChildViewUnder(e.getX(), e.getY());
                Intrinsics.checkNotNullExpressionValue(child, "recView.findChildViewUnder(e!!.x, e.y)");
                // Uses the RecyclerView captured by the constructor, since this callback receives
                // only the event.
                clickListener.onItemLongClick(child, recView.getChildAdapterPosition(child));
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
