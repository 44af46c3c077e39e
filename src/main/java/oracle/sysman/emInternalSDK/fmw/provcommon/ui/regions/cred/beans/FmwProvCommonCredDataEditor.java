package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans;

import java.beans.PropertyEditorSupport;

/**
 * The named credential chosen in the credentials region as text, "NAME:OWNER" (the form the
 * provisioning pages write chosen credentials in), as the region's choice hands it to the row.
 */
public class FmwProvCommonCredDataEditor extends PropertyEditorSupport
{
  @Override
  public void setAsText(String text)
  {
    int colon = text.lastIndexOf(':');
    setValue(colon < 0 ? new FmwProvCommonCredData(text, null) : new FmwProvCommonCredData(text.substring(0, colon), text.substring(colon + 1)));
  }
}
