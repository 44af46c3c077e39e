/*
 * Backs a configuration page for one web-service policy subject by reading and writing properties
 * on a SubjectConfigModel that is looked up lazily and cached. Getters fetch the model and return
 * its value; if the model is absent or throws, they log the error, store a page-flow error message
 * and return the localized UNAVAILABLE text. Setters pass edited values to the same model, and
 * applyConfiguration then calls writeAttributes on it. The maximum request size is shown as a
 * number plus a unit. getMaxReqSize picks the largest unit that divides the stored byte count
 * exactly and caches both values in fields, applyConfiguration converts them back to bytes, and
 * revertConfiguration clears the cache so it is derived again. Client-side custom settings are
 * saved or reset through the model's PortInfoConfig.
 */
package oracle.sysman.emas.view.wsmmt.attachment;

import java.util.HashSet;
import java.util.Set;

import javax.faces.application.FacesMessage;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.wsmmt.config.PortInfoConfig;
import oracle.sysman.emas.model.wsmmt.model.attachment.SubjectConfigModel;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicySubjectInfo;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.view.browser.PageUtil;

public class SubjectConfigView extends EffectivePoliciesView {
    public static final String BEAN_NAME = "viewScope.emas_view_wsmmt_attachment_SubjectConfigView";

    //unit conversion maxSize
    private static long CONST_KILOBYTES = 1024;
    private static long CONST_MEGABYTES = 1024 * 1024;
    /**
     * The product 1024 * 1024 * 1024 is computed in int arithmetic as 1073741824, which still fits
     * in an int before it is widened to long.
     */
    private static long CONST_GIGABYTES = 1024 * 1024 * 1024;

    /**
     * These unit names are the values held in m_maxReqSizeUnit, and applyConfiguration matches
     * them ignoring case.
     */
    private static String UNIT_BYTES = "BYTES";
    private static String UNIT_KILOBYTES = "KILOBYTES";
    private static String UNIT_MEGABYTES = "MEGABYTES";
    private static String UNIT_GIGABYTES = "GIGABYTES";

    /**
     * Cached display text for the maximum request size, where null means it has not yet been
     * derived from the model. getMaxReqSize fills it, and setMaxReqSize overwrites it with
     * whatever the page submits.
     */
    String m_maxReqSizeString = null;
    /**
     * Unit paired with m_maxReqSizeString. It starts as bytes, is set together with the number in
     * getMaxReqSize, and is reset by revertConfiguration.
     */
    String m_maxReqSizeUnit = UNIT_BYTES;
    /**
     * Filled on the first getModel call and reused afterwards, so every accessor works on the same
     * model instance.
     */
    SubjectConfigModel m_scModel = null;
    String m_customConfigFlag = null;

    @Override
    public String getModelBeanName() {
        return "viewScope.emas_model_wsmmt_attachment_SubjectConfigModel";
    }

    public String getStyle() {
        // Every simple getter follows this pattern. getModel is called inside the try so that a
        // failed lookup or initializeData ends in the catch, and the page receives the localized
        // UNAVAILABLE text instead of an exception.
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getStyle();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getSoapVersion() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getSoapVersion();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getStateful() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getStateful();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsync() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getAsync();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsyncRequestTxnEnabled() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getAsyncRequestTxnEnabled();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsyncUseResponseQueue() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getAsyncUseResponseQueue();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAsyncResponseTxnEnabled() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getAsyncResponseTxnEnabled();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getImplType() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getImplType();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getEndpointAddress() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getEndpointAddress();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Returns true only when a model exists and its endpoint address differs, ignoring case, from
     * the literal "Unavailable". A null address throws NullPointerException, which is caught,
     * logged and answered with false.
     */
    public boolean getIsEndpointAddressAvailable() {
        try {
            SubjectConfigModel model = getModel();

            if (model == null) {
                return false;
            }

            if (!getModel().getEndpointAddress().equalsIgnoreCase("Unavailable")) {
                return true;
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return false;
    }

    public String getWsdl() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                // The WSDL location is the endpoint address with "?wsdl" appended, so it follows
                // whatever text the model holds, including a placeholder value.
                return getModel().getEndpointAddress() + "?wsdl";
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Builds a window.open call for the WSDL location and hands it to AdfUtil.addScript to run in
     * the browser. If the model is missing or fails, no script is added.
     */
    public void openWsdl2() {
        String url = null;

        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                url = getModel().getEndpointAddress() + "?wsdl";
                // escape for use inside a single-quoted JavaScript string
                url = url.replace("\\", "\\\\").replace("'", "\\'");
                // The fixed window name WSDL lets the browser reuse one named window on repeated
                // calls.
                url = "window.open('" + url + "','WSDL','location=yes,scrollbars=1,resizable=1,toolbar=1');";
                AdfUtil.addScript(url);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public String getTransport() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getTransport();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getLegacyConfig() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getLegacyConfig();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getImplClass() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getImplClass();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getAvailability() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getAvailability();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Maps the raw availability, ignoring case, to the localized ENABLED for "true", DISABLED for
     * "false" and UNKNOWN for "unknown". Any other value, including the UNAVAILABLE fallback, is
     * returned unchanged, and a null availability gives null.
     */
    public String getAvailabilityMessage() {
        String availability = null;
        String availabilityMessage = null;

        availability = getAvailability();
        if (availability != null) {
            if (availability.equalsIgnoreCase("true")) {
                availabilityMessage = Util.getMsg("ENABLED");
            } else if (availability.equalsIgnoreCase("false")) {
                availabilityMessage = Util.getMsg("DISABLED");
            } else if (availability.equalsIgnoreCase("unknown")) {
                availabilityMessage = Util.getMsg("UNKNOWN");
            } else {
                availabilityMessage = availability;
            }
        }
        return availabilityMessage;
    }

    /**
     * Tests the raw availability string rather than the localized message, so the result does not
     * depend on the display language.
     */
    public boolean isEndpointStatusUnknown() {
        String availStr = getAvailability();

        if (availStr == null) {
            return false;
        }
        return availStr.equalsIgnoreCase("unknown");
    }

    public String getSOAPSupported() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getSOAPSupported();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getRESTSupported() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getRESTSupported();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getUSEDIMEEncoding() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getUSEDIMEEncoding();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getExposeWSDL() {
        try {
            SubjectConfigModel model = getModel();
            if (model == null) {
                return Util.getMsg("UNAVAILABLE");
            } else {

                return getModel().getExposeWSDL();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * This method has no null check. A missing model therefore raises NullPointerException inside
     * the try, and the catch turns it into the logged error and the UNAVAILABLE text.
     */
    public String getProviderExposeWSDL() {
        try {
            SubjectConfigModel model = getModel();

            return getModel().getExposeWSDL();
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Unlike the other getters, a failure here sets the page error message but writes nothing to
     * the logger.
     */
    public String getMetadataExchange() {
        try {
            SubjectConfigModel model = getModel();
            return model.getMetadataExchange();

        } catch (Exception e) {
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * The exposed test-page flag is read without a null check, so a missing model reaches the
     * catch and yields UNAVAILABLE.
     */
    public String getExposeTestpage() {
        WebService ws = null;

        try {
            SubjectConfigModel model = getModel();

            return getModel().getExposeTestpage();
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getProviderExposeTestpage() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getExposeTestpage();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public String getLoggingLevel() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getLoggingLevel();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Setters only hand the value to the model. applyConfiguration is the method that later calls
     * writeAttributes. A failure here reports the same NOT_ABLE_TO_GET_APP_DATA message that the
     * getters use.
     */
    public void setAvailability(String a) {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setAvailability(a);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setSOAPSupported(String s) {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setSOAPSupported(s);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setRESTSupported(String r) {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setRESTSupported(r);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setUSEDIMEEncoding(String u) {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setUSEDIMEEncoding(u);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Writes the same model property as setProviderExposeWSDL but without the null check, so a
     * missing model ends in the catch.
     */
    public void setExposeWSDL(String w) {
        WebService ws = null;

        try {
            SubjectConfigModel model = getModel();

            getModel().setExposeWSDL(w);
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setProviderExposeWSDL(String w) {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setExposeWSDL(w);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public String getSchemaValidateInput() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getSchemaValidateInput();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void setSchemaValidateInput(String value) {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setSchemaValidateInput(value);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public String getHttpWsdlAccessEnabled() {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                return getModel().getHttpWsdlAccessEnabled();
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void setHttpWsdlAccessEnabled(String value) {
        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setHttpWsdlAccessEnabled(value);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * With no null check, a missing model raises NullPointerException, which is logged and
     * reported as the page error.
     */
    public void setMetadataExchange(String m) {
        WebService ws = null;

        try {
            SubjectConfigModel model = getModel();
            getModel().setMetadataExchange(m);
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Same model property as setProviderExposeTestpage, but a missing model is handled only by the
     * catch.
     */
    public void setExposeTestpage(String w) {
        try {
            SubjectConfigModel model = getModel();
            getModel().setExposeTestpage(w);
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setProviderExposeTestpage(String w) {
        try {
            SubjectConfigModel model = getModel();

            // This call protects against null return Type
            if (model != null) {
                getModel().setExposeTestpage(w);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public void setLoggingLevel(String l) {

        try {
            SubjectConfigModel model = getModel();

            if (model != null) {
                getModel().setLoggingLevel(l);
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Converts the stored byte count into a number and unit for display and caches both, so later
     * calls and getUnit return the same pair until revertConfiguration clears them.
     */
    public String getMaxReqSize() {
        // A cached value wins. This includes text the user typed through setMaxReqSize, so the
        // edited value stays on the page until it is applied or reverted.
        if (m_maxReqSizeString != null) {
            return m_maxReqSizeString;
        }
        String sizeString = null;
        long maxSize = 0l;
        try {
            SubjectConfigModel model = getModel();

            // A null or blank size from the model is shown as the localized UNAVAILABLE text. A
            // missing model throws NullPointerException here and ends up with the same text
            // through the catch.
            if ((model.getMaxReqSize() != null) && (model.getMaxReqSize().trim().length() != 0)) {

                sizeString = model.getMaxReqSize();

                // The model may report the literal word "unavailable", which is swapped for the
                // localized text rather than being parsed.
                if (sizeString.equalsIgnoreCase("unavailable")) {
                    m_maxReqSizeString = Util.getMsg("UNAVAILABLE");
                    return m_maxReqSizeString;
                }

                // Non-numeric text throws NumberFormatException. The catch then caches UNAVAILABLE
                // and sets the page error message.
                maxSize = Long.parseLong(model.getMaxReqSize());

                // -1 is kept as-is in bytes. It is tested before the modulus checks so it is never
                // shown in a larger unit.
                if (maxSize == -1) {
                    m_maxReqSizeUnit = UNIT_BYTES;
                    m_maxReqSizeString = "-1";
                    return m_maxReqSizeString;
                }

                // The largest unit that divides the value exactly is chosen. For example, 3145728
                // is not a multiple of 1073741824 but is a multiple of 1048576, giving "3"
                // MEGABYTES. A stored 0 passes the first test and appears as "0" GIGABYTES.
                if (maxSize % CONST_GIGABYTES == 0) {
                    m_maxReqSizeUnit = UNIT_GIGABYTES;
                    m_maxReqSizeString = (maxSize / CONST_GIGABYTES) + "";
                    return m_maxReqSizeString;
                }
                if (maxSize % CONST_MEGABYTES == 0) {
                    m_maxReqSizeUnit = UNIT_MEGABYTES;
                    m_maxReqSizeString = (maxSize / CONST_MEGABYTES) + "";
                    return m_maxReqSizeString;
                }
                if (maxSize % CONST_KILOBYTES == 0) {
                    m_maxReqSizeUnit = UNIT_KILOBYTES;
                    m_maxReqSizeString = (maxSize / CONST_KILOBYTES) + "";
                    return m_maxReqSizeString;
                }

                // Values that are not a multiple of 1024 stay in bytes, so 1500 is shown as "1500"
                // BYTES.
                m_maxReqSizeUnit = UNIT_BYTES;
                m_maxReqSizeString = maxSize + "";
            } else {
                m_maxReqSizeString = Util.getMsg("UNAVAILABLE");
            }
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            // Caching the fallback means later calls return UNAVAILABLE without asking the model
            // again, until revertConfiguration resets the cache.
            m_maxReqSizeString = Util.getMsg("UNAVAILABLE");
        }
        return m_maxReqSizeString;
    }

    /**
     * Stores the submitted text without checking it. applyConfiguration parses it and rejects text
     * that is not a number.
     */
    public void setMaxReqSize(String strValue) {
        m_maxReqSizeString = strValue;
    }

    public String getUnit() {
        // Calling getMaxReqSize first makes sure the unit has been derived together with the
        // number. When the number is already cached, the unit is left as it is.
        getMaxReqSize();
        return m_maxReqSizeUnit;
    }

    public void setUnit(String strValue) {
        m_maxReqSizeUnit = strValue;
    }

    /**
     * Flips the reference-enabled flag of the policy with the given id. An id the model does not
     * know leaves everything unchanged.
     */
    @Override
    public void setTogglePolicyRef(String policyId) {
        Policy policy = getModel().getPolicy(policyId);
        if (policy != null) {
            policy.setRefEnabled(!policy.getRefEnabled());
        }
    }

    /**
     * Looks the model up by bean name on the first call and runs initializeData once if the model
     * is not yet initialized. If the lookup yields null, the isInitialized call throws
     * NullPointerException and the field stays null, so the next call tries again.
     */
    private SubjectConfigModel getModel() {
        if (m_scModel == null) {
            m_scModel = (SubjectConfigModel) EMObjectUtil.getEMObject(getModelBeanName());
            if (!m_scModel.isInitialized()) {
                m_scModel.initializeData();
            }
        }
        return m_scModel;
    }

    @Override
    public void setErrorMessage(String error) {
        // The message and its severity are stored as a pair under page-flow-scope keys. A later
        // call, from this or either sibling method, overwrites both.
        PageUtil.setPageFlowScopeParam("PAGE_PROP_ERROR_MSG", error);
        PageUtil.setPageFlowScopeParam("PAGE_PROP_MSG_TYPE", FacesMessage.SEVERITY_ERROR);
    }

    @Override
    public void setWarnMessage(String error) {
        // Warnings use the same PAGE_PROP_ERROR_MSG key as errors and differ only in the stored
        // severity.
        PageUtil.setPageFlowScopeParam("PAGE_PROP_ERROR_MSG", error);
        PageUtil.setPageFlowScopeParam("PAGE_PROP_MSG_TYPE", FacesMessage.SEVERITY_WARN);
    }

    @Override
    public void setInfoMessage(String error) {
        PageUtil.setPageFlowScopeParam("PAGE_PROP_ERROR_MSG", error);
        PageUtil.setPageFlowScopeParam("PAGE_PROP_MSG_TYPE", FacesMessage.SEVERITY_INFO);
    }

    /**
     * Validates and converts the edited size, calls writeAttributes on the model, then refreshes
     * the page. The returns are arranged so that text which fails to parse keeps the page as the
     * user left it.
     */
    public void applyConfiguration() throws WsmmtException {
        long result = 0l;
        String maxSizeStr = null;
        String maxSizeUnit = null;
        SubjectConfigModel model = getModel();
        try {

            // The size is converted only when the model reports support for it. Otherwise
            // writeAttributes still runs with the other edited attributes.
            if (model.getIsMaxReqSizSupported()) {

                // Determine the Max Request size
                maxSizeStr = getMaxReqSize();

                // This parse only validates the text. On failure an inline error is shown and the
                // method returns before writeAttributes and before the refresh, so the invalid
                // text remains editable.
                try {
                    Long.parseLong(maxSizeStr);
                } catch (NumberFormatException e) {
                    String msg = Util.getMsg("MAX_REQUEST_SIZE_ERROR");
                    displayInlineMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
                    return;
                }
                maxSizeUnit = getUnit();

                // -1 is stored as "-1" whatever unit is selected.
                if (Long.parseLong(maxSizeStr) == -1) {
                    model.setMaxRegSize("-1");
                } else if (maxSizeUnit.equalsIgnoreCase(UNIT_BYTES)) {
                    model.setMaxRegSize(maxSizeStr);
                } else if (maxSizeUnit.equalsIgnoreCase(UNIT_KILOBYTES)) {
                    result = Long.parseLong(maxSizeStr) * CONST_KILOBYTES;
                    model.setMaxRegSize(result + "");
                } else if (maxSizeUnit.equalsIgnoreCase(UNIT_MEGABYTES)) {
                    result = Long.parseLong(maxSizeStr) * CONST_MEGABYTES;
                    model.setMaxRegSize(result + "");
                } else if (maxSizeUnit.equalsIgnoreCase(UNIT_GIGABYTES)) {
                    result = Long.parseLong(maxSizeStr) * CONST_GIGABYTES;
                    model.setMaxRegSize(result + "");
                }
            }

            model.writeAttributes();

            // The success message is shown only when writeAttributes returns normally. An
            // exception skips it and goes to the logged page error instead.
            String msg = Util.getMsg("CONFIG_UPDATE_SUCCESS");
            displayInlineMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);

        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }

        // The refresh runs after success and after a caught exception, but not after the early
        // return for size text that fails to parse.
        RefreshBean.refreshPage();
    }

    public void revertConfiguration() {
        // The model reloads its configuration. The cached size text and unit in this bean are
        // cleared so that they are derived from the model again.
        getModel().initConfig();
        m_maxReqSizeString = null;
        m_maxReqSizeUnit = UNIT_BYTES;
        RefreshBean.refreshPage();
    }

    /**
     * Saves the client PortInfoConfig under the model's target name and type, then confirms with
     * an inline message. When there is no client config, nothing is saved and no message appears.
     */
    public void applyClientConfiguration() {
        PortInfoConfig config = getModel().getClientCustomConfig();
        if (config != null) {
            config.save(getModel().getTargetName(), getModel().getTargetType());
            displayInlineMessage(AdfUtil.MESSAGE_TYPE.CONFIRMATION, Util.getMsg("CHANGES_SAVED"), Util.getMsg("CHANGES_SAVED"), true);
        }
    }

    /**
     * Resets the client config first and then reloads the model configuration before refreshing. A
     * null config leaves the page untouched.
     */
    public void revertClientConfiguration() {
        PortInfoConfig config = getModel().getClientCustomConfig();
        if (config != null) {
            config.initialize();
            getModel().initConfig();
            RefreshBean.refreshPage();
        }

    }

    // Subject types, besides soa-infra subjects, that show the custom configuration section
    private static Set<String> SUBJECT_TYPES_WITH_CUSTOM_CONFIG_SUPPORT = new HashSet<String>();
    static {
        SUBJECT_TYPES_WITH_CUSTOM_CONFIG_SUPPORT.add("WS_SERVICE");
        SUBJECT_TYPES_WITH_CUSTOM_CONFIG_SUPPORT.add("WS_CALLBACK");
    }

    /**
     * Tri-state cache for getHasCustomConfig: -1 means not yet computed, 0 means no, and 1 means
     * yes.
     */
    int m_hasCustomConfig = -1;

    public boolean getHasCustomConfig() {
        if (m_hasCustomConfig < 0) {
            // Setting 0 before the lookups means that if any of them throws, the exception
            // propagates, the cache stays at 0 and later calls return false without retrying.
            m_hasCustomConfig = 0;
            SubjectConfigModel model = getModel();
            String policyAppName = model.getPolicyAppName();
            // Here initializeData runs unconditionally, after the application name has been read.
            model.initializeData();

            // The soa-infra application is matched ignoring case and always shows the custom
            // section, without the subject-type check.
            if (policyAppName.equalsIgnoreCase("soa-infra")) {
                m_hasCustomConfig = 1;
            } else {

                PolicySubjectInfo psInfo = model.getSubjectInfo();
                String subjectType = psInfo.getTypeName();
                // Set membership is case-sensitive, so a subject type must match WS_SERVICE or
                // WS_CALLBACK exactly.
                m_hasCustomConfig = SUBJECT_TYPES_WITH_CUSTOM_CONFIG_SUPPORT.contains(subjectType) ? 1 : 0;
            }
        }
        return m_hasCustomConfig > 0;
    }

    /**
     * Initializes the model if it still reports being uninitialized and returns an empty string.
     * The model is fetched through getModel, so a first call also performs the lookup.
     */
    public String initializeModel() {
        if (!getModel().isInitialized()) {
            getModel().initializeData();
        }
        return "";
    }
}
