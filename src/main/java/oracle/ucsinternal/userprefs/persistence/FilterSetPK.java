/*
 * Composite key of a user guid, profile id and media type that is compared on all three fields and
 * hashed from them.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.io.Serializable;
import java.util.Objects;

import oracle.ucs.userprefs.MediaType;

/**
 * A simple JavaBean that represents the primary key of a FilterSet entity.
 */
public class FilterSetPK implements Serializable
{

    private static final long serialVersionUID = 7337208154204910234L;

    public String guid;
    public String profileId;
    public MediaType mediaType;

    public void setGuid(String aGuid)
    {
        guid = aGuid;
    }

    public String getGuid()
    {
        return guid;
    }

    public void setProfileId(String aProfileId)
    {
        profileId = aProfileId;
    }

    public String getProfileId()
    {
        return profileId;
    }

    public void setMediaType(MediaType aMediaType)
    {
        mediaType = aMediaType;
    }

    public MediaType getMediaType()
    {
        return mediaType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        result = prime * result + ((profileId == null) ? 0 : profileId.hashCode());
        // Media type is added after the string fields are mixed in, not multiplied: MESSAGING adds
        // 1, VOICE_CALL adds 2, and null or any other value adds 0. Example: with guid and
        // profileId both null, result is 31*(31*1+0)+0 = 961, so MESSAGING gives 962. Keys that
        // are equal still hash the same.
        if (null != mediaType)
        {
            if (mediaType == MediaType.MESSAGING)
            {
                result += 1;
            }
            else if (mediaType == MediaType.VOICE_CALL)
            {
                result += 2;
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object aObj)
    {
        if (this == aObj)
        {
            return true;
        }
        if (aObj == null)
        {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals a plain
        // FilterSetPK.
        if (getClass() != aObj.getClass())
        {
            return false;
        }

        final FilterSetPK other = (FilterSetPK) aObj;

        // Keys are equal exactly when their guid, profile and media type match.
        return Objects.equals(guid, other.guid) && Objects.equals(profileId, other.profileId)
            && Objects.equals(mediaType, other.mediaType);

    }

}
