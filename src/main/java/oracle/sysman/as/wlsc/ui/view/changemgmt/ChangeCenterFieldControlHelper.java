package oracle.sysman.as.wlsc.ui.view.changemgmt;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.event.PhaseId;

import oracle.adf.view.rich.component.rich.fragment.RichPageTemplate;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelStretchLayout;
import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.as.wlsc.ui.view.authorization.AuthHelper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;
import org.apache.myfaces.trinidad.component.UIXCommand;
import org.apache.myfaces.trinidad.component.UIXComponent;
import org.apache.myfaces.trinidad.component.UIXEditableValue;

/**
 * 
 * 		Helper class for change center field control.
 * 
 * This helper traverses all the fields (including commands) of the given rootComponent
 * and sets corresponding property based on the change center field control flags.
 * It also fills an empty input text field with the no-value label when it is made readonly.
 * 
 * The flags are read from the component attributes, for example:
		<f:attribute name="EditSessionConfigPanelRoot" value="true"/>

	EditSessionConfigPanelRoot marks the root panel of the config fields.
	EditSessionControlledComponent set to "true" marks a component (and its subtree) as controlled
	by the edit lock; any other value stops the inherited control for its subtree, unless a child
	sets the flag to "true" again.

	UI components with the flag EditSessionRoleChecking set to "false" are skipped by the
	role checking operation.

	For programmatic fix and refresh from Java code, call setFieldsStatusByEditLockCheck().
 **/
class ChangeCenterFieldControlHelper

{
	private final static Logger s_log = Logger.getLogger (ChangeCenterFieldControlHelper.class);

    /**
     * Read from component attributes; only the exact string "true" turns this flag on.
     */
    private static final String ATTR_NAME_CONFIG_ROOT = "EditSessionConfigPanelRoot";
    private static final String ATTR_NAME_CONTROLLED_COMP = "EditSessionControlledComponent";
    private static final String ATTR_NAME_ROLE_CHECKING = "EditSessionRoleChecking";

    private static final String PROP_NAME_DISABLED = "disabled";
    private static final String PROP_NAME_READONLY = "readOnly";
	private static final String PROP_NAME_RENDERED = "rendered";
	private static final String PROP_NAME_ROWS = "rows";

    private UIComponent _rootContainer = null;
    private boolean _rootContainerSearched = false;

	/**
	 * Walk up the parents to the nearest panelStretchLayout.
	 **/
	private UIComponent _findRootPanelSplitter(UIComponent changeCenterUIComponent)
	{
		Set visitedComps = new HashSet();
		UIComponent panelSplitter = null;

		UIComponent comp = changeCenterUIComponent;
		while (comp != null)
		{
			if (visitedComps.contains(comp))
			{
				comp = comp.getParent();
				continue;
			}

			visitedComps.add(comp);
			// isAssignableFrom also accepts subclasses of the stretch layout.
			if (RichPanelStretchLayout.class.isAssignableFrom(comp.getClass()))
			{
				panelSplitter = comp;
				break;
			}

			comp = comp.getParent();
		}

		return panelSplitter;
	}

    private static Object _getAttribute(UIComponent comp, String key)
    {
        Map attrs = comp.getAttributes();

		if (attrs != null)
		{
			return attrs.get (key);
		}

		return null;
    }

	/**
	 * An unknown property name is logged and ignored, not thrown.
	 */
	private static void _changeComponentProperty(UIXComponent c, String prop, Object value)
	{
		FacesBean bean = c.getFacesBean();
		PropertyKey key = bean.getType().findKey(prop);
		if(key != null)
		{
			bean.setProperty(key, value);
		}
		else
		{
			s_log.warning("property: " + prop + " does not exist in: " + c.getClass().getName());
		}
	}

	/**
	 * Null or non-UIX components are silently left unchanged.
	 */
	private static void _changeComponentProperty(UIComponent c, String prop, Object value)
	{
		if (c != null &&
		    UIXComponent.class.isAssignableFrom(c.getClass()))
		{
			_changeComponentProperty ((UIXComponent) c,prop,value);
		}
	}

    /**
     * Recursively search the config panel root. 
     * **/
    private UIComponent _findConfigPanelRoot(Set visitedComps, UIComponent comp, boolean forRoleChecking)
    {
		if ((comp == null) || (visitedComps.contains(comp)))
		{
			return null;
		}

        // The config-root attribute wins when present, whatever its value. Example:
        // ConfigRoot="false" with Controlled="true" is not a match, because the controlled flag is
        // never read.
        Object configRoot = _getAttribute(comp, ATTR_NAME_CONFIG_ROOT);

        if (configRoot == null)
        {
            configRoot = _getAttribute(comp, ATTR_NAME_CONTROLLED_COMP);
        }

        if (s_log.isFinestEnabled ())
        {
            s_log.fine(comp.getId ());
        }

        if ((configRoot != null) &&
                    (configRoot.toString ().equals ("true")))
        {
            // we found it, but for role checking it does not count if role checking is disabled on it
            if (forRoleChecking && _isRoleCheckingDisabledOnComponent (comp))
			{
                return null;
			}

            return comp;
        }
        // Added to visited only after failing to match. The search is depth-first, so the first
        // match in facet/child order wins.
        visitedComps.add (comp);

        Iterator<UIComponent> children = comp.getFacetsAndChildren ();
        while (children.hasNext ())
        {
            UIComponent found = _findConfigPanelRoot (visitedComps, children.next(), forRoleChecking);

            if (found != null)
            {
                return found;
            }
        }

        return null;
    }

    private UIComponent _findConfigPanelRootContainer(UIComponent changeCenterUIComponen, boolean forRoleChecking)
    {
		// The first result is cached for this helper's lifetime, including a failed search (null).
		// forRoleChecking has no effect on later calls.
		if (_rootContainer != null || _rootContainerSearched)
		{
			return _rootContainer;
		}

		Set visitedComps = new HashSet();

		if (_rootContainer == null)
		{
			_rootContainerSearched = true;
			UIComponent panelSplitter = _findRootPanelSplitter (changeCenterUIComponen);
			if (panelSplitter == null)
			{
				if (s_log.isFineEnabled ())
				{
					s_log.fine ("No Config Root component found. This page is not controlled by change center.");
				}
				return null;
			}

			UIComponent rootContainer = null;
			// Only the "center" facet of the nearest stretch layout is searched.
			UIComponent centerFacet = panelSplitter.getFacet("center");
			if (centerFacet != null)
			{
				rootContainer = _findConfigPanelRoot (visitedComps, centerFacet, forRoleChecking);
			}

			if (rootContainer == null)
			{
				if (s_log.isFineEnabled ())
				{
					s_log.fine ("No Config Root component found. This page is not controlled by change center.");
				}
				return null;
			}

			_rootContainer = rootContainer;
		}

		if (s_log.isFinestEnabled ())
		{
			s_log.finest ("Config Root component : " + _rootContainer);
		}

		return _rootContainer;
    }


	/**
	 * Set status to enabled/disabled for EditableValue/Command components that are controlled
	 * by the edit lock, either inherited from the parent or through EditSessionControlledComponent
	 * on the component itself.
	 * 
	 * Also note that visitedComps is set to prevent iterating on cyclic tree.
	 * @param comp component to start iteration.
	 * @param isInheritedControlled whether the parent of this component is controlled.
	 * @param enabled status to set to UI components.
	 * @param visitedComps components already processed
	 */
	private void _setConfigComponentEnabledStatusRecursively(
			UIComponent comp, boolean isInheritedControlled,
			boolean enabled, Set visitedComps)
	{
		if ((comp == null) || (visitedComps.contains(comp)))
		{
			return;
		}

		boolean fControlledOnThisComp = false;
		// fControlledOnThisComp is still false here, so fControlled starts as the inherited state
		// alone.
		boolean fControlled = isInheritedControlled || fControlledOnThisComp;

		Object controlledComp = _getAttribute(comp, ATTR_NAME_CONTROLLED_COMP);

		// An attribute on this component overrides inheritance. "true" controls it, and any other
		// value, such as "false", releases it and its subtree. A missing attribute keeps the
		// inherited state.
		if (controlledComp != null)
		{
			fControlledOnThisComp = controlledComp.toString().equals("true");
			fControlled = fControlledOnThisComp;
		}

		// Marked before descending so a cyclic tree stops here on the second visit.
		visitedComps.add (comp);

		// An uncontrolled component is never changed itself. Its children are still walked because
		// a descendant may set the flag to "true" again.
		if (fControlled == false)
		{
			Iterator<UIComponent> children = comp.getFacetsAndChildren ();

			if (children == null)
			{
				return;
			}

			while (children.hasNext ())
			{
				_setConfigComponentEnabledStatusRecursively(children.next(), fControlled, enabled, visitedComps);
			}

			return;
		}

		// A controlled editable or command component is updated but its own children are not
		// walked.
		if (UIXEditableValue.class.isAssignableFrom(comp.getClass()))
		{
			// Example: with enabled=false, disabled becomes true. readOnly is only set when the
			// flag is on this component itself, not when control is inherited.
			_changeComponentProperty((UIXEditableValue) comp, PROP_NAME_DISABLED, (Boolean) !enabled);

			if (fControlledOnThisComp)
			{
				_changeComponentProperty((UIXEditableValue) comp, PROP_NAME_READONLY, (Boolean) !enabled);
			}
		}
		else if (UIXCommand.class.isAssignableFrom(comp.getClass()))
		{
			// An inherited-controlled command is only disabled if it is one of these three button
			// types. Any other command needs the flag on itself.
			if (fControlledOnThisComp || (comp instanceof RichCommandButton) ||
				 comp instanceof RichCommandToolbarButton ||
				 comp instanceof RichButton)
			{
				_changeComponentProperty((UIXCommand) comp, PROP_NAME_DISABLED, (Boolean) !enabled);
			}
		}
		else
		{
			// Containers pass their controlled state down to facets and children.
			Iterator<UIComponent> children = comp.getFacetsAndChildren ();
			if (children == null)
			{
				return;
			}

			while (children.hasNext ())
			{
				_setConfigComponentEnabledStatusRecursively(children.next(), fControlled, enabled, visitedComps);
			}
		}
	}

	private void _setConfigComponentReadonlyStatusRecursively(
			UIComponent comp, boolean readOnly, Set visitedComps, String noValueLabel)
	{
		if ((comp == null) || (visitedComps.contains(comp)))
		{
			return;
		}

		// Marked before the role-check test, so a component with role checking "false" is skipped
		// together with its whole subtree.
		visitedComps.add (comp);

        if (_isRoleCheckingDisabledOnComponent (comp))
        {
            return;
        }

		// This must be tested before the UIXEditableValue branch, because an input text is also an
		// editable value. Otherwise the no-value label would never be applied.
		if (RichInputText.class.isAssignableFrom (comp.getClass ()))
		{
			_changeComponentProperty((RichInputText) comp, PROP_NAME_READONLY, (Boolean) readOnly);

            // show the no-value label if the value is empty and the field is not secret
            //
            if (noValueLabel != null)
            {
                Object val = ((UIXEditableValue) comp).getValue ();
                // Only null or zero-length values are replaced. Secret fields keep their empty
                // value. The label becomes the field's actual value.
                if (((val == null) || (val.toString ().length () == 0)) && (((RichInputText)comp).isSecret () == false))
                {
                    ((UIXEditableValue) comp).setValue (noValueLabel);
                }
            }
        }
        else
		if (UIXEditableValue.class.isAssignableFrom (comp.getClass ()))
		{
			_changeComponentProperty((UIXEditableValue) comp, PROP_NAME_READONLY, (Boolean) readOnly);
        }
		else if (UIXCommand.class.isAssignableFrom (comp.getClass ()))
		{
			// A command opts in when EditSessionRoleChecking is "true". The three button types are
			// always affected.
			Object controlledComp = _getAttribute(comp, ATTR_NAME_ROLE_CHECKING);

            boolean fControlledOnThisComp = false;

			if (controlledComp != null)
            {
                fControlledOnThisComp = controlledComp.toString ().equals ("true");
            }

			if (fControlledOnThisComp ||
                     ((comp instanceof RichCommandButton) ||
				       comp instanceof RichCommandToolbarButton ||
				       comp instanceof RichButton))
			{
				// Commands are hidden, not disabled: readOnly=true gives rendered=false.
				_changeComponentProperty(comp, PROP_NAME_RENDERED, (Boolean) !readOnly);
			}
   
        }
		else
		{
			Iterator<UIComponent> children = comp.getFacetsAndChildren ();
			
            if (children == null)
			{
				return;
			}

			while (children.hasNext ())
			{
				_setConfigComponentReadonlyStatusRecursively(children.next(), readOnly, visitedComps, noValueLabel);
			}
		}
	}

	/**
	 * Apply/cancel buttons of the config page template, looked up once.
	 **/
	private boolean _isConfigTempalte = false;
	private boolean _searched = false;
	private UIComponent _applyButtonUIComponent;
	private UIComponent _applyButtonStretchUIComponent;
	private UIComponent _cancelButtonUIComponent;
	private UIComponent _cancelButtonStretchUIComponent;
	private boolean _useOkCancelButton = false;
	private static final String _applyButtonID = "emT:applyButton";
	private static final String _applyButtonStretchID = "emT:applyButtonStretch";
	private static final String _cancelButtonID = "emT:cancelButton";
	private static final String _cancelButtonStretchID = "emT:cancelButtonStretch";
	/**
	 * The template lookup runs once per helper instance. It only takes effect when "emT" is a page
	 * template whose viewId contains "configTemplateDef".
	 */
	private void _handleButtonsInConfigTemplate (boolean isEditable)
	{
		if (_searched == false)
		{
			UIComponent tempUI = AdfUtil.findComponent ("emT");
			if (tempUI != null &&
				RichPageTemplate.class.isAssignableFrom(tempUI.getClass()))
			{
				String viewID = (String) ChangeCenterFieldControlHelper._getAttribute (tempUI,"viewId");
				if (viewID != null && viewID.indexOf("configTemplateDef") != -1)
				{
					_isConfigTempalte = true;
					Object okCancel = ChangeCenterFieldControlHelper._getAttribute(tempUI, "useOKCancel");
					if(okCancel != null)
					{
						try
						{
							// parseBoolean gives true only for "true" in any letter case; anything
							// else keeps OK/Cancel off.
							_useOkCancelButton = Boolean.parseBoolean(okCancel.toString());
						}
						catch(Exception ex)
						{
							// keep the default
						}
						
					}
					_applyButtonUIComponent= AdfUtil.findComponent(_applyButtonID);
					_applyButtonStretchUIComponent= AdfUtil.findComponent(_applyButtonStretchID);
					_cancelButtonUIComponent= AdfUtil.findComponent(_cancelButtonID);
					_cancelButtonStretchUIComponent= AdfUtil.findComponent(_cancelButtonStretchID);
				}
			}
			// Set even when no template was found, so a missing template is not looked up again.
			_searched = true;
		}
		if (_isConfigTempalte == false)
		{
			return;
		}
		if (_applyButtonUIComponent != null) 
		{
			_changeComponentProperty (_applyButtonUIComponent, PROP_NAME_DISABLED, (Boolean) !isEditable);
		}
		if (_applyButtonStretchUIComponent != null) 
		{
			_changeComponentProperty (_applyButtonStretchUIComponent, PROP_NAME_DISABLED, (Boolean) !isEditable);
		}
		// In OK/Cancel mode the cancel buttons are left untouched.
		if (_useOkCancelButton == false) 
		{
			if(_cancelButtonUIComponent != null)
			{
				_changeComponentProperty (_cancelButtonUIComponent, PROP_NAME_DISABLED, (Boolean) !isEditable);
			}
			if(_cancelButtonStretchUIComponent != null)
			{
				_changeComponentProperty (_cancelButtonStretchUIComponent, PROP_NAME_DISABLED, (Boolean) !isEditable);
			}
		}
	}

	/**
	 * Enable or disable the controlled fields under the root container and the config template buttons.
	 * @param rootContainer
	 * @param isEditable
	 */
	void setFieldsStatusByEditLockCheck(UIComponent rootContainer, boolean isEditable)
	{
		Set visitedComps = new HashSet();

		// Starts as controlled, so the whole subtree is affected unless a component sets the
		// controlled flag to something other than "true".
		_setConfigComponentEnabledStatusRecursively(rootContainer, true, isEditable, visitedComps);
			
		_handleButtonsInConfigTemplate(isEditable);
	}

    /**
     * Look for disabling role check on this UI component.
     */
    private boolean _isRoleCheckingDisabledOnComponent(UIComponent comp)
    {
        Object roleChecking = _getAttribute (comp, ATTR_NAME_ROLE_CHECKING);
        return (roleChecking != null && roleChecking.toString ().equals ("false"));
    }

    /**
     * Look for enabling role check on this UI component.
     */
    private boolean _isRoleCheckingEnabledOnComponent(UIComponent comp)
    {
        Object roleChecking = _getAttribute (comp, ATTR_NAME_ROLE_CHECKING);
        return (roleChecking != null && roleChecking.toString ().equals ("true"));
    }

    /**
     * Mark this component and all sub as readonly due to NOT having proper role
     */
    public void setFieldsReadOnlyByRoleCheck (UIComponent rootComponent, String noValueLabel)
    {
        // A null root, or one with role checking set to "false", is left unchanged.
        if (rootComponent == null || _isRoleCheckingDisabledOnComponent (rootComponent))
        {
            return;
        }

        Set visitedComps = new HashSet();

        // Always sets readOnly=true; this path never makes fields editable again.
        _setConfigComponentReadonlyStatusRecursively(rootComponent, true, visitedComps, noValueLabel);
    }

    /**
     * Mark the fields under the root container as readonly, for WLSC pages or when
     * role checking is enabled on the container.
     */
    void setFieldsReadOnlyByRoleCheck (UIComponent rootContainer)
    {
        String wlscConfigTempID = "wlsctpsl";
        // skip the WLSC config template container
        //
        String id = rootContainer.getId ();
        if (id != null && id.indexOf (wlscConfigTempID) != -1)
        {
            return;
        }

        // Applies only on WLSC pages, or elsewhere when the container sets EditSessionRoleChecking
        // to "true".
        if (AuthHelper.isWLSCPages () == false && _isRoleCheckingEnabledOnComponent (rootContainer) == false)
        {
            return;
        }

        // A null label means empty values are left as they are.
        setFieldsReadOnlyByRoleCheck (rootContainer,null);
    }

	/**
	 * Get the root container of the fields.
	 * @param changeCenterUIComponen
	 */
	UIComponent getConfigPanelRootContainer(UIComponent changeCenterUIComponen)
	{
		return _findConfigPanelRootContainer(changeCenterUIComponen,false);
	}

    /**
	 * Check whether the current user may modify the target of the edit session
	 * for the given root container.
	 * @return true - if the rootContainer is readonly comparing with the manager object
	 * @throws Exception 
	 */
	boolean isConfigPanelContainerReadOnly(UIComponent rootContainer, ChangeCenterManager manager) throws Exception
	{
        // Inverts the authorization result. Exceptions from the check reach the caller.
        return !AuthHelper.isAuthorizedToModify(manager.getTargetName(), manager.getTargetType(), rootContainer.getId());
	}


    /**
     * @return true if currently in the render response phase, false otherwise.
     */
	 static boolean isRenderResponse()
    {
        return (AdfUtil.facesContext ().getCurrentPhaseId () == PhaseId.RENDER_RESPONSE);
    }


}
