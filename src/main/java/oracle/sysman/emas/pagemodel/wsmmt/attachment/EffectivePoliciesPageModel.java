package oracle.sysman.emas.pagemodel.wsmmt.attachment;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Page model of the effective policies page: keeps the item (policy set, policy or subject row)
 * selected on the page for the view's later requests.
 */
public class EffectivePoliciesPageModel extends EMASObject
{
  private Object m_selectedItem;

  public Object getSelectedItem()
  {
    return m_selectedItem;
  }

  public void setSelectedItem(Object selectedItem)
  {
    m_selectedItem = selectedItem;
  }
}
