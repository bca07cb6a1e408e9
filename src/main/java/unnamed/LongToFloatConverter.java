package unnamed;

public interface LongToFloatConverter {
    float convert(long packedValue, ScreenDensity density);
}
