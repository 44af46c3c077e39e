/*
 * Builds the rows of a target tree from query results, keeping one MWRow per target GUID and
 * folding repeated results into that row. rowFactory interns the GUID and type strings through
 * viewScopeIntern, so lookup and storage use the same key. When a GUID arrives again with a
 * different parent, that parent is added to the existing row instead of creating a new row.
 * insertCPUData finds rows by the same interned GUID, so it only reaches rows that rowFactory has
 * already created.
 */
package oracle.sysman.as.fmwhome.uimodel;

import oracle.sql.RAW;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASRow;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASTree;
import oracle.sysman.emSDK.util.logging.Logger;

public class MWTree extends ASTree
{
	private static final Logger s_log = Logger.getLogger( MWTree.class );

	public MWTree() {
		super();
	}

	@Override	
	public ASRow rowFactory(RAW targetGuid, String targetName,
			String targetType, String targetDisplayName, RAW parentGuid, String matchesSearch)
	{
		// Interning before getASRow lets this lookup, addASRow and insertCPUData share one key
		// string for a GUID.
		String targetGuidString = viewScopeIntern( targetGuid.stringValue() );
		targetType = viewScopeIntern( targetType );
		// A null parentGuid, as for a top-level row, stays null instead of being interned.
		String parentGuidString = (null == parentGuid)?null:viewScopeIntern( parentGuid.stringValue() );
		ASRow row = getASRow(targetGuidString);
		if (null == row) {
			row = new MWRow( this, targetGuidString, targetName, targetType, targetDisplayName, parentGuidString);
			addASRow(targetGuidString, row);
		} else {
			String debugStmtCase = null;
			String oldParentGuidString = row.getParentGuidString();
			// A null old parent becomes "null" so the equals calls below cannot throw; an existing
			// top-level row seen again with parent "A" therefore counts as a different parent.
			oldParentGuidString = (null==oldParentGuidString)?"null":oldParentGuidString;
			// A null new parent never adds a parent; only a non-null parent that differs from the
			// stored one does.
			if (null != parentGuidString && !parentGuidString.equals(oldParentGuidString)) {
				debugStmtCase = " Handle different parent case. ";
				row.addAnotherParentGuid(parentGuidString);
			}
			// The old values are compared and the message is built only when finest logging is on.
			if (s_log.isFinestEnabled()) {
				String oldName = row.getTargetName();
				oldName = (null==oldName)?"null":oldName;	
				String oldType = row.getTargetType();
				oldType = (null==oldType)?"null":oldType;	
				String oldDisplayName = row.getTargetDisplayName();
				oldDisplayName = (null==oldDisplayName)?"null":oldDisplayName;
				String newParentGuidString = (null == parentGuidString)?"null":parentGuidString;
				if (!oldName.equals(targetName) ||
						!oldType.equals(targetType) ||
						!oldDisplayName.equals(targetDisplayName) ||
						!oldParentGuidString.equals(newParentGuidString)) {
					// The different-parent label, set above, takes precedence over this one.
					if (null == debugStmtCase) {
						debugStmtCase = " Drop duplicate row case. ";
					}
					s_log.finest("Duplicate rows detected for "+targetGuidString+
							" Name "+oldName+" "+targetName+" Type "+oldType+" "+
							targetType+" DisplayName "+oldDisplayName+" "+targetDisplayName+
							" parentGuid "+oldParentGuidString+" "+
							newParentGuidString+debugStmtCase);
				}
			}			
		}
		// This flag is only ever set to true, so a later duplicate with "false" or null does not
		// clear it.
		if (null != matchesSearch && matchesSearch.equals("true") ) {
			row.setMatchesSearch(true);
		}
		return row;
	}
			
	public void insertCPUData(String targetGuid, double serverCpu) {
		ASRow aRow = getASRow(viewScopeIntern(targetGuid));
		// GUIDs with no row, and rows of other ASRow types, are ignored without error.
		if ((null != aRow) && (aRow instanceof MWRow)) {
			((MWRow)aRow).setCPUData(serverCpu);
		}
	}
}
