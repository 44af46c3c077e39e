// Stand-in for oracle.wsm.policy.util: a policy subject resource pattern; the portable form is the pattern as given.
package oracle.wsm.policy.util;

public class ResourcePattern
{
    private final String pattern;

    /** Kinds of policy subject; the simple name is the lower-case form used in patterns. */
    public enum SubjectType
    {
        ASSEMBLY, BIZ_JCA_SERVICE, BIZ_REST_SERVICE, BIZ_SERVICE, DOCUMENT, JOB_CALLBACK, JOB_INVOKE, PROXY_JCA_SERVICE, PROXY_REST_SERVICE, PROXY_SERVICE, REST_CLIENT, REST_RESOURCE, SCA_COMPONENT, SCA_COMPOSITE, SCA_JCA_REFERENCE, SCA_JCA_SERVICE, SCA_REFERENCE, SCA_REST_REFERENCE, SCA_REST_SERVICE, SCA_SERVICE, WLS_REFERENCE, WLS_SERVICE, WS_CALLBACK, WS_CLIENT, WS_CONNECTION, WS_SERVICE;

        public String getSimpleName()
        {
            return name().toLowerCase().replace('_', '-');
        }
    }


    public ResourcePattern(String pattern)
    {
        this.pattern = pattern;
    }

    public String getAbsolutePortableExpression()
    {
        return pattern;
    }

    public String toString()
    {
        return pattern;
    }
}
