/*
 * Serializable settings holder shared between an album source and the UI it opens. It carries a
 * media type string set by subclasses, a selection limit, camera and filter-visibility flags,
 * success and failure callbacks, and a set of checked files. No setter validates its input, and
 * the checked-file set is returned live, so callers change it in place.
 */
package org.belvonix.ting37.pro.album.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.belvonix.ting37.pro.album.interfaces.FailedCallback;
import org.belvonix.ting37.pro.album.interfaces.SuccessCallback;

public class FunctionBean implements Serializable {

    public static final int MIN_SELECT_COUNT = 1;

    /**
     * Stays null here unless a subclass assigns it; FunctionVideoBean sets "video".
     */
    protected String MediaType;
    private boolean mFilterVisibility = true;

    /**
     * Starts at 1, but setSelectCount accepts any int, including zero or negative values.
     */
    private int selectCount = MIN_SELECT_COUNT;

    /**
     * 是否使用Camera
     */
    private boolean useCamera;

    private FailedCallback mFailedCallback;
    private SuccessCallback mSuccessCallback;

    /**
     * As a HashSet it drops duplicates by AlbumFile's equals and hashCode; being final, the same
     * set lasts for the bean's lifetime.
     */
    private final Set<AlbumFile> mCheckedFiles = new HashSet<>();

    public void filterVisibility(boolean filterVisibility) {
        mFilterVisibility = filterVisibility;
    }

    public Set<AlbumFile> getCheckedFiles() {
        return mCheckedFiles;
    }

    public FailedCallback getFailedCallback() {
        return mFailedCallback;
    }

    public boolean getFilterVisibility() {
        return mFilterVisibility;
    }

    public String getMediaType() {
        return MediaType;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public SuccessCallback getSuccessCallback() {
        return mSuccessCallback;
    }

    public boolean isUseCamera() {
        return useCamera;
    }

    public void setFailedCallback(FailedCallback failedCallback) {
        mFailedCallback = failedCallback;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        mSuccessCallback = successCallback;
    }

    public void setUseCamera(boolean useCamera) {
        this.useCamera = useCamera;
    }
}
