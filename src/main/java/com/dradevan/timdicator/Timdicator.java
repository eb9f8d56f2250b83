package com.dradevan.timdicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A page indicator: a row of number_of_circles dots, the chosen one in chosen_circle_color and the
 * others in default_circle_color, each circle_radius in radius with distance_between_circles
 * between their edges. The row is centred in the view. A binder (see TimdicatorBinder) moves the
 * chosen dot along with a ViewPager or a RecyclerView, and is let go when the view is detached.
 */
public class Timdicator extends View {
  private static final int DEFAULT_CHOSEN_COLOR = Color.DKGRAY;
  private static final int DEFAULT_COLOR = Color.LTGRAY;
  private static final float DEFAULT_RADIUS_DP = 4f;
  private static final float DEFAULT_DISTANCE_DP = 8f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int numberOfCircles;
  private int chosenCircle;
  private int chosenCircleColor;
  private int defaultCircleColor;
  private float circleRadius;
  private float distanceBetweenCircles;
  private LifeCycleObserver lifeCycleObserver;

  public Timdicator(Context context) {
    this(context, null);
  }

  public Timdicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Timdicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Timdicator, defStyleAttr, 0);
    try {
      numberOfCircles = Math.max(a.getInt(R.styleable.Timdicator_number_of_circles, 0), 0);
      chosenCircleColor = a.getColor(R.styleable.Timdicator_chosen_circle_color, DEFAULT_CHOSEN_COLOR);
      defaultCircleColor = a.getColor(R.styleable.Timdicator_default_circle_color, DEFAULT_COLOR);
      circleRadius = a.getDimension(R.styleable.Timdicator_circle_radius, DEFAULT_RADIUS_DP * density);
      distanceBetweenCircles = a.getDimension(R.styleable.Timdicator_distance_between_circles, DEFAULT_DISTANCE_DP * density);
    } finally {
      a.recycle();
    }
  }

  public void setNumberOfCircles(int numberOfCircles) {
    this.numberOfCircles = Math.max(numberOfCircles, 0);
    chosenCircle = Math.min(chosenCircle, Math.max(this.numberOfCircles - 1, 0));
    requestLayout();
    invalidate();
  }

  /**
   * Chooses the dot at index; an index past the last dot chooses the last one.
   */
  public void setChosenCircle(int index) {
    chosenCircle = Math.max(Math.min(index, numberOfCircles - 1), 0);
    invalidate();
  }

  /**
   * Sets the binder to tell when this view is detached. A binder that was set before is told at
   * once, since this view no longer follows it.
   */
  void setLifeCycleObserver(LifeCycleObserver observer) {
    if (lifeCycleObserver != null && lifeCycleObserver != observer) {
      lifeCycleObserver.onDetached();
    }
    lifeCycleObserver = observer;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (lifeCycleObserver != null) {
      LifeCycleObserver observer = lifeCycleObserver;
      lifeCycleObserver = null;
      observer.onDetached();
    }
  }

  private float rowWidth() {
    return numberOfCircles == 0 ? 0 : numberOfCircles * 2 * circleRadius + (numberOfCircles - 1) * distanceBetweenCircles;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(rowWidth());
    int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * circleRadius);
    setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    float x = getPaddingLeft() + (contentWidth - rowWidth()) / 2 + circleRadius;
    float y = getPaddingTop() + contentHeight / 2;
    for (int i = 0; i < numberOfCircles; i++) {
      paint.setColor(i == chosenCircle ? chosenCircleColor : defaultCircleColor);
      canvas.drawCircle(x, y, circleRadius, paint);
      x += 2 * circleRadius + distanceBetweenCircles;
    }
  }
}
