package oracle.ucsinternal.userprefs.ui;

import java.io.Serializable;
import java.util.Locale;

import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.servlet.http.HttpServletRequest;

public class LocalePhaseListener implements PhaseListener,Serializable 
{
	private static final long serialVersionUID = -1419093751553144036L;

	@Override
    public PhaseId getPhaseId()
    {
        //Dont change this. The locale is set on the ViewRoot right after the view is restored.
        return PhaseId.RESTORE_VIEW;
    }

    @Override
    public void afterPhase(PhaseEvent event)
    {
        //Dont change this.
        try
        {
            Profile profile = Profile.getProfile(); 
            UserSession usersession = UserSession.getSession();
            FacesContext context = FacesContext.getCurrentInstance();
            ExternalContext retContext = context.getExternalContext();
            HttpServletRequest request = (HttpServletRequest) retContext.getRequest();
            String guid = request.getRemoteUser();
            if (guid == null)
            {
                guid = retContext.getRemoteUser();
            }
            usersession.setGuid(guid);
            usersession.setName((String)request.getSession().getAttribute("name"));
           
            // Process the locale source from the request.
            String localeSource = request.getParameter("localeSource");
            usersession.setRequestLocaleSource(localeSource);
            
            // Check/Set the accessibility mode.
            String mode = request.getParameter("mode");
            usersession.setRequestAccessibilityMode(mode);
            
            // Set the banner flag.
            String banner = request.getParameter("banner");
            usersession.setBanner(banner);
            
            String id = request.getParameter("profileId");
            profile.setSessionId(id);
           
            // --- 
            // Apply the session locale to the view root so that the
            // ResourceBundles use it.
            //
            UIViewRoot vroot = context.getViewRoot();
            Locale loc = vroot.getLocale();
            Locale useloc = usersession.getLocale(loc); //Use DI locale for ResourceBundles
            vroot.setLocale(useloc);
        }
        catch (Exception e)
        {
           Utils.log(e);
        }
    }

    @Override
    public void beforePhase(PhaseEvent event)
    {

    }
}
