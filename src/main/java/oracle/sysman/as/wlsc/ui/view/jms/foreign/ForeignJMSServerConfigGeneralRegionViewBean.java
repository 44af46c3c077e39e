/*
 * Backs the general settings region of a foreign JMS server configuration: it exposes the model's
 * config bean, checks the JNDI properties text, saves changes and supplies the sub-deployment
 * choices. doSave is the main path. It stops early on an app-config page when a file-saver dialog
 * has been launched, then runs validateProperties, which sets _propertiesInvalid and attaches an
 * error to a page component. Only if that flag stays false does it call _doSave, show and clear
 * the model's messages, and display a confirmation with the change-center activation text. The two
 * getters that read data log any lookup error and return null or an empty list.
 */
package oracle.sysman.as.wlsc.ui.view.jms.foreign;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSServerConfigBean;
import oracle.sysman.as.wlsc.model.jms.foreign.ForeignJMSServerConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

public class ForeignJMSServerConfigGeneralRegionViewBean extends BaseConfigRegionViewBean {

    private static final Logger LOG = Logger.getLogger(ForeignJMSServerConfigGeneralRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ForeignJMSServerConfigGeneralRegionViewBean";

    /**
     * Result of the most recent validateProperties call, which doSave reads immediately
     * afterwards; it is overwritten on every validation.
     */
    private boolean _propertiesInvalid = false;

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_ForeignJMSServerConfigGeneralRegionModelBean";
    }

    /**
     * Returns null both when no model is found and when the lookup throws, so callers must handle
     * null.
     */
    public ForeignJMSServerConfigBean getForeignJMSServerConfigBean() {
        try {
            ForeignJMSServerConfigGeneralRegionModelBean model =
                    (ForeignJMSServerConfigGeneralRegionModelBean) getModel();
            if (model == null) {
                return null;
            }
            return model.getForeignJMSServerConfigBean();
        }
        catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }

    }

    /**
     * Treats the JNDI properties text as one entry per line. Blank lines and lines starting with #
     * are ignored, and any other line without '=' is collected. For the text "a=1", "foo", "#x",
     * "bar" on separate lines, problems becomes "foo,bar", which is passed as the argument of the
     * field.mustbe.properties message.
     */
    public void validateProperties() {
        String problems = "";
        String jndiProperties = getForeignJMSServerConfigBean().getJNDIProperties();
        if (jndiProperties != null) {

            // Lines are split on newline only; the per-line trim also strips a trailing carriage
            // return, and the tokenizer skips empty tokens between consecutive newlines.
            StringTokenizer tokenizer = new StringTokenizer(jndiProperties.trim(), "\n", false);
            while (tokenizer.hasMoreElements()) {
                String line = tokenizer.nextToken();
                if (line != null) {
                    line = line.trim();
                    if (!line.startsWith("#") && line.length() > 0 && line.indexOf("=") < 0) {
                        if (problems.length() > 0) {
                            problems += ",";
                        }
                        problems += line;
                    }
                }

            }
        }

        // The flag is reset to false when nothing is wrong, so an earlier failed check does not
        // block a later save.
        _propertiesInvalid = problems.length() > 0;
        if (problems.length() > 0) {
            // The error message is attached to the component found by the id Fit35 and marked with
            // error severity.
            UIComponent component = AdfUtil.findComponent("Fit35");
            String msg =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "field.mustbe.properties",
                        new String[] { problems });
            EmasViewUtil.addFaceMessage(component, msg, null, FacesMessage.SEVERITY_ERROR);

        }
    }

    /**
     * Returns null on every normal path, which in JSF keeps the user on the current page; errors
     * leave as EMSystemException or EMApplicationException.
     */
    @Override
    public String doSave() {
        BaseTxModelBean model = null;

        try {
            model = (BaseTxModelBean) super.getModel();
            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                        "init.error.no.model.bean"));
            }

            final boolean forAppConfig = isAppConfigPage();

            // On an app-config page, the FileSavlerDialogLaunched scope parameter being set skips
            // the whole save, before validation runs.
            if (forAppConfig && model.getScopeParameter("FileSavlerDialogLaunched") != null) {
                return null;
            }

            // flag JNDI property lines that have no '=' as field errors; nothing is saved then
            validateProperties();
            if (_propertiesInvalid) {
                return null;
            }

            // _doSave returns the base confirmation text; the change-center activation message is
            // appended to it after a space.
            String confirmMessage = _doSave();
            // Model messages are shown here, before clearMessages below discards them.
            showMessages(model);

            model.clearMessages();

            String activation = ChangeCenterViewUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            confirmMessage = confirmMessage + " " + activation;
            GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());

            return null;
        }
        catch (EMSystemException e) {

            LOG.warning("Exception ocurred when committing change to MBean.", e);
            throw e;
        }
        catch (EMApplicationException e) {

            LOG.warning("Exception ocurred when committing change to MBean.", e);
            throw e;
        }

        catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "updateaction.error.msg.long");
            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details),
                    e);

        }

    }

    /**
     * Copies the model's label/value pairs into a TreeMap keyed by label, so the choices come out
     * sorted by label and a repeated label keeps only its last value. For the pairs (B,2) and
     * (A,1) the arrays are [A,B] and [1,2]; keySet and values of one TreeMap iterate in the same
     * order, so each label stays paired with its value.
     */
    public List<SelectItem> getSubDeploymentNames() {
        Map<String, String> entry = new TreeMap();
        try {
            ForeignJMSServerConfigGeneralRegionModelBean model =
                    (ForeignJMSServerConfigGeneralRegionModelBean) getModel();
            if (model == null) {
                return new ArrayList<SelectItem>();
            }
            ArrayList<LabelValueBean> names =
                    (ArrayList<LabelValueBean>) model.getForeignJMSServerConfigBean().getSubDeploymentNames();
            Iterator iterator = names.iterator();
            while (iterator.hasNext()) {
                LabelValueBean bean = (LabelValueBean) iterator.next();
                entry.put(bean.getLabel(), bean.getValue());
            }
        }
        catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return new ArrayList<SelectItem>();
        }
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

}
