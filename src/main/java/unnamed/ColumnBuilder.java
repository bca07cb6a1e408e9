package unnamed;

/** Builder of {@link ColumnProto}. */
public final class ColumnBuilder extends MessageBuilder {
    public ColumnBuilder(ColumnProto message) {
        super(message);
    }
}
