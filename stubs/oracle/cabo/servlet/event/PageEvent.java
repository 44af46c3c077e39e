// Stand-in for oracle.cabo.servlet.event: an event posted to a UIX page with its parameters.
package oracle.cabo.servlet.event;

import java.util.Enumeration;

public interface PageEvent {
    String getName();
    String getParameter(String name);
    Enumeration getParameterNames();
    String[] getParameterValues(String name);
}
