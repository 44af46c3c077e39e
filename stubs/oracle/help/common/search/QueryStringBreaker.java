// Stand-in for oracle.help.common.search: splits a query into the words to search for.
package oracle.help.common.search;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

public class QueryStringBreaker
{
  /** Adds the query's words to the list, lower-cased unless the search is case sensitive. */
  public static void breakQueryString(String query, Locale locale, ArrayList words,
                                      boolean caseSensitive)
  {
    if (query == null)
      return;
    BreakIterator it = BreakIterator.getWordInstance(locale);
    it.setText(query);
    int start = it.first();
    for (int end = it.next(); end != BreakIterator.DONE; start = end, end = it.next())
    {
      String word = query.substring(start, end);
      if (word.length() == 0 || !Character.isLetterOrDigit(word.charAt(0)))
        continue;
      words.add(caseSensitive ? word : word.toLowerCase(locale));
    }
  }

  private QueryStringBreaker()
  {
  }
}
