/*
 * Holds the four table lists of a node page as a plain bean: each setter stores the list object it
 * is given and each getter returns that same object, which stays null until its setter runs.
 */
package oracle.sysman.as.coherence.model.node;

import java.util.List;

/**
 * The tables of a node page: its caches, services, connections and connection managers.
 */
public class NodeTablesBean
{
  /**
   * These lists are raw, so nothing here checks what they hold; whatever elements are set come
   * back as they are.
   */
  private List cacheList;
  private List serviceList;
  private List connList;
  private List connMngrList;

  public List getCacheList()
  {
    return cacheList;
  }

  public void setCacheList(List cacheList)
  {
    this.cacheList = cacheList;
  }

  public List getServiceList()
  {
    return serviceList;
  }

  public void setServiceList(List serviceList)
  {
    this.serviceList = serviceList;
  }

  public List getConnList()
  {
    return connList;
  }

  public void setConnList(List connList)
  {
    this.connList = connList;
  }

  public List getConnMngrList()
  {
    return connMngrList;
  }

  public void setConnMngrList(List connMngrList)
  {
    this.connMngrList = connMngrList;
  }

}
