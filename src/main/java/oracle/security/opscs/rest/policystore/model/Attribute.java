/*
 * Models an attribute definition: text labels, a category, a value type and two Boolean flags,
 * serialized through @JsonProperty getters. The two nested enums fix which category and type names
 * can be set from Java code, and their @JsonValue toString supplies the JSON text. Fluent methods
 * and setters store values without checks, and equals, hashCode and toString span all seven fields
 * in the same order.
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
public class Attribute   {
  public enum CategoryEnum {
    RESOURCE("RESOURCE"),
    DYNAMIC("DYNAMIC");

    private String value;

    CategoryEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  /**
   * A separate type from DataType.TypeEnum despite identical constants; converting between them
   * needs a lookup by name, e.g. DataType.TypeEnum.valueOf(type.name()).
   */
  public enum TypeEnum {
    BOOLEAN("BOOLEAN"),
    INTEGER("INTEGER"),
    STRING("STRING"),
    TIME("TIME"),
    DATE("DATE"),
    DOUBLE("DOUBLE"),
    IP_ADDRESS("IP_ADDRESS"),
    HEX_BINARY("HEX_BINARY"),
    BASE64_BINARY("BASE64_BINARY"),
    RFC822_NAME("RFC822_NAME"),
    ANY_URI("ANY_URI"),
    DNS_NAME("DNS_NAME"),
    X500_NAME("X500_NAME"),
    DATE_TIME("DATE_TIME"),
    YEARMONTH_DURATION("YEARMONTH_DURATION"),
    DAYTIME_DURATION("DAYTIME_DURATION");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private String name = null;
  private String displayName = null;
  private String description = null;
  private CategoryEnum category = null;
  private TypeEnum type = null;
  /**
   * Boolean wrappers give three states: null for unset, true and false; unboxing a null into
   * boolean throws NullPointerException.
   */
  private Boolean isSingleValue = null;
  private Boolean isBuiltInAttribute = null;

  public Attribute name(String name) {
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

  public Attribute displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  @JsonProperty("displayName")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public Attribute description(String description) {
    this.description = description;
    return this;
  }

  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Accepts null, which clears the category; no check ties category to type.
   */
  public Attribute category(CategoryEnum category) {
    this.category = category;
    return this;
  }

  @JsonProperty("category")
  public CategoryEnum getCategory() {
    return category;
  }

  public void setCategory(CategoryEnum category) {
    this.category = category;
  }

  public Attribute type(TypeEnum type) {
    this.type = type;
    return this;
  }

  @JsonProperty("type")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Named like the property, so chaining reads as isSingleValue(true) and returns this rather than
   * a boolean.
   */
  public Attribute isSingleValue(Boolean isSingleValue) {
    this.isSingleValue = isSingleValue;
    return this;
  }

  /**
   * The annotation pins the JSON name to isSingleValue for a getter named getIsSingleValue.
   */
  @JsonProperty("isSingleValue")
  public Boolean getIsSingleValue() {
    return isSingleValue;
  }

  public void setIsSingleValue(Boolean isSingleValue) {
    this.isSingleValue = isSingleValue;
  }

  public Attribute isBuiltInAttribute(Boolean isBuiltInAttribute) {
    this.isBuiltInAttribute = isBuiltInAttribute;
    return this;
  }

  @JsonProperty("isBuiltInAttribute")
  public Boolean getIsBuiltInAttribute() {
    return isBuiltInAttribute;
  }

  public void setIsBuiltInAttribute(Boolean isBuiltInAttribute) {
    this.isBuiltInAttribute = isBuiltInAttribute;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Attribute other = (Attribute) o;
    // Enum fields compare by identity through Objects.equals, and Boolean flags by value, so null
    // and false are different.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.category, other.category) &&
        Objects.equals(this.type, other.type) &&
        Objects.equals(this.isSingleValue, other.isSingleValue) &&
        Objects.equals(this.isBuiltInAttribute, other.isBuiltInAttribute);
  }

  @Override
  public int hashCode() {
    // Hashes all seven fields, matching equals; the enums contribute identity-based hashes that
    // can vary between JVM runs.
    return Objects.hash(name, displayName, description, category, type, isSingleValue, isBuiltInAttribute);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Attribute {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    // Enums print through their overridden toString, i.e. the value string.
    sb.append("    category: ").append(category).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    isSingleValue: ").append(isSingleValue).append("\n");
    sb.append("    isBuiltInAttribute: ").append(isBuiltInAttribute).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
