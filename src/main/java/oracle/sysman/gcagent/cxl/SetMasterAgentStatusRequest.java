/*
 * Requests a change of master agent status for a cluster target, optionally naming one instance
 * target, and converts that request to and from a JAXB entry. packEntry writes both targets into a
 * single map under fixed keys and then adds the master flag to the same entry. unpackEntry reads
 * the targets from any wrapped map in the entry and then reads the flag. The three fields are
 * shared by the accessors, contentString and both conversion methods.
 */
package oracle.sysman.gcagent.cxl;

import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMapEntry;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

public class SetMasterAgentStatusRequest extends TMRequest
{
  public SetMasterAgentStatusRequest()
  {
  }

  /**
   * These key strings must match between packEntry and unpackEntry, because the decoder selects
   * targets by them.
   */
  private final String CLUSTER_TARGET = "clusterTarget";
  public void setClusterTarget(TargetID ct)
  {
    m_clusterTarget = ct;
  }
  public TargetID getClusterTarget()
  {
    return m_clusterTarget;
  }

  private final String INSTANCE_TARGET = "instanceTarget";
  public void setInstanceTarget(TargetID it)
  {
    m_instanceTarget = it;
  }
  public TargetID getInstanceTarget()
  {
    return m_instanceTarget;
  }

  private final String MASTER = "master";
  /**
   * @param master the master to set
   */
  public void setMaster(boolean master)
  {
    m_master = master;
  }

  /**
   * @return the master
   */
  public boolean isMaster()
  {
    return m_master;
  }

  @Override
  protected String contentString()
  {
    // With a cluster, an instance and the master flag set this yields cluster:<cluster>
    // instance:<instance> IS_MASTER; a null cluster prints as cluster:null.
    StringBuffer content = new StringBuffer("cluster:").append(m_clusterTarget);
    if (m_instanceTarget != null)
    {
      content.append(" instance:").append(m_instanceTarget);
    }
    if (m_master)
    {
      content.append(" IS_MASTER");
    }
    return content.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    ObjectFactory factory = getObjectFactory();

    JaxbMap jTargetMap = factory.createJaxbMap();

    JaxbMapEntry jTargetMapEntry = factory.createJaxbMapEntry();
    jTargetMapEntry.setKey(CLUSTER_TARGET);
    // The cluster entry is added unconditionally; only the instance entry is optional.
    CxlUtils.encodeTarget(m_clusterTarget, jTargetMapEntry);
    jTargetMap.getMapEntry().add(jTargetMapEntry);

    if (m_instanceTarget != null)
    {
      jTargetMapEntry = factory.createJaxbMapEntry();
      jTargetMapEntry.setKey(INSTANCE_TARGET);
      CxlUtils.encodeTarget(m_instanceTarget, jTargetMapEntry);
      jTargetMap.getMapEntry().add(jTargetMapEntry);
    }

    entry.getContent().add(factory.createJaxbEntryMap(jTargetMap));
    CxlUtils.setBooleanProperty(entry, MASTER, m_master);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    List<Object> contents = entry.getContent();
    for (Object targetMapObj : contents)
    {
      if (!(targetMapObj instanceof JAXBElement<?>))
      {
        continue;
      }
      // Every wrapped element in the content is treated as a JaxbMap; keys other than the two
      // target keys are ignored, and a key absent from the entry leaves its field unchanged.
      JaxbMap jTargetMap = (JaxbMap) ((JAXBElement<?>) targetMapObj).getValue();
      for (JaxbMapEntry jTargetMapEntry : jTargetMap.getMapEntry())
      {
        if (CLUSTER_TARGET.equals(jTargetMapEntry.getKey()))
        {
          m_clusterTarget = CxlUtils.decodeTarget(jTargetMapEntry);
        }
        else if (INSTANCE_TARGET.equals(jTargetMapEntry.getKey()))
        {
          m_instanceTarget = CxlUtils.decodeTarget(jTargetMapEntry);
        }
      }
    }

    // The flag is read after the target maps, in the same order packEntry writes them.
    m_master = CxlUtils.getBooleanProperty(entry, MASTER);
  }
  private TargetID m_clusterTarget;
  private TargetID m_instanceTarget;
  private boolean m_master;
}
