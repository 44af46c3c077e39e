// Stand-in for oracle.adf.view.rich.model: a search descriptor that also carries the column filter values of a table.
package oracle.adf.view.rich.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class FilterableQueryDescriptor extends QueryDescriptor
{
  /** How the filter field of a column matches. */
  public enum FilterFeature
  {
    CASE_SENSITIVE, CASE_INSENSITIVE
  }

  private final Map<String, Set<FilterFeature>> _filterFeatures = new HashMap<String, Set<FilterFeature>>();

  public abstract Map<String, Object> getFilterCriteria();

  public abstract void setFilterCriteria(Map<String, Object> filterCriteria);

  /** The filter features of each column, by column name; the map is filled by whoever sets them. */
  public Map<String, Set<FilterFeature>> getFilterFeatures()
  {
    return _filterFeatures;
  }
}
