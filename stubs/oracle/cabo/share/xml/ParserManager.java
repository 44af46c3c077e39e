// Stand-in for oracle.cabo.share.xml: the UIX parsers: keeps the expression-language function classes registered per namespace.
package oracle.cabo.share.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParserManager {
    private final Map<String, List<Class<?>>> functions = new HashMap<String, List<Class<?>>>();

    public void addFunctionClass(String namespace, Class<?> cls) {
        functions.computeIfAbsent(namespace, k -> new ArrayList<Class<?>>()).add(cls);
    }

    public List<Class<?>> getFunctionClasses(String namespace) {
        List<Class<?>> l = functions.get(namespace);
        return l == null ? Collections.<Class<?>>emptyList() : l;
    }
}
