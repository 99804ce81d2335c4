/* Stand-in for XPopup's PopupPosition (see com.lxj.xpopup.XPopup). */
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
