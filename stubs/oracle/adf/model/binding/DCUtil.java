// Stand-in for oracle.adf.model.binding: helpers of the binding layer: the context and container of a request, kept as request attributes.
package oracle.adf.model.binding;

import java.io.IOException;
import java.io.InputStream;
import javax.servlet.http.HttpServletRequest;
import oracle.adf.model.BindingContext;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;

public class DCUtil {
    private static final String CONTEXT = DCUtil.class.getName() + ".context";
    private static final String CONTAINER = DCUtil.class.getName() + ".container";

    public static void setBindingContext(HttpServletRequest request, BindingContext ctx) {
        request.setAttribute(CONTEXT, ctx);
    }

    public static BindingContext getBindingContext(HttpServletRequest request) {
        return (BindingContext) request.getAttribute(CONTEXT);
    }

    public static DCBindingContainer getBindingContainer(HttpServletRequest request) {
        return (DCBindingContainer) request.getAttribute(CONTAINER);
    }

    public static void setBindingContainer(HttpServletRequest request, DCBindingContainer container) {
        request.setAttribute(CONTAINER, container);
    }

    /** Makes the named container current for the request (a new one when the context has none). */
    public static DCBindingContainer initializeBindingContainer(HttpServletRequest request, BindingContext ctx, String name) {
        DCBindingContainer c = getBindingContainer(request);
        if (c == null) {
            c = new DCBindingContainer();
            setBindingContainer(request, c);
        }
        return c;
    }

    /** A value-binding path reads bindings.NAME. */
    public static boolean isValueBindingPath(String name) {
        return name != null && name.startsWith("bindings.");
    }

    public static JUCtrlValueBinding getValueBinding(DCBindingContainer container, String path) {
        Object b = container.get(path.substring("bindings.".length()));
        return b instanceof JUCtrlValueBinding ? (JUCtrlValueBinding) b : null;
    }

    /** The bytes of an uploaded file for a media attribute. */
    public static Object getOrdObject(InputStream in, String contentType, JUCtrlValueBinding binding) throws IOException {
        return in.readAllBytes();
    }
}
