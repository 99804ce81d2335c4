/*
 * Builds one timeline log per OkHttp call and writes it out only when the call fails. FACTORY
 * creates a fresh listener for each call, with a sequential id and a start timestamp. Each
 * overridden event first calls super and then appends its own name and the elapsed seconds to a
 * per-call buffer. On callFailed the accumulated buffer is handed to writeNetLog, unless the URL
 * is the log-collection endpoint. Successful calls build the same buffer but never write it.
 */
package com.taltanix.sdk.common.network.model.api

import com.taltanix.sdk.design.logger.ext.writeNetLog

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * http事件监听
 */
class HttpEventListener(
    var callId: Long,
    var url: HttpUrl,
    val callStartNanos: Long
): EventListener() {

    /**
     * The buffer starts with a header line, then the URL and call id; every later event is
     * appended to it, so it holds the whole call history up to the current event.
     */
    private val sbLog = StringBuilder("WF-NETWORK:\n").append(url.toString()).append(" ").append(callId).append(":")

    companion object {
        // The counter lives in the shared factory, so ids keep rising across all calls: the first
        // call gets 1, the next gets 2. The start time is taken when the listener is created, not
        // at callStart.
        val FACTORY = object : Factory {

            val nextCallId = AtomicLong(1L)
            override fun create(call: Call): EventListener {
                val callId = nextCallId.getAndIncrement()
                return HttpEventListener(callId, call.request().url, System.nanoTime())
            }
        }
    }

    private fun recordEventLog(name : String) {
        val nowNanos = System.nanoTime()
        // Elapsed nanoseconds are divided into seconds with three decimals; for example,
        // 1,234,567,890 ns after creation, dnsEnd appends "[dnsEnd:1.235];". Locale.CHINA keeps
        // the decimal point as '.'.
        sbLog.append("\n[%s:%.3f];\n".format(Locale.CHINA, name, (nowNanos - callStartNanos) / 1000000000.0))
        if (name.equals("callEnd", true) || name.equals(
                "callFailed",
                true
            )
        ) {
        }
        // The match is case-insensitive, so only the callFailed event triggers a write;
        // connectFailed and callEnd only append.
        if (name.equals("callFailed", true) && !url.toString()
                .contains("sdk/log/api/client/collection")
        ) {    // 日志上报接口自身的失败不记录
            // The lambda reads the buffer at that moment, so the log holds every event recorded up
            // to the failure.
            writeNetLog(this) {
                sbLog.toString()
            }
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        // The function reference's name is the literal "callEnd", which is what recordEventLog
        // compares against; the same holds for every override below.
        recordEventLog(::callEnd.name)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        recordEventLog(::callFailed.name)
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        recordEventLog(::callStart.name)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        recordEventLog(::connectEnd.name)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        recordEventLog(::connectFailed.name)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        recordEventLog(::connectStart.name)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        recordEventLog(::connectionAcquired.name)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        recordEventLog(::connectionReleased.name)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        recordEventLog(::dnsEnd.name)
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        recordEventLog(::dnsStart.name)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        recordEventLog(::requestBodyEnd.name)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        recordEventLog(::requestBodyStart.name)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        recordEventLog(::requestHeadersEnd.name)
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        recordEventLog(::requestHeadersStart.name)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        recordEventLog(::responseBodyEnd.name)
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        recordEventLog(::responseBodyStart.name)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        recordEventLog(::responseHeadersEnd.name)
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        recordEventLog(::responseHeadersStart.name)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        recordEventLog(::secureConnectEnd.name)
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        recordEventLog(::secureConnectStart.name)
    }
}
