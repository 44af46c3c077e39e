/*
 * Runs InitModelListener and AdfUtils against a request built as a dynamic proxy, with a binding
 * context and container attached through DCUtil. It then checks the effect on one value binding
 * and one iterator. The context and container are stored on the request before the listener's
 * event starts. The same iterator backs both the value binding and the table events.
 */
package oracle.cabo.adf.rt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCCachingErrorHandler;
import oracle.adf.model.binding.DCDataControl;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.model.binding.DCUtil;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.UIXRequestEvent;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;
import org.junit.jupiter.api.Test;

class InitModelListenerTest {

    /**
     * Builds a PageEvent over a plain map in which each parameter has exactly one value. An
     * unknown name gives null from getParameter and from getParameterValues.
     */
    private static PageEvent event(String name, Map<String, String> params) {
        return new PageEvent() {
            public String getName() { return name; }
            public String getParameter(String n) { return params.get(n); }
            public java.util.Enumeration getParameterNames() { return Collections.enumeration(params.keySet()); }
            public String[] getParameterValues(String n) { return params.containsKey(n) ? new String[] { params.get(n) } : null; }
        };
    }

    @Test
    void postedValuesReachTheBindingsAndTableEventsTheIterator() {
        Map<String, Object> attrs = new HashMap<>();
        // getAttribute and setAttribute are backed by attrs, so whatever DCUtil stores can be read
        // back. Every other request method answers null.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
                if (m.getName().equals("getAttribute")) return attrs.get(a[0]);
                if (m.getName().equals("setAttribute")) { attrs.put((String) a[0], a[1]); return null; }
                return null;
            });
        // the ADF filter's part: a binding context with a caching error handler and the page bindings
        BindingContext ctx = new BindingContext();
        DCCachingErrorHandler handler = new DCCachingErrorHandler();
        ctx.setErrorHandler(handler);
        DCUtil.setBindingContext(request, ctx);
        DCIteratorBinding iter = new DCIteratorBinding(new DCDataControl("HR"));
        // The value binding reads attribute LastName through iter, the iterator that the table
        // events below act on.
        JUCtrlValueBinding name = new JUCtrlValueBinding("name", new String[] { "LastName" }, iter, null);
        DCBindingContainer bindings = new DCBindingContainer();
        bindings.put("name", name);
        DCUtil.setBindingContainer(request, bindings);

        new InitModelListener().eventStarted(new UIXRequestEvent(() -> request, new Page("emp/edit"),
            event("update", Map.of("bindings.name", "King", "other", "x"))));
        // The posted parameter bindings.name is expected to set the binding stored as name,
        // alongside an unrelated parameter other.
        assertEquals("King", name.getInputValue());
        // The throw flag on the caching handler must stay false, so the update is expected to
        // record no error.
        assertFalse(handler.getThrowFlag());

        AdfUtils.handleTableUiEvent(iter, () -> event("goto", Map.of("value", "11")));
        // A goto event with value 11 is expected to move the iterator's range start to 10.
        assertEquals(10, iter.getRangeStart());
        AdfUtils.handleTableUiEvent(iter, () -> event("sort", Map.of("value", "LastName", "state", "ascending")));
        assertEquals("LastName", iter.getSortCriteria()[0].getAttributeName());
        // A sort event names the attribute in value and the direction in state. Ascending must
        // give a first criterion on LastName that is not descending.
        assertFalse(iter.getSortCriteria()[0].isDescending());
    }
}
