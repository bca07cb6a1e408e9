package unnamed;

/** The fingerprint of a property message, under the name the wrappers use. */
public final class PropFingerprint extends LayoutFingerprint {
    public PropFingerprint(int selfTypeValue) {
        super(selfTypeValue);
    }

    public void recordPropertyUpdate(int fieldNumber, int valueHash) {
        recordProperty(fieldNumber, valueHash);
    }
}
