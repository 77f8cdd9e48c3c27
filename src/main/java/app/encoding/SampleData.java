/*
 * SafeParcelable part of a ParcelableLogResponse; it carries no fields of its own.
 */
package app.encoding;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Its parcel form is only a SafeParcelable object header, written and read by the two methods
 * below.
 */
public final class SampleData extends AbstractSafeParcelable {
    public static final Creator<SampleData> CREATOR = new Creator<SampleData>() {
        @Override
        public SampleData createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of the object, and ensureAtEnd fails
            // if the parcel is not already there.
            SafeParcelReader.ensureAtEnd(parcel, SafeParcelReader.validateObjectHeader(parcel));
            return new SampleData();
        }

        @Override
        public SampleData[] newArray(int size) {
            return new SampleData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Begins a header and closes it at once, so the recorded object length covers no fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
