/*
 * Reports payment success with a message or an error; inherited login results are ignored by
 * default.
 */
package org.belvonix.ting37.pro.playing.proxy;

import org.belvonix.ting37.pro.enroll.proxy.EnrollCallback;

public interface PlayingListener extends EnrollCallback {
    void success(String msg);

    void error();

    @Override
    default void onLoginResult(String res){
    }
}
