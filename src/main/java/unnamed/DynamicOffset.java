package unnamed;

public final class DynamicOffset extends ProtoMessageBase {
    public static final int                       LOCATION_RATIO_FIELD_NUMBER = 2;
    public static final int                       OFFSET_DP_FIELD_NUMBER = 1;
    private static volatile ProtoParser           PARSER;
    private static final DynamicOffset            DEFAULT_INSTANCE = new DynamicOffset();
    private              Object                    inner_;
    private              int                       innerCase_;

    static {
        ProtoMessageBase.registerDefaultInstance(DynamicOffset.class, DynamicOffset.DEFAULT_INSTANCE);
    }

    public DynamicOffset() {
        super();
        this.innerCase_ = 0;
    }

    public static DynamicOffset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch(TileRequestResult.ordinalOf(method)) {
        case 0: {
            return (byte) 1;
        }
        case 1: {
            return null;
        }
        case 2: {
            return new RawMessageInfo(DynamicOffset.DEFAULT_INSTANCE, "", new Object[]{"inner_", "innerCase_", DimensionValue.class, LocationRatioProp.class});
        }
        case 3: {
            return new DynamicOffset();
        }
        case 4: {
            return new DefaultBuilder(DynamicOffset.DEFAULT_INSTANCE);
        }
        case 5: {
            return DynamicOffset.DEFAULT_INSTANCE;
        }
        case 6: {
            ProtoParser parser = DynamicOffset.PARSER;
            if(parser == null) {
                synchronized(DynamicOffset.class) {
                    parser = DynamicOffset.PARSER;
                    if(parser == null) {
                        parser = new DefaultParser();
                        DynamicOffset.PARSER = parser;
                    }
                }
                return parser;
            }

            return parser;
        }
        default: {
            Diagnostics.unsupportedOperation();
            return null;
        }
        }
    }

    public final LocationRatioProp getLocationRatio() {
        if(this.innerCase_ != 2) {
            LocationRatioProp locationRatio = LocationRatioProp.getDefaultInstance();
            return locationRatio;
        }

        return (LocationRatioProp)this.inner_;
    }

    public final DimensionValue getOffsetDp() {
        if(this.innerCase_ != 1) {
            DimensionValue dimensionValue = DimensionValue.getDefaultInstance();
            return dimensionValue;
        }

        return (DimensionValue)this.inner_;
    }

    public final boolean hasLocationRatio() {
        return this.innerCase_ == 2;
    }

    public final boolean hasOffsetDp() {
        return this.innerCase_ == 1;
    }
}
