package oracle.ucsinternal.userprefs;

import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

import org.w3c.dom.Document;

/**
 * This class controls the provisioning process. It reveices a UCS Document, builds the model
 * objects and uploads the user information.
 *
 */
public class UcsProvisionUser
{
    private static final Logger<CoreLogMessages> sLogger = LogFactory
            .getLogger (UcsProvisionUser.class);
    private static final String CLASS_NAME = UcsProvisionUser.class.getName ();
    
    private UserPrefsProvisioningService mServices;
    /**
     * New users are created unless setAction chooses another action before provision.
     */
    private UserPrefsAdministrationMXBean.Action mAction = UserPrefsAdministrationMXBean.Action.CREATE_NEW;
    
    public UcsProvisionUser (UserPrefsProvisioningService services)
    {
        mServices = services;
    }
    
    /**
     * The method receives an Document object containing the XmlData of the user information and 
     * prvision the user's data.
     * @param document
     * @throws UserPrefsException
     */
    public void provision (Document document)
    throws UserPrefsException
    {
        sLogger.entering ();
        
        // A null document is logged before the exception is thrown.
        if (null == document)
        {
            sLogger.log (CoreLogMessages.SDP_25306_ERROR);
            throw new UserPrefsException ("XML Document object is null");
        }
        
        // A new uploader per call, so no model objects carry over between documents.
        UcsUploadUser upload = new UcsUploadUser (mServices);
        upload.buildModelObjects (document);
        // Model objects must be built before upload; the action is the one current at call time.
        upload.upload (mAction);

        sLogger.exiting ();
    }

    public void setAction (UserPrefsAdministrationMXBean.Action action)
    {
        mAction = action;
    }

    public UserPrefsAdministrationMXBean.Action getAction ()
    {
        return mAction;
    }
}
