/*
 * Jackson-mapped bean carrying two nullable Integer bounds, a dataType from a fixed enum and a
 * nullable isSingle flag. Every field starts null, so anything not set stays null. Each property
 * has a plain setter and a fluent variant returning this, for example new
 * VariableParametersInfo().minParamNumber(1).maxParamNumber(3). The equals, hashCode and toString
 * methods all cover the same four fields.
 */
package oracle.security.opscs.rest.policystore.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Objects;

public class VariableParametersInfo   {
  private Integer minParamNumber = null;
  private Integer maxParamNumber = null;

  /**
   * Gets or Sets dataType
   */
  public enum DataTypeEnum {
    /**
     * Each constant's string equals its own name, so DATE_TIME is written to JSON as "DATE_TIME".
     */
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

  /**
   * Null means no data type was supplied.
   */
  private DataTypeEnum dataType = null;
  private Boolean isSingle = null;

  /**
   * Get minParamNumber
   * @return minParamNumber
   **/

  @JsonProperty("minParamNumber")
  public Integer getMinParamNumber() {
    return minParamNumber;
  }

  public void setMinParamNumber(Integer minParamNumber) {
    this.minParamNumber = minParamNumber;
  }

  /**
   * Sets the same field as the setter, then returns this so calls can be chained.
   */
  public VariableParametersInfo minParamNumber(Integer minParamNumber) {
    this.minParamNumber = minParamNumber;
    return this;
  }

  /**
   * Get maxParamNumber
   * @return maxParamNumber
   **/

  @JsonProperty("maxParamNumber")
  public Integer getMaxParamNumber() {
    return maxParamNumber;
  }

  public void setMaxParamNumber(Integer maxParamNumber) {
    this.maxParamNumber = maxParamNumber;
  }

  public VariableParametersInfo maxParamNumber(Integer maxParamNumber) {
    this.maxParamNumber = maxParamNumber;
    return this;
  }

  /**
   * Get dataType
   * @return dataType
   **/

  @JsonProperty("dataType")
  public DataTypeEnum getDataType() {
    return dataType;
  }

  public void setDataType(DataTypeEnum dataType) {
    this.dataType = dataType;
  }

  public VariableParametersInfo dataType(DataTypeEnum dataType) {
    this.dataType = dataType;
    return this;
  }

  /**
   * Get isSingle
   * @return isSingle
   **/

  @JsonProperty("isSingle")
  public Boolean getIsSingle() {
    return isSingle;
  }

  public void setIsSingle(Boolean isSingle) {
    this.isSingle = isSingle;
  }

  public VariableParametersInfo isSingle(Boolean isSingle) {
    this.isSingle = isSingle;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance never equals a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableParametersInfo variableParametersInfo = (VariableParametersInfo) o;
    // Objects.equals counts two null fields as equal, so two fresh instances are equal.
    return Objects.equals(this.minParamNumber, variableParametersInfo.minParamNumber) &&
        Objects.equals(this.maxParamNumber, variableParametersInfo.maxParamNumber) &&
        Objects.equals(this.dataType, variableParametersInfo.dataType) &&
        Objects.equals(this.isSingle, variableParametersInfo.isSingle);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares; with all four null the result is 31^4 = 923521.
    return Objects.hash(minParamNumber, maxParamNumber, dataType, isSingle);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableParametersInfo {\n");
    
    // Nested values go through toIndentedString so multi-line text stays aligned.
    sb.append("    minParamNumber: ").append(toIndentedString(minParamNumber)).append("\n");
    sb.append("    maxParamNumber: ").append(toIndentedString(maxParamNumber)).append("\n");
    sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
    sb.append("    isSingle: ").append(toIndentedString(isSingle)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Gives the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", indenting every line after the first by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
