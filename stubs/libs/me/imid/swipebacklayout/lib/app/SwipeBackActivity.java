// Stands in for SwipeBackLayout 1.x's SwipeBackActivity (me.imid.swipebacklayout.lib.app), which no
// registry here serves, on androidx AppCompatActivity: a drag that starts at the screen's left edge
// slides the page to the right, and letting go past a third of the width (or flinging) closes the
// activity; otherwise the page slides back. setSwipeBackEnable turns the gesture on or off.
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A down within 20 dp of the left edge starts tracking. A mostly vertical move past the touch slop
 * drops it, while a rightward one starts a drag that cancels the children's gesture and shifts the
 * content view with the finger. An up past a third of the width, or faster than four times the
 * minimum fling velocity, slides the page out and finishes; otherwise it slides back.
 */
public class SwipeBackActivity extends AppCompatActivity {

    private static final int EDGE_DP = 20;

    private boolean mSwipeBackEnable = true;
    private boolean mTracking, mDragging;
    private float mDownX, mDownY;
    private VelocityTracker mVelocityTracker;

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    private View page() {
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mSwipeBackEnable || isFinishing()) return super.dispatchTouchEvent(ev);
        View page = page();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mTracking = mDownX <= EDGE_DP * getResources().getDisplayMetrics().density;
                mDragging = false;
                if (mVelocityTracker != null) mVelocityTracker.recycle();
                mVelocityTracker = VelocityTracker.obtain();
                mVelocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mTracking) break;
                mVelocityTracker.addMovement(ev);
                float dx = ev.getRawX() - mDownX, dy = ev.getRawY() - mDownY;
                if (!mDragging) {
                    int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                    if (Math.abs(dy) > slop && Math.abs(dy) > dx) {
                        mTracking = false;
                        break;
                    }
                    if (dx > slop) {
                        mDragging = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragging && page != null) page.setTranslationX(Math.max(0, dx));
                if (mDragging) return true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    mTracking = false;
                    break;
                }
                mVelocityTracker.addMovement(ev);
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                mTracking = mDragging = false;
                if (page != null) {
                    int width = page.getWidth();
                    boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (page.getTranslationX() > width / 3f
                            || velocity > ViewConfiguration.get(this).getScaledMinimumFlingVelocity() * 4);
                    if (close) {
                        page.animate().translationX(width).setDuration(200).withEndAction(() -> {
                            finish();
                            overridePendingTransition(0, 0);
                        });
                    } else {
                        page.animate().translationX(0).setDuration(200);
                    }
                }
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
