/*
 * Serializable record of one media store entry, an image or a video, with its path, mime type,
 * size, duration and media type. Identity is the path alone: equals and hashCode look only at
 * path, so two entries with the same path match in lists and sets whatever their other fields or
 * disable flag, and two null paths count as equal. Media type and the disable flag can change
 * after construction; the other fields are set only by the constructor.
 */
package org.belvonix.ting37.pro.album.bean;

import java.io.Serializable;

/**
 * 相册里的一个文件（图片或视频）；同一路径即同一文件
 */
public class AlbumFile implements Serializable {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private String path;
    private String mimeType;
    private long size;
    private long duration;
    /**
     * Stays the image type when the no-argument constructor is used.
     */
    private int mediaType = TYPE_IMAGE;
    /** 被过滤条件排除（filterVisibility 为 true 时仍显示，但不能选） */
    private boolean disable;

    public AlbumFile() {
    }

    public AlbumFile(String path, String mimeType, long size, long duration, int mediaType) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.mediaType = mediaType;
    }

    public String getPath() { return path; }

    public String getMimeType() { return mimeType; }

    public long getSize() { return size; }

    public long getDuration() { return duration; }

    public int getMediaType() { return mediaType; }

    public void setMediaType(int mediaType) { this.mediaType = mediaType; }

    public boolean isDisable() { return disable; }

    public void setDisable(boolean disable) { this.disable = disable; }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlbumFile && java.util.Objects.equals(path, ((AlbumFile) o).path);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, consistent with equals treating two null paths as equal.
        return path == null ? 0 : path.hashCode();
    }
}
