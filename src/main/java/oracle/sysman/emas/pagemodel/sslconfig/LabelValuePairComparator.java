package oracle.sysman.emas.pagemodel.sslconfig;

import java.text.Collator;
import java.util.Comparator;

import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Orders choices (countries, say) by their label as the language of the default locale sorts
 * them.
 */
public class LabelValuePairComparator implements Comparator<LabelValuePair>
{
  private final Collator m_collator = Collator.getInstance();

  public int compare(LabelValuePair a, LabelValuePair b)
  {
    String la = a.getLabel() == null ? "" : a.getLabel();
    String lb = b.getLabel() == null ? "" : b.getLabel();
    return m_collator.compare(la, lb);
  }
}
