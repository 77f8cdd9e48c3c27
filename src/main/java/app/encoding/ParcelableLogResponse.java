/*
 * Mutable value type that writes a log event, a name, a version, three typed arrays and a string
 * array into an Android Parcel under ids 2 to 8.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableLogResponse extends AbstractSafeParcelable {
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
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value this opening call returns is handed back to the closing call on the last line,
        // so every field write must stay between the two.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.logEvent, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeString(parcel, 4, this.version, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.events, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.samples, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.tags, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.metrics, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableLogResponse> CREATOR = new ParcelableLogResponseCreator();
}
