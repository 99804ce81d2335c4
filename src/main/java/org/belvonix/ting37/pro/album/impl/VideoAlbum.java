/*
 * Video album source with two modes. Built with a camera flag, it is for picking; built with a
 * file list, it copies the files into the bean and tags them as video for playback. The filter and
 * visibility setters return this for chaining. toVideoWithView closes any panel or preview this
 * source opened before, then starts a new AlbumSimpleVideoPreviewFragment that shares the bean.
 */
package org.belvonix.ting37.pro.album.impl;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.belvonix.ting37.pro.album.bean.AlbumFile;
import org.belvonix.ting37.pro.album.bean.Filter;
import org.belvonix.ting37.pro.album.bean.FunctionVideoBean;
import org.belvonix.ting37.pro.album.ui.AlbumSimpleVideoPreviewFragment;
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment;

public class VideoAlbum extends AnAlbumSource<FunctionVideoBean> {

    /**
     * The last preview started by toVideoWithView, popped before the next one starts.
     */
    private AlbumSimpleVideoPreviewFragment mPreviewFragment;

    public VideoAlbum(List<AlbumFile> albumFiles) {
        functionBean = new FunctionVideoBean();
        // List mode turns the camera off, no matter what the bean's default is.
        functionBean.setUseCamera(false);
        functionBean.withVideoList(albumFiles);
    }

    public VideoAlbum(boolean useCamera) {
        functionBean = new FunctionVideoBean();
        functionBean.setUseCamera(useCamera);
    }

    @Override
    public void execute(FragmentManager fragmentManager) {
    }

    public VideoAlbum filterVisibility(boolean visibility) {
        functionBean.filterVisibility(visibility);
        return this;
    }

    public void toVideoWithView(SupportSubFragment supportSubFragment) {
        // Closes both the panel from execute and any earlier preview before the new preview is
        // pushed.
        if (albumUIPresent != null) {
            albumUIPresent.finish();
        }
        if (mPreviewFragment != null) {
            mPreviewFragment.pop();
        }

        // A new fragment on every call, given the same bean, so filters and the video list set
        // earlier carry over.
        mPreviewFragment = new AlbumSimpleVideoPreviewFragment();
        mPreviewFragment.setFunctionBean(functionBean);
        supportSubFragment.start(mPreviewFragment);
    }

    public VideoAlbum videoDurationFilter(Filter<Long> durationFilter) {
        ((FunctionVideoBean) functionBean).videoDurationFilter(durationFilter);
        return this;
    }

    public VideoAlbum videoMaxSizeFilter(Filter<Long> sizeFilter) {
        ((FunctionVideoBean) functionBean).videoMaxSizeFilter(sizeFilter);
        return this;
    }

    public VideoAlbum videoTypeFilter(Filter<String> typeFilter) {
        ((FunctionVideoBean) functionBean).videoTypeFilter(typeFilter);
        return this;
    }
}
