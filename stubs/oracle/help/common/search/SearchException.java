// Stand-in for oracle.help.common.search: a search query that cannot be run (for instance a bad boolean expression).
package oracle.help.common.search;

public class SearchException extends Exception
{
  public SearchException(String message)
  {
    super(message);
  }
}
