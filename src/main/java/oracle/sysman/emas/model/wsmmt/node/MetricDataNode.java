package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;

/**
 * Node that carries the runtime metrics read for it: invocation and response counts, execution
 * times and the composite key of its metric rows in the repository.
 */
public abstract class MetricDataNode extends WSMMTNode
{
  private long m_invocationCount = 0;
  private long m_responseCount = 0;
  private float m_avgExecTime = 0f;
  private long m_totalExecTime = 0;
  private String m_compositeKeyGUID = "";

  public MetricDataNode()
  {
  }

  public MetricDataNode(String name)
  {
    super(name);
  }

  public void addInvocationCount(long count) { m_invocationCount += count; }
  public void setInvocationCount(long count) { m_invocationCount = count; }
  public long getInvocationCount() { return m_invocationCount; }
  public void addResponseCount(long count) { m_responseCount += count; }
  public void setResponseCount(long count) { m_responseCount = count; }
  public long getResponseCount() { return m_responseCount; }
  public void setAvgExecTime(float time) { m_avgExecTime = time; }
  public float getAvgExecTime() { return m_avgExecTime; }
  public void setTotalExecTime(long time) { m_totalExecTime = time; }
  public long getTotalExecTime() { return m_totalExecTime; }
  public String getCompositeKeyGUID() { return m_compositeKeyGUID; }
  public void setCompositeKeyGUID(String guid) { m_compositeKeyGUID = guid; }
}
