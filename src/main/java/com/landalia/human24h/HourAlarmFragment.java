/*
 * Builds the hourly alarm screen around the SleepGuide from getInstance(null). A RecyclerView
 * shows AlarmListAdapter, whose speechListener is textCallback; that callback fills hourTextView
 * and reveals scrollView, and the close button runs closeClickListener on the same view. Two check
 * boxes mirror SleepGuide's alarmEnabled and noticeEnabled flags. The all-set and clear buttons
 * rewrite its hour map and refresh alarmAdapter. The helper listeners reach back into this
 * fragment's package-private fields, which are all assigned in onCreateView.
 */
package com.landalia.human24h;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landalia.human24h.advice.SleepGuide;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HourAlarmFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class HourAlarmFragment extends Fragment {
    private String mParam1;
    private String mParam2;

    private RecyclerView alarmRecyclerView;
    /**
     * Both are set in onCreateView and read by AlarmTextCallback and CloseClickListener, and they
     * stay null until then.
     */
    TextView hourTextView;
    ScrollView scrollView;

    /**
     * AllSetClickListener and ClearClickListener also use this adapter, calling
     * notifyDataSetChanged on it after they change the hour map.
     */
    AlarmListAdapter alarmAdapter;

    /**
     * These are built with the fragment object before its views exist, and they only touch views
     * when invoked.
     */
    View.OnClickListener closeClickListener = new CloseClickListener(this);
    HourTextCallback textCallback = new AlarmTextCallback(this);


    public HourAlarmFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     *
     * @return A new instance of fragment HourAlarmFragment.
     */
    public static HourAlarmFragment newInstance(String param1, String param2) {
        HourAlarmFragment fragment = new HourAlarmFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hour_alarm, container, false);
        alarmRecyclerView = (RecyclerView)view.findViewById(R.id.list_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        alarmRecyclerView.setLayoutManager(layoutManager);
        alarmAdapter = new AlarmListAdapter(getActivity());
        alarmRecyclerView.setAdapter(alarmAdapter);
        // Wired right after the adapter is created, so text the adapter gives its speechListener
        // goes through AlarmTextCallback.
        alarmAdapter.speechListener = textCallback;
        hourTextView = (TextView)view.findViewById(R.id.hourTextView);
        scrollView = (ScrollView)view.findViewById(R.id.textScrollView);

        ImageButton imageButton = (ImageButton)view.findViewById(R.id.closeImageButton);
        imageButton.setOnClickListener(closeClickListener);

        CheckBox alarmCheckBox = (CheckBox)view.findViewById(R.id.alarmCheckBox);
        // Each box gets its stored flag before its listener is attached, so restoring the state
        // does not fire the listener.
        alarmCheckBox.setChecked(SleepGuide.getInstance(null).alarmEnabled);
        alarmCheckBox.setOnCheckedChangeListener(new AlarmCheckChangeListener(this));
        CheckBox noticeCheckBox = (CheckBox)view.findViewById(R.id.noticeCheckBox);
        noticeCheckBox.setChecked(SleepGuide.getInstance(null).noticeEnabled);
        noticeCheckBox.setOnCheckedChangeListener(new NoticeCheckChangeListener(this));

        // All-set marks hours 0 to 23 and clear empties the map, and both then refresh
        // alarmAdapter.
        Button allSetButton = (Button)view.findViewById(R.id.allSetButton);
        allSetButton.setOnClickListener(new AllSetClickListener(this));
        Button clearButton = (Button)view.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new ClearClickListener(this));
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
