/*
 * Declares the event name, the agreement flag and its change callback, and login state.
 */
package org.belvonix.ting37.pro.enroll;

public interface AuthEventProxy {

    String getEvent();

    boolean isUserIdealAgree();

    void onUserIdealAgree(boolean agree);

    boolean isAuthLogin();

}
