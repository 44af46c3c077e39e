package oracle.help.web.navigator.searchNavigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The results of one search, handed out a block at a time.
 */
public class QueryResults
{
  public QueryResults(Iterator results, int blockSize, boolean multipleViews)
  {
    while (results.hasNext())
      _results.add(results.next());
    _blockSize = blockSize;
    _multipleViews = multipleViews;
  }

  public Integer getNumResults()
  {
    return Integer.valueOf(_results.size());
  }

  /**
   * The block of results that starts at this 1-based position, as the navigator counts them
   * (0 also starts at the first; empty past the end).
   */
  public List getResults(int position)
  {
    int from = Math.min(Math.max(position - 1, 0), _results.size());
    int to = Math.min(from + _blockSize, _results.size());
    return new ArrayList(_results.subList(from, to));
  }

  /** True when the results come from more than one search view. */
  public boolean isMultipleViews()
  {
    return _multipleViews;
  }

  private final List _results = new ArrayList();
  private final int _blockSize;
  private final boolean _multipleViews;
}
