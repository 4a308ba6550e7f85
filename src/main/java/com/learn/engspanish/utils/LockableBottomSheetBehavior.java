/*
 * Bottom-sheet behavior whose touch and nested-scroll callbacks are gated by a private locked
 * flag. Each override checks the flag first and skips BottomSheetBehavior when it is set,
 * returning false where a result is expected.
 */
package com.learn.engspanish.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Starts false, so every callback defers to BottomSheetBehavior unchanged.
     */
    private boolean locked = false;

    public LockableBottomSheetBehavior() {
    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View view) {
        if (!locked) {
            super.onStopNestedScroll(parent, child, view);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // The && short-circuits, so while locked the superclass never sees the event.
        return !locked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child,
                                    View target, float velocityX, float velocityY) {
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, V child,
                                  View target, int dx, int dy, int[] consumed) {
        // While locked, consumed is left as passed, so the sheet takes none of the dy.
        if (!locked) {
            super.onNestedPreScroll(parent, child, target, dx, dy, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Returning false declines the nested scroll, so CoordinatorLayout sends this behavior no
        // further nested-scroll callbacks for that gesture.
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
