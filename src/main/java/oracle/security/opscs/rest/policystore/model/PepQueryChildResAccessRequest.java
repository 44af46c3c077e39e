/*
 * Carries one option for a query about child resource access: the response type GRANTED, DENIED or
 * ALL. The fluent method and the setter both store the value, and the getter exposes it to Jackson
 * as "responseType". Equality, hash and text form are built from this one field alone.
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
public class PepQueryChildResAccessRequest   {
  public enum ResponseTypeEnum {
    GRANTED("GRANTED"),
    DENIED("DENIED"),
    ALL("ALL");

    private String value;

    ResponseTypeEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private ResponseTypeEnum responseType = null;

  public PepQueryChildResAccessRequest responseType(ResponseTypeEnum responseType) {
    this.responseType = responseType;
    return this;
  }

  @JsonProperty("responseType")
  public ResponseTypeEnum getResponseType() {
    return responseType;
  }

  public void setResponseType(ResponseTypeEnum responseType) {
    this.responseType = responseType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PepQueryChildResAccessRequest other = (PepQueryChildResAccessRequest) o;
    return Objects.equals(this.responseType, other.responseType);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single field in an array, so the result is 31 plus the field's hash.
    // An unset field hashes as 0, giving 31.
    return Objects.hash(responseType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PepQueryChildResAccessRequest {\n");
    sb.append("    responseType: ").append(responseType).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
