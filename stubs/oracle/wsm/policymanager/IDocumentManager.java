// Stand-in for oracle.wsm.policymanager: the policy manager's document store.
package oracle.wsm.policymanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IDocumentManager {
    Map<String, String> retrieveDocuments(String expression, Map<String, Object> options) throws IOException;
    Set<String> retrieveDocumentNames(String expression) throws IOException;
    Map<String, Set<String>> retrieveDocumentNameScopesMapping(String expression, Map<String, Object> options) throws IOException;
    void deleteDocuments(String expression) throws IOException;
    void writeDocuments(String type, List<String> documents, String mode) throws IOException;
    String fetchPMMode() throws IOException;
}
