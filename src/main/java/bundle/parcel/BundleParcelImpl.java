/*
 * Writes and reads tagged fields in a Parcel, each stored as a size int, an id int, then the data.
 * On the write side, beginField records where a field starts and writes a zero size, and endField
 * goes back and fills in the real size. On the read side, seekToField walks from nextFieldPos
 * toward end, jumping by each stored size until the id matches. createChild opens a nested reader
 * over the same Parcel that shares its position but has its own field cursor.
 */
package bundle.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public class BundleParcelImpl extends BundleParcel {
    public final int end;
    /**
     * Maps each field id to the Parcel position of its size int; writing the same id again
     * overwrites the earlier offset.
     */
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    public final Parcel parcel;
    public final String prefix;
    /**
     * Set to -1 while no field has been begun, so endField does nothing until beginField has run
     * once.
     */
    public int currentFieldId = -1;
    /**
     * Read cursor pointing at the size int of the next unread field; seekToField only ever moves
     * it forward.
     */
    public int nextFieldPos;
    public final int start;

    public BundleParcelImpl(Parcel parcel, int start, int end, String prefix) {
        this.nextFieldPos = 0;
        this.parcel = parcel;
        this.start = start;
        this.nextFieldPos = this.start;
        this.end = end;
        this.prefix = prefix;
    }

    @Override
    public BundleParcel createChild() {
        // The child covers the bytes from the current position to the end of the field just found;
        // if no field has been sought yet, it covers up to this reader's end.
        return new BundleParcelImpl(this.parcel, this.parcel.dataPosition(), this.nextFieldPos == this.start ? this.end : this.nextFieldPos, this.prefix + "  ");
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void beginField(int fieldId) {
        // Closes the previous field first, so callers can write fields one after another and only
        // call endField after the last one.
        endField();
        this.currentFieldId = fieldId;
        this.fieldOffsets.put(this.currentFieldId, this.parcel.dataPosition());
        // Placeholder for the field size, filled in by endField()
        this.parcel.writeInt(0);
        this.parcel.writeInt(this.currentFieldId);
    }

    @Override
    public void endField() {
        if (this.currentFieldId >= 0) {
            int fieldStart = this.fieldOffsets.get(this.currentFieldId);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The stored size counts from the size int itself, so it includes the 8 header bytes.
            // For example, a field begun at 100 with 12 data bytes ends at 120 and stores 20.
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public boolean seekToField(int fieldId) {
        int fieldDataPos = -1;
        // Each field is stored as [size][id][data]
        while (this.nextFieldPos < this.end) {
            this.parcel.setDataPosition(this.nextFieldPos);
            int fieldSize = this.parcel.readInt();
            int readFieldId = this.parcel.readInt();
            // Because the size includes the header, adding it lands exactly on the next field. In
            // the example above, 100 + 20 gives 120.
            this.nextFieldPos += fieldSize;
            if (readFieldId == fieldId) {
                fieldDataPos = this.parcel.dataPosition();
                break;
            }
        }
        if (fieldDataPos == -1) {
            return false;
        }
        // On success, leaves the Parcel positioned just after the id, at the first data byte of
        // the field.
        this.parcel.setDataPosition(fieldDataPos);
        return true;
    }
}
