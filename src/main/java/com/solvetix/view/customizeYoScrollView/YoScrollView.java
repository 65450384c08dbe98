/*
 * Pull-to-refresh scroll container: it wraps an inflated layout that has a header frame and a
 * content frame, and it sends every child added to it into the content frame. The header is hidden
 * and revealed by changing its top margin, between the negative of its own height and zero. While
 * the finger drags down with the view scrolled to the top, the status moves from normal to pull
 * and then to release. When the finger lifts, the header animates fully open, which leads to the
 * listener's onRefresh, or it animates closed. The caller ends a refresh with stopRefresh.
 */
package com.solvetix.view.customizeYoScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.solvetix.R;
import com.solvetix.view.listener.ILoadingLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class YoScrollView extends NestedScrollView {

    /**
     * These status values are compared by identity only, and mStatus holds exactly one of them at
     * a time.
     */
    private static final int PULL_TO_REFRESH_STATUS = 0;
    private static final int RELEASE_TO_REFRESH_STATUS = 1;
    protected static final int REFRESHING_STATUS = 2;
    private static final int NORMAL_STATUS = 3;
    protected int mStatus = NORMAL_STATUS;
    private static final int SCROLL_DURATION = 200;
    private static final int HEAD_MODE = 0;
    private static final int FOOT_MODE = 1;
    private int mMode = HEAD_MODE;
    private FrameLayout mHeadViewLy;

    /**
     * Starts at 0 and becomes the negative header height after the first layout, so the header is
     * fully hidden at this margin; margin clamping and the close animations depend on it being
     * set.
     */
    private int mDefautlTopMargin;
    /**
     * -1000 marks that no previous y has been recorded yet, so the first move event only records
     * positions instead of computing a jump from a stale value.
     */
    private float mLastY = -1000; // save event y
    protected RelativeLayout mContentLy;
    private boolean mEnablePullRefresh = true;
    /**
     * Bottom padding in pixels that a footer pull must go past before release starts a load.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    private boolean mEnablePullLoad = true;
    private IXScrollViewListener mScrollViewListener;
    private ILoadingLayout mFootLoadingView;
    private ILoadingLayout mHeadLoadingView;
    private OnScrollUpDownListener mScrollUpDown;
    /**
     * Y of the gesture's first point, used on lift to decide the overall up or down direction.
     */
    private float mDowY;
    private boolean mIsAnimation;
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public YoScrollView(Context context) {
        this(context, null);
    }

    public YoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.yo_scrollview, null, false);
        // Uses super.addView because this class's addView is overridden to forward into
        // mContentLy, which is still null at this point. Built from code, there are no attributes
        // to take the wrapper's size from, so it gets the default, match_parent both ways.
        super.addView(view, attrs == null ? generateDefaultLayoutParams() : generateLayoutParams(attrs));

        // getHeadViewTopMargin and updateHeadMargin cast head_ly's layout params to
        // LinearLayout.LayoutParams, so this view's parent in the inflated layout must be a
        // LinearLayout.
        mContentLy = (RelativeLayout) findViewById(R.id.content_ly);
        mHeadViewLy = (FrameLayout) findViewById(R.id.head_ly);
        mHeadLoadingView = new HeadLoadingView(context);
        mHeadViewLy.addView((View) mHeadLoadingView);

        mHeadViewLy.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // hide the header above the content once its height is known
                        mDefautlTopMargin = -mHeadViewLy.getHeight();
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
        setFadingEdgeLength(0);
        setRefreshTime();
    }

    /**
     * Both addView overloads, including the ones used for children declared inside this view in
     * XML, put the child into mContentLy rather than beside the header.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        mContentLy.addView(child, params);
    }

    @Override
    public void addView(View child) {
        mContentLy.addView(child);
    }

    public void setOnScrollUpDownListener(OnScrollUpDownListener scrollUpDown) {
        mScrollUpDown = scrollUpDown;
    }

    /**
     * Animates the header margin from 0, the fully open position, back to the hidden margin, and
     * only then resets the status to normal.
     */
    public void stopRefresh() {
        MaginAnimation maginAnimation = new MaginAnimation(0, mDefautlTopMargin, SCROLL_DURATION);
        maginAnimation.startAnimation(mHeadViewLy);
        maginAnimation.setOnAnimationOverListener(new OnAnimationOverListener() {
            @Override
            public void onOver() {
                updateStatus(NORMAL_STATUS, mHeadLoadingView);
            }
        });
    }

    public void stopLoadMore() {
        updateStatus(NORMAL_STATUS, mFootLoadingView);
    }

    public void setPullRefreshEnable(boolean enable) {
        if (enable) {
            mEnablePullRefresh = true;
            mHeadViewLy.setVisibility(VISIBLE);
        } else {
            mEnablePullRefresh = false;
            mHeadViewLy.setVisibility(INVISIBLE);
        }
    }

    /**
     * Only read by footReleas, where a disabled load ends at once through stopLoadMore.
     */
    public void setPullLoadEnable(boolean enable) {
        if (enable) {
            mEnablePullLoad = true;
        } else {
            mEnablePullLoad = false;
        }
    }

    /**
     * Opens the header from wherever it is now, and marks the view as refreshing only after the
     * animation finishes; it does not call onRefresh.
     */
    public void setToRefreshing() {
        MaginAnimation maginAnimation = new MaginAnimation(getHeadViewTopMargin(), 0, SCROLL_DURATION);
        maginAnimation.startAnimation(mHeadViewLy);
        maginAnimation.setOnAnimationOverListener(new OnAnimationOverListener() {
            @Override
            public void onOver() {
                updateStatus(REFRESHING_STATUS, mHeadLoadingView);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIsAnimation)
            return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDowY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (-1000 == mLastY) {
                    mLastY = ev.getY();
                    mDowY = ev.getY();
                    break;
                }
                float currentY = ev.getY();
                // Positive when the finger moves up and negative when it moves down, measured
                // against the previous move event rather than the down event.
                int deltaY = (int) (mLastY - currentY);
                mLastY = currentY;
                if (deltaY < 0) {//下滑
                    //当scrollView滑动到顶部才允许下拉刷新
                    if (getScrollY() == 0 && mStatus != REFRESHING_STATUS) {
                        updateMode(HEAD_MODE);
                        // Halving gives the header resistance: a 40 px downward drag gives deltaY
                        // = -40, and updateHeadMargin subtracts -20, so the header moves down by
                        // 20 px.
                        updateHeadMargin(deltaY / 2);
                        // A margin of 0 or more means the whole header is visible, so lifting now
                        // would start a refresh.
                        if (getHeadViewTopMargin() >= 0) {
                            updateStatus(RELEASE_TO_REFRESH_STATUS, mHeadLoadingView);
                        } else {
                            updateStatus(PULL_TO_REFRESH_STATUS, mHeadLoadingView);
                        }
                    }
                } else {//上滑
                    //上滑时收回已拉出的头部
                    if (mMode == FOOT_MODE || (mStatus == REFRESHING_STATUS || mStatus == NORMAL_STATUS)) {
                        break;
                    }
                    updateMode(HEAD_MODE);
                    updateHeadMargin(deltaY / 2);
                    //只在下拉刷新可用状态下才允许有状态更新
                    if (getHeadViewTopMargin() > mDefautlTopMargin && getHeadViewTopMargin() < 0) {
                        if (mEnablePullRefresh) {
                            updateStatus(PULL_TO_REFRESH_STATUS, mHeadLoadingView);
                        }
                    } else if (getHeadViewTopMargin() == mDefautlTopMargin) {
                        updateStatus(NORMAL_STATUS, mHeadLoadingView);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mScrollUpDown != null) {
                    // The direction comes from the whole gesture. For example, going from y=100
                    // down to y=125 is +25, which reports true; going up to y=60 is -40, which
                    // reports false. Moves between -30 and +20 report nothing.
                    if ((ev.getY() - mDowY) >= 20) {
                        mScrollUpDown.onScrollUp(true);
                    } else if ((ev.getY() - mDowY) <= -30) {
                        mScrollUpDown.onScrollUp(false);
                    }
                }
                release(mStatus);
                // Resets the marker so that the next gesture's first move does not use this
                // gesture's last y.
                mLastY = -1000;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Subtracts the delta from the top margin and never lets it fall below the hidden margin.
     * There is no upper clamp, so the header can be pulled past fully open.
     */
    private void updateHeadMargin(int deltaY) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeadViewLy.getLayoutParams();
        params.topMargin -= deltaY;

        if (params.topMargin <= mDefautlTopMargin) {
            params.topMargin = mDefautlTopMargin;
        }
        mHeadViewLy.setLayoutParams(params);
    }


    /**
     * Grows or shrinks the bottom padding by the delta, with a floor of 0.
     */
    private void updateFootPadding(int deltaY) {
        int tempPadding = getPaddingBottom() + deltaY;
        if (tempPadding <= 0) {
            tempPadding = 0;
        }
        setPadding(getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                tempPadding);
    }


    /**
     * Does nothing if the status is already set. Only the pull state calls the loading view; all
     * other states just record the value.
     */
    private void updateStatus(int mode, ILoadingLayout loadingView) {
        if (mStatus == mode) {
            return;
        }
        mStatus = mode;
        switch (mode) {
            case PULL_TO_REFRESH_STATUS:
                loadingView.pullToRefresh();
                break;
            default:
                break;
        }
    }

    private void updateMode(int mode) {
        mMode = mode;
    }

    private int getHeadViewTopMargin() {
        LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) mHeadViewLy.getLayoutParams();
        return marginParams.topMargin;
    }

    private void release(int mode) {
        if (mMode == HEAD_MODE) {
            headReleas();
        } else if (FOOT_MODE == mMode) {
            footReleas();
        }
    }

    private void headReleas() {
        //判断下拉刷新释放的状态
        int top = 0;
        // Release opens the header fully, and pull closes it. Any other status, such as refreshing
        // or normal, leaves the header where it is.
        if (RELEASE_TO_REFRESH_STATUS == mStatus) {
            top = 0;
        } else if (mStatus == PULL_TO_REFRESH_STATUS) {
            top = mDefautlTopMargin;
        } else {
            return;
        }
        MaginAnimation maginAnimation = new MaginAnimation(getHeadViewTopMargin(), top, SCROLL_DURATION);
        maginAnimation.startAnimation(mHeadViewLy);
        maginAnimation.setOnAnimationOverListener(new OnAnimationOverListener() {
            @Override
            public void onOver() {
                // The status is checked again when the animation ends, because it may have changed
                // while the animation ran. If no listener is set, the status stays at release.
                if (mStatus == RELEASE_TO_REFRESH_STATUS) {
                    if (mScrollViewListener != null) {
                        updateStatus(REFRESHING_STATUS, mHeadLoadingView);
                        if (mEnablePullRefresh) {
                            mScrollViewListener.onRefresh();
                        } else {
                            // With pull refresh disabled, the header closes again right after
                            // opening, with no callback.
                            stopRefresh();
                        }
                    }
                } else if (mStatus == PULL_TO_REFRESH_STATUS) {
                    updateStatus(NORMAL_STATUS, mHeadLoadingView);
                }
            }
        });
    }

    private void footReleas() {
        // Past the threshold, the foot goes into the refreshing state when a listener exists. In
        // every case, the padding is then removed by passing its negative, which brings it to 0.
        if (getPaddingBottom() > PULL_LOAD_MORE_DELTA) {
            if (mScrollViewListener != null) {
                updateStatus(REFRESHING_STATUS, mFootLoadingView);
                if (!mEnablePullLoad) {
                    stopLoadMore();
                }
            }
        } else {
            updateStatus(NORMAL_STATUS, mFootLoadingView);
        }
        updateFootPadding(-getPaddingBottom());
    }

    public void setXScrollViewListener(IXScrollViewListener l) {
        mScrollViewListener = l;
    }

    public interface IXScrollViewListener {
        void onRefresh();
    }

    private void setRefreshTime() {
    }

    /**
     * 监听scrollview上下滚动
     */
    public interface OnScrollUpDownListener {
        /**
         * Receives true when the finger travelled down by at least 20 px over the gesture, and
         * false when it travelled up by at least 30 px.
         */
        void onScrollUp(boolean isUp);
    }

}
