// Stand-in for weblogic.servlet.security: logs a user in to the web container, through the servlet API's own login.
package weblogic.servlet.security;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServletAuthentication {

    public static void generateNewSessionID(HttpServletRequest request) {
        request.changeSessionId();
    }

    public static int login(String username, String password, HttpServletRequest request,
                            HttpServletResponse response) throws ServletException {
        request.login(username, password);
        return 0;
    }
}
