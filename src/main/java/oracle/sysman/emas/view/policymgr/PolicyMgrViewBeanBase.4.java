package oracle.sysman.emas.view.policymgr;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.faces.event.ValueChangeEvent;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.Item;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.model.policymgr.SignEncryptionSettingInfo;
import oracle.sysman.emas.model.policymgr.SignedEncryptedPartsInfo;
import oracle.sysman.emas.rsc.wsm.WsmMsg;

/**
 * Base for the policy manager view beans. It builds the localized choice lists and handles sign
 * and encryption value-change events. Subclasses only supply the assertion being edited, through
 * getCurrentAssertion().
 */
public abstract class PolicyMgrViewBeanBase implements PolicyMgrConstants
{

    /**
     * Shared by every instance and first loaded with the client locale seen when the class loads.
     * The cached getters reassign it before building a list, because every fetch method reads its
     * labels from this field.
     */
    static ResourceBundle wsmBundle = ResourceBundle.getBundle(WsmMsg.class.getName(),
                                                                                  AdfUtil.getClientLocale());

    /**
     * Each map is keyed by the locale of the bundle actually resolved, not the locale requested.
     * Each entry is built once and then handed to every caller for that locale.
     */
    static Map<Locale, List<Item>> _APPLY_TO_ITEM_MAP = null;

    static Map<Locale, List<Item>> _ATTACH_TO_ITEM_MAP = null;

    static Map<Locale, List<Item>> _ATTACH_TO_ITEM_SHORT_MAP = null;

    static Map<Locale, List<Item>> _SUBJECT_TYPE_ITEM_MAP = null;

    static Map<Locale, List<Item>> _ALGORITHM_SUITE_NAME_DISC_MAP = null;

    static Map<Locale, List<Item>> _PROPERTY_CONTENT_TYPE_ITEM_MAP = null;

    /*
     * Return list of values to apply to list.
     * changes to this method may require updates to method getApplyToDisplayName also.
     */
    private List<Item> fetchApplyToItemList()
    {
        // The values are the keys that getApplyToDisplayName compares against. The labels come
        // from whatever bundle wsmBundle holds at call time.
        List<Item> _APPLY_TO_ITEM_LIST = new ArrayList<Item>();
        _APPLY_TO_ITEM_LIST.add(new Item("any", wsmBundle.getString(
            "ALL")));
        _APPLY_TO_ITEM_LIST.add(new Item("service-endpoints", wsmBundle.getString(
            "APPLY_TO_WSENDPOINT")));
        _APPLY_TO_ITEM_LIST.add(new Item("service-clients", wsmBundle.getString(
            "APPLY_TO_WSCLIENT")));
        _APPLY_TO_ITEM_LIST.add(new Item("soa-component", wsmBundle.getString(
            "APPLY_TO_SOA_COMPONENT")));

        return _APPLY_TO_ITEM_LIST;
    }

    public String getApplyToDisplayName(String applyToName)
    {
        // Stays empty when no item value equals applyToName, including when applyToName is null,
        // because equals(null) is false.
        String displayName = "";
        List<Item> targetList = getApplyToItemList();
        for (Item targetItem : targetList)
        {
            if (targetItem.getValue().equals(applyToName))
            {
                displayName = targetItem.getLabel();
                break;
            }
        }
        return displayName;
    }

    /*
     * Return list of values to attach to list.
     */
    public List<Item> getAttachToItemList()
    {
        // Must run before any fetch below, or the new list would be built with labels from the
        // previous caller's locale.
        wsmBundle = getWsmMsgForClientLocale();
        // Requested locales that fall back to the same bundle share one cache entry. For example,
        // if no bundle exists for the requested region, its entry is the base language's.
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_ATTACH_TO_ITEM_MAP != null)
        {
            if (_ATTACH_TO_ITEM_MAP.get(lbundleLocale) == null)
            {
                // Filled only when absent. Later changes to the bundle's text are not seen until
                // the map is rebuilt.
                _ATTACH_TO_ITEM_MAP.put(lbundleLocale, fetchAttachToItemList());
            }
        }
        else
        {
            _ATTACH_TO_ITEM_MAP = new HashMap<Locale, List<Item>>();
            _ATTACH_TO_ITEM_MAP.put(lbundleLocale, fetchAttachToItemList());
        }

        // Returns the cached list itself, not a copy. Anything a caller adds or removes is seen by
        // every later caller for that locale.
        return _ATTACH_TO_ITEM_MAP.get(lbundleLocale);
    }

    /*
     * Return list of short version values to attach to list.
     */
    public List<Item> getAttachToItemShortList()
    {
        // Refreshed for the same reason as in getAttachToItemList: the short-list fetch reads its
        // labels from wsmBundle.
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_ATTACH_TO_ITEM_SHORT_MAP != null)
        {
            if (_ATTACH_TO_ITEM_SHORT_MAP.get(lbundleLocale) == null)
            {
                _ATTACH_TO_ITEM_SHORT_MAP.put(lbundleLocale, fetchAttachToItemShortList());
            }
        }
        else
        {
            _ATTACH_TO_ITEM_SHORT_MAP = new HashMap<Locale, List<Item>>();
            _ATTACH_TO_ITEM_SHORT_MAP.put(lbundleLocale, fetchAttachToItemShortList());
        }
        return _ATTACH_TO_ITEM_SHORT_MAP.get(lbundleLocale);

    }

    /*
     * Return a list of values to attach to.
     * changes to this method may require updates to method getAttachToDisplayName also.
     */
    private List<Item> fetchAttachToItemList()
    {
        List<Item> appliesToList = new ArrayList<Item>();

        // The empty value stands for no restriction. getAttachToDisplayName also returns this ALL
        // label for any value it cannot match.
        appliesToList.add(new Item("", wsmBundle.getString(
            "ALL")));

        // Built fresh rather than taken from the short-list cache, so both lists use the bundle
        // just assigned. The full list is ALL plus the five short entries, six in total.
        List<Item> subList = fetchAttachToItemShortList();

        appliesToList.addAll(subList);

        return appliesToList;
    }


    /*
     * Return a short list of values to attach to.
     * changes to this method may require updates to method getAttachToDisplayName also.
     */
    private List<Item> fetchAttachToItemShortList()
    {
        List<Item> appliesToList = new ArrayList<Item>();

        appliesToList.add(new Item("binding.any", wsmBundle.getString(
            "Any")));

        appliesToList.add(new Item("binding.server", wsmBundle.getString(
            "APPLY_TO_WSENDPOINT")));

        appliesToList.add(new Item("binding.client", wsmBundle.getString(
            "APPLY_TO_WSCLIENT")));

        appliesToList.add(new Item("component", wsmBundle.getString(
            "APPLY_TO_SOA_COMPONENT")));

        appliesToList.add(new Item("generic", wsmBundle.getString(
            "GENERIC")));

        return appliesToList;
    }

    public String getAttachToDisplayName(String applyToName)
    {
        // This call reassigns wsmBundle, so the fallback label below is in the client's locale.
        List<Item> applyToList = getAttachToItemList();

        for (Item applyTo : applyToList)
        {
            if (applyTo.getValue().equals(applyToName))
                return applyTo.getLabel();
        }

        // Unknown or null names fall back to the ALL label rather than an empty string. This
        // differs from the other display-name getters.
        return wsmBundle.getString(
            "ALL");

    }

    /*
     * Based on category value, it returns filtered attachTo values.
     * if category is not provided(null) it returns all the values.
     */
    public List<Item> getAttachToItemShortList(String category)
    {
        List<Item> ret = new ArrayList<Item>();
        List<Item> items = getAttachToItemShortList();
        // Only "security", in any letter case, filters the list. Null or any other category
        // returns the full five-item short list.
        if (category == null || !category.equalsIgnoreCase("security"))
        {
            // This is the cached list instance, shared with every other caller for the locale.
            return items;
        }
        for (Item item : items)
        {
            if (category.equalsIgnoreCase("security"))
            {
                if (!item.getValue().equalsIgnoreCase("generic"))
                {
                    ret.add(item);
                }
            }
        }
        // A new list holding the four entries other than "generic". Changing it leaves the cache
        // untouched.
        return ret;
    }

    /*
     * Return list of subject type values.
     */
    public List<Item> getSubjectTypeItemList()
    {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_SUBJECT_TYPE_ITEM_MAP != null)
        {
            if (_SUBJECT_TYPE_ITEM_MAP.get(lbundleLocale) == null)
            {
                _SUBJECT_TYPE_ITEM_MAP.put(lbundleLocale, fetchSubjectTypeItemList());
            }
        }
        else
        {
            _SUBJECT_TYPE_ITEM_MAP = new HashMap<Locale, List<Item>>();
            _SUBJECT_TYPE_ITEM_MAP.put(lbundleLocale, fetchSubjectTypeItemList());
        }

        return _SUBJECT_TYPE_ITEM_MAP.get(lbundleLocale);
    }

    /**
     * Public, but it does not refresh wsmBundle. Called directly, its labels follow whichever
     * locale was last assigned by a cached getter.
     */
    public List<Item> fetchSubjectTypeItemList()
    {
        List<Item> _SUBJECT_TYPE_ITEM_LIST = new ArrayList<Item>();
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("service-endpoints", wsmBundle.getString(
            "SUBJECT_TYPE_WSENDPOINT")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("service-clients", wsmBundle.getString(
            "SUBJECT_TYPE_WSCLIENT")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("soa-component", wsmBundle.getString(
            "SUBJECT_TYPE_SOA_COMPONENT")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("soa-service", wsmBundle.getString(
            "SUBJECT_TYPE_SOA_SERVICE")));
        _SUBJECT_TYPE_ITEM_LIST.add(new Item("soa-reference", wsmBundle.getString(
            "SUBJECT_TYPE_SOA_REFERENCE")));

        return _SUBJECT_TYPE_ITEM_LIST;
    }

    public String getSubjectTypeDisplayName(String subjectType)
    {
        // Empty when no subject type matches, or when subjectType is null.
        String displayName = "";
        List<Item> targetList = getSubjectTypeItemList();
        for (Item targetItem : targetList)
        {
            if (targetItem.getValue().equals(subjectType))
            {
                displayName = targetItem.getLabel();
                break;
            }
        }
        return displayName;
    }

    /*
     * Return a description list of algorithm names.
     */
    public List<Item> getAlgorithmNameDescList()
    {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_ALGORITHM_SUITE_NAME_DISC_MAP != null)
        {
            if (_ALGORITHM_SUITE_NAME_DISC_MAP.get(lbundleLocale) == null)
            {
                _ALGORITHM_SUITE_NAME_DISC_MAP.put(lbundleLocale, fetchAlgorithmNameDescList());
            }
        }
        else
        {
            _ALGORITHM_SUITE_NAME_DISC_MAP = new HashMap<Locale, List<Item>>();
            _ALGORITHM_SUITE_NAME_DISC_MAP.put(lbundleLocale, fetchAlgorithmNameDescList());
        }

        return _ALGORITHM_SUITE_NAME_DISC_MAP.get(lbundleLocale);
    }

    private List<Item> fetchAlgorithmNameDescList()
    {
        List<Item> _ALGORITHM_SUITE_NAME_DISC_LIST = new ArrayList<Item>();

        // The values must match the suite names returned by AssertionInfo.getAlgorithmSuite().
        // getAlgorithmSuiteDisplayName finds labels by exact, case-sensitive comparison.
        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC_128")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC_192")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC_256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC128_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC192_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128Sha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC128_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192Sha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC192_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256Sha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC256_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic128Sha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC128_SHA256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic192Sha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC192_SHA256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("Basic256Sha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_BASIC256_SHA256_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDes", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDesRsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES_RSA15")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDesSha256", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES_SHA256")));

        _ALGORITHM_SUITE_NAME_DISC_LIST.add(new Item("TripleDesSha256Rsa15", wsmBundle.getString(
            "ALGORITHM_SUITE_DESC_TRIPLE_DES_SHA256_RSA15")));


        return _ALGORITHM_SUITE_NAME_DISC_LIST;
    }


    /*
     * Return property content type list.
     */
    public List<Item> getPropertyContentTypeList()
    {
        wsmBundle = getWsmMsgForClientLocale();
        Locale lbundleLocale = wsmBundle.getLocale();
        if (_PROPERTY_CONTENT_TYPE_ITEM_MAP != null)
        {
            if (_PROPERTY_CONTENT_TYPE_ITEM_MAP.get(lbundleLocale) == null)
            {
                _PROPERTY_CONTENT_TYPE_ITEM_MAP.put(lbundleLocale, fetchPropertyContentTypeList());
            }
        }
        else
        {
            _PROPERTY_CONTENT_TYPE_ITEM_MAP = new HashMap<Locale, List<Item>>();
            _PROPERTY_CONTENT_TYPE_ITEM_MAP.put(lbundleLocale, fetchPropertyContentTypeList());
        }

        return _PROPERTY_CONTENT_TYPE_ITEM_MAP.get(lbundleLocale);
    }


    private List<Item> fetchPropertyContentTypeList()
    {
        // The order added here is the order the list is shown in.
        List<Item> _PROPERTY_CONTENT_TYPE_ITEM_LIST = new ArrayList<Item>();
        _PROPERTY_CONTENT_TYPE_ITEM_LIST.add(new Item("constant", wsmBundle.getString(
            "CONSTANT")));
        _PROPERTY_CONTENT_TYPE_ITEM_LIST.add(new Item("optional", wsmBundle.getString(
            "OPTIONAL")));
        _PROPERTY_CONTENT_TYPE_ITEM_LIST.add(new Item("required", wsmBundle.getString(
            "REQUIRED")));
        return _PROPERTY_CONTENT_TYPE_ITEM_LIST;
    }

    public String getAlgorithmSuiteDisplayName()
    {
        // Stays empty when there is no current assertion or its suite name is not in the list.
        String displayName = "";
        if (getCurrentAssertion() != null)
        {
            String suiteName = getCurrentAssertion().getAlgorithmSuite();
            List<Item> algorithmSuiteList = getAlgorithmNameDescList();
            for (Item item : algorithmSuiteList)
            {
                if (item.getValue().equals(suiteName))
                {
                    displayName = item.getLabel();
                    break;
                }
            }
        }
        return displayName;
    }

    public void requestSignSettingChangeListener(ValueChangeEvent vcEvent)
    {
        // The new value is unboxed, so the component must submit an Integer. A null value throws
        // NullPointerException.
        int signSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedRequestSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo signSettingInfo = info.getSignSettingInfo();
        // Changes the selected request part's sign settings in place. The assertion itself is not
        // replaced.
        updateSignInfoSetting(signSettingOptionIndex, signSettingInfo);

        addPartialTarget("emT:parent-of-requests-sign-info-details-box");
    }

    public void requestSignIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        // Unboxed like the index listeners above, so a null value throws.
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        // The default option is rebuilt from its current value and stored back on the assertion.
        // It is not changed in place.
        ai.setDefaultRequestSignOption(
            newSignOptionWithIncBodyChange(ai.getDefaultRequestSignOption(), incBody));

        addPartialTarget("emT:msg_security_assertion_request:request-sign-detail-header");
    }

    public void requestSignIncludeHeaderChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incHeader = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultRequestSignOption(newSignOptionWithIncHeaderChange(ai.getDefaultRequestSignOption(), incHeader));
        addPartialTarget("emT:requests-default-sign-option-oneChoice");
        addPartialTarget("emT:msg_security_assertion_request:request-inc-sign-mime-header-bool");
    }

    public void requestSignIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        if (!incAttachment)
        {
            // MIME headers cannot stay included once attachments are excluded. Turning attachments
            // back on leaves the header flag as it is.
            ai.getSelectedRequestSignedEncryptedPartsInfo().getSignSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_request:pf2-request-inc-sign-right");
    }

    public void requestEncryptSettingChangeListener(ValueChangeEvent vcEvent)
    {
        int encSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedRequestSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo encryptSettingInfo = info.getEncryptionSettingInfo();
        updateEncInfoSetting(encSettingOptionIndex, encryptSettingInfo);
        addPartialTarget("emT:parent-of-requests-encrypt-info-details-box");
    }

    public void requestEncryptIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultRequestEncryptionOption(
            newEncOptionWithIncBodyChange(ai.getDefaultRequestEncryptionOption(), incBody));
        addPartialTarget("emT:msg_security_assertion_request:request-encrypt-detail-header");
    }

    public void requestEncryptIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        if (!incAttachment)
        {
            // Same rule as for request signing, applied to the encryption settings of the selected
            // request part.
            ai.getSelectedRequestSignedEncryptedPartsInfo().getEncryptionSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_request:pf2-request-inc-enc-right");
    }

    public void responseSignSettingChangeListener(ValueChangeEvent vcEvent)
    {
        int signSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedResponseSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo signSettingInfo = info.getSignSettingInfo();
        updateSignInfoSetting(signSettingOptionIndex, signSettingInfo);
        addPartialTarget("emT:parent-of-responses-sign-info-details-box");
    }

    public void responseSignIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultResponseSignOption(
            newSignOptionWithIncBodyChange(ai.getDefaultResponseSignOption(), incBody));
        addPartialTarget("emT:responses-default-sign-option-oneChoice");
        addPartialTarget("emT:msg_security_assertion_response:response-sign-detail-header");
    }

    public void responseSignIncludeHeaderChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incHeader = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultResponseSignOption(newSignOptionWithIncHeaderChange(ai.getDefaultResponseSignOption(), incHeader));
        addPartialTarget("emT:responses-default-sign-option-oneChoice");
    }

    public void responseSignIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        if (!incAttachment)
        {
            // Same rule for the response side: excluding attachments clears the MIME header flag.
            ai.getSelectedResponseSignedEncryptedPartsInfo().getSignSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_response:pf2-response-inc-sign-right");
    }

    public void responseEncryptSettingChangeListener(ValueChangeEvent vcEvent)
    {
        int encSettingOptionIndex = (Integer)vcEvent.getNewValue();
        SignedEncryptedPartsInfo info = getSelectedResponseSignedEncryptedPartsInfo();
        SignEncryptionSettingInfo encryptSettingInfo = info.getEncryptionSettingInfo();
        updateEncInfoSetting(encSettingOptionIndex, encryptSettingInfo);
        addPartialTarget("emT:parent-of-responses-encrypt-info-details-box");
    }

    public void responseEncryptIncludeBodyChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incBody = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        ai.setDefaultResponseEncryptionOption(
            newEncOptionWithIncBodyChange(ai.getDefaultResponseEncryptionOption(), incBody));
        addPartialTarget("emT:responses-default-encrypt-option-oneChoice");
        addPartialTarget("emT:msg_security_assertion_response:response-encrypt-detail-header");
    }

    public void responseEncryptIncludeAttachmentChangeListener(ValueChangeEvent vcEvent)
    {
        boolean incAttachment = (Boolean)vcEvent.getNewValue();
        AssertionInfo ai = getCurrentAssertion();
        if (!incAttachment)
        {
            ai.getSelectedResponseSignedEncryptedPartsInfo().getEncryptionSettingInfo().setIncludeMimeHeaders(false);
        }
        addPartialTarget("emT:msg_security_assertion_response:pf2-response-inc-enc-right");
    }


    protected SignedEncryptedPartsInfo getSelectedRequestSignedEncryptedPartsInfo()
    {
        // Assumes a current assertion exists. A null result here throws before any part is read.
        AssertionInfo ai = getCurrentAssertion();
        return ai.getSelectedRequestSignedEncryptedPartsInfo();
    }

    protected SignedEncryptedPartsInfo getSelectedResponseSignedEncryptedPartsInfo()
    {
        AssertionInfo ai = getCurrentAssertion();
        return ai.getSelectedResponseSignedEncryptedPartsInfo();
    }

    private void updateSignInfoSetting(int signEncOptionIndex,
                                       SignEncryptionSettingInfo sesInfo)
    {
        // The index selects an entry of getSignOptions(), so it must be within that list's range.
        // The entry is matched against the exact English strings "None" and "Body Only".
        String option = getSignOptions().get(signEncOptionIndex);
        if (option.equals("None"))
        {
            // "None" includes neither body nor header. "Body Only" includes the body alone.
            sesInfo.setIncludeBody(false);
            sesInfo.setIncludeHeader(false);
        }
        else if (option.equals("Body Only"))
        {
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(false);
        }
        else
        {
            // Any option other than the two literals above includes both body and header.
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(true);
        }
    }

    private void updateEncInfoSetting(int signEncOptionIndex,
                                      SignEncryptionSettingInfo sesInfo)
    {
        // Same mapping as updateSignInfoSetting, except the index selects an entry of
        // getEncryptionOptions().
        String option = getEncryptionOptions().get(signEncOptionIndex);
        if (option.equals("None"))
        {
            sesInfo.setIncludeBody(false);
            sesInfo.setIncludeHeader(false);
        }
        else if (option.equals("Body Only"))
        {
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(false);
        }
        else
        {
            sesInfo.setIncludeBody(true);
            sesInfo.setIncludeHeader(true);
        }
    }

    /**
     * May return null. getAlgorithmSuiteDisplayName checks for it, but the change listeners do
     * not.
     */
    protected abstract AssertionInfo getCurrentAssertion();

    public String getCreateIcon(boolean isEnabled)
    {
        // Returns a path starting with a slash, e.g. "/images/new_ena.png" when enabled.
        return "/" + (isEnabled ? "images/new_ena.png" : "images/new_dis.png");
    }

    public String getCreateHoverIcon(boolean isEnabled)
    {
        // The disabled hover image is the same as the disabled create image, so a disabled button
        // shows no hover change.
        return "/" + (isEnabled ? "images/new_ovr.png" : "images/new_dis.png");
    }
}
