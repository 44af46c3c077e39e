package oracle.sysman.emas.sdk.wsm.intg;

/**
 * The model behind one web-services tab of the deployments region: its title and whether it is
 * shown.
 */
public interface IWSTab
{
  String getTabName();

  boolean isTabRendered();
}
