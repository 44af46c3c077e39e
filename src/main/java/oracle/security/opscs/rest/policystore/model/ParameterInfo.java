/*
 * Describes the type of a single value as a data-type constant plus an isSingle flag, for JSON
 * exchange. The nested enum lists the allowed data types, and Jackson writes each one as the text
 * returned by its toString. Both fields start null and are compared, hashed and printed together.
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
public class ParameterInfo   {
  /**
   * Each constant's text equals its name, so toString and name() agree; YEARMONTH_DURATION, for
   * example, is written as "YEARMONTH_DURATION".
   */
  public enum DataTypeEnum {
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

    DataTypeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private DataTypeEnum dataType = null;
  /**
   * Boxed, so an unset flag stays null instead of defaulting to false.
   */
  private Boolean isSingle = null;

  public ParameterInfo dataType(DataTypeEnum dataType) {
    this.dataType = dataType;
    return this;
  }

  @JsonProperty("dataType")
  public DataTypeEnum getDataType() {
    return dataType;
  }

  public void setDataType(DataTypeEnum dataType) {
    this.dataType = dataType;
  }

  public ParameterInfo isSingle(Boolean isSingle) {
    this.isSingle = isSingle;
    return this;
  }

  @JsonProperty("isSingle")
  public Boolean getIsSingle() {
    return isSingle;
  }

  public void setIsSingle(Boolean isSingle) {
    this.isSingle = isSingle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParameterInfo other = (ParameterInfo) o;
    // Enum constants compare by identity and the flag by value; a null dataType equals only
    // another null.
    return Objects.equals(this.dataType, other.dataType) &&
        Objects.equals(this.isSingle, other.isSingle);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataType, isSingle);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParameterInfo {\n");
    // Prints the enum through its toString, giving the stored text, or "null" when unset.
    sb.append("    dataType: ").append(dataType).append("\n");
    sb.append("    isSingle: ").append(isSingle).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
