/*
 * Reads back a ParcelableLogResponse that writeToParcel wrote under ids 2 to 8.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ParcelableLogResponse by reading SafeParcel fields by id; any field missing from the
 * parcel stays null in the result.
 */
final class ParcelableLogResponseCreator implements Parcelable.Creator<ParcelableLogResponse> {
    @Override
    public ParcelableLogResponse createFromParcel(Parcel parcel) {
        // end is the offset just past this object, taken from its header; the loop reads fields
        // only up to there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LogEventData logEvent = null;
        String name = null;
        String version = null;
        EventData[] events = null;
        SampleData[] samples = null;
        String[] tags = null;
        MetricData[] metrics = null;
        // Fields may arrive in any order, and a repeated id replaces the earlier value, since each
        // case only assigns.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: logEvent = SafeParcelReader.createParcelable(parcel, header, LogEventData.CREATOR); break;
                case 3: name = SafeParcelReader.createString(parcel, header); break;
                case 4: version = SafeParcelReader.createString(parcel, header); break;
                case 5: events = SafeParcelReader.createTypedArray(parcel, header, EventData.CREATOR); break;
                case 6: samples = SafeParcelReader.createTypedArray(parcel, header, SampleData.CREATOR); break;
                case 7: tags = SafeParcelReader.createStringArray(parcel, header); break;
                case 8: metrics = SafeParcelReader.createTypedArray(parcel, header, MetricData.CREATOR); break;
                // Unknown ids are skipped by the length in their header, so a parcel with extra
                // fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The values are passed in field-id order, 2 through 8.
        return new ParcelableLogResponse(logEvent, name, version, events, samples, tags, metrics);
    }

    @Override
    public ParcelableLogResponse[] newArray(int size) {
        return new ParcelableLogResponse[size];
    }
}
