/*
 * Caches the five child views of one inflated alarm card so AlarmListAdapter can fill a row
 * without looking them up on every bind.
 */
package com.landalia.human24h;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    private static String TAG = "ViewHolder";

    public TextView hourText;
    public ImageView dayNightIcon;
    public CheckBox alarmCheckBox;
    public ImageView speakIcon;
    public ImageView textIcon;

    /**
     * Each lookup relies on the item layout containing that id; a missing one leaves its field
     * null.
     */
    public AlarmViewHolder(View itemView) {
        super(itemView);
        hourText = (TextView) itemView.findViewById(R.id.hourTextView);
        dayNightIcon = (ImageView) itemView.findViewById(R.id.dayNightImageView);
        alarmCheckBox = (CheckBox) itemView.findViewById(R.id.alarmCheckBox);
        textIcon = (ImageView) itemView.findViewById(R.id.textImageView);
        speakIcon = (ImageView) itemView.findViewById(R.id.speakImageView);
    }
}
