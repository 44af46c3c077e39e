package oracle.sysman.emSDK.core.swlib.pojo;

/**
 * Class that holds constants.
 */
public class Constants
{

  // Parameters associated with Lifecycle state.
  public static String                   COMP_STATE_PARAM                 = "compoStateParam";

  /**
   * Key for the lifecycle mode; its value is one of CREATE_MODE, EDIT_MODE, VIEW_MODE or
   * CREATE_REVIEW_MODE.
   */
  public static String                   MODE_PARAM                       = "modeParam";

  public static String                   CREATE_MODE                      = "create";

  public static String                   EDIT_MODE                        = "edit";

  public static String                   VIEW_MODE                        = "view";

  /**
   * Same string as REVIEW_CONTEXT, so a bare "review" value does not tell mode from context; check
   * which key it was read under.
   */
  public static String                   CREATE_REVIEW_MODE               = "review";

  // Parameters associated with each step (in custom library).

  // Context parameter - this indicates the context in which the activity is being executed.
  // Contexts are Describe, Custom Step, Configure, Upload, Set Directives and Review.
  public static String                   CONTENT_CONTEXT_PARAM            = "contextContextParam";
  // The following are the allowed values for Context.
  public static String                   DESCRIBE_CONTEXT                 = "describe";
  /**
   * Values for CONTENT_CONTEXT_PARAM, one per step of a custom library flow.
   */
  public static String                   CUSTOM_STEP_CONTEXT              = "customStep";
  public static String                   CONFIGURE_CONTEXT                = "configure"; // configuration of options
  public static String                   UPLOAD_CONTEXT                   = "upload"; // upload files
  public static String                   SET_DIRECTIVES_CONTEXT           = "setDirectives"; // set directives
  /**
   * Equal to CREATE_REVIEW_MODE; see that constant.
   */
  public static String                   REVIEW_CONTEXT                   = "review";                                   

  // Operation being done; see OperationContext.
  public static String                   OPERATION_CONTEXT_PARAM          = "operContextParam";

  // Common context keys
  // Entity URN.
  public static String                   ENTITY_URN                       = "entityUrn";

  /**
   * Key under which custom job type parameter information is kept.
   */
  public static String                   CUSTOM_JOB_PARAM_INFO            = "jobtypeParamInfo";

  // Folder Selector related context keys and values
  // Entity URN of the pre selected folder.
  public static String                   FD_SEL_PRE_SELECTED_FD_URN       = "preselUrn";
  // Entity URN of the selected folder.
  public static String                   FD_SEL_SELECTED_FD_URN           = "selUrn";
  // Entity URN of the folder that cannot be selected.
  public static String                   FD_SEL_URN_NOT_TO_BE_SEL         = "hideUrn";

  // Flag to indicate full path of the directory has to be computed or not. Input parameter
  public static String                   FD_SEL_FULL_PATH_SEL_FD          = "fullPath";
  // The id of the PPR region.
  public static String                   FD_SEL_ID_TO_PPR                 = "idPPR";
  // Is root of the folder allowed to be selected? Yes if true, no otherwise
  public static String                   FD_SEL_ROOT_ALLOWED              = "rootAllowed";
  // Custom instruction text if any.
  public static String                   FD_SEL_INSTR_TEXT                = "instrText";
  // Visibility of the parent folder.
  public static String                   FD_SEL_PARENT_FOLDER_VISIBLE     = "visible";

  // Upload Files Region Context Variables and keys.
  public static String                   UPLOAD_FILES_REGION_STATE        = "UPLOAD_FILES_REGION_STATE";

  // Owner id for write like file upload protocol.
  public static String                   OWNER                            = "obOwner";

  // Object id for write like file upload protocol.
  public static String                   OBJECT_ID                        = "obId";

  // Prefix to be used to store the state associated with upload files view.
  public static String                   UPLOAD_FILES_VIEW                = "ufv";

  // Prefix to be used to store the state associated with refer to files view.
  public static String                   REFER_FILES_VIEW                 = "rfv";

  // Security class name associated with the system service.
  public static String                   SEC_CLASS_NAME                   = "secClassName";

  /**
   * From here on the fields are final; the earlier public static fields are not, so any caller can
   * reassign them at run time.
   */
  public static final String             UPLD_SRC_INSTR_TIP               = "uploadSrcInstrTip";

  /**
   * Key for whether a writable storage location is preselected.
   */
  public static final String             PRESELECT_WRITABLE_STORAGE_LOC   = "preselectWritableStorageLoc";

  // YES value.
  public static final String             YES                              = "Y";

  // NO value.
  public static final String             NO                               = "N";

  // Filestream Map
  public static final String             FILESTREAM_MAP                   = "filestreamMap";

  // Entity selection mode.
  public static final String             ENTITYSELPARAM                   = "entitySelParam";

  /**
   * Event names; each value repeats its field name.
   */
  public static final String             SDK_CORE_SWLIB_ENTITYDELETED_EVT = "SDK_CORE_SWLIB_ENTITYDELETED_EVT";
  public static final String             SDK_CORE_SWLIB_ENTITYCREATED_EVT = "SDK_CORE_SWLIB_ENTITYCREATED_EVT";
  public static final String             SDK_CORE_SWLIB_CUSTOMACTION_EVT  = "SDK_CORE_SWLIB_CUSTOMACTION_EVT";

  /**
   * Row selection event and the key for the selected row it refers to.
   */
  public static final String  SDK_CORE_SWLIB_ENTITYROWSELECTED_EVT = "SDK_CORE_SWLIB_ENTITYROWSELECTED_EVT";
  public static final String  SDK_CORE_SWLIB_SELECTED_ROW = "SDK_CORE_SWLIB_SELECTED_ROW";

  /**
   * Keys describing a custom action: its id, display name, toolbar rendering, enablement and
   * resource bundle.
   */
  public static final String  CUSTOM_ACTION_ID_KEY = "CUSTOM_ACTION_ID_KEY";
  public static final String  CUSTOM_ACTION_DISPLAY_NAME_KEY = "CUSTOM_ACTION_DISPLAY_NAME_KEY";
  public static final String  CUSTOM_ACTION_RENDER_ON_TOOLBAR_KEY = "CUSTOM_ACTION_RENDER_ON_TOOLBAR_KEY";
  public static final String  CUSTOM_ACTION_ENABLE_KEY = "CUSTOM_ACTION_ENABLE_KEY";
  public static final String  CUSTOM_ACTION_RESOURCE_BUNDLE_KEY = "CUSTOM_ACTION_RESOURCE_BUNDLE_KEY";
  
  /**
   * Keys for extra quick create action parameters and for which details (directory, type, subtype)
   * are displayed.
   */
  public static final String  QCREATE_ADDITIONAL_ACTION_PARAMS = "QCREATE_ADDITIONAL_ACTION_PARAMS";
  public static final String  DISPLAY_DIRECTORY_DETAILS = "DISPLAY_DIRECTORY_DETAILS";
  public static final String  DISPLAY_TYPE_DETAILS = "DISPLAY_TYPE_DETAILS";
  public static final String  DISPLAY_SUBTYPE_DETAILS = "DISPLAY_SUBTYPE_DETAILS";
  public static final String  SDK_CORE_SWLIB_FOLDERROWSELECTED_EVT = "SDK_CORE_SWLIB_FOLDERROWSELECTED_EVT";
 
 
  /*
   * Enum that represents the operation done.
   */
  public enum OperationContext
  {
    /**
     * Values stored under OPERATION_CONTEXT_PARAM; reordering them changes ordinal().
     */
    SAVE, FINISH, NEXT, ON_SUBMIT;

  };
}
