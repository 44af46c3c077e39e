package oracle.help.web.navigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;

/**
 * BaseOHWNavigator implements a lot of functionality that most
 * OHWNavigators would want, including managing a collection of Views,
 * and holding the PerLocaleConfiguration. 
 *
 * Further, BaseOHWNavigator delegates
 * some functionality to various abstract methods.  In particular,
 * it does not implement displayNavigator() or getInitialState()
 */
public abstract class BaseOHWNavigator implements OHWNavigator {
    /**
     * get the initial state of the navigator. 
     */
    public abstract Map getInitialState();

    public abstract void updateState(Map newState, Map parameters, boolean firstTime);
    public abstract void displayNavigator(OHWContext context, HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException;

    /**
     * importantly, how do we get data from parameters into temporary (request) state
     *
     * By default, we do nothing, so if a render() calls updateRequestState
     * and then displayNavigator(), it won't fail.
     *
     * but for more info, please subclass this method
     */
    public void updateRequestState(Map requestState, Map parameters, Map permanentState) {
    }

    /**
     * Drops the context and calls the three-argument form, so subclasses that override only the
     * shorter form still receive the call.
     */
    public void updateRequestState(Map requestState, Map parameters, Map permanentState, OHWContext context) {
      updateRequestState(requestState, parameters, permanentState);
    }

    /**
     * call for data.
     */
    public abstract Map getData();

    public boolean isStateGlobal() {
        return false;
    }
    
    /**
     * Initializes this OHWNavigator to use a certain PerLocale
     * configuration. 
     */
    public void initNavigator(PerLocaleConfiguration config) {
        _perLocaleConfig = config;
    }

    /**
     * Only the configuration-based initNavigator is supported; views arrive one at a time through
     * addView.
     */
    public void initNavigator(View[] views) {
        throw new UnsupportedOperationException();
    }

    /**
     * add a view.
     *
     * This method should be made synchronized.
     */
    public void addView(View view) {
        // Views are appended as given, so adding the same view twice keeps two entries.
        _views.add(view);
        // Requires initNavigator(PerLocaleConfiguration) to have run first, because the
        // configuration is read here on every add.
        String useLabelInfo = (String)getPerLocaleConfiguration()
            .getGlobalConfiguration().getParameters().get("uselabelinfo");

        // The label follows the view only when "uselabelinfo" is "true" in any letter case. With
        // several views, the last one added sets the label.
        if("true".equalsIgnoreCase(useLabelInfo)) {
          _label = view.getLabel();
        }
    }

    /**
     * removes a view. 
     *
     * This method should be made synchronized.
     */
    public void removeView(View view) {
        _views.remove(view);
    }

    public Topic getCurrentSelection() {
        throw new UnsupportedOperationException();
    }

    public String getLabel() {
        // Without a view label, the subclass supplies the label through getDefaultLabel().
        if (_label == null) {
            return getDefaultLabel();
        } else {
            return _label;
        }
    }

    public String getType() {
        throw new UnsupportedOperationException();
    }

    public String getCurrentStateAsString(Map requestState) {
        return null;
    }
    public String getPageDescription(Map requestState) {
        return null;
    }

    public List generateLinkHelp(OHWContext context) {
        return null;
    }

    protected List getViews() {
        return _views;
    }

    protected final PerLocaleConfiguration getPerLocaleConfiguration() {
        return _perLocaleConfig;
    }

    protected String getParamValue(Map params, String name) {
        Object obj = params.get(name);
        // Servlet parameter maps hold String[] values, and only the first is used. A plain String
        // value, a missing name or an empty array all yield null.
        if (obj instanceof String[]) {
            String[] values = (String[])obj;
            if (values.length > 0)
                return values[0];
        }
        return null;
    }

    protected void updateParameter(Map currentState, Map newParams, String paramName) {
        String paramValue = getParamValue(newParams, paramName);

        // An absent parameter leaves any existing state entry in place rather than clearing it.
        if (paramValue != null)
            currentState.put(paramName, paramValue);
    }

    private final List _views = new ArrayList();
    private String _label = null;
    private PerLocaleConfiguration _perLocaleConfig;
}
