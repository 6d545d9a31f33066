/*
 * On a screen-on broadcast, launches LockScreenActivity; screen-off, user-present and any other
 * action do nothing.
 */
package com.landalia.human24h;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class LockScreenReceiver extends BroadcastReceiver {
    final LockScreenService service;

    LockScreenReceiver(LockScreenService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            Intent localIntent = new Intent(context, LockScreenActivity.class);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        } else if(Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {

        } else if(Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {

        }
    }
}
