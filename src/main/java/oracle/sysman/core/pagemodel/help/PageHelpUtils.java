package oracle.sysman.core.pagemodel.help;

import oracle.sysman.emSDK.pagemodel.help.EMHelpUtil;

/**
 * Help of the console pages.
 */
public class PageHelpUtils
{
  private PageHelpUtils()
  {
  }

  /** Points the page's help at the topic, which the help then shows. */
  public static void showHelpTopic(String topicId)
  {
    EMHelpUtil.setHelpTopic(topicId);
  }
}
