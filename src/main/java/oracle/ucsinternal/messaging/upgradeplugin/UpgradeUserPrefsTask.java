package oracle.ucsinternal.messaging.upgradeplugin;

import java.io.File;
import java.util.HashMap;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.ias.update.UpgradeLogger;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Merges business terms from the old user preferences file into the new term definitions and the
 * default profile.
 */
public class UpgradeUserPrefsTask implements Task {
  private final UpgradeLogger mLogger;
  private final Document mNewTermsDoc;
  private final Document mNewProfilesDoc;

  private static final String NAMESPACE_URI =
    "http://www.oracle.com/sdp/messaging/config/site";

  public UpgradeUserPrefsTask(UpgradeLogger logger, Document newTermsDoc,
                              Document newProfilesDoc) {
    mLogger = logger;
    mNewTermsDoc = newTermsDoc;
    mNewProfilesDoc = newProfilesDoc;
  }

  public boolean run(String applicationName, String serverName,
                     String outputDir) {
    String oldConfig =
      outputDir + UmsUpgradeConfigurationPlugin.USERPREFS_OLD_CONFIG_FILE_LOCATION;

    //check that the config file exists
    if (!(new File(oldConfig)).exists()) {
      //return early if not found
      return false;
    }

    mLogger.log(ODLLevel.NOTIFICATION, "SDP_25807_NOTIFICATION",
                new Object[] { applicationName, oldConfig });

    //get the data necessary for comparison
    HashMap existingTerms = getNewTerms();
    // Null when no top-level profile has id "defaultId"; new terms then go into the definitions
    // only.
    Element defaultProfileElement = getDefaultProfileElement();

    Document oldConfigurationDoc = null;
    try {
      oldConfigurationDoc = UpgradeConfiguration.parseXMLDocument(oldConfig);
    } catch (Exception e) {
      mLogger.log(ODLLevel.ERROR, "SDP_25824_ERROR", oldConfig);
      throw new RuntimeException(e);
    }

    try {
      NodeList termsFromOldFile =
        oldConfigurationDoc.getElementsByTagNameNS(NAMESPACE_URI,
                                                   "businessRuleMapEntry");

      //loop through all elements in old data
      for (int i = 0; i < termsFromOldFile.getLength(); i++) {
        Element entry = (Element) termsFromOldFile.item(i);
        // DOM returns an empty string for a missing attribute, so an entry without a term is
        // skipped: termExists treats it as present, and termChanged treats it as unchanged.
        String term = entry.getAttribute("term");
        String termType = entry.getAttribute("termtype");

        //determine if term doesn't exist: add it
        //else, determine if term exists and type has changed: update type
        //else, do nothing (term present and type is the same)
        if (!termExists(term, existingTerms)) {
          // The existing-term map is not updated here, so a term listed twice in the old file is
          // appended twice.
          addTerm(entry, defaultProfileElement);
        } else if (termChanged(term, termType, existingTerms)) {
          // Reached only when both files hold the term with different types. A missing old type
          // reads as "" and still counts as changed.
          updateTerm(entry);
        }
      }
      mLogger.log(ODLLevel.NOTIFICATION, "SDP_25808_NOTIFICATION",
                  new Object[] { applicationName, oldConfig });
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    return false;
  }

  //helper methods
  public HashMap getNewTerms() {
    //create a new HashMap of user prefs terms
    HashMap termMap = new HashMap();

    //get element list, put them in a nodelist
    NodeList termsList =
      mNewTermsDoc.getElementsByTagNameNS(NAMESPACE_URI, "businessRuleMapEntry");

    //put the data in the hashmap
    for (int i = 0; i < termsList.getLength(); i++) {
      Element currentEntry = ((Element) termsList.item(i));
      String term = currentEntry.getAttribute("term");
      String type = currentEntry.getAttribute("termtype");
      // Entries with an empty term or type are left out, so such a term counts as missing and is
      // added again.
      if (term != null && !term.isEmpty() && type != null && !type.isEmpty())
        termMap.put(term, type);
    }

    return termMap;
  }

  /**
   * Searches only direct children of the root, and the first match wins.
   */
  public Element getDefaultProfileElement() {
    Element profileElement = null;

    //get the top level profiles element
    NodeList topElements =
      mNewProfilesDoc.getDocumentElement().getChildNodes();

    //loop through all children to find defaultid
    for (int i = 0; i < topElements.getLength(); i++) {
      Node node = topElements.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        Element elem = (Element) node;
        if ("defaultId".equals(elem.getAttribute("id"))) {
          profileElement = elem;
          break;
        }
      }
    }

    return profileElement;
  }

  public Element getTermElement(String term) {
    //get the list of business rule map entry elements
    NodeList termsList =
      mNewTermsDoc.getElementsByTagNameNS(NAMESPACE_URI, "businessRuleMapEntry");

    //search list for specified term to find element
    //null is returned if the term is not found
    for (int i = 0; i < termsList.getLength(); i++) {
      Element currentEntry = ((Element) termsList.item(i));
      String entryTerm = currentEntry.getAttribute("term");
      // The match is exact and case-sensitive, and the first matching entry is returned.
      if (entryTerm != null && entryTerm.equals(term)) {
        return currentEntry;
      }
    }

    return null;
  }


  /**
   * An empty term reports as existing so that it is never added.
   */
  public boolean termExists(String term, HashMap terms) {
    if (term == null || term.isEmpty()) {
      return true;
    }

    if (terms.get(term) != null) {
      return true;
    }

    return false;
  }


  public boolean termChanged(String term, String termtype, HashMap terms) {
    if (term == null || term.isEmpty()) {
      return false;
    }

    String newTermtype = (String) terms.get(term);

    //term type is unchanged in the new data
    if (newTermtype != null && newTermtype.equals(termtype)) {
      return false;
    }

    return true;
  }

  /**
   * Copies every attribute of the old entry but forces mediatypes to "MESSAGING".
   */
  public void addTerm(Element entry, Element defaultProfile) {
    //add a new term element to the definitions doc
    Node businessRuleMaps =
      mNewTermsDoc.getElementsByTagNameNS(NAMESPACE_URI, "businessRuleMap").item(0);
    Element newTermElement =
      mNewTermsDoc.createElementNS(NAMESPACE_URI, "businessRuleMapEntry");

    //set the element attributes with the old values
    NamedNodeMap sourceAttributes = entry.getAttributes();
    for (int i = 0; i < sourceAttributes.getLength(); i++) {
      Node node = sourceAttributes.item(i);
      if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
        Attr attribute = (Attr) node;
        String name = attribute.getName();
        if (name != null && !name.isEmpty()) {
          String val = attribute.getValue();
          if (name.equals("mediatypes")) {
            val = "MESSAGING";
          }
          if (val != null)
            newTermElement.setAttribute(name, val);
        }
      }
    }

    //add it to the definitions doc
    businessRuleMaps.appendChild(newTermElement);

    //add the term to the user prefs doc
    if (defaultProfile != null) {
      // The BusinessTerm goes into the profiles document only when a default profile was found.
      String term = entry.getAttribute("term");
      Element newBusinessTerm =
        mNewProfilesDoc.createElementNS(NAMESPACE_URI, "BusinessTerm");
      newBusinessTerm.setAttribute("term", term);
      defaultProfile.appendChild(newBusinessTerm);
    }
  }

  /**
   * Only termtype and termdescription are carried over onto the existing entry.
   */
  public void updateTerm(Element entry) {
    //get the term
    String term = entry.getAttribute("term");
    if (term == null || term.isEmpty()) {
      return;
    }

    //get term element to modify
    Element termElement = getTermElement(term);

    //exit if term doesn't exist in new data
    if (termElement == null) {
      return;
    }

    //update old term element
    String termType = entry.getAttribute("termtype");
    String termDescription = entry.getAttribute("termdescription");

    //update the attributes only if they are going to save data
    if (termType != null && !termType.isEmpty()) {
      termElement.setAttribute("termtype", termType);
    }
    // getAttribute never yields null here, so an old entry without a description reads as "" and
    // leaves the new one as it is.
    if (termDescription != null && !termDescription.isEmpty()) {
      termElement.setAttribute("termdescription", termDescription);
    }
  }
}
