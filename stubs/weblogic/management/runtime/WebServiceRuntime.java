// Stand-in for weblogic.management.runtime: a web-service runtime MBean of the domain file (an operation of a port, a JAX-RS application, resource or resource method, a client, its port and operations, a client port configuration) whose attributes are those of its entry.
package weblogic.management.runtime;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * An attribute is the entry's attribute of its name with a lower-case first letter
 * (PolicySubjectResourcePattern, PolicySubjectAbsolutePortableExpression and TransportProtocolType
 * are policySubject, portableExpression and transport, as on a webServicePort); a whole number is a
 * Long, a count (a name ending in Count, Faults, Violations or Successes) of a WebLogic web-service
 * runtime an Integer; a figure not written (a count, a Total, Average, High, Low or Time) is 0; ProducingMediaTypes
 * (a String[]), RegisteredClasses and AllRegisteredClasses (Sets) are lists; Properties is the map
 * of the entry's property.KEY attributes and StubProperty the key/value table of its stub.KEY
 * attributes. Setting AddressUrl or StubProperty writes them to the entry and saves the file.
 */
public class WebServiceRuntime extends DomainFileMBean
{
    private static final Map<String, String> ALIASES = Map.of("PolicySubjectResourcePattern", "policySubject",
                                                              "PolicySubjectAbsolutePortableExpression", "portableExpression",
                                                              "TransportProtocolType", "transport");

    private final DomainFile domain;
    private final String kind;
    private final String entry;
    private final Map<String, Object> links;
    private final boolean intCounts;

    /** links: attributes that are not the entry's (the MBean's name, the MBeans it lists). */
    public WebServiceRuntime(DomainFile domain, String kind, String entry, Map<String, Object> links, boolean intCounts)
    {
        super("web-service runtime");
        this.domain = domain;
        this.kind = kind;
        this.entry = entry;
        this.links = links;
        this.intCounts = intCounts;
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException
    {
        if (links.containsKey(attribute)) {
            return links.get(attribute);
        }
        String key = ALIASES.getOrDefault(attribute, attribute.isEmpty() ? attribute : Character.toLowerCase(attribute.charAt(0)) + attribute.substring(1));
        switch (attribute) {
        case "Properties":
            return prefixed("property.");
        case "StubProperty":
            return stub();
        case "ProducingMediaTypes":
            return domain.list(kind, entry, key);
        case "RegisteredClasses":
        case "AllRegisteredClasses":
            return new LinkedHashSet<String>(Arrays.asList(domain.list(kind, entry, key)));
        default:
        }
        String v = domain.get(kind, entry, key);
        if (v == null && attribute.matches(".*(Count|Faults|Violations|Successes|Total|Average|High|Low|Time)")) {
            v = "0"; // a figure not written: nothing counted
        }
        if (v == null) {
            throw new AttributeNotFoundException(attribute);
        }
        if (!v.matches("-?\\d+")) {
            return v;
        }
        return intCounts && attribute.matches(".*(Count|Faults|Violations|Successes)") ? (Object) Integer.valueOf(v) : (Object) Long.valueOf(v);
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException
    {
        if (attribute.getName().equals("AddressUrl")) {
            domain.put(kind, entry, "addressUrl", (String) attribute.getValue());
        }
        else if (attribute.getName().equals("StubProperty")) {
            for (String k : prefixed("stub.").keySet()) {
                domain.put(kind, entry, "stub." + k, null);
            }
            for (Object row : ((TabularData) attribute.getValue()).values()) {
                domain.put(kind, entry, "stub." + ((CompositeData) row).get("key"), (String) ((CompositeData) row).get("value"));
            }
        }
        else {
            throw new AttributeNotFoundException(attribute.getName());
        }
        try {
            domain.save();
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object invoke(String op, Object[] p, String[] signature)
    {
        throw new UnsupportedOperationException(op);
    }

    /** The entry's attributes PREFIX.KEY by KEY. */
    private Map<String, String> prefixed(String prefix)
    {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> e : domain.attributes(kind, entry).entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                m.put(e.getKey().substring(prefix.length()), e.getValue());
            }
        }
        return m;
    }

    private TabularData stub()
    {
        try {
            String[] items = { "key", "value" };
            CompositeType row = new CompositeType("propertyType", "a key-value pair", items, items,
                                                  new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
            TabularDataSupport t = new TabularDataSupport(new TabularType("Property", "stub properties", row, new String[] { "key" }));
            for (Map.Entry<String, String> e : prefixed("stub.").entrySet()) {
                t.put(new CompositeDataSupport(row, items, new Object[] { e.getKey(), e.getValue() }));
            }
            return t;
        }
        catch (OpenDataException e) {
            throw new IllegalStateException(e);
        }
    }
}
