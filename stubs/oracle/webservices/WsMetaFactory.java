// Stand-in for oracle.webservices: entry to the web service client factories.
package oracle.webservices;

public class WsMetaFactory {

    private final ImplType type;

    private WsMetaFactory(ImplType type) {
        this.type = type;
    }

    public static WsMetaFactory newInstance(ImplType type) {
        return new WsMetaFactory(type);
    }

    public ImplType getImplType() {
        return type;
    }

    public ClientFactory createClientFactory() {
        return new ClientFactory();
    }
}
