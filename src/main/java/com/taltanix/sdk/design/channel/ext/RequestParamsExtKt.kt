package com.taltanix.sdk.design.channel.ext

import com.taltanix.sdk.taltanix.utils.MD5
import com.taltanix.sdk.design.game.bean.GameInfo

import java.util.Locale

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * 跟请求相关的扩展方法
 */
//验签：将属性按ASCII码从小到大排序，然后添加secret拼接，进行MD5加密

//类扩展：然后可以对象.扩展方法
fun Any.getSignal(any: Any):String{

    // Reads the argument's runtime class; the receiver itself is not used.
    val memberProperties = any::class.memberProperties
    val builder=StringBuilder()
    // Properties are sorted by name, e.g. c=2, a="1", b="" gives "a=1&c=2" followed directly by
    // SECRET.
    memberProperties.sortedBy { it.name }
        //非空
        .forEach { property ->
            //私有字段要这样
            property.isAccessible=true
            val get = property.call(any)
            // Null values and empty strings are left out of the signed text.
            if (get != null) {
                if (get is String){
                    if (get.length>0){
                        builder.append(property.name+"="+get+"&")
                    }
                }else{
                    builder.append(property.name+"="+get+"&")
                }

            }
    }
    //去掉末尾的&并拼接secret
    if (builder.isNotEmpty()) {
        // Drops only the trailing '&'.
        builder.delete(builder.length - 1, builder.length)
    }
    builder.append(GameInfo.SECRET)
    //进行MD5加密
   return try {
        MD5.getPollMD5(
            builder.toString()
        )
            .lowercase(Locale.getDefault())
    }catch (e:Exception){
        e.printStackTrace()

        builder.toString()
    }

}
/**
 * Unlike getSignal, empty strings are kept here; HashMap does not preserve the sorted order.
 */
fun Any.toMap():HashMap<String,String> {
    val memberProperties = this::class.memberProperties
    val hashMap= HashMap<String,String>()

   memberProperties.sortedBy { it.name }.forEach {
       it.isAccessible=true
       val get=it.call(this)
       if (get != null) {
           hashMap[it.name] = get.toString()
       }
   }
    return hashMap
}
fun Any.withSignMap():HashMap<String,String> {
    val memberProperties = this::class.memberProperties
    val hashMap= HashMap<String,String>()
    memberProperties.sortedBy { it.name }.forEach {
        it.isAccessible=true
        val get=it.call(this)
        if (get != null) {
            hashMap[it.name] = get.toString()
        }
    }

    // Overwrites any property named "sign", and the signature is taken over this object's own
    // fields.
    hashMap["sign"]=getSignal(this)



    return hashMap
}
