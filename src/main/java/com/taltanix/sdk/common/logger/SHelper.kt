/*
 * Reads the signing certificates of a package, by default the app's own, and turns each one into a
 * lowercase hex SHA-256 fingerprint. getSignatures fetches the package info with the signatures
 * flag and passes each Signature to getSignatureInHex. A package that cannot be found yields null
 * for the whole list. A single entry is null when the SHA-256 digest is unavailable.
 */
package com.taltanix.sdk.common.logger

import android.content.pm.PackageInfo
import com.taltanix.sdk.base.ext.applicationContext
import android.content.pm.PackageManager
import android.content.pm.Signature
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import kotlin.jvm.JvmStatic

object SHelper {
    @JvmStatic
    private fun getSignatureInHex(signature: Signature): String? {
        try {
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
            val bytes: ByteArray = messageDigest.digest(signature.toByteArray())
            val stringBuilder: StringBuilder = StringBuilder()
            for (i in bytes.indices) {
                // "%02x" prints a signed byte as its unsigned two-digit value, so -1 becomes "ff"
                // and 10 becomes "0a". The 32 digest bytes therefore give a 64-character string.
                stringBuilder.append(
                    String.format(
                        "%02x", bytes[i]
                    )
                )
            }
            return stringBuilder.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getSignatures(packageName: String = applicationContext.packageName): List<String?>? {
        //签名信息
        val sign: PackageInfo = try {
            //获取签名信息
            applicationContext.packageManager.getPackageInfo(
                packageName, PackageManager.GET_SIGNATURES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }
        // The result keeps the order of sign.signatures, with one entry per certificate.
        val signatures: Array<Signature> = sign.signatures ?: return null
        val _signatures: MutableList<String?> = ArrayList()
        for (s: Signature in signatures) {
            _signatures.add(getSignatureInHex(signature = s))
        }
        return _signatures
    }
}
