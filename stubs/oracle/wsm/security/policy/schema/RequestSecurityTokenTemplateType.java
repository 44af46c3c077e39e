// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

/**
 * All three values read null until set; KeytypeEnumType.BEARER is not applied by default.
 */
public class RequestSecurityTokenTemplateType
{
    private TokenEnumType tokenType;
    private KeytypeEnumType keyType;
    private AlgorithmSuiteEnumType algorithmSuite;

    public TokenEnumType getTokenType() { return tokenType; }
    public void setTokenType(TokenEnumType tokenType) { this.tokenType = tokenType; }
    public KeytypeEnumType getKeyType() { return keyType; }
    public void setKeyType(KeytypeEnumType keyType) { this.keyType = keyType; }
    public AlgorithmSuiteEnumType getAlgorithmSuite() { return algorithmSuite; }
    public void setAlgorithmSuite(AlgorithmSuiteEnumType algorithmSuite) { this.algorithmSuite = algorithmSuite; }
}
