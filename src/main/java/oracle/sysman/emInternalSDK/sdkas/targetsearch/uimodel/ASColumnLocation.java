/*
 * Defines the location list column, taking row values from ASRow.getLocation and querying LOCATION
 * in GC$GLOBAL_TARGET_PROPERTIES, with selection and counting inherited from ASColumnAbstractList.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

public class ASColumnLocation extends ASColumnAbstractList
{
  private final String LABEL_KEY = "LOCATION_LBL";
  private final String LABEL_KEY_MULTIPLE = "LOCATION_LBL_MULTIPLE";


  public ASColumnLocation() {
  }

  public String getLabelKey()
  {
    return LABEL_KEY;
  }

  public String getLabelKeyMultiple()
  {
    return LABEL_KEY_MULTIPLE;
  }

  public String extractRowValue(ASRow aRow)
  {
    return aRow.getLocation();
  }

  public String getSQLTableName()
  {
      return "GC$GLOBAL_TARGET_PROPERTIES";
  }
  
  public String getSQLColumnName()
  {
      return "LOCATION";
  }
}
