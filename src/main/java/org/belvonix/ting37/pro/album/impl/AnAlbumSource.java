/*
 * Base for album sources: a subclass creates the settings bean, the chained onSuccess, onFailed
 * and useCamera calls write into it, and execute opens an AlbumPanel bound to that same bean. The
 * open panel is tracked, so a second execute finishes the old one first, and a dialog dismissal
 * clears the reference.
 */
package org.belvonix.ting37.pro.album.impl;

import android.content.DialogInterface;

import org.belvonix.ting37.pro.album.bean.FunctionBean;
import org.belvonix.ting37.pro.album.interfaces.AlbumSource;
import org.belvonix.ting37.pro.album.interfaces.FailedCallback;
import org.belvonix.ting37.pro.album.interfaces.SuccessCallback;
import org.belvonix.ting37.pro.album.ui.AlbumPanel;
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment;

public abstract class AnAlbumSource<T extends FunctionBean> implements AlbumSource<T>, DialogInterface.OnDismissListener {

    protected T functionBean;
    protected AlbumPanel albumUIPresent = null;

    public void execute(SupportSubFragment fragment) {

        // Finishes a panel left open by an earlier execute before a new one starts.
        if (albumUIPresent != null) {
            albumUIPresent.finish();
        }

        albumUIPresent = AlbumPanel.newInstance();
        albumUIPresent.setFunctionBean(functionBean);
        fragment.start(albumUIPresent);

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dropping the reference keeps the next execute from calling finish on a panel that is
        // already gone.
        albumUIPresent = null;
    }

    @Override
    public AnAlbumSource<T> onFailed(FailedCallback failedCallback) {
        // If a subclass has not assigned the bean yet, the callback is dropped without any error.
        if (functionBean != null) {
            functionBean.setFailedCallback(failedCallback);
        }
        return this;
    }

    @Override
    public AnAlbumSource<T> onSuccess(SuccessCallback successCallback) {
        if (functionBean != null) {
            functionBean.setSuccessCallback(successCallback);
        }
        return this;
    }

    public void useCamera() {
        if (functionBean != null) {
            functionBean.setUseCamera(true);
        }
    }
}
