package oracle.sysman.emInternalSDK.muws.wsman.api;

import java.util.Map;
import java.util.Set;

/**
 * Namespace URI to prefix map used while serializing a message; the entries are declared on
 * the envelope afterwards.
 */
public interface NamespaceMap
{
    /**
     * Gets the prefix bound to namespaceURI, binding defaultPrefix (or a generated one) first
     * when the URI has none yet.
     */
    public String getPrefix(String namespaceURI, String defaultPrefix);

    /**
     * The (namespace URI, prefix) entries bound so far.
     */
    public Set<Map.Entry<String, String>> entries();
}
