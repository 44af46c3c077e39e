// Stand-in for oracle.adf.model.binding: an error handler that caches errors instead of throwing them when told to.
package oracle.adf.model.binding;

public class DCCachingErrorHandler implements DCErrorHandler {
    private boolean throwFlag = true;

    public void setThrowFlag(boolean b) { throwFlag = b; }
    public boolean getThrowFlag() { return throwFlag; }
}
