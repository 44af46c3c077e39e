// Stand-in for oracle.wsm.metadata.feature: the policies and overrides attached to one client.
package oracle.wsm.metadata.feature;

public class PolicySetFeature extends AbstractPolicyFeature {
  private final PolicyReferenceFeature[] policyReferences;
  private final PropertyFeature[] properties;

  public PolicySetFeature(PolicyReferenceFeature[] policyReferences, PropertyFeature[] properties) {
    this.policyReferences = policyReferences;
    this.properties = properties;
  }

  public PolicyReferenceFeature[] getPolicyReferences() {
    return policyReferences;
  }

  public PropertyFeature[] getProperties() {
    return properties;
  }
}
