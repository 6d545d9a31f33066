/*
 * Passes the description at this row's position in the adapter's speechTexts to its
 * speechListener, and does nothing while no listener is set.
 */
package com.landalia.human24h;

import android.view.View;

final class TextClickListener implements View.OnClickListener {

    final AlarmListAdapter adapter;
    final int position;

    TextClickListener(AlarmListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.speechListener!=null) {
            adapter.speechListener.showText((String)adapter.speechTexts.get(position));
        }
    }
}
