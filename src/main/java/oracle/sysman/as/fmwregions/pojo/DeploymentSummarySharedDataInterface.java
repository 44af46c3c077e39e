/*
 * Declares a contract for setting and reading two Double deployment metrics: request processing
 * time and requests per minute.
 */
package oracle.sysman.as.fmwregions.pojo;

public interface DeploymentSummarySharedDataInterface {

    public void setRequestProccessingTime(Double requestProccessingTime);
    public Double getRequestProcessingTime();
    public void setRequestsPerMinute(Double requestsPerMinute);
    public Double getRequestsPerMinute();

}
