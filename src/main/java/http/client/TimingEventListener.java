/*
 * Measures how long each phase of one OkHttp call takes, in wall-clock milliseconds. Each start
 * event stores a time in a field of this listener, and the matching end or failure event writes
 * the difference into the shared RequestTimings that HttpResponse exposes. Request and response
 * start times carry over between events, so later phases are measured from points set by earlier
 * callbacks.
 */
package http.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimingEventListener extends EventListener {
    public long callStartTime;
    public long dnsStartTime;
    public long connectStartTime;
    public long requestStartTime;
    public long responseStartTime;
    public long secureStartTime;
    /**
     * Cap in milliseconds, which is 30 seconds: any phase measured at 30000 ms or more is stored
     * as 0.
     */
    public long timeoutMillis = 30000;

    public RequestTimings timings;

    public TimingEventListener(RequestTimings timer) {
        timings = timer;
    }

    public RequestTimings getTimings() {
        return timings;
    }

    @Override
    public void callEnd(@NotNull Call call) {
        // Measured from callStart, so it spans DNS, connection, request and response together.
        timings.callDuration = (System.currentTimeMillis() - callStartTime);
        if (timings.callDuration >=this.timeoutMillis)timings.callDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void callFailed(@NotNull Call call, @NotNull IOException ioe){
        // A failed call records its time up to the failure, the same way a finished call does.
        timings.callDuration = (System.currentTimeMillis() - callStartTime);
        if (timings.callDuration >=this.timeoutMillis)timings.callDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void callStart(@NotNull Call call) {
        callStartTime = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(@NotNull Call call,@NotNull InetSocketAddress inetSocketAddress,@NotNull Proxy proxy,@Nullable Protocol protocol) {
        timings.connectDuration = (System.currentTimeMillis() - connectStartTime);
        if (timings.connectDuration >=this.timeoutMillis)timings.connectDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
        // requestStartTime is set here and again in connectionAcquired, so the request phase is
        // timed from the end of the connection. Resetting requestDuration keeps a value from an
        // earlier connection out of the next wait calculation.
        requestStartTime = System.currentTimeMillis();
        timings.requestDuration=0L;
    }

    @Override
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        // Also reached for pooled connections, where connectEnd is not called.
        requestStartTime = System.currentTimeMillis();
        timings.requestDuration=0L;
    }

    @Override
    public void connectFailed(@NotNull Call call,@NotNull InetSocketAddress inetSocketAddress,@NotNull Proxy proxy,@Nullable Protocol protocol,@NotNull IOException ioe){
        // Records the time up to the failed attempt. A later connectStart restarts the clock, and
        // connectEnd then overwrites this value.
        timings.connectDuration = (System.currentTimeMillis() - connectStartTime);
        if (timings.connectDuration >=this.timeoutMillis)timings.connectDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void connectStart(@NotNull Call call,@NotNull InetSocketAddress inetSocketAddress,@NotNull Proxy proxy) {
        connectStartTime = System.currentTimeMillis();
    }

    @Override
    public void dnsEnd(@NotNull Call call, @NotNull String domainName,@NotNull List<InetAddress> inetAddressList) {
        // When a pooled connection is reused, no DNS events fire and this keeps its earlier value,
        // 0 for a new RequestTimings.
        timings.dnsDuration = (System.currentTimeMillis() - dnsStartTime);
        if (timings.dnsDuration >= this.timeoutMillis) timings.dnsDuration = 0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void dnsStart(@NotNull Call call, @NotNull String domainName) {
        dnsStartTime = System.currentTimeMillis();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        // Overwrites the headers-only value from requestHeadersEnd, so when there is a body
        // requestDuration spans headers and body from requestStartTime.
        timings.requestDuration = (System.currentTimeMillis() - requestStartTime);
        if (timings.requestDuration >=this.timeoutMillis)timings.requestDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void requestHeadersEnd(@NotNull Call call, Request request) {
        timings.requestDuration = (System.currentTimeMillis() - requestStartTime);
        if (timings.requestDuration >=this.timeoutMillis)timings.requestDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        // responseHeadersStart set responseStartTime, so this value spans headers and body. Wait
        // time is the gap between the end of the request and the start of the response: a request
        // timed from 1000 with requestDuration 40, and headers starting at 1300, give 1300 - 1000
        // - 40 = 260 ms.
        timings.responseDuration = (System.currentTimeMillis() - responseStartTime);
        if (timings.responseDuration >=this.timeoutMillis)timings.responseDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
        timings.waitDuration = (responseStartTime - requestStartTime - timings.requestDuration);
        if (timings.waitDuration >=this.timeoutMillis)timings.waitDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void responseBodyStart(@NotNull Call call) {
        // Only sets a start time when responseHeadersStart has not, so the body is still timed
        // from the headers.
        if ((responseStartTime == 0))
            responseStartTime = System.currentTimeMillis();
    }



    @Override
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        // Headers-only duration, which responseBodyEnd replaces when a body is read.
        timings.responseDuration = (System.currentTimeMillis() - responseStartTime);
        if (timings.responseDuration >=this.timeoutMillis)timings.responseDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void responseHeadersStart(@NotNull Call call) {
        // Clearing responseDuration removes any value left on this listener by an earlier
        // response.
        responseStartTime = System.currentTimeMillis();
        timings.responseDuration =0L;
    }


    @Override
    public void secureConnectEnd(Call call,@Nullable Handshake handshake) {
        // Measured from secureConnectStart; it falls inside the connect phase, so connectDuration
        // includes it as well.
        timings.secureConnectDuration = (System.currentTimeMillis() - secureStartTime);
        if (timings.secureConnectDuration >=this.timeoutMillis)timings.secureConnectDuration=0L;//单阶段大于超时时，避免将超时计时加入多阶段
    }

    @Override
    public void secureConnectStart(@NotNull Call call) {
        secureStartTime = System.currentTimeMillis();
    }
}
