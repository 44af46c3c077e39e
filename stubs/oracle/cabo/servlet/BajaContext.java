// Stand-in for oracle.cabo.servlet: the context of one UIX servlet request.
package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;

public interface BajaContext {
    HttpServletRequest getServletRequest();

    // The members below have defaults so that a request-only context stays a lambda;
    // BaseBajaContext implements them all.

    default javax.servlet.http.HttpServletResponse getServletResponse() {
        return null;
    }

    /** The servlet context for ServletContext.class; null for services it does not know. */
    default Object getService(Class<?> serviceClass, Object key) {
        return null;
    }

    default Object getProperty(String namespace, Object key) {
        return null;
    }

    default void setProperty(String namespace, Object key, Object value) {
        throw new UnsupportedOperationException("this context keeps no properties");
    }

    default oracle.cabo.servlet.url.PageDecoder getPageDecoder() {
        return null;
    }
}
