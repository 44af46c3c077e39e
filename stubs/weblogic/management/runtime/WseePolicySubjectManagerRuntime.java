// Stand-in for weblogic.management.runtime: the domain's web-service policy subject manager MBean over the domain file's web-service ports (policy references listed, set and switched, attachability).
package weblogic.management.runtime;

import java.io.IOException;

import javax.management.MBeanException;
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
 * A port's policy subject is its webServicePort entry's policySubject; setPolicyRefStatus writes
 * policy.POLICY = true|false on that entry and saves the file; isOWSMAttachable is its
 * owsmAttachable attribute (false when not set). getPolicyReferenceInfos(subject) lists the port's
 * references (oracle.wsm.metadata.mbean.SubjectPolicies) as composites of policyReferenceURI,
 * category, enabled ("enabled" or "disabled") and configOverrides (a key/value table);
 * setPolicyReferenceInfo(subject, composite) adds or replaces the reference of that URI, its
 * overrides being those of the composite (a null enabled keeps the reference switched as it was,
 * on for a new one), and saves the file.
 */
public class WseePolicySubjectManagerRuntime extends DomainFileMBean
{
    private final DomainFile domain;

    public WseePolicySubjectManagerRuntime(DomainFile domain)
    {
        super("policy subject manager");
        this.domain = domain;
    }

    private String port(String subject)
    {
        for (String port : domain.names("webServicePort")) {
            if (subject.equals(domain.get("webServicePort", port, "policySubject"))) {
                return port;
            }
        }
        throw new IllegalArgumentException("No web-service port with policy subject " + subject);
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        switch (op) {
        case "isOWSMAttachable":
            return Boolean.valueOf(domain.get("webServicePort", port((String) p[0]), "owsmAttachable"));
        case "setPolicyRefStatus":
            domain.put("webServicePort", port((String) p[0]), "policy." + p[1], String.valueOf(p[2]));
            try {
                domain.save();
            }
            catch (IOException e) {
                throw new MBeanException(e);
            }
            return null;
        case "getPolicyReferenceInfos":
            try {
                TabularDataSupport refs = new TabularDataSupport(new TabularType("PolicyReferenceInfos", "references", referenceType(),
                                                                                 new String[] { "policyReferenceURI" }));
                oracle.wsm.metadata.mbean.SubjectPolicies store = new oracle.wsm.metadata.mbean.SubjectPolicies(domain);
                port((String) p[0]);
                for (oracle.wsm.metadata.mbean.SubjectPolicies.Reference r : store.references((String) p[0])) {
                    TabularDataSupport overrides = new TabularDataSupport((TabularType) referenceType().getType("configOverrides"));
                    for (java.util.Map.Entry<String, String> o : r.overrides.entrySet()) {
                        overrides.put(new CompositeDataSupport(overrides.getTabularType().getRowType(), new String[] { "key", "value" },
                                                               new Object[] { o.getKey(), o.getValue() }));
                    }
                    String category = store.category(r.uri);
                    refs.put(new CompositeDataSupport(referenceType(), new String[] { "policyReferenceURI", "category", "enabled", "configOverrides" },
                                                      new Object[] { r.uri, category == null ? "" : category, r.enabled ? "enabled" : "disabled", overrides }));
                }
                return refs;
            }
            catch (OpenDataException e) {
                throw new MBeanException(e);
            }
        case "setPolicyReferenceInfo":
            String port = port((String) p[0]);
            CompositeData info = (CompositeData) p[1];
            oracle.wsm.metadata.mbean.SubjectPolicies store = new oracle.wsm.metadata.mbean.SubjectPolicies(domain);
            java.util.List<oracle.wsm.metadata.mbean.SubjectPolicies.Reference> refs = store.references((String) p[0]);
            oracle.wsm.metadata.mbean.SubjectPolicies.Reference ref = new oracle.wsm.metadata.mbean.SubjectPolicies.Reference((String) info.get("policyReferenceURI"));
            ref.enabled = !"disabled".equals(info.get("enabled"));
            if (info.get("configOverrides") != null) {
                for (Object row : ((TabularData) info.get("configOverrides")).values()) {
                    ref.overrides.put((String) ((CompositeData) row).get("key"), (String) ((CompositeData) row).get("value"));
                }
            }
            int at = refs.size();
            for (int i = refs.size() - 1; i >= 0; i--) {
                if (refs.get(i).uri.equals(ref.uri)) {
                    at = i;
                }
            }
            if (at < refs.size()) {
                ref.enabled = info.get("enabled") == null ? refs.get(at).enabled : ref.enabled;
                refs.set(at, ref);
            }
            else {
                refs.add(ref);
            }
            try {
                store.setReferences((String) p[0], port.split(":")[1], refs);
            }
            catch (IOException e) {
                throw new MBeanException(e);
            }
            return null;
        default:
            throw new UnsupportedOperationException(op);
        }
    }

    /** A policy reference: its URI, category, status and overridden properties. */
    private static CompositeType referenceType() throws OpenDataException
    {
        CompositeType override = new CompositeType("ConfigOverride", "An overridden property", new String[] { "key", "value" },
                                                   new String[] { "property name", "property value" },
                                                   new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
        return new CompositeType("PolicyReferenceInfo", "A policy reference of a subject",
                                 new String[] { "policyReferenceURI", "category", "enabled", "configOverrides" },
                                 new String[] { "policy URI", "policy category", "enabled or disabled", "overridden properties" },
                                 new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
                                                     new TabularType("ConfigOverrides", "Overridden properties", override, new String[] { "key" }) });
    }
}
