/*
 * Pairs a type tag with a value kept as text, serialized through the @JsonProperty getters and
 * compared on both parts. The tag does not constrain the text: type(TypeEnum.INTEGER).value("abc")
 * is stored as given.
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
public class DataType   {
  /**
   * Distinct from Attribute.TypeEnum even though the constants match, so neither can be assigned
   * to the other.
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

  private TypeEnum type = null;
  private String value = null;

  public DataType type(TypeEnum type) {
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

  public DataType value(String value) {
    this.value = value;
    return this;
  }

  @JsonProperty("value")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataType other = (DataType) o;
    // Type and value must both match; the same text under STRING and under INTEGER makes two
    // unequal objects.
    return Objects.equals(this.type, other.type) &&
        Objects.equals(this.value, other.value);
  }

  @Override
  public int hashCode() {
    // Hashing the same two fields as equals keeps equal DataTypes on equal hashes.
    return Objects.hash(type, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // AttributeAssignment embeds this text in its own toString.
    sb.append("class DataType {\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    value: ").append(value).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
