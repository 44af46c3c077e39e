package oracle.sysman.emSDK.tv;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The base class of TVNode and TVLink. It supports the concept of a
 * fundamental graph node in a tree. Its subclasses are responsible
 * for providing type-specific attributes.
 */
public class TVNodeLinkBase {
	protected TVView tvView = null;
	/**
	 * Shared by all instances. Generated IDs run "I0", "I1", "I2" in creation order. Objects built
	 * with an explicit ID do not use the counter.
	 */
	static int genIDCounter = 0;
	private String id;
	private boolean isHighlighted = false;
	private boolean isSelected = false;
	private String type = null;
	/**
	 * Cache for getClientParamsInJSForm; null means it has to be rebuilt.
	 */
	private String jsParams = null;
	
	/**
	 * Read by getCritical only while no view is set; with a view, the view's criticalList decides.
	 */
	private boolean noViewCritical = false; // used when no TVView is set

	private HashMap<String, String> clientParams = new HashMap<String, String>(); 
	private HashMap<String, String> properties = new HashMap<String, String>();; 
	private HashMap<String, Object> modelParams = new java.util.HashMap<String, Object>();;
	private HighlightStyle highlightStyle = HighlightStyle.HIGHLIGHT_NONE;
	private TVRightClickAction rightClickAction;
	private TVLeftClickAction leftClickAction;
	private TVMouseOverAction mouseOverAction;
	
	/**
	 * Constructs a new Node Link object by assigning a unique internal ID.
	 */
	public TVNodeLinkBase() {
		assignID();
	}
	
	/**
	 * Constructs a new Node Link object with the given ID.
	 *  
	 * @param id The string value that needs to be assigned to the ID.
	 */
	public TVNodeLinkBase(String id) {
		// No ID is generated, so the ID is whatever the caller passes, null included.
		this.id = id;
	}
	
	/**
	 * Returns the ID that uniquely identifies a Node object.
	 */
	public String getID() {
		return id;
	}
	
	// assigns a unique internal ID (only needed because constructor is being 
	//overloaded to support passing of a string ID)
	private void assignID() {		
		synchronized (TVNodeLinkBase.class) {
			id = "I" + genIDCounter++;
		}
	}

	/**
	 * Adds the given property with the specified value to the Node Link object.
	 * 
	 * @param name Name of the property.
	 * @param value Value being assigned to the property.
	 */
	public void setProperty(String name, String value) {
		// Every property write marks the view changed, so subclasses that go through setProperty
		// already trigger a re-render.
		if (tvView != null) tvView.setModelChanged(true);
		properties.put(name, value);
	}
	/**
	 * Get the property value of the specified property
	 * @param propertyName
	 * @return Property value
	 */
	public String getProperty(String propertyName) {
		return properties.get(propertyName);
	}
	
	/**
	 * Gets all property names of this node
	 */
	public Collection<String> getPropertyNames() {
		// Live key view of the backing map, not a copy.
		return properties.keySet();
	} 

	/**
	 * Specifies the node type.
	 * 
	 * @param typ Node type. 
	 */
	public void setType(String typ) {
		if (tvView != null) tvView.setModelChanged(true);
		type = typ;	
	}
	
	/**
	 * Gets the node type. 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets an HTML tooltip to be shown on mouse-over.
	 * 
	 * @deprecated Use {@link #setMouseOverAction(TVMouseOverAction)} instead. 
	 * 
	 * @param tooltip string tooltip html.
	 */
	@Deprecated
	public void setTooltip(String tooltip) {
		// Tooltip and popup share the single mouse-over action, so this replaces a popup or any
		// other mouse-over action.
		TVMouseOverAction moa = new TVMouseOverAction();
		// 3: HTML snippet shown as tooltip
		moa.setActionType(3);
		moa.setHtmlSnippet(tooltip);
		this.setMouseOverAction(moa);
	}
	
	/**
	 * Get tooltip as html snippet to be shown on mouse-over.
	 * 
	 * @return Tooltip as HTML snippet
	 */
	@Deprecated
	public String getTooltip() {
		String tt = null;
		TVMouseOverAction moa = this.getMouseOverAction();
		if (moa != null) {
			// Returns null when the current action is not of type 3, e.g. after setPopup.
			if (moa.getActionType() == 3) {
				tt = moa.getHtmlSnippet();
			}
		}
		return tt;
	}
	
	/**
	 * 
	 * Sets the action to execute upon right-clicking on the context menu.
	 * 
	 * @param rightClickAction As defined in the {@link TVRightClickAction}.
	 * 
	 */
	public void setRightClickAction(TVRightClickAction rightClickAction) {
		this.rightClickAction = rightClickAction;
	}
	
	/**
	 * Gets the action to execute upon right-clicking on the context menu.
	 *
	 * @return {@link TVRightClickAction}
	 */
	public TVRightClickAction getRightClickAction() {
		return rightClickAction;
	}

	/**
	 * Sets the action to execute upon hovering over the context menu.
	 * 
	 * @param mouseOverAction As defined in the {@link TVMouseOverAction}.
	 * 
	 */
	public void setMouseOverAction(TVMouseOverAction mouseOverAction) {
		if (tvView != null) tvView.setModelChanged(true);
		this.mouseOverAction = mouseOverAction;
	}

	/**
	 * Gets the action to execute upon hovering over the context menu.
	 *
	 * @return {@link TVMouseOverAction}
	 */
	public TVMouseOverAction getMouseOverAction() {
		return mouseOverAction;
	}
	
	/**
	 * Sets the action to execute upon left-click.
	 * 
	 * @param leftClickAction As defined in the {@link TVLeftClickAction}.
	 * 
	 */
	public void setLeftClickAction(TVLeftClickAction leftClickAction) {
		if (tvView != null) tvView.setModelChanged(true);
		this.leftClickAction = leftClickAction;
	}
	
	/**
	 * Gets the action to execute upon left-click.
	 *
	 * @return {@link TVLeftClickAction}
	 */
	public TVLeftClickAction getLeftClickAction() {
		return leftClickAction;
	}

	/**
	 * Sets the parameters to be passed on to the JavaScript functions. 
	 * Once the parameters are set, these properties automatically get
	 * forwarded to functions activated upon any of the following actions:
	 * 
	 * <ul>
	 * <li>top-level left-click menu</li>
	 * <li>context menu (accessed by a right-click)</li>
	 * <li>onhover actions (if a json tooltip is defined)</li>
	 * </ul>
	 * 
	 * @param param hashmap of parameters which <key,value> values translate into
	 * (i.e. properties in the a json <key>: <value> format).
	 * 
	 */
	public void setClientParameters(HashMap<String, String> param) {
		if (tvView != null) tvView.setModelChanged(true);
		// Drops the cached JSON so the next getClientParamsInJSForm rebuilds it from the new map.
		// The map is kept as given. Changes made to it directly later are not seen until this
		// method is called again.
		jsParams = null;
		this.clientParams = param;
	}
	
	/** 
	 * Gets the parameters to be passed on to the JavaScript functions.
	 *
	 * @return clientParams
	 */
	public HashMap<String, String> getClientParameters() {
		return clientParams;
	}

	/**
	 * @return the properties in json form
	 */
	public String getClientParamsInJSForm() {
		// Builds a JavaScript object literal once and caches it. Example: a map holding host=db1
		// and port=1521 gives "{host:'db1',port:'1521'}". Keys are written unchanged and only
		// values are escaped. Entry order follows HashMap iteration and is not fixed.
		if (jsParams == null) {
			String params = "{";
			Map<String, String> paramMap = this.getClientParameters();
			// A null map gives "{}", which is cached too.
			if (paramMap == null) {
				jsParams = "{}";
				return jsParams;
			}
			Iterator<String> it = paramMap.keySet().iterator();		
			while(it.hasNext()){
				String k = it.next();		
				// A null value comes back from escapeJS as null and concatenates as the text null,
				// giving k:'null'.
				params += k + ":" + "'" + escapeJS(paramMap.get(k)) + "'";
				if (it.hasNext()) {
					params += ",";
				}
			}
			params += "}";	
			jsParams = params;
		}
		return jsParams; 
	}
	
	// escapes a value for use inside a single-quoted JavaScript string
	private static String escapeJS(String s) {
		if (s == null) {
			return null;
		}
		// Backslashes are doubled first; done later, the backslashes added for quotes and line
		// breaks would be doubled again. Example: a'b becomes a\'b and a\b becomes a\\b. "</"
		// becomes "<\/" so a value cannot close an enclosing script element.
		return s.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r").replace("</", "<\\/");
	}
	
	/**
	 * Whether to highlight the object. The property enables node highlighting 
	 * when set to true.
	 * 
	 * @deprecated Use {@link #setHighlightStyle(HighlightStyle)} instead.
	 * @param isHighlighted State to set.
	 */
	@Deprecated
	public void setHighlight(boolean isHighlighted) {	
		this.isHighlighted = isHighlighted;
	}
	
	/**
	 * Returns whether the Node Link object has been set to be highlighted or not.
	 * 
	 * @deprecated Use {@link #getHighlightStyle()} instead.
	 * 
	 * @return Node highlight state
	 */
	@Deprecated
	public boolean getHighlight() {
		return isHighlighted;
	}
	
	/**
	 * Whether to select the object. The property enables node selection.  
	 * 
	 * @param isSelected object selection state
	 */
	public void setSelected(boolean isSelected) {
		if (tvView != null) tvView.setModelChanged(true);
		this.isSelected = isSelected;			
	}
	
	/**
	 * Returns whether the Node Link object has been selected or not
	 * 	
	 * @return
	 */
	public boolean getSelected() {	
		return isSelected;
	}
	
	/**
	 * Set the view with which this NodeLinkBase object is associated.
	 * 
	 * @param view TVView The view to which the TVNodeLinkBase object belongs. 
	 */
	protected void setTVView(TVView view) {
		tvView = view;		
	}
	
	/**
	 * Get the view with which this TVNodeLinkBase object
	 * is associated with
	 * 
	 * @return the view this node belongs to
	 */
	public TVView getTVView() {
		return tvView;		
	}
	
	/**
	 * Specifies if this object is to be highlighted as a critical object.
	 * The default value of Critical is false at initialization.
	 * @param criticalFlag
	 */
	public void setCritical(boolean criticalFlag) {
		// With a view, the flag is held in the view's criticalList keyed by this ID.
		// noViewCritical is always updated too, so getCritical falls back to it when no view is
		// set.
		if (tvView != null) tvView.setModelChanged(true);
		if (tvView != null) {
			if (criticalFlag == true) {
				tvView.criticalList.add(this.getID());			
			}
			else {
				tvView.criticalList.remove(this.getID());
			}
		}
		this.noViewCritical = criticalFlag;	
	}
	
	/**
	 * Returns if this object is highlighted as a critical object.
	 * @return
	 */
	public boolean getCritical() {
		// The view's list takes precedence over the local flag whenever a view is set.
		if (tvView != null) {
			return tvView.criticalList.contains(this.getID());
		}
		return noViewCritical;
	}
	
	/**
	 * Sets a popup content, that will show an embedded
	 * style HTML element when hovering over a TV node.
	 * 
	 * @deprecated Use {@link #setMouseOverAction(TVMouseOverAction)} instead.
	 * 
	 * @param popup popup content
	 */	
	@Deprecated
	public void setPopup(String popup) {
		TVMouseOverAction moa = new TVMouseOverAction();
		// 2: HTML snippet shown as popup
		moa.setActionType(2);
		moa.setHtmlSnippet(popup);
		this.setMouseOverAction(moa);
	}
	
	/**
	 * Gets a popup content that is shown on hovering over a node.
	 * 
	 * @deprecated Use {@link #getMouseOverAction()} instead.
	 * 
	 * @return Popup content
	 */
	@Deprecated
	public String getPopup() {
		String tt = null;
		TVMouseOverAction moa = this.getMouseOverAction();
		if (moa != null) {
			// Returns null unless the mouse-over action is of type 2, e.g. after setTooltip.
			if (moa.getActionType() == 2) {
				tt = moa.getHtmlSnippet();
			}
		}
		return tt;
	}
	
	/**
	 * Set a model parameter on this node.
	 * 
	 * @param name name of the parameter.
	 * @param value value to be assigned.
	 */	
	public void setModelParameter(String name, Object value) {
		// Unlike properties, model parameter writes do not mark the view changed.
		modelParams.put(name, value);
	}
	
	/**
	 * Get model parameter on this node.
	 *
	 * @param name name of the parameter, whose Object value 
	 * is to be retrieved.
	 * @return Object of the specified name.
	 */
	public Object getModelParameter(String name) {
		return modelParams.get(name);
	}

	/**
	 * Remove a model parameter
	 * 
	 * @param name
	 */
	public void removeModelParameter(String name) {
		modelParams.remove(name);
	}
	
	/**
	 * Gets all of this node's model parameters.
	 *
	 * @return map of parameter names to values.
	 */
	public HashMap<String, Object> getModelParameters() {
		// Returns the live map, so changes made through it affect this object.
		return modelParams;
	}
	
	/**
	 * The HIGHLIGHT_NONE type indicates that the node is not
	 * highlighted. For other types, a node which is connected to
	 * a highlighted node gets highlighted.
	 */
	public static enum HighlightStyle {
		
		/**
		 * The HIGHLIGHT_NONE type indicates that the node is not
		 * highlighted.
		 */
		HIGHLIGHT_NONE,

		/**
		 * Highlights the node and all nodes connected to it to
		 * the basic styled node.
		 */
		HIGHLIGHT_BASIC,		
	};
	
	/**
	 * Sets the highlight style of the current TVNodeLinkBase. 
	 * 
	 * @param style {@link HighlightStyle}
	 */
	public void setHighlightStyle(HighlightStyle style) {
		// Marks the view changed only when the style really changes, so repeating the same style
		// does not force a re-render.
		if (tvView != null) {
			if(highlightStyle != style) {
				tvView.setModelChanged(true);
			}
		}
		highlightStyle = style;
	}
	
	/**
	 * Gets the Highlight Style of current node TVNodeLinkBase. 
	 * 
	 * @return {@link HighlightStyle}
	 */
	public HighlightStyle getHighlightStyle() {
		return highlightStyle; 
	}
}
