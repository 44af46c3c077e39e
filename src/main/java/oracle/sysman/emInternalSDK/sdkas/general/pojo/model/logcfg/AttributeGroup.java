package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of attributes on the log configuration page (for instance the rotation
 * settings).
 */
public class AttributeGroup extends AttributeMetaData
{
  private List<Attribute> m_attrList = new ArrayList<Attribute>();

  public AttributeGroup(String attrKey, int sequence, String nlsLabelID, String descriptionID,
                        String bundleID)
  {
    super(attrKey, sequence, nlsLabelID, descriptionID, bundleID);
  }

  public List<Attribute> getAttrList()
  {
    return m_attrList;
  }

  public void setAttrList(List<Attribute> attrList)
  {
    m_attrList = attrList;
  }
}
