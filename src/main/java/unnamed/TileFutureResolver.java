package unnamed;

/** Marks completers of tile futures: its class is the tag of such a {@link FutureCompleter}. */
public final class TileFutureResolver {
    private TileFutureResolver() {}
}
