package unnamed;

/** Proto runtime setup; reading {@link #STATE} makes sure it ran. 1 when running on Android. */
public final class ProtoRuntime {
    public static final int STATE = System.getProperty("java.vm.name", "").contains("Dalvik") ? 1 : 0;

    private ProtoRuntime() {}
}
