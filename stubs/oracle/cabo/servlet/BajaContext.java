// Stand-in for oracle.cabo.servlet: the context of one UIX servlet request.
package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;

public interface BajaContext {
    HttpServletRequest getServletRequest();
}
