// Stand-in for oracle.security.jps.util: the modules that log through the security logger.
package oracle.security.jps.util;

public enum JpsModuleType {
    MICROSERVICE
}
