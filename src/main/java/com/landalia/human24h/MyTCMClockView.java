package com.landalia.human24h;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * A 24-hour dial with the twelve periods around it, 子 at the top, and a hand at the present time.
 * While it is attached to the window, ClockRedrawTask redraws it once a second on its own thread.
 */
public final class MyTCMClockView extends View {
    private static final String[] PERIODS = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    volatile boolean running;
    private Thread redrawThread;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyTCMClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        redrawThread = new Thread(new ClockRedrawTask(this));
        redrawThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        redrawThread.interrupt();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 40);
        paint.setColor(Color.rgb(46, 125, 50));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius / 6);
        paint.setTextAlign(Paint.Align.CENTER);
        // Each period spans 30 degrees of the 24-hour dial, centred on its middle hour.
        for (int i = 0; i < 12; i++) {
            double angle = Math.toRadians(i * 30);
            canvas.drawText(PERIODS[i], cx + (float) Math.sin(angle) * radius * 0.75f,
                    cy - (float) Math.cos(angle) * radius * 0.75f + paint.getTextSize() / 3, paint);
        }
        Calendar now = Calendar.getInstance();
        double hours = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0 + now.get(Calendar.SECOND) / 3600.0;
        double hand = Math.toRadians(hours * 15);
        paint.setColor(Color.rgb(230, 81, 0));
        canvas.drawLine(cx, cy, cx + (float) Math.sin(hand) * radius * 0.55f, cy - (float) Math.cos(hand) * radius * 0.55f, paint);
    }
}
