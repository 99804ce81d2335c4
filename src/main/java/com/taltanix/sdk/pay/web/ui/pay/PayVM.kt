/*
 * Creates a payment order, lists the pay channels it returns as PayItem entries, and submits the
 * chosen channel's payment. createOrder stamps and signs the order, posts it to the init endpoint
 * for the current game and channel, and fills payItems. submitZfPayment posts a ZfReq to the zf
 * endpoint, then routes to "pay_loading" with the returned attach URL. Both methods set the shared
 * submitting flag around their request. Both turn a failure into an ApiErrorCodes event on the
 * "pay_prompt" bus and a line appended to the builder from PayManager.notifyPayFailedOnlyOnce.
 */
package com.taltanix.sdk.pay.web.ui.pay

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.taltanix.nav.UIRouter
import com.taltanix.sdk.base.ext.Otherwise
import com.taltanix.sdk.base.ext.TransferData
import com.taltanix.sdk.base.model.api.ApiException
import com.taltanix.sdk.common.title.ext.popBackStack
import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel
import com.taltanix.sdk.design.channel.ext.withSignMap
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.manager.pay.PayManager
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.pay.web.api.OrderApi
import com.taltanix.sdk.pay.web.repository.PayRepository
import com.taltanix.sdk.pay.web.model.bean.ZF_STATE
import com.taltanix.sdk.pay.web.model.req.Order
import com.taltanix.sdk.common.network.model.response.OrderResp
import com.taltanix.sdk.pay.pritatix.model.bean.Platflorm
import com.taltanix.sdk.pay.web.model.req.ZfReq
import com.taltanix.sdk.pay.web.ui.way.PayItem
import com.taltanix.sdk.ui.params.model.codes.ApiErrorCodes
import java.util.Date

/**
 * Uses launch, submitting and popBackStack from TitleBaseViewModel.
 */
class PayVM: TitleBaseViewModel() {
	/**
	 * Starts empty and is replaced as a whole after each init call whose let block runs.
	 */
	val payItems = MutableLiveData<List<PayItem>>(mutableListOf())
	/**
	 * Gate read by createOrder: it turns true once an init response lists at least one channel,
	 * and while it is true createOrder sends nothing.
	 */
	val isPaying = MutableLiveData(false)
	val apiRepo = lazy { PayRepository() }

	private val zfState = MutableLiveData(ZF_STATE.STATE_FAILED)

	/**
	 * Sets platform and timestamp itself before signing; payParams goes to PayManager on both
	 * success and failure.
	 */
	fun createOrder(order: Order, payParams: String) { // 创建订单
		order.platform = Platflorm.ANDROID.code
		// Epoch milliseconds written as a decimal string.
		order.timestamp = Date().time.toString()

		if (!isPaying.value!!){
			submitting.value = true
			// Holds one PayItem per returned channel; every item carries the response's single
			// orderNo.
			val list: MutableList<PayItem> = mutableListOf()
			launch(
				{
					apiRepo.value
					// Builds the path from the GameInfo aliases and sends the order as a signed
					// map via withSignMap. If apiResult gives null, the let block is skipped,
					// leaving payItems, submitting and the order-number notice untouched.
					OrderApi.service
							.orderInit("/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/dd/init", order.withSignMap())
							.apiResult()
							?.let { resp ->
								resp.zfList.forEach {
									list.add(PayItem().apply {
										name = it.name
										icon = it.icon
										alias = it.alias
										configId = it.configId
										type = it.type
										orderNo = resp.orderNo
									})
									// Posted inside the loop, so an empty zfList leaves isPaying
									// false and allows createOrder to run again.
									isPaying.postValue(true)
								}
								payItems.postValue(list)
								submitting.value = false
								// Reports the new order number with the caller's payParams after
								// the list is published.
								PayManager.notifyOrderNo(orderNo = resp.orderNo, detail = payParams)
							}
				},
				error = { e, code ->
					PayManager.notifyPayFailedOnlyOnce(msg = e.message, detail = payParams) { payBuilder ->
						submitting.value = false
						// Posts the failure to the pay prompt and appends its reason to the pay log
						if (e is ApiException) {
							// These codes carry an OrderResp whose monthAmount becomes the prompt
							// data. ext wraps the when result only to tell this path from
							// Otherwise. Example: e.code 1105 with OrderResp data posts
							// ApiErrorCodes(1105, message, monthAmount) and appends that case's
							// label.
							val ext = if (e.data is OrderResp) {
								TransferData(
									when (e.code) {
										1101 -> {
											val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
											LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
											payBuilder.append("未实名认证,code=${e.code},msg=${e.message};")
										}
										1104 -> {
											val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
											LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
											payBuilder.append("未满18周岁,code=${e.code},msg=${e.message};")
										}
										1105 -> {
											val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
											LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
											payBuilder.append("8-16周岁,code=${e.code},msg=${e.message};")
										}
										1106 -> {
											val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
											LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
											payBuilder.append("16-18周岁,code=${e.code},msg=${e.message};")
										}
										else -> {
											val codes = ApiErrorCodes(e.code, e.message, data = "")
											LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
											// The log text uses the onError code, while the posted
											// event uses e.code.
											payBuilder.append("其他错误,code=${code},msg=${e.message};")
										} // 其他提示
									}
								)
							} else {
								Otherwise
							}
							// Only Otherwise needs work here, because the TransferData path
							// already posted and logged while it was built.
							when (ext) {
								is Otherwise -> {
									val codes = ApiErrorCodes(e.code, e.message, data = "")
									LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
									payBuilder.append("其他错误,code=${code},msg=${e.message};")
								}
								is TransferData -> ext.data
							}
						} else {
							// Non-API failures post the onError code with empty data.
							val codes = ApiErrorCodes(code, e.message, data = "")
							LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
							payBuilder.append("其他错误,code=${code},msg=${e.message};")
						}
					}
				},
			)
		}
	}

	fun submitZfPayment(order: ZfReq) { // 支付
		submitting.value = true
		launch(
			{
				apiRepo.value
				// Uses the same URL layout and signing as order init, on the zf path.
				OrderApi.service
						.zf("/sdk/hub/api/${GameInfo.GAME_ALIAS}/${GameInfo.CHANNEL_ALIAS}/dd/zf", order.withSignMap())
						.apiResult()
						?.let {
							popBackStack()
							// Passes attach as "url" and orderNo as "orderNo" to the "pay_loading"
							// route, after popping the current screen.
							UIRouter.navigate("pay_loading", bundleOf("url" to it.attach, "orderNo" to it.orderNo))
						}
				// Cleared after the let block, so it also resets when apiResult gives null.
				submitting.value = false
				// 已交给支付页，允许重新下单
				isPaying.value = false
			},error = { e, code ->

				PayManager.notifyPayFailedOnlyOnce(msg = e.message) { payBuilder ->
					submitting.value = false
					isPaying.value = false
					// Uses the same error mapping as createOrder, but notifyPayFailedOnlyOnce gets
					// no payParams here.
					if (e is ApiException) {
						val ext = if (e.data is OrderResp) {
							TransferData(
								when (e.code) {
									1101 -> {
										val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
										LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
										payBuilder.append("未实名认证,code=${e.code},msg=${e.message};")
									}
									1104 ->{
										//未满18周岁
										val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
										LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
										payBuilder.append("未满18周岁,code=${e.code},msg=${e.message};")
									}
									1105 -> {
										val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
										LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
										payBuilder.append("8-16周岁,code=${e.code},msg=${e.message};")
									}
									1106 -> {
										val codes = ApiErrorCodes(e.code, e.message, data = (e.data as OrderResp).monthAmount!!)
										LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
										payBuilder.append("16-18周岁,code=${e.code},msg=${e.message};")
									}
									else -> {
										val codes = ApiErrorCodes(e.code, e.message, data = "")
										LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
										payBuilder.append("其他错误,code=${code},msg=${e.message};")
									} // 其他提示
								}
							)
						} else {
							Otherwise
						}
						// An ApiException whose data is not an OrderResp ends up here as Otherwise
						// and posts its e.code with empty data.
						when (ext) {
							is Otherwise -> {
								val codes = ApiErrorCodes(e.code, e.message, data = "")
								LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
								payBuilder.append("其他错误,code=${code},msg=${e.message};")
							}
							is TransferData -> ext.data
						}
					} else {
						val codes = ApiErrorCodes(code, e.message, data = "")
						LiveEventBus.get("pay_prompt", ApiErrorCodes::class.java).post(codes)
						payBuilder.append("其他错误,code=${code},msg=${e.message};")
					}
				}
			},
		)
	}
}
