package oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.model.QueryDescriptor;

/**
 * Filters the rows of a table by the values typed (or chosen) in the table's filter fields. The
 * filter criteria live in the bean's query descriptor, or come with a query event; every
 * criterion must match (AND). A column with a list of filter options matches exactly, any other
 * column by containment; a leading "!" negates an exact match; an empty criterion or "all"
 * matches every row. Cells are read through the row bean's getters; subclasses can override
 * showRow.
 */
public class TableQueryBean
{
  private final QueryDescriptor m_queryDescriptor = this.new TableQueryDescriptor();
  private final Map<String, String[]> m_filterOptions = new HashMap<String, String[]>();

  public QueryDescriptor getQueryDescriptor()
  {
    return m_queryDescriptor;
  }

  /** Gives a column a list of filter options; its criterion then matches cells exactly. */
  public void setFilterConditionOptionsByColumn(String column, String[] options)
  {
    m_filterOptions.put(column, options);
  }

  /** The rows that match the criteria of this bean's query descriptor. */
  public <T> List<T> processTableFilter(List<T> rows)
  {
    return filter((FilterableQueryDescriptor)m_queryDescriptor, rows, null);
  }

  /** The rows that match the criteria of the event's query descriptor. */
  public <T> List<T> processTableFilter(QueryEvent event, List<T> rows)
  {
    return processTableFilter(event, rows, null);
  }

  /** As processTableFilter(event, rows), with more columns that match exactly. */
  public <T> List<T> processTableFilter(QueryEvent event, List<T> rows, Set<String> exactSearchColumns)
  {
    return filter((FilterableQueryDescriptor)event.getDescriptor(), rows, exactSearchColumns);
  }

  private <T> List<T> filter(FilterableQueryDescriptor descriptor, List<T> rows, Set<String> exactSearchColumns)
  {
    List<T> result = new ArrayList<T>();
    if (rows == null)
      return result;
    Map<String, Object> criteria = descriptor == null ? null : descriptor.getFilterCriteria();
    Set<String> exact = new HashSet<String>(m_filterOptions.keySet());
    if (exactSearchColumns != null)
      exact.addAll(exactSearchColumns);
    for (T row : rows)
    {
      boolean show = true;
      if (criteria != null)
      {
        for (Map.Entry<String, Object> entry : criteria.entrySet())
        {
          if (entry.getValue() == null)
            continue;
          if (!showRow(row, entry.getKey(), entry.getValue().toString(),
                       isCaseSensitive(descriptor, entry.getKey()), exact.contains(entry.getKey())))
          {
            show = false;
            break;
          }
        }
      }
      if (show)
        result.add(row);
    }
    return result;
  }

  private static boolean isCaseSensitive(FilterableQueryDescriptor descriptor, String column)
  {
    Map<String, Set<FilterableQueryDescriptor.FilterFeature>> features = descriptor.getFilterFeatures();
    if (features == null || features.get(column) == null)
      return false;
    return features.get(column).contains(FilterableQueryDescriptor.FilterFeature.CASE_SENSITIVE);
  }

  /**
   * Whether a row passes the criterion of one column. A row whose cell has no value passes
   * only an empty criterion.
   */
  public boolean showRow(Object rowObj, String property, String criteria, boolean isCaseSensitive,
                         boolean isExactSearch)
  {
    if (criteria == null || criteria.length() == 0 || criteria.equalsIgnoreCase("all"))
      return true;
    Object value = getPropertyValue(rowObj, property);
    if (value == null)
      return false;
    String cell = value.toString();
    if (!isCaseSensitive)
    {
      criteria = criteria.toLowerCase();
      cell = cell.toLowerCase();
    }
    if (isExactSearch)
    {
      if (criteria.startsWith("!"))
        return !cell.equals(criteria.substring(1));
      return cell.equals(criteria);
    }
    return cell.contains(criteria);
  }

  /** The value of a bean property of the row (getX or isX); null when there is no such getter. */
  protected Object getPropertyValue(Object row, String property)
  {
    if (row == null || property == null || property.length() == 0)
      return null;
    if (row instanceof Map)
      return ((Map<?, ?>)row).get(property);
    String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (String prefix : new String[] { "get", "is" })
    {
      try
      {
        Method getter = row.getClass().getMethod(prefix + suffix);
        return getter.invoke(row);
      }
      catch (NoSuchMethodException e)
      {
        continue;
      }
      catch (Exception e)
      {
        return null;
      }
    }
    return null;
  }

  /**
   * A query descriptor that keeps only the filter criteria the table's filter fields set.
   */
  public class TableQueryDescriptor extends FilterableQueryDescriptor
  {
    private Map<String, Object> m_filterCriteria;

    public void addCriterion(String criterion)
    {
    }

    public void changeMode(QueryMode queryMode)
    {
    }

    public ConjunctionCriterion getConjunctionCriterion()
    {
      return null;
    }

    public String getName()
    {
      return null;
    }

    public void removeCriterion(Criterion criterion)
    {
    }

    public Map getUIHints()
    {
      return null;
    }

    public AttributeCriterion getCurrentCriterion()
    {
      return null;
    }

    public void setCurrentCriterion(AttributeCriterion attrCriterion)
    {
    }

    public Map<String, Object> getFilterCriteria()
    {
      return m_filterCriteria;
    }

    public void setFilterCriteria(Map<String, Object> filterCriteria)
    {
      m_filterCriteria = filterCriteria;
    }
  }
}
