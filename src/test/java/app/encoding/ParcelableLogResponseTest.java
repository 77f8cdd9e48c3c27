/*
 * Writes a ParcelableLogResponse to a Parcel and reads it back through its CREATOR. It checks that
 * each field survives the trip, including a null samples array staying null and the arrays keeping
 * their lengths and string contents.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.quasarix.otoreport.AppTestBase;

import org.junit.Test;

public class ParcelableLogResponseTest extends AppTestBase {

    @Test
    public void survivesParcelRoundTrip() {
        ParcelableLogResponse response = new ParcelableLogResponse(new LogEventData(), "nama", "1.2",
                new EventData[] {new EventData(), new EventData()}, null, new String[] {"a", "b"},
                new MetricData[] {new MetricData()});
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be rewound before the
        // CREATOR reads from the start.
        parcel.setDataPosition(0);
        ParcelableLogResponse read = ParcelableLogResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertNotNull(read.logEvent);
        assertEquals("nama", read.name);
        assertEquals("1.2", read.version);
        assertEquals(2, read.events.length);
        assertNull(read.samples);
        assertArrayEquals(new String[] {"a", "b"}, read.tags);
        assertEquals(1, read.metrics.length);
    }
}
