package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle holding the messages of the progress region.
 */

public class ProgressRegionMsg extends ListResourceBundle
{
    /** The table containing all the contents of the resource bundle. **/
    static final Object[][] contents =
    {
            { "HEADER_PROGRESS", "{0} - In Progress." },
            { "HEADER_COMPLETE", "{0} - Completed." },
            { "HEADER_COMPLETE_SUCCESSFULLY", "{0} - Completed Successfully" },
            { "HEADER_FAILED", "{0} - Failed." },
            { "SUCCESS_MSG", "Task successfully completed." },
            { "FAILURE_MSG", "Task failed." },
            { "TITLE_PROCESSING", "Processing" },
            { "TITLE_COMPLETE", "Confirmation" },
            { "TITLE_FAILED", "Error" },
            { "TITLE_WARNING", "Warning" },
            { "CLOSE_CHECK_MSG", "Close this dialog when process completes" },
            { "NO_CANCEL_MSG", "This operation cannot be cancelled. It will continue even if the browser window is closed." },
            { "CANCEL_MSG", "If you wish to stop this process, click the cancel button." },
            { "LISTENER_INIT_ERR", "MAS Listener initialization Error." },
            { "CLOSE", "Close" },
            { "CANCEL", "Cancel" },
            { "VIEW_LOG_MESSAGES", "View Log Messages" },
      { "DUMMY_TEXT", "Text" } }; // dummy entry

    /** Returns a table containing all the contents of the ResourceBundle **/
    public Object[][] getContents()
    {
        // Returns the shared array, not a copy. ListResourceBundle reads it on the first key
        // lookup, so these keys must match the ProgressRegionMsgID constants. The {0} in the
        // HEADER_ values is filled from the caller's first format argument.
        return contents;
    }
}
