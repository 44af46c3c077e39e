// Stand-in for oracle.wsm.metadata.feature: one configuration override (name and value) for the attached policies.
package oracle.wsm.metadata.feature;

public class PropertyFeature extends AbstractPolicyFeature {
  private final String name;
  private final String value;

  public PropertyFeature(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
