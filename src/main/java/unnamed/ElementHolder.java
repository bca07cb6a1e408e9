/*
 * Tagged holder that pairs a kind code with a value and an optional extra. The factories build
 * kind 6 for dimensions and kind 3 for colours, both with a null extra, and toString formats the
 * holder by kind.
 */
package unnamed;

/** A typed element (3 = colour, 6 = dimension with fingerprint, 15 = pointer changes of an event) with its companion. */
public final class ElementHolder implements PivotDimension {
    public final int kind;
    public final Object value;
    public final Object extra;

    public ElementHolder(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    public static ElementHolder fromDimensionProto(DimensionValue proto) {
        return new ElementHolder(6, proto, null);
    }

    public static ElementHolder fromColorProto(Object proto) {
        return new ElementHolder(3, proto, null);
    }

    /**
     * Same as fromColorProto; both build a kind 3 holder.
     */
    public static ElementHolder wrapColor(Object proto) {
        return fromColorProto(proto);
    }

    @Override
    public String toString() {
        // Kinds 6 and 3 assume the value type their factories store, so any other value under
        // those kinds fails the cast.
        if (kind == 6) {
            DimensionValue dimension = (DimensionValue) value;
            return "DpProp{value=" + dimension.getValue() + ", dynamicValue=" + dimension.getDynamicValue() + "}";
        }
        if (kind == 3) {
            return "ColorProp{argb=" + ((ColorProp) value).getArgb() + "}";
        }
        return "ElementHolder{kind=" + kind + ", value=" + value + "}";
    }
}
