/*
 * Plays notification sounds for the app through one shared instance. A non-null Uri is played at
 * once as a Ringtone. Otherwise a raw resource id, or 0 for the default notification sound, is
 * loaded into a SoundPool, played when loading finishes and cached by id. An isPlaying flag,
 * cleared after the sound's measured length, drops requests that arrive while a pooled sound is
 * still playing.
 */
package com.weltedor.imsdk.notifier;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;

import com.weltedor.imsdk.AppProvider;

/**
 * 描述：声音播放器
 */
public class IMSoundPlayer {
    private static final int MAX_SIMULTANEOUS_SOUNDS = 5;
    private final SoundPool soundPool;
    private final Application mApplication;

    /**
     * Loaded sounds keyed by raw resource id; the default sound under id 0 is never stored, so it
     * is loaded again on every play.
     */
    private final SparseArray<Sound> caches = new SparseArray<>();

    private boolean isPlaying = false;

    private IMSoundPlayer() {
        mApplication = AppProvider.getApplication();
        // Above Lollipop the builder-based SoundPool is used, otherwise the legacy constructor;
        // both play on the notification stream.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(AudioManager.STREAM_NOTIFICATION);
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(builder.build())
                    .setMaxStreams(MAX_SIMULTANEOUS_SOUNDS)
                    .build();

        } else {

            soundPool = new SoundPool(MAX_SIMULTANEOUS_SOUNDS, AudioManager.STREAM_NOTIFICATION, 0);
        }

    }

    public static IMSoundPlayer getDefault() {
        return JmSoundHelperHolder.INSTANCE;
    }

    /**
     * The nested holder creates the instance the first time getDefault reads INSTANCE, under the
     * JVM's class initialization lock.
     */
    interface JmSoundHelperHolder {
        IMSoundPlayer INSTANCE = new IMSoundPlayer();
    }

    public void play(Context context, Uri audioFileDescriptor, int rawId) {
        if(audioFileDescriptor != null) {
            // The Uri path skips both the isPlaying check and the cache.
            Ringtone ringtone = RingtoneManager.getRingtone(mApplication, audioFileDescriptor);
            if(ringtone != null) {
                ringtone.play();
            }
        }else {
            if (rawId < 0) {
                return;
            }

            try {
                if(isPlaying) {
                    return;
                }

                Sound sound = caches.get(rawId);
                if (sound != null) {
                    playInner(sound);
                } else {
                    Uri audioDescriptor;
                    if (rawId == 0) {
                        // Id 0 loads the current default notification sound through a file
                        // descriptor; any other id loads the raw resource and builds an
                        // android.resource Uri only to measure its length.
                        audioDescriptor = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
                        AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(audioDescriptor, "r");
                        soundPool.load(descriptor, 1);
                    } else {
                        audioDescriptor = Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId);
                        soundPool.load(context, rawId, 1);
                    }
                    long duration = getDurationByRawId(context, audioDescriptor);
                    // The listener keeps the id and duration, then caches and plays the sample
                    // once loading reports success.
                    soundPool.setOnLoadCompleteListener(new InnerOnLoadCompleteListener(rawId, duration));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private synchronized void playInner(Sound sound) {
        isPlaying = true;
        // Plays at full volume on both channels, priority 1, with no loop and at normal rate.
        soundPool.play(sound.id, 1, 1, 1, 0, 1);
        // new Handler() binds to the calling thread's Looper; isPlaying clears after the sound's
        // length, for example 2000 ms when the length could not be read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isPlaying = false;
            }
        }, sound.duration);
    }

    /**
     * 根据Uri获取音频文件时长
     *
     * @param context 上下文
     * @param uri     文件Uri
     * @return 毫秒
     */
    public static long getDurationByRawId(Context context, Uri uri) {
        long duration;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(context, uri);
            String durationTxt = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mmr.release();
            duration = Long.valueOf(durationTxt);
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback length in ms when the metadata cannot be read or parsed, so the isPlaying
            // window still ends.
            duration = 2000;
        }

        return duration;
    }

    static class Sound {
        Integer id;
        long duration;

        public Sound(Integer id, long duration) {
            this.id = id;
            this.duration = duration;
        }
    }

    class InnerOnLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
        private Integer resId;
        private long duration;

        private InnerOnLoadCompleteListener(Integer resId, long duration) {
            this.resId = resId;
            this.duration = duration;
        }

        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Status 0 means the sample loaded; on failure nothing is cached or played.
            if (status == 0) {
                Sound sound = new Sound(sampleId, duration);
                if(resId != 0) {
                    caches.append(resId, sound);
                }
                playInner(sound);
            }
        }
    }
}
