package bundle.parcel;

/**
 * Fields kept in a Parcel as records that are written between beginField and endField and found
 * again by id.
 */
public abstract class BundleParcel {
    public abstract BundleParcel createChild();

    public abstract String readString();

    public abstract void beginField(int fieldId);

    public abstract void endField();

    public abstract boolean seekToField(int fieldId);
}
