/*
 * Describes a state discard for one target type and name: proxy, re-evaluation and
 * incremental-configuration flags, an optional request time and a list of collections. packEntry
 * writes each value as an entry property and the collections as a named list built by
 * packCollections. unpackEntry reverses this and rebuilds the list through unpackCollections.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;

/**
 * Asks the agent to discard its state for a target (or all), optionally only the incremental configuration of the listed collections.
 */
public class DiscardStateRequest extends TMRequest
{
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setForProxy(boolean forProxy)
  {
    m_forProxy = forProxy;
  }

  public void setReEval(boolean reEval)
  {
    m_reEval = reEval;
  }

  public void setRequestTime(Date requestTime)
  {
    m_requestTime = requestTime;
  }

  public void setIncrementalConfig(boolean incrementalConfig)
  {
    m_incrementalConfig = incrementalConfig;
  }

  public void setTargetCollectionList(Collection<CollectionID> targetCollectionList)
  {
    // Copies the given collections, so later changes by the caller do not alter the request. A
    // null argument throws NullPointerException.
    m_targetCollectionList = new ArrayList<CollectionID>(targetCollectionList);
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, TARGET_TYPE, m_targetType);
    CxlUtils.setStringProperty(entry, TARGET_NAME, m_targetName);
    CxlUtils.setBooleanProperty(entry, FOR_PROXY, m_forProxy);
    CxlUtils.setBooleanProperty(entry, RE_EVAL, m_reEval);
    // The time goes out as milliseconds only when it is set, so an absent property stands for no
    // request time.
    if (m_requestTime != null)
      CxlUtils.setLongProperty(entry, REQUEST_TIME, m_requestTime.getTime());
    CxlUtils.setBooleanProperty(entry, INCREMENTAL_CONFIG, m_incrementalConfig);
    CxlUtils.addNamedList(entry, TARGET_COLLECTION_LIST, packCollections(m_targetCollectionList));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
    m_targetName = CxlUtils.getStringProperty(entry, TARGET_NAME);
    m_forProxy = CxlUtils.getBooleanProperty(entry, FOR_PROXY);
    m_reEval = CxlUtils.getBooleanProperty(entry, RE_EVAL);
    // Presence is tested by reading the property as a string. Null means packEntry skipped it, and
    // the time stays null; otherwise the same property is read as a long, so 1000 becomes a Date
    // one second after the epoch.
    m_requestTime = CxlUtils.getStringProperty(entry, REQUEST_TIME) == null ? null : new Date(CxlUtils.getLongProperty(entry, REQUEST_TIME));
    m_incrementalConfig = CxlUtils.getBooleanProperty(entry, INCREMENTAL_CONFIG);
    m_targetCollectionList = unpackCollections(CxlUtils.getNamedList(entry, TARGET_COLLECTION_LIST));
  }

  /**
   * Each collection becomes one list entry, with positions counting up from 0, so three
   * collections get 0, 1 and 2. Each entry holds the target, built from the collection's target
   * type and name, and the collection name as a property. An empty input yields a list with no
   * entries.
   */
  private static JaxbList packCollections(List<CollectionID> collections)
  {
    JaxbList list = CxlUtils.getObjectFactory().createJaxbList();
    int position = 0;
    for (CollectionID collection : collections)
    {
      JaxbListEntry child = CxlUtils.getObjectFactory().createJaxbListEntry();
      child.setPosition(position++);
      CxlUtils.encodeTarget(TargetID.generateID(collection.getTargetType(), collection.getTargetName()), child);
      CxlUtils.setStringProperty(child, COLLECTION_NAME, collection.getCollectionName());
      list.getListEntry().add(child);
    }
    return list;
  }

  /**
   * A missing named list gives an empty list, not null. Each entry is read back as its decoded
   * target plus its collection name property.
   */
  private static List<CollectionID> unpackCollections(JaxbList list)
  {
    List<CollectionID> collections = new ArrayList<CollectionID>();
    if (list != null)
      for (JaxbListEntry child : list.getListEntry())
        collections.add(new CollectionID(CxlUtils.decodeTarget(child), CxlUtils.getStringProperty(child, COLLECTION_NAME)));
    return collections;
  }

  private static final String COLLECTION_NAME = "collectionName"; //$NON-NLS-1$

  private String m_targetType;
  private String m_targetName;
  private boolean m_forProxy;
  private boolean m_reEval;
  private Date m_requestTime;
  private boolean m_incrementalConfig;
  private List<CollectionID> m_targetCollectionList = new ArrayList<CollectionID>();

  private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
  private static final String TARGET_NAME = "targetName"; //$NON-NLS-1$
  private static final String FOR_PROXY = "forProxy"; //$NON-NLS-1$
  private static final String RE_EVAL = "reEval"; //$NON-NLS-1$
  private static final String REQUEST_TIME = "requestTime"; //$NON-NLS-1$
  private static final String INCREMENTAL_CONFIG = "incrementalConfig"; //$NON-NLS-1$
  private static final String TARGET_COLLECTION_LIST = "targetCollectionList"; //$NON-NLS-1$
}
