package oracle.sysman.gcagent.cxl;

import java.util.List;

/**
 * The target instances of the agent, each as its target-metadata document.
 */
public class GetTargetsResponse extends XmlSchemaDocumentListResponse<CxlTargetInstance>
{
  public GetTargetsResponse()
  {
    super(TARGET_INSTANCES, "target instance"); //$NON-NLS-1$
  }

  public List<CxlTargetInstance> getTargetInstances()
  {
    return getItems();
  }

  public void setTargetInstances(List<? extends CxlTargetInstance> targetInstances)
  {
    setItems(targetInstances);
  }

  /**
   * Each document is read into the management server's own target instance.
   */
  @Override
  protected CxlTargetInstance unpackItem(String content) throws Exception
  {
    CxlTargetInstance item = new oracle.sysman.gcagent.cxl.oms.TargetInstance();
    item.populate(content);
    return item;
  }

  private static final String TARGET_INSTANCES = "targetInstances"; //$NON-NLS-1$
}
