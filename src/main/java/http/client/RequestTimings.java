/*
 * Millisecond phase durations for one call, written by TimingEventListener and read through
 * HttpResponse.
 */
package http.client;

public final class RequestTimings {
    public long callDuration;
    public long dnsDuration;
    public long connectDuration;
    public long secureConnectDuration;
    public long requestDuration;
    public long responseDuration;
    public long waitDuration;
}
