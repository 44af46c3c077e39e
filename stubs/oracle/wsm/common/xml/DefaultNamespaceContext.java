// Stand-in for oracle.wsm.common.xml: an XPath namespace context holding the prefix bindings added to it.
package oracle.wsm.common.xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

public class DefaultNamespaceContext implements NamespaceContext
{
    private final Map<String, String> prefixToUri = new LinkedHashMap<String, String>();

    public void addEntry(String prefix, String namespaceURI)
    {
        prefixToUri.put(prefix, namespaceURI);
    }

    /**
     * Unlike the NamespaceContext contract, a null prefix gives no IllegalArgumentException, and
     * xml or xmlns give NULL_NS_URI unless added.
     */
    public String getNamespaceURI(String prefix)
    {
        String uri = prefixToUri.get(prefix);
        return uri == null ? XMLConstants.NULL_NS_URI : uri;
    }

    public String getPrefix(String namespaceURI)
    {
        for (Map.Entry<String, String> e : prefixToUri.entrySet())
            if (e.getValue().equals(namespaceURI))
                return e.getKey();
        return null;
    }

    public Iterator<String> getPrefixes(String namespaceURI)
    {
        List<String> prefixes = new ArrayList<String>();
        for (Map.Entry<String, String> e : prefixToUri.entrySet())
            if (e.getValue().equals(namespaceURI))
                prefixes.add(e.getKey());
        return prefixes.iterator();
    }
}
