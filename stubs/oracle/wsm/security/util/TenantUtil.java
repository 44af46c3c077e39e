// Stand-in for oracle.wsm.security.util: the tenancy rules of the policy manager.
package oracle.wsm.security.util;

public class TenantUtil {
    public enum PM_MODE { SAAS, ONPREMISE }

    /** A document scope is a tenant name: letters, digits, '_', '-' and '.'. */
    public static boolean isValidDocumentScope(String scope) {
        return scope != null && scope.matches("[A-Za-z0-9_.\\-]+");
    }
}
