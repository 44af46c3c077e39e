package oracle.sysman.gcagent.cxl;

import java.util.List;

/**
 * The blackouts of the targets asked for, each as its blackout document.
 */
public class GetBlackoutsResponse extends XmlSchemaDocumentListResponse<CxlBlackout>
{
  public GetBlackoutsResponse()
  {
    super(BLACKOUTS, "blackout"); //$NON-NLS-1$
  }

  public List<CxlBlackout> getBlackouts()
  {
    return getItems();
  }

  public void setBlackouts(List<? extends CxlBlackout> blackouts)
  {
    setItems(blackouts);
  }

  /**
   * Each document is read into the management server's own blackout.
   */
  @Override
  protected CxlBlackout unpackItem(String content) throws Exception
  {
    CxlBlackout item = new oracle.sysman.gcagent.cxl.oms.Blackout();
    item.populate(content);
    return item;
  }

  private static final String BLACKOUTS = "blackouts"; //$NON-NLS-1$
}
