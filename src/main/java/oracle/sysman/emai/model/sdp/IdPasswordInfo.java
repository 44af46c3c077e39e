package oracle.sysman.emai.model.sdp;

/**
 * One row of an ID/password list: the ID, the additional ID where the group has one, and the
 * password.
 */
public class IdPasswordInfo
{
    private String id = "";
    private String additionalId = "";
    private String password = "";

    /** Clears the row, as for a new entry. */
    public void reset()
    {
        id = "";
        additionalId = "";
        password = "";
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public void setAdditionalId(String additionalId)
    {
        this.additionalId = additionalId;
    }

    public String getAdditionalId()
    {
        return additionalId;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getPassword()
    {
        return password;
    }

    public IdPasswordInfo clone()
    {
        IdPasswordInfo copy = new IdPasswordInfo();
        copy.id = id;
        copy.additionalId = additionalId;
        copy.password = password;
        return copy;
    }
}
