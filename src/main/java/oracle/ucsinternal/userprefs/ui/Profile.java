/*
 * Session-level bean, looked up as the managed bean named profile, that decides which messaging
 * profile id applies and loads that profile. An id from the request overrides the user's stored
 * preference, which in turn overrides the service default, and ids set here must appear in the
 * profile list from ProfilesProviderFactory. getCurrentId puts a page-flow value on top of this
 * and caches the last one seen, and getCurrentProfile turns that id into a ReadonlyProfile,
 * falling back to the default profile.
 */
package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.model.SelectItem;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sdpinternal.messaging.management.config.ProfilesProviderFactory;
import oracle.ucs.userprefs.ReadonlyProfile;

public class Profile implements Serializable 
{
	private static final long serialVersionUID = 7931460221632334001L;
	
	public final static String PROFILE_KEY = "PROFILE_PREFERENCE_KEY";
    
	public static Profile getProfile()
	{
	    return (Profile)Utils.getManagedBean("profile");
	}
	
	public Profile()
	{
		try
		{
			defaultId = Utils.getService().getDefaultProfileId();
		}
		catch(Exception e)
		{
			Utils.log(Level.SEVERE,null,"Unable to get the default profile ID: " + e);
		}
		// Field initializers, including idCache below, run before this body while defaultId is
		// still null, so the id is recomputed here once the default is known.
		idCache = getDynamicId();
	}
	
	//The default preferred profile for a user.
    private String defaultId = null;  
    
    //This is the profile preference for this session.
    //This always override (preference,default)
    public void setSessionId(String sessionId)
    {
    	// Null or unknown ids are ignored and the earlier session id is kept, so a request without
    	// a valid id does not clear it.
    	if(isValidId(sessionId)==false)
    	{
    		return;
    	}
    	
	    this.sessionId = sessionId;
    }
    
    public String getSessionId()        
    {
    	return sessionId;
    }
    
    private String sessionId = null;
    
    //Get preferred id for this user - this corresponds to
    //a default , (system or user preference)
    public String getPreferredId()
    {
    	String id;
    	try
    	{
    		String guid = UserSession.getSession().getGuid();
    		id = Utils.getAttribute(guid,PROFILE_KEY,defaultId);
    	}
    	catch (Exception e)
    	{
    		id = null;
    	}
    	
    	return id; 
    }
    
    public void setPreferredId(String id)
    {
    	if(isValidId(id)==false)
    	{
    		return;
    	}
    	
    	try
    	{
    		String guid = UserSession.getSession().getGuid();
    		Utils.setAttribute(guid,PROFILE_KEY,id,getProfileChoices());
    	}
    	catch(HandledException e)
    	{
    	}
    }
    
    //Get id based on 
    //  current session id else user preference else default
    public String getDynamicId()
    {
    	String id;
    	
    	id = getSessionId();
    	if(id!=null)
    	{
    		return id;
    	}
    	
    	id = getPreferredId();
    	if(id!=null)
    	{
    		return id;
    	}
    	
    	return defaultId;
    }
    
    public List<SelectItem> getProfileChoices()
	{
		List<SelectItem> items = new ArrayList<SelectItem>();
	    // The provider's list is cast through a raw List to the config Profile type; it is read
	    // again on every call, including each isValidId check.
	    List<oracle.sdpinternal.messaging.management.config.Profile> profiles =
	        (List<oracle.sdpinternal.messaging.management.config.Profile>) (List) ProfilesProviderFactory.getProvider().getProfiles().getProfiles();
	    
	    for(oracle.sdpinternal.messaging.management.config.Profile p:profiles)
	    {
	        SelectItem si = new SelectItem(p.getId(), p.getName());
	        items.add(si);
	    }
	    
	    return items;
	}

    private boolean isValidId(String id)
    {
    	if(id==null) return false;
    	for(SelectItem si:getProfileChoices())
    	{
    		// Ids are compared as strings against each choice's value, which is the profile id.
    		if(id.equals(si.getValue().toString()))
    		{
    			return true;
    		}
    	}
    	return false;
    }
    
    //Return the current id - caches the last non-null id from the pageflow scope
    public String getCurrentId() 
	{
    	String id = (String) AdfFacesContext.getCurrentInstance().getPageFlowScope().get("profileId"); 
		// For example, if the page flow holds p2 on one request and nothing on the next, both
		// calls return p2.
		if(id!=null)
		{
			idCache = id;
		}
		
		return idCache;
	}

    private String idCache = getDynamicId();
    
	public ReadonlyProfile getCurrentProfile()
	{
		ReadonlyProfile profile = null;
		
		try
		{
		    String id = getCurrentId();
			profile = Utils.getService().getReadonlyProfile(id);
			
			//An unknown profile id is logged and reported, then the default profile is used.
			if(profile==null)
			{
				String ERR_MESSAGE = Utils.getLocalizedMessage("PROFILE_ID_UNKNOWN") + " " + id;
	            String ERR_ACTION = Utils.getLocalizedMessage("PROFILE_ID_ACTION");
	            Utils.log(Level.SEVERE,null,"No such a profile ID: " + id);
	            Utils.log(Level.SEVERE,null,"Contact your system administrator to add the necessary profile." );
	            Utils.log(Level.SEVERE,null,ERR_MESSAGE);
	            Utils.log(Level.SEVERE,null,ERR_ACTION);
	            Utils.appendMessage(ERR_MESSAGE);
  	            Utils.appendMessage(ERR_ACTION);
  	            id = Utils.getService().getDefaultProfileId();
  	            profile = Utils.getService().getReadonlyProfile(id);
			}
		}
		catch(Exception e)
		{
			// Any exception in the lookup or the fallback leaves profile null, so the error is
			// only logged and null is returned.
			Utils.log(Level.SEVERE,null,"Unable to load the profile: " + e);
		}
		
		return profile;
		
	}
}
