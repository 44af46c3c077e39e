// Stand-in for oracle.security.jps.util: the message bundles of the security services.
package oracle.security.jps.util;

public enum JpsBundleType {
    COMMON, POLICYSTORE, OPENAZ
}
