/*
 * Maps WEB, ANDROID and IOS to integer codes 1, 2 and 3.
 */
package com.taltanix.sdk.pay.pritatix.model.bean

enum class Platflorm(var code: Int){
    WEB(1),
    ANDROID(2),
    IOS(3);

    companion object
}
