package oracle.sysman.sdkImpl.core.regions.model.gccompliance.console.view;

/**
 * Violations of a target within a compliance standard, by severity (its bind variables).
 */
public class PopupViolsByTargetInCSVOImpl extends TargetViolsBySeverityVOImpl
{
}
