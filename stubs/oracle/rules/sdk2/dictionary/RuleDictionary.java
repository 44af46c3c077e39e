// Stand-in for oracle.rules.sdk2.dictionary: a rule dictionary read from XML (<ruleSet name="..."> elements holding rule language text) with its links.
package oracle.rules.sdk2.dictionary;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.rules.sdk2.exception.SDKException;
import oracle.rules.sdk2.repository.DictionaryFQN;
import oracle.rules.sdk2.ruleset.RuleSet;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class RuleDictionary
{
  private final List<RuleSet> ruleSets = new ArrayList<RuleSet>();
  private final List<DictionaryLink> links = new ArrayList<DictionaryLink>();
  private final AbstractDictionaryFinder finder;

  private RuleDictionary(AbstractDictionaryFinder finder)
  {
    this.finder = finder;
  }

  public static RuleDictionary readDictionary(Reader reader, AbstractDictionaryFinder finder)
    throws SDKException
  {
    RuleDictionary d = new RuleDictionary(finder);
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      NodeList sets = f.newDocumentBuilder().parse(new InputSource(reader)).getElementsByTagNameNS("*", "ruleSet");
      for (int i = 0; i < sets.getLength(); i++)
      {
        Element e = (Element) sets.item(i);
        d.ruleSets.add(new RuleSet(e.getAttribute("name"), e.getTextContent()));
      }
    }
    catch (Exception e)
    {
      throw new SDKException("cannot read dictionary: " + e.getMessage(), e);
    }
    return d;
  }

  public DictionaryLink createDictionaryLink(String pkg, String name)
  {
    DictionaryLink link = new DictionaryLink(new DictionaryFQN(pkg, name), finder);
    links.add(link);
    return link;
  }

  /** The rule sets of this name, here and in the linked dictionaries already resolved. */
  public List<RuleSet> getRuleSets(String name)
  {
    List<RuleSet> out = new ArrayList<RuleSet>();
    for (RuleSet r : ruleSets)
      if (r.getName().equals(name))
        out.add(r);
    for (DictionaryLink l : links)
      if (l.getResolved() != null)
        out.addAll(l.getResolved().getRuleSets(name));
    return out;
  }
}
