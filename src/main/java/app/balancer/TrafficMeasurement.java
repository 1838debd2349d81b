/*
 * Immutable url and latency pair with value equality: two instances are equal when their url
 * strings and latencies both match.
 */
package app.balancer;

public final class TrafficMeasurement {
    public final long latency;
    public final String url;

    public TrafficMeasurement(String url, long latency) {
        this.url = url;
        this.latency = latency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TrafficMeasurement) && this.url.equals(((TrafficMeasurement) obj).url) && this.latency == ((TrafficMeasurement) obj).latency;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For url "a" (hash 97) and latency 5, the result is 97 * 31 + 5 = 3012; a null url throws
        // here and in equals.
        return Long.hashCode(this.latency) + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrafficMeasurement(url=" + this.url + ", latency=" + this.latency + ")";
    }
}
