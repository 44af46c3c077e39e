/*
 * Builds a search panel page definition in memory, with no database. It has a name field, a
 * subtype multi-choice whose default is one subtype, and a vendor field, plus a saved search that
 * starts with the name set to 'db'. The test then changes the search the way a user would: it adds
 * the vendor criterion, edits the name value and switches the conjunction to OR. It then calls
 * reset on the query model. The assertions show what reset rebuilds, and that delete leaves the
 * registered query in the model's map.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;

import org.junit.jupiter.api.Test;

/**
 * The software library search panel's reset: fields the user added go, the fixed fields get back
 * their values, and the subtype criterion returns with its default subtypes.
 */
class SearchQueryModelTest
{
  @Test
  void resetRestoresTheSavedSearch()
  {
    SearchQueryPageDef pageDef = new SearchQueryPageDef();
    SearchQueryPageDef.OperatorDef[] equals = { new SearchQueryPageDef.OperatorDef("Equals", "=", 1) };
    pageDef.addAttributeDef("NAME", "Name", String.class, AttributeDescriptor.ComponentType.inputText, null, equals, false);
    // The default is an Object array holding one subtype. After reset, that whole array is the
    // subtype field's first value.
    pageDef.addAttributeDef("SUB_TYPE", "Subtype", String.class, AttributeDescriptor.ComponentType.selectManyChoice,
                            new Object[] { "Directive" }, equals, false);
    // Vendor is the only definition with the last flag set to true. It is the criterion added by
    // hand below, and it is gone after reset.
    pageDef.addAttributeDef("Vendor", "Vendor", String.class, AttributeDescriptor.ComponentType.inputText, null, equals, true);
    SearchQueryPageDef.SavedSearchDef search =
      pageDef.getSavedSearchDef("Entities", true, QueryDescriptor.QueryMode.BASIC, false, true, true);
    // Only the name field is added by hand, with the value 'db' that reset must bring back.
    search.addSearchFieldDef("NAME", null, "db", null, false);
    SearchQueryDescriptor descriptor = new SearchQueryDescriptor(search, pageDef);
    Map<String, QueryDescriptor> queries = new HashMap<String, QueryDescriptor>();
    queries.put(descriptor.getName(), descriptor);
    // The query model gets the map keyed by descriptor name, which delete is checked against at
    // the end.
    SearchQueryModel model = new SearchQueryModel(queries, pageDef);

    descriptor.addCriterion("Vendor");
    search.getSearchFields().get(0).getValues().set(0, "changed");
    search.setSelectedConjunction(ConjunctionCriterion.Conjunction.OR);
    model.reset(descriptor);

    // Two fields remain: the name field, back at 'db', and the subtype field. The added vendor
    // field is gone.
    assertEquals(2, search.getSearchFields().size());
    assertEquals("db", search.getSearchFields().get(0).getValues().get(0));
    assertEquals("SUB_TYPE", search.getSearchFields().get(1).getAttribute());
    assertArrayEquals(new Object[] { "Directive" }, (Object[]) search.getSearchFields().get(1).getValues().get(0));
    // The conjunction goes back to AND, and the criterion list holds the same two entries as the
    // fields.
    assertEquals(ConjunctionCriterion.Conjunction.AND, descriptor.getConjunctionCriterion().getConjunction());
    assertEquals(2, descriptor.getConjunctionCriterion().getCriterionList().size());
    // One default subtype keeps the entity property attributes.
    assertEquals("Vendor", pageDef.getAttributeDescriptor("Vendor").getName());
    // Deleting this descriptor leaves it registered under 'Entities' in the map.
    model.delete(descriptor);
    assertEquals(descriptor, queries.get("Entities"));
  }
}
