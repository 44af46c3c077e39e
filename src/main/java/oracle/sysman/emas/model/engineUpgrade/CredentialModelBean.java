package oracle.sysman.emas.model.engineUpgrade;

/**
 * Settings of the WebLogic credentials region of the engine pages.
 */
public class CredentialModelBean
{
  private static int s_wlsCredRegionInputTextBoxWidth;

  /** Width (in characters) of the region's input boxes. */
  public static void setWlsCredRegionInputTextBoxWidth(int width)
  {
    s_wlsCredRegionInputTextBoxWidth = width;
  }

  public static int getWlsCredRegionInputTextBoxWidth()
  {
    return s_wlsCredRegionInputTextBoxWidth;
  }
}
