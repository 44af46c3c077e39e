// Stand-in for oracle.wsm.metadata.mbean: the policy store the policy services read, the domain file's policies (wsmPolicy), its subjects' local policy sets and its policy sets (policySet).
package oracle.wsm.metadata.mbean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.wsp15.PolicyReference;

import weblogic.DomainFile;

/**
 * Policies: wsmPolicy/URI/category, appliesTo (the subject types it may be attached to, simple
 * names such as ws-service or wls-service; all when left out), property.KEY (a property a
 * reference may override, with the policy's value). A subject's local policy set: on the
 * webServicePort entry whose policySubject or portableExpression is the subject's resource
 * pattern, else on localPolicySet/NAME whose subject is the pattern; a reference is policy.URI =
 * true|false (enabled), its overrides policy.URI.override.KEY, in the order written. A policy set
 * of the domain (policySet/NAME) has the same references and its appliesTo, attachTo, constraint,
 * description and status as written.
 */
public class SubjectPolicies
{
    /** One reference of a local policy set. */
    public static class Reference
    {
        public final String uri;
        public boolean enabled = true;
        public final Map<String, String> overrides = new LinkedHashMap<String, String>();

        public Reference(String uri)
        {
            this.uri = uri;
        }
    }

    private static final String OVERRIDE = ".override.";

    private final DomainFile domain;

    public SubjectPolicies(DomainFile domain)
    {
        this.domain = domain;
    }

    /** The policy URIs of the domain file, in the order written. */
    public List<String> policies()
    {
        List<String> uris = new ArrayList<String>();
        for (String first : domain.names("wsmPolicy")) {
            for (String attribute : domain.attributes("wsmPolicy", first).keySet()) {
                int slash = attribute.lastIndexOf('/');
                String uri = slash < 0 ? first : first + "/" + attribute.substring(0, slash);
                if (!uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }

    public String category(String uri)
    {
        return domain.get("wsmPolicy", uri, "category");
    }

    /** Whether the policy may be attached to subjects of the type (its simple name). */
    public boolean appliesTo(String uri, String subjectType)
    {
        String[] types = domain.list("wsmPolicy", uri, "appliesTo");
        return types.length == 0 || java.util.Arrays.asList(types).contains(subjectType);
    }

    /** The properties a reference to the policy may override, with the policy's values. */
    public Map<String, String> properties(String uri)
    {
        Map<String, String> properties = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> a : domain.attributes("wsmPolicy", uri).entrySet()) {
            if (a.getKey().startsWith("property.")) {
                properties.put(a.getKey().substring("property.".length()), a.getValue());
            }
        }
        return properties;
    }

    /** The entry holding the subject's local policy set, {kind, name}, or null. */
    private String[] entry(String pattern)
    {
        for (String port : domain.names("webServicePort")) {
            if (pattern.equals(domain.get("webServicePort", port, "policySubject"))
                || pattern.equals(domain.get("webServicePort", port, "portableExpression"))) {
                return new String[] { "webServicePort", port };
            }
        }
        for (String set : domain.names("localPolicySet")) {
            if (pattern.equals(domain.get("localPolicySet", set, "subject"))) {
                return new String[] { "localPolicySet", set };
            }
        }
        return null;
    }

    /** The references of the subject's local policy set (none without an entry). */
    public List<Reference> references(String pattern)
    {
        String[] e = entry(pattern);
        return e == null ? new ArrayList<Reference>() : references(e[0], e[1]);
    }

    /** The references of an entry (policy.URI and policy.URI.override.KEY), in the order written. */
    public List<Reference> references(String kind, String name)
    {
        Map<String, Reference> refs = new LinkedHashMap<String, Reference>();
        for (Map.Entry<String, String> a : domain.attributes(kind, name).entrySet()) {
            if (!a.getKey().startsWith("policy.")) {
                continue;
            }
            String key = a.getKey().substring("policy.".length());
            int o = key.indexOf(OVERRIDE);
            if (o < 0) {
                reference(refs, key).enabled = Boolean.parseBoolean(a.getValue());
            }
            else {
                reference(refs, key.substring(0, o)).overrides.put(key.substring(o + OVERRIDE.length()), a.getValue());
            }
        }
        return new ArrayList<Reference>(refs.values());
    }

    private static Reference reference(Map<String, Reference> refs, String uri)
    {
        Reference r = refs.get(uri);
        if (r == null) {
            r = new Reference(uri);
            refs.put(uri, r);
        }
        return r;
    }

    /** A policy set of these references with their status, category and overrides. */
    public PolicySet policySet(String name, List<Reference> refs)
    {
        PolicySet set = new PolicySet();
        set.setName(name);
        for (Reference r : refs) {
            PolicyReference ref = new PolicyReference();
            ref.setURI(r.uri);
            ref.setStatus(r.enabled ? "enabled" : "disabled");
            ref.setCategory(category(r.uri));
            for (Map.Entry<String, String> o : r.overrides.entrySet()) {
                OverridePropertyType override = new OverridePropertyType();
                override.setName(o.getKey());
                override.setValue(o.getValue());
                ref.getOverrideProperty().add(override);
            }
            set.getPolicySetReferenceOrIntentMapOrPolicyReference().add(ref);
        }
        return set;
    }

    /** A policy set of the domain file: its references, appliesTo, attachTo, constraint, description and status. */
    public PolicySet policySet(String name)
    {
        PolicySet set = policySet(name, references("policySet", name));
        set.setAppliesTo(domain.get("policySet", name, "appliesTo"));
        set.setAttachTo(domain.get("policySet", name, "attachTo"));
        set.setConstraint(domain.get("policySet", name, "constraint"));
        set.setDescription(domain.get("policySet", name, "description"));
        set.setStatus(domain.get("policySet", name, "status"));
        return set;
    }

    /**
     * Replaces the subject's local policy set and saves the file; a subject without an entry gets
     * localPolicySet/APPLICATION.N (the first number free).
     */
    public synchronized void setReferences(String pattern, String application, List<Reference> refs) throws IOException
    {
        String[] e = entry(pattern);
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        if (e == null) {
            int n = 1;
            while (!domain.attributes("localPolicySet", application + "." + n).isEmpty()) {
                n++;
            }
            e = new String[] { "localPolicySet", application + "." + n };
            attributes.put("subject", pattern);
        }
        for (Map.Entry<String, String> a : domain.attributes(e[0], e[1]).entrySet()) {
            if (!a.getKey().startsWith("policy.")) {
                attributes.put(a.getKey(), a.getValue());
            }
        }
        for (Reference r : refs) {
            attributes.put("policy." + r.uri, String.valueOf(r.enabled));
            for (Map.Entry<String, String> o : r.overrides.entrySet()) {
                attributes.put("policy." + r.uri + OVERRIDE + o.getKey(), o.getValue());
            }
        }
        domain.replace(e[0], e[1], attributes);
        domain.save();
    }

    /**
     * The terms of a resource pattern /DOMAIN/SERVER/APPLICATION followed by pairs of a collection
     * and a name (WEBs or EJBs: MODULE; WEBSERVICEs, WEBSERVICECLIENTs, WLSWEBSERVICEs,
     * WLSWEBSERVICECLIENTs, RESTRESOURCEs, RESTCLIENTs: SERVICE, giving the SUBJECT_TYPE;
     * REFERENCEs: REFERENCE; PORTs: PORT; PATHs: PATH), with SUBTYPE wls for the WebLogic ones; in
     * the application soa-infra the pairs name a composite's subjects (COMPOSITEs: COMPOSITE,
     * COMPONENTs: COMPONENT, SERVICEs, JCASERVICEs, RESTSERVICEs: SERVICE, REFERENCEs,
     * JCAREFERENCEs, RESTREFERENCEs: REFERENCE), the SUBJECT_TYPE that of the last (SCA_COMPOSITE,
     * SCA_COMPONENT, SCA_SERVICE, SCA_JCA_SERVICE, SCA_REST_SERVICE, SCA_REFERENCE, ...).
     */
    public static Map<String, String> terms(String pattern)
    {
        Map<String, String> terms = new LinkedHashMap<String, String>();
        String[] t = pattern.split("/");
        String[] names = { null, "DOMAIN", "SERVER", "APPLICATION" };
        for (int i = 1; i < Math.min(4, t.length); i++) {
            terms.put(names[i], t[i]);
        }
        String[][] collections = { { "WEBs", "MODULE", null }, { "EJBs", "MODULE", null }, { "WEBSERVICEs", "SERVICE", "WS_SERVICE" },
                                   { "WEBSERVICECLIENTs", "SERVICE", "WS_CLIENT" }, { "WLSWEBSERVICEs", "SERVICE", "WLS_SERVICE" },
                                   { "WLSWEBSERVICECLIENTs", "SERVICE", "WLS_REFERENCE" }, { "RESTRESOURCEs", "SERVICE", "REST_RESOURCE" },
                                   { "RESTCLIENTs", "SERVICE", "REST_CLIENT" }, { "REFERENCEs", "REFERENCE", null }, { "PORTs", "PORT", null },
                                   { "PATHs", "PATH", null } };
        String[][] composites = { { "COMPOSITEs", "COMPOSITE", "SCA_COMPOSITE" }, { "COMPONENTs", "COMPONENT", "SCA_COMPONENT" },
                                  { "SERVICEs", "SERVICE", "SCA_SERVICE" }, { "REFERENCEs", "REFERENCE", "SCA_REFERENCE" },
                                  { "JCASERVICEs", "SERVICE", "SCA_JCA_SERVICE" }, { "JCAREFERENCEs", "REFERENCE", "SCA_JCA_REFERENCE" },
                                  { "RESTSERVICEs", "SERVICE", "SCA_REST_SERVICE" }, { "RESTREFERENCEs", "REFERENCE", "SCA_REST_REFERENCE" } };
        for (int i = 4; i + 1 < t.length; i += 2) {
            for (String[] c : "soa-infra".equals(terms.get("APPLICATION")) ? composites : collections) {
                if (c[0].equals(t[i])) {
                    terms.put(c[1], t[i + 1]);
                    if (c[2] != null) {
                        terms.put("SUBJECT_TYPE", c[2]);
                        if (c[2].startsWith("WLS_")) {
                            terms.put("SUBTYPE", "wls");
                        }
                    }
                }
            }
        }
        return terms;
    }

    /** The simple name of the subject type of a resource pattern (ws-service, ...), or null. */
    public static String subjectType(String pattern)
    {
        String type = terms(pattern).get("SUBJECT_TYPE");
        return type == null ? null : type.toLowerCase().replace('_', '-');
    }

    /** Why the subject may not reference these policies: one message a policy unknown or not applying to its type. */
    public List<String[]> validate(String pattern, List<String> uris)
    {
        List<String[]> errors = new ArrayList<String[]>();
        List<String> known = policies();
        String type = subjectType(pattern);
        for (String uri : uris) {
            if (!known.contains(uri)) {
                errors.add(new String[] { "policy-not-found", "Policy " + uri + " is not in the repository" });
            }
            else if (!appliesTo(uri, type)) {
                errors.add(new String[] { "policy-not-applicable", "Policy " + uri + " does not apply to " + type + " subjects" });
            }
        }
        return errors;
    }
}
