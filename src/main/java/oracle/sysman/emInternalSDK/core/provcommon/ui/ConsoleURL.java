package oracle.sysman.emInternalSDK.core.provcommon.ui;

/**
 * The console pages of the procedure library that the provisioning consoles open.
 */
public class ConsoleURL
{
  private static final String EDIT_PROCEDURE_PAGE = "/em/faces/core-jobs-procedureEdit";
  private static final String EDIT_PERMISSIONS_PAGE = "/em/faces/core-jobs-procedurePermissions";

  private ConsoleURL()
  {
  }

  /** The page that edits a procedure of the library. */
  public static String getEditProcURL()
  {
    return EDIT_PROCEDURE_PAGE;
  }

  /** The page that edits who may see, launch and change a procedure. */
  public static String getEditPermURL()
  {
    return EDIT_PERMISSIONS_PAGE;
  }
}
