// Stand-in for oracle.help.common.search: a parsed search query that a topic's text either matches or not.
package oracle.help.common.search;

public interface SearchExpression
{
  /** True when the text (a topic's words) satisfies the query. */
  boolean matches(String text);
}
