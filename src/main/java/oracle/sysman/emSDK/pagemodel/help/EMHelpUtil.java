package oracle.sysman.emSDK.pagemodel.help;

import oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil;

/** Sets the help topic that the page's help link opens. */
public class EMHelpUtil
{
  private EMHelpUtil()
  {
  }

  public static void setHelpTopic(String topicId)
  {
    EMPageReferenceHelpUtil.setPageReferenceHelpTopic(topicId);
  }
}
