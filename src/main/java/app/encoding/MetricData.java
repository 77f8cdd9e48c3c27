/*
 * SafeParcelable part of a ParcelableLogResponse; it carries no fields of its own.
 */
package app.encoding;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable that writes and reads only an empty SafeParcel object: a header with its length and
 * no fields.
 */
public final class MetricData extends AbstractSafeParcelable {
    public static final Creator<MetricData> CREATOR = new Creator<MetricData>() {
        @Override
        public MetricData createFromParcel(Parcel parcel) {
            // The end offset comes from the header, and ensureAtEnd checks that the position
            // already sits there, because no fields are read in between.
            SafeParcelReader.ensureAtEnd(parcel, SafeParcelReader.validateObjectHeader(parcel));
            return new MetricData();
        }

        @Override
        public MetricData[] newArray(int size) {
            return new MetricData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position from beginObjectHeader lets finishObjectHeader fill in the length once the
        // empty body is written.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
