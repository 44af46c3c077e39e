/*
 * Pairs a resource name expression with a resource type name for JSON exchange. It matches
 * TargetResource field for field, except that the first value is an expression instead of a plain
 * name.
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
public class TargetResourceExpression   {
  /**
   * Kept as the string given; nothing here parses or checks the expression.
   */
  private String resourceNameExpression = null;
  private String resourceTypeName = null;

  /**
   * Returns this, so it chains as new
   * TargetResourceExpression().resourceNameExpression("e").resourceTypeName("t").
   */
  public TargetResourceExpression resourceNameExpression(String resourceNameExpression) {
    this.resourceNameExpression = resourceNameExpression;
    return this;
  }

  @JsonProperty("resourceNameExpression")
  public String getResourceNameExpression() {
    return resourceNameExpression;
  }

  public void setResourceNameExpression(String resourceNameExpression) {
    this.resourceNameExpression = resourceNameExpression;
  }

  public TargetResourceExpression resourceTypeName(String resourceTypeName) {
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
   * Both fields must match by Objects.equals and the classes must be identical, so a
   * TargetResource holding the same strings is never equal to this.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TargetResourceExpression other = (TargetResourceExpression) o;
    return Objects.equals(this.resourceNameExpression, other.resourceNameExpression) &&
        Objects.equals(this.resourceTypeName, other.resourceTypeName);
  }

  /**
   * Built from the same two fields as equals, which keeps equal objects hashing alike in hash sets
   * and maps.
   */
  @Override
  public int hashCode() {
    return Objects.hash(resourceNameExpression, resourceTypeName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TargetResourceExpression {\n");
    sb.append("    resourceNameExpression: ").append(resourceNameExpression).append("\n");
    sb.append("    resourceTypeName: ").append(resourceTypeName).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
