/*
 * Hands out one lazily created shared instance whose factory methods each build a new, independent
 * album source: a SingleImageAlbum or VideoAlbum set up with a camera flag, or a VideoAlbum
 * preloaded with files for playback.
 */
package org.belvonix.ting37.pro.album;

import java.util.List;

import org.belvonix.ting37.pro.album.bean.AlbumFile;
import org.belvonix.ting37.pro.album.impl.SingleImageAlbum;
import org.belvonix.ting37.pro.album.impl.VideoAlbum;

public class Album {

    private Album() {

    }

    public static Album getInstance() {
        return AlbumHolder.INSTANCE;
    }

    /**
     * Passes true as the camera flag, while singleImage() passes false.
     */
    public SingleImageAlbum multipleImageAlbum() {
        return new SingleImageAlbum(true);
    }

    public SingleImageAlbum multipleImageAlbum(boolean withCamera) {
        return new SingleImageAlbum(withCamera);
    }

    public VideoAlbum multipleVideo() {
        return new VideoAlbum(true);
    }

    public VideoAlbum onPlayVideo(List<AlbumFile> list) {
        VideoAlbum videoAlbum = new VideoAlbum(list);
        return videoAlbum;
    }

    public SingleImageAlbum singleImage() {
        return new SingleImageAlbum(false);
    }


    public SingleImageAlbum singleImage(boolean withCamera) {
        return new SingleImageAlbum(withCamera);
    }

    public VideoAlbum singleVideo() {
        return new VideoAlbum(false);
    }

    /**
     * Holder idiom: INSTANCE is built only when getInstance first loads this class, and JVM class
     * initialization makes that happen once.
     */
    private static final class AlbumHolder {
        private static final Album INSTANCE = new Album();
    }
}
