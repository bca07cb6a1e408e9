package unnamed;

/** The operations a generated message's dynamicMethod answers, in the order of their method codes. */
public enum TileRequestResult {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER;

    /** The index of the operation with this method code, or -1 for an unknown code. */
    public static int ordinalOf(int method) {
        return method >= 0 && method < values().length ? method : -1;
    }
}
