/*
 * Callback that receives status text as work advances.
 */
package oracle.sysman.as.config.framework;

public interface ProgressListener {
     public void onProgress(String status);
}
