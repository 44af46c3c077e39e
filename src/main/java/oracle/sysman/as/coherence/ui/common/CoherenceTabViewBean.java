package oracle.sysman.as.coherence.ui.common;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.DisclosureEvent;

/**
 * Subclasses supply the mapping from tab id to help topic. The tab shown drives the page help.
 */
public abstract class CoherenceTabViewBean extends CoherenceBaseViewBean
{

	private static final LoggerWrapper m_log = new LoggerWrapper(CoherenceTabViewBean.class);

	private String _helpId;

   @PostConstruct
	public void initializeData()
	{
		super.initializeData();
		m_log.debug("Entered CoherenceTabViewBean initializeData()");
	}
	
	/**
	 * Keys are tab component ids and values are help topic ids.
	 */
	protected abstract Map<String, String> getHelpIdMap();

	/**
	 *  Map <K,V> - K: tabname , V:accordion name list containing all the accordions in corresponding Tab 
	 */
	protected Map <String, List<String>> getTabsMap(){
		// By default there are no tabs and no accordions.
		return new HashMap<String, List<String>>();
	}
	
	
	/*
	 * Collects the ids of the tab components that are disclosed.
	 */
	private Set<String> getDisclosedTabIds() {
		Set<String> result = new HashSet<String>();
		if (_tabUIComponents != null) {
			Collection<UIComponent> tabComps = _tabUIComponents.values();
			for (UIComponent uiComp : tabComps) {
				RichShowDetailItem comp = (RichShowDetailItem) uiComp;
				if (comp.isDisclosed()) {
					result.add(comp.getId());
				}
			}
		}

		return result;
	}
	
	/**
	 * Updates the help id for the page based on the selected tab.
	 * This callback listener bound on the TabGroup Tabs components on the page.
	 * @param event {@link DisclosureEvent}
	 */
	public void goTabSelected(DisclosureEvent event) {
		UIComponent component = event.getComponent();
		String id = component.getId();
		// A collapse returns early, so the help id and the header change only when a tab opens.
		if (!event.isExpanded()) {
			// The child accordion is trying to collapse. Just allow it to
			// collapse.
			((RichShowDetailItem) component).setDisclosed(false);
			return;
		} else {
			((RichShowDetailItem) component).setDisclosed(true);
		}
		// An id that is not in the map passes a null help id.
		String helpId = getHelpIdMap().get(id);
		setPageReferenceHelpId(helpId);
		// The header is repainted so that the new help id shows. Nothing is repainted when no
		// header is bound.
		renderUIComponent(getPanelHeaderUIComponent());
		EmasViewUtil.refreshInLineMessage();
	}

	private Map<String, UIComponent> _tabUIComponents = new HashMap<String, UIComponent>();
	private UIComponent _panelHeaderUIComponent;
	
	public Map getTabUIComponent() {
		return this._tabUIComponents;
	}

	/**
	 * @return {@link UIComponent}
	 */
	public UIComponent getPanelHeaderUIComponent() {
		return _panelHeaderUIComponent;
	}

	public void setPanelHeaderUIComponent(UIComponent comp) {
		this._panelHeaderUIComponent = comp;
	}

	public static void setPageReferenceHelpId(String helpId) {
		EMPageReferenceHelpUtil.setPageReferenceHelpTopic(helpId);
	}

	/**
	 * forcefully repaint the UIComponent existed in current context.
	 * 
	 * @param uiComponent the UIComponent to be refreshed.
	 */
	public void renderUIComponent(UIComponent uiComponent) {
		if (uiComponent != null) {
			RequestContext adfContext = RequestContext.getCurrentInstance();
			adfContext.addPartialTarget(uiComponent);
		}
	}
	
	public void setHelpId(String _helpId) {
		this._helpId = _helpId;
	}

	public String getHelpId() {
		return _helpId;
	}

	
}
