package oracle.sysman.emas.sdk.picFramework.deploy;

/**
 * Module node of a WebLogic deployment plan tree. Whether the module's standard descriptor is
 * schema based (Java EE 1.4 and later, which a plan may override) or DTD based decides what the
 * wizard lets the user change.
 */
public class WLSDPConfigModuleTreeNode extends DPConfigModuleTreeNode
{
  private final String _stdDDXml;

  public WLSDPConfigModuleTreeNode(String uri, String moduleType, DeployConfigBean bean, String stdDDXml)
  {
    super(uri, moduleType, bean);
    _stdDDXml = stdDDXml;
  }

  private static boolean _schemaBased(String xml)
  {
    return xml == null || (!xml.contains("<!DOCTYPE") && xml.contains("xmlns"));
  }

  /** Whether the module's own descriptors are schema based. */
  public boolean isSchemaBased()
  {
    return _schemaBased(_stdDDXml);
  }

  /** Whether the module's standard descriptor (application.xml, web.xml, ...) is schema based. */
  public boolean isSchemaBasedStdDD()
  {
    return _schemaBased(_stdDDXml);
  }
}
