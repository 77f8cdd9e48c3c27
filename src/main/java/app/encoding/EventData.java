/*
 * SafeParcelable part of a ParcelableLogResponse; it carries no fields of its own.
 */
package app.encoding;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventData extends AbstractSafeParcelable {
    /**
     * Android looks up this public static CREATOR field by name to rebuild EventData objects from
     * a parcel.
     */
    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel parcel) {
            // Reads the object header to learn where this object ends, then checks the parcel
            // position is already there, since no fields are read between.
            SafeParcelReader.ensureAtEnd(parcel, SafeParcelReader.validateObjectHeader(parcel));
            return new EventData();
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Opens a header and closes it at once with nothing written between, producing the empty
        // object that createFromParcel expects.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
