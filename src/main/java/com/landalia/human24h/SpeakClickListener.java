package com.landalia.human24h;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Plays the row's clip from assets. For example, position 5 plays sounds/5.mp3.
 */
final class SpeakClickListener implements View.OnClickListener {

    final AlarmListAdapter adapter;
    final int position;

    SpeakClickListener(AlarmListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // A tap while a clip is still playing is ignored, so clips never overlap.
            if (adapter.mediaPlayer != null && adapter.mediaPlayer.isPlaying()) {
                return;
            }
            // A finished clip's player is released before the next one takes its place.
            if (adapter.mediaPlayer != null) {
                adapter.mediaPlayer.release();
                adapter.mediaPlayer = null;
            }
            // The player keeps its own copy of the descriptor, so it is closed once it is handed on.
            try (AssetFileDescriptor descriptor = adapter.context.getAssets().openFd("sounds/" + position + ".mp3")) {
                adapter.mediaPlayer = new MediaPlayer();
                adapter.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The offset and length are needed because the descriptor points into the packaged
                // file, not at a separate clip file.
                adapter.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            }
            adapter.mediaPlayer.prepare();
            adapter.mediaPlayer.start();
        } catch(Exception ex) {
            // A missing or unplayable clip plays nothing, and its half-set player is let go.
            ex.printStackTrace();
            if (adapter.mediaPlayer != null) {
                adapter.mediaPlayer.release();
                adapter.mediaPlayer = null;
            }
        }
    }
}
