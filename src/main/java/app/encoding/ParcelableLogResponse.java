/*
 * Mutable value type that writes a log event, a name, a version, three typed arrays and a string
 * array into an Android Parcel under ids 2 to 8.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLogResponse extends L1.a_2 {
    public LogEventData logEvent;
    public String name;
    public String version;
    public EventData[] events;
    public SampleData[] samples;
    public String[] tags;
    public MetricData[] metrics;

    /**
     * Arrays are stored as passed, not copied, so later changes by the caller show up in
     * writeToParcel.
     */
    public ParcelableLogResponse(LogEventData logEvent, String name, String version, EventData[] events, SampleData[] samples, String[] tags, MetricData[] metrics) {
        this.logEvent = logEvent;
        this.name = name;
        this.version = version;
        this.events = events;
        this.samples = samples;
        this.tags = tags;
        this.metrics = metrics;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value this opening call returns is handed back to the closing call on the last line,
        // so every field write must stay between the two.
        int a = L1.c_2.a(parcel);
        L1.c_2.r(parcel, 2, this.logEvent, i, false);
        L1.c_2.s(parcel, 3, this.name, false);
        L1.c_2.s(parcel, 4, this.version, false);
        L1.c_2.v(parcel, 5, this.events, i, false);
        L1.c_2.v(parcel, 6, this.samples, i, false);
        L1.c_2.t(parcel, 7, this.tags, false);
        L1.c_2.v(parcel, 8, this.metrics, i, false);
        L1.c_2.b(parcel, a);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableLogResponse> CREATOR = new ParcelableLogResponseCreator();
}
