// Stand-in for oracle.wsm.metadata.feature: a reference to one policy by its URI.
package oracle.wsm.metadata.feature;

public class PolicyReferenceFeature extends AbstractPolicyFeature {
  private final String uri;

  public PolicyReferenceFeature(String uri) {
    this.uri = uri;
  }

  public String getUri() {
    return uri;
  }
}
