// Stand-in for oracle.adf.view.rich.model: the saved searches a search form offers; the page code supplies the subclasses.
package oracle.adf.view.rich.model;

import java.util.List;
import java.util.Map;

public abstract class QueryModel
{
  public abstract List<AttributeDescriptor> getAttributes();

  /** The saved searches by name. */
  public abstract Map<String, QueryDescriptor> getQueries();

  public abstract QueryDescriptor create(String name, QueryDescriptor qdBase);

  public abstract void delete(QueryDescriptor queryDescriptor);

  public abstract void update(QueryDescriptor queryDescriptor, Map<String, Object> uiHints);

  public abstract void reset(QueryDescriptor queryDescriptor);

  public abstract List<QueryDescriptor> getSystemQueries();

  public abstract List<QueryDescriptor> getUserQueries();

  public abstract void setCurrentDescriptor(QueryDescriptor descriptor);
}
