package oracle.sysman.emas.view.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;
import oracle.sysman.emas.pagemodel.policymgr.ClientPolicyPageModel;

import org.junit.jupiter.api.Test;

/**
 * The client policy edit page's property toolbar, driven as the page binds it: delete follows any
 * selection of configuration properties, edit only a single one; saving forgets the selection.
 */
class ClientPolicyPageTest
{
  @Test
  void toolbarFollowsThePropertySelection()
  {
    ClientPolicyPageModel page = new ClientPolicyPageModel();
    AdfUtil.viewScope().put("emas_pagemodel_policymgr_ClientPolicyPageModel", page);
    try
    {
      ClientPolicyViewBean view = new ClientPolicyViewBean();
      page.setSelectedConfigProperties(List.of(new ConfigPropertyInfo(), new ConfigPropertyInfo()));
      assertEquals("/images/delete_ena.png /images/update_dis.png", view.getDeleteConfigIcon() + " " + view.getEditConfigIcon());
      page.setSelectedConfigProperties(List.of(new ConfigPropertyInfo()));
      assertEquals("/images/delete_ena.png /images/update_ena.png", view.getDeleteConfigIcon() + " " + view.getEditConfigIcon());
      page.resetTempFields();
      assertEquals("/images/delete_dis.png /images/update_dis.png", view.getDeleteConfigIcon() + " " + view.getEditConfigIcon());
    }
    finally
    {
      AdfUtil.viewScope().clear();
    }
  }
}
