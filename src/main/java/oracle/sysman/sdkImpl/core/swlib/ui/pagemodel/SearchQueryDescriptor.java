/*
 * Presents a saved search definition as an ADF filterable query descriptor. Both criteria and UI
 * hints read through to the SavedSearchDef. Each criterion change edits the definition and then
 * rebuilds the conjunction criterion from it. The UI hint map is a live view whose get and put
 * call the definition's getters and setters. The page definition supplies attribute metadata and
 * is needed only by addCriterion(String).
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.model.QueryDescriptor;

public class SearchQueryDescriptor extends FilterableQueryDescriptor
{
	Map<String, Object> _filterCriteria;

	public Map<String, Object> getFilterCriteria()
	{
		return _filterCriteria;
	}

	public void setFilterCriteria(Map<String, Object> filterCriteria)
	{
		this._filterCriteria = filterCriteria;
	}

	private SearchQueryPageDef.SavedSearchDef _savedSearchDef;
	private SearchQueryPageDef _pageDef;
	private Map<String, Object> _uiHintMap;
	private ConjunctionCriterion _conjunctionCriterion;
	private AttributeCriterion _currentC;

	public SearchQueryDescriptor(SearchQueryPageDef.SavedSearchDef savedSearchDef)
	{
		this(savedSearchDef, null);
	}

	public SearchQueryDescriptor(SearchQueryPageDef.SavedSearchDef savedSearchDef, SearchQueryPageDef pageDef)
	{
		super();
		_pageDef = pageDef;
		_savedSearchDef = savedSearchDef;
		_conjunctionCriterion = new SearchConjunctionCriterion(savedSearchDef);
		// The saved search must yield at least one criterion, or get(0) throws; this current
		// criterion changes only through setCurrentCriterion, not when the conjunction criterion
		// is rebuilt.
		_currentC = (AttributeCriterion) _conjunctionCriterion.getCriterionList().get(0);

		// UI hints are read from and written through to the saved search definition
		_uiHintMap = new AbstractMap()
		{
			@Override
			public Object get(Object key)
			{
				// The key's own equals is called, so a null key throws NullPointerException;
				// unknown keys return null.
				if (key.equals("autoExecute"))
				{
					return _savedSearchDef.isAutoExecute();
				} else if (key.equals("mode"))
				{
					return _savedSearchDef.getMode();
				} else if (key.equals("name"))
				{
					return _savedSearchDef.getName();
				} else if (key.equals("saveResultsLayout"))
				{
					return _savedSearchDef.isSaveResultsLayout();
				} else if (key.equals("showInList"))
				{
					return _savedSearchDef.isShowInList();
				} else if (key.equals("immutable"))
				{
					return _savedSearchDef.isReadOnly();
				} else if (key.equals("resultsComponentId"))
				{
					return _savedSearchDef.getResultsId();
				} else if (key.equals("default"))
				{
					return _savedSearchDef.isDefault();
				}

				return null;
			}

			@Override
			public Object put(Object key, Object value)
			{
				if (value == null && containsKey(key))
				{
					return get(key);
				}
				// Name and resultsComponentId are stored as given, and mode only when the value is
				// a QueryMode, otherwise it falls through and put returns null; put returns the
				// value read back from the definition, not the previous one.
				if (key.equals("name"))
				{
					_savedSearchDef.setName((String) value);
					return _savedSearchDef.getName();
				} else if (key.equals("mode")
						&& value instanceof oracle.adf.view.rich.model.QueryDescriptor.QueryMode)
				{
					_savedSearchDef.setMode((oracle.adf.view.rich.model.QueryDescriptor.QueryMode) value);
					return _savedSearchDef.getMode();
				} else if (key.equals("resultsComponentId"))
				{
					_savedSearchDef.setResultsId((String) value);
					return _savedSearchDef.getResultsId();
				}

				// Strings are parsed case-insensitively, so "TRUE" gives true and "yes" gives
				// false; any other value is true only when it equals Boolean.TRUE, so null gives
				// false.
				boolean b = (value instanceof String) ? Boolean.parseBoolean((String) value) : Boolean.TRUE.equals(value);
				if (key.equals("autoExecute"))
				{
					_savedSearchDef.setAutoExecute(b);
					return _savedSearchDef.isAutoExecute();
				} else if (key.equals("saveResultsLayout"))
				{
					_savedSearchDef.setSaveResultsLayout(b);
					return _savedSearchDef.isSaveResultsLayout();
				} else if (key.equals("showInList"))
				{
					_savedSearchDef.setShowInList(b);
					return _savedSearchDef.isShowInList();
				} else if (key.equals("immutable"))
				{
					_savedSearchDef.setReadOnly(b);
					return _savedSearchDef.isReadOnly();
				} else if (key.equals("default"))
				{
					_savedSearchDef.setDefault(b);
					return _savedSearchDef.isDefault();
				}

				return null;
			}

			@Override
			public Set entrySet()
			{
				// The map reports itself empty, so size and iteration see no entries even though
				// get returns values.
				return Collections.emptySet();
			}
		};
	}

	public void addCriterion(String name, Object defaultValue, int index)
	{
		// Adds the field at the given index with the given default value, then rebuilds the
		// criterion so the page sees the new field.
		_savedSearchDef.addSearchFieldDef(name, null, defaultValue, null, false, index);
		_conjunctionCriterion = new SearchConjunctionCriterion(_savedSearchDef);
	}

	public void addCriterion(String name)
	{
		// Needs the page definition from the two-argument constructor; with the one-argument
		// constructor _pageDef is null and this throws NullPointerException. Entity property
		// attributes use their own add call with index -1.
		SearchQueryPageDef.AttributeDef attrDef = _pageDef.getAttributeDescriptor(name);
		if (attrDef.isEntityPropAttrDef())
		{
			_savedSearchDef.addEntityPropSearchFieldDef(name, null, null, null, true, -1);
		} else
		{
			_savedSearchDef.addSearchFieldDef(name, null, null, null, true);
		}
		_conjunctionCriterion = new SearchConjunctionCriterion(_savedSearchDef);
	}

	public void removeEntityPropFilter()
	{
		_savedSearchDef.removeEntityPropSearchFieldDefs();
		_conjunctionCriterion = new SearchConjunctionCriterion(_savedSearchDef);
	}

	public void setConjunctionCriterion()
	{
		_conjunctionCriterion = new SearchConjunctionCriterion(_savedSearchDef);
	}

	public void removeCriterion(String name)
	{
		_savedSearchDef.removeCriterion(name);
		_conjunctionCriterion = new SearchConjunctionCriterion(_savedSearchDef);
	}

	public void changeMode(QueryMode mode)
	{
		// Goes through the UI hint map, so the mode is stored only when given a QueryMode.
		getUIHints().put("mode", mode);
	}

	public SearchQueryPageDef.SavedSearchDef getSavedSearchDef()
	{
		return _savedSearchDef;
	}

	public boolean isAdvancedMode()
	{
		return _savedSearchDef.getMode() == QueryMode.ADVANCED;
	}

	public ConjunctionCriterion getConjunctionCriterion()
	{
		return _conjunctionCriterion;
	}

	public void setConjunctionCriterion(ConjunctionCriterion criterion)
	{
		_conjunctionCriterion = criterion;
	}

	@Override
	public String getName()
	{
		// The name comes from the definition, so renaming through the "name" hint changes what
		// this returns.
		return _savedSearchDef.getName();
	}

	public void removeCriterion(Criterion criterion)
	{
		// Only attribute criteria are accepted, and they must be SearchAttributeCriterion
		// instances with a SearchConjunctionCriterion current, or a cast fails. Removal is
		// delegated to the current conjunction object instead of rebuilding it from the
		// definition.
		if (criterion != null && (criterion instanceof AttributeCriterion))
		{
			SearchAttributeCriterion attrCriterion = (SearchAttributeCriterion) criterion;
			SearchConjunctionCriterion searchConj = (SearchConjunctionCriterion) _conjunctionCriterion;
			searchConj.removeCriterion(attrCriterion);
		} else
		{
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public Map<String, Object> getUIHints()
	{
		return _uiHintMap;
	}

	@Override
	public AttributeCriterion getCurrentCriterion()
	{
		return _currentC;
	}

	public void setCurrentCriterion(AttributeCriterion attrCriterion)
	{
		_currentC = attrCriterion;
	}
}
