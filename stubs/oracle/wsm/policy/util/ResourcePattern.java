// Stand-in for oracle.wsm.policy.util: the resource patterns of policy sets.
package oracle.wsm.policy.util;

import oracle.wsm.identifier.type.SubjectResourceType;

public class ResourcePattern {
    public enum SubjectType {
        WS_SERVICE(SubjectResourceType.WS_SERVICE), WS_CLIENT(SubjectResourceType.WS_CLIENT),
        REST_RESOURCE(SubjectResourceType.REST_RESOURCE), REST_CLIENT(SubjectResourceType.REST_CLIENT);

        private final Object resourceType;

        SubjectType(Object resourceType) {
            this.resourceType = resourceType;
        }

        public Object getResourceType() { return resourceType; }

        /** The readable name of the subject type (the locale is not used). */
        public String getDescription(java.util.Locale locale) {
            return ((SubjectResourceType) resourceType).getSimpleName();
        }

        /** The subject type whose type expression or name is given, or null. */
        public static SubjectType getSubjectType(String type) {
            for (SubjectType t : values()) {
                SubjectResourceType r = (SubjectResourceType) t.resourceType;
                if (r.getTypeExpression().equalsIgnoreCase(type) || t.name().equalsIgnoreCase(type)) {
                    return t;
                }
            }
            return null;
        }
    }
}
