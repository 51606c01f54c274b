/*
 * Checks that a ParcelableData written to a Parcel and read back through CREATOR keeps thumbnail,
 * title, views and videoId in the constructor's order.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParcelableDataTest {
    @Test
    public void parcelRoundTripKeepsTheFourValuesInPlace() {
        Parcel parcel = Parcel.obtain();
        new ParcelableData("thumb", "title", "12 views", "id").writeToParcel(parcel, 0);
        // Rewinds to the start, because reading from the end position would yield no data.
        parcel.setDataPosition(0);
        ParcelableData back = ParcelableData.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList("thumb", "title", "12 views", "id"),
                Arrays.asList(back.thumbnail, back.title, back.views, back.videoId));
        parcel.recycle();
    }
}
