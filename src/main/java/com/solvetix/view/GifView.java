package com.solvetix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF resource in a loop with android.graphics.Movie. The GIF is drawn at its own
 * size, centred in the view.
 */
public class GifView extends View {

    private Movie mMovie;
    /**
     * Uptime at which the current play started; 0 until the first frame is drawn.
     */
    private long mMovieStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie draws only on a software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Loads the GIF (for example R.drawable.yo_shine) and starts playing it from the first frame.
     */
    public void setMovieResource(int movieResId) {
        try (InputStream is = getResources().openRawResource(movieResId)) {
            mMovie = Movie.decodeStream(is);
        } catch (IOException ignored) {
            // Only close() can throw here; the movie has already been decoded.
        }
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie != null) {
            setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec),
                    resolveSize(mMovie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMovie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int duration = mMovie.duration();
        // A single-frame GIF reports duration 0 and always shows frame 0.
        int relTime = duration > 0 ? (int) ((now - mMovieStart) % duration) : 0;
        mMovie.setTime(relTime);
        mMovie.draw(canvas, (getWidth() - mMovie.width()) / 2f, (getHeight() - mMovie.height()) / 2f);
        if (duration > 0) {
            postInvalidateOnAnimation();
        }
    }
}
