/*
 * Serves a map of query descriptors, keyed by name, as the ADF query model for the search region.
 * reset requires SearchQueryDescriptor instances because it casts to that type. The "immutable" UI
 * hint splits descriptors: null or true marks a system query that delete keeps, and false marks a
 * user query that can be deleted. update keeps the map keys in step with renames, and reset
 * restores a descriptor's fields, subtype filter and conjunction.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.adf.view.rich.model.QueryModel;
import oracle.sysman.emSDK.swlib.component.search.BasicPropertiesEnum;

public class SearchQueryModel extends QueryModel
{
	Map<String, QueryDescriptor> _qdSet;

	SearchQueryPageDef _pageDef;

	public SearchQueryModel(Map<String, QueryDescriptor> QDs, SearchQueryPageDef pageDef)
	{
		_qdSet = QDs;
		_pageDef = pageDef;
	}

	@Override
	public List<AttributeDescriptor> getAttributes()
	{
		// New wrapper descriptors are built on every call.
		List<SearchQueryPageDef.AttributeDef> attributeList = _pageDef.getAttributeDescriptors();
		List<AttributeDescriptor> attrDescList = new ArrayList<AttributeDescriptor>();

		for (SearchQueryPageDef.AttributeDef searchAttrDesc : attributeList)
		{
			AttributeDescriptor attrDesc = new SearchAttributeDescriptor(searchAttrDesc);
			attrDescList.add(attrDesc);
		}

		return attrDescList;
	}

	public void setCurrentDescriptor(QueryDescriptor qd)
	{

	}

	public QueryDescriptor create(String name, QueryDescriptor qdBase)
	{
		return null;
	}

	public void delete(QueryDescriptor queryDescriptor)
	{
		Object immutable = queryDescriptor.getUIHints().get("immutable");
		// A missing hint counts as immutable, so only descriptors whose hint is exactly false are
		// removed, looked up by name.
		if (immutable == null || immutable.equals(Boolean.TRUE))
		{
			return; // Don't actually delete advanced search / quick search
		}

		_qdSet.remove(queryDescriptor.getName());

	}

	public void update(QueryDescriptor queryDescriptor, Map<String, Object> uiHints)
	{
		if ((uiHints != null) && !uiHints.isEmpty())
		{
			String newName = (String) uiHints.get("name");
			String currentName = queryDescriptor.getName();
			// For example, renaming "My Search" to "Daily" removes the "My Search" key before the
			// hints change the name, then stores the descriptor under the name it then reports,
			// "Daily". A blank or unchanged name takes the else branch, which still applies every
			// hint, the name included.
			if (currentName != null && newName != null && !newName.trim().isEmpty() && !currentName.equals(newName))
			{
				// Name Change
				getQueries().remove(currentName);
				queryDescriptor.getUIHints().putAll(uiHints); // Setting new name
				getQueries().put(queryDescriptor.getName(), queryDescriptor);
			} else
			{
				queryDescriptor.getUIHints().putAll(uiHints);
			}
		}
	}

	public void reset(QueryDescriptor queryDescriptor)
	{
		SearchQueryPageDef.SavedSearchDef savedSearchDef = ((SearchQueryDescriptor) queryDescriptor).getSavedSearchDef();
		List<SearchQueryPageDef.SearchFieldDef> origSearchFieldList = savedSearchDef.getSearchFields();
		List<SearchQueryPageDef.SearchFieldDef> removableFields = new ArrayList<SearchQueryPageDef.SearchFieldDef>();

		// Removal waits until after the loop, because removing from a list during its own for-each
		// loop throws ConcurrentModificationException; kept fields have their values reset.
		for (SearchQueryPageDef.SearchFieldDef searchField : savedSearchDef.getSearchFields())
		{
			if (searchField.isRemovable())
			{
				removableFields.add(searchField);
			} else
			{
				searchField.resetValue();
			}
		}
		origSearchFieldList.removeAll(removableFields);

		String subtypeName = BasicPropertiesEnum.SUB_TYPE.getName();
		// The subtype criterion is always dropped; when defaults exist it is re-added below at
		// index 1 with AND and all the default values.
		savedSearchDef.removeCriterion(subtypeName);

		SearchQueryPageDef.AttributeDef subtypeAttrDesc = _pageDef.getAttributeDescriptor(subtypeName);
		if (subtypeAttrDesc != null)
		{
			Object[] dfltValues = subtypeAttrDesc.getListOfDfltValues();
			if (dfltValues != null && dfltValues.length > 0)
			{
				Object vals = (Object) dfltValues;
				subtypeAttrDesc.setLovValues(dfltValues, false);
				savedSearchDef.addSearchFieldDef(subtypeName, ConjunctionCriterion.Conjunction.AND, vals, null, false, 1);
			}

			// Entity property filters survive only when there is exactly one default subtype; for
			// defaults [A, B], or for none, they are removed from both the descriptor and the page
			// definition.
			if (dfltValues == null || dfltValues.length > 1)
			{
				((SearchQueryDescriptor) queryDescriptor).removeEntityPropFilter();
				BaseSearch.removeEntityPropAttrDef(_pageDef);
			}

			// With no attribute descriptors left, the descriptor falls back to basic mode.
			if (_pageDef.getAttributeDescriptors().size() < 1)
			{
				((SearchQueryDescriptor) queryDescriptor).getSavedSearchDef().setMode(QueryDescriptor.QueryMode.BASIC);
				((SearchQueryDescriptor) queryDescriptor).setConjunctionCriterion();
			}
		}
		// The default conjunction is restored and the criterion rebuilt last, after all field
		// changes.
		savedSearchDef.setSelectedConjunction(savedSearchDef.getDefaultConjunction());
		SearchQueryDescriptor searchDescriptor = (SearchQueryDescriptor) queryDescriptor;
		searchDescriptor.setConjunctionCriterion(new SearchConjunctionCriterion(savedSearchDef));

	}

	@Override
	public Map<String, QueryDescriptor> getQueries()
	{
		return _qdSet;
	}

	public List<QueryDescriptor> getSystemQueries()
	{
		List<QueryDescriptor> queries = new ArrayList<QueryDescriptor>();
		Map<String, QueryDescriptor> Queries = getQueries();
		Iterator keys = Queries.keySet().iterator();

		while (keys != null && keys.hasNext())
		{
			Object key = keys.next();
			QueryDescriptor qd = Queries.get(key);
			Object queryType = qd.getUIHints().get("immutable");

			// Null or true immutable hints count as system queries, and getUserQueries takes only
			// false, so with Boolean or missing hints each descriptor lands in exactly one of the
			// two lists.
			if (queryType == null || queryType.equals(Boolean.TRUE))
			{
				queries.add(qd);
			}
		}

		return queries;
	}

	public List<QueryDescriptor> getUserQueries()
	{
		List<QueryDescriptor> queries = new ArrayList<QueryDescriptor>();
		Map<String, QueryDescriptor> Queries = getQueries();
		Iterator keys = Queries.keySet().iterator();

		while (keys != null && keys.hasNext())
		{
			Object key = keys.next();
			QueryDescriptor qd = Queries.get(key);
			Object queryType = qd.getUIHints().get("immutable");
			// Add only user-defined queries
			if (queryType != null && queryType.equals(Boolean.FALSE))
			{
				queries.add(qd);
			}
		}

		return queries;
	}
}
