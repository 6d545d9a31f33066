package com.landalia.human24h;

import android.content.Intent;
import android.view.View;

/**
 * Turns the lock screen on or off: starts LockScreenService when it is not running and stops it
 * when it is, then shows the new state.
 */
final class LockScreenCardClickListener implements View.OnClickListener {
    final LockScreenFragment fragment;

    LockScreenCardClickListener(LockScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), LockScreenService.class);
        if (fragment.serviceRunning) {
            fragment.getActivity().stopService(intent);
        } else {
            fragment.getActivity().startService(intent);
        }
        fragment.serviceRunning = !fragment.serviceRunning;
        fragment.updateText();
    }
}
