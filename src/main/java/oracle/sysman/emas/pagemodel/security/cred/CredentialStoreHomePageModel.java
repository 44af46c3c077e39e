/*
 * Backs a credential store administration page, with a tree of credential maps and their keys plus
 * forms for adding, editing, deleting and searching them. Each action fetches the model bean from
 * the view scope, calls it, and re-reads the tree into credentialMaps so the page shows the
 * store's current state. initializeData must run first: it checks that the user holds the Admin
 * role on the target, loads the message bundle, and fills the lists through loadData.
 * setSelectedObject copies the chosen row into the selected* fields and keeps *Existing snapshots,
 * which editCredKey compares against to decide whether to write anything.
 */
package oracle.sysman.emas.pagemodel.security.cred;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.cred.CredentialInfo;
import oracle.sysman.emas.model.security.cred.CredentialStoreAdminBean;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * The page template customization only sets the page title, and it reads that title from
 * rscBundle, so it depends on initializeData having run.
 */
public class CredentialStoreHomePageModel
extends EMJpsASObject
implements TemplateModelCustomization {
    /**
     * Uses the SecurityLogMsg bundle, so log keys such as EM-01051 resolve there and not in
     * rscBundle.
     */
    private static Logger s_log =
    Logger.getLogger("oracle.sysman.emas.security",
                     "oracle.sysman.emas.rsc.security.SecurityLogMsg");
    /**
     * Holds SecurityMsg, set in initializeData, and is the source of every user-facing message and
     * type label here; methods that read it need initializeData to have run first.
     */
    private ResourceBundle rscBundle;
    /**
     * keyName and mapName are the filters passed to findCredentialMaps on reload; loadData turns
     * null into "".
     */
    private String keyName;
    private String mapName;
    /**
     * Rows shown in the credential tree; replaced wholesale after every search, create, edit and
     * delete.
     */
    private List<CredentialInfo> credentialMaps;
    private String selectedCredentialMap;
    private List<LabelValuePair> listOfCredentialMaps;
    /**
     * Row the user picked in the tree; set through setSelectedObject, cleared to null after
     * editCredKey.
     */
    private CredentialInfo selectedObject;
    private String selectedFolderName;
    private String selectedKeyName;
    private String selectedKeyType;
    private String selectedDesc;
    /**
     * The *Existing fields are snapshots taken in setSelectedObject; editCredKey compares the
     * edited values with them so that an unchanged form writes nothing.
     */
    private String selectedDescExisting;
    private boolean folderSelected;
    private String selectedUserName;
    private String selectedPassword;
    private String selectedPasswordConfirm;
    private String selectedUserNameExisting;
    private String selectedPasswordExisting;
    /**
     * Working list of ADF credential rows edited on the page; the add and edit actions pass it to
     * the model bean.
     */
    private List<CredentialInfo> adfCredentials;
    /**
     * Snapshot copy of the selected key's ADF rows, used only by the change check in editCredKey.
     */
    private List<CredentialInfo> adfCredentialsExisting;
    /**
     * Rows removed through deleteCredRow, kept so cancelChanges can put them back into
     * adfCredentials.
     */
    private List<CredentialInfo> tempAdfCredentials;
    private String selectedGenericValue;
    private String selectedGenericValueExisting;
    private String newFolderName;
    private String searchKeyword;
    private String addKeyFolderName;
    private String addKeyKeyName;
    private String addKeyUserName;
    private String addKeyPassword;
    private String addKeyPasswordConfirm;
    private String addKeyDesc;
    private String addGenericValue;
    /**
     * Built by fetchCredentialTypeList with exactly two entries, "password" first and then
     * "generic".
     */
    private List<LabelValuePair> credentialTypeList;
    private String addKeyType;
    /**
     * bPwd, bADFCred and bGeneric mirror the selected key type and choose which branch the add and
     * edit actions take.
     */
    private boolean bPwd;
    private boolean bADFCred;
    private boolean bGeneric;
    private boolean rowSelected;
    private boolean bDisabledDel;
    private boolean bDisabledEdit;
    /**
     * True when no map exists or a search finds nothing; set in loadData, setMapValue, the
     * searches and deleteCredential, and cleared by createNewMap.
     */
    private boolean noCredMap;
    private String currentCredValueStoreTemp;
    /**
     * View-scope name under which this page model can be looked up, in the same style as the model
     * bean name used throughout.
     */
    public static final String BEAN_NAME =
        "viewScope.emas_pagemodel_security_CredentialStore";

    public CredentialStoreHomePageModel() {
    }

    /**
     * Runs the parent setup, enforces the Admin role, loads the data and logs that the object is
     * ready; a failed role check stops it with an error before any data is read.
     */
    public void initializeData() {
        super.initializeData();
        /*Check to see if user is Admin*/
        boolean userInAdminRole = false;
        // The bundle is loaded inside the same try as the role check, so a failure in either one
        // denies access.
        try {
            this.rscBundle =
                    loadResourceBundle(SecurityMsg.class.getName());
            userInAdminRole =
                    WLSCheckRoleUtil.checkTargetRole(this.getTargetName(),
                                                     this.getTargetType(),
                                                     "Admin");
        } catch (Exception e) {
            // Any failure while checking the role is treated as "not an admin", so the page is
            // denied instead of being shown.
            userInAdminRole = false;
        }
        // Throws an ERROR EMSystemException with the localized denial text, which ends
        // initialization before loadData runs.
        if (!userInAdminRole) {
            LocalizedMessage msg =
                new LocalizedMessage(this.rscBundle.getString("ACCESS_PERMISSION_DENIED"));
            throw new EMSystemException(MessageType.ERROR, msg, null);
        }
        // A failure while loading is logged as EM-01051 and rethrown as a system exception whose
        // text comes from the log bundle, not from rscBundle.
        try {

            loadData();
        } catch (Exception e) {
            s_log.severe("EM-01051", e);
            ResourceBundle rb =
                loadResourceBundle(SecurityLogMsg.class.getName());
            throwsEMSystemException(rb.getString("EM-01051"),
                                    e);
        }
        // The INFO_OBJECT_INITIALIZED pattern is filled with this class's name through
        // String.format and then logged.
        String msg =
            String.format(this.rscBundle.getString("INFO_OBJECT_INITIALIZED"),
                          CredentialStoreHomePageModel.class.getName());
        s_log.info(msg, new Object[0]);
    }

    /**
     * Sets the template title from the CREDENTIALS bundle key and hands back the same template
     * object.
     */
    public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTempl) {
        pageTempl.setPageTitle(this.rscBundle.getString("CREDENTIALS"));
        return pageTempl;
    }

    /**
     * Blanks the add-form and selection fields and gives fresh empty ADF lists; it leaves
     * credentialMaps, the map list, the *Existing snapshots and the key-type flags alone.
     */
    private void resetProperties() {
        this.newFolderName = "";
        this.searchKeyword = "";
        this.addKeyFolderName = "";
        this.addKeyKeyName = "";
        this.addKeyUserName = "";
        this.addKeyType = "";
        this.addKeyPassword = "";
        this.addKeyPasswordConfirm = "";
        this.addKeyDesc = "";
        this.adfCredentials = new ArrayList<CredentialInfo>();
        this.tempAdfCredentials = new ArrayList<CredentialInfo>();
        this.addGenericValue = "";
        this.selectedKeyName = "";
        this.selectedDesc = "";
        this.selectedUserName = "";
        this.selectedPassword = "";
        this.selectedPasswordConfirm = "";
        this.selectedFolderName = "";
        this.folderSelected = false;
        this.rowSelected = false;
        this.selectedGenericValue = "";
    }

    /**
     * Resets the form state, normalizes the filters, reads the tree and the map names from the
     * model bean, and then presets the key type to the first entry of the type list.
     */
    private void loadData() {
        this.resetProperties();
        // Null filters are replaced with "" before being passed to findCredentialMaps.
        if (this.keyName == null) {
            this.keyName = "";
        }
        if (this.mapName == null) {
            this.mapName = "";
        }
        this.noCredMap = false;
        // When the bean is missing, credentialMaps and the map list keep their previous values and
        // noCredMap stays false.
        CredentialStoreAdminBean modelObject =
            (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
        if (modelObject != null) {
            this.credentialMaps =
                    modelObject.findCredentialMaps(this.mapName, this.keyName);
            this.listOfCredentialMaps = modelObject.findAllMapNames();

            // The first map name becomes the default both for the map dropdown and for the add-key
            // form; with no maps the selection is "" and noCredMap turns on.
            if (this.listOfCredentialMaps != null &&
                this.listOfCredentialMaps.size() > 0) {
                this.selectedCredentialMap =
                        this.listOfCredentialMaps.get(0).getValue();
                this.addKeyFolderName =
                        this.listOfCredentialMaps.get(0).getValue();
            } else {
                this.selectedCredentialMap = "";
                this.noCredMap = true;
            }
        }
        // The type list always starts with "password", so after loading bPwd is true and the other
        // two flags are false.
        this.credentialTypeList = this.fetchCredentialTypeList();
        if (this.credentialTypeList != null &&
            this.credentialTypeList.size() > 0) {
            this.selectedKeyType =
                    this.credentialTypeList.get(0).getValue();
            this.addKeyType = this.selectedKeyType;
            this.bPwd =
                    this.selectedKeyType.equals("password");
            this.bGeneric =
                    this.selectedKeyType.equals("generic");
            this.bADFCred =
                    this.selectedKeyType.equals("adf");
        }
    }

    /**
     * Builds the type dropdown from the PWD and GENERIC labels; it offers no "adf" entry, so
     * bADFCred only turns on through setSelectedObject when a stored key has type "adf".
     */
    private List<LabelValuePair> fetchCredentialTypeList() {
        List<LabelValuePair> ret = new ArrayList<LabelValuePair>();
        LabelValuePair lvp1 = new LabelValuePair();

        lvp1.setLabel(this.rscBundle.getString("PWD"));
        lvp1.setValue("password");
        ret.add(lvp1);

        LabelValuePair lvp3 = new LabelValuePair();
        lvp3.setLabel(this.rscBundle.getString("GENERIC"));
        lvp3.setValue("generic");
        ret.add(lvp3);

        return ret;
    }

    /**
    * Adds a new empty row into the credentials value box.
    */
    public void addEmptyCredRow() {
        // Lazily creates the list, so this works even before any key has been selected.
        CredentialInfo newRow = new CredentialInfo();
        if (this.adfCredentials == null) {
            this.adfCredentials = new ArrayList<CredentialInfo>();
        }
        this.adfCredentials.add(newRow);
    }

    /**
     * Moves the row into tempAdfCredentials rather than discarding it, so cancelChanges can
     * restore it; the lookup depends on how CredentialInfo defines equality.
     */
    public void deleteCredRow(CredentialInfo selectedADFRow) {
        this.adfCredentials.remove(selectedADFRow);
        if (this.tempAdfCredentials == null) {
            this.tempAdfCredentials = new ArrayList<CredentialInfo>();
        }
        this.tempAdfCredentials.add(selectedADFRow);
    }

    /**
     * With a selection, the add form's map becomes the selected map, or the map that holds the
     * selected key; with no selection it falls back to the first known map, or to "" with
     * noCredMap set when there are none.
     */
    public void setMapValue() {
        if (this.selectedObject != null) {
            boolean bMap =
                this.selectedObject.getType().equals("map");
            this.selectedFolderName =
                    bMap ? this.selectedObject.getName() : this.selectedObject.getCredentialMap();
            this.addKeyFolderName = this.selectedFolderName;
        } else if (this.listOfCredentialMaps != null &&
                   this.listOfCredentialMaps.size() > 0) {
            this.selectedCredentialMap =
                    this.listOfCredentialMaps.get(0).getValue();
            this.addKeyFolderName = this.listOfCredentialMaps.get(0).getValue();
        } else {
            this.selectedCredentialMap = "";
            this.noCredMap = true;
        }
    }

    /**
     * Copies the chosen tree row into the edit fields, takes the *Existing snapshots, and sets the
     * type flags that editCredKey later branches on.
     */
    public void setSelectedObject(CredentialInfo selectedObject) {
        this.selectedObject = selectedObject;
        if (selectedObject != null) {
            // A row of type "map" is a folder: its own name is the map name and there is no key
            // name. For any other row, getCredentialMap names the parent map.
            boolean bMap =
                selectedObject.getType().equals("map");
            this.selectedFolderName =
                    bMap ? selectedObject.getName() : selectedObject.getCredentialMap();
            this.selectedKeyName =
                    bMap ? "" : selectedObject.getName();
            // A folder has no credential type, so the first type-list entry ("password") is used;
            // this needs credentialTypeList, which loadData fills.
            this.selectedKeyType =
                    bMap ? this.credentialTypeList.get(0).getValue() : selectedObject.getCredentialType();
            this.selectedDesc = selectedObject.getDescription();
            this.selectedDescExisting = this.selectedDesc;
            this.addKeyFolderName = this.selectedFolderName;
            // Selecting a row clears the add form's key name while keeping its map and type
            // aligned with the selection.
            this.addKeyKeyName = "";
            this.addKeyType = this.selectedKeyType;
            this.folderSelected = bMap;

            this.rowSelected = true;

            this.bPwd =
                    this.selectedKeyType.equals("password");
            this.bGeneric =
                    this.selectedKeyType.equals("generic");
            this.bADFCred =
                    this.selectedKeyType.equals("adf");

            // For a folder the password fields are blanked, but the user name is still taken from
            // the row; both are snapshotted for the change check.
            if (this.bPwd) {
                this.selectedUserName =
                        selectedObject.getCredentialUserName();
                this.selectedPassword =
                        bMap ? "" : selectedObject.getCredentialValue();
                this.selectedPasswordConfirm =
                        bMap ? "" : selectedObject.getCredentialValue();
                this.selectedUserNameExisting = this.selectedUserName;
                this.selectedPasswordExisting = this.selectedPassword;
            }
            // ADF CREDENTIALS
            if (this.bADFCred) {
                // The ADF rows are taken only when the model bean is present, even though they
                // come from the selected row itself.
                CredentialStoreAdminBean modelObject =
                    (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
                if (modelObject != null) {
                    // The working list is the row's own getAdfMap list, so page edits go straight
                    // to that list; the snapshot below is built separately.
                    this.adfCredentials =
                            (List<CredentialInfo>)selectedObject.getAdfMap();
                    if (this.adfCredentials != null) {
                        this.adfCredentialsExisting =
                                new ArrayList<CredentialInfo>();
                        // Each entry is cloned into the snapshot so that the later comparison uses
                        // the clones rather than the live rows.
                        for (CredentialInfo info : this.adfCredentials) {
                            try {
                                this.adfCredentialsExisting.add((CredentialInfo)info.clone());
                            } catch (Exception e) {
                                // An entry whose clone fails is left out of the snapshot; the
                                // failure is logged only when fine logging is enabled.
                                if (s_log.isFineEnabled()) {
                                    s_log.warning(e.getMessage(), e);
                                }
                            }
                        }
                    } else {
                        this.adfCredentialsExisting = null;
                    }
                }
            }
            // The generic value and its snapshot are taken as they are; a null stays null.
            if (this.bGeneric) {
                this.selectedGenericValue =
                        selectedObject.getCredentialValue();
                this.selectedGenericValueExisting =
                        this.selectedGenericValue;
            }
        }
    }

    /**
     * A null keyword or a missing bean leaves the tree untouched; otherwise it searches every map
     * (the map filter is "") for the trimmed keyword. For example, "  db " searches for "db", and
     * an empty result sets noCredMap.
     */
    public void searchCredentialKeys(String searchkey) throws EMSystemException {
        CredentialStoreAdminBean modelObject =
            (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
        if (modelObject == null || searchkey == null)
            return;

        this.credentialMaps =
                modelObject.findCredentialMaps("", searchkey.trim());

        this.noCredMap =
                (this.credentialMaps == null || this.credentialMaps.size() < 1);
    }

    /**
     * Same search using the bound searchKeyword field, which must be non-null; resetProperties
     * sets it to "".
     */
    public void searchCredentialKeys() throws EMSystemException {
        CredentialStoreAdminBean modelObject =
            (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
        if (modelObject == null) {
            return;
        }
        this.credentialMaps =
                modelObject.findCredentialMaps("", this.searchKeyword.trim());

        this.noCredMap =
                (this.credentialMaps == null || this.credentialMaps.size() < 1);
    }

    /**
     * Deletes the selected folder or key, then refreshes the tree and the map list; it relies on
     * setSelectedObject having set selectedObject and folderSelected.
     */
    public void deleteCredential() throws EMSystemException {
        CredentialStoreAdminBean modelObject =
            (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
        if (modelObject != null) {
            if (this.folderSelected) {
                // The map named "default" can never be deleted; the thrown message is formatted
                // with "systemuser".
                if (this.selectedObject.getName().equals("default")) {
                    //Do not allow deletion of the default map.
                    String msg =
                        String.format(this.rscBundle.getString("INFO_MSG_FOLDER_CONTAINS_SYSTEMUSER"),
                                      "systemuser");
                    throwsEMSystemException(msg,
                                            null);
                } else {
                    modelObject.deleteCredentialFolder(this.selectedObject.getName());
                }
            } else {
                //Prevent deletion of default store systemuser
                if (this.selectedObject.getCredentialMap().equals("default") && this.selectedObject.getName().equals("systemuser")) {
                    String msg =
                        String.format(this.rscBundle.getString("INFO_MSG_SYSTEMUSER_READONLY"),
                                      "systemuser");
                    throwsEMSystemException(msg,
                                            null);
                } else {
                    modelObject.deleteCredential(this.selectedObject.getCredentialMap(),
                                                 this.selectedObject.getName());
                }
            }
            // The refresh uses an empty key filter, so it drops any keyName filter while keeping
            // mapName, and the dropdown goes back to the first map.
            this.credentialMaps =
                    modelObject.findCredentialMaps(this.mapName, "");
            this.listOfCredentialMaps = modelObject.findAllMapNames();
            if (this.listOfCredentialMaps != null &&
                this.listOfCredentialMaps.size() > 0) {
                this.selectedCredentialMap =
                        this.listOfCredentialMaps.get(0).getValue();
                this.addKeyFolderName =
                        this.listOfCredentialMaps.get(0).getValue();
            } else {
                this.selectedCredentialMap = "";
                this.noCredMap = true;
            }
        }
    }

    /**
     * Tree binding; returns the same list as getCredentialMaps.
     */
    public List<CredentialInfo> getCredentialTreeModel() {
        return this.credentialMaps;
    }

    /**
     * Creates the map under its trimmed name, reloads the tree, and appends the name to the
     * dropdown locally instead of re-reading every map name.
     */
    public void createNewMap() throws EMSystemException {
        CredentialStoreAdminBean modelObject =
            (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
        if (modelObject != null) {
            this.newFolderName =
                    this.newFolderName.trim(); //Trimming out any beginning/ending spaces that user has added
            modelObject.createNewCredentialMap(this.newFolderName);
            this.credentialMaps =
                    modelObject.findCredentialMaps(this.mapName, this.keyName);
            //Update Maps
            if (this.listOfCredentialMaps != null) {
                // The new map becomes the selected map and the add-key target, so a key can be
                // added to it at once; label and value are both the name.
                LabelValuePair lvp = new LabelValuePair();
                lvp.setLabel(this.newFolderName);
                lvp.setValue(this.newFolderName);
                this.listOfCredentialMaps.add(lvp);
                this.selectedCredentialMap = lvp.getValue();
                this.addKeyFolderName = lvp.getValue();
            }
            // The input is cleared and noCredMap turned off only after the bean call returns, so a
            // failing create keeps the typed name.
            this.newFolderName = "";
            this.noCredMap = false;
        }
    }

    /**
     * Creates a key in addKeyFolderName using the add-form fields, then reloads the tree and
     * blanks the form so it is ready for the next key.
     */
    public void createNewCredKey() throws EMSystemException {
        CredentialStoreAdminBean modelObject =
            (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
        if (modelObject != null) {
            this.addKeyKeyName =
                    this.addKeyKeyName.trim(); //Trimming out any beginning/ending spaces that user has added
            // An empty description is sent to the bean as null; a null one stays null.
            if (this.addKeyDesc != null &&
                this.addKeyDesc.equals("")) {
                this.addKeyDesc = null;
            }
            // The password branch tests addKeyType, the ADF branch tests the bADFCred flag, and
            // anything else is created as a generic credential.
            if (this.addKeyType.equals("password")) {
                modelObject.createPasswordCredential(this.addKeyFolderName,
                                                     this.addKeyKeyName,
                                                     this.addKeyUserName,
                                                     this.addKeyPassword,
                                                     this.addKeyDesc);
            } else if (this.bADFCred) {
                // test to see if any of the  cred values are null or empty
                for (int i = 0; i < this.adfCredentials.size(); i++) {
                    // Every ADF row needs a non-empty user name and value. For example, rows
                    // [("u","p"), ("u2","")] fail on the second row, and the whole create is
                    // refused before the bean is called.
                    CredentialInfo thisCred = this.adfCredentials.get(i);
                    if (thisCred.getCredentialUserName() == null ||
                        thisCred.getCredentialUserName().length() == 0 ||
                        thisCred.getCredentialValue() == null ||
                        thisCred.getCredentialValue().length() == 0) {
                        LocalizedMessage msg =
                            new LocalizedMessage(this.rscBundle.getString("ERROR_MSG_ADF_CREDENTIAL_PROP_EMPTY"));
                        throw new EMSystemException(MessageType.ERROR, msg,
                                                    null);
                    }
                }
                modelObject.createADFCredential(this.addKeyFolderName,
                                                this.addKeyKeyName,
                                                this.adfCredentials,
                                                this.addKeyDesc);
                // Both ADF lists are replaced only after a successful create, so a validation
                // error keeps the rows the user entered.
                this.adfCredentials = new ArrayList<CredentialInfo>();
                this.tempAdfCredentials = new ArrayList<CredentialInfo>();
            } else {
                modelObject.createGenericCredential(this.addKeyFolderName,
                                                    this.addKeyKeyName,
                                                    this.addGenericValue,
                                                    this.addKeyDesc);
            }
            // The form fields are blanked only after the bean call returns; an exception leaves
            // them as typed so the user can correct and retry.
            this.credentialMaps =
                    modelObject.findCredentialMaps(this.mapName, this.keyName);
            this.addKeyKeyName = "";
            this.addKeyUserName = "";
            this.addKeyPassword = "";
            this.addKeyPasswordConfirm = "";
            this.addKeyDesc = "";
            this.addGenericValue = "";
        }
    }

    /**
     * Reports whether the edited ADF rows differ from the snapshot: true when exactly one list is
     * null, when some non-null new row matches no existing row, or when some existing row was
     * matched by no new row. For example, new [a,b] against existing [a] gives true because b has
     * no match, and new [a] against existing [a,b] gives true because only 1 of 2 existing rows
     * was matched.
     */
    private boolean _isADFCredentialsUpdated(List<CredentialInfo> newValue,
                                             List<CredentialInfo> existingValue) {
        if (newValue == null && existingValue == null) {
            return false;
        }
        if (newValue == null || existingValue == null) {
            return true;
        }
        //Check if all existing are still available in new list
        Set<CredentialInfo> matchedExisting =
            new HashSet<CredentialInfo>();
        for (CredentialInfo info : newValue) {
            if (info == null) {
                continue;
            }
            boolean foundMatchedExisting = false;
            for (CredentialInfo existingInfo : existingValue) {
                if (existingInfo == null) {
                    // Null entries in the snapshot count as matched, so they never make the lists
                    // look changed.
                    matchedExisting.add(existingInfo);
                    continue;
                }
                // A pair matches when valueChangedIgnorNull reports neither the user name nor the
                // value as changed; the loop keeps scanning, so one new row can mark several
                // identical existing rows as matched.
                if (!GeneralUtil.valueChangedIgnorNull(info.getCredentialUserName(),
                                                       existingInfo.getCredentialUserName()) &&
                    !GeneralUtil.valueChangedIgnorNull(info.getCredentialValue(),
                                                       existingInfo.getCredentialValue())) {
                    foundMatchedExisting = true;
                    matchedExisting.add(existingInfo);
                }
            }
            if (!foundMatchedExisting) {
                return true;
            }
        }
        //new value does not have this old value, so changed
        if (matchedExisting.size() != existingValue.size()) {
            return true;
        }
        return false;
    }

    /**
     * Writes the selected key back only when a field differs from its snapshot, then reloads the
     * tree and clears the selection; it returns whether anything was written.
     */
    public boolean editCredKey() throws EMSystemException {
        CredentialStoreAdminBean modelObject =
            (CredentialStoreAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_CredentialStore");
        boolean updated = false;
        if (modelObject != null) {
            // The branch follows the flags set by setSelectedObject, so that call must come first;
            // the description is part of the change test in every branch.
            if (this.bPwd) {
                updated =
                        GeneralUtil.valueChangedIgnorNull(this.selectedUserName,
                                                          this.selectedUserNameExisting) ||
                        GeneralUtil.valueChangedIgnorNull(this.selectedPassword,
                                                          this.selectedPasswordExisting) ||
                        GeneralUtil.valueChangedIgnorNull(this.selectedDesc,
                                                          this.selectedDescExisting);
                if (updated) {
                    modelObject.editPasswordCredential(this.selectedFolderName,
                                                       this.selectedKeyName,
                                                       this.selectedUserName,
                                                       this.selectedPassword,
                                                       this.selectedDesc);
                }
            } else if (this.bADFCred) {
                // Row-level changes are found through _isADFCredentialsUpdated; a change to the
                // description alone also counts.
                updated =
                        _isADFCredentialsUpdated(this.adfCredentials, this.adfCredentialsExisting) ||
                        GeneralUtil.valueChangedIgnorNull(this.selectedDesc,
                                                          this.selectedDescExisting);
                if (updated) {
                    // test to see if any of the  cred values are null or empty
                    for (int i = 0; i < this.adfCredentials.size(); i++) {
                        // The same non-empty check as in createNewCredKey, applied only when a
                        // change was found, so unchanged rows with blanks are not rejected.
                        CredentialInfo thisCred = this.adfCredentials.get(i);
                        if (thisCred.getCredentialUserName() == null ||
                            thisCred.getCredentialUserName().length() == 0 ||
                            thisCred.getCredentialValue() == null ||
                            thisCred.getCredentialValue().length() == 0) {
                            LocalizedMessage msg =
                                new LocalizedMessage(this.rscBundle.getString("ERROR_MSG_ADF_CREDENTIAL_PROP_EMPTY"));
                            throw new EMSystemException(MessageType.ERROR,
                                                        msg, null);
                        }
                    }
                    modelObject.editADFCredential(this.selectedFolderName,
                                                  this.selectedKeyName,
                                                  this.adfCredentials,
                                                  this.selectedDesc);
                    // The working list is cleared only after editADFCredential returns; the
                    // snapshot is kept until the next selection.
                    this.adfCredentials = new ArrayList<CredentialInfo>();
                }
            } else {
                updated =
                        GeneralUtil.valueChangedIgnorNull(this.selectedGenericValue,
                                                          this.selectedGenericValueExisting) ||
                        GeneralUtil.valueChangedIgnorNull(this.selectedDesc,
                                                          this.selectedDescExisting);
                if (updated) {
                    modelObject.editGenericCredential(this.selectedFolderName,
                                                      this.selectedKeyName,
                                                      this.selectedGenericValue,
                                                      this.selectedDesc);
                }
            }
            // Even when nothing changed, the tree is re-read with the current map and key filters.
            this.credentialMaps =
                    modelObject.findCredentialMaps(this.mapName, this.keyName);

        }
        this.selectedObject = null; // no row stays selected after editing
        // These resets run whether or not the bean was found or anything was written, so the form
        // always returns to the no-selection state.
        this.selectedKeyName = "";
        this.selectedDesc = "";
        this.selectedUserName = "";
        this.selectedPassword = "";
        this.selectedPasswordConfirm = "";
        this.selectedFolderName = "";
        this.folderSelected = false;
        this.rowSelected = false;
        return updated;
    }

    /**
     * Restores the rows that deleteCredRow removed by appending them to the end of adfCredentials,
     * so their original positions are lost, then starts a new empty deleted-rows list.
     */
    public void cancelChanges() {
        this.adfCredentials.addAll(tempAdfCredentials);
        this.tempAdfCredentials.clear();
        this.tempAdfCredentials = new ArrayList<CredentialInfo>();
    }

    public void setSelectedFolderName(String selectedFolderName) {
        this.selectedFolderName = selectedFolderName;
    }

    public String getSelectedFolderName() {
        return this.selectedFolderName;
    }

    public void setSelectedKeyName(String selectedKeyName) {
        this.selectedKeyName = selectedKeyName;
    }

    public String getSelectedKeyName() {
        return this.selectedKeyName;
    }

    public void setNewFolderName(String newFolderName) {
        this.newFolderName = newFolderName;
    }

    public String getNewFolderName() {
        return this.newFolderName;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public String getSearchKeyword() {
        return this.searchKeyword;
    }

    public void setAddKeyFolderName(String addKeyFolderName) {
        this.addKeyFolderName = addKeyFolderName;
    }

    public String getAddKeyFolderName() {
        return this.addKeyFolderName;
    }

    public void setAddKeyKeyName(String addKeyKeyName) {
        this.addKeyKeyName = addKeyKeyName;
    }

    public String getAddKeyKeyName() {
        return this.addKeyKeyName;
    }

    public void setAddKeyPassword(String addKeyPassword) {
        this.addKeyPassword = addKeyPassword;
    }

    public String getAddKeyPassword() {
        return this.addKeyPassword;
    }

    public void setAddKeyDesc(String addKeyDesc) {
        this.addKeyDesc = addKeyDesc;
    }

    public String getAddKeyDesc() {
        return this.addKeyDesc;
    }

    public void setSelectedDesc(String selectedDesc) {
        this.selectedDesc = selectedDesc;
    }

    public String getSelectedDesc() {
        return this.selectedDesc;
    }

    public void setSelectedPassword(String selectedPassword) {
        this.selectedPassword = selectedPassword;
    }

    public String getSelectedPassword() {
        return this.selectedPassword;
    }

    public void setFolderSelected(boolean folderSelected) {
        this.folderSelected = folderSelected;
    }

    /**
     * True when the selected row is a map, which makes deleteCredential remove the whole map
     * rather than a single key.
     */
    public boolean isFolderSelected() {
        return this.folderSelected;
    }

    public void setRowSelected(boolean rowSelected) {
        this.rowSelected = rowSelected;
    }

    /**
     * True after any row is selected through setSelectedObject; editCredKey and resetProperties
     * set it back to false.
     */
    public boolean isRowSelected() {
        return this.rowSelected;
    }

    public CredentialInfo getSelectedObject() {
        return this.selectedObject;
    }

    /**
     * bDisabledDel and bDisabledEdit are only stored and returned here; no action in this class
     * reads them.
     */
    public void setBDisabledDel(boolean param) {
        this.bDisabledDel = param;
    }

    public boolean getBDisabledDel() {
        return this.bDisabledDel;
    }

    public void setBDisabledEdit(boolean param) {
        this.bDisabledEdit = param;
    }

    public boolean getBDisabledEdit() {
        return this.bDisabledEdit;
    }

    public void setKeyName(String param) {
        this.keyName = param;
    }

    public String getKeyName() {
        return this.keyName;
    }

    public void setMapName(String param) {
        this.mapName = param;
    }

    public String getMapName() {
        return this.mapName;
    }

    /**
     * Replaces the tree rows directly; the next create, edit, delete or search overwrites them
     * again.
     */
    public void setCredentialMaps(List<CredentialInfo> param) {
        this.credentialMaps = param;
    }

    public List<CredentialInfo> getCredentialMaps() {
        return this.credentialMaps;
    }

    public void setSelectedCredentialMap(String param) {
        this.selectedCredentialMap = param;
    }

    public String getSelectedCredentialMap() {
        return this.selectedCredentialMap;
    }

    /**
     * createNewMap appends to the list given here and deleteCredential replaces it, so it needs to
     * be a mutable list.
     */
    public void setListOfCredentialMaps(List<LabelValuePair> param) {
        this.listOfCredentialMaps = param;
    }

    public List<LabelValuePair> getListOfCredentialMaps() {
        return this.listOfCredentialMaps;
    }

    public void setSelectedKeyType(String newselectedKeyType) {
        this.selectedKeyType = newselectedKeyType;
    }

    public String getSelectedKeyType() {
        return this.selectedKeyType;
    }

    public void setCredentialTypeList(List<LabelValuePair> newcredentialTypeList) {
        this.credentialTypeList = newcredentialTypeList;
    }

    public List<LabelValuePair> getCredentialTypeList() {
        return this.credentialTypeList;
    }

    public void setAddKeyType(String newaddKeyType) {
        this.addKeyType = newaddKeyType;
    }

    public String getAddKeyType() {
        return this.addKeyType;
    }

    /**
     * Reset by loadData and by each search or create that finds maps, so a value set here lasts
     * only until the next such call.
     */
    public void setNoCredMap(boolean newnoCredMap) {
        this.noCredMap = newnoCredMap;
    }

    public boolean isNoCredMap() {
        return this.noCredMap;
    }

    /**
     * The three type flags can be set separately here, and nothing keeps exactly one of them true;
     * the add and edit branches rely on them matching the selected type.
     */
    public void setBPwd(boolean newbPwd) {
        this.bPwd = newbPwd;
    }

    public boolean isBPwd() {
        return this.bPwd;
    }

    public void setBADFCred(boolean newADFCred) {
        this.bADFCred = newADFCred;
    }

    public boolean isBADFCred() {
        return this.bADFCred;
    }

    public void setBGeneric(boolean newGeneric) {
        this.bGeneric = newGeneric;
    }

    public boolean isBGeneric() {
        return this.bGeneric;
    }

    public void setAddKeyUserName(String param) {
        this.addKeyUserName = param;
    }

    public String getAddKeyUserName() {
        return this.addKeyUserName;
    }

    public void setSelectedUserName(String param) {
        this.selectedUserName = param;
    }

    public String getSelectedUserName() {
        return this.selectedUserName;
    }

    public void setSelectedGenericValue(String param) {
        this.selectedGenericValue = param;
    }

    public String getSelectedGenericValue() {
        return this.selectedGenericValue;
    }

    public void setAddGenericValue(String param) {
        this.addGenericValue = param;
    }

    public String getAddGenericValue() {
        return this.addGenericValue;
    }

    public void setRscBundle(ResourceBundle rscBundle) {
        this.rscBundle = rscBundle;
    }

    public ResourceBundle getRscBundle() {
        return this.rscBundle;
    }

    public void setAddKeyPasswordConfirm(String addKeyPasswordConfirm) {
        this.addKeyPasswordConfirm = addKeyPasswordConfirm;
    }

    public String getAddKeyPasswordConfirm() {
        return this.addKeyPasswordConfirm;
    }

    public void setSelectedPasswordConfirm(String selectedPasswordConfirm) {
        this.selectedPasswordConfirm = selectedPasswordConfirm;
    }

    public String getSelectedPasswordConfirm() {
        return this.selectedPasswordConfirm;
    }

    /**
     * Setting this replaces the working rows; editCredKey compares them with
     * adfCredentialsExisting, which only setSelectedObject refreshes.
     */
    public void setADFCredentials(List<CredentialInfo> creds) {
        this.adfCredentials = creds;
    }

    public List<CredentialInfo> getADFCredentials() {
        return this.adfCredentials;
    }

    /**
     * cancelChanges adds this list's rows into adfCredentials and then clears it, so both lists
     * need to be non-null at that point.
     */
    public void setTempADFCredentials(List<CredentialInfo> creds) {
        this.tempAdfCredentials = creds;
    }

    public List<CredentialInfo> getTempADFCredentials() {
        return this.tempAdfCredentials;
    }

    /**
     * Only stored and returned by this pair; no other method here reads or writes it.
     */
    public void setCurrentCredValueStoreTemp(String currentCredValueStoreTemp) {
        this.currentCredValueStoreTemp = currentCredValueStoreTemp;
    }

    public String getCurrentCredValueStoreTemp() {
        return currentCredValueStoreTemp;
    }
}
