/*
 * Hosts the album screen: when it first becomes visible it loads AlbumFragment into its container,
 * asking for the album permissions first if they are missing. Denials either send the user to the
 * app settings page or close the panel. A FunctionBean set from outside is handed back through the
 * AlbumPanelNode interface, and back presses and finish both pop this fragment.
 */
package org.belvonix.ting37.pro.album.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.example.qiwan_sdk_album.utils.AlbumUtils;

import org.belvonix.ting37.pro.R;
import org.belvonix.ting37.pro.album.bean.FunctionBean;
import org.belvonix.ting37.pro.album.interfaces.AlbumPanelNode;
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment;

public class AlbumPanel extends SupportSubFragment implements
        AlbumPanelNode {

    /**
     * Null until setFunctionBean is called; getFunctionBean returns it as set.
     */
    private FunctionBean functionBean;

    public void setFunctionBean(FunctionBean functionBean) {
        this.functionBean = functionBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.let_ting_album_panel_layout;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Already granted means no dialog; the child fragment loads at once.
        if (AlbumUtils.INSTANCE.isCheckPermissionGrand(_mActivity)) {
            loadRootFragment(R.id.mContainer, AlbumFragment.newInstance());
        } else {
            PermissionUtils.permissionGroup(AlbumUtils.INSTANCE.permissions())
                    .callback((isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied) -> {
                        if (isAllGranted) {
                            loadRootFragment(R.id.mContainer, AlbumFragment.newInstance());
                        } else {
                            // Permissions denied forever can no longer be asked for by dialog, so
                            // the user is sent to app settings while this panel stays open with an
                            // empty container; an ordinary denial closes the panel.
                            if (permissionsDeniedForever.size() > 0) {
                                AppUtils.launchAppDetailsSettings();
                            } else {
                                onBackPressedSupport();
                            }
                        }

                    }).request();
        }


    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The parent class handles the back press first; only if it does not consume it is this
        // panel popped, and returning true keeps the event from going any further.
        if (!super.onBackPressedSupport()) {
            pop();
        }
        return true;
    }

    public static AlbumPanel newInstance() {
        Bundle args = new Bundle();
        AlbumPanel fragment = new AlbumPanel();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finish() {
        pop();
    }

    @Override
    public FunctionBean getFunctionBean() {
        return functionBean;
    }
}
