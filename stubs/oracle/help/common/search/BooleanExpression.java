// Stand-in for oracle.help.common.search: parses queries such as "a AND (b OR NOT c)".
package oracle.help.common.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BooleanExpression
{
  public static SearchExpression buildExpressionTree(String query, boolean caseSensitive)
    throws SearchException
  {
    List tokens = new ArrayList();
    String spaced = query.replace("(", " ( ").replace(")", " ) ");
    for (String t : spaced.trim().split("\\s+"))
      if (t.length() > 0)
        tokens.add(t);
    if (tokens.isEmpty())
      throw new SearchException("empty expression");
    int[] pos = { 0 };
    SearchExpression e = _or(tokens, pos, caseSensitive);
    if (pos[0] != tokens.size())
      throw new SearchException("unexpected " + tokens.get(pos[0]));
    return e;
  }

  private static SearchExpression _or(List t, int[] pos, boolean cs) throws SearchException
  {
    SearchExpression left = _and(t, pos, cs);
    while (pos[0] < t.size() && "OR".equalsIgnoreCase((String) t.get(pos[0])))
    {
      pos[0]++;
      final SearchExpression l = left, r = _and(t, pos, cs);
      left = text -> l.matches(text) || r.matches(text);
    }
    return left;
  }

  private static SearchExpression _and(List t, int[] pos, boolean cs) throws SearchException
  {
    SearchExpression left = _not(t, pos, cs);
    while (pos[0] < t.size() && "AND".equalsIgnoreCase((String) t.get(pos[0])))
    {
      pos[0]++;
      final SearchExpression l = left, r = _not(t, pos, cs);
      left = text -> l.matches(text) && r.matches(text);
    }
    return left;
  }

  private static SearchExpression _not(List t, int[] pos, boolean cs) throws SearchException
  {
    if (pos[0] >= t.size())
      throw new SearchException("expression ends too early");
    String tok = (String) t.get(pos[0]++);
    if ("NOT".equalsIgnoreCase(tok))
    {
      final SearchExpression inner = _not(t, pos, cs);
      return text -> !inner.matches(text);
    }
    if ("(".equals(tok))
    {
      SearchExpression inner = _or(t, pos, cs);
      if (pos[0] >= t.size() || !")".equals(t.get(pos[0]++)))
        throw new SearchException("missing )");
      return inner;
    }
    if (")".equals(tok) || "AND".equalsIgnoreCase(tok) || "OR".equalsIgnoreCase(tok))
      throw new SearchException("unexpected " + tok);
    final String word = cs ? tok : tok.toLowerCase(Locale.ROOT);
    return text -> (" " + (cs ? text : text.toLowerCase(Locale.ROOT)) + " ").contains(" " + word + " ");
  }

  private BooleanExpression()
  {
  }
}
