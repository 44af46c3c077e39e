/*
 * Identifies who receives a grant as a list of Principal entries together with an optional
 * CodeSource, both exchanged as JSON under the names principals and codeSource. Either part may be
 * left empty or null; the class imposes no rule that one of them must be present.
 */
package oracle.security.opscs.rest.policystore.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * REST model of the policy store API; lists start empty, other fields null, and values are stored as set.
 */
public class Grantee   {
  /**
   * Starts empty; addPrincipalsItem rebuilds it if setPrincipals(null) cleared it, while
   * principals(list) keeps the caller's list, so later additions go into that list.
   */
  private List<Principal> principals = new ArrayList<Principal>();
  private CodeSource codeSource = null;

  public Grantee principals(List<Principal> principals) {
    this.principals = principals;
    return this;
  }

  public Grantee addPrincipalsItem(Principal item) {
    if (this.principals == null) {
      this.principals = new ArrayList<Principal>();
    }
    this.principals.add(item);
    return this;
  }

  @JsonProperty("principals")
  public List<Principal> getPrincipals() {
    return principals;
  }

  public void setPrincipals(List<Principal> principals) {
    this.principals = principals;
  }

  public Grantee codeSource(CodeSource codeSource) {
    this.codeSource = codeSource;
    return this;
  }

  @JsonProperty("codeSource")
  public CodeSource getCodeSource() {
    return codeSource;
  }

  public void setCodeSource(CodeSource codeSource) {
    this.codeSource = codeSource;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Grantee other = (Grantee) o;
    // Two grantees match only when they hold the same principals in the same order and equal code
    // sources, with null matching null.
    return Objects.equals(this.principals, other.principals) &&
        Objects.equals(this.codeSource, other.codeSource);
  }

  @Override
  public int hashCode() {
    return Objects.hash(principals, codeSource);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Grantee {\n");
    sb.append("    principals: ").append(principals).append("\n");
    sb.append("    codeSource: ").append(codeSource).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
