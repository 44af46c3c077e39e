// Stand-in for oracle.jbo.server: a view link instance of an application module, joining a master view object to a detail one.
package oracle.jbo.server;

public class ViewLinkImpl {
    private final ViewObjectImpl source;
    private final ViewObjectImpl destination;

    public ViewLinkImpl(ViewObjectImpl source, ViewObjectImpl destination) {
        this.source = source;
        this.destination = destination;
    }

    public ViewObjectImpl getSource() { return source; }

    public ViewObjectImpl getDestination() { return destination; }
}
