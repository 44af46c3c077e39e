// Stand-in for oracle.security.jps.service.policystore.info: the names of the built-in functions.
package oracle.security.jps.service.policystore.info;

public class BuiltInFunctionsHandler {
    public enum LogicalFunctions { AND, OR, NOT }
}
