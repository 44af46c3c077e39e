// Stand-in for oracle.cabo.servlet.event: listens to the phases of UIX requests.
package oracle.cabo.servlet.event;

public interface UIXRequestListener {
    void eventStarted(UIXRequestEvent event);
    void eventEnded(UIXRequestEvent event);
    void renderStarted(UIXRequestEvent event);
    void renderEnded(UIXRequestEvent event);
}
