// Stand-in for oracle.mds.lcm.client: progress of a metadata transfer, with the documents moved and those that failed.
package oracle.mds.lcm.client;

public class ProgressObject
{
    private final ProgressStatus status;
    private final String successDocs;
    private final String failedDocs;
    private final String summary;
    private final Exception exception;

    public ProgressObject(ProgressStatus status, String successDocs, String failedDocs, String summary,
                          Exception exception)
    {
        this.exception = exception;
        this.status = status;
        this.successDocs = successDocs;
        this.failedDocs = failedDocs;
        this.summary = summary;
    }

    public ProgressStatus getStatus() { return status; }
    public boolean isCompleted() { return status.getState() == ProgressStatus.State.COMPLETED; }
    public boolean isFailed() { return status.getState() == ProgressStatus.State.FAILED; }
    public String getSuccessAttemptedDocumentsList() { return successDocs; }
    public String getFailedDocumentsList() { return failedDocs; }
    public String getSummaryInfo() { return summary; }
    /** What made the transfer fail; null when it did not. */
    public Exception getException() { return exception; }
}
