/*
 * Fills the current-hour page. The hour of day becomes a string key, and each detail name
 * SleepGuide returns for it is loaded as the asset images/<name>.jpg into a fixed-size ImageView.
 * Each tip for the same key then becomes one or more text cards below the images. A closing card
 * always carries ShichenTable's current organ and alias. All views are appended to hourLayout in
 * call order, so images come first, then tip cards, then the organ card.
 */
package com.landalia.human24h;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.human24h.advice.SleepGuide;

import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CurrentHourFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class CurrentHourFragment extends Fragment {
    private String mParam1;
    private String mParam2;
    /**
     * Every image and card is appended to this column; it is set in onCreateView before anything
     * is added.
     */
    LinearLayout hourLayout;


    public CurrentHourFragment() {
        // Required empty public constructor
    }


    public static CurrentHourFragment newInstance(String param1, String param2) {
        CurrentHourFragment fragment = new CurrentHourFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_hour, container, false);
        hourLayout = (LinearLayout)view.findViewById(R.id.currentHourLinearLayout);

        final Calendar rightNow = Calendar.getInstance();
        // HOUR_OF_DAY runs 0–23, so at 2:30 pm this is 14. Its decimal string "14" is the
        // key SleepGuide is queried with; SleepGuide keys midnight as 24, so hour 0 asks for 24.
        final int n = rightNow.get(Calendar.HOUR_OF_DAY) == 0 ? 24 : rightNow.get(Calendar.HOUR_OF_DAY);

        // Drops any children the inflated layout brings, so the page holds only what is added
        // below.
        hourLayout.removeAllViews();
        final SleepGuide instance = SleepGuide.getInstance(null);
        final String value = String.valueOf(n);
        for (final String s : instance.findDetails(value)) {
            final String image_file = "images/" + s + ".jpg";

            // A missing or unreadable asset throws inside this block. The catch logs it and the
            // loop goes on to the next name, and try-with-resources closes the stream either way.
            try (InputStream imageStream = getActivity().getAssets().open(image_file)) {
                final Bitmap mHealthBitmap = BitmapFactory.decodeStream(imageStream);
                final ImageView mHealthView = new ImageView(getActivity());
                mHealthView.setImageBitmap(mHealthBitmap);
                mHealthView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Size and margins are raw pixels, not dp, so the image's physical size changes
                // with screen density.
                final LinearLayout.LayoutParams healthParams = new LinearLayout.LayoutParams(400, 400);
                healthParams.setMargins(16, 16, 16, 16);
                healthParams.gravity = Gravity.CENTER;
                hourLayout.addView(mHealthView, healthParams);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The hour is the same key, so the cards match the images above.
        showHourCards(value);
        return view;
    }

    private void showHourCards(final String s) {
        final SleepGuide instance = SleepGuide.getInstance(null);
        final List<String> findTips = instance.findTips(s);
        for (final String s2 : findTips) {
            // split takes a regex, so the pipe is escaped. A tip like "Rest|Drink water" yields
            // two cards, and a tip without a pipe yields one.
            final String[] split = s2.split("\\|");
            for (int length = split.length, i = 0; i < length; ++i) {
                this.addCard(split[i]);
            }
        }
        // This is added after the tips, so it is the last card even when the hour has no tips.
        this.addCard(com.landalia.human24h.advice.ShichenTable.currentOrgan() + "\n" + com.landalia.human24h.advice.ShichenTable.currentAlias());
    }

    /**
     * Wraps the text in a light green CardView at full width and wrapped height and appends it to
     * hourLayout, so cards appear in the order of the calls.
     */
    private void addCard(final String s) {
        final CardView mCardView = new CardView(getActivity());
        final TextView mTextView = new TextView(getActivity());
        final FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-1, -2);
        mTextView.setText(s);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp.
        mTextView.setTextSize(2, 16.0f);
        textParams.setMargins(8, 8, 8, 8);
        mCardView.addView(mTextView, textParams);
        final LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
        cardParams.setMargins(8, 8, 8, 8);
        mCardView.setCardBackgroundColor(getActivity().getResources().getColor(R.color.lightgreen));
        hourLayout.addView(mCardView, cardParams);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
