/*
 * Shows the current time with its zodiac hour name, alternating a circular zodiac picture with a
 * text label. updateTime must run before updateZodiacImage, because it fetches the zodiacInfo
 * whose image name the latter reads. A Handler on the main thread runs tickRunnable, posted once
 * in onCreateView and again on each resume, and onPause removes its pending posts.
 */
package com.landalia.human24h;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landalia.human24h.advice.ShichenTable;
import com.landalia.human24h.advice.ZodiacInfo;

import java.util.Date;

public final class ChineseZodiacFragment extends Fragment {
    private String param1;
    private String param2;

    public static ChineseZodiacFragment newInstance(String param1, String param2) {
        ChineseZodiacFragment fragment = new ChineseZodiacFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ChineseZodiacFragment() {
        // Required empty public constructor
    }

    View.OnClickListener zodiacClickListener = new ShowViewClickListener(this);
    View.OnClickListener closeClickListener = new HideViewClickListener(this);
    MyTCMClockView clockView;
    TextView timeText;
    TextView zodiacText;
    TextView tcmHourTitleText;
    TextView tcmHourText;
    ImageView zodiacImage;
    ScrollView tcmScrollView;
    ZodiacInfo zodiacInfo;

    /**
     * updateZodiacImage reads this modulo 4 to choose between picture and text.
     */
    int frameIndex = 0;
    Handler handler;
    long lastUpdate = 0;

    Runnable tickRunnable = new PeriodicUpdateTask(this);

    /**
     * The picture resource is the zodiac image name with "1" appended, looked up by name among
     * this package's drawables; frameIndex 4 or 5 shows it, 6 or 7 show the text view instead.
     */
    final void updateZodiacImage() {
        String imageName = zodiacInfo.imageName;
        if (frameIndex % 4 == 0 || frameIndex % 4 == 1) {
            imageName = imageName + "1";
        }
        int imageResID = getResources().getIdentifier(imageName, "drawable", "com.landalia.human24h");
        // two of every four frames show the round picture, the others the text
        if (frameIndex % 4 == 0 || frameIndex % 4 == 1) {
            Bitmap originalFrame = ((BitmapDrawable) getResources().getDrawable(imageResID)).getBitmap();
            // The source bitmap is scaled into a 200 by 200 pixel bitmap clipped to a circle of
            // radius 100 centred at 99.5, 99.5, so the corners outside it stay transparent.
            Bitmap croppedFrame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(croppedFrame);
            Path path = new Path();
            path.addCircle((200 - 1) / 2.0f, (200 - 1) / 2.0f, Math.min(200, 200) / 2.0f, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.drawBitmap(originalFrame,
                    new Rect(0, 0, originalFrame.getWidth(), originalFrame.getHeight()),
                    new Rect(0, 0, 200, 200), null);
            BitmapDrawable croppedDrawable = new BitmapDrawable(croppedFrame);
            zodiacImage.setImageDrawable(croppedDrawable);
            zodiacImage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps both views' space, so the layout does not shift as
            // they swap.
            zodiacText.setVisibility(View.INVISIBLE);
        } else {
            zodiacImage.setVisibility(View.INVISIBLE);
            zodiacText.setVisibility(View.VISIBLE);
        }
    }

    private void scheduleTick() {
        handler.post(tickRunnable);
    }

    final void updateTime() {
        // updateZodiacImage reads its image name from the zodiacInfo set here.
        zodiacInfo = ShichenTable.currentHour();
        String zodiacName = zodiacInfo.name;
        // %tr gives 12-hour time with seconds and AM or PM, followed by two spaces and the hour
        // name, for example 03:07:45 PM then the name.
        String dateStr = String.format("%tr  %s", new Date(), zodiacName);
        timeText.setText(dateStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chinese_zodiac_clock, container, false);
        clockView = (MyTCMClockView) rootView.findViewById(R.id.clockView);
        timeText = (TextView) rootView.findViewById(R.id.timeTextView);
        zodiacImage = (ImageView) rootView.findViewById(R.id.zodiac1ImageView);
        zodiacText = (TextView) rootView.findViewById(R.id.zodiacTextView);
        tcmHourTitleText = (TextView) rootView.findViewById(R.id.tcmHourTitleTextView);
        tcmHourText = (TextView) rootView.findViewById(R.id.tcmHourTextView);
        tcmScrollView = (ScrollView) rootView.findViewById(R.id.tcmScrollView);
        ((FrameLayout) rootView.findViewById(R.id.zodiacFrameLayout)).setOnClickListener(zodiacClickListener);
        ((ImageButton) rootView.findViewById(R.id.closeImageButton)).setOnClickListener(closeClickListener);
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so posted ticks can touch views.
        handler = new Handler();
        updateTime();
        updateZodiacImage();
        scheduleTick();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            param1 = args.getString("param1");
            param2 = args.getString("param2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips posting when onCreateView has not yet made the handler.
        if (handler != null) {
            scheduleTick();
        }
    }

    @Override
    public void onPause() {
        // Removing the pending posts stops view updates while the page is not resumed; onResume
        // posts the task again.
        handler.removeCallbacks(tickRunnable);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
