package oracle.sysman.emInternalSDK.muws.wsman.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emInternalSDK.muws.wsman.api.NamespaceMap;

/**
 * Gives out one prefix per namespace URI for a single serialization pass.
 */
public class NamespaceManager implements NamespaceMap {

    private static final String NS_PREFIX = "ns";
    private int counter = 0;

    // The namespace to prefix map
    private Map<String, String> namespaceMap = new HashMap<String, String>();

    @Override
    public String getPrefix(String namespaceURI, String defaultPrefix) {
        // An empty namespace gets no prefix and is not recorded. A null URI throws
        // NullPointerException here.
        if (namespaceURI.equalsIgnoreCase("")) {
            return "";
        }

        // Check if there is an entry for the given namespace URI in the namespace map.
        String prefix = namespaceMap.get(namespaceURI);

        // If the namespace has no prefix yet, create one.
        if (prefix == null) {
            // The first prefix recorded for a URI wins, and later defaults are ignored. Without a
            // default, the prefixes ns0, ns1, and so on are generated.
            if (defaultPrefix != null && !defaultPrefix.equalsIgnoreCase("")) {
                prefix = defaultPrefix;
            } else {
                prefix = NS_PREFIX + counter++;
            }
            namespaceMap.put(namespaceURI, prefix);
        }
        return prefix;
    }

    @Override
    public Set<Map.Entry<String, String>> entries() {
        // This is a live view of the map, not a copy.
        return namespaceMap.entrySet();
    }
}
