/*
 * Holds the two options of a query about actions: a scope of IMMEDIATE or TREE, and a query type
 * of GRANTED or DENIED. Each option can be set in two ways. Its fluent method returns the same
 * object so calls can be chained, and its plain setter returns nothing. Its getter exposes it to
 * Jackson under a JSON property of the same name. equals, hashCode and toString all read both
 * fields.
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
public class PepQueryActionsRequest   {
  public enum ScopeEnum {
    IMMEDIATE("IMMEDIATE"),
    TREE("TREE");

    private String value;

    ScopeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  public enum QueryTypeEnum {
    GRANTED("GRANTED"),
    DENIED("DENIED");

    private String value;

    QueryTypeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private ScopeEnum scope = null;
  private QueryTypeEnum queryType = null;

  public PepQueryActionsRequest scope(ScopeEnum scope) {
    this.scope = scope;
    return this;
  }

  @JsonProperty("scope")
  public ScopeEnum getScope() {
    return scope;
  }

  public void setScope(ScopeEnum scope) {
    this.scope = scope;
  }

  public PepQueryActionsRequest queryType(QueryTypeEnum queryType) {
    this.queryType = queryType;
    return this;
  }

  @JsonProperty("queryType")
  public QueryTypeEnum getQueryType() {
    return queryType;
  }

  public void setQueryType(QueryTypeEnum queryType) {
    this.queryType = queryType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PepQueryActionsRequest other = (PepQueryActionsRequest) o;
    // Both fields must match. Objects.equals treats two nulls as equal, so two requests with
    // neither option set compare equal.
    return Objects.equals(this.scope, other.scope) &&
        Objects.equals(this.queryType, other.queryType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(scope, queryType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PepQueryActionsRequest {\n");
    sb.append("    scope: ").append(scope).append("\n");
    sb.append("    queryType: ").append(queryType).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
