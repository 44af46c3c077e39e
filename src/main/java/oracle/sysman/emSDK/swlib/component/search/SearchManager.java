package oracle.sysman.emSDK.swlib.component.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.StateType;

/**
 * Builds search conditions on software library entities and finds the entities of the library
 * that meet them.
 */
public class SearchManager
{
  private final ComponentManager m_manager;

  public SearchManager(ComponentManager manager)
  {
    m_manager = manager;
  }

  public ANDFilter createANDFilter()
  {
    return new ANDFilter();
  }

  public ORFilter createORFilter()
  {
    return new ORFilter();
  }

  public SearchProperty createSearchProperty(BasicPropertiesEnum property)
  {
    return new SearchProperty(property, null);
  }

  public SearchProperty createEntityPropertySearchProperty(String name)
  {
    return new SearchProperty(null, name);
  }

  /** Entities of one of the types. */
  public Filter createTypeFilter(final List<ComponentType> types)
  {
    return new ComponentFilter()
    {
      public boolean accepts(ComponentSummary s)
      {
        return types.contains(s.getType());
      }
    };
  }

  /** Entities of one of the subtypes. */
  public Filter createSubTypeFilter(final List<ComponentSubtype> subtypes)
  {
    return new ComponentFilter()
    {
      public boolean accepts(ComponentSummary s)
      {
        if (s.getSubtype() == null)
          return false;
        for (ComponentSubtype st : subtypes)
        {
          if (st != null && st.getInternalName().equals(s.getSubtype().getInternalName()))
            return true;
        }
        return false;
      }
    };
  }

  /** Entities in one of the states. */
  public Filter createStatusFilter(final List<StateType> states)
  {
    return new ComponentFilter()
    {
      public boolean accepts(ComponentSummary s)
      {
        return (s instanceof Component) && states.contains(((Component) s).getStateType());
      }
    };
  }

  /**
   * Entities whose property matches the pattern, where "%" and "*" stand for any text; a null
   * pattern matches every entity.
   */
  public Filter createMatchesFilter(final SearchProperty property, final String pattern, boolean caseSensitive)
  {
    if (pattern == null)
      return new ANDFilter();
    StringBuilder re = new StringBuilder();
    for (char c : pattern.toCharArray())
    {
      if (c == '%' || c == '*')
        re.append(".*");
      else
        re.append(Pattern.quote(String.valueOf(c)));
    }
    final Pattern p = Pattern.compile(re.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
    return new ComponentFilter()
    {
      public boolean accepts(ComponentSummary s)
      {
        String v = property.valueOf(s);
        return v != null && p.matcher(v).matches();
      }
    };
  }

  /** Entities whose property differs from the value (or that have no such property). */
  public Filter createNotEqualsFilter(final SearchProperty property, final String value)
  {
    return new ComponentFilter()
    {
      public boolean accepts(ComponentSummary s)
      {
        return !value.equals(property.valueOf(s));
      }
    };
  }

  /** Entities whose property equals the value, letter case aside. */
  public Filter createEqualsFilterIgnoreCase(final SearchProperty property, final String value)
  {
    return new ComponentFilter()
    {
      public boolean accepts(ComponentSummary s)
      {
        return value.equalsIgnoreCase(property.valueOf(s));
      }
    };
  }

  /**
   * The entities of the library that the filter keeps.
   * @param latestRevisionsOnly keep, of the revisions of an entity (same name, type and
   *        subtype), only the one of the highest version
   */
  public ComponentSummary[] search(Filter filter, boolean latestRevisionsOnly) throws EntitySearchException
  {
    Collection<ComponentSummary> all = m_manager.getComponentSummaries();
    List<ComponentSummary> found = new ArrayList<ComponentSummary>();
    for (ComponentSummary s : all)
    {
      if (!ComponentFilter.accepts(filter, s))
        continue;
      if (latestRevisionsOnly)
      {
        ComponentSummary older = null;
        for (ComponentSummary f : found)
        {
          if (sameEntity(f, s))
            older = f;
        }
        if (older != null)
        {
          if (compareVersions(older.getVersion(), s.getVersion()) >= 0)
            continue;
          found.remove(older);
        }
      }
      found.add(s);
    }
    return found.toArray(new ComponentSummary[found.size()]);
  }

  private static boolean sameEntity(ComponentSummary a, ComponentSummary b)
  {
    return a.getType() == b.getType() && String.valueOf(a.getDisplayName()).equals(b.getDisplayName())
      && String.valueOf(a.getSubtype()).equals(String.valueOf(b.getSubtype()));
  }

  /** Versions as dotted numbers ("0.1" before "0.10"); a missing version is the lowest. */
  private static int compareVersions(String a, String b)
  {
    if (a == null || b == null)
      return a == null ? (b == null ? 0 : -1) : 1;
    String[] pa = a.split("\\.");
    String[] pb = b.split("\\.");
    for (int i = 0; i < Math.max(pa.length, pb.length); i++)
    {
      String x = i < pa.length ? pa[i] : "0";
      String y = i < pb.length ? pb[i] : "0";
      int c;
      try
      {
        c = Long.compare(Long.parseLong(x), Long.parseLong(y));
      }
      catch (NumberFormatException e)
      {
        c = x.compareTo(y);
      }
      if (c != 0)
        return c;
    }
    return 0;
  }
}
