// Stand-in for oracle.wsm.metadata.mbean: an application's policy MBean (oracle.wsm.metadata:type=PolicyApplication) listing the policy subjects the domain file gives the application, with their local and effective policy sets.
package oracle.wsm.metadata.mbean;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanException;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.orawsp.ValidationError;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policy.util.PolicyParser;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Entry policyApplication/APP/subjects = the subjects' resource patterns (comma-separated).
 * getPolicySubjectResourcePatterns(patternType, start, maxReturns): a pattern type keeps the
 * subjects with that path element ("/TYPE"); maxReturns 0 returns all from start. A subject's policy
 * sets are documents of the policy writer: getLocalPolicySet(pattern) its local set
 * (SubjectPolicies), setLocalPolicySet(pattern, document) replaces it and saves the file,
 * getEffectivePolicySet(pattern) one unconstrained sub-set of the local references with a
 * validation error for each policy unknown or not applying to the subject's type;
 * getPolicyAssemblyResourcePatterns(pattern, start, maxReturns) the pattern of the subject's
 * assembly (up to its module); reload(assemblyPattern) has nothing to reload, each call reading
 * the file.
 */
public class PolicyApplication extends DomainFileMBean
{
    private final DomainFile domain;
    private final String application;

    public PolicyApplication(DomainFile domain, String application)
    {
        super("policy application");
        this.domain = domain;
        this.application = application;
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        SubjectPolicies store = new SubjectPolicies(domain);
        try {
            switch (op) {
            case "getLocalPolicySet":
                return PolicySerializerDeSerializerFactory.getPolicyWriter(2).write(store.policySet((String) p[0], store.references((String) p[0])));
            case "getEffectivePolicySet":
                PolicySet effective = new PolicySet();
                effective.setName("EffectivePolicySet");
                PolicySet set = store.policySet((String) p[0], store.references((String) p[0]));
                List<String> uris = new ArrayList<String>();
                for (SubjectPolicies.Reference r : store.references((String) p[0])) {
                    uris.add(r.uri);
                }
                for (String[] error : store.validate((String) p[0], uris)) {
                    ValidationError ve = new ValidationError();
                    ve.setErrorCode(error[0]);
                    ve.setValue(error[1]);
                    set.getPolicySetReferenceOrIntentMapOrPolicyReference().add(ve);
                }
                effective.getPolicySetReferenceOrIntentMapOrPolicyReference().add(
                    new JAXBElement<PolicySet>(new QName("http://docs.oasis-open.org/ns/opencsa/sca/200912", "policySet"), PolicySet.class, set));
                return PolicySerializerDeSerializerFactory.getPolicyWriter(2).write(effective);
            case "setLocalPolicySet":
                List<SubjectPolicies.Reference> refs = new ArrayList<SubjectPolicies.Reference>();
                for (Object o : new PolicyParser().parsePolicySet((String) p[1]).getPolicySetReferenceOrIntentMapOrPolicyReference()) {
                    if (o instanceof PolicyReference) {
                        PolicyReference ref = (PolicyReference) o;
                        SubjectPolicies.Reference r = new SubjectPolicies.Reference(ref.getURI());
                        r.enabled = !"disabled".equalsIgnoreCase(ref.getStatus());
                        for (OverridePropertyType override : ref.getOverrideProperty()) {
                            r.overrides.put(override.getName(), override.getValue());
                        }
                        refs.add(r);
                    }
                }
                store.setReferences((String) p[0], application, refs);
                return null;
            case "getPolicyAssemblyResourcePatterns":
                String pattern = (String) p[0];
                int module = Math.max(pattern.indexOf("/WEBs/"), pattern.indexOf("/EJBs/"));
                int end = module < 0 ? -1 : pattern.indexOf('/', module + "/WEBs/".length());
                String[] assembly = { end < 0 ? pattern : pattern.substring(0, end) };
                return ((Integer) p[1]).intValue() > 0 ? new String[0] : assembly;
            case "reload":
                return null;
            case "getPolicySubjectResourcePatterns":
                break;
            default:
                throw new UnsupportedOperationException(op);
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            throw new MBeanException(e, op + ": " + e);
        }
        List<String> subjects = new ArrayList<String>();
        for (String s : domain.list("policyApplication", application, "subjects")) {
            if (p[0] == null || s.contains("/" + p[0])) {
                subjects.add(s);
            }
        }
        int start = Math.min(((Integer) p[1]).intValue(), subjects.size());
        int max = ((Integer) p[2]).intValue();
        int end = max <= 0 ? subjects.size() : Math.min(subjects.size(), start + max);
        return subjects.subList(start, end).toArray(new String[0]);
    }
}
