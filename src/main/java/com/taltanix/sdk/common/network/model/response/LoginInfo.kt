/*
 * Holds a logged-in account's profile, real-name verification, deletion state and platform login
 * fields, and passes it between Android components through hand-written Parcelable code.
 * writeToParcel writes each constructor property in declaration order. CREATOR.createFromParcel
 * reads the values back in that same order and passes them by position to the primary constructor.
 * Each nullable nested object is preceded by an int flag: 0 means null and 1 means present.
 * Adding, removing or reordering a property needs matching edits in both methods and in the
 * constructor, or later values are read as the wrong fields.
 */
package com.taltanix.sdk.common.network.model.response

import android.os.Parcel
import android.os.Parcelable
import com.taltanix.sdk.common.network.model.bean.Pass
import com.taltanix.sdk.common.network.model.bean.Phone
import com.taltanix.sdk.ui.params.model.ILoginResponse
import kotlinx.parcelize.parcelableCreator

/**
 * The two registration-time defaults are computed when an instance is built, so two instances
 * created without them get different stamps, while an unparcelled copy keeps the value that was
 * written.
 */
data class LoginInfo(
    val boundPhone: Boolean = false,//是否绑定手机号
    var phone: String? = null,//手机号
    val realAuth: Boolean = false,//是否已进行实名认证
    val realLevel: Int = REAL_LEVEL_0,//实名认证级别 0：未认证，1：成人，2：未成年人
    val userId: Long = 0,
    val username: String? = null,//平台登录账号(手机号码、Google、Yahoo、FB、官方登录账号)
    val antiAddiction: RealAuthInfo? = null,//实名认证信息
    val channelUId: String? = null,//渠道登录账号
    val status: Int = 0,//注销状态 0：正常，1：注销中，2：已注销
    val deleteAccountInfo: DeleteAccountInfo? = null,
    var areaCode: String = "",//手机号国际区号
    var fullPhone: Phone = Phone(phone = ""),//全格式手机号（区号-国际区号，手机号）
    var pass: Pass = Pass(pass = ""),
    var channel: Long = 0,//游戏登录渠道（账号，手机号码，taptap，google，fb，小米）
    override val uid: Long = 0,//用户ID
    override val token: String = "",//平台token
    override val hubFirst: Boolean = false,//是否是SDK首次登录
    override val registerSubGameId: String = "",//渠道注册补丁子游戏id
    override val gameRegister: Boolean = false,//是否触发游戏注册
    override val subGameRegister: Boolean = false,//是否触发渠道注册
    override val gameRegisterTime: String = System.currentTimeMillis().toString(),//游戏注册完成时间戳
    override val subGameRegisterTime: String = System.currentTimeMillis().toString()//渠道注册完成时间戳
) : Parcelable, ILoginResponse {


    companion object {

        /**（登录渠道）支持的渠道*/
        const val CHANNEL_ACCOUNT: Long = 0//账户
        const val CHANNEL_MOBILE: Long = 1//手机号码
        const val CHANNEL_TAPTAP: Long = 2//taptap
        const val CHANNEL_GOOGLE: Long = 3//谷歌
        const val CHANNEL_FACEBOOK: Long = 4//FaceBook
        const val CHANNEL_XIAOMI: Long = 5//小米

        /**（实名认证级别）REAL_LEVEL_0：未认证*/
        const val REAL_LEVEL_0 = 0

        /**（实名认证级别）REAL_LEVEL_1：成人*/
        const val REAL_LEVEL_1 = 1

        /**（实名认证级别）REAL_LEVEL_2：未成年人*/
        const val REAL_LEVEL_2 = 2

        /**(账户登录状态) STATE_LOGIN*/
        const val STATE_LOGIN: Long = 1

        /**(账户登录状态) STATE_LOGOUT*/
        const val STATE_LOGOUT: Long = 0

        /**正常账户*/
        const val ITEM_TYPE_NORMAL: Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginInfo> {
            // Every argument is positional and must match the write order below; booleans come
            // back from ints, where any nonzero value is true. String properties declared non-null
            // are read with !!, which depends on writeToParcel having written a non-null string
            // for each of them.
            override fun createFromParcel(source: Parcel): LoginInfo = LoginInfo(
                source.readInt() != 0,
                source.readString(),
                source.readInt() != 0,
                source.readInt(),
                source.readLong(),
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<RealAuthInfo>().createFromParcel(source),
                source.readString(),
                source.readInt(),
                if (source.readInt() == 0) null else DeleteAccountInfo.CREATOR.createFromParcel(source),
                source.readString()!!,
                Phone.CREATOR.createFromParcel(source),
                Pass.CREATOR.createFromParcel(source),
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!
            )

            // The framework fills the returned null slots when it unparcels arrays of LoginInfo.
            override fun newArray(size: Int): Array<LoginInfo?> = arrayOfNulls(size)
        }
    }


    /**判断账号是否未注销*/
    val isNormal: Boolean get() = status == 0

    /**判断账号是否注销中*/
    val isLogOffing: Boolean get() = status == 1

    /**判断账号是否已注销*/
    val isLogOffed: Boolean get() = status == 2


    /**
     * Returns 0 because none of the written values carries a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (boundPhone) 1 else 0)
        writeString(phone)
        writeInt(if (realAuth) 1 else 0)
        writeInt(realLevel)
        writeLong(userId)
        writeString(username)
        // The nested object writes only its own fields and no class name, so the reader must read
        // the flag and then rebuild it with RealAuthInfo's creator.
        if (antiAddiction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            antiAddiction.writeToParcel(this, flags)
        }
        writeString(channelUId)
        writeInt(status)
        if (deleteAccountInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            deleteAccountInfo.writeToParcel(this, flags)
        }
        // areaCode is non-null, so it is written without a flag and read back with !!.
        writeString(areaCode)
        // fullPhone and pass are never null, so they have no presence flag and are always read
        // back by Phone.CREATOR and Pass.CREATOR.
        fullPhone.writeToParcel(dest, flags)
        pass.writeToParcel(dest, flags)
        writeLong(channel)
        // uid is written after channel and before token, and createFromParcel reads these three in
        // that same order.
        writeLong(uid)
        writeString(token)
        writeInt(if (hubFirst) 1 else 0)
        writeString(registerSubGameId)
        writeInt(if (gameRegister) 1 else 0)
        writeInt(if (subGameRegister) 1 else 0)
        writeString(gameRegisterTime)
        writeString(subGameRegisterTime)

        Unit
    }
}
