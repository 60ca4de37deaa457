/*
 * Writes nested fields into one Parcel, then reads them back to check that seekToField searches
 * forward from the current spot and that a child reader cannot see past its parent's field.
 */
package bundle.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleParcelImplTest {
    @Test
    public void fieldsAreFoundInForwardOrderAndChildrenStayInsideTheirField() {
        Parcel parcel = Parcel.obtain();
        BundleParcelImpl writer = new BundleParcelImpl(parcel, 0, 0, "");
        writer.beginField(1);
        parcel.writeString("one");
        writer.beginField(2);
        // This writer starts at the parcel's current position, so field 7 is written inside field
        // 2 of the outer writer.
        BundleParcelImpl inner = new BundleParcelImpl(parcel, parcel.dataPosition(), 0, "");
        inner.beginField(7);
        parcel.writeString("inner");
        inner.endField();
        writer.beginField(3);
        parcel.writeString("three");
        writer.endField();

        // Readers get parcel.dataSize() as their end offset, which bounds the search to the
        // written data.
        BundleParcelImpl reader = new BundleParcelImpl(parcel, 0, parcel.dataSize(), "");
        assertFalse(reader.seekToField(9));
        reader = new BundleParcelImpl(parcel, 0, parcel.dataSize(), "");
        assertTrue(reader.seekToField(1));
        assertEquals("one", reader.readString());
        assertTrue(reader.seekToField(2));
        // The child is created while the reader is positioned on field 2, so its bounds are that
        // field.
        BundleParcel child = reader.createChild();
        assertTrue(child.seekToField(7));
        assertEquals("inner", child.readString());
        // field 3 lies after the child's field, outside its bounds
        assertFalse(child.seekToField(3));

        assertTrue(reader.seekToField(3));
        assertEquals("three", reader.readString());
        // field 1 was passed, and the search only goes forward
        assertFalse(reader.seekToField(1));
        parcel.recycle();
    }
}
