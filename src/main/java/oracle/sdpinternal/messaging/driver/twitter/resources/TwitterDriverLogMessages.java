/*
 * Lists the Twitter driver's log message keys, each pairing an SDP-263xx identifier with a warning
 * or error severity, and exposes both through the MessageKey interface.
 */
package oracle.sdpinternal.messaging.driver.twitter.resources;

import oracle.ucsinternal.messaging.commons.logging.MessageKey;

public enum TwitterDriverLogMessages implements MessageKey
{
	SDP_26300_WARNING("SDP-26300", Type.WARNING),
	SDP_26301_WARNING("SDP-26301", Type.WARNING),

	SDP_26302_WARNING("SDP-26302", Type.WARNING),
	SDP_26303_WARNING("SDP-26303", Type.WARNING),

	SDP_26304_WARNING("SDP-26304", Type.WARNING),
	SDP_26305_WARNING("SDP-26305", Type.WARNING),
	/**
	 * Only 26306, 26307 and 26310 are errors, and the rest are warnings.
	 */
	SDP_26306_ERROR("SDP-26306", Type.ERROR),
	SDP_26307_ERROR("SDP-26307", Type.ERROR),
	SDP_26308_WARNING("SDP-26308", Type.WARNING),
	SDP_26309_WARNING("SDP-26309", Type.WARNING),
	SDP_26310_ERROR("SDP-26310", Type.ERROR),
	SDP_26311_WARNING("SDP-26311", Type.WARNING),
	SDP_26312_WARNING("SDP-26312", Type.WARNING),
	SDP_26313_WARNING("SDP-26313", Type.WARNING),
	SDP_26314_WARNING("SDP-26314", Type.WARNING),
	SDP_26315_WARNING("SDP-26315", Type.WARNING),
	SDP_26316_WARNING("SDP-26316", Type.WARNING),
	SDP_26317_WARNING("SDP-26317", Type.WARNING);
	
	
	private final String mKey;
	private final Type mType;

	/**
	 * Each constant's name repeats its key and severity, but only these arguments are returned, so
	 * keep the two in agreement.
	 */
	private TwitterDriverLogMessages(String key, Type type)
	{
		mKey = key;
		mType = type;
	}

	@Override
	public String getKey()
	{
		return mKey;
	}

	@Override
	public Type getType()
	{
		return mType;
	}
}
