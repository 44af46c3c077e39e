/*
 * Connects a messaging driver to Twitter through the twitter4j library, both polling for incoming
 * items and posting outgoing ones. The constructor builds a twitter4j configuration from driver
 * properties, and initialize() lazily creates the client and verifies credentials, caching the
 * account's user and screen name. Each timerExpired() call polls the home timeline and then direct
 * messages, turns each item into a Message with metadata, hands it to onMessage, and sets the next
 * poll delay from the result. send() turns one Message into a retweet, status update or direct
 * message for each recipient and returns one delivery status per recipient. The highest seen IDs
 * and the timer delay are the state shared between successive polls.
 */
package oracle.sdpinternal.messaging.driver.twitter;

import commonj.work.WorkException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.mail.BodyPart;

import oracle.dms.context.ExecutionContext;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageInfo;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.newdriver.DriverInboundConnectionBase;
import oracle.sdp.messaging.newdriver.DriverOutboundConnection;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdp.messaging.util.ContentUtil;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.driver.twitter.resources.TwitterDriverLogMessages;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

import twitter4j.DirectMessage;
import twitter4j.GeoLocation;
import twitter4j.HashtagEntity;
import twitter4j.MediaEntity;
import twitter4j.Paging;
import twitter4j.Place;
import twitter4j.RateLimitStatus;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.URLEntity;
import twitter4j.User;
import twitter4j.UserMentionEntity;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Serves as both the inbound side (timer-driven polling inherited from the base class) and the
 * outbound side (send) for the URI delivery type.
 */
public class TwitterConnection extends DriverInboundConnectionBase implements DriverOutboundConnection
{
  private static final Logger<TwitterDriverLogMessages> sLogger = LogFactory.getLogger(TwitterConnection.class);

  /**
   * Keys of driver configuration properties; each is read through getProperty, except the
   * password, which goes through getPasswordProperty.
   */
  private static final String PROPERTY_AUTH_MODE = "AuthenticationMode";
  private static final String PROPERTY_USERNAME = "Username";
  private static final String PROPERTY_PASSWORD = "Password";
  private static final String PROPERTY_CONSUMER_KEY = "ConsumerKey";
  private static final String PROPERTY_CONSUMER_SECRET = "ConsumerSecret";
  private static final String PROPERTY_ACCESS_TOKEN_KEY = "AccessToken";
  private static final String PROPERTY_ACCESS_TOKEN_SECRET = "AccessTokenSecret";

  /**
   * Matched case-insensitively against the AuthenticationMode property, so "oauth" and "OAuth"
   * both select OAuth.
   */
  private static final String AUTH_MODE_OAUTH = "OAUTH";
  private static final String AUTH_MODE_XAUTH = "XAUTH";

  /**
   * Addresses on built and sent messages carry this prefix, e.g. "twitter:alice"; send() strips it
   * using the precomputed length.
   */
  protected static final String TWITTER_PREFIX = "twitter:";
  protected static final int TWITTER_PREFIX_LENGTH = TWITTER_PREFIX.length();
  
  /**
   * createTweetText cuts the combined subject and body to this many characters.
   */
  protected static final int TWEET_LENGTH = 140;

  // Used to indicate whether Twitter instance and user credentials have been validated already
  private volatile Twitter mTwitter;
  /**
   * Assigned only after verifyCredentials succeeds and after mUsername is set, so any thread that
   * sees it as non-null also sees the screen name.
   */
  private volatile User mTwitterUser;
  private volatile String mUsername;
  /**
   * Highest tweet and direct message IDs handed to processing so far; 0 means nothing has been
   * seen yet, and the next poll then fetches without a lower bound.
   */
  private volatile long mMostRecentTweetID = 0L;
  private volatile long mMostRecentDirectMessageID = 0L;

  /**
   * Delays in milliseconds: 60000 and 240000 bound quiet polling, and 240000 and 960000 bound
   * polling after errors.
   */
  private static final long MIN_POLL_DELAY = TimeUnit.MINUTES.toMillis(1L);        // One minute
  private static final long MAX_POLL_DELAY = TimeUnit.MINUTES.toMillis(4L);        // 4 minutes
  private static final long MIN_RETRY_DELAY = TimeUnit.MINUTES.toMillis(4L);        // 4 minutes
  private static final long MAX_RETRY_DELAY = TimeUnit.MINUTES.toMillis(16L);        // 16 minutes

  /**
   * Returned by getTimerDelay and rewritten at the end of each timerExpired call; it starts at one
   * minute.
   */
  private volatile long mTimerDelay = MIN_POLL_DELAY;

  private static enum MessageType
  {
    TWEET, DIRECT_MESSAGE;
  }

  /**
   * Formats created_at metadata as abbreviated month, day, year, 24-hour time and an RFC 822 time
   * zone offset.
   */
  private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MMM d, yyyy HH:mm:ss Z");

  /**
   * Filled once by loadConfig and reused by every createTwitterInstance call.
   */
  private volatile ConfigurationBuilder mConfigBuilder;

  public TwitterConnection(SubDriver driver, MessagingConfig.DriverConfig config)
  {
    super(driver, config, new DeliveryType[]
                        { DeliveryType.URI});
    // Runs during construction, so a missing or unsupported authentication setup makes the
    // constructor throw IllegalArgumentException.
    loadConfig();
  }

  // Builds the Twitter4j runtime configuration based on the drivers configuration
  private void loadConfig()
  {
    // A fresh builder receives either the OAuth keys or the xAuth user and password, never both.
    mConfigBuilder = new ConfigurationBuilder();

    String authMode = getAuthenticationMode();
    if (AUTH_MODE_OAUTH.equalsIgnoreCase(authMode))
    {
      addOAuthParams(mConfigBuilder);
    }
    else if (AUTH_MODE_XAUTH.equalsIgnoreCase(authMode))
    {
      addXAuthParams(mConfigBuilder);
    }
    else
    {
      sLogger.log(TwitterDriverLogMessages.SDP_26310_ERROR, authMode);
      // A null mode also ends here, because equalsIgnoreCase returns false for a null argument.
      throw new IllegalArgumentException("AuthenticationMode " + authMode + " is unknown and not supported.");
    }
  }

  public void release()
  {

  }

  private Twitter createTwitterInstance()
  {
    // Each call builds a new configuration and a new client; initialize caches the result in
    // mTwitter, while testProtocolResources replaces it.
    return (new TwitterFactory(mConfigBuilder.build())).getInstance();
  }

  // OAuth parameters
  private void addOAuthParams(ConfigurationBuilder config)
  {
    String consumerKey = getConsumerKey();
    String consumerSecret = getConsumerSecret();
    String accessToken = getAccessToken();
    String accessTokenSecret = getAccessTokenSecret();
    // All four OAuth values must be non-empty; if any one is missing, the whole configuration is
    // rejected.
    if (StringUtil.isEmpty(consumerKey) || StringUtil.isEmpty(consumerSecret) || StringUtil.isEmpty(accessToken) || StringUtil.isEmpty(accessTokenSecret))
    {
      sLogger.log(TwitterDriverLogMessages.SDP_26306_ERROR);
      throw new IllegalArgumentException("TwitterDriver is not configured due to an error in oAuth parameters");
    }
    config.setOAuthConsumerKey(consumerKey);
    config.setOAuthConsumerSecret(consumerSecret);
    config.setOAuthAccessToken(accessToken);
    config.setOAuthAccessTokenSecret(accessTokenSecret);
  }

  // XAuth parameters
  private void addXAuthParams(ConfigurationBuilder config)
  {
    String username = getUsername();
    String password = getPassword();
    // Only the username is logged on failure, not the password.
    if (StringUtil.isEmpty(username) || StringUtil.isEmpty(password))
    {
      sLogger.log(TwitterDriverLogMessages.SDP_26307_ERROR, username);
      throw new IllegalArgumentException("TwitterDriver is not configured due to an error in xAuth parameters");
    }
    config.setUser(username);
    config.setPassword(password);
  }

  public void start() throws WorkException, DriverException
  {
    // The result of initialize is ignored here; the timer is scheduled anyway, and timerExpired
    // retries initialization on every tick.
    initialize();
    scheduleTimer();
  }

  // Connect with twitter
  // Synchronized because multiple threads could try to call this method simultaneously at startup.
  private boolean initialize()
  {
    // Fast path without locking: a verified user is never cleared, so once set, no further Twitter
    // call is needed.
    if (mTwitterUser != null)
    {
      return true;
    }

    synchronized (this)
    {
      // Checked again under the lock, because another thread may have finished verification while
      // this one was waiting.
      if (mTwitterUser != null)
      {
        return true;
      }
      try
      {
        // The client is kept even if verification below fails, so later retries reuse it instead
        // of building a new one.
        if (mTwitter == null)
        {
          mTwitter = createTwitterInstance();
        }

        // A network call; its screen name is later used as the inbound recipient and is compared
        // with outbound targets to choose a tweet or a direct message.
        User user = mTwitter.verifyCredentials();
        mUsername = user.getScreenName();
        mTwitterUser = user;
        return true;
      }
      catch (TwitterException tExp)
      {
        sLogger.log(TwitterDriverLogMessages.SDP_26314_WARNING);
      }
      catch (Exception exp)
      {
        sLogger.log(TwitterDriverLogMessages.SDP_26300_WARNING, exp);
      }
      // Reached after either kind of failure, with mTwitterUser still null, so the next caller
      // tries again.
      return false;
    }
  }

  private String getAuthenticationMode()
  {
    return getProperty(PROPERTY_AUTH_MODE);
  }

  private String getUsername()
  {
    return getProperty(PROPERTY_USERNAME);
  }

  private String getPassword()
  {
    return getPasswordProperty(PROPERTY_PASSWORD);
  }

  private String getConsumerKey()
  {
    return getProperty(PROPERTY_CONSUMER_KEY);
  }

  private String getConsumerSecret()
  {
    return getProperty(PROPERTY_CONSUMER_SECRET);
  }

  private String getAccessToken()
  {
    return getProperty(PROPERTY_ACCESS_TOKEN_KEY);
  }

  private String getAccessTokenSecret()
  {
    return getProperty(PROPERTY_ACCESS_TOKEN_SECRET);
  }

  /**
   * Each poll makes two independent passes, timeline then direct messages; a failure in one pass
   * does not skip the other. Then it picks the next delay: 60000 ms after a clean poll that found
   * items, doubling up to 240000 ms after a clean poll that found none, and doubling between
   * 240000 and 960000 ms after any error.
   */
  public void timerExpired()
  {
    sLogger.finer("Rec");
    int numErrors = 0;
    int statusCount = 0;

    if (!initialize())
    {
      // Skips both polls and the back-off logic and waits 240000 ms before trying to verify again.
      mTimerDelay = MIN_RETRY_DELAY;
      return;
    }

    long receivingStart = 0;
    try
    {
      // Poll for tweets
      receivingStart = mDmsHelper.receivingStart();
      ResponseList<Status> statusList = null;
      // The first poll fetches the default page; later polls pass the highest seen ID as a lower
      // bound, so only newer tweets come back.
      if (mMostRecentTweetID == 0L)
      {
        statusList = mTwitter.getHomeTimeline();
      }
      else
      {
        statusList = mTwitter.getHomeTimeline(new Paging(mMostRecentTweetID));
      }
      sLogger.finer("Polled " + statusList.size() + " tweets.");
      statusCount += statusList.size();

      for (Iterator<Status> statusIter = statusList.iterator(); statusIter.hasNext();)
      {
        Status status = statusIter.next();

        try
        {
          // Each message gets its own execution context, and the finally block pops it even when
          // building or delivery throws.
          ExecutionContext.pushNewContext();

          mDmsHelper.incrementMsgReceived();

          // Keep track of the most recent tweet that we've successfully polled
          // thereby preventing duplicate processing on a subsequent poll
          long messageId = status.getId();
          // The ID advances before the message is built and delivered, so an item whose processing
          // throws is logged and counted as failed, but it is not fetched again.
          if (messageId > mMostRecentTweetID)
          {
            mMostRecentTweetID = messageId;
          }

          User sender = status.getUser();
          String text = status.getText();
          // Placeholder sender, used when the status has no user.
          String senderName = "(unknown)";
          if (sender != null)
          {
            senderName = sender.getScreenName();
          }
          sLogger.finer("Polled tweet #" + messageId + " @" + senderName);

          Message message = null;
          // A null result means buildMessage already logged a failure; the item is then counted as
          // received but neither as a success nor as a failure.
          message = buildMessage(senderName, mUsername, messageId, text, MessageType.TWEET);
          if (message != null)
          {
            // Metadata is attached before onMessage so that downstream consumers see it.
            transferStatusAttributes(message, status);
            onMessage(message);
            mDmsHelper.incrementMsgReceivedSuccessfully();
          }
        }
        catch (Exception msgExp)
        {
          mDmsHelper.incrementMsgReceivedFailed();
          sLogger.log(TwitterDriverLogMessages.SDP_26300_WARNING, msgExp);
        }
        finally
        {
          ExecutionContext.pop();
        }
      }
    }
    catch (TwitterException e)
    {
      // Any error in the timeline call, including hitting the rate limit, counts as an error and
      // pushes the delay into the retry range.
      numErrors++;
      if (e.exceededRateLimitation())
      {
        sLogger.log(TwitterDriverLogMessages.SDP_26316_WARNING);
        RateLimitStatus rls = e.getRateLimitStatus();
        if (rls != null)
        {
          sLogger.finer("RateLimitStatus: " + "limit=" + rls.getLimit() + " remaining=" + rls.getRemaining() + " resetTimeInSeconds="
              + rls.getResetTimeInSeconds() + " secondsUntilReset=" + rls.getSecondsUntilReset());
        }
      }
      else
      {
        // The underlying cause is logged in preference to the wrapper, when there is one.
        Throwable cause = e.getCause();
        if (cause != null)
        {
          sLogger.log(TwitterDriverLogMessages.SDP_26301_WARNING, cause);
        }
        else
        {
          sLogger.log(TwitterDriverLogMessages.SDP_26301_WARNING, e);
        }
      }
    }
    finally
    {
      // Pairs with receivingStart; it also runs when getHomeTimeline throws, in which case
      // receivingStart may still hold 0.
      mDmsHelper.receivingStop(receivingStart);
    }

    // And now poll direct messages
    receivingStart = 0;
    try
    {

      receivingStart = mDmsHelper.receivingStart();

      ResponseList<DirectMessage> dirList = null;
      // Same since-ID scheme as the timeline, tracked with a separate counter because tweet IDs
      // and direct message IDs are independent sequences.
      if (mMostRecentDirectMessageID == 0L)
      {
        dirList = mTwitter.getDirectMessages();
      }
      else
      {
        Paging paging = new Paging(mMostRecentDirectMessageID);
        dirList = mTwitter.getDirectMessages(paging);
      }
      sLogger.finer("Polled " + dirList.size() + " direct messages.");
      statusCount += dirList.size();

      for (Iterator<DirectMessage> dirIter = dirList.iterator(); dirIter.hasNext();)
      {
        DirectMessage dirMsg = dirIter.next();
        try
        {
          ExecutionContext.pushNewContext();

          mDmsHelper.incrementMsgReceived();
          // Keep track of the most recent direct message that we've successfully polled
          // thereby preventing duplicate processing on a subsequent poll
          long messageId = dirMsg.getId();
          if (messageId > mMostRecentDirectMessageID)
          {
            mMostRecentDirectMessageID = messageId;
          }
          String senderName = dirMsg.getSenderScreenName();
          String recipientName = dirMsg.getRecipientScreenName();
          String text = dirMsg.getText();

          sLogger.finer("Polled direct message #" + messageId + " @" + senderName + " recipient=" + recipientName);

          // Unlike tweets, the recipient comes from the direct message itself rather than from the
          // connection's own screen name.
          Message message = buildMessage(senderName, recipientName, messageId, text, MessageType.DIRECT_MESSAGE);
          if (message != null)
          {
            transferDirectMessageAttributes(message, dirMsg);
            onMessage(message);
            mDmsHelper.incrementMsgReceivedSuccessfully();
          }
        }
        catch (Exception msgExp)
        {
          sLogger.log(TwitterDriverLogMessages.SDP_26302_WARNING, msgExp);
          mDmsHelper.incrementMsgReceivedFailed();
        }
        finally
        {
          ExecutionContext.pop();
        }
      }
    }
    catch (TwitterException e)
    {
      if (e.exceededRateLimitation())
      {
        numErrors++;
        sLogger.log(TwitterDriverLogMessages.SDP_26316_WARNING);
        RateLimitStatus rls = e.getRateLimitStatus();
        if (rls != null)
        {
          sLogger.finer("RateLimitStatus: " + "limit=" + rls.getLimit() + " remaining=" + rls.getRemaining() + " resetTimeInSeconds="
              + rls.getResetTimeInSeconds() + " secondsUntilReset=" + rls.getSecondsUntilReset());
        }
      }
      else
      {
        numErrors++;
        Throwable cause = e.getCause();
        if (cause != null)
        {
          sLogger.log(TwitterDriverLogMessages.SDP_26302_WARNING, cause);
        }
        else
        {
          sLogger.log(TwitterDriverLogMessages.SDP_26302_WARNING, e);
        }
      }
    }
    finally
    {
      mDmsHelper.receivingStop(receivingStart);
    }

    // Adjust the timer here
    if (numErrors == 0)
    {
      // No errors... adjust the wait time here
      if (statusCount == 0)
      {
        // back-off!
        mTimerDelay *= 2;
        // Quiet-poll back-off, e.g. 60000 becomes 120000, then 240000, and then stays at 240000
        // until a poll finds something.
        if (mTimerDelay > MAX_POLL_DELAY)
        {
          mTimerDelay = MAX_POLL_DELAY;
        }
      }
      else
      {
        // reset the timer.
        mTimerDelay = MIN_POLL_DELAY;
      }
    }
    else
    {
      // Double the back-off
      mTimerDelay *= 2;
      // Error back-off: a delay of 60000 doubles to 120000 and is raised to 240000; later errors
      // give 480000, then 960000, which is the cap.
      if (mTimerDelay < MIN_RETRY_DELAY)
      {
        mTimerDelay = MIN_RETRY_DELAY;
      }
      if (mTimerDelay > MAX_RETRY_DELAY)
      {
        mTimerDelay = MAX_RETRY_DELAY;
      }
    }
  }

  /**
   * Read by the inherited timer logic to schedule the next timerExpired call.
   */
  public long getTimerDelay()
  {
    return mTimerDelay;
  }

  private void transferDirectMessageAttributes(Message message, DirectMessage dMsg)
  {
    try
    {
      // All keys go into the "UMS-TWITTER" namespace; sender and recipient IDs are added only when
      // positive.
      message.setMetaData("UMS-TWITTER", "message_type", "Direct Message");
      long messageId = dMsg.getId();
      message.setMetaData("UMS-TWITTER", "direct_message_id", Long.toString(messageId));
      Date createdAt = dMsg.getCreatedAt();
      if (createdAt != null)
      {
        message.setMetaData("UMS-TWITTER", "created_at", mDateFormat.format(createdAt));
      }
      long senderId = dMsg.getSenderId();
      if (senderId > 0)
      {
        message.setMetaData("UMS-TWITTER", "sender_id", Long.toString(senderId));
      }
      long recipientId = dMsg.getRecipientId();
      if (recipientId > 0)
      {
          message.setMetaData("UMS-TWITTER", "recipient_id", Long.toString(recipientId));
      }
    }
    catch (Exception e)
    {
      // Dont let exceptions here stop the flow. Log the exception and continue
      sLogger.log(TwitterDriverLogMessages.SDP_26303_WARNING, e);
    }
  }

  /**
   * Optional fields are written only when they are present or positive, and the boolean flags only
   * when true, so a missing key means false or unknown. Any exception is logged, and the message
   * keeps whatever metadata was written before the failure.
   */
  private void transferStatusAttributes(Message message, Status status)
  {
    try
    {
      message.setMetaData("UMS-TWITTER", "message_type", "Status");
      long statusId = status.getId();
      message.setMetaData("UMS-TWITTER", "status_id", Long.toString(statusId));
      Date createdAt = status.getCreatedAt();
      if (createdAt != null)
      {
        message.setMetaData("UMS-TWITTER", "created_at", mDateFormat.format(createdAt));
      }
      String inReplyToScreenName = status.getInReplyToScreenName();
      if (inReplyToScreenName != null)
      {
        message.setMetaData("UMS-TWITTER","status_in_reply_to_screen_name",inReplyToScreenName);
      }
      long inReplyToStatusId = status.getInReplyToStatusId();
      if (inReplyToStatusId > 0)
      {
        message.setMetaData("UMS-TWITTER","status_in_reply_to_status_id",Long.toString(inReplyToStatusId));
      }
      long inReplyToUserId = status.getInReplyToUserId();
      if (inReplyToUserId > 0)
      {
        message.setMetaData("UMS-TWITTER","status_in_reply_to_user_id",Long.toString(inReplyToUserId));
      }
      long retweetCount = status.getRetweetCount();
      if (retweetCount > 0)
      {
        message.setMetaData("UMS-TWITTER","status_retweet_count",Long.toString(retweetCount));
      }
      String source = status.getSource();
      if (source != null)
      {
        message.setMetaData("UMS-TWITTER","status_source",source);
      }
      if (status.isFavorited())
      {
        message.setMetaData("UMS-TWITTER","status_is_favorited",Boolean.toString(status.isFavorited()));
      }
      if (status.isRetweet())
      {
        message.setMetaData("UMS-TWITTER","status_is_retweet",Boolean.toString(status.isRetweet()));
      }
      if (status.isRetweetedByMe())
      {
        message.setMetaData("UMS-TWITTER","status_is_retweeted_by_me",Boolean.toString(status.isRetweetedByMe()));
      }
      if(status.isTruncated())
      {
        message.setMetaData("UMS-TWITTER","status_is_truncated",Boolean.toString(status.isTruncated()));
      }
      GeoLocation geo = status.getGeoLocation();
      Place place = status.getPlace();
      if (place != null)
      {
        // Written as "full name , country"; note the spaces around the comma.
        message.setMetaData("UMS-TWITTER", "place", place.getFullName() + " , " + place.getCountry());
        GeoLocation[][] bBoxGeoLocs = place.getBoundingBoxCoordinates();
        // use the center of the bounding box as the geo if the geo is not already set
        if (bBoxGeoLocs != null && bBoxGeoLocs.length > 0 && geo == null)
        {
          // Falls back to the centre of the place's bounding box only when the status carries no
          // explicit geo location.
          geo = getCenter(bBoxGeoLocs);
        }
      }
      if (geo != null)
      {
        // Written as "lat,lon", the same comma format that addMetaData parses for outbound tweets.
        message.setMetaData("UMS-TWITTER", "geo_location", Double.toString(geo.getLatitude()) + "," + Double.toString(geo.getLongitude()));
      }
      long[] contributors = status.getContributors();
      if (contributors != null && contributors.length > 0)
      {
        // Joins contributor IDs with commas and no spaces, e.g. {5, 7} becomes "5,7".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contributors.length; i++)
        {
          sb.append(Long.toString(contributors[i]));
          if (i < contributors.length - 1)
          {
            sb.append(',');
          }
        }
        message.setMetaData("UMS-TWITTER", "contributors", sb.toString());
      }
      HashtagEntity[] hashTags = status.getHashtagEntities();
      if (hashTags != null && hashTags.length > 0)
      {
        // Hashtags, URLs, mentions and media each get zero-based indexed keys such as tag_0 and
        // tag_1, in array order.
        for (int i = 0; i < hashTags.length; i++)
        {
          message.setMetaData("UMS-TWITTER", "tag_" + i, hashTags[i].getText());
        }

      }
      URLEntity[] urls = status.getURLEntities();
      if (urls != null && urls.length > 0)
      {
        for (int i = 0; i < urls.length; i++)
        {
          message.setMetaData("UMS-TWITTER", "URL_" + i, urls[i].getDisplayURL());

        }
      }
      UserMentionEntity[] mentionEntities = status.getUserMentionEntities();
      if (mentionEntities != null && mentionEntities.length > 0)
      {
        for (int i = 0; i < mentionEntities.length; i++)
        {
          message.setMetaData("UMS-TWITTER", "mention_" + i, mentionEntities[i].getName());
        }
      }
      MediaEntity[] mediaEntities = status.getMediaEntities();
      if (mediaEntities != null && mediaEntities.length > 0)
      {
        for (int i = 0; i < mediaEntities.length; i++)
        {
          message.setMetaData("UMS-TWITTER", "media_" + i, mediaEntities[i].getDisplayURL());
        }
      }
    }
    catch (Exception e)
    {
      // Don't let exceptions here stop the flow. Log the exception and continue
      sLogger.log(TwitterDriverLogMessages.SDP_26304_WARNING, e);
    }
  }

  /**
   * Averages every point of the bounding box, e.g. corners (0,0), (0,2), (2,2) and (2,0) give
   * (1,1).
   */
  private GeoLocation getCenter(GeoLocation[][] bBoxGeoLocs)
  {
    if(bBoxGeoLocs == null || bBoxGeoLocs.length==0)
    {
      return null;
    }
    double lat = 0;
    double lon = 0;
    int ptCount = 0;

    for(int i=0; i< bBoxGeoLocs.length; i++)
    {
      for(int j=0; j< bBoxGeoLocs[i].length; j++)
      {
        // A single null point abandons the calculation, so the status is left without a
        // geo_location entry.
        if(bBoxGeoLocs[i][j] == null)
          return null;
        lat += bBoxGeoLocs[i][j].getLatitude();
        lon += bBoxGeoLocs[i][j].getLongitude();
        ptCount++;
      }
    }
    return new GeoLocation(lat/ptCount,lon/ptCount);
  }

  /**
   * Builds a plain-text URI message with an empty subject, the sender and recipient prefixed with
   * "twitter:", and a gateway ID that combines the type and the Twitter ID. Any failure is logged
   * and null is returned, so callers must check for null.
   */
  private Message buildMessage(String senderName, String recipientshipName, long messageId, String messageText, MessageType mType)
  {
    try
    {
      Message message = MessagingFactory.createMessage();
      String sender = null;

      // Fall back to the connection's user when no sender name is given
      if (senderName != null)
      { // Twitter sender
        sender = senderName;
      }
      else
      { // Connection's user
        // Relies on initialize having succeeded, since mTwitterUser is null before then.
        sender = mTwitterUser.getScreenName();
      }
      message.addSender(MessagingFactory.buildAddress(TWITTER_PREFIX + sender, DeliveryType.URI, null));

      message.addRecipient(MessagingFactory.buildAddress(TWITTER_PREFIX + recipientshipName, DeliveryType.URI, null));

      message.setContent(messageText, "text/plain; charset=UTF-8");

      message.setSubject("");

      MessageInfo messageInfo = MessagingFactory.createMessageInfo();
      // "T" marks a tweet and "D" a direct message, e.g. direct message 42 becomes "twitter-D42",
      // which keeps tweet and direct message IDs from colliding.
      String lType = "T";
      if ((mType == MessageType.DIRECT_MESSAGE))
      {
        lType = "D";
      }
      messageInfo.setGatewayMessageId("twitter-" + lType + Long.toString(messageId));
      message.setMessageInfo(messageInfo);
      return message;
    }
    catch (Exception e)
    {
      sLogger.log(TwitterDriverLogMessages.SDP_26305_WARNING, e);
    }
    return null;
  }

  /**
   * Requires verified credentials and throws DriverException otherwise. For each recipient it
   * records a status that starts as success and is downgraded on failure; one recipient's Twitter
   * error does not stop the others.
   */
  public List<oracle.sdpinternal.messaging.Status> send(Message message) throws DriverException
  {
    if (!initialize())
    {
      throw new DriverException("Twitter driver not initialized properly. Bad config or Twitter Service failure.");
    }

    Address[] recipients = message.getRecipients();

    if (sLogger.isFinerLoggable())
    {
      sLogger.finer(new Object[]{"Sending message:\n" + message.toString()});
    }

    // Keep track of the status of each send operation
    List<oracle.sdpinternal.messaging.Status> statusList = new ArrayList<oracle.sdpinternal.messaging.Status>();

    // The target is compared with the authenticated account's own name: posting to yourself means
    // a public tweet, while any other name receives a direct message.
    String currentUser = mTwitterUser.getScreenName();

    // For all messages (whether tweet or DM), only one corresponding tweet will be created
    String tweetText = createTweetText(message);

    for (int i = 0; i < recipients.length; i++)
    {
      // Lowercased before the prefix check, so "TWITTER:Alice" also reduces to "alice".
      String targetName = recipients[i].getValue().toLowerCase();

      // Strip the 'twitter:' prefix (if present)
      if (targetName.startsWith(TWITTER_PREFIX))
      {
        targetName = targetName.substring(TWITTER_PREFIX_LENGTH);
      }

      // The default gateway ID, which is kept if no Twitter call replaces it.
      String msgId = "twitter-msg_" + message.getId();
      oracle.sdpinternal.messaging.Status callStatus = StatusFactory.createStatus(message, recipients[i],msgId);
      // Assume status is success until proven otherwise
      callStatus.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);

      try
      {
        // If the target is the connection's user, post a normal tweet to the
        // user's timeline.
        // If not, post a direct message
        if (targetName.equalsIgnoreCase(currentUser))
        { // for retweets
          // A retweet_id on the recipient turns the send into a retweet of that status, and the
          // message text is ignored.
          if (recipients[i].getMetaData("UMS-TWITTER", "retweet_id") != null)
          {
            String retweetId = recipients[i].getMetaData("UMS-TWITTER", "retweet_id");
            try
            {
              long statusId = Long.parseLong(retweetId);
              Status status = mTwitter.retweetStatus(statusId);
              msgId = "twitter-retweetstatus_" + Long.toString(status.getId());
            }
            catch (NumberFormatException nfe)
            {
              // A non-numeric retweet ID fails only this recipient, without calling Twitter.
              callStatus.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
              sLogger.log(TwitterDriverLogMessages.SDP_26311_WARNING, retweetId, message.getId());
            }
          }
          else
          {
            StatusUpdate smsg = new StatusUpdate(tweetText);
            // Reply-to and location are applied only to normal status updates, not to retweets or
            // direct messages.
            addMetaData(smsg, message, recipients[i]);
            Status status = mTwitter.updateStatus(smsg);
            msgId = "twitter-status_" + Long.toString(status.getId());
          }
        }
        else
        {
          // Send direct message to a follower
          DirectMessage dMsg = mTwitter.sendDirectMessage(targetName, tweetText);
          msgId = "twitter-direct-message_" + Long.toString(dMsg.getId());
        }
        // Holds the ID of whatever Twitter created, prefixed by kind, e.g. "twitter-status_123".
        callStatus.setGatewayMessageId(msgId);
      }
      catch (TwitterException exp)
      {
        if (exp.exceededRateLimitation())
        {
          sLogger.log(TwitterDriverLogMessages.SDP_26315_WARNING);
          RateLimitStatus rls = exp.getRateLimitStatus();
          if (rls != null)
          {
            sLogger.finer("RateLimitStatus: " + "limit=" + rls.getLimit() + " remaining=" + rls.getRemaining() + " resetTimeInSeconds="
                + rls.getResetTimeInSeconds() + " secondsUntilReset=" + rls.getSecondsUntilReset());
          }
        }
        else
        {
          Throwable cause = exp.getCause();
          if (cause != null)
          {
            sLogger.log(TwitterDriverLogMessages.SDP_26300_WARNING, cause);
          }
          else if (exp.isErrorMessageAvailable())
          {
            sLogger.log(TwitterDriverLogMessages.SDP_26317_WARNING, exp.getErrorMessage());
          }
          else
          {
            sLogger.log(TwitterDriverLogMessages.SDP_26317_WARNING, exp.getLocalizedMessage());
          }
        }

        // Client errors mark a device failure and anything else marks a gateway failure, e.g. 403
        // gives DELIVERY_TO_DEVICE_FAILURE and 500 gives DELIVERY_TO_GATEWAY_FAILURE.
        int statusCode = exp.getStatusCode();
        if (statusCode >= 400 && statusCode <= 499)
        {
          callStatus.setType(StatusType.DELIVERY_TO_DEVICE_FAILURE);
        }
        else
        {
          callStatus.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
        }
        // Stores Twitter's own error text in the status when there is one, and otherwise the
        // exception message.
        if (exp.isErrorMessageAvailable())
        {
          callStatus.setContent(exp.getErrorMessage());
        }
        else
        {
          callStatus.setContent(exp.getMessage());
        }
      }
      statusList.add(callStatus);
    }
    return statusList;
  }

  /**
   * Joins a non-empty subject and the body with one space and cuts the result to 140 characters,
   * e.g. subject "Hi" with a 150-character body gives 153 characters, of which the first 140 are
   * kept.
   */
  private String createTweetText(Message message) throws DriverException
  {
    // Only the subject and the text content are used for the tweet
    try
    {
      StringBuilder buffer = new StringBuilder(TWEET_LENGTH / 2);
      String subject = message.getSubject();
      if (subject != null && subject.length() > 0)
      {
        buffer.append(subject).append(" ");
      }
      // The message is cast to a BodyPart to read its content; if the cast or the read fails, the
      // error is wrapped in a DriverException.
      buffer.append(ContentUtil.getString((BodyPart) message));

      // Truncate string if needed
      if (buffer.length() > TWEET_LENGTH)
      {
        return buffer.substring(0, TWEET_LENGTH);
      }
      else
      {
        return buffer.toString();
      }
    }
    catch (Exception exp)
    {
      sLogger.throwing("Exception while getting content from message: " + message, exp);
      throw new DriverException(exp);
    }
  }

  // Transfer the address metadata to the tweet
  private void addMetaData(StatusUpdate sUpDate, Message message, Address address)
  {
    // if address has a "reply_to_id" metadata, set ReplyToStatusId attribute
    String replyToStatus = address.getMetaData("UMS-TWITTER", "reply_to_id");
    // A reply_to_id on the recipient address sets the status this update replies to; a non-numeric
    // value is logged and ignored.
    if (replyToStatus != null)
    {
      try
      {
        long inReplyToStatusId = Long.parseLong(replyToStatus);
        sLogger.finer("Setting replyToStatusId=" + inReplyToStatusId);
        sUpDate.setInReplyToStatusId(inReplyToStatusId);
      }
      catch (NumberFormatException e)
      {
        sLogger.log(TwitterDriverLogMessages.SDP_26312_WARNING, replyToStatus);
      }
    }
    // if message has a "geo_location" metadata, set location attribute
    String geo_location = message.getMetaData("UMS-TWITTER", "geo_location");
    if (geo_location != null && geo_location.length() > 0)
    {
      // Requires exactly one comma, e.g. "12.5,-3.25"; any other shape, or a part that is not
      // numeric, is logged, and the update is sent without a location.
      String[] lat_lon = geo_location.split(",");
      if (lat_lon != null && lat_lon.length == 2)
      {
        try
        {
          double latitude = Double.parseDouble(lat_lon[0]);
          double longitude = Double.parseDouble(lat_lon[1]);
          GeoLocation location = new GeoLocation(latitude, longitude);
          sLogger.finer("Setting location=" + location);
          sUpDate.setLocation(location);
        }
        catch (NumberFormatException e)
        {
          sLogger.log(TwitterDriverLogMessages.SDP_26313_WARNING, geo_location);
        }
      }
      else
      {
        sLogger.log(TwitterDriverLogMessages.SDP_26313_WARNING, geo_location);
      }
    }
    return;
  }

  /**
   * Unlike initialize, this always builds a new client and verifies it, replacing any cached
   * client and user. Failure is reported as a DriverException without its cause.
   */
  public void testProtocolResources() throws DriverException
  {
    mTwitter = createTwitterInstance();
    try
    {
      User user = mTwitter.verifyCredentials();
      mUsername = user.getScreenName();
      mTwitterUser = user;
    }
    catch (TwitterException exp)
    {
      throw new DriverException("Failed to access Twitter server");
    }
  }
}
