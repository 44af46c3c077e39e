// Stand-in for oracle.cabo.servlet.event._private: keeps the event result of a request as a request attribute.
package oracle.cabo.servlet.event._private;

import javax.servlet.http.HttpServletRequest;
import oracle.cabo.servlet.event.EventResult;

public class PageFlowUtils {
    private static final String KEY = PageFlowUtils.class.getName() + ".eventResult";

    public static void setEventResult(HttpServletRequest request, EventResult result) {
        request.setAttribute(KEY, result);
    }

    public static EventResult getEventResult(HttpServletRequest request) {
        return (EventResult) request.getAttribute(KEY);
    }
}
