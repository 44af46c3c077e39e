/*
 * Holds one page of RolePolicy items with totalResults, limit, count, offset and hasMore. Each
 * paging value is a boxed type that stays null until written and is stored without checks, so a
 * limit of 0 or a negative offset is kept as given. The items list can be swapped whole, read as a
 * live reference or extended through addItemsItem. Every field takes part in equals, hashCode and
 * toString.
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
public class RolePolicies   {
  private Integer totalResults = null;
  private Integer limit = null;
  private Integer count = null;
  private Boolean hasMore = null;
  private Integer offset = null;
  /**
   * Starts as an empty ArrayList. After items(null) it stays null until addItemsItem runs and
   * makes a new list.
   */
  private List<RolePolicy> items = new ArrayList<RolePolicy>();

  public RolePolicies totalResults(Integer totalResults) {
    this.totalResults = totalResults;
    return this;
  }

  @JsonProperty("totalResults")
  public Integer getTotalResults() {
    return totalResults;
  }

  public void setTotalResults(Integer totalResults) {
    this.totalResults = totalResults;
  }

  public RolePolicies limit(Integer limit) {
    this.limit = limit;
    return this;
  }

  @JsonProperty("limit")
  public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public RolePolicies count(Integer count) {
    this.count = count;
    return this;
  }

  @JsonProperty("count")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public RolePolicies hasMore(Boolean hasMore) {
    this.hasMore = hasMore;
    return this;
  }

  @JsonProperty("hasMore")
  public Boolean getHasMore() {
    return hasMore;
  }

  /**
   * Accepts null, which returns the flag to its unset state.
   */
  public void setHasMore(Boolean hasMore) {
    this.hasMore = hasMore;
  }

  public RolePolicies offset(Integer offset) {
    this.offset = offset;
    return this;
  }

  @JsonProperty("offset")
  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  /**
   * Stores the given list without copying it, so the caller and this page share one list.
   */
  public RolePolicies items(List<RolePolicy> items) {
    this.items = items;
    return this;
  }

  /**
   * Appends one policy and returns this. Count, totalResults and hasMore keep their earlier
   * values, so a page with count 1 still says 1 after a second add.
   */
  public RolePolicies addItemsItem(RolePolicy item) {
    if (this.items == null) {
      this.items = new ArrayList<RolePolicy>();
    }
    this.items.add(item);
    return this;
  }

  @JsonProperty("items")
  public List<RolePolicy> getItems() {
    return items;
  }

  public void setItems(List<RolePolicy> items) {
    this.items = items;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RolePolicies other = (RolePolicies) o;
    // After the five paging fields, items are compared element by element, in list order, through
    // each element's equals.
    return Objects.equals(this.totalResults, other.totalResults) &&
        Objects.equals(this.limit, other.limit) &&
        Objects.equals(this.count, other.count) &&
        Objects.equals(this.hasMore, other.hasMore) &&
        Objects.equals(this.offset, other.offset) &&
        Objects.equals(this.items, other.items);
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalResults, limit, count, hasMore, offset, items);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RolePolicies {\n");
    sb.append("    totalResults: ").append(totalResults).append("\n");
    sb.append("    limit: ").append(limit).append("\n");
    sb.append("    count: ").append(count).append("\n");
    sb.append("    hasMore: ").append(hasMore).append("\n");
    sb.append("    offset: ").append(offset).append("\n");
    // Nested policies print through each element's toString inside the list's square brackets.
    sb.append("    items: ").append(items).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
