/*
 * Writes help servlet events to a single java.util.logging logger named after this class. Visited
 * topic paths and search outcomes go out at INFO; links to unknown topic ids and topics that
 * cannot be followed go out at WARNING.
 */
package oracle.help.web.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.help.common.Topic;

/**
 * Usage and link-error reports of the help servlet: visited topics and
 * searches at INFO, broken links at WARNING.
 */
public class OHWLoggerUtils
{
  public static void reportTopicURLVisited(String path)
  {
    _LOGGER.log(Level.INFO, "topic visited: {0}", path);
  }

  public static void reportSearchResult(String searchString, Integer numResults)
  {
    // With two parameters, the values go in an Object array, and {0} and {1} index into it.
    _LOGGER.log(Level.INFO, "search \"{0}\": {1} results", new Object[] { searchString, numResults });
  }

  public static void reportFailedSearchResult(String searchString)
  {
    _LOGGER.log(Level.INFO, "search \"{0}\" failed", searchString);
  }

  public static void errorFoundLinkToInvalidTopicID(String topicURI, String topicId)
  {
    _LOGGER.log(Level.WARNING, "topic {0} links to unknown topic id {1}",
                new Object[] { topicURI, topicId });
  }

  public static void errorFollowingTopic(Topic topic)
  {
    // A null topic is logged with a null label instead of throwing.
    _LOGGER.log(Level.WARNING, "cannot follow topic {0}",
                (topic == null) ? null : topic.getLabel());
  }

  private OHWLoggerUtils()
  {
  }

  private static final Logger _LOGGER = Logger.getLogger(OHWLoggerUtils.class.getName());
}
