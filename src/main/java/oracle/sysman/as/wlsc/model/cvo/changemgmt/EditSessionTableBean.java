/*
 * Holds the values shown in one row of the edit session table: name, server JNDI string, creator,
 * owner, description and four flags. Each getter returns exactly what its setter last stored, with
 * no checks or conversion, so strings stay null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.changemgmt;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * JavaBean for populating Edit Session table in the change management page.
 * 
 */
public class EditSessionTableBean extends ConsoleValueObject
{

    /**
     * Together with _description, this field backs the name accessors that override
     * ConsoleValueObject; those overrides read and write here without calling super.
     */
    private String  _name;
    private String  _editSessionServerJndi;
    private String  _creator;
    private String  _owner;
    /**
     * The explicit false matches the Java default, as with _isHavePendingChanges below;
     * _activeEditSession and _isCreatedByCurrentUser also start false.
     */
    private boolean _mergeRequired                   = false;

    private String  _description;
    private boolean _activeEditSession;
    private boolean _isHavePendingChanges            = false;
    private boolean _isCreatedByCurrentUser ;


    @Override
    public void setName(String name)
    {
        _name = name;
    }


    @Override
    public String getName()
    {
        return _name;
    }


    public void setEditSessionServerJndi(String editSessionServerJndi)
    {
        _editSessionServerJndi = editSessionServerJndi;
    }


    public String getEditSessionServerJndi()
    {
        return _editSessionServerJndi;
    }


    public void setCreator(String creator)
    {
        _creator = creator;
    }


    public String getCreator()
    {
        return _creator;
    }


    public void setMergeRequired(boolean mergeRequired)
    {
        _mergeRequired = mergeRequired;
    }


    public boolean isMergeRequired()
    {
        return _mergeRequired;
    }


    @Override
    public void setDescription(String description)
    {
        _description = description;
    }


    @Override
    public String getDescription()
    {
        return _description;
    }


    public void setActiveEditSession(boolean activeEditSession)
    {
        _activeEditSession = activeEditSession;
    }


    public boolean isActiveEditSession()
    {
        return _activeEditSession;
    }


    /**
     * @param owner the owner to set
     */
    public void setOwner(String owner)
    {
        // Owner and creator are stored separately, and nothing keeps them in step.
        this._owner = owner;
    }


    /**
     * @return the Owner
     */
    public String getOwner()
    {
        return _owner;
    }


    /**
     * With setHavePendingChanges, this forms the bean property havePendingChanges, even though the
     * field name starts with _is.
     */
    public boolean isHavePendingChanges()
    {
        return _isHavePendingChanges;
    }


    public void setHavePendingChanges(boolean data)
    {
        _isHavePendingChanges = data;
    }


    /**
     * @param isCreatedByCurrentUser the isCreatedByCurrentUser to set
     */
    public void setCreatedByCurrentUser(boolean isCreatedByCurrentUser)
    {
        this._isCreatedByCurrentUser = isCreatedByCurrentUser;
    }


    /**
     * @return the isCreatedByCurrentUser
     */
    public boolean isCreatedByCurrentUser()
    {
        // False until setCreatedByCurrentUser is called, since the field has no initializer.
        return _isCreatedByCurrentUser;
    }

}
