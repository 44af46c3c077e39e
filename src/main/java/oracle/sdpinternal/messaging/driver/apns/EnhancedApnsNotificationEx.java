/*
 * Extends the library's enhanced APNS notification so that each pushed notification also carries
 * the Status built for its recipient and a long DMS token. The connection's per-recipient send
 * path passes the send phase-event start time as that token. When a send fails, the connection
 * casts the failed notification back to this type to read the address and gateway id from its
 * Status.
 */
package oracle.sdpinternal.messaging.driver.apns;

import com.notnoop.apns.EnhancedApnsNotification;

import oracle.sdpinternal.messaging.Status;

public class EnhancedApnsNotificationEx extends EnhancedApnsNotification
{
	private final Status mStatus;
	private final long mDmsToken;
	
	public EnhancedApnsNotificationEx (int identifier,
			                           int expiryEpoch,
			                           String token,
                                       String payload,
                                       Status status,
                                       long dmsToken)								   
	{
		super (identifier, expiryEpoch, token, payload);
		mStatus = status;
		mDmsToken = dmsToken;
	}
	
	public Status getStatus ()
	{
		return mStatus;
	}
	
	public long getDmsToken ()
	{
		return mDmsToken;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Folds the 64-bit token into an int by XOR-ing its high and low halves, so both halves
		// affect the hash.
		result = prime * result + (int) (mDmsToken ^ (mDmsToken >>> 32));
		result = prime * result + ((mStatus == null) ? 0 : mStatus.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!super.equals(obj))
		{
			return false;
		}
		// An exact class match is required, so an instance of a subclass never equals one of this
		// class.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		EnhancedApnsNotificationEx other = (EnhancedApnsNotificationEx) obj;
		if (mDmsToken != other.mDmsToken)
		{
			return false;
		}
		if (mStatus == null)
		{
			if (other.mStatus != null)
			{
				return false;
			}
		}
		else if (!mStatus.equals(other.mStatus))
		{
			return false;
		}
		return true;
	}
	
	
}
