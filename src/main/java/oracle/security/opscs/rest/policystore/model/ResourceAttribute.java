/*
 * Holds one named attribute with a list of string values. The fields are written through fluent
 * methods or setters, and equality, hashing and printing use both fields.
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
public class ResourceAttribute   {
  private String name = null;
  /**
   * Begins as an empty ArrayList, so getValues returns an empty list, not null, until null is set.
   */
  private List<String> values = new ArrayList<String>();

  public ResourceAttribute name(String name) {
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

  public ResourceAttribute values(List<String> values) {
    this.values = values;
    return this;
  }

  /**
   * When the list is null, a new one is made first. The name can still be null at this point,
   * because nothing here requires it.
   */
  public ResourceAttribute addValuesItem(String item) {
    if (this.values == null) {
      this.values = new ArrayList<String>();
    }
    this.values.add(item);
    return this;
  }

  @JsonProperty("values")
  public List<String> getValues() {
    return values;
  }

  public void setValues(List<String> values) {
    this.values = values;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceAttribute other = (ResourceAttribute) o;
    // Two attributes with the same name but their values in a different order are unequal, because
    // lists are compared element by element, in order.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.values, other.values);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, values);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceAttribute {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    values: ").append(values).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
