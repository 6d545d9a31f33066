/*
 * Binds one card per SleepGuide hour label. Each bind sets the hour text, a day or night icon, and
 * the alarm checkbox from the guide's hourMap. It also attaches listeners that carry the row
 * position and reach back here for the context, media player, descriptions and text callback.
 */
package com.landalia.human24h;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landalia.human24h.advice.SleepGuide;

import java.util.List;

public final class AlarmListAdapter extends RecyclerView.Adapter {
    private static String TAG = "MyListRecyclerViewAdapter";

    Context context;
    List speechTexts;
    List hourLabels;
    MediaPlayer mediaPlayer;
    HourTextCallback speechListener;

    /**
     * Both lists are the guide's own objects held by reference, so the row count follows
     * hourLabels and TextClickListener reads descriptions by the same index.
     */
    public AlarmListAdapter(Context context) {
        this.context = context;
        speechTexts = SleepGuide.getInstance(null).hourDescriptions;
        hourLabels = SleepGuide.getInstance(null).hourLabels;
    }

    @Override
    public int getItemCount() {
        return hourLabels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_list, parent, false);
        AlarmViewHolder vh = new AlarmViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmViewHolder h = (AlarmViewHolder) holder;
        h.hourText.setText((CharSequence) hourLabels.get(position));
        // Rows 0 to 6 and 19 onward get the night icon, rows 7 to 18 the day icon; row 6 is night,
        // row 7 day.
        if(position<7||position>18) {
            h.dayNightIcon.setImageResource(R.drawable.night);
        } else {
            h.dayNightIcon.setImageResource(R.drawable.day);
        }
        // A recycled holder still carries the previous row's listener, which setChecked would
        // fire, writing this row's state under the old position.
        h.alarmCheckBox.setOnCheckedChangeListener(null);
        Boolean state = (Boolean) SleepGuide.getInstance(null).hourMap.get(position);
        // A position with no entry in hourMap shows unchecked.
        h.alarmCheckBox.setChecked(state==null?false:state);
        h.alarmCheckBox.setOnCheckedChangeListener(new AlarmCheckListener(this, position));
        h.textIcon.setImageResource(R.drawable.text);
        h.speakIcon.setImageResource(R.drawable.speaker);
        h.speakIcon.setOnClickListener(new SpeakClickListener(this, position));
        h.textIcon.setOnClickListener(new TextClickListener(this, position));
    }
}
