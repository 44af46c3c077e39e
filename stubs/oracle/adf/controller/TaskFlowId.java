// Stand-in for oracle.adf.controller: the id of a task flow: its definition document and the flow name inside it.
package oracle.adf.controller;

public class TaskFlowId
{
  private final String _documentName;
  private final String _localTaskFlowId;

  public TaskFlowId(String documentName, String localTaskFlowId)
  {
    _documentName = documentName;
    _localTaskFlowId = localTaskFlowId;
  }

  /** Parses "document#flowName"; null for null. */
  public static TaskFlowId parse(String fullyQualifiedName)
  {
    if (fullyQualifiedName == null)
      return null;
    int hash = fullyQualifiedName.indexOf('#');
    if (hash < 0)
      throw new IllegalArgumentException(fullyQualifiedName);
    return new TaskFlowId(fullyQualifiedName.substring(0, hash), fullyQualifiedName.substring(hash + 1));
  }

  public String getDocumentName()
  {
    return _documentName;
  }

  public String getLocalTaskFlowId()
  {
    return _localTaskFlowId;
  }

  public String getFullyQualifiedName()
  {
    return _documentName + "#" + _localTaskFlowId;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof TaskFlowId && getFullyQualifiedName().equals(((TaskFlowId) other).getFullyQualifiedName());
  }

  @Override
  public int hashCode()
  {
    return getFullyQualifiedName().hashCode();
  }

  @Override
  public String toString()
  {
    return getFullyQualifiedName();
  }
}
