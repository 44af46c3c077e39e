package oracle.sysman.emas.view.testClients.jms.regions;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.testClients.jms.CreateWLJMSMsgModel;

/**
 * Backing of the reply-to destination search of the create message page: made anew when
 * its popup opens, it rebuilds the page model's destination list.
 */
public class CreateJMSReplyToDestQueryModel
{
  public CreateJMSReplyToDestQueryModel()
  {
    CreateWLJMSMsgModel model = (CreateWLJMSMsgModel) AdfUtil.resolveVariable(CreateWLJMSMsgModel.BEAN_NAME);
    if (model != null)
      model._prepareDestLovModel();
  }
}
