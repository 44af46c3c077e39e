// Stand-in for oracle.j2ee.ws.server.jaxws: the web service context of an endpoint; holds the message context the host sets for the current request.
package oracle.j2ee.ws.server.jaxws;

import java.security.Principal;

import javax.xml.ws.EndpointReference;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Element;

public class WebServiceContextImpl implements WebServiceContext {

    private static final ThreadLocal<MessageContext> CURRENT = new ThreadLocal<MessageContext>();

    /** The host sets the message context of the request being handled on this thread. */
    public static void setMessageContext(MessageContext context) {
        CURRENT.set(context);
    }

    public MessageContext getMessageContext() {
        return CURRENT.get();
    }

    public Principal getUserPrincipal() {
        return null;
    }

    public boolean isUserInRole(String role) {
        return false;
    }

    public EndpointReference getEndpointReference(Element... referenceParameters) {
        throw new UnsupportedOperationException("No endpoint reference here");
    }

    public <T extends EndpointReference> T getEndpointReference(Class<T> clazz, Element... referenceParameters) {
        throw new UnsupportedOperationException("No endpoint reference here");
    }
}
