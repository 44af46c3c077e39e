// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

/**
 * Both flags read false and the algorithm suite null until set.
 */
public class RequireTlsType
{
    private boolean includeTimestamp;
    private boolean mutualAuth;
    private AlgorithmSuiteEnumType algorithmSuite;

    public boolean isIncludeTimestamp() { return includeTimestamp; }
    public void setIncludeTimestamp(boolean includeTimestamp) { this.includeTimestamp = includeTimestamp; }
    public boolean isMutualAuth() { return mutualAuth; }
    public void setMutualAuth(boolean mutualAuth) { this.mutualAuth = mutualAuth; }
    public AlgorithmSuiteEnumType getAlgorithmSuite() { return algorithmSuite; }
    public void setAlgorithmSuite(AlgorithmSuiteEnumType algorithmSuite) { this.algorithmSuite = algorithmSuite; }
}
