/*
 * Holds one error description of four optional values (type, title, numeric status and detail
 * text) that Jackson writes to and reads from JSON under those same property names. Callers fill
 * it either through the chaining methods, which return the same instance, or through the void
 * setters. equals, hashCode and toString all read the four fields directly.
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
public class ExceptionalDetail   {
  private String type = null;
  private String title = null;
  /**
   * Boxed so that null can mean the status was never given; a primitive int would default to 0 and
   * read as a real value.
   */
  private Integer status = null;
  private String detail = null;

  public ExceptionalDetail type(String type) {
    this.type = type;
    return this;
  }

  @JsonProperty("type")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public ExceptionalDetail title(String title) {
    this.title = title;
    return this;
  }

  @JsonProperty("title")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ExceptionalDetail status(Integer status) {
    this.status = status;
    return this;
  }

  @JsonProperty("status")
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public ExceptionalDetail detail(String detail) {
    this.detail = detail;
    return this;
  }

  @JsonProperty("detail")
  public String getDetail() {
    return detail;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain ExceptionalDetail, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExceptionalDetail other = (ExceptionalDetail) o;
    return Objects.equals(this.type, other.type) &&
        Objects.equals(this.title, other.title) &&
        Objects.equals(this.status, other.status) &&
        Objects.equals(this.detail, other.detail);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, title, status, detail);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExceptionalDetail {\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    status: ").append(status).append("\n");
    // StringBuilder.append(null) writes the text "null", so unset fields still appear, for example
    // as "    detail: null".
    sb.append("    detail: ").append(detail).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
