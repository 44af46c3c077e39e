/*
 * Menu command that sends the user to the node details admin page. It builds a FACES-servlet URL
 * for "ias/coherence/nodeDetailsAdmin" from the page target's name and type and the request's
 * ctxType parameter, then sets it on the result from the base command.
 */
package oracle.sysman.as.coherence.ui.menu;

import java.util.HashMap;

import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;

public class CoherenceNodeAdminMenu extends EMNavigationMenuCommand {
	public CoherenceNodeAdminMenu() {
		super();
	}

	public EMMenuCommandResult execute(EMContext emContext) {
		EMMenuCommandResult cmdResult = super.execute(emContext);
		ContextObject pageContext = emContext.getPageContext();

		String targetName = pageContext.getName();
		String targetType = pageContext.getType();
		FacesContext fContext = FacesContext.getCurrentInstance();
		HttpServletRequest request = (HttpServletRequest) fContext.getExternalContext()
				.getRequest();
		ServletContext servletContext = request.getSession().getServletContext();
		
		URLGenerator ug = oracle.sysman.emSDK.intg.URLGenerator
				.create("ias/coherence/nodeDetailsAdmin");
		ug.setServletName("FACES");
		HashMap<String, String> props = new HashMap<String, String>();
		props.put("target", targetName);
		props.put("type", targetType);
		// Copied from the current request. When the parameter is absent, getParameter gives null
		// and that is what gets stored.
		props.put("ctxType", request.getParameter("ctxType"));
		
		String url = ug.getURL(servletContext, request, props);
		// Drops the leading "/em" so the URL is relative to that root. For example, "/em/faces/x"
		// becomes "/faces/x"; other URLs stay as generated.
		if (url != null && url.startsWith("/em")) {
			url = url.substring(3, url.length());
		}

		cmdResult.setUrl(url);
		
		return cmdResult;
	}
}
