/*
 * Calls the order init endpoint with a path built from the game and channel aliases, sending the
 * order as a signed map produced by withSignMap. For example, aliases g1 and c1 give
 * /sdk/hub/api/g1/c1/order/init.
 */
package com.taltanix.sdk.pay.pritatix.order

import com.taltanix.sdk.base.model.api.ApiResult
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.pay.pritatix.network.PayServiceHolder
import com.taltanix.sdk.pay.pritatix.model.bean.Order
import com.taltanix.sdk.pay.pritatix.model.resp.pritatixOrderR

class OrderInitRequest {

    /**
     * 调用下单接口
     *
     * @param order 下单实体
     * @return 订单信息
     */
    suspend fun orderInit(order: Order): ApiResult<pritatixOrderR> {
        return PayServiceHolder.payService.orderInit(
            "/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/order/init",
            order.withSignMap()
        )
    }
}
