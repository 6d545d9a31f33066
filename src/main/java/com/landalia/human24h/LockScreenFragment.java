/*
 * Shows one card whose label depends on whether LockScreenService is running. onCreateView scans
 * the running services for that class name, stores the result in serviceRunning and calls
 * updateText to pick the matching string. Card clicks go to a LockScreenCardClickListener built
 * with this fragment.
 */
package com.landalia.human24h;

import android.app.ActivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LockScreenFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class LockScreenFragment extends Fragment {
    private String mParam1;
    private String mParam2;
    /**
     * Set in onCreateView; updateText writes to it, so updateText needs the view to exist first.
     */
    TextView statusTextView;
    View.OnClickListener cardClickListener = new LockScreenCardClickListener(this);
    /**
     * Records whether the lock screen service was found running, and it chooses the label in
     * updateText.
     */
    boolean serviceRunning;

    public LockScreenFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     *
     * @return A new instance of fragment LockScreenFragment.
     */
    public static LockScreenFragment newInstance(String param1, String param2) {
    	LockScreenFragment fragment = new LockScreenFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks label_unlockscreen when serviceRunning is true and label_lockscreen otherwise, then
     * shows it in statusTextView. Running it again after serviceRunning changes refreshes the
     * label.
     */
    final void updateText() {
        int rid = R.string.label_lockscreen;
        if (serviceRunning) {
            rid = R.string.label_unlockscreen;
        }

        final String text = getString(rid);
        statusTextView.setText(text);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_screen, container, false);
        statusTextView = (TextView)view.findViewById(R.id.lockScreenTextView);
        CardView cardView = (CardView)view.findViewById(R.id.lockScreenCardView);
        cardView.setOnClickListener(cardClickListener);
        ActivityManager manager = (ActivityManager)getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        boolean isScreenOn = false;

        // Integer.MAX_VALUE asks for as many entries as the system returns, and the loop stops at
        // the first service whose class name matches exactly.
        for (final ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.landalia.human24h.LockScreenService".equals(runningServiceInfo.service.getClassName())) {
                isScreenOn = true;
                break;
            }
        }
        // This stays false when no entry matches, so the lock label is shown.
        serviceRunning = isScreenOn;
        updateText();
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }
}
