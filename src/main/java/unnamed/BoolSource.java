package unnamed;

/** A value that can be turned into a dynamic bool proto. */
public interface BoolSource {
    DynamicBoolProto toBoolProto();
}
