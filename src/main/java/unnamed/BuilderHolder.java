package unnamed;

/**
 * A layout value under construction with its fingerprint. {@link #builder} is a ColumnBuilder for
 * a column, else the built proto (DpProp, ExpandedDimensionProto, ColorProp or TextProto).
 */
public final class BuilderHolder {
    public static final int KIND_DP = 1;
    public static final int KIND_EXPANDED = 2;
    public static final int KIND_COLOR = 3;
    public static final int KIND_TEXT = 4;
    public static final int KIND_COLUMN = 17;

    /** Fingerprint type value of a column. */
    static final int COLUMN_TYPE = -1411218529;

    public final int kind;
    public final Object builder;
    public final Object fingerprint;

    /** A new empty element of the given kind; only {@link #KIND_COLUMN} is supported. */
    public BuilderHolder(int kind) {
        if (kind != KIND_COLUMN) {
            throw new IllegalArgumentException("No empty builder for kind " + kind);
        }
        this.kind = kind;
        this.builder = new ColumnBuilder(ColumnProto.getDefaultInstance());
        this.fingerprint = new LayoutFingerprint(COLUMN_TYPE);
    }

    public BuilderHolder(int kind, Object builder, LayoutFingerprint fingerprint) {
        this.kind = kind;
        this.builder = builder;
        this.fingerprint = fingerprint;
    }

    /** Adds a text or column element to this column, with its fingerprint as a child node. */
    public void addContent(BuilderHolder content) {
        ColumnBuilder columnBuilder = (ColumnBuilder) builder;
        columnBuilder.ensureMutable();
        ColumnProto.addContents((ColumnProto) columnBuilder.message, content.toElement());
        ((LayoutFingerprint) fingerprint).addChildNode((LayoutFingerprint) content.fingerprint);
    }

    /** This text or column as a layout element. */
    public LayoutElementProto toElement() {
        MessageBuilder elementBuilder = LayoutElementProto.newBuilder();
        elementBuilder.ensureMutable();
        LayoutElementProto element = (LayoutElementProto) elementBuilder.message;
        switch (kind) {
            case KIND_TEXT:
                LayoutElementProto.setText(element, (TextProto) builder);
                break;
            case KIND_COLUMN:
                LayoutElementProto.setColumn((ColumnProto) ((ColumnBuilder) builder).build(), element);
                break;
            default:
                throw new IllegalStateException("Kind " + kind + " is not a layout element");
        }
        return (LayoutElementProto) elementBuilder.build();
    }

    /** The dynamic value of a dp property, or null when it is static. */
    public Object getDynamicValue() {
        if (builder instanceof DpProp && ((DpProp) builder).hasDynamicValue()) {
            return ((DpProp) builder).getDynamicValue();
        }
        return null;
    }
}
