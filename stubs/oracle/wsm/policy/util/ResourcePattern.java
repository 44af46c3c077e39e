// Stand-in for oracle.wsm.policy.util: a policy subject resource pattern and the subject types of policy sets; the portable form is the pattern as given.
package oracle.wsm.policy.util;

import oracle.wsm.identifier.type.SubjectResourceType;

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

        /** The resource type of the same name, or null where policy sets have none. */
        public Object getResourceType()
        {
            for (SubjectResourceType r : SubjectResourceType.values())
                if (r.name().equals(name()))
                    return r;
            return null;
        }

        /** The readable name of the subject type (the locale is not used). */
        public String getDescription(java.util.Locale locale)
        {
            Object r = getResourceType();
            return r == null ? getSimpleName() : ((SubjectResourceType) r).getDisplayName();
        }

        /** The subject type whose type expression or name is given, or null. */
        public static SubjectType getSubjectType(String type)
        {
            for (SubjectType t : values())
                if (t.getSimpleName().equalsIgnoreCase(type) || t.name().equalsIgnoreCase(type))
                    return t;
            return null;
        }
    }

    /** The terms of an attach-to expression, in the order a resource pattern names them. */
    public enum Term
    {
        APPLICATION, COMPONENT, COMPOSITE, DOCUMENTTYPE, DOCUMENTURI, DOMAIN, EJBNAME, IMPLEMENTATION, JOBNAME, LABEL, METHOD, MODULE, NAMESPACE, PARTITION, PATH, PLATFORM, PORT, PORTTYPE, REFERENCE, REVISION, SUBJECT_TYPE, SERVER, SERVICE, SUBPATH, SUBTYPE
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
