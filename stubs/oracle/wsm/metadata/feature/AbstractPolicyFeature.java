// Stand-in for oracle.wsm.metadata.feature: the base of the policy features a client hands its runtime as a property.
package oracle.wsm.metadata.feature;

public abstract class AbstractPolicyFeature {
  public static final String ABSTRACT_POLICY_FEATURE = AbstractPolicyFeature.class.getName();
}
