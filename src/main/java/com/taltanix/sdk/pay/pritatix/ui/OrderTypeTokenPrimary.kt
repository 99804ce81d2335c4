/*
 * The subclass fixes Order as the type argument, which keeps it readable at runtime.
 */
package com.taltanix.sdk.pay.pritatix.ui

import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.pay.pritatix.model.bean.Order

class OrderTypeTokenPrimary :MoshiHelper.TypeToken<Order>()
