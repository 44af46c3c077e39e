/*
 * Records a name, a typed DataType value, a referenced attribute string and an expression string,
 * each exposed to JSON by a @JsonProperty getter. Nothing requires value and expression to be set
 * together or apart, and the attribute is a plain string rather than an Attribute object. equals,
 * hashCode and toString delegate the value part to DataType.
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
public class AttributeAssignment   {
  private String name = null;
  /**
   * Held by reference; changing the DataType after assignment changes this object's equality and
   * hash too.
   */
  private DataType value = null;
  private String attribute = null;
  private String expression = null;

  public AttributeAssignment name(String name) {
    this.name = name;
    return this;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AttributeAssignment value(DataType value) {
    this.value = value;
    return this;
  }

  @JsonProperty("value")
  public DataType getValue() {
    return value;
  }

  public void setValue(DataType value) {
    this.value = value;
  }

  public AttributeAssignment attribute(String attribute) {
    this.attribute = attribute;
    return this;
  }

  @JsonProperty("attribute")
  public String getAttribute() {
    return attribute;
  }

  public void setAttribute(String attribute) {
    this.attribute = attribute;
  }

  public AttributeAssignment expression(String expression) {
    this.expression = expression;
    return this;
  }

  @JsonProperty("expression")
  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttributeAssignment other = (AttributeAssignment) o;
    // value compares via DataType.equals, so two assignments match when their DataTypes have the
    // same type and value string.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.value, other.value) &&
        Objects.equals(this.attribute, other.attribute) &&
        Objects.equals(this.expression, other.expression);
  }

  @Override
  public int hashCode() {
    // DataType.hashCode feeds in here, keeping equal assignments on equal hashes.
    return Objects.hash(name, value, attribute, expression);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AttributeAssignment {\n");
    sb.append("    name: ").append(name).append("\n");
    // Appends DataType's own multi-line text, e.g. "value: class DataType {" followed by its type
    // and value lines.
    sb.append("    value: ").append(value).append("\n");
    sb.append("    attribute: ").append(attribute).append("\n");
    sb.append("    expression: ").append(expression).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
