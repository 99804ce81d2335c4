/*
 * Video form of the settings bean: it sets the media type to "video", keeps optional duration,
 * size and type filters, and holds its own list of video files that withVideoList fills.
 */
package org.belvonix.ting37.pro.album.bean;

import java.util.ArrayList;
import java.util.List;

public class FunctionVideoBean extends FunctionBean {

    private final List<AlbumFile> mVideoList = new ArrayList<>();
    /**
     * Each filter stays null until its setter is called, and nothing here checks for that.
     */
    private Filter<Long> mVideoDurationFilter;
    private Filter<String> mVideoTypeFilter;
    private Filter<Long> mVideoMaxSizeFilter;

    public FunctionVideoBean() {
        MediaType = "video";
    }

    public Filter<Long> getVideoDurationFilter() {
        return mVideoDurationFilter;
    }

    public List<AlbumFile> getVideoList() {
        return mVideoList;
    }

    public Filter<Long> getVideoSizeFilter() {
        return mVideoMaxSizeFilter;
    }

    public Filter<String> getVideoTypeFilter() {
        return mVideoTypeFilter;
    }

    public void videoDurationFilter(Filter<Long> videoDurationFilter) {
        mVideoDurationFilter = videoDurationFilter;
    }

    public void videoMaxSizeFilter(Filter<Long> videoMaxSizeFilter) {
        mVideoMaxSizeFilter = videoMaxSizeFilter;
    }

    public void videoTypeFilter(Filter<String> videoTypeFilter) {
        mVideoTypeFilter = videoTypeFilter;
    }

    /**
     * Replaces rather than appends: the list is cleared, then each input file is retagged and
     * added. The AlbumFile objects are changed in place, so the caller's instances carry the new
     * type too. A null list throws NullPointerException in the loop.
     */
    public void withVideoList(List<AlbumFile> videoList) {
        mVideoList.clear();
        for (AlbumFile album : videoList) {
            // 2 marks the file as a video
            album.setMediaType(2);
            mVideoList.add(album);
        }
    }
}
