/*
 * A second token subclass that captures Order, as a class separate from the primary token.
 */
package com.taltanix.sdk.pay.pritatix.ui

import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.pay.pritatix.model.bean.Order

class OrderTypeTokenSecondary :MoshiHelper.TypeToken<Order>()
