package oracle.sysman.emSDK.view.util;

/** Sets the help topic that the page's help link opens. */
public class EMPageReferenceHelpUtil
{
  public static final String HELP_TOPIC_KEY = "sdk_page_help_topic";

  public static void setPageReferenceHelpTopic(String topicId)
  {
    AdfUtil.scope("viewScope").put(HELP_TOPIC_KEY, topicId);
  }
}
