package oracle.sysman.emas.view.wsmgt;

import oracle.adf.view.rich.component.rich.RichPoll;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Binding class to hold pointers to components on the web service test page
 * (view scope bean emas_view_wsmgt_wsbindings): the request and response
 * argument trees, the body part table and the stress poll.
 */
public class WSBindings extends EMASObject
{
  public static final String BEAN_NAME = "viewScope.emas_view_wsmgt_wsbindings";

  private RichTreeTable dataTreeTable;
  private RichTreeTable responseTreeTable;
  private RichTreeTable partTable;
  private RichPoll poll;

  public void setDataTreeTable(RichTreeTable dataTreeTable)
  {
    this.dataTreeTable = dataTreeTable;
  }

  public RichTreeTable getDataTreeTable()
  {
    return dataTreeTable;
  }

  public void setResponseTreeTable(RichTreeTable responseTreeTable)
  {
    this.responseTreeTable = responseTreeTable;
  }

  public RichTreeTable getResponseTreeTable()
  {
    return responseTreeTable;
  }

  public void setPartTable(RichTreeTable partTable)
  {
    this.partTable = partTable;
  }

  public RichTreeTable getPartTable()
  {
    return partTable;
  }

  public void setPoll(RichPoll poll)
  {
    this.poll = poll;
  }

  public RichPoll getPoll()
  {
    return poll;
  }

  /**
   * Drops the bound argument trees, so the page stamps their nodes afresh from
   * the arguments of the operation now selected.
   */
  public void resetDataTreeNodeStamp()
  {
    dataTreeTable = null;
    responseTreeTable = null;
  }
}
