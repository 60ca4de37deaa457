// Stand-in for the SpinningWheelView library, which no registry serves: a View holding the items of
// a string-array that turns on a timer and hands on the item under the pointer where it stops.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SpinningWheelView extends View {

    /** Rotation listener: onStopRotation(item) when the wheel stops, onRotation() on each step. */
    public interface OnRotationListener<T> {
        void onStopRotation(T item);

        void onRotation();
    }

    public String[] items = new String[0];
    public OnRotationListener<String> listener;
    /** Turn in degrees, clockwise; the pointer stands at the top. */
    public float angle;
    public Random random = new Random();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayId) {
        items = getResources().getStringArray(arrayId);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /** The item whose sector lies under the pointer at the current angle. */
    public String getSelectedItem() {
        float sector = 360f / items.length;
        float underPointer = ((360f - angle % 360f) % 360f + 360f) % 360f;
        return items[(int) (underPointer / sector) % items.length];
    }

    /**
     * Turns from a random start: each step turns by up to maxAngle degrees, less as the time runs
     * out, then hands on the item under the pointer.
     */
    public void rotate(float maxAngle, long duration, long interval) {
        angle = random.nextFloat() * 360f;
        new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                angle = (angle + maxAngle * millisUntilFinished / duration) % 360f;
                invalidate();
                if (listener != null) {
                    listener.onRotation();
                }
            }

            @Override
            public void onFinish() {
                if (listener != null && items.length > 0) {
                    listener.onStopRotation(getSelectedItem());
                }
            }
        }.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.length == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float sector = 360f / items.length;
        canvas.save();
        canvas.rotate(angle, size / 2, size / 2);
        for (int i = 0; i < items.length; i++) {
            paint.setColor(i % 2 == 0 ? Color.rgb(255, 193, 7) : Color.rgb(0, 150, 136));
            // Sector i starts at the top (-90 degrees) and runs clockwise.
            canvas.drawArc(0, 0, size, size, -90 + i * sector, sector, true, paint);
        }
        canvas.restore();
    }
}
