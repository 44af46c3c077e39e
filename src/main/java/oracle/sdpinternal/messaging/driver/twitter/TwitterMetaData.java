/*
 * Holds string constants for the Twitter metadata namespace and its property keys, grouped as
 * message-level properties, two labels, direct-message fields and status fields; the class only
 * defines values and reads or writes nothing itself.
 */
package oracle.sdpinternal.messaging.driver.twitter;

public class TwitterMetaData
{
	public static final String NAMESPACE = "UMS-TWITTER";

	// EnterpriseMessage TWITTER protocol metadata properties
	public static final String RETWEET_ID = "retweet_id";
	public static final String REPLY_TO_ID = "reply_to_id";
	public static final String MESSAGE_TYPE = "message_type";

	/**
	 * These two are labels with spaces and capitals, unlike the lowercase key names around them.
	 */
	public static final String DIRECT_MESSAGE = "Direct Message";
	public static final String STATUS = "Status";

	// DirectMessage properties
	public static final String DIRECT_MESSAGE_ID = "direct_message_id";
	public static final String SENDER_ID = "sender_id";
	public static final String RECIPIENT_ID = "recipient_id";

	// Status properties
	public static final String STATUS_ID = "status_id";
	public static final String CREATED_AT = "created_at";
	public static final String STATUS_IN_REPLY_TO_SCREEN_NAME = "status_in_reply_to_screen_name";
	public static final String STATUS_IN_REPLY_TO_STATUS_ID = "status_in_reply_to_status_id";
	public static final String STATUS_IN_REPLY_TO_USER_ID = "status_in_reply_to_user_id";
	/**
	 * These key values carry a status_ prefix that their constant names leave out.
	 */
	public static final String RETWEET_COUNT = "status_retweet_count";
	public static final String SOURCE = "status_source";
	public static final String IS_FAVORITED = "status_is_favorited";
	public static final String IS_RETWEET = "status_is_retweet";
	public static final String IS_RETWEETED_BY_ME = "status_is_retweeted_by_me";
	public static final String IS_TRUNCATED = "status_is_truncated";
	public static final String GEO_LOCATION = "geo_location";
	public static final String PLACE = "place";
	public static final String CONTRIBUTORS = "contributors";
	/**
	 * Each of these four ends in an underscore, so it is a prefix that needs a suffix to form a
	 * full key; URL_ alone is upper case, so keys built from it differ in case from the other
	 * three.
	 */
	public static final String TAG_ = "tag_";
	public static final String URL_ = "URL_";
	public static final String MEDIA_ = "media_";
	public static final String MENTION_ = "mention_";

}
