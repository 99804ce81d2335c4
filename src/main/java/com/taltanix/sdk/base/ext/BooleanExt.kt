/*
 * Sealed result with two cases: Otherwise carries nothing, and TransferData carries the data.
 */
package com.taltanix.sdk.base.ext

/**
 * yes/no 的结果：分支已执行则带回其数据，否则为 Otherwise
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class TransferData<T>(val data: T) : BooleanExt<T>()
