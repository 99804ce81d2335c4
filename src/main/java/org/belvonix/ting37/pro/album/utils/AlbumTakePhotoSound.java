/*
 * A process-wide singleton wraps a SoundPool and a list of loaded sound ids picked by index.
 * initPool creates the pool, loads the shutter sound and turns sound on, and playVoice plays the chosen id while sound is
 * on. While it is off, only a request for index 0 plays, and it plays the last entry.
 */
package org.belvonix.ting37.pro.album.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.belvonix.ting37.pro.R;

/**
 * 拍照声音的处理类
 */
public class AlbumTakePhotoSound {
    /**
     * Entries are cast to Integer when played, so each must be a sound id returned by the pool.
     */
    private final List<Object> listPool = new ArrayList<>();
    private SoundPool pool;
    private boolean isOpen;
    private static AlbumTakePhotoSound instance;

    private AlbumTakePhotoSound() {
    }

    public static AlbumTakePhotoSound getInstance() {
        synchronized (AlbumTakePhotoSound.class) {
            if (instance == null) {
                instance = new AlbumTakePhotoSound();
            }
        }
        return instance;
    }

    public void initPool(Context context) {
        setOpen(true);
        // Up to 10 sounds at once on the system stream; calling initPool again replaces the pool
        // and re-enables sound.
        if (pool != null) {
            pool.release();
        }
        pool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        listPool.clear();
        listPool.add(pool.load(context, R.raw.let_ting_album_take_photo, 1));
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void playVoice(int which) {
        boolean open = isOpen();
        if (open) {
            if (null != pool) {
                // which must be a valid index into listPool, or get throws
                // IndexOutOfBoundsException.
                int loadPos = (Integer) listPool.get(which);
                // Full volume on both channels, priority 0, no loop, normal speed.
                pool.play(loadPos, 1, 1, 0, 0, 1);
            }
        } else {
            // With sound off and three entries, a request for 0 plays index 2; any other index
            // only prints a message.
            if (which == 0 && !open) {
                which = listPool.size() - 1;
                if (null != pool) {
                    int loadPos = (Integer) listPool.get(which);
                    pool.play(loadPos, 1, 1, 0, 0, 1);
                }
            } else {
                System.out.println("===========语音提示关闭");
            }
        }
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
