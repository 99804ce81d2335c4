/* Stand-in for XPopup's OnConfirmListener (see com.lxj.xpopup.XPopup). */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
