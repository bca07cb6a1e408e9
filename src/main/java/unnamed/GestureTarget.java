package unnamed;

/** Handles one gesture in a pointer scope. */
public interface GestureTarget extends InputHandler {}
