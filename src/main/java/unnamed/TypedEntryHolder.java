package unnamed;

/** A typed message for its text; kind 7 is a timeline entry. */
public final class TypedEntryHolder {
    public final int kind;
    public final Object value;

    public TypedEntryHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        if (kind == 7) {
            return "TimelineEntry{layout=" + ((TimelineEntryProto) value).getLayout() + "}";
        }
        return super.toString();
    }
}
