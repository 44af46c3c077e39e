/*
 * Static helpers for the ADF/JSF view layer. They resolve model beans, show inline messages on the
 * template's message panel and open error popups. They also turn exceptions into EMSystemException
 * errors, validate names and reset tables and input fields. Other helpers read and write view
 * scope, evaluate EL against a component found by client id, and search the component tree. The
 * class holds no state apart from the logger. Most methods read the current FacesContext or ADF
 * context, so they must run on a thread that is serving a JSF request.
 */
package oracle.sysman.as.wlsc.ui.view.utils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.el.ELContext;
import javax.el.MethodExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.ContextCallback;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.train.TrainNavigationUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.AdfUtil.MESSAGE_TYPE;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class GeneralViewUtils {

	/**
	 * Shared logger, also used by the nested callback class to record exceptions captured during
	 * EL evaluation.
	 */
	private static Logger s_log = Logger.getLogger(GeneralViewUtils.class);
	/**
	 * Prefix of client ids in the outer page template, for example "emT:inlineMsgParentLayout".
	 */
	public static final String DEFAULT_TEMPLATE_ID = "emT";
	/**
	 * Id of the nested configuration template; callers build paths such as "emT:wlscT:wlsctpsl"
	 * with it.
	 */
	public static final String WLSC_CONFIG_TEMPLATE_ID = "wlscT";

	/**
	 * Resolves the given EL variable name and casts the result to BaseModelBean. Any failure,
	 * including a cast failure when the bean has another type, is logged at severe level and
	 * swallowed. A missing bean logs a localized warning and returns null, so callers must check
	 * for null.
	 */
	public static BaseModelBean getModel(String modelBean) {
		BaseModelBean model = null;
		try {
			model = (BaseModelBean) AdfUtil.resolveVariable(modelBean);
		} catch (Exception e) {
			s_log.severe(e.getMessage(), e);
		}
		if (model == null) {
			s_log.warning(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "error.get.model.bean"));
			return null;
		}
		return model;

	}

	/**
	 * Always returns the emT id; the wlscT id is not chosen here.
	 */
	public static String getPageTemplateID() {
		String templateID = DEFAULT_TEMPLATE_ID;
		return templateID;
	}

	public static void showInlineMessage(MESSAGE_TYPE type, String message) {
		// The same text is passed as summary and detail, and the target panel is always the emT
		// one. Use the two-argument showConfirmationMessage to target another template.
		AdfUtil.showMessageDialog(type, message, message, true, "emT:inlineMsgParentLayout");
	}

	public static void showInlineConfirmationMessage(String message) {
		showInlineMessage(MESSAGE_TYPE.CONFIRMATION, message);
	}

	public static void showInlineInformationMessage(String message) {
		showInlineMessage(MESSAGE_TYPE.INFORMATION, message);
	}

	public static void showInlineWarningMessage(String message) {
		showInlineMessage(MESSAGE_TYPE.WARNING, message);
	}

	public static void showInlineErrorMessage(String message) {
		showInlineMessage(MESSAGE_TYPE.ERROR, message);
	}

	/**
	 * Show a confirmation message. The message will be displayed on the default message panel for the template emT.
	 * @param message The message to be displayed
	 */
	public static void showConfirmationMessage(String message) {
		showInlineConfirmationMessage(message);
	}

	/**
	 * Show a confirmation message. The message will be displayed on the message panel of the specified template.
	 * @param message The message to be displayed
	 * @param templateID The id of the template parent, ex emT, wlscT
	 */
	public static void showConfirmationMessage(String message, String templateID) {
		String inMsgID = DEFAULT_TEMPLATE_ID + ":inlineMsgParentLayout";
		if (templateID != null) {
			// Keeps only the part after the last colon, then adds the given prefix. With
			// templateID "wlscT", "emT:inlineMsgParentLayout" becomes
			// "wlscT:inlineMsgParentLayout". A null templateID keeps the emT id.
			int ind = inMsgID.lastIndexOf(":");
			if (ind != -1) {
				inMsgID = inMsgID.substring(ind + 1);
			}
			inMsgID = templateID + ":" + inMsgID;
		}
		AdfUtil.showMessageDialog(MESSAGE_TYPE.CONFIRMATION, message, message, true, inMsgID);
	}

	/**
	 * Show an error message as JSF faces messages: the concise message and, if given, the detail message.
	 * 
	 * @param conciseMsg
	 *            The error message
	 * @param detailMsg
	 *            The detail error message
	 * @param ex
	 *            The thrown exception
	 */
	public static void showErrorMessage(String conciseMsg, String detailMsg, Throwable ex) {
		// The concise text is always added; the detail is added as a second, separate error
		// message after it.
		EmasViewUtil.addFaceMessage(null, conciseMsg, null, FacesMessage.SEVERITY_ERROR);
		if (detailMsg != null) {
			EmasViewUtil.addFaceMessage(null, detailMsg, null, FacesMessage.SEVERITY_ERROR);
		}
	}
	
	/**
	 * Builds a FacesMessage from the parts and queues it on the current request; by JSF rules a
	 * null componentId makes it a global message.
	 */
	public static void addFaceMessage(String componentId, String summary, String details, FacesMessage.Severity severity) {
		FacesMessage faceMsg = new FacesMessage(); 
		faceMsg.setSummary(summary);
		faceMsg.setDetail(details);
		faceMsg.setSeverity(severity);
		FacesContext.getCurrentInstance().addMessage(componentId, faceMsg);
	}

	/**
	 * Launch an error popup with default template id
	 */
	public static void launchErrorPopup(String conciseMsg, String detailMsg, Throwable ex) {
		// Uses the WLSCommon bundle, no custom title and the emT template id.
		launchErrorPopup("oracle.sysman.as.wlsc.model.rsc.WLSCommon", null, conciseMsg, detailMsg, getPageTemplateID(), ex);
	}
	
	

	/**
	 * Launch an error popup
	 */
	public static void launchErrorPopup(String resourceBundleName, String title, String conciseMsg, String detailMsg, String templateID, Throwable ex) {
		// The popup data starts from the exception and the client locale; the size is then fixed
		// at 600 by 200.
		ErrorPopupData popupData = new ErrorPopupData(resourceBundleName, null, null, null, ex, NLSUtil.getClientLocale());
		if (templateID != null) {
			popupData.setTemplateId(templateID);
		}
		popupData.setHeight(200);
		popupData.setWidth(600);
		if (title != null) {
			popupData.setErrorPopupTitle(title);
		}
		if (conciseMsg != null) {
			popupData.setEmErrorConciseMsg(conciseMsg);
		}
		// Skips the detail when the exception message the popup data reports already contains it
		// after trimming, so the same text is not shown twice. For example, a detail of " refused
		// " is dropped when that message is "Connection refused".
		if (detailMsg != null && (popupData.getTgtExceptionMessage() == null || !popupData.getTgtExceptionMessage().contains(detailMsg.trim()))) {
			popupData.setEmErrorDetailMsg(detailMsg);
		}
		// The farm target is attached only when the name is non-blank, and its type is always
		// weblogic_domain.
		String farmTargetName = _getFarmTargetName();
		String farmTargetType = "weblogic_domain";
		if (farmTargetName != null && farmTargetName.trim().length() > 0) {
			popupData.setTargetName(farmTargetName);
			popupData.setTargetType(farmTargetType);
		}
		ErrorPopupUtil.showErrorPopup(popupData);
	}
	
	/**
	 * Report error on action and UI operation
	 * 
	 * @param e
	 *            - The Exception to be reported
	 * @param shortMsg
	 *            - A short desctiption of the operation, e.g. "Error discovering Coherence cluster"
	 */
	public static void reportErrorOnOperation(Throwable e, String shortMsg) {
		// On the normal path this method always ends by throwing EMSystemException, which the
		// catch below rethrows. Any other exception raised while building the text is only logged
		// at warning level, and the method then returns with no error raised.
		try {
			if (shortMsg == null) {
				shortMsg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "error.operation.general");
			}

			// get detail error message
			String detailMsg = GeneralUtil.getNestedMessage(e);

			// add no permission hint for permission errors
			if (ExceptionUtils.isPermissionException(e)) {
				// For permission failures the hint follows a period and a blank line. For example,
				// "Access denied" becomes "Access denied.\n\n<hint>\n".
				detailMsg += (".\n\n" + ExceptionUtils.getNoPermissionHintMessage() + "\n");
			}
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(shortMsg), new LocalizedMessage(detailMsg));
	        
		} catch (EMSystemException ex) {
			// Rethrown explicitly so the generic catch below does not swallow the exception this
			// method exists to raise.
			throw ex;
		} catch (Exception ex) {
			s_log.warning("Unexpected exception occurs while reporting the error on operation.", ex);
		}
	}

	public static void reportErrorOnOperation(Throwable e) {
		reportErrorOnOperation(e, null);
	}

	/**
	 * Get the target name from the farm instance of the page context.
	 * @return farm target name, or an empty string if none is found
	 */
	private static String _getFarmTargetName() {
		// Name and type stay empty strings unless the page context is of type "target"; the farm
		// lookup then runs with those empty values. The method returns "" when there is no page
		// context or no farm instance.
		String targetName = "";
	    String targetType = "";
	    String farmTargetName = "";
	    ContextObject contextObject = EMContext.getCurrentEMContext().getPageContext();
	    if (contextObject != null) {
	    	if (contextObject.getContextType().equals("target")) {
	    		targetName = contextObject.getName();
	    		targetType = contextObject.getType();
	    		if (targetName == null) targetName = "";
	    		if (targetType == null) targetType = "";
	    		if (s_log.isFinestEnabled()) {
		    		s_log.finest("target name from contextObject: " + targetName);
		    		s_log.finest("target type from contextObject: " + targetType);
		    	}
	    	}
	    	TargetInstance tgt = EMASConnectionHandler.getFarmInstance(targetName, targetType);
	    	if (tgt != null) {
	    		farmTargetName = tgt.getName();
	    	}
	    }
	    return farmTargetName;
	}

	/**
	 * Check if the name given by the user contains any special character.
	 * Allowed characters for a target are only alphanumeric, ".", "_" and "-".
	 * @param name name to check
	 * @return char - illegal character; -1 - name contains only legal characters
	 */
	public static int checkNameChar(String name) {
		
		// Returns the first offending character as its int code, for example 32 for the space in
		// "my app". Null, empty and all-legal names return -1. Character.isLetterOrDigit also
		// accepts non-ASCII letters and digits, so 'é' passes.
		if (name != null) {
			for (int i=0; i<name.length(); i++) {
				char curr = name.charAt(i);
				if (!Character.isLetterOrDigit(curr) && (curr != '.') && (curr != '-') && (curr != '_')) {
					return curr;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Scans name in order and returns the first character that appears anywhere in invalid. With
	 * name "a/b:c" and invalid ":/" it returns '/' (47). It returns -1 when either argument is
	 * null or nothing matches.
	 */
	public static int checkNameChar(String name, String invalid) {
		
		if (name != null && invalid != null) {
			for (int c=0; c<name.length(); c++) {
				char curr = name.charAt(c);
				for (int i=0; i<invalid.length(); i++) {
					if (curr == invalid.charAt(i)) {
						return curr;
					}
				}
			}
		}
		return -1;
	}

	public static void refreshInLineMessage() {
		String msgId = DEFAULT_TEMPLATE_ID + ":inlineMsgParentLayout";
		// Registers the emT message panel as a partial target so it re-renders on the next partial
		// page response.
		AdfUtil.addPartialTarget(msgId);
	}

	public static void launchPopup(UIComponent comp) {
		// Only RichPopup instances, including subclasses, are shown, with default hints; null or
		// any other component is ignored silently.
		if (comp != null && RichPopup.class.isAssignableFrom(comp.getClass())) {
			RichPopup.PopupHints hints = new RichPopup.PopupHints();
			((RichPopup) comp).show(hints);
		}
	}

	public static void hidePopup(UIComponent comp) {
		// Same type check as launchPopup; any other component is ignored.
		if (comp != null && RichPopup.class.isAssignableFrom(comp.getClass())) {
			RichPopup.PopupHints hints = new RichPopup.PopupHints();
			((RichPopup) comp).hide();
		}
	}

	public static void storeWizardReturnUrl() {
		TrainNavigationUtil.storeCurrentURL();
	}

	/**
	 * Reset all input components within the wlsctpsl component of the page template including subtree. Must be called when we don't redirect to another page.
	 */
	public static void resetInputFields() {
		// Builds the client id "emT:wlscT:wlsctpsl" and resets inputs beneath that component.
		String compID = new StringBuilder().append(getPageTemplateID()).append(":").append(WLSC_CONFIG_TEMPLATE_ID)
				.append(":wlsctpsl").toString();
		PageUtil.resetAllInputComponents(AdfUtil.findComponent(compID));
	}

	/**
	 * Reset all table components within the page template component including subtree. Must be called when we don't redirect to another page.
	 */
	public static void resetTable() {
		// Starts from the component with the template id itself, so every table under the emT
		// template is reset.
		String compID = getPageTemplateID();
		resetTableomponents(AdfUtil.findComponent(compID));
	}
	/**
	 * Reset all input components within the parameter containerComponent including subtree. Must be called when we don't redirect to another page.
	 * 
	 * @param containerComponent
	 */
	public static void resetInputFields(UIComponent containerComponent) {
		PageUtil.resetAllInputComponents(containerComponent);
	}
	/**
	 * Reset all table components within the parameter root including subtree. Must be called when we don't redirect to another page.
	 * 
	 * @param root
	 */
	public static void resetTableomponents(UIComponent root) {
		// Walks facets and children depth first. Each table has its stamp state reset and its
		// selection cleared, and a tree table also loses its disclosed rows, so it collapses. The
		// walk does not go below a table it has reset, so tables nested inside it are left alone.
		// A null root does nothing.
		if (root == null)
			return;
		if (root instanceof RichTable) {
			((RichTable) root).resetStampState();
			((RichTable) root).setSelectedRowKeys(null);
			return;
		} else if (root instanceof RichTreeTable) {
			((RichTreeTable) root).resetStampState();
			((RichTreeTable) root).setSelectedRowKeys(null);
			((RichTreeTable) root).setDisclosedRowKeys(null);
			return;
		}

		Iterator<UIComponent> children = root.getFacetsAndChildren();
		if (children == null) {
			return;
		}
		while (children.hasNext()) {
			resetTableomponents(children.next());
		}
	}

	public static Object getAttribute(UIComponent comp, String key) {
		// comp must not be null; a null attribute map yields null.
		Map attrs = comp.getAttributes();
		if (attrs != null) {
			return attrs.get(key);
		}
		return null;
	}

	public static Map<String, Object> getViewScope() {
		// Requires a current AdfFacesContext, which exists only inside an ADF request.
		return AdfFacesContext.getCurrentInstance().getViewScope();
	}

	public static Map<String, Object> getPageFlowScope() {
		return AdfUtil.pageFlowScope();
	}

	public static Object getViewScopeProperty(String key) {
		Map<String, Object> viewScope = getViewScope();
		if (viewScope != null) {
			return viewScope.get(key);
		}
		return null;
	}

	public static Map<String, Object> getViewScopeKeyProperties() {
		Map<String, Object> viewScope = getViewScope();
		if (viewScope != null) {
			// The "keyAttrs" entry is cast without a check; if another type is stored there, a
			// ClassCastException follows.
			return (Map<String, Object>) viewScope.get("keyAttrs");
		}
		return null;
	}

	public static void setViewScopeKeyProperties(String key, Object val) {
		Map<String, Object> viewScope = getViewScope();
		if (viewScope != null) {
			// The "keyAttrs" map is never created here, so the put happens only after other code
			// has stored that map in view scope; otherwise the call does nothing.
			Map<String, Object> keyAttrs = (Map<String, Object>) viewScope.get("keyAttrs");
			if (keyAttrs != null) {
				keyAttrs.put(key, val);
			}
		}
	}

	public static void setViewScopeProperty(String key, Object val) {
		Map<String, Object> viewScope = getViewScope();
		if (viewScope != null) {
			viewScope.put(key, val);
		}
	}

	public static UIComponent getCurrentUIComponent() {
		AdfUtil.viewRoot();
		// Returns the component JSF currently has in EL scope, or null when none is being
		// processed. The viewRoot result on the line above is discarded.
		return UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
	}

	public static UIComponent findContainingRegion(UIComponent comp) {
		if (comp == null) {
			return null;
		}
		// The search starts at the parent, so comp itself is never returned even if it is a
		// region; the nearest enclosing RichRegion wins.
		UIComponent parent = comp.getParent();
		while (parent != null) {
			if (RichRegion.class.isAssignableFrom(parent.getClass())) {
				return parent;
			}
			parent = parent.getParent();
		}
		return null;
	}

	public static MethodExpression createELMethod(String elExpression, Class[] signature) throws Exception {
		if (elExpression == null) {
			return null;
		}

		// The expression is always wrapped, so it must be passed without the #{ } delimiters. The
		// expected return type is String. The method expression is only built here, not invoked.
		String methodELExpression = "#{" + elExpression + "}";
		FacesContext context = FacesContext.getCurrentInstance();
		ELContext eLContext = context.getELContext();
		MethodExpression method = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, methodELExpression, String.class, signature);
		return method;
	}

	public static Object executeELMethod(String elExpression) throws Exception {
		if (elExpression == null) {
			return null;
		}
		String methodELExpression = elExpression;
		// Delimiters are added only when missing; "bean.save" becomes "#{bean.save}". The method
		// is invoked with no arguments in the global EL context.
		if (!methodELExpression.startsWith("#")) {
			methodELExpression = "#{" + elExpression + "}";
		}
		FacesContext context = FacesContext.getCurrentInstance();
		ELContext eLContext = context.getELContext();
		MethodExpression method = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, methodELExpression, String.class, new Class[0]);
		return method.invoke(eLContext, new Object[0]);
	}

	public static Object executeELMethodOnComponent(String elExpression, String clientId) throws Exception {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// The callback runs only if a component with this clientId is found. Otherwise the result
		// stays null and null is returned.
		PageContextCallBack cb = new PageContextCallBack(elExpression, PageContextCallBack.TYPE_INVOKE);
		facesContext.getViewRoot().invokeOnComponent(facesContext, clientId, cb);
		Object re = cb.getResult();
		// An exception captured inside the callback comes back as the result and is rethrown here.
		// A method that returns an Exception object is rethrown the same way.
		if (re != null && Exception.class.isAssignableFrom(re.getClass())) {
			throw (Exception) re;
		}
		return re;
	}

	public static Object executeGetELMethodOnComponent(String elExpression, String clientId) throws Exception {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// Evaluates a value expression rather than invoking a method; for example "bean.name"
		// returns that property's value.
		PageContextCallBack cb = new PageContextCallBack(elExpression, PageContextCallBack.TYPE_GET);
		facesContext.getViewRoot().invokeOnComponent(facesContext, clientId, cb);
		Object re = cb.getResult();
		if (re != null && Exception.class.isAssignableFrom(re.getClass())) {
			throw (Exception) re;
		}
		return re;
	}

	public static Object executeELMethodOnComponent(String elExpression, String clientId, Class[] signature, Object[] params) throws Exception {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// signature and params are passed straight to the method expression, so their lengths and
		// types must match the target method.
		PageContextCallBack cb = new PageContextCallBack(elExpression, PageContextCallBack.TYPE_INVOKE, signature, params);
		facesContext.getViewRoot().invokeOnComponent(facesContext, clientId, cb);
		Object re = cb.getResult();
		if (re != null && Exception.class.isAssignableFrom(re.getClass())) {
			throw (Exception) re;
		}
		return re;
	}

	public static UIComponent getRegionComponent(String regionId, String regionComponentId) {
		// Looks for the region under "emT:wlscT:<regionId>", then "emT:<regionId>", and then the
		// bare id. The first hit is searched relative to itself for regionComponentId, and null is
		// returned when nothing is found.
		UIComponent region = AdfUtil.findComponent(DEFAULT_TEMPLATE_ID + ":" + WLSC_CONFIG_TEMPLATE_ID + ":" + regionId);
		if (region == null) {
			region = AdfUtil.findComponent(DEFAULT_TEMPLATE_ID + ":" + regionId);
		}
		if (region == null) {
			region = AdfUtil.findComponent(regionId);
		}
		UIComponent regionComponent = null;
		if (region != null) {
			regionComponent = region.findComponent(regionComponentId);
		}
		return regionComponent;
	}

	public static UIComponent findComponent(UIComponent base, String id) {
		// Neither base nor id may be null. Only the base is compared to id exactly.
		if (id.equals(base.getId())) {
			return base;
		}

		// Search through our facets and children
		UIComponent children = null;
		UIComponent result = null;
		Iterator childrens = base.getFacetsAndChildren();
		while (childrens.hasNext() && (result == null)) {
			children = (UIComponent) childrens.next();
			// Direct children match when their id equals the requested id or its last segment
			// after a colon. Only the base component needs an exact match. For example, searching
			// "emT:tbl" matches a child with id "tbl". The search goes depth first, and
			// the first hit wins.
			if (id.equals(children.getId()) || id.endsWith(":" + children.getId())) {
				result = children;
				break;
			}
			result = findComponent(children, id);
			if (result != null) {
				break;
			}
		}
		return result;
	}

	public static UIComponent findComponentfromRoot(String id) {
		UIViewRoot uiViewRoot = FacesContext.getCurrentInstance().getViewRoot();
		// Searches from the view root using the same suffix matching as findComponent.
		return findComponent(uiViewRoot, id);
	}

	/**
	 * Carries one EL evaluation into invokeOnComponent and brings its outcome back, and each call
	 * site creates a fresh instance. The outcome field holds either the returned value or the
	 * Exception thrown, and the callers tell these apart by type.
	 */
	private static class PageContextCallBack implements ContextCallback {
		private String m_expression;
		private Object m_value;
		private String m_type;
		/**
		 * Empty defaults let the two-argument constructor invoke a method that takes no arguments.
		 */
		private Class[] m_signature = new Class[0];
		private Object[] m_paramers = new Object[0];

		private static final String TYPE_INVOKE = "TYPE_INVOKE";
		private static final String TYPE_GET = "TYPE_GET";

		public PageContextCallBack(String expression, String type) {
			m_type = type;
			m_expression = expression;
			// Same delimiter rule as executeELMethod: anything that already starts with "#" is
			// used as is.
			if (!expression.startsWith("#")) {
				m_expression = "#{" + m_expression + "}";
			}
		}

		public PageContextCallBack(String expression, String type, Class[] signature, Object[] params) {
			this(expression, type);
			m_signature = signature;
			m_paramers = params;
		}

		@Override
		public void invokeContextCallback(FacesContext facesContext, UIComponent uiComponent) {
			try {
				if (TYPE_INVOKE.equals(m_type)) {
					ELContext eLContext = facesContext.getELContext();
					MethodExpression method = facesContext.getApplication().getExpressionFactory().createMethodExpression(eLContext, m_expression, String.class, m_signature);
					m_value = method.invoke(eLContext, m_paramers);
				} else if (TYPE_GET.equals(m_type)) {
					m_value = facesContext.getApplication().evaluateExpressionGet(facesContext, m_expression, Object.class);
				}
			} catch (Exception e) {
				// The exception is stored rather than thrown so it crosses invokeOnComponent and
				// the caller can rethrow it. It is logged only at fine level.
				m_value = e;
				s_log.fine(e.toString(), e);
			}
		}

		public Object getResult() {
			return m_value;
		}
	}

	public static String getDeletionExcludedItemsDisplayString(List<String> deletionExcludedItems) {
		// A null or empty list gives "". Otherwise items are joined unescaped, so ["a","b"] gives
		// "<ul><li>a</li><li>b</li></ul>".
		if (deletionExcludedItems == null || deletionExcludedItems.size() == 0) {
			return "";
		}
		String result = "<ul>";
		for (String item : deletionExcludedItems)
			result += "<li>" + item + "</li>";
		result += "</ul>";
		return result;
	}

	public static void showMultiActionItemsConfirmationMessage(List<ConsoleMessage> successList,
			List<ConsoleMessage> failList, String successMessage, String failMessage,
			String noActionMessage) {
		boolean hasError = false;
		// When both lists are null or empty, only noActionMessage is shown, as an information
		// message.
		if ((successList == null || successList.size() == 0) && (failList == null || failList.size() == 0)) {
			showInlineInformationMessage(noActionMessage);
			return;
		}

		// Formats one entry as "summary: details", leaving out empty parts. A message with only
		// details gives ": details".
		Function<ConsoleMessage, String> fGetLine = consoleMsg -> {
			String summary = consoleMsg.getSummary();
			String details = consoleMsg.getDetail();
			StringBuilder line1 = new StringBuilder();
			if (!GeneralUtil.isEmpty(summary)) {
				line1.append(summary);
			}
			if (!GeneralUtil.isEmpty(details)) {
				line1.append(": " + details);
			}
			return line1.toString();
		};

		StringBuilder builder = new StringBuilder();
		builder.append("<html>");

		if (successList != null && successList.size() > 0) {
			builder.append(successMessage + "<br>");
			builder.append("<UL>");
			for (ConsoleMessage msg : successList) {
				String line = fGetLine.apply(msg);
				builder.append("<LI>" + line + "</LI>");
			}
			builder.append("</UL>");
		}

		if (failList != null && failList.size() > 0) {
			// The break separates the failure block from any success block; it is also emitted
			// when no success block precedes it.
			builder.append("<br>");
			builder.append(failMessage + "<br>");
			builder.append("<UL>");
			for (ConsoleMessage msg : failList) {
				String line = fGetLine.apply(msg);
				builder.append("<LI>" + line + "</LI>");
			}
			builder.append("</UL>");
			hasError = true;
		}

		builder.append("</html>");

		// Any failure switches the whole message to the information style on the emT panel.
		// Successes alone are shown as a confirmation.
		if (hasError) {
			showInlineInformationMessage(builder.toString());
		} else {
			showConfirmationMessage(builder.toString());
		}
	}
}
