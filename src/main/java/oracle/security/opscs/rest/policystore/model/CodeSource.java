/*
 * Wraps a single url string for JSON through a @JsonProperty getter; equality, hash and text form
 * depend on that one field.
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
public class CodeSource   {
  /**
   * Kept as a String, so it is never parsed or checked as a URL here.
   */
  private String url = null;

  public CodeSource url(String url) {
    this.url = url;
    return this;
  }

  @JsonProperty("url")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CodeSource other = (CodeSource) o;
    // Two CodeSources with null urls are equal, since Objects.equals treats nulls alike.
    return Objects.equals(this.url, other.url);
  }

  @Override
  public int hashCode() {
    // Matches equals by hashing url alone.
    return Objects.hash(url);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CodeSource {\n");
    sb.append("    url: ").append(url).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
