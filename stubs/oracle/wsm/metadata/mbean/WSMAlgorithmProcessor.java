// Stand-in for oracle.wsm.metadata.mbean: the policy algorithm processor MBean (oracle.wsm:name=WSMAlgorithmProcessor,type=Engine) working on resource patterns and the domain file's policies.
package oracle.wsm.metadata.mbean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;

import oracle.wsm.policy.util.ResourcePattern;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * convertResourcePattern(pattern): the pattern's terms (SubjectPolicies.terms) as a key/value
 * table. convertExpression(attachTo): the terms of a policy set's attach-to expression,
 * TERM("VALUE") joined by "and" (Domain("base") and Server("AdminServer")), as a table of each
 * term's name (DOMAIN, SERVER, ...) to its value. retrieveResourceTypePolicyExpressions(): for
 * each subject type (its simple name) the document manager's query for the policies that may be
 * attached to it.
 * validatePolicyUsages(table of pattern to policy URIs): for each pattern its messages
 * (SubjectPolicies.validate).
 */
public class WSMAlgorithmProcessor extends DomainFileMBean
{
    /** A term of an attach-to expression: TERM("VALUE"). */
    private static final Pattern ATTACH_TERM = Pattern.compile("(\\w+)\\(\"([^\"]*)\"\\)");

    private final SubjectPolicies store;

    public WSMAlgorithmProcessor(DomainFile domain)
    {
        super("policy algorithm processor");
        store = new SubjectPolicies(domain);
    }

    /**
     * Registers the document manager and the algorithm processor of a domain whose file names
     * policy applications or policy sets, adding their names to names.
     */
    public static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        if (domain.names("policyApplication").isEmpty() && domain.names("policySet").isEmpty()) {
            return;
        }
        names.add(new ObjectName("oracle.wsm:name=WSMDocumentManager,type=Repository"));
        mbs.registerMBean(new WSMDocumentManager(domain), names.get(names.size() - 1));
        names.add(new ObjectName("oracle.wsm:name=WSMAlgorithmProcessor,type=Engine"));
        mbs.registerMBean(new WSMAlgorithmProcessor(domain), names.get(names.size() - 1));
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        try {
            switch (op) {
            case "convertResourcePattern":
                TabularDataSupport terms = WSMDocumentManager.table(SimpleType.STRING);
                for (Map.Entry<String, String> t : SubjectPolicies.terms((String) p[0]).entrySet()) {
                    WSMDocumentManager.put(terms, t.getKey(), t.getValue());
                }
                return terms;
            case "convertExpression":
                TabularDataSupport attachTo = WSMDocumentManager.table(SimpleType.STRING);
                for (Matcher term = ATTACH_TERM.matcher((String) p[0]); term.find(); ) {
                    WSMDocumentManager.put(attachTo, term.group(1).toUpperCase(), term.group(2));
                }
                return attachTo;
            case "retrieveResourceTypePolicyExpressions":
                TabularDataSupport expressions = WSMDocumentManager.table(SimpleType.STRING);
                for (ResourcePattern.SubjectType type : ResourcePattern.SubjectType.values()) {
                    WSMDocumentManager.put(expressions, type.getSimpleName(), "policies::%&appliesTo=" + type.getSimpleName());
                }
                return expressions;
            case "validatePolicyUsages":
                TabularDataSupport messages = WSMDocumentManager.table(new ArrayType<String[]>(1, SimpleType.STRING));
                for (Object row : ((TabularData) p[0]).values()) {
                    String pattern = (String) ((CompositeData) row).get("key");
                    List<String> found = new ArrayList<String>();
                    for (String[] error : store.validate(pattern, Arrays.asList((String[]) ((CompositeData) row).get("value")))) {
                        found.add(error[1]);
                    }
                    WSMDocumentManager.put(messages, pattern, found.toArray(new String[0]));
                }
                return messages;
            default:
                throw new UnsupportedOperationException(op);
            }
        }
        catch (javax.management.openmbean.OpenDataException e) {
            throw new MBeanException(e, op + ": " + e);
        }
    }
}
