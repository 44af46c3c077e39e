package oracle.sysman.emSDK.swb;

/**
 * What the support workbench shows first for a target: how many problems and incidents its
 * diagnostic repository holds.
 */
public interface IDiagSummary
{
  int getProblemCount();

  int getIncidentCount();
}
