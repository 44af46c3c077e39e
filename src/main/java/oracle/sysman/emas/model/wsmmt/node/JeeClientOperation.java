/*
 * Node for one client-port operation, built from a config object whose read attribute map it
 * keeps. The constructor takes the name from that map. Each statistic getter reads one key of the
 * same map and turns the value into an int.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.Hashtable;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.JeeClientOperationConfig;

/**
 * One operation of a client port with its runtime statistics, read once from its MBean. A
 * statistic the MBean does not give counts as 0.
 */
public class JeeClientOperation extends WSMMTNode
{
  private Hashtable<String, Object> m_attributeMap = new Hashtable<String, Object>();

  /**
   * With a null config, the map stays empty and no name is set, so every statistic reads 0. If the
   * map has no NAME entry, the Name key property of the config's MBean object name is used
   * instead.
   */
  public JeeClientOperation(JeeClientOperationConfig config)
  {
    if (config != null)
    {
      m_attributeMap = config.getReadAttributeMap();
      Object name = m_attributeMap.get(JeeClientOperationConfig.NAME);
      setName(name == null ? config.getMbeanObjectName().getKeyProperty("Name") : name.toString());
    }
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitJeeClientOperation(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "jee_client_operation";
  }

  /**
   * Only Number values count. A missing key, or a value of another type such as the String "5",
   * gives 0.
   */
  private int getInt(String key)
  {
    Object v = m_attributeMap.get(key);
    return v instanceof Number ? ((Number) v).intValue() : 0;
  }

  public int getInvocationCount() { return getInt(JeeClientOperationConfig.INVOCATION_COUNT); }
  public int getErrorCount() { return getInt(JeeClientOperationConfig.ERROR_COUNT); }
  public int getResponseCount() { return getInt(JeeClientOperationConfig.RESPONSE_COUNT); }
  public int getResponseErrorCount() { return getInt(JeeClientOperationConfig.RESPONSE_ERROR_COUNT); }
  public int getDispatchTimeTotal() { return getInt(JeeClientOperationConfig.DISPATCH_TIME_TOTAL); }
  public int getExecutionTimeTotal() { return getInt(JeeClientOperationConfig.EXECUTION_TIME_TOTAL); }
  public int getResponseTimeTotal() { return getInt(JeeClientOperationConfig.RESPONSE_TIME_TOTAL); }
}
