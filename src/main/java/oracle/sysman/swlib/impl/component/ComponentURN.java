package oracle.sysman.swlib.impl.component;

import oracle.sysman.emSDK.swlib.URN;

/**
 * URN of one revision of a software library entity, "...:cmp:TYPE:SUBTYPE:GUID:VERSION".
 */
public class ComponentURN extends URN
{
  public ComponentURN(String urn)
  {
    super(urn);
  }

  /** The revision: the last field of the URN. */
  public String getVersion()
  {
    String urn = toString();
    return urn.substring(urn.lastIndexOf(':') + 1);
  }
}
