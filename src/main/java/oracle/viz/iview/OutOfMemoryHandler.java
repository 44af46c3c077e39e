package oracle.viz.iview;

/**
 * Told when drawing a topology ran out of memory, to free what it can and start again.
 */
public interface OutOfMemoryHandler {
    void handleOutOfMemoryError();
}
