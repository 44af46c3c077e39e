/*
 * Opens the policy usage page with no target and name and drives its page model, taken from page
 * flow scope, and its view bean. The returnToCaller action answers with the stored return action
 * name, then clears that name and sets the view option back to enterprise. With an empty list of
 * page parts, the request-list update removes the entries bound to a named operation. Stop runs in
 * finally.
 */
package oracle.sysman.emas.view.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.SignedEncryptedPartsInfo;
import oracle.sysman.emas.pagemodel.policymgr.PolicyUsagePageModel;
import oracle.wsm.security.policy.schema.SignedEncryptedPartsType;

import org.junit.jupiter.api.Test;

/** The policy usage page of the policy manager, opened as the console opens it. */
class PolicyUsagePageTest
{
  @Test
  void returnsToItsCallerAndKeepsOnlyTheDefaultPartsWhenNoOperationIsListed() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as-policymgr-policyUsage", null, null);
      PolicyUsagePageModel model = (PolicyUsagePageModel) AdfUtil.pageFlowScope()
        .get("emas_pagemodel_policymgr_PolicyUsagePageModel");
      model.setReturnActionName("back_to_policymgr");
      model.setViewOption("domain");

      // runAction returns the action's outcome, here the stored name, which would navigate back to
      // where the page was opened from.
      assertEquals("back_to_policymgr", console.runAction("returnToCaller"));
      assertNull(model.getReturnActionName());
      assertEquals("enterprise", model.getViewOption());

      // With no operation listed on the page, the per-operation entries of an assertion's
      // request list go and the entries for every operation ("*" or no op) stay.
      PolicyUsageViewBean view = (PolicyUsageViewBean) AdfUtil.resolveVariable(PolicyUsageViewBean.BEAN_NAME);
      // Three entries: a named operation, a null operation and the wildcard. After the call only
      // the named one is gone and the other two keep their order, so index 0 is the null entry and
      // index 1 the wildcard.
      List<SignedEncryptedPartsType> requests = new ArrayList<SignedEncryptedPartsType>();
      for (String op : new String[] { "getQuote", null, "*" })
      {
        SignedEncryptedPartsType t = new SignedEncryptedPartsType();
        t.setOp(op);
        requests.add(t);
      }
      view.updateSignedEncryptedPartsTypeList(PolicyMgrViewBeanBase.MESSAGE_REQUEST, requests,
                                              new ArrayList<SignedEncryptedPartsInfo>());
      assertEquals(2, requests.size());
      assertNull(requests.get(0).getOp());
      assertEquals("*", requests.get(1).getOp());
    }
    finally
    {
      console.stop();
    }
  }
}
