/*
 * A FacesContext that becomes the thread's current instance when constructed and stays so until
 * release. It resolves EL bean names from the public beans map and collects every added message
 * into the public messages list, whatever the client id. Its ExternalContext holds only the
 * signed-in user's name and a servlet request proxy. Most methods the pages do not read throw
 * UnsupportedOperationException, so an unexpected call fails at once. The render and
 * response-complete flags always read false, and requesting either does nothing.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.el.BeanNameELResolver;
import javax.el.BeanNameResolver;
import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.FunctionMapper;
import javax.el.VariableMapper;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;
import javax.servlet.http.HttpServletRequest;

/**
 * The web container's and faces runtime's part for the preference pages: one request of a signed-in
 * user, the managed beans by name, and the messages the pages add.
 */
public class Faces extends FacesContext {

    /**
     * Managed beans by name. The EL resolver reads this map on each lookup, so beans may be added
     * after construction.
     */
    public final Map<String, Object> beans = new HashMap<String, Object>();
    /**
     * Every message added, in order. Both getMessages methods return this list's iterator.
     */
    public final List<FacesMessage> messages = new ArrayList<FacesMessage>();
    private final Request external;
    private final ELContext el;

    /** Makes this request the current one of the thread. */
    public Faces(final String user) {
        external = new Request(user);
        // BeanNameELResolver asks isNameResolved first and calls getBean only for names found in
        // the map.
        final ELResolver resolver = new BeanNameELResolver(new BeanNameResolver() {
            public boolean isNameResolved(String name) {
                return beans.containsKey(name);
            }

            public Object getBean(String name) {
                return beans.get(name);
            }
        });
        // Both the function mapper and the variable mapper are null; only bean-name resolution is
        // set up.
        el = new ELContext() {
            public ELResolver getELResolver() {
                return resolver;
            }

            public FunctionMapper getFunctionMapper() {
                return null;
            }

            public VariableMapper getVariableMapper() {
                return null;
            }
        };
        // Done last, once every field has been assigned.
        setCurrentInstance(this);
    }

    public ELContext getELContext() {
        return el;
    }

    public ExternalContext getExternalContext() {
        return external;
    }

    /**
     * The client id is ignored, so messages are not grouped by component.
     */
    public void addMessage(String clientId, FacesMessage message) {
        messages.add(message);
    }

    public Iterator<FacesMessage> getMessages() {
        return messages.iterator();
    }

    /**
     * Returns all messages for any client id.
     */
    public Iterator<FacesMessage> getMessages(String clientId) {
        return messages.iterator();
    }

    /**
     * Only clears the current instance; beans and messages stay as they are.
     */
    public void release() {
        setCurrentInstance(null);
    }

    public Application getApplication() { throw new UnsupportedOperationException(); }
    public Iterator<String> getClientIdsWithMessages() { throw new UnsupportedOperationException(); }
    public FacesMessage.Severity getMaximumSeverity() { throw new UnsupportedOperationException(); }
    public RenderKit getRenderKit() { throw new UnsupportedOperationException(); }
    /**
     * Never reports a render or completion request, and renderResponse and responseComplete below
     * record nothing.
     */
    public boolean getRenderResponse() { return false; }
    public boolean getResponseComplete() { return false; }
    public ResponseStream getResponseStream() { throw new UnsupportedOperationException(); }
    public void setResponseStream(ResponseStream s) { throw new UnsupportedOperationException(); }
    public ResponseWriter getResponseWriter() { throw new UnsupportedOperationException(); }
    public void setResponseWriter(ResponseWriter w) { throw new UnsupportedOperationException(); }
    public UIViewRoot getViewRoot() { throw new UnsupportedOperationException(); }
    public void setViewRoot(UIViewRoot r) { throw new UnsupportedOperationException(); }
    public void renderResponse() { }
    public void responseComplete() { }

    /** The request: its signed-in user; what the pages do not read is not there. */
    static class Request extends ExternalContext {
        /**
         * The user name returned by getRemoteUser here and by the request proxy.
         */
        private final String user;
        private final HttpServletRequest request;

        Request(final String user) {
            this.user = user;
            // The HttpServletRequest proxy answers getRemoteUser with the same user and getHeader
            // with null for every header name. Any other method throws
            // UnsupportedOperationException carrying the method's name.
            request = (HttpServletRequest) Proxy.newProxyInstance(Faces.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
                    switch (m.getName()) {
                    case "getRemoteUser":
                        return user;
                    case "getHeader":
                        return null;
                    default:
                        throw new UnsupportedOperationException(m.getName());
                    }
                });
        }

        public String getRemoteUser() { return user; }
        public Object getRequest() { return request; }
        public void dispatch(String path) { throw new UnsupportedOperationException(); }
        public String encodeActionURL(String url) { throw new UnsupportedOperationException(); }
        public String encodeNamespace(String name) { throw new UnsupportedOperationException(); }
        public String encodeResourceURL(String url) { throw new UnsupportedOperationException(); }
        public String encodeWebsocketURL(String url) { throw new UnsupportedOperationException(); }
        public Map<String, Object> getApplicationMap() { throw new UnsupportedOperationException(); }
        public String getAuthType() { throw new UnsupportedOperationException(); }
        public Object getContext() { throw new UnsupportedOperationException(); }
        public String getInitParameter(String name) { throw new UnsupportedOperationException(); }
        public Map<String, String> getInitParameterMap() { throw new UnsupportedOperationException(); }
        public String getRequestContextPath() { throw new UnsupportedOperationException(); }
        public Map<String, Object> getRequestCookieMap() { throw new UnsupportedOperationException(); }
        public Map<String, String> getRequestHeaderMap() { throw new UnsupportedOperationException(); }
        public Map<String, String[]> getRequestHeaderValuesMap() { throw new UnsupportedOperationException(); }
        public Locale getRequestLocale() { throw new UnsupportedOperationException(); }
        public Iterator<Locale> getRequestLocales() { throw new UnsupportedOperationException(); }
        public Map<String, Object> getRequestMap() { throw new UnsupportedOperationException(); }
        public Map<String, String> getRequestParameterMap() { throw new UnsupportedOperationException(); }
        public Iterator<String> getRequestParameterNames() { throw new UnsupportedOperationException(); }
        public Map<String, String[]> getRequestParameterValuesMap() { throw new UnsupportedOperationException(); }
        public String getRequestPathInfo() { throw new UnsupportedOperationException(); }
        public String getRequestServletPath() { throw new UnsupportedOperationException(); }
        public URL getResource(String path) { throw new UnsupportedOperationException(); }
        public InputStream getResourceAsStream(String path) { throw new UnsupportedOperationException(); }
        public Set<String> getResourcePaths(String path) { throw new UnsupportedOperationException(); }
        public Object getResponse() { throw new UnsupportedOperationException(); }
        public Object getSession(boolean create) { throw new UnsupportedOperationException(); }
        public Map<String, Object> getSessionMap() { throw new UnsupportedOperationException(); }
        public Principal getUserPrincipal() { throw new UnsupportedOperationException(); }
        public boolean isUserInRole(String role) { throw new UnsupportedOperationException(); }
        /**
         * Log calls are accepted and dropped instead of throwing.
         */
        public void log(String message) { }
        public void log(String message, Throwable t) { }
        public void redirect(String url) { throw new UnsupportedOperationException(); }
    }
}
