/*
 * Draws a ring-shaped progress indicator. The constructor reads stroke widths, colors and a
 * starting progress from the CircularProgressView attributes. onSizeChanged fits a square ring
 * inside the padding and builds the gradient shader, and onDraw paints the full background ring
 * and then an arc sized by progress. Both setProgress methods share the progress field and the
 * single animator, and each cancels any running animation before changing progress.
 */
package com.valnerix.cleanmaster.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.R;

/**
 * Circular progress of the VPN screen: a background ring and, over it, a progress arc from the
 * top, clockwise, shaded from progStartColor through progFirstColor to progColor.
 * Progress runs from 0 to 100.
 */
public class AutoMyProVPNAnimView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    /**
     * Three gradient stops in order: start, first, then progColor; when the start and first
     * attributes are absent they fall back to progColor, so the arc is a single color.
     */
    private final int[] colors;
    private int progress;
    private ValueAnimator animator;

    public AutoMyProVPNAnimView(Context context) {
        this(context, null);
    }

    public AutoMyProVPNAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoMyProVPNAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        // Default stroke widths are in dp and scaled by density, e.g. 10 dp at density 2 gives a
        // 20 px progress stroke.
        float density = getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));
        backPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 5 * density));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        int progColor = typedArray.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE);
        progPaint.setColor(progColor);
        progPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_progWidth, 10 * density));
        colors = new int[]{typedArray.getColor(R.styleable.CircularProgressView_progStartColor, progColor),
                typedArray.getColor(R.styleable.CircularProgressView_progFirstColor, progColor), progColor};
        progress = typedArray.getInt(R.styleable.CircularProgressView_progress, 0);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring is inset by half the wider stroke so that neither stroke is clipped.
        float half = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2 + half;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2 + half;
        // Example: w=200, h=300, no padding, strokes 10 and 20 px: size=200, half=10, left=10,
        // top=(300-200)/2+10=60, so the rect spans 10..190 by 60..240, a 180 px circle centered
        // vertically.
        rectF.set(left, top, left + size - 2 * half, top + size - 2 * half);
        // The sweep starts at 3 o'clock, so it is turned to start at the top like the arc.
        SweepGradient gradient = new SweepGradient(rectF.centerX(), rectF.centerY(), colors, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, rectF.centerX(), rectF.centerY());
        gradient.setLocalMatrix(matrix);
        // This shader replaces the plain progColor set in the constructor, and it is rebuilt on
        // each size change because its center comes from rectF.
        progPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // The sweep is computed in float, so progress 25 gives 360*25/100 = 90 degrees, from the
        // top to 3 o'clock, and 100 closes the circle.
        canvas.drawArc(rectF, -90, 360f * progress / 100, false, progPaint);
    }

    /**
     * Sets the progress at once, stopping a running animation.
     */
    public void setProgress(int progress) {
        // Without the cancel, the next animation frame would overwrite the value set here.
        if (animator != null) {
            animator.cancel();
        }
        this.progress = progress;
        invalidate();
    }

    /**
     * Animates from the current progress to the given one over duration ms.
     */
    public void setProgress(int progress, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current field, so one cancelled at 40 and then set to 100
        // runs from 40 to 100.
        animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // ofInt yields an Integer, and each frame stores it and redraws.
            this.progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
