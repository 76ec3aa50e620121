package com.valrotra.sensoryboxservers;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Loads raw sounds into one SoundPool and plays them by their raw resource id.
 */
public class SoundPoolManager {
    private static final int MAX_STREAMS = 4;

    private final SoundPool soundPool;
    private final HashMap<Integer, Integer> soundIdsByRawResId = new HashMap<>();
    private final List<Integer> streamIds = new ArrayList<>();

    public SoundPoolManager(Context context, Collection<Integer> rawResIds) {
        soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).build();
        for (Integer rawResId : rawResIds) {
            if (!soundIdsByRawResId.containsKey(rawResId)) {
                soundIdsByRawResId.put(rawResId, soundPool.load(context, rawResId, 1));
            }
        }
    }

    public synchronized void playSound(int rawResId) {
        Integer soundId = soundIdsByRawResId.get(rawResId);
        if (soundId != null) {
            streamIds.add(soundPool.play(soundId, 1f, 1f, 1, 0, 1f));
            // The pool plays at most MAX_STREAMS at once, so older streams have already ended.
            if (streamIds.size() > MAX_STREAMS) {
                streamIds.remove(0);
            }
        }
    }

    /**
     * Stops every stream that this manager started.
     */
    public synchronized void stop() {
        for (int streamId : streamIds) {
            soundPool.stop(streamId);
        }
        streamIds.clear();
    }

    public synchronized void release() {
        streamIds.clear();
        soundPool.release();
    }
}
