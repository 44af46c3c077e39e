/*
 * Base for small lookup tables loaded into memory. Each subclass turns a row array into fields
 * through read, which the constructor calls. StaticDataManager builds a SELECT from a
 * TableDescriptor's columns, turns each row into an object through createData, and caches the
 * results by name. addvalue builds an INSERT whose first column comes from the table's sequence,
 * inserts the row when the name is new, and then doneadd closes the statement and reloads the
 * whole table.
 */
package oracle.sysman.emas.mda.fwk.env.db;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.dal.RawQuery;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

public abstract class StaticData {
	
	static MDALogger _log = new MDALogger(StaticData.class.getName());
	
	/**
	 * read runs before subclass field initializers, so a subclass field with an initializer would
	 * overwrite the value that read set.
	 */
	protected StaticData(Object[] inst) {
		read(inst);
	}
	
	protected abstract void read(Object[] vals);
	
	public abstract String getName();
	public abstract Integer getId();
	
	public static class StaticDataManager {
		/**
		 * Entries are keyed by getName, so if two rows share a name, the one read last replaces
		 * the earlier one.
		 */
		private Map<String, StaticData> _vals = new HashMap<String, StaticData>();
		protected AdvisorContext _context;
		protected RawQuery _insertQuery;
		protected TableDescriptor _table;
		protected List<String> _newvalues = new ArrayList<String>();
		
		public StaticData getData(String name) {
			
			return _vals.get(name);
		}
		
		/**
		 * This is a linear scan over the cache; getId() is unboxed for the == test, so a null id
		 * throws NullPointerException.
		 */
		public StaticData getFromId(int id) {
			for (Iterator<StaticData> iter = (_vals.values()).iterator(); iter.hasNext();) {
				StaticData data = iter.next();
				if (data.getId() == id)
					return data;
			}
			
			return null;
		}
		
		public StaticData[] getAllValues() {
			// This returns a snapshot array in the HashMap's unspecified order.
			return _vals.values().toArray(new StaticData[0]);
		}
		
		protected StaticDataManager(TableDescriptor desc, AdvisorContext ctx) throws InternalException, MDAException {
			
			_context = ctx;
			_table = desc;
			// The constructor loads the cache, so createData overrides run before any subclass
			// manager constructor body and must not depend on its fields.
			reloadValues();
		}
		
		/**
		 * The default returns null, which makes reloadValues skip every row, so each subclass must
		 * override this.
		 */
		protected StaticData createData(Object[] vals) throws InternalException, MDAException 
		{
			return null;
		}
		
		private void reloadValues() throws InternalException, MDAException {
			Map<String, StaticData> tempVals = new HashMap<String, StaticData>();
			RawQuery query = null;
			try {
				// Columns {ID, NAME} on table T give "SELECT ID, NAME FROM T"; cols[0] requires at
				// least one column.
				String sql = "SELECT ";
				String[] cols = _table.getColumns();
				sql += cols[0];
				for (int i = 1; i < cols.length; i++)
					sql += ", " + cols[i];
				sql += " FROM " + _table.getName();
				query = (RawQuery)
					MDAProxy.getProxyFor(RawQuery.class, new Class[] { Connection.class, String.class }, _context.getConnection(), sql);
				
				for (Iterator<Object[]> vals = query.iterate(null); vals.hasNext();) {
					Object[] row = vals.next();
					StaticData data = createData(row);
					if (data != null)
						tempVals.put(data.getName(), data);
				}
				
				// The cache is swapped only after every row is read, so a failure keeps the old
				// map; the finally block still clears _newvalues.
				_vals = tempVals;
			} finally {
				if (query != null)
					query.cleanup();
				_newvalues.clear();
			}
		}
		
		private void initadd() throws InternalException, MDAException {
			// doneadd sets the statement back to null after each add, so every addvalue call
			// rebuilds the statement.
			if (_insertQuery == null) {
				String sql = "INSERT INTO " + _table.getName() + " ( ";
				String[] cols = _table.getColumns();
				// The first column takes NEXTVAL and no placeholder. For example, {ID, NAME,
				// TARGET_TYPE} gives "VALUES (seq.NEXTVAL , ? , ? )", so params bind columns two
				// to n.
				String parms = _table.pkSeq() + ".NEXTVAL ";
				sql += cols[0];
				for (int i = 1; i < cols.length; i++)
				{
					sql += ", " + cols[i];
					parms += ", ? ";
				}
				sql += " ) VALUES (" + parms + " )";
				
				_insertQuery = (RawQuery)
					MDAProxy.getProxyFor(RawQuery.class,  new Class[] { Connection.class, String.class }, _context.getConnection(), sql);
				
			}
		}
		
		protected int addvalue(Object[] params) throws InternalException, MDAException 
		{
			initadd();
			int rows = 0;
			try {
				if (params != null && params.length > 0) 
				{
					// Duplicates are detected by params[0] as the name; a null first element
					// throws NullPointerException after doneadd runs.
					String nm = params[0].toString();
					if(getData(nm) == null && !_newvalues.contains(nm))
					{
						rows = _insertQuery.insert(params);
						_newvalues.add(nm);
					}
				}
			} 
			finally 
			{
				// doneadd runs on every call, so each add costs one full table reload, and that
				// reload clears _newvalues.
				doneadd();
			}
		return rows;
		}
		
		/**
		 * Method ensures insert data of batch is reloaded 
		 * @throws InternalException 
		 * @throws MDAException 
		 */
		public void doneadd() throws InternalException, MDAException
		{
			if(_insertQuery != null)
			{
				_insertQuery.cleanup();
				_insertQuery = null;
			}
			reloadValues();
		}
		
		/**
		 * Unlike doneadd, this only releases the insert statement and leaves the cache as it is.
		 */
		public void cleanup() throws InternalException, MDAException
		{
			if(_insertQuery != null)
			{
				_insertQuery.cleanup();
				_insertQuery = null;
			}
		}
	}
}
