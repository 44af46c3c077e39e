/*
 * Keeps the template page's dialog inputs, section flags, selections and token service choices as
 * bean properties that the pages write through the setters and read back through the getters.
 * Apart from the fixed key reference option list, nothing here computes a value. resetTempFields
 * clears the inherited property dialog first, then the scratch name fields, the role selection and
 * each of the eight edit dialogs through its own reset method, so one dialog can also be emptied
 * alone. The add property fields, algorithm suites, token service fields, refresh flag, every show
 * and selection flag, and the port, URI and service objects all outlive a reset.
 */
package oracle.sysman.emas.pagemodel.policymgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.sysman.emas.model.policymgr.RoleInfo;
import oracle.sysman.emas.model.policymgr.WsServiceInfo;
import oracle.sysman.emas.model.policymgr.WsServicePortInfo;

/**
 * Page model of the assertion template page: besides the property dialog of the policy edit
 * pages, the values of its add/edit dialogs for signed and encrypted headers and body elements of
 * requests and responses, which of its sections are shown or have a selected row, the roles
 * picked, the algorithm suites asked to change to, and the token service (its WSDL's service and
 * ports) of a token-issuing assertion.
 */
public class TemplatePageModel extends PolicyPageModel
{
  /**
   * Lookup name of this model, with a viewScope prefix. It differs from ClientPolicyPageModel's
   * name, so the two pages reach separate objects even though both carry the PolicyPageModel edit
   * fields.
   */
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_policymgr_TemplatePageModel";

  /**
   * The X.509 key reference mechanisms of WS-Security; the last (thumbprint) exists from version
   * 1.1 on, so the page drops it for 1.0 assertions.
   */
  private static final List<String> KEY_REF_MECHANISMS =
    Collections.unmodifiableList(Arrays.asList("direct", "ski", "issuerserial", "thumbprint"));
  /**
   * Add property dialog, the counterpart of the inherited edit fields for a property being added:
   * property set, name, description, value, default and content type. resetTempFields leaves all
   * six as they are, so a page that opens the dialog again sees the last values unless it
   * overwrites them.
   */
  private String addPropsetName;
  private String addPropName;
  private String addPropDesc;
  private String addPropValue;
  private String addPropDefault;
  private String addPropContentType;
  /**
   * The two algorithm suite names the page works with, one of them for TLS. No reset clears them,
   * so they keep their values until a setter changes them.
   */
  private String currentAlgorithmSuiteName;
  private String tlsAlgorithmSuiteName;
  /**
   * Token service and port, held as the chosen names. The matching objects read from the token
   * service's WSDL sit in serviceInfo and portInfo further down, and nothing here keeps the names
   * and the objects in step.
   */
  private String stsService;
  private String stsPort;
  /**
   * Scratch inputs for an element name and namespace and for two header name and namespace pairs,
   * the second pair beside the first. resetTempFields nulls all six; they are separate from the
   * edit dialog fields that hold what a dialog shows.
   */
  private String tempNameField;
  private String tempNamespaceField;
  private String tempHdrNameField;
  private String tempHdrNamespaceField;
  private String tempHdrNameField2;
  private String tempHdrNamespaceField2;
  /**
   * Refresh flag kept as a String, as in TemplateManagerPageModel, but with no initial value: it
   * is null, not "false", until set. A check such as "true".equals(getNeedsRefresh()) therefore
   * reads both null and "false" as no refresh. resetTempFields does not touch it.
   */
  private String needsRefresh;
  /**
   * Fields of the eight edit dialogs, one for each combination of request or response, sign or
   * encrypt, and header or element. Each header dialog keeps a name and a namespace plus a second
   * pair with the suffix 2. Each element dialog keeps a name, a namespace and a value. Every group
   * is emptied by its own reset method, and all eight together by resetTempFields.
   */
  private String editRequestSignHeaderName;
  private String editRequestSignHeaderNamespace;
  private String editRequestSignHeaderName2;
  private String editRequestSignHeaderNamespace2;
  private String editRequestSignElementName;
  private String editRequestSignElementNamespace;
  private String editRequestSignElementValue;
  private String editRequestEncryptHeaderName;
  private String editRequestEncryptHeaderNamespace;
  private String editRequestEncryptHeaderName2;
  private String editRequestEncryptHeaderNamespace2;
  private String editRequestEncryptElementName;
  private String editRequestEncryptElementNamespace;
  private String editRequestEncryptElementValue;
  /**
   * The response dialogs mirror the request ones above field for field, and their reset methods
   * follow the same order.
   */
  private String editResponseSignHeaderName;
  private String editResponseSignHeaderNamespace;
  private String editResponseSignHeaderName2;
  private String editResponseSignHeaderNamespace2;
  private String editResponseSignElementName;
  private String editResponseSignElementNamespace;
  private String editResponseSignElementValue;
  private String editResponseEncryptHeaderName;
  private String editResponseEncryptHeaderNamespace;
  private String editResponseEncryptHeaderName2;
  private String editResponseEncryptHeaderNamespace2;
  private String editResponseEncryptElementName;
  private String editResponseEncryptElementNamespace;
  private String editResponseEncryptElementValue;
  /**
   * Whether each of nine sections is shown: requests, responses and faults, each as a whole and
   * for its signed and encrypted parts. Booleans start false, so every section starts hidden until
   * a page sets its flag, and resetTempFields never changes them.
   */
  private boolean showRequestsInfoList;
  private boolean showRequestsSignInfoList;
  private boolean showRequestsEncryptInfoList;
  private boolean showResponsesInfoList;
  private boolean showResponsesSignInfoList;
  private boolean showResponsesEncryptInfoList;
  private boolean showFaultsInfoList;
  private boolean showFaultsSignInfoList;
  private boolean showFaultsEncryptInfoList;
  /**
   * Whether the request table or the response table has a selected row. Like the show flags, they
   * start false and outlast resetTempFields.
   */
  private boolean havingSelectedRequestInfo;
  private boolean havingSelectedResponseInfo;
  /**
   * Choice between an existing and a new name, and between an existing and a new namespace. The
   * four flags are set one by one through their own setters; the model itself does not couple a
   * pair.
   */
  private boolean selectedExistingName;
  private boolean selectedExistingNamespace;
  private boolean selectedNewName;
  private boolean selectedNewNamespace;
  /**
   * Whether the advanced input fields are shown; it starts false and survives a reset.
   */
  private boolean showingAdvancedFields;
  /**
   * One has-selection flag per edit dialog, in the same order as the eight edit field groups.
   * Resetting a dialog's fields does not clear its flag; the page sets the flag itself.
   */
  private boolean havingSelectedRequestSignHeaderInfo;
  private boolean havingSelectedRequestSignElementInfo;
  private boolean havingSelectedRequestEncryptHeaderInfo;
  private boolean havingSelectedRequestEncryptElementInfo;
  private boolean havingSelectedResponseSignHeaderInfo;
  private boolean havingSelectedResponseSignElementInfo;
  private boolean havingSelectedResponseEncryptHeaderInfo;
  private boolean havingSelectedResponseEncryptElementInfo;
  /**
   * Starts as an empty list rather than null, so readers can iterate over it at once.
   * resetTempFields swaps in a new empty list instead of clearing this one, so a list handed out
   * earlier by getSelectedRoles keeps its entries.
   */
  private List<RoleInfo> selectedRoles = new ArrayList<RoleInfo>();
  /**
   * Ports read from the token service's WSDL. Unlike selectedRoles, it is null until a page sets
   * it, so readers must allow for null.
   */
  private List<WsServicePortInfo> portInfoList = null;
  /**
   * URI lists offered on the page, one for token service ports and one for client policies. Both
   * are null until set and untouched by any reset.
   */
  private List<String> stsPortUriList = null;
  private List<String> clientPolicyUriList = null;
  /**
   * Service and port objects of the token service WSDL, beside the stsService and stsPort names.
   * They are null until set and kept across resets.
   */
  private WsServiceInfo serviceInfo = null;
  private WsServicePortInfo portInfo = null;

  /** Forgets the dialogs' values and the selections, as after a save. */
  @Override
  public void resetTempFields()
  {
    // The parent nulls the inherited edit property fields and the selected properties. The fields
    // cleared below are all declared in this class, so the two sets do not overlap.
    super.resetTempFields();
    tempNameField = null;
    tempNamespaceField = null;
    tempHdrNameField = null;
    tempHdrNamespaceField = null;
    tempHdrNameField2 = null;
    tempHdrNamespaceField2 = null;
    // A new list rather than clear(), so a caller still holding the old list from getSelectedRoles
    // does not see it emptied.
    selectedRoles = new ArrayList<RoleInfo>();
    // The eight dialog resets run through the same methods a page can call one by one, so emptying
    // all dialogs and emptying one clear exactly the same fields.
    resetEditRequestSignHeaderFields();
    resetEditRequestSignElementFields();
    resetEditRequestEncryptHeaderFields();
    resetEditRequestEncryptElementFields();
    resetEditResponseSignHeaderFields();
    resetEditResponseSignElementFields();
    resetEditResponseEncryptHeaderFields();
    resetEditResponseEncryptElementFields();
  }

  /** Empties the request sign header dialog. */
  public void resetEditRequestSignHeaderFields()
  {
    // Both the first and the second name and namespace pair go, so a reopened header dialog shows
    // neither. havingSelectedRequestSignHeaderInfo is left as it was.
    editRequestSignHeaderName = null;
    editRequestSignHeaderNamespace = null;
    editRequestSignHeaderName2 = null;
    editRequestSignHeaderNamespace2 = null;
  }

  /** Empties the request sign element dialog. */
  public void resetEditRequestSignElementFields()
  {
    // Element dialogs also drop the value, a field the header dialogs lack.
    editRequestSignElementName = null;
    editRequestSignElementNamespace = null;
    editRequestSignElementValue = null;
  }

  /** Empties the request encrypt header dialog. */
  public void resetEditRequestEncryptHeaderFields()
  {
    // The same four fields as the sign header dialog, for the encrypted request header.
    editRequestEncryptHeaderName = null;
    editRequestEncryptHeaderNamespace = null;
    editRequestEncryptHeaderName2 = null;
    editRequestEncryptHeaderNamespace2 = null;
  }

  /** Empties the request encrypt element dialog. */
  public void resetEditRequestEncryptElementFields()
  {
    // The value goes with the name and namespace, as for the signed element.
    editRequestEncryptElementName = null;
    editRequestEncryptElementNamespace = null;
    editRequestEncryptElementValue = null;
  }

  /** Empties the response sign header dialog. */
  public void resetEditResponseSignHeaderFields()
  {
    // Response header dialogs clear the second pair too, as the request ones do.
    editResponseSignHeaderName = null;
    editResponseSignHeaderNamespace = null;
    editResponseSignHeaderName2 = null;
    editResponseSignHeaderNamespace2 = null;
  }

  /** Empties the response sign element dialog. */
  public void resetEditResponseSignElementFields()
  {
    // Name, namespace and value, matching the request sign element reset.
    editResponseSignElementName = null;
    editResponseSignElementNamespace = null;
    editResponseSignElementValue = null;
  }

  /** Empties the response encrypt header dialog. */
  public void resetEditResponseEncryptHeaderFields()
  {
    // Both pairs of the encrypted response header.
    editResponseEncryptHeaderName = null;
    editResponseEncryptHeaderNamespace = null;
    editResponseEncryptHeaderName2 = null;
    editResponseEncryptHeaderNamespace2 = null;
  }

  /** Empties the response encrypt element dialog. */
  public void resetEditResponseEncryptElementFields()
  {
    // The last of the eight dialog resets that resetTempFields calls.
    editResponseEncryptElementName = null;
    editResponseEncryptElementNamespace = null;
    editResponseEncryptElementValue = null;
  }

  /**
   * Returns the one shared unmodifiable list, not a copy. A caller that drops thumbprint for a 1.0
   * assertion has to build its own list, since remove on this one throws
   * UnsupportedOperationException. Its four entries stay in the order direct, ski, issuerserial,
   * thumbprint.
   */
  public List<String> getKeyRefMechanismOptionList()
  {
    return KEY_REF_MECHANISMS;
  }

  public String getAddPropsetName()
  {
    return addPropsetName;
  }

  /**
   * No check on the value: null or empty strings are stored as given, like every setter in this
   * class.
   */
  public void setAddPropsetName(String addPropsetName)
  {
    this.addPropsetName = addPropsetName;
  }

  public String getAddPropName()
  {
    return addPropName;
  }

  public void setAddPropName(String addPropName)
  {
    this.addPropName = addPropName;
  }

  public String getAddPropDesc()
  {
    return addPropDesc;
  }

  public void setAddPropDesc(String addPropDesc)
  {
    this.addPropDesc = addPropDesc;
  }

  public String getAddPropValue()
  {
    return addPropValue;
  }

  public void setAddPropValue(String addPropValue)
  {
    this.addPropValue = addPropValue;
  }

  public String getAddPropDefault()
  {
    return addPropDefault;
  }

  public void setAddPropDefault(String addPropDefault)
  {
    this.addPropDefault = addPropDefault;
  }

  public String getAddPropContentType()
  {
    return addPropContentType;
  }

  public void setAddPropContentType(String addPropContentType)
  {
    this.addPropContentType = addPropContentType;
  }

  public String getCurrentAlgorithmSuiteName()
  {
    return currentAlgorithmSuiteName;
  }

  /**
   * Stored as given; nothing here checks the name against a list of suites.
   */
  public void setCurrentAlgorithmSuiteName(String currentAlgorithmSuiteName)
  {
    this.currentAlgorithmSuiteName = currentAlgorithmSuiteName;
  }

  public String getTlsAlgorithmSuiteName()
  {
    return tlsAlgorithmSuiteName;
  }

  public void setTlsAlgorithmSuiteName(String tlsAlgorithmSuiteName)
  {
    this.tlsAlgorithmSuiteName = tlsAlgorithmSuiteName;
  }

  public String getStsService()
  {
    return stsService;
  }

  /**
   * Sets only the name. serviceInfo and portInfo keep whatever they held, so a page that changes
   * the service updates them itself.
   */
  public void setStsService(String stsService)
  {
    this.stsService = stsService;
  }

  public String getStsPort()
  {
    return stsPort;
  }

  public void setStsPort(String stsPort)
  {
    this.stsPort = stsPort;
  }

  public String getTempNameField()
  {
    return tempNameField;
  }

  public void setTempNameField(String tempNameField)
  {
    this.tempNameField = tempNameField;
  }

  public String getTempNamespaceField()
  {
    return tempNamespaceField;
  }

  public void setTempNamespaceField(String tempNamespaceField)
  {
    this.tempNamespaceField = tempNamespaceField;
  }

  public String getTempHdrNameField()
  {
    return tempHdrNameField;
  }

  public void setTempHdrNameField(String tempHdrNameField)
  {
    this.tempHdrNameField = tempHdrNameField;
  }

  public String getTempHdrNamespaceField()
  {
    return tempHdrNamespaceField;
  }

  public void setTempHdrNamespaceField(String tempHdrNamespaceField)
  {
    this.tempHdrNamespaceField = tempHdrNamespaceField;
  }

  public String getTempHdrNameField2()
  {
    return tempHdrNameField2;
  }

  public void setTempHdrNameField2(String tempHdrNameField2)
  {
    this.tempHdrNameField2 = tempHdrNameField2;
  }

  public String getTempHdrNamespaceField2()
  {
    return tempHdrNamespaceField2;
  }

  public void setTempHdrNamespaceField2(String tempHdrNamespaceField2)
  {
    this.tempHdrNamespaceField2 = tempHdrNamespaceField2;
  }

  public String getNeedsRefresh()
  {
    return needsRefresh;
  }

  /**
   * Any string is kept; only the page that reads it decides what counts as a refresh.
   */
  public void setNeedsRefresh(String needsRefresh)
  {
    this.needsRefresh = needsRefresh;
  }

  public String getEditRequestSignHeaderName()
  {
    return editRequestSignHeaderName;
  }

  /**
   * Header dialog setters take each of the four fields on its own, so the second pair can be set
   * without the first.
   */
  public void setEditRequestSignHeaderName(String editRequestSignHeaderName)
  {
    this.editRequestSignHeaderName = editRequestSignHeaderName;
  }

  public String getEditRequestSignHeaderNamespace()
  {
    return editRequestSignHeaderNamespace;
  }

  public void setEditRequestSignHeaderNamespace(String editRequestSignHeaderNamespace)
  {
    this.editRequestSignHeaderNamespace = editRequestSignHeaderNamespace;
  }

  public String getEditRequestSignHeaderName2()
  {
    return editRequestSignHeaderName2;
  }

  public void setEditRequestSignHeaderName2(String editRequestSignHeaderName2)
  {
    this.editRequestSignHeaderName2 = editRequestSignHeaderName2;
  }

  public String getEditRequestSignHeaderNamespace2()
  {
    return editRequestSignHeaderNamespace2;
  }

  public void setEditRequestSignHeaderNamespace2(String editRequestSignHeaderNamespace2)
  {
    this.editRequestSignHeaderNamespace2 = editRequestSignHeaderNamespace2;
  }

  public String getEditRequestSignElementName()
  {
    return editRequestSignElementName;
  }

  public void setEditRequestSignElementName(String editRequestSignElementName)
  {
    this.editRequestSignElementName = editRequestSignElementName;
  }

  public String getEditRequestSignElementNamespace()
  {
    return editRequestSignElementNamespace;
  }

  public void setEditRequestSignElementNamespace(String editRequestSignElementNamespace)
  {
    this.editRequestSignElementNamespace = editRequestSignElementNamespace;
  }

  public String getEditRequestSignElementValue()
  {
    return editRequestSignElementValue;
  }

  /**
   * The value field exists only for the element dialogs.
   */
  public void setEditRequestSignElementValue(String editRequestSignElementValue)
  {
    this.editRequestSignElementValue = editRequestSignElementValue;
  }

  public String getEditRequestEncryptHeaderName()
  {
    return editRequestEncryptHeaderName;
  }

  public void setEditRequestEncryptHeaderName(String editRequestEncryptHeaderName)
  {
    this.editRequestEncryptHeaderName = editRequestEncryptHeaderName;
  }

  public String getEditRequestEncryptHeaderNamespace()
  {
    return editRequestEncryptHeaderNamespace;
  }

  public void setEditRequestEncryptHeaderNamespace(String editRequestEncryptHeaderNamespace)
  {
    this.editRequestEncryptHeaderNamespace = editRequestEncryptHeaderNamespace;
  }

  public String getEditRequestEncryptHeaderName2()
  {
    return editRequestEncryptHeaderName2;
  }

  public void setEditRequestEncryptHeaderName2(String editRequestEncryptHeaderName2)
  {
    this.editRequestEncryptHeaderName2 = editRequestEncryptHeaderName2;
  }

  public String getEditRequestEncryptHeaderNamespace2()
  {
    return editRequestEncryptHeaderNamespace2;
  }

  public void setEditRequestEncryptHeaderNamespace2(String editRequestEncryptHeaderNamespace2)
  {
    this.editRequestEncryptHeaderNamespace2 = editRequestEncryptHeaderNamespace2;
  }

  public String getEditRequestEncryptElementName()
  {
    return editRequestEncryptElementName;
  }

  public void setEditRequestEncryptElementName(String editRequestEncryptElementName)
  {
    this.editRequestEncryptElementName = editRequestEncryptElementName;
  }

  public String getEditRequestEncryptElementNamespace()
  {
    return editRequestEncryptElementNamespace;
  }

  public void setEditRequestEncryptElementNamespace(String editRequestEncryptElementNamespace)
  {
    this.editRequestEncryptElementNamespace = editRequestEncryptElementNamespace;
  }

  public String getEditRequestEncryptElementValue()
  {
    return editRequestEncryptElementValue;
  }

  public void setEditRequestEncryptElementValue(String editRequestEncryptElementValue)
  {
    this.editRequestEncryptElementValue = editRequestEncryptElementValue;
  }

  public String getEditResponseSignHeaderName()
  {
    return editResponseSignHeaderName;
  }

  /**
   * The response setters match the request ones; each writes one field and nothing else.
   */
  public void setEditResponseSignHeaderName(String editResponseSignHeaderName)
  {
    this.editResponseSignHeaderName = editResponseSignHeaderName;
  }

  public String getEditResponseSignHeaderNamespace()
  {
    return editResponseSignHeaderNamespace;
  }

  public void setEditResponseSignHeaderNamespace(String editResponseSignHeaderNamespace)
  {
    this.editResponseSignHeaderNamespace = editResponseSignHeaderNamespace;
  }

  public String getEditResponseSignHeaderName2()
  {
    return editResponseSignHeaderName2;
  }

  public void setEditResponseSignHeaderName2(String editResponseSignHeaderName2)
  {
    this.editResponseSignHeaderName2 = editResponseSignHeaderName2;
  }

  public String getEditResponseSignHeaderNamespace2()
  {
    return editResponseSignHeaderNamespace2;
  }

  public void setEditResponseSignHeaderNamespace2(String editResponseSignHeaderNamespace2)
  {
    this.editResponseSignHeaderNamespace2 = editResponseSignHeaderNamespace2;
  }

  public String getEditResponseSignElementName()
  {
    return editResponseSignElementName;
  }

  public void setEditResponseSignElementName(String editResponseSignElementName)
  {
    this.editResponseSignElementName = editResponseSignElementName;
  }

  public String getEditResponseSignElementNamespace()
  {
    return editResponseSignElementNamespace;
  }

  public void setEditResponseSignElementNamespace(String editResponseSignElementNamespace)
  {
    this.editResponseSignElementNamespace = editResponseSignElementNamespace;
  }

  public String getEditResponseSignElementValue()
  {
    return editResponseSignElementValue;
  }

  public void setEditResponseSignElementValue(String editResponseSignElementValue)
  {
    this.editResponseSignElementValue = editResponseSignElementValue;
  }

  public String getEditResponseEncryptHeaderName()
  {
    return editResponseEncryptHeaderName;
  }

  public void setEditResponseEncryptHeaderName(String editResponseEncryptHeaderName)
  {
    this.editResponseEncryptHeaderName = editResponseEncryptHeaderName;
  }

  public String getEditResponseEncryptHeaderNamespace()
  {
    return editResponseEncryptHeaderNamespace;
  }

  public void setEditResponseEncryptHeaderNamespace(String editResponseEncryptHeaderNamespace)
  {
    this.editResponseEncryptHeaderNamespace = editResponseEncryptHeaderNamespace;
  }

  public String getEditResponseEncryptHeaderName2()
  {
    return editResponseEncryptHeaderName2;
  }

  public void setEditResponseEncryptHeaderName2(String editResponseEncryptHeaderName2)
  {
    this.editResponseEncryptHeaderName2 = editResponseEncryptHeaderName2;
  }

  public String getEditResponseEncryptHeaderNamespace2()
  {
    return editResponseEncryptHeaderNamespace2;
  }

  public void setEditResponseEncryptHeaderNamespace2(String editResponseEncryptHeaderNamespace2)
  {
    this.editResponseEncryptHeaderNamespace2 = editResponseEncryptHeaderNamespace2;
  }

  public String getEditResponseEncryptElementName()
  {
    return editResponseEncryptElementName;
  }

  public void setEditResponseEncryptElementName(String editResponseEncryptElementName)
  {
    this.editResponseEncryptElementName = editResponseEncryptElementName;
  }

  public String getEditResponseEncryptElementNamespace()
  {
    return editResponseEncryptElementNamespace;
  }

  public void setEditResponseEncryptElementNamespace(String editResponseEncryptElementNamespace)
  {
    this.editResponseEncryptElementNamespace = editResponseEncryptElementNamespace;
  }

  public String getEditResponseEncryptElementValue()
  {
    return editResponseEncryptElementValue;
  }

  public void setEditResponseEncryptElementValue(String editResponseEncryptElementValue)
  {
    this.editResponseEncryptElementValue = editResponseEncryptElementValue;
  }

  /**
   * Boolean read through a get-prefixed getter. JavaBeans introspection accepts get as well as is
   * for a boolean property, so the page still sees showRequestsInfoList.
   */
  public boolean getShowRequestsInfoList()
  {
    return showRequestsInfoList;
  }

  public void setShowRequestsInfoList(boolean showRequestsInfoList)
  {
    this.showRequestsInfoList = showRequestsInfoList;
  }

  public boolean getShowRequestsSignInfoList()
  {
    return showRequestsSignInfoList;
  }

  public void setShowRequestsSignInfoList(boolean showRequestsSignInfoList)
  {
    this.showRequestsSignInfoList = showRequestsSignInfoList;
  }

  public boolean getShowRequestsEncryptInfoList()
  {
    return showRequestsEncryptInfoList;
  }

  public void setShowRequestsEncryptInfoList(boolean showRequestsEncryptInfoList)
  {
    this.showRequestsEncryptInfoList = showRequestsEncryptInfoList;
  }

  public boolean getShowResponsesInfoList()
  {
    return showResponsesInfoList;
  }

  public void setShowResponsesInfoList(boolean showResponsesInfoList)
  {
    this.showResponsesInfoList = showResponsesInfoList;
  }

  public boolean getShowResponsesSignInfoList()
  {
    return showResponsesSignInfoList;
  }

  public void setShowResponsesSignInfoList(boolean showResponsesSignInfoList)
  {
    this.showResponsesSignInfoList = showResponsesSignInfoList;
  }

  public boolean getShowResponsesEncryptInfoList()
  {
    return showResponsesEncryptInfoList;
  }

  public void setShowResponsesEncryptInfoList(boolean showResponsesEncryptInfoList)
  {
    this.showResponsesEncryptInfoList = showResponsesEncryptInfoList;
  }

  public boolean getShowFaultsInfoList()
  {
    return showFaultsInfoList;
  }

  public void setShowFaultsInfoList(boolean showFaultsInfoList)
  {
    this.showFaultsInfoList = showFaultsInfoList;
  }

  public boolean getShowFaultsSignInfoList()
  {
    return showFaultsSignInfoList;
  }

  public void setShowFaultsSignInfoList(boolean showFaultsSignInfoList)
  {
    this.showFaultsSignInfoList = showFaultsSignInfoList;
  }

  public boolean getShowFaultsEncryptInfoList()
  {
    return showFaultsEncryptInfoList;
  }

  public void setShowFaultsEncryptInfoList(boolean showFaultsEncryptInfoList)
  {
    this.showFaultsEncryptInfoList = showFaultsEncryptInfoList;
  }

  /**
   * The same get-prefixed form, used for the two table selection flags.
   */
  public boolean getHavingSelectedRequestInfo()
  {
    return havingSelectedRequestInfo;
  }

  public void setHavingSelectedRequestInfo(boolean havingSelectedRequestInfo)
  {
    this.havingSelectedRequestInfo = havingSelectedRequestInfo;
  }

  public boolean getHavingSelectedResponseInfo()
  {
    return havingSelectedResponseInfo;
  }

  public void setHavingSelectedResponseInfo(boolean havingSelectedResponseInfo)
  {
    this.havingSelectedResponseInfo = havingSelectedResponseInfo;
  }

  /**
   * From here on the flags use is-prefixed getters; the bean property names still follow the
   * fields.
   */
  public boolean isSelectedExistingName()
  {
    return selectedExistingName;
  }

  public void setSelectedExistingName(boolean selectedExistingName)
  {
    this.selectedExistingName = selectedExistingName;
  }

  public boolean isSelectedExistingNamespace()
  {
    return selectedExistingNamespace;
  }

  public void setSelectedExistingNamespace(boolean selectedExistingNamespace)
  {
    this.selectedExistingNamespace = selectedExistingNamespace;
  }

  public boolean isSelectedNewName()
  {
    return selectedNewName;
  }

  public void setSelectedNewName(boolean selectedNewName)
  {
    this.selectedNewName = selectedNewName;
  }

  public boolean isSelectedNewNamespace()
  {
    return selectedNewNamespace;
  }

  public void setSelectedNewNamespace(boolean selectedNewNamespace)
  {
    this.selectedNewNamespace = selectedNewNamespace;
  }

  public boolean isShowingAdvancedFields()
  {
    return showingAdvancedFields;
  }

  public void setShowingAdvancedFields(boolean showingAdvancedFields)
  {
    this.showingAdvancedFields = showingAdvancedFields;
  }

  /**
   * The per-dialog flags below follow the order of the edit fields: request then response, sign
   * then encrypt, header then element.
   */
  public boolean isHavingSelectedRequestSignHeaderInfo()
  {
    return havingSelectedRequestSignHeaderInfo;
  }

  public void setHavingSelectedRequestSignHeaderInfo(boolean havingSelectedRequestSignHeaderInfo)
  {
    this.havingSelectedRequestSignHeaderInfo = havingSelectedRequestSignHeaderInfo;
  }

  public boolean isHavingSelectedRequestSignElementInfo()
  {
    return havingSelectedRequestSignElementInfo;
  }

  public void setHavingSelectedRequestSignElementInfo(boolean havingSelectedRequestSignElementInfo)
  {
    this.havingSelectedRequestSignElementInfo = havingSelectedRequestSignElementInfo;
  }

  public boolean isHavingSelectedRequestEncryptHeaderInfo()
  {
    return havingSelectedRequestEncryptHeaderInfo;
  }

  public void setHavingSelectedRequestEncryptHeaderInfo(boolean havingSelectedRequestEncryptHeaderInfo)
  {
    this.havingSelectedRequestEncryptHeaderInfo = havingSelectedRequestEncryptHeaderInfo;
  }

  public boolean isHavingSelectedRequestEncryptElementInfo()
  {
    return havingSelectedRequestEncryptElementInfo;
  }

  public void setHavingSelectedRequestEncryptElementInfo(boolean havingSelectedRequestEncryptElementInfo)
  {
    this.havingSelectedRequestEncryptElementInfo = havingSelectedRequestEncryptElementInfo;
  }

  public boolean isHavingSelectedResponseSignHeaderInfo()
  {
    return havingSelectedResponseSignHeaderInfo;
  }

  public void setHavingSelectedResponseSignHeaderInfo(boolean havingSelectedResponseSignHeaderInfo)
  {
    this.havingSelectedResponseSignHeaderInfo = havingSelectedResponseSignHeaderInfo;
  }

  public boolean isHavingSelectedResponseSignElementInfo()
  {
    return havingSelectedResponseSignElementInfo;
  }

  public void setHavingSelectedResponseSignElementInfo(boolean havingSelectedResponseSignElementInfo)
  {
    this.havingSelectedResponseSignElementInfo = havingSelectedResponseSignElementInfo;
  }

  public boolean isHavingSelectedResponseEncryptHeaderInfo()
  {
    return havingSelectedResponseEncryptHeaderInfo;
  }

  public void setHavingSelectedResponseEncryptHeaderInfo(boolean havingSelectedResponseEncryptHeaderInfo)
  {
    this.havingSelectedResponseEncryptHeaderInfo = havingSelectedResponseEncryptHeaderInfo;
  }

  public boolean isHavingSelectedResponseEncryptElementInfo()
  {
    return havingSelectedResponseEncryptElementInfo;
  }

  public void setHavingSelectedResponseEncryptElementInfo(boolean havingSelectedResponseEncryptElementInfo)
  {
    this.havingSelectedResponseEncryptElementInfo = havingSelectedResponseEncryptElementInfo;
  }

  /**
   * Returns the live list, not a copy, so changes made through it show up here at once.
   */
  public List<RoleInfo> getSelectedRoles()
  {
    return selectedRoles;
  }

  /**
   * Takes the list as given, null included. A null stays until the next resetTempFields, which
   * puts back a new empty list.
   */
  public void setSelectedRoles(List<RoleInfo> selectedRoles)
  {
    this.selectedRoles = selectedRoles;
  }

  public List<WsServicePortInfo> getPortInfoList()
  {
    return portInfoList;
  }

  /**
   * Null or empty lists are stored as given; nothing here loads the ports.
   */
  public void setPortInfoList(List<WsServicePortInfo> portInfoList)
  {
    this.portInfoList = portInfoList;
  }

  public List<String> getStsPortUriList()
  {
    return stsPortUriList;
  }

  /**
   * Stored as given and never cleared by a reset.
   */
  public void setStsPortUriList(List<String> stsPortUriList)
  {
    this.stsPortUriList = stsPortUriList;
  }

  public List<String> getClientPolicyUriList()
  {
    return clientPolicyUriList;
  }

  public void setClientPolicyUriList(List<String> clientPolicyUriList)
  {
    this.clientPolicyUriList = clientPolicyUriList;
  }

  public WsServiceInfo getServiceInfo()
  {
    return serviceInfo;
  }

  /**
   * Replaces the service object only; portInfo and the port list are left as they were.
   */
  public void setServiceInfo(WsServiceInfo serviceInfo)
  {
    this.serviceInfo = serviceInfo;
  }

  public WsServicePortInfo getPortInfo()
  {
    return portInfo;
  }

  /**
   * Stored as given, without checking that the port belongs to serviceInfo.
   */
  public void setPortInfo(WsServicePortInfo portInfo)
  {
    this.portInfo = portInfo;
  }
}
