// Stand-in for oracle.cabo.servlet: the context of one UIX servlet request.
package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;

public interface BajaContext {
    HttpServletRequest getServletRequest();

    javax.servlet.http.HttpServletResponse getServletResponse();

    /** The servlet context for ServletContext.class; null for services it does not know. */
    Object getService(Class<?> serviceClass, Object key);

    Object getProperty(String namespace, Object key);

    void setProperty(String namespace, Object key, Object value);

    oracle.cabo.servlet.url.PageDecoder getPageDecoder();
}
