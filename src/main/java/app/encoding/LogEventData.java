/*
 * SafeParcelable part of a ParcelableLogResponse; it carries no fields of its own.
 */
package app.encoding;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable whose parcel form is a SafeParcel object header and its length, with no field entries
 * between them.
 */
public final class LogEventData extends AbstractSafeParcelable {
    public static final Creator<LogEventData> CREATOR = new Creator<LogEventData>() {
        @Override
        public LogEventData createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end offset, and ensureAtEnd checks the read
            // position has reached it; no fields are read, so field data inside the object fails
            // that check.
            SafeParcelReader.ensureAtEnd(parcel, SafeParcelReader.validateObjectHeader(parcel));
            return new LogEventData();
        }

        @Override
        public LogEventData[] newArray(int size) {
            return new LogEventData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to fill in the
        // object's length; nothing is written between the two calls.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
