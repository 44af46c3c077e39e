// Stand-in for oracle.wsm.policy.util: walks the assertions of a policy.
package oracle.wsm.policy.util;

import java.util.ArrayList;
import java.util.List;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.PolicyModelException;

public class PolicyUtil
{
    /** @return the policy's simple assertions, in order; empty for a null policy */
    public static List<ISimpleAssertion> getAllSimpleAndScenarioAssertions(IPolicy policy) throws PolicyModelException
    {
        List<ISimpleAssertion> result = new ArrayList<ISimpleAssertion>();
        if (policy == null || policy.getAssertions() == null)
            return result;
        for (IAssertion a : policy.getAssertions())
        {
            if (a instanceof ISimpleAssertion)
                result.add((ISimpleAssertion) a);
        }
        return result;
    }

    /**
     * The attach-to values a policy can name: binding.any, binding.server and binding.client, alone
     * and with each transport (soap, http, https, soap.http, soap.https); those that start with the
     * given prefix, or all for null.
     */
    public static List<String> getPossibleAttachToValues(String prefix)
    {
        List<String> result = new ArrayList<String>();
        for (String side : new String[] { "any", "server", "client" })
        {
            for (String transport : new String[] { "", ".soap", ".http", ".https", ".soap.http", ".soap.https" })
            {
                String value = "binding." + side + transport;
                if (prefix == null || value.startsWith(prefix))
                    result.add(value);
            }
        }
        return result;
    }

    /** True for the and/xor composites (and a policy, which is one). */
    public static boolean isCompositeAssertion(IAssertion assertion)
    {
        return assertion instanceof oracle.wsm.policy.model.ICompositeAssertion;
    }
}
