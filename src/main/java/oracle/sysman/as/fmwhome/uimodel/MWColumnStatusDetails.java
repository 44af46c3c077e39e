/*
 * A display-only column: it has no SQL table or column, no drop-down name, no search support and a
 * null row value. Only its label key sets it apart.
 */
package oracle.sysman.as.fmwhome.uimodel;

import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnAbstract;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;

public class MWColumnStatusDetails  extends ASColumnAbstract{
  
  /**
   * A resource key for the label, returned by getLabelKey.
   */
  public final String LABEL_KEY = "STATUS_DETAILS_LBL";
  
  public MWColumnStatusDetails() {
    super();
  }

  public String columnDropDownName() {
    return null;
  }

  public boolean isSearchSupported() {
    return false;
  }
  
  @Override
  public String getLabelKey() {
    return (LABEL_KEY);
  }

  @Override
  public String getSQLTableName() {
    return (null);
  }

  @Override
  public String getSQLColumnName() {
    return (null);
  }

  public String extractRowValue(ASRow asRow) {
    return null;
  }
}
