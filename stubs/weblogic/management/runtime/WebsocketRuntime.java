// Stand-in for weblogic.management.runtime: a WebSocket application, endpoint or message statistics runtime MBean whose figures are the domain file's webSocketApp/webSocketEndpoint entry.
package weblogic.management.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.AttributeNotFoundException;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Attributes of the entry: path, openSessions, maxOpenSessions, sent, sentPerSecond, minSentSize,
 * maxSentSize, avgSentSize and the same for received; a message statistics bean reads them under
 * "text.", "binary." or "control.". A figure not written is 0 (nothing counted).
 */
public class WebsocketRuntime extends DomainFileMBean
{
    private static final Map<String, String> FIGURES = new LinkedHashMap<String, String>();
    static {
        FIGURES.put("OpenSessionsCount", "openSessions");
        FIGURES.put("MaximalOpenSessionsCount", "maxOpenSessions");
        for (String d : new String[] { "Sent", "Received" }) {
            String k = d.toLowerCase();
            FIGURES.put(d + "MessagesCount", k);
            FIGURES.put(d + "MessagesCountPerSecond", k + "PerSecond");
            FIGURES.put("Minimal" + d + "MessageSize", "min" + d + "Size");
            FIGURES.put("Maximal" + d + "MessageSize", "max" + d + "Size");
            FIGURES.put("Average" + d + "MessageSize", "avg" + d + "Size");
        }
    }

    private final DomainFile domain;
    private final String kind;
    private final String name;
    private final String prefix;
    private final Map<String, Object> links;

    /** links: attributes that name other MBeans (endpoints, statistics beans). */
    public WebsocketRuntime(DomainFile domain, String kind, String name, String prefix, Map<String, Object> links)
    {
        super("WebSocket runtime");
        this.domain = domain;
        this.kind = kind;
        this.name = name;
        this.prefix = prefix;
        this.links = links;
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException
    {
        if (links.containsKey(attribute)) {
            return links.get(attribute);
        }
        if (attribute.equals("Name")) {
            return domain.get(kind, name, "path");
        }
        if (!FIGURES.containsKey(attribute)) {
            throw new AttributeNotFoundException(attribute);
        }
        String v = domain.get(kind, name, prefix + FIGURES.get(attribute));
        long n = v == null ? 0 : Long.parseLong(v);
        return attribute.contains("Sessions") ? (Object) Integer.valueOf((int) n) : (Object) Long.valueOf(n);
    }

    public Object invoke(String op, Object[] p, String[] signature)
    {
        throw new UnsupportedOperationException(op);
    }
}
