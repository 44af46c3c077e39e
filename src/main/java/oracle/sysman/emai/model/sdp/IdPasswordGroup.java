package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver parameters edited together as a list of ID/password pairs: an ID parameter, an optional
 * additional ID parameter and an encoded-credential password parameter. Each parameter holds the
 * list's values joined with commas, in the same order; the group splits them into rows for the
 * editor and joins the rows back.
 */
public class IdPasswordGroup
{
    private static final String SEPARATOR = ",";

    private String groupName;
    private String idName;
    private String idLabel;
    private String idValue = "";
    private boolean hasAdditionalId = false;
    private String additionalIdName;
    private String additionalIdLabel;
    private String additionalIdValue = "";
    private String passwordName;
    private String passwordLabel;
    private PasswordInfo password;
    private List<IdPasswordInfo> idPasswords = new ArrayList<IdPasswordInfo>();

    /**
     * Rebuilds the rows from the joined ID, additional ID and password values. There is one row
     * per ID; a missing additional ID or password is left empty.
     */
    public void populateIdPasswords()
    {
        idPasswords.clear();
        String[] ids = split(idValue);
        String[] addIds = split(additionalIdValue);
        String[] pwds = split(password == null ? null : password.getPassword());
        for (int i = 0; i < ids.length; i++)
        {
            IdPasswordInfo row = new IdPasswordInfo();
            row.setId(ids[i]);
            if (hasAdditionalId && i < addIds.length)
                row.setAdditionalId(addIds[i]);
            if (i < pwds.length)
                row.setPassword(pwds[i]);
            idPasswords.add(row);
        }
    }

    /** Joins the rows back into the ID, additional ID and password values. */
    public void concatenateIdPasswords()
    {
        StringBuilder ids = new StringBuilder();
        StringBuilder addIds = new StringBuilder();
        for (int i = 0; i < idPasswords.size(); i++)
        {
            if (i > 0)
            {
                ids.append(SEPARATOR);
                addIds.append(SEPARATOR);
            }
            ids.append(SDPUtil.deNull(idPasswords.get(i).getId()));
            addIds.append(SDPUtil.deNull(idPasswords.get(i).getAdditionalId()));
        }
        idValue = ids.toString();
        if (hasAdditionalId)
            additionalIdValue = addIds.toString();
        if (password != null)
            password.setPassword(concatenatePasswords());
    }

    /** The rows' passwords joined with commas. */
    public String concatenatePasswords()
    {
        StringBuilder pwds = new StringBuilder();
        for (int i = 0; i < idPasswords.size(); i++)
        {
            if (i > 0)
                pwds.append(SEPARATOR);
            pwds.append(SDPUtil.deNull(idPasswords.get(i).getPassword()));
        }
        return pwds.toString();
    }

    /**
     * Adds a row from one line of an uploaded file: "id,password", or "id,additionalId,password"
     * when the group has an additional ID.
     */
    public void loadFileLine(String line)
    {
        String[] fields = line.split(SEPARATOR, -1);
        IdPasswordInfo row = new IdPasswordInfo();
        row.setId(fields[0].trim());
        int pwdIndex = 1;
        if (hasAdditionalId)
        {
            if (fields.length > 1)
                row.setAdditionalId(fields[1].trim());
            pwdIndex = 2;
        }
        if (fields.length > pwdIndex)
            row.setPassword(fields[pwdIndex].trim());
        idPasswords.add(row);
    }

    private static String[] split(String joined)
    {
        if (joined == null || joined.length() == 0)
            return new String[0];
        return joined.split(SEPARATOR, -1);
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setIdName(String idName)
    {
        this.idName = idName;
    }

    public String getIdName()
    {
        return idName;
    }

    public void setIdLabel(String idLabel)
    {
        this.idLabel = idLabel;
    }

    public String getIdLabel()
    {
        return idLabel;
    }

    public void setIdValue(String idValue)
    {
        this.idValue = idValue;
    }

    public String getIdValue()
    {
        return idValue;
    }

    public void setHasAdditionalId(boolean hasAdditionalId)
    {
        this.hasAdditionalId = hasAdditionalId;
    }

    public boolean getHasAdditionalId()
    {
        return hasAdditionalId;
    }

    public void setAdditionalIdName(String additionalIdName)
    {
        this.additionalIdName = additionalIdName;
    }

    public String getAdditionalIdName()
    {
        return additionalIdName;
    }

    public void setAdditionalIdLabel(String additionalIdLabel)
    {
        this.additionalIdLabel = additionalIdLabel;
    }

    public String getAdditionalIdLabel()
    {
        return additionalIdLabel;
    }

    public void setAdditionalIdValue(String additionalIdValue)
    {
        this.additionalIdValue = additionalIdValue;
    }

    public String getAdditionalIdValue()
    {
        return additionalIdValue;
    }

    public void setPasswordName(String passwordName)
    {
        this.passwordName = passwordName;
    }

    public String getPasswordName()
    {
        return passwordName;
    }

    public void setPasswordLabel(String passwordLabel)
    {
        this.passwordLabel = passwordLabel;
    }

    public String getPasswordLabel()
    {
        return passwordLabel;
    }

    public void setPassword(PasswordInfo password)
    {
        this.password = password;
    }

    public PasswordInfo getPassword()
    {
        return password;
    }

    public List<IdPasswordInfo> getIdPasswords()
    {
        return idPasswords;
    }
}
