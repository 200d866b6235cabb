// Stand-in for the jwenfeng pull-to-refresh library: a FrameLayout holding one content child. A
// vertical drag down while the content is at its top, or up while it is at its bottom, moves the
// content with the finger; released past a threshold it calls the listener's refresh() or
// loadMore() and holds the content there until finishRefresh() / finishLoadMore().
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int THRESHOLD_DP = 64;
    private static final long SETTLE_MS = 200;

    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private final int touchSlop;
    /** Finger travel that starts a refresh or load; the content moves half of it. */
    private final int threshold;
    private float downY;
    private int dragMode = NONE;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (THRESHOLD_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Whether a pull up at the bottom calls loadMore(); on by default. */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Ends a refresh: the content slides back to its place. */
    public void finishRefresh() {
        View content = getContent();
        if (content != null && content.getTranslationY() > 0) {
            settle(content);
        }
    }

    /** Ends a load: the content slides back to its place. */
    public void finishLoadMore() {
        View content = getContent();
        if (content != null && content.getTranslationY() < 0) {
            settle(content);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean active() {
        return isEnabled() && refreshListener != null && getContent() != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!active()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragMode != NONE || startDragIfPulled(ev.getY());
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                return false;
            default:
                return dragMode != NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!active()) {
            return super.onTouchEvent(ev);
        }
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing under the finger took the touch: follow it here.
                downY = ev.getY();
                dragMode = NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode != NONE || startDragIfPulled(ev.getY())) {
                    content.setTranslationY(offsetFor(ev.getY()) / 2f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragMode != NONE) {
                    release(content, ev.getY());
                }
                dragMode = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != NONE) {
                    settle(content);
                }
                dragMode = NONE;
                return true;
            default:
                return true;
        }
    }

    /** Starts a drag when the finger has moved past the slop toward an end the content is at. */
    private boolean startDragIfPulled(float y) {
        View content = getContent();
        float dy = y - downY;
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            dragMode = PULL_DOWN;
        } else if (dy < -touchSlop && canLoadMore && !content.canScrollVertically(1)) {
            dragMode = PULL_UP;
        }
        return dragMode != NONE;
    }

    /** Finger travel in the direction of the current drag (0 when it went back past the start). */
    private float offsetFor(float y) {
        float dy = y - downY;
        if (dragMode == PULL_DOWN) {
            return Math.max(0f, dy);
        } else if (dragMode == PULL_UP) {
            return Math.min(0f, dy);
        }
        return 0f;
    }

    private void release(View content, float y) {
        float offset = offsetFor(y);
        if (Math.abs(offset) < threshold) {
            settle(content);
            return;
        }
        content.animate().cancel();
        if (dragMode == PULL_DOWN) {
            content.setTranslationY(threshold / 2f);
            refreshListener.refresh();
        } else {
            content.setTranslationY(-threshold / 2f);
            refreshListener.loadMore();
        }
    }

    private void settle(View content) {
        content.animate().cancel();
        content.animate().translationY(0f).setDuration(SETTLE_MS).start();
    }
}
