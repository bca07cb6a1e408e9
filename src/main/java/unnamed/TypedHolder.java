package unnamed;

/** A value whose {@link #kind} says what it is and what it can do; 0 is a draw transform, 14 and 15 are printed. */
public final class TypedHolder {
    public final int kind;
    public final Object value;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 0: scales the canvas of the {@link DrawContextImpl} about the pivot (x and y float bits
     * packed high and low).
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        DrawContextImpl drawContext = (DrawContextImpl) value;
        float pivotX = Float.intBitsToFloat((int) (pivot >>> 32));
        float pivotY = Float.intBitsToFloat((int) pivot);
        drawContext.getCanvas().scale(scaleX, scaleY, pivotX, pivotY);
    }

    /** Kind 14 prints device parameters, kind 15 an angle property. */
    @Override
    public String toString() {
        if (kind == 14) {
            VersionInfo version = ((DeviceParametersProto) value).getRendererSchemaVersion();
            return "DeviceParameters{rendererSchemaVersion=" + version.getMajor() + "." + version.getMinor() + "}";
        }
        if (kind == 15) {
            DegreesPropProto degrees = (DegreesPropProto) value;
            return "DegreesProp{value=" + degrees.getValue() + ", dynamicValue=" + (degrees.hasDynamicValue() ? degrees.fields.get(2) : null) + "}";
        }
        return super.toString();
    }
}
