/*
 * Names one resource a policy targets by its resource name and resource type name. Each field has
 * a fluent method returning this, a setter, and a getter that Jackson maps to a JSON field of the
 * same name.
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
public class TargetResource   {
  private String resourceName = null;
  private String resourceTypeName = null;

  /**
   * Chains as new TargetResource().resourceName("n").resourceTypeName("t").
   */
  public TargetResource resourceName(String resourceName) {
    this.resourceName = resourceName;
    return this;
  }

  @JsonProperty("resourceName")
  public String getResourceName() {
    return resourceName;
  }

  public void setResourceName(String resourceName) {
    this.resourceName = resourceName;
  }

  public TargetResource resourceTypeName(String resourceTypeName) {
    this.resourceTypeName = resourceTypeName;
    return this;
  }

  @JsonProperty("resourceTypeName")
  public String getResourceTypeName() {
    return resourceTypeName;
  }

  public void setResourceTypeName(String resourceTypeName) {
    this.resourceTypeName = resourceTypeName;
  }

  /**
   * Equal only when both names match by Objects.equals, where null equals null, and the classes
   * are the same, not merely related.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetResource other = (TargetResource) o;
    return Objects.equals(this.resourceName, other.resourceName) &&
        Objects.equals(this.resourceTypeName, other.resourceTypeName);
  }

  /**
   * Hashes the same two fields as equals, so a resource with both fields null still has a fixed
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(resourceName, resourceTypeName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TargetResource {\n");
    sb.append("    resourceName: ").append(resourceName).append("\n");
    sb.append("    resourceTypeName: ").append(resourceTypeName).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
