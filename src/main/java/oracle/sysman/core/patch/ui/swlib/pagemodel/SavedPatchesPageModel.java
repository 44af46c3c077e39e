/*
 * Backs the saved-patches page. On construction it asks PatchStoreService whether the software
 * library is configured. If it is, it loads the upgrade-job status, the upload privilege and the
 * patches matching the current search criteria, wrapping each patch in an indexed FlatPatch for
 * the results table. If it is not, it turns off upload, delete and the query region instead. The
 * remaining members hold UI component bindings, upload state and flags that the page reads through
 * getters: getSelectedPatches reads back the table's selection, and the clean methods reset upload
 * inputs between uses. Store failures become a localized message, shown in the error popup when
 * one is bound.
 */
package oracle.sysman.core.patch.ui.swlib.pagemodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.core.patch.ui.swlib.model.FlatPatch;
import oracle.sysman.core.patch.ui.swlib.utils.PatchStoreUtils;
import oracle.sysman.core.patch.uimodel.swlib.services.PatchStoreService;
import oracle.sysman.emInternalSDK.core.patch.common.Patch;
import oracle.sysman.emInternalSDK.core.patch.common.PatchSearchCriteria;
import oracle.sysman.emInternalSDK.core.patch.swlib.PatchStoreException;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * ADF Page Model based on EMObject Class
 */
public class SavedPatchesPageModel extends EMObject
{
    /**
     * Rows shown in the results table. It stays null unless the configured branch of
     * initializeData runs to the end, and it becomes an immutable empty list when the search finds
     * nothing.
     */
    List<FlatPatch> listSavedPatches;

    /**
     * Result of the library check; isSwlibNotConfiguredMsgEnabled returns its negation.
     */
    private boolean isSwlibconfigured             = true;

    private boolean uploadPatchEnabled            = true;
    /**
     * Starts false, and nothing in this class sets it true except setDeletePatchEnabled.
     */
    private boolean deletePatchEnabled            = false;
    private boolean queryRendered                 = true;

    private String  upgradePatchJobUrl            = null;
    private String  upgradeJobRunningMsg          = null;

    private String  baseQueryAttrName;
    private String  baseQueryAttrValue;

    /**
     * initializeData and setRunningUpgradeJob never leave this and isUgpradeJobRunning both true:
     * once an upgrade job id is known, the running flag is set and this one cleared.
     */
    private boolean isStalePatchExist             = false;
    private boolean isUgpradeJobRunning           = false;

    /**
     * Created lazily by getPatchSearchCriteria, so the search in initializeData never receives
     * null criteria.
     */
    private PatchSearchCriteria patchSearchCriteria;

    private RichTable searchResultsTable;
    private RichCommandToolbarButton deleteButton;

    private RichPopup uploadPatchPopup;
    private UploadedFile patchZipFile;
    private UploadedFile patchMetadataFile;

    /**
     * Kept apart from patchZipFile and patchMetadataFile;
     * cleanDefaultPatchZipAndPatchMetadataValues leaves these cached uploads untouched.
     */
    private UploadedFile cachePatchZipFile;
    private UploadedFile cachePatchMetadataFile;

    /* for multi-part patch zip files */
    private RichPanelFormLayout uploadPatchPFL;
    private List<UploadedFile> patchZipFileList;
    /**
     * Input components for the extra zip parts. cleanMutiPartPatchZipFileRows drops the whole
     * list, while cleanPatchZipFileRowValuse only empties each component's value.
     */
    private List<RichInputFile> mutiPartPatchRichInputFileList;

    private RichPopup busyPopup;

    /**
     * Starts as an empty string rather than null, so the page can render it before any failure has
     * happened.
     */
    private String errorMsg = "";
    private RichPopup errorPopup;

    public SavedPatchesPageModel()
    {
        // This runs before any binding setter can be called, so errorPopup is still null here and
        // a failure only records the message.
        initializeData();
    }

    public void initializeData()
    {
        try
        {
            isSwlibconfigured = PatchStoreService.getInstance().isSWLibConfigured();

            if (isSwlibconfigured)
            {
                PatchStoreService patchService = PatchStoreService.getInstance();
                // Reset first so that a repeated call does not keep a running flag left over from
                // an earlier load.
                isUgpradeJobRunning = false;
                // A stale patch set stays flagged only when no upgrade job id is recorded. A
                // non-empty id means the upgrade is already under way, so the running state
                // replaces the stale one and the page gets the job's absolute URL.
                isStalePatchExist = patchService.isStalePatchExists();
                if (isStalePatchExist)
                {
                    String execId = patchService.getUpgradePatchJobExecId();
                    if ((execId != null) && (!execId.isEmpty()))
                    {
                        upgradePatchJobUrl = patchService.getAbsoluteJobUrl(execId);
                        isUgpradeJobRunning = true;
                        isStalePatchExist = false;
                    }
                }

                uploadPatchEnabled = PatchStoreService.getInstance().hasUploadPatchPriv();
                // The search result is re-wrapped so that every table row carries its own index.
                List<Patch> patchList = PatchStoreService.getInstance().searchPatchesByCriteria(getPatchSearchCriteria());
                listSavedPatches = convertPatchListToFlatPatchList(patchList);
            }
            else
            {
                // if SWLib is not configued, set to false
                deletePatchEnabled = false;
                // if SWLib is not configued, set to false
                uploadPatchEnabled = false;

                // Together with the two disabled actions, hiding the query region leaves the page
                // without search or patch actions while the library is not set up.
                queryRendered = false;
            }
        }
        catch (PatchStoreException e)
        {
            // This local errorMsg shadows the field, and setErrorMsg is what stores it for the
            // page. The popup is shown only when its binding exists, which is never the case
            // during construction.
            String errorMsg = PatchStoreUtils.localErrorMsg(e);
            setErrorMsg(errorMsg);
            if (this.getErrorPopup() != null)
            {
                this.getErrorPopup().show(new RichPopup.PopupHints());
            }
        }
    }

    /**
     * Puts the page into the state initializeData reaches when it finds an upgrade job id: running
     * flag on, stale flag off, and the job URL that getUpgradeJobRunningMsg embeds in its message.
     */
    public void setRunningUpgradeJob(String upgradePatchJobUrl) throws PatchStoreException
    {
        isUgpradeJobRunning = true;
        isStalePatchExist = false;

        this.upgradePatchJobUrl = upgradePatchJobUrl;
    }

    /**
     * Unwraps each FlatPatch back to its Patch in list order. Null or empty input returns an
     * immutable empty list, so callers must copy the result before adding to it.
     */
    public List<Patch> convertFlatPatchListToPatchList(List<FlatPatch> flatPatchList)
    {
        if ((flatPatchList == null) || (flatPatchList.isEmpty()))
        {
            return Collections.emptyList();
        }

        List<Patch> patchList = new ArrayList<Patch>();
        for (FlatPatch flatPatch: flatPatchList)
        {
            Patch patch = flatPatch.getPatch();
            patchList.add(patch);
        }

        return patchList;
    }

    /**
     * Wraps each Patch in a FlatPatch and numbers them in list order; for example, three patches
     * get indexes 0, 1 and 2. Null or empty input returns an immutable empty list.
     */
    public List<FlatPatch> convertPatchListToFlatPatchList(List<Patch> patchList)
    {
    // oracle.adf.view.rich.model.CollectionModel Requires each row in a collection to have
        // an unique index.
        if ((patchList == null) || (patchList.isEmpty()))
        {
            return Collections.emptyList();
        }

        List<FlatPatch> flatPatchList = new ArrayList<FlatPatch>();

        int i = 0;
        for (Patch patch : patchList)
        {
            FlatPatch flatPatch = new FlatPatch(patch);
            flatPatch.setIndex(i++);
            flatPatchList.add(flatPatch);
        }

        return flatPatchList;
    }

    /**
     * Collects the FlatPatch rows for the table's selected keys and skips null rows. The table
     * binding must be set before calling. With no selection it returns an empty, modifiable list.
     * Afterwards the table is left positioned on the last selected key.
     */
    public List<FlatPatch> getSelectedPatches()
    {
        List<FlatPatch> selectedPatchesList = new ArrayList<FlatPatch>();

        RichTable searchResultsTable = getSearchResultsTable();
        RowKeySet rs = searchResultsTable.getSelectedRowKeys();
        if ((rs == null) || rs.isEmpty())
        {
            return selectedPatchesList;
        }

        Iterator it = rs.iterator();
        FlatPatch patch;
        while (it.hasNext())
        {
            // setRowKey must come before getRowData, because getRowData returns the row at the
            // table's current key.
            searchResultsTable.setRowKey(it.next());
            patch = (FlatPatch) searchResultsTable.getRowData();
            if (patch != null)
            {
                selectedPatchesList.add(patch);
            }
        }

        return selectedPatchesList;
    }

    public void cleanMutiPartPatchZipFileRows()
    {
        mutiPartPatchRichInputFileList = null;
    }

    /**
     * Clears each multi-part input's value but keeps the components. It does nothing if
     * cleanMutiPartPatchZipFileRows has already dropped the list.
     */
    public void cleanPatchZipFileRowValuse()
    {
        if ((mutiPartPatchRichInputFileList == null) || mutiPartPatchRichInputFileList.isEmpty())
        {
            return;
        }

        for (RichInputFile richInputFile : mutiPartPatchRichInputFileList)
        {
            richInputFile.setValue(null);
        }
    }

    /**
     * Resets only the main zip and metadata uploads; the cached copies and the multi-part lists
     * keep their values.
     */
    public void cleanDefaultPatchZipAndPatchMetadataValues()
    {
        patchZipFile = null;
        patchMetadataFile = null;
    }

    // ---------------- getter/setter ---------------

    public boolean isSwlibNotConfiguredMsgEnabled()
    {
        // The not-configured message shows exactly when the library check returned false.
        return !isSwlibconfigured;
    }

    public void setListSavedPatches(List<FlatPatch> listSavedPatches)
    {
        this.listSavedPatches = listSavedPatches;
    }

    public List<FlatPatch> getListSavedPatches()
    {
        return listSavedPatches;
    }

    public void setDeletePatchEnabled(boolean deletePatchEnabled)
    {
        this.deletePatchEnabled = deletePatchEnabled;
    }

    public boolean isDeletePatchEnabled()
    {
        return deletePatchEnabled;
    }

    public void setUploadPatchEnabled(boolean uploadPatchEnabled)
    {
        this.uploadPatchEnabled = uploadPatchEnabled;
    }

    public boolean isUploadPatchEnabled()
    {
        return uploadPatchEnabled;
    }

    public void setPatchSearchCriteria(PatchSearchCriteria patchSearchCriteria)
    {
        this.patchSearchCriteria = patchSearchCriteria;
    }

    /**
     * Creates a default criteria object on the first call and returns that same instance
     * afterwards, until setPatchSearchCriteria replaces it.
     */
    public PatchSearchCriteria getPatchSearchCriteria()
    {
        if (patchSearchCriteria == null)
        {
            patchSearchCriteria = new PatchSearchCriteria("","","");
        }

        return patchSearchCriteria;
    }

    public void setSearchResultsTable(RichTable searchResultsTable)
    {
        this.searchResultsTable = searchResultsTable;
    }

    public RichTable getSearchResultsTable()
    {
        return searchResultsTable;
    }

    public void setDeleteButton(RichCommandToolbarButton deleteButton)
    {
        this.deleteButton = deleteButton;
    }

    public RichCommandToolbarButton getDeleteButton()
    {
        return deleteButton;
    }

    public void setPatchZipFile(UploadedFile patchZipFile)
    {
        this.patchZipFile = patchZipFile;
    }

    public UploadedFile getPatchZipFile()
    {
        return patchZipFile;
    }

    public void setPatchMetadataFile(UploadedFile patchMetadataFile)
    {
        this.patchMetadataFile = patchMetadataFile;
    }

    public UploadedFile getPatchMetadataFile()
    {
        return patchMetadataFile;
    }

    public void setUploadPatchPopup(RichPopup uploadPatchPopup)
    {
        this.uploadPatchPopup = uploadPatchPopup;
    }

    public RichPopup getUploadPatchPopup()
    {
        return uploadPatchPopup;
    }

    public void setCachePatchZipFile(UploadedFile cachePatchZipFile)
    {
        this.cachePatchZipFile = cachePatchZipFile;
    }

    public UploadedFile getCachePatchZipFile()
    {
        return cachePatchZipFile;
    }

    public void setCachePatchMetadataFile(UploadedFile cachePatchMetadataFile)
    {
        this.cachePatchMetadataFile = cachePatchMetadataFile;
    }

    public UploadedFile getCachePatchMetadataFile()
    {
        return cachePatchMetadataFile;
    }

    public void setUploadPatchPFL(RichPanelFormLayout uploadPatchPFL)
    {
        this.uploadPatchPFL = uploadPatchPFL;
    }

    public RichPanelFormLayout getUploadPatchPFL()
    {
        return uploadPatchPFL;
    }

    public void setPatchZipFileList(List<UploadedFile> patchZipFileList)
    {
        this.patchZipFileList = patchZipFileList;
    }

    public List<UploadedFile> getPatchZipFileList()
    {
        return patchZipFileList;
    }

    public void setMutiPartPatchRichInputFileList(List<RichInputFile> mutiPartPatchRichInputFileList)
    {
        this.mutiPartPatchRichInputFileList = mutiPartPatchRichInputFileList;
    }

    public List<RichInputFile> getMutiPartPatchRichInputFileList()
    {
        return mutiPartPatchRichInputFileList;
    }

    public void setBusyPopup(RichPopup busyPopup)
    {
        this.busyPopup = busyPopup;
    }

    public RichPopup getBusyPopup()
    {
        return busyPopup;
    }

    public void setBaseQueryAttrName(String baseQueryAttrName)
    {
        this.baseQueryAttrName = baseQueryAttrName;
    }

    public String getBaseQueryAttrName()
    {
        return baseQueryAttrName;
    }

    public void setBaseQueryAttrValue(String baseQueryAttrValue)
    {
        this.baseQueryAttrValue = baseQueryAttrValue;
    }

    public String getBaseQueryAttrValue()
    {
        return baseQueryAttrValue;
    }

    public void setErrorPopup(RichPopup errorPopup)
    {
        this.errorPopup = errorPopup;
    }

    public RichPopup getErrorPopup()
    {
        return errorPopup;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public void setQueryRendered(boolean queryRendered)
    {
        this.queryRendered = queryRendered;
    }

    public boolean isQueryRendered()
    {
        return queryRendered;
    }

    public void setUpgradeJobRunningMsg(String upgradeJobRunningMsg)
    {
        this.upgradeJobRunningMsg = upgradeJobRunningMsg;
    }

    /**
     * Ignores any value given to the setter. Each call rebuilds the text from the
     * UPGRADE_PATCH_JOB_INFO_MSG bundle entry in the client locale, passing the current job URL as
     * argument {0}, and stores the result in the field before returning it.
     */
    public String getUpgradeJobRunningMsg()
    {
        Object[] parms = {upgradePatchJobUrl};

        upgradeJobRunningMsg = PatchStoreUtils.getFormattedString("oracle.sysman.core.patch.ui.swlib.resource.CorePatchSwlibUiMsg",
                                                                  "UPGRADE_PATCH_JOB_INFO_MSG",
                                                                  parms,
                                                                  AdfUtil.getClientLocale());

        return upgradeJobRunningMsg;
    }

    public void setIsUgpradeJobRunning(boolean isUgpradeJobRunning)
    {
        this.isUgpradeJobRunning = isUgpradeJobRunning;
    }

    public boolean isIsUgpradeJobRunning()
    {
        return isUgpradeJobRunning;
    }

    public void setIsStalePatchExist(boolean isStalePatchExist)
    {
        this.isStalePatchExist = isStalePatchExist;
    }

    public boolean isIsStalePatchExist()
    {
        return isStalePatchExist;
    }

}
